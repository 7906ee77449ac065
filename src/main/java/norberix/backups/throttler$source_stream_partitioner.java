/*
 * Builds the first loop state and defers it to source-stream-partitioner-loop!, so no byte is read
 * and no clock starts until the returned sequence is first realised.
 */
package norberix.backups;

import clojure.lang.*;

// The lazy sequence of chunk streams of the source, read at bytes-per-second (chunks of a tenth of a second's bytes, 4 KiB to 1 MiB).
public final class throttler$source_stream_partitioner extends AFunction {
    static final Var LOOP = RT.var("norberix.backups.throttler", "source-stream-partitioner-loop!");

    public Object invoke(Object sourceStream, Object bytesPerSecond, Object killChannel) {
        // Chunk size is a tenth of the rate, clamped: 1,000,000 B/s gives 100,000; 1,000 gives
        // 100, raised to 4096; 50,000,000 gives 5,000,000, capped at 1,048,576.
        int size = (int) Math.min(Math.max(RT.longCast(bytesPerSecond) / 10, 4096), 1 << 20);
        return new LazySeq(new AFn() {
            public Object invoke() {
                // The start time is taken here, at first realisation, and the total starts at 0,
                // so the rate is measured from the first read.
                return LOOP.invoke(RT.mapUniqueKeys(throttler$source_stream_partitioner_loop_BANG_.SOURCE_STREAM, sourceStream,
                    throttler$source_stream_partitioner_loop_BANG_.KILL_CHANNEL, killChannel, throttler$source_stream_partitioner_loop_BANG_.READ_BUFFER_CURRENT, new byte[size],
                    throttler$source_stream_partitioner_loop_BANG_.READ_BUFFER_NEXT, new byte[size], throttler$source_stream_partitioner_loop_BANG_.READ_BUFFER_SIZE, size,
                    throttler$source_stream_partitioner_loop_BANG_.START_TIME, System.currentTimeMillis(),
                    throttler$source_stream_partitioner_loop_BANG_.BYTES_PER_SECOND, bytesPerSecond, throttler$source_stream_partitioner_loop_BANG_.TOTAL_BYTES_SENT, 0L));
            }
        });
    }
}
