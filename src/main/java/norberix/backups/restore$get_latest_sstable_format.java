package norberix.backups;

import clojure.lang.*;

// The newest sstable format version of the sstables in dirs (get-sstable-formats), nil when there are none.
public final class restore$get_latest_sstable_format extends AFunction {
    static final Var FORMATS = RT.var("norberix.backups.restore", "get-sstable-formats"), COMPARE = RT.var("norberix.backups.restore", "compare-sstable-formats");

    public Object invoke(Object dirs) {
        // The format set is spread as arguments to the variadic sort. The last element is the
        // newest, and nil when there are none.
        return restore$compare_sstable_formats.last(((IFn) COMPARE.getRawRoot()).applyTo(RT.seq(FORMATS.invoke(dirs))));
    }
}
