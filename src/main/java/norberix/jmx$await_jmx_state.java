/*
 * Opening and closing a connection is the whole probe, and any exception counts as JMX being down.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

// Polls JMX once a second until it is up (or down) as wanted: true, or false when time-left seconds run out.
public final class jmx$await_jmx_state extends AFunction {
    static final Keyword JMX_HOST = RT.keyword(null, "jmx-host"), JMX_PORT = RT.keyword(null, "jmx-port"), JMX_USER = RT.keyword(null, "jmx-user"), JMX_PASS = RT.keyword(null, "jmx-pass");

    public Object invoke(Object wantUp, Object timeLeft, Object jmxOpts) {
        boolean want = RT.booleanCast(wantUp);
        // left counts the remaining sleeps: time-left 3 allows 4 probes about a second apart, and
        // 0 or less still probes once.
        for (long left = RT.longCast(timeLeft); ; left--) {
            boolean up;
            try {
                jmx$jmx_wrap.close(jmx$jmx_wrap.open(RT.get(jmxOpts, JMX_HOST), RT.get(jmxOpts, JMX_PORT), RT.get(jmxOpts, JMX_USER), RT.get(jmxOpts, JMX_PASS)));
                up = true;
            } catch (Exception e) { up = false; }
            // A match is checked before the deadline, so the last probe can still succeed.
            if (up == want) return Boolean.TRUE;
            if (left <= 0) return Boolean.FALSE;
            try { Thread.sleep(1000); } catch (InterruptedException e) { throw Util.sneakyThrow(e); }
        }
    }
}
