/*
 * Loads the norberix.os.osx-metrics Clojure namespace into the runtime. Class initialization first
 * fills the static constants with interned vars, symbols, keywords and metadata maps, then binds
 * the namespace and class loader for the current thread and runs load. load enters the namespace
 * and defines each var by attaching its metadata map and binding its root to a function object of
 * a companion osx_metrics$ class. It ends by grouping six reporting functions into two vectors.
 * The constants are shared state written by __init0 and __init1, and both must finish before load
 * reads them.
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
 * Holds every var, keyword, symbol and metadata map that load needs as public static fields, so
 * each is looked up or built once during class initialization instead of on every use.
 */
public class osx_metrics__init{
/**
 * const__0 is clojure.core/in-ns and const__1 the namespace symbol passed to it. From const__11
 * on, each defined function uses four consecutive constants: its Var, its source line as a boxed
 * Integer, an arglists list, and the metadata map built from them.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
/**
 * const__4, const__5 and const__7 are the :file, :column and :line keywords reused as keys in
 * every metadata map, and const__6 is the column value 3 shared by all of them.
 */
public static Keyword const__4;
public static Keyword const__5;
public static Object const__6;
public static Keyword const__7;
public static Object const__8;
/**
 * Metadata for sendmap, which has no :arglists entry because its root is copied from another var
 * rather than built from a function body here.
 */
public static AFn const__9;
public static Var const__10;
public static Var const__11;
public static Object const__12;
public static Keyword const__13;
public static Object const__14;
public static AFn const__15;
public static Var const__16;
public static Object const__17;
public static Object const__18;
public static AFn const__19;
public static Var const__20;
public static Object const__21;
public static Object const__22;
public static AFn const__23;
public static Var const__24;
public static Object const__25;
public static Object const__26;
public static AFn const__27;
public static Var const__28;
public static Object const__29;
public static Object const__30;
public static AFn const__31;
public static Var const__32;
public static Object const__33;
public static Object const__34;
public static AFn const__35;
public static Var const__36;
public static Object const__37;
public static Object const__38;
public static AFn const__39;
public static Var const__40;
public static Object const__41;
public static Object const__42;
public static AFn const__43;
public static Var const__44;
public static Object const__45;
public static Object const__46;
public static AFn const__47;
public static Var const__48;
public static Object const__49;
public static Object const__50;
public static AFn const__51;
public static Var const__52;
public static Object const__53;
public static Object const__54;
public static AFn const__55;
public static Var const__56;
public static Object const__57;
public static Object const__58;
public static AFn const__59;
public static Var const__60;
public static Object const__61;
public static Object const__62;
public static AFn const__63;
public static Var const__64;
public static Object const__65;
public static Object const__66;
public static AFn const__67;
public static Var const__68;
public static Object const__69;
public static Object const__70;
public static AFn const__71;
public static Var const__72;
public static Object const__73;
public static Object const__74;
public static AFn const__75;
public static Var const__76;
public static Object const__77;
public static Object const__78;
public static AFn const__79;
public static Var const__80;
public static Object const__81;
public static Object const__82;
public static AFn const__83;
public static Var const__84;
public static Object const__85;
public static Object const__86;
public static AFn const__87;
public static Var const__88;
public static Object const__89;
public static Object const__90;
public static AFn const__91;
/**
 * long-collectors and short-collectors hold vectors, not functions, so their metadata maps carry
 * only file, column and line.
 */
public static Var const__92;
public static Object const__93;
public static Object const__94;
public static AFn const__95;
public static Var const__96;
public static Object const__97;
public static Object const__98;
public static AFn const__99;
public static Var const__100;
public static Object const__101;
public static Object const__102;
/**
 * The :doc keyword appears only in the metadata of collectors, the one var here with a docstring.
 */
public static AFn const__103;
public static Var const__104;
public static Object const__105;
public static Object const__106;
public static AFn const__107;
public static Var const__108;
public static Object const__109;
public static AFn const__110;
public static Var const__111;
public static Object const__112;
public static AFn const__113;
public static Var const__114;
public static Object const__115;
public static Object const__116;
public static AFn const__117;
public static Var const__118;
public static Object const__119;
public static Object const__120;
public static Keyword const__121;
public static AFn const__122;

/**
 * Runs after all constants exist. It defines the vars in source order, and that order matters:
 * later definitions read the roots of earlier ones.
 */
public static void load() {
try{
   ((IFn)const__0.getRawRoot()).invoke(const__1);
((IFn)new osx_metrics$loading__4910__auto__()).invoke();
// Symbol equality compares namespace and name, and the two symbols have different names. The
// branch therefore always runs its function inside a LockingTransaction.
if(!((Symbol)const__1).equals(const__2))
 {LockingTransaction.runInTransaction((Callable)new osx_metrics$fn__11021());}
{
// sendmap receives the current root value of norberix.os.linux-metrics/sendmap, not the var
// itself. A later change to that var's root is not seen here, and that namespace must already be
// loaded for this var to get a function.
Var var = const__3;
var.setMeta((IPersistentMap)const__9);
var.bindRoot(const__10.getRawRoot());}
{
Var var = const__11;
var.setMeta((IPersistentMap)const__15);
// Metadata declares one argument, lines, for the interface parser that get-network-interfaces
// feeds.
var.bindRoot(new osx_metrics$parse_network_interfaces());}
{
Var var = const__16;
var.setMeta((IPersistentMap)const__19);
// The arglists ([] [proc-runner]) show two arities, no argument or a process runner. Arglists are
// descriptive metadata only; the function object alone decides which arities really work.
var.bindRoot(new osx_metrics$get_network_interfaces());}
{
Var var = const__20;
var.setMeta((IPersistentMap)const__23);
var.bindRoot(new osx_metrics$parse_netstat_line());}
{
Var var = const__24;
var.setMeta((IPersistentMap)const__27);
var.bindRoot(new osx_metrics$parse_net_stats());}
{
Var var = const__28;
var.setMeta((IPersistentMap)const__31);
// Declared as taking old-stats and new-stats, two snapshots produced by parse-net-stats, to
// compute a difference between them.
var.bindRoot(new osx_metrics$diff_net_stats());}
{
Var var = const__32;
var.setMeta((IPersistentMap)const__35);
// report-net-stats is declared as [proc-runner sendf period & previous], so a previous sample may
// be passed as an optional trailing argument.
var.bindRoot(new osx_metrics$report_net_stats());}
{
Var var = const__36;
var.setMeta((IPersistentMap)const__39);
var.bindRoot(new osx_metrics$parse_load_avg());}
{
Var var = const__40;
var.setMeta((IPersistentMap)const__43);
var.bindRoot(new osx_metrics$get_load_avg());}
{
Var var = const__44;
var.setMeta((IPersistentMap)const__47);
var.bindRoot(new osx_metrics$report_load_avg());}
{
Var var = const__48;
var.setMeta((IPersistentMap)const__51);
var.bindRoot(new osx_metrics$parse_cpu_stats());}
{
Var var = const__52;
var.setMeta((IPersistentMap)const__55);
// get-cpu-stats takes a sample-length and an optional proc-runner, the same arity pattern that
// get-iostats uses.
var.bindRoot(new osx_metrics$get_cpu_stats());}
{
Var var = const__56;
var.setMeta((IPersistentMap)const__59);
var.bindRoot(new osx_metrics$report_cpu_stats());}
{
Var var = const__60;
var.setMeta((IPersistentMap)const__63);
// Two version-specific memory parsers are bound first, then parse-mem-stats; all three take the
// same lines argument.
var.bindRoot(new osx_metrics$parse_mem_stats_10_9());}
{
Var var = const__64;
var.setMeta((IPersistentMap)const__67);
var.bindRoot(new osx_metrics$parse_mem_stats_10_8());}
{
Var var = const__68;
var.setMeta((IPersistentMap)const__71);
var.bindRoot(new osx_metrics$parse_mem_stats());}
{
Var var = const__72;
var.setMeta((IPersistentMap)const__75);
var.bindRoot(new osx_metrics$get_mem_stats());}
{
Var var = const__76;
var.setMeta((IPersistentMap)const__79);
var.bindRoot(new osx_metrics$report_mem_stats());}
{
Var var = const__80;
var.setMeta((IPersistentMap)const__83);
// The disk-space parsers take valid-partitions ahead of the line or lines, so the caller supplies
// the partition filter.
var.bindRoot(new osx_metrics$parse_disk_space_line());}
{
Var var = const__84;
var.setMeta((IPersistentMap)const__87);
var.bindRoot(new osx_metrics$parse_disk_space());}
{
Var var = const__88;
var.setMeta((IPersistentMap)const__91);
var.bindRoot(new osx_metrics$get_disk_space_stats());}
{
Var var = const__92;
var.setMeta((IPersistentMap)const__95);
var.bindRoot(new osx_metrics$report_disk_space_stats());}
{
Var var = const__96;
var.setMeta((IPersistentMap)const__99);
var.bindRoot(new osx_metrics$parse_iostats());}
{
Var var = const__100;
var.setMeta((IPersistentMap)const__103);
var.bindRoot(new osx_metrics$get_iostats());}
{
Var var = const__104;
var.setMeta((IPersistentMap)const__107);
var.bindRoot(new osx_metrics$report_iostats());}
{
Var var = const__108;
var.setMeta((IPersistentMap)const__110);
// Reads the already-bound roots of report-net-stats, report-iostats and report-cpu-stats, in that
// order. Moving this above their definitions would store whatever those vars held at that moment
// instead of the functions.
var.bindRoot(RT.vector(const__32.getRawRoot(),const__104.getRawRoot(),const__56.getRawRoot()));}
{
Var var = const__111;
var.setMeta((IPersistentMap)const__113);
// short-collectors is [report-load-avg report-mem-stats report-disk-space-stats]. Their arglists
// take only proc-runner and sendf, while all three long collectors also take a period.
var.bindRoot(RT.vector(const__44.getRawRoot(),const__76.getRawRoot(),const__92.getRawRoot()));}
{
Var var = const__114;
var.setMeta((IPersistentMap)const__117);
var.bindRoot(new osx_metrics$get_threadpool_size());}
{
Var var = const__118;
var.setMeta((IPersistentMap)const__122);
// Declared as [send-metric period threadpool]; its docstring describes a result map with :long and
// :short vectors of collector functions.
var.bindRoot(new osx_metrics$collectors());}
}catch(Throwable undeclared$)
{throw rethrow$(undeclared$);}
}

/**
 * Fills the first half of the constants. It must run before __init1, which reuses the keywords
 * const__4, const__5, const__7 and const__13 created here.
 */
public static void __init0() {
const__0 = (Var)RT.var("clojure.core", "in-ns");
// Interning with a null namespace yields an unqualified symbol whose whole name is the dotted
// namespace string.
const__1 = (AFn)Symbol.intern((String)null,"norberix.os.osx-metrics");
const__2 = (AFn)Symbol.intern((String)null,"clojure.core");
// RT.var finds or creates the var in the named namespace. The Var objects therefore exist before
// load gives them roots and metadata.
const__3 = (Var)RT.var("norberix.os.osx-metrics", "sendmap");
const__4 = (Keyword)RT.keyword((String)null, "file");
const__5 = (Keyword)RT.keyword((String)null, "column");
const__6 = 3;
const__7 = (Keyword)RT.keyword((String)null, "line");
const__8 = 9;
const__9 = (AFn)RT.map(const__5, const__6, const__7, const__8, const__4, "norberix/os/osx_metrics.clj");
// Refers to a var in a different namespace. Only its raw root is read, once, by load.
const__10 = (Var)RT.var("norberix.os.linux-metrics", "sendmap");
const__11 = (Var)RT.var("norberix.os.osx-metrics", "parse-network-interfaces");
const__12 = 11;
const__13 = (Keyword)RT.keyword((String)null, "arglists");
const__14 = (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"lines"))));
const__15 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"lines")))), const__5, const__6, const__7, const__12, const__4, "norberix/os/osx_metrics.clj");
const__16 = (Var)RT.var("norberix.os.osx-metrics", "get-network-interfaces");
const__17 = 25;
const__18 = (Object)PersistentList.create(Arrays.asList(RT.vector(), RT.vector(Symbol.intern((String)null,"proc-runner"))));
// Two vectors in the list give two arities: ([] [proc-runner]).
const__19 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(), RT.vector(Symbol.intern((String)null,"proc-runner")))), const__5, const__6, const__7, const__17, const__4, "norberix/os/osx_metrics.clj");
const__20 = (Var)RT.var("norberix.os.osx-metrics", "parse-netstat-line");
const__21 = 34;
const__22 = (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"line"))));
const__23 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"line")))), const__5, const__6, const__7, const__21, const__4, "norberix/os/osx_metrics.clj");
const__24 = (Var)RT.var("norberix.os.osx-metrics", "parse-net-stats");
const__25 = 49;
const__26 = (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"lines"))));
const__27 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"lines")))), const__5, const__6, const__7, const__25, const__4, "norberix/os/osx_metrics.clj");
const__28 = (Var)RT.var("norberix.os.osx-metrics", "diff-net-stats");
const__29 = 54;
const__30 = (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"old-stats"), Symbol.intern((String)null,"new-stats"))));
const__31 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"old-stats"), Symbol.intern((String)null,"new-stats")))), const__5, const__6, const__7, const__29, const__4, "norberix/os/osx_metrics.clj");
const__32 = (Var)RT.var("norberix.os.osx-metrics", "report-net-stats");
const__33 = 58;
// The & symbol inside the vector marks previous as a rest argument in the arglists shown to tools
// and documentation.
const__34 = (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"proc-runner"), Symbol.intern((String)null,"sendf"), Symbol.intern((String)null,"period"), Symbol.intern((String)null,"&"), Symbol.intern((String)null,"previous"))));
const__35 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"proc-runner"), Symbol.intern((String)null,"sendf"), Symbol.intern((String)null,"period"), Symbol.intern((String)null,"&"), Symbol.intern((String)null,"previous")))), const__5, const__6, const__7, const__33, const__4, "norberix/os/osx_metrics.clj");
const__36 = (Var)RT.var("norberix.os.osx-metrics", "parse-load-avg");
const__37 = 72;
const__38 = (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"lines"))));
const__39 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"lines")))), const__5, const__6, const__7, const__37, const__4, "norberix/os/osx_metrics.clj");
const__40 = (Var)RT.var("norberix.os.osx-metrics", "get-load-avg");
const__41 = 77;
const__42 = (Object)PersistentList.create(Arrays.asList(RT.vector(), RT.vector(Symbol.intern((String)null,"proc-runner"))));
const__43 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(), RT.vector(Symbol.intern((String)null,"proc-runner")))), const__5, const__6, const__7, const__41, const__4, "norberix/os/osx_metrics.clj");
const__44 = (Var)RT.var("norberix.os.osx-metrics", "report-load-avg");
const__45 = 86;
const__46 = (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"proc-runner"), Symbol.intern((String)null,"sendf"))));
const__47 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"proc-runner"), Symbol.intern((String)null,"sendf")))), const__5, const__6, const__7, const__45, const__4, "norberix/os/osx_metrics.clj");
const__48 = (Var)RT.var("norberix.os.osx-metrics", "parse-cpu-stats");
const__49 = 91;
const__50 = (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"lines"))));
const__51 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"lines")))), const__5, const__6, const__7, const__49, const__4, "norberix/os/osx_metrics.clj");
const__52 = (Var)RT.var("norberix.os.osx-metrics", "get-cpu-stats");
const__53 = 100;
// The first arity takes only sample-length; the second adds proc-runner.
const__54 = (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"sample-length")), RT.vector(Symbol.intern((String)null,"sample-length"), Symbol.intern((String)null,"proc-runner"))));
const__55 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"sample-length")), RT.vector(Symbol.intern((String)null,"sample-length"), Symbol.intern((String)null,"proc-runner")))), const__5, const__6, const__7, const__53, const__4, "norberix/os/osx_metrics.clj");
const__56 = (Var)RT.var("norberix.os.osx-metrics", "report-cpu-stats");
const__57 = 109;
const__58 = (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"proc-runner"), Symbol.intern((String)null,"sendf"), Symbol.intern((String)null,"period"))));
const__59 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"proc-runner"), Symbol.intern((String)null,"sendf"), Symbol.intern((String)null,"period")))), const__5, const__6, const__7, const__57, const__4, "norberix/os/osx_metrics.clj");
const__60 = (Var)RT.var("norberix.os.osx-metrics", "parse-mem-stats-10_9");
const__61 = 116;
const__62 = (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"lines"))));
const__63 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"lines")))), const__5, const__6, const__7, const__61, const__4, "norberix/os/osx_metrics.clj");
const__64 = (Var)RT.var("norberix.os.osx-metrics", "parse-mem-stats-10_8");
const__65 = 124;
const__66 = (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"lines"))));
const__67 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"lines")))), const__5, const__6, const__7, const__65, const__4, "norberix/os/osx_metrics.clj");
const__68 = (Var)RT.var("norberix.os.osx-metrics", "parse-mem-stats");
const__69 = 132;
const__70 = (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"lines"))));
const__71 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"lines")))), const__5, const__6, const__7, const__69, const__4, "norberix/os/osx_metrics.clj");
const__72 = (Var)RT.var("norberix.os.osx-metrics", "get-mem-stats");
const__73 = 137;
const__74 = (Object)PersistentList.create(Arrays.asList(RT.vector(), RT.vector(Symbol.intern((String)null,"proc-runner"))));
const__75 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(), RT.vector(Symbol.intern((String)null,"proc-runner")))), const__5, const__6, const__7, const__73, const__4, "norberix/os/osx_metrics.clj");
const__76 = (Var)RT.var("norberix.os.osx-metrics", "report-mem-stats");
const__77 = 146;
const__78 = (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"proc-runner"), Symbol.intern((String)null,"sendf"))));
const__79 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"proc-runner"), Symbol.intern((String)null,"sendf")))), const__5, const__6, const__7, const__77, const__4, "norberix/os/osx_metrics.clj");
const__80 = (Var)RT.var("norberix.os.osx-metrics", "parse-disk-space-line");
const__81 = 152;
// The parser for a single line takes the same valid-partitions filter as parse-disk-space at
// const__86, so the filter can be passed down unchanged.
const__82 = (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"valid-partitions"), Symbol.intern((String)null,"line"))));
const__83 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"valid-partitions"), Symbol.intern((String)null,"line")))), const__5, const__6, const__7, const__81, const__4, "norberix/os/osx_metrics.clj");
const__84 = (Var)RT.var("norberix.os.osx-metrics", "parse-disk-space");
const__85 = 166;
const__86 = (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"valid-partitions"), Symbol.intern((String)null,"lines"))));
const__87 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"valid-partitions"), Symbol.intern((String)null,"lines")))), const__5, const__6, const__7, const__85, const__4, "norberix/os/osx_metrics.clj");
const__88 = (Var)RT.var("norberix.os.osx-metrics", "get-disk-space-stats");
const__89 = 171;
const__90 = (Object)PersistentList.create(Arrays.asList(RT.vector(), RT.vector(Symbol.intern((String)null,"proc-runner"))));
const__91 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(), RT.vector(Symbol.intern((String)null,"proc-runner")))), const__5, const__6, const__7, const__89, const__4, "norberix/os/osx_metrics.clj");
const__92 = (Var)RT.var("norberix.os.osx-metrics", "report-disk-space-stats");
const__93 = 181;
const__94 = (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"proc-runner"), Symbol.intern((String)null,"sendf"))));
const__95 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"proc-runner"), Symbol.intern((String)null,"sendf")))), const__5, const__6, const__7, const__93, const__4, "norberix/os/osx_metrics.clj");
const__96 = (Var)RT.var("norberix.os.osx-metrics", "parse-iostats");
const__97 = 188;
const__98 = (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"valid-devices"), Symbol.intern((String)null,"lines"))));
const__99 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"valid-devices"), Symbol.intern((String)null,"lines")))), const__5, const__6, const__7, const__97, const__4, "norberix/os/osx_metrics.clj");
}

/**
 * Fills the remaining constants, from const__100 to const__122. It runs after __init0 because it
 * reads keywords stored there.
 */
public static void __init1() {
const__100 = (Var)RT.var("norberix.os.osx-metrics", "get-iostats");
const__101 = 195;
const__102 = (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"sample-length")), RT.vector(Symbol.intern((String)null,"sample-length"), Symbol.intern((String)null,"proc-runner"))));
const__103 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"sample-length")), RT.vector(Symbol.intern((String)null,"sample-length"), Symbol.intern((String)null,"proc-runner")))), const__5, const__6, const__7, const__101, const__4, "norberix/os/osx_metrics.clj");
const__104 = (Var)RT.var("norberix.os.osx-metrics", "report-iostats");
const__105 = 204;
const__106 = (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"proc-runner"), Symbol.intern((String)null,"sendf"), Symbol.intern((String)null,"period"))));
const__107 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"proc-runner"), Symbol.intern((String)null,"sendf"), Symbol.intern((String)null,"period")))), const__5, const__6, const__7, const__105, const__4, "norberix/os/osx_metrics.clj");
const__108 = (Var)RT.var("norberix.os.osx-metrics", "long-collectors");
const__109 = 209;
// Both collector vectors get metadata with only a line: 209 for long-collectors and 210 for
// short-collectors.
const__110 = (AFn)RT.map(const__5, const__6, const__7, const__109, const__4, "norberix/os/osx_metrics.clj");
const__111 = (Var)RT.var("norberix.os.osx-metrics", "short-collectors");
const__112 = 210;
const__113 = (AFn)RT.map(const__5, const__6, const__7, const__112, const__4, "norberix/os/osx_metrics.clj");
const__114 = (Var)RT.var("norberix.os.osx-metrics", "get-threadpool-size");
const__115 = 212;
// The single empty vector gives get-threadpool-size exactly one arity with no arguments.
const__116 = (Object)PersistentList.create(Arrays.asList(RT.vector()));
const__117 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector())), const__5, const__6, const__7, const__115, const__4, "norberix/os/osx_metrics.clj");
const__118 = (Var)RT.var("norberix.os.osx-metrics", "collectors");
const__119 = 214;
const__120 = (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"send-metric"), Symbol.intern((String)null,"period"), Symbol.intern((String)null,"threadpool"))));
const__121 = (Keyword)RT.keyword((String)null, "doc");
// The :doc string is stored as metadata, so documentation lookups on collectors show it.
const__122 = (AFn)RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null,"send-metric"), Symbol.intern((String)null,"period"), Symbol.intern((String)null,"threadpool")))), const__5, const__6, const__121, "Returns a map of long and short collector functions like\n     {:long [f1 f2 f3] :short [f4 f5 f6]}", const__7, const__119, const__4, "norberix/os/osx_metrics.clj");
}

static{
    // Constants are built before any namespace binding is pushed, so a failure in __init0 or
    // __init1 leaves no thread bindings to undo.
    try{
        __init0();
        __init1();
        // Pushes thread bindings for the current namespace and class loader, using this class's
        // own loader, so that load runs with them in effect.
        clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.os.osx_metrics__init").getClassLoader());
        try{
            load();
        }finally{
            // Popping in finally removes the pushed bindings even when load throws, so the
            // initializing thread keeps its earlier bindings.
            Var.popThreadBindings();
        }
    }catch(Throwable load){
        // Rethrows the original throwable without wrapping it. The JVM then reports any non-Error
        // as the cause of the class's initialization failure.
        throw rethrow$(load);
    }
}

/**
 * The cast to the type variable T is erased at runtime, so a checked throwable passes through
 * without being declared or wrapped. This method never returns normally; the RuntimeException
 * return type only lets callers write throw rethrow$(...) where a throw statement is required.
 */
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
}

}
