package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// The STOMP channel of the alerts on a rollup key at a resolution: <my_channel_prefix>/alerts/<key>/<res>.
public final class alerts$publish_channel extends AFunction {
    static final Var GET_CONFIG = RT.var("norberix.conf", "get-config-map");

    public Object invoke(Object rollupKey, Object res) {
        // With prefix "/p", key "m.x" and res 60, the channel is "/p/alerts/m.x/60".
        return ((IFn) GET_CONFIG.getRawRoot()).invoke(RT.keyword(null, "my_channel_prefix")) + "/alerts/" + rollupKey + "/" + res;
    }
}
