package norberix.backups;

import clojure.lang.AFunction;

// The name of file without its compression extension.
public final class entities$uncompressed_filename extends AFunction {
    public Object invoke(Object file) {
        String f = String.valueOf(file);
        // Strips one extension only: "a.gz.gz" gives "a.gz"; other names come back unchanged.
        return f.endsWith(entities$compressed_filename.EXTENSION) ? f.substring(0, f.length() - entities$compressed_filename.EXTENSION.length()) : f;
    }
}
