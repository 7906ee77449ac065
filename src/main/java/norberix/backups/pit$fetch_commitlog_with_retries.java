package norberix.backups;

import clojure.lang.*;
import org.apache.log4j.Logger;

// Helper for fetch-and-enable!: (apply fetch-fn fetch-args), tried again up to allowed-retries times when it throws, conf
// remote_backup_retry_delay ms apart; the last failure is thrown.
public final class pit$fetch_commitlog_with_retries extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.backups.pit");
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map");

    public Object invoke(Object fetchFn, Object fetchArgs, Object allowedRetries) {
        // attempt counts from 1, so with allowed-retries 3 the fetch runs at most 4 times.
        for (long attempt = 1; ; attempt++)
            try {
                return ((IFn) fetchFn).applyTo(RT.seq(fetchArgs));
            } catch (Exception e) {
                // With allowed-retries 0 there is exactly one try.
                if (attempt > RT.longCast(allowedRetries)) throw Util.sneakyThrow(e);
                LOG.warn("Fetching " + fetchArgs + " failed (attempt " + attempt + "), retrying: " + e);
                try {
                    // The delay is read on every retry, default 5000 ms. An interrupt ends the
                    // retries and is thrown.
                    Thread.sleep(RT.longCast(GET_CONFIG_MAP.invoke(RT.keyword(null, "remote_backup_retry_delay"), 5000L)));
                } catch (InterruptedException ie) { throw Util.sneakyThrow(ie); }
            }
    }
}
