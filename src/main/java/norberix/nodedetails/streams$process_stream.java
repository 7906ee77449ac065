/*
 * Flattens the sessions of every stream into one vector, in stream then session order, each
 * session map returned with :peer replaced by its host part as a string.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

// The sessions of the StreamManager's streams, each with :peer as a bare IP ("/127.0.0.2:7000" -> "127.0.0.2").
public final class streams$process_stream extends AFunction {
    static final Object SESSIONS = RT.keyword(null, "sessions"), PEER = RT.keyword(null, "peer");

    public Object invoke(Object streams) {
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(streams); s != null; s = s.next())
            for (ISeq ss = RT.seq(RT.get(s.first(), SESSIONS)); ss != null; ss = ss.next()) {
                String peer = String.valueOf(RT.get(ss.first(), PEER)).replaceFirst("^.*/", "").replaceFirst("^\\[(.*)\\].*$|^([^:]*):\\d+$", "$1$2");
                out = out.cons(RT.assoc(ss.first(), PEER, peer));
            }
        return out;
    }
}
