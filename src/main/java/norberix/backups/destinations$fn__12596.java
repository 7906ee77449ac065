package norberix.backups;

import clojure.lang.ISeq;
import clojure.lang.RT;
import norberix.backups.destinations.Destination;

// Method builder of the protocol fn wait-for-file.
public final class destinations$fn__12596 extends destinations$fn__12460 {
    /**
     * Reads four arguments after the destination; any further ones are ignored.
     */
    Object method(Destination d, ISeq a) { return d.wait_for_file(RT.nth(a, 0), RT.nth(a, 1), RT.nth(a, 2), RT.nth(a, 3)); }
}
