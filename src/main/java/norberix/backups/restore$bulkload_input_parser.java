package norberix.backups;

import clojure.lang.*;

// The status of a sstableloader output line: its progress, skipped files, index build or failed hosts; nil for other lines.
public final class restore$bulkload_input_parser extends AFunction {
    static final Var[] PARSERS = {RT.var("norberix.backups.restore", "parse-progress"), RT.var("norberix.backups.restore", "parse-skipped-files"),
        RT.var("norberix.backups.restore", "parse-index-build"), RT.var("norberix.backups.restore", "parse-failure")};

    public Object invoke(Object line) {
        // Parsers are tried in this order and the first non-nil result wins, so one line never
        // yields two statuses.
        for (Var p : PARSERS) {
            Object status = p.invoke(line);
            if (status != null) return status;
        }
        return null;
    }
}
