/*
 * Splits each line into a key and a value with ENTRY, then takes each field from the first of its
 * three candidate keys that is present.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// `lsb_release -a`, /etc/lsb-release or /etc/os-release lines ("Release:\t12", DISTRIB_RELEASE=12, VERSION_ID="12") to [name version codename]; nil without a name.
public final class machine_info$parse_deb_release extends AFunction {
    /**
     * The key is the shortest text before the first : or =, and the value is the rest, with one
     * optional pair of quotes and the outer whitespace stripped. For example, "Distributor
     * ID:\tUbuntu" gives the key Distributor ID and the value Ubuntu.
     */
    static final Pattern ENTRY = Pattern.compile("\\s*([^:=]+?)\\s*[:=]\\s*\"?(.*?)\"?\\s*");

    public Object invoke(Object lines) {
        Map<String, String> m = new HashMap<>();
        for (ISeq s = RT.seq(lines); s != null; s = s.next()) {
            Matcher e = ENTRY.matcher(s.first().toString());
            // Lines without a separator are skipped, and so are empty values; a repeated key keeps
            // its last value.
            if (e.matches() && !e.group(2).isEmpty()) m.put(e.group(1), e.group(2));
        }
        String name = first(m, "Distributor ID", "DISTRIB_ID", "NAME");
        return name == null ? null : RT.vector(name, first(m, "Release", "DISTRIB_RELEASE", "VERSION_ID"), first(m, "Codename", "DISTRIB_CODENAME", "VERSION_CODENAME"));
    }

    static String first(Map<String, String> m, String... keys) {
        for (String k : keys) if (m.containsKey(k)) return m.get(k);
        return null;
    }
}
