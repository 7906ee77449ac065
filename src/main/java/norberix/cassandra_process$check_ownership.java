package norberix;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

// The folders among data-dirs holding anything the agent's user does not own (so it may not be able to remove them).
public final class cassandra_process$check_ownership extends AFunction {
    public Object invoke(Object dataDirs) {
        String me = System.getProperty("user.name");
        PersistentVector others = PersistentVector.EMPTY;
        for (Object d : (Iterable<?>) dataDirs) {
            Path dir = Path.of(d.toString());
            // Missing paths and plain files are skipped.
            if (!Files.isDirectory(dir)) continue;
            // Files.walk includes the directory itself and does not follow symbolic links.
            try (Stream<Path> paths = Files.walk(dir)) {
                // anyMatch stops at the first foreign owner; cons appends to the vector's end.
                if (paths.anyMatch(p -> !owner(p).equals(me))) others = others.cons(d);
            } catch (IOException e) { throw new UncheckedIOException(e); }
        }
        return others;
    }

    static String owner(Path p) {
        // Owner lookup errors surface unchecked and abort the whole check.
        try { return Files.getOwner(p).getName(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
