package norberix.backups;

import clojure.lang.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// get-progress-parts of 2.1+: the "[host]session:done/total pct%" parts and the "total: ..." tail of a progress line, as [node-parts total-part].
public final class restore$fn__14209 extends AFunction {
    static final Pattern NODE = Pattern.compile("\\[[^\\]]*\\]\\d+:\\d+/\\d+\\s+\\d+\\s*%");

    public Object invoke(Object line) {
        String l = String.valueOf(line);
        IPersistentCollection nodes = PersistentVector.EMPTY;
        // Node parts are kept in the order they appear in the line.
        for (Matcher m = NODE.matcher(l); m.find(); ) nodes = nodes.cons(m.group());
        int t = l.indexOf("total:");
        // Everything from the first "total:" to the end is the total part, and it is nil when
        // absent.
        return RT.vector(nodes, t < 0 ? null : l.substring(t));
    }
}
