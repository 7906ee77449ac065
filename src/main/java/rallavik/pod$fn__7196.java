/*
 * Prints a pod as #<Pod value>, handing its deref'd value to print-method so that value prints its
 * usual way.
 */
package rallavik;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.Writer;

// print-method for Pod: #<Pod value>.
public final class pod$fn__7196 extends AFunction {
    static final Var PRINT_METHOD = RT.var("clojure.core", "print-method");

    public Object invoke(Object pod, Object w) {
        try {
            ((Writer) w).write("#<Pod ");
            ((IFn) PRINT_METHOD.getRawRoot()).invoke(((IDeref) pod).deref(), w);
            ((Writer) w).write(">");
        } catch (java.io.IOException e) {
            // write throws the checked IOException, which invoke can't declare, so it is rethrown
            // wrapped.
            throw new RuntimeException(e);
        }
        return null;
    }
}
