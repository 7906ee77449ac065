package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;

// Fails when cassandra.yaml sets write_request_timeout (or write_request_timeout_in_ms) under the default 2000 ms.
public final class rules$check_write_request_timeout extends AFunction {
    /**
     * Passes the key without the _in_ms suffix, and 2000 ms as the floor.
     */
    public Object invoke(Object params) { return timeout("write_request_timeout", 2000); }
}
