/*
 * Takes repo and dist plus an optional user and password. With no extras, first and second of the
 * empty rest are nil, so the URL has no credentials.
 */
package norberix.installation;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// A sources.list line: deb <url> <dist> main.
public final class deb$make_repo_str extends RestFn {
    static final Var MAKE_REPO_URL = RT.var("norberix.installation.deb", "make-repo-url");

    public int getRequiredArity() { return 2; }

    protected Object doInvoke(Object repo, Object dist, Object more) {
        return "deb " + MAKE_REPO_URL.invoke(repo, RT.first(more), RT.second(more)) + " " + dist + " main";
    }
}
