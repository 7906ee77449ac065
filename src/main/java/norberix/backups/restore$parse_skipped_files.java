package norberix.backups;

import clojure.lang.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// A "Skipping [temporary ]file <f>[: |, | because ]<reason>" line as {:skipped_files {f reason}} (nil reason: a temporary file); nil for other lines.
public final class restore$parse_skipped_files extends AFunction {
    /**
     * The file name is a run of non-spaces. With no reason, the rest of the line must be that
     * name, so a name containing a space does not match.
     */
    static final Pattern SKIPPED = Pattern.compile("Skipping (temporary )?file (\\S+?)(?:[:,]? (.*))?");

    public Object invoke(Object line) {
        Matcher m = SKIPPED.matcher(String.valueOf(line).trim());
        // A temporary file maps to nil even when a reason follows it.
        return m.matches() ? RT.map(RT.keyword(null, "skipped_files"), RT.map(m.group(2), m.group(1) != null ? null : m.group(3))) : null;
    }
}
