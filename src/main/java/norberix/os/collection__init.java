/*
 * Loads the Clojure namespace norberix.os.collection from Java by interning its vars, attaching
 * their source-position, arglist and doc metadata, and binding each var's root. The static
 * initializer fixes the order. First initConstants fills every static field. Then the current
 * namespace and class loader are pushed as thread bindings, load switches to the namespace and
 * installs the vars, and finally the bindings are popped. The fields are written once by
 * initConstants and only read afterwards, by load. Most vars get a function object as their root,
 * pool gets a fresh atom, and send-metric gets metadata only.
 */
package norberix.os;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds only static state, filled in when the class is first initialized; nothing here depends on
 * an instance.
 */
public class collection__init {
    /**
     * Root of clojure.core/in-ns, invoked first in load to make the collection namespace current
     * before anything is bound.
     */
    public static Var inNsVar;
    /**
     * Symbol for this namespace, held as AFn and cast back to Symbol in load for the comparison
     * with clojure.core.
     */
    public static AFn collectionNs;
    public static AFn clojureCoreNs;
    /**
     * Gets metadata with :declared true but no root binding here, so after load it is still
     * unbound.
     */
    public static Var sendMetricVar;
    public static Keyword fileKey;
    public static Keyword columnKey;
    /**
     * Boxed column value shared by every metadata map below; each lineN field holds the source
     * position for one var's map.
     */
    public static Object column3;
    public static Keyword lineKey;
    public static Object line9;
    public static Keyword declaredKey;
    public static AFn sendMetricMeta;
    /**
     * The only var in this namespace whose root load sets to data rather than a function: a new
     * atom holding nil.
     */
    public static Var poolVar;
    public static Object line11;
    public static AFn poolMeta;
    /**
     * Root of clojure.core/atom, called once with null to create the pool atom.
     */
    public static Var atomFnVar;
    public static Var startPoolVar;
    public static Object line13;
    public static Keyword arglistsKey;
    /**
     * Each *Arglists field holds the same list the matching metadata map builds for its :arglists
     * entry, for example ([enabled? period]) for start-pool.
     */
    public static Object startPoolArglists;
    public static AFn startPoolMeta;
    public static Var maybeStartPoolVar;
    public static Object line43;
    public static Object maybeStartPoolArglists;
    public static Keyword docKey;
    public static AFn maybeStartPoolMeta;
    public static Var maybeRestartPoolVar;
    public static Object line48;
    public static Object maybeRestartPoolArglists;
    public static AFn maybeRestartPoolMeta;
    public static Var formatMetricVar;
    public static Object line54;
    public static Object formatMetricArglists;
    public static AFn formatMetricMeta;
    public static Var startOsStatCollectionVar;
    public static Object line65;
    public static Object startOsStatArglists;
    public static AFn startOsStatMeta;
    public static Var startDiskUsageVar;
    public static Object line84;
    public static Object startDiskUsageArglists;
    public static AFn startDiskUsageMeta;

    static {
        // initConstants must run before the push and load, because both read the fields it sets;
        // an unset Var would make load throw NullPointerException.
        try {
            initConstants();
            // Gives *ns* and the class loader thread-local bindings; in-ns inside load can only
            // set *ns* while it is thread-bound.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.os.collection__init").getClassLoader());
            try {
                load();
            } finally {
                // Runs in finally so the calling thread's bindings are restored even when load
                // throws.
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // Any failure, checked or not, leaves the static initializer through rethrow and
            // aborts initialization of this class.
            throw rethrow(t);
        }
    }

    public static void load() {
        // Order matters: in-ns makes the namespace current, the loading function runs, the
        // namespace is registered, and only then are vars given metadata and roots.
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(collectionNs);
            ((IFn)new collection$loading__4910__auto__()).invoke();
            // Skipped only when the namespace is clojure.core itself; Symbol equality compares
            // namespace and name, so for norberix.os.collection the transaction always runs.
            if (!((Symbol)collectionNs).equals(clojureCoreNs)) {
                // Runs the callable inside an STM transaction, which commits as one unit and may
                // be retried on conflict.
                LockingTransaction.runInTransaction((Callable)new collection$fn__16744());
            }
            // For each var, metadata is set before the root is bound; setMeta replaces the var's
            // metadata with this map.
            sendMetricVar.setMeta((IPersistentMap)sendMetricMeta);
            poolVar.setMeta((IPersistentMap)poolMeta);
            // Evaluates (atom nil), so pool starts out holding nil.
            poolVar.bindRoot(((IFn)atomFnVar.getRawRoot()).invoke(null));
            startPoolVar.setMeta((IPersistentMap)startPoolMeta);
            // bindRoot replaces any earlier root of this var without touching the others.
            startPoolVar.bindRoot(new collection$start_pool());
            maybeStartPoolVar.setMeta((IPersistentMap)maybeStartPoolMeta);
            maybeStartPoolVar.bindRoot(new collection$maybe_start_pool());
            maybeRestartPoolVar.setMeta((IPersistentMap)maybeRestartPoolMeta);
            maybeRestartPoolVar.bindRoot(new collection$maybe_restart_pool());
            formatMetricVar.setMeta((IPersistentMap)formatMetricMeta);
            formatMetricVar.bindRoot(new collection$format_metric());
            startOsStatCollectionVar.setMeta((IPersistentMap)startOsStatMeta);
            startOsStatCollectionVar.bindRoot(new collection$start_os_stat_collection());
            startDiskUsageVar.setMeta((IPersistentMap)startDiskUsageMeta);
            startDiskUsageVar.bindRoot(new collection$start_disk_usage_collection());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unwrapped; the
        // RuntimeException return type lets callers write throw rethrow(t) so the compiler sees
        // the statement as terminating.
        throw (T)thrown;
    }

    public static void initConstants() {
        // RT.var creates the namespace and var if they do not exist yet, which is why
        // initConstants can intern everything before load has switched namespaces.
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        collectionNs = (AFn)Symbol.intern(null, "norberix.os.collection");
        clojureCoreNs = (AFn)Symbol.intern(null, "clojure.core");
        sendMetricVar = (Var)RT.var("norberix.os.collection", "send-metric");
        fileKey = (Keyword)RT.keyword(null, "file");
        columnKey = (Keyword)RT.keyword(null, "column");
        column3 = 3;
        lineKey = (Keyword)RT.keyword(null, "line");
        line9 = 9;
        declaredKey = (Keyword)RT.keyword(null, "declared");
        // send-metric's map has :declared true and no :arglists, matching a var that is declared
        // but not given a root here.
        sendMetricMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "column"), column3, RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), line9, RT.keyword(null, "file"), "norberix/os/collection.clj" });
        poolVar = (Var)RT.var("norberix.os.collection", "pool");
        line11 = 11;
        poolMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "column"), column3, RT.keyword(null, "line"), line11, RT.keyword(null, "file"), "norberix/os/collection.clj" });
        atomFnVar = (Var)RT.var("clojure.core", "atom");
        startPoolVar = (Var)RT.var("norberix.os.collection", "start-pool");
        line13 = 13;
        arglistsKey = (Keyword)RT.keyword(null, "arglists");
        // A list holding one vector, so start-pool reports a single two-parameter arity.
        startPoolArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "enabled?"), Symbol.intern(null, "period") })));
        startPoolMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "enabled?"), Symbol.intern(null, "period") }))), RT.keyword(null, "column"), column3, RT.keyword(null, "line"), line13, RT.keyword(null, "file"), "norberix/os/collection.clj" });
        maybeStartPoolVar = (Var)RT.var("norberix.os.collection", "maybe-start-pool");
        line43 = 43;
        maybeStartPoolArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "conf") })));
        docKey = (Keyword)RT.keyword(null, "doc");
        // The :doc entry becomes the var's docstring.
        maybeStartPoolMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "conf") }))), RT.keyword(null, "column"), column3, RT.keyword(null, "doc"), "Only runs the pool if metrics are enabled", RT.keyword(null, "line"), line43, RT.keyword(null, "file"), "norberix/os/collection.clj" });
        maybeRestartPoolVar = (Var)RT.var("norberix.os.collection", "maybe-restart-pool");
        line48 = 48;
        maybeRestartPoolArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "old-config"), Symbol.intern(null, "new-config") })));
        maybeRestartPoolMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "old-config"), Symbol.intern(null, "new-config") }))), RT.keyword(null, "column"), column3, RT.keyword(null, "line"), line48, RT.keyword(null, "file"), "norberix/os/collection.clj" });
        formatMetricVar = (Var)RT.var("norberix.os.collection", "format-metric");
        line54 = 54;
        formatMetricArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "metric-name"), Symbol.intern(null, "value") })));
        // The doc text keeps its embedded newlines and indentation exactly as stored.
        formatMetricMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "metric-name"), Symbol.intern(null, "value") }))), RT.keyword(null, "column"), column3, RT.keyword(null, "doc"), "Formats collected os metrics in either the format:\n\n    {metric-name value} OR\n    {metric-name {device/ifc value}}", RT.keyword(null, "line"), line54, RT.keyword(null, "file"), "norberix/os/collection.clj" });
        startOsStatCollectionVar = (Var)RT.var("norberix.os.collection", "start-os-stat-collection");
        line65 = 65;
        startOsStatArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "metric-send-fn"), Symbol.intern(null, "conf") })));
        startOsStatMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "metric-send-fn"), Symbol.intern(null, "conf") }))), RT.keyword(null, "column"), column3, RT.keyword(null, "doc"), "Starts all of the os stat collection functions.\n     These automatically send messages whenever a new\n     value for a metric is determined.\n\n     conn-send-fn should be the function that the\n     collectors call to send a message.\n     conf should be the global conf map", RT.keyword(null, "line"), line65, RT.keyword(null, "file"), "norberix/os/collection.clj" });
        startDiskUsageVar = (Var)RT.var("norberix.os.collection", "start-disk-usage-collection");
        line84 = 84;
        startDiskUsageArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "metric-send-fn"), Symbol.intern(null, "conf") })));
        // start-disk-usage-collection shares the two-parameter arglist of start-os-stat-collection
        // but has no :doc entry.
        startDiskUsageMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "metric-send-fn"), Symbol.intern(null, "conf") }))), RT.keyword(null, "column"), column3, RT.keyword(null, "line"), line84, RT.keyword(null, "file"), "norberix/os/collection.clj" });
    }
}
