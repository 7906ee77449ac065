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

public class tasks__init
{

public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static Keyword const__4;
public static Keyword const__5;
public static Object const__6;
public static Keyword const__7;
public static Object const__8;
public static Keyword const__9;
public static AFn const__10;
public static AFn const__11;
public static Var const__12;
public static Object const__13;
public static Keyword const__14;
public static Object const__15;
public static Keyword const__16;
public static AFn const__17;
public static Var const__18;
public static Object const__19;
public static Object const__20;
public static AFn const__21;
public static Var const__22;
public static Object const__23;
public static Object const__24;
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
public static Object const__37;
public static AFn const__38;

static {
 try {
  __init0();
  clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.nodedetails.tasks__init").getClassLoader());
  try {
   load();
  }
  finally {
   Var.popThreadBindings();
  }
 } catch (Throwable t) { throw rethrowUnchecked(t); }
}

public static void load() { try {
((IFn)const__0.getRawRoot()).invoke(const__1);

((IFn)(new tasks$loading__4910__auto__())).invoke();
 if(!((Symbol)const__1).equals(const__2))
 LockingTransaction.runInTransaction((Callable) (new tasks$fn__8828()));
Var v;
v = const__3;
v.setMeta((IPersistentMap)const__10);
v.bindRoot(const__11);
v = const__12;
v.setMeta((IPersistentMap)const__17);
v.bindRoot(new tasks$format_drain_status());
v = const__18;
v.setMeta((IPersistentMap)const__21);
v.bindRoot(new tasks$format_compaction());
v = const__22;
v.setMeta((IPersistentMap)const__26);
v.bindRoot(new tasks$parse_compaction_info());
v = const__27;
v.setMeta((IPersistentMap)const__30);
v.bindRoot(new tasks$get_compaction_status());
v = const__31;
v.setMeta((IPersistentMap)const__34);
v.bindRoot(new tasks$get_drain_status());
v = const__35;
v.setMeta((IPersistentMap)const__38);
v.bindRoot(new tasks$get_tasks());
} catch (Throwable t) { throw rethrowUnchecked(t); }
}

public static void __init0(){
 const__0 = (Var) RT.var("clojure.core","in-ns");
 const__1 = (AFn) Symbol.intern(null, "norberix.nodedetails.tasks");
 const__2 = (AFn) Symbol.intern(null, "clojure.core");
 const__3 = (Var) RT.var("norberix.nodedetails.tasks","task->display-name");
 const__4 = (Keyword) (RT.keyword(null, "file") );
const__5 = (Keyword)  RT.keyword(null, "column");
const__6 = Integer.valueOf( 1);
const__7 = (Keyword)  RT.keyword(null, "line");
const__8 = Integer.valueOf( 9);
const__9 = (Keyword) RT.keyword(null, "private");
const__10 = (AFn) RT.map(RT.keyword(null, "column"), Integer.valueOf( 1), RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf( 9), RT.keyword(null, "file"), "norberix/nodedetails/tasks.clj");
 const__11 = (AFn) RT.map("minor", "Minor compaction", "validation", "Repair", "major", "Major compaction");
 const__12 = (Var) RT.var("norberix.nodedetails.tasks","format-drain-status");
 const__13 = Integer.valueOf( 14);
 const__14 = (Keyword)(RT.keyword(null, "arglists"));
 const__15 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "status"))}));
 const__16 = (Keyword) RT.keyword(null, "doc");
 const__17 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "status"))})), RT.keyword(null, "column"), Integer.valueOf( 1), RT.keyword(null, "doc"), "Status is of the format 'Drained <remaining_cfs>/<total_cfs> ColumnFamilies'\n\n  If draining, returns {'draining': progress (0.0-1.0)}", RT.keyword(null, "line"), Integer.valueOf( 14), RT.keyword(null, "file"), "norberix/nodedetails/tasks.clj");
 const__18 = (Var) RT.var("norberix.nodedetails.tasks","format-compaction");
 const__19 = Integer.valueOf( 28);
 const__20 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "tasktype"),Symbol.intern(null, "bytes-completed"),Symbol.intern(null, "total-bytes"),Symbol.intern(null, "ksname"),Symbol.intern(null, "cfname"))}));
 const__21 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "tasktype"),Symbol.intern(null, "bytes-completed"),Symbol.intern(null, "total-bytes"),Symbol.intern(null, "ksname"),Symbol.intern(null, "cfname"))})), RT.keyword(null, "column"), Integer.valueOf( 1), RT.keyword(null, "line"), Integer.valueOf( 28), RT.keyword(null, "file"), "norberix/nodedetails/tasks.clj");
 const__22 = (Var) RT.var("norberix.nodedetails.tasks","parse-compaction-info");
 const__23 = Integer.valueOf( 3);
 const__24 = Integer.valueOf( 40);
 const__25 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "info-string"))}));
 const__26 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "info-string"))})), RT.keyword(null, "column"), Integer.valueOf( 3), RT.keyword(null, "line"), Integer.valueOf( 40), RT.keyword(null, "file"), "norberix/nodedetails/tasks.clj");
 const__27 = (Var) RT.var("norberix.nodedetails.tasks","get-compaction-status");
 const__28 = Integer.valueOf( 50);
 const__29 = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
 const__30 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword(null, "column"), Integer.valueOf( 3), RT.keyword(null, "line"), Integer.valueOf( 50), RT.keyword(null, "file"), "norberix/nodedetails/tasks.clj");
 const__31 = (Var) RT.var("norberix.nodedetails.tasks","get-drain-status");
 const__32 = Integer.valueOf( 59);
 const__33 = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
 const__34 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword(null, "column"), Integer.valueOf( 3), RT.keyword(null, "line"), Integer.valueOf( 59), RT.keyword(null, "file"), "norberix/nodedetails/tasks.clj");
 const__35 = (Var) RT.var("norberix.nodedetails.tasks","get-tasks");
 const__36 = Integer.valueOf( 63);
 const__37 = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
 const__38 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword(null, "column"), Integer.valueOf( 3), RT.keyword(null, "doc"), "Get tasks that are currently running on the node", RT.keyword(null, "line"), Integer.valueOf( 63), RT.keyword(null, "file"), "norberix/nodedetails/tasks.clj");
}

private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t)
                                throws T
 {
 throw (T) t;
 }
}
