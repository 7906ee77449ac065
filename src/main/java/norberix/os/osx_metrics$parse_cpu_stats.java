/*
 * Scans iostat lines, keeping the latest row that contains a us column as the header and the
 * latest later row with as many fields as that header as the data; values are read at the header's
 * column positions.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import java.util.Arrays;
import java.util.List;

// `iostat -C` output: the us/sy/id columns of its last sample as {:cpu-user :cpu-system :cpu-idle}.
public final class osx_metrics$parse_cpu_stats extends AFunction {
    public Object invoke(Object lines) {
        List<String> header = null;
        String[] last = null;
        for (ISeq s = RT.seq(lines); s != null; s = s.next()) {
            String[] w = osx_metrics$parse_network_interfaces.words(s.first());
            // For example, header [x us sy id] and then row [1 5 3 92] give user 5.0, system 3.0
            // and idle 92.0.
            if (Arrays.asList(w).contains("us")) header = Arrays.asList(w);
            else if (header != null && w.length == header.size()) last = w;
        }
        // When no row matched a header, as with empty output, an empty map is returned instead of
        // an exception.
        if (last == null) return PersistentArrayMap.EMPTY;
        return RT.map(RT.keyword(null, "cpu-user"), Double.valueOf(last[header.indexOf("us")]),
                RT.keyword(null, "cpu-system"), Double.valueOf(last[header.indexOf("sy")]),
                RT.keyword(null, "cpu-idle"), Double.valueOf(last[header.indexOf("id")]));
    }
}
