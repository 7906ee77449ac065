package norberix;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.RT;
import clojure.lang.Var;

// Sets the path of address.yaml that write-conf-file writes to.
public final class conf$set_config_filepath extends AFunction {
    static final Var CONFIG_FILE = RT.var("norberix.conf", "config-file");

    /**
     * Any value is accepted; write-conf-file uses its toString, and nil makes it skip writing.
     */
    public Object invoke(Object file) { return ((Atom) CONFIG_FILE.getRawRoot()).reset(file); }
}
