/*
 * Sets up the Clojure namespace norberix.norberix when this class is initialized. The static block
 * runs __init0 first, which resolves every Var, symbol, keyword, arglist and metadata map into the
 * public static fields. It then runs load inside pushed thread bindings. load reads those fields
 * to switch into the namespace and give each Var its metadata and root value: channel path
 * strings, a per-load random id, a plain false flag, three false atoms, function objects, and
 * finally the stomp-conn atom and send-message function. load dereferences fields that only
 * __init0 fills, so __init0 must run first.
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
import java.util.Random;
import java.util.concurrent.Callable;

/**
 * Every member is static; the class does its work through the static initializer and the static
 * load and __init0 methods.
 */
public class norberix__init
{
	/**
	 * Resolves to clojure.core/in-ns; load calls it to make norberix.norberix the current
	 * namespace before any Var is bound.
	 */
	public static Var IN_NS_VAR;
	/**
	 * Held as AFn because Symbol extends AFn; load casts it back to Symbol to compare it with
	 * CLOJURE_CORE_SYMBOL.
	 */
	public static AFn NS_SYMBOL;
	public static AFn CLOJURE_CORE_SYMBOL;
	/**
	 * Var whose root becomes a decimal string of a random int, drawn once per load.
	 */
	public static Var RANDOM_VAR;
	public static Keyword FILE_KEY;
	public static Keyword COLUMN_KEY;
	/**
	 * Boxed copy of the column value that also appears in RANDOM_META; load reads only the
	 * metadata map, not this field.
	 */
	public static Object COLUMN_3;
	public static Keyword LINE_KEY;
	public static Object LINE_37;
	/**
	 * Position metadata map for the random Var, attached by load before its root is bound.
	 */
	public static AFn RANDOM_META;
	public static Var STR_VAR;
	public static Var CONF_CHANNEL_VAR;
	public static Object LINE_38;
	public static AFn CONF_CHANNEL_META;
	public static Var CONF_REQUEST_CHANNEL_VAR;
	public static Object LINE_39;
	public static AFn CONF_REQUEST_CHANNEL_META;
	public static Var PING_CHANNEL_VAR;
	public static Object LINE_40;
	public static AFn PING_CHANNEL_META;
	public static Var PING_RESPONSE_CHANNEL_VAR;
	public static Object LINE_41;
	public static AFn PING_RESPONSE_CHANNEL_META;
	public static Var HAVE_INITIALIZED_VAR;
	public static Object LINE_44;
	public static AFn HAVE_INITIALIZED_META;
	public static Var RAN_POST_INTERFACE_STARTUP_VAR;
	public static Object LINE_46;
	public static AFn RAN_POST_INTERFACE_STARTUP_META;
	/**
	 * Resolves to clojure.core/atom; load calls it four times, so each flag and the stomp-conn Var
	 * gets its own separate atom.
	 */
	public static Var ATOM_VAR;
	public static Var RAN_START_STOMP_VAR;
	public static Object LINE_48;
	public static AFn RAN_START_STOMP_META;
	public static Var RAN_SETUP_CASSANDRA_VAR;
	public static Object LINE_50;
	public static AFn RAN_SETUP_CASSANDRA_META;
	public static Var PING_REPLY_VAR;
	public static Object LINE_52;
	/**
	 * The :arglists key; __init0 builds each function Var's metadata with a fresh RT.keyword call
	 * rather than reading this field.
	 */
	public static Keyword ARGLISTS_KEY;
	public static Object PING_REPLY_ARGLISTS;
	public static Keyword DOC_KEY;
	public static AFn PING_REPLY_META;
	public static Var DETERMINE_ADDRESSES_VAR;
	public static Object LINE_58;
	public static Object DETERMINE_ADDRESSES_ARGLISTS;
	public static AFn DETERMINE_ADDRESSES_META;
	public static Var REQUEST_CONF_VAR;
	public static Object LINE_80;
	public static Object REQUEST_CONF_ARGLISTS;
	public static AFn REQUEST_CONF_META;
	public static Var POST_INTERFACE_STARTUP_VAR;
	public static Object LINE_85;
	public static Object POST_INTERFACE_STARTUP_ARGLISTS;
	public static AFn POST_INTERFACE_STARTUP_META;
	public static Var SETUP_CASSANDRA_VAR;
	/**
	 * setup-cassandra is the only metadata map that uses column 1; every other Var's map uses
	 * column 3.
	 */
	public static Object COLUMN_1;
	public static Object LINE_143;
	public static Object SETUP_CASSANDRA_ARGLISTS;
	public static AFn SETUP_CASSANDRA_META;
	public static Var TESTING_CONF_CALLBACK_VAR;
	public static Object LINE_167;
	public static Object TESTING_CONF_CALLBACK_ARGLISTS;
	public static AFn TESTING_CONF_CALLBACK_META;
	public static Var START_CONF_REQUEST_LOOP_VAR;
	public static Object LINE_183;
	public static Object START_CONF_REQUEST_LOOP_ARGLISTS;
	public static AFn START_CONF_REQUEST_LOOP_META;
	public static Var INIT_JMX_VAR;
	public static Object LINE_201;
	public static Object INIT_JMX_ARGLISTS;
	public static AFn INIT_JMX_META;
	public static Var ON_CONNECT_VAR;
	public static Object LINE_217;
	public static Object ON_CONNECT_ARGLISTS;
	public static AFn ON_CONNECT_META;
	public static Var STOP_VAR;
	public static Object LINE_223;
	public static Object STOP_ARGLISTS;
	public static AFn STOP_META;
	public static Var START_STOMP_VAR;
	public static Object LINE_228;
	public static Object START_STOMP_ARGLISTS;
	public static AFn START_STOMP_META;
	public static Var MAIN_VAR;
	public static Object LINE_241;
	public static Object MAIN_ARGLISTS;
	public static AFn MAIN_META;

	/**
	 * Runs once per class loader. The order matters: __init0 must fill the fields before load
	 * reads them.
	 */
	static
	{
		try
		{
			__init0();
			// Pushes thread bindings for the current namespace and the compiler's class loader,
			// using this class's own loader. Every push needs a matching Var.popThreadBindings.
			clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.norberix__init").getClassLoader());
			try
			{
				load();
			}
			finally
			{
				// Pops the bindings in finally, so a load that throws still leaves the thread's
				// binding stack balanced.
				Var.popThreadBindings();
			}
		}
		catch (Throwable undeclared)
		{
			// Throwables pass through rethrow unwrapped. Because they leave a static initializer,
			// the JVM wraps any non-Error in ExceptionInInitializerError, and later uses of the
			// class fail with NoClassDefFoundError.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Defines the namespace's Vars in a fixed sequence: switch namespace, run the loading
	 * function, then for each Var call setMeta and then bindRoot. Any Throwable is rethrown
	 * without wrapping.
	 */
	public static void load()
	{
		try
		{
			((IFn) IN_NS_VAR.getRawRoot()).invoke(NS_SYMBOL);
			((IFn) new norberix$loading__4910__auto__()).invoke();
			// With NS_SYMBOL set to norberix.norberix by __init0, this test is true. The function
			// object therefore runs inside an STM transaction through
			// LockingTransaction.runInTransaction, which retries the callable if the transaction
			// conflicts.
			if (!((Symbol) NS_SYMBOL).equals(CLOJURE_CORE_SYMBOL))
			{
				LockingTransaction.runInTransaction((Callable) new norberix$fn__16809());
			}

			RANDOM_VAR.setMeta((IPersistentMap) RANDOM_META);
			// nextInt(Integer.MAX_VALUE) yields 0 to 2147483646 and str turns it into decimal
			// text. For example, a draw of 123456 binds the root to "123456". A new string is
			// drawn each time load runs.
			RANDOM_VAR.bindRoot(((IFn) STR_VAR.getRawRoot()).invoke(Integer.valueOf(new Random()
				.nextInt(Integer.MAX_VALUE))));

			CONF_CHANNEL_VAR.setMeta((IPersistentMap) CONF_CHANNEL_META);
			// Joins three parts with str. For example, with random "123456" the root becomes
			// "/123456/conf", so each load has its own conf path. This must come after RANDOM_VAR
			// is bound, because getRawRoot would otherwise return the Var's unbound marker.
			CONF_CHANNEL_VAR.bindRoot(((IFn) STR_VAR.getRawRoot()).invoke("/", RANDOM_VAR.getRawRoot(),
				"/conf"));

			CONF_REQUEST_CHANNEL_VAR.setMeta((IPersistentMap) CONF_REQUEST_CHANNEL_META);
			// Fixed paths, unlike conf-channel, so every load shares the same request and ping
			// paths.
			CONF_REQUEST_CHANNEL_VAR.bindRoot("/conf-request");

			PING_CHANNEL_VAR.setMeta((IPersistentMap) PING_CHANNEL_META);
			PING_CHANNEL_VAR.bindRoot("/agents-ping");

			PING_RESPONSE_CHANNEL_VAR.setMeta((IPersistentMap) PING_RESPONSE_CHANNEL_META);
			PING_RESPONSE_CHANNEL_VAR.bindRoot("/agents-connection");

			HAVE_INITIALIZED_VAR.setMeta((IPersistentMap) HAVE_INITIALIZED_META);
			// The root is a plain Boolean.FALSE, not an atom, so changing it means rebinding the
			// Var rather than swapping a value.
			HAVE_INITIALIZED_VAR.bindRoot(Boolean.FALSE);

			RAN_POST_INTERFACE_STARTUP_VAR.setMeta((IPersistentMap) RAN_POST_INTERFACE_STARTUP_META);
			// Each of the three ran-...? flags is a separate atom that starts at false.
			RAN_POST_INTERFACE_STARTUP_VAR.bindRoot(((IFn) ATOM_VAR.getRawRoot()).invoke(Boolean.FALSE));

			RAN_START_STOMP_VAR.setMeta((IPersistentMap) RAN_START_STOMP_META);
			RAN_START_STOMP_VAR.bindRoot(((IFn) ATOM_VAR.getRawRoot()).invoke(Boolean.FALSE));

			RAN_SETUP_CASSANDRA_VAR.setMeta((IPersistentMap) RAN_SETUP_CASSANDRA_META);
			RAN_SETUP_CASSANDRA_VAR.bindRoot(((IFn) ATOM_VAR.getRawRoot()).invoke(Boolean.FALSE));

			PING_REPLY_VAR.setMeta((IPersistentMap) PING_REPLY_META);
			// Each function Var gets a fresh instance of its function class as its root, after its
			// metadata is set. Rerunning load replaces these instances.
			PING_REPLY_VAR.bindRoot(new norberix$ping_reply());

			DETERMINE_ADDRESSES_VAR.setMeta((IPersistentMap) DETERMINE_ADDRESSES_META);
			DETERMINE_ADDRESSES_VAR.bindRoot(new norberix$determine_addresses());

			REQUEST_CONF_VAR.setMeta((IPersistentMap) REQUEST_CONF_META);
			REQUEST_CONF_VAR.bindRoot(new norberix$request_conf());

			POST_INTERFACE_STARTUP_VAR.setMeta((IPersistentMap) POST_INTERFACE_STARTUP_META);
			POST_INTERFACE_STARTUP_VAR.bindRoot(new norberix$post_interface_startup());

			SETUP_CASSANDRA_VAR.setMeta((IPersistentMap) SETUP_CASSANDRA_META);
			SETUP_CASSANDRA_VAR.bindRoot(new norberix$setup_cassandra());

			TESTING_CONF_CALLBACK_VAR.setMeta((IPersistentMap) TESTING_CONF_CALLBACK_META);
			TESTING_CONF_CALLBACK_VAR.bindRoot(new norberix$testing_conf_callback());

			START_CONF_REQUEST_LOOP_VAR.setMeta((IPersistentMap) START_CONF_REQUEST_LOOP_META);
			START_CONF_REQUEST_LOOP_VAR.bindRoot(new norberix$start_conf_request_loop());

			INIT_JMX_VAR.setMeta((IPersistentMap) INIT_JMX_META);
			INIT_JMX_VAR.bindRoot(new norberix$init_jmx());

			ON_CONNECT_VAR.setMeta((IPersistentMap) ON_CONNECT_META);
			ON_CONNECT_VAR.bindRoot(new norberix$on_connect());

			STOP_VAR.setMeta((IPersistentMap) STOP_META);
			STOP_VAR.bindRoot(new norberix$_stop());

			START_STOMP_VAR.setMeta((IPersistentMap) START_STOMP_META);
			START_STOMP_VAR.bindRoot(new norberix$start_stomp());

			MAIN_VAR.setMeta((IPersistentMap) MAIN_META);
			MAIN_VAR.bindRoot(new norberix$_main());

			// The STOMP connection to opscenterd and the function that sends on it.
			RT.var("norberix.norberix", "stomp-conn").bindRoot(((IFn) ATOM_VAR.getRawRoot()).invoke(null));
			// stomp-conn starts as an atom holding nil. These two Vars are looked up by name here
			// instead of through cached fields, and they receive no metadata.
			RT.var("norberix.norberix", "send-message").bindRoot(new norberix$send_message());
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	/**
	 * Interns every Var, symbol and keyword that load needs. RT.var finds or creates both the
	 * namespace and the Var, so this works before the namespace exists. It also builds the literal
	 * metadata maps, each with :column, :line and :file plus :arglists and :doc where present.
	 */
	public static void __init0()
	{
		IN_NS_VAR = (Var) RT.var("clojure.core", "in-ns");
		NS_SYMBOL = (AFn) Symbol.intern(null, "norberix.norberix");
		CLOJURE_CORE_SYMBOL = (AFn) Symbol.intern(null, "clojure.core");
		RANDOM_VAR = (Var) RT.var("norberix.norberix", "random");
		FILE_KEY = (Keyword) RT.keyword(null, "file");
		COLUMN_KEY = (Keyword) RT.keyword(null, "column");
		COLUMN_3 = 3;
		LINE_KEY = (Keyword) RT.keyword(null, "line");
		LINE_37 = 37;
		RANDOM_META = (AFn) RT.map(
			RT.keyword(null, "column"), 3,
			RT.keyword(null, "line"), 37,
			RT.keyword(null, "file"), "norberix/norberix.clj");

		STR_VAR = (Var) RT.var("clojure.core", "str");
		CONF_CHANNEL_VAR = (Var) RT.var("norberix.norberix", "conf-channel");
		LINE_38 = 38;
		CONF_CHANNEL_META = (AFn) RT.map(
			RT.keyword(null, "column"), 3,
			RT.keyword(null, "line"), 38,
			RT.keyword(null, "file"), "norberix/norberix.clj");

		CONF_REQUEST_CHANNEL_VAR = (Var) RT.var(
			"norberix.norberix",
			"conf-request-channel");
		LINE_39 = 39;
		CONF_REQUEST_CHANNEL_META = (AFn) RT.map(
			RT.keyword(null, "column"), 3,
			RT.keyword(null, "line"), 39,
			RT.keyword(null, "file"), "norberix/norberix.clj");

		PING_CHANNEL_VAR = (Var) RT.var("norberix.norberix", "ping-channel");
		LINE_40 = 40;
		PING_CHANNEL_META = (AFn) RT.map(
			RT.keyword(null, "column"), 3,
			RT.keyword(null, "line"), 40,
			RT.keyword(null, "file"), "norberix/norberix.clj");

		PING_RESPONSE_CHANNEL_VAR = (Var) RT.var(
			"norberix.norberix",
			"ping-response-channel");
		LINE_41 = 41;
		PING_RESPONSE_CHANNEL_META = (AFn) RT.map(
			RT.keyword(null, "column"), 3,
			RT.keyword(null, "line"), 41,
			RT.keyword(null, "file"), "norberix/norberix.clj");

		HAVE_INITIALIZED_VAR = (Var) RT.var("norberix.norberix", "have-initialized?");
		LINE_44 = 44;
		HAVE_INITIALIZED_META = (AFn) RT.map(
			RT.keyword(null, "column"), 3,
			RT.keyword(null, "line"), 44,
			RT.keyword(null, "file"), "norberix/norberix.clj");

		RAN_POST_INTERFACE_STARTUP_VAR = (Var) RT.var(
			"norberix.norberix",
			"ran-post-interface-startup?");
		LINE_46 = 46;
		RAN_POST_INTERFACE_STARTUP_META = (AFn) RT.map(
			RT.keyword(null, "column"), 3,
			RT.keyword(null, "line"), 46,
			RT.keyword(null, "file"), "norberix/norberix.clj");

		ATOM_VAR = (Var) RT.var("clojure.core", "atom");
		RAN_START_STOMP_VAR = (Var) RT.var("norberix.norberix", "ran-start-stomp?");
		LINE_48 = 48;
		RAN_START_STOMP_META = (AFn) RT.map(
			RT.keyword(null, "column"), 3,
			RT.keyword(null, "line"), 48,
			RT.keyword(null, "file"), "norberix/norberix.clj");

		RAN_SETUP_CASSANDRA_VAR = (Var) RT.var(
			"norberix.norberix",
			"ran-setup-cassandra?");
		LINE_50 = 50;
		RAN_SETUP_CASSANDRA_META = (AFn) RT.map(
			RT.keyword(null, "column"), 3,
			RT.keyword(null, "line"), 50,
			RT.keyword(null, "file"), "norberix/norberix.clj");

		PING_REPLY_VAR = (Var) RT.var("norberix.norberix", "ping-reply");
		LINE_52 = 52;
		ARGLISTS_KEY = (Keyword) RT.keyword(null, "arglists");
		// The list holds one arity, the vector [msg]. The metadata map below builds an equal list
		// of its own rather than reusing this field.
		PING_REPLY_ARGLISTS = PersistentList.create(
			Arrays.asList(new Object[] {
				RT.vector(Symbol.intern(null, "msg"))
			}));
		DOC_KEY = (Keyword) RT.keyword(null, "doc");
		// Unlike most maps here, it carries a :doc string next to :arglists.
		PING_REPLY_META = (AFn) RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
				RT.vector(Symbol.intern(null, "msg"))
			})),
			RT.keyword(null, "column"), 3,
			RT.keyword(null, "doc"), "Respond to a ping from opscd with version and ip.",
			RT.keyword(null, "line"), 52,
			RT.keyword(null, "file"), "norberix/norberix.clj");

		DETERMINE_ADDRESSES_VAR = (Var) RT.var(
			"norberix.norberix",
			"determine-addresses");
		LINE_58 = 58;
		DETERMINE_ADDRESSES_ARGLISTS = PersistentList.create(
			Arrays.asList(new Object[] {
				RT.vector(Symbol.intern(null, "cassandra-broadcast-address"))
			}));
		DETERMINE_ADDRESSES_META = (AFn) RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
				RT.vector(Symbol.intern(null, "cassandra-broadcast-address"))
			})),
			RT.keyword(null, "column"), 3,
			RT.keyword(null, "line"), 58,
			RT.keyword(null, "file"), "norberix/norberix.clj");

		REQUEST_CONF_VAR = (Var) RT.var("norberix.norberix", "request-conf");
		LINE_80 = 80;
		// A single empty vector means request-conf's one arity takes no arguments;
		// start-conf-request-loop and on-connect are recorded the same way.
		REQUEST_CONF_ARGLISTS = PersistentList.create(
			Arrays.asList(new Object[] {
				RT.vector()
			}));
		REQUEST_CONF_META = (AFn) RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
				RT.vector()
			})),
			RT.keyword(null, "column"), 3,
			RT.keyword(null, "line"), 80,
			RT.keyword(null, "file"), "norberix/norberix.clj");

		POST_INTERFACE_STARTUP_VAR = (Var) RT.var(
			"norberix.norberix",
			"post-interface-startup");
		LINE_85 = 85;
		// The vector [& args] marks a single variadic arity; -stop and -main use the same shape.
		POST_INTERFACE_STARTUP_ARGLISTS = PersistentList.create(
			Arrays.asList(new Object[] {
				RT.vector(
					Symbol.intern(null, "&"),
					Symbol.intern(null, "args"))
			}));
		POST_INTERFACE_STARTUP_META = (AFn) RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
				RT.vector(
					Symbol.intern(null, "&"),
					Symbol.intern(null, "args"))
			})),
			RT.keyword(null, "column"), 3,
			RT.keyword(null, "doc"),
			"Starts collectors and subscribes to stomp channels after our\n     IP address has been determined.",
			RT.keyword(null, "line"), 85,
			RT.keyword(null, "file"), "norberix/norberix.clj");

		SETUP_CASSANDRA_VAR = (Var) RT.var("norberix.norberix", "setup-cassandra");
		COLUMN_1 = 1;
		LINE_143 = 143;
		SETUP_CASSANDRA_ARGLISTS = PersistentList.create(
			Arrays.asList(new Object[] {
				RT.vector(
					Symbol.intern(null, "old-conf"),
					Symbol.intern(null, "cassandra-broadcast-address"))
			}));
		// The :arglists records two parameters, old-conf and cassandra-broadcast-address.
		SETUP_CASSANDRA_META = (AFn) RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
				RT.vector(
					Symbol.intern(null, "old-conf"),
					Symbol.intern(null, "cassandra-broadcast-address"))
			})),
			RT.keyword(null, "column"), 1,
			RT.keyword(null, "line"), 143,
			RT.keyword(null, "file"), "norberix/norberix.clj");

		TESTING_CONF_CALLBACK_VAR = (Var) RT.var(
			"norberix.norberix",
			"testing-conf-callback");
		LINE_167 = 167;
		TESTING_CONF_CALLBACK_ARGLISTS = PersistentList.create(
			Arrays.asList(new Object[] {
				RT.vector(
					Symbol.intern(null, "old-conf"),
					Symbol.intern(null, "new-conf"))
			}));
		TESTING_CONF_CALLBACK_META = (AFn) RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
				RT.vector(
					Symbol.intern(null, "old-conf"),
					Symbol.intern(null, "new-conf"))
			})),
			RT.keyword(null, "column"), 3,
			RT.keyword(null, "line"), 167,
			RT.keyword(null, "file"), "norberix/norberix.clj");

		START_CONF_REQUEST_LOOP_VAR = (Var) RT.var(
			"norberix.norberix",
			"start-conf-request-loop");
		LINE_183 = 183;
		START_CONF_REQUEST_LOOP_ARGLISTS = PersistentList.create(
			Arrays.asList(new Object[] {
				RT.vector()
			}));
		// The :doc string is stored as written, including its embedded newline and leading spaces.
		START_CONF_REQUEST_LOOP_META = (AFn) RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
				RT.vector()
			})),
			RT.keyword(null, "column"), 3,
			RT.keyword(null, "doc"),
			"Starts a thread that requests a new copy of the conf from opscenterd\n     every ten minutes. Only make request if config has changed.",
			RT.keyword(null, "line"), 183,
			RT.keyword(null, "file"), "norberix/norberix.clj");

		INIT_JMX_VAR = (Var) RT.var("norberix.norberix", "init-jmx");
		LINE_201 = 201;
		INIT_JMX_ARGLISTS = PersistentList.create(
			Arrays.asList(new Object[] {
				RT.vector(Symbol.intern(null, "conf"))
			}));
		INIT_JMX_META = (AFn) RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
				RT.vector(Symbol.intern(null, "conf"))
			})),
			RT.keyword(null, "column"), 3,
			RT.keyword(null, "line"), 201,
			RT.keyword(null, "file"), "norberix/norberix.clj");

		ON_CONNECT_VAR = (Var) RT.var("norberix.norberix", "on-connect");
		LINE_217 = 217;
		ON_CONNECT_ARGLISTS = PersistentList.create(
			Arrays.asList(new Object[] {
				RT.vector()
			}));
		ON_CONNECT_META = (AFn) RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
				RT.vector()
			})),
			RT.keyword(null, "column"), 3,
			RT.keyword(null, "line"), 217,
			RT.keyword(null, "file"), "norberix/norberix.clj");

		// The Var name keeps its leading hyphen, as does -main, and load binds it to
		// norberix$_stop.
		STOP_VAR = (Var) RT.var("norberix.norberix", "-stop");
		LINE_223 = 223;
		STOP_ARGLISTS = PersistentList.create(
			Arrays.asList(new Object[] {
				RT.vector(
					Symbol.intern(null, "&"),
					Symbol.intern(null, "args"))
			}));
		STOP_META = (AFn) RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
				RT.vector(
					Symbol.intern(null, "&"),
					Symbol.intern(null, "args"))
			})),
			RT.keyword(null, "column"), 3,
			RT.keyword(null, "line"), 223,
			RT.keyword(null, "file"), "norberix/norberix.clj");

		START_STOMP_VAR = (Var) RT.var("norberix.norberix", "start-stomp");
		LINE_228 = 228;
		START_STOMP_ARGLISTS = PersistentList.create(
			Arrays.asList(new Object[] {
				RT.vector(Symbol.intern(null, "config"))
			}));
		START_STOMP_META = (AFn) RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
				RT.vector(Symbol.intern(null, "config"))
			})),
			RT.keyword(null, "column"), 3,
			RT.keyword(null, "line"), 228,
			RT.keyword(null, "file"), "norberix/norberix.clj");

		// Interned last in __init0, and bound to norberix$_main near the end of load, ahead of
		// stomp-conn and send-message.
		MAIN_VAR = (Var) RT.var("norberix.norberix", "-main");
		LINE_241 = 241;
		MAIN_ARGLISTS = PersistentList.create(
			Arrays.asList(new Object[] {
				RT.vector(
					Symbol.intern(null, "&"),
					Symbol.intern(null, "args"))
			}));
		MAIN_META = (AFn) RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
				RT.vector(
					Symbol.intern(null, "&"),
					Symbol.intern(null, "args"))
			})),
			RT.keyword(null, "column"), 3,
			RT.keyword(null, "line"), 241,
			RT.keyword(null, "file"), "norberix/norberix.clj");
	}

	// Rethrows any throwable, checked or not, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// T is erased, so the cast is not checked at runtime and the original Throwable is thrown
		// as is. Callers infer T as RuntimeException, so no throws clause is needed. The
		// RuntimeException return type only lets callers write "throw rethrow(x)"; the method
		// never returns normally.
		throw (T) thrown;
	}
}
