/*
 * Reads the SwapTotal entry from get-meminfo's map and the kernel's swappiness file, then folds
 * both into one pass-or-fail result.
 */
package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;
import java.nio.file.Files;
import java.nio.file.Path;

// Fails when this machine has swap (SwapTotal in /proc/meminfo) and vm.swappiness is over 1.
public final class rules$check_swap_space extends AFunction {
    static final Var GET_MEMINFO = RT.var("norberix.bestpractice.rules", "get-meminfo");

    public Object invoke(Object params) {
        Object swap = RT.get(GET_MEMINFO.invoke(), RT.keyword(null, "SwapTotal"));
        // get-meminfo returns an empty map when /proc/meminfo cannot be read, so a missing key
        // means skip, not fail.
        if (swap == null) return skip("No /proc/meminfo on this machine");
        Long swappiness;
        try {
            // If the file cannot be read or does not hold a number, swappiness is null, and any
            // nonzero swap then fails.
            swappiness = Long.valueOf(Files.readString(Path.of("/proc/sys/vm/swappiness")).trim());
        } catch (Exception unreadable) { swappiness = null; }
        // Example: SwapTotal 2097148 with swappiness 60 fails, and with swappiness 1 it passes;
        // SwapTotal 0 passes whatever swappiness is.
        return result(Numbers.isZero(swap) || swappiness != null && swappiness <= 1, "Swap is on (" + swap + " kB, vm.swappiness " + swappiness
            + "): a swapped-out heap stalls the node for seconds; turn swap off (swapoff -a and /etc/fstab) or set vm.swappiness to 1", "swap_total_kb", swap, "swappiness", swappiness);
    }
}
