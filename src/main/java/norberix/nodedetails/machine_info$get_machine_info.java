/*
 * Adds the architecture, processor count and total physical memory from the platform
 * OperatingSystemMXBean to the map from get-os-info.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;
import com.sun.management.OperatingSystemMXBean;
import java.lang.management.ManagementFactory;

// The machine: OS info, CPU architecture and count, physical memory in bytes.
public final class machine_info$get_machine_info extends AFunction {
    static final Var GET_OS_INFO = RT.var("norberix.nodedetails.machine-info", "get-os-info");

    public Object invoke() {
        // The cast to the com.sun.management interface is what exposes getTotalMemorySize. The CPU
        // count is widened to long to match Clojure's integer type.
        OperatingSystemMXBean os = (OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
        return ((IPersistentMap) GET_OS_INFO.invoke()).assoc(RT.keyword(null, "arch"), System.getProperty("os.arch"))
            .assoc(RT.keyword(null, "cpus"), (long) os.getAvailableProcessors()).assoc(RT.keyword(null, "memory"), os.getTotalMemorySize());
    }
}
