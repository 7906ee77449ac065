package norberix.backups;

import clojure.lang.*;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.concurrent.LinkedBlockingQueue;
import norberix.backups.throttler.proxy$java.io.SequenceInputStreamClosure0;

// [throttled-stream kill-channel]: the source read at most max-bytes-per-second; any message put on the kill channel (a
// LinkedBlockingQueue) makes its next read throw. Closing the throttled stream closes the source.
public final class throttler$throttle_stream extends AFunction {
    static final Var GET_THROTTLE_IF_BAD = RT.var("norberix.backups.throttler", "get-throttle-if-bad"),
        PARTITIONER = RT.var("norberix.backups.throttler", "source-stream-partitioner"), SEQ_TO_ENUMERABLE = RT.var("norberix.backups.throttler", "seq->Enumerable");

    public Object invoke(Object sourceStream, Object maxBytesPerSecond) {
        // This queue is handed both to the partitioner and to the caller.
        LinkedBlockingQueue<Object> kill = new LinkedBlockingQueue<>();
        Object chunks = PARTITIONER.invoke(sourceStream, GET_THROTTLE_IF_BAD.invoke(maxBytesPerSecond), kill);
        // SequenceInputStream pulls one chunk stream at a time from the enumeration, so source
        // reads and pauses follow the caller's reads.
        SequenceInputStreamClosure0 in = new SequenceInputStreamClosure0((Enumeration) SEQ_TO_ENUMERABLE.invoke(chunks));
        // Replaces SequenceInputStream's close, which steps through the remaining elements and
        // would realize, that is read and pause for, the rest of the source.
        in.__initClojureFnMappings(RT.map("close", new AFunction() {
            public Object invoke(Object self) {
                try {
                    ((InputStream) sourceStream).close();
                } catch (java.io.IOException e) { throw Util.sneakyThrow(e); }
                return null;
            }
        }));
        // Order matters to callers: the stream first, then the kill channel.
        return RT.vector(in, kill);
    }
}
