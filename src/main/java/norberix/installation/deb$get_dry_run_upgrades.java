package norberix.installation;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// The packages a dry run would change from an installed version: {pkg {:from old :to new}} from its "Inst pkg [old] (new ...)" lines.
public final class deb$get_dry_run_upgrades extends AFunction {
    /**
     * (?m) lets ^ match at each line start. For example, "Inst foo [1.0-1] (1.0-2 x)" gives {"foo"
     * {:from "1.0-1" :to "1.0-2"}}.
     */
    static final Pattern INST = Pattern.compile("(?m)^Inst (\\S+) \\[([^\\]]+)\\] \\((\\S+)");

    public Object invoke(Object aptOutput) {
        IPersistentMap m = PersistentArrayMap.EMPTY;
        for (Matcher x = INST.matcher(String.valueOf(aptOutput)); x.find(); )
            m = m.assoc(x.group(1), RT.map(RT.keyword(null, "from"), x.group(2), RT.keyword(null, "to"), x.group(3)));
        return m;
    }
}
