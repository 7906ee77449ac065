package norberix.installation;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// The repo's signing key, read from its :repo-key-url.
public final class deb$fetch_repo_signing_key extends AFunction {
    static final Var SLURP = RT.var("clojure.core", "slurp");

    /**
     * slurp fetches :repo-key-url again on every call.
     */
    public Object invoke(Object repoOpts) { return SLURP.invoke(RT.get(repoOpts, RT.keyword(null, "repo-key-url"))); }
}
