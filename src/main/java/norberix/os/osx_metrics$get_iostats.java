package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Disk I/O over sample-length seconds (second sample of `iostat -d -w n -c 2`) for the disks holding /dev partitions in `df -k`.
public final class osx_metrics$get_iostats extends AFunction {
    static final Var PARSE = RT.var("norberix.os.osx-metrics", "parse-iostats");

    public Object invoke(Object sampleLength) { return invoke(sampleLength, osx_metrics$get_network_interfaces.SH); }

    public Object invoke(Object sampleLength, Object procRunner) {
        // Disks come from df, so iostat columns for disks with no /dev partition in df are
        // dropped.
        Object disks = osx_metrics$get_disk_space_stats.devs(osx_metrics$get_network_interfaces.run(procRunner, "df", "-k"), osx_metrics$get_disk_space_stats.DISK);
        // The period is cast to whole seconds for -w. The parser keeps the last sample, the one
        // spanning it.
        return PARSE.invoke(disks, osx_metrics$get_network_interfaces.run(procRunner, "iostat", "-d", "-w", String.valueOf(RT.longCast(sampleLength)), "-c", "2"));
    }
}
