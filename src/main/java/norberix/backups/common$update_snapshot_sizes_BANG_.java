package norberix.backups;

import clojure.lang.*;
import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

// Adds a snapshot file to the per-keyspace stats in accum-atom: {keyspace {:files n :size bytes}}.
// The keyspace is the directory two above "snapshots" (<ks>/<cf>/snapshots/<tag>/<file>), else the file's grandparent (or top directory).
public final class common$update_snapshot_sizes_BANG_ extends AFunction {
    static final Keyword FILES = RT.keyword(null, "files"), SIZE = RT.keyword(null, "size");
    static final IPersistentMap ZERO = RT.map(FILES, 0L, SIZE, 0L);

    public Object invoke(Object accumAtom, Object filePath) { return add(accumAtom, filePath, new File(filePath.toString()).length()); }

    /**
     * sizeFn gives the size when the file cannot be measured locally.
     */
    public Object invoke(Object sizeFn, Object accumAtom, Object filePath) { return add(accumAtom, filePath, ((IFn) sizeFn).invoke(filePath)); }

    static Object add(Object accumAtom, Object filePath, Object size) {
        Path p = Paths.get(filePath.toString());
        int i = p.getNameCount() - 1;
        while (i >= 0 && !p.getName(i).toString().equals("snapshots")) i--;
        // /d/ks1/t1/snapshots/tag/f.db gives ks1. With no "snapshots", a/b/c.db gives a, and
        // x/f.db gives x.
        String ks = p.getName(i >= 2 ? i - 2 : Math.max(p.getNameCount() - 3, 0)).toString();
        return ((IAtom) accumAtom).swap(new AFn() {
            public Object invoke(Object stats) {
                // A keyspace seen for the first time starts from zero files and zero bytes.
                Object s = RT.get(stats, ks, ZERO);
                // swap! may rerun this fn, so it only computes from stats.
                return RT.assoc(stats, ks, RT.map(FILES, Numbers.inc(RT.get(s, FILES)), SIZE, Numbers.add(RT.get(s, SIZE), size)));
            }
        });
    }
}
