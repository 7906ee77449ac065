/*
 * Takes each total from index 1 of the entry's value and writes [total total], e.g. {"f" [10 100]}
 * becomes {"f" [100 100]}; nil gives {}, as for a host with nothing cached.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.IMapEntry;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

// {file [done total]} with each file's done bytes set to its total.
public final class streams$make_complete extends AFunction {
    public Object invoke(Object files) {
        IPersistentMap out = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(files); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            Object total = RT.nth(e.val(), 1);
            out = out.assoc(e.key(), RT.vector(total, total));
        }
        return out;
    }
}
