/*
 * Loads the norberix.cache Clojure namespace when this class is initialized. __init0 first fills
 * the static fields with vars, symbols, keywords, numbers and metadata maps. The static block then
 * pushes the compiler's namespace and loader bindings, calls load, and pops those bindings. load
 * switches into the namespace and gives each var a metadata map and a function object as its root.
 * The fields are written only by __init0 and read only by load, so __init0 must finish before load
 * runs.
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
 * Has no instances and all state is static, so the namespace is loaded exactly once, when the JVM
 * initializes this class.
 */
public class cache__init {
    /**
     * The var clojure.core/in-ns. load calls its root function with const__1 to make
     * norberix.cache the current namespace.
     */
    public static Var const__0;
    /**
     * An unqualified symbol naming this namespace. It is compared with const__2 before the
     * transaction step.
     */
    public static AFn const__1;
    public static AFn const__2;
    /**
     * The var norberix.cache/get-cache-agent. load pairs it with the metadata map in const__12 and
     * a new cache$get_cache_agent as its root.
     */
    public static Var const__3;
    /**
     * Standalone copies of the :file, :column, :line, :arglists and :doc keys. Keywords are
     * interned, so these are the same instances as the keys inside the metadata maps.
     */
    public static Keyword const__4;
    public static Keyword const__5;
    /**
     * The column number 3, which every metadata map here stores under :column except
     * check-conditions.
     */
    public static Object const__6;
    public static Keyword const__7;
    public static Object const__8;
    public static Keyword const__9;
    public static Object const__10;
    public static Keyword const__11;
    public static AFn const__12;
    /**
     * From here on, each var is followed by its line number, its arglists list and its metadata
     * map, in that order. check-conditions also gets a column value, const__46, before its line.
     */
    public static Var const__13;
    public static Object const__14;
    public static Object const__15;
    public static AFn const__16;
    public static Var const__17;
    public static Object const__18;
    public static Object const__19;
    public static AFn const__20;
    public static Var const__21;
    public static Object const__22;
    public static Object const__23;
    public static AFn const__24;
    public static Var const__25;
    public static Object const__26;
    public static Object const__27;
    public static AFn const__28;
    public static Var const__29;
    public static Object const__30;
    public static Object const__31;
    public static AFn const__32;
    public static Var const__33;
    public static Object const__34;
    public static Object const__35;
    public static AFn const__36;
    public static Var const__37;
    public static Object const__38;
    public static Object const__39;
    public static AFn const__40;
    public static Var const__41;
    public static Object const__42;
    public static Object const__43;
    public static AFn const__44;
    public static Var const__45;
    public static Object const__46;
    /**
     * Column 1 for check-conditions, where every other var here uses 3.
     */
    public static Object const__47;
    public static Object const__48;
    public static AFn const__49;

    static {
        // __init0 must come first because load dereferences the fields it sets. If __init0 fails,
        // nothing has been pushed yet, so there is nothing to pop.
        try {
            __init0();
            // Class.forName on this class's own name returns this class, and its loader is pushed
            // as a thread binding along with the current namespace. This lets in-ns inside load
            // change the namespace for this thread only.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.cache__init").getClassLoader());
            try {
                load();
            }
            finally {
                // Pops the frame pushed above even when load throws, which restores the caller's
                // namespace binding.
                Var.popThreadBindings();
            }
        }
        catch (Throwable undeclared$) {
            // The throwable leaves unwrapped. Because this happens in a static initializer, the
            // JVM wraps anything that is not an Error in ExceptionInInitializerError.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Requires __init0 to have run. It enters norberix.cache, runs the loading function, runs the
     * transaction step, and then handles each var by calling setMeta and then bindRoot.
     */
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)new cache$loading__4910__auto__()).invoke();
            // The two symbols here are norberix.cache and clojure.core, which never match, so the
            // transaction always runs. runInTransaction executes cache$fn__1211 inside a Clojure
            // STM transaction, which retries it on conflict.
            if (!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)new cache$fn__1211());
            }
            // setMeta replaces the var's metadata as a whole, so its :arglists, :doc, :line,
            // :column and :file come only from const__12.
            cache__init.const__3.setMeta((IPersistentMap)const__12);
            // bindRoot sets the value that threads see when they have no dynamic binding. Each
            // following pair repeats this metadata-then-root step for one var.
            cache__init.const__3.bindRoot(new cache$get_cache_agent());
            cache__init.const__13.setMeta((IPersistentMap)const__16);
            cache__init.const__13.bindRoot(new cache$set_cache_value());
            cache__init.const__17.setMeta((IPersistentMap)const__20);
            cache__init.const__17.bindRoot(new cache$update_cache_value());
            cache__init.const__21.setMeta((IPersistentMap)const__24);
            cache__init.const__21.bindRoot(new cache$update_cache_value_default());
            cache__init.const__25.setMeta((IPersistentMap)const__28);
            cache__init.const__25.bindRoot(new cache$get_cache_value());
            cache__init.const__29.setMeta((IPersistentMap)const__32);
            cache__init.const__29.bindRoot(new cache$set_cache_default());
            cache__init.const__33.setMeta((IPersistentMap)const__36);
            cache__init.const__33.bindRoot(new cache$get_all_cache_values());
            cache__init.const__37.setMeta((IPersistentMap)const__40);
            cache__init.const__37.bindRoot(new cache$clear_cache());
            cache__init.const__41.setMeta((IPersistentMap)const__44);
            cache__init.const__41.bindRoot(new cache$make_bounded_cache());
            cache__init.const__45.setMeta((IPersistentMap)const__49);
            cache__init.const__45.bindRoot(new cache$check_conditions());
        }
        catch (Throwable undeclared$) {
            // Same pass-through as in the static block. Because load is public, a direct call
            // surfaces the original throwable itself.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Interns every var, symbol and keyword in a fixed order. RT.var looks up or creates the var
     * in its namespace, so any code naming norberix.cache/get-cache-agent gets the same Var that
     * load binds.
     */
    public static void __init0() {
        cache__init.const__0 = (Var)RT.var("clojure.core", "in-ns");
        // A null namespace string produces an unqualified symbol.
        cache__init.const__1 = (AFn)Symbol.intern((String)null, "norberix.cache");
        cache__init.const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        cache__init.const__3 = (Var)RT.var("norberix.cache", "get-cache-agent");
        cache__init.const__4 = (Keyword)RT.keyword((String)null, "file");
        cache__init.const__5 = (Keyword)RT.keyword((String)null, "column");
        cache__init.const__6 = 3;
        cache__init.const__7 = (Keyword)RT.keyword((String)null, "line");
        cache__init.const__8 = 6;
        cache__init.const__9 = (Keyword)RT.keyword((String)null, "arglists");
        // A list holding one empty vector, so get-cache-agent is described as taking no arguments.
        cache__init.const__10 = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
        cache__init.const__11 = (Keyword)RT.keyword((String)null, "doc");
        // RT.map takes alternating keys and values. This call builds its own keyword and list
        // instances instead of reusing const__4 to const__11, but interning makes the keys
        // identical anyway.
        cache__init.const__12 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "doc"), "Returns a new ref instance for an isolated cache", RT.keyword((String)null, "line"), 6, RT.keyword((String)null, "file"), "norberix/cache.clj");
        cache__init.const__13 = (Var)RT.var("norberix.cache", "set-cache-value");
        cache__init.const__14 = 11;
        cache__init.const__15 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "c-ref"), Symbol.intern((String)null, "prop"), Symbol.intern((String)null, "value"))}));
        cache__init.const__16 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "c-ref"), Symbol.intern((String)null, "prop"), Symbol.intern((String)null, "value"))})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "doc"), "Set a single cache value on the given ref (c-ref)", RT.keyword((String)null, "line"), 11, RT.keyword((String)null, "file"), "norberix/cache.clj");
        cache__init.const__17 = (Var)RT.var("norberix.cache", "update-cache-value");
        cache__init.const__18 = 17;
        cache__init.const__19 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "c-ref"), Symbol.intern((String)null, "prop"), Symbol.intern((String)null, "f"))}));
        // This map has no :doc entry, so update-cache-value carries no documentation. The same is
        // true of update-cache-value-default and check-conditions.
        cache__init.const__20 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "c-ref"), Symbol.intern((String)null, "prop"), Symbol.intern((String)null, "f"))})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "line"), 17, RT.keyword((String)null, "file"), "norberix/cache.clj");
        cache__init.const__21 = (Var)RT.var("norberix.cache", "update-cache-value-default");
        cache__init.const__22 = 22;
        cache__init.const__23 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "c-ref"), Symbol.intern((String)null, "prop"), Symbol.intern((String)null, "f"), Symbol.intern((String)null, "default"))}));
        cache__init.const__24 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "c-ref"), Symbol.intern((String)null, "prop"), Symbol.intern((String)null, "f"), Symbol.intern((String)null, "default"))})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "line"), 22, RT.keyword((String)null, "file"), "norberix/cache.clj");
        cache__init.const__25 = (Var)RT.var("norberix.cache", "get-cache-value");
        cache__init.const__26 = 27;
        // Describes the arglist [c-ref prop & [default]]: two required arguments plus an optional
        // default destructured from the rest. For example, calling with only c-ref and prop leaves
        // default nil.
        cache__init.const__27 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "c-ref"), Symbol.intern((String)null, "prop"), Symbol.intern((String)null, "&"), RT.vector(Symbol.intern((String)null, "default")))}));
        cache__init.const__28 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "c-ref"), Symbol.intern((String)null, "prop"), Symbol.intern((String)null, "&"), RT.vector(Symbol.intern((String)null, "default")))})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "doc"), "Get a single cache value from the given ref (c-ref)", RT.keyword((String)null, "line"), 27, RT.keyword((String)null, "file"), "norberix/cache.clj");
        cache__init.const__29 = (Var)RT.var("norberix.cache", "set-cache-default");
        cache__init.const__30 = 32;
        cache__init.const__31 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "c-ref"), Symbol.intern((String)null, "prop"), Symbol.intern((String)null, "value"))}));
        // The doc string keeps its newline and leading spaces verbatim.
        cache__init.const__32 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "c-ref"), Symbol.intern((String)null, "prop"), Symbol.intern((String)null, "value"))})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "doc"), "If no value for the given key exists, set the given value and return it.\n    If a value already exists, simply return it.", RT.keyword((String)null, "line"), 32, RT.keyword((String)null, "file"), "norberix/cache.clj");
        cache__init.const__33 = (Var)RT.var("norberix.cache", "get-all-cache-values");
        cache__init.const__34 = 41;
        cache__init.const__35 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "c-ref"))}));
        cache__init.const__36 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "c-ref"))})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "doc"), "Get all cache values from the given ref (c-ref)", RT.keyword((String)null, "line"), 41, RT.keyword((String)null, "file"), "norberix/cache.clj");
        cache__init.const__37 = (Var)RT.var("norberix.cache", "clear-cache");
        cache__init.const__38 = 46;
        cache__init.const__39 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "c-ref"))}));
        cache__init.const__40 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "c-ref"))})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "doc"), "Clear all cache values from the given ref (c-ref)", RT.keyword((String)null, "line"), 46, RT.keyword((String)null, "file"), "norberix/cache.clj");
        cache__init.const__41 = (Var)RT.var("norberix.cache", "make-bounded-cache");
        cache__init.const__42 = 52;
        cache__init.const__43 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "bound"), Symbol.intern((String)null, "&"), RT.vector(Symbol.intern((String)null, "name")))}));
        // The arglist [bound & [name]] takes a required bound and an optional name.
        cache__init.const__44 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "bound"), Symbol.intern((String)null, "&"), RT.vector(Symbol.intern((String)null, "name")))})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "doc"), "Makes a concurrent bounded-cache and returns three functions on it\n     in a vector like [get-cache set-cache remove-cache].\n\n     These functions can be used like:\n     (get-cache key)\n     (set-cache key value)\n     (remove-cache key)\n\n     This takes a single parameter, bound, which limits how many items\n     may stay in the cache. After hitting this capacity limit, the oldest\n     items in the cache will be removed when new items are inserted. ", RT.keyword((String)null, "line"), 52, RT.keyword((String)null, "file"), "norberix/cache.clj");
        cache__init.const__45 = (Var)RT.var("norberix.cache", "check-conditions");
        cache__init.const__46 = 1;
        cache__init.const__47 = 116;
        cache__init.const__48 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "f"), Symbol.intern((String)null, "conditions"))}));
        // Column 1 here matches const__46, where the other maps use 3.
        cache__init.const__49 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "f"), Symbol.intern((String)null, "conditions"))})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 116, RT.keyword((String)null, "file"), "norberix/cache.clj");
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is and callers
        // need not declare checked exceptions. The RuntimeException return type lets callers write
        // throw rethrow$(...) so the compiler treats that path as ending.
        throw (T)thrown;
    }
}
