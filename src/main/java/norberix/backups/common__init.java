/*
 * Defines the Clojure namespace norberix.backups.common when the class is initialised. The static
 * block first fills every public static field in __init0 and __init1, then calls load. load
 * switches into the namespace and, for each var, attaches metadata and binds a root. The roots are
 * two compiled regexes (one for SSTable file names, one for backup tags), a component vector and a
 * map derived from it, a clj-time date formatter, and instances of the common$ function classes.
 * The fields are written during initialisation and load reads them, so both init methods must
 * finish before load runs.
 */
package norberix.backups;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

/**
 * Has only static members, and all work happens in the static initialiser, so the namespace's vars
 * exist once the class is initialised.
 */
public class common__init {
    /**
     * Resolved in __init0 and invoked first in load, so norberix.backups.common is the current
     * namespace before any var below is given metadata or a root.
     */
    public static Var inNsVar;
    /**
     * Compared with coreSymbol in load. The two symbols name different namespaces, so the
     * transaction branch there runs whenever this class loads.
     */
    public static AFn nsSymbol;
    public static AFn coreSymbol;
    /**
     * Each Var field is obtained by RT.var in __init0, which returns the named var, interning it
     * if it does not yet exist. load then sets its metadata and root in the order the fields are
     * declared.
     */
    public static Var sstableFilenameRegexVar;
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    public static Object columnValue;
    public static Keyword lineKeyword;
    public static Object line13;
    /**
     * Each ...Meta field is a map holding source-position metadata (column, line, file), plus
     * :arglists for function vars and :doc where present. load attaches each map to its var before
     * binding the root.
     */
    public static AFn sstableFilenameRegexMeta;
    /**
     * Holds a compiled java.util.regex.Pattern, not pattern text; __init0 describes its groups.
     */
    public static Object sstableFilenameRegex;
    public static Var sstableComponentsVar;
    public static Object line27;
    public static AFn sstableComponentsMeta;
    public static Keyword timestampKeyword;
    /**
     * Each ...Component field is a two-element vector of a component keyword and a boolean flag.
     * sstableComponentsValue repeats the same eight pairs in capture-group order.
     */
    public static AFn timestampComponent;
    public static Keyword keyspaceKeyword;
    public static AFn keyspaceComponent;
    public static Keyword cfKeyword;
    public static AFn cfComponent;
    public static Keyword indexKeyword;
    public static AFn indexComponent;
    public static Keyword versionKeyword;
    public static AFn versionComponent;
    public static Keyword generationKeyword;
    public static AFn generationComponent;
    public static Keyword typeKeyword;
    public static AFn typeComponent;
    public static Keyword compressedKeyword;
    public static AFn compressedComponent;
    /**
     * Ordered vector of eight [keyword flag] pairs; the Nth pair names capture group N of
     * sstableFilenameRegex.
     */
    public static AFn sstableComponentsValue;
    public static Var sstableComponentsMapVar;
    public static Object line35;
    public static AFn sstableComponentsMapMeta;
    public static Var intoVar;
    public static Var componentMapToSstableNameVar;
    public static Object line48;
    public static Keyword arglistsKeyword;
    /**
     * Each ...Arglist field is a list of parameter vectors equal to the :arglists entry inside the
     * matching ...Meta map.
     */
    public static Object componentMapArglist;
    public static AFn componentMapToSstableNameMeta;
    public static Var buildCommitlogNameVar;
    public static Object line71;
    public static Object buildCommitlogNameArglist;
    public static AFn buildCommitlogNameMeta;
    public static Var splitCommitlogNameVar;
    public static Object line74;
    public static Object splitCommitlogNameArglist;
    public static AFn splitCommitlogNameMeta;
    public static Var dataDirForPathVar;
    public static Object line78;
    public static Object dataDirForPathArglist;
    public static AFn dataDirForPathMeta;
    public static Var backupPathToKsAndCfVar;
    public static Object line84;
    public static Object backupPathArglist;
    public static AFn backupPathMeta;
    public static Var backupTagRegexVar;
    public static Object line90;
    public static AFn backupTagRegexMeta;
    public static Object backupTagRegex;
    public static Var backupDateFormatterVar;
    public static Object line91;
    public static AFn backupDateFormatterMeta;
    public static Var cljTimeFormatterVar;
    public static Var tagToBackupIdVar;
    public static Object line93;
    public static Object tagToBackupIdArglist;
    public static Keyword docKeyword;
    public static AFn tagToBackupIdMeta;
    public static Var tagToTimestampVar;
    public static Object line99;
    public static Object tagToTimestampArglist;
    public static AFn tagToTimestampMeta;
    public static Var streamToJsonVar;
    public static Object line112;
    public static Object streamToJsonArglist;
    public static AFn streamToJsonMeta;
    public static Var stagingDirVar;
    public static Object line116;
    public static Object stagingDirArglist;
    public static AFn stagingDirMeta;
    public static Var updateSnapshotStatusVar;
    public static Object line122;
    public static Object updateSnapshotStatusArglist;
    public static AFn updateSnapshotStatusMeta;
    public static Var updateCommitlogStatusVar;
    public static Object line125;
    public static Object updateCommitlogStatusArglist;
    public static AFn updateCommitlogStatusMeta;
    public static Var buildReporterVar;
    public static Object line128;
    public static Object buildReporterArglist;
    public static AFn buildReporterMeta;
    public static Var updateSnapshotSizesVar;
    public static Object line132;
    public static Object updateSnapshotSizesArglist;
    public static AFn updateSnapshotSizesMeta;
    public static Var getTotalFilesVar;
    public static Object line145;
    public static Object getTotalFilesArglist;
    public static AFn getTotalFilesMeta;

static {
    // The order matters: load reads every field that __init0 and __init1 set, and __init1 builds
    // getTotalFilesMeta, which load attaches last.
    try {
        common__init.__init0();
        common__init.__init1();
        // Pushes thread bindings for the current namespace and this class's loader. The finally
        // below pops them, so the binding stack stays balanced even when load throws.
        clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.backups.common__init").getClassLoader());
        try {
            common__init.load();
        } finally {
            Var.popThreadBindings();
        }
    } catch (Throwable e) {
        // The throwable escapes as it is, without a wrapper, so the class fails to initialise.
        throw sneakyThrow(e);
    }
}

/**
 * Binds the vars in dependency order. For every var, setMeta comes before bindRoot, and any var
 * computed from another var's root is bound after that source.
 */
public static void load() {
    try {
        IFn inNsFn = (IFn) inNsVar.getRawRoot();
        inNsFn.invoke(nsSymbol);
        IFn loadingMacro = (IFn) new common$loading__4910__auto__();
        loadingMacro.invoke();
        // The transaction is skipped only when the namespace being loaded is clojure.core itself.
        // Here the symbols differ, so common$fn__11997 runs inside
        // LockingTransaction.runInTransaction.
        if (!((Symbol) nsSymbol).equals(coreSymbol)) {
            LockingTransaction.runInTransaction((Callable) new common$fn__11997());
        }

        Var sstableFilenameRegexVar = common__init.sstableFilenameRegexVar;
        sstableFilenameRegexVar.setMeta((IPersistentMap) sstableFilenameRegexMeta);
        // Binds the Pattern object itself, so callers match against a regex that was compiled once
        // in __init0.
        sstableFilenameRegexVar.bindRoot(sstableFilenameRegex);

        Var sstableComponentsVar = common__init.sstableComponentsVar;
        sstableComponentsVar.setMeta((IPersistentMap) sstableComponentsMeta);
        sstableComponentsVar.bindRoot(sstableComponentsValue);

        Var sstableComponentsMapVar = common__init.sstableComponentsMapVar;
        sstableComponentsMapVar.setMeta((IPersistentMap) sstableComponentsMapMeta);
        // Uses clojure.core/into over an empty map, so each [keyword flag] pair becomes one entry;
        // for example, [:keyspace true] becomes :keyspace -> true. It reads sstableComponentsVar's
        // root, so it must stay after that bind. The map does not keep group order; the vector
        // does.
        sstableComponentsMapVar.bindRoot(((IFn) intoVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY, sstableComponentsVar.getRawRoot()));

        IFn deftypeFn = (IFn) new common$fn__11999();
        deftypeFn.invoke();

        Var componentMapToSstableNameVar = common__init.componentMapToSstableNameVar;
        componentMapToSstableNameVar.setMeta((IPersistentMap) componentMapToSstableNameMeta);
        componentMapToSstableNameVar.bindRoot(new common$component_map__GT_sstable_name());

        Var buildCommitlogNameVar = common__init.buildCommitlogNameVar;
        buildCommitlogNameVar.setMeta((IPersistentMap) buildCommitlogNameMeta);
        buildCommitlogNameVar.bindRoot(new common$build_commitlog_name());

        Var splitCommitlogNameVar = common__init.splitCommitlogNameVar;
        splitCommitlogNameVar.setMeta((IPersistentMap) splitCommitlogNameMeta);
        splitCommitlogNameVar.bindRoot(new common$split_commitlog_name());

        Var dataDirForPathVar = common__init.dataDirForPathVar;
        dataDirForPathVar.setMeta((IPersistentMap) dataDirForPathMeta);
        dataDirForPathVar.bindRoot(new common$data_dir_for_path());

        Var backupPathToKsAndCfVar = common__init.backupPathToKsAndCfVar;
        backupPathToKsAndCfVar.setMeta((IPersistentMap) backupPathMeta);
        backupPathToKsAndCfVar.bindRoot(new common$backup_path__GT_ks_and_cf());

        Var backupTagRegexVar = common__init.backupTagRegexVar;
        backupTagRegexVar.setMeta((IPersistentMap) backupTagRegexMeta);
        backupTagRegexVar.bindRoot(backupTagRegex);

        Var backupDateFormatterVar = common__init.backupDateFormatterVar;
        backupDateFormatterVar.setMeta((IPersistentMap) backupDateFormatterMeta);
        // Calls clj-time.format/formatter once, at load time, so that var must already have a root
        // here. The pattern has six dash-separated numeric fields (year, month, day, hour, minute,
        // second), a shape that group 2 of backupTagRegex admits as a run of digits and dashes.
        backupDateFormatterVar.bindRoot(((IFn) cljTimeFormatterVar.getRawRoot()).invoke("yyyy-MM-dd-HH-mm-ss"));

        Var tagToBackupIdVar = common__init.tagToBackupIdVar;
        tagToBackupIdVar.setMeta((IPersistentMap) tagToBackupIdMeta);
        tagToBackupIdVar.bindRoot(new common$tag__GT_backup_id());

        Var tagToTimestampVar = common__init.tagToTimestampVar;
        tagToTimestampVar.setMeta((IPersistentMap) tagToTimestampMeta);
        // Bound after backup-date-formatter, whose root is already in place when this var gets its
        // own.
        tagToTimestampVar.bindRoot(new common$tag__GT_timestamp());

        Var streamToJsonVar = common__init.streamToJsonVar;
        streamToJsonVar.setMeta((IPersistentMap) streamToJsonMeta);
        streamToJsonVar.bindRoot(new common$stream__GT_json());

        Var stagingDirVar = common__init.stagingDirVar;
        stagingDirVar.setMeta((IPersistentMap) stagingDirMeta);
        stagingDirVar.bindRoot(new common$staging_dir());

        Var updateSnapshotStatusVar = common__init.updateSnapshotStatusVar;
        updateSnapshotStatusVar.setMeta((IPersistentMap) updateSnapshotStatusMeta);
        updateSnapshotStatusVar.bindRoot(new common$update_snapshot_status());

        Var updateCommitlogStatusVar = common__init.updateCommitlogStatusVar;
        updateCommitlogStatusVar.setMeta((IPersistentMap) updateCommitlogStatusMeta);
        updateCommitlogStatusVar.bindRoot(new common$update_commitlog_status());

        Var buildReporterVar = common__init.buildReporterVar;
        buildReporterVar.setMeta((IPersistentMap) buildReporterMeta);
        buildReporterVar.bindRoot(new common$build_reporter());

        Var updateSnapshotSizesVar = common__init.updateSnapshotSizesVar;
        updateSnapshotSizesVar.setMeta((IPersistentMap) updateSnapshotSizesMeta);
        // The var name ends in a bang, and its metadata lists two arities: with and without a
        // leading size-fn.
        updateSnapshotSizesVar.bindRoot(new common$update_snapshot_sizes_BANG_());

        Var getTotalFilesVar = common__init.getTotalFilesVar;
        getTotalFilesVar.setMeta((IPersistentMap) getTotalFilesMeta);
        // Bound last, with a metadata map built in __init1 rather than __init0, so this step
        // depends on __init1 having run first.
        getTotalFilesVar.bindRoot(new common$get_total_files_from_stats());
    } catch (Throwable e) {
        throw sneakyThrow(e);
    }
}
/**
 * Interns every var and builds every constant, pattern and metadata map except getTotalFilesMeta.
 * It binds no var roots; load does that.
 */
public static void __init0() {
    inNsVar = (Var) RT.var("clojure.core", "in-ns");
    nsSymbol = (AFn) Symbol.intern(null, "norberix.backups.common");
    coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
    sstableFilenameRegexVar = (Var) RT.var("norberix.backups.common", "sstable-filename-regex");
    fileKeyword = (Keyword) RT.keyword(null, "file");
    columnKeyword = (Keyword) RT.keyword(null, "column");
    columnValue = 1;
    lineKeyword = (Keyword) RT.keyword(null, "line");
    line13 = 13;
    sstableFilenameRegexMeta = (AFn) RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 13, RT.keyword(null, "file"), "norberix/backups/common.clj");
    // Compiled with (?x), so unescaped whitespace and #-to-end-of-line text inside the pattern are
    // ignored, and a literal space would need escaping. The eight capture groups, in order, are:
    // an optional ten-digit timestamp, keyspace, table (keyed :cf), an optional index after a dot,
    // a lowercase version, a numeric generation, a type starting with an uppercase letter, and an
    // optional extension after .db. A tmp- marker is matched but not captured. For example,
    // ks-tbl-ka-1-Data.db gives keyspace ks, table tbl, version ka, generation 1 and type Data;
    // the optional groups return null.
    sstableFilenameRegex = Pattern.compile("(?x)\n  (?:(\\d{10})-)?   # (optional) unix timestamp with mtime of that sstable, added by opscenter\n  (\\w+)-           # keyspace name (format from https://github.com/apache/cassandra/blob/cassandra-2.1.2/src/java/org/apache/cassandra/cql3/statements/CreateKeyspaceStatement.java#L80)\n  (\\w+)            # table name (format from https://github.com/apache/cassandra/blob/cassandra-2.1.2/src/java/org/apache/cassandra/cql3/statements/CreateTableStatement.java#L200)\n  (?:\\.(\\w+))?-    # (optional) index name (separated from the table name by a dot as by https://github.com/apache/cassandra/blob/cassandra-2.1.2/src/java/org/apache/cassandra/db/Directories.java#L88)\n  (?:tmp-)?        # (optional) tmp marker, we don\u2019t need it (added by C*)\n  ([a-z]+)-        # sstable format version (format from https://github.com/apache/cassandra/blob/cassandra-2.1.2/src/java/org/apache/cassandra/io/sstable/Descriptor.java#L98)\n  (\\d+)-           # sstable generation (format inferred from the fact that https://github.com/apache/cassandra/blob/cassandra-2.1.2/src/java/org/apache/cassandra/io/sstable/Descriptor.java#L142 is an int)\n  ([A-Z][a-zA-Z]+) # sstable type. Opting for not enumerating all the possible options (not a huge list) because they change from one version of C* to another\n  \\.db             # sstable file extension\n  (?:\\.(\\w+))?     # (optional) additional extension, currently used to indicate if sstable is compressed. Added by opscenter.");
    sstableComponentsVar = (Var) RT.var("norberix.backups.common", "sstable-components");
    line27 = 27;
    sstableComponentsMeta = (AFn) RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 27, RT.keyword(null, "file"), "norberix/backups/common.clj");
    timestampKeyword = (Keyword) RT.keyword(null, "timestamp");
    // The flag is true for keyspace, cf, version, generation and type, exactly the groups the
    // regex always captures. It is false for timestamp, index and compressed, the groups that may
    // come back null.
    timestampComponent = (AFn) RT.vector(RT.keyword(null, "timestamp"), Boolean.FALSE);
    keyspaceKeyword = (Keyword) RT.keyword(null, "keyspace");
    keyspaceComponent = (AFn) RT.vector(RT.keyword(null, "keyspace"), Boolean.TRUE);
    cfKeyword = (Keyword) RT.keyword(null, "cf");
    cfComponent = (AFn) RT.vector(RT.keyword(null, "cf"), Boolean.TRUE);
    indexKeyword = (Keyword) RT.keyword(null, "index");
    indexComponent = (AFn) RT.vector(RT.keyword(null, "index"), Boolean.FALSE);
    versionKeyword = (Keyword) RT.keyword(null, "version");
    versionComponent = (AFn) RT.vector(RT.keyword(null, "version"), Boolean.TRUE);
    generationKeyword = (Keyword) RT.keyword(null, "generation");
    generationComponent = (AFn) RT.vector(RT.keyword(null, "generation"), Boolean.TRUE);
    typeKeyword = (Keyword) RT.keyword(null, "type");
    typeComponent = (AFn) RT.vector(RT.keyword(null, "type"), Boolean.TRUE);
    compressedKeyword = (Keyword) RT.keyword(null, "compressed");
    compressedComponent = (AFn) RT.vector(RT.keyword(null, "compressed"), Boolean.FALSE);
    // The pairs appear in the same order as the regex's capture groups; keep the two in step when
    // changing either.
    sstableComponentsValue = (AFn) RT.vector(RT.vector(RT.keyword(null, "timestamp"), Boolean.FALSE), RT.vector(RT.keyword(null, "keyspace"), Boolean.TRUE), RT.vector(RT.keyword(null, "cf"), Boolean.TRUE), RT.vector(RT.keyword(null, "index"), Boolean.FALSE), RT.vector(RT.keyword(null, "version"), Boolean.TRUE), RT.vector(RT.keyword(null, "generation"), Boolean.TRUE), RT.vector(RT.keyword(null, "type"), Boolean.TRUE), RT.vector(RT.keyword(null, "compressed"), Boolean.FALSE));
    sstableComponentsMapVar = (Var) RT.var("norberix.backups.common", "sstable-components-map");
    line35 = 35;
    sstableComponentsMapMeta = (AFn) RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 35, RT.keyword(null, "file"), "norberix/backups/common.clj");
    // Resolved here because load uses into to turn the component vector into
    // sstable-components-map.
    intoVar = (Var) RT.var("clojure.core", "into");
    componentMapToSstableNameVar = (Var) RT.var("norberix.backups.common", "component-map->sstable-name");
    line48 = 48;
    arglistsKeyword = (Keyword) RT.keyword(null, "arglists");
    componentMapArglist = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "component-map"))));
    componentMapToSstableNameMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "component-map")))), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 48, RT.keyword(null, "file"), "norberix/backups/common.clj");
    buildCommitlogNameVar = (Var) RT.var("norberix.backups.common", "build-commitlog-name");
    line71 = 71;
    buildCommitlogNameArglist = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "ctime"), Symbol.intern(null, "fname"))));
    buildCommitlogNameMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "ctime"), Symbol.intern(null, "fname")))), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 71, RT.keyword(null, "file"), "norberix/backups/common.clj");
    splitCommitlogNameVar = (Var) RT.var("norberix.backups.common", "split-commitlog-name");
    line74 = 74;
    splitCommitlogNameArglist = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "fname"))));
    splitCommitlogNameMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "fname")))), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 74, RT.keyword(null, "file"), "norberix/backups/common.clj");
    dataDirForPathVar = (Var) RT.var("norberix.backups.common", "data-dir-for-path");
    line78 = 78;
    dataDirForPathArglist = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "data-dirs"), Symbol.intern(null, "file-path"))));
    dataDirForPathMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "data-dirs"), Symbol.intern(null, "file-path")))), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 78, RT.keyword(null, "file"), "norberix/backups/common.clj");
    backupPathToKsAndCfVar = (Var) RT.var("norberix.backups.common", "backup-path->ks-and-cf");
    line84 = 84;
    backupPathArglist = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "data-dirs"), Symbol.intern(null, "path"))));
    backupPathMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "data-dirs"), Symbol.intern(null, "path")))), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 84, RT.keyword(null, "file"), "norberix/backups/common.clj");
    backupTagRegexVar = (Var) RT.var("norberix.backups.common", "backup-tag-regex");
    line90 = 90;
    backupTagRegexMeta = (AFn) RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 90, RT.keyword(null, "file"), "norberix/backups/common.clj");
    // Requires a fixed prefix, then two groups split at an underscore, and a literal -UTC ending.
    // Group 1 is greedy, so it backtracks only to the last underscore that is followed by digits
    // and dashes and then -UTC. For example, if the text after the prefix is a_b_1-2-UTC, group 1
    // is a_b and group 2 is 1-2.
    backupTagRegex = Pattern.compile("opscenter_(.*)_([\\d-]+)-UTC");
    backupDateFormatterVar = (Var) RT.var("norberix.backups.common", "backup-date-formatter");
    line91 = 91;
    backupDateFormatterMeta = (AFn) RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 91, RT.keyword(null, "file"), "norberix/backups/common.clj");
    // Resolved by name only; its root must be bound before load invokes it to build
    // backup-date-formatter.
    cljTimeFormatterVar = (Var) RT.var("clj-time.format", "formatter");
    tagToBackupIdVar = (Var) RT.var("norberix.backups.common", "tag->backup-id");
    line93 = 93;
    tagToBackupIdArglist = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "tag"))));
    docKeyword = (Keyword) RT.keyword(null, "doc");
    tagToBackupIdMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "tag")))), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "Parses the backup id from the tag of a specific backup.", RT.keyword(null, "line"), 93, RT.keyword(null, "file"), "norberix/backups/common.clj");
    tagToTimestampVar = (Var) RT.var("norberix.backups.common", "tag->timestamp");
    line99 = 99;
    tagToTimestampArglist = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "tag"))));
    // The :doc entry treats the trailing -UTC as a marker and assumes the timestamp is in UTC,
    // which matches backupTagRegex requiring that literal ending.
    tagToTimestampMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "tag")))), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "Parses timestamp from the snapshot tag. Assumes it's always present.\n    Since joda time can't parse timezone abbreviations, we use UTC as a marker\n    and assume timestamp is always in UTC. That is true for now and would totally\n    break this function if changed.", RT.keyword(null, "line"), 99, RT.keyword(null, "file"), "norberix/backups/common.clj");
    streamToJsonVar = (Var) RT.var("norberix.backups.common", "stream->json");
    line112 = 112;
    streamToJsonArglist = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "stream"))));
    streamToJsonMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "stream")))), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 112, RT.keyword(null, "file"), "norberix/backups/common.clj");
    stagingDirVar = (Var) RT.var("norberix.backups.common", "staging-dir");
    line116 = 116;
    // An empty parameter vector: staging-dir is declared to take no arguments.
    stagingDirArglist = PersistentList.create(Arrays.asList(RT.vector(new Object[0])));
    stagingDirMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[0]))), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 116, RT.keyword(null, "file"), "norberix/backups/common.clj");
    updateSnapshotStatusVar = (Var) RT.var("norberix.backups.common", "update-snapshot-status");
    line122 = 122;
    updateSnapshotStatusArglist = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "message"))));
    updateSnapshotStatusMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "message")))), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 122, RT.keyword(null, "file"), "norberix/backups/common.clj");
    updateCommitlogStatusVar = (Var) RT.var("norberix.backups.common", "update-commitlog-status");
    line125 = 125;
    updateCommitlogStatusArglist = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "message"))));
    updateCommitlogStatusMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "message")))), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 125, RT.keyword(null, "file"), "norberix/backups/common.clj");
    buildReporterVar = (Var) RT.var("norberix.backups.common", "build-reporter");
    line128 = 128;
    buildReporterArglist = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "parent-id"))));
    buildReporterMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "parent-id")))), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 128, RT.keyword(null, "file"), "norberix/backups/common.clj");
    updateSnapshotSizesVar = (Var) RT.var("norberix.backups.common", "update-snapshot-sizes!");
    line132 = 132;
    // Two parameter vectors, so update-snapshot-sizes! is declared with two arities. The
    // three-argument form takes size-fn before accum-atom and file-path.
    updateSnapshotSizesArglist = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "accum-atom"), Symbol.intern(null, "file-path")), RT.vector(Symbol.intern(null, "size-fn"), Symbol.intern(null, "accum-atom"), Symbol.intern(null, "file-path"))));
    updateSnapshotSizesMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "accum-atom"), Symbol.intern(null, "file-path")), RT.vector(Symbol.intern(null, "size-fn"), Symbol.intern(null, "accum-atom"), Symbol.intern(null, "file-path")))), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "A utility function for tracking file counts and data size when walking\n  a snapshot tree.", RT.keyword(null, "line"), 132, RT.keyword(null, "file"), "norberix/backups/common.clj");
    getTotalFilesVar = (Var) RT.var("norberix.backups.common", "get-total-files-from-stats");
    line145 = 145;
    // The arglist is set here, but the metadata map that repeats it is built in __init1.
    getTotalFilesArglist = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "stat-data"))));
}
// Rethrows any throwable unchecked, without wrapping it.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // The unchecked cast to T is erased at runtime, so a checked throwable passes through without
    // being declared. The RuntimeException return type only lets callers write throw
    // sneakyThrow(e).
    throw (T) t;
}
/**
 * Builds only getTotalFilesMeta. It must run after __init0 and before load, which attaches it to
 * getTotalFilesVar.
 */
public static void __init1() {
    getTotalFilesMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "stat-data")))), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 145, RT.keyword(null, "file"), "norberix/backups/common.clj");
}
}
