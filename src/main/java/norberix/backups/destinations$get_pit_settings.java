package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

// The point-in-time backup settings kept as JSON at location (e.g. {:destinations ["<id>" ...]}), nil when there are none.
public final class destinations$get_pit_settings extends AFunction {
    static final Var STREAM_TO_JSON = RT.var("norberix.backups.common", "stream->json");

    public Object invoke(Object location) {
        File f = new File(String.valueOf(location));
        // Returns nil rather than an error when the path is missing or is a directory. Callers
        // treat that as no settings.
        if (!f.isFile()) return null;
        try {
            return STREAM_TO_JSON.invoke(new FileInputStream(f));
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
