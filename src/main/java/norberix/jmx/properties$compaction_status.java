/*
 * Returns the CompactionSummary attribute of the compaction manager MBean, read through
 * get-attribute and passed back unchanged.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// One line per running compaction, as the CompactionManager sums them up.
public final class properties$compaction_status extends AFunction {
    /**
     * The function var is read through getRawRoot, and the compaction-manager var through get(),
     * which honours a thread binding.
     */
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), COMPACTION_MANAGER = RT.var("norberix.jmx.mbeans", "compaction-manager");
    static final Keyword COMPACTION_SUMMARY = RT.keyword(null, "CompactionSummary");

    public Object invoke() {
        return ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(COMPACTION_MANAGER.get(), COMPACTION_SUMMARY);
    }
}
