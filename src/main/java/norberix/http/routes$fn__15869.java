/*
 * Maps an operation name from the path to a JMX call and decides how it runs. After the name is
 * normalised, three nested switches choose the mbean, method and argument array: the outer level
 * holds per-keyspace operations, the middle level background node-wide ones, and the inner level
 * immediate ones. The chosen values are captured in a closure over perform, which calls the method
 * once or fans it out over keyspaces. Repair and the two throughput settings leave early through
 * their own helpers.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// POST /ops/:operation: a node operation over JMX. flush, compact, cleanup, scrub, upgradesstables, garbagecollect and repair (per keyspace,
// all when none given, on the tables given), drain, decommission, move, removenode, rebuild, truncate, refresh and joinring run in the
// background under a request id; gossip and native transport switches, throughput limits,
// clearsnapshot (of the tag, all when none), gc and cache invalidation answer at once.
public final class routes$fn__15869 extends AFunction {
    /**
     * PENDING_REPAIRS is read by repair to count pending anti-entropy sessions before a new one is
     * started.
     */
    static final String STORAGE_SERVICE = "org.apache.cassandra.db:type=StorageService", CACHES = "org.apache.cassandra.db:type=Caches",
        PENDING_REPAIRS = "org.apache.cassandra.metrics:type=ThreadPools,path=internal,scope=AntiEntropySessions,name=PendingTasks";
    static final Var INVOKE = RT.var("norberix.jmx", "invoke"), GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"),
        GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map");
    static final Keyword OPERATION = RT.keyword(null, "operation"), MAX_PENDING_REPAIRS = RT.keyword(null, "max_pending_repairs");
    /**
     * Sentinel compared by identity. perform replaces each argument slot holding it with the
     * current keyspace, so argument arrays can be built before the keyspace is known.
     */
    static final Object KS = new Object();

    public Object invoke(Object request) {
        IPersistentMap p = routes$helpers.params(request);
        // Lower-cases the name and strips hyphens and underscores, so Invalidate-Key_Cache and
        // invalidate_key_cache both select invalidatekeycache. A missing operation becomes the
        // string "null" and ends in the 404.
        String op = String.valueOf(p.valAt(OPERATION)).toLowerCase().replaceAll("[-_]", "");
        // jobs stays null when absent; scrub then sends 2 and garbagecollect sends 1.
        Object ks = routes$helpers.p(p, "keyspace"), jobs = routes$helpers.number(routes$helpers.p(p, "jobs"));
        PersistentVector tables = routes$helpers.list(routes$helpers.p(p, "tables", "column-families"));
        String mbean = STORAGE_SERVICE, method, all = "Keyspaces"; // all: the attribute listing the keyspaces to run on when none is given
        Object[] args = {};
        boolean background = false, perKeyspace = true;
        switch (op) {
            case "flush": method = "forceKeyspaceFlush"; args = new Object[] {KS, tables}; break;
            case "compact": method = "forceKeyspaceCompaction"; args = new Object[] {routes$helpers.bool(routes$helpers.p(p, "split-output")), KS, tables}; break;
            case "cleanup": method = "forceKeyspaceCleanup"; all = "NonLocalStrategyKeyspaces"; args = new Object[] {KS, tables}; break;
            // Argument order is: disable snapshot, skip corrupted, check data (the negation of
            // no-validate), reinsert overflowed TTL, jobs, keyspace, tables.
            case "scrub": method = "scrub"; args = new Object[] {routes$helpers.bool(routes$helpers.p(p, "disable-snapshot")), routes$helpers.bool(routes$helpers.p(p, "skip-corrupted")),
                !routes$helpers.bool(routes$helpers.p(p, "no-validate")), routes$helpers.bool(routes$helpers.p(p, "reinsert-overflowed-ttl")), jobs == null ? 2L : jobs, KS, tables}; break;
            // include-all is negated before it is passed, so include-all true sends false in the
            // second slot.
            case "upgradesstables": method = "upgradeSSTables"; args = new Object[] {KS, !routes$helpers.bool(routes$helpers.p(p, "include-all")), tables}; break;
            case "garbagecollect":
                method = "garbageCollect";
                // A missing granularity becomes ROW, and a given one is upper-cased, so "cell" is
                // sent as "CELL".
                args = new Object[] {String.valueOf(routes$helpers.p(p, "granularity") == null ? "ROW" : routes$helpers.p(p, "granularity")).toUpperCase(), jobs == null ? 1L : jobs, KS, tables};
                break;
            // Repair bypasses the shared invocation below; it builds its own options and its own
            // background job.
            case "repair": return repair(p, ks, tables);
            default:
                // Every operation past the outer level is node-wide, so perKeyspace is cleared;
                // background holds for this middle level only.
                background = true;
                perKeyspace = false;
                switch (op) {
                    case "drain": method = "drain"; break;
                    case "decommission": method = "decommission"; args = new Object[] {routes$helpers.bool(routes$helpers.p(p, "force"))}; break;
                    case "move": method = "move"; args = new Object[] {routes$helpers.required(p, "token").toString()}; break;
                    case "removenode": method = "removeNode"; args = new Object[] {routes$helpers.required(p, "host-id").toString()}; break;
                    case "rebuild": method = "rebuild"; args = new Object[] {routes$helpers.p(p, "source-dc")}; break;
                    case "truncate": method = "truncate"; args = new Object[] {routes$helpers.required(p, "keyspace"), routes$helpers.required(p, "table")}; break;
                    case "refresh": method = "loadNewSSTables"; args = new Object[] {routes$helpers.required(p, "keyspace"), routes$helpers.required(p, "table")}; break;
                    case "joinring": method = "joinRing"; break;
                    default:
                        // Clears background again, so operations at this inner level leave both
                        // flags false and return their result at once.
                        background = false;
                        switch (op) {
                            case "enablegossip": method = "startGossiping"; break;
                            case "disablegossip": method = "stopGossiping"; break;
                            case "enablebinary": method = "startNativeTransport"; break;
                            case "disablebinary": method = "stopNativeTransport"; args = new Object[] {false}; break;
                            case "setcompactionthroughput": return throughput(p, "CompactionThroughputMbPerSec");
                            case "setstreamthroughput": return throughput(p, "StreamThroughputMbPerSec");
                            case "clearsnapshot":
                                method = "clearSnapshot";
                                // A missing tag is sent as the empty string rather than "null".
                                // Keyspaces are read from either keyspaces or keyspace.
                                args = new Object[] {String.valueOf(routes$helpers.p(p, "tag") == null ? "" : routes$helpers.p(p, "tag")), routes$helpers.list(routes$helpers.p(p, "keyspaces", "keyspace"))};
                                break;
                            // gc targets the platform Memory mbean rather than StorageService.
                            case "gc": mbean = "java.lang:type=Memory"; method = "gc"; break;
                            case "invalidatekeycache": mbean = CACHES; method = "invalidateKeyCache"; break;
                            case "invalidaterowcache": mbean = CACHES; method = "invalidateRowCache"; break;
                            default: throw routes$helpers.fail(404, "Unknown operation " + p.valAt(OPERATION));
                        }
                }
        }
        // Copies the values into effectively final locals, which the anonymous class below
        // requires. keyspaces is null for node-wide operations, and that tells perform to make a
        // single call.
        String b = mbean, m = method, keyspaces = perKeyspace ? all : null;
        Object[] a = args;
        AFunction run = new AFunction() {
            public Object invoke() { return perform(b, m, a, keyspaces, ks); }
        };
        // Per-keyspace and background operations run through async under the normalised name; only
        // inner-level operations run inline. Both paths call the closure through
        // routes$helpers.jmx.
        return background || perKeyspace ? routes$helpers.async(p, op, id -> routes$helpers.jmx(run)) : routes$helpers.ok(routes$helpers.jmx(run));
    }

    // The operation on the mbean; with keyspaces, once per keyspace (the one given, else those the attribute lists) as {keyspace result}.
    static Object perform(String mbean, String method, Object[] args, String keyspaces, Object ks) {
        if (keyspaces == null) return op(mbean, method, args);
        IPersistentMap out = PersistentArrayMap.EMPTY;
        // A given keyspace yields a one-element list. Otherwise the named StorageService attribute
        // supplies the keyspaces: Keyspaces by default, NonLocalStrategyKeyspaces for cleanup.
        for (Object k : ks != null ? List.of(ks) : (Collection<?>) GET_ATTRIBUTE.invoke(STORAGE_SERVICE, keyspaces)) {
            // Clones the array for each keyspace so the shared array keeps its KS slot. For
            // example, args {KS, tables} over keyspaces [a, b] makes the calls (a, tables) then
            // (b, tables) and yields {a r1, b r2}. Replacing in place would pin the first keyspace
            // for every later call.
            Object[] a = args.clone();
            for (int i = 0; i < a.length; i++) if (a[i] == KS) a[i] = k;
            out = out.assoc(k, op(mbean, method, a));
        }
        return out;
    }

    /**
     * Spreads the array into trailing arguments, so the call is (invoke mbean method arg1 arg2
     * ...).
     */
    static Object op(String mbean, String method, Object... args) { return INVOKE.applyTo(RT.listStar(mbean, method, RT.seq(args))); }

    // Sets a throughput limit (MB/s, 0 for none) of the node to the value param.
    static Object throughput(IPersistentMap p, String attribute) {
        // value is required and converted to int by RT.intCast; the result of setAttribute goes
        // back through ok.
        return routes$helpers.ok(routes$helpers.setAttribute(STORAGE_SERVICE, attribute, RT.intCast(routes$helpers.number(routes$helpers.required(p, "value")))));
    }

    // Starts a repair of each keyspace in turn and waits for it to end; refused while max_pending_repairs repairs are pending.
    static Object repair(IPersistentMap p, Object ks, PersistentVector tables) {
        // The check runs before the background job starts, so the 503 answers this request itself.
        // It applies only when both the metric and the configured limit are numbers; for example,
        // 3 pending against a limit of 3 is refused.
        Object pending = routes$helpers.jmx(GET_ATTRIBUTE, PENDING_REPAIRS, "Value");
        Object max = GET_CONFIG_MAP.invoke(MAX_PENDING_REPAIRS);
        if (pending instanceof Number && max instanceof Number && ((Number) pending).longValue() >= ((Number) max).longValue())
            throw routes$helpers.fail(503, pending + " repairs pending; not starting another");
        Map<String, String> options = new HashMap<>();
        // Options go over as strings. parallelism defaults to parallel, the flags are sent as
        // "true" or "false", and tables are comma-joined, so an empty list gives an empty
        // columnFamilies.
        options.put("parallelism", String.valueOf(routes$helpers.p(p, "parallelism") == null ? "parallel" : routes$helpers.p(p, "parallelism")));
        options.put("primaryRange", String.valueOf(routes$helpers.bool(routes$helpers.p(p, "primary-range"))));
        options.put("incremental", String.valueOf(routes$helpers.bool(routes$helpers.p(p, "incremental"))));
        options.put("columnFamilies", String.join(",", tables));
        if (routes$helpers.p(p, "datacenters") != null) options.put("dataCenters", String.join(",", routes$helpers.list(routes$helpers.p(p, "datacenters"))));
        AFunction run = new AFunction() {
            public Object invoke() {
                IPersistentMap out = PersistentArrayMap.EMPTY;
                for (Object k : ks != null ? List.of(ks) : (Collection<?>) GET_ATTRIBUTE.invoke(STORAGE_SERVICE, "NonLocalStrategyKeyspaces")) {
                    // A command number of 0 or less skips polling and leaves status null, which is
                    // reported as NOTHING_TO_REPAIR.
                    int cmd = RT.intCast(op(STORAGE_SERVICE, "repairAsync", k, options));
                    IPersistentVector status = null;
                    // Polls once a second while the first status element is IN_PROGRESS. Because
                    // status starts null, the first read always follows a sleep.
                    while (cmd > 0 && (status == null || "IN_PROGRESS".equals(status.nth(0)))) {
                        try { Thread.sleep(1000); } catch (InterruptedException e) { throw new RuntimeException("Interrupted waiting for repair " + cmd, e); }
                        status = (IPersistentVector) op(STORAGE_SERVICE, "getParentRepairStatus", cmd);
                    }
                    // A status mentioning "Nothing to repair" counts as no work. A FAILED status
                    // throws, which ends the job before the remaining keyspaces are repaired;
                    // otherwise the first status element is stored under the keyspace.
                    boolean nothing = status == null || status.toString().contains("Nothing to repair");
                    if (!nothing && "FAILED".equals(status.nth(0))) throw new RuntimeException("Repair of " + k + " failed: " + status);
                    out = out.assoc(k, nothing ? "NOTHING_TO_REPAIR" : status.nth(0));
                }
                return out;
            }
        };
        return routes$helpers.async(p, "repair", id -> routes$helpers.jmx(run));
    }
}
