/*
 * Called by -main with the loaded conf. The host and port are read only for the log line;
 * setup-jmx receives two callbacks, determine-addresses for success and an error fn.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.log4j.Logger;

// Sets up the JMX layer; once the node's broadcast address is known, goes on with determine-addresses.
public final class norberix$init_jmx extends AFunction {
    static final Var SETUP_JMX = RT.var("norberix.jmx", "setup-jmx"), DETERMINE_ADDRESSES = RT.var("norberix.norberix", "determine-addresses");
    static final Logger LOG = Logger.getLogger("norberix.norberix");

    public Object invoke(Object conf) {
        LOG.info("Connecting to the node's JMX at " + RT.get(conf, RT.keyword(null, "jmx_host")) + ":" + RT.get(conf, RT.keyword(null, "jmx_port")));
        // The root fn of determine-addresses is fetched at call time and passed on as a value.
        return ((IFn) SETUP_JMX.getRawRoot()).invoke(DETERMINE_ADDRESSES.getRawRoot(), new AFunction() {
            public Object invoke(Object error) {
                // The error callback only logs a warning and returns nil.
                LOG.warn("Could not determine the node's address through JMX yet: " + error);
                return null;
            }
        });
    }
}
