package norberix;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for the norberix.alerts namespace: creates the subscriptions atom, declares
 * send-rollup and binds the alerting functions.
 */
public class alerts__init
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
public static AFn const__9;
public static Var const__10;
public static Var const__11;
public static Object const__12;
public static Keyword const__13;
public static AFn const__14;
public static Var const__15;
public static Object const__16;
public static Keyword const__17;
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

// Initialises the constants, then loads the namespace with this class's loader pushed.
static{
 try {
   __init0();
   clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.alerts__init").getClassLoader());
   try {
     load();
   } finally {
     Var.popThreadBindings();
   }
 } catch(Throwable t){throw sneakyThrow(t);}
}

public static void load() {
  try {
  ((IFn)(const__0.getRawRoot())).invoke(const__1);
  ((IFn)(new alerts$loading__4910__auto__())).invoke();
  if((const__1).equals(const__2)){
  } else {
    LockingTransaction.runInTransaction(new alerts$fn__16720());
  }
  {
    Var vr = const__3;
    vr.setMeta((IPersistentMap)(const__9));
    vr.bindRoot(((IFn)(const__10.getRawRoot())).invoke(PersistentHashSet.EMPTY));
  }
  // send-rollup is only declared here
  const__11.setMeta((IPersistentMap)(const__14));
  {
    Var vr = const__15;
    vr.setMeta((IPersistentMap)(const__19));
    vr.bindRoot(new alerts$metric_string());
  }
  {
    Var vr = const__20;
    vr.setMeta((IPersistentMap)(const__23));
    vr.bindRoot(new alerts$split_name());
  }
  {
    Var vr = const__24;
    vr.setMeta((IPersistentMap)(const__27));
    vr.bindRoot(new alerts$publish_channel());
  }
  {
    Var vr = const__28;
    vr.setMeta((IPersistentMap)(const__31));
    vr.bindRoot(new alerts$add_subscription());
  }
  {
    Var vr = const__32;
    vr.setMeta((IPersistentMap)(const__35));
    vr.bindRoot(new alerts$remove_subscription());
  }
  {
    Var vr = const__36;
    vr.setMeta((IPersistentMap)(const__39));
    vr.bindRoot(new alerts$add_subscriptions_from_conf());
  }
  {
    Var vr = const__40;
    vr.setMeta((IPersistentMap)(const__43));
    vr.bindRoot(new alerts$process_rollup());
  }
  {
    Var vr = const__44;
    vr.setMeta((IPersistentMap)(const__47));
    vr.bindRoot(new alerts$setup_alerts());
  }
  }
  catch(Throwable t){throw sneakyThrow(t);}
  }

public static void __init0(){
   const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
   const__1 = ((AFn)(Symbol.intern(null, "norberix.alerts")));
   const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
   const__3 = ((Var)(RT.var("norberix.alerts", "subscriptions")));
   const__4 = ((Keyword)(RT.keyword(null, "file")));
   const__5 = ((Keyword)(RT.keyword(null, "column")));
   const__6 = ((Object)(1));
   const__7 = ((Keyword)(RT.keyword(null, "line")));
   const__8 = ((Object)(6));
   const__9 = ((AFn)(RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 6, RT.keyword(null, "file"), "norberix/alerts.clj")));
   const__10 = ((Var)(RT.var("clojure.core", "atom")));
   const__11 = ((Var)(RT.var("norberix.alerts", "send-rollup")));
   const__12 = ((Object)(7));
   const__13 = ((Keyword)(RT.keyword(null, "declared")));
   const__14 = ((AFn)(RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), 7, RT.keyword(null, "file"), "norberix/alerts.clj")));
   const__15 = ((Var)(RT.var("norberix.alerts", "metric-string")));
   const__16 = ((Object)(9));
   const__17 = ((Keyword)(RT.keyword(null, "arglists")));
   const__18 = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "metric"))}))));
   const__19 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "metric"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 9, RT.keyword(null, "file"), "norberix/alerts.clj")));
   const__20 = ((Var)(RT.var("norberix.alerts", "split-name")));
   const__21 = ((Object)(13));
   const__22 = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "metric-name"))}))));
   const__23 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "metric-name"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 13, RT.keyword(null, "file"), "norberix/alerts.clj")));
   const__24 = ((Var)(RT.var("norberix.alerts", "publish-channel")));
   const__25 = ((Object)(25));
   const__26 = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "rollup-key"), Symbol.intern(null, "res"))}))));
   const__27 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "rollup-key"), Symbol.intern(null, "res"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 25, RT.keyword(null, "file"), "norberix/alerts.clj")));
   const__28 = ((Var)(RT.var("norberix.alerts", "add-subscription")));
   const__29 = ((Object)(32));
   const__30 = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "metric"))}))));
   const__31 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "metric"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 32, RT.keyword(null, "file"), "norberix/alerts.clj")));
   const__32 = ((Var)(RT.var("norberix.alerts", "remove-subscription")));
   const__33 = ((Object)(37));
   const__34 = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "metric"))}))));
   const__35 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "metric"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 37, RT.keyword(null, "file"), "norberix/alerts.clj")));
   const__36 = ((Var)(RT.var("norberix.alerts", "add-subscriptions-from-conf")));
   const__37 = ((Object)(42));
   const__38 = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "_"), Symbol.intern(null, "conf"))}))));
   const__39 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "_"), Symbol.intern(null, "conf"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 42, RT.keyword(null, "file"), "norberix/alerts.clj")));
   const__40 = ((Var)(RT.var("norberix.alerts", "process-rollup")));
   const__41 = ((Object)(46));
   const__42 = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "r"))}))));
   const__43 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "r"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 46, RT.keyword(null, "file"), "norberix/alerts.clj")));
   const__44 = ((Var)(RT.var("norberix.alerts", "setup-alerts")));
   const__45 = ((Object)(62));
   const__46 = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "send-fn"))}))));
   const__47 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "send-fn"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 62, RT.keyword(null, "file"), "norberix/alerts.clj")));
}

private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
}
}
