/*
 * Hands out JMX connections through a blocking queue of one-element slots. The wrapper takes a
 * slot, opens its connector lazily, runs f on the MBean server connection and always puts the slot
 * back. shutdown closes idle connectors and flags the pool so that borrowed ones are closed on
 * return.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.management.remote.JMXConnector;

// A pool of `capacity` JMX connections, opened on first use and reopened after a connection error: [jmx-wrapper shutdown].
public final class jmx$create_jmx_pool extends RestFn {
    static final Keyword RETHROW_CONN_ERRORS = RT.keyword(null, "rethrow-conn-errors"), JMX_HOST = RT.keyword(null, "jmx-host"), JMX_PORT = RT.keyword(null, "jmx-port");

    public int getRequiredArity() { return 1; }

    protected Object doInvoke(Object capacity, Object options) {
        // Options come as trailing key/value pairs, for example :jmx-host h :jmx-port p
        // :rethrow-conn-errors true.
        Object opts = PersistentHashMap.create(RT.seq(options)), rethrow = RT.get(opts, RETHROW_CONN_ERRORS), host = RT.get(opts, JMX_HOST), port = RT.get(opts, JMX_PORT);
        LinkedBlockingQueue<Object[]> pool = new LinkedBlockingQueue<>();
        // All capacity slots start empty; with capacity 0 the wrapper's take blocks forever.
        for (long i = RT.longCast(capacity); i > 0; i--) pool.add(new Object[1]);
        AtomicBoolean closed = new AtomicBoolean();
        IFn jmxWrapper = new AFunction() {
            public Object invoke(Object f) {
                Object[] slot;
                // Blocks while all slots are borrowed, which caps concurrent JMX calls at
                // capacity.
                try { slot = pool.take(); } catch (InterruptedException e) { throw Util.sneakyThrow(e); }
                try {
                    // Connections open without a user or password.
                    if (slot[0] == null) slot[0] = jmx$jmx_wrap.open(host, port, null, null);
                    Object result = jmx$jmx_wrap.call(((JMXConnector) slot[0]).getMBeanServerConnection(), (IFn) f);
                    jmx$jmx_wrap.ok();   // after the call: a pooled connection may have died with the node
                    return result;
                } catch (Exception e) {
                    // Only connection errors drop the connector, so the next borrower reopens it;
                    // other errors keep it open.
                    if (jmx$jmx_wrap.isConnError(e)) { jmx$jmx_wrap.close(slot[0]); slot[0] = null; }
                    return jmx$jmx_wrap.fail(e, rethrow, null);
                } finally {
                    // shutdown only reaches slots in the queue, so a slot borrowed during shutdown
                    // is closed here on return.
                    if (closed.get()) { jmx$jmx_wrap.close(slot[0]); slot[0] = null; }
                    pool.add(slot);
                }
            }
        };
        IFn shutdown = new AFunction() {
            public Object invoke() {
                closed.set(true);
                for (Object[] slot : pool) { jmx$jmx_wrap.close(slot[0]); slot[0] = null; }
                return null;
            }
        };
        return RT.vector(jmxWrapper, shutdown);
    }
}
