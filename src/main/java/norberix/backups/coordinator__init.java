/*
 * Sets up the Clojure namespace norberix.backups.coordinator when this class is initialized. The
 * static block first fills the static fields with vars, symbols, keywords and metadata maps. It
 * then pushes a namespace and class-loader binding, runs load, and pops the binding in a finally.
 * load switches into the namespace, runs the loading function, and binds each function var's root
 * to a new instance of its function class, attaching the metadata built earlier. The fields are
 * written once by __init0 and read by load, so __init0 must run first.
 */
package norberix.backups;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class coordinator__init {
  /**
   * Vars resolved in __init0; load reads them to set metadata and bind roots, so they stay null
   * until __init0 has run.
   */
  public static  Var inNsVar, listLocalClogsVar, listClogsFromDestVar, listLocalSnapshotsVar, listSnapshotsFromDestVar, snapshotToRestoreVar, getLastClogTimestampVar;
  /**
   * nsSymbol names this namespace; each *Meta map holds :arglists, :column, :line and :file for
   * one var.
   */
  public static  AFn nsSymbol, clojureCoreSymbol, listLocalClogsMeta, listClogsFromDestMeta, listLocalSnapshotsMeta, listSnapshotsFromDestMeta, snapshotToRestoreMeta, getLastClogTimestampMeta;
  public static  Keyword fileKeyword, columnKeyword, lineKeyword, arglistsKeyword;
  public static  Object columnValue, lineValue;
  public static Object arglistsNoArgs;
  public static Object listClogsFromDestLine;
  public static Object listClogsFromDestArglists;
  public static Object listLocalSnapshotsLine;
  public static Object listLocalSnapshotsArglists;
  public static Object listSnapshotsFromDestLine;
  public static Object listSnapshotsFromDestArglists;
  public static Object snapshotToRestoreLine;
  public static Object snapshotToRestoreArglists;
  public static Object getLastClogTimestampLine;
  public static Object getLastClogTimestampArglists;
  /**
   * Must run after __init0, because it dereferences the static fields. Any Throwable is rethrown
   * unchanged through Util.sneakyThrow, so callers see the original exception without a throws
   * clause.
   */
  public static void load() {
    try {
      ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
      ((IFn)new coordinator$loading__4910__auto__()).invoke();
      // The transactional function is skipped only when this namespace is clojure.core itself;
      // since nsSymbol differs from clojureCoreSymbol here, it runs.
      if(!((Symbol)nsSymbol).equals(clojureCoreSymbol))
        LockingTransaction.runInTransaction((Callable)new coordinator$fn__14143());
      // Each var gets its metadata before its root is bound, so by the time the function is
      // callable it already carries its arglists and source position.
      Var listLocalClogs = listLocalClogsVar;
      listLocalClogs.setMeta((IPersistentMap)listLocalClogsMeta);
      listLocalClogs.bindRoot(new coordinator$list_local_clogs());
      Var listClogsFromDest = listClogsFromDestVar;
      listClogsFromDest.setMeta((IPersistentMap)listClogsFromDestMeta);
      listClogsFromDest.bindRoot(new coordinator$list_clogs_from_dest());
      Var listLocalSnapshots = listLocalSnapshotsVar;
      listLocalSnapshots.setMeta((IPersistentMap)listLocalSnapshotsMeta);
      listLocalSnapshots.bindRoot(new coordinator$list_local_snapshots());
      Var listSnapshotsFromDest = listSnapshotsFromDestVar;
      listSnapshotsFromDest.setMeta((IPersistentMap)listSnapshotsFromDestMeta);
      listSnapshotsFromDest.bindRoot(new coordinator$list_snapshots_from_dest());
      Var snapshotToRestore = snapshotToRestoreVar;
      snapshotToRestore.setMeta((IPersistentMap)snapshotToRestoreMeta);
      snapshotToRestore.bindRoot(new coordinator$snapshot_to_restore());
      Var getLastClogTimestamp = getLastClogTimestampVar;
      getLastClogTimestamp.setMeta((IPersistentMap)getLastClogTimestampMeta);
      getLastClogTimestamp.bindRoot(new coordinator$get_last_clog_timestamp());
      // Takes a snapshot and sends it to the destinations opscenterd names (POST /ops/take-snapshot).
      RT.var("norberix.backups.coordinator", "take-snapshot").bindRoot(new coordinator$take_snapshot());
    } catch(Throwable e) { throw Util.sneakyThrow(e);}
  }
  /**
   * Resolves every var, symbol and keyword and builds the metadata maps. RT.var interns a var that
   * does not yet exist, so this succeeds before any function of the namespace is defined.
   */
  public static void __init0() {
    inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
    nsSymbol = ((AFn)(Symbol.intern(null, "norberix.backups.coordinator")));
    clojureCoreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
    listLocalClogsVar = ((Var)(RT.var("norberix.backups.coordinator", "list-local-clogs")));
    fileKeyword = ((Keyword)(RT.keyword(null, "file")));
    columnKeyword = ((Keyword)(RT.keyword(null, "column")));
    columnValue = 1;
    lineKeyword = ((Keyword)(RT.keyword(null, "line")));
    lineValue = 13;
    arglistsKeyword = ((Keyword)(RT.keyword(null, "arglists")));
    // An arglists value of '([]) marks a function that takes no arguments.
    arglistsNoArgs = PersistentList.create(Arrays.asList(new Object[] {RT.vector() }));
    // The map is built inline from the same literal values as the fields above, not from those
    // fields.
    listLocalClogsMeta = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector()})),RT.keyword(null, "column"),1,RT.keyword(null, "line"),13,RT.keyword(null, "file"),"norberix/backups/coordinator.clj"));

    listClogsFromDestVar = ((Var)(RT.var("norberix.backups.coordinator", "list-clogs-from-dest")));
    listClogsFromDestLine = 18;
    // '([destination]) records a single parameter named destination.
    listClogsFromDestArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "destination")) }));
    listClogsFromDestMeta = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "destination"))})),RT.keyword(null, "column"),1,RT.keyword(null, "line"),18,RT.keyword(null, "file"),"norberix/backups/coordinator.clj"));

    listLocalSnapshotsVar = ((Var)(RT.var("norberix.backups.coordinator", "list-local-snapshots")));
    listLocalSnapshotsLine = 25;
    listLocalSnapshotsArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector() }));
    listLocalSnapshotsMeta = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector()})),RT.keyword(null, "column"),1,RT.keyword(null, "line"),25,RT.keyword(null, "file"),"norberix/backups/coordinator.clj"));

    listSnapshotsFromDestVar = ((Var)(RT.var("norberix.backups.coordinator", "list-snapshots-from-dest")));
    listSnapshotsFromDestLine = 31;
    listSnapshotsFromDestArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "destination")) }));
    listSnapshotsFromDestMeta = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "destination"))})),RT.keyword(null, "column"),1,RT.keyword(null, "line"),31,RT.keyword(null, "file"),"norberix/backups/coordinator.clj"));

    snapshotToRestoreVar = ((Var)(RT.var("norberix.backups.coordinator", "snapshot-to-restore")));
    snapshotToRestoreLine = 37;
    // '([pit destinations]) records two parameters, in that order.
    snapshotToRestoreArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "pit"), Symbol.intern(null, "destinations")) }));
    snapshotToRestoreMeta = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "pit"), Symbol.intern(null, "destinations"))})),RT.keyword(null, "column"),1,RT.keyword(null, "line"),37,RT.keyword(null, "file"),"norberix/backups/coordinator.clj"));

    getLastClogTimestampVar = ((Var)(RT.var("norberix.backups.coordinator", "get-last-clog-timestamp")));
    getLastClogTimestampLine = 46;
    getLastClogTimestampArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "destinations")) }));
    getLastClogTimestampMeta = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "destinations"))})),RT.keyword(null, "column"),1,RT.keyword(null, "line"),46,RT.keyword(null, "file"),"norberix/backups/coordinator.clj"));

  }
  static{
    try {
      __init0();
      // Pushes thread bindings for the current namespace and for this class's loader, so code run
      // by load resolves classes through that loader.
      Compiler.pushNSandLoader(Class.forName("norberix.backups.coordinator__init").getClassLoader());
      try {
        load();
      } finally {
        // Runs even when load throws, so the thread never keeps the bindings pushed above after
        // initialization.
        Var.popThreadBindings();
      }
    } catch(Throwable e) { throw Util.sneakyThrow(e);}
  }
}
