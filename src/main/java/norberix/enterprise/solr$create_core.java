package norberix.enterprise;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// Creates the core ks.cf of a table, DSE generating its schema and config from the table and indexing its rows; returns Solr's answer.
public final class solr$create_core extends RestFn {
    static final Var HTTP_SOLR_BASE = RT.var("norberix.enterprise.solr", "http-solr-base"), CORE_ADMIN_URL = RT.var("norberix.enterprise.solr", "core-admin-url");

    public int getRequiredArity() { return 1; }

    protected Object doInvoke(Object core, Object creds) {
        // A POST with every parameter in the query string and no body; generateResources and
        // reindex go as the text "true".
        return HTTP_SOLR_BASE.invoke(solr$http_solr_base.HTTP_FN, solr$http_solr_base.POST, solr$http_solr_base.URL_KEY, CORE_ADMIN_URL.getRawRoot(),
            solr$http_solr_base.QUERY_PARAMS, RT.map("action", "CREATE", "name", core, "generateResources", "true", "reindex", "true"),
            solr$http_solr_base.USERNAME, RT.first(creds), solr$http_solr_base.PASS, RT.second(creds));
    }
}
