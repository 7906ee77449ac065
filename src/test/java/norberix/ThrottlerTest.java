/*
 * Checks the file throttler from Java. throttle-file returns a pair of an input stream over the
 * file and a queue used as its kill channel. One test times a full copy without a rate and at 1
 * MB/s and compares the difference with 2 s. The other puts a message on the queue during a slow
 * copy and expects the read to fail with that message.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;

// norberix.backups.throttler: a throttled copy takes size/rate; a message on the kill channel stops it with an error.
public class ThrottlerTest {
    static Path file;
    /**
     * 2,000,000 random bytes from a fixed seed, so every run copies the same content.
     */
    static byte[] data = new byte[2000000];

    @BeforeClass public static void load() throws Exception {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("norberix.backups.throttler"));
        new Random(7).nextBytes(data);
        file = Files.write(Files.createTempFile("throttler", ".bin"), data);
    }

    static Object[] open(Object rate) {
        Object v = Clojure.var("norberix.backups.throttler", "throttle-file").invoke(file.toString(), rate);
        // Element 0 of the Clojure result is the stream and element 1 is the kill queue.
        return new Object[] {RT.nth(v, 0), RT.nth(v, 1)};
    }

    static long copy(InputStream in) throws Exception {
        long t0 = System.nanoTime();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try (in) closes the stream even when transferTo throws, and the full content is then
        // compared with the source.
        try (in) { in.transferTo(out); }
        assertArrayEquals(data, out.toByteArray());
        // Nanoseconds are converted to whole milliseconds.
        return (System.nanoTime() - t0) / 1000000;
    }

    @Test public void copiesAtTheRate() throws Exception {
        long free = copy((InputStream) open(null)[0]), throttled = copy((InputStream) open(1000000L)[0]);
        double ratio = (throttled - free) / 2000.0; // expected: 2 MB at 1 MB/s = 2000 ms more than unthrottled
        // The accepted ratio range of 0.85 to 1.3 allows 1700 to 2600 ms of extra time.
        assertTrue("ratio " + ratio + " (" + free + " ms free, " + throttled + " ms throttled)", ratio > 0.85 && ratio < 1.3);
    }

    @SuppressWarnings("unchecked")
    @Test public void killChannelStopsTheCopy() throws Exception {
        // At 100,000 bytes/s the 2 MB copy would take about 20 s, so it is still running when the
        // stop message is put after 300 ms.
        Object[] s = open(100000L);
        CompletableFuture<Long> copy = CompletableFuture.supplyAsync(() -> {
            // The checked exception is wrapped, and RuntimeException(e) takes e.toString() as its
            // message, so the stop text survives into the cause checked below.
            try { return copy((InputStream) s[0]); } catch (Exception e) { throw new RuntimeException(e); }
        });
        Thread.sleep(300);
        ((BlockingQueue<Object>) s[1]).put("stop");
        try {
            // Waits at most 2 s. A timeout raises TimeoutException, which is not caught, so the
            // test fails.
            copy.get(2, TimeUnit.SECONDS);
            fail("copy not stopped");
        } catch (java.util.concurrent.ExecutionException e) {
            assertTrue(String.valueOf(e.getCause()), String.valueOf(e.getCause()).contains("Throttled transfer stopped: stop"));
        }
    }
}
