package norberix;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.apache.log4j.Logger;

// Waits with await-fn (timeout, jmx-opts) for the node to be as msg says: "Cassandra <msg>", or an error when it is not.
public final class cassandra_process$wait_for extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.cassandra-process");

    public Object invoke(Object reqId, Object jmxOpts, Object timeout, Object awaitFn, Object msg) {
        LOG.info("Request " + reqId + ": waiting for Cassandra to be " + msg);
        // await-fn is called with (timeout, jmx-opts), and any falsy result counts as failure.
        if (RT.booleanCast(((IFn) awaitFn).invoke(timeout, jmxOpts))) {
            LOG.info("Request " + reqId + ": Cassandra " + msg);
            return "Cassandra " + msg;
        }
        // Example: msg "started" with timeout 300 gives "Cassandra was not started after 300
        // seconds". A nil timeout drops the "after" part.
        throw new ExceptionInfo("Cassandra was not " + msg + (timeout != null ? " after " + timeout + " seconds" : ""), RT.map(RT.keyword(null, "req-id"), reqId));
    }
}
