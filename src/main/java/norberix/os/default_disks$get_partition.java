package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// The file system (partition) holding file: the first field of the last line of `df -P file`; nil when df fails.
public final class default_disks$get_partition extends AFunction {
    static final Var SH = RT.var("clojure.java.shell", "sh");

    public Object invoke(Object file) {
        Object res = SH.invoke("df", "-P", String.valueOf(file));
        if (RT.longCast(RT.get(res, RT.keyword(null, "exit"))) != 0) return null;
        // -P keeps each file system on one line, so the last line belongs to file; trim drops the
        // trailing newline.
        String[] lines = ((String) RT.get(res, RT.keyword(null, "out"))).trim().split("\\r?\\n");
        return lines[lines.length - 1].split("\\s+")[0];
    }
}
