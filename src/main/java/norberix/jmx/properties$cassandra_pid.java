/*
 * Derives the process id from the Name attribute of the runtime MBean.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Process id of the node's JVM, from the runtime name "pid@host".
public final class properties$cassandra_pid extends AFunction {
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), RUNTIME_INFO = RT.var("norberix.jmx.mbeans", "runtime-info");
    static final Keyword NAME = RT.keyword(null, "Name");

    public Object invoke() {
        Object name = ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(RUNTIME_INFO.get(), NAME);
        if (name == null) return null;
        // For a name such as "4321@db1", the part before '@' is "4321". A name without '@' is kept
        // whole.
        String pid = name.toString().split("@")[0];
        // Only an all-digit part becomes a Long, here 4321. Anything else, including an empty part
        // as in "@host", gives null.
        return pid.matches("\\d+") ? Long.valueOf(pid) : null;
    }
}
