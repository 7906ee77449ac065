/*
 * Sorts split-parts' pieces of a line by their prefix.
 */
package norberix.backups;

import clojure.lang.*;

// get-progress-parts before 2.1: the bracketed parts of a progress line, as [node-parts total-part].
public final class restore$fn__14207 extends AFunction {
    static final Var SPLIT_PARTS = RT.var("norberix.backups.restore", "split-parts");

    public Object invoke(Object line) {
        IPersistentCollection nodes = PersistentVector.EMPTY;
        Object total = null;
        // Each piece starting with "[total" becomes the total, a later one replacing an earlier;
        // all others append to nodes in order.
        for (ISeq s = RT.seq(SPLIT_PARTS.invoke(line)); s != null; s = s.next())
            if (s.first().toString().startsWith("[total")) total = s.first();
            else nodes = nodes.cons(s.first());
        // total stays nil when no piece starts with "[total".
        return RT.vector(nodes, total);
    }
}
