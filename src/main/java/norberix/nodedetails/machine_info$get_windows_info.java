package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.RT;

// OS info on Windows: its edition ("Windows Server 2012") and version, as the JVM reports them.
public final class machine_info$get_windows_info extends AFunction {
    public Object invoke() {
        // os.name serves as the distribution, and os.version fills both version fields.
        return RT.map(RT.keyword(null, "os"), "Windows", RT.keyword(null, "os_version"), System.getProperty("os.version"),
            RT.keyword(null, "distribution"), System.getProperty("os.name"), RT.keyword(null, "distribution_version"), System.getProperty("os.version"));
    }
}
