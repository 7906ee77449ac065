package norberix;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.RT;
import clojure.lang.Var;

// The settings as read from (or last written to) address.yaml.
public final class conf$get_address_yaml_config extends AFunction {
    static final Var ADDRESS_YAML_CONFIG = RT.var("norberix.conf", "address-yaml-config");

    /**
     * Holds only the items read from or written to the file; the defaults are not merged in.
     */
    public Object invoke() { return ((IDeref) ADDRESS_YAML_CONFIG.getRawRoot()).deref(); }
}
