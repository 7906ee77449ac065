package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce ToPath {}): the protocol var starts as an empty map.
public final class fs$fn__9003 extends AFunction {
    static final Var TO_PATH = RT.var("norberix.util.fs", "ToPath");

    public Object invoke() {
        // The hasRoot check keeps an existing protocol map on reload, so earlier extensions stay.
        if (!TO_PATH.hasRoot()) TO_PATH.bindRoot(PersistentArrayMap.EMPTY);
        return null;
    }
}
