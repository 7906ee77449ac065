/*
 * Sets up the Clojure namespace norberix.installation.deb when the class is initialized. It
 * interns one Var per definition, attaches :file, :column, :line, :arglists, :doc and :private
 * metadata to each, and binds each root to a value. The static initializer fixes the order:
 * __init0 fills every static field, the namespace and class loader are pushed as thread bindings,
 * load switches into the namespace and binds the roots, and the bindings are popped. Three roots
 * are data: an apt sources-list path, a default repository options map and a distribution string.
 * The rest are instances of the deb$ function classes, whose doc strings cover listing available
 * package versions, picking versions that differ at most by a build number, and apt-get install
 * dry runs.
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
 * Holds every Var, symbol, keyword, arglist and metadata map as a public static field, so that
 * load can reach them after __init0 has filled them.
 */
public class deb__init {

/**
 * Root of clojure.core/in-ns, invoked first in load so that the namespace is current before any
 * Var is bound.
 */
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn coreSymbol;
/**
 * Var whose root load binds to the apt sources-list file path string.
 */
public static Var datastaxSourceFileVar;
/**
 * RT.keyword returns interned keywords, so the keyword lookups inside the metadata maps below give
 * the same Keyword instances cached in these fields.
 */
public static Keyword fileKey;
public static Keyword columnKey;
public static Object columnValue;
public static Keyword lineKey;
/**
 * Each lineNN field holds the :line value recorded in the matching Var's metadata, e.g. 12 for the
 * sources-list path Var.
 */
public static Object line12;
public static AFn datastaxSourceFileMeta;
public static Var defaultRepoOptsVar;
public static Object line13;
public static AFn defaultRepoOptsMeta;
public static Keyword communityRepoKey;
public static Keyword enterpriseRepoKey;
public static Keyword repoKeyUrlKey;
/**
 * Three-entry options map with :enterprise-repo, :community-repo and :repo-key-url, bound as the
 * root of defaultRepoOptsVar.
 */
public static AFn defaultRepoOpts;
public static Var repoDistVar;
public static Object line17;
public static AFn repoDistMeta;
public static Var makeRepoUrlVar;
public static Object line19;
/**
 * Key for argument-list metadata, whose value is a list holding one vector per arity.
 */
public static Keyword arglistsKey;
public static Object makeRepoUrlArglists;
public static AFn makeRepoUrlMeta;
public static Var makeRepoStrVar;
public static Object line25;
public static Object makeRepoStrArglists;
/**
 * Five metadata maps set this key to true, so those Vars cannot be referred to by name from other
 * namespaces.
 */
public static Keyword privateKey;
public static AFn makeRepoStrMeta;
public static Var addRepoFileVar;
public static Object line29;
public static Object addRepoFileArglists;
public static AFn addRepoFileMeta;
public static Var fetchRepoSigningKeyVar;
public static Object line52;
public static Object fetchRepoSigningKeyArglists;
public static AFn fetchRepoSigningKeyMeta;
public static Var addRepoSigningKeyVar;
public static Object line61;
public static Object addRepoSigningKeyArglists;
public static AFn addRepoSigningKeyMeta;
public static Var addRepositoriesVar;
public static Object line67;
public static Object addRepositoriesArglists;
public static AFn addRepositoriesMeta;
public static Var updatePackageListVar;
public static Object line72;
public static Object updatePackageListArglists;
public static AFn updatePackageListMeta;
public static Var getDryRunUpgradesVar;
public static Object line80;
public static Object getDryRunUpgradesArglists;
public static AFn getDryRunUpgradesMeta;
public static Var firstTwoColsVar;
public static Object line93;
public static Object firstTwoColsArglists;
public static AFn firstTwoColsMeta;
public static Var parseAvailableVersionsVar;
public static Object line97;
public static Object parseAvailableVersionsArglists;
public static AFn parseAvailableVersionsMeta;
public static Var getAvailableVersionsVar;
public static Object line106;
public static Object getAvailableVersionsArglists;
/**
 * Four metadata maps carry doc strings under this key: get-available-versions, pick-versions,
 * make-versioned-packages and dry-run.
 */
public static Keyword docKey;
public static AFn getAvailableVersionsMeta;
public static Var pickVersionVar;
public static Object line119;
public static Object pickVersionArglists;
public static AFn pickVersionMeta;
public static Var pickVersionsVar;
public static Object line127;
public static Object pickVersionsArglists;
public static AFn pickVersionsMeta;
public static Var makeVersionedPackageVar;
public static Object line135;
public static Object makeVersionedPackageArglists;
public static AFn makeVersionedPackageMeta;
public static Var makeVersionedPackagesVar;
public static Object line142;
public static Object makeVersionedPackagesArglists;
public static AFn makeVersionedPackagesMeta;
public static Var dryRunVar;
public static Object line149;
public static Object dryRunArglists;
public static AFn dryRunMeta;
public static Var installPackageVar;
public static Object line176;
public static Object installPackageArglists;
public static AFn installPackageMeta;


    static {
        // Any failure during field setup or loading leaves through rethrow unchanged; because it
        // escapes a static initializer, the JVM wraps it in ExceptionInInitializerError unless it
        // is already an Error.
        try {
            // Must run before load, which dereferences inNsVar, nsSymbol and every Var and
            // metadata field; all of them stay null until this call fills them.
            __init0();
            // Pushes thread bindings for the current namespace and the loader, which gives the
            // in-ns call in load a thread binding it can set, and resolves classes through this
            // class's loader.
            clojure.lang.Compiler.pushNSandLoader((Class.forName("norberix.installation.deb__init")).getClassLoader());
            try {
                // Runs only inside the pushed bindings, so its namespace switch affects this
                // thread alone.
                load();
            } finally {
                // Pops the bindings even when load throws, which restores the loading thread's
                // previous current namespace.
                Var.popThreadBindings();
            }
        } catch (Throwable e) {
            // rethrow never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw rethrow(e);
        }
    }

    /**
     * Makes this namespace current, runs the loading hook and the core refer step, then gives each
     * Var its metadata and then its root, in the order of their :line metadata.
     */
    public static void load() {
		try {
			((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
			((IFn) new deb$loading__4910__auto__()).invoke();

			// Refer clojure.core unless this namespace is clojure.core itself
			if (!((Symbol) nsSymbol).equals(coreSymbol)) {
				// runInTransaction calls deb$fn__13262 directly if this thread is already in an
				// STM transaction; otherwise it starts a transaction and retries it on conflict.
				LockingTransaction.runInTransaction((Callable) new deb$fn__13262());
			}

			// Metadata is set before the root is bound, so the Var already carries its :file and
			// :line when its value becomes visible.
			datastaxSourceFileVar.setMeta((IPersistentMap) datastaxSourceFileMeta);
			// Root is the apt sources-list file path as a literal string.
			datastaxSourceFileVar.bindRoot("/etc/apt/sources.list.d/vendor.list");

			defaultRepoOptsVar.setMeta((IPersistentMap) defaultRepoOptsMeta);
			// Binds the persistent map built in __init0, so every reader of this Var sees the same
			// immutable instance.
			defaultRepoOptsVar.bindRoot(defaultRepoOpts);

			repoDistVar.setMeta((IPersistentMap) repoDistMeta);
			// Root is the literal distribution string "stable".
			repoDistVar.bindRoot("stable");

			makeRepoUrlVar.setMeta((IPersistentMap) makeRepoUrlMeta);
			// Root is a function instance whose single arity takes repo, repo-user and
			// repo-password.
			makeRepoUrlVar.bindRoot(new deb$make_repo_url());

			makeRepoStrVar.setMeta((IPersistentMap) makeRepoStrMeta);
			// Private function taking repo and dist plus optional trailing credentials.
			makeRepoStrVar.bindRoot(new deb$make_repo_str());

			addRepoFileVar.setMeta((IPersistentMap) addRepoFileMeta);
			// Private function taking the same five parameters as add-repositories.
			addRepoFileVar.bindRoot(new deb$add_repo_file());

			fetchRepoSigningKeyVar.setMeta((IPersistentMap) fetchRepoSigningKeyMeta);
			// Private function taking only repo-opts.
			fetchRepoSigningKeyVar.bindRoot(new deb$fetch_repo_signing_key());

			addRepoSigningKeyVar.setMeta((IPersistentMap) addRepoSigningKeyMeta);
			// Private function taking repo-opts and sudo-opts.
			addRepoSigningKeyVar.bindRoot(new deb$add_repo_signing_key());

			addRepositoriesVar.setMeta((IPersistentMap) addRepositoriesMeta);
			addRepositoriesVar.bindRoot(new deb$add_repositories());

			updatePackageListVar.setMeta((IPersistentMap) updatePackageListMeta);
			// Takes only sudo-opts.
			updatePackageListVar.bindRoot(new deb$update_package_list());

			getDryRunUpgradesVar.setMeta((IPersistentMap) getDryRunUpgradesMeta);
			// Takes the apt-output value as its single argument.
			getDryRunUpgradesVar.bindRoot(new deb$get_dry_run_upgrades());

			firstTwoColsVar.setMeta((IPersistentMap) firstTwoColsMeta);
			// Private function taking a single line argument.
			firstTwoColsVar.bindRoot(new deb$first_two_cols());

			parseAvailableVersionsVar.setMeta((IPersistentMap) parseAvailableVersionsMeta);
			// The bound function serves both arities recorded in its metadata: lines alone, or
			// lines with vermap.
			parseAvailableVersionsVar.bindRoot(new deb$parse_available_versions());

			getAvailableVersionsVar.setMeta((IPersistentMap) getAvailableVersionsMeta);
			getAvailableVersionsVar.bindRoot(new deb$get_available_versions());

			pickVersionVar.setMeta((IPersistentMap) pickVersionMeta);
			// Takes one desired version and the available versions; pick-versions below takes
			// several desired versions.
			pickVersionVar.bindRoot(new deb$pick_version());

			pickVersionsVar.setMeta((IPersistentMap) pickVersionsMeta);
			// Per its doc string, a nil desired version yields nil and an unmatched one yields
			// :not-found.
			pickVersionsVar.bindRoot(new deb$pick_versions());

			makeVersionedPackageVar.setMeta((IPersistentMap) makeVersionedPackageMeta);
			// Takes one two-element argument destructured into pkg and ver.
			makeVersionedPackageVar.bindRoot(new deb$make_versioned_package());

			makeVersionedPackagesVar.setMeta((IPersistentMap) makeVersionedPackagesMeta);
			makeVersionedPackagesVar.bindRoot(new deb$make_versioned_packages());

			dryRunVar.setMeta((IPersistentMap) dryRunMeta);
			// dry-run and install-package take the same arguments: a package map and sudo-opts.
			dryRunVar.bindRoot(new deb$dry_run());

			installPackageVar.setMeta((IPersistentMap) installPackageMeta);
			installPackageVar.bindRoot(new deb$install_package());
		} catch (Throwable e) {
			// A failure partway leaves the Vars bound so far with their roots, while later Vars
			// keep whatever root they had before.
			throw rethrow(e);
		}
  }

    /**
     * Interns every Var in norberix.installation.deb and builds the symbols, keywords, arglists
     * and metadata maps that load needs. It binds no roots, so after this call alone a newly
     * interned Var is still unbound.
     */
    public static void __init0() {
        // RT.var interns clojure.core/in-ns, which already exists once the runtime is loaded, so
        // this finds the existing Var.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // A null namespace argument gives an unqualified symbol, the form in-ns takes as a
        // namespace name.
        nsSymbol = (AFn) Symbol.intern(null, "norberix.installation.deb");
        coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        // RT.var finds or creates both the namespace and the Var, so interning works before the
        // namespace has been switched to.
        datastaxSourceFileVar = (Var) RT.var("norberix.installation.deb", "datastax-source-file");
        fileKey = (Keyword) RT.keyword(null, "file");
        columnKey = (Keyword) RT.keyword(null, "column");
        // Autoboxed to Integer; every metadata map records column 1.
        columnValue = 1;
        lineKey = (Keyword) RT.keyword(null, "line");
        line12 = 12;
        datastaxSourceFileMeta = (AFn) RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 12,
                RT.keyword(null, "file"), "norberix/installation/deb.clj");
        defaultRepoOptsVar = (Var) RT.var("norberix.installation.deb", "default-repo-opts");
        line13 = 13;
        defaultRepoOptsMeta = (AFn) RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 13,
                RT.keyword(null, "file"), "norberix/installation/deb.clj");
        communityRepoKey = (Keyword) RT.keyword(null, "community-repo");
        enterpriseRepoKey = (Keyword) RT.keyword(null, "enterprise-repo");
        repoKeyUrlKey = (Keyword) RT.keyword(null, "repo-key-url");
        // The two repository entries are host/path strings without a scheme, while :repo-key-url
        // includes the https scheme.
        defaultRepoOpts = (AFn) RT.map(RT.keyword(null, "enterprise-repo"), "packages.vendor.example/enterprise",
                RT.keyword(null, "community-repo"), "packages.vendor.example/community",
                RT.keyword(null, "repo-key-url"), "https://packages.vendor.example/debian/repo_key");
        repoDistVar = (Var) RT.var("norberix.installation.deb", "repo-dist");
        line17 = 17;
        repoDistMeta = (AFn) RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 17,
                RT.keyword(null, "file"), "norberix/installation/deb.clj");
        makeRepoUrlVar = (Var) RT.var("norberix.installation.deb", "make-repo-url");
        line19 = 19;
        arglistsKey = (Keyword) RT.keyword(null, "arglists");
        // A list holding one vector per arity; make-repo-url has one arity of three symbols.
        makeRepoUrlArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "repo"),
                Symbol.intern(null, "repo-user"), Symbol.intern(null, "repo-password"))}));
        makeRepoUrlMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "repo"),
                Symbol.intern(null, "repo-user"), Symbol.intern(null, "repo-password"))})), RT.keyword(null, "column"),
                1, RT.keyword(null, "line"), 19, RT.keyword(null, "file"), "norberix/installation/deb.clj");
        makeRepoStrVar = (Var) RT.var("norberix.installation.deb", "make-repo-str");
        line25 = 25;
        // The & followed by a vector records variadic arguments destructured as [repo-user
        // repo-password]: a call with only repo and dist gets nil for both, a call with a single
        // extra argument gets nil for repo-password, and arguments past the second extra one are
        // ignored.
        makeRepoStrArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "repo"),
                Symbol.intern(null, "dist"), Symbol.intern(null, "&"),
                RT.vector(Symbol.intern(null, "repo-user"), Symbol.intern(null, "repo-password")))}));
        privateKey = (Keyword) RT.keyword(null, "private");
        // Same shape as the public metadata maps, plus :private true.
        makeRepoStrMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "repo"),
                Symbol.intern(null, "dist"), Symbol.intern(null, "&"),
                RT.vector(Symbol.intern(null, "repo-user"), Symbol.intern(null, "repo-password")))})),
                RT.keyword(null, "column"), 1, RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 25,
                RT.keyword(null, "file"), "norberix/installation/deb.clj");
        addRepoFileVar = (Var) RT.var("norberix.installation.deb", "add-repo-file");
        line29 = 29;
        // Five parameters: an include-enterprise? flag, the two credentials, repo-opts and
        // sudo-opts.
        addRepoFileArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null,
                "include-enterprise?"), Symbol.intern(null, "repo-user"), Symbol.intern(null, "repo-password"),
                Symbol.intern(null, "repo-opts"), Symbol.intern(null, "sudo-opts"))}));
        addRepoFileMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "include-enterprise?"),
                Symbol.intern(null, "repo-user"), Symbol.intern(null, "repo-password"),
                Symbol.intern(null, "repo-opts"), Symbol.intern(null, "sudo-opts"))})), RT.keyword(null, "column"), 1,
                RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 29, RT.keyword(null, "file"),
                "norberix/installation/deb.clj");
        fetchRepoSigningKeyVar = (Var) RT.var("norberix.installation.deb", "fetch-repo-signing-key");
        line52 = 52;
        // A single arity taking repo-opts only.
        fetchRepoSigningKeyArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null,
                "repo-opts"))}));
        fetchRepoSigningKeyMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "repo-opts"))})),
                RT.keyword(null, "column"), 1, RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 52,
                RT.keyword(null, "file"), "norberix/installation/deb.clj");
        addRepoSigningKeyVar = (Var) RT.var("norberix.installation.deb", "add-repo-signing-key");
        line61 = 61;
        // repo-opts together with sudo-opts, the options pair shared by several definitions here.
        addRepoSigningKeyArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null,
                "repo-opts"), Symbol.intern(null, "sudo-opts"))}));
        addRepoSigningKeyMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "repo-opts"),
                Symbol.intern(null, "sudo-opts"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "private"),
                Boolean.TRUE, RT.keyword(null, "line"), 61, RT.keyword(null, "file"), "norberix/installation/deb.clj");
        addRepositoriesVar = (Var) RT.var("norberix.installation.deb", "add-repositories");
        line67 = 67;
        // Same five-parameter list as add-repo-file, but this Var's metadata carries no :private
        // flag.
        addRepositoriesArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null,
                "include-enterprise?"), Symbol.intern(null, "repo-user"), Symbol.intern(null, "repo-password"),
                Symbol.intern(null, "repo-opts"), Symbol.intern(null, "sudo-opts"))}));
        addRepositoriesMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "include-enterprise?"),
                Symbol.intern(null, "repo-user"), Symbol.intern(null, "repo-password"),
                Symbol.intern(null, "repo-opts"), Symbol.intern(null, "sudo-opts"))})), RT.keyword(null, "column"), 1,
                RT.keyword(null, "line"), 67, RT.keyword(null, "file"), "norberix/installation/deb.clj");
        updatePackageListVar = (Var) RT.var("norberix.installation.deb", "update-package-list");
        line72 = 72;
        // A single arity taking sudo-opts only.
        updatePackageListArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null,
                "sudo-opts"))}));
        updatePackageListMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "sudo-opts"))})),
                RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 72, RT.keyword(null, "file"),
                "norberix/installation/deb.clj");
        getDryRunUpgradesVar = (Var) RT.var("norberix.installation.deb", "get-dry-run-upgrades");
        line80 = 80;
        // A single arity taking apt-output.
        getDryRunUpgradesArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null,
                "apt-output"))}));
        getDryRunUpgradesMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "apt-output"))})),
                RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 80, RT.keyword(null, "file"),
                "norberix/installation/deb.clj");
        firstTwoColsVar = (Var) RT.var("norberix.installation.deb", "first-two-cols");
        line93 = 93;
        // The parameter symbol line is unrelated to the :line metadata key.
        firstTwoColsArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null,
                "line"))}));
        firstTwoColsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "line"))})),
                RT.keyword(null, "column"), 1, RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 93,
                RT.keyword(null, "file"), "norberix/installation/deb.clj");
        parseAvailableVersionsVar = (Var) RT.var("norberix.installation.deb", "parse-available-versions");
        line97 = 97;
        // Two vectors in one list record two arities: (parse-available-versions lines) and
        // (parse-available-versions lines vermap).
        parseAvailableVersionsArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null,
                "lines")), RT.vector(Symbol.intern(null, "lines"), Symbol.intern(null, "vermap"))}));
        parseAvailableVersionsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "lines")),
                RT.vector(Symbol.intern(null, "lines"), Symbol.intern(null, "vermap"))})), RT.keyword(null, "column"),
                1, RT.keyword(null, "line"), 97, RT.keyword(null, "file"), "norberix/installation/deb.clj");
        getAvailableVersionsVar = (Var) RT.var("norberix.installation.deb", "get-available-versions");
        line106 = 106;
        getAvailableVersionsArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null,
                "packages"))}));
        docKey = (Keyword) RT.keyword(null, "doc");
        // The doc string describes the result as one entry per package, each holding a vector of
        // versions.
        getAvailableVersionsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "packages"))})),
                RT.keyword(null, "column"), 1, RT.keyword(null, "doc"),
                "Returns a map of {pkg-name [ver3 ver2 ver1]}, one entry per item in packages",
                RT.keyword(null, "line"), 106, RT.keyword(null, "file"), "norberix/installation/deb.clj");
        pickVersionVar = (Var) RT.var("norberix.installation.deb", "pick-version");
        line119 = 119;
        // One desired version against the available versions.
        pickVersionArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null,
                "desired-ver"), Symbol.intern(null, "available-vers"))}));
        pickVersionMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "desired-ver"),
                Symbol.intern(null, "available-vers"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 119,
                RT.keyword(null, "file"), "norberix/installation/deb.clj");
        pickVersionsVar = (Var) RT.var("norberix.installation.deb", "pick-versions");
        line127 = 127;
        pickVersionsArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null,
                "desired-vers"), Symbol.intern(null, "available-vers"))}));
        // The doc string keeps its embedded newlines and three-space continuation indents as
        // written.
        pickVersionsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "desired-vers"),
                Symbol.intern(null, "available-vers"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"),
                "Pick package versions that differ at most by a build number from the\n   desired package versions. If the desired version is nil, nil will be\n   returned. If a match cannot be found, :not-found will be returned.",
                RT.keyword(null, "line"), 127, RT.keyword(null, "file"), "norberix/installation/deb.clj");
        makeVersionedPackageVar = (Var) RT.var("norberix.installation.deb", "make-versioned-package");
        line135 = 135;
        // A vector inside the arglist vector means one argument that is destructured, e.g. the
        // pair [pkg ver] binds pkg and ver.
        makeVersionedPackageArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.vector(
                Symbol.intern(null, "pkg"), Symbol.intern(null, "ver")))}));
        makeVersionedPackageMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.vector(Symbol.intern(null, "pkg"),
                Symbol.intern(null, "ver")))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 135,
                RT.keyword(null, "file"), "norberix/installation/deb.clj");
        makeVersionedPackagesVar = (Var) RT.var("norberix.installation.deb", "make-versioned-packages");
        line142 = 142;
        // A single package-map argument; its doc string says the result is a list of pkg=ver
        // strings.
        makeVersionedPackagesArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null,
                "package-map"))}));
        makeVersionedPackagesMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "package-map"))})),
                RT.keyword(null, "column"), 1, RT.keyword(null, "doc"),
                "Returns a list of strings like [pkg1=ver1 pkg2=ver2 ...]", RT.keyword(null, "line"), 142,
                RT.keyword(null, "file"), "norberix/installation/deb.clj");
        dryRunVar = (Var) RT.var("norberix.installation.deb", "dry-run");
        line149 = 149;
        // package-map and sudo-opts, the same arglist that install-package records.
        dryRunArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null,
                "package-map"), Symbol.intern(null, "sudo-opts"))}));
        dryRunMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "package-map"),
                Symbol.intern(null, "sudo-opts"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"),
                "Does apt-get install --dry-run to see if the package we're trying\n   to install is already installed.",
                RT.keyword(null, "line"), 149, RT.keyword(null, "file"), "norberix/installation/deb.clj");
        installPackageVar = (Var) RT.var("norberix.installation.deb", "install-package");
        line176 = 176;
        // Same arglist as dry-run; install-package carries no doc string.
        installPackageArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null,
                "package-map"), Symbol.intern(null, "sudo-opts"))}));
        installPackageMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "package-map"),
                Symbol.intern(null, "sudo-opts"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 176,
                RT.keyword(null, "file"), "norberix/installation/deb.clj");
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unwrapped whether it is checked or not. The method never returns normally, and its
        // RuntimeException return type exists only so callers can write throw rethrow(e).
        throw (T)thrown;
    }
}
