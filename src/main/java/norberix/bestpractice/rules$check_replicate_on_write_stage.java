package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;

// Fails when more counter replications than the threshold param (default 10) wait in ReplicateOnWriteStage; passes on nodes without that pool (Cassandra 2.1+).
public final class rules$check_replicate_on_write_stage extends AFunction {
    /**
     * This text follows the pending count in the failure message.
     */
    public Object invoke(Object params) { return stage(params, "ReplicateOnWriteStage", "counter writes back up; lower their rate or raise concurrent_replicates"); }
}
