/*
 * Merges the caller's repo-opts over default-repo-opts once, then passes the same merged map to
 * both the file writer and the key step, so an override reaches both.
 */
package norberix.installation;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Adds the repos (repo-opts over default-repo-opts) and their signing key; returns the sources list file.
public final class deb$add_repositories extends AFunction {
    static final Var ADD_REPO_FILE = RT.var("norberix.installation.deb", "add-repo-file"), ADD_REPO_SIGNING_KEY = RT.var("norberix.installation.deb", "add-repo-signing-key"),
        DEFAULT_REPO_OPTS = RT.var("norberix.installation.deb", "default-repo-opts");

    public Object invoke(Object includeEnterprise, Object repoUser, Object repoPassword, Object repoOpts, Object sudoOpts) {
        Object opts = install$helpers.MERGE.invoke(DEFAULT_REPO_OPTS.deref(), repoOpts);
        Object file = ADD_REPO_FILE.invoke(includeEnterprise, repoUser, repoPassword, opts, sudoOpts);
        // The key is added only after the file is written; apt-key's answer is discarded and the
        // file path is returned.
        ADD_REPO_SIGNING_KEY.invoke(opts, sudoOpts);
        return file;
    }
}
