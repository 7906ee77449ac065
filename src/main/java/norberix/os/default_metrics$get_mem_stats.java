/*
 * Reads physical memory from the platform MXBean and reports it in MB under three keywords.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.RT;
import com.sun.management.OperatingSystemMXBean;
import java.lang.management.ManagementFactory;

// Fallback: total, used and free physical memory in MB, from the JVM.
public final class default_metrics$get_mem_stats extends AFunction {
    public Object invoke() {
        OperatingSystemMXBean os = (OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
        // Bytes divided by 1048576 give MB, e.g. 8589934592 total is 8192.0; used is derived as
        // total minus free.
        double total = os.getTotalMemorySize() / 1048576.0, free = os.getFreeMemorySize() / 1048576.0;
        return RT.map(RT.keyword(null, "memory-total"), total, RT.keyword(null, "memory-used"), total - free, RT.keyword(null, "memory-free"), free);
    }
}
