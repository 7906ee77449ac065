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

public class install__init {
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
    public static AFn const__10;
    public static Var const__11;
    public static Object const__12;
    public static Keyword const__13;
    public static Object const__14;
    public static Keyword const__15;
    public static AFn const__16;
    public static Var const__17;
    public static Object const__18;
    public static Object const__19;
    public static AFn const__20;
    public static Var const__21;
    public static Object const__22;
    public static Object const__23;
    public static Keyword const__24;
    public static AFn const__25;
    public static Var const__26;
    public static Object const__27;
    public static Object const__28;
    public static AFn const__29;
    public static Var const__30;
    public static Object const__31;
    public static Object const__32;
    public static AFn const__33;

    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)(new install$loading__4910__auto__())).invoke();
            if(!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)new install$fn__13378());
            }

            Var packageManager = const__3.setDynamic(true);
            packageManager.setMeta((IPersistentMap)const__10);
            packageManager.bindRoot((Object)null);
            Var packageSpecific = const__11;
            packageSpecific.setMeta((IPersistentMap)const__16);
            packageSpecific.bindRoot(new install$package_specific());
            Var handleInstallFailure = const__17;
            handleInstallFailure.setMeta((IPersistentMap)const__20);
            handleInstallFailure.bindRoot(new install$handle_install_failure());
            Var chownIfRoot = const__21;
            chownIfRoot.setMeta((IPersistentMap)const__25);
            chownIfRoot.bindRoot(new install$chown_if_root());
            Var chownConfigFiles = const__26;
            chownConfigFiles.setMeta((IPersistentMap)const__29);
            chownConfigFiles.bindRoot(new install$chown_config_files());
            Var runInstallation = const__30;
            runInstallation.setMeta((IPersistentMap)const__33);
            runInstallation.bindRoot(new install$run_installation());
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "norberix.installation.install");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("norberix.installation.install", "*package-manager*");
        const__4 = (Keyword)RT.keyword((String)null, "file");
        const__5 = (Keyword)RT.keyword((String)null, "column");
        const__6 = Integer.valueOf(1);
        const__7 = (Keyword)RT.keyword((String)null, "line");
        const__8 = Integer.valueOf(14);
        const__9 = (Keyword)RT.keyword((String)null, "dynamic");
        const__10 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "dynamic"), Boolean.TRUE, RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(14), RT.keyword((String)null, "file"), "norberix/installation/install.clj"});
        const__11 = (Var)RT.var("norberix.installation.install", "package-specific");
        const__12 = Integer.valueOf(17);
        const__13 = (Keyword)RT.keyword((String)null, "arglists");
        const__14 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "fname"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args")})}));
        const__15 = (Keyword)RT.keyword((String)null, "private");
        const__16 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "fname"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args")})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(17), RT.keyword((String)null, "file"), "norberix/installation/install.clj"});
        const__17 = (Var)RT.var("norberix.installation.install", "handle-install-failure");
        const__18 = Integer.valueOf(26);
        const__19 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "req-id"), Symbol.intern((String)null, "throwable"), Symbol.intern((String)null, "msg")})}));
        const__20 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "req-id"), Symbol.intern((String)null, "throwable"), Symbol.intern((String)null, "msg")})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(26), RT.keyword((String)null, "file"), "norberix/installation/install.clj"});
        const__21 = (Var)RT.var("norberix.installation.install", "chown-if-root");
        const__22 = Integer.valueOf(31);
        const__23 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "sudo-opts"), Symbol.intern((String)null, "path")})}));
        const__24 = (Keyword)RT.keyword((String)null, "doc");
        const__25 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "sudo-opts"), Symbol.intern((String)null, "path")})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "doc"), "Change user and group ownership for a file, if it is owned by root.", RT.keyword((String)null, "line"), Integer.valueOf(31), RT.keyword((String)null, "file"), "norberix/installation/install.clj"});
        const__26 = (Var)RT.var("norberix.installation.install", "chown-config-files");
        const__27 = Integer.valueOf(48);
        const__28 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "sudo-opts")})}));
        const__29 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "sudo-opts")})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "doc"), "Change user and group ownership for some files that may have been installed\n   after the agent package.", RT.keyword((String)null, "line"), Integer.valueOf(48), RT.keyword((String)null, "file"), "norberix/installation/install.clj"});
        const__30 = (Var)RT.var("norberix.installation.install", "run-installation");
        const__31 = Integer.valueOf(55);
        const__32 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword((String)null, "keys"), RT.vector(new Object[]{Symbol.intern((String)null, "package-manager"), Symbol.intern((String)null, "req-id"), Symbol.intern((String)null, "repo-user"), Symbol.intern((String)null, "repo-password"), Symbol.intern((String)null, "repo-opts"), Symbol.intern((String)null, "package-map"), Symbol.intern((String)null, "sudo-user"), Symbol.intern((String)null, "sudo-password")})})})}));
        const__33 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword((String)null, "keys"), RT.vector(new Object[]{Symbol.intern((String)null, "package-manager"), Symbol.intern((String)null, "req-id"), Symbol.intern((String)null, "repo-user"), Symbol.intern((String)null, "repo-password"), Symbol.intern((String)null, "repo-opts"), Symbol.intern((String)null, "package-map"), Symbol.intern((String)null, "sudo-user"), Symbol.intern((String)null, "sudo-password")})})})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(55), RT.keyword((String)null, "file"), "norberix/installation/install.clj"});
    }

    static {
        try {
            __init0();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.installation.install__init").getClassLoader());

            try {
                load();
            } finally {
                Var.popThreadBindings();
            }

        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
