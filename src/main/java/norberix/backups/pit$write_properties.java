/*
 * Folds each map entry into the file's parsed lines, composes them back to text and rewrites the
 * whole file, then rereads it through read-properties so the result shows what was written.
 */
package norberix.backups;

import clojure.lang.*;
import java.nio.file.*;
import java.util.Map;

// Sets each property of a map (keyword or string keys; a nil value removes it) in the node's commitlog_archiving.properties,
// keeping its other lines and comments; returns the properties read back.
public final class pit$write_properties extends AFunction {
    static final Var PATH = RT.var("norberix.backups.pit", "archiving-properties-path"), READ = RT.var("norberix.backups.pit", "read-properties"),
        ASSOC = RT.var("norberix.util.config-formats.properties", "assoc"), COMPOSE = RT.var("norberix.util.config-formats.properties", "compose");

    public Object invoke(Object properties) {
        Object lines = pit$read_properties.lines();
        for (ISeq s = RT.seq(properties); s != null; s = s.next()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) s.first();
            // Keyword :archive_command and string "archive_command" both become archive_command,
            // so either key form matches the file's keys.
            String key = e.getKey() instanceof Named ? ((Named) e.getKey()).getName() : e.getKey().toString();
            if (e.getValue() != null) lines = ASSOC.invoke(lines, key, e.getValue());
            else {
                // A nil value drops every [key value] line with that key; comments, blanks and
                // other properties stay in order, since cons on a vector appends.
                IPersistentCollection kept = PersistentVector.EMPTY;
                for (ISeq l = RT.seq(lines); l != null; l = l.next())
                    if (!(l.first() instanceof IPersistentVector && key.equals(RT.nth(l.first(), 0)))) kept = kept.cons(l.first());
                lines = kept;
            }
        }
        try {
            Path p = Paths.get((String) PATH.invoke());
            // Parent directories are made first, so the write also works where the conf directory
            // does not exist yet.
            Files.createDirectories(p.toAbsolutePath().getParent());
            Files.writeString(p, (String) COMPOSE.invoke(lines));
        } catch (java.io.IOException e) { throw Util.sneakyThrow(e); }
        return READ.invoke();
    }
}
