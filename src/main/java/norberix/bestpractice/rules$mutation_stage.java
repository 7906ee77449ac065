package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;

// Fails when more writes than the threshold param (default 10) wait in the node's MutationStage.
public final class rules$mutation_stage extends AFunction {
    /**
     * Names MutationStage exactly as written, with the hint for why writes back up.
     */
    public Object invoke(Object params) { return stage(params, "MutationStage", "the node cannot keep up with writes (commit log disk, concurrent_writes)"); }
}
