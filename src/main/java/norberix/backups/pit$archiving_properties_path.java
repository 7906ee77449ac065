package norberix.backups;

import clojure.lang.*;
import java.io.File;

// commitlog_archiving.properties in the node's conf folder (the one of its cassandra.yaml); throws when none is found.
public final class pit$archiving_properties_path extends AFunction {
    static final Var CONF_LOCATION = RT.var("norberix.util.cassandra-util", "cassandra-conf-location"),
        FILENAME = RT.var("norberix.backups.pit", "properties-filename");

    public Object invoke() {
        Object yaml = CONF_LOCATION.invoke();
        if (yaml == null) throw new IllegalStateException("No Cassandra conf folder found for " + FILENAME.getRawRoot());
        // This only builds the path next to cassandra.yaml, and the properties file need not
        // exist; a relative conf location resolves against the working directory.
        return new File(new File(yaml.toString()).getAbsoluteFile().getParentFile(), (String) FILENAME.getRawRoot()).getPath();
    }
}
