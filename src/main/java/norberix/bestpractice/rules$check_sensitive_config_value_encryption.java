package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Fails unless dse.yaml turns config_encryption_active on; a node without dse.yaml (plain Cassandra) is not a DSE node.
public final class rules$check_sensitive_config_value_encryption extends AFunction {
    static final Var GET_DSE_CONF = RT.var("norberix.util.cassandra-util", "get-dse-conf");

    public Object invoke(Object params) {
        Object dse = GET_DSE_CONF.invoke(false);
        // nil means no dse.yaml, so the node passes.
        if (dse == null) return skip("Not a DSE node");
        Object on = yaml(dse, "config_encryption_active");
        // Unset fails. Only true, ignoring case, passes.
        return result("true".equalsIgnoreCase(String.valueOf(on)),
            "config_encryption_active is not on in dse.yaml: passwords in cassandra.yaml and dse.yaml are kept in clear text", "config_encryption_active", on);
    }
}
