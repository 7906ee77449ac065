package norberix.http;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;

// (wrapper handler & args) when pred is true, else handler unchanged.
public final class middleware$wrap_if extends RestFn {
    public int getRequiredArity() { return 3; }

    protected Object doInvoke(Object handler, Object pred, Object wrapper, Object args) {
        // Example: (wrap-if h true w 1 2) is (w h 1 2). Only nil and false count as false.
        return RT.booleanCast(pred) ? ((IFn) wrapper).applyTo(RT.cons(handler, (ISeq) args)) : handler;
    }
}
