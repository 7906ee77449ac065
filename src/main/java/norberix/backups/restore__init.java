package norberix.backups;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

public class restore__init {
    public static Var IN_NS_VAR;
    public static AFn NS_SYMBOL;
    public static AFn CLOJURE_CORE_SYMBOL;
    public static Var VAR_GET_DISPATCH_KEY;
    public static Keyword KW_FILE;
    public static Keyword KW_COLUMN;
    public static Object COLUMN_1;
    public static Keyword KW_LINE;
    public static Object LINE_24;
    public static Keyword KW_ARGLISTS;
    public static Object ARGLISTS_NO_ARGS;
    public static AFn META_GET_DISPATCH_KEY;
    public static Var VAR_GET_NODE_PROGRESS_MATCHER;

    public static Keyword KW_C_2_1_0;
    public static Keyword KW_DEFAULT;
    public static Var VAR_PARSE_NODE_PROGRESS;
    public static Object LINE_31;
    public static Object ARGLISTS_PARSE_NODE_PROGRESS;
    public static Keyword KW_PRIVATE;
    public static AFn META_PARSE_NODE_PROGRESS;
    public static Var VAR_FIX_CURRENT_RATE;
    public static Object LINE_39;
    public static Object ARGLISTS_FIX_CURRENT_RATE;
    public static AFn META_FIX_CURRENT_RATE;
    public static Var VAR_GET_TOTAL_PROGRESS_MATCHER;
    public static Var VAR_PARSE_TOTAL_PROGRESS;
    public static Object LINE_57;
    public static Object ARGLISTS_PARSE_TOTAL_PROGRESS;
    public static AFn META_PARSE_TOTAL_PROGRESS;
    public static Var VAR_SPLIT_PARTS;
    public static Object LINE_65;
    public static AFn META_SPLIT_PARTS;
    public static Var VAR_FNIL;
    public static Var VAR_PARTIAL;
    public static Var VAR_RE_SEQ;
    public static Object BRACKET_PART_PATTERN;
    public static Var VAR_GET_PROGRESS_PARTS;

    public static Var VAR_PARSE_PROGRESS;
    public static Object LINE_84;
    public static Object ARGLISTS_PARSE_PROGRESS;
    public static AFn META_PARSE_PROGRESS;
    public static Var VAR_PARSE_FAILURE;
    public static Object LINE_94;
    public static Object ARGLISTS_PARSE_FAILURE;
    public static AFn META_PARSE_FAILURE;
    public static Var VAR_PARSE_SKIPPED_FILES;
    public static Object LINE_98;
    public static Object ARGLISTS_PARSE_SKIPPED_FILES;
    public static AFn META_PARSE_SKIPPED_FILES;
    public static Var VAR_PARSE_INDEX_BUILD;
    public static Object LINE_104;
    public static Object ARGLISTS_PARSE_INDEX_BUILD;
    public static AFn META_PARSE_INDEX_BUILD;
    public static Var VAR_BULKLOAD_INPUT_PARSER;
    public static Object LINE_108;
    public static Object ARGLISTS_BULKLOAD_INPUT_PARSER;
    public static AFn META_BULKLOAD_INPUT_PARSER;
    public static Var VAR_MERGE_LOAD_STATUS;
    public static Object LINE_115;
    public static Object ARGLISTS_MERGE_LOAD_STATUS;
    public static AFn META_MERGE_LOAD_STATUS;
    public static Var VAR_HANDLE_ERR_STREAM;
    public static Object LINE_121;
    public static Object ARGLISTS_HANDLE_ERR_STREAM;
    public static AFn META_HANDLE_ERR_STREAM;
    public static Var VAR_HANDLE_INPUT_STREAM;
    public static Object LINE_137;
    public static Object ARGLISTS_HANDLE_INPUT_STREAM;
    public static AFn META_HANDLE_INPUT_STREAM;
    public static Var VAR_FIND_SSTABLELOADER;
    public static Object LINE_166;
    public static Object ARGLISTS_FIND_SSTABLELOADER;
    public static AFn META_FIND_SSTABLELOADER;
    public static Var VAR_FETCH_SSTABLE_PROC_RESULTS;
    public static Object LINE_184;
    public static Object ARGLISTS_FETCH_SSTABLE_PROC_RESULTS;
    public static Keyword KW_DOC;
    public static AFn META_FETCH_SSTABLE_PROC_RESULTS;
    public static Var VAR_HANDLE_SSTABLE_RESULT;
    public static Object LINE_206;
    public static Object ARGLISTS_HANDLE_SSTABLE_RESULT;
    public static AFn META_HANDLE_SSTABLE_RESULT;
    public static Var VAR_IS_VALID_MAX_HEAP_SIZE;
    public static Object LINE_221;
    public static Object ARGLISTS_IS_VALID_MAX_HEAP_SIZE;
    public static AFn META_IS_VALID_MAX_HEAP_SIZE;
    public static Var VAR_BUILD_SSTABLE_PROCESS;
    public static Object LINE_229;
    public static Object ARGLISTS_BUILD_SSTABLE_PROCESS;
    public static AFn META_BUILD_SSTABLE_PROCESS;
    public static Var VAR_EXEC_SSTABLE_COMMAND;
    public static Object LINE_240;
    public static Object ARGLISTS_EXEC_SSTABLE_COMMAND;
    public static AFn META_EXEC_SSTABLE_COMMAND;
    public static Var VAR_GET_SSL_CMD_LIST;
    public static Object LINE_272;
    public static Object ARGLISTS_GET_SSL_CMD_LIST;
    public static AFn META_GET_SSL_CMD_LIST;
    public static Var VAR_RUN_SSTABLE_LOADER;
    public static Object LINE_290;
    public static Object ARGLISTS_RUN_SSTABLE_LOADER;
    public static AFn META_RUN_SSTABLE_LOADER;
    public static Var VAR_INDEX_SSTABLE_QMARK;
    public static Object LINE_326;
    public static Object ARGLISTS_INDEX_SSTABLE_QMARK;
    public static AFn META_INDEX_SSTABLE_QMARK;
    public static Var VAR_LINK_DB_FILES;
    public static Object LINE_332;
    public static Object ARGLISTS_LINK_DB_FILES;
    public static AFn META_LINK_DB_FILES;
    public static Var VAR_SYMLINK_FILES;
    public static Object LINE_343;
    public static Object ARGLISTS_SYMLINK_FILES;
    public static AFn META_SYMLINK_FILES;
    public static Var VAR_BUILD_CF_FILTER;
    public static Object LINE_356;
    public static Object ARGLISTS_BUILD_CF_FILTER;
    public static AFn META_BUILD_CF_FILTER;
    public static Var VAR_GET_RESTORE_DATA;
    public static Object LINE_361;
    public static Object ARGLISTS_GET_RESTORE_DATA;
    public static AFn META_GET_RESTORE_DATA;
    public static Var VAR_START_REPORT_FUNCTION;
    public static Object LINE_379;
    public static Object ARGLISTS_START_REPORT_FUNCTION;
    public static AFn META_START_REPORT_FUNCTION;
    public static Var VAR_GET_UNUSED_TEMP_SSTABLE_NAME;

    public static Object LINE_386;
    public static Object ARGLISTS_GET_UNUSED_TEMP_SSTABLE_NAME;
    public static AFn META_GET_UNUSED_TEMP_SSTABLE_NAME;
    public static Var VAR_DOWNLOAD_FROM_DESTINATION;
    public static Object LINE_420;
    public static Object ARGLISTS_DOWNLOAD_FROM_DESTINATION;
    public static AFn META_DOWNLOAD_FROM_DESTINATION;
    public static Var VAR_BUILD_TEMP_DIRS;
    public static Object LINE_489;
    public static Object ARGLISTS_BUILD_TEMP_DIRS;
    public static AFn META_BUILD_TEMP_DIRS;
    public static Var VAR_EMPTY_DIR_QMARK;
    public static Object LINE_508;
    public static Object ARGLISTS_EMPTY_DIR_QMARK;
    public static AFn META_EMPTY_DIR_QMARK;
    public static Var VAR_GET_KEYSPACE_DIRS;
    public static Object LINE_511;
    public static Object ARGLISTS_GET_KEYSPACE_DIRS;
    public static AFn META_GET_KEYSPACE_DIRS;
    public static Var VAR_GET_SSTABLE_FORMATS;
    public static Object LINE_520;
    public static Object ARGLISTS_GET_SSTABLE_FORMATS;
    public static AFn META_GET_SSTABLE_FORMATS;
    public static Var VAR_GET_LATEST_SSTABLE_FORMAT;
    public static Object LINE_535;
    public static Object ARGLISTS_GET_LATEST_SSTABLE_FORMAT;
    public static AFn META_GET_LATEST_SSTABLE_FORMAT;
    public static Var VAR_COMPARE_SSTABLE_FORMATS;
    public static Object LINE_545;
    public static Object ARGLISTS_COMPARE_SSTABLE_FORMATS;
    public static AFn META_COMPARE_SSTABLE_FORMATS;
    public static Var VAR_SSTABLE_VERSION_FOR_TAG;
    public static Object LINE_560;
    public static Object ARGLISTS_SSTABLE_VERSION_FOR_TAG;
    public static AFn META_SSTABLE_VERSION_FOR_TAG;
    public static Var VAR_SSTABLES_COMPATIBLE_QMARK;
    public static Object LINE_570;
    public static Object ARGLISTS_SSTABLES_COMPATIBLE_QMARK;
    public static AFn META_SSTABLES_COMPATIBLE_QMARK;
    public static Var VAR_CREATE_SOLR_CORE;
    public static Object LINE_586;
    public static Object ARGLISTS_CREATE_SOLR_CORE;
    public static AFn META_CREATE_SOLR_CORE;
    public static Var VAR_RESTORE;
    public static Object LINE_604;
    public static Object ARGLISTS_RESTORE;
    public static AFn META_RESTORE;

    public static void initConstants0() {
	IN_NS_VAR = ((Var)(RT.var("clojure.core", "in-ns")));
	NS_SYMBOL = ((AFn)(Symbol.intern(null, "norberix.backups.restore")));
	CLOJURE_CORE_SYMBOL = ((AFn)(Symbol.intern(null, "clojure.core")));
	VAR_GET_DISPATCH_KEY = ((Var)(RT.var("norberix.backups.restore", "get-dispatch-key-based-on-c-version")));
	KW_FILE = ((Keyword)(RT.keyword(null, "file")));
	KW_COLUMN = ((Keyword)(RT.keyword(null, "column")));
	COLUMN_1 = ((Object)(Integer.valueOf(1)));
	KW_LINE = ((Keyword)(RT.keyword(null, "line")));
	LINE_24 = ((Object)(Integer.valueOf(24)));
	KW_ARGLISTS = ((Keyword)(RT.keyword(null, "arglists")));
	ARGLISTS_NO_ARGS = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector()}))));
	META_GET_DISPATCH_KEY = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector()})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(24),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_GET_NODE_PROGRESS_MATCHER = ((Var)(RT.var("norberix.backups.restore", "get-node-progress-matcher")));
	
	KW_C_2_1_0 = ((Keyword)(RT.keyword(null, "c-2.1.0+")));
	KW_DEFAULT = ((Keyword)(RT.keyword(null, "default")));
	VAR_PARSE_NODE_PROGRESS = ((Var)(RT.var("norberix.backups.restore", "parse-node-progress")));
	LINE_31 = ((Object)(Integer.valueOf(31)));
	ARGLISTS_PARSE_NODE_PROGRESS = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "progress-string"))}))));
	KW_PRIVATE = ((Keyword)(RT.keyword(null, "private")));
	META_PARSE_NODE_PROGRESS = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "progress-string"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "line"),Integer.valueOf(31),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_FIX_CURRENT_RATE = ((Var)(RT.var("norberix.backups.restore", "fix-current-rate")));
	LINE_39 = ((Object)(Integer.valueOf(39)));
	ARGLISTS_FIX_CURRENT_RATE = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "rate"))}))));
	META_FIX_CURRENT_RATE = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "rate"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "line"),Integer.valueOf(39),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_GET_TOTAL_PROGRESS_MATCHER = ((Var)(RT.var("norberix.backups.restore", "get-total-progress-matcher")));
	VAR_PARSE_TOTAL_PROGRESS = ((Var)(RT.var("norberix.backups.restore", "parse-total-progress")));
	LINE_57 = ((Object)(Integer.valueOf(57)));
	ARGLISTS_PARSE_TOTAL_PROGRESS = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "progress-string"))}))));
	META_PARSE_TOTAL_PROGRESS = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "progress-string"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "line"),Integer.valueOf(57),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_SPLIT_PARTS = ((Var)(RT.var("norberix.backups.restore", "split-parts")));
	LINE_65 = ((Object)(Integer.valueOf(65)));
	META_SPLIT_PARTS = ((AFn)(RT.map(RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(65),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_FNIL = ((Var)(RT.var("clojure.core", "fnil")));
	VAR_PARTIAL = ((Var)(RT.var("clojure.core", "partial")));
	VAR_RE_SEQ = ((Var)(RT.var("clojure.core", "re-seq")));
	BRACKET_PART_PATTERN = Pattern.compile("\\[[^\\]]*\\]");
	VAR_GET_PROGRESS_PARTS = ((Var)(RT.var("norberix.backups.restore", "get-progress-parts")));

	VAR_PARSE_PROGRESS = ((Var)(RT.var("norberix.backups.restore", "parse-progress")));
	LINE_84 = ((Object)(Integer.valueOf(84)));
	ARGLISTS_PARSE_PROGRESS = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "line"))}))));
	META_PARSE_PROGRESS = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "line"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(84),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_PARSE_FAILURE = ((Var)(RT.var("norberix.backups.restore", "parse-failure")));
	LINE_94 = ((Object)(Integer.valueOf(94)));
	ARGLISTS_PARSE_FAILURE = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "line"))}))));
	META_PARSE_FAILURE = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "line"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(94),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_PARSE_SKIPPED_FILES = ((Var)(RT.var("norberix.backups.restore", "parse-skipped-files")));
	LINE_98 = ((Object)(Integer.valueOf(98)));
	ARGLISTS_PARSE_SKIPPED_FILES = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "line"))}))));
	META_PARSE_SKIPPED_FILES = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "line"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(98),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_PARSE_INDEX_BUILD = ((Var)(RT.var("norberix.backups.restore", "parse-index-build")));
	LINE_104 = ((Object)(Integer.valueOf(104)));
	ARGLISTS_PARSE_INDEX_BUILD = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "line"))}))));
	META_PARSE_INDEX_BUILD = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "line"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(104),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_BULKLOAD_INPUT_PARSER = ((Var)(RT.var("norberix.backups.restore", "bulkload-input-parser")));
	LINE_108 = ((Object)(Integer.valueOf(108)));
	ARGLISTS_BULKLOAD_INPUT_PARSER = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "line"))}))));
	META_BULKLOAD_INPUT_PARSER = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "line"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "line"),Integer.valueOf(108),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_MERGE_LOAD_STATUS = ((Var)(RT.var("norberix.backups.restore", "merge-load-status")));
	LINE_115 = ((Object)(Integer.valueOf(115)));
	ARGLISTS_MERGE_LOAD_STATUS = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "old-status"), Symbol.intern(null, "new-status"))}))));
	META_MERGE_LOAD_STATUS = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "old-status"), Symbol.intern(null, "new-status"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(115),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_HANDLE_ERR_STREAM = ((Var)(RT.var("norberix.backups.restore", "handle-err-stream")));
	LINE_121 = ((Object)(Integer.valueOf(121)));
	ARGLISTS_HANDLE_ERR_STREAM = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "reader"))}))));
	META_HANDLE_ERR_STREAM = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "reader"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "line"),Integer.valueOf(121),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_HANDLE_INPUT_STREAM = ((Var)(RT.var("norberix.backups.restore", "handle-input-stream")));
	LINE_137 = ((Object)(Integer.valueOf(137)));
	ARGLISTS_HANDLE_INPUT_STREAM = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "req-id"), Symbol.intern(null, "reader"), Symbol.intern(null, "parser"))}))));
	META_HANDLE_INPUT_STREAM = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "req-id"), Symbol.intern(null, "reader"), Symbol.intern(null, "parser"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(137),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_FIND_SSTABLELOADER = ((Var)(RT.var("norberix.backups.restore", "find-sstableloader")));
	LINE_166 = ((Object)(Integer.valueOf(166)));
	ARGLISTS_FIND_SSTABLELOADER = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector()}))));
	META_FIND_SSTABLELOADER = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector()})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "line"),Integer.valueOf(166),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_FETCH_SSTABLE_PROC_RESULTS = ((Var)(RT.var("norberix.backups.restore", "fetch-sstable-proc-results")));
	LINE_184 = ((Object)(Integer.valueOf(184)));
	ARGLISTS_FETCH_SSTABLE_PROC_RESULTS = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "req-id"), Symbol.intern(null, "proc"))}))));
	KW_DOC = ((Keyword)(RT.keyword(null, "doc")));
	META_FETCH_SSTABLE_PROC_RESULTS = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "req-id"), Symbol.intern(null, "proc"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "doc"),"Usage: (fetch-sstable-proc-results req-id proc)\n\n   Waits for the sstableloader process to finish executing and then reads all of the resulting\n   output from the standard output/error streams. Returns the results of the process as a map.\n   This function will only return when the sstableloader process terminates.",RT.keyword(null, "line"),Integer.valueOf(184),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_HANDLE_SSTABLE_RESULT = ((Var)(RT.var("norberix.backups.restore", "handle-sstable-result")));
	LINE_206 = ((Object)(Integer.valueOf(206)));
	ARGLISTS_HANDLE_SSTABLE_RESULT = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "req-id"), Symbol.intern(null, "req-status"))}))));
	META_HANDLE_SSTABLE_RESULT = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "req-id"), Symbol.intern(null, "req-status"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(206),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_IS_VALID_MAX_HEAP_SIZE = ((Var)(RT.var("norberix.backups.restore", "is-valid-max-heap-size")));
	LINE_221 = ((Object)(Integer.valueOf(221)));
	ARGLISTS_IS_VALID_MAX_HEAP_SIZE = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "heap-size-str"))}))));
	META_IS_VALID_MAX_HEAP_SIZE = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "heap-size-str"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(221),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_BUILD_SSTABLE_PROCESS = ((Var)(RT.var("norberix.backups.restore", "build-sstable-process")));
	LINE_229 = ((Object)(Integer.valueOf(229)));
	ARGLISTS_BUILD_SSTABLE_PROCESS = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "cmd"))}))));
	META_BUILD_SSTABLE_PROCESS = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "cmd"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(229),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_EXEC_SSTABLE_COMMAND = ((Var)(RT.var("norberix.backups.restore", "exec-sstable-command")));
	LINE_240 = ((Object)(Integer.valueOf(240)));
	ARGLISTS_EXEC_SSTABLE_COMMAND = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "cmd"), Symbol.intern(null, "req-id"), Symbol.intern(null, "prev-error"))}))));
	META_EXEC_SSTABLE_COMMAND = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "cmd"), Symbol.intern(null, "req-id"), Symbol.intern(null, "prev-error"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(240),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_GET_SSL_CMD_LIST = ((Var)(RT.var("norberix.backups.restore", "get-ssl-cmd-list")));
	LINE_272 = ((Object)(Integer.valueOf(272)));
	ARGLISTS_GET_SSL_CMD_LIST = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "cass-version"))}))));
	META_GET_SSL_CMD_LIST = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "cass-version"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(272),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_RUN_SSTABLE_LOADER = ((Var)(RT.var("norberix.backups.restore", "run-sstable-loader")));
	LINE_290 = ((Object)(Integer.valueOf(290)));
    }
    
    public static void initConstants1() {
	ARGLISTS_RUN_SSTABLE_LOADER = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "req-id"), Symbol.intern(null, "dir"), Symbol.intern(null, "target-node"), Symbol.intern(null, "target-node-version"), Symbol.intern(null, "throttle"), Symbol.intern(null, "excluded-nodes"))}))));
	META_RUN_SSTABLE_LOADER = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "req-id"), Symbol.intern(null, "dir"), Symbol.intern(null, "target-node"), Symbol.intern(null, "target-node-version"), Symbol.intern(null, "throttle"), Symbol.intern(null, "excluded-nodes"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(290),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_INDEX_SSTABLE_QMARK = ((Var)(RT.var("norberix.backups.restore", "index-sstable?")));
	LINE_326 = ((Object)(Integer.valueOf(326)));
	ARGLISTS_INDEX_SSTABLE_QMARK = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "component-map"))}))));
	META_INDEX_SSTABLE_QMARK = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "component-map"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(326),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_LINK_DB_FILES = ((Var)(RT.var("norberix.backups.restore", "link-db-files")));
	LINE_332 = ((Object)(Integer.valueOf(332)));
	ARGLISTS_LINK_DB_FILES = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "source-dir"), Symbol.intern(null, "target-dir"))}))));
	META_LINK_DB_FILES = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "source-dir"), Symbol.intern(null, "target-dir"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(332),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_SYMLINK_FILES = ((Var)(RT.var("norberix.backups.restore", "symlink-files")));
	LINE_343 = ((Object)(Integer.valueOf(343)));
	ARGLISTS_SYMLINK_FILES = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "keyspace"), Symbol.intern(null, "column-families"), Symbol.intern(null, "tag"), Symbol.intern(null, "link-dir"))}))));
	META_SYMLINK_FILES = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "keyspace"), Symbol.intern(null, "column-families"), Symbol.intern(null, "tag"), Symbol.intern(null, "link-dir"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "line"),Integer.valueOf(343),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_BUILD_CF_FILTER = ((Var)(RT.var("norberix.backups.restore", "build-cf-filter")));
	LINE_356 = ((Object)(Integer.valueOf(356)));
	ARGLISTS_BUILD_CF_FILTER = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "column-families"))}))));
	META_BUILD_CF_FILTER = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "column-families"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(356),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_GET_RESTORE_DATA = ((Var)(RT.var("norberix.backups.restore", "get-restore-data")));
	LINE_361 = ((Object)(Integer.valueOf(361)));
	ARGLISTS_GET_RESTORE_DATA = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "keyspace"), Symbol.intern(null, "column-families"), Symbol.intern(null, "destination"), Symbol.intern(null, "tag"), Symbol.intern(null, "running"), Symbol.intern(null, "host-id"))}))));
	META_GET_RESTORE_DATA = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "keyspace"), Symbol.intern(null, "column-families"), Symbol.intern(null, "destination"), Symbol.intern(null, "tag"), Symbol.intern(null, "running"), Symbol.intern(null, "host-id"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(361),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_START_REPORT_FUNCTION = ((Var)(RT.var("norberix.backups.restore", "start-report-function!")));
	LINE_379 = ((Object)(Integer.valueOf(379)));
	ARGLISTS_START_REPORT_FUNCTION = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "report-fn"), Symbol.intern(null, "restore-data"), Symbol.intern(null, "keyspace"), Symbol.intern(null, "destination-id"))}))));
	META_START_REPORT_FUNCTION = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "report-fn"), Symbol.intern(null, "restore-data"), Symbol.intern(null, "keyspace"), Symbol.intern(null, "destination-id"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(379),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_GET_UNUSED_TEMP_SSTABLE_NAME = ((Var)(RT.var("norberix.backups.restore", "get-unused-temp-sstable-name")));

	LINE_386 = ((Object)(Integer.valueOf(386)));
	ARGLISTS_GET_UNUSED_TEMP_SSTABLE_NAME = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "tmp-path"), Symbol.intern(null, "sstable"), Symbol.intern(null, "collision-map"))}))));
	META_GET_UNUSED_TEMP_SSTABLE_NAME = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "tmp-path"), Symbol.intern(null, "sstable"), Symbol.intern(null, "collision-map"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(386),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_DOWNLOAD_FROM_DESTINATION = ((Var)(RT.var("norberix.backups.restore", "download-from-destination")));
	LINE_420 = ((Object)(Integer.valueOf(420)));
	ARGLISTS_DOWNLOAD_FROM_DESTINATION = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "destination-id"), Symbol.intern(null, "tmp-path"), Symbol.intern(null, "keyspace"), Symbol.intern(null, "column-families"), Symbol.intern(null, "tag"), Symbol.intern(null, "parent_req"), Symbol.intern(null, "host-ids"))}))));
	META_DOWNLOAD_FROM_DESTINATION = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "destination-id"), Symbol.intern(null, "tmp-path"), Symbol.intern(null, "keyspace"), Symbol.intern(null, "column-families"), Symbol.intern(null, "tag"), Symbol.intern(null, "parent_req"), Symbol.intern(null, "host-ids"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(420),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_BUILD_TEMP_DIRS = ((Var)(RT.var("norberix.backups.restore", "build-temp-dirs")));
	LINE_489 = ((Object)(Integer.valueOf(489)));
	ARGLISTS_BUILD_TEMP_DIRS = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "tmp-dir"), Symbol.intern(null, "keyspace"), Symbol.intern(null, "column-families"), Symbol.intern(null, "tag")), RT.vector(Symbol.intern(null, "tmp-dir"), Symbol.intern(null, "keyspace"), Symbol.intern(null, "column-families"), Symbol.intern(null, "tag"), Symbol.intern(null, "destination"), Symbol.intern(null, "parent_req"), Symbol.intern(null, "host-ids"))}))));
	META_BUILD_TEMP_DIRS = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "tmp-dir"), Symbol.intern(null, "keyspace"), Symbol.intern(null, "column-families"), Symbol.intern(null, "tag")), RT.vector(Symbol.intern(null, "tmp-dir"), Symbol.intern(null, "keyspace"), Symbol.intern(null, "column-families"), Symbol.intern(null, "tag"), Symbol.intern(null, "destination"), Symbol.intern(null, "parent_req"), Symbol.intern(null, "host-ids"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "doc"),"Takes a keyspace, list of column families, and snapshot tag and creates\n  a temporary directory with symbolic links to the relevant sstables from that\n  snapshot. This is necessary to create the correct directory structure for\n  the sstableloader to work properly.\n\n  The directory structure will resemple:\n  /<tmp-dir>/opsc-restoreXXXXXX/<keyspace>/snapshots/\n\n  Inside of that directory will be all of the sstables we are going to bulkload.",RT.keyword(null, "line"),Integer.valueOf(489),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_EMPTY_DIR_QMARK = ((Var)(RT.var("norberix.backups.restore", "empty-dir?")));
	LINE_508 = ((Object)(Integer.valueOf(508)));
	ARGLISTS_EMPTY_DIR_QMARK = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "dir"))}))));
	META_EMPTY_DIR_QMARK = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "dir"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(508),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_GET_KEYSPACE_DIRS = ((Var)(RT.var("norberix.backups.restore", "get-keyspace-dirs")));
	LINE_511 = ((Object)(Integer.valueOf(511)));
	ARGLISTS_GET_KEYSPACE_DIRS = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "data-dirs"), Symbol.intern(null, "keyspace"))}))));
	META_GET_KEYSPACE_DIRS = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "data-dirs"), Symbol.intern(null, "keyspace"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(511),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_GET_SSTABLE_FORMATS = ((Var)(RT.var("norberix.backups.restore", "get-sstable-formats")));
	LINE_520 = ((Object)(Integer.valueOf(520)));
	ARGLISTS_GET_SSTABLE_FORMATS = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "dirs"))}))));
	META_GET_SSTABLE_FORMATS = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "dirs"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(520),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_GET_LATEST_SSTABLE_FORMAT = ((Var)(RT.var("norberix.backups.restore", "get-latest-sstable-format")));
	LINE_535 = ((Object)(Integer.valueOf(535)));
	ARGLISTS_GET_LATEST_SSTABLE_FORMAT = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "dirs"))}))));
	META_GET_LATEST_SSTABLE_FORMAT = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "dirs"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(535),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_COMPARE_SSTABLE_FORMATS = ((Var)(RT.var("norberix.backups.restore", "compare-sstable-formats")));
	LINE_545 = ((Object)(Integer.valueOf(545)));
	ARGLISTS_COMPARE_SSTABLE_FORMATS = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "sstable-formats"))}))));
	META_COMPARE_SSTABLE_FORMATS = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "sstable-formats"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(545),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_SSTABLE_VERSION_FOR_TAG = ((Var)(RT.var("norberix.backups.restore", "sstable-version-for-tag")));
	LINE_560 = ((Object)(Integer.valueOf(560)));
	ARGLISTS_SSTABLE_VERSION_FOR_TAG = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "destination"), Symbol.intern(null, "tag"), Symbol.intern(null, "keyspace"), Symbol.intern(null, "host"))}))));
	META_SSTABLE_VERSION_FOR_TAG = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "destination"), Symbol.intern(null, "tag"), Symbol.intern(null, "keyspace"), Symbol.intern(null, "host"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(560),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_SSTABLES_COMPATIBLE_QMARK = ((Var)(RT.var("norberix.backups.restore", "sstables-compatible?")));
	LINE_570 = ((Object)(Integer.valueOf(570)));
	ARGLISTS_SSTABLES_COMPATIBLE_QMARK = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "keyspace"), Symbol.intern(null, "tag")), RT.vector(Symbol.intern(null, "keyspace"), Symbol.intern(null, "tag"), Symbol.intern(null, "destination"), Symbol.intern(null, "restore-host-ids"))}))));
	META_SSTABLES_COMPATIBLE_QMARK = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "keyspace"), Symbol.intern(null, "tag")), RT.vector(Symbol.intern(null, "keyspace"), Symbol.intern(null, "tag"), Symbol.intern(null, "destination"), Symbol.intern(null, "restore-host-ids"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "doc"),"Checks the sstables of the given restore tag for compatibility with the version of cassandra\n  we're restoring to. If the sstables are not compatible, returns false.",RT.keyword(null, "line"),Integer.valueOf(570),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_CREATE_SOLR_CORE = ((Var)(RT.var("norberix.backups.restore", "create-solr-core")));
	LINE_586 = ((Object)(Integer.valueOf(586)));
	ARGLISTS_CREATE_SOLR_CORE = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "opts-map"))}))));
	META_CREATE_SOLR_CORE = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "opts-map"))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(586),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
	VAR_RESTORE = ((Var)(RT.var("norberix.backups.restore", "restore")));
	LINE_604 = ((Object)(Integer.valueOf(604)));
	ARGLISTS_RESTORE = ((Object)(PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.map(RT.keyword(null, "keys"),RT.vector(Symbol.intern(null, "req-id"), Symbol.intern(null, "keyspace"), Symbol.intern(null, "column-families"), Symbol.intern(null, "tag"), Symbol.intern(null, "target-node"), Symbol.intern(null, "target-node-version"), Symbol.intern(null, "throttle"), Symbol.intern(null, "excluded-nodes"), Symbol.intern(null, "destination"), Symbol.intern(null, "parent_req"), Symbol.intern(null, "restore-host-ids"))))}))));
	META_RESTORE = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.map(RT.keyword(null, "keys"),RT.vector(Symbol.intern(null, "req-id"), Symbol.intern(null, "keyspace"), Symbol.intern(null, "column-families"), Symbol.intern(null, "tag"), Symbol.intern(null, "target-node"), Symbol.intern(null, "target-node-version"), Symbol.intern(null, "throttle"), Symbol.intern(null, "excluded-nodes"), Symbol.intern(null, "destination"), Symbol.intern(null, "parent_req"), Symbol.intern(null, "restore-host-ids"))))})),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "line"),Integer.valueOf(604),RT.keyword(null, "file"),"norberix/backups/restore.clj")));
    }
    
    static {
	try {
	    initConstants0();
	    initConstants1();
	    clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.backups.restore__init").getClassLoader());
	    try {
		load();
	    } finally {
		Var.popThreadBindings();
	    }
	} catch(Throwable error) {
	    throw rethrow(error);
	}
    }    
    public static void load() {
	{
	    try {
		((IFn)(IN_NS_VAR.getRawRoot())).invoke(NS_SYMBOL);
		((IFn)(new norberix.backups.restore$loading__4910__auto__())).invoke();
		if(!((Symbol)NS_SYMBOL).equals(CLOJURE_CORE_SYMBOL)) {
		    LockingTransaction.runInTransaction(((Callable)(new norberix.backups.restore$fn__14171())));
		}
		{
		    Var p__$1 = VAR_GET_DISPATCH_KEY;
		    p__$1.setMeta(((IPersistentMap)(META_GET_DISPATCH_KEY)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$get_dispatch_key_based_on_c_version())));
		}
		((IFn)(new norberix.backups.restore$fn__14176())).invoke();
		((MultiFn)(VAR_GET_NODE_PROGRESS_MATCHER.getRawRoot())).addMethod(KW_C_2_1_0,((IFn)(new norberix.backups.restore$fn__14182())));
		((MultiFn)(VAR_GET_NODE_PROGRESS_MATCHER.getRawRoot())).addMethod(KW_DEFAULT,((IFn)(new norberix.backups.restore$fn__14184())));
		{
		    Var p__$1 = VAR_PARSE_NODE_PROGRESS;
		    p__$1.setMeta(((IPersistentMap)(META_PARSE_NODE_PROGRESS)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$parse_node_progress())));
		}
		{
		    Var p__$1 = VAR_FIX_CURRENT_RATE;
		    p__$1.setMeta(((IPersistentMap)(META_FIX_CURRENT_RATE)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$fix_current_rate())));
		}
		((IFn)(new norberix.backups.restore$fn__14189())).invoke();
		((MultiFn)(VAR_GET_TOTAL_PROGRESS_MATCHER.getRawRoot())).addMethod(KW_C_2_1_0,((IFn)(new norberix.backups.restore$fn__14195())));
		((MultiFn)(VAR_GET_TOTAL_PROGRESS_MATCHER.getRawRoot())).addMethod(KW_DEFAULT,((IFn)(new norberix.backups.restore$fn__14197())));
		{
		    Var p__$1 = VAR_PARSE_TOTAL_PROGRESS;
		    p__$1.setMeta(((IPersistentMap)(META_PARSE_TOTAL_PROGRESS)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$parse_total_progress())));
		}
		{
		    Var p__$1 = VAR_SPLIT_PARTS;
		    p__$1.setMeta(((IPersistentMap)(META_SPLIT_PARTS)));
		    p__$1.bindRoot(((Object)(((IFn)(VAR_FNIL.getRawRoot())).invoke(((IFn)(VAR_PARTIAL.getRawRoot())).invoke(VAR_RE_SEQ.getRawRoot(),BRACKET_PART_PATTERN),""))));
		}
		((IFn)(new norberix.backups.restore$fn__14201())).invoke();
		((MultiFn)(VAR_GET_PROGRESS_PARTS.getRawRoot())).addMethod(KW_DEFAULT,((IFn)(new norberix.backups.restore$fn__14207())));
		((MultiFn)(VAR_GET_PROGRESS_PARTS.getRawRoot())).addMethod(KW_C_2_1_0,((IFn)(new norberix.backups.restore$fn__14209())));
		{
		    Var p__$1 = VAR_PARSE_PROGRESS;
		    p__$1.setMeta(((IPersistentMap)(META_PARSE_PROGRESS)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$parse_progress())));
		}
		{
		    Var p__$1 = VAR_PARSE_FAILURE;
		    p__$1.setMeta(((IPersistentMap)(META_PARSE_FAILURE)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$parse_failure())));
		}
		{
		    Var p__$1 = VAR_PARSE_SKIPPED_FILES;
		    p__$1.setMeta(((IPersistentMap)(META_PARSE_SKIPPED_FILES)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$parse_skipped_files())));
		}
		{
		    Var p__$1 = VAR_PARSE_INDEX_BUILD;
		    p__$1.setMeta(((IPersistentMap)(META_PARSE_INDEX_BUILD)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$parse_index_build())));
		}
		{
		    Var p__$1 = VAR_BULKLOAD_INPUT_PARSER;
		    p__$1.setMeta(((IPersistentMap)(META_BULKLOAD_INPUT_PARSER)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$bulkload_input_parser())));
		}
		{
		    Var p__$1 = VAR_MERGE_LOAD_STATUS;
		    p__$1.setMeta(((IPersistentMap)(META_MERGE_LOAD_STATUS)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$merge_load_status())));
		}
		{
		    Var p__$1 = VAR_HANDLE_ERR_STREAM;
		    p__$1.setMeta(((IPersistentMap)(META_HANDLE_ERR_STREAM)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$handle_err_stream())));
		}
		{
		    Var p__$1 = VAR_HANDLE_INPUT_STREAM;
		    p__$1.setMeta(((IPersistentMap)(META_HANDLE_INPUT_STREAM)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$handle_input_stream())));
		}
		{
		    Var p__$1 = VAR_FIND_SSTABLELOADER;
		    p__$1.setMeta(((IPersistentMap)(META_FIND_SSTABLELOADER)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$find_sstableloader())));
		}
		{
		    Var p__$1 = VAR_FETCH_SSTABLE_PROC_RESULTS;
		    p__$1.setMeta(((IPersistentMap)(META_FETCH_SSTABLE_PROC_RESULTS)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$fetch_sstable_proc_results())));
		}
		{
		    Var p__$1 = VAR_HANDLE_SSTABLE_RESULT;
		    p__$1.setMeta(((IPersistentMap)(META_HANDLE_SSTABLE_RESULT)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$handle_sstable_result())));
		}
		{
		    Var p__$1 = VAR_IS_VALID_MAX_HEAP_SIZE;
		    p__$1.setMeta(((IPersistentMap)(META_IS_VALID_MAX_HEAP_SIZE)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$is_valid_max_heap_size())));
		}
		{
		    Var p__$1 = VAR_BUILD_SSTABLE_PROCESS;
		    p__$1.setMeta(((IPersistentMap)(META_BUILD_SSTABLE_PROCESS)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$build_sstable_process())));
		}
		{
		    Var p__$1 = VAR_EXEC_SSTABLE_COMMAND;
		    p__$1.setMeta(((IPersistentMap)(META_EXEC_SSTABLE_COMMAND)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$exec_sstable_command())));
		}
		{
		    Var p__$1 = VAR_GET_SSL_CMD_LIST;
		    p__$1.setMeta(((IPersistentMap)(META_GET_SSL_CMD_LIST)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$get_ssl_cmd_list())));
		}
		{
		    Var p__$1 = VAR_RUN_SSTABLE_LOADER;
		    p__$1.setMeta(((IPersistentMap)(META_RUN_SSTABLE_LOADER)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$run_sstable_loader())));
		}
		{
		    Var p__$1 = VAR_INDEX_SSTABLE_QMARK;
		    p__$1.setMeta(((IPersistentMap)(META_INDEX_SSTABLE_QMARK)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$index_sstable_QMARK_())));
		}
		{
		    Var p__$1 = VAR_LINK_DB_FILES;
		    p__$1.setMeta(((IPersistentMap)(META_LINK_DB_FILES)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$link_db_files())));
		}
		{
		    Var p__$1 = VAR_SYMLINK_FILES;
		    p__$1.setMeta(((IPersistentMap)(META_SYMLINK_FILES)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$symlink_files())));
		}
		{
		    Var p__$1 = VAR_BUILD_CF_FILTER;
		    p__$1.setMeta(((IPersistentMap)(META_BUILD_CF_FILTER)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$build_cf_filter())));
		}
		{
		    Var p__$1 = VAR_GET_RESTORE_DATA;
		    p__$1.setMeta(((IPersistentMap)(META_GET_RESTORE_DATA)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$get_restore_data())));
		}
		{
		    Var p__$1 = VAR_START_REPORT_FUNCTION;
		    p__$1.setMeta(((IPersistentMap)(META_START_REPORT_FUNCTION)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$start_report_function_BANG_())));
		}
		{
		    Var p__$1 = VAR_GET_UNUSED_TEMP_SSTABLE_NAME;
		    p__$1.setMeta(((IPersistentMap)(META_GET_UNUSED_TEMP_SSTABLE_NAME)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$get_unused_temp_sstable_name())));
		}
		{
		    Var p__$1 = VAR_DOWNLOAD_FROM_DESTINATION;
		    p__$1.setMeta(((IPersistentMap)(META_DOWNLOAD_FROM_DESTINATION)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$download_from_destination())));
		}
		{
		    Var p__$1 = VAR_BUILD_TEMP_DIRS;
		    p__$1.setMeta(((IPersistentMap)(META_BUILD_TEMP_DIRS)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$build_temp_dirs())));
		}
		{
		    Var p__$1 = VAR_EMPTY_DIR_QMARK;
		    p__$1.setMeta(((IPersistentMap)(META_EMPTY_DIR_QMARK)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$empty_dir_QMARK_())));
		}
		{
		    Var p__$1 = VAR_GET_KEYSPACE_DIRS;
		    p__$1.setMeta(((IPersistentMap)(META_GET_KEYSPACE_DIRS)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$get_keyspace_dirs())));
		}
		{
		    Var p__$1 = VAR_GET_SSTABLE_FORMATS;
		    p__$1.setMeta(((IPersistentMap)(META_GET_SSTABLE_FORMATS)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$get_sstable_formats())));
		}
		{
		    Var p__$1 = VAR_GET_LATEST_SSTABLE_FORMAT;
		    p__$1.setMeta(((IPersistentMap)(META_GET_LATEST_SSTABLE_FORMAT)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$get_latest_sstable_format())));
		}
		{
		    Var p__$1 = VAR_COMPARE_SSTABLE_FORMATS;
		    p__$1.setMeta(((IPersistentMap)(META_COMPARE_SSTABLE_FORMATS)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$compare_sstable_formats())));
		}
		{
		    Var p__$1 = VAR_SSTABLE_VERSION_FOR_TAG;
		    p__$1.setMeta(((IPersistentMap)(META_SSTABLE_VERSION_FOR_TAG)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$sstable_version_for_tag())));
		}
		{
		    Var p__$1 = VAR_SSTABLES_COMPATIBLE_QMARK;
		    p__$1.setMeta(((IPersistentMap)(META_SSTABLES_COMPATIBLE_QMARK)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$sstables_compatible_QMARK_())));
		}
		{
		    Var p__$1 = VAR_CREATE_SOLR_CORE;
		    p__$1.setMeta(((IPersistentMap)(META_CREATE_SOLR_CORE)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$create_solr_core())));
		}
		{
		    Var p__$1 = VAR_RESTORE;
		    p__$1.setMeta(((IPersistentMap)(META_RESTORE)));
		    p__$1.bindRoot(((Object)(new norberix.backups.restore$restore())));
		}
	    } catch(Throwable error) {
		throw rethrow(error);
	    }
	}
    }
    private static <T extends Throwable> java.lang.RuntimeException rethrow(Throwable ex) throws T {
	throw ((T)(ex));
    }
}
