package rallavik;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce PPod {}): the protocol var starts as an empty map unless it has a root already.
public final class pod$fn__7160 extends AFunction {
    static final Var PPOD = RT.var("rallavik.pod", "PPod");

    public Object invoke() {
        // On reload an existing root is kept, so extensions registered earlier survive.
        if (!PPOD.hasRoot()) PPOD.bindRoot(PersistentArrayMap.EMPTY);
        return PPOD;
    }
}
