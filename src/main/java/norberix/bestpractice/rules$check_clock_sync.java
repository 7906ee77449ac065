/*
 * Walks the /proc entries, reads each one's comm file, and passes on the first process whose name
 * is in the daemon set.
 */
package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;
import java.io.File;
import java.nio.file.Files;
import java.util.Set;

// Fails when no clock sync daemon (ntpd, chronyd, systemd-timesyncd...) runs on this machine, as /proc shows.
public final class rules$check_clock_sync extends AFunction {
    /**
     * Linux truncates comm to 15 characters, hence "systemd-timesyn".
     */
    static final Set<String> DAEMONS = Set.of("ntpd", "chronyd", "openntpd", "systemd-timesyn", "ptp4l", "timed");

    public Object invoke(Object params) {
        // listFiles gives null where /proc is missing, and the rule then fails.
        File[] procs = new File("/proc").listFiles();
        for (File p : procs == null ? new File[0] : procs)
            try {
                String name = Files.readString(new File(p, "comm").toPath()).trim();
                if (DAEMONS.contains(name)) return result(true, null, "daemon", name);
            } catch (Exception notAProcess) {}
        return result(false, "No clock sync daemon (ntpd, chronyd, systemd-timesyncd) runs on this machine: clocks drift apart and the newest write may lose to an older one");
    }
}
