/*
 * Class initialisation fills every var, keyword and metadata constant first, then runs the
 * namespace's top-level steps in order under a pushed namespace and loader binding. The ToPath var
 * gets its protocol map, method builder and reset methods before extend attaches the per-class
 * implementations. Because list-files and delete-tree turn their argument into a Path through
 * to-path, the protocol must be extended before either of them is called.
 */
package norberix.util;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

// Loads norberix.util.fs: the ToPath protocol (to-path of a String, File or Path) and file tree walks used by the backups.
public class fs__init {
    /**
     * Filled only by initConstants, which the static block runs before load reads any of them.
     */
    public static Var IN_NS;
    public static AFn NS_SYMBOL;
    public static AFn CLOJURE_CORE_SYMBOL;
    public static Var TO_PATH_PROTOCOL_VAR;
    public static Var ALTER_META_VAR;
    public static Var ASSOC_VAR;
    public static Keyword KW_DOC;
    public static Var ASSERT_SAME_PROTOCOL_VAR;
    public static ISeq PROTOCOL_SIGS_SEQ;
    public static Var ALTER_VAR_ROOT_VAR;
    public static Var MERGE_VAR;
    public static AFn PROTOCOL_MAP;
    public static Keyword KW_SIGS;
    public static AFn SIGS_MAP;
    public static Keyword KW_VAR;
    public static Keyword KW_METHOD_MAP;
    public static Keyword KW_TO_PATH;
    public static AFn METHOD_MAP;
    public static Keyword KW_METHOD_BUILDERS;
    public static Var INTERN_VAR;
    public static Var NS_VAR;
    public static Var WITH_META_VAR;
    public static AFn TO_PATH_SYM_META;
    public static AFn TO_PATH_SPEC;
    public static Keyword KW_PROTOCOL;
    public static Var RESET_METHODS_VAR;
    public static Var EXTEND_VAR;
    public static Var LIST_FILES_VAR;
    public static AFn LIST_FILES_META;
    public static Var DELETE_TREE_VAR;
    public static AFn DELETE_TREE_META;

    static {
        // Constants come first because every step of load reads these static fields.
        try {
            initConstants();
            // This binds *ns* and the loader; the finally pops them even when load fails, so the
            // thread's bindings are not left pushed.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.util.fs__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // Failures leave unwrapped by this code; the JVM then wraps any non-Error throwable in
            // ExceptionInInitializerError.
            throw Util.sneakyThrow(t);
        }
    }

    /**
     * Steps run in order: switch to the namespace, apply the ns form, register the lib, define,
     * describe and extend ToPath, then attach metadata to the two functions and bind them.
     */
    public static void load() throws Exception {
        ((IFn) IN_NS.getRawRoot()).invoke(NS_SYMBOL);
        ((IFn) new fs$loading__4910__auto__()).invoke();
        // The namespace symbol is fixed and differs from clojure.core, so this test always passes
        // and the lib is always registered.
        if (!((Symbol) NS_SYMBOL).equals(CLOJURE_CORE_SYMBOL)) {
            // The commute inside fs$fn__9001 needs a transaction, which runInTransaction provides.
            LockingTransaction.runInTransaction((Callable) new fs$fn__9001());
        }
        ((IFn) new fs$fn__9003()).invoke();
        ((IFn) ALTER_META_VAR.getRawRoot()).invoke(TO_PATH_PROTOCOL_VAR, ASSOC_VAR.getRawRoot(), KW_DOC, "Things naming a file that can be turned into a java.nio.file.Path.");
        ((IFn) ASSERT_SAME_PROTOCOL_VAR).invoke(TO_PATH_PROTOCOL_VAR, PROTOCOL_SIGS_SEQ);
        ((IFn) ALTER_VAR_ROOT_VAR.getRawRoot()).invoke(TO_PATH_PROTOCOL_VAR, MERGE_VAR.getRawRoot(), ((IFn) ASSOC_VAR.getRawRoot()).invoke(PROTOCOL_MAP, KW_SIGS, SIGS_MAP, KW_VAR, TO_PATH_PROTOCOL_VAR, KW_METHOD_MAP, METHOD_MAP, KW_METHOD_BUILDERS,
                RT.map(((IFn) INTERN_VAR.getRawRoot()).invoke(NS_VAR.get(), ((IFn) WITH_META_VAR.getRawRoot()).invoke(TO_PATH_SYM_META, ((IFn) MERGE_VAR.getRawRoot()).invoke(TO_PATH_SPEC, RT.mapUniqueKeys(KW_PROTOCOL, TO_PATH_PROTOCOL_VAR)))), new fs$fn__9006())));
        ((IFn) RESET_METHODS_VAR.getRawRoot()).invoke(TO_PATH_PROTOCOL_VAR.getRawRoot());
        ((IFn) EXTEND_VAR.getRawRoot()).invoke(String.class, TO_PATH_PROTOCOL_VAR.getRawRoot(), RT.mapUniqueKeys(KW_TO_PATH, new fs$fn__9020()));
        ((IFn) EXTEND_VAR.getRawRoot()).invoke(java.io.File.class, TO_PATH_PROTOCOL_VAR.getRawRoot(), RT.mapUniqueKeys(KW_TO_PATH, new fs$fn__9022()));
        ((IFn) EXTEND_VAR.getRawRoot()).invoke(java.nio.file.Path.class, TO_PATH_PROTOCOL_VAR.getRawRoot(), RT.mapUniqueKeys(KW_TO_PATH, new fs$fn__9024()));
        // Metadata is set before bindRoot, so the var already carries its doc and arglists once it
        // has a value.
        LIST_FILES_VAR.setMeta((IPersistentMap) LIST_FILES_META);
        LIST_FILES_VAR.bindRoot(new fs$list_files());
        DELETE_TREE_VAR.setMeta((IPersistentMap) DELETE_TREE_META);
        DELETE_TREE_VAR.bindRoot(new fs$delete_tree());
    }

    /**
     * Builds metadata for a one-argument function: arglists ([arg]), doc, and the source position
     * in norberix/util/fs.clj with column 1.
     */
    static AFn fnMeta(String arg, int line, String doc) {
        return (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, arg)))), RT.keyword(null, "doc"), doc,
                RT.keyword(null, "column"), 1, RT.keyword(null, "line"), line, RT.keyword(null, "file"), "norberix/util/fs.clj");
    }

    /**
     * RT.var interns each var when it is absent, so load and later callers all see the same Var
     * objects.
     */
    public static void initConstants() throws ClassNotFoundException {
        IN_NS = RT.var("clojure.core", "in-ns");
        NS_SYMBOL = Symbol.intern(null, "norberix.util.fs");
        CLOJURE_CORE_SYMBOL = Symbol.intern(null, "clojure.core");
        TO_PATH_PROTOCOL_VAR = RT.var("norberix.util.fs", "ToPath");
        ALTER_META_VAR = RT.var("clojure.core", "alter-meta!");
        ASSOC_VAR = RT.var("clojure.core", "assoc");
        KW_DOC = RT.keyword(null, "doc");
        ASSERT_SAME_PROTOCOL_VAR = RT.var("clojure.core", "assert-same-protocol");
        // This single-argument signature metadata is shared: it tags the to-path symbol, and with
        // :name added it becomes the :sigs entry.
        AFn sigMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "x")))), KW_DOC, "The java.nio.file.Path that x names.");
        TO_PATH_SYM_META = (AFn) ((IObj) Symbol.intern(null, "to-path")).withMeta((IPersistentMap) sigMeta);
        PROTOCOL_SIGS_SEQ = (ISeq) PersistentList.create(Arrays.asList(TO_PATH_SYM_META));
        ALTER_VAR_ROOT_VAR = RT.var("clojure.core", "alter-var-root");
        MERGE_VAR = RT.var("clojure.core", "merge");
        // Class.forName throws ClassNotFoundException, which this method declares, when the ToPath
        // interface cannot be loaded.
        PROTOCOL_MAP = (AFn) RT.map(RT.keyword(null, "on"), Symbol.intern(null, "norberix.util.fs.ToPath"), RT.keyword(null, "on-interface"), Class.forName("norberix.util.fs.ToPath"));
        KW_SIGS = RT.keyword(null, "sigs");
        KW_TO_PATH = RT.keyword(null, "to-path");
        TO_PATH_SPEC = (AFn) ((IFn) ASSOC_VAR.getRawRoot()).invoke(sigMeta, RT.keyword(null, "name"), TO_PATH_SYM_META);
        SIGS_MAP = (AFn) RT.map(KW_TO_PATH, TO_PATH_SPEC);
        KW_VAR = RT.keyword(null, "var");
        KW_METHOD_MAP = RT.keyword(null, "method-map");
        // Maps the protocol key :to-path to the interface method of the same name.
        METHOD_MAP = (AFn) RT.map(KW_TO_PATH, KW_TO_PATH);
        KW_METHOD_BUILDERS = RT.keyword(null, "method-builders");
        INTERN_VAR = RT.var("clojure.core", "intern");
        NS_VAR = RT.var("clojure.core", "*ns*");
        WITH_META_VAR = RT.var("clojure.core", "with-meta");
        KW_PROTOCOL = RT.keyword(null, "protocol");
        RESET_METHODS_VAR = RT.var("clojure.core", "-reset-methods");
        EXTEND_VAR = RT.var("clojure.core", "extend");
        LIST_FILES_VAR = RT.var("norberix.util.fs", "list-files");
        LIST_FILES_META = fnMeta("dir", 20, "Sorted vector of the paths (relative, with /) of the regular files under dir; [] when dir is missing.");
        DELETE_TREE_VAR = RT.var("norberix.util.fs", "delete-tree");
        DELETE_TREE_META = fnMeta("path", 33, "Deletes the file or directory tree at path. Returns the number of files and directories removed.");
    }
}
