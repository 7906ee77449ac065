package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Binds send-rollup to a fn that sends a rollup with send-fn and checks it for alerts ((send-rollup channel message)
// sends a status message as is), and keeps the subscriptions in step with the conf.
public final class alerts$setup_alerts extends AFunction {
    static final Var SEND_ROLLUP = RT.var("norberix.alerts", "send-rollup"), PROCESS_ROLLUP = RT.var("norberix.alerts", "process-rollup"),
        FROM_CONF = RT.var("norberix.alerts", "add-subscriptions-from-conf"), SEND = RT.var("norberix.norberix", "send-message"),
        ADD_CALLBACK = RT.var("norberix.conf", "add-callback"), GET_CONFIG = RT.var("norberix.conf", "get-config-map");

    public Object invoke(Object sendFn) {
        IFn sendRollup = new AFunction() {
            // Sends the rollup first, then checks it for alerts; returns the alerts fired.
            public Object invoke(Object r) {
                ((IFn) sendFn).invoke(r);
                return ((IFn) PROCESS_ROLLUP.getRawRoot()).invoke(r);
            }

            // The two-argument form skips alert checking.
            public Object invoke(Object channel, Object message) { return ((IFn) SEND.getRawRoot()).invoke(channel, message); }
        };
        // Rebinding the root replaces any earlier send-rollup for every thread.
        SEND_ROLLUP.bindRoot(sendRollup);
        ((IFn) ADD_CALLBACK.getRawRoot()).invoke(FROM_CONF.getRawRoot());
        ((IFn) FROM_CONF.getRawRoot()).invoke(null, ((IFn) GET_CONFIG.getRawRoot()).invoke());
        return sendRollup;
    }
}
