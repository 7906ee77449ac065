package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;

// Fails when cassandra.yaml sets range_request_timeout (or range_request_timeout_in_ms) under the default 10000 ms.
public final class rules$check_range_request_timeout extends AFunction {
    /**
     * An unset timeout passes.
     */
    public Object invoke(Object params) { return timeout("range_request_timeout", 10000); }
}
