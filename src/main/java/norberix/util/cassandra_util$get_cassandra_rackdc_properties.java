/*
 * Turns the rackdc properties file into a keyword-keyed map. parsed locates the file, reads its
 * text and hands it to properties/parse. invoke keeps only the vector entries as key/value pairs
 * and can drop private keys with read-yaml-conf's helper. write-cassandra-rackdc-properties also
 * calls parsed, to keep the file's other lines.
 */
package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;

// cassandra-rackdc.properties as a keyword-keyed map, less the private settings when private-props?; nil without the file.
public final class cassandra_util$get_cassandra_rackdc_properties extends AFunction {
    static final Var LOCATION = RT.var("norberix.util.cassandra-util", "cassandra-rackdc-properties-location"),
        PARSE = RT.var("norberix.util.config-formats.properties", "parse");
    static final Keyword RACKDC = RT.keyword(null, "cassandra-rackdc.properties");

    public Object invoke(Object privateProps) {
        Object lines = parsed();
        if (lines == null) return null;
        IPersistentMap m = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(lines); s != null; s = s.next())
            if (s.first() instanceof IPersistentVector) m = m.assoc(RT.keyword(null, (String) RT.nth(s.first(), 0)), RT.nth(s.first(), 1));
        return RT.booleanCast(privateProps) ? cassandra_util$read_yaml_conf.withoutPrivate(m, RACKDC) : m;
    }

    // The file's lines as properties/parse reads them; nil when there is no file.
    static Object parsed() {
        Object location = LOCATION.invoke();
        File f = location == null ? null : new File(location.toString());
        // A path that is missing or is a folder gives nil rather than an empty map.
        return f == null || !f.isFile() ? null : PARSE.invoke(cassandra_util$read_yaml_conf.slurp(f));
    }
}
