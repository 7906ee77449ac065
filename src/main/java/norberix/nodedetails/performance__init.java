/*
 * Loads the Clojure namespace norberix.nodedetails.performance into the runtime when this class is
 * first initialized. The static block first fills the const__ fields (vars, symbols, keywords,
 * values and metadata maps) through __init0 and __init1. It then pushes thread bindings for the
 * namespace and class loader and calls load, which switches to the namespace and gives each var it
 * defines its metadata and root value in source order. Constants must exist before load reads
 * them, and the bindings are popped even when loading fails. Any throwable met along the way is
 * passed on unchanged through rethrow.
 */
package norberix.nodedetails;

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

/**
 * Holds every value the loading steps need in public static fields, so load only reads prepared
 * objects while binding vars.
 */
public class performance__init
{
  /**
   * Slots follow the namespace's definitions in order: a Var for each name, then its line Integer,
   * an arglists list when it is a function, and a metadata map. The keyword and integer slots
   * between them hold the same values that the maps embed.
   */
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
  /**
   * Root value for the var in const__3, the Long 10, bound directly with nothing evaluated.
   */
  public static Object const__10;
  public static Var const__11;
  public static Object const__12;
  public static AFn const__13;
  public static Object const__14;
  public static Var const__15;
  public static Object const__16;
  public static AFn const__17;
  public static Var const__18;
  public static Var const__19;
  public static Object const__20;
  public static AFn const__21;
  public static Var const__22;
  public static Object const__23;
  public static AFn const__24;
  public static Object const__25;
  public static Var const__26;
  public static Object const__27;
  public static AFn const__28;
  public static AFn const__29;
  public static Var const__30;
  public static Object const__31;
  public static AFn const__32;
  public static Keyword const__33;
  public static Keyword const__34;
  public static Keyword const__35;
  public static Keyword const__36;
  public static Keyword const__37;
  public static Keyword const__38;
  public static Keyword const__39;
  public static Keyword const__40;
  public static Keyword const__41;
  public static AFn const__42;
  public static Var const__43;
  public static Object const__44;
  public static Keyword const__45;
  public static Object const__46;
  public static Keyword const__47;
  public static Keyword const__48;
  public static Object const__49;
  public static AFn const__50;
  public static Var const__51;
  public static Object const__52;
  public static Object const__53;
  public static AFn const__54;
  public static Var const__55;
  public static Object const__56;
  public static Object const__57;
  public static Keyword const__58;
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
  public static AFn const__78;
  public static Var const__79;
  public static Object const__80;
  public static Object const__81;
  public static AFn const__82;
  public static Var const__83;
  public static Object const__84;
  public static Object const__85;
  public static AFn const__86;
  public static Var const__87;
  public static Object const__88;
  public static Object const__89;
  public static AFn const__90;
  public static Var const__91;
  public static Object const__92;
  public static Object const__93;
  public static AFn const__94;
  public static Var const__95;
  public static Object const__96;
  public static Object const__97;
  public static AFn const__98;
  public static Var const__99;
  public static Object const__100;
  public static Object const__101;
  public static AFn const__102;

  /**
   * Each var's metadata is set before its root is bound, so readers of the metadata see file, line
   * and column, plus arglists, doc, tag or private where given. A failure part-way leaves the
   * earlier vars bound and the later ones unbound, and the throwable goes on to the static
   * initializer.
   */
  public static void load()
  {
    try
    {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      ((IFn)new performance$loading__4910__auto__()).invoke();
      // Symbol equality compares namespace and name parts; const__1 and const__2 are fixed,
      // distinct symbols, so this test is always true and the transaction always runs.
      if (!((Symbol)const__1).equals(const__2))
        LockingTransaction.runInTransaction(new performance$fn__15255());
      // Each block below takes the interned var, attaches its metadata map, then binds its root,
      // in that order.
      Var slowestCountVar = performance__init.const__3;
      slowestCountVar.setMeta((IPersistentMap)const__9);
      // SLOWEST_COUNT gets the Long 10 as its root.
      slowestCountVar.bindRoot(const__10);
      Var dayInMsVar = performance__init.const__11;
      dayInMsVar.setMeta((IPersistentMap)const__13);
      // DAY_IN_MS is 86400000, that is 24 × 60 × 60 × 1000 milliseconds.
      dayInMsVar.bindRoot(const__14);
      Var poolVar = performance__init.const__15;
      poolVar.setMeta((IPersistentMap)const__17);
      // const__18 is clojure.core/atom, so invoking its root with null yields a new atom holding
      // nil as pool's root.
      poolVar.bindRoot(((IFn)const__18.getRawRoot()).invoke(null));
      Var jmxPoolShutdownVar = performance__init.const__19;
      jmxPoolShutdownVar.setMeta((IPersistentMap)const__21);
      // A separate atom from pool, so the two hold their values independently.
      jmxPoolShutdownVar.bindRoot(((IFn)const__18.getRawRoot()).invoke(null));
      Var lastPerfErrorVar = performance__init.const__22;
      lastPerfErrorVar.setMeta((IPersistentMap)const__24);
      // Unlike the other atoms this one starts at the Long 0, so its first dereference yields a
      // number instead of nil.
      lastPerfErrorVar.bindRoot(((IFn)const__18.getRawRoot()).invoke(const__25));
      Var jmxObjectNameConfVar = performance__init.const__26;
      jmxObjectNameConfVar.setMeta((IPersistentMap)const__28);
      // Root is the string map in const__29, where for example "CqlSlowLog" maps to
      // "cql_slow_log_options".
      jmxObjectNameConfVar.bindRoot(const__29);
      Var jmxAttrConfVar = performance__init.const__30;
      jmxAttrConfVar.setMeta((IPersistentMap)const__32);
      // Root is the keyword-keyed map in const__42; const__33 to const__41 hold the same nine
      // keywords separately.
      jmxAttrConfVar.bindRoot(const__42);
      Var nameFriendlyVar = performance__init.const__43;
      nameFriendlyVar.setMeta((IPersistentMap)const__50);
      // Function vars get a fresh instance of their function class as root, and calls through the
      // var invoke that instance.
      nameFriendlyVar.bindRoot(new performance$name_friendly());
      Var getPerfConfigsVar = performance__init.const__51;
      getPerfConfigsVar.setMeta((IPersistentMap)const__54);
      getPerfConfigsVar.bindRoot(new performance$get_perf_configs());
      Var applyChangeToDseVar = performance__init.const__55;
      applyChangeToDseVar.setMeta((IPersistentMap)const__59);
      // const__59 carries :private true, so other namespaces cannot refer to this var by ordinary
      // symbol lookup; its root is bound the same way as the public ones.
      applyChangeToDseVar.bindRoot(new performance$apply_change_to_dse());
      Var jmxToDseConfVar = performance__init.const__60;
      jmxToDseConfVar.setMeta((IPersistentMap)const__63);
      jmxToDseConfVar.bindRoot(new performance$jmx_to_dse_conf());
      Var setPerfConfigsVar = performance__init.const__64;
      setPerfConfigsVar.setMeta((IPersistentMap)const__67);
      setPerfConfigsVar.bindRoot(new performance$set_perf_configs());
      Var localMidnightVar = performance__init.const__68;
      localMidnightVar.setMeta((IPersistentMap)const__71);
      localMidnightVar.bindRoot(new performance$local_midnight());
      Var nodeSlowPartitionsVar = performance__init.const__72;
      nodeSlowPartitionsVar.setMeta((IPersistentMap)const__75);
      nodeSlowPartitionsVar.bindRoot(new performance$node_slow_partitions());
      Var slowestVar = performance__init.const__76;
      slowestVar.setMeta((IPersistentMap)const__78);
      // slowest also starts as its own atom holding nil, distinct from the pool atoms.
      slowestVar.bindRoot(((IFn)const__18.getRawRoot()).invoke(null));
      Var eqQVar = performance__init.const__79;
      eqQVar.setMeta((IPersistentMap)const__82);
      // The var named =q is bound under that exact name, and its metadata marks it private.
      eqQVar.bindRoot(new performance$_EQ_q());
      Var removeSlowerDuplicatesVar = performance__init.const__83;
      removeSlowerDuplicatesVar.setMeta((IPersistentMap)const__86);
      removeSlowerDuplicatesVar.bindRoot(new performance$remove_slower_duplicates());
      ((IFn)new performance$fn__15335()).invoke();
      Var slowestQueriesVar = performance__init.const__87;
      slowestQueriesVar.setMeta((IPersistentMap)const__90);
      slowestQueriesVar.bindRoot(new performance$slowest_queries());
      Var runSlowQueryCollectionVar = performance__init.const__91;
      runSlowQueryCollectionVar.setMeta((IPersistentMap)const__94);
      runSlowQueryCollectionVar.bindRoot(new performance$run_slow_query_collection());
      Var startPoolVar = performance__init.const__95;
      startPoolVar.setMeta((IPersistentMap)const__98);
      startPoolVar.bindRoot(new performance$start_pool());
      Var maybeRestartPoolVar = performance__init.const__99;
      maybeRestartPoolVar.setMeta((IPersistentMap)const__102);
      // maybe-restart-pool is the last var bound, and its constants come from __init1, which must
      // therefore have run before load.
      maybeRestartPoolVar.bindRoot(new performance$maybe_restart_pool());
    } catch (Throwable undeclared) {
      // rethrow throws the same throwable it receives, so callers see the real cause rather than a
      // wrapper; the throw keyword here only satisfies Java's flow rules.
      throw rethrow(undeclared);
    }
  }

  /**
   * Creates the constants in slot order. RT.var interns each named var, creating it unbound if
   * absent, so load can later set its metadata and root. Class.forName declares a checked
   * exception, which the catch passes on through rethrow.
   */
  public static void __init0()
  {
    try
    {
      // in-ns is held as a var, so load invokes whatever its root is at load time.
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      // Symbols with a null namespace part: const__1 names this namespace, and load compares it
      // against const__2.
      const__1 = (AFn)Symbol.intern(null, "norberix.nodedetails.performance");
      const__2 = (AFn)Symbol.intern(null, "clojure.core");
      const__3 = (Var)RT.var("norberix.nodedetails.performance", "SLOWEST_COUNT");
      const__4 = (Keyword)RT.keyword(null, "file");
      const__5 = (Keyword)RT.keyword(null, "column");
      const__6 = Integer.valueOf(1);
      const__7 = (Keyword)RT.keyword(null, "line");
      const__8 = Integer.valueOf(18);
      // Metadata for SLOWEST_COUNT; the later plain maps share this file, line and column shape.
      const__9 = (AFn)RT.map(new Object[] { RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(18), RT.keyword(null, "file"), "norberix/nodedetails/performance.clj" });
      const__10 = Long.valueOf(10L);
      const__11 = (Var)RT.var("norberix.nodedetails.performance", "DAY_IN_MS");
      const__12 = Integer.valueOf(19);
      const__13 = (AFn)RT.map(new Object[] { RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(19), RT.keyword(null, "file"), "norberix/nodedetails/performance.clj" });
      const__14 = Long.valueOf(86400000L);
      const__15 = (Var)RT.var("norberix.nodedetails.performance", "pool");
      const__16 = Integer.valueOf(21);
      const__17 = (AFn)RT.map(new Object[] { RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(21), RT.keyword(null, "file"), "norberix/nodedetails/performance.clj" });
      // Used by load to create all four atom-valued roots: pool, jmx-pool-shutdown,
      // last-perf-error and slowest.
      const__18 = (Var)RT.var("clojure.core", "atom");
      const__19 = (Var)RT.var("norberix.nodedetails.performance", "jmx-pool-shutdown");
      const__20 = Integer.valueOf(22);
      const__21 = (AFn)RT.map(new Object[] { RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(22), RT.keyword(null, "file"), "norberix/nodedetails/performance.clj" });
      const__22 = (Var)RT.var("norberix.nodedetails.performance", "last-perf-error");
      const__23 = Integer.valueOf(23);
      const__24 = (AFn)RT.map(new Object[] { RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(23), RT.keyword(null, "file"), "norberix/nodedetails/performance.clj" });
      // Initial value for last-perf-error's atom.
      const__25 = Long.valueOf(0L);
      const__26 = (Var)RT.var("norberix.nodedetails.performance", "jmx-object-name->conf");
      const__27 = Integer.valueOf(26);
      const__28 = (AFn)RT.map(new Object[] { RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(26), RT.keyword(null, "file"), "norberix/nodedetails/performance.clj" });
      // Fourteen pairs, each mapping a name to a snake_case key ending in _options, for example
      // "DbSummaryStats" to "db_summary_stats_options". With more than sixteen elements RT.map
      // builds a hash map and throws IllegalArgumentException on a repeated key, which would fail
      // class initialization.
      const__29 = (AFn)RT.map(new Object[] { "SolrUpdateHandlerStats", "solr_update_handler_metrics_options", "SolrRequestHandlerStats", "solr_request_handler_metrics_options", "SolrCacheStatistics", "solr_cache_stats_options", "CqlSlowLog", "cql_slow_log_options", "ResourceLatencyTracking", "resource_level_latency_tracking_options", "UserLatencyTracking", "user_level_latency_tracking_options", "SolrIndexingErrorLog", "solr_indexing_error_log_options", "SolrLatencySnapshots", "solr_latency_snapshot_options", "SolrIndexStatistics", "solr_index_stats_options", "HistogramDataTables", "histogram_data_options", "ClusterSummaryStats", "cluster_summary_stats_options", "DbSummaryStats", "db_summary_stats_options", "SolrSlowSubQueryLog", "solr_slow_sub_query_log_options", "CqlSystemInfo", "cql_system_info_options" });
      const__30 = (Var)RT.var("norberix.nodedetails.performance", "jmx-attr->conf");
      const__31 = Integer.valueOf(45);
      const__32 = (AFn)RT.map(new Object[] { RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(45), RT.keyword(null, "file"), "norberix/nodedetails/performance.clj" });
      const__33 = (Keyword)RT.keyword(null, "enabled");
      const__34 = (Keyword)RT.keyword(null, "topstatslimit");
      const__35 = (Keyword)RT.keyword(null, "flushtimeout");
      const__36 = (Keyword)RT.keyword(null, "retentioncount");
      const__37 = (Keyword)RT.keyword(null, "asyncwriters");
      const__38 = (Keyword)RT.keyword(null, "backpressurethreshold");
      const__39 = (Keyword)RT.keyword(null, "ttl");
      const__40 = (Keyword)RT.keyword(null, "threshold");
      const__41 = (Keyword)RT.keyword(null, "refreshrate");
      // Nine keyword keys mapped to strings, several with a unit suffix added, for example
      // :flushtimeout to "flush_timeout_ms" and :ttl to "ttl_seconds", while :enabled stays
      // "enabled".
      const__42 = (AFn)RT.map(new Object[] { RT.keyword(null, "enabled"), "enabled", RT.keyword(null, "topstatslimit"), "top_stats_limit", RT.keyword(null, "flushtimeout"), "flush_timeout_ms", RT.keyword(null, "retentioncount"), "retention_count", RT.keyword(null, "asyncwriters"), "async_writers", RT.keyword(null, "backpressurethreshold"), "backpressure_threshold", RT.keyword(null, "ttl"), "ttl_seconds", RT.keyword(null, "threshold"), "threshold_ms", RT.keyword(null, "refreshrate"), "refresh_rate_ms" });
      const__43 = (Var)RT.var("norberix.nodedetails.performance", "name-friendly");
      const__44 = Integer.valueOf(58);
      const__45 = (Keyword)RT.keyword(null, "arglists");
      // Arglists for name-friendly: one vector with a single parameter s, whose metadata tags it
      // CharSequence.
      const__46 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(((IObj)Symbol.intern(null, "s")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "CharSequence") }))) }));
      const__47 = (Keyword)RT.keyword(null, "doc");
      const__48 = (Keyword)RT.keyword(null, "tag");
      // Looking up java.lang.String by name can throw the checked ClassNotFoundException, one
      // reason __init0 wraps its body in try.
      const__49 = Class.forName("java.lang.String");
      // Besides arglists and doc, this map tags the var with the String class, so calls through it
      // are type-hinted as returning String.
      const__50 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(((IObj)Symbol.intern(null, "s")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "CharSequence") }))) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"), "Converts first character of the string to lower-case, if all uppercase convert all to lowercase\n  - visible for testing -", RT.keyword(null, "line"), Integer.valueOf(58), RT.keyword(null, "file"), "norberix/nodedetails/performance.clj", RT.keyword(null, "tag"), Class.forName("java.lang.String") });
      const__51 = (Var)RT.var("norberix.nodedetails.performance", "get-perf-configs");
      const__52 = Integer.valueOf(68);
      // An arglists list with one empty vector marks a function that takes no arguments.
      const__53 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[0]) }));
      const__54 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[0]) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"), "gets current configuration for all performance settings. Expected to run in jmx-wrap", RT.keyword(null, "line"), Integer.valueOf(68), RT.keyword(null, "file"), "norberix/nodedetails/performance.clj" });
      const__55 = (Var)RT.var("norberix.nodedetails.performance", "apply-change-to-dse");
      const__56 = Integer.valueOf(78);
      const__57 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "dse-conf"), Symbol.intern(null, "change")) }));
      const__58 = (Keyword)RT.keyword(null, "private");
      // Includes :private true, unlike the public function metadata around it.
      const__59 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "dse-conf"), Symbol.intern(null, "change")) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(78), RT.keyword(null, "file"), "norberix/nodedetails/performance.clj" });
      const__60 = (Var)RT.var("norberix.nodedetails.performance", "jmx-to-dse-conf");
      const__61 = Integer.valueOf(93);
      const__62 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "data"), Symbol.intern(null, "dse-conf")) }));
      const__63 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "data"), Symbol.intern(null, "dse-conf")) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(93), RT.keyword(null, "file"), "norberix/nodedetails/performance.clj" });
      const__64 = (Var)RT.var("norberix.nodedetails.performance", "set-perf-configs");
      const__65 = Integer.valueOf(104);
      const__66 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "data")) }));
      const__67 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "data")) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"), "sets current configuration for all performance settings in jmx and dse.yaml. Expected to run in jmx-wrap", RT.keyword(null, "line"), Integer.valueOf(104), RT.keyword(null, "file"), "norberix/nodedetails/performance.clj" });
      const__68 = (Var)RT.var("norberix.nodedetails.performance", "local-midnight");
      const__69 = Integer.valueOf(126);
      const__70 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "time")) }));
      const__71 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "time")) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"), "Returns the timestamp of midnight (using default timezone) for a specific timestamp in ms", RT.keyword(null, "line"), Integer.valueOf(126), RT.keyword(null, "file"), "norberix/nodedetails/performance.clj" });
      const__72 = (Var)RT.var("norberix.nodedetails.performance", "node-slow-partitions");
      const__73 = Integer.valueOf(133);
      const__74 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "since"), Symbol.intern(null, "to")) }));
      const__75 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "since"), Symbol.intern(null, "to")) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"), "get the partition keys for the node_slow_log between the two points in time", RT.keyword(null, "line"), Integer.valueOf(133), RT.keyword(null, "file"), "norberix/nodedetails/performance.clj" });
      const__76 = (Var)RT.var("norberix.nodedetails.performance", "slowest");
      const__77 = Integer.valueOf(142);
      const__78 = (AFn)RT.map(new Object[] { RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(142), RT.keyword(null, "file"), "norberix/nodedetails/performance.clj" });
      // Interned under the exact name =q.
      const__79 = (Var)RT.var("norberix.nodedetails.performance", "=q");
      const__80 = Integer.valueOf(144);
      const__81 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "q1"), Symbol.intern(null, "q2")) }));
      const__82 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "q1"), Symbol.intern(null, "q2")) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(144), RT.keyword(null, "file"), "norberix/nodedetails/performance.clj" });
      const__83 = (Var)RT.var("norberix.nodedetails.performance", "remove-slower-duplicates");
      const__84 = Integer.valueOf(149);
      const__85 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "acc"), Symbol.intern(null, "query")) }));
      const__86 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "acc"), Symbol.intern(null, "query")) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(149), RT.keyword(null, "file"), "norberix/nodedetails/performance.clj" });
      const__87 = (Var)RT.var("norberix.nodedetails.performance", "slowest-queries");
      const__88 = Integer.valueOf(191);
      const__89 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[0]) }));
      const__90 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[0]) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(191), RT.keyword(null, "file"), "norberix/nodedetails/performance.clj" });
      const__91 = (Var)RT.var("norberix.nodedetails.performance", "run-slow-query-collection");
      const__92 = Integer.valueOf(195);
      const__93 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "jmx-wrapper"), Symbol.intern(null, "interval"), Symbol.intern(null, "history"), Symbol.intern(null, "limit"), Symbol.intern(null, "ignore")) }));
      const__94 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "jmx-wrapper"), Symbol.intern(null, "interval"), Symbol.intern(null, "history"), Symbol.intern(null, "limit"), Symbol.intern(null, "ignore")) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"), "Collect and send info that changes frequently", RT.keyword(null, "line"), Integer.valueOf(195), RT.keyword(null, "file"), "norberix/nodedetails/performance.clj" });
      const__95 = (Var)RT.var("norberix.nodedetails.performance", "start-pool");
      const__96 = Integer.valueOf(202);
      const__97 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "conf")) }));
      const__98 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "conf")) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(202), RT.keyword(null, "file"), "norberix/nodedetails/performance.clj" });
      // Last constant set in __init0; the remaining slots for maybe-restart-pool are filled by
      // __init1.
      const__99 = (Var)RT.var("norberix.nodedetails.performance", "maybe-restart-pool");
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Sets the three constants for maybe-restart-pool; nothing here declares a checked exception, so
   * unlike __init0 it needs no try.
   */
  public static void __init1()
  {
    const__100 = Integer.valueOf(217);
    const__101 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "old-config"), Symbol.intern(null, "new-config")) }));
    // Same map shape as in __init0, with the two-parameter arglists old-config and new-config.
    const__102 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "old-config"), Symbol.intern(null, "new-config")) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(217), RT.keyword(null, "file"), "norberix/nodedetails/performance.clj" });
  }

  /**
   * Runs once, when the JVM initializes the class. Constants come first because load reads them,
   * and load runs between pushing and popping thread bindings so that in-ns changes only the
   * pushed *ns* binding.
   */
  static
  {
    try
    {
      __init0();
      __init1();
      // Class.forName on this class during its own initialization returns the same class without
      // running this block again; its loader is pushed along with the namespace binding.
      clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.nodedetails.performance__init").getClassLoader());
      try
      {
        load();
      } finally {
        // The finally pops the bindings even if load throws, so the calling thread does not keep
        // this namespace as *ns*.
        Var.popThreadBindings();
      }
    } catch (Throwable undeclared) {
      // A throwable leaving a static initializer is wrapped by the JVM in
      // ExceptionInInitializerError unless it is already an Error, and later uses of the class
      // then fail with NoClassDefFoundError.
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable, checked or not, without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable e)
    throws T
  {
    // The cast to T is unchecked and erased, so it never fails at run time. With T inferred as
    // RuntimeException at the call sites, callers need no throws clause even for checked
    // throwables.
    throw (T)e;
  }
}
