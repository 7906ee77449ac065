package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import com.sun.management.OperatingSystemMXBean;
import java.lang.management.ManagementFactory;

// Fallback: idle percent from the JVM's system CPU load ({} when the JVM cannot tell).
public final class default_metrics$get_cpu_stats extends AFunction {
    public Object invoke() {
        double load = ((OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean()).getCpuLoad();
        // getCpuLoad is 0..1 and negative when unknown; a load of 0.25 sends cpu-idle 75.0.
        return load < 0 ? PersistentArrayMap.EMPTY : RT.map(RT.keyword(null, "cpu-idle"), 100 * (1 - load));
    }
}
