/*
 * Walks cassandra-directories, which maps a directory-type keyword to either one path or a list of
 * paths. For each path it looks up the partition and the device, passing the keyword's name as the
 * type. Both result maps use the same directory keys, and a list of paths becomes a vector in the
 * same order.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.IMapEntry;
import clojure.lang.Named;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.List;

// Partitions and devices of the node's directories: {:partitions {:data [..] :commitlog .. :saved-caches ..} :devices {..}}.
public final class nodedetails$get_disk_info extends AFunction {
    static final Var CASSANDRA_DIRECTORIES = RT.var("norberix.jmx.properties", "cassandra-directories"), GET_PARTITION = RT.var("norberix.nodedetails", "get-partition"),
        GET_DEVICE = RT.var("norberix.nodedetails", "get-device");

    public Object invoke() {
        IPersistentMap partitions = PersistentArrayMap.EMPTY, devices = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(CASSANDRA_DIRECTORIES.invoke()); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            // getName drops the colon, e.g. :data gives "data", so the lookups receive a string
            // type.
            String type = ((Named) e.key()).getName();
            // Each path is looked up twice, once for its partition and once for its device.
            partitions = partitions.assoc(e.key(), each(GET_PARTITION, e.val(), type));
            devices = devices.assoc(e.key(), each(GET_DEVICE, e.val(), type));
        }
        return RT.map(RT.keyword(null, "partitions"), partitions, RT.keyword(null, "devices"), devices);
    }

    // f of a dir, or of each dir of a list.
    static Object each(Var f, Object dirs, String type) {
        // Any value that is not a List, a single string path included, is treated as one
        // directory.
        if (!(dirs instanceof List)) return f.invoke(dirs, type);
        PersistentVector out = PersistentVector.EMPTY;
        // cons on a vector appends, so results keep the order of dirs.
        for (Object d : (List<?>) dirs) out = out.cons(f.invoke(d, type));
        return out;
    }
}
