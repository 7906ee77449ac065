package norberix.os;

import clojure.lang.AFunction;
import java.util.Map;

// OS X 10.8: free is free + speculative pages; cache is the inactive pages.
public final class osx_metrics$parse_mem_stats_10_8 extends AFunction {
    public Object invoke(Object lines) {
        Map<String, Double> f = osx_metrics$parse_mem_stats.fields(lines);
        // A missing field counts as 0 MB, so an absent speculative line adds nothing.
        return osx_metrics$parse_mem_stats.stats(f, f.getOrDefault("Pages free", 0.0) + f.getOrDefault("Pages speculative", 0.0), f.getOrDefault("Pages inactive", 0.0));
    }
}
