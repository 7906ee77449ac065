package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// `sysctl hw.memsize` + `vm_stat` lines, read in the OS X 10.9 format (with the memory compressor) or the 10.8 one.
public final class osx_metrics$parse_mem_stats extends AFunction {
    static final Var PARSE_10_9 = RT.var("norberix.os.osx-metrics", "parse-mem-stats-10_9"), PARSE_10_8 = RT.var("norberix.os.osx-metrics", "parse-mem-stats-10_8");
    /**
     * FIELD matches `Pages free: 1234.`, `"Pages occupied by compressor": 5.` and `hw.memsize:
     * 8589934592`. The quotes and the trailing dot are optional.
     */
    static final Pattern PAGE = Pattern.compile("page size of (\\d+) bytes"), FIELD = Pattern.compile("^\"?([^\":]+)\"?:\\s+(\\d+)\\.?$");
    static final Keyword TOTAL = RT.keyword(null, "memory-total"), USED = RT.keyword(null, "memory-used"), FREE = RT.keyword(null, "memory-free"), CACHED = RT.keyword(null, "memory-cached");

    public Object invoke(Object lines) {
        // The compressor line decides the format. The chosen parser reads the lines again.
        return (fields(lines).containsKey("Pages occupied by compressor") ? PARSE_10_9 : PARSE_10_8).invoke(lines);
    }

    // Each "Name: count." field in MB (vm_stat page counts times the page size; hw.memsize bytes).
    static Map<String, Double> fields(Object lines) {
        Map<String, Double> f = new HashMap<>();
        // The page size stays 4096 when no "page size of" line is found.
        double page = 4096;
        for (ISeq s = RT.seq(lines); s != null; s = s.next()) {
            String l = String.valueOf(s.first()).trim();
            Matcher m = PAGE.matcher(l);
            // The page-size line may come anywhere, so scaling waits until every line is read.
            if (m.find()) page = Double.parseDouble(m.group(1));
            else if ((m = FIELD.matcher(l)).find()) f.put(m.group(1), Double.parseDouble(m.group(2)));
        }
        // hw. fields are bytes and the others page counts. Example: 262144 pages × 4096 / 1048576
        // = 1024 MB, and 8589934592 bytes = 8192 MB.
        for (Map.Entry<String, Double> e : f.entrySet()) e.setValue(e.getValue() * (e.getKey().startsWith("hw.") ? 1 : page) / 1048576);
        return f;
    }

    // {:memory-total :memory-used :memory-free :memory-cached} in MB; used is what is neither free nor cache.
    static Object stats(Map<String, Double> f, double free, double cached) {
        // Without hw.memsize the total is 0.
        double total = f.getOrDefault("hw.memsize", 0.0);
        return RT.map(TOTAL, total, USED, total - free - cached, FREE, free, CACHED, cached);
    }
}
