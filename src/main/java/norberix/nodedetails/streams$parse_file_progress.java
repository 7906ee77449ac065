/*
 * The whole line must match. The first non-space token is the file name, and the digit runs after
 * progress= are read as Long done and total bytes.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.RT;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// "Keyspace1/Standard1-g-17-comp sections=1 progress=10/100 - 10%" to {"Keyspace1/Standard1-g-17-comp" [10 100]}; nil when unparsable.
public final class streams$parse_file_progress extends AFunction {
    static final Pattern LINE = Pattern.compile("\\s*(\\S+).*?progress=(\\d+)/(\\d+).*");

    public Object invoke(Object input) {
        Matcher m = LINE.matcher(input.toString());
        return m.matches() ? RT.map(m.group(1), RT.vector(Long.valueOf(m.group(2)), Long.valueOf(m.group(3)))) : null;
    }
}
