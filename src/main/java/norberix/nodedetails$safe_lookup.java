/*
 * Calls lookupFn on dir and turns any Exception into a logged warning and a nil result; Errors
 * still propagate.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import org.apache.log4j.Logger;

// (lookup-fn dir), or nil with a warning when it fails.
public final class nodedetails$safe_lookup extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.nodedetails");

    public Object invoke(Object lookupFn, Object dir, Object dirType, Object lookupType) {
        try {
            return ((IFn) lookupFn).invoke(dir);
        } catch (Exception e) {
            // dirType and lookupType only shape this message, e.g. "Unable to find the disk of the
            // data directory ...".
            LOG.warn("Unable to find the " + lookupType + " of the " + dirType + " directory " + dir + ": " + e);
            return null;
        }
    }
}
