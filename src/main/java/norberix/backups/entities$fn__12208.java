package norberix.backups;

import clojure.lang.*;
import static norberix.backups.entities.EntityRecord.*;

// remote-path of an SSTable: sstables/<its full name, with timestamp, keyspace and table>.
public final class entities$fn__12208 extends AFunction {
    static final Var SSTABLE_NAME = RT.var("norberix.backups.common", "component-map->sstable-name");

    /**
     * Only the component map decides the name; the keyspace and cf fields are not read here.
     */
    public Object invoke(Object e) { return "sstables/" + SSTABLE_NAME.invoke(RT.get(e, COMPONENT_MAP)); }
}
