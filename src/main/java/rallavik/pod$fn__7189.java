package rallavik;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import rallavik.pod.Pod;

// The deftype's import: makes Pod name rallavik.pod.Pod in the namespace.
public final class pod$fn__7189 extends AFunction {
    /**
     * Runs at load time so that later code in the namespace can name Pod unqualified.
     */
    public Object invoke() { return ((Namespace) RT.CURRENT_NS.deref()).importClass(Pod.class); }
}
