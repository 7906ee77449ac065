/*
 * Builds one map shared by three closures and returns them as a vector in get, set, remove order.
 * Callers pick each closure by its position.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.RestFn;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.apache.log4j.Logger;

// [get set remove] fns over a synchronized insertion-ordered map that drops its oldest entries past bound.
public final class cache$make_bounded_cache extends RestFn {
    static final Logger LOG = Logger.getLogger("norberix.cache");

    public int getRequiredArity() { return 1; }

    protected Object doInvoke(Object bound, Object rest) {
        int max = RT.intCast(bound);
        // The optional name only labels the debug message.
        Object name = RT.first(rest);
        // A LinkedHashMap built this way keeps insertion order, so reading an entry does not keep
        // it alive. synchronizedMap guards each single call.
        Map<Object, Object> m = Collections.synchronizedMap(new LinkedHashMap<>() {
            protected boolean removeEldestEntry(Map.Entry<Object, Object> e) {
                // This runs after each new key is added. With bound 2, putting a, b and c makes
                // size 3, so a is dropped and logged.
                boolean full = size() > max;
                if (full) LOG.debug("Bounded cache " + (name == null ? "" : name + " ") + "full, dropping " + e.getKey());
                return full;
            }
        });
        // The setter returns v, and the remover returns the old value or null.
        return RT.vector(new AFunction() { public Object invoke(Object k) { return m.get(k); } },
                new AFunction() { public Object invoke(Object k, Object v) { m.put(k, v); return v; } },
                new AFunction() { public Object invoke(Object k) { return m.remove(k); } });
    }
}
