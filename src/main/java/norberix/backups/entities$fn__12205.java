package norberix.backups;

import clojure.lang.*;
import static norberix.backups.entities.EntityRecord.*;

// report-map of an SSTable: its keyspace, table, remote file name and size.
public final class entities$fn__12205 extends AFunction {
    static final Var SSTABLE_NAME = RT.var("norberix.backups.common", "component-map->sstable-name");

    /**
     * :name uses the same function and argument as remote-path, so the reported name matches the
     * stored file's.
     */
    public Object invoke(Object e) { return RT.map(KEYSPACE, RT.get(e, KEYSPACE), CF, RT.get(e, CF), NAME, SSTABLE_NAME.invoke(RT.get(e, COMPONENT_MAP)), SIZE, size(e)); }
}
