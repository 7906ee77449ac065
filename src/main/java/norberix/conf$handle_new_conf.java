/*
 * Converts the push with load-conf-file's toClojure and checks it against last-seen-conf before
 * anything changes. Only an accepted conf goes through update-conf and may trigger
 * write-conf-file.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.apache.log4j.Logger;

// Takes a conf pushed by opscenterd (a map, or its JSON text): merges it in and rewrites address.yaml when the conf changed.
public final class conf$handle_new_conf extends AFunction {
    static final Var READ_STR = RT.var("clojure.data.json", "read-str"), LAST_SEEN_CONF = RT.var("norberix.conf", "last-seen-conf"),
            GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map"), UPDATE_CONF = RT.var("norberix.conf", "update-conf"),
            WRITE_CONF_FILE = RT.var("norberix.conf", "write-conf-file");
    static final Logger LOG = Logger.getLogger("norberix.conf");

    public Object invoke(Object newConf) {
        Object conf = conf$load_conf_file.toClojure(newConf instanceof String ? ((IFn) READ_STR.getRawRoot()).invoke(newConf) : newConf);
        Atom lastSeen = (Atom) LAST_SEEN_CONF.getRawRoot();
        Object old = ((IFn) GET_CONFIG_MAP.getRawRoot()).invoke();
        // The check is against the last pushed conf, not the merged conf, so a repeated push is
        // ignored even if local values changed since; the current conf is returned unchanged.
        if (!(conf instanceof IPersistentMap) || Util.equiv(conf, lastSeen.deref())) {
            LOG.debug("Ignoring a new conf that is empty or already seen");
            return old;
        }
        LOG.info("Received a new conf from opscenterd");
        lastSeen.reset(conf);
        Object updated = ((IFn) UPDATE_CONF.getRawRoot()).invoke(conf);
        // Comparing with the conf read before the merge skips rewriting the file when the push
        // only repeats values already in effect.
        if (!Util.equiv(old, updated)) ((IFn) WRITE_CONF_FILE.getRawRoot()).invoke();
        return updated;
    }
}
