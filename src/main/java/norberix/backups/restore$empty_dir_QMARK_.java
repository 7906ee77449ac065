package norberix.backups;

import clojure.lang.AFunction;

// Whether dir holds no file (or is no directory).
public final class restore$empty_dir_QMARK_ extends AFunction {
    public Object invoke(Object dir) {
        String[] files = new java.io.File(dir.toString()).list();
        // File.list gives null for a missing path or a non-directory, and that counts as empty.
        return files == null || files.length == 0;
    }
}
