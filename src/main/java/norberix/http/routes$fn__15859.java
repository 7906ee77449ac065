/*
 * Handles the request synchronously. The keyspace and table params become a core name via
 * to-core-name, and create-core is called with that name and the optional username and password.
 * Its return value is wrapped by routes$helpers.ok.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// POST /ops/create-solr-core/:keyspace/:table: creates the table's DSE Search core (enterprise.solr/create-core), with the username/password given.
public final class routes$fn__15859 extends AFunction {
    static final Var TO_CORE_NAME = RT.var("norberix.enterprise.solr", "to-core-name"), CREATE_CORE = RT.var("norberix.enterprise.solr", "create-core");

    public Object invoke(Object request) {
        Object p = routes$helpers.params(request);
        Object core = TO_CORE_NAME.invoke(routes$helpers.p(p, "keyspace"), routes$helpers.p(p, "table"));
        return routes$helpers.ok(CREATE_CORE.invoke(core, routes$helpers.p(p, "username"), routes$helpers.p(p, "password")));
    }
}
