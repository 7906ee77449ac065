/*
 * Loads the norberix.http.routes Clojure namespace when this class is initialized. The static
 * block first resolves the vars, symbols, keywords and metadata maps into static fields, then runs
 * load under pushed namespace and loader bindings. load switches into the namespace, binds two
 * atoms holding an initialization flag and a list of config callbacks, binds add-callback, and
 * builds handler as one Compojure route table that maps HTTP methods and Clout path patterns to
 * handler functions. The fields are shared between the two steps, so __init0 must finish before
 * load reads them. Any failure is rethrown as is, which makes class initialization fail.
 */
package norberix.http;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Never instantiated; all work happens during static initialization, which the JVM runs once per
 * class loader, so the route table is built a single time.
 */
public class routes__init
  {
  /**
   * These fields cache what __init0 looks up by name, so load can reach each var, symbol and
   * keyword without repeating the lookups.
   */
  public static Var inNsVar;
  public static AFn routesNsSymbol;
  public static AFn clojureCoreSymbol;
  public static Var haveInitializedVar;
  public static Keyword fileKeyword;
  public static Keyword columnKeyword;
  public static Object columnValue;
  public static Keyword lineKeyword;
  public static Object haveInitializedLine;
  /**
   * Metadata maps are built whole in __init0 and attached with setMeta in load, which replaces
   * whatever metadata the var already carried.
   */
  public static AFn haveInitializedMeta;
  public static Var atomVar;
  public static Var loadConfigCallbacksVar;
  public static Object loadConfigCallbacksLine;
  public static AFn loadConfigCallbacksMeta;
  public static Var addCallbackVar;
  public static Object addCallbackLine;
  public static Keyword arglistsKeyword;
  public static Object arglistsValue;
  public static Keyword docKeyword;
  public static AFn addCallbackMeta;
  public static Var handlerVar;
  public static Object handlerLine;
  public static AFn handlerMeta;
  public static Var routesVar;
  public static Var makeRouteVar;
  public static Keyword postKeyword;
  public static Var routeCompileVar;
  public static Keyword getKeyword;
  public static Keyword putKeyword;
  public static Keyword deleteKeyword;

  static {
  try {
// The fields must be filled first, because load dereferences them and would otherwise hit nulls.
__init0();
// Pushes thread bindings for the current namespace and for this class's own loader, so that in-ns
// and the loading work inside load resolve classes through the loader that defined this class.
clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.http.routes__init").getClassLoader());
  try {
load();
  }
  finally {
// Pops the bindings pushed above even when load throws, so the thread gets back its previous
// namespace and loader.
Var.popThreadBindings();
  }
  }
  catch (Throwable thrown) {
// Checked and unchecked throwables alike leave the static block unwrapped; the JVM then marks the
// class as failed to initialize.
throw rethrow(thrown);
  }
  }

  // Binds the namespace vars and the HTTP route table.
  public static void load()
  {
  try {
  ((IFn)inNsVar.getRawRoot()).invoke(routesNsSymbol);
  ((IFn)new routes$loading__4910__auto__()).invoke();
    // routesNsSymbol and clojureCoreSymbol are fixed to different names in __init0, so this test
    // always passes and the transaction always runs.
    if(!((Symbol)routesNsSymbol).equals(clojureCoreSymbol)) {
      // routes$fn__15842 runs inside an STM transaction, so any refs it changes are updated
      // together and the body is retried on conflict.
      LockingTransaction.runInTransaction((Callable)new routes$fn__15842());
    }

  // have-initialized? is bound to an atom that starts at false; because the flag lives in the
  // atom, it can be changed with swap! or reset! without rebinding the var.
  haveInitializedVar.setMeta((IPersistentMap)haveInitializedMeta);
  haveInitializedVar.bindRoot(((IFn)atomVar.getRawRoot()).invoke(Boolean.FALSE));
  loadConfigCallbacksVar.setMeta((IPersistentMap)loadConfigCallbacksMeta);
  // load-config-callbacks starts as an atom over an empty list, and add-callback is bound right
  // after it.
  loadConfigCallbacksVar.bindRoot(((IFn)atomVar.getRawRoot()).invoke(PersistentList.EMPTY));
  addCallbackVar.setMeta((IPersistentMap)addCallbackMeta);
  // The root becomes a new routes$add_callback instance; running load again would replace the
  // previous function.
  addCallbackVar.bindRoot(new routes$add_callback());
  handlerVar.setMeta((IPersistentMap)handlerMeta);
  handlerVar.bindRoot(((IFn)routesVar.getRawRoot()).invoke(((IFn)makeRouteVar.getRawRoot()).invoke(postKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/ops/start"), new routes$fn__15847()), ((IFn)makeRouteVar.getRawRoot()).invoke(postKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/ops/stop"), new routes$fn__15850()), ((IFn)makeRouteVar.getRawRoot()).invoke(postKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/ops/install"), new routes$fn__15853()), ((IFn)makeRouteVar.getRawRoot()).invoke(postKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/ops/take-snapshot"), new routes$fn__15856()), ((IFn)makeRouteVar.getRawRoot()).invoke(postKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/ops/create-solr-core/:keyspace/:table"), new routes$fn__15859()), ((IFn)makeRouteVar.getRawRoot()).invoke(postKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/ops/restore/:tag/:keyspace"), new routes$fn__15862()), ((IFn)makeRouteVar.getRawRoot()).invoke(postKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/ops/snapshot-cleanup"), new routes$fn__15865()), ((IFn)makeRouteVar.getRawRoot()).invoke(postKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/ops/:operation"), new routes$fn__15869()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/cluster/:function"), new routes$fn__15876()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/request/:req-id/status", PersistentArrayMap.EMPTY), new routes$fn__15882()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/percent-to-transfer"), new routes$fn__15885()), ((IFn)makeRouteVar.getRawRoot()).invoke(putKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/cf-metric/:metric"), new routes$fn__15891()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/os-metric/disk-space"), new routes$fn__15899()), ((IFn)makeRouteVar.getRawRoot()).invoke(deleteKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/snapshots"), new routes$fn__15901()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/snapshots"), new routes$fn__15904()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/snapshots/pit/properties"), new routes$fn__15907()), ((IFn)makeRouteVar.getRawRoot()).invoke(postKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/snapshots/pit/properties"), new routes$fn__15909()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/snapshots/pit"), new routes$fn__15912()), ((IFn)makeRouteVar.getRawRoot()).invoke(postKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/snapshots/pit"), new routes$fn__15915()), ((IFn)makeRouteVar.getRawRoot()).invoke(deleteKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/snapshots/pit"), new routes$fn__15918()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/snapshots/pit/check"), new routes$fn__15921()), ((IFn)makeRouteVar.getRawRoot()).invoke(postKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/snapshots/pit/restore"), new routes$fn__15936()), ((IFn)makeRouteVar.getRawRoot()).invoke(deleteKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/snapshots/pit/restore"), new routes$fn__15959()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/snapshot-schema/:tag"), new routes$fn__15962()), ((IFn)makeRouteVar.getRawRoot()).invoke(postKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/pit-cleanup"), new routes$fn__15966()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/wait-for-thrift"), new routes$fn__15969()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/cassandra/conf"), new routes$fn__15992()), ((IFn)makeRouteVar.getRawRoot()).invoke(postKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/cassandra/conf"), new routes$fn__15997()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/cassandra/rackdc-properties"), new routes$fn__16001()), ((IFn)makeRouteVar.getRawRoot()).invoke(postKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/cassandra/rackdc-properties"), new routes$fn__16005()), ((IFn)makeRouteVar.getRawRoot()).invoke(postKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/cassandra/clean"), new routes$fn__16009()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/dse/conf/node-type"), new routes$fn__16012()), ((IFn)makeRouteVar.getRawRoot()).invoke(postKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/dse/conf/node-type"), new routes$fn__16014()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/cassandra/check-system-log-location"), new routes$fn__16017()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/diagnostics"), new routes$fn__16019()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/table-metrics/:keyspace/:table"), new routes$fn__16021()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/check-diagnostics-size"), new routes$fn__16027()), ((IFn)makeRouteVar.getRawRoot()).invoke(putKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/agent-conf"), new routes$fn__16029()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/agent-conf"), new routes$fn__16032()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/agent-conf/:conf-key"), new routes$fn__16034()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/alive"), new routes$fn__16037()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/load-stomp-conf"), new routes$fn__16039()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/failover-stomp"), new routes$fn__16047()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/live-info-details"), new routes$fn__16050()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/host-id"), new routes$fn__16052()), ((IFn)makeRouteVar.getRawRoot()).invoke(postKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/insert-system-key"), new routes$fn__16054()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/bestpractice/:rule"), new routes$fn__16057()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/snapshots/pit/last-timestamp"), new routes$fn__16061()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/dse-performance-status"), new routes$fn__16064()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/perf/config"), new routes$fn__16066()), ((IFn)makeRouteVar.getRawRoot()).invoke(postKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/perf/config"), new routes$fn__16068()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/perf/slowest"), new routes$fn__16073()), ((IFn)makeRouteVar.getRawRoot()).invoke(postKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/perf/trace"), new routes$fn__16075()), ((IFn)makeRouteVar.getRawRoot()).invoke((Object)null, ((IFn)routeCompileVar.getRawRoot()).invoke("/*"), new routes$fn__16078())));
  }
  catch (Throwable thrown) {
// Same unwrapped rethrow as the static block, so whoever triggered loading sees the original
// failure.
throw rethrow(thrown);
  }
  }

  public static void __init0()
  {
  // RT.var finds or creates each var by namespace and name without reading it. The compojure.core
  // and clout.core vars must have roots by the time load calls them, or invoking an unbound root
  // throws.
  inNsVar = ((Var)RT.var("clojure.core", "in-ns"));
  // A null namespace gives an unqualified symbol, which load compares by name with
  // clojureCoreSymbol.
  routesNsSymbol = ((AFn)Symbol.intern((String)null, "norberix.http.routes"));
  clojureCoreSymbol = ((AFn)Symbol.intern((String)null, "clojure.core"));
  haveInitializedVar = ((Var)RT.var("norberix.http.routes", "have-initialized?"));
  fileKeyword = ((Keyword)RT.keyword((String)null, "file"));
  columnKeyword = ((Keyword)RT.keyword((String)null, "column"));
  columnValue = Integer.valueOf(3);
  lineKeyword = ((Keyword)RT.keyword((String)null, "line"));
  haveInitializedLine = Integer.valueOf(39);
  // Each metadata map lists keyword and value pairs in order: :column, :line, then :file with the
  // namespace's resource path.
  haveInitializedMeta = ((AFn)RT.map(RT.keyword((String)null, "column"), Integer.valueOf(3), RT.keyword((String)null, "line"), Integer.valueOf(39), RT.keyword((String)null, "file"), "norberix/http/routes.clj"));
  atomVar = ((Var)RT.var("clojure.core", "atom"));
  loadConfigCallbacksVar = ((Var)RT.var("norberix.http.routes", "load-config-callbacks"));
  loadConfigCallbacksLine = Integer.valueOf(40);
  loadConfigCallbacksMeta = ((AFn)RT.map(RT.keyword((String)null, "column"), Integer.valueOf(3), RT.keyword((String)null, "line"), Integer.valueOf(40), RT.keyword((String)null, "file"), "norberix/http/routes.clj"));
  addCallbackVar = ((Var)RT.var("norberix.http.routes", "add-callback"));
  addCallbackLine = Integer.valueOf(42);
  arglistsKeyword = ((Keyword)RT.keyword((String)null, "arglists"));
  // A list holding the single vector [callback], so add-callback's metadata describes exactly one
  // argument.
  arglistsValue = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String)null, "callback") }) }));
  docKeyword = ((Keyword)RT.keyword((String)null, "doc"));
  // Builds the arglists list again and adds the :doc string that documentation lookups show for
  // add-callback.
  addCallbackMeta = ((AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String)null, "callback") }) })), RT.keyword((String)null, "column"), Integer.valueOf(3), RT.keyword((String)null, "doc"), "Adds a function to the list of functions that will be\n     called whenever the conf is updated. The callback will\n     be called with the old config and the new config as the arguments.", RT.keyword((String)null, "line"), Integer.valueOf(42), RT.keyword((String)null, "file"), "norberix/http/routes.clj"));
  handlerVar = ((Var)RT.var("norberix.http.routes", "handler"));
  handlerLine = Integer.valueOf(49);
  handlerMeta = ((AFn)RT.map(RT.keyword((String)null, "column"), Integer.valueOf(3), RT.keyword((String)null, "line"), Integer.valueOf(49), RT.keyword((String)null, "file"), "norberix/http/routes.clj"));
  // Route building uses compojure.core/routes and make-route, with clout.core/route-compile
  // turning each path string, including :name segments and "*", into a matcher.
  routesVar = ((Var)RT.var("compojure.core", "routes"));
  makeRouteVar = ((Var)RT.var("compojure.core", "make-route"));
  // RT.keyword returns the interned keyword, so these are the same :post, :get, :put and :delete
  // instances used anywhere else in the runtime.
  postKeyword = ((Keyword)RT.keyword((String)null, "post"));
  routeCompileVar = ((Var)RT.var("clout.core", "route-compile"));
  getKeyword = ((Keyword)RT.keyword((String)null, "get"));
  putKeyword = ((Keyword)RT.keyword((String)null, "put"));
  deleteKeyword = ((Keyword)RT.keyword((String)null, "delete"));
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
// Generic erasure makes this cast a no-op at run time, so the original throwable, checked or not,
// is thrown without wrapping. The method never returns; its RuntimeException return type only lets
// callers write "throw rethrow(...)" so the compiler treats that branch as ending.
throw (T)thrown;
 }
}
