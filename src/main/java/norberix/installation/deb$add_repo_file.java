/*
 * Builds the apt source lines from repo-opts and the repo-dist var and passes them to tee through
 * the helpers' run. tee without -a replaces the file's content, so each call rewrites the whole
 * file rather than adding to it.
 */
package norberix.installation;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Writes the sources list file: the community repo, and the enterprise one (with the credentials) when asked; returns its path.
public final class deb$add_repo_file extends AFunction {
    static final Var MAKE_REPO_STR = RT.var("norberix.installation.deb", "make-repo-str"), REPO_DIST = RT.var("norberix.installation.deb", "repo-dist"),
        SOURCE_FILE = RT.var("norberix.installation.deb", "datastax-source-file");
    static final Keyword COMMUNITY_REPO = RT.keyword(null, "community-repo"), ENTERPRISE_REPO = RT.keyword(null, "enterprise-repo");

    public Object invoke(Object includeEnterprise, Object repoUser, Object repoPassword, Object repoOpts, Object sudoOpts) {
        String lines = MAKE_REPO_STR.invoke(RT.get(repoOpts, COMMUNITY_REPO), REPO_DIST.deref()) + "\n";
        // Only the enterprise line passes repoUser and repoPassword; the community call leaves
        // make-repo-str's rest args empty, so its URL carries no credentials.
        if (RT.booleanCast(includeEnterprise)) lines += MAKE_REPO_STR.invoke(RT.get(repoOpts, ENTERPRISE_REPO), REPO_DIST.deref(), repoUser, repoPassword) + "\n";
        install$helpers.run(sudoOpts, lines, "tee", SOURCE_FILE.deref());
        // Returns the path held by the var, not tee's output.
        return SOURCE_FILE.deref();
    }
}
