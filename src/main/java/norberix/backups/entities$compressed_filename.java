package norberix.backups;

import clojure.lang.AFunction;

// The name of file once compressed (gzip): file + ".gz".
public final class entities$compressed_filename extends AFunction {
    static final String EXTENSION = ".gz";

    /**
     * Appends unconditionally, so "a.gz" becomes "a.gz.gz".
     */
    public Object invoke(Object file) { return file + EXTENSION; }
}
