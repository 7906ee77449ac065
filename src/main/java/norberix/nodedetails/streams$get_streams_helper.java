/*
 * Calls getDestinationsFn only once. That result reaches get-destination-ips through constantly,
 * so both work from the same snapshot, and its string IPs mark which destinations are still live.
 * Each IP in the combined list, live or cached, gets its progress from get-stream-progress.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import java.net.InetAddress;
import java.util.HashSet;
import java.util.Set;

// {ip progress} of each destination; one no longer streamed to is reported (complete) a last time and forgotten.
public final class streams$get_streams_helper extends AFunction {
    static final Var STREAMS_CACHE = RT.var("norberix.nodedetails.streams", "streams-cache"), SET_CACHE_VALUE = RT.var("norberix.cache", "set-cache-value"),
        GET_DESTINATION_IPS = RT.var("norberix.nodedetails.streams", "get-destination-ips"), GET_STREAM_PROGRESS = RT.var("norberix.nodedetails.streams", "get-stream-progress"),
        CONSTANTLY = RT.var("clojure.core", "constantly");

    public Object invoke(Object getDestinationsFn, Object getOutfilesFn) {
        Object[] now = RT.seqToArray(RT.seq(((IFn) getDestinationsFn).invoke()));
        Set<String> nowIps = new HashSet<>();
        for (Object a : now) nowIps.add(((InetAddress) a).getHostAddress());
        IPersistentMap out = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(GET_DESTINATION_IPS.invoke(CONSTANTLY.invoke(RT.vector(now)))); s != null; s = s.next()) {
            Object ip = s.first();
            out = out.assoc(ip, GET_STREAM_PROGRESS.invoke(ip, ((IFn) getOutfilesFn).invoke(ip)));
            // Cleared only after get-stream-progress has computed and stored this IP's files. A
            // finished destination is therefore reported once more, complete from its cached
            // files, and then skipped.
            if (!nowIps.contains(ip)) SET_CACHE_VALUE.invoke(STREAMS_CACHE.getRawRoot(), ip, null);
        }
        return out;
    }
}
