/*
 * Returns the DroppedMessages attribute of the messaging service MBean, read through get-attribute
 * and passed back unchanged.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Messages the node dropped, by verb: {"MUTATION_REQ" 0 ...}.
public final class properties$dropped_messages extends AFunction {
    /**
     * The function var is read through getRawRoot, and the messaging-service var through get(),
     * which honours a thread binding.
     */
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), MESSAGING_SERVICE = RT.var("norberix.jmx.mbeans", "messaging-service");
    static final Keyword DROPPED_MESSAGES = RT.keyword(null, "DroppedMessages");

    public Object invoke() {
        return ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(MESSAGING_SERVICE.get(), DROPPED_MESSAGES);
    }
}
