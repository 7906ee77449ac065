package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;

// Fails when more reads than the threshold param (default 10) wait in the node's ReadStage.
public final class rules$read_stage extends AFunction {
    /**
     * Names ReadStage exactly as written, with the hint for why reads back up.
     */
    public Object invoke(Object params) { return stage(params, "ReadStage", "the node cannot keep up with reads (disks, concurrent_reads)"); }
}
