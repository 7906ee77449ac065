package norberix.installation;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// A yum repo section for repo, named after its last path part (vendor-community, vendor-enterprise).
public final class rpm$make_repo_str extends RestFn {
    static final Var MAKE_REPO_URL = RT.var("norberix.installation.rpm", "make-repo-url");

    public int getRequiredArity() { return 1; }

    protected Object doInvoke(Object repo, Object more) {
        // E.g. ".../enterprise" gives "vendor-enterprise"; characters outside [A-Za-z0-9_.-]
        // become "-".
        String id = "vendor-" + String.valueOf(repo).replaceAll(".*/", "").replaceAll("[^A-Za-z0-9_.-]", "-");
        // more holds the optional user and password; either is nil when not given.
        return "[" + id + "]\nname=" + id + "\nbaseurl=" + MAKE_REPO_URL.invoke(repo, RT.first(more), RT.second(more)) + "\nenabled=1\ngpgcheck=1\n";
    }
}
