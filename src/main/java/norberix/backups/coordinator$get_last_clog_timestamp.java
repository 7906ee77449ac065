package norberix.backups;

import clojure.lang.*;

// The creation time (unix seconds) of the newest commitlog at the destinations, nil when they hold none.
public final class coordinator$get_last_clog_timestamp extends AFunction {
    static final Var LIST_COMMITLOGS = RT.var("norberix.backups.destinations", "list-commitlogs"), SPLIT = RT.var("norberix.backups.common", "split-commitlog-name");

    public Object invoke(Object destinations) {
        Long last = null;
        for (ISeq d = RT.seq(destinations); d != null; d = d.next())
            for (ISeq s = RT.seq(LIST_COMMITLOGS.invoke(d.first())); s != null; s = s.next()) {
                Object parts = SPLIT.invoke(s.first());
                // Names that do not parse are skipped. The result is the newest across all
                // destinations.
                if (parts != null && (last == null || RT.longCast(RT.first(parts)) > last)) last = RT.longCast(RT.first(parts));
            }
        return last;
    }
}
