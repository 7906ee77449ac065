package norberix;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import javax.management.remote.JMXConnector;

// The JMX connection environment: credentials when a user is set, else empty.
public final class jmx$make_jmx_env extends AFunction {
    public Object invoke(Object jmxUser, Object jmxPass) {
        // No user means no credentials; a password alone is ignored.
        if (jmxUser == null) return PersistentArrayMap.EMPTY;
        // CREDENTIALS takes a String[] of user and password; a nil password stays null.
        return RT.map(JMXConnector.CREDENTIALS, new String[] { jmxUser.toString(), jmxPass == null ? null : jmxPass.toString() });
    }
}
