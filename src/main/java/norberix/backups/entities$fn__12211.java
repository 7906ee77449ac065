package norberix.backups;

import clojure.lang.*;
import static norberix.backups.entities.EntityRecord.*;

// report-map of a Commitlog: its name, creation time and size.
public final class entities$fn__12211 extends AFunction {
    /**
     * The ctime field is reported under :timestamp.
     */
    public Object invoke(Object e) { return RT.map(NAME, RT.get(e, NAME), TIMESTAMP, RT.get(e, CTIME), SIZE, size(e)); }
}
