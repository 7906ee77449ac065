/*
 * Acts only on local staging. It lists <staging>/commitlogs, picks expired names through
 * find-expired-commitlogs, and deletes each by name within that directory.
 */
package norberix.backups;

import clojure.lang.*;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

// Deletes the commitlogs archived in staging (<staging>/commitlogs) created before expire-date; returns their names.
public final class cleanup$pit_staging_cleanup extends AFunction {
    static final Var STAGING_DIR = RT.var("norberix.backups.common", "staging-dir"), LIST_FILES = RT.var("norberix.util.fs", "list-files"),
        FIND_EXPIRED = RT.var("norberix.backups.cleanup", "find-expired-commitlogs");

    public Object invoke(Object expireDate) {
        Path dir = Paths.get(STAGING_DIR.invoke().toString(), "commitlogs");
        Object expired = FIND_EXPIRED.invoke(LIST_FILES.invoke(dir), expireDate);
        try {
            // deleteIfExists tolerates files that are already gone; any IOException stops the loop
            // and is rethrown unchecked.
            for (ISeq s = RT.seq(expired); s != null; s = s.next()) Files.deleteIfExists(dir.resolve(s.first().toString()));
        } catch (java.io.IOException e) { throw Util.sneakyThrow(e); }
        // The result lists every selected name, including files that were already absent.
        return expired;
    }
}
