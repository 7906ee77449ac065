package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Fails on a DSE analytics node (Hadoop or Spark) with vnodes: jobs then split into many small tasks.
public final class rules$check_vnodes_analytics extends AFunction {
    static final Var HADOOP = RT.var("norberix.jmx.properties", "hadoop?"), SPARK_VERSION = RT.var("norberix.jmx.properties", "spark-version"),
        HAS_VNODES = RT.var("norberix.jmx.properties", "has-vnodes?");

    public Object invoke(Object params) {
        // A node is analytics when Hadoop is on or a Spark version is reported; any other node
        // passes.
        if (!RT.booleanCast(HADOOP.invoke()) && SPARK_VERSION.invoke() == null) return skip("Not a DSE analytics node");
        // A truthy has-vnodes? fails.
        return result(!RT.booleanCast(HAS_VNODES.invoke()), "Vnodes are on on an analytics node: jobs split into a task per token range; give analytics nodes one token (num_tokens: 1)");
    }
}
