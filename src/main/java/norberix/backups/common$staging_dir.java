package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;

// The directory where backups are staged: conf backup_staging_dir, else backup_staging under tmp_dir; made if missing.
public final class common$staging_dir extends AFunction {
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map");
    static final Keyword BACKUP_STAGING_DIR = RT.keyword(null, "backup_staging_dir"), TMP_DIR = RT.keyword(null, "tmp_dir");

    public Object invoke() {
        Object dir = GET_CONFIG_MAP.invoke(BACKUP_STAGING_DIR);
        File f = dir != null ? new File(dir.toString()) : new File(String.valueOf(GET_CONFIG_MAP.invoke(TMP_DIR)), "backup_staging");
        // The mkdirs result is ignored, so an existing dir is fine.
        f.mkdirs();
        return f.getPath();
    }
}
