package rallavik;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import rallavik.pod.PPod;

// Method builder of the protocol fn reset!: calls the PPod method, or the fn of an extension of PPod.
public final class pod$fn__7176 extends AFunction {
    static final Var PPOD = RT.var("rallavik.pod", "PPod"), FIND_METHOD = RT.var("clojure.core", "find-protocol-method");
    static final Keyword METHOD = RT.keyword(null, "reset!");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object p, Object x) {
                // Types that implement PPod are called directly; any other type goes through
                // find-protocol-method, which throws when p has no extension.
                if (p instanceof PPod) return ((PPod) p).reset_BANG_(x);
                return ((IFn) ((IFn) FIND_METHOD.getRawRoot()).invoke(PPOD.getRawRoot(), METHOD, p)).invoke(p, x);
            }
        };
    }
}
