/*
 * Loads the Clojure namespace rallavik.pod into the runtime when this class is initialised. The
 * static initialiser first fills the const__ fields through __init0, then binds the current
 * namespace and loader and runs load. load enters the namespace, builds the PPod protocol with its
 * setf! and reset! methods, defines the swap! macro and the pod function, and adds a print-method
 * entry for the class rallavik.pod.Pod. load reads fields that only __init0 sets, so __init0 must
 * run first. Any Throwable from either step is passed on unchanged through rethrow.
 */
package rallavik;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Keeps the namespace's vars, keywords, symbols, maps and classes in static fields, built once in
 * __init0 and read by load.
 */
public class pod__init {
    public static Var const__0;
    /**
     * Holds the symbol rallavik.pod, the namespace load switches to; const__2 holds clojure.core
     * for the comparison in load.
     */
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Var const__4;
    public static Var const__5;
    public static Keyword const__6;
    public static Var const__7;
    public static ISeq const__8;
    public static Var const__9;
    public static Var const__10;
    public static Keyword const__11;
    public static AFn const__12;
    public static Keyword const__13;
    public static Object const__14;
    public static AFn const__15;
    public static Keyword const__16;
    public static AFn const__17;
    public static Keyword const__18;
    public static Keyword const__19;
    public static Keyword const__20;
    public static Keyword const__21;
    public static AFn const__22;
    public static Keyword const__23;
    public static Var const__24;
    public static Var const__25;
    public static Var const__26;
    public static AFn const__27;
    public static AFn const__28;
    public static Keyword const__29;
    public static AFn const__30;
    public static AFn const__31;
    public static Var const__32;
    public static AFn const__33;
    public static Var const__34;
    public static Keyword const__35;
    public static Keyword const__36;
    public static Object const__37;
    public static Keyword const__38;
    public static Object const__39;
    public static Keyword const__40;
    public static Object const__41;
    public static AFn const__42;
    public static Var const__43;
    public static Object const__44;
    public static Object const__45;
    public static AFn const__46;
    public static Var const__47;
    public static Object const__48;

    // Initialise constants, then load the namespace with its own class loader bound
    static {
        try {
            // Constants come first: load dereferences these fields, and one still null there would
            // fail with a NullPointerException.
            __init0();
            // Pushes thread bindings for the current namespace and the loader of this class, so
            // the in-ns call inside load changes only this thread's binding.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("rallavik.pod__init").getClassLoader());
            try {
                load();
            } finally {
                // Pops exactly the frame pushed above, even when load throws, so the caller's
                // namespace binding comes back.
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Runs the namespace body in order: in-ns to rallavik.pod, the loading helper, then the
     * protocol setup. The PPod var gets :doc nil through alter-meta!, and its signature list goes
     * through assert-same-protocol. alter-var-root merges in a map of :on, :on-interface, :sigs,
     * :var, :method-map and :method-builders. The builders are keyed by the setf! and reset! vars
     * interned in *ns* with a :protocol entry. -reset-methods then runs on the new protocol value,
     * before swap!, pod and the print-method entry are set up.
     */
    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new pod$loading__4910__auto__()).invoke();
            // Symbol equality compares namespace and name; both operands are fixed constants that
            // differ, so the transaction below runs on every load.
            if (!((Symbol) const__1).equals(const__2)) {
                // pod$fn__7154 runs inside an STM transaction, so any ref changes it makes commit
                // together or are retried as one.
                LockingTransaction.runInTransaction((Callable) new pod$fn__7154());
            }
            ((IFn) new pod$fn__7160()).invoke();
            ((IFn) const__3.getRawRoot()).invoke(const__4, const__5.getRawRoot(), const__6, null);
            ((IFn) const__7).invoke(const__4, const__8);
            ((IFn) const__9.getRawRoot())
                    .invoke(const__4, const__10.getRawRoot(),
                    ((IFn) const__5.getRawRoot())
                    .invoke(const__15, const__16, const__17, const__18, const__4, const__19, const__22, const__23,
                    RT.map(((IFn) const__24.getRawRoot())
                    .invoke(const__25.get(),
                    ((IFn) const__26.getRawRoot())
                    .invoke(const__27,
                    ((IFn) const__10.getRawRoot()).invoke(const__28, RT.mapUniqueKeys(const__29, const__4)))),
                    new pod$fn__7163(),
                    ((IFn) const__24.getRawRoot())
                    .invoke(const__25.get(),
                    ((IFn) const__26.getRawRoot())
                    .invoke(const__30,
                    ((IFn) const__10.getRawRoot()).invoke(const__31, RT.mapUniqueKeys(const__29, const__4)))),
                    new pod$fn__7176())));
            ((IFn) const__32.getRawRoot()).invoke(const__4.getRawRoot());
            AFn protocolSymbol = pod__init.const__33;
            ((IFn) new pod$fn__7189()).invoke();
            Var swapVar = pod__init.const__34;
            // setMeta replaces the whole metadata map, so it has to run before setMacro, which
            // adds :macro true to that map; the other order would drop the macro flag.
            swapVar.setMeta((IPersistentMap) const__42);
            // Binds the root to a pod$swap_BANG_ instance; once setMacro marks the var, the
            // compiler expands swap! forms through it instead of calling it at run time.
            swapVar.bindRoot(new pod$swap_BANG_());
            ((Var) pod__init.const__34).setMacro();
            Var macroVar = pod__init.const__34;
            Var podVar = pod__init.const__43;
            // Like swap!, pod gets its metadata before its root, but setMacro is not called, so it
            // stays an ordinary function var.
            podVar.setMeta((IPersistentMap) const__46);
            podVar.bindRoot(new pod$pod());
            ((MultiFn) const__47.getRawRoot()).addMethod(const__48, (IFn) new pod$fn__7196());
        } catch (Throwable t) {
            // Failures inside load leave through rethrow unwrapped, reaching the static
            // initialiser's own handler.
            throw rethrow(t);
        }
    }

    /**
     * Fills each const__ field in numbering order. RT.var finds or creates the namespace and
     * interns the var, so swap!, pod and PPod exist, unbound, before load gives them roots.
     */
    public static void __init0() {
        try {
            const__0 = (Var) RT.var("clojure.core", "in-ns");
            const__1 = (AFn) Symbol.intern(null, "rallavik.pod");
            const__2 = (AFn) Symbol.intern(null, "clojure.core");
            const__3 = (Var) RT.var("clojure.core", "alter-meta!");
            const__4 = (Var) RT.var("rallavik.pod", "PPod");
            const__5 = (Var) RT.var("clojure.core", "assoc");
            const__6 = (Keyword) RT.keyword(null, "doc");
            const__7 = (Var) RT.var("clojure.core", "assert-same-protocol");
            // The signature list handed to assert-same-protocol: setf! with arglist [this f] and
            // reset! with [this x], each carrying :doc nil.
            const__8 = (ISeq) PersistentList.create(Arrays.asList(new Object[]{((IObj) Symbol.intern(null, "setf!"))
                    .withMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "this"),
                    Symbol.intern(null, "f"))})), RT.keyword(null, "doc"), null)),
                    ((IObj) Symbol.intern(null, "reset!"))
                    .withMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "this"),
                    Symbol.intern(null, "x"))})), RT.keyword(null, "doc"), null))}));
            const__9 = (Var) RT.var("clojure.core", "alter-var-root");
            const__10 = (Var) RT.var("clojure.core", "merge");
            const__11 = (Keyword) RT.keyword(null, "on");
            const__12 = (AFn) Symbol.intern(null, "rallavik.pod.PPod");
            const__13 = (Keyword) RT.keyword(null, "on-interface");
            // Class.forName throws if the PPod interface cannot be found, and rethrow passes that
            // on, so the interface has to be loadable before this runs.
            const__14 = Class.forName("rallavik.pod.PPod");
            // The base of the protocol map: :on names the interface as a symbol and :on-interface
            // holds the Class object; load then assocs the remaining keys onto it.
            const__15 = (AFn) RT.map(RT.keyword(null, "on"), Symbol.intern(null, "rallavik.pod.PPod"),
                    RT.keyword(null, "on-interface"), Class.forName("rallavik.pod.PPod"));
            const__16 = (Keyword) RT.keyword(null, "sigs");
            // The :sigs value, keyed by method keyword; each entry repeats the doc, arglists and
            // the metadata-carrying name symbol found in const__8.
            const__17 = (AFn) RT.map(RT.keyword(null, "setf!"),
                    RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "this"),
                    Symbol.intern(null, "f"))})), RT.keyword(null, "name"),
                    ((IObj) Symbol.intern(null, "setf!"))
                    .withMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "this"),
                    Symbol.intern(null, "f"))})), RT.keyword(null, "doc"), null))), RT.keyword(null, "reset!"),
                    RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "this"),
                    Symbol.intern(null, "x"))})), RT.keyword(null, "name"),
                    ((IObj) Symbol.intern(null, "reset!"))
                    .withMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "this"),
                    Symbol.intern(null, "x"))})), RT.keyword(null, "doc"), null))));
            const__18 = (Keyword) RT.keyword(null, "var");
            const__19 = (Keyword) RT.keyword(null, "method-map");
            const__20 = (Keyword) RT.keyword(null, "setf!");
            const__21 = (Keyword) RT.keyword(null, "reset!");
            // The :method-map value, where each method keyword maps to itself, so setf! resolves
            // to :setf! and reset! to :reset!.
            const__22 = (AFn) RT.map(RT.keyword(null, "setf!"), RT.keyword(null, "setf!"), RT.keyword(null, "reset!"),
                    RT.keyword(null, "reset!"));
            const__23 = (Keyword) RT.keyword(null, "method-builders");
            const__24 = (Var) RT.var("clojure.core", "intern");
            const__25 = (Var) RT.var("clojure.core", "*ns*");
            const__26 = (Var) RT.var("clojure.core", "with-meta");
            // The setf! symbol with its metadata, interned in *ns* by load; const__28 is the
            // signature map that load merges with {:protocol PPod} to form that var's metadata.
            const__27 = (AFn) ((IObj) Symbol.intern(null, "setf!"))
                    .withMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "this"),
                    Symbol.intern(null, "f"))})), RT.keyword(null, "doc"), null));
            const__28 = (AFn) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "this"),
                    Symbol.intern(null, "f"))})), RT.keyword(null, "name"),
                    ((IObj) Symbol.intern(null, "setf!"))
                    .withMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "this"),
                    Symbol.intern(null, "f"))})), RT.keyword(null, "doc"), null)));
            const__29 = (Keyword) RT.keyword(null, "protocol");
            // The reset! counterparts of const__27 and const__28, built the same way with arglist
            // [this x].
            const__30 = (AFn) ((IObj) Symbol.intern(null, "reset!"))
                    .withMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "this"),
                    Symbol.intern(null, "x"))})), RT.keyword(null, "doc"), null));
            const__31 = (AFn) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "this"),
                    Symbol.intern(null, "x"))})), RT.keyword(null, "name"),
                    ((IObj) Symbol.intern(null, "reset!"))
                    .withMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "this"),
                    Symbol.intern(null, "x"))})), RT.keyword(null, "doc"), null)));
            const__32 = (Var) RT.var("clojure.core", "-reset-methods");
            const__33 = (AFn) Symbol.intern(null, "PPod");
            const__34 = (Var) RT.var("rallavik.pod", "swap!");
            const__35 = (Keyword) RT.keyword(null, "file");
            const__36 = (Keyword) RT.keyword(null, "column");
            // Autoboxed to Integer; 1 and 20 are the column and line placed in the swap! metadata
            // map const__42.
            const__37 = 1;
            const__38 = (Keyword) RT.keyword(null, "line");
            const__39 = 20;
            const__40 = (Keyword) RT.keyword(null, "arglists");
            const__41 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "p"),
                    Symbol.intern(null, "f"), Symbol.intern(null, "&"), Symbol.intern(null, "args"))}));
            const__42 = (AFn) RT.map(RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "p"),
                    Symbol.intern(null, "f"), Symbol.intern(null, "&"), Symbol.intern(null, "args"))})),
                    RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 20, RT.keyword(null, "file"),
                    "rallavik/pod.clj");
            const__43 = (Var) RT.var("rallavik.pod", "pod");
            const__44 = 24;
            const__45 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "x"))}));
            const__46 = (AFn) RT.map(RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "x"))})),
                    RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 24, RT.keyword(null, "file"),
                    "rallavik/pod.clj");
            const__47 = (Var) RT.var("clojure.core", "print-method");
            // The dispatch value for the print-method entry added in load; print-method dispatches
            // on class, so values of this class are printed by pod$fn__7196.
            const__48 = Class.forName("rallavik.pod.Pod");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws t as it is: the cast to T is erased, so a checked Throwable passes through without
     * being declared or wrapped. No RuntimeException is ever returned; the return type lets
     * callers write throw rethrow(t), so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow (Throwable t) throws T {
        throw (T) t;
    }
}
