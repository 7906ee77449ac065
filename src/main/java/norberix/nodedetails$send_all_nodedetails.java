/*
 * Runs the realtime, shorttime and longtime value readers inside one jmx-wrap call, merges their
 * maps, and passes the result unthrottled to send-values-with-caching.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Reads all node details over a new JMX connection and sends every one of them, changed or not.
public final class nodedetails$send_all_nodedetails extends AFunction {
    static final Var JMX_WRAP = RT.var("norberix.jmx", "jmx-wrap"), MERGE = RT.var("clojure.core", "merge"), SEND_VALUES_WITH_CACHING = RT.var("norberix.nodedetails", "send-values-with-caching"),
        GET_REALTIME_VALUES = RT.var("norberix.nodedetails", "get-realtime-values"), GET_SHORTTIME_VALUES = RT.var("norberix.nodedetails", "get-shorttime-values"),
        GET_LONGTIME_VALUES = RT.var("norberix.nodedetails", "get-longtime-values");

    public Object invoke(Object conf) {
        Object props = JMX_WRAP.invoke(new AFunction() {
            // When a key is present in more than one map, merge keeps the later value, so longtime
            // values win over shorttime ones and shorttime values win over realtime ones.
            public Object invoke() { return MERGE.invoke(GET_REALTIME_VALUES.invoke(), GET_SHORTTIME_VALUES.invoke(conf), GET_LONGTIME_VALUES.invoke(conf)); }
        });
        // A nil result from jmx-wrap sends nothing and returns nil. Passing false turns off the
        // comparison with cached values.
        return props == null ? null : SEND_VALUES_WITH_CACHING.invoke(props, false);
    }
}
