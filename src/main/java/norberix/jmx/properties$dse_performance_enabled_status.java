package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// True when the DSE performance object of MBean mbean is enabled; false when off or absent.
public final class properties$dse_performance_enabled_status extends AFunction {
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute");
    static final Keyword ENABLED = RT.keyword(null, "Enabled");

    /**
     * Boolean.TRUE.equals turns nil or any non-Boolean into false, so the result is always a
     * Boolean.
     */
    public Object invoke(Object mbean) { return Boolean.TRUE.equals(((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(mbean, ENABLED)); }
}
