package norberix.backups;

import clojure.lang.*;
import java.io.File;

// The folder of the archive script's template: the agent package's bin when it holds it, else the tarball's ./bin (made absolute).
public final class pit$archive_command_path extends AFunction {
    static final Var PACKAGE_PATH = RT.var("norberix.backups.pit", "archive-command-package-path"),
        TARBALL_PATH = RT.var("norberix.backups.pit", "archive-command-tarball-path"), TEMPLATE = RT.var("norberix.backups.pit", "archive-command-template");

    public Object invoke() {
        File pkg = new File((String) PACKAGE_PATH.getRawRoot());
        // The package folder wins only when the template file exists there; the tarball folder is
        // used without a check.
        File dir = new File(pkg, (String) TEMPLATE.getRawRoot()).isFile() ? pkg : new File((String) TARBALL_PATH.getRawRoot());
        // A relative path resolves against the working directory at call time.
        return dir.toPath().toAbsolutePath().normalize().toString();
    }
}
