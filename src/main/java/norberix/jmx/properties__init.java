/*
 * Sets up the Clojure namespace norberix.jmx.properties when the class is initialized. The static
 * initializer fills the constant fields, then calls load, which switches to the namespace and
 * gives each var its source metadata and a new function object as its root value. __init0 and
 * __init1 must both finish before load, because load reads every Var and metadata map they assign.
 * The fields are the only state the three methods share. For each var they follow one pattern: the
 * Var, its line number, an optional arglists list, and a metadata map that combines them.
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
 * Every member is static, so the static initializer runs once per class loader, on the first
 * active use of the class.
 */
public class properties__init
{
	/**
	 * Holds clojure.core/in-ns; load calls it first, with const__1, to make
	 * norberix.jmx.properties the current namespace for the rest of loading.
	 */
	public static Var const__0;
	/**
	 * Unqualified symbol naming this namespace; it is passed to in-ns and compared against
	 * const__2 in load.
	 */
	public static AFn const__1;
	/**
	 * Unqualified symbol clojure.core; load skips its transaction step only when the namespace
	 * symbol equals this one, which for these two names never happens.
	 */
	public static AFn const__2;
	/**
	 * First interned var. In load, each Var field is paired with the next AFn map that follows it
	 * as its metadata, for example const__3 with const__9 and const__10 with const__14.
	 */
	public static Var const__3;
	/**
	 * The :file, :column and :line keys. The metadata maps call RT.keyword again rather than
	 * reading these fields, and keywords are interned, so both paths reach the same Keyword
	 * objects.
	 */
	public static Keyword const__4;
	public static Keyword const__5;
	/**
	 * Column 1, recorded in the metadata of every var here.
	 */
	public static Object const__6;
	public static Keyword const__7;
	public static Object const__8;
	public static AFn const__9;
	public static Var const__10;
	public static Object const__11;
	/**
	 * The :arglists key, present only in the metadata maps of vars whose parameter lists are
	 * recorded.
	 */
	public static Keyword const__12;
	/**
	 * A list holding one empty vector, the arglists shape for a single arity that takes no
	 * arguments.
	 */
	public static Object const__13;
	public static AFn const__14;
	public static Var const__15;
	public static Object const__16;
	public static AFn const__17;
	public static Var const__18;
	public static Object const__19;
	public static AFn const__20;
	public static Var const__21;
	public static Object const__22;
	public static AFn const__23;
	public static Var const__24;
	public static Object const__25;
	public static AFn const__26;
	public static Var const__27;
	public static Object const__28;
	public static Object const__29;
	public static AFn const__30;
	public static Var const__31;
	public static Object const__32;
	public static Object const__33;
	public static AFn const__34;
	public static Var const__35;
	public static Object const__36;
	public static AFn const__37;
	public static Var const__38;
	public static Object const__39;
	public static AFn const__40;
	public static Var const__41;
	public static Object const__42;
	public static Object const__43;
	public static AFn const__44;
	public static Var const__45;
	public static Object const__46;
	public static AFn const__47;
	public static Var const__48;
	public static Object const__49;
	public static AFn const__50;
	public static Var const__51;
	public static Object const__52;
	/**
	 * Arglists ([bean-data]): one arity with one parameter, used by build-in-memory-response.
	 */
	public static Object const__53;
	public static AFn const__54;
	public static Var const__55;
	public static Object const__56;
	public static Object const__57;
	public static AFn const__58;
	public static Var const__59;
	public static Object const__60;
	public static AFn const__61;
	public static Var const__62;
	public static Object const__63;
	public static AFn const__64;
	public static Var const__65;
	public static Object const__66;
	public static Object const__67;
	public static AFn const__68;
	public static Var const__69;
	public static Object const__70;
	public static AFn const__71;
	public static Var const__72;
	public static Object const__73;
	public static AFn const__74;
	public static Var const__75;
	public static Object const__76;
	public static AFn const__77;
	public static Var const__78;
	public static Object const__79;
	public static Object const__80;
	public static AFn const__81;
	public static Var const__82;
	public static Object const__83;
	public static Object const__84;
	public static AFn const__85;
	public static Var const__86;
	public static Object const__87;
	public static AFn const__88;
	public static Var const__89;
	public static Object const__90;
	public static AFn const__91;
	public static Var const__92;
	public static Object const__93;
	public static AFn const__94;
	public static Var const__95;
	public static Object const__96;
	public static AFn const__97;
	public static Var const__98;
	public static Object const__99;
	public static AFn const__100;
	public static Var const__101;
	public static Object const__102;
	public static AFn const__103;
	public static Var const__104;
	public static Object const__105;
	public static AFn const__106;
	public static Var const__107;
	public static Object const__108;
	public static AFn const__109;
	public static Var const__110;
	public static Object const__111;
	public static AFn const__112;
	public static Var const__113;
	public static Object const__114;
	/**
	 * Arglists ([ks]), a single one-parameter arity for range-to-endpoint-map.
	 */
	public static Object const__115;
	public static AFn const__116;
	public static Var const__117;
	public static Object const__118;
	public static AFn const__119;
	public static Var const__120;
	public static Object const__121;
	/**
	 * Arglists ([ip]); get-dc, get-rack and get-ep-state each build an equal list of their own.
	 */
	public static Object const__122;
	public static AFn const__123;
	public static Var const__124;
	public static Object const__125;
	public static Object const__126;
	public static AFn const__127;
	public static Var const__128;
	public static Object const__129;
	public static Object const__130;
	public static AFn const__131;
	public static Var const__132;
	public static Object const__133;
	public static AFn const__134;
	public static Var const__135;
	public static Object const__136;
	public static AFn const__137;
	public static Var const__138;
	public static Object const__139;
	public static AFn const__140;
	public static Var const__141;
	public static Object const__142;
	public static AFn const__143;
	public static Var const__144;
	public static Object const__145;
	/**
	 * Arglists ([mbean]) for dse-performance-enabled-status.
	 */
	public static Object const__146;
	public static AFn const__147;
	public static Var const__148;
	public static Object const__149;
	public static AFn const__150;
	public static Var const__151;
	public static Object const__152;
	public static Object const__153;
	/**
	 * The :doc key, which appears only in the metadata of get-dse-performance-status.
	 */
	public static Keyword const__154;
	/**
	 * The only metadata map that carries a docstring; load assigns it to the last var it binds.
	 */
	public static AFn const__155;

	static {
		// Any failure while filling the constants or loading leaves class initialization
		// unwrapped, through rethrow$. The JVM wraps a non-Error throwable in
		// ExceptionInInitializerError, and later uses of the class then fail with
		// NoClassDefFoundError.
		try {
			// Both constant methods must complete before load, which dereferences const__0 and
			// every Var and metadata map without null checks.
			__init0();
			__init1();
			// Pushes a frame of thread bindings that holds the current namespace and the
			// compiler's class loader, here this class's own loader. Class.forName on this class,
			// called inside its own initializer, returns the class already being initialized and
			// does not start initialization again.
			clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.jmx.properties__init").getClassLoader());
			try {
				load();
			} finally {
				// Pops exactly the frame pushed above, even when load throws. Because in-ns
				// changes the namespace through that thread binding, popping also restores the
				// namespace the thread had before.
				Var.popThreadBindings();
			}
		} catch (Throwable e) {
			// rethrow$ never returns normally; the throw keyword only tells javac that this path
			// ends here.
			throw rethrow$(e);
		}
	}

	/**
	 * Runs the namespace body once the constants exist. Calling it again would replace each var's
	 * metadata and rebind its root to a fresh function instance.
	 */
	public static void load()
	{
		try {
			((IFn) const__0.getRawRoot()).invoke(const__1);
			((IFn) new properties$loading__4910__auto__()).invoke();
			// Symbols compare by namespace and name. const__1 and const__2 differ, so this
			// condition is always true and the transaction always runs.
			if (!((Symbol) const__1).equals(const__2)) {
				// runInTransaction runs the callable inside a Clojure STM transaction and starts
				// one if the thread has none; the callable may be retried when refs conflict.
				LockingTransaction.runInTransaction((Callable) new properties$fn__8721());
			}
			const__3.setMeta((IPersistentMap) const__9);
			// bindRoot sets the value that every thread sees unless it has its own thread binding.
			// Code that calls cassandra-version through the var reaches this new object from now
			// on.
			const__3.bindRoot(new properties$cassandra_version());
			const__10.setMeta((IPersistentMap) const__14);
			// dse-version's map, const__14, adds :arglists ([]) to the column, line and file keys.
			const__10.bindRoot(new properties$dse_version());
			const__15.setMeta((IPersistentMap) const__17);
			const__15.bindRoot(new properties$tasktracker_version());
			const__18.setMeta((IPersistentMap) const__20);
			const__18.bindRoot(new properties$jobtracker_version());
			const__21.setMeta((IPersistentMap) const__23);
			const__21.bindRoot(new properties$uptime());
			const__24.setMeta((IPersistentMap) const__26);
			const__24.bindRoot(new properties$spark_version());
			const__27.setMeta((IPersistentMap) const__30);
			const__27.bindRoot(new properties$solr_version());
			const__31.setMeta((IPersistentMap) const__34);
			const__31.bindRoot(new properties$system_properties());
			const__35.setMeta((IPersistentMap) const__37);
			const__35.bindRoot(new properties$vm_name());
			const__38.setMeta((IPersistentMap) const__40);
			const__38.bindRoot(new properties$host_id());
			const__41.setMeta((IPersistentMap) const__44);
			const__41.bindRoot(new properties$cassandra_pid());
			const__45.setMeta((IPersistentMap) const__47);
			const__45.bindRoot(new properties$memory_stats());
			const__48.setMeta((IPersistentMap) const__50);
			const__48.bindRoot(new properties$heap_usage());
			const__51.setMeta((IPersistentMap) const__54);
			// The metadata here records the single parameter bean-data; if the paired map index
			// were shifted, the var would advertise another function's arglists.
			const__51.bindRoot(new properties$build_in_memory_response());
			const__55.setMeta((IPersistentMap) const__58);
			const__55.bindRoot(new properties$in_memory_usage());
			const__59.setMeta((IPersistentMap) const__61);
			const__59.bindRoot(new properties$cpu_arch());
			const__62.setMeta((IPersistentMap) const__64);
			const__62.bindRoot(new properties$physical_mem_size());
			const__65.setMeta((IPersistentMap) const__68);
			const__65.bindRoot(new properties$cassandra_mode());
			const__69.setMeta((IPersistentMap) const__71);
			const__69.bindRoot(new properties$data_size());
			const__72.setMeta((IPersistentMap) const__74);
			const__72.bindRoot(new properties$dropped_messages());
			const__75.setMeta((IPersistentMap) const__77);
			const__75.bindRoot(new properties$gossip_enabled_QMARK_());
			const__78.setMeta((IPersistentMap) const__81);
			const__78.bindRoot(new properties$native_transport_connections());
			const__82.setMeta((IPersistentMap) const__85);
			const__82.bindRoot(new properties$rpc_connections());
			const__86.setMeta((IPersistentMap) const__88);
			const__86.bindRoot(new properties$native_transport_running_QMARK_());
			const__89.setMeta((IPersistentMap) const__91);
			const__89.bindRoot(new properties$rpc_running_QMARK_());
			const__92.setMeta((IPersistentMap) const__94);
			const__92.bindRoot(new properties$cassandra_nodes_down());
			const__95.setMeta((IPersistentMap) const__97);
			const__95.bindRoot(new properties$cassandra_joining_nodes());
			const__98.setMeta((IPersistentMap) const__100);
			const__98.bindRoot(new properties$token_to_endpoint_map());
			const__101.setMeta((IPersistentMap) const__103);
			const__101.bindRoot(new properties$drain_status());
			const__104.setMeta((IPersistentMap) const__106);
			const__104.bindRoot(new properties$cassandra_directories());
			const__107.setMeta((IPersistentMap) const__109);
			const__107.bindRoot(new properties$compaction_pending_tasks());
			const__110.setMeta((IPersistentMap) const__112);
			const__110.bindRoot(new properties$compaction_status());
			const__113.setMeta((IPersistentMap) const__116);
			// range-to-endpoint-map's metadata, const__116, declares one parameter, ks.
			const__113.bindRoot(new properties$range_to_endpoint_map());
			const__117.setMeta((IPersistentMap) const__119);
			const__117.bindRoot(new properties$get_snitch_name());
			const__120.setMeta((IPersistentMap) const__123);
			const__120.bindRoot(new properties$get_dc());
			const__124.setMeta((IPersistentMap) const__127);
			const__124.bindRoot(new properties$get_rack());
			const__128.setMeta((IPersistentMap) const__131);
			const__128.bindRoot(new properties$get_ep_state());
			const__132.setMeta((IPersistentMap) const__134);
			const__132.bindRoot(new properties$streaming_status());
			const__135.setMeta((IPersistentMap) const__137);
			const__135.bindRoot(new properties$has_vnodes_QMARK_());
			const__138.setMeta((IPersistentMap) const__140);
			const__138.bindRoot(new properties$solr_QMARK_());
			const__141.setMeta((IPersistentMap) const__143);
			const__141.bindRoot(new properties$hadoop_QMARK_());
			const__144.setMeta((IPersistentMap) const__147);
			// dse-performance-enabled-status is paired with const__147, skipping const__145 and
			// const__146, which hold its line and arglists on their own.
			const__144.bindRoot(new properties$dse_performance_enabled_status());
			const__148.setMeta((IPersistentMap) const__150);
			const__148.bindRoot(new properties$get_kmip_errors());
			// The last pairing skips three fields, const__152 to const__154, and uses const__155,
			// the map that carries :doc.
			const__151.setMeta((IPersistentMap) const__155);
			const__151.bindRoot(new properties$get_dse_performance_status());
		} catch (Throwable e) {
			// Rethrows any failure from the namespace switch, the transaction or any bind. Vars
			// bound before the failure keep their new roots.
			throw rethrow$(e);
		}
	}

	/**
	 * Fills const__0 through const__99. __init1 fills the rest, and neither method reads a field
	 * the other writes, so the only ordering that matters is that both run before load.
	 */
	public static void __init0()
	{
		// RT.var looks up or interns the var by namespace and name, creating the namespace if it
		// does not exist yet.
		const__0 = (Var) RT.var("clojure.core", "in-ns");
		// A null namespace argument makes the symbol unqualified. The cast to AFn holds because
		// Symbol extends AFn.
		const__1 = (AFn) Symbol.intern((String) null, "norberix.jmx.properties");
		const__2 = (AFn) Symbol.intern((String) null, "clojure.core");
		// Interning here gives load a Var that already exists but has no root value until bindRoot
		// runs.
		const__3 = (Var) RT.var("norberix.jmx.properties", "cassandra-version");
		const__4 = (Keyword) RT.keyword((String) null, "file");
		const__5 = (Keyword) RT.keyword((String) null, "column");
		// Assigning an int to an Object field autoboxes it to Integer.
		const__6 = 1;
		const__7 = (Keyword) RT.keyword((String) null, "line");
		const__8 = 9;
		// RT.map takes keys and values in alternating order. Traced, it yields a three-entry map
		// whose :line of 9 matches const__8.
		const__9 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 9, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__10 = (Var) RT.var("norberix.jmx.properties", "dse-version");
		const__11 = 12;
		const__12 = (Keyword) RT.keyword((String) null, "arglists");
		// Built on its own, apart from const__12, but equal by value to the :arglists entry inside
		// const__14 on the next line.
		const__13 = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
		const__14 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 12, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__15 = (Var) RT.var("norberix.jmx.properties", "tasktracker-version");
		const__16 = 18;
		const__17 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 18, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__18 = (Var) RT.var("norberix.jmx.properties", "jobtracker-version");
		const__19 = 21;
		const__20 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 21, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__21 = (Var) RT.var("norberix.jmx.properties", "uptime");
		const__22 = 24;
		const__23 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 24, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__24 = (Var) RT.var("norberix.jmx.properties", "spark-version");
		const__25 = 27;
		const__26 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 27, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__27 = (Var) RT.var("norberix.jmx.properties", "solr-version");
		const__28 = 33;
		const__29 = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
		const__30 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 33, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__31 = (Var) RT.var("norberix.jmx.properties", "system-properties");
		const__32 = 39;
		const__33 = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
		const__34 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 39, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__35 = (Var) RT.var("norberix.jmx.properties", "vm-name");
		const__36 = 45;
		const__37 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 45, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__38 = (Var) RT.var("norberix.jmx.properties", "host-id");
		const__39 = 48;
		const__40 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 48, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__41 = (Var) RT.var("norberix.jmx.properties", "cassandra-pid");
		const__42 = 51;
		const__43 = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
		const__44 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 51, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__45 = (Var) RT.var("norberix.jmx.properties", "memory-stats");
		const__46 = 55;
		const__47 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 55, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__48 = (Var) RT.var("norberix.jmx.properties", "heap-usage");
		const__49 = 58;
		const__50 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 58, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__51 = (Var) RT.var("norberix.jmx.properties", "build-in-memory-response");
		const__52 = 61;
		// Symbol.intern with a null namespace gives the unqualified parameter name bean-data
		// inside the one-element vector.
		const__53 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String) null, "bean-data"))}));
		const__54 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT
				.vector(Symbol.intern((String) null, "bean-data"))})), RT.keyword((String) null, "column"), 1,
				RT.keyword((String) null, "line"), 61, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__55 = (Var) RT.var("norberix.jmx.properties", "in-memory-usage");
		const__56 = 80;
		const__57 = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
		const__58 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 80, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__59 = (Var) RT.var("norberix.jmx.properties", "cpu-arch");
		const__60 = 83;
		const__61 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 83, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__62 = (Var) RT.var("norberix.jmx.properties", "physical-mem-size");
		const__63 = 86;
		const__64 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 86, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__65 = (Var) RT.var("norberix.jmx.properties", "cassandra-mode");
		const__66 = 89;
		const__67 = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
		const__68 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 89, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__69 = (Var) RT.var("norberix.jmx.properties", "data-size");
		const__70 = 97;
		const__71 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 97, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__72 = (Var) RT.var("norberix.jmx.properties", "dropped-messages");
		const__73 = 100;
		const__74 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 100, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__75 = (Var) RT.var("norberix.jmx.properties", "gossip-enabled?");
		const__76 = 103;
		const__77 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 103, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__78 = (Var) RT.var("norberix.jmx.properties", "native-transport-connections");
		const__79 = 106;
		const__80 = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
		const__81 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 106, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__82 = (Var) RT.var("norberix.jmx.properties", "rpc-connections");
		const__83 = 112;
		const__84 = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
		const__85 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 112, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__86 = (Var) RT.var("norberix.jmx.properties", "native-transport-running?");
		const__87 = 118;
		const__88 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 118, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__89 = (Var) RT.var("norberix.jmx.properties", "rpc-running?");
		const__90 = 121;
		const__91 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 121, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__92 = (Var) RT.var("norberix.jmx.properties", "cassandra-nodes-down");
		const__93 = 124;
		const__94 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 124, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__95 = (Var) RT.var("norberix.jmx.properties", "cassandra-joining-nodes");
		const__96 = 127;
		const__97 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 127, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__98 = (Var) RT.var("norberix.jmx.properties", "token-to-endpoint-map");
		// Last field of this method. Its metadata map, const__100, is created at the top of
		// __init1, so the pair for token-to-endpoint-map spans both methods.
		const__99 = 130;
	}

	/**
	 * Fills const__100 through const__155 with the same per-var pattern as __init0: Var, line
	 * number, optional arglists, then metadata map.
	 */
	public static void __init1()
	{
		const__100 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 130, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__101 = (Var) RT.var("norberix.jmx.properties", "drain-status");
		const__102 = 133;
		const__103 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 133, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__104 = (Var) RT.var("norberix.jmx.properties", "cassandra-directories");
		const__105 = 136;
		const__106 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 136, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__107 = (Var) RT.var("norberix.jmx.properties", "compaction-pending-tasks");
		const__108 = 142;
		const__109 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 142, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__110 = (Var) RT.var("norberix.jmx.properties", "compaction-status");
		const__111 = 145;
		const__112 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 145, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__113 = (Var) RT.var("norberix.jmx.properties", "range-to-endpoint-map");
		const__114 = 148;
		// One arity with the single parameter ks.
		const__115 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String) null, "ks"))}));
		const__116 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(
				(String) null, "ks"))})), RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 148,
				RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__117 = (Var) RT.var("norberix.jmx.properties", "get-snitch-name");
		const__118 = 151;
		const__119 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 151, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__120 = (Var) RT.var("norberix.jmx.properties", "get-dc");
		const__121 = 154;
		// A separate but equal ([ip]) list is created for each of the three ip-taking vars, at
		// const__122, const__126 and const__130.
		const__122 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String) null, "ip"))}));
		const__123 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String) null,
				"ip"))})), RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 154,
				RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__124 = (Var) RT.var("norberix.jmx.properties", "get-rack");
		const__125 = 157;
		const__126 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String) null, "ip"))}));
		const__127 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String) null,
				"ip"))})), RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 157,
				RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__128 = (Var) RT.var("norberix.jmx.properties", "get-ep-state");
		const__129 = 160;
		const__130 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String) null, "ip"))}));
		const__131 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String) null,
				"ip"))})), RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 160,
				RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__132 = (Var) RT.var("norberix.jmx.properties", "streaming-status");
		const__133 = 163;
		const__134 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 163, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__135 = (Var) RT.var("norberix.jmx.properties", "has-vnodes?");
		const__136 = 166;
		const__137 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 166, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__138 = (Var) RT.var("norberix.jmx.properties", "solr?");
		const__139 = 169;
		const__140 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 169, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__141 = (Var) RT.var("norberix.jmx.properties", "hadoop?");
		const__142 = 172;
		const__143 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 172, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__144 = (Var) RT.var("norberix.jmx.properties", "dse-performance-enabled-status");
		const__145 = 175;
		// One arity whose single parameter is mbean.
		const__146 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String) null, "mbean"))}));
		const__147 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT
				.vector(Symbol.intern((String) null, "mbean"))})), RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"),
				175, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__148 = (Var) RT.var("norberix.jmx.properties", "get-kmip-errors");
		const__149 = 178;
		const__150 = (AFn) RT.map(RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 178, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
		const__151 = (Var) RT.var("norberix.jmx.properties", "get-dse-performance-status");
		const__152 = 181;
		const__153 = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
		const__154 = (Keyword) RT.keyword((String) null, "doc");
		const__155 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "doc"), "Returns the list of dse performance objects enabled status", RT.keyword((String) null, "line"), 181, RT.keyword((String) null, "file"), "norberix/jmx/properties.clj");
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so the original throwable propagates unchanged
		// and is not wrapped. The declared RuntimeException return type lets callers write throw
		// rethrow$(e) even though nothing is ever returned.
		throw (T) thrown;
	}
}
