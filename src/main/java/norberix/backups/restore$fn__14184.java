/*
 * Returns the same precompiled pattern each call; the host group leaves out a leading slash.
 */
package norberix.backups;

import clojure.lang.AFunction;
import java.util.regex.Pattern;

// Node progress of sstableloader before 2.1: [/127.0.0.1 1/2 (50%)].
public final class restore$fn__14184 extends AFunction {
    static final Pattern NODE = Pattern.compile("\\[/?(?<host>[^\\]\\s]+) (?<done>\\d+)/(?<total>\\d+) \\((?<percent>\\d+)%\\)\\]");

    public Object invoke() { return NODE; }
}
