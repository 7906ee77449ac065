/*
 * Loads the norberix.installation.install namespace into the Clojure runtime when the class is
 * initialized. The static initializer first fills every static field through __init0 with the
 * vars, keywords, symbols and metadata maps the namespace needs, then pushes namespace and loader
 * bindings and runs load. load switches to the namespace, runs its loading step, and attaches
 * metadata and a root value to each of the six vars in turn. rethrow$ passes any throwable on as
 * is, so a failing step aborts class initialization with that error.
 */
package norberix.installation;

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
 * All state lives in public static fields that __init0 writes once before load reads them; there
 * is no instance-level state.
 */
public class install__init {
    /**
     * load invokes this clojure.core/in-ns var to make the namespace current before any of its
     * vars are bound.
     */
    public static Var inNsVar;
    /**
     * Typed AFn but holding a Symbol, which load casts back before comparing it.
     */
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    /**
     * load marks this *package-manager* var dynamic and gives it a nil root, so code reading it
     * sees nil unless a thread binding supplies a value.
     */
    public static Var packageManagerVar;
    /**
     * The keyword fields mirror keys in the metadata maps below; those maps build their own
     * keywords through RT.keyword, which returns the same interned instances.
     */
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    public static Object columnValue;
    public static Keyword lineKeyword;
    public static Object packageManagerLine;
    public static Keyword dynamicKeyword;
    /**
     * Metadata for *package-manager*, carrying :dynamic true alongside the source position.
     */
    public static AFn packageManagerMeta;
    public static Var packageSpecificVar;
    public static Object packageSpecificLine;
    /**
     * The :arglists value is a list of parameter vectors, one per arity.
     */
    public static Keyword arglistsKeyword;
    public static Object packageSpecificArglists;
    /**
     * Vars whose metadata sets :private to true can't be referred to by name from other
     * namespaces.
     */
    public static Keyword privateKeyword;
    public static AFn packageSpecificMeta;
    public static Var handleInstallFailureVar;
    public static Object handleInstallFailureLine;
    public static Object handleInstallFailureArglists;
    public static AFn handleInstallFailureMeta;
    public static Var chownIfRootVar;
    public static Object chownIfRootLine;
    public static Object chownIfRootArglists;
    /**
     * Only the two chown vars have a :doc entry in their metadata maps.
     */
    public static Keyword docKeyword;
    public static AFn chownIfRootMeta;
    public static Var chownConfigFilesVar;
    public static Object chownConfigFilesLine;
    public static Object chownConfigFilesArglists;
    public static AFn chownConfigFilesMeta;
    public static Var runInstallationVar;
    public static Object runInstallationLine;
    public static Object runInstallationArglists;
    public static AFn runInstallationMeta;

    /**
     * Expects __init0 to have filled every field; a null field throws on first use, and the catch
     * below passes that error on.
     */
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn)(new install$loading__4910__auto__())).invoke();
            // Skips the transaction only when the namespace being loaded is clojure.core itself;
            // here the two symbols differ, so the transaction runs.
            if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
                // runInTransaction runs install$fn__13378 inside an STM transaction, so any ref
                // updates it makes commit together or retry as a unit.
                LockingTransaction.runInTransaction((Callable)new install$fn__13378());
            }

            // setDynamic returns the same var, so packageManager and packageManagerVar are one
            // object; the dynamic flag lets a binding override the value per thread.
            Var packageManager = packageManagerVar.setDynamic(true);
            packageManager.setMeta((IPersistentMap)packageManagerMeta);
            // A nil root gives the var a default of nil rather than leaving it unbound, so a read
            // outside any binding yields nil instead of an Unbound object.
            packageManager.bindRoot((Object)null);
            // Each remaining var gets its metadata before its root, so :private, :doc and
            // :arglists are in place by the time the function object is reachable through the var.
            packageSpecificVar.setMeta((IPersistentMap)packageSpecificMeta);
            packageSpecificVar.bindRoot(new install$package_specific());
            handleInstallFailureVar.setMeta((IPersistentMap)handleInstallFailureMeta);
            handleInstallFailureVar.bindRoot(new install$handle_install_failure());
            chownIfRootVar.setMeta((IPersistentMap)chownIfRootMeta);
            chownIfRootVar.bindRoot(new install$chown_if_root());
            chownConfigFilesVar.setMeta((IPersistentMap)chownConfigFilesMeta);
            chownConfigFilesVar.bindRoot(new install$chown_config_files());
            runInstallationVar.setMeta((IPersistentMap)runInstallationMeta);
            runInstallationVar.bindRoot(new install$run_installation());
        } catch (Throwable undeclared$) {
            // rethrow$ never returns normally; the throw keyword makes the catch block end in a
            // throw for the method's control flow.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Must finish before load, because load dereferences these fields directly.
     */
    public static void __init0() {
        // RT.var interns the var, creating its namespace if needed, so every var that load binds
        // exists once this method returns.
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "norberix.installation.install");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        packageManagerVar = RT.var("norberix.installation.install", "*package-manager*");
        fileKeyword = RT.keyword(null, "file");
        columnKeyword = RT.keyword(null, "column");
        columnValue = 1;
        lineKeyword = RT.keyword(null, "line");
        // The source line of the definition, repeated as the :line entry of packageManagerMeta;
        // each *Line field below pairs with its var's metadata map the same way.
        packageManagerLine = 14;
        dynamicKeyword = RT.keyword(null, "dynamic");
        packageManagerMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "dynamic"), Boolean.TRUE, RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(14), RT.keyword(null, "file"), "norberix/installation/install.clj"});
        packageSpecificVar = RT.var("norberix.installation.install", "package-specific");
        packageSpecificLine = 17;
        arglistsKeyword = RT.keyword(null, "arglists");
        // A one-element list holding the vector [fname & args], so the recorded signature is a
        // single variadic arity: a name plus any number of further arguments.
        packageSpecificArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "fname"), Symbol.intern(null, "&"), Symbol.intern(null, "args")})}));
        privateKeyword = RT.keyword(null, "private");
        packageSpecificMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "fname"), Symbol.intern(null, "&"), Symbol.intern(null, "args")})})), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(17), RT.keyword(null, "file"), "norberix/installation/install.clj"});
        handleInstallFailureVar = RT.var("norberix.installation.install", "handle-install-failure");
        handleInstallFailureLine = 26;
        // One fixed arity of three parameters: req-id, throwable and msg.
        handleInstallFailureArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "req-id"), Symbol.intern(null, "throwable"), Symbol.intern(null, "msg")})}));
        handleInstallFailureMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "req-id"), Symbol.intern(null, "throwable"), Symbol.intern(null, "msg")})})), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(26), RT.keyword(null, "file"), "norberix/installation/install.clj"});
        chownIfRootVar = RT.var("norberix.installation.install", "chown-if-root");
        chownIfRootLine = 31;
        chownIfRootArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "sudo-opts"), Symbol.intern(null, "path")})}));
        docKeyword = RT.keyword(null, "doc");
        chownIfRootMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "sudo-opts"), Symbol.intern(null, "path")})})), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"), "Change user and group ownership for a file, if it is owned by root.", RT.keyword(null, "line"), Integer.valueOf(31), RT.keyword(null, "file"), "norberix/installation/install.clj"});
        chownConfigFilesVar = RT.var("norberix.installation.install", "chown-config-files");
        chownConfigFilesLine = 48;
        chownConfigFilesArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "sudo-opts")})}));
        chownConfigFilesMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "sudo-opts")})})), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"), "Change user and group ownership for some files that may have been installed\n   after the agent package.", RT.keyword(null, "line"), Integer.valueOf(48), RT.keyword(null, "file"), "norberix/installation/install.clj"});
        runInstallationVar = RT.var("norberix.installation.install", "run-installation");
        runInstallationLine = 55;
        // The recorded signature is one vector whose only element is a {:keys [...]} map, so
        // callers pass a single map carrying the eight listed keys.
        runInstallationArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "package-manager"), Symbol.intern(null, "req-id"), Symbol.intern(null, "repo-user"), Symbol.intern(null, "repo-password"), Symbol.intern(null, "repo-opts"), Symbol.intern(null, "package-map"), Symbol.intern(null, "sudo-user"), Symbol.intern(null, "sudo-password")})})})}));
        // Unlike the maps for package-specific and handle-install-failure, this one has no
        // :private entry, so run-installation stays public.
        runInstallationMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "package-manager"), Symbol.intern(null, "req-id"), Symbol.intern(null, "repo-user"), Symbol.intern(null, "repo-password"), Symbol.intern(null, "repo-opts"), Symbol.intern(null, "package-map"), Symbol.intern(null, "sudo-user"), Symbol.intern(null, "sudo-password")})})})})), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(55), RT.keyword(null, "file"), "norberix/installation/install.clj"});
    }

    static {
        try {
            // Fields are filled first because load reads them.
            __init0();
            // Pushes thread bindings that include the current namespace and this class's loader
            // for the duration of load.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.installation.install__init").getClassLoader());

            try {
                load();
            } finally {
                // Pops the bindings pushed above even when load throws, keeping the thread's
                // binding stack balanced.
                Var.popThreadBindings();
            }

        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape unchanged; at call sites T is
        // inferred as an unchecked type, so callers need no throws clause.
        throw (T) thrown;
    }
}
