package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentTreeMap;
import clojure.lang.RT;
import clojure.lang.Var;

// The node's thread pools (memoized as threadpools): {"ReadStage" "org.apache.cassandra.metrics:type=ThreadPools,path=request,scope=ReadStage"}.
public final class mbeans$fn__8603 extends AFunction {
    static final Var GET_ALL = RT.var("norberix.jmx", "get-all");
    static final String BASE = "org.apache.cassandra.metrics:type=ThreadPools,";
    static final String[] REQUEST_STAGES = {"ReadStage", "MutationStage", "CounterMutationStage", "ViewMutationStage", "RequestResponseStage"};

    public Object invoke() {
        IPersistentMap pools = PersistentTreeMap.EMPTY;
        // No removefn, so all readable attributes are read, though only the keys are used.
        for (ISeq s = RT.keys(((IFn) GET_ALL.getRawRoot()).invoke(BASE + "name=ActiveTasks,*", null)); s != null; s = s.next()) {
            String rest = (String) s.first();
            // Rest "path=request,scope=ReadStage" gives key "ReadStage" and the full name BASE
            // plus that rest.
            pools = pools.assoc(rest.substring(rest.indexOf("scope=") + 6), BASE + rest);
        }
        // The request stages every node has, whose metrics Cassandra registers only once the stage is first used.
        for (String stage : REQUEST_STAGES) if (pools.valAt(stage) == null) pools = pools.assoc(stage, BASE + "path=request,scope=" + stage);
        // A sorted map, so pools come back ordered by stage name.
        return pools;
    }
}
