/*
 * Splits spec into object, instance and counters and builds the typeperf arguments. It wraps the
 * shell call and the CSV parsing in one Callable, so the same work runs either inline or on a
 * pool.
 */
package norberix.util;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

// Runs typeperf.exe for [object instance & counters] and returns (parse-f sample-map), or its Future when given a threadpool.
public final class win32_util$typeperf extends RestFn {
    static final Var SH = RT.var("clojure.java.shell", "sh"), MAKE_ARGS = RT.var("norberix.util.win32-util", "make-typeperf-proc-args"),
            CSV_MAP = RT.var("norberix.util.win32-util", "csv->map");

    /**
     * RestFn takes three fixed parameters, parse-f, interval and spec; any further arguments
     * arrive as the seq rest.
     */
    public int getRequiredArity() { return 3; }

    protected Object doInvoke(Object parseF, Object interval, Object spec, Object rest) {
        Object instance = RT.nth(spec, 1), args = MAKE_ARGS.invoke(interval, RT.nth(spec, 0), instance, RT.next(RT.next(RT.seq(spec))));
        Callable<Object> run = () -> {
            Object out = RT.get(SH.applyTo(RT.seq(args)), RT.keyword(null, "out"));
            // Output is split on CRLF or LF; a non-nil instance tells csv->map to key the results
            // by instance first.
            return ((IFn) parseF).invoke(CSV_MAP.invoke(RT.seq(String.valueOf(out).split("\\r?\\n")), instance != null));
        };
        Object threadpool = RT.first(rest);
        if (threadpool != null) return ((ExecutorService) threadpool).submit(run);
        try { return run.call(); } catch (Exception e) { throw Util.sneakyThrow(e); }
    }
}
