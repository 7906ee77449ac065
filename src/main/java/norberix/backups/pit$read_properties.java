package norberix.backups;

import clojure.lang.*;
import java.nio.file.*;

// The node's commitlog archiving properties as a map with keyword keys ({} when the file is missing).
public final class pit$read_properties extends AFunction {
    static final Var PATH = RT.var("norberix.backups.pit", "archiving-properties-path"), PARSE = RT.var("norberix.util.config-formats.properties", "parse");

    public Object invoke() {
        IPersistentMap m = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(lines()); s != null; s = s.next())
            if (s.first() instanceof IPersistentVector) m = m.assoc(Keyword.intern((String) RT.nth(s.first(), 0)), RT.nth(s.first(), 1));
        return m;
    }

    // The file's lines as properties/parse gives them: [key value], comments and blanks as strings.
    static Object lines() {
        Path p = Paths.get((String) PATH.invoke());
        try {
            // A missing file parses as empty text, giving {}. Read errors are rethrown unchecked.
            return PARSE.invoke(Files.exists(p) ? Files.readString(p) : "");
        } catch (java.io.IOException e) { throw Util.sneakyThrow(e); }
    }
}
