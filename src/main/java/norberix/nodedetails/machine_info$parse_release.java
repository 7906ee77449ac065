package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// First line of a release file, "CentOS release 6.5 (Final)" or "Fedora 20 (Heisenbug)", to [name version codename]; else its first two words are [nil version codename].
public final class machine_info$parse_release extends AFunction {
    static final Var LSB_RELEASE_MATCHER = RT.var("norberix.nodedetails.machine-info", "lsb-release-matcher"),
        PRE_LSB_RELEASE_MATCHER = RT.var("norberix.nodedetails.machine-info", "pre-lsb-release-matcher"), SAFE_TRIM = RT.var("norberix.nodedetails.machine-info", "safe-trim");

    public Object invoke(Object line) {
        String l = line.toString().trim();
        // lsb-release-matcher is tried before pre-lsb-release-matcher, and the first full match
        // wins. Group 2 is kept untrimmed.
        for (Var v : new Var[] {LSB_RELEASE_MATCHER, PRE_LSB_RELEASE_MATCHER}) {
            Matcher m = ((Pattern) v.getRawRoot()).matcher(l);
            if (m.matches()) return RT.vector(SAFE_TRIM.invoke(m.group(1)), m.group(2), SAFE_TRIM.invoke(m.group(3)));
        }
        String[] words = l.split("\\s+");
        // An empty line gives [nil nil nil]. "7.3 jessie" gives [nil "7.3" "jessie"].
        return RT.vector(null, words[0].isEmpty() ? null : words[0], words.length > 1 ? words[1] : null);
    }
}
