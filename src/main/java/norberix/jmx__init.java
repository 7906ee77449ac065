/*
 * Sets up the norberix.jmx Clojure namespace when this class is initialized. initConstants0 and
 * initConstants1 intern every Var the namespace defines and build each one's metadata map: doc,
 * arglists, line, column, file, and :private where set. load then switches into the namespace and
 * gives each Var its metadata and root value, in source order. The static block fixes the
 * sequence: constants first, then load inside a pushed thread-binding frame that is always popped.
 * Any failure is rethrown as an unchecked throw. The public static fields are the shared state:
 * the two constant methods write them and load reads them.
 */
package norberix;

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
 * Compiled Clojure "jmx" namespace.
 *
 * Loading this class builds the constants and metadata of norberix.jmx and then binds the root of each of its Vars.
 */
public class jmx__init {

    /**
     * Holds clojure.core/in-ns. load calls it first so that every later step runs with
     * norberix.jmx as the current namespace.
     */
    public static Var inNsVar;
    /**
     * Unqualified symbol naming this namespace. It is passed to in-ns and compared with
     * clojureCoreSymbol to decide whether the transaction step in load runs.
     */
    public static AFn jmxNsSymbol;
    public static AFn clojureCoreSymbol;
    /**
     * Each Var field holds a Var interned by RT.var in one of the constant methods. From that
     * point the Var exists but is unbound, and it gets its metadata and root only when load
     * reaches its block.
     */
    public static Var setJmxActiveFnVar;
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    /**
     * The Line, Column and Arglists fields hold the same values that are written inline into the
     * matching Meta map. load attaches only the Meta maps, so changing one of these fields alone
     * leaves the Var's metadata as it was.
     */
    public static Object setJmxActiveFnColumn;
    public static Keyword lineKeyword;
    public static Object setJmxActiveFnLine;
    public static Keyword arglistsKeyword;
    public static Object setJmxActiveFnArglists;
    public static Keyword docKeyword;
    public static AFn setJmxActiveFnMeta;
    public static Var maxRetryBackoffVar;
    public static Object maxRetryBackoffLine;
    public static AFn maxRetryBackoffMeta;
    /**
     * Boxed Long 20, set in initConstants0 and bound as the root of MAX-RETRY-BACKOFF.
     */
    public static Object maxRetryBackoffValue;
    public static Var jmxErrThresholdVar;
    public static Object jmxErrThresholdLine;
    public static AFn jmxErrThresholdMeta;
    /**
     * Boxed Long 2, set in initConstants0 and bound as the root of JMX-ERR-THRESHOLD.
     */
    public static Object jmxErrThresholdValue;
    public static Var jmxCacheVar;
    public static Object jmxCacheLine;
    public static AFn jmxCacheMeta;
    /**
     * Var from the norberix.cache namespace, not this one. load only reads and calls its root,
     * once, to produce the value of jmx-cache.
     */
    public static Var getCacheAgentVar;
    public static Var invokeVar;
    public static Object invokeLine;
    public static Object invokeArglists;
    public static AFn invokeMeta;
    public static Var getAttributesWithDefaultVar;
    public static Object getAttributesWithDefaultLine;
    public static Object getAttributesWithDefaultArglists;
    /**
     * The metadata maps of get-attributes-with-default and await-jmx-state map this keyword to
     * true, which marks those two Vars private to norberix.jmx.
     */
    public static Keyword privateKeyword;
    public static AFn getAttributesWithDefaultMeta;
    public static Var getAttributesVar;
    public static Object getAttributesLine;
    public static Object getAttributesArglists;
    public static AFn getAttributesMeta;
    public static Var getMappedAttributesVar;
    public static Object getMappedAttributesLine;
    public static Object getMappedAttributesArglists;
    public static AFn getMappedAttributesMeta;
    public static Var getAttributeVar;
    public static Object getAttributeLine;
    public static Object getAttributeArglists;
    public static AFn getAttributeMeta;
    public static Var getAllVar;
    public static Object getAllLine;
    public static Object getAllArglists;
    public static AFn getAllMeta;
    public static Var makeJmxEnvVar;
    public static Object makeJmxEnvColumn;
    public static Object makeJmxEnvLine;
    public static Object makeJmxEnvArglists;
    public static AFn makeJmxEnvMeta;
    public static Var jmxErroredVar;
    public static Object jmxErroredLine;
    public static Object jmxErroredArglists;
    public static AFn jmxErroredMeta;
    public static Var jmxWrapVar;
    public static Object jmxWrapLine;
    public static Object jmxWrapArglists;
    public static AFn jmxWrapMeta;
    public static Var createRmiConnectorVar;
    public static Object createRmiConnectorLine;
    public static Object createRmiConnectorArglists;
    public static AFn createRmiConnectorMeta;
    public static Var createJmxPoolVar;
    public static Object createJmxPoolLine;
    public static Object createJmxPoolArglists;
    public static AFn createJmxPoolMeta;
    public static Var awaitJmxStateVar;
    public static Object awaitJmxStateLine;
    public static Object awaitJmxStateArglists;
    public static AFn awaitJmxStateMeta;
    public static Var awaitJmxStartupVar;
    public static Object awaitJmxStartupLine;
    public static Object awaitJmxStartupArglists;
    public static AFn awaitJmxStartupMeta;
    public static Var awaitJmxStopVar;
    public static Object awaitJmxStopLine;
    public static Object awaitJmxStopArglists;
    public static AFn awaitJmxStopMeta;
    public static Var needRestartVar;
    public static Object needRestartLine;
    public static Object needRestartArglists;
    public static AFn needRestartMeta;
    public static Var backoffJmxQueryVar;
    public static Object backoffJmxQueryLine;
    public static Object backoffJmxQueryArglists;
    public static AFn backoffJmxQueryMeta;
    public static Var getBroadcastAddrVar;
    public static Object getBroadcastAddrLine;
    public static Object getBroadcastAddrArglists;
    public static AFn getBroadcastAddrMeta;
    public static Var cassandraBroadcastAddrVar;
    public static Object cassandraBroadcastAddrLine;
    public static Object cassandraBroadcastAddrArglists;
    public static AFn cassandraBroadcastAddrMeta;
    public static Var determineIpVar;
    public static Object determineIpLine;
    public static Object determineIpArglists;
    public static AFn determineIpMeta;
    public static Var setupBasicVar;
    public static Object setupBasicLine;
    public static Object setupBasicArglists;
    public static AFn setupBasicMeta;
    public static Var setupJmxVar;
    public static Object setupJmxLine;
    public static Object setupJmxArglists;
    public static AFn setupJmxMeta;
    public static Var withConnectionAsyncReplyVar;
    public static Object withConnectionAsyncReplyLine;
    public static Object withConnectionAsyncReplyArglists;
    public static AFn withConnectionAsyncReplyMeta;

    static {
        // Any Throwable from the three phases is passed to rethrow unchanged. Because it escapes a
        // static initializer, the JVM wraps a non-Error throwable in ExceptionInInitializerError,
        // and the class cannot be used afterwards.
        try {
            // Both constant methods must finish before load, which dereferences the fields they
            // fill. Their own order matters because determine-ip's Var is interned at the end of
            // the first method while its metadata is built in the second.
            initConstants0();
            initConstants1();
            // Pushes a thread-binding frame for *ns* and the class loader. in-ns sets *ns* with a
            // thread-local set, which fails unless *ns* is thread-bound. Inside this frame the
            // change stays local, and the caller's namespace comes back when the frame is popped.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.jmx__init").getClassLoader());
            try {
                load();
            } finally {
                // Pops exactly the frame pushed above, even when load throws, so the thread's
                // binding stack stays balanced.
                Var.popThreadBindings();
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword only ends this path for Java's
            // flow analysis.
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the namespace body in order. It switches namespace, runs the loading function and,
     * conditionally, a function inside a transaction, then attaches metadata to each definition
     * and binds its root. It assumes both constant methods have run and that *ns* is thread-bound,
     * which the static block arranges before calling it.
     */
    public static void load() {
        try {
            // getRawRoot reads the Var's root value directly, skipping any thread binding, and
            // casts it to IFn so it can be invoked with the namespace symbol.
            IFn inNsFn = (IFn) inNsVar.getRawRoot();

            // After this call, *ns* on this thread is norberix.jmx for the rest of load. The
            // change is undone when the static block pops its binding frame.
            inNsFn.invoke(jmxNsSymbol);

            ((IFn) (new jmx$loading__4910__auto__())).invoke();

            // The two symbols come from different names in initConstants0, so they never compare
            // equal and the transaction always runs. LockingTransaction.runInTransaction runs the
            // Callable inside one STM transaction and may retry it.
            if (!((Symbol) jmxNsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable) (new jmx$fn__8610()));
            }

            // Every definition block follows the same pattern: fetch the Var, set its metadata,
            // then bind its root. setMeta replaces the Var's whole metadata map, so doc, arglists,
            // :private and source position come only from the prebuilt Meta map.
            Var setJmxActiveFn = setJmxActiveFnVar;
            setJmxActiveFn.setMeta((IPersistentMap) setJmxActiveFnMeta);
            // The root becomes a new function object. Code that derefs the Var from now on sees
            // this function. Before this point the Var held no root.
            setJmxActiveFn.bindRoot(new jmx$set_jmx_active_fn());

            Var maxRetryBackoff = maxRetryBackoffVar;
            maxRetryBackoff.setMeta((IPersistentMap) maxRetryBackoffMeta);
            // The two constants get plain boxed numbers as roots, 20 and 2, rather than function
            // objects.
            maxRetryBackoff.bindRoot(maxRetryBackoffValue);

            Var jmxErrThreshold = jmxErrThresholdVar;
            jmxErrThreshold.setMeta((IPersistentMap) jmxErrThresholdMeta);
            jmxErrThreshold.bindRoot(jmxErrThresholdValue);

            Var jmxCache = jmxCacheVar;
            jmxCache.setMeta((IPersistentMap) jmxCacheMeta);
            // The cache value is computed once, here, by calling get-cache-agent with no
            // arguments, and the result becomes the root. If norberix.cache has not bound that
            // Var's root by now, calling it fails and so does initialization of this class.
            jmxCache.bindRoot(((IFn) getCacheAgentVar.getRawRoot()).invoke());

            Var invoke = invokeVar;
            invoke.setMeta((IPersistentMap) invokeMeta);
            invoke.bindRoot(new jmx$invoke());

            Var getAttributesWithDefault = getAttributesWithDefaultVar;
            getAttributesWithDefault.setMeta((IPersistentMap) getAttributesWithDefaultMeta);
            // This Var's metadata carries :private true, so only code in norberix.jmx can refer to
            // it by name.
            getAttributesWithDefault.bindRoot(new jmx$get_attributes_with_default());

            Var getAttributes = getAttributesVar;
            getAttributes.setMeta((IPersistentMap) getAttributesMeta);
            // get-attributes gets one function object that serves both of its arities listed in
            // getAttributesArglists: two arguments, or three with a default value.
            getAttributes.bindRoot(new jmx$get_attributes());

            Var getMappedAttributes = getMappedAttributesVar;
            getMappedAttributes.setMeta((IPersistentMap) getMappedAttributesMeta);
            getMappedAttributes.bindRoot(new jmx$get_mapped_attributes());

            Var getAttribute = getAttributeVar;
            getAttribute.setMeta((IPersistentMap) getAttributeMeta);
            getAttribute.bindRoot(new jmx$get_attribute());

            Var getAll = getAllVar;
            getAll.setMeta((IPersistentMap) getAllMeta);
            getAll.bindRoot(new jmx$get_all());

            Var makeJmxEnv = makeJmxEnvVar;
            makeJmxEnv.setMeta((IPersistentMap) makeJmxEnvMeta);
            makeJmxEnv.bindRoot(new jmx$make_jmx_env());

            Var jmxErrored = jmxErroredVar;
            jmxErrored.setMeta((IPersistentMap) jmxErroredMeta);
            jmxErrored.bindRoot(new jmx$jmx_errored());

            Var jmxWrap = jmxWrapVar;
            jmxWrap.setMeta((IPersistentMap) jmxWrapMeta);
            jmxWrap.bindRoot(new jmx$jmx_wrap());

            Var createRmiConnector = createRmiConnectorVar;
            createRmiConnector.setMeta((IPersistentMap) createRmiConnectorMeta);
            createRmiConnector.bindRoot(new jmx$create_rmi_connector());

            Var createJmxPool = createJmxPoolVar;
            createJmxPool.setMeta((IPersistentMap) createJmxPoolMeta);
            createJmxPool.bindRoot(new jmx$create_jmx_pool());

            Var awaitJmxState = awaitJmxStateVar;
            awaitJmxState.setMeta((IPersistentMap) awaitJmxStateMeta);
            // await-jmx-state is also private by its metadata. Per its doc, await-jmx-startup and
            // await-jmx-stop bound below are the public entry points with a timeout.
            awaitJmxState.bindRoot(new jmx$await_jmx_state());

            Var awaitJmxStartup = awaitJmxStartupVar;
            awaitJmxStartup.setMeta((IPersistentMap) awaitJmxStartupMeta);
            awaitJmxStartup.bindRoot(new jmx$await_jmx_startup());

            Var awaitJmxStop = awaitJmxStopVar;
            awaitJmxStop.setMeta((IPersistentMap) awaitJmxStopMeta);
            awaitJmxStop.bindRoot(new jmx$await_jmx_stop());

            Var needRestart = needRestartVar;
            needRestart.setMeta((IPersistentMap) needRestartMeta);
            needRestart.bindRoot(new jmx$need_restart_QMARK_());

            Var backoffJmxQuery = backoffJmxQueryVar;
            backoffJmxQuery.setMeta((IPersistentMap) backoffJmxQueryMeta);
            backoffJmxQuery.bindRoot(new jmx$backoff_jmx_query());

            Var getBroadcastAddr = getBroadcastAddrVar;
            getBroadcastAddr.setMeta((IPersistentMap) getBroadcastAddrMeta);
            getBroadcastAddr.bindRoot(new jmx$get_broadcast_addr());

            Var cassandraBroadcastAddr = cassandraBroadcastAddrVar;
            cassandraBroadcastAddr.setMeta((IPersistentMap) cassandraBroadcastAddrMeta);
            cassandraBroadcastAddr.bindRoot(new jmx$cassandra_broadcast_addr());

            Var determineIp = determineIpVar;
            determineIp.setMeta((IPersistentMap) determineIpMeta);
            // determine-ip was interned in initConstants0, but its metadata was built in
            // initConstants1. Both methods have run by this point.
            determineIp.bindRoot(new jmx$determine_ip());

            Var setupBasic = setupBasicVar;
            setupBasic.setMeta((IPersistentMap) setupBasicMeta);
            setupBasic.bindRoot(new jmx$setup_basic());

            Var setupJmx = setupJmxVar;
            setupJmx.setMeta((IPersistentMap) setupJmxMeta);
            setupJmx.bindRoot(new jmx$setup_jmx());

            Var withConnectionAsyncReply = withConnectionAsyncReplyVar;
            withConnectionAsyncReply.setMeta((IPersistentMap) withConnectionAsyncReplyMeta);
            // Binding the root does not yet make this a macro. The setMacro call that follows
            // marks the Var so that forms using it, read after this, are expanded instead of
            // called. Until then it behaves as an ordinary function Var.
            withConnectionAsyncReply.bindRoot(new jmx$with_connection_async_reply());

            // with-connection-async-reply is a macro
            ((Var) withConnectionAsyncReplyVar).setMacro();
            Var macroVar = withConnectionAsyncReplyVar;
        } catch (Throwable thrown) {
            // Failures inside load propagate as-is. When load is called from the static block, the
            // outer catch rethrows the same throwable again.
            throw rethrow(thrown);
        }
    }

    /**
     * Interns the Vars and builds the symbols, keywords, literals and metadata maps that load
     * attaches. It binds no roots, so afterwards each Var exists but is unbound. RT.var finds or
     * creates the namespace and the Var, so a second run returns the same Var objects.
     */
    public static void initConstants0() {
        // RT.var resolves clojure.core/in-ns. It is read again only in load, through getRawRoot.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");

        // A null namespace gives an unqualified symbol. load depends on this when it passes the
        // symbol to in-ns and when it compares it with clojure.core.
        Object internedJmxNs = Symbol.intern(null, "norberix.jmx");
        jmxNsSymbol = (AFn) internedJmxNs;

        Object internedClojureCoreNs = Symbol.intern(null, "clojure.core");
        clojureCoreSymbol = (AFn) internedClojureCoreNs;

        // Interning the Var here lets load bind it, and lets other code hold a reference before
        // its root exists.
        Object foundSetJmxActiveFnVar = RT.var("norberix.jmx", "set-jmx-active-fn");
        setJmxActiveFnVar = (Var) foundSetJmxActiveFnVar;

        // RT.keyword returns the interned Keyword, so the calls to RT.keyword inside the Meta maps
        // produce keys identical to these fields.
        Object keywordFile = RT.keyword(null, "file");
        fileKeyword = (Keyword) keywordFile;

        Object keywordColumn = RT.keyword(null, "column");
        columnKeyword = (Keyword) keywordColumn;

        setJmxActiveFnColumn = 3;

        Object keywordLine = RT.keyword(null, "line");
        lineKeyword = (Keyword) keywordLine;

        setJmxActiveFnLine = 15;

        Object keywordArglists = RT.keyword(null, "arglists");
        arglistsKeyword = (Keyword) keywordArglists;

        // Arglists are a list with one vector per arity. Here there is a single arity taking one
        // parameter, active-fn.
        setJmxActiveFnArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "active-fn")) }));

        Object keywordDoc = RT.keyword(null, "doc");
        docKeyword = (Keyword) keywordDoc;

        setJmxActiveFnMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "active-fn")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "doc"), "Sets node up/down change callback. This function should return true if previous state was known to be UP", RT.keyword(null, "line"), 15, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundMaxRetryBackoffVar = RT.var("norberix.jmx", "MAX-RETRY-BACKOFF");
        maxRetryBackoffVar = (Var) foundMaxRetryBackoffVar;

        maxRetryBackoffLine = 20;

        maxRetryBackoffMeta = (AFn) RT.map(RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 20, RT.keyword(null, "file"), "norberix/jmx.clj");

        // The long literal is autoboxed to java.lang.Long, the boxed integer type Clojure code
        // works with, before it is stored as the Var's value.
        long maxRetryBackoffLiteral = 20L;
        maxRetryBackoffValue = (Object) maxRetryBackoffLiteral;

        Object foundJmxErrThresholdVar = RT.var("norberix.jmx", "JMX-ERR-THRESHOLD");
        jmxErrThresholdVar = (Var) foundJmxErrThresholdVar;

        jmxErrThresholdLine = 22;

        // This map has no :doc or :arglists, just column, line and file, because the Var holds a
        // number rather than a function.
        jmxErrThresholdMeta = (AFn) RT.map(RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 22, RT.keyword(null, "file"), "norberix/jmx.clj");

        long jmxErrThresholdLiteral = 2L;
        jmxErrThresholdValue = (Object) jmxErrThresholdLiteral;

        Object foundJmxCacheVar = RT.var("norberix.jmx", "jmx-cache");
        jmxCacheVar = (Var) foundJmxCacheVar;

        jmxCacheLine = 23;

        jmxCacheMeta = (AFn) RT.map(RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 23, RT.keyword(null, "file"), "norberix/jmx.clj");

        // This Var belongs to norberix.cache. RT.var creates it only if it is absent, and this
        // class never binds its root.
        Object foundGetCacheAgentVar = RT.var("norberix.cache", "get-cache-agent");
        getCacheAgentVar = (Var) foundGetCacheAgentVar;

        Object foundInvokeVar = RT.var("norberix.jmx", "invoke");
        invokeVar = (Var) foundInvokeVar;

        invokeLine = 25;

        // The & makes the function variadic. After mbean and func, any further arguments are
        // collected into args, including none.
        invokeArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "mbean"), Symbol.intern(null, "func"), Symbol.intern(null, "&"), Symbol.intern(null, "args")) }));

        invokeMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "mbean"), Symbol.intern(null, "func"), Symbol.intern(null, "&"), Symbol.intern(null, "args")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "doc"), "Wraps calls to mbean invoked functions so\n    that InstanceNotFoundException isn't thrown.", RT.keyword(null, "line"), 25, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundGetAttributesWithDefaultVar = RT.var("norberix.jmx", "get-attributes-with-default");
        getAttributesWithDefaultVar = (Var) foundGetAttributesWithDefaultVar;

        getAttributesWithDefaultLine = 41;

        getAttributesWithDefaultArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "mbean"), Symbol.intern(null, "attributes"), Symbol.intern(null, "default-value")) }));

        Object keywordPrivate = RT.keyword(null, "private");
        privateKeyword = (Keyword) keywordPrivate;

        // Besides arglists and position, this map sets :private to Boolean.TRUE, which load
        // applies through setMeta.
        getAttributesWithDefaultMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "mbean"), Symbol.intern(null, "attributes"), Symbol.intern(null, "default-value")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 41, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundGetAttributesVar = RT.var("norberix.jmx", "get-attributes");
        getAttributesVar = (Var) foundGetAttributesVar;

        getAttributesLine = 52;

        // Two arities are listed: mbean and attributes, or the same plus default-value. Their
        // order in the list is the order shown in documentation.
        getAttributesArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "mbean"), Symbol.intern(null, "attributes")), RT.vector(Symbol.intern(null, "mbean"), Symbol.intern(null, "attributes"), Symbol.intern(null, "default-value")) }));

        getAttributesMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "mbean"), Symbol.intern(null, "attributes")), RT.vector(Symbol.intern(null, "mbean"), Symbol.intern(null, "attributes"), Symbol.intern(null, "default-value")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "doc"), "Wraps calls to get mbean attributes so that\n    an AttributeNotFoundException isn't thrown.\n\n    Fetches attributes for a single mbean, returning a\n    map of names to values. Attributes that do not exist will\n    not be included in the map.", RT.keyword(null, "line"), 52, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundGetMappedAttributesVar = RT.var("norberix.jmx", "get-mapped-attributes");
        getMappedAttributesVar = (Var) foundGetMappedAttributesVar;

        getMappedAttributesLine = 62;

        getMappedAttributesArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "mbean"), Symbol.intern(null, "attr-map")) }));

        // The doc describes renaming result keys through attr-map; for example, the key
        // AllDataFileLocations comes back as data.
        getMappedAttributesMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "mbean"), Symbol.intern(null, "attr-map")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "doc"), "Fetches a set of attributes for a given mbean and returns a map\n     where keys have been replaced by the aliases specified in `attr-map`.\n\n     Example:\n\n       Input: {:AllDataFileLocations :data\n               :CommitLogLocation :commitlog}\n\n       Output: {:data ['/var/lib/cassandra/data']\n                :commitlog '/var/lib/cassandra/commitlog'}", RT.keyword(null, "line"), 62, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundGetAttributeVar = RT.var("norberix.jmx", "get-attribute");
        getAttributeVar = (Var) foundGetAttributeVar;

        getAttributeLine = 80;

        getAttributeArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "mbean"), Symbol.intern(null, "attr")) }));

        getAttributeMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "mbean"), Symbol.intern(null, "attr")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "doc"), "Returns value if mbean exists and has attr, nil otherwise", RT.keyword(null, "line"), 80, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundGetAllVar = RT.var("norberix.jmx", "get-all");
        getAllVar = (Var) foundGetAllVar;

        getAllLine = 85;

        // A single arity with a prefix query and a removefn. The doc example passes a set of
        // keywords as removefn.
        getAllArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "prefix"), Symbol.intern(null, "removefn")) }));

        getAllMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "prefix"), Symbol.intern(null, "removefn")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "doc"), "fetches all attributes for all mbeans with a given mbean query, and return the attributes keyed by the\n    rest of the mbean name.\n\n    (get-all \"java.lang:type=MemoryManager,name=*\" #{:Valid}) =>\n      {\"CodeCacheManager\" {\n       :ObjectName ...,\n       :MemoryPoolNames ...\n       ...}}\n    ", RT.keyword(null, "line"), 85, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundMakeJmxEnvVar = RT.var("norberix.jmx", "make-jmx-env");
        makeJmxEnvVar = (Var) foundMakeJmxEnvVar;

        // make-jmx-env records column 1, while most Vars here record column 3. The value only ends
        // up in metadata.
        makeJmxEnvColumn = 1;

        makeJmxEnvLine = 105;

        makeJmxEnvArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "jmx-user"), Symbol.intern(null, "jmx-pass")) }));

        makeJmxEnvMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "jmx-user"), Symbol.intern(null, "jmx-pass")) })), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 105, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundJmxErroredVar = RT.var("norberix.jmx", "jmx-errored");
        jmxErroredVar = (Var) foundJmxErroredVar;

        jmxErroredLine = 113;

        jmxErroredArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "exc")) }));

        jmxErroredMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "exc")) })), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 113, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundJmxWrapVar = RT.var("norberix.jmx", "jmx-wrap");
        jmxWrapVar = (Var) foundJmxWrapVar;

        jmxWrapLine = 119;

        // After func, the optional rest arguments are destructured by position. The first binds
        // rethrow-conn-errors and the second log-level, and any argument left out binds nil.
        jmxWrapArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "func"), Symbol.intern(null, "&"), RT.vector(Symbol.intern(null, "rethrow-conn-errors"), Symbol.intern(null, "log-level"))) }));

        jmxWrapMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "func"), Symbol.intern(null, "&"), RT.vector(Symbol.intern(null, "rethrow-conn-errors"), Symbol.intern(null, "log-level"))) })), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "A function wrapper for querying an external jvm for jmx values.", RT.keyword(null, "line"), 119, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundCreateRmiConnectorVar = RT.var("norberix.jmx", "create-rmi-connector");
        createRmiConnectorVar = (Var) foundCreateRmiConnectorVar;

        createRmiConnectorLine = 140;

        // cred-map carries :tag metadata naming java.util.Map, the Clojure form of a type hint.
        // Here it appears only inside the arglists metadata.
        createRmiConnectorArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "url"), ((IObj) Symbol.intern(null, "cred-map")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "java.util.Map")))) }));

        createRmiConnectorMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "url"), ((IObj) Symbol.intern(null, "cred-map")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "java.util.Map")))) })), RT.keyword(null, "column"), 3, RT.keyword(null, "doc"), "Split out separately for mock purposes", RT.keyword(null, "line"), 140, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundCreateJmxPoolVar = RT.var("norberix.jmx", "create-jmx-pool");
        createJmxPoolVar = (Var) foundCreateJmxPoolVar;

        createJmxPoolLine = 145;

        // The rest arguments are destructured as a map with :keys, so callers pass keyword options
        // such as :jmx-host and :jmx-port after capacity. Absent options bind nil.
        createJmxPoolArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "capacity"), Symbol.intern(null, "&"), RT.map(RT.keyword(null, "keys"), RT.vector(Symbol.intern(null, "rethrow-conn-errors"), Symbol.intern(null, "jmx-host"), Symbol.intern(null, "jmx-port")))) }));

        createJmxPoolMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "capacity"), Symbol.intern(null, "&"), RT.map(RT.keyword(null, "keys"), RT.vector(Symbol.intern(null, "rethrow-conn-errors"), Symbol.intern(null, "jmx-host"), Symbol.intern(null, "jmx-port")))) })), RT.keyword(null, "column"), 3, RT.keyword(null, "doc"), "Creates a basic pool of JMX connections and returns a vector with\n     two functions in it:\n\n     - (jmx-wrapper [f] ...): This behaves the same as the jmx-wrap function,\n                              but uses connections from the pool.\n     - (shutdown [] ...): This closes all connections in the pool.\n\n     The first parameter, `capacity`, determines the number of connections\n     that the pool will hold.\n\n     The second parameter is an optional boolean to enable rethrowing\n     of JMX-related exceptions (the same as the jmx-wrap option).\n\n     If there are no connections in the pool when `jmx-wrapper` is called,\n     the calling thread will block until a connection is returned to the\n     pool, at which point the body will be executed.", RT.keyword(null, "line"), 145, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundAwaitJmxStateVar = RT.var("norberix.jmx", "await-jmx-state");
        awaitJmxStateVar = (Var) foundAwaitJmxStateVar;

        awaitJmxStateLine = 235;

        // The third parameter is a map. It is destructured with :keys for host, port, user and
        // password, and :as also binds the whole map to jmx-opts.
        awaitJmxStateArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "want-up?"), Symbol.intern(null, "time-left"), RT.map(RT.keyword(null, "keys"), RT.vector(Symbol.intern(null, "jmx-host"), Symbol.intern(null, "jmx-port"), Symbol.intern(null, "jmx-user"), Symbol.intern(null, "jmx-pass")), RT.keyword(null, "as"), Symbol.intern(null, "jmx-opts"))) }));

        awaitJmxStateMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "want-up?"), Symbol.intern(null, "time-left"), RT.map(RT.keyword(null, "keys"), RT.vector(Symbol.intern(null, "jmx-host"), Symbol.intern(null, "jmx-port"), Symbol.intern(null, "jmx-user"), Symbol.intern(null, "jmx-pass")), RT.keyword(null, "as"), Symbol.intern(null, "jmx-opts"))) })), RT.keyword(null, "column"), 3, RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "doc"), "Wait for JMX to be up or down. time-left is the number of seconds\n     left until timeout.", RT.keyword(null, "line"), 235, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundAwaitJmxStartupVar = RT.var("norberix.jmx", "await-jmx-startup");
        awaitJmxStartupVar = (Var) foundAwaitJmxStartupVar;

        awaitJmxStartupLine = 258;

        awaitJmxStartupArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "timeout"), Symbol.intern(null, "jmx-opts")) }));

        // The startup and stop Vars share the same arglist shape, timeout and jmx-opts, and differ
        // only in name and line.
        awaitJmxStartupMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "timeout"), Symbol.intern(null, "jmx-opts")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 258, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundAwaitJmxStopVar = RT.var("norberix.jmx", "await-jmx-stop");
        awaitJmxStopVar = (Var) foundAwaitJmxStopVar;

        awaitJmxStopLine = 261;

        awaitJmxStopArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "timeout"), Symbol.intern(null, "jmx-opts")) }));

        awaitJmxStopMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "timeout"), Symbol.intern(null, "jmx-opts")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 261, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundNeedRestartVar = RT.var("norberix.jmx", "need-restart?");
        needRestartVar = (Var) foundNeedRestartVar;

        needRestartLine = 264;

        // Two parameters, the old and new configuration. The doc says the result tells whether new
        // connections are needed.
        needRestartArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "old-conf"), Symbol.intern(null, "new-conf")) }));

        needRestartMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "old-conf"), Symbol.intern(null, "new-conf")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "doc"), "Checks to see if JMX conf options have changed in a way that\n     requires opening a new set of connections.", RT.keyword(null, "line"), 264, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundBackoffJmxQueryVar = RT.var("norberix.jmx", "backoff-jmx-query");
        backoffJmxQueryVar = (Var) foundBackoffJmxQueryVar;

        backoffJmxQueryLine = 270;

        // A single parameter, backoff. determine-ip's doc describes retrying with backoff that
        // grows exponentially.
        backoffJmxQueryArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "backoff")) }));

        backoffJmxQueryMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "backoff")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 270, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundGetBroadcastAddrVar = RT.var("norberix.jmx", "get-broadcast-addr");
        getBroadcastAddrVar = (Var) foundGetBroadcastAddrVar;

        getBroadcastAddrLine = 278;

        // An empty vector means one arity with zero parameters, the same shape as
        // cassandra-broadcast-addr and setup-basic.
        getBroadcastAddrArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector() }));

        getBroadcastAddrMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector() })), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 278, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundCassandraBroadcastAddrVar = RT.var("norberix.jmx", "cassandra-broadcast-addr");
        cassandraBroadcastAddrVar = (Var) foundCassandraBroadcastAddrVar;

        cassandraBroadcastAddrLine = 283;

        cassandraBroadcastAddrArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector() }));

        cassandraBroadcastAddrMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector() })), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 283, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundDetermineIpVar = RT.var("norberix.jmx", "determine-ip");
        // Only the Var is interned here. Its line, arglists and metadata are filled by
        // initConstants1, so the two methods must both run before load.
        determineIpVar = (Var) foundDetermineIpVar;
    }

    /**
     * Continues the work of initConstants0 for determine-ip and the Vars after it, with the same
     * pattern and no root bindings. The static block runs it after initConstants0 and before load.
     */
    public static void initConstants1() {
        determineIpLine = 294;

        // Three parameters: a success callback, a failure callback and a backoff value.
        determineIpArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "success-callback"), Symbol.intern(null, "fail-callback"), Symbol.intern(null, "backoff")) }));

        determineIpMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "success-callback"), Symbol.intern(null, "fail-callback"), Symbol.intern(null, "backoff")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "doc"), "Tries to determine what the cassandra broadcast address is based on\n     info about the local node obtained through JMX.\n\n     Currently, we have to match our token to the token-to-endpoint map.\n\n     This will retry the JMX queries with exponentially increasing backoff.\n     When the query succeeds, 'callback' will be called.", RT.keyword(null, "line"), 294, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundSetupBasicVar = RT.var("norberix.jmx", "setup-basic");
        setupBasicVar = (Var) foundSetupBasicVar;

        setupBasicLine = 316;

        setupBasicArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector() }));

        // This metadata has doc and an empty arglist. setup-jmx's doc describes it as building on
        // this setup.
        setupBasicMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector() })), RT.keyword(null, "column"), 3, RT.keyword(null, "doc"), "Sets up jmx layer with proper config values and such", RT.keyword(null, "line"), 316, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundSetupJmxVar = RT.var("norberix.jmx", "setup-jmx");
        setupJmxVar = (Var) foundSetupJmxVar;

        setupJmxLine = 321;

        // The callback and fail-callback pair here matches the first two parameters of
        // determine-ip, which the doc says setup-jmx goes on to use.
        setupJmxArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "callback"), Symbol.intern(null, "fail-callback")) }));

        setupJmxMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "callback"), Symbol.intern(null, "fail-callback")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "doc"), "Sets up the jmx layer (see setup-basic) and then tries to\n     determine our IP through jmx.", RT.keyword(null, "line"), 321, RT.keyword(null, "file"), "norberix/jmx.clj");

        Object foundWithConnectionAsyncReplyVar = RT.var("norberix.jmx", "with-connection-async-reply");
        withConnectionAsyncReplyVar = (Var) foundWithConnectionAsyncReplyVar;

        withConnectionAsyncReplyLine = 331;

        // Because this Var is marked as a macro in load, the forms after opts are collected into
        // body unevaluated.
        withConnectionAsyncReplyArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "opts"), Symbol.intern(null, "&"), Symbol.intern(null, "body")) }));

        // Per the doc, create-jmx-pool must have been called first and this must run inside the
        // wrapper it returns. Listed defaults include host localhost, port 3000 and jndi-path
        // jmxuri.
        withConnectionAsyncReplyMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "opts"), Symbol.intern(null, "&"), Symbol.intern(null, "body")) })), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "Execute body with a JMX connection created based on opts. create-jmx-pool must have been called before this,\n   and this function must be called within the wrapper function returned.\n\n     opts can include [default]:\n\n     :host        The host to connect to [localhost]\n     :port        The port to connect to [3000]\n     :jndi-path   The jndi-path to use [jmxuri]\n     :url         The full url (as a String) to use instead of generating a rmi url from\n                  the above options [nil]\n     :environment A map representing the environment used for the connection.\n                  See JMXConnectorFactory/connect for details [{}]\n     :mbean       The string name of the mbean to listen to for notifications\n     :listener    A function with signature connection -> NotificationListener", RT.keyword(null, "line"), 331, RT.keyword(null, "file"), "norberix/jmx.clj");
    }

    /**
     * Throws t unchanged while Java's checked-exception rules see nothing checked. At the call
     * sites T is inferred as RuntimeException, and the cast to T is erased, so no
     * ClassCastException occurs. The RuntimeException return type is never produced; it exists so
     * callers can write throw rethrow(t) and end the path for flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        //noinspection unchecked
        throw (T) t;
    }
}
