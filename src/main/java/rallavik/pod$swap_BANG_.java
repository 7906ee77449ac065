/*
 * Builds the expansion from plain lists, with a fresh parameter name that can't capture a symbol
 * used in f or args.
 */
package rallavik;

import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

// Macro (swap! p f & args): (rallavik.pod/setf! p (fn [x] (f x args...))).
public final class pod$swap_BANG_ extends RestFn {
    static final Symbol SETF = Symbol.intern("rallavik.pod", "setf!"), FN = Symbol.intern("clojure.core", "fn");

    /**
     * Counts the implicit &form and &env, then p and f; any extra args arrive as one seq.
     */
    public int getRequiredArity() { return 4; }

    protected Object doInvoke(Object form, Object env, Object p, Object f, Object args) {
        Symbol x = Symbol.intern("x__" + RT.nextID() + "__auto__");
        ISeq call = RT.cons(f, RT.cons(x, (ISeq) args));
        return RT.list(SETF, p, RT.list(FN, RT.vector(x), call));
    }
}
