/*
 * Sets up a Clojure namespace on the JVM. It looks up each of the namespace's vars, builds a
 * metadata map for each one (argument lists, column, line and source file), and installs a
 * function object as each var's root value. The static initializer drives the work in a fixed
 * order: __init0 fills the static fields, a class loader and namespace are pushed as thread
 * bindings, load switches into the namespace and binds the ten vars, and the bindings are popped
 * even when loading fails. The namespace functions are reachable through these vars only once this
 * class has been initialized.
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

/**
 * All state and all work here are static, so initializing the class is what loads the namespace.
 */
public class cleanup__init
{
  /**
   * The clojure.core/in-ns var, whose root value load calls to switch the current namespace.
   */
  public static Var inNsVar;
  /**
   * Symbol naming this namespace. It is passed to in-ns and compared against clojureCoreSymbol.
   */
  public static AFn nsSymbol;
  public static AFn clojureCoreSymbol;
  /**
   * Each *Var field holds the interned var for one namespace function. The matching *Meta field
   * holds the map that load attaches to that var with setMeta before binding its root.
   */
  public static Var isTagActiveVar;
  public static Keyword fileKeyword;
  public static Keyword columnKeyword;
  /**
   * The column, line and arglists values for is-tag-active? also appear inside isTagActiveMeta,
   * and that map is what load attaches to the var.
   */
  public static Object isTagActiveColumn;
  public static Keyword lineKeyword;
  public static Object isTagActiveLine;
  public static Keyword arglistsKeyword;
  public static Object isTagActiveArglists;
  public static AFn isTagActiveMeta;
  public static Var setTablesInBackupVar;
  public static Object setTablesLine;
  public static Object setTablesArglists;
  public static AFn setTablesInBackupMeta;
  public static Var clearSnapshotFromDirsVar;
  public static Object clearSnapshotFromDirsLine;
  public static Object clearSnapshotFromDirsArglists;
  public static AFn clearSnapshotFromDirsMeta;
  public static Var clearSnapshotsVar;
  /**
   * clear-snapshots is the only var in this class whose column value is 4 rather than 3.
   */
  public static Object clearSnapshotsColumn;
  public static Object clearSnapshotsLine;
  /**
   * Records two argument lists, so the arglists metadata for clear-snapshots lists two arities.
   */
  public static Object clearSnapshotsArglists;
  public static AFn clearSnapshotsMeta;
  public static Var snapshotStagingCleanupVar;
  public static Object snapshotStagingCleanupLine;
  public static Object snapshotStagingCleanupArglists;
  public static AFn snapshotStagingCleanupMeta;
  public static Var snapshotDestinationCleanupVar;
  public static Object snapshotDestinationCleanupLine;
  public static Object snapshotDestinationCleanupArglists;
  public static AFn snapshotDestinationCleanupMeta;
  public static Var snapshotCleanupVar;
  public static Object snapshotCleanupLine;
  public static Object snapshotCleanupArglists;
  public static AFn snapshotCleanupMeta;
  public static Var findExpiredCommitlogsVar;
  public static Object findExpiredCommitlogsLine;
  public static Object findExpiredCommitlogsArglists;
  public static AFn findExpiredCommitlogsMeta;
  public static Var pitStagingCleanupVar;
  public static Object pitStagingCleanupLine;
  public static Object pitStagingCleanupArglists;
  public static AFn pitStagingCleanupMeta;
  public static Var pitDestinationCleanupVar;
  public static Object pitDestinationCleanupLine;
  public static Object pitDestinationCleanupArglists;
  public static AFn pitDestinationCleanupMeta;

  /**
   * Depends on __init0 having already filled every static field. It is called from the static
   * block while the loader bindings are pushed, and those bindings are what in-ns changes.
   */
  public static void load()
    {
      try
        {
        // getRawRoot reads the var's root value directly and does not look for a thread-local
        // binding.
        IFn inNs = (IFn)inNsVar.getRawRoot();
        
        // Makes this namespace current, creating it if it does not exist, so the steps below run
        // with it as the current namespace.
        inNs.invoke(nsSymbol);
        ((IFn)new cleanup$loading__4910__auto__()).invoke();
        
        // register the namespace unless it is clojure.core itself
        if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
          // nsSymbol and clojureCoreSymbol are fixed, different constants, so this branch is
          // always taken here. The work runs inside an STM ref transaction, which the runtime
          // retries if it conflicts with another transaction.
          LockingTransaction.runInTransaction((Callable)new cleanup$fn__14450());
        }
        
        // A local copy of the static field with the same name. The same copy, setMeta, bindRoot
        // pattern repeats for every var below.
        Var isTagActiveVar = cleanup__init.isTagActiveVar;
        
        // Replaces the var's metadata with the map built in __init0, so tools that read the var
        // see its arglists and source position.
        isTagActiveVar.setMeta((IPersistentMap)isTagActiveMeta);
        
        // Installs a fresh function instance as the root value. Calls through the var see it from
        // then on, except on threads that hold their own binding of the var.
        isTagActiveVar.bindRoot(new cleanup$is_tag_active_QMARK_());
        
        
        Var setTablesInBackupVar = cleanup__init.setTablesInBackupVar;
        
        setTablesInBackupVar.setMeta((IPersistentMap)setTablesInBackupMeta);
        
        setTablesInBackupVar.bindRoot(new cleanup$set_tables_in_backup_BANG_());
        
        
        Var clearSnapshotFromDirsVar = cleanup__init.clearSnapshotFromDirsVar;
        
        clearSnapshotFromDirsVar.setMeta((IPersistentMap)clearSnapshotFromDirsMeta);
        
        clearSnapshotFromDirsVar.bindRoot(new cleanup$clear_snapshot_from_dirs());
        
        
        Var clearSnapshotsVar = cleanup__init.clearSnapshotsVar;
        
        clearSnapshotsVar.setMeta((IPersistentMap)clearSnapshotsMeta);
        
        clearSnapshotsVar.bindRoot(new cleanup$clear_snapshots());
        
        
        Var snapshotStagingCleanupVar = cleanup__init.snapshotStagingCleanupVar;
        
        snapshotStagingCleanupVar.setMeta((IPersistentMap)snapshotStagingCleanupMeta);
        
        snapshotStagingCleanupVar.bindRoot(new cleanup$snapshot_staging_cleanup());
        
        
        Var snapshotDestinationCleanupVar = cleanup__init.snapshotDestinationCleanupVar;
        
        snapshotDestinationCleanupVar.setMeta((IPersistentMap)snapshotDestinationCleanupMeta);
        
        snapshotDestinationCleanupVar.bindRoot(new cleanup$snapshot_destination_cleanup());
        
        
        Var snapshotCleanupVar = cleanup__init.snapshotCleanupVar;
        
        snapshotCleanupVar.setMeta((IPersistentMap)snapshotCleanupMeta);
        
        snapshotCleanupVar.bindRoot(new cleanup$snapshot_cleanup());
        
        
        Var findExpiredCommitlogsVar = cleanup__init.findExpiredCommitlogsVar;
        
        findExpiredCommitlogsVar.setMeta((IPersistentMap)findExpiredCommitlogsMeta);
        
        findExpiredCommitlogsVar.bindRoot(new cleanup$find_expired_commitlogs());
        
        
        Var pitStagingCleanupVar = cleanup__init.pitStagingCleanupVar;
        
        pitStagingCleanupVar.setMeta((IPersistentMap)pitStagingCleanupMeta);
        
        pitStagingCleanupVar.bindRoot(new cleanup$pit_staging_cleanup());
        
        
        Var pitDestinationCleanupVar = cleanup__init.pitDestinationCleanupVar;
        
        pitDestinationCleanupVar.setMeta((IPersistentMap)pitDestinationCleanupMeta);
        
        // Last binding: after it returns, every var this class holds has both metadata and a root
        // value.
        pitDestinationCleanupVar.bindRoot(new cleanup$pit_destination_cleanup());
        }
      catch (Throwable t)
        {
          // sneakyThrow rethrows the Throwable unchanged, checked or not, so load needs no throws
          // clause and callers see the original exception.
          throw Util.sneakyThrow(t);
        }
    }
    /**
     * Fills every static field. It must run before load, because load dereferences these fields
     * and would fail with a NullPointerException on any that are still null.
     */
    public static void __init0()
    {
      // RT.var returns the var interned under the given namespace and name, creating it if it is
      // absent.
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsSymbol = (AFn)Symbol.intern(null, "norberix.backups.cleanup");
      
      clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
      
      // If the var does not exist yet, interning it here creates it unbound. load gives it a root
      // value later.
      isTagActiveVar = (Var)RT.var("norberix.backups.cleanup", "is-tag-active?");
      
      fileKeyword = (Keyword)RT.keyword(null, "file");
      
      columnKeyword = (Keyword)RT.keyword(null, "column");
      
      // Assigning an int literal to an Object field autoboxes it, so this field holds Integer 3.
      isTagActiveColumn = 3;
      lineKeyword = (Keyword)RT.keyword(null, "line");
      
      isTagActiveLine = 20;
      arglistsKeyword = (Keyword)RT.keyword(null, "arglists");
      
      // A list holding one vector, [expire-date tag], which is the :arglists shape Clojure uses:
      // one vector per arity inside a list.
      isTagActiveArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector((Object)Symbol.intern(null, "expire-date"), (Object)Symbol.intern(null, "tag")) }));
      
      isTagActiveMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector((Object)Symbol.intern(null, "expire-date"), (Object)Symbol.intern(null, "tag")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 20, RT.keyword(null, "file"), "norberix/backups/cleanup.clj" });
      
      setTablesInBackupVar = (Var)RT.var("norberix.backups.cleanup", "set-tables-in-backup!");
      
      setTablesLine = 23;
      
      // One arity with three arguments: accum-atom, data-dirs and file-path.
      setTablesArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector((Object)Symbol.intern(null, "accum-atom"), (Object)Symbol.intern(null, "data-dirs"), (Object)Symbol.intern(null, "file-path")) }));
      
      setTablesInBackupMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector((Object)Symbol.intern(null, "accum-atom"), (Object)Symbol.intern(null, "data-dirs"), (Object)Symbol.intern(null, "file-path")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 23, RT.keyword(null, "file"), "norberix/backups/cleanup.clj" });
      
      clearSnapshotFromDirsVar = (Var)RT.var("norberix.backups.cleanup", "clear-snapshot-from-dirs");
      
      clearSnapshotFromDirsLine = 29;
      
      clearSnapshotFromDirsArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector((Object)Symbol.intern(null, "tag"), (Object)Symbol.intern(null, "data-dirs")) }));
      
      clearSnapshotFromDirsMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector((Object)Symbol.intern(null, "tag"), (Object)Symbol.intern(null, "data-dirs")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 29, RT.keyword(null, "file"), "norberix/backups/cleanup.clj" });
      
      clearSnapshotsVar = (Var)RT.var("norberix.backups.cleanup", "clear-snapshots");
      
      clearSnapshotsColumn = 4;
      
      clearSnapshotsLine = 47;
      
      // Two vectors in one list record two arities: [expired-tags destination], and the same
      // arguments with req-id in front.
      clearSnapshotsArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector((Object)Symbol.intern(null, "expired-tags"), (Object)Symbol.intern(null, "destination")), RT.vector((Object)Symbol.intern(null, "req-id"), (Object)Symbol.intern(null, "expired-tags"), (Object)Symbol.intern(null, "destination")) }));
      
      clearSnapshotsMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector((Object)Symbol.intern(null, "expired-tags"), (Object)Symbol.intern(null, "destination")), RT.vector((Object)Symbol.intern(null, "req-id"), (Object)Symbol.intern(null, "expired-tags"), (Object)Symbol.intern(null, "destination")) })), RT.keyword(null, "column"), 4, RT.keyword(null, "line"), 47, RT.keyword(null, "file"), "norberix/backups/cleanup.clj" });
      
      snapshotStagingCleanupVar = (Var)RT.var("norberix.backups.cleanup", "snapshot-staging-cleanup");
      
      snapshotStagingCleanupLine = 94;
      
      snapshotStagingCleanupArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector((Object)Symbol.intern(null, "backup-id"), (Object)Symbol.intern(null, "expire-date")) }));
      
      snapshotStagingCleanupMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector((Object)Symbol.intern(null, "backup-id"), (Object)Symbol.intern(null, "expire-date")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 94, RT.keyword(null, "file"), "norberix/backups/cleanup.clj" });
      
      snapshotDestinationCleanupVar = (Var)RT.var("norberix.backups.cleanup", "snapshot-destination-cleanup");
      
      snapshotDestinationCleanupLine = 106;
      
      snapshotDestinationCleanupArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector((Object)Symbol.intern(null, "destination"), (Object)Symbol.intern(null, "backup-id"), (Object)Symbol.intern(null, "expire-date")) }));
      
      snapshotDestinationCleanupMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector((Object)Symbol.intern(null, "destination"), (Object)Symbol.intern(null, "backup-id"), (Object)Symbol.intern(null, "expire-date")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 106, RT.keyword(null, "file"), "norberix/backups/cleanup.clj" });
      
      snapshotCleanupVar = (Var)RT.var("norberix.backups.cleanup", "snapshot-cleanup");
      
      snapshotCleanupLine = 113;
      
      snapshotCleanupArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector((Object)Symbol.intern(null, "req-id"), (Object)Symbol.intern(null, "destination"), (Object)Symbol.intern(null, "backup-id"), (Object)Symbol.intern(null, "expire-date")) }));
      
      snapshotCleanupMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector((Object)Symbol.intern(null, "req-id"), (Object)Symbol.intern(null, "destination"), (Object)Symbol.intern(null, "backup-id"), (Object)Symbol.intern(null, "expire-date")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 113, RT.keyword(null, "file"), "norberix/backups/cleanup.clj" });
      
      findExpiredCommitlogsVar = (Var)RT.var("norberix.backups.cleanup", "find-expired-commitlogs");
      
      findExpiredCommitlogsLine = 121;
      
      findExpiredCommitlogsArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector((Object)Symbol.intern(null, "commitlogs"), (Object)Symbol.intern(null, "expire-date")) }));
      
      findExpiredCommitlogsMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector((Object)Symbol.intern(null, "commitlogs"), (Object)Symbol.intern(null, "expire-date")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 121, RT.keyword(null, "file"), "norberix/backups/cleanup.clj" });
      
      pitStagingCleanupVar = (Var)RT.var("norberix.backups.cleanup", "pit-staging-cleanup");
      
      pitStagingCleanupLine = 129;
      
      // A single one-argument arity, [expire-date].
      pitStagingCleanupArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector((Object)Symbol.intern(null, "expire-date")) }));
      
      pitStagingCleanupMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector((Object)Symbol.intern(null, "expire-date")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 129, RT.keyword(null, "file"), "norberix/backups/cleanup.clj" });
      
      pitDestinationCleanupVar = (Var)RT.var("norberix.backups.cleanup", "pit-destination-cleanup");
      
      pitDestinationCleanupLine = 137;
      
      // The pit-destination-cleanup arglist takes destination before expire-date, the same order
      // as the snapshot-destination-cleanup arglist minus backup-id.
      pitDestinationCleanupArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector((Object)Symbol.intern(null, "destination"), (Object)Symbol.intern(null, "expire-date")) }));
      
      pitDestinationCleanupMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector((Object)Symbol.intern(null, "destination"), (Object)Symbol.intern(null, "expire-date")) })), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 137, RT.keyword(null, "file"), "norberix/backups/cleanup.clj" });
    }
    
    /**
     * Runs once, when the JVM initializes this class. The steps are ordered so the fields exist
     * before load reads them.
     */
    static
    {
      try
        {
          __init0();
          // Class.forName on this class's own name, during its own initialization, returns this
          // same class, so the loader pushed is the one that loaded it. pushNSandLoader pushes
          // thread bindings that the finally block below must pop.
          Compiler.pushNSandLoader(Class.forName("norberix.backups.cleanup__init").getClassLoader());
          try
            {
              // Runs while those bindings are in place. The namespace change made by in-ns
              // therefore lives in this thread's binding and is undone when the bindings are
              // popped.
              load();
            }
          
          finally
            {
              // Placed in finally so that a failing load still pops the bindings pushed above.
              // Without it, this thread would keep the changed namespace and loader bindings.
              Var.popThreadBindings();
            }
        }
      
      catch (Throwable t)
        {
          // The JVM wraps any non-Error throwable that leaves a static initializer in
          // ExceptionInInitializerError, and the class is then unusable.
          throw Util.sneakyThrow(t);
        }
    }
}
