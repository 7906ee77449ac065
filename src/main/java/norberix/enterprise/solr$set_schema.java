package norberix.enterprise;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// Uploads the core's schema.xml (with the optional username and pass); returns Solr's answer.
public final class solr$set_schema extends RestFn {
    static final Var POST_RESOURCE = RT.var("norberix.enterprise.solr", "post-resource"), SCHEMA_HTTP_RESOURCE = RT.var("norberix.enterprise.solr", "schema-http-resource");

    /**
     * core and schemaxml are required; any further arguments arrive as the seq creds.
     */
    public int getRequiredArity() { return 2; }

    protected Object doInvoke(Object core, Object schemaxml, Object creds) {
        // A missing username or pass is passed as nil.
        return POST_RESOURCE.invoke(core, SCHEMA_HTTP_RESOURCE.getRawRoot(), schemaxml, RT.first(creds), RT.second(creds));
    }
}
