package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;

// dse-conf with the performance settings of data ({object {attribute value}}, as get-perf-configs gives) applied.
public final class performance$jmx_to_dse_conf extends AFunction {
    static final Var APPLY_CHANGE_TO_DSE = RT.var("norberix.nodedetails.performance", "apply-change-to-dse");

    public Object invoke(Object data, Object dseConf) {
        for (Map.Entry<?, ?> object : ((Map<?, ?>) data).entrySet())
            for (Map.Entry<?, ?> a : ((Map<?, ?>) object.getValue()).entrySet()) dseConf = APPLY_CHANGE_TO_DSE.invoke(dseConf, RT.vector(object.getKey(), a.getKey(), a.getValue()));
        return dseConf;
    }
}
