package norberix.installation;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

// The available version equal to desired-ver, else the first (newest) one a build number apart (x.y.z-N); nil for no desired-ver, :not-found for no match.
public final class deb$pick_version extends AFunction {
    public Object invoke(Object desiredVer, Object availableVers) {
        if (desiredVer == null) return null;
        // For example, "2.1.5-1" has the base "2.1.5". A version without "-" is its own base.
        String want = desiredVer.toString(), base = build(want);
        // An exact match wins over a build match, even when it comes later in the list.
        for (ISeq s = RT.seq(availableVers); s != null; s = s.next()) if (want.equals(s.first())) return want;
        for (ISeq s = RT.seq(availableVers); s != null; s = s.next()) if (base.equals(build(s.first().toString()))) return s.first();
        return RT.keyword(null, "not-found");
    }

    /**
     * Strips the last "-" and everything after it.
     */
    static String build(String v) { return v.replaceFirst("-[^-]*$", ""); }
}
