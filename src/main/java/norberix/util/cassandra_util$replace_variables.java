/*
 * Rewrites the DSE default file's text so that at most one workload flag is on. For each node type
 * except cassandra, it sets that type's _ENABLED variable to 1 or 0.
 */
package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// The DSE default file's contents with <TYPE>_ENABLED set to 1 for node-type and 0 for the other types (appended when missing).
public final class cassandra_util$replace_variables extends AFunction {
    static final Var NODE_TYPES = RT.var("norberix.util.cassandra-util", "node-types");

    public Object invoke(Object nodeType, Object fileContents) {
        String out = fileContents.toString();
        for (ISeq s = RT.seq(NODE_TYPES.getRawRoot()); s != null; s = s.next()) {
            // cassandra has no flag of its own. It is the case where every flag ends up 0.
            if ("cassandra".equals(s.first())) continue;
            String var = s.first().toString().toUpperCase() + "_ENABLED", value = s.first().equals(nodeType) ? "1" : "0";
            // Matches every line that sets the variable, with or without leading space or export.
            // replaceAll then keeps that prefix and swaps in the value.
            Matcher m = Pattern.compile("(?m)^(\\s*(?:export\\s+)?" + var + "=).*$").matcher(out);
            // Without a match, the setting is appended, with a newline first if the text lacks a
            // trailing one. For example, "X=1" becomes "X=1\nSOLR_ENABLED=0\n".
            out = m.find() ? m.replaceAll("$1" + value) : out + (out.isEmpty() || out.endsWith("\n") ? "" : "\n") + var + "=" + value + "\n";
        }
        return out;
    }
}
