package norberix.backups;

import clojure.lang.*;

// Sets the node to restore, when it next starts, the commitlogs in archive-path up to point-in-time (unix seconds or ms):
// restore_directories, restore_point_in_time (format-pit) and a restore_command copying each one in. Returns the properties.
public final class pit$enable_restore_BANG_ extends AFunction {
    static final Var WRITE = RT.var("norberix.backups.pit", "write-properties"), FORMAT_PIT = RT.var("norberix.backups.pit", "format-pit");
    static final Keyword[] KEYS = pit$archive_properties_normalized.KEYS;

    public Object invoke(Object archivePath, Object pointInTime) {
        // Cassandra fills %from and %to for each archived file. String.valueOf is needed because
        // format-pit accepts only a digit string; a number becomes one.
        return WRITE.invoke(RT.map(KEYS[1], "cp -f %from %to", KEYS[2], archivePath, KEYS[3], FORMAT_PIT.invoke(String.valueOf(pointInTime))));
    }
}
