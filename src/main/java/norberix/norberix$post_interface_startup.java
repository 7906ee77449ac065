/*
 * Runs once per start after determine-addresses has fixed local_interface, guarded by the
 * ran-post-interface-startup? atom that -stop resets. It starts each collector in STARTERS whose
 * var is bound and registers a pool-restart conf callback for each bound collector. It then sets
 * up alerts with the rollups send fn, resumes point-in-time backups, and finally raises the
 * initialized flags. A starter that throws is logged, and the rest still start.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import org.apache.log4j.Logger;

// Starts collectors and subscribes to stomp channels after our IP address has been determined.
public final class norberix$post_interface_startup extends RestFn {
    static final Var RAN = RT.var("norberix.norberix", "ran-post-interface-startup?"), HAVE_INITIALIZED = RT.var("norberix.norberix", "have-initialized?"),
        SEND = RT.var("norberix.norberix", "send-message"), GET_CONFIG = RT.var("norberix.conf", "get-config-map"),
        ADD_CALLBACK = RT.var("norberix.conf", "add-callback"), PARTIAL = RT.var("clojure.core", "partial");
    static final Logger LOG = Logger.getLogger("norberix.norberix");
    /**
     * Keys of the rollup maps passed to process-rollup.
     */
    static final Keyword KEY = RT.keyword(null, "key"), RES = RT.keyword(null, "res"), TIME = RT.keyword(null, "time"), VALUE = RT.keyword(null, "value");
    // [namespace, starter, channel or null]: each collector in the build is started with its send fn and the conf.
    static final String[][] STARTERS = {
        {"norberix.metrics.jmx", "start-jmx-metric-collection", "metrics"},
        {"norberix.os.collection", "start-os-stat-collection", "metrics"},
        {"norberix.os.collection", "start-disk-usage-collection", "metrics"},
        {"norberix.nodedetails", "start-nodedetail-collection", "nodedetails"},
        {"norberix.nodedetails.performance", "start-pool", null}};
    // Conf callbacks that restart a collector's pool when its settings change; one that takes the send fn first gets it.
    static final String[][] RESTARTS = {{"norberix.metrics.jmx", "metrics"}, {"norberix.os.collection", "metrics"},
        {"norberix.nodedetails", "nodedetails"}, {"norberix.nodedetails.performance", null}};

    public int getRequiredArity() { return 0; }

    protected Object doInvoke(Object args) {
        // Only the call that swaps false to true proceeds; any other call returns nil without
        // starting anything twice.
        if (!((Atom) RAN.getRawRoot()).compareAndSet(Boolean.FALSE, Boolean.TRUE)) return null;
        // Collectors get this snapshot; later conf changes reach them only through the callbacks
        // registered below.
        Object conf = ((IFn) GET_CONFIG.getRawRoot()).invoke();
        IFn addCallback = (IFn) ADD_CALLBACK.getRawRoot();
        for (String[] s : STARTERS) {
            Var v = RT.var(s[0], s[1]);
            if (!v.isBound()) continue;
            try {
                // A null channel means the starter takes the conf alone.
                if (s[2] == null) v.invoke(conf);
                else v.invoke(channelFn(conf, s[2]), conf);
                LOG.info("Started " + s[0] + "/" + s[1]);
            } catch (Exception e) {
                LOG.error("Failed to start " + s[0] + "/" + s[1], e);
            }
        }
        for (String[] s : RESTARTS) {
            Var v = RT.var(s[0], "maybe-restart-pool");
            if (!v.isBound()) continue;
            // Reads the var's :arglists metadata. A first arglist of three parameters marks a
            // callback that also takes the send fn, so partial fixes that argument first. Missing
            // metadata counts as 0, and the var's fn is then registered as is.
            boolean takesSendFn = RT.count(RT.first(RT.get(v.meta(), RT.keyword(null, "arglists")))) == 3;
            addCallback.invoke(takesSendFn ? ((IFn) PARTIAL.getRawRoot()).invoke(v.getRawRoot(), channelFn(conf, s[1])) : v.getRawRoot());
        }
        Var setupAlerts = RT.var("norberix.alerts", "setup-alerts");
        // Alerts get the rollups channel, e.g. "/agent/rollups" with the default prefix.
        if (setupAlerts.isBound()) setupAlerts.invoke(sendFn(conf, "rollups"));
        resumePointInTimeBackups();
        // bindRoot replaces the var's root with true, while the routes flag below is an atom and
        // is reset instead.
        HAVE_INITIALIZED.bindRoot(Boolean.TRUE);
        Var routesInitialized = RT.var("norberix.http.routes", "have-initialized?");
        // Skipped when that var's root is not an atom, e.g. when the routes namespace did not
        // define it.
        if (routesInitialized.getRawRoot() instanceof Atom) ((Atom) routesInitialized.getRawRoot()).reset(Boolean.TRUE);
        // TRUE tells callers that this call did the start-up.
        return Boolean.TRUE;
    }

    // When point-in-time backups are on, starts sending the archived commitlogs again to the destinations kept in pit_settings.json.
    static void resumePointInTimeBackups() {
        Var enabled = RT.var("norberix.backups.pit", "enabled?");
        if (!enabled.isBound()) return;
        try {
            // Any exception in this method, including a failed read of the settings file, is
            // logged as a warning so start-up carries on.
            if (!RT.booleanCast(enabled.invoke())) return;
            Object settings = RT.var("norberix.backups.destinations", "get-pit-settings")
                .invoke(RT.var("norberix.backups.common", "staging-dir").invoke() + "/pit_settings.json");
            Object ids = RT.get(settings, RT.keyword(null, "destinations"));
            // Nothing is enabled when the settings hold no :destinations.
            if (ids != null) RT.var("norberix.backups.pit", "enable!").invoke(ids);
        } catch (Exception e) {
            LOG.warn("Could not resume point-in-time backups: " + e);
        }
    }

    // The send fn of a kind of message; metrics are also checked against the alert subscriptions (norberix.alerts/process-rollup),
    // each value as a rollup {:key "metric" or "metric.item", :res poll_period, :time, :value}.
    static IFn channelFn(Object conf, String kind) {
        IFn send = sendFn(conf, kind);
        // Only the metrics channel gets the alert wrapper; other kinds get the plain send fn.
        if (!"metrics".equals(kind)) return send;
        Var processRollup = RT.var("norberix.alerts", "process-rollup");
        // The poll period becomes :res of every rollup this fn produces.
        Object res = RT.get(conf, RT.keyword(null, "poll_period"));
        return new AFunction() {
            public Object invoke(Object data) {
                // Data is sent first and send's result is returned, so alert processing runs only
                // after the send.
                Object sent = send.invoke(data);
                // Checked on each call rather than once, so the wrapper works whether or not the
                // alerts namespace is loaded.
                if (!processRollup.isBound()) return sent;
                // Seconds since the epoch, shared by all rollups of one batch.
                Long now = System.currentTimeMillis() / 1000;
                // Walks the :metrics map when data has one, and otherwise treats data itself as
                // the map; each element must be a map entry.
                for (Object o : (Iterable<?>) RT.get(data, RT.keyword(null, "metrics"), data)) {
                    java.util.Map.Entry<?, ?> e = (java.util.Map.Entry<?, ?>) o;
                    // Keyword keys lose the colon: :load gives "load".
                    String name = e.getKey() instanceof clojure.lang.Named ? ((clojure.lang.Named) e.getKey()).getName() : e.getKey().toString();
                    if (e.getValue() instanceof java.util.Map) {
                        // A nested map yields one rollup per item: {"disk" {"sda" 3}} gives key
                        // "disk.sda" with value 3.
                        for (java.util.Map.Entry<?, ?> item : ((java.util.Map<?, ?>) e.getValue()).entrySet())
                            processRollup.invoke(RT.map(KEY, name + "." + item.getKey(), RES, res, TIME, now, VALUE, item.getValue()));
                    } else {
                        int dot = name.lastIndexOf('.');   // table metrics are named ks.table.metric
                        // The last segment moves to the front: "ks1.users.read" gives
                        // "read.ks1.users"; a name without a dot is used as it is.
                        processRollup.invoke(RT.map(KEY, dot < 0 ? name : name.substring(dot + 1) + "." + name.substring(0, dot),
                            RES, res, TIME, now, VALUE, e.getValue()));
                    }
                }
                return sent;
            }
        };
    }

    // A one-argument fn sending its data on <my_channel_prefix>/<kind>.
    static IFn sendFn(Object conf, String kind) {
        // With the default prefix, kind "metrics" gives channel "/agent/metrics"; the returned fn
        // takes just the data.
        return (IFn) ((IFn) PARTIAL.getRawRoot()).invoke(SEND.getRawRoot(), RT.get(conf, RT.keyword(null, "my_channel_prefix"), "/agent") + "/" + kind);
    }
}
