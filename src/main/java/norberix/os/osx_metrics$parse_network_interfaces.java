package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

// `ifconfig -l` output ("lo0 gif0 en0 ...") as a vector of interface names.
public final class osx_metrics$parse_network_interfaces extends AFunction {
    public Object invoke(Object lines) {
        PersistentVector names = PersistentVector.EMPTY;
        // Every line is split, so names spread over several lines end up in one vector.
        for (ISeq s = RT.seq(lines); s != null; s = s.next()) for (String w : words(s.first())) names = names.cons(w);
        return names;
    }

    // The whitespace-separated fields of an output line.
    static String[] words(Object line) {
        String t = String.valueOf(line).trim();
        // A blank line gives no fields, not the [""] that String.split would return.
        return t.isEmpty() ? new String[0] : t.split("\\s+");
    }
}
