/*
 * Each realised element blocks on one read and one rate pause before it yields its chunk. The
 * state map is never changed in place; a new map with swapped buffers and the grown total goes
 * into the next LazySeq. The chunk stream wraps the buffer itself, so the read two steps later
 * reuses that same array.
 */
package norberix.backups;

import clojure.lang.*;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

// Reads the next chunk of the source into the current buffer, pauses for the rate, and gives (chunk-stream . lazy rest) with the
// buffers swapped; nil at the end of the source.
public final class throttler$source_stream_partitioner_loop_BANG_ extends AFunction {
    static final Keyword SOURCE_STREAM = RT.keyword(null, "source-stream"), KILL_CHANNEL = RT.keyword(null, "kill-channel"),
        READ_BUFFER_CURRENT = RT.keyword(null, "read-buffer-current"), READ_BUFFER_NEXT = RT.keyword(null, "read-buffer-next"),
        READ_BUFFER_SIZE = RT.keyword(null, "read-buffer-size"), START_TIME = RT.keyword(null, "start-time"),
        BYTES_PER_SECOND = RT.keyword(null, "bytes-per-second"), TOTAL_BYTES_SENT = RT.keyword(null, "total-bytes-sent");
    static final Var PAUSE_LOOP = RT.var("norberix.backups.throttler", "pause-loop"), SELF = RT.var("norberix.backups.throttler", "source-stream-partitioner-loop!");

    public Object invoke(Object loopState) {
        byte[] buffer = (byte[]) RT.get(loopState, READ_BUFFER_CURRENT);
        int n;
        try {
            // readNBytes blocks until the buffer is full or the source ends, so only the last
            // chunk can be short, and it returns 0 rather than -1 at the end.
            n = ((InputStream) RT.get(loopState, SOURCE_STREAM)).readNBytes(buffer, 0, RT.intCast(RT.get(loopState, READ_BUFFER_SIZE)));
        } catch (IOException e) { throw Util.sneakyThrow(e); }
        if (n <= 0) return null;
        // The total already counts this chunk, so the pause makes time for it: at 1,000,000 B/s a
        // 100,000-byte chunk read 0.05 s in waits another 0.05 s.
        long total = RT.longCast(RT.get(loopState, TOTAL_BYTES_SENT)) + n;
        // A kill message makes this throw, which ends the sequence from inside the consumer's
        // read.
        PAUSE_LOOP.invoke(RT.get(loopState, KILL_CHANNEL), RT.get(loopState, START_TIME), total, RT.get(loopState, BYTES_PER_SECOND));
        Object next = RT.assoc(RT.assoc(RT.assoc(loopState, READ_BUFFER_CURRENT, RT.get(loopState, READ_BUFFER_NEXT)), READ_BUFFER_NEXT, buffer), TOTAL_BYTES_SENT, total);
        return new Cons(new ByteArrayInputStream(buffer, 0, n), new LazySeq(new AFn() {
            public Object invoke() { return SELF.invoke(next); }
        }));
    }
}
