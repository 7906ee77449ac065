package norberix.backups;

import clojure.lang.*;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

// Symlinks the sstable files (*.db) of source-dir into target-dir (made if missing), but those already there; returns how many.
public final class restore$link_db_files extends AFunction {
    public Object invoke(Object sourceDir, Object targetDir) {
        File target = new File(targetDir.toString());
        // listFiles gives null when source-dir is missing or not a directory. Nothing is then
        // linked and 0 is returned.
        File[] files = new File(sourceDir.toString()).listFiles((d, n) -> n.endsWith(".db"));
        long n = 0;
        try {
            // The target directory is made even when there is nothing to link.
            Files.createDirectories(target.toPath());
            for (File f : files == null ? new File[0] : files)
                if (!new File(target, f.getName()).exists()) {
                    // The link holds the absolute path, so it resolves wherever target-dir is.
                    Files.createSymbolicLink(new File(target, f.getName()).toPath(), f.getAbsoluteFile().toPath());
                    n++;
                }
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        return n;
    }
}
