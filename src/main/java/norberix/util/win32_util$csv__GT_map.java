/*
 * The first quoted line becomes the header and the last later quoted line the row, and unquoted
 * lines are skipped. From column 1 on, each header path is split by path->parts and its value is
 * stored as a double under the parts after the object name. Columns that do not parse as paths,
 * and blank values, are skipped.
 */
package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// typeperf CSV output: the last sample as {instance {counter value}} (have-instance?) or {counter value}.
public final class win32_util$csv__GT_map extends AFunction {
    static final Var PATH_PARTS = RT.var("norberix.util.win32-util", "path->parts"), ASSOC_IN = RT.var("clojure.core", "assoc-in");

    public Object invoke(Object lines, Object haveInstance) {
        String[] header = null, row = null;
        for (ISeq s = RT.seq(lines); s != null; s = s.next()) {
            String l = String.valueOf(s.first()).trim();
            if (!l.startsWith("\"")) continue;
            // This strips the outer quotes and splits on "," between fields, so "a","b" gives [a,
            // b]; the limit of -1 keeps empty trailing fields.
            String[] fields = l.substring(1, l.length() - 1).split("\",\"", -1);
            if (header == null) header = fields; else row = fields;
        }
        Object m = PersistentArrayMap.EMPTY;
        for (int i = 1; row != null && i < Math.min(header.length, row.length); i++) {
            Object parts = PATH_PARTS.invoke(header[i], haveInstance);
            if (parts == null || row[i].isBlank()) continue;
            m = ASSOC_IN.invoke(m, RT.next(parts), Double.valueOf(row[i].trim()));
        }
        return m;
    }
}
