package norberix.installation;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.RT;
import org.apache.log4j.Logger;

// Logs a failed installation and throws msg (with the req-id and the cause), the request's error.
public final class install$handle_install_failure extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.installation.install");

    public Object invoke(Object reqId, Object throwable, Object msg) {
        LOG.error("Install request " + reqId + ": " + msg, (Throwable) throwable);
        // Always throws. The ex-data carries :req-id, and the cause keeps the stack of the failed
        // step.
        throw new ExceptionInfo(String.valueOf(msg), RT.map(RT.keyword(null, "req-id"), reqId), (Throwable) throwable);
    }
}
