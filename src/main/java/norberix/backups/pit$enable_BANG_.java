/*
 * invoke checks the destinations, records the archiving settings in force before it rewrites the
 * properties, then makes sure one background sender is running. sendStaged runs on that sender and
 * moves the staged segments to every point-in-time destination. invoke, disable! and the sender
 * share two things: the settings JSON file and the static sending future, which is read and
 * replaced only under the SENDER monitor.
 */
package norberix.backups;

import clojure.lang.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import org.apache.log4j.Logger;

// Turns point-in-time backups on, to the destinations storage-path names (an id, a list, or ids joined by commas): writes the archive
// script (copying finished segments into <staging>/commitlogs) and sets it as the node's archive_command (taking effect when the node
// restarts), keeping in <staging>/pit_settings.json the destinations and the archiving settings as they were, for disable!; and sends
// the staged commitlogs to the destinations, every 5 s. Returns {:enabled :destinations :archive_command}.
public final class pit$enable_BANG_ extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.backups.pit");
    static final Var GET_DESTINATION = RT.var("norberix.backups.destinations", "get-destination"), ENABLED = RT.var("norberix.backups.pit", "enabled?"),
        NORMALIZED = RT.var("norberix.backups.pit", "archive-properties-normalized"), CREATE_SCRIPT = RT.var("norberix.backups.pit", "create-backup-script"),
        READ = RT.var("norberix.backups.pit", "read-properties"), WRITE = RT.var("norberix.backups.pit", "write-properties"),
        SET_ARCHIVE_COMMAND = RT.var("norberix.backups.pit", "set-archive-command"), STAGING_DIR = RT.var("norberix.backups.common", "staging-dir"),
        GET_PIT_SETTINGS = RT.var("norberix.backups.destinations", "get-pit-settings"), WRITE_STR = RT.var("clojure.data.json", "write-str"),
        CLOG_DIR = RT.var("norberix.backups.destinations", "commit-log-dir-name"), PIT_DESTINATIONS = RT.var("norberix.backups.destinations", "get-pit-destinations*"),
        LIST_COMMITLOGS = RT.var("norberix.backups.destinations", "list-commitlogs"), SEND_FILE = RT.var("norberix.backups.destinations", "send-file"),
        UNCOMPRESSED = RT.var("norberix.backups.entities", "uncompressed-filename"), TO_COMMITLOG = RT.var("norberix.backups.entities", "local-path->Commitlog"),
        SPLIT = RT.var("norberix.backups.common", "split-commitlog-name"), UPDATE_STATUS = RT.var("norberix.backups.common", "update-commitlog-status");
    static final Keyword DESTINATIONS = RT.keyword(null, "destinations"), PROPERTIES = RT.keyword(null, "properties"), STATE = RT.keyword(null, "state"),
        CTIME = RT.keyword(null, "ctime");
    /**
     * A single daemon thread means passes never overlap, and the sender never keeps the JVM from
     * exiting.
     */
    static final ScheduledExecutorService SENDER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "pit-commitlog-sender");
        t.setDaemon(true);
        return t;
    });
    /**
     * The scheduled pass loop. It is null before the first enable!, and it is replaced only once
     * done, for example after sendStaged cancels it.
     */
    static Future<?> sending;

    public Object invoke(Object storagePath) {
        IPersistentCollection ids = PersistentVector.EMPTY;
        // A String is split on commas and anything else is walked as a collection, so "a, b" gives
        // the ids "a" and "b" after trimming.
        for (ISeq s = RT.seq(storagePath instanceof String ? RT.seq(((String) storagePath).split(",")) : storagePath); s != null; s = s.next()) {
            String id = s.first().toString().trim();
            // Each id is checked before anything is written, so one unknown id leaves the settings
            // file and the properties untouched.
            if (GET_DESTINATION.invoke(id) == null) throw new IllegalArgumentException("Unknown backup destination " + id);
            // cons on a vector appends, so the ids keep their given order; duplicates are kept.
            ids = ids.cons(id);
        }
        if (ids.count() == 0) throw new IllegalArgumentException("No destination to send commitlogs to");
        boolean on = RT.booleanCast(ENABLED.invoke());
        Object saved = RT.get(settings(), PROPERTIES);
        // Saved settings are reused only when PIT is already on and they were recorded. When PIT
        // is on but nothing was saved, the archive_command in the copy is set to nil, so disable!
        // removes the agent's command instead of restoring it. When PIT is off, a fresh copy
        // replaces any leftover one.
        if (!on || saved == null) saved = on ? RT.assoc(NORMALIZED.invoke(), pit$archive_properties_normalized.KEYS[0], null) : NORMALIZED.invoke();
        // This is written before the script and the properties, so the prior settings are on
        // record before anything changes.
        writeSettings(RT.map(DESTINATIONS, ids, PROPERTIES, saved));
        // The script has to exist before archive_command is set to run it.
        CREATE_SCRIPT.invoke(stagedDir().getPath());
        Object props = WRITE.invoke(SET_ARCHIVE_COMMAND.invoke(READ.invoke()));
        synchronized (SENDER) {
            // A repeated enable! does not stack senders. The first pass runs at once, and each
            // later one starts 5 s after the previous one ends.
            if (sending == null || sending.isDone()) sending = SENDER.scheduleWithFixedDelay(pit$enable_BANG_::sendStaged, 0, 5, TimeUnit.SECONDS);
        }
        // enabled is read again from the properties just written.
        return RT.map(RT.keyword(null, "enabled"), ENABLED.invoke(), DESTINATIONS, ids,
            pit$archive_properties_normalized.KEYS[0], RT.get(props, pit$archive_properties_normalized.KEYS[0]));
    }

    /**
     * The same folder is the script's copy target and the sender's source.
     */
    static File stagedDir() { return new File((String) STAGING_DIR.invoke(), (String) CLOG_DIR.getRawRoot()); }

    static File settingsFile() { return new File((String) STAGING_DIR.invoke(), "pit_settings.json"); }

    static Object settings() { return GET_PIT_SETTINGS.invoke(settingsFile().getPath()); }

    static void writeSettings(Object settings) {
        try {
            Files.writeString(settingsFile().toPath(), (String) WRITE_STR.invoke(settings));
        } catch (java.io.IOException e) { throw Util.sneakyThrow(e); }
    }

    // One pass: sends each staged commitlog a point-in-time destination lacks, reporting it (done or error); failures are tried again
    // at the next pass. Stops once PIT is off and all were sent.
    static void sendStaged() {
        try {
            File dir = stagedDir();
            // Names ending in .part and names split-commitlog-name cannot parse are skipped.
            // dir.list returns null when the folder is missing, which becomes an empty array
            // below.
            String[] names = dir.list((d, n) -> !n.endsWith(".part") && SPLIT.invoke(n) != null);
            Arrays.sort(names = names == null ? new String[0] : names);
            boolean failed = false;
            for (ISeq d = RT.seq(PIT_DESTINATIONS.invoke()); d != null; d = d.next()) {
                Set<Object> there = new HashSet<>();
                // The destination's names are compared uncompressed, so a compressed copy there
                // counts as already sent.
                for (ISeq s = RT.seq(LIST_COMMITLOGS.invoke(d.first())); s != null; s = s.next()) there.add(UNCOMPRESSED.invoke(s.first()));
                for (String n : names) {
                    if (there.contains(n)) continue;
                    Object clog = TO_COMMITLOG.invoke(dir.getPath(), n);
                    IPersistentMap status = RT.map(RT.keyword(null, "commitlog"), n, CTIME, RT.get(clog, CTIME));
                    try {
                        // The status turns done only after send-file returns, and its return value
                        // is reported as the size.
                        UPDATE_STATUS.invoke(status.assoc(STATE, "done").assoc(RT.keyword(null, "size"), SEND_FILE.invoke(d.first(), clog, null, true)));
                    } catch (Exception e) {
                        // Any failure in this pass keeps the sender alive, so the file is tried
                        // again next time.
                        failed = true;
                        LOG.error("Could not send commitlog " + n + " to " + d.first(), e);
                        UPDATE_STATUS.invoke(status.assoc(STATE, "error").assoc(RT.keyword(null, "message"), String.valueOf(e.getMessage())));
                    }
                }
            }
            // The sender stops only when PIT is off and this pass had no failure. cancel(false)
            // stops later runs without interrupting this one.
            if (!failed && !RT.booleanCast(ENABLED.invoke())) synchronized (SENDER) { sending.cancel(false); }
        } catch (Throwable t) {
            // Everything is caught, because an exception escaping a scheduleWithFixedDelay task
            // would stop all later passes.
            LOG.error("Sending the staged commitlogs failed", t);
        }
    }
}
