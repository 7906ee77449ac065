/*
 * Checks authenticator and then authorizer, and collects each one that still allows all into a
 * vector that feeds both the message and the result details.
 */
package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import java.util.Map;

// Fails when cassandra.yaml leaves authenticator or authorizer to AllowAll (their default).
public final class rules$check_cassandra_auth_enabled extends AFunction {
    public Object invoke(Object params) {
        Object c = conf();
        IPersistentVector allowAll = PersistentVector.EMPTY;
        for (String k : new String[] {"authenticator", "authorizer"}) {
            // The setting may be a plain class name or a map holding class_name.
            Object v = yaml(c, k), cls = v instanceof Map ? RT.get(v, RT.keyword(null, "class_name")) : v;
            // Unset counts as allow-all, its default; contains matches both AllowAllAuthenticator
            // and AllowAllAuthorizer.
            if (cls == null || cls.toString().contains("AllowAll")) allowAll = allowAll.cons(k);
        }
        // cons appends to a vector, so the message reads "authenticator and authorizer allow all".
        return result(allowAll.count() == 0, String.join(" and ", (java.util.List<String>) allowAll) + " allow all: any client can connect and read or change any data; use PasswordAuthenticator and CassandraAuthorizer",
            "allow_all", allowAll);
    }
}
