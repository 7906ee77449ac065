/*
 * Loads the namespace norberix.os.default-disks: switches to it, registers it, and binds four vars
 * to function objects with arglist and source-position metadata. Two of them, get-all-partitions
 * and get-all-devices, take no arguments. get-partition takes file, and get-device takes
 * partition-path. The static initializer runs initConstants, pushes the *ns* and loader bindings,
 * calls load, and pops the bindings in finally, the same sequence the collection loader follows.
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

public class default_disks__init {
    public static Var inNsVar;
    public static AFn disksNs;
    public static AFn clojureCoreNs;
    /**
     * First of the four function vars; each gets its metadata and then a function object as its
     * root in load.
     */
    public static Var getAllPartitionsVar;
    public static Keyword fileKey;
    public static Keyword columnKey;
    /**
     * column3 and the lineN fields are the source-position values shared by the metadata maps
     * below.
     */
    public static Object column3;
    public static Keyword lineKey;
    public static Object line6;
    public static Keyword arglistsKey;
    public static Object getAllPartitionsArglists;
    public static AFn getAllPartitionsMeta;
    public static Var getAllDevicesVar;
    public static Object line9;
    public static Object getAllDevicesArglists;
    public static AFn getAllDevicesMeta;
    public static Var getPartitionVar;
    public static Object line12;
    public static Object fileArglists;
    public static AFn getPartitionMeta;
    public static Var getDeviceVar;
    public static Object line15;
    public static Object partitionPathArglists;
    public static AFn getDeviceMeta;

    static {
        // initConstants comes before load because load dereferences every field it sets.
        try {
            initConstants();
            // in-ns inside load needs *ns* to be thread-bound, which this push provides.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.os.default_disks__init").getClassLoader());
            try {
                load();
            } finally {
                // Restores the thread's bindings even when load fails.
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // Any throwable, checked or not, passes through unwrapped and aborts class
            // initialization.
            throw rethrow(t);
        }
    }

    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(disksNs);
            ((IFn)new default_disks$loading__4910__auto__()).invoke();
            // False only for clojure.core, so for this namespace the transaction always runs.
            if (!((Symbol)disksNs).equals(clojureCoreNs)) {
                // Runs inside an STM transaction, which may retry the callable on conflict.
                LockingTransaction.runInTransaction((Callable)new default_disks$fn__10896());
            }
            // For each var, metadata is set before its root; no var reads another here, so the
            // order between vars does not change the result.
            getAllPartitionsVar.setMeta((IPersistentMap)getAllPartitionsMeta);
            getAllPartitionsVar.bindRoot(new default_disks$get_all_partitions());
            getAllDevicesVar.setMeta((IPersistentMap)getAllDevicesMeta);
            getAllDevicesVar.bindRoot(new default_disks$get_all_devices());
            getPartitionVar.setMeta((IPersistentMap)getPartitionMeta);
            getPartitionVar.bindRoot(new default_disks$get_partition());
            getDeviceVar.setMeta((IPersistentMap)getDeviceMeta);
            getDeviceVar.bindRoot(new default_disks$get_device());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is inferred at the call site, so checked exceptions escape without being wrapped or
        // declared.
        throw (T)thrown;
    }

    public static void initConstants() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        disksNs = (AFn)Symbol.intern(null, "norberix.os.default-disks");
        clojureCoreNs = (AFn)Symbol.intern(null, "clojure.core");
        getAllPartitionsVar = (Var)RT.var("norberix.os.default-disks", "get-all-partitions");
        fileKey = (Keyword)RT.keyword(null, "file");
        columnKey = (Keyword)RT.keyword(null, "column");
        column3 = 3;
        lineKey = (Keyword)RT.keyword(null, "line");
        line6 = 6;
        arglistsKey = (Keyword)RT.keyword(null, "arglists");
        // An empty vector inside a list: a single zero-argument arity.
        getAllPartitionsArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[0])));
        getAllPartitionsMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[0]))), RT.keyword(null, "column"), column3, RT.keyword(null, "line"), line6, RT.keyword(null, "file"), "norberix/os/default_disks.clj" });
        getAllDevicesVar = (Var)RT.var("norberix.os.default-disks", "get-all-devices");
        line9 = 9;
        getAllDevicesArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[0])));
        getAllDevicesMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[0]))), RT.keyword(null, "column"), column3, RT.keyword(null, "line"), line9, RT.keyword(null, "file"), "norberix/os/default_disks.clj" });
        getPartitionVar = (Var)RT.var("norberix.os.default-disks", "get-partition");
        line12 = 12;
        // Arglist ([file]) whose rebuilt copy goes into get-partition's metadata.
        fileArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "file") })));
        getPartitionMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "file") }))), RT.keyword(null, "column"), column3, RT.keyword(null, "line"), line12, RT.keyword(null, "file"), "norberix/os/default_disks.clj" });
        getDeviceVar = (Var)RT.var("norberix.os.default-disks", "get-device");
        line15 = 15;
        // Arglist ([partition-path]) whose rebuilt copy goes into get-device's metadata.
        partitionPathArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "partition-path") })));
        getDeviceMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "partition-path") }))), RT.keyword(null, "column"), column3, RT.keyword(null, "line"), line15, RT.keyword(null, "file"), "norberix/os/default_disks.clj" });
    }
}
