/*
 * Builds a table schema's location from tag, keyspace and cf, e.g. t1, ks, users gives
 * snapshots/t1/ks/users/schema.cql.
 */
package norberix.backups;

import clojure.lang.*;
import static norberix.backups.entities.EntityRecord.*;

// remote-path of a Schema: snapshots/<tag>/<keyspace>/<cf>/schema.cql.
public final class entities$fn__12202 extends AFunction {
    public Object invoke(Object e) { return "snapshots/" + RT.get(e, TAG) + "/" + RT.get(e, KEYSPACE) + "/" + RT.get(e, CF) + "/schema.cql"; }
}
