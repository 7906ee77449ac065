package norberix.backups;

import clojure.lang.*;

// The latest time in coll at or before pit, nil when none.
public final class pit$first_before extends AFunction {
    public Object invoke(Object pit, Object coll) {
        Object best = null;
        for (ISeq s = RT.seq(coll); s != null; s = s.next())
            if (Numbers.lte(s.first(), pit) && (best == null || Numbers.gt(s.first(), best))) best = s.first();
        return best;
    }
}
