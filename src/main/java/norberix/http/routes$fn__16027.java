package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import java.io.File;

// GET /check-diagnostics-size: the number of files and bytes GET /diagnostics would zip, as {:files n :size bytes}.
public final class routes$fn__16027 extends AFunction {
    public Object invoke(Object request) {
        long size = 0, count = 0;
        // This is the same file list as GET /diagnostics, so size is the total before compression.
        for (File f : routes$fn__16019.files().values()) {
            size += f.length();
            count++;
        }
        return routes$helpers.ok(RT.map(RT.keyword(null, "files"), count, RT.keyword(null, "size"), size));
    }
}
