package norberix.installation;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// Gives the agent's user the node's conf files the agent edits (cassandra.yaml, cassandra-rackdc.properties, dse.yaml) that a package install left to root; returns those changed.
public final class install$chown_config_files extends AFunction {
    static final Var CHOWN_IF_ROOT = RT.var("norberix.installation.install", "chown-if-root");
    static final Var[] LOCATIONS = {RT.var("norberix.util.cassandra-util", "cassandra-conf-location"),
        RT.var("norberix.util.cassandra-util", "cassandra-rackdc-properties-location"), RT.var("norberix.util.cassandra-util", "get-dse-yaml")};

    public Object invoke(Object sudoOpts) {
        IPersistentCollection changed = PersistentVector.EMPTY;
        for (Var location : LOCATIONS) {
            // The location vars are invoked on each call, so the paths are read at that time.
            Object p = CHOWN_IF_ROOT.invoke(sudoOpts, location.invoke());
            // Only the files actually chowned are returned, in the order of LOCATIONS.
            if (p != null) changed = changed.cons(p);
        }
        return changed;
    }
}
