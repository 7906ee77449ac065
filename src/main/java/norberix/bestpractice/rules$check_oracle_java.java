package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Fails when the node's JVM is not Oracle's Java HotSpot VM (e.g. an OpenJDK build).
public final class rules$check_oracle_java extends AFunction {
    static final Var VM_NAME = RT.var("norberix.jmx.properties", "vm-name");

    public Object invoke(Object params) {
        Object vm = VM_NAME.invoke();
        // A nil name prints "null" and fails; only a prefix is matched.
        return result(String.valueOf(vm).startsWith("Java HotSpot"), "The node runs on " + vm + ", not the Oracle Java HotSpot VM that is recommended", "vm", vm);
    }
}
