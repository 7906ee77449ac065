package norberix.backups;

import clojure.lang.*;

// (defmulti get-node-progress-matcher ...): once, a multimethod dispatching on get-dispatch-key-based-on-c-version, whatever its args.
// The other two defmultis of the namespace extend it with their var.
public class restore$fn__14176 extends AFunction {
    static final Var GET_DISPATCH_KEY = RT.var("norberix.backups.restore", "get-dispatch-key-based-on-c-version"),
        HIERARCHY = RT.var("clojure.core", "global-hierarchy");

    /**
     * Subclasses override only this, to define their own multimethod the same way.
     */
    Var multi() { return RT.var("norberix.backups.restore", "get-node-progress-matcher"); }

    public Object invoke() {
        Var v = multi();
        // An existing MultiFn is kept, so reloading does not drop its registered methods.
        if (!(v.hasRoot() && v.getRawRoot() instanceof MultiFn))
            v.bindRoot(new MultiFn(v.sym.getName(), new RestFn() {
                public int getRequiredArity() { return 0; }

                // Dispatch ignores its args, so every call picks the method for the node's
                // Cassandra version.
                protected Object doInvoke(Object args) { return GET_DISPATCH_KEY.invoke(); }
            }, RT.keyword(null, "default"), HIERARCHY));
        return null;
    }
}
