/*
 * Loads the Clojure namespace norberix.backups.entities into the runtime: it switches to that
 * namespace, defines the BackupEntity protocol, binds nine namespace functions, and registers
 * protocol implementations for four record classes. The static initializer first fills every
 * const__ field through __init0, then calls load, which reads those fields. During load, the
 * protocol var is given its doc, checked with assert-same-protocol, filled by merging a
 * description map, and reset. Only after that are the functions bound and the classes extended.
 * Any failure, checked or not, leaves the initializer unchanged through rethrow, so the class
 * fails to initialize.
 */
package norberix.backups;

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
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Keeps the namespace's vars, keywords, symbols, classes and metadata maps in public static
 * fields; they are written once by __init0 and only read afterwards by load.
 */
public class entities__init {

    /**
     * Var for clojure.core/in-ns, the first thing load invokes, so everything after it runs with
     * norberix.backups.entities as the current namespace.
     */
    public static Var const__0;

    /**
     * Symbol naming this namespace; load passes it to in-ns and also compares it with const__2.
     */
    public static AFn const__1;

    /**
     * Symbol clojure.core; load runs the transaction step only when the namespace symbol differs
     * from this one, which is always true here.
     */
    public static AFn const__2;

    public static Var const__3;

    /**
     * Var holding the BackupEntity protocol map; load alters its metadata and merges into its
     * root, then reads the root when resetting methods and when extending each class.
     */
    public static Var const__4;

    public static Var const__5;

    public static Keyword const__6;

    public static Var const__7;

    /**
     * Signature list handed to assert-same-protocol; each entry is a method symbol whose metadata
     * gives one arglist, [entity], and a nil doc.
     */
    public static ISeq const__8;

    public static Var const__9;

    public static Var const__10;

    public static Keyword const__11;

    public static AFn const__12;

    public static Keyword const__13;

    public static Object const__14;

    /**
     * Map of :on (the fully qualified protocol symbol) and :on-interface (the loaded interface
     * class), the first map passed to assoc in load.
     */
    public static AFn const__15;

    public static Keyword const__16;

    /**
     * Map for :sigs, keyed by method keyword; each value holds the method's nil doc, its arglists
     * ([entity]) and its metadata-carrying name symbol.
     */
    public static AFn const__17;

    public static Keyword const__18;

    public static Keyword const__19;

    public static Keyword const__20;

    public static Keyword const__21;

    /**
     * Method map that sends each method keyword to the keyword of the same name, for example
     * :report-map to :report-map.
     */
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

    /**
     * Metadata for compressed-filename; the same var, line number, arglists and metadata-map
     * pattern repeats for each of the nine functions down to const__74.
     */
    public static AFn const__42;

    public static Var const__43;

    public static Object const__44;

    public static Object const__45;

    public static AFn const__46;

    public static Var const__47;

    public static Object const__48;

    public static Object const__49;

    public static AFn const__50;

    public static Var const__51;

    public static Object const__52;

    public static Object const__53;

    public static AFn const__54;

    public static Var const__55;

    public static Object const__56;

    public static Object const__57;

    public static AFn const__58;

    public static Var const__59;

    public static Object const__60;

    public static Object const__61;

    public static AFn const__62;

    public static Var const__63;

    public static Object const__64;

    public static Object const__65;

    public static AFn const__66;

    public static Var const__67;

    public static Object const__68;

    public static Object const__69;

    public static AFn const__70;

    public static Var const__71;

    public static Object const__72;

    public static Object const__73;

    public static AFn const__74;

    public static Var const__75;

    public static Object const__76;

    public static Object const__77;

    /**
     * const__76 through const__79 are the four record classes that load extends with the protocol,
     * in order SnapshotMetadata, Schema, SSTable, Commitlog.
     */
    public static Object const__78;

    public static Object const__79;

    static {
        // One try covers setup, loading and cleanup, so any Throwable goes through rethrow.
        try {
            // Must run before load, which dereferences the const__ fields and would see nulls
            // otherwise.
            __init0();
            // Pushes thread bindings for the namespace and for this class's class loader, so
            // classes and vars touched during load are resolved through that loader.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.backups.entities__init").getClassLoader());
            try {
                load();
            } finally {
                // Pops the bindings pushed just above even when load throws, so the calling
                // thread's bindings stay balanced.
                Var.popThreadBindings();
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only lets the compiler
            // treat the block as ending here.
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the namespace body in a fixed order: protocol setup first, then the function vars, then
     * extend, because extend reads the protocol var's root and every earlier step must already be
     * complete.
     */
    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new entities$loading__4910__auto__()).invoke();
            // The namespace symbol is not clojure.core, so this branch is always taken.
            if (!((Symbol) const__1).equals(const__2)) {
                // Runs entities$fn__12053 inside a LockingTransaction, so any refs it changes are
                // updated atomically and retried on conflict.
                LockingTransaction.runInTransaction((Callable) new entities$fn__12053());
            }
            ((IFn) new entities$fn__12055()).invoke();
            ((IFn) new entities$fn__12063()).invoke();
            ((IFn) const__3.getRawRoot())
                .invoke(
                    const__4,
                    const__5.getRawRoot(),
                    const__6,
                    null
                );
            ((IFn) const__7).invoke(const__4, const__8);
            ((IFn) const__9.getRawRoot())
                .invoke(
                    const__4,
                    const__10.getRawRoot(),
                    ((IFn) const__5.getRawRoot())
                        .invoke(
                            const__15,
                            const__16,
                            const__17,
                            const__18,
                            const__4,
                            const__19,
                            const__22,
                            const__23,
                            RT.map(
                                ((IFn) const__24.getRawRoot()).invoke(const__25.get(), ((IFn) const__26.getRawRoot()).invoke(const__27, ((IFn) const__10.getRawRoot()).invoke(const__28, RT.mapUniqueKeys(const__29, const__4)))),
                                new entities$fn__12066(),
                                ((IFn) const__24.getRawRoot()).invoke(const__25.get(), ((IFn) const__26.getRawRoot()).invoke(const__30, ((IFn) const__10.getRawRoot()).invoke(const__31, RT.mapUniqueKeys(const__29, const__4)))),
                                new entities$fn__12077()
                            )
                        )
                );
            ((IFn) const__32.getRawRoot()).invoke(const__4.getRawRoot());
            // result of the protocol definition, not used further
            AFn protocolName = const__33;
            ((IFn) new entities$fn__12089()).invoke();
            ((IFn) new entities$fn__12110()).invoke();
            ((IFn) new entities$fn__12134()).invoke();
            ((IFn) new entities$fn__12161()).invoke();
            // Each setMeta comes before its bindRoot, so the var already carries its arglists,
            // line, column and file metadata when the function object is installed.
            const__34.setMeta((IPersistentMap) const__42);
            const__34.bindRoot(new entities$compressed_filename());
            const__43.setMeta((IPersistentMap) const__46);
            const__43.bindRoot(new entities$compressed_QMARK_());
            const__47.setMeta((IPersistentMap) const__50);
            const__47.bindRoot(new entities$uncompressed_filename());
            const__51.setMeta((IPersistentMap) const__54);
            const__51.bindRoot(new entities$should_compress_QMARK_());
            const__55.setMeta((IPersistentMap) const__58);
            // Metadata for determine-filename lists two arities, [file] and [file compressed], and
            // one function object serves both.
            const__55.bindRoot(new entities$determine_filename());
            const__59.setMeta((IPersistentMap) const__62);
            // The single argument of timestamp-sstable-name carries a java.nio.file.Path type tag
            // in its arglists metadata.
            const__59.bindRoot(new entities$timestamp_sstable_name());
            const__63.setMeta((IPersistentMap) const__66);
            // local-path->Commitlog, local-path->SSTable and local-path->Schema each take
            // [parent-dir local-path], as their arglists metadata records.
            const__63.bindRoot(new entities$local_path__GT_Commitlog());
            const__67.setMeta((IPersistentMap) const__70);
            const__67.bindRoot(new entities$local_path__GT_SSTable());
            const__71.setMeta((IPersistentMap) const__74);
            // Binds local-path->Schema, the last of the nine vars. The extend calls that follow
            // give each of SnapshotMetadata, Schema, SSTable and Commitlog a map from :report-map
            // and :remote-path to its own function object. Calling a protocol method on one of
            // these classes therefore dispatches only after load has finished.
            const__71.bindRoot(new entities$local_path__GT_Schema());
            ((IFn) const__75.getRawRoot())
                .invoke(
                    const__76,
                    const__4.getRawRoot(),
                    RT.mapUniqueKeys(const__20, new entities$fn__12195(), const__21, new entities$fn__12197())
                );
            ((IFn) const__75.getRawRoot())
                .invoke(
                    const__77,
                    const__4.getRawRoot(),
                    RT.mapUniqueKeys(const__20, new entities$fn__12200(), const__21, new entities$fn__12202())
                );
            ((IFn) const__75.getRawRoot())
                .invoke(
                    const__78,
                    const__4.getRawRoot(),
                    RT.mapUniqueKeys(const__20, new entities$fn__12205(), const__21, new entities$fn__12208())
                );
            ((IFn) const__75.getRawRoot())
                .invoke(
                    const__79,
                    const__4.getRawRoot(),
                    RT.mapUniqueKeys(const__20, new entities$fn__12211(), const__21, new entities$fn__12213())
                );
        } catch (Throwable thrown) {
            // Any error in the namespace body propagates as-is out of the static initializer, so
            // the class stays uninitialized.
            throw rethrow(thrown);
        }
    }

    /**
     * Resolves and interns every constant that load needs; RT.var creates a var if none exists
     * yet, so the namespace's own vars exist before they are bound.
     */
    public static void __init0() {
        try {
            const__0 = (Var) RT.var("clojure.core", "in-ns");
            const__1 = (AFn) Symbol.intern(null, "norberix.backups.entities");
            const__2 = (AFn) Symbol.intern(null, "clojure.core");
            const__3 = (Var) RT.var("clojure.core", "alter-meta!");
            const__4 = (Var) RT.var("norberix.backups.entities", "BackupEntity");
            const__5 = (Var) RT.var("clojure.core", "assoc");
            const__6 = (Keyword) RT.keyword(null, "doc");
            const__7 = (Var) RT.var("clojure.core", "assert-same-protocol");
            // Builds the two-element signature list, report-map then remote-path, each symbol
            // wrapped with metadata {:arglists ([entity]), :doc nil}.
            const__8 = (ISeq) PersistentList.create(
                Arrays.asList(new Object[]{
                    ((IObj) Symbol.intern(null, "report-map"))
                        .withMeta(
                            (IPersistentMap) RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "entity"))})),
                                RT.keyword(null, "doc"),
                                null
                            )
                        ),
                    ((IObj) Symbol.intern(null, "remote-path"))
                        .withMeta(
                            (IPersistentMap) RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "entity"))})),
                                RT.keyword(null, "doc"),
                                null
                            )
                        )
                })
            );
            const__9 = (Var) RT.var("clojure.core", "alter-var-root");
            const__10 = (Var) RT.var("clojure.core", "merge");
            const__11 = (Keyword) RT.keyword(null, "on");
            // The :on and :on-interface values are cached separately here and also rebuilt inside
            // const__15.
            const__12 = (AFn) Symbol.intern(null, "norberix.backups.entities.BackupEntity");
            const__13 = (Keyword) RT.keyword(null, "on-interface");
            // Class.forName throws if the BackupEntity interface class cannot be found; the
            // exception goes through rethrow and initialization fails.
            const__14 = Class.forName("norberix.backups.entities.BackupEntity");
            // This becomes the first argument to assoc, which adds :sigs, :var, :method-map and
            // :method-builders on top of it before the merge into the protocol var.
            const__15 = (AFn) RT.map(
                RT.keyword(null, "on"),
                Symbol.intern(null, "norberix.backups.entities.BackupEntity"),
                RT.keyword(null, "on-interface"),
                Class.forName("norberix.backups.entities.BackupEntity")
            );
            const__16 = (Keyword) RT.keyword(null, "sigs");
            // Both entries have the same shape; the :name symbol repeats the arglists and doc
            // metadata, so its metadata matches the signature entry in const__8.
            const__17 = (AFn) RT.map(
                RT.keyword(null, "report-map"),
                RT.map(
                    RT.keyword(null, "doc"),
                    null,
                    RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "entity"))})),
                    RT.keyword(null, "name"),
                    ((IObj) Symbol.intern(null, "report-map"))
                        .withMeta(
                            (IPersistentMap) RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "entity"))})),
                                RT.keyword(null, "doc"),
                                null
                            )
                        )
                ),
                RT.keyword(null, "remote-path"),
                RT.map(
                    RT.keyword(null, "doc"),
                    null,
                    RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "entity"))})),
                    RT.keyword(null, "name"),
                    ((IObj) Symbol.intern(null, "remote-path"))
                        .withMeta(
                            (IPersistentMap) RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "entity"))})),
                                RT.keyword(null, "doc"),
                                null
                            )
                        )
                )
            );
            // Keys used when assoc completes the protocol description map in load.
            const__18 = (Keyword) RT.keyword(null, "var");
            const__19 = (Keyword) RT.keyword(null, "method-map");
            const__20 = (Keyword) RT.keyword(null, "report-map");
            const__21 = (Keyword) RT.keyword(null, "remote-path");
            const__22 = (AFn) RT.map(
                RT.keyword(null, "report-map"),
                RT.keyword(null, "report-map"),
                RT.keyword(null, "remote-path"),
                RT.keyword(null, "remote-path")
            );
            const__23 = (Keyword) RT.keyword(null, "method-builders");
            // intern, *ns* and with-meta build each :method-builders key: intern creates the
            // method's var in the current namespace under a symbol whose metadata is the signature
            // map merged with {:protocol BackupEntity-var}.
            const__24 = (Var) RT.var("clojure.core", "intern");
            const__25 = (Var) RT.var("clojure.core", "*ns*");
            const__26 = (Var) RT.var("clojure.core", "with-meta");
            // Name symbol for interning report-map; its metadata supplies the var's arglists and
            // doc.
            const__27 = (AFn) ((IObj) Symbol.intern(null, "report-map"))
                .withMeta(
                    (IPersistentMap) RT.map(
                        RT.keyword(null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "entity"))})),
                        RT.keyword(null, "doc"),
                        null
                    )
                );
            // Signature map for report-map; load merges {:protocol BackupEntity-var} into it
            // before attaching it to the symbol in const__27.
            const__28 = (AFn) RT.map(
                RT.keyword(null, "doc"),
                null,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "entity"))})),
                RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "report-map"))
                    .withMeta(
                        (IPersistentMap) RT.map(
                            RT.keyword(null, "arglists"),
                            PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "entity"))})),
                            RT.keyword(null, "doc"),
                            null
                        )
                    )
            );
            // Key under which each method var's metadata points back to the protocol var.
            const__29 = (Keyword) RT.keyword(null, "protocol");
            // Name symbol for interning remote-path; it plays the same role as const__27.
            const__30 = (AFn) ((IObj) Symbol.intern(null, "remote-path"))
                .withMeta(
                    (IPersistentMap) RT.map(
                        RT.keyword(null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "entity"))})),
                        RT.keyword(null, "doc"),
                        null
                    )
                );
            // Signature map for remote-path, merged with the :protocol entry just as const__28 is.
            const__31 = (AFn) RT.map(
                RT.keyword(null, "doc"),
                null,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "entity"))})),
                RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "remote-path"))
                    .withMeta(
                        (IPersistentMap) RT.map(
                            RT.keyword(null, "arglists"),
                            PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "entity"))})),
                            RT.keyword(null, "doc"),
                            null
                        )
                    )
            );
            // Invoked with the protocol map after the merge, so method dispatch picks up the
            // method builders just installed.
            const__32 = (Var) RT.var("clojure.core", "-reset-methods");
            const__33 = (AFn) Symbol.intern(null, "BackupEntity");
            // Var for compressed-filename; the fields up to const__42 hold the pieces of its
            // metadata.
            const__34 = (Var) RT.var("norberix.backups.entities", "compressed-filename");
            const__35 = (Keyword) RT.keyword(null, "file");
            const__36 = (Keyword) RT.keyword(null, "column");
            // These fields hold the :column and :line values that appear in const__42.
            const__37 = 1;
            const__38 = (Keyword) RT.keyword(null, "line");
            const__39 = 26;
            const__40 = (Keyword) RT.keyword(null, "arglists");
            const__41 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "file"))}));
            const__42 = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "file"))})),
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "line"),
                26,
                RT.keyword(null, "file"),
                "norberix/backups/entities.clj"
            );
            const__43 = (Var) RT.var("norberix.backups.entities", "compressed?");
            const__44 = 29;
            const__45 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "file"))}));
            const__46 = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "file"))})),
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "line"),
                29,
                RT.keyword(null, "file"),
                "norberix/backups/entities.clj"
            );
            const__47 = (Var) RT.var("norberix.backups.entities", "uncompressed-filename");
            const__48 = 32;
            const__49 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "file"))}));
            const__50 = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "file"))})),
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "line"),
                32,
                RT.keyword(null, "file"),
                "norberix/backups/entities.clj"
            );
            // The var name is looked up exactly as written, so callers must use should_compress?
            // with an underscore.
            const__51 = (Var) RT.var("norberix.backups.entities", "should_compress?");
            const__52 = 38;
            const__53 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "filename"))}));
            const__54 = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "filename"))})),
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "line"),
                38,
                RT.keyword(null, "file"),
                "norberix/backups/entities.clj"
            );
            const__55 = (Var) RT.var("norberix.backups.entities", "determine-filename");
            const__56 = 43;
            // Two arglists, one for each arity of determine-filename.
            const__57 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "file")), RT.vector(Symbol.intern(null, "file"), Symbol.intern(null, "compressed"))}));
            const__58 = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "file")), RT.vector(Symbol.intern(null, "file"), Symbol.intern(null, "compressed"))})),
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "line"),
                43,
                RT.keyword(null, "file"),
                "norberix/backups/entities.clj"
            );
            const__59 = (Var) RT.var("norberix.backups.entities", "timestamp-sstable-name");
            const__60 = 53;
            // The sstable parameter symbol carries {:tag java.nio.file.Path} metadata.
            const__61 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(((IObj) Symbol.intern(null, "sstable")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "java.nio.file.Path"))))}));
            const__62 = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(((IObj) Symbol.intern(null, "sstable")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "java.nio.file.Path"))))})),
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "line"),
                53,
                RT.keyword(null, "file"),
                "norberix/backups/entities.clj"
            );
            const__63 = (Var) RT.var("norberix.backups.entities", "local-path->Commitlog");
            const__64 = 64;
            const__65 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "parent-dir"), Symbol.intern(null, "local-path"))}));
            const__66 = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "parent-dir"), Symbol.intern(null, "local-path"))})),
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "line"),
                64,
                RT.keyword(null, "file"),
                "norberix/backups/entities.clj"
            );
            const__67 = (Var) RT.var("norberix.backups.entities", "local-path->SSTable");
            const__68 = 70;
            const__69 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "parent-dir"), Symbol.intern(null, "local-path"))}));
            const__70 = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "parent-dir"), Symbol.intern(null, "local-path"))})),
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "line"),
                70,
                RT.keyword(null, "file"),
                "norberix/backups/entities.clj"
            );
            const__71 = (Var) RT.var("norberix.backups.entities", "local-path->Schema");
            const__72 = 73;
            const__73 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "parent-dir"), Symbol.intern(null, "local-path"))}));
            const__74 = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "parent-dir"), Symbol.intern(null, "local-path"))})),
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "line"),
                73,
                RT.keyword(null, "file"),
                "norberix/backups/entities.clj"
            );
            const__75 = (Var) RT.var("clojure.core", "extend");
            // Each Class.forName here requires the record class to be loadable before any extend
            // call runs; a missing class stops initialization.
            const__76 = Class.forName("norberix.backups.entities.SnapshotMetadata");
            const__77 = Class.forName("norberix.backups.entities.Schema");
            const__78 = Class.forName("norberix.backups.entities.SSTable");
            const__79 = Class.forName("norberix.backups.entities.Commitlog");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lets any Throwable pass without being declared or wrapped: T is inferred as RuntimeException
     * at each call site, while the cast is unchecked and never changes the thrown object.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This line always throws, so the method never returns a value and callers write throw
        // rethrow(...) only to satisfy flow analysis.
        throw (T) thrown;
    }
}
