package norberix.installation;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Fetches the repo's signing key and gives it to apt-key; returns apt-key's answer.
public final class deb$add_repo_signing_key extends AFunction {
    static final Var FETCH_REPO_SIGNING_KEY = RT.var("norberix.installation.deb", "fetch-repo-signing-key");

    public Object invoke(Object repoOpts, Object sudoOpts) {
        // "-" makes apt-key read the key from stdin. trim drops the trailing newline of its reply.
        return install$helpers.run(sudoOpts, (String) FETCH_REPO_SIGNING_KEY.invoke(repoOpts), "apt-key", "add", "-").trim();
    }
}
