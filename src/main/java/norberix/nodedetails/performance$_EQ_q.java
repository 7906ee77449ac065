package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;

// Whether two slow-log queries are the same query (the same commands).
public final class performance$_EQ_q extends AFunction {
    /**
     * Only :commands count; duration, times, source and user are ignored. Two queries both without
     * :commands are equal.
     */
    public Object invoke(Object q1, Object q2) { return Util.equiv(RT.get(q1, performance$fn__15335.COMMANDS), RT.get(q2, performance$fn__15335.COMMANDS)); }
}
