/*
 * Builds one map of compaction progress keyed by "<task>: <ks>.<table>". It reads the structured
 * Compactions attribute of the compaction manager MBean and formats each entry with
 * format-compaction. Only when that attribute is nil does it read the compaction-status lines and
 * parse each one with parse-compaction-info.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

// The running compactions, from CompactionManager's Compactions (else its CompactionSummary lines): {"<task>: <ks>.<table>" progress}.
public final class tasks$get_compaction_status extends AFunction {
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), COMPACTION_MANAGER = RT.var("norberix.jmx.mbeans", "compaction-manager"),
        COMPACTION_STATUS = RT.var("norberix.jmx.properties", "compaction-status"), FORMAT_COMPACTION = RT.var("norberix.nodedetails.tasks", "format-compaction"),
        PARSE_COMPACTION_INFO = RT.var("norberix.nodedetails.tasks", "parse-compaction-info"), MERGE = RT.var("clojure.core", "merge");

    public Object invoke() {
        // A nil attribute is the signal that picks the string fallback on both lines below.
        Object all = RT.map(), compactions = GET_ATTRIBUTE.invoke(COMPACTION_MANAGER.getRawRoot(), RT.keyword(null, "Compactions"));
        for (ISeq s = RT.seq(compactions != null ? compactions : COMPACTION_STATUS.invoke()); s != null; s = s.next()) {
            Object c = s.first();
            // Structured entries are read with string keys; merge lets a later compaction with the
            // same label replace an earlier one, and a nil from an unparsable line leaves the map
            // unchanged.
            all = MERGE.invoke(all, compactions == null ? PARSE_COMPACTION_INFO.invoke(c)
                : FORMAT_COMPACTION.invoke(RT.get(c, "taskType"), RT.get(c, "completed"), RT.get(c, "total"), RT.get(c, "keyspace"), RT.get(c, "columnfamily")));
        }
        // An empty map when nothing is compacting.
        return all;
    }
}
