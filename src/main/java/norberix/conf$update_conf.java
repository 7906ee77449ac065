/*
 * swapVals returns the pre-merge and post-merge values of the config atom as one atomic pair.
 * Every callback therefore gets exactly the old and new conf this merge produced, even when other
 * updates race.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.log4j.Logger;

// Merges new values over the conf, then runs each callback (in the order added) with the old and new conf.
public final class conf$update_conf extends AFunction {
    static final Var CONFIG = RT.var("norberix.conf", "config"), CALLBACKS = RT.var("norberix.conf", "conf-update-callbacks"),
            MERGE = RT.var("clojure.core", "merge"), REVERSE = RT.var("clojure.core", "reverse");
    static final Logger LOG = Logger.getLogger("norberix.conf");

    public Object invoke(Object newConfMap) {
        IPersistentVector oldNew = ((Atom) CONFIG.getRawRoot()).swapVals((IFn) MERGE.getRawRoot(), newConfMap);
        Object callbacks = ((IFn) REVERSE.getRawRoot()).invoke(((IDeref) CALLBACKS.getRawRoot()).deref());
        for (ISeq s = RT.seq(callbacks); s != null; s = s.next()) {
            // A throwing callback is logged and skipped; the remaining callbacks still run and the
            // merged conf is still returned.
            try {
                ((IFn) s.first()).invoke(oldNew.nth(0), oldNew.nth(1));
            } catch (Exception e) {
                LOG.error("Conf update callback failed", e);
            }
        }
        return oldNew.nth(1);
    }
}
