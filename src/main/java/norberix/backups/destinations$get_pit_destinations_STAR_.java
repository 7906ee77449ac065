package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.log4j.Logger;

// The destinations that point-in-time backups send commitlogs to: those named in the settings file pit_settings.json
// of the staging dir (see get-pit-settings) that are loaded; unknown ones are logged and skipped.
public final class destinations$get_pit_destinations_STAR_ extends AFunction {
    static final Var GET_PIT_SETTINGS = RT.var("norberix.backups.destinations", "get-pit-settings"),
        GET_DESTINATION = RT.var("norberix.backups.destinations", "get-destination"), STAGING_DIR = RT.var("norberix.backups.common", "staging-dir");
    static final Logger LOG = Logger.getLogger("norberix.backups.destinations");

    public Object invoke() {
        // A missing settings file gives nil settings, so the seq is empty and no destinations are
        // returned.
        Object settings = GET_PIT_SETTINGS.invoke(STAGING_DIR.invoke() + "/pit_settings.json");
        PersistentVector dests = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(RT.get(settings, RT.keyword(null, "destinations"))); s != null; s = s.next()) {
            Object d = GET_DESTINATION.invoke(s.first());
            // cons on a vector appends, so the result keeps the order of the settings.
            if (d != null) dests = dests.cons(d);
            else LOG.warn("Point-in-time backup destination " + s.first() + " is not configured");
        }
        return dests;
    }
}
