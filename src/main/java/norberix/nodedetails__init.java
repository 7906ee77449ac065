/*
 * Loads the Clojure namespace norberix.nodedetails when this class is initialized. Two init
 * methods look up or create every var, keyword and symbol the namespace needs and build each var's
 * metadata map. Then load switches into the namespace and binds the root of each var. The static
 * initializer runs __init0, __init1 and load in that order inside pushed thread bindings, and pops
 * those bindings even when loading throws. All state sits in public static fields that the init
 * methods write and load reads, so load depends on both init methods having run first.
 */
package norberix;

import clojure.lang.AFn;
import clojure.lang.Compiler;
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
 * Has no instances; everything lives in static fields and static methods, and the JVM's one-time
 * class initialization is what triggers the load.
 */
public class nodedetails__init {

    /**
     * Makes norberix.nodedetails the current namespace, runs the namespace's loading step, and
     * then gives each var its metadata and root value. It reads every Var and metadata field, so
     * it must not run before __init0 and __init1. Var roots are set in source-line order, which
     * matters for cassandra-host-id: its value is computed by a call made during this method,
     * after all the other vars have been bound.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nodeDetailsNs);
            ((IFn) new nodedetails$loading__4910__auto__()).invoke();
            // Both symbols are fixed values and differ, so the transaction body runs on every
            // load. LockingTransaction.runInTransaction runs the Callable inside an STM
            // transaction, the same as a dosync block.
            if (!((Symbol) nodeDetailsNs).equals(clojureCoreNs)) {
                LockingTransaction.runInTransaction((Callable) (new nodedetails$fn__11218()));
            }
            // Each var follows the same two steps: setMeta installs the map built in the init
            // methods as the var's metadata, then bindRoot sets the root value that other threads
            // see. send-values gets (constantly nil), a function that ignores its arguments and
            // returns nil.
            sendValuesVar.setMeta((IPersistentMap) sendValuesMeta);
            sendValuesVar.bindRoot(((IFn) constantlyVar.getRawRoot()).invoke(null));
            nodeCacheVar.setMeta((IPersistentMap) nodeCacheMeta);
            // The root of node-cache is whatever norberix.cache/get-cache-agent returns when
            // called with no arguments, evaluated once here. That var must already have a bound
            // root at this point; an unbound var's placeholder root throws when invoked.
            nodeCacheVar.bindRoot(((IFn) getCacheAgentVar.getRawRoot()).invoke());
            sendValuesWithCachingVar.setMeta((IPersistentMap) sendValuesWithCachingMeta);
            // From here on most vars are bound to a new instance of the nodedetails$ class with
            // the matching name, so calling the var calls that instance.
            sendValuesWithCachingVar.bindRoot(new nodedetails$send_values_with_caching());
            getVersionsVar.setMeta((IPersistentMap) getVersionsMeta);
            getVersionsVar.bindRoot(new nodedetails$get_versions());
            getNetworkInfoVar.setMeta((IPersistentMap) getNetworkInfoMeta);
            getNetworkInfoVar.bindRoot(new nodedetails$get_network_info());
            safeLookupVar.setMeta((IPersistentMap) safeLookupMeta);
            // safe-lookup's metadata carries :private true, so other namespaces cannot refer to it
            // by plain symbol, although its root is bound the same way as the public functions.
            safeLookupVar.bindRoot(new nodedetails$safe_lookup());
            getPartitionVar.setMeta((IPersistentMap) getPartitionMeta);
            getPartitionVar.bindRoot(new nodedetails$get_partition());
            getDeviceVar.setMeta((IPersistentMap) getDeviceMeta);
            getDeviceVar.bindRoot(new nodedetails$get_device());
            getDiskInfoVar.setMeta((IPersistentMap) getDiskInfoMeta);
            getDiskInfoVar.bindRoot(new nodedetails$get_disk_info());
            getEc2MetadataVar.setMeta((IPersistentMap) getEc2MetadataMeta);
            getEc2MetadataVar.bindRoot(new nodedetails$get_ec2_metadata());
            getKmipErrorsVar.setMeta((IPersistentMap) getKmipErrorsMeta);
            getKmipErrorsVar.bindRoot(new nodedetails$get_kmip_errors());
            getStaticPropertiesVar.setMeta((IPersistentMap) getStaticPropertiesMeta);
            getStaticPropertiesVar.bindRoot(new nodedetails$get_static_properties());
            getRealtimeValuesVar.setMeta((IPersistentMap) getRealtimeValuesMeta);
            getRealtimeValuesVar.bindRoot(new nodedetails$get_realtime_values());
            runRealtimeCollectionVar.setMeta((IPersistentMap) runRealtimeCollectionMeta);
            runRealtimeCollectionVar.bindRoot(new nodedetails$run_realtime_collection());
            getShorttimeValuesVar.setMeta((IPersistentMap) getShorttimeValuesMeta);
            getShorttimeValuesVar.bindRoot(new nodedetails$get_shorttime_values());
            runShorttimeCollectionVar.setMeta((IPersistentMap) runShorttimeCollectionMeta);
            runShorttimeCollectionVar.bindRoot(new nodedetails$run_shorttime_collection());
            jnaQuestionVar.setMeta((IPersistentMap) jnaQuestionMeta);
            jnaQuestionVar.bindRoot(new nodedetails$jna_QMARK_());
            getLongtimeValuesVar.setMeta((IPersistentMap) getLongtimeValuesMeta);
            getLongtimeValuesVar.bindRoot(new nodedetails$get_longtime_values());
            runLongtimeCollectionVar.setMeta((IPersistentMap) runLongtimeCollectionMeta);
            runLongtimeCollectionVar.bindRoot(new nodedetails$run_longtime_collection());
            sendAllNodedetailsVar.setMeta((IPersistentMap) sendAllNodedetailsMeta);
            sendAllNodedetailsVar.bindRoot(new nodedetails$send_all_nodedetails());
            setNodeActiveVar.setMeta((IPersistentMap) setNodeActiveMeta);
            setNodeActiveVar.bindRoot(new nodedetails$set_node_active());
            poolVar.setMeta((IPersistentMap) poolMeta);
            // pool and jmx-pool-shutdown each get their own fresh atom holding nil. Binding them
            // again on a reload replaces the atom, and anything still holding the old atom keeps
            // seeing the old state.
            poolVar.bindRoot(((IFn) atomVar.getRawRoot()).invoke(null));
            jmxPoolShutdownVar.setMeta((IPersistentMap) jmxPoolShutdownMeta);
            jmxPoolShutdownVar.bindRoot(((IFn) atomVar.getRawRoot()).invoke(null));
            startPoolVar.setMeta((IPersistentMap) startPoolMeta);
            startPoolVar.bindRoot(new nodedetails$start_pool());
            maybeRestartPoolVar.setMeta((IPersistentMap) maybeRestartPoolMeta);
            maybeRestartPoolVar.bindRoot(new nodedetails$maybe_restart_pool());
            startNodedetailCollectionVar.setMeta((IPersistentMap) startNodedetailCollectionMeta);
            startNodedetailCollectionVar.bindRoot(new nodedetails$start_nodedetail_collection());
            getMetricTpStatVar.setMeta((IPersistentMap) getMetricTpStatMeta);
            getMetricTpStatVar.bindRoot(new nodedetails$get_metric_tp_stat());
            getTpStatVar.setMeta((IPersistentMap) getTpStatMeta);
            getTpStatVar.bindRoot(new nodedetails$get_tp_stat());
            getTpStatsVar.setMeta((IPersistentMap) getTpStatsMeta);
            getTpStatsVar.bindRoot(new nodedetails$get_tp_stats());
            getLiveInfoDetailsVar.setMeta((IPersistentMap) getLiveInfoDetailsMeta);
            getLiveInfoDetailsVar.bindRoot(new nodedetails$get_live_info_details());
            getTableMetricsVar.setMeta((IPersistentMap) getTableMetricsMeta);
            getTableMetricsVar.bindRoot(new nodedetails$get_table_metrics());
            oracleJavaVar.setMeta((IPersistentMap) oracleJavaMeta);
            oracleJavaVar.bindRoot(new nodedetails$oracle_java_QMARK_());
            cassandraHostIdVar.setMeta((IPersistentMap) cassandraHostIdMeta);
            // Unlike the function vars, cassandra-host-id holds the result of invoking a function
            // once during load, not the function itself. If that call throws, the exception leaves
            // load and aborts class initialization.
            cassandraHostIdVar.bindRoot(((IFn) new nodedetails$fn__11539()).invoke());
        } catch (Throwable thrown) {
            // Passes the original throwable out unchanged, checked or not. When this runs inside
            // the static initializer, the JVM wraps it in ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    /**
     * Fills the first half of the static fields: vars, symbols, keywords, and the metadata maps
     * for the vars up to pool. It must run before __init1, because __init1 reuses the shared
     * keywords, the column value and jmxPoolShutdownLine set here.
     */
    public static void __init0() {

      // RT.var finds the var with this namespace and name, creating the namespace and an unbound
      // var if either is missing. Looking up a var here does not give it a value.
      inNsVar =
        (Var) RT.var("clojure.core", "in-ns");
      // Symbols interned with a null namespace part are plain names. load uses the first of these
      // two as the argument to in-ns.
      nodeDetailsNs =
        (AFn) Symbol.intern((String) null, "norberix.nodedetails");
      clojureCoreNs =
        (AFn) Symbol.intern((String) null, "clojure.core");
      // Vars of norberix.nodedetails are created unbound here and only get roots in load. Code
      // that reads one between the two steps sees an unbound var.
      sendValuesVar =
        (Var) RT.var("norberix.nodedetails", "send-values");
      // These three keywords are the keys of every metadata map below. Interning returns the same
      // Keyword object for the same name, so sharing the field instances matches any other lookup
      // of :file, :column or :line.
      fileKeyword =
        (Keyword) RT.keyword((String) null, "file");
      columnKeyword =
        (Keyword) RT.keyword((String) null, "column");
      // The int is autoboxed into an Integer because the field is typed Object. This one value
      // serves as the :column entry of almost every metadata map; only oracle-java? and
      // cassandra-host-id use the separate column field set near the end of __init1.
      sendValuesColumn = 3;
      lineKeyword =
        (Keyword) RT.keyword((String) null, "line");
      sendValuesLine = 26;
      sendValuesMeta =
        (AFn) RT.map(columnKeyword, sendValuesColumn, lineKeyword, sendValuesLine, fileKeyword, "norberix/nodedetails.clj");
      // Only the var is kept. load reads its root at call time to build the root of send-values.
      constantlyVar =
        (Var) RT.var("clojure.core", "constantly");
      nodeCacheVar =
        (Var) RT.var("norberix.nodedetails", "node-cache");
      nodeCacheLine = 28;
      nodeCacheMeta =
        (AFn) RT.map(columnKeyword, sendValuesColumn, lineKeyword, nodeCacheLine, fileKeyword, "norberix/nodedetails.clj");
      // This var belongs to norberix.cache. Looking it up here can create it unbound if that
      // namespace has not defined it yet, so its real value must be in place before load calls it.
      getCacheAgentVar =
        (Var) RT.var("norberix.cache", "get-cache-agent");
      sendValuesWithCachingVar =
        (Var) RT.var("norberix.nodedetails", "send-values-with-caching");
      sendValuesWithCachingLine = 30;
      arglistsKeyword =
        (Keyword) RT.keyword((String) null, "arglists");
      // :arglists is a list holding one vector per call shape. This list has a single vector of
      // two symbols, props and throttle?, whose names are kept exactly as written.
      sendValuesWithCachingArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector(Symbol.intern((String) null, "props"), Symbol.intern((String) null, "throttle?"))
                }
              )
            );
      docKeyword =
        (Keyword) RT.keyword((String) null, "doc");
      // Because this map includes :doc, doc lookups on send-values-with-caching show that text.
      // Maps built without a :doc entry, such as the one for get-partition, give that var no
      // docstring.
      sendValuesWithCachingMeta =
        (AFn) RT.map(arglistsKeyword, sendValuesWithCachingArglists, columnKeyword, sendValuesColumn, docKeyword, "Send list of values that have changed\n     props: Map of prop-name=>value\n     throttle?: enable or disable throttling", lineKeyword, sendValuesWithCachingLine, fileKeyword, "norberix/nodedetails.clj");
      getVersionsVar =
        (Var) RT.var("norberix.nodedetails", "get-versions");
      getVersionsLine = 52;
      // A list holding one empty vector records a single call shape with zero parameters.
      // get-versions, get-network-info, get-disk-info and several others share this shape.
      getVersionsArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector()
                }
              )
            );
      getVersionsMeta =
        (AFn) RT.map(arglistsKeyword, getVersionsArglists, columnKeyword, sendValuesColumn, docKeyword, "Get all version info in a single map", lineKeyword, getVersionsLine, fileKeyword, "norberix/nodedetails.clj");
      getNetworkInfoVar =
        (Var) RT.var("norberix.nodedetails", "get-network-info");
      getNetworkInfoLine = 63;
      getNetworkInfoArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector()
                }
              )
            );
      getNetworkInfoMeta =
        (AFn) RT.map(arglistsKeyword, getNetworkInfoArglists, columnKeyword, sendValuesColumn, docKeyword, "Get a list of all network interfaces", lineKeyword, getNetworkInfoLine, fileKeyword, "norberix/nodedetails.clj");
      safeLookupVar =
        (Var) RT.var("norberix.nodedetails", "safe-lookup");
      safeLookupLine = 68;
      // The vector lists four parameters in order: lookup-fn, dir, dir-type and lookup-type.
      // get-partition and get-device, below, each record just dir and dir-type.
      safeLookupArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector(
                    Symbol.intern((String) null, "lookup-fn"),
                    Symbol.intern((String) null, "dir"),
                    Symbol.intern((String) null, "dir-type"),
                    Symbol.intern((String) null, "lookup-type")
                  )
                }
              )
            );
      privateKeyword =
        (Keyword) RT.keyword((String) null, "private");
      // Apart from the two var-only entries for pool and jmx-pool-shutdown, this is the one
      // metadata map carrying :private. It has no :doc entry, so doc lookup returns nothing for
      // safe-lookup.
      safeLookupMeta =
        (AFn) RT.map(arglistsKeyword, safeLookupArglists, columnKeyword, sendValuesColumn, privateKeyword, Boolean.TRUE, lineKeyword, safeLookupLine, fileKeyword, "norberix/nodedetails.clj");
      getPartitionVar =
        (Var) RT.var("norberix.nodedetails", "get-partition");
      getPartitionLine = 72;
      getPartitionArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector(Symbol.intern((String) null, "dir"), Symbol.intern((String) null, "dir-type"))
                }
              )
            );
      getPartitionMeta =
        (AFn) RT.map(arglistsKeyword, getPartitionArglists, columnKeyword, sendValuesColumn, lineKeyword, getPartitionLine, fileKeyword, "norberix/nodedetails.clj");
      getDeviceVar =
        (Var) RT.var("norberix.nodedetails", "get-device");
      getDeviceLine = 75;
      getDeviceArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector(Symbol.intern((String) null, "dir"), Symbol.intern((String) null, "dir-type"))
                }
              )
            );
      getDeviceMeta =
        (AFn) RT.map(arglistsKeyword, getDeviceArglists, columnKeyword, sendValuesColumn, lineKeyword, getDeviceLine, fileKeyword, "norberix/nodedetails.clj");
      getDiskInfoVar =
        (Var) RT.var("norberix.nodedetails", "get-disk-info");
      getDiskInfoLine = 78;
      getDiskInfoArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector()
                }
              )
            );
      getDiskInfoMeta =
        (AFn) RT.map(arglistsKeyword, getDiskInfoArglists, columnKeyword, sendValuesColumn, docKeyword, "Get map of devices and partitions", lineKeyword, getDiskInfoLine, fileKeyword, "norberix/nodedetails.clj");
      getEc2MetadataVar =
        (Var) RT.var("norberix.nodedetails", "get-ec2-metadata");
      // The :line values rise in step with the order in which vars are set up (26, 28, 30, 52 and
      // so on up to 402). They point into norberix/nodedetails.clj, the path stored under :file.
      getEc2MetadataLine = 126;
      getEc2MetadataArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector(Symbol.intern((String) null, "metadata"), Symbol.intern((String) null, "conf"))
                }
              )
            );
      getEc2MetadataMeta =
        (AFn) RT.map(arglistsKeyword, getEc2MetadataArglists, columnKeyword, sendValuesColumn, lineKeyword, getEc2MetadataLine, fileKeyword, "norberix/nodedetails.clj");
      getKmipErrorsVar =
        (Var) RT.var("norberix.nodedetails", "get-kmip-errors");
      getKmipErrorsLine = 141;
      getKmipErrorsArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector()
                }
              )
            );
      getKmipErrorsMeta =
        (AFn) RT.map(arglistsKeyword, getKmipErrorsArglists, columnKeyword, sendValuesColumn, docKeyword, "Filters the kmip status so only hosts with errors are returned", lineKeyword, getKmipErrorsLine, fileKeyword, "norberix/nodedetails.clj");
      getStaticPropertiesVar =
        (Var) RT.var("norberix.nodedetails", "get-static-properties");
      getStaticPropertiesLine = 150;
      getStaticPropertiesArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector(Symbol.intern((String) null, "conf"))
                }
              )
            );
      getStaticPropertiesMeta =
        (AFn) RT.map(arglistsKeyword, getStaticPropertiesArglists, columnKeyword, sendValuesColumn, lineKeyword, getStaticPropertiesLine, fileKeyword, "norberix/nodedetails.clj");
      getRealtimeValuesVar =
        (Var) RT.var("norberix.nodedetails", "get-realtime-values");
      getRealtimeValuesLine = 177;
      getRealtimeValuesArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector()
                }
              )
            );
      getRealtimeValuesMeta =
        (AFn) RT.map(arglistsKeyword, getRealtimeValuesArglists, columnKeyword, sendValuesColumn, lineKeyword, getRealtimeValuesLine, fileKeyword, "norberix/nodedetails.clj");
      runRealtimeCollectionVar =
        (Var) RT.var("norberix.nodedetails", "run-realtime-collection");
      runRealtimeCollectionLine = 189;
      // run-realtime-collection records two parameters, jmx-wrapper and interval. The short-time
      // and long-time variants further down add a third, conf.
      runRealtimeCollectionArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector(
                    Symbol.intern((String) null, "jmx-wrapper"), Symbol.intern((String) null, "interval")
                  )
                }
              )
            );
      runRealtimeCollectionMeta =
        (AFn) RT.map(arglistsKeyword, runRealtimeCollectionArglists, columnKeyword, sendValuesColumn, docKeyword, "Collect and send info that changes frequently", lineKeyword, runRealtimeCollectionLine, fileKeyword, "norberix/nodedetails.clj");
      getShorttimeValuesVar =
        (Var) RT.var("norberix.nodedetails", "get-shorttime-values");
      getShorttimeValuesLine = 197;
      getShorttimeValuesArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector(Symbol.intern((String) null, "conf"))
                }
              )
            );
      getShorttimeValuesMeta =
        (AFn) RT.map(arglistsKeyword, getShorttimeValuesArglists, columnKeyword, sendValuesColumn, lineKeyword, getShorttimeValuesLine, fileKeyword, "norberix/nodedetails.clj");
      runShorttimeCollectionVar =
        (Var) RT.var("norberix.nodedetails", "run-shorttime-collection");
      runShorttimeCollectionLine = 209;
      runShorttimeCollectionArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector(
                    Symbol.intern((String) null, "jmx-wrapper"),
                    Symbol.intern((String) null, "interval"),
                    Symbol.intern((String) null, "conf")
                  )
                }
              )
            );
      runShorttimeCollectionMeta =
        (AFn) RT.map(arglistsKeyword, runShorttimeCollectionArglists, columnKeyword, sendValuesColumn, docKeyword, "Collect and send info that can change somewhat frequently", lineKeyword, runShorttimeCollectionLine, fileKeyword, "norberix/nodedetails.clj");
      // The var name keeps its trailing question mark. The Java field and class names spell that
      // character differently, but the var itself is interned as jna?.
      jnaQuestionVar =
        (Var) RT.var("norberix.nodedetails", "jna?");
      jnaQuestionLine = 228;
      jnaQuestionArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector()
                }
              )
            );
      jnaQuestionMeta =
        (AFn) RT.map(arglistsKeyword, jnaQuestionArglists, columnKeyword, sendValuesColumn, lineKeyword, jnaQuestionLine, fileKeyword, "norberix/nodedetails.clj");
      getLongtimeValuesVar =
        (Var) RT.var("norberix.nodedetails", "get-longtime-values");
      getLongtimeValuesLine = 233;
      getLongtimeValuesArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector(Symbol.intern((String) null, "conf"))
                }
              )
            );
      getLongtimeValuesMeta =
        (AFn) RT.map(arglistsKeyword, getLongtimeValuesArglists, columnKeyword, sendValuesColumn, lineKeyword, getLongtimeValuesLine, fileKeyword, "norberix/nodedetails.clj");
      runLongtimeCollectionVar =
        (Var) RT.var("norberix.nodedetails", "run-longtime-collection");
      runLongtimeCollectionLine = 243;
      runLongtimeCollectionArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector(
                    Symbol.intern((String) null, "jmx-wrapper"),
                    Symbol.intern((String) null, "interval"),
                    Symbol.intern((String) null, "conf")
                  )
                }
              )
            );
      runLongtimeCollectionMeta =
        (AFn) RT.map(arglistsKeyword, runLongtimeCollectionArglists, columnKeyword, sendValuesColumn, docKeyword, "Collect and send info that almost never changes", lineKeyword, runLongtimeCollectionLine, fileKeyword, "norberix/nodedetails.clj");
      sendAllNodedetailsVar =
        (Var) RT.var("norberix.nodedetails", "send-all-nodedetails");
      sendAllNodedetailsLine = 251;
      sendAllNodedetailsArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector(Symbol.intern((String) null, "conf"))
                }
              )
            );
      sendAllNodedetailsMeta =
        (AFn) RT.map(arglistsKeyword, sendAllNodedetailsArglists, columnKeyword, sendValuesColumn, docKeyword, "Collects fresh node details and sends them all", lineKeyword, sendAllNodedetailsLine, fileKeyword, "norberix/nodedetails.clj");
      setNodeActiveVar =
        (Var) RT.var("norberix.nodedetails", "set-node-active");
      setNodeActiveLine = 261;
      setNodeActiveArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector(Symbol.intern((String) null, "active?"))
                }
              )
            );
      setNodeActiveMeta =
        (AFn) RT.map(arglistsKeyword, setNodeActiveArglists, columnKeyword, sendValuesColumn, docKeyword, "Trigger for a node going up/down", lineKeyword, setNodeActiveLine, fileKeyword, "norberix/nodedetails.clj");
      // pool has no :arglists entry, because its root is an atom and not a function. Its metadata
      // holds only column, line and file.
      poolVar =
        (Var) RT.var("norberix.nodedetails", "pool");
      poolLine = 282;
      poolMeta =
        (AFn) RT.map(columnKeyword, sendValuesColumn, lineKeyword, poolLine, fileKeyword, "norberix/nodedetails.clj");
      // The same clojure.core/atom var builds both atom roots in load, and each call there returns
      // a separate atom.
      atomVar =
        (Var) RT.var("clojure.core", "atom");
      jmxPoolShutdownVar =
        (Var) RT.var("norberix.nodedetails", "jmx-pool-shutdown");
      // Only the line number of jmx-pool-shutdown is set in this method. Its metadata map is built
      // at the start of __init1 from this field, so __init1 cannot run first.
      jmxPoolShutdownLine = 283;
    }

    /**
     * Fills the remaining fields, from the jmx-pool-shutdown metadata through cassandra-host-id,
     * reusing the keywords and column value that __init0 set.
     */
    public static void __init1() {
      jmxPoolShutdownMeta =
        (AFn) RT.map(columnKeyword, sendValuesColumn, lineKeyword, jmxPoolShutdownLine, fileKeyword, "norberix/nodedetails.clj");
      startPoolVar =
        (Var) RT.var("norberix.nodedetails", "start-pool");
      startPoolLine = 285;
      startPoolArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector(Symbol.intern((String) null, "conf"))
                }
              )
            );
      startPoolMeta =
        (AFn) RT.map(arglistsKeyword, startPoolArglists, columnKeyword, sendValuesColumn, lineKeyword, startPoolLine, fileKeyword, "norberix/nodedetails.clj");
      maybeRestartPoolVar =
        (Var) RT.var("norberix.nodedetails", "maybe-restart-pool");
      maybeRestartPoolLine = 313;
      // The vector records two parameters, old-config and new-config, as maybe-restart-pool's
      // single call shape.
      maybeRestartPoolArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector(Symbol.intern((String) null, "old-config"), Symbol.intern((String) null, "new-config"))
                }
              )
            );
      maybeRestartPoolMeta =
        (AFn) RT.map(arglistsKeyword, maybeRestartPoolArglists, columnKeyword, sendValuesColumn, lineKeyword, maybeRestartPoolLine, fileKeyword, "norberix/nodedetails.clj");
      startNodedetailCollectionVar =
        (Var) RT.var("norberix.nodedetails", "start-nodedetail-collection");
      startNodedetailCollectionLine = 325;
      startNodedetailCollectionArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector(Symbol.intern((String) null, "send-fn"), Symbol.intern((String) null, "conf"))
                }
              )
            );
      // The docstring records that send-fn is called with a channel and a three-element vector of
      // ip, property name and value, and that conf is the global configuration map.
      startNodedetailCollectionMeta =
        (AFn) RT.map(arglistsKeyword, startNodedetailCollectionArglists, columnKeyword, sendValuesColumn, docKeyword, "Start collecting information about node\n    send-fn: function(channel, [ip prop-name value]) - callback to send data to\n    conf: the global conf map", lineKeyword, startNodedetailCollectionLine, fileKeyword, "norberix/nodedetails.clj");
      getMetricTpStatVar =
        (Var) RT.var("norberix.nodedetails", "get-metric-tp-stat");
      getMetricTpStatLine = 338;
      getMetricTpStatArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector(Symbol.intern((String) null, "mbean-base"))
                }
              )
            );
      getMetricTpStatMeta =
        (AFn) RT.map(arglistsKeyword, getMetricTpStatArglists, columnKeyword, sendValuesColumn, lineKeyword, getMetricTpStatLine, fileKeyword, "norberix/nodedetails.clj");
      getTpStatVar =
        (Var) RT.var("norberix.nodedetails", "get-tp-stat");
      getTpStatLine = 347;
      getTpStatArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector(Symbol.intern((String) null, "mbean"))
                }
              )
            );
      getTpStatMeta =
        (AFn) RT.map(arglistsKeyword, getTpStatArglists, columnKeyword, sendValuesColumn, lineKeyword, getTpStatLine, fileKeyword, "norberix/nodedetails.clj");
      getTpStatsVar =
        (Var) RT.var("norberix.nodedetails", "get-tp-stats");
      getTpStatsLine = 356;
      getTpStatsArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector()
                }
              )
            );
      getTpStatsMeta =
        (AFn) RT.map(arglistsKeyword, getTpStatsArglists, columnKeyword, sendValuesColumn, lineKeyword, getTpStatsLine, fileKeyword, "norberix/nodedetails.clj");
      getLiveInfoDetailsVar =
        (Var) RT.var("norberix.nodedetails", "get-live-info-details");
      getLiveInfoDetailsLine = 371;
      getLiveInfoDetailsArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector()
                }
              )
            );
      getLiveInfoDetailsMeta =
        (AFn) RT.map(arglistsKeyword, getLiveInfoDetailsArglists, columnKeyword, sendValuesColumn, docKeyword, "Returns the current metrics required to support the node info dialog", lineKeyword, getLiveInfoDetailsLine, fileKeyword, "norberix/nodedetails.clj");
      getTableMetricsVar =
        (Var) RT.var("norberix.nodedetails", "get-table-metrics");
      getTableMetricsLine = 392;
      // get-table-metrics records two parameters, keyspace and table.
      getTableMetricsArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector(Symbol.intern((String) null, "keyspace"), Symbol.intern((String) null, "table"))
                }
              )
            );
      getTableMetricsMeta =
        (AFn) RT.map(arglistsKeyword, getTableMetricsArglists, columnKeyword, sendValuesColumn, docKeyword, "Returns current metrics for a given keyspace and table", lineKeyword, getTableMetricsLine, fileKeyword, "norberix/nodedetails.clj");
      oracleJavaVar =
        (Var) RT.var("norberix.nodedetails", "oracle-java?");
      // A second :column value, 1, used only by oracle-java? and cassandra-host-id. Every other
      // var keeps the value 3 stored in sendValuesColumn.
      oracleJavaColumn = 1;
      oracleJavaLine = 399;
      oracleJavaArglists =
        PersistentList.create(
              Arrays.asList(
                new Object[] {
                  RT.vector()
                }
              )
            );
      oracleJavaMeta =
        (AFn) RT.map(arglistsKeyword, oracleJavaArglists, columnKeyword, oracleJavaColumn, lineKeyword, oracleJavaLine, fileKeyword, "norberix/nodedetails.clj");
      cassandraHostIdVar =
        (Var) RT.var("norberix.nodedetails", "cassandra-host-id");
      cassandraHostIdLine = 402;
      // cassandra-host-id has no :arglists or :doc, like the other value vars. Its map reuses the
      // column value of 1 from the line above.
      cassandraHostIdMeta =
        (AFn) RT.map(columnKeyword, oracleJavaColumn, lineKeyword, cassandraHostIdLine, fileKeyword, "norberix/nodedetails.clj");
    }

    static {
      // The JVM runs this block once, the first time the class is initialized. Any throwable
      // escaping it marks the class as failed, and later uses then get NoClassDefFoundError.
      try {
        // The two init methods must run in this order and both must come before load, since each
        // later step reads fields the earlier ones fill.
        __init0();
        __init1();
        // pushNSandLoader pushes thread bindings that include the current namespace and a class
        // loader built on this class's own loader. in-ns changes the current namespace with set!,
        // which needs that thread binding to exist, so this push has to happen before load.
        Compiler.pushNSandLoader(Class.forName("norberix.nodedetails__init").getClassLoader());

        // Inner try so the pop below pairs exactly with the push above. If the push itself throws,
        // there is nothing to pop.
        try {
            load();
        } finally {
            // Pops the frame pushed above even if load throws, so the calling thread gets back the
            // namespace binding it had before.
            Var.popThreadBindings();
        }
      } catch (Throwable thrown) {
        // The outer catch covers the init methods and the push as well as load, and rethrows any
        // of their failures unchanged.
        throw rethrow(thrown);
      }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so it never fails at run time, and javac does not
        // make callers catch or declare the checked exception. The declared RuntimeException
        // return type lets call sites write throw rethrow(...), which tells the compiler that
        // control does not continue there. The method itself never returns normally.
        throw (T) thrown;
    }

    /**
     * Shared static state. The init methods assign every field, and load only reads them. They are
     * public and non-final, so other code could overwrite them before load runs.
     */
    public static Var inNsVar;
    public static AFn nodeDetailsNs;
    public static AFn clojureCoreNs;
    /**
     * Fields come in groups per var: the Var itself, its line as a boxed Integer, its arglists
     * list when it is a function, and its finished metadata map.
     */
    public static Var sendValuesVar;
    /**
     * These keyword fields are shared keys that every metadata map uses, not data that belongs to
     * send-values.
     */
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    public static Object sendValuesColumn;
    public static Keyword lineKeyword;
    public static Object sendValuesLine;
    public static AFn sendValuesMeta;
    public static Var constantlyVar;
    public static Var nodeCacheVar;
    public static Object nodeCacheLine;
    public static AFn nodeCacheMeta;
    public static Var getCacheAgentVar;
    public static Var sendValuesWithCachingVar;
    public static Object sendValuesWithCachingLine;
    public static Keyword arglistsKeyword;
    /**
     * Typed Object but holds the PersistentList built in __init0, which then becomes the :arglists
     * value.
     */
    public static Object sendValuesWithCachingArglists;
    public static Keyword docKeyword;
    public static AFn sendValuesWithCachingMeta;
    public static Var getVersionsVar;
    public static Object getVersionsLine;
    public static Object getVersionsArglists;
    public static AFn getVersionsMeta;
    public static Var getNetworkInfoVar;
    public static Object getNetworkInfoLine;
    public static Object getNetworkInfoArglists;
    public static AFn getNetworkInfoMeta;
    public static Var safeLookupVar;
    public static Object safeLookupLine;
    public static Object safeLookupArglists;
    /**
     * Set in __init0 and used only in the metadata map of safe-lookup.
     */
    public static Keyword privateKeyword;
    public static AFn safeLookupMeta;
    public static Var getPartitionVar;
    public static Object getPartitionLine;
    public static Object getPartitionArglists;
    public static AFn getPartitionMeta;
    public static Var getDeviceVar;
    public static Object getDeviceLine;
    public static Object getDeviceArglists;
    public static AFn getDeviceMeta;
    public static Var getDiskInfoVar;
    public static Object getDiskInfoLine;
    public static Object getDiskInfoArglists;
    public static AFn getDiskInfoMeta;
    public static Var getEc2MetadataVar;
    public static Object getEc2MetadataLine;
    public static Object getEc2MetadataArglists;
    public static AFn getEc2MetadataMeta;
    public static Var getKmipErrorsVar;
    public static Object getKmipErrorsLine;
    public static Object getKmipErrorsArglists;
    public static AFn getKmipErrorsMeta;
    public static Var getStaticPropertiesVar;
    public static Object getStaticPropertiesLine;
    public static Object getStaticPropertiesArglists;
    public static AFn getStaticPropertiesMeta;
    public static Var getRealtimeValuesVar;
    public static Object getRealtimeValuesLine;
    public static Object getRealtimeValuesArglists;
    public static AFn getRealtimeValuesMeta;
    public static Var runRealtimeCollectionVar;
    public static Object runRealtimeCollectionLine;
    public static Object runRealtimeCollectionArglists;
    public static AFn runRealtimeCollectionMeta;
    public static Var getShorttimeValuesVar;
    public static Object getShorttimeValuesLine;
    public static Object getShorttimeValuesArglists;
    public static AFn getShorttimeValuesMeta;
    public static Var runShorttimeCollectionVar;
    public static Object runShorttimeCollectionLine;
    public static Object runShorttimeCollectionArglists;
    public static AFn runShorttimeCollectionMeta;
    public static Var jnaQuestionVar;
    public static Object jnaQuestionLine;
    public static Object jnaQuestionArglists;
    public static AFn jnaQuestionMeta;
    public static Var getLongtimeValuesVar;
    public static Object getLongtimeValuesLine;
    public static Object getLongtimeValuesArglists;
    public static AFn getLongtimeValuesMeta;
    public static Var runLongtimeCollectionVar;
    public static Object runLongtimeCollectionLine;
    public static Object runLongtimeCollectionArglists;
    public static AFn runLongtimeCollectionMeta;
    public static Var sendAllNodedetailsVar;
    public static Object sendAllNodedetailsLine;
    public static Object sendAllNodedetailsArglists;
    public static AFn sendAllNodedetailsMeta;
    public static Var setNodeActiveVar;
    public static Object setNodeActiveLine;
    public static Object setNodeActiveArglists;
    public static AFn setNodeActiveMeta;
    public static Var poolVar;
    public static Object poolLine;
    public static AFn poolMeta;
    /**
     * Holds clojure.core/atom. load calls its root twice, once for pool and once for
     * jmx-pool-shutdown.
     */
    public static Var atomVar;
    public static Var jmxPoolShutdownVar;
    public static Object jmxPoolShutdownLine;
    public static AFn jmxPoolShutdownMeta;
    public static Var startPoolVar;
    public static Object startPoolLine;
    public static Object startPoolArglists;
    public static AFn startPoolMeta;
    public static Var maybeRestartPoolVar;
    public static Object maybeRestartPoolLine;
    public static Object maybeRestartPoolArglists;
    public static AFn maybeRestartPoolMeta;
    public static Var startNodedetailCollectionVar;
    public static Object startNodedetailCollectionLine;
    public static Object startNodedetailCollectionArglists;
    public static AFn startNodedetailCollectionMeta;
    public static Var getMetricTpStatVar;
    public static Object getMetricTpStatLine;
    public static Object getMetricTpStatArglists;
    public static AFn getMetricTpStatMeta;
    public static Var getTpStatVar;
    public static Object getTpStatLine;
    public static Object getTpStatArglists;
    public static AFn getTpStatMeta;
    public static Var getTpStatsVar;
    public static Object getTpStatsLine;
    public static Object getTpStatsArglists;
    public static AFn getTpStatsMeta;
    public static Var getLiveInfoDetailsVar;
    public static Object getLiveInfoDetailsLine;
    public static Object getLiveInfoDetailsArglists;
    public static AFn getLiveInfoDetailsMeta;
    public static Var getTableMetricsVar;
    public static Object getTableMetricsLine;
    public static Object getTableMetricsArglists;
    public static AFn getTableMetricsMeta;
    public static Var oracleJavaVar;
    /**
     * The column value, 1, shared by the metadata maps of oracle-java? and cassandra-host-id.
     */
    public static Object oracleJavaColumn;
    public static Object oracleJavaLine;
    public static Object oracleJavaArglists;
    public static AFn oracleJavaMeta;
    /**
     * The root of this var is the value computed during load, not a function. Metadata for it is
     * set before that value is bound.
     */
    public static Var cassandraHostIdVar;
    public static Object cassandraHostIdLine;
    public static AFn cassandraHostIdMeta;
}
