/*
 * Checks a supplied DSE system key against the one this node holds, as read by get-system-key.
 */
package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// How system-key stands to the node's own: :missing (none there), :match or :mismatch.
public final class cassandra_util$compare_system_key extends AFunction {
    static final Var GET_SYSTEM_KEY = RT.var("norberix.util.cassandra-util", "get-system-key");
    static final Keyword MISSING = RT.keyword(null, "missing"), MATCH = RT.keyword(null, "match"), MISMATCH = RT.keyword(null, "mismatch");

    public Object invoke(Object systemKey) {
        Object local = GET_SYSTEM_KEY.invoke();
        // Only the supplied key is stringified and trimmed, since get-system-key already trims the
        // local one. For example, "abc\n" matches a local "abc".
        return local == null ? MISSING : local.equals(String.valueOf(systemKey).trim()) ? MATCH : MISMATCH;
    }
}
