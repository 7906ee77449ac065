package norberix.backups;

import clojure.lang.AFunction;
import java.util.regex.Pattern;

// Node progress of sstableloader 2.1+ (to 5.0): [/127.0.0.1:7000]0:5/5 100% (host, session, files done/total, percent).
public final class restore$fn__14182 extends AFunction {
    static final Pattern NODE = Pattern.compile("\\[/?(?<host>[^\\]\\s]+?)(?::\\d+)?\\](?<session>\\d+):(?<done>\\d+)/(?<total>\\d+)\\s+(?<percent>\\d+)\\s*%");

    public Object invoke() { return NODE; }
}
