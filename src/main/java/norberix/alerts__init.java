/*
 * Loads the norberix.alerts namespace into the Clojure runtime when the class is initialised.
 * __init0 first interns the Vars and builds the symbols, keywords and metadata maps held in the
 * static fields. load then switches to the namespace, invokes alerts$loading__4910__auto__ and,
 * inside a transaction, alerts$fn__16720, and gives each Var its metadata and root value. The
 * subscriptions Var ends up holding an atom over an empty set, send-rollup gets metadata but no
 * root, and the other eight Vars are bound to new function objects. load depends on __init0 having
 * run, since it reads only the fields that __init0 fills.
 */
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
/**
 * Each field below is assigned by __init0; load reads the Var, symbol and metadata fields, so they
 * must be set before it runs.
 */
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
/**
 * Its root becomes an atom wrapping PersistentHashSet.EMPTY, so every reader of this Var shares
 * one mutable set.
 */
public static Var subscriptionsVar;
public static Keyword fileKeyword;
public static Keyword columnKeyword;
public static Object columnValue;
public static Keyword lineKeyword;
public static Object subscriptionsLine;
public static AFn subscriptionsMeta;
public static Var atomVar;
/**
 * load gives this Var metadata with :declared true but never a root value, so it stays unbound
 * after load.
 */
public static Var sendRollupVar;
public static Object sendRollupLine;
public static Keyword declaredKeyword;
public static AFn sendRollupMeta;
public static Var metricStringVar;
public static Object metricStringLine;
public static Keyword arglistsKeyword;
public static Object metricStringArglists;
public static AFn metricStringMeta;
public static Var splitNameVar;
public static Object splitNameLine;
public static Object splitNameArglists;
public static AFn splitNameMeta;
public static Var publishChannelVar;
public static Object publishChannelLine;
public static Object publishChannelArglists;
public static AFn publishChannelMeta;
public static Var addSubscriptionVar;
public static Object addSubscriptionLine;
public static Object addSubscriptionArglists;
public static AFn addSubscriptionMeta;
public static Var removeSubscriptionVar;
public static Object removeSubscriptionLine;
public static Object removeSubscriptionArglists;
public static AFn removeSubscriptionMeta;
public static Var addSubscriptionsFromConfVar;
public static Object addSubscriptionsFromConfLine;
public static Object addSubscriptionsFromConfArglists;
public static AFn addSubscriptionsFromConfMeta;
public static Var processRollupVar;
public static Object processRollupLine;
public static Object processRollupArglists;
public static AFn processRollupMeta;
public static Var setupAlertsVar;
public static Object setupAlertsLine;
public static Object setupAlertsArglists;
public static AFn setupAlertsMeta;

// Initialises the constants, then loads the namespace with this class's loader pushed.
static{
 // __init0 must run before load because load reads the Vars and metadata that __init0 creates. Any
 // Throwable, checked or not, escapes through sneakyThrow without being wrapped.
 try {
   __init0();
   // Pushes thread bindings for the current namespace and this class's loader, so the in-ns call
   // in load can set the namespace as a thread binding.
   clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.alerts__init").getClassLoader());
   try {
     load();
   } finally {
     // Pops the bindings pushed above even if load throws, so the calling thread's namespace is
     // restored.
     Var.popThreadBindings();
   }
 } catch(Throwable t){throw sneakyThrow(t);}
}

/**
 * Runs the namespace body in order, and each Var gets its metadata before its root. Calling load
 * again rebinds every root to a fresh value, including a new, empty subscriptions atom.
 */
public static void load() {
  try {
  ((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
  ((IFn)(new alerts$loading__4910__auto__())).invoke();
  // nsSymbol is norberix.alerts and never equals clojure.core once __init0 has run, so
  // alerts$fn__16720 always runs inside a LockingTransaction.
  if((nsSymbol).equals(clojureCoreSymbol)){
  } else {
    LockingTransaction.runInTransaction(new alerts$fn__16720());
  }
  {
    subscriptionsVar.setMeta((IPersistentMap)(subscriptionsMeta));
    // The raw root of clojure.core/atom is invoked directly, bypassing any thread binding of that
    // Var, with the empty persistent set as the initial state.
    subscriptionsVar.bindRoot(((IFn)(atomVar.getRawRoot())).invoke(PersistentHashSet.EMPTY));
  }
  // send-rollup is only declared here
  sendRollupVar.setMeta((IPersistentMap)(sendRollupMeta));
  {
    // Each block from here on follows the same two steps: it attaches the metadata map from
    // __init0, then binds the root to a new instance of the matching alerts$ function class.
    metricStringVar.setMeta((IPersistentMap)(metricStringMeta));
    metricStringVar.bindRoot(new alerts$metric_string());
  }
  {
    splitNameVar.setMeta((IPersistentMap)(splitNameMeta));
    splitNameVar.bindRoot(new alerts$split_name());
  }
  {
    publishChannelVar.setMeta((IPersistentMap)(publishChannelMeta));
    publishChannelVar.bindRoot(new alerts$publish_channel());
  }
  {
    addSubscriptionVar.setMeta((IPersistentMap)(addSubscriptionMeta));
    addSubscriptionVar.bindRoot(new alerts$add_subscription());
  }
  {
    removeSubscriptionVar.setMeta((IPersistentMap)(removeSubscriptionMeta));
    removeSubscriptionVar.bindRoot(new alerts$remove_subscription());
  }
  {
    addSubscriptionsFromConfVar.setMeta((IPersistentMap)(addSubscriptionsFromConfMeta));
    addSubscriptionsFromConfVar.bindRoot(new alerts$add_subscriptions_from_conf());
  }
  {
    processRollupVar.setMeta((IPersistentMap)(processRollupMeta));
    processRollupVar.bindRoot(new alerts$process_rollup());
  }
  {
    setupAlertsVar.setMeta((IPersistentMap)(setupAlertsMeta));
    setupAlertsVar.bindRoot(new alerts$setup_alerts());
  }
  }
  catch(Throwable t){throw sneakyThrow(t);}
  }

/**
 * RT.var interns each Var in the norberix.alerts or clojure.core namespace, creating it if absent,
 * and RT.map builds each metadata map from alternating keys and values.
 */
public static void __init0(){
   inNsVar = RT.var("clojure.core", "in-ns");
   nsSymbol = Symbol.intern(null, "norberix.alerts");
   clojureCoreSymbol = Symbol.intern(null, "clojure.core");
   subscriptionsVar = RT.var("norberix.alerts", "subscriptions");
   fileKeyword = RT.keyword(null, "file");
   columnKeyword = RT.keyword(null, "column");
   columnValue = 1;
   lineKeyword = RT.keyword(null, "line");
   subscriptionsLine = 6;
   subscriptionsMeta = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 6, RT.keyword(null, "file"), "norberix/alerts.clj");
   atomVar = RT.var("clojure.core", "atom");
   sendRollupVar = RT.var("norberix.alerts", "send-rollup");
   sendRollupLine = 7;
   declaredKeyword = RT.keyword(null, "declared");
   // Adds :declared true, and this is the only map here with that key; it marks send-rollup as
   // declared, matching the lack of a root binding in load.
   sendRollupMeta = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), 7, RT.keyword(null, "file"), "norberix/alerts.clj");
   metricStringVar = RT.var("norberix.alerts", "metric-string");
   metricStringLine = 9;
   arglistsKeyword = RT.keyword(null, "arglists");
   // :arglists is a list holding one vector per arity, so ([metric]) records a single one-argument
   // form.
   metricStringArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "metric"))}));
   metricStringMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "metric"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 9, RT.keyword(null, "file"), "norberix/alerts.clj");
   splitNameVar = RT.var("norberix.alerts", "split-name");
   splitNameLine = 13;
   splitNameArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "metric-name"))}));
   splitNameMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "metric-name"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 13, RT.keyword(null, "file"), "norberix/alerts.clj");
   publishChannelVar = RT.var("norberix.alerts", "publish-channel");
   publishChannelLine = 25;
   // Records a single arity that takes two arguments, rollup-key and res.
   publishChannelArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "rollup-key"), Symbol.intern(null, "res"))}));
   publishChannelMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "rollup-key"), Symbol.intern(null, "res"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 25, RT.keyword(null, "file"), "norberix/alerts.clj");
   addSubscriptionVar = RT.var("norberix.alerts", "add-subscription");
   addSubscriptionLine = 32;
   addSubscriptionArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "metric"))}));
   addSubscriptionMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "metric"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 32, RT.keyword(null, "file"), "norberix/alerts.clj");
   removeSubscriptionVar = RT.var("norberix.alerts", "remove-subscription");
   removeSubscriptionLine = 37;
   removeSubscriptionArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "metric"))}));
   removeSubscriptionMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "metric"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 37, RT.keyword(null, "file"), "norberix/alerts.clj");
   addSubscriptionsFromConfVar = RT.var("norberix.alerts", "add-subscriptions-from-conf");
   addSubscriptionsFromConfLine = 42;
   // The first parameter is recorded under the symbol _ exactly as given, so the arglist reads ([_
   // conf]).
   addSubscriptionsFromConfArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "_"), Symbol.intern(null, "conf"))}));
   addSubscriptionsFromConfMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "_"), Symbol.intern(null, "conf"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 42, RT.keyword(null, "file"), "norberix/alerts.clj");
   processRollupVar = RT.var("norberix.alerts", "process-rollup");
   processRollupLine = 46;
   processRollupArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "r"))}));
   processRollupMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "r"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 46, RT.keyword(null, "file"), "norberix/alerts.clj");
   setupAlertsVar = RT.var("norberix.alerts", "setup-alerts");
   setupAlertsLine = 62;
   setupAlertsArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "send-fn"))}));
   setupAlertsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "send-fn"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 62, RT.keyword(null, "file"), "norberix/alerts.clj");
}

/**
 * Because of generic erasure, the cast to T does nothing at run time, so the original Throwable is
 * rethrown unchanged even when it is checked. The RuntimeException return type only lets callers
 * write throw sneakyThrow(t); the method never returns.
 */
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
}
}
