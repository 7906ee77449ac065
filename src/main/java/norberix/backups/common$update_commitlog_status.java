package norberix.backups;

import clojure.lang.AFunction;

// Sends a commitlog (point-in-time backup) status message to opscenterd on the /commitlog-status STOMP channel.
public final class common$update_commitlog_status extends AFunction {
    /**
     * Sent through the same path as snapshot status, so an unloaded sender drops it too.
     */
    public Object invoke(Object message) { return common$update_snapshot_status.send("/commitlog-status", message); }
}
