/*
 * Hands config-http-resource to get-resource as the path. The first and second rest arguments
 * become username and pass; both are nil when omitted, and then no Authorization header is sent.
 */
package norberix.enterprise;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// The core's solrconfig.xml text, fetched with the optional username and pass.
public final class solr$get_config extends RestFn {
    static final Var GET_RESOURCE = RT.var("norberix.enterprise.solr", "get-resource"), CONFIG_HTTP_RESOURCE = RT.var("norberix.enterprise.solr", "config-http-resource");

    public int getRequiredArity() { return 1; }

    protected Object doInvoke(Object core, Object creds) { return GET_RESOURCE.invoke(core, CONFIG_HTTP_RESOURCE.getRawRoot(), RT.first(creds), RT.second(creds)); }
}
