/*
 * Builds the URL with resource-url from core and path and issues a GET through http-solr-base.
 * Basic auth is added only when username is non-nil, and an answer of 400 or more throws ex-info.
 */
package norberix.enterprise;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// GETs a core's resource file (its text).
public final class solr$get_resource extends AFunction {
    static final Var HTTP_SOLR_BASE = RT.var("norberix.enterprise.solr", "http-solr-base"), RESOURCE_URL = RT.var("norberix.enterprise.solr", "resource-url");

    public Object invoke(Object core, Object path, Object username, Object pass) {
        return HTTP_SOLR_BASE.invoke(solr$http_solr_base.URL_KEY, RESOURCE_URL.invoke(core, path), solr$http_solr_base.USERNAME, username, solr$http_solr_base.PASS, pass);
    }
}
