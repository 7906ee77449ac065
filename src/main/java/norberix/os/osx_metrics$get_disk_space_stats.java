package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Disk space of the /dev partitions in `df -k`, run through proc-runner.
public final class osx_metrics$get_disk_space_stats extends AFunction {
    static final Var PARSE = RT.var("norberix.os.osx-metrics", "parse-disk-space");
    /**
     * PARTITION keeps the whole device path (/dev/disk1s2). DISK keeps only the disk name before
     * any slice suffix (disk1), for matching iostat's disk columns.
     */
    static final Pattern PARTITION = Pattern.compile("^(/dev/.+)$"), DISK = Pattern.compile("^/dev/(disk\\d+)");

    public Object invoke() { return invoke(osx_metrics$get_network_interfaces.SH); }

    public Object invoke(Object procRunner) {
        // df runs once, and the same lines give both the valid partitions and the values.
        PersistentVector lines = osx_metrics$get_network_interfaces.run(procRunner, "df", "-k");
        return PARSE.invoke(devs(lines, PARTITION), lines);
    }

    // The set of group 1 of p over the first field (the file system) of df lines.
    static IPersistentSet devs(Object dfLines, Pattern p) {
        IPersistentSet set = PersistentHashSet.EMPTY;
        for (ISeq s = RT.seq(dfLines); s != null; s = s.next()) {
            String[] w = osx_metrics$parse_network_interfaces.words(s.first());
            // A blank line has no fields, and "" matches neither pattern, so the line is skipped.
            Matcher m = p.matcher(w.length > 0 ? w[0] : "");
            // Duplicates collapse: disk1s1 and disk1s2 both give disk1 under DISK.
            if (m.find()) set = (IPersistentSet) set.cons(m.group(1));
        }
        return set;
    }
}
