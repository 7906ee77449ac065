package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;

// A path with a drive letter as it is; any other made absolute against the working directory.
public final class win32_disks$get_absolute_path extends AFunction {
    static final Var GET_DRIVE_LETTER = RT.var("norberix.os.win32-disks", "get-drive-letter");

    public Object invoke(Object path) {
        // A drive-relative path such as "c:data" is kept unchanged, because the check needs only a
        // leading drive letter.
        return GET_DRIVE_LETTER.invoke(path) != null ? String.valueOf(path) : new File(String.valueOf(path)).getAbsolutePath();
    }
}
