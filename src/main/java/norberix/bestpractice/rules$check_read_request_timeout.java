package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;

// Fails when cassandra.yaml sets read_request_timeout (or read_request_timeout_in_ms) under the default 5000 ms.
public final class rules$check_read_request_timeout extends AFunction {
    /**
     * An unset timeout passes.
     */
    public Object invoke(Object params) { return timeout("read_request_timeout", 5000); }
}
