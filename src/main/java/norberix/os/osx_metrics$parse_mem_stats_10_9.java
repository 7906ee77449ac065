package norberix.os;

import clojure.lang.AFunction;
import java.util.Map;

// OS X 10.9+: free is free + speculative pages; cache is the file-backed and purgeable pages.
public final class osx_metrics$parse_mem_stats_10_9 extends AFunction {
    public Object invoke(Object lines) {
        Map<String, Double> f = osx_metrics$parse_mem_stats.fields(lines);
        // A missing field counts as 0. Compressor pages are in neither free nor cache, so they
        // count as used.
        return osx_metrics$parse_mem_stats.stats(f, f.getOrDefault("Pages free", 0.0) + f.getOrDefault("Pages speculative", 0.0),
                f.getOrDefault("File-backed pages", 0.0) + f.getOrDefault("Pages purgeable", 0.0));
    }
}
