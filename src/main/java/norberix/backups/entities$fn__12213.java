/*
 * Builds a commitlog's location under commitlogs/ from the file name that build-commitlog-name
 * makes of its :ctime and :name.
 */
package norberix.backups;

import clojure.lang.*;
import static norberix.backups.entities.EntityRecord.*;

// remote-path of a Commitlog: commitlogs/<ctime>-<name>.
public final class entities$fn__12213 extends AFunction {
    static final Var COMMITLOG_NAME = RT.var("norberix.backups.common", "build-commitlog-name");

    public Object invoke(Object e) { return "commitlogs/" + COMMITLOG_NAME.invoke(RT.get(e, CTIME), RT.get(e, NAME)); }
}
