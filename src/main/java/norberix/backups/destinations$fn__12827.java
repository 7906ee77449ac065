package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// get-snapshot-topology of a destination (S3 and local): the snapshot's backup.json (its nodes, keyspaces and files)
// as Clojure data, nil when the snapshot has none.
public class destinations$fn__12827 extends AFunction {
    static final Var GET_SIZE = RT.var("norberix.backups.destinations", "get-size"), GET_STREAM = RT.var("norberix.backups.destinations", "get-stream"),
        MAP_TO_SNAPSHOT_METADATA = RT.var("norberix.backups.entities", "map->SnapshotMetadata"), STREAM_TO_JSON = RT.var("norberix.backups.common", "stream->json");

    public Object invoke(Object dest, Object tag) {
        // A metadata entity carrying only the tag names that snapshot's backup.json.
        Object metadata = MAP_TO_SNAPSHOT_METADATA.invoke(RT.map(RT.keyword(null, "tag"), tag));
        // get-size is checked first so that a missing backup.json yields nil rather than a read
        // error. A nil compressed lets the name decide.
        if (GET_SIZE.invoke(dest, metadata, null) == null) return null;
        return STREAM_TO_JSON.invoke(GET_STREAM.invoke(dest, metadata, null));
    }
}
