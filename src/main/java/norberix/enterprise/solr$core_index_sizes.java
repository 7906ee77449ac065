/*
 * Runs inside a single jmx-wrap call. It lists core names, reads each core's replication indexSize
 * attribute and converts that text to bytes. A core whose size is nil or doesn't match SIZE is
 * left out of the map.
 */
package norberix.enterprise;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// {core index-bytes} from each core's Solr replication MBean indexSize ("12.5 KB"), over one JMX connection; {} when JMX fails.
public final class solr$core_index_sizes extends AFunction {
    static final Var JMX_WRAP = RT.var("norberix.jmx", "jmx-wrap"), GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"),
        CORE_NAMES = RT.var("norberix.enterprise.solr", "core-names");
    static final Pattern SIZE = Pattern.compile("([\\d.]+)\\s*(bytes|KB|MB|GB|TB)?");
    static final java.util.List<String> UNITS = java.util.List.of("bytes", "KB", "MB", "GB", "TB");
    /**
     * Passed to core-names as its wrap function; it simply calls the body, so core-names queries
     * over the connection already opened here instead of wrapping again.
     */
    static final AFunction IN_CONTEXT = new AFunction() { public Object invoke(Object f) { return ((IFn) f).invoke(); } };

    public Object invoke() {
        Object sizes = JMX_WRAP.invoke(new AFunction() {
            public Object invoke() {
                IPersistentMap m = PersistentArrayMap.EMPTY;
                for (ISeq s = RT.seq(CORE_NAMES.invoke(IN_CONTEXT)); s != null; s = s.next()) {
                    Object size = GET_ATTRIBUTE.invoke("solr/" + s.first() + ":type=/replication,id=org.apache.solr.handler.ReplicationHandler", "indexSize");
                    Matcher x = SIZE.matcher(String.valueOf(size));
                    if (size != null && x.matches())
                        m = m.assoc(s.first(), Math.round(Double.parseDouble(x.group(1)) * Math.pow(1024, x.group(2) == null ? 0 : UNITS.indexOf(x.group(2)))));
                }
                return m;
            }
        });
        return sizes != null ? sizes : PersistentArrayMap.EMPTY;
    }
}
