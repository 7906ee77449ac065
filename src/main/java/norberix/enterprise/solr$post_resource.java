/*
 * Sends body as UTF-8 text/xml in a POST to the URL resource-url builds from core and path. Basic
 * auth is added only when username is non-nil, and an answer of 400 or more throws ex-info
 * carrying :status and :body.
 */
package norberix.enterprise;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// POSTs body as a core's resource file; returns Solr's answer.
public final class solr$post_resource extends AFunction {
    static final Var HTTP_SOLR_BASE = RT.var("norberix.enterprise.solr", "http-solr-base"), RESOURCE_URL = RT.var("norberix.enterprise.solr", "resource-url");

    public Object invoke(Object core, Object path, Object body, Object username, Object pass) {
        return HTTP_SOLR_BASE.invoke(solr$http_solr_base.HTTP_FN, solr$http_solr_base.POST, solr$http_solr_base.URL_KEY, RESOURCE_URL.invoke(core, path),
            solr$http_solr_base.BODY, body, solr$http_solr_base.USERNAME, username, solr$http_solr_base.PASS, pass);
    }
}
