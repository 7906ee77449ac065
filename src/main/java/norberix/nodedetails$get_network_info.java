/*
 * Lists each network interface of the local machine through the JDK's NetworkInterface API, with
 * its name, up state and addresses as strings.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import java.net.InetAddress;
import java.net.NetworkInterface;

// This machine's network interfaces: [{:name "eth0" :up true :addresses ["10.0.0.5" ...]} ...].
public final class nodedetails$get_network_info extends AFunction {
    public Object invoke() {
        PersistentVector out = PersistentVector.EMPTY;
        try {
            // The interfaces are gathered into an array before the loop. isUp can throw
            // SocketException, which sneakyThrow rethrows unchecked, so one failing interface
            // fails the whole call.
            for (NetworkInterface n : NetworkInterface.networkInterfaces().toArray(NetworkInterface[]::new))
                out = out.cons(RT.map(RT.keyword(null, "name"), n.getName(), RT.keyword(null, "up"), n.isUp(),
                    RT.keyword(null, "addresses"), PersistentVector.create(n.inetAddresses().map(InetAddress::getHostAddress).toArray())));
        } catch (Exception e) { throw Util.sneakyThrow(e); }
        return out;
    }
}
