package norberix.os;

import clojure.lang.AFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// "c:\\data" -> "C:"; nil for a path without a drive letter.
public final class win32_disks$get_drive_letter extends AFunction {
    /**
     * Anchored, so only a letter and colon at the start count; a UNC path gives nil.
     */
    static final Pattern DRIVE = Pattern.compile("^([A-Za-z]:)");

    public Object invoke(Object path) {
        Matcher m = DRIVE.matcher(String.valueOf(path));
        return m.find() ? m.group(1).toUpperCase() : null;
    }
}
