/*
 * Schedules a repeating status report on one shared daemon thread and returns a no-argument
 * function that cancels it. Each run reads the restore-data atom at that moment, adds keyspace,
 * destination and the "running" state, and hands the map to report-fn. Every schedule made here
 * shares that single thread, so a slow report-fn delays the others.
 */
package norberix.backups;

import clojure.lang.*;
import java.util.concurrent.*;
import org.apache.log4j.Logger;

// Every conf restore_req_update_period seconds, sends report-fn the restore-data atom's status, running, of keyspace from destination-id;
// returns a fn stopping that.
public final class restore$start_report_function_BANG_ extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.backups.restore");
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map");
    static final ScheduledExecutorService POOL = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "restore-report");
        t.setDaemon(true);
        return t;
    });

    public Object invoke(Object reportFn, Object restoreData, Object keyspace, Object destinationId) {
        // scheduleAtFixedRate rejects a period of zero or less, so a configured 0 becomes 1
        // second.
        long period = Math.max(1, RT.longCast(GET_CONFIG_MAP.invoke(RT.keyword(null, "restore_req_update_period"), 60L)));
        ScheduledFuture<?> f = POOL.scheduleAtFixedRate(() -> {
            try {
                ((IFn) reportFn).invoke(RT.assoc(RT.assoc(RT.assoc(((IDeref) restoreData).deref(), RT.keyword(null, "keyspace"), keyspace),
                    RT.keyword(null, "destination"), destinationId), RT.keyword(null, "state"), "running"));
            } catch (Exception e) {
                // Catching keeps the schedule alive, because a scheduled run that throws stops all
                // later runs.
                LOG.warn("Restore status report failed", e);
            }
        }, period, period, TimeUnit.SECONDS);
        return new AFunction() {
            // cancel(false) lets a report that is already running finish.
            public Object invoke() { return f.cancel(false); }
        };
    }
}
