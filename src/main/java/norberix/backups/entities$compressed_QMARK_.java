package norberix.backups;

import clojure.lang.AFunction;

// Whether file is named as compressed (see compressed-filename).
public final class entities$compressed_QMARK_ extends AFunction {
    /**
     * The suffix test is case-sensitive: "a.gz" is compressed, "a.GZ" is not.
     */
    public Object invoke(Object file) { return String.valueOf(file).endsWith(entities$compressed_filename.EXTENSION); }
}
