/*
 * Returns the SparkVersion attribute of the Spark info MBean, read through get-attribute and
 * passed back unchanged.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Spark version of the DSE analytics plugin, nil without one.
public final class properties$spark_version extends AFunction {
    /**
     * The function var is read through getRawRoot, and the spark-info var through get(), which
     * honours a thread binding.
     */
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), SPARK_INFO = RT.var("norberix.jmx.mbeans", "spark-info");
    static final Keyword SPARK_VERSION = RT.keyword(null, "SparkVersion");

    public Object invoke() {
        return ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(SPARK_INFO.get(), SPARK_VERSION);
    }
}
