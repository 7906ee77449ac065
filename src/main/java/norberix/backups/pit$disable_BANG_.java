package norberix.backups;

import clojure.lang.*;

// Turns point-in-time backups off (when the node restarts): puts the archiving settings back as they were before enable! (else only
// removes the archive command) and forgets them; the destinations stay for the staged commitlogs still to send.
// Returns {:enabled :properties}.
public final class pit$disable_BANG_ extends AFunction {
    static final Var ENABLED = RT.var("norberix.backups.pit", "enabled?"), NORMALIZED = RT.var("norberix.backups.pit", "archive-properties-normalized"),
        APPLY_NORMALIZED = RT.var("norberix.backups.pit", "apply-normalized");

    public Object invoke() {
        // PIT settings are read once, so the properties restored and the settings rewritten come
        // from the same read.
        Object settings = pit$enable_BANG_.settings(), saved = RT.get(settings, pit$enable_BANG_.PROPERTIES);
        // Without saved settings, when PIT is on, the current settings with archive_command set to
        // nil (so only the command is removed); otherwise the current settings as they are.
        if (saved == null) saved = RT.booleanCast(ENABLED.invoke()) ? RT.assoc(NORMALIZED.invoke(), pit$archive_properties_normalized.KEYS[0], null) : NORMALIZED.invoke();
        Object props = APPLY_NORMALIZED.invoke(saved);
        // Only :properties is dropped; :destinations stays so the sender keeps sending staged
        // commitlogs until all are out.
        if (settings != null) pit$enable_BANG_.writeSettings(RT.dissoc(settings, pit$enable_BANG_.PROPERTIES));
        return RT.map(RT.keyword(null, "enabled"), ENABLED.invoke(), pit$enable_BANG_.PROPERTIES, props);
    }
}
