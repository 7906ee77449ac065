/*
 * Loads the norberix.installation.rpm namespace when the class is initialized, following the same
 * flow as the install loader: __init0 fills the numbered const fields, the static initializer
 * pushes namespace and loader bindings, and load binds each var. load gives one var a fixed file
 * path string and default-repo-opts a two-entry map, then binds eight function vars, attaching
 * each var's metadata map first. The numbered fields form a group for each var: the var itself,
 * its source line, its :arglists list where it has one, and the metadata map load attaches. Any
 * failure propagates unchanged through rethrow$.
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
 * Fields are named only by position, and __init0 and load both refer to them by number, so
 * renumbering one means updating both methods.
 */
public class rpm__init {
    /**
     * load uses this clojure.core/in-ns var to switch to this namespace.
     */
    public static Var const__0;
    /**
     * The Symbol for this namespace, stored as AFn and cast back to Symbol in load.
     */
    public static AFn const__1;
    /**
     * The clojure.core symbol, which load compares against const__1 to decide whether to run its
     * transaction step.
     */
    public static AFn const__2;
    /**
     * This var holds the repository file path; its root is a plain string, not a function.
     */
    public static Var const__3;
    public static Keyword const__4;
    public static Keyword const__5;
    public static Object const__6;
    public static Keyword const__7;
    public static Object const__8;
    /**
     * Metadata for const__3 holds only column, line and file, with no :arglists because the var
     * holds data.
     */
    public static AFn const__9;
    /**
     * default-repo-opts, whose root is the map in const__15.
     */
    public static Var const__10;
    public static Object const__11;
    public static AFn const__12;
    /**
     * Keywords for the two repo entries; RT.keyword interns them, so they are the same instances
     * used as keys inside const__15.
     */
    public static Keyword const__13;
    public static Keyword const__14;
    /**
     * Default repo options: two entries, each a host-and-path string keyed by :enterprise-repo or
     * :community-repo.
     */
    public static AFn const__15;
    public static Var const__16;
    public static Object const__17;
    public static Keyword const__18;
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
    public static Keyword const__33;
    public static AFn const__34;
    public static Var const__35;
    public static Object const__36;
    public static Object const__37;
    public static AFn const__38;
    public static Var const__39;
    public static Object const__40;
    public static Object const__41;
    public static AFn const__42;
    public static Var const__43;
    public static Object const__44;
    public static Object const__45;
    public static AFn const__46;
    public static Var const__47;
    public static Object const__48;
    public static Object const__49;
    public static AFn const__50;

    /**
     * Reads the const fields filled by __init0; as in the install loader, each var's metadata is
     * set before its root is bound.
     */
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)(new rpm$loading__4910__auto__())).invoke();
            // For this namespace const__1 never equals clojure.core, so the transaction step
            // always runs.
            if(!((Symbol)const__1).equals(const__2)) {
                // runInTransaction runs rpm$fn__13341 inside an STM transaction, so any ref
                // changes it makes commit atomically.
                LockingTransaction.runInTransaction((Callable)new rpm$fn__13341());
            }

            Var sourceFile = const__3;
            sourceFile.setMeta((IPersistentMap)const__9);
            // The literal path string becomes the root; the metadata in const__9 was attached on
            // the line before.
            sourceFile.bindRoot("/etc/yum.repos.d/vendor.repo");
            Var defaultRepoOpts = const__10;
            defaultRepoOpts.setMeta((IPersistentMap)const__12);
            // The root is the same map instance that const__15 holds; Clojure persistent maps are
            // immutable, so sharing it needs no copy.
            defaultRepoOpts.bindRoot(const__15);
            Var makeRepoUrl = const__16;
            makeRepoUrl.setMeta((IPersistentMap)const__20);
            // From here each of the eight function vars gets a fresh instance of its own function
            // class, whose name follows the var name with dashes as underscores and ? spelled
            // _QMARK_, as in rpm$installed_QMARK_.
            makeRepoUrl.bindRoot(new rpm$make_repo_url());
            Var makeRepoStr = const__21;
            makeRepoStr.setMeta((IPersistentMap)const__25);
            makeRepoStr.bindRoot(new rpm$make_repo_str());
            Var addRepositories = const__26;
            addRepositories.setMeta((IPersistentMap)const__29);
            addRepositories.bindRoot(new rpm$add_repositories());
            Var updatePackageList = const__30;
            updatePackageList.setMeta((IPersistentMap)const__34);
            updatePackageList.bindRoot(new rpm$update_package_list());
            Var installed = const__35;
            installed.setMeta((IPersistentMap)const__38);
            installed.bindRoot(new rpm$installed_QMARK_());
            Var dryRun = const__39;
            dryRun.setMeta((IPersistentMap)const__42);
            dryRun.bindRoot(new rpm$dry_run());
            Var makeVersionedPackages = const__43;
            makeVersionedPackages.setMeta((IPersistentMap)const__46);
            makeVersionedPackages.bindRoot(new rpm$make_versioned_packages());
            Var installPackage = const__47;
            installPackage.setMeta((IPersistentMap)const__50);
            // install-package is bound last, after every var it could refer to by name in this
            // namespace already has its root.
            installPackage.bindRoot(new rpm$install_package());
        } catch (Throwable undeclared$) {
            // rethrow$ never returns normally; writing throw ends the catch block for control
            // flow.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Must run before load, which dereferences these fields directly.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "norberix.installation.rpm");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        // RT.var interns the var, creating its namespace if needed, so every var that load binds
        // exists once this method returns.
        const__3 = (Var)RT.var("norberix.installation.rpm", "datastax-source-file");
        const__4 = (Keyword)RT.keyword((String)null, "file");
        const__5 = (Keyword)RT.keyword((String)null, "column");
        const__6 = Integer.valueOf(1);
        const__7 = (Keyword)RT.keyword((String)null, "line");
        // The :line value that is also written into const__9; column is always 1, as in const__6.
        const__8 = Integer.valueOf(13);
        const__9 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(13), RT.keyword((String)null, "file"), "norberix/installation/rpm.clj"});
        const__10 = (Var)RT.var("norberix.installation.rpm", "default-repo-opts");
        const__11 = Integer.valueOf(14);
        const__12 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(14), RT.keyword((String)null, "file"), "norberix/installation/rpm.clj"});
        const__13 = (Keyword)RT.keyword((String)null, "community-repo");
        const__14 = (Keyword)RT.keyword((String)null, "enterprise-repo");
        const__15 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "enterprise-repo"), "rpm.vendor.example/enterprise", RT.keyword((String)null, "community-repo"), "rpm.vendor.example/community"});
        const__16 = (Var)RT.var("norberix.installation.rpm", "make-repo-url");
        const__17 = Integer.valueOf(18);
        const__18 = (Keyword)RT.keyword((String)null, "arglists");
        // One fixed arity of three parameters: repo, repo-user and repo-password.
        const__19 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "repo"), Symbol.intern((String)null, "repo-user"), Symbol.intern((String)null, "repo-password")})}));
        const__20 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "repo"), Symbol.intern((String)null, "repo-user"), Symbol.intern((String)null, "repo-password")})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(18), RT.keyword((String)null, "file"), "norberix/installation/rpm.clj"});
        const__21 = (Var)RT.var("norberix.installation.rpm", "make-repo-str");
        const__22 = Integer.valueOf(24);
        // [repo & [repo-user repo-password]]: the credentials are recorded as an optional
        // destructured tail, so the signature allows a call with repo alone or with repo, user and
        // password.
        const__23 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "repo"), Symbol.intern((String)null, "&"), RT.vector(new Object[]{Symbol.intern((String)null, "repo-user"), Symbol.intern((String)null, "repo-password")})})}));
        // Set to true only in the metadata of make-repo-str, installed? and
        // make-versioned-packages.
        const__24 = (Keyword)RT.keyword((String)null, "private");
        const__25 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "repo"), Symbol.intern((String)null, "&"), RT.vector(new Object[]{Symbol.intern((String)null, "repo-user"), Symbol.intern((String)null, "repo-password")})})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(24), RT.keyword((String)null, "file"), "norberix/installation/rpm.clj"});
        const__26 = (Var)RT.var("norberix.installation.rpm", "add-repositories");
        const__27 = Integer.valueOf(32);
        // Five positional parameters, starting with the flag include-enterprise? and ending with
        // sudo-opts.
        const__28 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "include-enterprise?"), Symbol.intern((String)null, "repo-user"), Symbol.intern((String)null, "repo-password"), Symbol.intern((String)null, "repo-opts"), Symbol.intern((String)null, "sudo-opts")})}));
        const__29 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "include-enterprise?"), Symbol.intern((String)null, "repo-user"), Symbol.intern((String)null, "repo-password"), Symbol.intern((String)null, "repo-opts"), Symbol.intern((String)null, "sudo-opts")})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(32), RT.keyword((String)null, "file"), "norberix/installation/rpm.clj"});
        const__30 = (Var)RT.var("norberix.installation.rpm", "update-package-list");
        const__31 = Integer.valueOf(54);
        // [& args]: any number of arguments, all gathered into one rest sequence; the :doc entry
        // in const__34 reads Noop.
        const__32 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args")})}));
        // The :doc key appears only in the metadata of update-package-list and
        // make-versioned-packages.
        const__33 = (Keyword)RT.keyword((String)null, "doc");
        const__34 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args")})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "doc"), "Noop", RT.keyword((String)null, "line"), Integer.valueOf(54), RT.keyword((String)null, "file"), "norberix/installation/rpm.clj"});
        const__35 = (Var)RT.var("norberix.installation.rpm", "installed?");
        const__36 = Integer.valueOf(58);
        const__37 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "sudo-opts"), Symbol.intern((String)null, "pkg")})}));
        // installed? is private and takes sudo-opts before pkg.
        const__38 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "sudo-opts"), Symbol.intern((String)null, "pkg")})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(58), RT.keyword((String)null, "file"), "norberix/installation/rpm.clj"});
        const__39 = (Var)RT.var("norberix.installation.rpm", "dry-run");
        const__40 = Integer.valueOf(63);
        const__41 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "package-map"), Symbol.intern((String)null, "sudo-opts")})}));
        // dry-run shares the [package-map sudo-opts] signature with install-package but, lacking
        // :private, is public.
        const__42 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "package-map"), Symbol.intern((String)null, "sudo-opts")})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(63), RT.keyword((String)null, "file"), "norberix/installation/rpm.clj"});
        const__43 = (Var)RT.var("norberix.installation.rpm", "make-versioned-packages");
        const__44 = Integer.valueOf(78);
        const__45 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "package-map")})}));
        // The :doc entry describes the result as a space-separated string of name=version pairs.
        const__46 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "package-map")})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "doc"), "Returns a string like 'pkg_mgr_exes1=ver1 pkg2=ver2 ...'", RT.keyword((String)null, "line"), Integer.valueOf(78), RT.keyword((String)null, "file"), "norberix/installation/rpm.clj"});
        const__47 = (Var)RT.var("norberix.installation.rpm", "install-package");
        const__48 = Integer.valueOf(85);
        const__49 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "package-map"), Symbol.intern((String)null, "sudo-opts")})}));
        // install-package has no :private entry, so it is public alongside dry-run,
        // add-repositories and make-repo-url.
        const__50 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "package-map"), Symbol.intern((String)null, "sudo-opts")})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(85), RT.keyword((String)null, "file"), "norberix/installation/rpm.clj"});
    }

    static {
        try {
            // Fields are filled first because load reads them.
            __init0();
            // Pushes thread bindings that include the current namespace and this class's loader
            // while load runs.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.installation.rpm__init").getClassLoader());

            try {
                load();
            } finally {
                // Pops the pushed bindings even when load throws, so the thread's binding stack
                // stays balanced.
                Var.popThreadBindings();
            }

        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape unchanged; T is inferred as an
        // unchecked type at call sites, so callers need no throws clause.
        throw (T) thrown;
    }
}
