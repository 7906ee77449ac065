/*
 * Checks every requested object and attribute against the live MBeans and queues the writes,
 * applying them only after the whole map has passed. The connector opened for this is closed by
 * try-with-resources. The same data then goes to dse.yaml through jmx-to-dse-conf and
 * write-dse-conf, and the settings are read back.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.management.Attribute;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import org.apache.log4j.Logger;

// Sets the performance settings of data ({:cqlSlowLog {:enabled true}}) on the node's MBeans (over a JMX connection of its own: norberix.jmx
// only reads) and in dse.yaml; an unknown object or attribute is an ex-info with :status 400 and nothing is set. Returns get-perf-configs.
public final class performance$set_perf_configs extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.nodedetails.performance");
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map"), CREATE_RMI_CONNECTOR = RT.var("norberix.jmx", "create-rmi-connector"),
        MAKE_JMX_ENV = RT.var("norberix.jmx", "make-jmx-env"), PERFORMANCE_MBEAN = RT.var("norberix.jmx.mbeans", "performance-mbean"),
        GET_DSE_YAML_AS_YAML = RT.var("norberix.util.cassandra-util", "get-dse-yaml-as-yaml"), WRITE_DSE_CONF = RT.var("norberix.util.cassandra-util", "write-dse-conf"),
        JMX_TO_DSE_CONF = RT.var("norberix.nodedetails.performance", "jmx-to-dse-conf"), GET_PERF_CONFIGS = RT.var("norberix.nodedetails.performance", "get-perf-configs");

    public Object invoke(Object data) {
        IFn conf = (IFn) GET_CONFIG_MAP.getRawRoot();
        String url = "service:jmx:rmi:///jndi/rmi://" + conf.invoke(RT.keyword(null, "jmx_host")) + ":" + conf.invoke(RT.keyword(null, "jmx_port")) + "/jmxrmi";
        try (JMXConnector c = (JMXConnector) CREATE_RMI_CONNECTOR.invoke(url, MAKE_JMX_ENV.invoke(conf.invoke(RT.keyword(null, "jmx_user")), conf.invoke(RT.keyword(null, "jmx_pass"))))) {
            MBeanServerConnection m = c.getMBeanServerConnection();
            List<Object[]> sets = new ArrayList<>();
            for (Map.Entry<?, ?> object : ((Map<?, ?>) data).entrySet()) {
                // jmxName and name are static helpers of apply-change-to-dse that map the data key
                // to the MBean name and to the name shown in errors.
                ObjectName on = new ObjectName((String) PERFORMANCE_MBEAN.invoke(performance$apply_change_to_dse.jmxName(object.getKey())));
                if (!m.isRegistered(on)) throw bad("Unknown performance object " + performance$apply_change_to_dse.name(object.getKey()));
                MBeanAttributeInfo[] infos = m.getMBeanInfo(on).getAttributes();
                for (Map.Entry<?, ?> a : ((Map<?, ?>) object.getValue()).entrySet()) {
                    String attr = performance$apply_change_to_dse.name(a.getKey());
                    MBeanAttributeInfo info = null;
                    // Matching is case-insensitive and looks only at writable attributes, so
                    // :threshold finds Threshold and a read-only attribute counts as unknown; if
                    // several match, the last one wins.
                    for (MBeanAttributeInfo i : infos) if (i.isWritable() && i.getName().equalsIgnoreCase(attr)) info = i;
                    if (info == null) throw bad("Unknown setting " + attr + " of " + on.getKeyProperty("name"));
                    // The value is coerced here, so a value that cannot be parsed also throws
                    // before any write happens.
                    sets.add(new Object[] {on, new Attribute(info.getName(), coerce(info.getType(), a.getValue()))});
                }
            }
            for (Object[] s : sets) m.setAttribute((ObjectName) s[0], (Attribute) s[1]);
        } catch (ExceptionInfo e) {
            // ExceptionInfo from bad passes through with its :status 400; any other exception,
            // checked ones included, is rethrown unwrapped by sneakyThrow.
            throw e;
        } catch (Exception e) { throw Util.sneakyThrow(e); }
        Object dseConf = GET_DSE_YAML_AS_YAML.invoke();
        // Reached only after every JMX write has succeeded, because any exception above leaves the
        // method.
        if (dseConf != null) WRITE_DSE_CONF.invoke(JMX_TO_DSE_CONF.invoke(data, dseConf), false);
        else LOG.warn("No dse.yaml found: performance settings set over JMX only");
        return GET_PERF_CONFIGS.invoke();
    }

    /**
     * Returned rather than thrown, so call sites write throw bad(...).
     */
    static ExceptionInfo bad(String message) { return new ExceptionInfo(message, RT.map(RT.keyword(null, "status"), 400L)); }

    // A JSON value to the attribute's JMX type.
    static Object coerce(String type, Object v) {
        // "java.lang.Integer" becomes "integer" and "java.lang.Long" becomes "long", so primitive
        // and boxed type names compare the same.
        String t = type.replace("java.lang.", "").toLowerCase();
        if (t.equals("boolean")) return v instanceof Boolean ? v : Boolean.valueOf(String.valueOf(v));
        // A keyword value becomes its bare name, e.g. :all to "all"; other values pass through
        // unchanged.
        if (!t.matches("int|integer|long|double|float")) return v instanceof Keyword ? ((Keyword) v).getName() : v;
        double d = v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(String.valueOf(v));
        // Every number goes through a double first, so int and long truncate toward zero, e.g.
        // 200.7 to an int gives 200.
        return t.startsWith("int") ? (Object) (int) d : t.equals("long") ? (Object) (long) d : t.equals("float") ? (Object) (float) d : (Object) d;
    }
}
