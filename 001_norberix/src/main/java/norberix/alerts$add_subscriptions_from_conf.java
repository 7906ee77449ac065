package norberix;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

// Conf callback: subscribes to each alert of the conf's :alerts list (pushed by opscenterd).
public final class alerts$add_subscriptions_from_conf extends AFunction {
    static final Var ADD = RT.var("norberix.alerts", "add-subscription"), SUBSCRIPTIONS = RT.var("norberix.alerts", "subscriptions");

    public Object invoke(Object oldConf, Object conf) {
        for (ISeq s = RT.seq(RT.get(conf, RT.keyword(null, "alerts"))); s != null; s = s.next()) ((IFn) ADD.getRawRoot()).invoke(s.first());
        return ((IDeref) SUBSCRIPTIONS.getRawRoot()).deref();
    }
}
