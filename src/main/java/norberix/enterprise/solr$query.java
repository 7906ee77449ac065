package norberix.enterprise;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Runs the Solr query q on the core (wt=json); returns the answer as keyword-keyed data ({:response {:numFound :docs}}).
public final class solr$query extends AFunction {
    static final Var HTTP_SOLR_BASE = RT.var("norberix.enterprise.solr", "http-solr-base"), QUERY_URL = RT.var("norberix.enterprise.solr", "query-url"),
        READ_STR = RT.var("clojure.data.json", "read-str"), KEYWORD = RT.var("clojure.core", "keyword");

    public Object invoke(Object core, Object query) {
        // q and wt are sent as query parameters; wt=json makes the body JSON for read-str.
        Object body = HTTP_SOLR_BASE.invoke(solr$http_solr_base.URL_KEY, QUERY_URL.invoke(core), solr$http_solr_base.QUERY_PARAMS, RT.map("q", query, "wt", "json"));
        // key-fn keyword turns object keys into keywords, so callers read :response rather than
        // "response".
        return READ_STR.invoke(body, RT.keyword(null, "key-fn"), KEYWORD.getRawRoot());
    }
}
