/*
 * Reads the drain-status property over JMX and passes the text straight to format-drain-status,
 * whose result it returns unchanged.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// {"draining" progress} while the node drains, else nil.
public final class tasks$get_drain_status extends AFunction {
    static final Var DRAIN_STATUS = RT.var("norberix.jmx.properties", "drain-status"), FORMAT_DRAIN_STATUS = RT.var("norberix.nodedetails.tasks", "format-drain-status");

    public Object invoke() { return FORMAT_DRAIN_STATUS.invoke(DRAIN_STATUS.invoke()); }
}
