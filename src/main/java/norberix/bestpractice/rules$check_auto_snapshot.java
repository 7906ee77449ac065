package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;

// Fails when cassandra.yaml turns auto_snapshot off (it is on by default).
public final class rules$check_auto_snapshot extends AFunction {
    public Object invoke(Object params) {
        Object on = yaml(conf(), "auto_snapshot");
        // Unset ("null") or any value but false, ignoring case, passes. A YAML boolean false also
        // prints as "false".
        return result(!"false".equalsIgnoreCase(String.valueOf(on)),
            "auto_snapshot is false: tables truncated or dropped by mistake are not snapshotted first and cannot be recovered", "auto_snapshot", on);
    }
}
