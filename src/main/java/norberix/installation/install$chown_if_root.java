package norberix.installation;

import clojure.lang.AFunction;
import clojure.lang.Util;
import java.io.File;
import java.nio.file.Files;

// Change user and group ownership for a file, if it is owned by root: to the agent's user and its group; returns the path when changed.
public final class install$chown_if_root extends AFunction {
    public Object invoke(Object sudoOpts, Object path) {
        File f = new File(String.valueOf(path));
        String me = System.getProperty("user.name");
        try {
            // Does nothing for a nil path, a missing file, an agent running as root, or a file not
            // owned by root.
            if (path == null || !f.exists() || "root".equals(me) || !"root".equals(Files.getOwner(f.toPath()).getName())) return null;
        } catch (java.io.IOException e) { throw Util.sneakyThrow(e); }
        // "user:" with an empty group sets the group to the user's login group.
        install$helpers.run(sudoOpts, null, "chown", me + ":", f.getPath());
        return f.getPath();
    }
}
