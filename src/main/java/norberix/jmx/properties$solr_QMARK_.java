package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// True when the node runs DSE search (its Solr plugin answers).
public final class properties$solr_QMARK_ extends AFunction {
    static final Var SOLR_VERSION = RT.var("norberix.jmx.properties", "solr-version");

    /**
     * Any non-nil Solr version counts as true; the version itself is not checked.
     */
    public Object invoke() { return ((IFn) SOLR_VERSION.getRawRoot()).invoke() != null; }
}
