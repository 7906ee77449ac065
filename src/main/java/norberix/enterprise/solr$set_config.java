package norberix.enterprise;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// Uploads the core's solrconfig.xml (with the optional username and pass); returns Solr's answer.
public final class solr$set_config extends RestFn {
    static final Var POST_RESOURCE = RT.var("norberix.enterprise.solr", "post-resource"), CONFIG_HTTP_RESOURCE = RT.var("norberix.enterprise.solr", "config-http-resource");

    /**
     * core and configxml are required; any further arguments arrive as the seq creds.
     */
    public int getRequiredArity() { return 2; }

    protected Object doInvoke(Object core, Object configxml, Object creds) {
        // A missing username or pass is passed as nil.
        return POST_RESOURCE.invoke(core, CONFIG_HTTP_RESOURCE.getRawRoot(), configxml, RT.first(creds), RT.second(creds));
    }
}
