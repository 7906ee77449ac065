/*
 * Loads the Clojure namespace norberix.nodedetails.tasks when the class is initialized, with the
 * same order as other namespace loaders: __init0 fills the static fields, then load runs inside
 * pushed namespace and loader bindings that are popped afterward. load switches to the namespace,
 * runs its loading function, and then gives seven vars their metadata and root values. Six roots
 * are new function objects. One, task->display-name, is a private constant map from three
 * task-type strings to display names.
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
 * The fields are named by what they hold; only the var, metadata-map and constant-map fields are
 * read by load, and the rest hold the parts those maps are built from.
 */
public class tasks__init
{

public static Var inNsVar;
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
/**
 * Var marked private in its metadata, so it is meant to be referenced only inside its own
 * namespace.
 */
public static Var taskToDisplayNameVar;
public static Keyword fileKeyword;
public static Keyword columnKeyword;
public static Object columnValue;
public static Keyword lineKeyword;
public static Object taskToDisplayNameLine;
public static Keyword privateKeyword;
public static AFn taskToDisplayNameMeta;
/**
 * Map from task-type strings to display names, bound as the root of task->display-name.
 */
public static AFn compactionDisplayNames;
public static Var formatDrainStatusVar;
public static Object formatDrainStatusLine;
public static Keyword arglistsKeyword;
public static Object formatDrainStatusArglists;
public static Keyword docKeyword;
public static AFn formatDrainStatusMeta;
public static Var formatCompactionVar;
public static Object formatCompactionLine;
public static Object formatCompactionArglists;
public static AFn formatCompactionMeta;
public static Var parseCompactionInfoVar;
public static Object columnThreeValue;
public static Object parseCompactionInfoLine;
public static Object parseCompactionInfoArglists;
public static AFn parseCompactionInfoMeta;
public static Var getCompactionStatusVar;
public static Object getCompactionStatusLine;
public static Object getCompactionStatusArglists;
public static AFn getCompactionStatusMeta;
public static Var getDrainStatusVar;
public static Object getDrainStatusLine;
public static Object getDrainStatusArglists;
public static AFn getDrainStatusMeta;
public static Var getTasksVar;
public static Object getTasksLine;
public static Object getTasksArglists;
public static AFn getTasksMeta;

static {
 // __init0 must run first because load dereferences the static fields it sets; a failure in either
 // step is rethrown as the same Throwable.
 try {
  __init0();
  // Pushes thread bindings that include the current namespace and this class's loader, so in-ns
  // inside load changes only this thread's binding.
  clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.nodedetails.tasks__init").getClassLoader());
  try {
   load();
  }
  finally {
   // In finally so the pushed bindings are removed even when load throws.
   Var.popThreadBindings();
  }
 } catch (Throwable t) { throw rethrowUnchecked(t); }
}

/**
 * The namespace is made current and its loading function run before any var receives a root.
 */
public static void load() { try {
((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);

((IFn)(new tasks$loading__4910__auto__())).invoke();
 // The two symbols are interned from different names, so this test always passes and the
 // transaction function always runs.
 if(!((Symbol)nsSymbol).equals(clojureCoreSymbol))
 LockingTransaction.runInTransaction((Callable) (new tasks$fn__8828()));
taskToDisplayNameVar.setMeta((IPersistentMap)taskToDisplayNameMeta);
// The root is the map itself, not a function; being a Clojure map it can still be called with a
// key, and a key not among its three returns nil.
taskToDisplayNameVar.bindRoot(compactionDisplayNames);
formatDrainStatusVar.setMeta((IPersistentMap)formatDrainStatusMeta);
// Each remaining var is bound to a new function instance right after its metadata is set.
formatDrainStatusVar.bindRoot(new tasks$format_drain_status());
formatCompactionVar.setMeta((IPersistentMap)formatCompactionMeta);
formatCompactionVar.bindRoot(new tasks$format_compaction());
parseCompactionInfoVar.setMeta((IPersistentMap)parseCompactionInfoMeta);
parseCompactionInfoVar.bindRoot(new tasks$parse_compaction_info());
getCompactionStatusVar.setMeta((IPersistentMap)getCompactionStatusMeta);
getCompactionStatusVar.bindRoot(new tasks$get_compaction_status());
getDrainStatusVar.setMeta((IPersistentMap)getDrainStatusMeta);
getDrainStatusVar.bindRoot(new tasks$get_drain_status());
getTasksVar.setMeta((IPersistentMap)getTasksMeta);
getTasksVar.bindRoot(new tasks$get_tasks());
} catch (Throwable t) { throw rethrowUnchecked(t); }
}

/**
 * Creates or looks up every var, keyword, number and metadata map before load uses them.
 */
public static void __init0(){
 inNsVar = RT.var("clojure.core", "in-ns");
 nsSymbol = Symbol.intern(null, "norberix.nodedetails.tasks");
 clojureCoreSymbol = Symbol.intern(null, "clojure.core");
 taskToDisplayNameVar = RT.var("norberix.nodedetails.tasks", "task->display-name");
 fileKeyword = RT.keyword(null, "file");
columnKeyword = RT.keyword(null, "column");
// Autoboxed to an Integer; the metadata maps below hold the same boxed values for column and line.
columnValue = 1;
lineKeyword = RT.keyword(null, "line");
taskToDisplayNameLine = 9;
privateKeyword = RT.keyword(null, "private");
taskToDisplayNameMeta = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 9, RT.keyword(null, "file"), "norberix/nodedetails/tasks.clj");
 // Keys are exact lowercase strings: "validation" maps to "Repair", "minor" and "major" to their
 // compaction names, and RT.map builds this from alternating key and value arguments.
 compactionDisplayNames = (AFn)RT.map("minor", "Minor compaction", "validation", "Repair", "major", "Major compaction");
 formatDrainStatusVar = RT.var("norberix.nodedetails.tasks", "format-drain-status");
 formatDrainStatusLine = 14;
 arglistsKeyword = RT.keyword(null, "arglists");
 formatDrainStatusArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "status"))}));
 docKeyword = RT.keyword(null, "doc");
 formatDrainStatusMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "status"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "Status is of the format 'Drained <remaining_cfs>/<total_cfs> ColumnFamilies'\n\n  If draining, returns {'draining': progress (0.0-1.0)}", RT.keyword(null, "line"), 14, RT.keyword(null, "file"), "norberix/nodedetails/tasks.clj");
 formatCompactionVar = RT.var("norberix.nodedetails.tasks", "format-compaction");
 formatCompactionLine = 28;
 formatCompactionArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "tasktype"),Symbol.intern(null, "bytes-completed"),Symbol.intern(null, "total-bytes"),Symbol.intern(null, "ksname"),Symbol.intern(null, "cfname"))}));
 // Records one arity of five arguments, tasktype, bytes-completed, total-bytes, ksname and cfname,
 // and unlike format-drain-status carries no doc entry.
 formatCompactionMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "tasktype"),Symbol.intern(null, "bytes-completed"),Symbol.intern(null, "total-bytes"),Symbol.intern(null, "ksname"),Symbol.intern(null, "cfname"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 28, RT.keyword(null, "file"), "norberix/nodedetails/tasks.clj");
 parseCompactionInfoVar = RT.var("norberix.nodedetails.tasks", "parse-compaction-info");
 columnThreeValue = 3;
 parseCompactionInfoLine = 40;
 parseCompactionInfoArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "info-string"))}));
 // Column 3 here differs from the column 1 of the earlier vars; only the source position changes,
 // not how load binds the var.
 parseCompactionInfoMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "info-string"))})), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 40, RT.keyword(null, "file"), "norberix/nodedetails/tasks.clj");
 getCompactionStatusVar = RT.var("norberix.nodedetails.tasks", "get-compaction-status");
 getCompactionStatusLine = 50;
 getCompactionStatusArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
 getCompactionStatusMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 50, RT.keyword(null, "file"), "norberix/nodedetails/tasks.clj");
 getDrainStatusVar = RT.var("norberix.nodedetails.tasks", "get-drain-status");
 getDrainStatusLine = 59;
 getDrainStatusArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
 getDrainStatusMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 59, RT.keyword(null, "file"), "norberix/nodedetails/tasks.clj");
 getTasksVar = RT.var("norberix.nodedetails.tasks", "get-tasks");
 getTasksLine = 63;
 getTasksArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
 // get-tasks is the only zero-argument var here whose metadata includes a doc entry.
 getTasksMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword(null, "column"), 3, RT.keyword(null, "doc"), "Get tasks that are currently running on the node", RT.keyword(null, "line"), 63, RT.keyword(null, "file"), "norberix/nodedetails/tasks.clj");
}

/**
 * The RuntimeException return type only lets the static block write throw rethrowUnchecked(t); the
 * method always throws.
 */
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t)
                                throws T
 {
 // Erasure makes this cast unchecked, so the original Throwable is rethrown without wrapping.
 throw (T) t;
 }
}
