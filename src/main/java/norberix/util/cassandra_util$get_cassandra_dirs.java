package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

// Folders where the node's install may be, from its JVM's system properties: those of its conf, home, storage, logs and class path, and their parents.
public final class cassandra_util$get_cassandra_dirs extends AFunction {
    /**
     * Each source folder and its parent are kept once, in the order first seen.
     */
    public Object invoke(Object systemProps) {
        List<File> found = new ArrayList<>();
        Object config = RT.get(systemProps, "cassandra.config");
        if (config != null) found.add(new File(config.toString().replaceFirst("^file:/*", "/")).getParentFile());
        for (String k : new String[] {"cassandra.home", "cassandra.storagedir", "cassandra.logdir"})
            if (RT.get(systemProps, k) != null) found.add(new File(RT.get(systemProps, k).toString()));
        // Example: /opt/cassandra/lib/x.jar gives /opt/cassandra/lib, and the loop below adds
        // /opt/cassandra.
        for (String e : String.valueOf(RT.get(systemProps, "java.class.path", "")).split(File.pathSeparator))
            if (!e.isEmpty()) found.add(new File(e).getAbsoluteFile().getParentFile());
        LinkedHashSet<String> dirs = new LinkedHashSet<>();
        // i < 2 keeps a folder and one parent; the null check stops at the root, or at once for a
        // relative name with no parent.
        for (File f : found)
            for (int i = 0; f != null && i < 2; f = f.getParentFile(), i++) dirs.add(f.getPath());
        return PersistentVector.create(dirs);
    }
}
