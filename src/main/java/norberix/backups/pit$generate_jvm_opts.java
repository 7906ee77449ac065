package norberix.backups;

import clojure.lang.*;
import java.util.*;

// The JVM option limiting the commitlog replay to the tables of ks-options: {keyspace [tables]} (none: the whole keyspace), or a list
// or comma-separated string of keyspace or keyspace.table; as -Dcassandra.replayList=ks,ks2.t,... (sorted), nil when empty.
public final class pit$generate_jvm_opts extends AFunction {
    public Object invoke(Object ksOptions) {
        // A TreeSet sorts and drops duplicates, so the same ks-options always give the same line;
        // the env file is matched on that line.
        TreeSet<String> items = new TreeSet<>();
        if (ksOptions instanceof Map)
            for (Map.Entry<?, ?> e : ((Map<?, ?>) ksOptions).entrySet()) {
                // A single table given as a String is wrapped as a one-element list.
                Object tables = e.getValue() instanceof String ? RT.vector(e.getValue()) : e.getValue();
                // A nil or empty table list replays the whole keyspace. Example: {:ks1 ["t2" "t1"]
                // :ks2 []} gives -Dcassandra.replayList=ks1.t1,ks1.t2,ks2.
                if (RT.seq(tables) == null) items.add(name(e.getKey()));
                for (ISeq s = RT.seq(tables); s != null; s = s.next()) items.add(name(e.getKey()) + "." + name(s.first()));
            }
        else for (ISeq s = RT.seq(ksOptions instanceof String ? RT.seq(((String) ksOptions).split(",")) : ksOptions); s != null; s = s.next())
            if (!name(s.first()).isEmpty()) items.add(name(s.first()));
        return items.isEmpty() ? null : "-Dcassandra.replayList=" + String.join(",", items);
    }

    /**
     * Keywords and symbols give their name without the colon; other values use their string form.
     */
    static String name(Object x) { return (x instanceof Named ? ((Named) x).getName() : String.valueOf(x)).trim(); }
}
