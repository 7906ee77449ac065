package norberix.enterprise;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// URL of a core's select (query) handler on this host's Solr.
public final class solr$query_url extends AFunction {
    static final Var HOSTNAME = RT.var("norberix.util", "hostname");

    /**
     * Port 8983 is fixed and core goes in unencoded, e.g. "ks.cf" gives .../solr/ks.cf/select.
     */
    public Object invoke(Object core) { return String.format("http://%s:8983/solr/%s/select", HOSTNAME.getRawRoot(), core); }
}
