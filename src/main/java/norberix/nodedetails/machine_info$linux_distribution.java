/*
 * Tries the sources in order and stops at the first one that yields a triple. The helper methods
 * read a file's lines or the command's output, and return an empty list on any failure, so the
 * parsers simply find nothing.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

// [name version codename] of this Linux: `lsb_release -a`, /etc/lsb-release, other /etc/*-release or *_version files (debian_version...), then /etc/os-release; nil when none tells.
public final class machine_info$linux_distribution extends AFunction {
    static final Var PARSE_RELEASE = RT.var("norberix.nodedetails.machine-info", "parse-release"), PARSE_DEB_RELEASE = RT.var("norberix.nodedetails.machine-info", "parse-deb-release");
    static final File ETC = new File("/etc");

    public Object invoke() {
        Object found = PARSE_DEB_RELEASE.invoke(lsbRelease());
        if (found == null) found = PARSE_DEB_RELEASE.invoke(lines(new File(ETC, "lsb-release")));
        // A matching name is word characters, then - or _, then release or version, e.g.
        // redhat-release or debian_version. The two files parsed elsewhere are excluded.
        File[] files = ETC.listFiles((d, n) -> n.matches("\\w+[-_](release|version)") && !n.equals("lsb-release") && !n.equals("os-release"));
        // listFiles gives no set order, and it returns null when /etc cannot be listed. Sorting
        // makes the choice among several files repeatable.
        if (files != null) Arrays.sort(files);
        for (int i = 0; found == null && files != null && i < files.length; i++) {
            List<String> l = lines(files[i]);
            if (l.isEmpty()) continue;
            Object r = PARSE_RELEASE.invoke(l.get(0));
            // A first line with no recognised name gets one from the file name. For example,
            // debian_version holding 7.8 gives [nil "7.8" nil], which becomes ["debian" "7.8"
            // nil].
            found = RT.nth(r, 0) != null ? r : ((IPersistentVector) r).assocN(0, files[i].getName().split("[-_]")[0]);
        }
        return found != null ? found : PARSE_DEB_RELEASE.invoke(lines(new File(ETC, "os-release")));
    }

    static List<String> lines(File f) {
        try { return f.isFile() ? Files.readAllLines(f.toPath()) : List.of(); } catch (Exception e) { return List.of(); }
    }

    static List<String> lsbRelease() {
        try {
            Process p = new ProcessBuilder("lsb_release", "-a").redirectError(ProcessBuilder.Redirect.DISCARD).start();
            // Output is read fully before waitFor. A missing command or a non-zero exit gives an
            // empty list.
            String out = new String(p.getInputStream().readAllBytes());
            return p.waitFor() == 0 ? Arrays.asList(out.split("\\r?\\n")) : List.of();
        } catch (Exception e) { return List.of(); }
    }
}
