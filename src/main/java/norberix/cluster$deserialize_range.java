package norberix;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// A range key of StorageService's range-to-endpoint map, [start end] token strings, as {:start :end}.
public final class cluster$deserialize_range extends AFunction {
    static final Keyword START = RT.keyword(null, "start"), END = RT.keyword(null, "end");

    /**
     * Only the first two elements are read, so a shorter key leaves :end, or both values, nil.
     */
    public Object invoke(Object r) { return RT.mapUniqueKeys(START, RT.first(r), END, RT.second(r)); }
}
