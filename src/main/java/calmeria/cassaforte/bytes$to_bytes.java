package calmeria.cassaforte;

import clojure.lang.AFunction;
import java.nio.ByteBuffer;

// The remaining bytes of a ByteBuffer as a byte array (the buffer's position is left as it was).
public final class bytes$to_bytes extends AFunction {
    public Object invoke(Object byteBuffer) {
        // The duplicate shares the bytes but has its own position, so the get below moves only the
        // copy.
        ByteBuffer b = ((ByteBuffer) byteBuffer).duplicate();
        // Copies from position to limit; an empty remainder gives an empty array.
        byte[] out = new byte[b.remaining()];
        b.get(out);
        return out;
    }
}
