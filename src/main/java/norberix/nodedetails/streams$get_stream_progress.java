/*
 * Starts from the files cached for host, all marked complete, and merges in each current line
 * parsed by parse-file-progress, so live files override their cached entries. It stores the merged
 * map back in streams-cache and then sums the bytes.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

// Progress (0.0-1.0) of the stream to host: its files now, over those remembered for it (taken as complete), remembered again in streams-cache.
public final class streams$get_stream_progress extends AFunction {
    static final Var STREAMS_CACHE = RT.var("norberix.nodedetails.streams", "streams-cache"), GET_CACHE_VALUE = RT.var("norberix.cache", "get-cache-value"),
        SET_CACHE_VALUE = RT.var("norberix.cache", "set-cache-value"), MAKE_COMPLETE = RT.var("norberix.nodedetails.streams", "make-complete"),
        PARSE_FILE_PROGRESS = RT.var("norberix.nodedetails.streams", "parse-file-progress"), MERGE = RT.var("clojure.core", "merge");

    public Object invoke(Object host, Object files) {
        Object cache = STREAMS_CACHE.getRawRoot(), all = MAKE_COMPLETE.invoke(GET_CACHE_VALUE.invoke(cache, host));
        // A line that cannot be parsed gives nil, which merge ignores.
        for (ISeq s = RT.seq(files); s != null; s = s.next()) all = MERGE.invoke(all, PARSE_FILE_PROGRESS.invoke(s.first()));
        SET_CACHE_VALUE.invoke(cache, host, all);
        double done = 0, total = 0;
        for (ISeq s = RT.seq(RT.vals(all)); s != null; s = s.next()) {
            done += ((Number) RT.nth(s.first(), 0)).doubleValue();
            total += ((Number) RT.nth(s.first(), 1)).doubleValue();
        }
        // E.g. a cached file [100 100] and a live one [10 100] give 110/200 = 0.55; with no files
        // at all the result is 0.0.
        return total > 0 ? done / total : 0.0;
    }
}
