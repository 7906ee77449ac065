/*
 * Returns the Version attribute of the TaskTracker info MBean, read through get-attribute and
 * passed back unchanged.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Hadoop version of the node's TaskTracker (DSE analytics), nil without one.
public final class properties$tasktracker_version extends AFunction {
    /**
     * The function var is read through getRawRoot, and the tasktracker-info var through get(),
     * which honours a thread binding.
     */
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), TASKTRACKER_INFO = RT.var("norberix.jmx.mbeans", "tasktracker-info");
    static final Keyword VERSION = RT.keyword(null, "Version");

    public Object invoke() {
        return ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(TASKTRACKER_INFO.get(), VERSION);
    }
}
