package norberix;

import clojure.lang.AFunction;
import clojure.lang.Util;
import java.util.Map;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

// Opens a JMXConnector to a service:jmx:rmi URL with the given environment.
public final class jmx$create_rmi_connector extends AFunction {
    public Object invoke(Object url, Object credMap) {
        try {
            // credMap is the connector environment; checked exceptions escape unwrapped.
            return JMXConnectorFactory.connect(new JMXServiceURL(url.toString()), (Map<String, ?>) credMap);
        } catch (Exception e) { throw Util.sneakyThrow(e); }
    }
}
