package norberix.enterprise;

import clojure.lang.AFunction;
import clojure.lang.IFn;

// "ks.cf" to (fn "ks" "cf"); nil unless the name is a string of exactly two non-empty dotted parts.
public final class solr$split_core_name_and_apply extends AFunction {
    public Object invoke(Object core, Object fn) {
        if (!(core instanceof String)) return null;
        // Limit -1 keeps trailing empty parts, so "ks.cf." splits into three parts and is
        // rejected.
        String[] parts = ((String) core).split("\\.", -1);
        return parts.length == 2 && !parts[0].isEmpty() && !parts[1].isEmpty() ? ((IFn) fn).invoke(parts[0], parts[1]) : null;
    }
}
