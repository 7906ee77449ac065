/*
 * Loads the Clojure namespace norberix.nodedetails.streams when the class is initialized. The
 * static block fills the static constants through __init0. It then pushes namespace and
 * class-loader bindings, runs load, and pops those bindings again. load makes the namespace
 * current with in-ns and runs its loading function, then gives each namespace var its metadata map
 * and root value in a fixed order. The constants are shared between __init0 and load, so __init0
 * must finish first. One var, streams-cache, holds a value computed once during load; the other
 * ten hold new function objects.
 */
package norberix.nodedetails;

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
 * Every var, symbol, keyword, number and metadata map that load reads is kept in a public static
 * field, filled once by __init0 and indexed by the order __init0 creates them.
 */
public class streams__init
{

/**
 * Var for clojure.core/in-ns, which load calls with const__1 as its first step to make the streams
 * namespace current.
 */
public static Var const__0;
/**
 * Symbol of this namespace, passed to in-ns and compared with const__2 before the transaction
 * step.
 */
public static AFn const__1;
public static AFn const__2;
/**
 * Var streams-cache, whose root is a single value computed during load rather than a function.
 */
public static Var const__3;
public static Keyword const__4;
public static Keyword const__5;
public static Object const__6;
public static Keyword const__7;
public static Object const__8;
/**
 * Metadata for streams-cache: source column, line and file, with no arglists or doc entries.
 */
public static AFn const__9;
/**
 * Var for norberix.cache/get-cache-agent, called once with no arguments to produce the root of
 * streams-cache.
 */
public static Var const__10;
public static Var const__11;
public static Object const__12;
public static Keyword const__13;
public static Object const__14;
public static Keyword const__15;
public static AFn const__16;
public static Var const__17;
public static Object const__18;
public static Object const__19;
public static AFn const__20;
public static Var const__21;
public static Object const__22;
public static Object const__23;
public static AFn const__24;
public static Var const__25;
public static Object const__26;
public static Object const__27;
public static AFn const__28;
public static Var const__29;
public static Object const__30;
public static Object const__31;
public static AFn const__32;
public static Var const__33;
public static Object const__34;
public static Object const__35;
public static AFn const__36;
public static Var const__37;
public static Object const__38;
public static Object const__39;
public static AFn const__40;
public static Var const__41;
public static Object const__42;
public static Object const__43;
public static AFn const__44;
public static Var const__45;
public static Object const__46;
public static Object const__47;
public static AFn const__48;
public static Var const__49;
public static Object const__50;
public static Object const__51;
public static AFn const__52;

static {
 // __init0 runs before the bindings are pushed, so every constant is already set when load reads
 // it; any Throwable from either step reaches the catch below and is rethrown as the same object.
 try {
  __init0();
  // Pushes thread bindings that include the current namespace and this class's loader, so the
  // in-ns call inside load changes a thread-local binding rather than a global one.
  clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.nodedetails.streams__init").getClassLoader());
  try {
   load();
  }
  finally {
   // Popping in finally keeps the pushed bindings from staying on the initializing thread when
   // load throws partway through.
   Var.popThreadBindings();
  }
 } catch (Throwable t) { throw rethrowUnchecked(t); }
}

/**
 * Order matters here: the namespace must be current and its loading function run before any var
 * below is given its root. Each var gets its metadata before its root value.
 */
public static void load() { try {
((IFn)const__0.getRawRoot()).invoke(const__1);

((IFn)(new streams$loading__4910__auto__())).invoke();
 // Runs a function inside a locking transaction unless the namespace symbol equals clojure.core;
 // const__1 and const__2 are interned from different names, so the step always runs here.
 if(!((Symbol)const__1).equals(const__2))
 LockingTransaction.runInTransaction((Callable) (new streams$fn__8796()));
// One local is reused for every var; each pair of setMeta and bindRoot finishes before the local
// is pointed at the next var.
Var v;
v = const__3;
v.setMeta((IPersistentMap)const__9);
// The root is the object returned by this one call, so every reader of streams-cache sees that
// same object until the var is rebound.
v.bindRoot(((IFn)const__10.getRawRoot()).invoke());
v = const__11;
v.setMeta((IPersistentMap)const__16);
// From here on, each var's root is a fresh function instance; the metadata set just before it
// supplies arglists and doc for tools that inspect the var.
v.bindRoot(new streams$parse_file_progress());
v = const__17;
v.setMeta((IPersistentMap)const__20);
v.bindRoot(new streams$make_complete());
v = const__21;
v.setMeta((IPersistentMap)const__24);
v.bindRoot(new streams$get_stream_progress());
v = const__25;
v.setMeta((IPersistentMap)const__28);
v.bindRoot(new streams$get_destination_ips());
v = const__29;
v.setMeta((IPersistentMap)const__32);
v.bindRoot(new streams$get_streams_helper());
v = const__33;
v.setMeta((IPersistentMap)const__36);
v.bindRoot(new streams$format_outgoing_files());
v = const__37;
v.setMeta((IPersistentMap)const__40);
v.bindRoot(new streams$process_stream());
v = const__41;
v.setMeta((IPersistentMap)const__44);
v.bindRoot(new streams$get_outgoing_files());
v = const__45;
v.setMeta((IPersistentMap)const__48);
// get-destinations and get-streams both carry an arglist of one empty vector, so the metadata
// declares them as taking no arguments.
v.bindRoot(new streams$get_destinations());
v = const__49;
v.setMeta((IPersistentMap)const__52);
v.bindRoot(new streams$get_streams());
} catch (Throwable t) { throw rethrowUnchecked(t); }
}

public static void __init0(){
 // RT.var interns the var, creating it in the named namespace if absent, so load can bind roots on
 // vars that did not exist before.
 const__0 = (Var) RT.var("clojure.core","in-ns");
 const__1 = (AFn) Symbol.intern(null, "norberix.nodedetails.streams");
 const__2 = (AFn) Symbol.intern(null, "clojure.core");
 const__3 = (Var) RT.var("norberix.nodedetails.streams","streams-cache");
 const__4 = (Keyword) (RT.keyword(null, "file") );
const__5 = (Keyword)  RT.keyword(null, "column");
const__6 = Integer.valueOf( 3);
const__7 = (Keyword)  RT.keyword(null, "line");
const__8 = Integer.valueOf( 10);
// Worked example: this map holds three entries, column 3, the source line and the file path
// norberix/nodedetails/streams.clj, attached to streams-cache by setMeta in load.
const__9 = (AFn) RT.map(RT.keyword(null, "column"), Integer.valueOf( 3), RT.keyword(null, "line"), Integer.valueOf( 10), RT.keyword(null, "file"), "norberix/nodedetails/streams.clj");
 const__10 = (Var) RT.var("norberix.cache","get-cache-agent");
 const__11 = (Var) RT.var("norberix.nodedetails.streams","parse-file-progress");
 const__12 = Integer.valueOf( 12);
 const__13 = (Keyword) (RT.keyword(null, "arglists"));
 // An arglist is stored as a list of vectors, one vector per arity; here a single arity taking
 // input.
 const__14 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "input"))}));
 const__15 = (Keyword) RT.keyword(null, "doc");
 // Same position keys as const__9 plus arglists and doc; the doc states an input such as
 // progress=10/100 - 10% maps to a filename with completed and total bytes.
 const__16 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "input"))})), RT.keyword(null, "column"), Integer.valueOf( 3), RT.keyword(null, "doc"), "Parse a single file line.\n\n    input is in the format: Keyspace1/Standard1-g-17-comp sections=1 progress=10/100 - 10%\n\n    Return {filename: [bytes-completed bytes-total]}", RT.keyword(null, "line"), Integer.valueOf( 12), RT.keyword(null, "file"), "norberix/nodedetails/streams.clj");
 const__17 = (Var) RT.var("norberix.nodedetails.streams","make-complete");
 const__18 = Integer.valueOf( 22);
 const__19 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "files"))}));
 const__20 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "files"))})), RT.keyword(null, "column"), Integer.valueOf( 3), RT.keyword(null, "doc"), "Helper function to set all files in the list as being complete\n\n    This is used on remembered file data.  We assume all known files are complete, and any\n    disagreement from the more up-to-date data will overwrite it as such.  We do this to\n    account for file data being removed from the streaming mbean upon completion\n\n    files: List of files to make complete\n\n    Return list of files with same total bytes, but compelted bytes=total bytes", RT.keyword(null, "line"), Integer.valueOf( 22), RT.keyword(null, "file"), "norberix/nodedetails/streams.clj");
 const__21 = (Var) RT.var("norberix.nodedetails.streams","get-stream-progress");
 const__22 = Integer.valueOf( 41);
 const__23 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "host"),Symbol.intern(null, "files"))}));
 const__24 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "host"),Symbol.intern(null, "files"))})), RT.keyword(null, "column"), Integer.valueOf( 3), RT.keyword(null, "doc"), "Generate a single progress value for the given host\n    host: IP of the destination\n    files: List of files being streamed\n\n    Return float 0.0-1.0", RT.keyword(null, "line"), Integer.valueOf( 41), RT.keyword(null, "file"), "norberix/nodedetails/streams.clj");
 const__25 = (Var) RT.var("norberix.nodedetails.streams","get-destination-ips");
 const__26 = Integer.valueOf( 72);
 const__27 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "get-destinations-fn"))}));
 const__28 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "get-destinations-fn"))})), RT.keyword(null, "column"), Integer.valueOf( 3), RT.keyword(null, "doc"), "Get list of IPs we know we could be streaming to\n    get-destinations-fn is a function to get inetaddresses for nodes we're streaming to right now\n\n    Return list of IP address strings", RT.keyword(null, "line"), Integer.valueOf( 72), RT.keyword(null, "file"), "norberix/nodedetails/streams.clj");
 const__29 = (Var) RT.var("norberix.nodedetails.streams","get-streams-helper");
 const__30 = Integer.valueOf( 82);
 const__31 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "get-destinations-fn"),Symbol.intern(null, "get-outfiles-fn"))}));
 const__32 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "get-destinations-fn"),Symbol.intern(null, "get-outfiles-fn"))})), RT.keyword(null, "column"), Integer.valueOf( 3), RT.keyword(null, "doc"), "Generate actual stream data based on data from given functions\n    get-destinations-fn: Function that returns list of inetaddresses for outgoing streams\n    get-outfiles-fn: Function that will take a host and return a list of streaming files\n\n    Return {ip: progress (0.0-1.0)", RT.keyword(null, "line"), Integer.valueOf( 82), RT.keyword(null, "file"), "norberix/nodedetails/streams.clj");
 const__33 = (Var) RT.var("norberix.nodedetails.streams","format-outgoing-files");
 const__34 = Integer.valueOf( 105);
 const__35 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "data"))}));
 const__36 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "data"))})), RT.keyword(null, "column"), Integer.valueOf( 3), RT.keyword(null, "doc"), "Formats the result to match output of C* 1.2 that other parts of the code expect.\n\n    Returns a list of strings", RT.keyword(null, "line"), Integer.valueOf( 105), RT.keyword(null, "file"), "norberix/nodedetails/streams.clj");
 const__37 = (Var) RT.var("norberix.nodedetails.streams","process-stream");
 const__38 = Integer.valueOf( 115);
 const__39 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "streams"))}));
 const__40 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "streams"))})), RT.keyword(null, "column"), Integer.valueOf( 3), RT.keyword(null, "doc"), "Refactoring parts needed by both get-destinations and get-outgoing-files\n\n    Returns collection of map objects", RT.keyword(null, "line"), Integer.valueOf( 115), RT.keyword(null, "file"), "norberix/nodedetails/streams.clj");
 const__41 = (Var) RT.var("norberix.nodedetails.streams","get-outgoing-files");
 const__42 = Integer.valueOf( 133);
 const__43 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "node_ip"))}));
 const__44 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "node_ip"))})), RT.keyword(null, "column"), Integer.valueOf( 3), RT.keyword(null, "doc"), "Gets the raw JMX data from Cassandra 2.0 and passes it to the formatter\n\n    The datastructure from JMX is complicated.  It's a collection of Stream objects, which has\n    collection of session objects, which have a collection of sending files objects, which\n    contain the information we are looking for.\n\n    Returns a list of strings", RT.keyword(null, "line"), Integer.valueOf( 133), RT.keyword(null, "file"), "norberix/nodedetails/streams.clj");
 const__45 = (Var) RT.var("norberix.nodedetails.streams","get-destinations");
 const__46 = Integer.valueOf( 149);
 // An empty vector inside the list records a single zero-argument arity.
 const__47 = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
 const__48 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword(null, "column"), Integer.valueOf( 3), RT.keyword(null, "doc"), "This is the 2.0 specific version for getting list of destinations for streaming\n\n    Returns a collection of INetAddress objects", RT.keyword(null, "line"), Integer.valueOf( 149), RT.keyword(null, "file"), "norberix/nodedetails/streams.clj");
 const__49 = (Var) RT.var("norberix.nodedetails.streams","get-streams");
 const__50 = Integer.valueOf( 161);
 const__51 = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
 const__52 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword(null, "column"), Integer.valueOf( 3), RT.keyword(null, "doc"), "Get outgoing stream data for current c* node\n\n    Return {ip: progress (0.0-1.0}", RT.keyword(null, "line"), Integer.valueOf( 161), RT.keyword(null, "file"), "norberix/nodedetails/streams.clj");
}

/**
 * Declares a RuntimeException return only so callers can write throw rethrowUnchecked(t); the
 * method never returns normally.
 */
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t)
                                throws T
 {
 // The cast to T is unchecked because of erasure, so t is thrown unchanged, checked or not,
 // without being wrapped.
 throw (T) t;
 }
}
