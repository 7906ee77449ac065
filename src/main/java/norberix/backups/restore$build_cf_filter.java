package norberix.backups;

import clojure.lang.*;

// A predicate on table names: those of column-families (strings or keywords), or any when there are none.
public final class restore$build_cf_filter extends AFunction {
    public Object invoke(Object columnFamilies) {
        java.util.List<String> names = restore$restore.list(columnFamilies);
        return new AFunction() {
            // Keywords match by their name without namespace and other values by their string
            // form, so :users and "users" both match.
            public Object invoke(Object cf) { return names.isEmpty() || names.contains(cf instanceof Named ? ((Named) cf).getName() : String.valueOf(cf)); }
        };
    }
}
