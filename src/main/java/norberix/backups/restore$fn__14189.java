/*
 * Binds get-total-progress-matcher through the parent's invoke, changing only which var multi()
 * names.
 */
package norberix.backups;

import clojure.lang.*;

// (defmulti get-total-progress-matcher ...), as get-node-progress-matcher.
public final class restore$fn__14189 extends restore$fn__14176 {
    Var multi() { return RT.var("norberix.backups.restore", "get-total-progress-matcher"); }
}
