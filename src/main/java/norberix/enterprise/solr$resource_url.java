package norberix.enterprise;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// URL of a core's resource file (schema.xml, solrconfig.xml...) on this host's Solr.
public final class solr$resource_url extends AFunction {
    static final Var HOSTNAME = RT.var("norberix.util", "hostname");

    /**
     * Host comes from norberix.util/hostname; core and path go in unencoded, e.g.
     * .../solr/resource/ks.cf/schema.xml.
     */
    public Object invoke(Object core, Object path) { return String.format("http://%s:8983/solr/resource/%s/%s", HOSTNAME.getRawRoot(), core, path); }
}
