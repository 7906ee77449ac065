package norberix.backups;

import clojure.lang.*;

// The commitlog status of a restore's fetch done (and the restore enabled).
public final class pit$format_done_msg extends AFunction {
    public Object invoke(Object parentId, Object destinationId) {
        // Uses the running status's keys, so every status of a restore shares :parent_id and
        // :destination.
        return RT.map(pit$format_running_msg.PARENT_ID, parentId, pit$format_running_msg.DESTINATION, destinationId, pit$format_running_msg.STATE, "done");
    }
}
