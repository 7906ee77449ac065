package norberix.enterprise;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// The core admin STATUS XML of all cores (with the optional username and pass), unparsed.
public final class solr$core_status extends RestFn {
    static final Var HTTP_SOLR_BASE = RT.var("norberix.enterprise.solr", "http-solr-base"), CORE_ADMIN_URL = RT.var("norberix.enterprise.solr", "core-admin-url");

    public int getRequiredArity() { return 0; }

    /**
     * creds are the rest args: first the username, then the pass; without a username the request
     * carries no auth.
     */
    protected Object doInvoke(Object creds) {
        return HTTP_SOLR_BASE.invoke(solr$http_solr_base.URL_KEY, CORE_ADMIN_URL.getRawRoot(), solr$http_solr_base.QUERY_PARAMS, RT.map("action", "STATUS"),
            solr$http_solr_base.USERNAME, RT.first(creds), solr$http_solr_base.PASS, RT.second(creds));
    }
}
