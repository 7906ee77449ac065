/*
 * Concatenates the :sendingFiles of every session whose peer matches, in session order, then
 * formats them into progress lines.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// Lines (as format-outgoing-files) of the files this node sends to node_ip, from the StreamManager's CurrentStreams.
public final class streams$get_outgoing_files extends AFunction {
    static final Var STREAMING_STATUS = RT.var("norberix.jmx.properties", "streaming-status"), PROCESS_STREAM = RT.var("norberix.nodedetails.streams", "process-stream"),
        FORMAT_OUTGOING_FILES = RT.var("norberix.nodedetails.streams", "format-outgoing-files");

    public Object invoke(Object nodeIp) {
        PersistentVector files = PersistentVector.EMPTY;
        // The peer is matched with equals, so nodeIp must have the same type and form as :peer in
        // process-stream's output; an IP with no session yields [].
        for (ISeq s = RT.seq(PROCESS_STREAM.invoke(STREAMING_STATUS.invoke())); s != null; s = s.next())
            if (nodeIp.equals(RT.get(s.first(), RT.keyword(null, "peer"))))
                for (ISeq f = RT.seq(RT.get(s.first(), RT.keyword(null, "sendingFiles"))); f != null; f = f.next()) files = files.cons(f.first());
        return FORMAT_OUTGOING_FILES.invoke(files);
    }
}
