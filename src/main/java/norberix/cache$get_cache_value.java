package norberix;

import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.RestFn;

// prop's value in the cache ref, or the optional default.
public final class cache$get_cache_value extends RestFn {
    /**
     * cRef and prop are required; rest holds only the optional default.
     */
    public int getRequiredArity() { return 2; }

    protected Object doInvoke(Object cRef, Object prop, Object rest) {
        // RT.first of no rest is nil, so an absent prop with no default gives nil.
        return RT.get(((Ref) cRef).deref(), prop, RT.first(rest));
    }
}
