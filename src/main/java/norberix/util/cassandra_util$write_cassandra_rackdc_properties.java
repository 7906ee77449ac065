/*
 * Updates the rackdc properties file line by line. It takes the current lines from parsed and
 * drops property lines that are neither given nor kept as private. It sets each given key with
 * properties/assoc, renders the lines with properties/compose and writes the file. The result is
 * re-read with private settings removed.
 */
package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Writes conf as cassandra-rackdc.properties, keeping the file's comments and order; unless overwrite?, its private settings stay as they are. Returns the new map.
public final class cassandra_util$write_cassandra_rackdc_properties extends AFunction {
    static final Var LOCATION = RT.var("norberix.util.cassandra-util", "cassandra-rackdc-properties-location"),
        ASSOC = RT.var("norberix.util.config-formats.properties", "assoc"), COMPOSE = RT.var("norberix.util.config-formats.properties", "compose"),
        GET_CASSANDRA_RACKDC_PROPERTIES = RT.var("norberix.util.cassandra-util", "get-cassandra-rackdc-properties");

    public Object invoke(Object conf, Object overwrite) {
        Object location = LOCATION.invoke();
        // This is nil only when cassandra-conf-location gives nil and none of the fixed paths
        // exists.
        if (location == null) throw new IllegalStateException("No cassandra-rackdc.properties location found");
        Object old = cassandra_util$get_cassandra_rackdc_properties.parsed();
        // With overwrite? set, no key is protected. Otherwise the conf's private names keep their
        // file lines and values.
        Set<?> kept = RT.booleanCast(overwrite) ? Set.of() : cassandra_util$read_yaml_conf.privateProps(cassandra_util$get_cassandra_rackdc_properties.RACKDC);
        List<String> given = new ArrayList<>();
        // Given keys are compared by name, because parsed lines carry string keys.
        for (Object k : ((Map<?, ?>) conf).keySet()) given.add(cassandra_util$read_yaml_conf.name(k));
        List<Object> lines = new ArrayList<>();
        for (ISeq s = RT.seq(old); s != null; s = s.next())
            if (!(s.first() instanceof IPersistentVector) || kept.contains(RT.nth(s.first(), 0)) || given.contains(RT.nth(s.first(), 0))) lines.add(s.first());
        Object props = PersistentVector.create(lines);
        for (Map.Entry<?, ?> e : ((Map<?, ?>) conf).entrySet())
            if (!kept.contains(cassandra_util$read_yaml_conf.name(e.getKey()))) props = ASSOC.invoke(props, e.getKey(), e.getValue());
        // When there is no file yet, old is nil, so the text comes from conf alone.
        cassandra_util$read_yaml_conf.spit(Path.of(location.toString()), (String) COMPOSE.invoke(props));
        // Passing true removes private settings from the returned map.
        return GET_CASSANDRA_RACKDC_PROPERTIES.invoke(true);
    }
}
