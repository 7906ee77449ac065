package norberix;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

// True when the JMX host, port or credentials differ between two confs.
public final class jmx$need_restart_QMARK_ extends AFunction {
    static final Keyword[] JMX_KEYS = { RT.keyword(null, "jmx_host"), RT.keyword(null, "jmx_port"), RT.keyword(null, "jmx_user"), RT.keyword(null, "jmx_pass") };

    public Object invoke(Object oldConf, Object newConf) {
        // Absent and nil compare equal; port 7199 in one conf and "7199" in the other counts as
        // changed.
        for (Keyword k : JMX_KEYS) if (!Util.equiv(RT.get(oldConf, k), RT.get(newConf, k))) return Boolean.TRUE;
        return Boolean.FALSE;
    }
}
