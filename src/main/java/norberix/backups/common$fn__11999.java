package norberix.backups;

import clojure.lang.*;
import java.util.regex.Pattern;

// Checks at load that the sstable file name regex has one group per sstable component.
public final class common$fn__11999 extends AFunction {
    static final Var REGEX = RT.var("norberix.backups.common", "sstable-filename-regex"), COMPONENTS = RT.var("norberix.backups.common", "sstable-components");

    public Object invoke() {
        // groupCount needs no match, so the empty input is enough.
        int groups = ((Pattern) REGEX.getRawRoot()).matcher("").groupCount();
        // A regex and component list out of step fail the namespace load rather than mismatching
        // names later.
        if (groups != RT.count(COMPONENTS.getRawRoot()))
            throw new IllegalStateException("sstable-filename-regex has " + groups + " groups for " + RT.count(COMPONENTS.getRawRoot()) + " sstable components");
        return null;
    }
}
