/*
 * Returns the CurrentStreams attribute of the streaming MBean, read through get-attribute and
 * passed back unchanged.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// The node's current streams as the StreamManager gives them.
public final class properties$streaming_status extends AFunction {
    /**
     * The function var is read through getRawRoot, and the streaming var through get(), which
     * honours a thread binding.
     */
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), STREAMING = RT.var("norberix.jmx.mbeans", "streaming");
    static final Keyword CURRENT_STREAMS = RT.keyword(null, "CurrentStreams");

    public Object invoke() {
        return ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(STREAMING.get(), CURRENT_STREAMS);
    }
}
