package norberix.backups;

import clojure.lang.*;

// The line of sstableloaders (1.x) waiting for the targets to rebuild the secondary indexes of loaded data, as {:index_build true}; nil for others.
public final class restore$parse_index_build extends AFunction {
    public Object invoke(Object line) {
        // A substring match, so the text may sit anywhere in the line. Nil gives nil.
        return String.valueOf(line).contains("Waiting for targets to rebuild indexes") ? RT.map(RT.keyword(null, "index_build"), true) : null;
    }
}
