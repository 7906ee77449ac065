package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// The drive letters of the local fixed disks, from `wmic logicaldisk where drivetype=3 get name`.
public final class win32_disks$get_all_partitions extends AFunction {
    static final Var SH = RT.var("clojure.java.shell", "sh");

    public Object invoke() {
        Object out = RT.get(SH.invoke("wmic", "logicaldisk", "where", "drivetype=3", "get", "name"), RT.keyword(null, "out"));
        PersistentVector letters = PersistentVector.EMPTY;
        // wmic prints a Name header and padded lines that may end in several \r. Only trimmed "X:"
        // lines are kept, upper-cased: "c:" becomes "C:".
        for (String l : String.valueOf(out).split("\\r*\\n")) if (l.trim().matches("[A-Za-z]:")) letters = letters.cons(l.trim().toUpperCase());
        return letters;
    }
}
