/*
 * Success callback that init-jmx hands to setup-jmx, called with the node's broadcast address. It
 * continues start-up strictly in order: fill in local_interface, run node setup, start the STOMP
 * loop with the updated conf, then start the collectors.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.log4j.Logger;

// Takes the node's broadcast address as the agent's own (unless local_interface is set), then sets up the
// node, connects to opscenterd and starts the collectors.
public final class norberix$determine_addresses extends AFunction {
    static final Var GET_CONFIG = RT.var("norberix.conf", "get-config-map"), UPDATE_CONF = RT.var("norberix.conf", "update-conf"),
        SETUP_CASSANDRA = RT.var("norberix.norberix", "setup-cassandra"), START_STOMP = RT.var("norberix.norberix", "start-stomp"),
        POST_INTERFACE_STARTUP = RT.var("norberix.norberix", "post-interface-startup"),
        CASSANDRA_VERSION = RT.var("norberix.jmx.properties", "cassandra-version"), JMX_WRAP = RT.var("norberix.jmx", "jmx-wrap");
    static final Keyword LOCAL_INTERFACE = RT.keyword(null, "local_interface");
    static final Logger LOG = Logger.getLogger("norberix.norberix");

    public Object invoke(Object cassandraBroadcastAddress) {
        IFn conf = (IFn) GET_CONFIG.getRawRoot();
        // The snapshot is taken before update-conf, so setup-cassandra sees whether
        // stomp_interface was set in the conf as loaded.
        Object oldConf = conf.invoke();
        if (CASSANDRA_VERSION.isBound()) LOG.info("Cassandra version: " + ((IFn) JMX_WRAP.getRawRoot()).invoke(CASSANDRA_VERSION.getRawRoot()));
        if (conf.invoke(LOCAL_INTERFACE) == null)
            ((IFn) UPDATE_CONF.getRawRoot()).invoke(RT.map(LOCAL_INTERFACE, cassandraBroadcastAddress));
        LOG.info("Agent address: " + conf.invoke(LOCAL_INTERFACE));
        ((IFn) SETUP_CASSANDRA.getRawRoot()).invoke(oldConf, cassandraBroadcastAddress);
        ((IFn) START_STOMP.getRawRoot()).invoke(conf.invoke());
        // Returns TRUE when post-interface-startup ran and nil when it had already run.
        return ((IFn) POST_INTERFACE_STARTUP.getRawRoot()).invoke();
    }
}
