/*
 * Reuses the parent's once-only MultiFn setup, pointed at the get-progress-parts var.
 */
package norberix.backups;

import clojure.lang.*;

// (defmulti get-progress-parts ...), as get-node-progress-matcher.
public final class restore$fn__14201 extends restore$fn__14176 {
    Var multi() { return RT.var("norberix.backups.restore", "get-progress-parts"); }
}
