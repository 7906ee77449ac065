/*
 * Tries each entry of locations in order, skipping nil entries. The first path that names an
 * existing regular file is handed to load-conf-file.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;
import org.apache.log4j.Logger;

// Loads the first address.yaml of the locations that exists; with none, the defaults (the first location becomes the file to write).
public final class conf$load_conf extends AFunction {
    static final Var LOAD_CONF_FILE = RT.var("norberix.conf", "load-conf-file"), SET_CONFIG_FILEPATH = RT.var("norberix.conf", "set-config-filepath"),
            CONFIG = RT.var("norberix.conf", "config"), DEFAULTS = RT.var("norberix.conf", "defaults");
    static final Logger LOG = Logger.getLogger("norberix.conf");

    public Object invoke(Object locations) {
        for (ISeq s = RT.seq(locations); s != null; s = s.next())
            if (s.first() != null && new File(s.first().toString()).isFile())
                return ((IFn) LOAD_CONF_FILE.getRawRoot()).invoke(s.first().toString());
        // Reached only when no location is a file. config is reset to defaults, and the first
        // location, possibly nil, becomes the path to write.
        LOG.warn("No conf file found at " + locations + "; using the defaults");
        ((IFn) SET_CONFIG_FILEPATH.getRawRoot()).invoke(RT.first(locations));
        return ((Atom) CONFIG.getRawRoot()).reset(DEFAULTS.getRawRoot());
    }
}
