/*
 * Builds yum repository text with make-repo-str and writes it to datastax-source-file with tee
 * under sudo, replacing earlier contents; returns the file path.
 */
package norberix.installation;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Writes the yum repo file (repo-opts over default-repo-opts): the community repo, and the enterprise one with the credentials when asked; returns its path.
public final class rpm$add_repositories extends AFunction {
    static final Var MAKE_REPO_STR = RT.var("norberix.installation.rpm", "make-repo-str"), SOURCE_FILE = RT.var("norberix.installation.rpm", "datastax-source-file"),
        DEFAULT_REPO_OPTS = RT.var("norberix.installation.rpm", "default-repo-opts");
    static final Keyword COMMUNITY_REPO = RT.keyword(null, "community-repo"), ENTERPRISE_REPO = RT.keyword(null, "enterprise-repo");

    public Object invoke(Object includeEnterprise, Object repoUser, Object repoPassword, Object repoOpts, Object sudoOpts) {
        // Keys in repo-opts override the defaults; nil repo-opts leaves the defaults as they are.
        Object opts = install$helpers.MERGE.invoke(DEFAULT_REPO_OPTS.deref(), repoOpts);
        String text = (String) MAKE_REPO_STR.invoke(RT.get(opts, COMMUNITY_REPO));
        // Each section ends in a newline, so the extra one leaves a blank line between the two
        // sections; only the enterprise section gets credentials.
        if (RT.booleanCast(includeEnterprise)) text += "\n" + MAKE_REPO_STR.invoke(RT.get(opts, ENTERPRISE_REPO), repoUser, repoPassword);
        install$helpers.run(sudoOpts, text, "tee", SOURCE_FILE.deref());
        return SOURCE_FILE.deref();
    }
}
