package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;
import java.util.Enumeration;

// A java.util.Enumeration over a (lazy) sequence, realising it one element at a time.
public final class throttler$seq__GT_Enumerable extends AFunction {
    public Object invoke(Object seq) {
        return new Enumeration<Object>() {
            Object s = seq;

            // Realises only the head of the remaining sequence.
            public boolean hasMoreElements() { return RT.seq(s) != null; }

            public Object nextElement() {
                Object x = RT.first(s);
                // RT.more never returns nil, so the end shows only through hasMoreElements. Past
                // the end, nextElement returns nil rather than throwing.
                s = RT.more(s);
                return x;
            }
        };
    }
}
