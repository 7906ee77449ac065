/*
 * Forwards the optional username and pass to core-status with applyTo. Any exception, including
 * http-solr-base's ex-info for an answer of 400 or more, is logged by its message and answered
 * with nil.
 */
package norberix.enterprise;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import org.apache.log4j.Logger;

// core-status, or nil (logged) when it fails.
public final class solr$core_status_or_nil extends RestFn {
    static final Var CORE_STATUS = RT.var("norberix.enterprise.solr", "core-status");
    static final Logger LOG = Logger.getLogger("norberix.enterprise.solr");

    public int getRequiredArity() { return 0; }

    protected Object doInvoke(Object creds) {
        try {
            return CORE_STATUS.applyTo(RT.seq(creds));
        } catch (Exception e) {
            LOG.warn("Could not get the Solr core status: " + e.getMessage());
            return null;
        }
    }
}
