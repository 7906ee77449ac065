/*
 * Gathers string host addresses into an insertion-ordered set, current destinations first, so an
 * IP that is both streamed to now and cached appears once, at its first position.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.IMapEntry;
import clojure.lang.RT;
import clojure.lang.Var;
import java.net.InetAddress;
import java.util.LinkedHashSet;
import java.util.Set;

// The IPs streamed to now (get-destinations-fn's InetAddresses) and those still remembered in streams-cache.
public final class streams$get_destination_ips extends AFunction {
    static final Var STREAMS_CACHE = RT.var("norberix.nodedetails.streams", "streams-cache"), GET_ALL_CACHE_VALUES = RT.var("norberix.cache", "get-all-cache-values");

    public Object invoke(Object getDestinationsFn) {
        Set<Object> ips = new LinkedHashSet<>();
        for (ISeq s = RT.seq(((IFn) getDestinationsFn).invoke()); s != null; s = s.next()) ips.add(((InetAddress) s.first()).getHostAddress());
        for (ISeq s = RT.seq(GET_ALL_CACHE_VALUES.invoke(STREAMS_CACHE.getRawRoot())); s != null; s = s.next())
            if (((IMapEntry) s.first()).val() != null) ips.add(((IMapEntry) s.first()).key());
        return RT.vector(ips.toArray());
    }
}
