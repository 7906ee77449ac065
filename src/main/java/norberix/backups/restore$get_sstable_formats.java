package norberix.backups;

import clojure.lang.*;
import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// The sstable format versions (e.g. "nb") of the sstable files (*.db, maybe compressed) in dirs, or of the sstable names or paths given instead.
public final class restore$get_sstable_formats extends AFunction {
    /**
     * For example, "nb-1-big-Data.db" gives "nb", and "ks-tbl-ka-12-Data.db" gives "ka".
     */
    static final Pattern VERSION = Pattern.compile("(?:^|-)([a-z]{2})-(?:\\d+|[0-9a-z_]+)-(?:[a-z]+-)?[A-Z][a-zA-Z]+\\.db(?:\\.\\w+)?$");

    public Object invoke(Object dirs) {
        IPersistentCollection formats = PersistentHashSet.EMPTY;
        for (ISeq s = RT.seq(dirs); s != null; s = s.next()) {
            File f = new File(s.first().toString());
            // A non-directory is read as one sstable name. A null from File.list adds nothing.
            String[] names = f.isDirectory() ? f.list() : new String[] {f.getName()};
            for (String n : names == null ? new String[0] : names) {
                Matcher m = VERSION.matcher(n);
                if (m.find()) formats = formats.cons(m.group(1));
            }
        }
        // A set, so repeated formats collapse into one.
        return formats;
    }
}
