package norberix.backups;

import clojure.lang.ISeq;
import clojure.lang.RT;
import norberix.backups.destinations.Destination;

// Method builder of the protocol fn get-file.
public final class destinations$fn__12553 extends destinations$fn__12460 {
    /**
     * Reads two arguments after the destination; any further ones are ignored.
     */
    Object method(Destination d, ISeq a) { return d.get_file(RT.nth(a, 0), RT.nth(a, 1)); }
}
