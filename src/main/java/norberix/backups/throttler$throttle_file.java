package norberix.backups;

import clojure.lang.*;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

// [throttled-stream kill-channel] of a file (a path or File): throttle-stream of its input stream.
public final class throttler$throttle_file extends AFunction {
    static final Var THROTTLE_STREAM = RT.var("norberix.backups.throttler", "throttle-stream");

    public Object invoke(Object file, Object maxBytesPerSecond) {
        try {
            // String.valueOf takes a path string as it is and a File as its path. A missing file
            // throws FileNotFoundException to the caller.
            return THROTTLE_STREAM.invoke(new FileInputStream(String.valueOf(file)), maxBytesPerSecond);
        } catch (FileNotFoundException e) { throw Util.sneakyThrow(e); }
    }
}
