package norberix.backups;

import clojure.lang.*;

// Path in tmp-path to download an sstable component to, named as its Cassandra version names them in a table directory (without
// timestamp, and from version "la" on without keyspace and table). Its generation is kept unless another sstable (other host or
// generation) took it: collision-map, an atom of {[host generation] generation}, gives the same new one to all of its components.
public final class restore$get_unused_temp_sstable_name extends AFunction {
    static final Var NAME = RT.var("norberix.backups.common", "component-map->sstable-name"), ASSOC = RT.var("clojure.core", "assoc");
    static final Keyword CM = RT.keyword(null, "component-map"), GENERATION = RT.keyword(null, "generation"), VERSION = RT.keyword(null, "version");

    public Object invoke(Object tmpPath, Object sstable, Object collisionMap) {
        IPersistentMap cm = (IPersistentMap) RT.get(sstable, CM);
        IAtom collisions = (IAtom) collisionMap;
        // Keyed by host and original generation, so all components of one sstable get the same new
        // generation.
        Object key = RT.vector(RT.get(sstable, RT.keyword(null, "host")), cm.valAt(GENERATION));
        Object gen = RT.get(((IDeref) collisions).deref(), key);
        if (gen == null) {
            String g = cm.valAt(GENERATION).toString();
            java.util.Collection<?> used = (java.util.Collection<?>) RT.vals(((IDeref) collisions).deref());
            while (used != null && used.contains(g) && g.matches("\\d+")) g = String.valueOf(Long.parseLong(g) + 1);
            // Stored even when unchanged, so the sstable's later components find it and later
            // sstables see it as taken.
            collisions.swap((IFn) ASSOC.getRawRoot(), key, gen = g);
        }
        cm = cm.without(RT.keyword(null, "timestamp")).without(RT.keyword(null, "compressed")).assoc(GENERATION, gen);
        // From "la" on ("da" ranking as "oa"), names carry no keyspace, table or index.
        if (restore$compare_sstable_formats.rank(cm.valAt(VERSION).toString()).compareTo("la") >= 0)
            cm = cm.without(RT.keyword(null, "keyspace")).without(RT.keyword(null, "cf")).without(RT.keyword(null, "index"));
        return new java.io.File(tmpPath.toString(), (String) NAME.invoke(cm)).getPath();
    }
}
