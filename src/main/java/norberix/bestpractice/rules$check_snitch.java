package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Fails on a SimpleSnitch (cassandra.yaml endpoint_snitch, else the node's, under its dynamic snitch): it knows no data centers or racks.
public final class rules$check_snitch extends AFunction {
    static final Var GET_SNITCH_NAME = RT.var("norberix.jmx.properties", "get-snitch-name");

    public Object invoke(Object params) {
        // Order matters: cassandra.yaml first, then the class wrapped by the dynamic snitch, then
        // the node's snitch name.
        Object snitch = yaml(conf(), "endpoint_snitch");
        if (snitch == null) snitch = GET_ATTRIBUTE.invoke("org.apache.cassandra.db:type=DynamicEndpointSnitch", RT.keyword(null, "SubsnitchClassName"));
        if (snitch == null) snitch = GET_SNITCH_NAME.invoke();
        // endsWith matches short and fully qualified names. nil from all three prints "null" and
        // passes.
        return result(!String.valueOf(snitch).endsWith("SimpleSnitch"),
            snitch + " puts every node in one data center and rack, so replicas may share a rack: use GossipingPropertyFileSnitch or a cloud snitch", "snitch", snitch);
    }
}
