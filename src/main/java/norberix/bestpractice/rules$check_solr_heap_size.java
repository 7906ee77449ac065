package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// On a DSE search node, fails when the node's max heap is under 14 GiB: the search indexes live on the heap.
public final class rules$check_solr_heap_size extends AFunction {
    static final Var SOLR = RT.var("norberix.jmx.properties", "solr?"), MEMORY_STATS = RT.var("norberix.jmx.properties", "memory-stats");
    /**
     * 14 × 2^30 = 15,032,385,536 bytes.
     */
    static final long MIN_HEAP = 14L << 30;

    public Object invoke(Object params) {
        if (!RT.booleanCast(SOLR.invoke())) return skip("Not a DSE search node");
        Object heap = RT.get(RT.get(MEMORY_STATS.invoke(), RT.keyword(null, "HeapMemoryUsage")), RT.keyword(null, "max"));
        // The JVM's max heap in bytes; exactly 14 GiB passes.
        return result(((Number) heap).longValue() >= MIN_HEAP, "The heap is " + heap + " bytes on a search node, under the 14 GiB search indexes need: raise MAX_HEAP_SIZE", "heap_max", heap, "min_heap", MIN_HEAP);
    }
}
