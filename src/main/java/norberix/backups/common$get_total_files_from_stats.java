package norberix.backups;

import clojure.lang.*;

// The total file count of snapshot stats {keyspace {:files n :size bytes}} (see update-snapshot-sizes!).
public final class common$get_total_files_from_stats extends AFunction {
    static final Keyword FILES = RT.keyword(null, "files");

    public Object invoke(Object statData) {
        long total = 0;
        // A keyspace without :files counts as 0. Empty stats give 0.
        for (ISeq s = RT.seq(RT.vals(statData)); s != null; s = s.next()) total += RT.longCast(RT.get(s.first(), FILES, 0L));
        return total;
    }
}
