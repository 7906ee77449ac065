/*
 * Like get-config, but passes schema-http-resource as the path to get-resource. Omitted rest
 * arguments leave username and pass nil, so the request goes without basic auth.
 */
package norberix.enterprise;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// The core's schema.xml text, fetched with the optional username and pass.
public final class solr$get_schema extends RestFn {
    static final Var GET_RESOURCE = RT.var("norberix.enterprise.solr", "get-resource"), SCHEMA_HTTP_RESOURCE = RT.var("norberix.enterprise.solr", "schema-http-resource");

    public int getRequiredArity() { return 1; }

    protected Object doInvoke(Object core, Object creds) { return GET_RESOURCE.invoke(core, SCHEMA_HTTP_RESOURCE.getRawRoot(), RT.first(creds), RT.second(creds)); }
}
