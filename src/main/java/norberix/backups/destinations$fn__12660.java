package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce s3-clients (atom {})): the S3 clients by [access-key secret-key endpoint], kept across destination reloads.
public final class destinations$fn__12660 extends AFunction {
    static final Var S3_CLIENTS = RT.var("norberix.backups.destinations", "s3-clients");

    public Object invoke() {
        // Binds only when unbound, so reloading the namespace keeps the existing atom and the S3
        // clients cached in it.
        if (!S3_CLIENTS.hasRoot()) S3_CLIENTS.bindRoot(new Atom(PersistentArrayMap.EMPTY));
        return null;
    }
}
