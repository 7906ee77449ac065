package norberix;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// Splits a rollup key "name" or "name.item" into {:metric name :item item}.
public final class alerts$split_name extends AFunction {
    static final Keyword METRIC = RT.keyword(null, "metric"), ITEM = RT.keyword(null, "item");

    public Object invoke(Object metricName) {
        String s = metricName.toString();
        // Only the first dot splits: "a.b.c" gives metric "a" and item "b.c". A nil name throws
        // NullPointerException.
        int dot = s.indexOf('.');
        return dot < 0 ? RT.mapUniqueKeys(METRIC, s) : RT.mapUniqueKeys(METRIC, s.substring(0, dot), ITEM, s.substring(dot + 1));
    }
}
