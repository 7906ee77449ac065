/*
 * Decodes serialized CQL values into Clojure data. invoke accepts bytes in either form and decodes
 * them with the default registry's codec for the given DataType. toClojure then rebuilds the
 * driver's Java result as persistent Clojure values.
 */
package calmeria.cassaforte;

import clojure.lang.AFunction;
import clojure.lang.ITransientCollection;
import clojure.lang.ITransientMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import com.datastax.driver.core.CodecRegistry;
import com.datastax.driver.core.DataType;
import com.datastax.driver.core.ProtocolVersion;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;
import java.util.Map;

// Reads a value of a CQL type from its bytes (ByteBuffer or byte array) with the driver's codec, as Clojure data.
public final class bytes$deserialize extends AFunction {
    public Object invoke(Object dt, Object bytes, Object protocolVersion) {
        // A byte array is wrapped without copying; any other non-null argument must already be a
        // ByteBuffer or the cast fails.
        ByteBuffer b = bytes instanceof byte[] ? ByteBuffer.wrap((byte[]) bytes) : (ByteBuffer) bytes;
        // Decoding a duplicate leaves the caller's buffer position unchanged.
        return toClojure(CodecRegistry.DEFAULT_INSTANCE.codecFor((DataType) dt)
                .deserialize(b == null ? null : b.duplicate(), ProtocolVersion.fromInt(((Number) protocolVersion).intValue())));
    }

    static Object toClojure(Object x) {
        if (x instanceof Map) {
            ITransientMap m = PersistentArrayMap.EMPTY.asTransient();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) x).entrySet()) m = m.assoc(toClojure(e.getKey()), toClojure(e.getValue()));
            return m.persistent();
        }
        if (x instanceof Collection) {
            // Lists become vectors and keep their order; any other Collection becomes a hash set.
            ITransientCollection c = x instanceof List ? PersistentVector.EMPTY.asTransient() : PersistentHashSet.EMPTY.asTransient();
            for (Object o : (Collection<?>) x) c = c.conj(toClojure(o));
            return c.persistent();
        }
        // Small integer types widen to Long (a Short 7 becomes 7L), as Clojure integers are longs;
        // other values pass through unchanged.
        return x instanceof Integer || x instanceof Short || x instanceof Byte ? Long.valueOf(((Number) x).longValue()) : x;
    }
}
