/*
 * Chooses the info function by the os.name prefix and returns its map.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// OS info of this machine (Windows, Mac OS X, else Linux).
public final class machine_info$get_os_info extends AFunction {
    static final Var GET_LINUX_INFO = RT.var("norberix.nodedetails.machine-info", "get-linux-info"), GET_WINDOWS_INFO = RT.var("norberix.nodedetails.machine-info", "get-windows-info"),
        GET_OSX_INFO = RT.var("norberix.nodedetails.machine-info", "get-osx-info");

    public Object invoke() {
        String os = System.getProperty("os.name");
        // Any name that starts with neither Windows nor Mac, e.g. SunOS, takes the Linux path;
        // "Windows Server 2012" and "Mac OS X" take their own paths.
        return (os.startsWith("Windows") ? GET_WINDOWS_INFO : os.startsWith("Mac") ? GET_OSX_INFO : GET_LINUX_INFO).invoke();
    }
}
