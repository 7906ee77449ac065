/*
 * Makes the path absolute first, so a relative path takes the working directory's drive, as "data"
 * under "C:\app" becomes ["C:\app\data" "C:"]; with no drive letter the second element is nil.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// [absolute-path drive-letter] of a file: the partition is its drive.
public final class win32_disks$get_partition extends AFunction {
    static final Var GET_ABSOLUTE_PATH = RT.var("norberix.os.win32-disks", "get-absolute-path"), GET_DRIVE_LETTER = RT.var("norberix.os.win32-disks", "get-drive-letter");

    public Object invoke(Object file) {
        Object path = GET_ABSOLUTE_PATH.invoke(file);
        return RT.vector(path, GET_DRIVE_LETTER.invoke(path));
    }
}
