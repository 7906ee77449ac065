/*
 * Runs once at load and binds the collect-slowest Var to a closure over a single AtomicReference,
 * which holds the CQL session for every later call. Each call goes through open, which reuses a
 * live session or builds one from conf, and then through collect. Any exception clears the
 * reference and closes its cluster before propagating, so the next call reconnects.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;
import com.datastax.driver.core.Cluster;
import com.datastax.driver.core.Row;
import com.datastax.driver.core.Session;
import com.datastax.driver.core.utils.UUIDs;
import java.net.InetAddress;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;

// Load-time (let [session (atom nil)] (defn- collect-slowest [since to limit ignore] ...)): collect-slowest reads up to limit rows of each of this
// node's dse_perf.node_slow_log partitions over CQL (a session kept between calls, from conf hosts/cassandra_port/cassandra_user, reopened after a failure),
// keeps the queries started between since and to touching no keyspace of ignore, removes duplicates, and returns the SLOWEST_COUNT slowest.
public final class performance$fn__15335 extends AFunction {
    static final Var COLLECT_SLOWEST = RT.var("norberix.nodedetails.performance", "collect-slowest"), GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map"),
        NODE_SLOW_PARTITIONS = RT.var("norberix.nodedetails.performance", "node-slow-partitions"), SLOWEST_COUNT = RT.var("norberix.nodedetails.performance", "SLOWEST_COUNT"),
        REMOVE_SLOWER_DUPLICATES = RT.var("norberix.nodedetails.performance", "remove-slower-duplicates");
    /**
     * COMMANDS is shared with performance$_EQ_q, which compares queries by it.
     */
    static final Keyword COMMANDS = RT.keyword(null, "commands"), DURATION = RT.keyword(null, "duration");

    public Object invoke() {
        AtomicReference<Session> session = new AtomicReference<>();
        // Private and arglists metadata are set on the Var before its root is bound.
        COLLECT_SLOWEST.setMeta(RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "arglists"),
            RT.list(RT.vector(Symbol.intern("since"), Symbol.intern("to"), Symbol.intern("limit"), Symbol.intern("ignore")))));
        COLLECT_SLOWEST.bindRoot(new AFunction() {
            public Object invoke(Object since, Object to, Object limit, Object ignore) {
                try {
                    return collect(open(session), RT.longCast(since), RT.longCast(to), RT.intCast(limit), ignore);
                } catch (Exception e) {
                    // getAndSet empties the reference in one step, so when two calls fail
                    // together, only one of them closes the cluster.
                    Session s = session.getAndSet(null);
                    if (s != null) s.getCluster().close();
                    // sneakyThrow rethrows checked exceptions unchanged without declaring them.
                    throw Util.sneakyThrow(e);
                }
            }
        });
        return COLLECT_SLOWEST;
    }

    static Session open(AtomicReference<Session> session) {
        if (session.get() != null && !session.get().isClosed()) return session.get();
        IFn conf = (IFn) GET_CONFIG_MAP.getRawRoot();
        Object hosts = conf.invoke(RT.keyword(null, "hosts")), user = conf.invoke(RT.keyword(null, "cassandra_user"));
        // The port passes through String.valueOf, so it parses whether conf holds it as a number
        // or as text; the driver's JMX reporting is turned off.
        Cluster.Builder b = Cluster.builder().withPort(Integer.parseInt(String.valueOf(conf.invoke(RT.keyword(null, "cassandra_port"))))).withoutJMXReporting();
        // hosts may be a single string or a collection, and each host is added as a contact point.
        for (ISeq s = RT.seq(hosts instanceof String ? RT.vector(hosts) : hosts); s != null; s = s.next()) b.addContactPoint(s.first().toString());
        // Credentials are set only when the user is non-empty.
        if (user != null && !"".equals(user)) b.withCredentials(user.toString(), String.valueOf(conf.invoke(RT.keyword(null, "cassandra_pass"))));
        Cluster cluster = b.build();
        // If connect fails, the new cluster is closed and the exception is rethrown, leaving the
        // reference empty.
        try {
            session.set(cluster.connect());
        } catch (RuntimeException e) { cluster.close(); throw e; }
        return session.get();
    }

    static Object collect(Session session, long since, long to, int limit, Object ignore) throws Exception {
        Set<String> ignored = new HashSet<>();
        // ignore may be a comma-separated string, a collection, or nil; for example, "system,
        // dse_perf" becomes {system, dse_perf} after trimming.
        for (Object k : ignore instanceof String ? Arrays.asList(((String) ignore).split(",")) : ignore == null ? List.of() : (Collection<?>) ignore) ignored.add(k.toString().trim());
        Object acc = PersistentVector.EMPTY;
        for (ISeq p = RT.seq(NODE_SLOW_PARTITIONS.invoke(since, to)); p != null; p = p.next()) {
            // Partitions whose node IP is nil are skipped. The second element is the date in epoch
            // milliseconds, bound as a Date.
            if (RT.nth(p.first(), 0) == null) continue;
            for (Row r : session.execute("SELECT * FROM dse_perf.node_slow_log WHERE node_ip = ? AND date = ? LIMIT " + limit,
                    InetAddress.getByName(RT.nth(p.first(), 0).toString()), new Date(RT.longCast(RT.nth(p.first(), 1))))) {
                // start_time is a time-based UUID, and unixTimestamp extracts its epoch
                // milliseconds for the since/to check.
                long start = UUIDs.unixTimestamp(r.getUUID("start_time"));
                Set<String> tables = r.getSet("table_names", String.class);
                // Both bounds are inclusive. A table name's keyspace is the text before its first
                // dot, so with ignore set to system, a query touching system.peers is dropped.
                if (start < since || start > to || tables.stream().anyMatch(t -> ignored.contains(t.split("\\.")[0]))) continue;
                // Each kept row becomes a map with sorted table names, and with a nil source_ip
                // when that column is null. The map and acc go to remove-slower-duplicates, whose
                // result becomes the new acc.
                acc = REMOVE_SLOWER_DUPLICATES.invoke(acc, RT.map(COMMANDS, PersistentVector.create(r.getList("commands", String.class)), DURATION, r.getLong("duration"),
                    RT.keyword(null, "start_time"), start, RT.keyword(null, "date"), r.getTimestamp("date").getTime(), RT.keyword(null, "node_ip"), r.getInet("node_ip").getHostAddress(),
                    RT.keyword(null, "source_ip"), r.isNull("source_ip") ? null : r.getInet("source_ip").getHostAddress(), RT.keyword(null, "username"), r.getString("username"),
                    RT.keyword(null, "table_names"), PersistentVector.create(new TreeSet<>(tables)),
                    RT.keyword(null, "parameters"), PersistentHashMap.create(r.getMap("parameters", String.class, String.class))));
            }
        }
        List<Object> slowest = new ArrayList<>((Collection<?>) acc);
        // Negating the durations sorts the slowest first. List.sort is stable, so equal durations
        // keep their accumulated order.
        slowest.sort(Comparator.comparingLong(q -> -performance$remove_slower_duplicates.duration(q)));
        // Takes at most SLOWEST_COUNT queries, and fewer when fewer were kept.
        return PersistentVector.create(slowest.subList(0, Math.min(slowest.size(), RT.intCast(SLOWEST_COUNT.getRawRoot()))));
    }
}
