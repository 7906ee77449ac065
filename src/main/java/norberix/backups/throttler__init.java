/*
 * Sets up the Clojure namespace norberix.backups.throttler when this class is initialized. It
 * interns a Var for each of the namespace's nine functions, builds the metadata map each Var
 * carries, and binds every Var's root to a new function object. The static block sets the order:
 * __init0 fills the static fields, thread bindings for the namespace and class loader are pushed,
 * load switches to the namespace and installs each Var, and the bindings are popped whatever the
 * outcome. The shared state is the public static fields, which __init0 fills and load reads.
 */
package norberix.backups;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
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
 * Has only static members, and its work happens when the JVM initializes the class, which runs the
 * static block once per class loader.
 */
public class throttler__init {
	/**
	 * Holds clojure.core/in-ns, which load invokes with namespaceSymbol to create or switch to the
	 * namespace before any Var of it is given a root.
	 */
	public static Var inNsVar;
	/**
	 * Holds a Symbol carrying a :doc metadata map; load casts it to Symbol to compare with
	 * clojureCoreSymbol, which works because Symbol extends AFn.
	 */
	public static AFn namespaceSymbol;
	public static AFn clojureCoreSymbol;
	/**
	 * Each function below gets a group of fields: a Var, its source line, its arglists list and
	 * the metadata map that load attaches to the Var.
	 */
	public static Var calculateDelayVar;
	/**
	 * Keyword constants for :file, :column, :line and :arglists; the maps in __init0 call
	 * RT.keyword themselves, and interning returns the same Keyword instance for the same name.
	 */
	public static Keyword fileKeyword;
	public static Keyword columnKeyword;
	/**
	 * Boxed Integer 1, the same :column value that every metadata map in __init0 uses.
	 */
	public static Object columnOne;
	public static Keyword lineKeyword;
	/**
	 * Set to 43, the same number stored under :line in calculateDelayMeta.
	 */
	public static Object lineCalculateDelay;
	public static Keyword arglistsKeyword;
	public static Object calculateDelayArglists;
	/**
	 * Attached to calculateDelayVar in load before its root is bound, replacing any metadata the
	 * Var already had.
	 */
	public static AFn calculateDelayMeta;
	public static Var pauseOrThrowVar;
	public static Object linePauseOrThrow;
	public static Object pauseOrThrowArglists;
	/**
	 * The :doc key, present in most of the metadata maps here but absent from those of
	 * calculate-delay and get-throttle-if-bad.
	 */
	public static Keyword docKeyword;
	public static AFn pauseOrThrowMeta;
	public static Var pauseLoopVar;
	public static Object linePauseLoop;
	public static Object pauseLoopArglists;
	public static AFn pauseLoopMeta;
	public static Var getThrottleIfBadVar;
	public static Object lineGetThrottleIfBad;
	public static Object getThrottleIfBadArglists;
	public static AFn getThrottleIfBadMeta;
	/**
	 * The Var name ends in an exclamation mark, and the function behind it is bound from a class
	 * whose name differs from the Var name.
	 */
	public static Var sourceStreamPartitionerLoopVar;
	public static Object lineSourceStreamPartitionerLoop;
	public static Object sourceStreamPartitionerLoopArglists;
	public static AFn sourceStreamPartitionerLoopMeta;
	public static Var sourceStreamPartitionerVar;
	public static Object lineSourceStreamPartitioner;
	public static Object sourceStreamPartitionerArglists;
	public static AFn sourceStreamPartitionerMeta;
	public static Var seqToEnumerableVar;
	public static Object lineSeqToEnumerable;
	public static Object seqToEnumerableArglists;
	public static AFn seqToEnumerableMeta;
	public static Var throttleStreamVar;
	public static Object lineThrottleStream;
	public static Object throttleStreamArglists;
	public static AFn throttleStreamMeta;
	public static Var throttleFileVar;
	public static Object lineThrottleFile;
	public static Object throttleFileArglists;
	public static AFn throttleFileMeta;

	static {
		// Any Throwable from setup is passed on unchanged through rethrow; because it leaves a
		// static initializer, the JVM reports it as ExceptionInInitializerError unless it is
		// already an Error, and the class cannot be used in that loader afterwards.
		try {
			// Must run first, because load dereferences Vars and metadata maps that are still null
			// until __init0 assigns them.
			__init0();
			// Pushes thread bindings that include the current namespace and the class loader of
			// this class, so code run by load resolves against them; each push needs the pop in
			// the finally below.
			clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.backups.throttler__init").getClassLoader());
			try {
				load();
			} finally {
				// Runs in finally so the bindings are removed even when load throws; without it
				// they would stay on this thread's binding stack.
				Var.popThreadBindings();
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Expects __init0 to have filled the fields and the static block to have pushed the namespace
	 * bindings; calling it again rebinds every Var root to a new function instance.
	 */
	public static void load() {
		try {
			((IFn)inNsVar.getRawRoot()).invoke(namespaceSymbol);
			((IFn)new throttler$loading__4910__auto__()).invoke();
			// register the namespace unless it is clojure.core itself
			if (!((Symbol)namespaceSymbol).equals(clojureCoreSymbol)) {
				// The Callable runs inside an STM transaction, so the ref changes it makes commit
				// together and its body may be retried on conflict.
				LockingTransaction.runInTransaction((Callable)new throttler$fn__12398());
			}
			// For each Var, setMeta replaces the whole metadata map and bindRoot then installs the
			// function; code that looks up the Var when it calls sees the new root without being
			// reloaded.
			calculateDelayVar.setMeta((IPersistentMap)calculateDelayMeta);
			calculateDelayVar.bindRoot(new throttler$calculate_delay());
			
			pauseOrThrowVar.setMeta((IPersistentMap)pauseOrThrowMeta);
			pauseOrThrowVar.bindRoot(new throttler$pause_or_throw());
			
			pauseLoopVar.setMeta((IPersistentMap)pauseLoopMeta);
			pauseLoopVar.bindRoot(new throttler$pause_loop());
			getThrottleIfBadVar.setMeta((IPersistentMap)getThrottleIfBadMeta);
			getThrottleIfBadVar.bindRoot(new throttler$get_throttle_if_bad());
			sourceStreamPartitionerLoopVar.setMeta((IPersistentMap)sourceStreamPartitionerLoopMeta);
			sourceStreamPartitionerLoopVar.bindRoot(new throttler$source_stream_partitioner_loop_BANG_());
			sourceStreamPartitionerVar.setMeta((IPersistentMap)sourceStreamPartitionerMeta);
			sourceStreamPartitionerVar.bindRoot(new throttler$source_stream_partitioner());
			seqToEnumerableVar.setMeta((IPersistentMap)seqToEnumerableMeta);
			seqToEnumerableVar.bindRoot(new throttler$seq__GT_Enumerable());
			throttleStreamVar.setMeta((IPersistentMap)throttleStreamMeta);
			throttleStreamVar.bindRoot(new throttler$throttle_stream());
			throttleFileVar.setMeta((IPersistentMap)throttleFileMeta);
			throttleFileVar.bindRoot(new throttler$throttle_file());
		} catch (Throwable undeclared) {
			// Errors from any single binding stop the rest: Vars later in this list keep whatever
			// root they had before.
			throw rethrow(undeclared);
		}
	}

	/**
	 * RT.var finds or creates the namespace and interns the named Var in it, so every Var exists,
	 * still unbound, before load gives it a root.
	 */
	public static void __init0() {
			inNsVar = (Var)RT.var("clojure.core", "in-ns");
			// withMeta returns a new Symbol carrying the :doc map rather than changing the
			// interned one.
			namespaceSymbol = (AFn)((IObj)Symbol.intern((String)null, "norberix.backups.throttler")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword((String)null, "doc"), " Throttler\n    ------------------------\n    When you have an input stream (such as a file) that needs to be throttled on send, this will\n    allow you to do that. The return is a throttled input-stream and a kill-channel. Anything sent\n    on the kill-channel will halt the processing on the thread that is throttling and filling the\n    source stream.\n\n    Dependencies:\n    * core.async - uses chan, timeout and alts!! to implemen sleep and cancel functionality\n    * tools.logging - logging messages\n    * clj-time - obtaining time for rate calculations\n    * norberix.conf - obtains values from the config\n\n    Known Uses:\n    * create-blob in backup/destinations uses this to throttle file sends to s3\n    * get-file from s3 will throttle a stream using this\n\n    Implementation:\n    The throttler uses the java.io package to read a stream of bytes from a source stream with\n    the source-stream-partitioner-loop! fn, producing a lazy sequence of smaller InputStream objects.\n    This technique has two benefits:\n\n    1. The memory impact of processing large files can be controlled since a single, fixed size buffer\n    is used to copy the bytes from the source stream.\n\n    2. The reading and processing of bytes only occurs as the bytes are being consumed, providing a\n    natural back pressure to the throttling process.\n\n    The throttler then wraps this lazy sequence of InputStream chunks using java.io.SequenceInputStream,\n    which provides a seamless InputStream API for the backing sequence of smaller parts. This will\n    continue until the source stream is either finished, producing a nil instead of an InputStream, or\n    until close() is called on the source stream.\n\n    As smaller InputStream chunks are being produced, the source-stream-partitioner-loop! fn calls the\n    pause-loop fn that will cause the current thread to sleep in order to maintain a transfer rate with\n    in the specified limit."}));
			clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
		calculateDelayVar = (Var)RT.var("norberix.backups.throttler", "calculate-delay");
		fileKeyword = (Keyword)RT.keyword((String)null, "file");
		columnKeyword = (Keyword)RT.keyword((String)null, "column");
		// The cast autoboxes the literal, so the field holds an Integer, like the line fields that
		// follow.
		columnOne = (Object)1;
		lineKeyword = (Keyword)RT.keyword((String)null, "line");
		lineCalculateDelay = (Object)43;
		arglistsKeyword = (Keyword)RT.keyword((String)null, "arglists");
		// An arglists list holds one vector per arity; this function has a single arity of three
		// parameters, giving ([start-time total-bytes-sent target-rate]).
		calculateDelayArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector((Object[])new Symbol[] {Symbol.intern((String)null, "start-time"), Symbol.intern((String)null, "total-bytes-sent"), Symbol.intern((String)null, "target-rate")})}));
		calculateDelayMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector((Object[])new Symbol[] {Symbol.intern((String)null, "start-time"), Symbol.intern((String)null, "total-bytes-sent"), Symbol.intern((String)null, "target-rate")})})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 43, RT.keyword((String)null, "file"), "norberix/backups/throttler.clj");
		pauseOrThrowVar = (Var)RT.var("norberix.backups.throttler", "pause-or-throw");
		linePauseOrThrow = (Object)52;
		pauseOrThrowArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector((Object[])new Symbol[] {Symbol.intern((String)null, "kill-channel"), Symbol.intern((String)null, "delay")})}));
		docKeyword = (Keyword)RT.keyword((String)null, "doc");
		pauseOrThrowMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector((Object[])new Symbol[] {Symbol.intern((String)null, "kill-channel"), Symbol.intern((String)null, "delay")})})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "doc"), "Causes the current thread of execution to sleep for delay seconds or until a message is sent\n  on the kill-channel. Returns nil if the delay was completed or raises an exception if a message\n  was detected on kill-channel.", RT.keyword((String)null, "line"), 52, RT.keyword((String)null, "file"), "norberix/backups/throttler.clj");
		pauseLoopVar = (Var)RT.var("norberix.backups.throttler", "pause-loop");
		linePauseLoop = (Object)61;
		// Four parameters, with the kill channel first, followed by the start time, the byte count
		// so far and the rate.
		pauseLoopArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector((Object[])new Symbol[] {Symbol.intern((String)null, "kill-channel"), Symbol.intern((String)null, "start-time"), Symbol.intern((String)null, "total-bytes-sent"), Symbol.intern((String)null, "bytes-per-second")})}));
		pauseLoopMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector((Object[])new Symbol[] {Symbol.intern((String)null, "kill-channel"), Symbol.intern((String)null, "start-time"), Symbol.intern((String)null, "total-bytes-sent"), Symbol.intern((String)null, "bytes-per-second")})})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "doc"), "This function recalculates the throttle and then blocks the current thread, if a delay is needed\n  to achieve a particular throttle rate.\n\n  - If the delay is too long (exceeds configured value) then the delay will default to max-seconds-to-sleep\n  is used instead of the computed delay.\n\n  - If delay is > 0 then then we pause for delay while confirming that no message is sent\n  on kill-channel\n\n  - If delay is = 0 then we pause for seconds-to-read-kill-channel to ensure that we have not been\n  asked to halt\n\n  Whenever a delay happens, the kill-channel is also checked for a message, any message on it will\n  halt this process. It is currently being called while building chunks of source data to maintain\n  a transfer rate maxmium. This function does not return anything.", RT.keyword((String)null, "line"), 61, RT.keyword((String)null, "file"), "norberix/backups/throttler.clj");
		getThrottleIfBadVar = (Var)RT.var("norberix.backups.throttler", "get-throttle-if-bad");
		lineGetThrottleIfBad = (Object)93;
		// A single parameter, the rate in bytes per second.
		getThrottleIfBadArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector((Object[])new Symbol[] {Symbol.intern((String)null, "throttle-bytes-per-second")})}));
		getThrottleIfBadMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector((Object[])new Symbol[] {Symbol.intern((String)null, "throttle-bytes-per-second")})})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 93, RT.keyword((String)null, "file"), "norberix/backups/throttler.clj");
		sourceStreamPartitionerLoopVar = (Var)RT.var("norberix.backups.throttler", "source-stream-partitioner-loop!");
		lineSourceStreamPartitionerLoop = (Object)104;
		// The only parameter is a map-destructuring form rather than a symbol, which is why the
		// inner array is Object[]: the function takes one map, binds eight of its keys by name,
		// and binds the whole map as loop-state.
		sourceStreamPartitionerLoopArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector((Object[])new Object[] {RT.map(RT.keyword((String)null, "keys"), RT.vector((Object[])new Symbol[] {Symbol.intern((String)null, "source-stream"), Symbol.intern((String)null, "kill-channel"), Symbol.intern((String)null, "read-buffer-current"), Symbol.intern((String)null, "read-buffer-next"), Symbol.intern((String)null, "read-buffer-size"), Symbol.intern((String)null, "start-time"), Symbol.intern((String)null, "bytes-per-second"), Symbol.intern((String)null, "total-bytes-sent")}), RT.keyword((String)null, "as"), Symbol.intern((String)null, "loop-state"))})}));
		sourceStreamPartitionerLoopMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector((Object[])new Object[] {RT.map(RT.keyword((String)null, "keys"), RT.vector((Object[])new Symbol[] {Symbol.intern((String)null, "source-stream"), Symbol.intern((String)null, "kill-channel"), Symbol.intern((String)null, "read-buffer-current"), Symbol.intern((String)null, "read-buffer-next"), Symbol.intern((String)null, "read-buffer-size"), Symbol.intern((String)null, "start-time"), Symbol.intern((String)null, "bytes-per-second"), Symbol.intern((String)null, "total-bytes-sent")}), RT.keyword((String)null, "as"), Symbol.intern((String)null, "loop-state"))})})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "doc"), "From a given state map, produces the next InputStream object and a lazy-seq placeholder\n  from the active source-stream. This is internally used by source-stream-partitioner to\n  loop over the file contents and should not be used directly. This function does produce a\n  side effect on the source-stream object and is not pure or idempotent.", RT.keyword((String)null, "line"), 104, RT.keyword((String)null, "file"), "norberix/backups/throttler.clj");
		sourceStreamPartitionerVar = (Var)RT.var("norberix.backups.throttler", "source-stream-partitioner");
		lineSourceStreamPartitioner = (Object)124;
		// Three parameters: the stream to split, the rate and the kill channel.
		sourceStreamPartitionerArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector((Object[])new Symbol[] {Symbol.intern((String)null, "source-stream"), Symbol.intern((String)null, "bytes-per-second"), Symbol.intern((String)null, "kill-channel")})}));
		sourceStreamPartitionerMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector((Object[])new Symbol[] {Symbol.intern((String)null, "source-stream"), Symbol.intern((String)null, "bytes-per-second"), Symbol.intern((String)null, "kill-channel")})})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "doc"), "Produces a lazy sequence of InputStream buffers that contain a part of the source-stream\n  data. Once there is no more data in the source-stream, the sequence will produce nil.", RT.keyword((String)null, "line"), 124, RT.keyword((String)null, "file"), "norberix/backups/throttler.clj");
		seqToEnumerableVar = (Var)RT.var("norberix.backups.throttler", "seq->Enumerable");
		lineSeqToEnumerable = (Object)140;
		// One parameter named seq; the :doc entry in the metadata below ties its result to
		// java.io.SequenceInputStream.
		seqToEnumerableArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector((Object[])new Symbol[] {Symbol.intern((String)null, "seq")})}));
		seqToEnumerableMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector((Object[])new Symbol[] {Symbol.intern((String)null, "seq")})})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "doc"), "Takes a sequence and returns a java.util.Enumerable wrapper of the sequence.\n  Required when interfacing with java.io.SequenceInputStream. This function is the\n  completement to the enumeration-seq core function.\n  ", RT.keyword((String)null, "line"), 140, RT.keyword((String)null, "file"), "norberix/backups/throttler.clj");
		throttleStreamVar = (Var)RT.var("norberix.backups.throttler", "throttle-stream");
		lineThrottleStream = (Object)160;
		// Two parameters: the stream to wrap and the rate ceiling.
		throttleStreamArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector((Object[])new Symbol[] {Symbol.intern((String)null, "source-stream"), Symbol.intern((String)null, "max-bytes-per-second")})}));
		throttleStreamMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector((Object[])new Symbol[] {Symbol.intern((String)null, "source-stream"), Symbol.intern((String)null, "max-bytes-per-second")})})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "doc"), "Wraps a source java.io.InputStream,so that reading bytes from the stream will\n  be limited to a maximum number of bytes per second.", RT.keyword((String)null, "line"), 160, RT.keyword((String)null, "file"), "norberix/backups/throttler.clj");
		throttleFileVar = (Var)RT.var("norberix.backups.throttler", "throttle-file");
		lineThrottleFile = (Object)177;
		// Two parameters, file and max-bytes-per-second, matching throttle-stream except for the
		// first.
		throttleFileArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector((Object[])new Symbol[] {Symbol.intern((String)null, "file"), Symbol.intern((String)null, "max-bytes-per-second")})}));
		// The last metadata map built here; its :line of 177 matches lineThrottleFile, as every
		// line field matches its own map.
		throttleFileMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector((Object[])new Symbol[] {Symbol.intern((String)null, "file"), Symbol.intern((String)null, "max-bytes-per-second")})})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "doc"), "Attempts to create an input stream from file and then wraps the input stream in\n  the throttling logic. This function returns a vector where the first element is the\n  throttled input stream and the second element is a core.async channel that can be used\n  to wake up the throttle if currently in a sleep.\n\n  This is a conviencnce function for (throttle-stream (io/input-stream file)).", RT.keyword((String)null, "line"), 177, RT.keyword((String)null, "file"), "norberix/backups/throttler.clj");
	}

	// rethrows any throwable unchecked
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so this unchecked cast satisfies
		// Java's checked-exception rule while the original Throwable is thrown as is. The method
		// never returns, and its return type only lets callers write throw rethrow(e) so the
		// compiler treats that path as ending.
		throw (T)thrown;
	}
}
