/*
 * Matches a file to its data directory by comparing absolute, normalized paths; the first
 * directory in data-dirs order that prefixes the file wins.
 */
package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import java.nio.file.Path;
import java.nio.file.Paths;

// The data directory (of data-dirs) holding file-path, or nil.
public final class common$data_dir_for_path extends AFunction {
    public Object invoke(Object dataDirs, Object filePath) {
        Path p = abs(filePath);
        // Path.startsWith compares whole name elements, so /d1 does not claim /d10/x.
        for (ISeq s = RT.seq(dataDirs); s != null; s = s.next())
            if (p.startsWith(abs(s.first()))) return s.first();
        return null;
    }

    static Path abs(Object path) { return Paths.get(path.toString()).toAbsolutePath().normalize(); }
}
