package norberix.metrics;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Sequential;
import clojure.lang.Var;
import java.util.function.Supplier;
import org.apache.log4j.Logger;

// A metric's value: attribute (first of path) of its mbean (a fn of ks cf, or a format of them), followed down path, then postprocessed; nil when missing or not finite.
public final class jmx$fetch_metric extends RestFn {
    static final Logger LOG = Logger.getLogger("norberix.metrics.jmx");
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), GET_IN = RT.var("clojure.core", "get-in");
    static final Keyword MBEAN = RT.keyword(null, "mbean"), PATH = RT.keyword(null, "path"), STORAGE_NAME = RT.keyword(null, "storage-name"),
        POSTPROCESS = RT.keyword(null, "postprocess");

    public int getRequiredArity() { return 1; }

    /**
     * rest holds the optional ks and cf. Node-wide metrics pass neither, so the mbean name is used
     * as it stands.
     */
    protected Object doInvoke(Object metric, Object rest) {
        Object mbean = RT.get(metric, MBEAN), path = RT.get(metric, PATH), post = RT.get(metric, POSTPROCESS), ks = RT.first(rest), cf = RT.second(rest);
        // A fn mbean is called even when ks and cf are nil. A string mbean is formatted only when
        // ks is given.
        Object name = mbean instanceof IFn ? ((IFn) mbean).invoke(ks, cf) : ks == null ? mbean : String.format((String) mbean, ks, cf);
        // For a sequential path, its first element names the attribute. A path that is not
        // sequential is the attribute itself.
        Object v = ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(name, path instanceof Sequential ? RT.first(path) : path);
        // The rest of the path is walked into the attribute's value. [:HeapMemoryUsage :used]
        // reads the used item, and a one-element path leaves the value as is.
        if (path instanceof Sequential) v = ((IFn) GET_IN.getRawRoot()).invoke(v, RT.next(path));
        // NaN and infinities become nil, so they are logged, never postprocessed, and left out of
        // the sent map.
        if (v instanceof Double && !Double.isFinite((Double) v) || v instanceof Float && !Float.isFinite((Float) v)) v = null;
        if (v == null) LOG.debug("No value for metric " + RT.get(metric, STORAGE_NAME) + " from " + name);
        // postprocess runs only on a non-nil value.
        return v == null || post == null ? v : ((IFn) post).invoke(v);
    }

    // A no-argument fn over a supplier, for jmx-wrapper.
    static IFn thunk(Supplier<Object> body) {
        return new AFunction() { public Object invoke() { return body.get(); } };
    }
}
