package norberix.backups;

import clojure.lang.ISeq;
import norberix.backups.destinations.Destination;

// Method builder of the protocol fn list-commitlogs.
public final class destinations$fn__12514 extends destinations$fn__12460 {
    /**
     * Takes nothing beyond the destination; any extra arguments are ignored.
     */
    Object method(Destination d, ISeq a) { return d.list_commitlogs(); }
}
