package norberix.backups;

import clojure.lang.*;

// Whether an sstable (its component map) belongs to a secondary index, which the nodes rebuild themselves.
public final class restore$index_sstable_QMARK_ extends AFunction {
    /**
     * Only a non-nil :index entry counts. A nil component map gives false.
     */
    public Object invoke(Object componentMap) { return RT.get(componentMap, RT.keyword(null, "index")) != null; }
}
