/*
 * Returns the Value attribute of the pending-tasks compaction metric, read through get-attribute.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Number of compactions waiting to run on the node.
public final class properties$compaction_pending_tasks extends AFunction {
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute");
    static final Keyword VALUE = RT.keyword(null, "Value");

    public Object invoke() {
        // get-attribute is given the literal ObjectName string here rather than a var from
        // norberix.jmx.mbeans.
        return ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke("org.apache.cassandra.metrics:type=Compaction,name=PendingTasks", VALUE);
    }
}
