/*
 * Defines the namespace norberix.jmx.mbeans in the Clojure runtime as soon as this class is
 * initialized. The static block fills every const__ field through __init0 and then __init1, pushes
 * thread bindings for the namespace and this class's loader, and runs load. load switches to the
 * namespace and runs its loading setup. It then gives each namespace Var a metadata map and binds
 * its root, either to a JMX object name string or to a function object. The const__ fields are the
 * only state these methods share: load reads exactly what the two init methods wrote, so both must
 * finish before load runs, and the static block ensures that.
 */
package norberix.jmx;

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
 * Holds the namespace's constants as public static fields, each written once during class
 * initialization. The numeric suffix follows the order in which the init methods create the
 * fields.
 */
public class mbeans__init{
/**
 * The clojure.core/in-ns Var; load calls its root with const__1 to make norberix.jmx.mbeans the
 * current namespace.
 */
public static Var const__0;
/**
 * Namespace-less symbol naming this namespace; it is passed to in-ns and compared against const__2
 * in load.
 */
public static AFn const__1;
public static AFn const__2;
/**
 * From here most definitions use a group of fields: a Var in norberix.jmx.mbeans, one or two
 * Objects holding its :line value and arglists, and an AFn metadata map. load reads only the Var
 * and the map.
 */
public static Var const__3;
/**
 * Interned keywords :file, :column and :line; RT.keyword returns the shared interned instance, so
 * the fresh lookups inside the map literals yield keys equal to these.
 */
public static Keyword const__4;
public static Keyword const__5;
/**
 * Boxed Integer values; an int assigned to an Object field is autoboxed, for example const__6
 * becomes Integer 1.
 */
public static Object const__6;
public static Keyword const__7;
public static Object const__8;
public static AFn const__9;
public static Var const__10;
public static Object const__11;
public static AFn const__12;
public static Var const__13;
public static Object const__14;
public static AFn const__15;
public static Var const__16;
public static Object const__17;
public static AFn const__18;
public static Var const__19;
public static Object const__20;
public static AFn const__21;
public static Var const__22;
public static Object const__23;
public static AFn const__24;
public static Var const__25;
public static Object const__26;
public static AFn const__27;
public static Var const__28;
public static Object const__29;
public static AFn const__30;
public static Var const__31;
public static Object const__32;
public static AFn const__33;
public static Var const__34;
public static Object const__35;
public static AFn const__36;
public static Var const__37;
public static Object const__38;
public static AFn const__39;
public static Var const__40;
public static Object const__41;
public static AFn const__42;
public static Var const__43;
public static Object const__44;
public static AFn const__45;
public static Var const__46;
public static Object const__47;
public static AFn const__48;
public static Var const__49;
public static Object const__50;
public static AFn const__51;
public static Var const__52;
public static Object const__53;
public static AFn const__54;
public static Var const__55;
public static Object const__56;
public static AFn const__57;
public static Var const__58;
public static Object const__59;
public static AFn const__60;
public static Var const__61;
public static Object const__62;
public static AFn const__63;
public static Var const__64;
public static Object const__65;
public static AFn const__66;
public static Var const__67;
public static Object const__68;
public static AFn const__69;
public static Var const__70;
public static Object const__71;
public static AFn const__72;
public static Var const__73;
public static Object const__74;
/**
 * The :arglists keyword, first needed by performance-mbean, the earliest definition whose root is
 * a function rather than a string.
 */
public static Keyword const__75;
/**
 * List holding one vector [name], the single argument list recorded for performance-mbean.
 */
public static Object const__76;
public static AFn const__77;
public static Var const__78;
public static Object const__79;
public static AFn const__80;
public static Var const__81;
public static Object const__82;
public static AFn const__83;
public static Var const__84;
public static Object const__85;
public static AFn const__86;
public static Var const__87;
public static Object const__88;
public static AFn const__89;
public static Var const__90;
public static Object const__91;
public static AFn const__92;
public static Var const__93;
public static Object const__94;
public static AFn const__95;
public static Var const__96;
public static Object const__97;
public static AFn const__98;
public static Var const__99;
public static Object const__100;
public static AFn const__101;
public static Var const__102;
public static Object const__103;
public static AFn const__104;
/**
 * clojure.core/memoize, looked up at init so that load can wrap the threadpools function through
 * it.
 */
public static Var const__105;
/**
 * Function definitions from here on have two Objects after their Var: the :line value and an
 * arglists list, for example ([ks table]) for max-partition-size-for.
 */
public static Var const__106;
public static Object const__107;
public static Object const__108;
public static AFn const__109;
public static Var const__110;
public static Object const__111;
public static Object const__112;
public static AFn const__113;
public static Var const__114;
public static Object const__115;
public static Object const__116;
public static AFn const__117;
public static Var const__118;
public static Object const__119;
public static Object const__120;
public static AFn const__121;
public static Var const__122;
public static Object const__123;
public static Object const__124;
public static AFn const__125;

static{
	// Any Throwable from setup, checked or not, is rethrown unchanged through rethrow$, so a
	// failure surfaces as a failure to initialize this class.
	try{
	// Order matters: load dereferences fields set by both methods, and a field still null at that
	// point would cause a NullPointerException inside load.
	__init0();
	__init1();
	// Pushes thread bindings for the current namespace and for this class's loader, so the in-ns
	// call inside load changes only this thread's binding for the duration of the load.
	clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.jmx.mbeans__init").getClassLoader());
	try{
		load();
	} finally {
		// The pop sits in finally, so the bindings pushed above are removed even when load throws,
		// and the calling thread keeps its prior namespace.
		Var.popThreadBindings();
	}
	} catch (Throwable thrown) {
		// rethrow$ never returns normally; the throw keyword only tells Java flow analysis that
		// the handler ends here.
		throw rethrow$(thrown);
	}
}

/**
 * Runs the namespace body in source order: switch namespace, run the loading setup, optionally run
 * a transaction, then define each Var in turn. Every Var is interned before load runs, so a
 * definition here only sets metadata and a root value.
 */
public static void load() {
	try{
	((IFn)(const__0.getRawRoot())).invoke(const__1);
	((IFn)(new mbeans$loading__4910__auto__())).invoke();
	// Symbols are equal only when their namespace and name match, and norberix.jmx.mbeans never
	// equals clojure.core. This branch therefore always runs, and mbeans$fn__8600 executes inside
	// an STM transaction via runInTransaction.
	if (!((Symbol)(const__1)).equals(const__2)) {
		LockingTransaction.runInTransaction(
		(Callable)(new mbeans$fn__8600()));
	}
	// Each definition repeats three steps: take the interned Var, replace its metadata with the
	// prebuilt map, then bind its root value. Re-running load rebinds the same Var objects rather
	// than creating new ones.
	final Var runtimeInfo = ((Var)(const__3));
	runtimeInfo.setMeta((IPersistentMap)(const__9));
	// The standard platform ObjectName for the runtime MXBean; the next two Vars hold the standard
	// names for the memory and operating-system MXBeans.
	runtimeInfo.bindRoot(("java.lang:type=Runtime"));
	final Var memoryInfo = ((Var)(const__10));
	memoryInfo.setMeta((IPersistentMap)(const__12));
	memoryInfo.bindRoot(("java.lang:type=Memory"));
	final Var osInfo = ((Var)(const__13));
	osInfo.setMeta((IPersistentMap)(const__15));
	osInfo.bindRoot(("java.lang:type=OperatingSystem"));
	// The two Vars ending in 40 and 45 hold different object names. The first uses only a type
	// key; the second uses both type and name keys. Code that looks up a bean must pick whichever
	// name is registered.
	final Var dseInfo40 = ((Var)(const__16));
	dseInfo40.setMeta((IPersistentMap)(const__18));
	dseInfo40.bindRoot(("com.datastax.bdp:type=DseDaemon"));
	final Var dseInfo45 = ((Var)(const__19));
	dseInfo45.setMeta((IPersistentMap)(const__21));
	dseInfo45.bindRoot(("com.datastax.bdp:type=core,name=DseDaemon"));
	final Var taskTrackerInfo = ((Var)(const__22));
	taskTrackerInfo.setMeta((IPersistentMap)(const__24));
	// Object names in another domain, keyed by service and name instead of type.
	taskTrackerInfo.bindRoot(("Hadoop:service=TaskTracker,name=TaskTrackerInfo"));
	final Var jobTrackerInfo = ((Var)(const__25));
	jobTrackerInfo.setMeta((IPersistentMap)(const__27));
	jobTrackerInfo.bindRoot(("Hadoop:service=JobTracker,name=JobTrackerInfo"));
	// Another 40/45 pair; as with the earlier pair, the 45 form adds a name key to a different
	// type value.
	final Var solrInfo40 = ((Var)(const__28));
	solrInfo40.setMeta((IPersistentMap)(const__30));
	solrInfo40.bindRoot(("com.datastax.bdp:type=SolrContainerPlugin"));
	final Var solrInfo45 = ((Var)(const__31));
	solrInfo45.setMeta((IPersistentMap)(const__33));
	solrInfo45.bindRoot(("com.datastax.bdp:type=search,name=SolrContainerPlugin"));
	final Var sparkInfo = ((Var)(const__34));
	sparkInfo.setMeta((IPersistentMap)(const__36));
	sparkInfo.bindRoot(("com.datastax.bdp:type=analytics,name=SparkPlugin"));
	final Var inMemoryInfo = ((Var)(const__37));
	inMemoryInfo.setMeta((IPersistentMap)(const__39));
	inMemoryInfo.bindRoot(("com.datastax.bdp:type=core,name=MemoryOnlyStatus"));
	// Object names in three domains follow, some with only a type key and some with several keys.
	final Var storageService = ((Var)(const__40));
	storageService.setMeta((IPersistentMap)(const__42));
	storageService.bindRoot(("org.apache.cassandra.db:type=StorageService"));
	final Var compactionManager = ((Var)(const__43));
	compactionManager.setMeta((IPersistentMap)(const__45));
	compactionManager.bindRoot(("org.apache.cassandra.db:type=CompactionManager"));
	final Var snitchInfo = ((Var)(const__46));
	snitchInfo.setMeta((IPersistentMap)(const__48));
	snitchInfo.bindRoot(("org.apache.cassandra.db:type=EndpointSnitchInfo"));
	final Var gossiper = ((Var)(const__49));
	gossiper.setMeta((IPersistentMap)(const__51));
	gossiper.bindRoot(("org.apache.cassandra.net:type=Gossiper"));
	final Var streaming = ((Var)(const__52));
	streaming.setMeta((IPersistentMap)(const__54));
	streaming.bindRoot(("org.apache.cassandra.net:type=StreamManager"));
	final Var messagingService = ((Var)(const__55));
	messagingService.setMeta((IPersistentMap)(const__57));
	messagingService.bindRoot(("org.apache.cassandra.net:type=MessagingService"));
	final Var nativeTransportRequests = ((Var)(const__58));
	nativeTransportRequests.setMeta((IPersistentMap)(const__60));
	// Names with path, scope and name keys each identify one metric bean. JMX compares object
	// names in canonical form, so the order of their key properties does not affect matching.
	nativeTransportRequests.bindRoot(("org.apache.cassandra.metrics:type=ThreadPools,path=transport,scope=Native-Transport-Requests"));
	final Var failureDetector = ((Var)(const__61));
	failureDetector.setMeta((IPersistentMap)(const__63));
	failureDetector.bindRoot(("org.apache.cassandra.net:type=FailureDetector"));
	final Var pendingRepairCount = ((Var)(const__64));
	pendingRepairCount.setMeta((IPersistentMap)(const__66));
	// The names with a name=PendingTasks key pick a single metric within a thread pool, instead of
	// the pool bean as a whole.
	pendingRepairCount.bindRoot(("org.apache.cassandra.metrics:type=ThreadPools,path=internal,scope=AntiEntropySessions,name=PendingTasks"));
	final Var pendingReadStage = ((Var)(const__67));
	pendingReadStage.setMeta((IPersistentMap)(const__69));
	pendingReadStage.bindRoot(("org.apache.cassandra.metrics:type=ThreadPools,path=request,scope=ReadStage,name=PendingTasks"));
	final Var pendingMutationStage = ((Var)(const__70));
	pendingMutationStage.setMeta((IPersistentMap)(const__72));
	pendingMutationStage.bindRoot(("org.apache.cassandra.metrics:type=ThreadPools,path=request,scope=MutationStage,name=PendingTasks"));
	final Var performanceMbean = ((Var)(const__73));
	performanceMbean.setMeta((IPersistentMap)(const__77));
	// Unlike its string-valued neighbours, this root is a function object, and its metadata map
	// const__77 also carries the ([name]) arglists.
	performanceMbean.bindRoot((new mbeans$performance_mbean()));
	final Var performanceClusterSummaryStats = ((Var)(const__78));
	performanceClusterSummaryStats.setMeta((IPersistentMap)(const__80));
	// The type value here contains a space, which unquoted JMX key values allow. All seven
	// performance Vars share that type and differ only in the name key.
	performanceClusterSummaryStats.bindRoot(("com.datastax.bdp:type=performance objects,name=ClusterSummaryStats"));
	final Var performanceCqlSlowLog = ((Var)(const__81));
	performanceCqlSlowLog.setMeta((IPersistentMap)(const__83));
	performanceCqlSlowLog.bindRoot(("com.datastax.bdp:type=performance objects,name=CqlSlowLog"));
	final Var performanceCqlSystemInfo = ((Var)(const__84));
	performanceCqlSystemInfo.setMeta((IPersistentMap)(const__86));
	performanceCqlSystemInfo.bindRoot(("com.datastax.bdp:type=performance objects,name=CqlSystemInfo"));
	final Var performanceDbSummaryStats = ((Var)(const__87));
	performanceDbSummaryStats.setMeta((IPersistentMap)(const__89));
	performanceDbSummaryStats.bindRoot(("com.datastax.bdp:type=performance objects,name=DbSummaryStats"));
	final Var performanceHistogramDataTables = ((Var)(const__90));
	performanceHistogramDataTables.setMeta((IPersistentMap)(const__92));
	performanceHistogramDataTables.bindRoot(("com.datastax.bdp:type=performance objects,name=HistogramDataTables"));
	final Var performanceResourceLatencyTracking = ((Var)(const__93));
	performanceResourceLatencyTracking.setMeta((IPersistentMap)(const__95));
	performanceResourceLatencyTracking.bindRoot(("com.datastax.bdp:type=performance objects,name=ResourceLatencyTracking"));
	final Var performanceUserLatencyTracking = ((Var)(const__96));
	performanceUserLatencyTracking.setMeta((IPersistentMap)(const__98));
	performanceUserLatencyTracking.bindRoot(("com.datastax.bdp:type=performance objects,name=UserLatencyTracking"));
	final Var kmipInfo = ((Var)(const__99));
	kmipInfo.setMeta((IPersistentMap)(const__101));
	kmipInfo.bindRoot(("com.datastax.bdp:type=core,name=KmipHosts"));
	final Var threadpools = ((Var)(const__102));
	threadpools.setMeta((IPersistentMap)(const__104));
	// The root is the value returned by calling memoize on mbeans$fn__8603, so later calls with
	// equal arguments reuse the first result. That cache lasts as long as this root binding, and
	// rebinding it on reload starts a fresh, empty cache.
	threadpools.bindRoot(((IFn)(const__105.getRawRoot())).invoke(new mbeans$fn__8603()));
	final Var maxPartitionSizeFor = ((Var)(const__106));
	maxPartitionSizeFor.setMeta((IPersistentMap)(const__109));
	// The last five definitions bind function objects directly, without memoize. Each has metadata
	// listing its parameters, such as [ks table] or [ks index metric].
	maxPartitionSizeFor.bindRoot((new mbeans$max_partition_size_for()));
	final Var tombstoneCountsFor = ((Var)(const__110));
	tombstoneCountsFor.setMeta((IPersistentMap)(const__113));
	tombstoneCountsFor.bindRoot((new mbeans$tombstone_counts_for()));
	final Var secondaryIndexMetric = ((Var)(const__114));
	secondaryIndexMetric.setMeta((IPersistentMap)(const__117));
	secondaryIndexMetric.bindRoot((new mbeans$secondary_index_metric()));
	final Var allMemtablesFor = ((Var)(const__118));
	allMemtablesFor.setMeta((IPersistentMap)(const__121));
	allMemtablesFor.bindRoot((new mbeans$all_memtables_for()));
	final Var columnfamiliesFor = ((Var)(const__122));
	columnfamiliesFor.setMeta((IPersistentMap)(const__125));
	columnfamiliesFor.bindRoot((new mbeans$columnfamilies_for()));
	} catch (Throwable thrown) {
		throw rethrow$(thrown);
	}
}

/**
 * Creates the first batch of constants, up to the kmip-info Var. RT.var finds or creates the
 * namespace and interns the named Var in it, so a second load of this class reuses the same Var
 * objects.
 */
public static void __init0() {
	const__0 = (Var)RT.var("clojure.core", "in-ns");
	// Symbol.intern with a null namespace gives an unqualified symbol, as in-ns expects.
	const__1 = (AFn)Symbol.intern(null, "norberix.jmx.mbeans");
	const__2 = (AFn)Symbol.intern(null, "clojure.core");
	const__3 = (Var)RT.var("norberix.jmx.mbeans", "runtime-info");
	const__4 = (Keyword)RT.keyword(null, "file");
	const__5 = (Keyword)RT.keyword(null, "column");
	const__6 = 1;
	const__7 = (Keyword)RT.keyword(null, "line");
	const__8 = 5;
	const__9 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 5, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__10 = (Var)RT.var("norberix.jmx.mbeans", "memory-info");
	const__11 = 6;
	const__12 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 6, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__13 = (Var)RT.var("norberix.jmx.mbeans", "os-info");
	const__14 = 7;
	const__15 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 7, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__16 = (Var)RT.var("norberix.jmx.mbeans", "dse-info-40");
	const__17 = 9;
	const__18 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 9, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__19 = (Var)RT.var("norberix.jmx.mbeans", "dse-info-45");
	const__20 = 10;
	const__21 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 10, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__22 = (Var)RT.var("norberix.jmx.mbeans", "tasktracker-info");
	const__23 = 11;
	const__24 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 11, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__25 = (Var)RT.var("norberix.jmx.mbeans", "jobtracker-info");
	const__26 = 12;
	const__27 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 12, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__28 = (Var)RT.var("norberix.jmx.mbeans", "solr-info-40");
	const__29 = 13;
	const__30 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 13, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__31 = (Var)RT.var("norberix.jmx.mbeans", "solr-info-45");
	const__32 = 14;
	const__33 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 14, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__34 = (Var)RT.var("norberix.jmx.mbeans", "spark-info");
	const__35 = 15;
	const__36 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 15, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__37 = (Var)RT.var("norberix.jmx.mbeans", "inmemory-info");
	const__38 = 16;
	const__39 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 16, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__40 = (Var)RT.var("norberix.jmx.mbeans", "storage-service");
	const__41 = 18;
	const__42 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 18, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__43 = (Var)RT.var("norberix.jmx.mbeans", "compaction-manager");
	const__44 = 19;
	const__45 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 19, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__46 = (Var)RT.var("norberix.jmx.mbeans", "snitch-info");
	const__47 = 20;
	const__48 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 20, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__49 = (Var)RT.var("norberix.jmx.mbeans", "gossiper");
	const__50 = 22;
	const__51 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 22, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__52 = (Var)RT.var("norberix.jmx.mbeans", "streaming");
	const__53 = 23;
	const__54 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 23, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__55 = (Var)RT.var("norberix.jmx.mbeans", "messaging-service");
	const__56 = 24;
	const__57 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 24, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__58 = (Var)RT.var("norberix.jmx.mbeans", "native-transport-requests");
	const__59 = 25;
	const__60 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 25, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__61 = (Var)RT.var("norberix.jmx.mbeans", "failure-detector");
	const__62 = 26;
	const__63 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 26, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__64 = (Var)RT.var("norberix.jmx.mbeans", "pending-repair-count");
	const__65 = 27;
	const__66 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 27, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__67 = (Var)RT.var("norberix.jmx.mbeans", "pending-read-stage");
	const__68 = 28;
	const__69 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 28, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__70 = (Var)RT.var("norberix.jmx.mbeans", "pending-mutation-stage");
	const__71 = 29;
	const__72 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 29, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__73 = (Var)RT.var("norberix.jmx.mbeans", "performance-mbean");
	const__74 = 31;
	const__75 = (Keyword)RT.keyword(null, "arglists");
	// A one-element list of argument vectors; a function with several arities would list one
	// vector for each.
	const__76 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "name"))}));
	// This map has four entries, because the function definition adds :arglists beside :column,
	// :line and :file.
	const__77 = (AFn)RT.map(RT.keyword(null, "arglists"),
		PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "name"))})),
		RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 31, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__78 = (Var)RT.var("norberix.jmx.mbeans", "performance-cluster-summary-stats");
	const__79 = 33;
	const__80 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 33, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__81 = (Var)RT.var("norberix.jmx.mbeans", "performance-cql-slow-log");
	const__82 = 34;
	const__83 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 34, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__84 = (Var)RT.var("norberix.jmx.mbeans", "performance-cql-system-info");
	const__85 = 35;
	const__86 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 35, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__87 = (Var)RT.var("norberix.jmx.mbeans", "performance-db-summary-stats");
	const__88 = 36;
	const__89 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 36, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__90 = (Var)RT.var("norberix.jmx.mbeans", "performance-histogram-data-tables");
	const__91 = 37;
	const__92 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 37, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__93 = (Var)RT.var("norberix.jmx.mbeans", "performance-resource-latency-tracking");
	const__94 = 38;
	const__95 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 38, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__96 = (Var)RT.var("norberix.jmx.mbeans", "performance-user-latency-tracking");
	const__97 = 39;
	const__98 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 39, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	// The kmip-info Var is created here, but its :line value and metadata map are created in
	// __init1. Both methods must therefore run before load reads const__99 and const__101.
	const__99 = (Var)RT.var("norberix.jmx.mbeans", "kmip-info");
}

/**
 * Creates the remaining constants: the kmip-info metadata, threadpools, memoize and the five
 * function Vars with their arglists.
 */
public static void __init1() {
	const__100 = 41;
	const__101 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 41, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__102 = (Var)RT.var("norberix.jmx.mbeans", "threadpools");
	const__103 = 43;
	const__104 = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 43, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	// Resolved through the clojure.core namespace, so load uses whatever root memoize holds at the
	// moment load runs.
	const__105 = (Var)RT.var("clojure.core", "memoize");
	const__106 = (Var)RT.var("norberix.jmx.mbeans", "max-partition-size-for");
	const__107 = 49;
	// The arglists list is built twice: once for this field and again inside the metadata map
	// below. The two lists are equal in value but are separate objects.
	const__108 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "ks"),
		Symbol.intern(null, "table"))}));
	const__109 = (AFn)RT.map(RT.keyword(null, "arglists"),
		PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "ks"),
		Symbol.intern(null, "table"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 49,
		RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__110 = (Var)RT.var("norberix.jmx.mbeans", "tombstone-counts-for");
	const__111 = 52;
	const__112 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "ks"),
		Symbol.intern(null, "table"))}));
	const__113 = (AFn)RT.map(RT.keyword(null, "arglists"),
		PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "ks"),
		Symbol.intern(null, "table"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 52,
		RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__114 = (Var)RT.var("norberix.jmx.mbeans", "secondary-index-metric");
	const__115 = 55;
	// This arglists vector holds three parameters: ks, index and metric.
	const__116 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "ks"),
		Symbol.intern(null, "index"), Symbol.intern(null, "metric"))}));
	const__117 = (AFn)RT.map(RT.keyword(null, "arglists"),
		PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "ks"),
		Symbol.intern(null, "index"), Symbol.intern(null, "metric"))})), RT.keyword(null, "column"), 1,
		RT.keyword(null, "line"), 55, RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__118 = (Var)RT.var("norberix.jmx.mbeans", "all-memtables-for");
	const__119 = 58;
	const__120 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "ks"),
		Symbol.intern(null, "cf"))}));
	const__121 = (AFn)RT.map(RT.keyword(null, "arglists"),
		PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "ks"),
		Symbol.intern(null, "cf"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 58,
		RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
	const__122 = (Var)RT.var("norberix.jmx.mbeans", "columnfamilies-for");
	const__123 = 61;
	const__124 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "ks"),
		Symbol.intern(null, "cf"))}));
	const__125 = (AFn)RT.map(RT.keyword(null, "arglists"),
		PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "ks"),
		Symbol.intern(null, "cf"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 61,
		RT.keyword(null, "file"), "norberix/jmx/mbeans.clj");
}

// Rethrows any throwable unchecked, so checked exceptions pass through undeclared.
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
	// The cast to T is unchecked and erased at run time, so the original Throwable propagates
	// unchanged with no checked exception declared. The RuntimeException return type only lets
	// callers write throw rethrow$(...).
	throw (T) thrown;
}
}
