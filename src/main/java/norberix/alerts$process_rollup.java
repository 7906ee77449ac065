/*
 * Checks one rollup against every subscription. A subscription matches when its metric is the
 * rollup's metric and, if it sets an item, when its rebuilt key equals the rollup key. A crossed
 * threshold produces an alert, which is logged, sent on the key's channel and collected.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.apache.log4j.Logger;

// Checks a rollup {:key k :res s :time t :value v} against the subscriptions to its metric (and its item, or all items):
// each threshold it is past (above, or below with :comparator "<") is sent as an alert on publish-channel; returns them.
public final class alerts$process_rollup extends AFunction {
    static final Var SUBSCRIPTIONS = RT.var("norberix.alerts", "subscriptions"), SPLIT_NAME = RT.var("norberix.alerts", "split-name"),
        PUBLISH_CHANNEL = RT.var("norberix.alerts", "publish-channel"), SEND = RT.var("norberix.norberix", "send-message"),
        GET_CONFIG = RT.var("norberix.conf", "get-config-map"), METRIC_STRING = RT.var("norberix.alerts", "metric-string");
    static final Keyword KEY = RT.keyword(null, "key"), RES = RT.keyword(null, "res"), VALUE = RT.keyword(null, "value"),
        METRIC = RT.keyword(null, "metric"), ITEM = RT.keyword(null, "item"), THRESHOLD = RT.keyword(null, "threshold"),
        COMPARATOR = RT.keyword(null, "comparator"), IP = RT.keyword(null, "ip");
    static final Logger LOG = Logger.getLogger("norberix.alerts");

    public Object invoke(Object r) {
        ITransientCollection fired = PersistentVector.EMPTY.asTransient();
        // For key "cpu.sda", split-name gives {:metric "cpu" :item "sda"}; only :metric is
        // compared below.
        Object value = RT.get(r, VALUE), name = ((IFn) SPLIT_NAME.getRawRoot()).invoke(RT.get(r, KEY));
        // A missing or non-numeric value returns an empty vector, so Numbers.lt/gt only ever see
        // numbers.
        if (!(value instanceof Number)) return fired.persistent();
        for (ISeq s = RT.seq(((IDeref) SUBSCRIPTIONS.getRawRoot()).deref()); s != null; s = s.next()) {
            Object sub = s.first(), threshold = RT.get(sub, THRESHOLD), item = RT.get(sub, ITEM);
            // A subscription without :item matches every item of its metric.
            if (!Util.equiv(RT.get(sub, METRIC), RT.get(name, METRIC)) || (item != null && !Util.equiv(((IFn) METRIC_STRING.getRawRoot()).invoke(sub), RT.get(r, KEY)))
                || !(threshold instanceof Number)) continue;
            // Comparisons are strict: with threshold 90 and the default ">", a value of 90 is
            // skipped and 91 fires.
            if ("<".equals(RT.get(sub, COMPARATOR)) ? !Numbers.lt(value, threshold) : !Numbers.gt(value, threshold)) continue;
            // conj of a map merges the rollup into the subscription, with rollup values winning on
            // shared keys; :ip comes from local_interface.
            Object alert = ((IPersistentMap) RT.conj((IPersistentMap) sub, r)).assoc(IP, ((IFn) GET_CONFIG.getRawRoot()).invoke(RT.keyword(null, "local_interface")));
            LOG.info("Alert: " + RT.get(r, KEY) + " = " + value + " past " + threshold);
            ((IFn) SEND.getRawRoot()).invoke(((IFn) PUBLISH_CHANNEL.getRawRoot()).invoke(RT.get(r, KEY), RT.get(r, RES)), alert);
            fired = fired.conj(alert);
        }
        return fired.persistent();
    }
}
