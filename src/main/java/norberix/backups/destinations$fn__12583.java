package norberix.backups;

import clojure.lang.ISeq;
import clojure.lang.RT;
import norberix.backups.destinations.Destination;

// Method builder of the protocol fn get-snapshot-topology.
public final class destinations$fn__12583 extends destinations$fn__12460 {
    /**
     * Reads one argument after the destination; any further ones are ignored.
     */
    Object method(Destination d, ISeq a) { return d.get_snapshot_topology(RT.nth(a, 0)); }
}
