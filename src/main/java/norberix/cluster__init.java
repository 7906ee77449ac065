/*
 * Loads the norberix.cluster Clojure namespace in the same sequence as the cache loader. __init0
 * interns the vars, symbols and keywords and builds each var's metadata map. The static block
 * pushes namespace and loader bindings, and load enters the namespace, runs its loading function
 * and transaction step, then attaches metadata and a root function to six vars. The bindings are
 * popped in a finally block, and failures leave through rethrow$ unwrapped.
 */
package norberix;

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
 * Not instantiated. All fields are static and are set once while the class initializes.
 */
public class cluster__init {
    /**
     * Written by __init0 and read by load, which dereferences them without checks, so they must be
     * filled first.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var deserializeRangeVar;
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    /**
     * Column 3, which every metadata map in this namespace shares.
     */
    public static Object columnValue;
    public static Keyword lineKeyword;
    public static Object deserializeRangeLine;
    public static Keyword arglistsKeyword;
    public static Object deserializeRangeArglists;
    public static AFn deserializeRangeMeta;
    public static Var processEntryVar;
    public static Object processEntryLine;
    public static Object processEntryArglists;
    /**
     * The keyword :private. Only processEntryMeta uses it, marking process-entry with
     * Boolean.TRUE.
     */
    public static Keyword privateKeyword;
    public static AFn processEntryMeta;
    public static Var rangeListVar;
    public static Object rangeListLine;
    /**
     * Holds one arglist whose only parameter is the map {:keys [keyspace]}: range-list takes a map
     * and binds its :keyspace entry to keyspace.
     */
    public static Object rangeListArglists;
    public static Keyword docKeyword;
    public static AFn rangeListMeta;
    public static Var solrCoresVar;
    public static Object solrCoresLine;
    public static Object solrCoresArglists;
    public static AFn solrCoresMeta;
    public static Var getTokenFromStateVar;
    public static Object getTokenFromStateLine;
    public static Object getTokenFromStateArglists;
    public static AFn getTokenFromStateMeta;
    public static Var bootstrappingNodesVar;
    public static Object bootstrappingNodesLine;
    public static Object bootstrappingNodesArglists;
    public static AFn bootstrappingNodesMeta;

    static {
        // __init0 must run first because load reads the fields it sets.
        try {
            __init0();
            // Pushes thread bindings for the current namespace and this class's loader. The pop
            // below must match this push one for one.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.cluster__init").getClassLoader());
            try {
                load();
            }
            finally {
                Var.popThreadBindings();
            }
        }
        catch (Throwable undeclared$) {
            // Outside the static block the JVM wraps a non-Error throwable in
            // ExceptionInInitializerError.
            throw rethrow$(undeclared$);
        }
    }

    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn)new cluster$loading__4910__auto__()).invoke();
            // norberix.cluster never equals clojure.core, so cluster$fn__10382 always runs inside
            // an STM transaction.
            if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable)new cluster$fn__10382());
            }
            // Each var is given its whole metadata map first and then a new function object as its
            // root value.
            deserializeRangeVar.setMeta((IPersistentMap)deserializeRangeMeta);
            deserializeRangeVar.bindRoot(new cluster$deserialize_range());
            // The metadata for process-entry carries :private true, so refer and ns-publics leave
            // this var out.
            processEntryVar.setMeta((IPersistentMap)processEntryMeta);
            processEntryVar.bindRoot(new cluster$process_entry());
            rangeListVar.setMeta((IPersistentMap)rangeListMeta);
            rangeListVar.bindRoot(new cluster$range_list());
            solrCoresVar.setMeta((IPersistentMap)solrCoresMeta);
            solrCoresVar.bindRoot(new cluster$solr_cores());
            getTokenFromStateVar.setMeta((IPersistentMap)getTokenFromStateMeta);
            getTokenFromStateVar.bindRoot(new cluster$get_token_from_state());
            bootstrappingNodesVar.setMeta((IPersistentMap)bootstrappingNodesMeta);
            bootstrappingNodesVar.bindRoot(new cluster$bootstrapping_nodes());
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Creates or looks up each Var through RT.var, so load binds the same objects that other code
     * naming these vars resolves to.
     */
    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "norberix.cluster");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        deserializeRangeVar = RT.var("norberix.cluster", "deserialize-range");
        fileKeyword = RT.keyword(null, "file");
        columnKeyword = RT.keyword(null, "column");
        columnValue = 3;
        lineKeyword = RT.keyword(null, "line");
        deserializeRangeLine = 13;
        arglistsKeyword = RT.keyword(null, "arglists");
        deserializeRangeArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "r"))}));
        // No :doc key here. process-entry and get-token-from-state also lack documentation.
        deserializeRangeMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "r"))})), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 13, RT.keyword(null, "file"), "norberix/cluster.clj");
        processEntryVar = RT.var("norberix.cluster", "process-entry");
        processEntryLine = 16;
        processEntryArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "entry"))}));
        privateKeyword = RT.keyword(null, "private");
        processEntryMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "entry"))})), RT.keyword(null, "column"), 3, RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 16, RT.keyword(null, "file"), "norberix/cluster.clj");
        rangeListVar = RT.var("norberix.cluster", "range-list");
        rangeListLine = 23;
        rangeListArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.map(RT.keyword(null, "keys"), RT.vector(Symbol.intern(null, "keyspace"))))}));
        docKeyword = RT.keyword(null, "doc");
        // The doc string keeps its embedded newline and indentation.
        rangeListMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.map(RT.keyword(null, "keys"), RT.vector(Symbol.intern(null, "keyspace"))))})), RT.keyword(null, "column"), 3, RT.keyword(null, "doc"), "Get a list of ranges and the endpoints that are responsible for those ranges in the\n    given keyspace.", RT.keyword(null, "line"), 23, RT.keyword(null, "file"), "norberix/cluster.clj");
        solrCoresVar = RT.var("norberix.cluster", "solr-cores");
        solrCoresLine = 31;
        // A single parameter named _, so solr-cores takes exactly one argument.
        solrCoresArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "_"))}));
        solrCoresMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "_"))})), RT.keyword(null, "column"), 3, RT.keyword(null, "doc"), "Return the list of solr cores in the cluster.", RT.keyword(null, "line"), 31, RT.keyword(null, "file"), "norberix/cluster.clj");
        getTokenFromStateVar = RT.var("norberix.cluster", "get-token-from-state");
        getTokenFromStateLine = 37;
        getTokenFromStateArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "ip"))}));
        getTokenFromStateMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "ip"))})), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 37, RT.keyword(null, "file"), "norberix/cluster.clj");
        bootstrappingNodesVar = RT.var("norberix.cluster", "bootstrapping-nodes");
        bootstrappingNodesLine = 47;
        // A list of one empty vector, meaning bootstrapping-nodes takes no arguments.
        bootstrappingNodesArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
        bootstrappingNodesMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword(null, "column"), 3, RT.keyword(null, "doc"), "Return a map of ip->token for nodes that are bootstrapping.", RT.keyword(null, "line"), 47, RT.keyword(null, "file"), "norberix/cluster.clj");
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast rethrows the throwable as it is, without requiring a throws clause for
        // checked exceptions.
        throw (T)thrown;
    }
}
