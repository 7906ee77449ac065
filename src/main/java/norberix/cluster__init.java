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

public class cluster__init {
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
    public static Object const__10;
    public static AFn const__11;
    public static Var const__12;
    public static Object const__13;
    public static Object const__14;
    public static Keyword const__15;
    public static AFn const__16;
    public static Var const__17;
    public static Object const__18;
    public static Object const__19;
    public static Keyword const__20;
    public static AFn const__21;
    public static Var const__22;
    public static Object const__23;
    public static Object const__24;
    public static AFn const__25;
    public static Var const__26;
    public static Object const__27;
    public static Object const__28;
    public static AFn const__29;
    public static Var const__30;
    public static Object const__31;
    public static Object const__32;
    public static AFn const__33;

    static {
        try {
            __init0();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.cluster__init").getClassLoader());
            try {
                load();
            }
            finally {
                Var.popThreadBindings();
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)new cluster$loading__4910__auto__()).invoke();
            if (!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)new cluster$fn__10382());
            }
            cluster__init.const__3.setMeta((IPersistentMap)const__11);
            cluster__init.const__3.bindRoot(new cluster$deserialize_range());
            cluster__init.const__12.setMeta((IPersistentMap)const__16);
            cluster__init.const__12.bindRoot(new cluster$process_entry());
            cluster__init.const__17.setMeta((IPersistentMap)const__21);
            cluster__init.const__17.bindRoot(new cluster$range_list());
            cluster__init.const__22.setMeta((IPersistentMap)const__25);
            cluster__init.const__22.bindRoot(new cluster$solr_cores());
            cluster__init.const__26.setMeta((IPersistentMap)const__29);
            cluster__init.const__26.bindRoot(new cluster$get_token_from_state());
            cluster__init.const__30.setMeta((IPersistentMap)const__33);
            cluster__init.const__30.bindRoot(new cluster$bootstrapping_nodes());
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void __init0() {
        cluster__init.const__0 = (Var)RT.var("clojure.core", "in-ns");
        cluster__init.const__1 = (AFn)Symbol.intern((String)null, "norberix.cluster");
        cluster__init.const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        cluster__init.const__3 = (Var)RT.var("norberix.cluster", "deserialize-range");
        cluster__init.const__4 = (Keyword)RT.keyword((String)null, "file");
        cluster__init.const__5 = (Keyword)RT.keyword((String)null, "column");
        cluster__init.const__6 = 3;
        cluster__init.const__7 = (Keyword)RT.keyword((String)null, "line");
        cluster__init.const__8 = 13;
        cluster__init.const__9 = (Keyword)RT.keyword((String)null, "arglists");
        cluster__init.const__10 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "r"))}));
        cluster__init.const__11 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "r"))})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "line"), 13, RT.keyword((String)null, "file"), "norberix/cluster.clj");
        cluster__init.const__12 = (Var)RT.var("norberix.cluster", "process-entry");
        cluster__init.const__13 = 16;
        cluster__init.const__14 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "entry"))}));
        cluster__init.const__15 = (Keyword)RT.keyword((String)null, "private");
        cluster__init.const__16 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "entry"))})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), 16, RT.keyword((String)null, "file"), "norberix/cluster.clj");
        cluster__init.const__17 = (Var)RT.var("norberix.cluster", "range-list");
        cluster__init.const__18 = 23;
        cluster__init.const__19 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.map(RT.keyword((String)null, "keys"), RT.vector(Symbol.intern((String)null, "keyspace"))))}));
        cluster__init.const__20 = (Keyword)RT.keyword((String)null, "doc");
        cluster__init.const__21 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.map(RT.keyword((String)null, "keys"), RT.vector(Symbol.intern((String)null, "keyspace"))))})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "doc"), "Get a list of ranges and the endpoints that are responsible for those ranges in the\n    given keyspace.", RT.keyword((String)null, "line"), 23, RT.keyword((String)null, "file"), "norberix/cluster.clj");
        cluster__init.const__22 = (Var)RT.var("norberix.cluster", "solr-cores");
        cluster__init.const__23 = 31;
        cluster__init.const__24 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "_"))}));
        cluster__init.const__25 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "_"))})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "doc"), "Return the list of solr cores in the cluster.", RT.keyword((String)null, "line"), 31, RT.keyword((String)null, "file"), "norberix/cluster.clj");
        cluster__init.const__26 = (Var)RT.var("norberix.cluster", "get-token-from-state");
        cluster__init.const__27 = 37;
        cluster__init.const__28 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "ip"))}));
        cluster__init.const__29 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "ip"))})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "line"), 37, RT.keyword((String)null, "file"), "norberix/cluster.clj");
        cluster__init.const__30 = (Var)RT.var("norberix.cluster", "bootstrapping-nodes");
        cluster__init.const__31 = 47;
        cluster__init.const__32 = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
        cluster__init.const__33 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "doc"), "Return a map of ip->token for nodes that are bootstrapping.", RT.keyword((String)null, "line"), 47, RT.keyword((String)null, "file"), "norberix/cluster.clj");
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
