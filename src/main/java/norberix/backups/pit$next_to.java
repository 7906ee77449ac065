package norberix.backups;

import clojure.lang.*;

// The earliest time in coll at or after pit, nil when none.
public final class pit$next_to extends AFunction {
    public Object invoke(Object pit, Object coll) {
        Object best = null;
        for (ISeq s = RT.seq(coll); s != null; s = s.next())
            if (Numbers.gte(s.first(), pit) && (best == null || Numbers.lt(s.first(), best))) best = s.first();
        return best;
    }
}
