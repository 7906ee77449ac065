/*
 * Returns the first capture group of backup-tag-regex, read from its Var on every call; the whole
 * tag must match, so a tag with extra text gives nil.
 */
package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// The backup id in a snapshot tag opscenter_<id>_<date>-UTC, or nil.
public final class common$tag__GT_backup_id extends AFunction {
    static final Var TAG_REGEX = RT.var("norberix.backups.common", "backup-tag-regex");

    public Object invoke(Object tag) {
        Matcher m = ((Pattern) TAG_REGEX.getRawRoot()).matcher(String.valueOf(tag));
        return m.matches() ? m.group(1) : null;
    }
}
