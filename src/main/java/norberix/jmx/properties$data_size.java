package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Bytes of live data the node holds on disk (the Storage Load metric).
public final class properties$data_size extends AFunction {
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute");
    static final Keyword COUNT = RT.keyword(null, "Count");

    public Object invoke() {
        // Load is read through its Count attribute, named directly by ObjectName rather than
        // through an MBean var.
        return ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke("org.apache.cassandra.metrics:type=Storage,name=Load", COUNT);
    }
}
