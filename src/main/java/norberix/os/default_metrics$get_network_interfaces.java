/*
 * Lists every interface name from NetworkInterface, loopback and down ones included, since nothing
 * is filtered.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.Util;
import java.net.NetworkInterface;
import java.net.SocketException;

// Fallback: the interface names the JVM sees.
public final class default_metrics$get_network_interfaces extends AFunction {
    public Object invoke() {
        try {
            // A SocketException is rethrown unchecked via sneakyThrow.
            return PersistentVector.create(NetworkInterface.networkInterfaces().map(NetworkInterface::getName).toArray());
        } catch (SocketException e) { throw Util.sneakyThrow(e); }
    }
}
