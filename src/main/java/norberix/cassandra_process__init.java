/*
 * Loads the Clojure namespace norberix.cassandra-process when the class initializes: it switches
 * to that namespace, runs its loading hooks, then creates each public or private var, gives it a
 * metadata map and binds its root to a function object or constant. Static fields hold every
 * symbol, keyword, var and metadata map the load step needs; __init0 and __init1 fill them, and
 * load reads them afterwards. The bound values cover choosing a cassandra or dse service, start
 * and stop script paths, building and running daemon commands, waiting for start, stop or thrift,
 * directory ownership and permissions, and wiping data directories.
 */
package norberix;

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
 * Holds only static state and is never instantiated; referencing the class triggers the whole
 * namespace load through its static initializer.
 */
public class cassandra_process__init {

/**
 * Var for clojure.core/in-ns; load invokes its root with const__1 so the following definitions
 * land in norberix.cassandra-process.
 */
public static Var const__0;

/**
 * Symbol naming this namespace, passed to in-ns and compared against const__2 in load.
 */
public static AFn const__1;

/**
 * Symbol clojure.core; the transaction in load runs only when the namespace symbol differs from
 * it.
 */
public static AFn const__2;

/**
 * Var make-jmx-opts, the only var that load gives metadata twice: first a declared placeholder
 * (const__10), later the full definition (const__68).
 */
public static Var const__3;

/**
 * Keywords such as this one are the same keys that appear inside the prebuilt metadata maps.
 */
public static Keyword const__4;

public static Keyword const__5;

/**
 * Position values like this boxed 1 mirror the :column and :line entries already baked into each
 * metadata map.
 */
public static Object const__6;

public static Keyword const__7;

public static Object const__8;

public static Keyword const__9;

/**
 * Metadata for the early declaration of make-jmx-opts, marked :declared true at position 20.
 */
public static AFn const__10;

/**
 * Var candidates, whose root becomes the two-element vector in const__14.
 */
public static Var const__11;

public static Object const__12;

public static AFn const__13;

/**
 * Vector ["cassandra" "dse"] bound as the root of candidates.
 */
public static AFn const__14;

public static Var const__15;

public static Object const__16;

public static AFn const__17;

/**
 * Var package-stop-script; its root is an absolute path string, unlike the relative tarball
 * scripts.
 */
public static Var const__18;

public static Object const__19;

public static AFn const__20;

public static Var const__21;

public static Object const__22;

public static AFn const__23;

public static Var const__24;

public static Object const__25;

public static AFn const__26;

/**
 * Var validate-options, marked :private in const__32 with a single argument init-scripts.
 */
public static Var const__27;

public static Object const__28;

public static Keyword const__29;

public static Object const__30;

public static Keyword const__31;

public static AFn const__32;

public static Var const__33;

public static Object const__34;

public static Object const__35;

public static Keyword const__36;

public static AFn const__37;

public static Var const__38;

public static Object const__39;

public static Object const__40;

/**
 * Fields come in groups of Var, position, arglists and metadata map; this is the metadata for
 * wait-for, private, taking five arguments.
 */
public static AFn const__41;

public static Var const__42;

public static Object const__43;

public static Object const__44;

public static AFn const__45;

public static Var const__46;

public static Object const__47;

public static Object const__48;

public static AFn const__49;

public static Var const__50;

public static Object const__51;

public static Object const__52;

public static AFn const__53;

public static Var const__54;

public static Object const__55;

public static Object const__56;

public static AFn const__57;

public static Var const__58;

public static Object const__59;

public static Object const__60;

public static AFn const__61;

public static Var const__62;

public static Object const__63;

public static Object const__64;

public static AFn const__65;

/**
 * These two fields belong to make-jmx-opts, which reuses const__3 instead of a new Var, so the
 * group has no Var field of its own.
 */
public static Object const__66;

public static Object const__67;

public static AFn const__68;

public static Var const__69;

public static Object const__70;

public static Object const__71;

public static AFn const__72;

public static Var const__73;

public static Object const__74;

public static Object const__75;

public static AFn const__76;

public static Var const__77;

public static Object const__78;

public static Object const__79;

public static AFn const__80;

public static Var const__81;

public static Object const__82;

public static Object const__83;

public static AFn const__84;

public static Var const__85;

public static Object const__86;

public static Object const__87;

public static AFn const__88;

public static Var const__89;

public static Object const__90;

public static Object const__91;

public static AFn const__92;

public static Var const__93;

public static Object const__94;

public static Object const__95;

public static AFn const__96;

public static Var const__97;

public static Object const__98;

public static Object const__99;

public static AFn const__100;

public static Var const__101;

public static Object const__102;

public static Object const__103;

public static AFn const__104;

public static Var const__105;

public static Object const__106;

public static Object const__107;

public static AFn const__108;

public static Var const__109;

public static Object const__110;

public static Object const__111;

public static AFn const__112;

public static Var const__113;

public static Object const__114;

public static Object const__115;

public static AFn const__116;

static {
	// Both init methods must finish before load, because load reads every const field and would
	// hit nulls otherwise.
	try {
		__init0();
		__init1();
		// Pushes thread bindings for the current namespace and class loader (this class's loader)
		// so the load runs with them in place.
		clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.cassandra_process__init").getClassLoader());
		try {
			// Any throwable from load still reaches the finally block, so the bindings pushed
			// above are always popped.
			load();
		}
		finally {
			// Balances the pushNSandLoader call; without it the current thread would keep the
			// pushed namespace and loader bindings.
			Var.popThreadBindings();
		}
	} catch (Throwable t) {
		// Routes any failure, checked or not, out of the static initializer via rethrow, so class
		// initialization fails.
		throw rethrow(t);
	}
}

/**
 * Runs the namespace body in order: in-ns, the loading hook, an optional transaction, then setMeta
 * followed by bindRoot for each var in turn.
 */
public static
void load() {

	try {

		((IFn) const__0.getRawRoot()).invoke(const__1);

		((IFn) new cassandra_process$loading__4910__auto__()).invoke();

		// With const__1 set to norberix.cassandra-process and const__2 to clojure.core, the
		// symbols differ, so the fn__13551 callable always runs here inside an STM transaction.
		if (!((Symbol)const__1).equals(const__2)) {
			LockingTransaction.runInTransaction((Callable)new cassandra_process$fn__13551());
		}

		// make-jmx-opts is declared here and bound further below
		const__3 . setMeta((IPersistentMap)const__10);

		// Metadata goes on before the root binding, so the var already carries its position and
		// file when its value appears.
		const__11 . setMeta((IPersistentMap)const__13);
		const__11 . bindRoot(const__14);

		const__15 . setMeta((IPersistentMap)const__17);
		// Absolute script path used for package installs; the next binding is the matching stop
		// script.
		const__15 . bindRoot("/usr/share/datastax-agent/bin/start-cassandra");

		const__18 . setMeta((IPersistentMap)const__20);
		const__18 . bindRoot("/usr/share/datastax-agent/bin/stop-cassandra");

		const__21 . setMeta((IPersistentMap)const__23);
		// Relative path, so it resolves against the process working directory, not against any
		// install directory.
		const__21 . bindRoot("./bin/start-cassandra");

		const__24 . setMeta((IPersistentMap)const__26);
		const__24 . bindRoot("./bin/stop-cassandra");

		const__27 . setMeta((IPersistentMap)const__32);
		// From here each root is a fresh function object; callers reach it through the var, so
		// rebinding a root later changes what they call.
		const__27 . bindRoot(new cassandra_process$validate_options());

		const__33 . setMeta((IPersistentMap)const__37);
		// The docstring in const__37 says this returns cassandra or dse and throws when both are
		// present.
		const__33 . bindRoot(new cassandra_process$get_init_scripts());

		const__38 . setMeta((IPersistentMap)const__41);
		// The docstring in const__41 says this returns the service command or nil when none
		// exists.
		const__38 . bindRoot(new cassandra_process$pick_service());

		const__42 . setMeta((IPersistentMap)const__45);
		// wait-for takes req-id, jmx-opts, timeout, an await function and a message; the start and
		// stop waiters bound next take only the first three.
		const__42 . bindRoot(new cassandra_process$wait_for());

		const__46 . setMeta((IPersistentMap)const__49);
		const__46 . bindRoot(new cassandra_process$wait_for_start());

		const__50 . setMeta((IPersistentMap)const__53);
		const__50 . bindRoot(new cassandra_process$wait_for_stop());

		const__54 . setMeta((IPersistentMap)const__57);
		// await-thrift ignores its first argument (named _) and uses only jmx-opts.
		const__54 . bindRoot(new cassandra_process$await_thrift());

		const__58 . setMeta((IPersistentMap)const__61);
		const__58 . bindRoot(new cassandra_process$wait_for_thrift());

		const__62 . setMeta((IPersistentMap)const__65);
		// The docstring in const__65 says this picks an init-script way to start the daemon and
		// returns a process description vector.
		const__62 . bindRoot(new cassandra_process$build_service_cmd());

		// Replaces the declared placeholder metadata from earlier with the full entry: arglists
		// [opt-map] at position 105, without :declared.
		const__3 . setMeta((IPersistentMap)const__68);
		const__3 . bindRoot(new cassandra_process$make_jmx_opts());

		const__69 . setMeta((IPersistentMap)const__72);
		// Takes six arguments, ending with the operation to await, which ties command execution to
		// the waiters bound above.
		const__69 . bindRoot(new cassandra_process$return_error_or_wait_for_command());

		const__73 . setMeta((IPersistentMap)const__76);
		const__73 . bindRoot(new cassandra_process$get_command_script());

		const__77 . setMeta((IPersistentMap)const__80);
		// Destructures :req-id and :timeout from an options map while keeping the whole map as
		// all-opts.
		const__77 . bindRoot(new cassandra_process$daemon_command());

		const__81 . setMeta((IPersistentMap)const__84);
		const__81 . bindRoot(new cassandra_process$start_daemon());

		const__85 . setMeta((IPersistentMap)const__88);
		// Destructures :drain_first (with an underscore, unlike the hyphenated keys elsewhere) and
		// :req-id from its options map.
		const__85 . bindRoot(new cassandra_process$optional_drain_BANG_());

		const__89 . setMeta((IPersistentMap)const__92);
		const__89 . bindRoot(new cassandra_process$stop_daemon());

		const__93 . setMeta((IPersistentMap)const__96);
		// linux-start-daemon and linux-stop-daemon each take a single opts argument.
		const__93 . bindRoot(new cassandra_process$linux_start_daemon());

		const__97 . setMeta((IPersistentMap)const__100);
		const__97 . bindRoot(new cassandra_process$linux_stop_daemon());

		const__101 . setMeta((IPersistentMap)const__104);
		// check-ownership and add-group-perms both take data-dirs as their only argument.
		const__101 . bindRoot(new cassandra_process$check_ownership());

		const__105 . setMeta((IPersistentMap)const__108);
		const__105 . bindRoot(new cassandra_process$add_group_perms());

		const__109 . setMeta((IPersistentMap)const__112);
		// Variadic: one directory followed by any number of wildcard name patterns, per the
		// docstring in const__112.
		const__109 . bindRoot(new cassandra_process$clean_with_patterns());

		const__113 . setMeta((IPersistentMap)const__116);
		// clean destructures :data-dirs, :commitlog-dir and :saved-caches-dir; its docstring says
		// it wipes all three.
		const__113 . bindRoot(new cassandra_process$clean());

	} catch(Throwable t) {
		// Same unchecked rethrow as the static block, so a failing bindRoot or invoke aborts the
		// rest of the load.
		throw rethrow(t);
	}

}

/**
 * Fills const__0 through const__99 in order; __init1 fills the remainder, and the static block
 * calls the two back to back.
 */
public static void __init0() {
	// RT.var interns the var if needed and returns it, so this lookup cannot miss even before
	// clojure.core code runs here.
	const__0 = ((Var) RT.var("clojure.core", "in-ns"));
	// Symbol.intern with a null namespace yields an unqualified symbol, here the name of this
	// namespace.
	const__1 = ((AFn) (Symbol.intern(null, "norberix.cassandra-process")));
	const__2 = ((AFn) (Symbol.intern(null, "clojure.core")));
	// Interning make-jmx-opts here lets load attach declared metadata before its function exists.
	const__3 = ((Var) RT.var("norberix.cassandra-process", "make-jmx-opts"));
	const__4 = (RT.keyword(null, "file"));
	const__5 = (RT.keyword(null, "column"));
	// Autoboxes to Integer; the other position fields are boxed the same way.
	const__6 = 1;
	const__7 = (RT.keyword(null, "line"));
	const__8 = 20;
	const__9 = (RT.keyword(null, "declared"));
	// RT.map takes alternating keys and values; this one has four pairs: column, declared, line
	// and file.
	const__10 = ((AFn) RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "declared"), Boolean.TRUE,
			RT.keyword(null, "line"), 20, RT.keyword(null, "file"), "norberix/cassandra_process.clj"));
	const__11 = ((Var) RT.var("norberix.cassandra-process", "candidates"));
	const__12 = 22;
	const__13 = ((AFn) RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 22, RT.keyword(null, "file"),
			"norberix/cassandra_process.clj"));
	// RT.vector builds a persistent vector from its arguments, giving the candidates root value.
	const__14 = ((AFn) RT.vector("cassandra", "dse"));
	const__15 = ((Var) RT.var("norberix.cassandra-process", "package-start-script"));
	const__16 = 24;
	const__17 = ((AFn) RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 24, RT.keyword(null, "file"),
			"norberix/cassandra_process.clj"));
	const__18 = ((Var) RT.var("norberix.cassandra-process", "package-stop-script"));
	const__19 = 25;
	const__20 = ((AFn) RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 25, RT.keyword(null, "file"),
			"norberix/cassandra_process.clj"));
	const__21 = ((Var) RT.var("norberix.cassandra-process", "tarball-start-script"));
	const__22 = 26;
	const__23 = ((AFn) RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 26, RT.keyword(null, "file"),
			"norberix/cassandra_process.clj"));
	const__24 = ((Var) RT.var("norberix.cassandra-process", "tarball-stop-script"));
	const__25 = 27;
	const__26 = ((AFn) RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 27, RT.keyword(null, "file"),
			"norberix/cassandra_process.clj"));
	const__27 = ((Var) RT.var("norberix.cassandra-process", "validate-options"));
	const__28 = 29;
	const__29 = (RT.keyword(null, "arglists"));
	// arglists is a list of one vector, meaning validate-options has a single arity of one
	// argument.
	const__30 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "init-scripts"))}));
	const__31 = (RT.keyword(null, "private"));
	const__32 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "init-scripts"))})),
			RT.keyword(null, "column"), 1, RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 29,
			RT.keyword(null, "file"), "norberix/cassandra_process.clj"));
	const__33 = ((Var) RT.var("norberix.cassandra-process", "get-init-scripts"));
	const__34 = 47;
	// An empty vector inside the list records a single zero-argument arity.
	const__35 = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
	const__36 = (RT.keyword(null, "doc"));
	const__37 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword(null, "column"), 1,
			RT.keyword(null, "doc"),
			"Returns either 'cassandra' or 'dse', depending on\n   which is available; if both are present, an exception is\n   thrown.",
			RT.keyword(null, "line"), 47, RT.keyword(null, "file"), "norberix/cassandra_process.clj"));
	const__38 = ((Var) RT.var("norberix.cassandra-process", "pick-service"));
	const__39 = 57;
	const__40 = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
	const__41 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword(null, "column"), 1,
			RT.keyword(null, "doc"), "Returns the service command to execute if one exists, otherwise nil.",
			RT.keyword(null, "line"), 57, RT.keyword(null, "file"), "norberix/cassandra_process.clj"));
	const__42 = ((Var) RT.var("norberix.cassandra-process", "wait-for"));
	const__43 = 66;
	// Five-symbol vector matching the five parameters of wait-for.
	const__44 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "req-id"),
			Symbol.intern(null, "jmx-opts"), Symbol.intern(null, "timeout"), Symbol.intern(null, "await-fn"),
			Symbol.intern(null, "msg"))}));
	const__45 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "req-id"),
			Symbol.intern(null, "jmx-opts"), Symbol.intern(null, "timeout"), Symbol.intern(null, "await-fn"),
			Symbol.intern(null, "msg"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "private"),
			Boolean.TRUE, RT.keyword(null, "line"), 66, RT.keyword(null, "file"), "norberix/cassandra_process.clj"));
	const__46 = ((Var) RT.var("norberix.cassandra-process", "wait-for-start"));
	const__47 = 73;
	const__48 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "req-id"),
			Symbol.intern(null, "jmx-opts"), Symbol.intern(null, "timeout"))}));
	const__49 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "req-id"),
			Symbol.intern(null, "jmx-opts"), Symbol.intern(null, "timeout"))})), RT.keyword(null, "column"), 1,
			RT.keyword(null, "line"), 73, RT.keyword(null, "file"), "norberix/cassandra_process.clj"));
	const__50 = ((Var) RT.var("norberix.cassandra-process", "wait-for-stop"));
	const__51 = 77;
	const__52 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "req-id"),
			Symbol.intern(null, "jmx-opts"), Symbol.intern(null, "timeout"))}));
	const__53 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "req-id"),
			Symbol.intern(null, "jmx-opts"), Symbol.intern(null, "timeout"))})), RT.keyword(null, "column"), 1,
			RT.keyword(null, "line"), 77, RT.keyword(null, "file"), "norberix/cassandra_process.clj"));
	const__54 = ((Var) RT.var("norberix.cassandra-process", "await-thrift"));
	const__55 = 81;
	// First parameter is named _, recording that await-thrift ignores it.
	const__56 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "_"),
			Symbol.intern(null, "jmx-opts"))}));
	const__57 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "_"),
			Symbol.intern(null, "jmx-opts"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 81,
			RT.keyword(null, "file"), "norberix/cassandra_process.clj"));
	const__58 = ((Var) RT.var("norberix.cassandra-process", "wait-for-thrift"));
	const__59 = 91;
	const__60 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "req-id"))}));
	const__61 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "req-id"))})),
			RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 91, RT.keyword(null, "file"),
			"norberix/cassandra_process.clj"));
	const__62 = ((Var) RT.var("norberix.cassandra-process", "build-service-cmd"));
	const__63 = 95;
	// The single cmd argument of build-service-cmd.
	const__64 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "cmd"))}));
	const__65 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "cmd"))})),
			RT.keyword(null, "column"), 1, RT.keyword(null, "doc"),
			"Picks out the best way to start the daemon using an init script, returning\n   a process description vector.",
			RT.keyword(null, "line"), 95, RT.keyword(null, "file"), "norberix/cassandra_process.clj"));
	const__66 = 105;
	// opt-map is the only argument of make-jmx-opts.
	const__67 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "opt-map"))}));
	const__68 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "opt-map"))})),
			RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 105, RT.keyword(null, "file"),
			"norberix/cassandra_process.clj"));
	const__69 = ((Var) RT.var("norberix.cassandra-process", "return-error-or-wait-for-command"));
	const__70 = 113;
	// Six parameters, in the order callers of return-error-or-wait-for-command must pass them.
	const__71 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "command"),
			Symbol.intern(null, "opts"), Symbol.intern(null, "req-id"), Symbol.intern(null, "timeout"),
			Symbol.intern(null, "jmx-opts"), Symbol.intern(null, "operation-to-await"))}));
	const__72 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "command"),
			Symbol.intern(null, "opts"), Symbol.intern(null, "req-id"), Symbol.intern(null, "timeout"),
			Symbol.intern(null, "jmx-opts"), Symbol.intern(null, "operation-to-await"))})),
			RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 113, RT.keyword(null, "file"),
			"norberix/cassandra_process.clj"));
	const__73 = ((Var) RT.var("norberix.cassandra-process", "get-command-script"));
	const__74 = 118;
	// get-command-script takes one script-map argument.
	const__75 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "script-map"))}));
	const__76 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "script-map"))})),
			RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 118, RT.keyword(null, "file"),
			"norberix/cassandra_process.clj"));
	const__77 = ((Var) RT.var("norberix.cassandra-process", "daemon-command"));
	const__78 = 123;
	// The parameter is a destructuring map: :keys lists the extracted names and :as binds the
	// whole argument to all-opts.
	const__79 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.map(RT.keyword(null, "keys"),
			RT.vector(Symbol.intern(null, "req-id"), Symbol.intern(null, "timeout")), RT.keyword(null, "as"),
			Symbol.intern(null, "all-opts")))}));
	const__80 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.map(RT.keyword(null, "keys"),
			RT.vector(Symbol.intern(null, "req-id"), Symbol.intern(null, "timeout")), RT.keyword(null, "as"),
			Symbol.intern(null, "all-opts")))})), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"),
			"Commands the cassandra or dse daemon.", RT.keyword(null, "line"), 123, RT.keyword(null, "file"),
			"norberix/cassandra_process.clj"));
	const__81 = ((Var) RT.var("norberix.cassandra-process", "start-daemon"));
	const__82 = 139;
	// start-daemon extracts only :req-id and keeps the full options as all-opts.
	const__83 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.map(RT.keyword(null, "keys"),
			RT.vector(Symbol.intern(null, "req-id")), RT.keyword(null, "as"), Symbol.intern(null, "all-opts")))}));
	const__84 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.map(RT.keyword(null, "keys"),
			RT.vector(Symbol.intern(null, "req-id")), RT.keyword(null, "as"), Symbol.intern(null, "all-opts")))})),
			RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 139, RT.keyword(null, "file"),
			"norberix/cassandra_process.clj"));
	const__85 = ((Var) RT.var("norberix.cassandra-process", "optional-drain!"));
	const__86 = 148;
	// drain_first is spelled with an underscore, so callers must use the key :drain_first for it
	// to bind.
	const__87 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.map(RT.keyword(null, "keys"),
			RT.vector(Symbol.intern(null, "drain_first"), Symbol.intern(null, "req-id")), RT.keyword(null, "as"),
			Symbol.intern(null, "all-opts")))}));
	const__88 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.map(RT.keyword(null, "keys"),
			RT.vector(Symbol.intern(null, "drain_first"), Symbol.intern(null, "req-id")), RT.keyword(null, "as"),
			Symbol.intern(null, "all-opts")))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 148,
			RT.keyword(null, "file"), "norberix/cassandra_process.clj"));
	const__89 = ((Var) RT.var("norberix.cassandra-process", "stop-daemon"));
	const__90 = 153;
	// stop-daemon has the same destructuring shape as start-daemon.
	const__91 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.map(RT.keyword(null, "keys"),
			RT.vector(Symbol.intern(null, "req-id")), RT.keyword(null, "as"), Symbol.intern(null, "all-opts")))}));
	const__92 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.map(RT.keyword(null, "keys"),
			RT.vector(Symbol.intern(null, "req-id")), RT.keyword(null, "as"), Symbol.intern(null, "all-opts")))})),
			RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 153, RT.keyword(null, "file"),
			"norberix/cassandra_process.clj"));
	const__93 = ((Var) RT.var("norberix.cassandra-process", "linux-start-daemon"));
	const__94 = 163;
	// linux-start-daemon takes opts as a plain argument, without destructuring.
	const__95 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "opts"))}));
	const__96 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "opts"))})),
			RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 163, RT.keyword(null, "file"),
			"norberix/cassandra_process.clj"));
	const__97 = ((Var) RT.var("norberix.cassandra-process", "linux-stop-daemon"));
	const__98 = 166;
	// Last field filled in __init0; the matching metadata map follows in __init1.
	const__99 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "opts"))}));
}

/**
 * Fills const__100 through const__116; the static block calls it only after __init0.
 */
public static void __init1() {
	// Metadata for linux-stop-daemon, whose Var and arglists were set at the end of __init0.
	const__100 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "opts"))})),
			RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 166, RT.keyword(null, "file"),
			"norberix/cassandra_process.clj"));
	const__101 = ((Var) RT.var("norberix.cassandra-process", "check-ownership"));
	const__102 = 169;
	// check-ownership takes data-dirs as its only argument.
	const__103 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "data-dirs"))}));
	const__104 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "data-dirs"))})),
			RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 169, RT.keyword(null, "file"),
			"norberix/cassandra_process.clj"));
	const__105 = ((Var) RT.var("norberix.cassandra-process", "add-group-perms"));
	const__106 = 185;
	// add-group-perms shares the same single data-dirs argument.
	const__107 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "data-dirs"))}));
	const__108 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "data-dirs"))})),
			RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 185, RT.keyword(null, "file"),
			"norberix/cassandra_process.clj"));
	const__109 = ((Var) RT.var("norberix.cassandra-process", "clean-with-patterns"));
	const__110 = 213;
	// The & symbol marks name-patterns as a rest argument, so callers may pass zero or more
	// patterns.
	const__111 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "dir"),
			Symbol.intern(null, "&"), Symbol.intern(null, "name-patterns"))}));
	const__112 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "dir"),
			Symbol.intern(null, "&"), Symbol.intern(null, "name-patterns"))})), RT.keyword(null, "column"), 1,
			RT.keyword(null, "doc"),
			"Used to clean data/commitlog/caches directories.\n   Each item in name-patterns should be a wildcard file name pattern that\n   find will use to match files; files will be deleted if they match any\n   of the given patterns.",
			RT.keyword(null, "line"), 213, RT.keyword(null, "file"), "norberix/cassandra_process.clj"));
	const__113 = ((Var) RT.var("norberix.cassandra-process", "clean"));
	const__114 = 231;
	// A single map argument from which data-dirs, commitlog-dir and saved-caches-dir are
	// destructured.
	const__115 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.map(RT.keyword(null, "keys"),
			RT.vector(Symbol.intern(null, "data-dirs"), Symbol.intern(null, "commitlog-dir"),
			Symbol.intern(null, "saved-caches-dir"))))}));
	const__116 = ((AFn) RT.map(RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.map(RT.keyword(null, "keys"),
			RT.vector(Symbol.intern(null, "data-dirs"), Symbol.intern(null, "commitlog-dir"),
			Symbol.intern(null, "saved-caches-dir"))))})), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"),
			"Wipes out the contents of the data, commitlog, and saved caches directories", RT.keyword(null, "line"),
			231, RT.keyword(null, "file"), "norberix/cassandra_process.clj"));
}

// Rethrows any throwable without having to declare it.
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
	// The unchecked cast lets T be inferred as an unchecked type at call sites, so checked
	// throwables pass out without a throws clause; the method never returns, and its return type
	// only lets callers write throw rethrow(t).
	throw (T)t;
}
}
