package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.RT;

// OS info on Mac OS X: its version, as the JVM reports it.
public final class machine_info$get_osx_info extends AFunction {
    public Object invoke() {
        // The JVM gives no separate distribution, so os.version fills both the OS and distribution
        // version fields.
        return RT.map(RT.keyword(null, "os"), "Mac OS X", RT.keyword(null, "os_version"), System.getProperty("os.version"),
            RT.keyword(null, "distribution"), "Mac OS X", RT.keyword(null, "distribution_version"), System.getProperty("os.version"));
    }
}
