package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// The Solr core names ("ks.table") the node reports over JMX.
public final class cluster$solr_cores extends AFunction {
    static final Var CORE_NAMES = RT.var("norberix.enterprise.solr", "core-names");

    /**
     * The argument is ignored; the list comes from core-names, which takes no arguments.
     */
    public Object invoke(Object ignored) { return ((IFn) CORE_NAMES.getRawRoot()).invoke(); }
}
