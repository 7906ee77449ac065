package norberix.backups;

import clojure.lang.*;

// The commitlog status of a restore's fetch under way (bytes fetched so far), or failed with error-str.
public final class pit$format_running_msg extends RestFn {
    static final Keyword PARENT_ID = RT.keyword(null, "parent_id"), DESTINATION = RT.keyword(null, "destination"), STATE = RT.keyword(null, "state");

    /**
     * Three required arguments; an optional fourth is the error string.
     */
    public int getRequiredArity() { return 3; }

    protected Object doInvoke(Object parentId, Object destinationId, Object size, Object rest) {
        Object error = RT.first(rest);
        // Any non-nil fourth argument makes the state "error" and adds :message. :size is kept, so
        // the error still shows the bytes reached.
        IPersistentMap m = RT.map(PARENT_ID, parentId, DESTINATION, destinationId, STATE, error == null ? "running" : "error", RT.keyword(null, "size"), size);
        return error == null ? m : m.assoc(RT.keyword(null, "message"), error);
    }
}
