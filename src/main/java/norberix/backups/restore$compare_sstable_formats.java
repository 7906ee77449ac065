package norberix.backups;

import clojure.lang.*;
import java.util.ArrayList;
import java.util.List;

// The sstable format versions given, ordered from oldest to newest (stable: equal ones keep their order). Versions of the big format
// go "ka" < "la" < "ma" ... < "nb" < "oa"; the bti format's "da" is of Cassandra 5.0 as "oa".
public final class restore$compare_sstable_formats extends RestFn {
    public int getRequiredArity() { return 0; }

    protected Object doInvoke(Object sstableFormats) {
        List<String> formats = new ArrayList<>();
        for (ISeq s = RT.seq(sstableFormats); s != null; s = s.next()) if (s.first() != null) formats.add(s.first().toString());
        // List.sort is stable, so formats of equal rank keep their input order.
        formats.sort((a, b) -> rank(a).compareTo(rank(b)));
        return PersistentVector.create(formats);
    }

    static Object last(Object formats) {
        IPersistentVector v = (IPersistentVector) formats;
        // Gives nil for an empty vector instead of an index error.
        return v.count() == 0 ? null : v.nth(v.count() - 1);
    }

    /**
     * Maps the "d" series onto the "o" series, so "da" ranks as "oa" and sorts after "nb".
     */
    static String rank(String v) { return v.startsWith("d") ? "o" + v.substring(1) : v; }
}
