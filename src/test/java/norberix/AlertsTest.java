/*
 * Checks norberix.alerts with send-message swapped for a recorder: rollups fed to send-rollup or
 * process-rollup are matched against subscriptions that come from conf or are added directly. Each
 * test starts with no subscriptions and a setup-alerts callback that collects every rollup it is
 * given; afterwards the prior send-message root is rebound.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class AlertsTest {
    static final String A = "norberix.alerts";
    static final Var SEND = RT.var("norberix.norberix", "send-message");
    final List<Object> sent = new ArrayList<>(), rollups = new ArrayList<>();
    Object oldSend;

    @BeforeClass
    public static void load() { Clojure.var("clojure.core", "require").invoke(Clojure.read(A)); }

    static Object call(String f, Object... args) { return ((IFn) Clojure.var(A, f)).applyTo(RT.seq(args)); }

    @Before
    public void capture() {
        // Remembers the existing root, if there is one, so restore can put it back.
        oldSend = SEND.hasRoot() ? SEND.getRawRoot() : null;
        // Records each [channel data] pair and reports success.
        SEND.bindRoot(new AFunction() {
            public Object invoke(Object channel, Object data) { sent.add(RT.vector(channel, data)); return true; }
        });
        ((Atom) ((clojure.lang.IDeref) Clojure.var(A, "subscriptions")).deref()).reset(PersistentHashSet.EMPTY);
        call("setup-alerts", new AFunction() { public Object invoke(Object r) { rollups.add(r); return true; } });
    }

    @After
    public void restore() { if (oldSend != null) SEND.bindRoot(oldSend); }

    @Test
    public void subscriptionFromConfFiresAboveThresholdNotBelow() {
        Clojure.var("norberix.conf", "update-conf").invoke(Clojure.read("{:my_channel_prefix \"/agent\" :alerts [{:metric \"os-load\" :threshold 5}]}"));
        IFn sendRollup = (IFn) Clojure.var(A, "send-rollup");
        sendRollup.invoke(Clojure.read("{:key \"os-load\" :res 60 :value 7.5}"));
        sendRollup.invoke(Clojure.read("{:key \"os-load\" :res 60 :value 2}"));
        // Both rollups reach the setup-alerts callback, but only 7.5 is above the threshold of 5,
        // so a single message is sent.
        assertEquals(2, rollups.size());
        assertEquals(1, sent.size());
        PersistentVector alert = (PersistentVector) sent.get(0);
        // The channel is the conf prefix, then alerts, the metric and the resolution.
        assertEquals("/agent/alerts/os-load/60", alert.nth(0));
        assertEquals(7.5, RT.get(alert.nth(1), RT.keyword(null, "value")));
        // Replacing the alerts list with an empty one drops the subscription that came from conf.
        Clojure.var("norberix.conf", "update-conf").invoke(Clojure.read("{:alerts []}"));
        sendRollup.invoke(Clojure.read("{:key \"os-load\" :res 60 :value 7.5}"));
        assertEquals("an alert taken out of the conf no longer fires", 1, sent.size());
    }

    @Test
    public void itemAndBelowComparatorRules() {
        call("add-subscription", Clojure.read("{:metric \"os-disk-free\" :threshold 10 :comparator \"<\"}"));
        call("add-subscription", Clojure.read("{:metric \"os-disk-free\" :item \"sda\" :threshold 50 :comparator \"<\"}"));
        // sdb matches only the item-less rule (3 < 10); sda matches both that rule and the sda
        // rule (3 < 50); a value of 60 is below neither threshold.
        assertEquals(1, RT.count(call("process-rollup", Clojure.read("{:key \"os-disk-free.sdb\" :res 60 :value 3}"))));
        assertEquals(2, RT.count(call("process-rollup", Clojure.read("{:key \"os-disk-free.sda\" :res 60 :value 3}"))));
        assertEquals(0, RT.count(call("process-rollup", Clojure.read("{:key \"os-disk-free.sda\" :res 60 :value 60}"))));
        // Removing with the same map takes out the item-less rule, leaving sdb with no match.
        call("remove-subscription", Clojure.read("{:metric \"os-disk-free\" :threshold 10 :comparator \"<\"}"));
        assertEquals(0, RT.count(call("process-rollup", Clojure.read("{:key \"os-disk-free.sdb\" :res 60 :value 3}"))));
        // An item given as a vector matches the key whose item parts are joined with dots; with no
        // comparator given, 2 against threshold 1 fires.
        call("add-subscription", Clojure.read("{:metric \"cf-live-disk-used\" :item [\"ks\" \"tbl\"] :threshold 1}"));
        assertEquals(1, RT.count(call("process-rollup", Clojure.read("{:key \"cf-live-disk-used.ks.tbl\" :res 60 :value 2}"))));
        assertEquals(0, RT.count(call("process-rollup", Clojure.read("{:key \"cf-live-disk-used.ks.other\" :res 60 :value 2}"))));
    }

    @Test
    public void metricStringAndSplitName() {
        // metric-string joins metric and item parts with dots; split-name keeps everything after
        // the metric as one item string, and a plain metric yields no :item.
        assertEquals("cf-write-ops.ks.tbl", call("metric-string", Clojure.read("{:metric \"cf-write-ops\" :item [\"ks\" \"tbl\"]}")));
        assertEquals(Clojure.read("{:metric \"cf-write-ops\" :item \"ks.tbl\"}"), call("split-name", "cf-write-ops.ks.tbl"));
        assertEquals(Clojure.read("{:metric \"os-load\"}"), call("split-name", call("metric-string", Clojure.read("{:metric \"os-load\"}"))));
    }
}
