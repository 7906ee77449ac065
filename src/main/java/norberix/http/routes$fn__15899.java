package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// GET /os-metric/disk-space: the disk space figures of this machine (os.osx-metrics on OS X, else os.default-metrics).
public final class routes$fn__15899 extends AFunction {
    static final Var OSX_DISK_SPACE = RT.var("norberix.os.osx-metrics", "get-disk-space-stats"), DEFAULT_DISK_SPACE = RT.var("norberix.os.default-metrics", "get-disk-space-stats");

    public Object invoke(Object request) {
        // The source is chosen on each call by the os.name prefix. Every non-Mac system uses the
        // default metrics.
        return routes$helpers.ok((System.getProperty("os.name").startsWith("Mac") ? OSX_DISK_SPACE : DEFAULT_DISK_SPACE).invoke());
    }
}
