/*
 * Builds a zip in a temp file from the name-to-file map that files() returns, then answers with a
 * stream over that file which deletes it when closed. GET /check-diagnostics-size calls the same
 * files(), so both endpoints count the same set. Only readable regular files directly inside each
 * folder are taken; subfolders are skipped.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

// GET /diagnostics: a zip of the node's logs (the folder of cassandra_log_location), its Cassandra conf folder and the agent's address.yaml.
public final class routes$fn__16019 extends AFunction {
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map"), CONFIG_FILE = RT.var("norberix.conf", "config-file"),
        CASSANDRA_CONF_LOCATION = RT.var("norberix.util.cassandra-util", "cassandra-conf-location");

    public Object invoke(Object request) {
        try {
            return zip();
        } catch (IOException e) { throw Util.sneakyThrow(e); }
    }

    /**
     * Entries are written in the TreeMap's sorted name order; an IOException while copying aborts
     * the whole zip and is rethrown unchecked by invoke.
     */
    static Object zip() throws IOException {
        File zip = File.createTempFile("diagnostics", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (Map.Entry<String, File> e : files().entrySet()) {
                out.putNextEntry(new ZipEntry(e.getKey()));
                Files.copy(e.getValue().toPath(), out);
                out.closeEntry();
            }
        }
        return RT.map(routes$helpers.STATUS, 200L, routes$helpers.HEADERS, RT.map("Content-Type", "application/zip", "Content-Disposition", "attachment; filename=diagnostics.zip"),
            routes$helpers.BODY, new FileInputStream(zip) {
                public void close() throws IOException {
                    super.close();
                    zip.delete();
                }
            });
    }

    // The files put in the zip, by their name there.
    static Map<String, File> files() {
        Map<String, File> files = new TreeMap<>();
        // The logs folder is the parent of the configured log file, e.g. /var/log/cassandra for
        // /var/log/cassandra/system.log. If the setting is absent, String.valueOf gives "null",
        // whose parent is null, so no logs are added.
        add(files, "logs/", new File(String.valueOf(GET_CONFIG_MAP.invoke(RT.keyword(null, "cassandra_log_location")))).getParentFile());
        try {
            // A failure locating the conf only costs the conf/ entries; the zip is still built.
            add(files, "conf/", new File(String.valueOf(CASSANDRA_CONF_LOCATION.invoke())).getParentFile());
        } catch (Exception e) {
            routes$helpers.LOG.warn("No Cassandra conf folder for diagnostics: " + e);
        }
        Object agentConf = ((IDeref) CONFIG_FILE.getRawRoot()).deref();
        // The agent's conf goes in under agent/ by file name, and only when the conf-file var
        // holds the path of an existing file.
        if (agentConf != null && new File(agentConf.toString()).isFile()) files.put("agent/" + new File(agentConf.toString()).getName(), new File(agentConf.toString()));
        return files;
    }

    static void add(Map<String, File> files, String prefix, File dir) {
        // A null folder, or one whose listing fails, adds nothing.
        File[] listed = dir == null ? null : dir.listFiles(f -> f.isFile() && f.canRead());
        if (listed != null) for (File f : listed) files.put(prefix + f.getName(), f);
    }
}
