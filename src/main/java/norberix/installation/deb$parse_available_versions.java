/*
 * Folds madison output lines into vermap, appending each version under its package name. The
 * one-argument form starts from an empty map, and the two-argument form starts from the caller's
 * seed.
 */
package norberix.installation;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// apt-cache madison lines into vermap: {pkg [ver ...]} in the lines' order (newest first).
public final class deb$parse_available_versions extends AFunction {
    static final Var FIRST_TWO_COLS = RT.var("norberix.installation.deb", "first-two-cols");

    public Object invoke(Object lines) { return invoke(lines, PersistentArrayMap.EMPTY); }

    public Object invoke(Object lines, Object vermap) {
        IPersistentMap m = (IPersistentMap) vermap;
        for (ISeq s = RT.seq(lines); s != null; s = s.next()) {
            Object cols = FIRST_TWO_COLS.invoke(s.first());
            // Skips lines with no | or with an empty name or version column, such as a trailing
            // blank line.
            if (cols == null || "".equals(RT.first(cols)) || "".equals(RT.second(cols))) continue;
            // conj onto a vector appends, so a package listed as 2.0-1 then 1.0-1 ends up as
            // [2.0-1 1.0-1].
            m = m.assoc(RT.first(cols), RT.conj((IPersistentCollection) RT.get(m, RT.first(cols), PersistentVector.EMPTY), RT.second(cols)));
        }
        return m;
    }
}
