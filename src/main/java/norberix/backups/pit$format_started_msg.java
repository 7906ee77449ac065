package norberix.backups;

import clojure.lang.*;

// The commitlog status of a restore's fetch starting: totals of what it fetches.
public final class pit$format_started_msg extends AFunction {
    public Object invoke(Object parentId, Object destinationId, Object totalSize, Object totalFiles) {
        // Same :parent_id and :destination keys as the running and done statuses of the restore.
        return RT.map(pit$format_running_msg.PARENT_ID, parentId, pit$format_running_msg.DESTINATION, destinationId, pit$format_running_msg.STATE, "started",
            RT.keyword(null, "total_size"), totalSize, RT.keyword(null, "total_files"), totalFiles);
    }
}
