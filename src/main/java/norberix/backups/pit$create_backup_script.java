package norberix.backups;

import clojure.lang.*;
import java.nio.file.*;

// Writes the archive script from its template next to it (executable), copying each finished commitlog into destination-dir
// as <unix time>-<name>; returns its path.
public final class pit$create_backup_script extends AFunction {
    static final Var PATH = RT.var("norberix.backups.pit", "archive-command-path"), FILENAME = RT.var("norberix.backups.pit", "archive-command-filename"),
        TEMPLATE = RT.var("norberix.backups.pit", "archive-command-template");

    public Object invoke(Object destinationDir) {
        Path dir = Paths.get((String) PATH.invoke()), script = dir.resolve((String) FILENAME.getRawRoot());
        try {
            String text = Files.readString(dir.resolve((String) TEMPLATE.getRawRoot()));
            // Every @DESTINATION_DIR@ is replaced by the absolute destination, overwriting any
            // earlier script; I/O errors are rethrown unchecked.
            Files.writeString(script, text.replace("@DESTINATION_DIR@", Paths.get(destinationDir.toString()).toAbsolutePath().toString()));
        } catch (java.io.IOException e) { throw Util.sneakyThrow(e); }
        // With ownerOnly false, the script is executable for all users, not only the owner.
        script.toFile().setExecutable(true, false);
        return script.toString();
    }
}
