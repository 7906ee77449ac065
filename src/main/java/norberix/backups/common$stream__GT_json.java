package norberix.backups;

import clojure.lang.*;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

// Reads a JSON document from an input stream (closing it) into Clojure data with keyword keys.
public final class common$stream__GT_json extends AFunction {
    static final Var READ = RT.var("clojure.data.json", "read"), KEYWORD = RT.var("clojure.core", "keyword");
    static final Keyword KEY_FN = RT.keyword(null, "key-fn");

    public Object invoke(Object stream) {
        // Closing the reader also closes the stream, on success or on a read error.
        try (Reader r = new InputStreamReader((InputStream) stream, StandardCharsets.UTF_8)) {
            return READ.invoke(r, KEY_FN, KEYWORD.getRawRoot());
        } catch (java.io.IOException e) {
            // Rethrows the IOException unchanged without declaring it.
            throw Util.sneakyThrow(e);
        }
    }
}
