package norberix.installation;

import clojure.lang.AFunction;

// The repo's http URL, with the user and password when given.
public final class rpm$make_repo_url extends AFunction {
    /**
     * Delegates to install$helpers.repoUrl with the same three arguments.
     */
    public Object invoke(Object repo, Object repoUser, Object repoPassword) { return install$helpers.repoUrl(repo, repoUser, repoPassword); }
}
