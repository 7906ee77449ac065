package norberix;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

// The rollup key of a metric {:metric name :item item}: "name", or "name.item" (an item [ks cf] gives "name.ks.cf").
public final class alerts$metric_string extends AFunction {
    static final Keyword METRIC = RT.keyword(null, "metric"), ITEM = RT.keyword(null, "item");

    public Object invoke(Object metric) {
        Object item = RT.get(metric, ITEM);
        StringBuilder key = new StringBuilder(String.valueOf(RT.get(metric, METRIC)));
        // A Collection item adds each element after a dot: {:metric "m" :item ["ks" "cf"]} gives
        // "m.ks.cf". A nil item gives just "m".
        if (item instanceof java.util.Collection) for (ISeq s = RT.seq(item); s != null; s = s.next()) key.append('.').append(s.first());
        else if (item != null) key.append('.').append(item);
        return key.toString();
    }
}
