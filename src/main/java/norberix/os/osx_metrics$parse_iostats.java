/*
 * Takes the row just before a row starting with KB/t as the disk names; later rows with at least
 * three fields per disk are data, and the last one wins.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

// `iostat -d` output: the KB/t, tps and MB/s of each valid disk in its last sample, as {metric {disk value}}.
public final class osx_metrics$parse_iostats extends AFunction {
    static final Keyword[] KEYS = { RT.keyword(null, "disk-kb-per-transfer"), RT.keyword(null, "disk-transfers-per-sec"), RT.keyword(null, "disk-mb-per-sec") };

    public Object invoke(Object validDevices, Object lines) {
        String[] disks = null, prev = null, last = null;
        for (ISeq s = RT.seq(lines); s != null; s = s.next()) {
            String[] w = osx_metrics$parse_network_interfaces.words(s.first());
            if (w.length > 0 && w[0].equals("KB/t")) disks = prev;
            else if (disks != null && w.length >= 3 * disks.length) last = w;
            prev = w;
        }
        Object byDisk = PersistentArrayMap.EMPTY;
        // With no data row, no disk is read, and pivoting the empty map gives an empty map.
        for (int i = 0; last != null && i < disks.length; i++) {
            // Disks not in the valid set are skipped, but their columns still count toward the
            // column offset of the disks after them.
            if (!RT.booleanCast(((IFn) validDevices).invoke(disks[i]))) continue;
            Object stats = PersistentArrayMap.EMPTY;
            // Disk i's columns start at 3*i: for disks [disk0 disk1] and row [16 5 0.08 32 2
            // 0.06], disk1 gets KB/t 32.0, tps 2.0 and MB/s 0.06.
            for (int k = 0; k < KEYS.length; k++) stats = RT.assoc(stats, KEYS[k], Double.valueOf(last[3 * i + k]));
            byDisk = RT.assoc(byDisk, disks[i], stats);
        }
        return osx_metrics$parse_disk_space.pivot(byDisk, 1);
    }
}
