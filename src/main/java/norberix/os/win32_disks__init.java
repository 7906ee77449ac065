/*
 * Loads the Clojure namespace norberix.os.win32-disks. The static initializer first runs __init0,
 * which fills every static field with interned vars, symbols, keywords and metadata maps. It then
 * pushes namespace and class-loader bindings and calls load, which switches into the namespace and
 * binds each var's root to a function object after attaching its metadata. The order is required:
 * load reads the fields, so __init0 must finish before it runs, and the binding pop sits in a
 * finally block so that it always matches the push.
 */
package norberix.os;

import clojure.lang.AFn;
import clojure.lang.Compiler;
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

public class win32_disks__init {
   /**
    * Holds clojure.core/in-ns, which load calls first so that the vars it binds belong to this
    * namespace.
    */
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn clojureCoreSymbol;
   public static Var parseDiskMapVar;
   public static Keyword fileKeyword;
   public static Keyword columnKeyword;
   /**
    * Column 3, shared by every definition; the same number is written inline into each metadata
    * map.
    */
   public static Object columnValue;
   public static Keyword lineKeyword;
   /**
    * Source line of parse-disk-map; the line numbers and arglists in these per-function fields
    * match the values inside the matching metadata maps.
    */
   public static Object parseDiskMapLine;
   public static Keyword arglistsKeyword;
   public static Object parseDiskMapArglists;
   /**
    * The metadata map that load attaches to parseDiskMapVar; each *Meta field has the same role
    * for its own var.
    */
   public static AFn parseDiskMapMeta;
   public static Var getDiskMapVar;
   public static Object getDiskMapLine;
   public static Object getDiskMapArglists;
   public static Keyword docKeyword;
   public static AFn getDiskMapMeta;
   public static Var getAllPartitionsVar;
   public static Object getAllPartitionsLine;
   public static Object getAllPartitionsArglists;
   public static AFn getAllPartitionsMeta;
   public static Var getAllDevicesVar;
   public static Object getAllDevicesLine;
   public static Object getAllDevicesArglists;
   public static AFn getAllDevicesMeta;
   public static Var getDriveLetterVar;
   public static Object getDriveLetterLine;
   public static Object getDriveLetterArglists;
   public static AFn getDriveLetterMeta;
   public static Var getPartitionVar;
   public static Object getPartitionLine;
   public static Object getPartitionArglists;
   public static AFn getPartitionMeta;
   public static Var getAbsolutePathVar;
   public static Object getAbsolutePathLine;
   public static Object getAbsolutePathArglists;
   public static AFn getAbsolutePathMeta;
   public static Var getDeviceVar;
   public static Object getDeviceLine;
   public static Object getDeviceArglists;
   public static AFn getDeviceMeta;

   /**
    * Runs after __init0 and inside the bindings pushed by the static initializer; any Throwable
    * leaves unchanged through rethrow.
    */
   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         ((IFn)(new win32_disks$loading__4910__auto__())).invoke();
         // The guard skips the transaction only when loading clojure.core itself; the two symbols
         // here differ, so the callable always runs in a transaction.
         if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction((Callable)new win32_disks$fn__10868());
         }

         // For every var, metadata is set before the root is bound, so arglists and doc are
         // already in place once the function becomes the root value.
         parseDiskMapVar.setMeta((IPersistentMap)parseDiskMapMeta);
         parseDiskMapVar.bindRoot(new win32_disks$parse_disk_map());
         getDiskMapVar.setMeta((IPersistentMap)getDiskMapMeta);
         getDiskMapVar.bindRoot(new win32_disks$get_disk_map());
         getAllPartitionsVar.setMeta((IPersistentMap)getAllPartitionsMeta);
         getAllPartitionsVar.bindRoot(new win32_disks$get_all_partitions());
         getAllDevicesVar.setMeta((IPersistentMap)getAllDevicesMeta);
         getAllDevicesVar.bindRoot(new win32_disks$get_all_devices());
         getDriveLetterVar.setMeta((IPersistentMap)getDriveLetterMeta);
         getDriveLetterVar.bindRoot(new win32_disks$get_drive_letter());
         getPartitionVar.setMeta((IPersistentMap)getPartitionMeta);
         getPartitionVar.bindRoot(new win32_disks$get_partition());
         getAbsolutePathVar.setMeta((IPersistentMap)getAbsolutePathMeta);
         getAbsolutePathVar.bindRoot(new win32_disks$get_absolute_path());
         getDeviceVar.setMeta((IPersistentMap)getDeviceMeta);
         getDeviceVar.bindRoot(new win32_disks$get_device());
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Must run before load; RT.var interns each namespace/name pair, so repeated loads reuse the
    * same Var objects.
    */
   public static void __init0() {
      inNsVar = RT.var("clojure.core", "in-ns");
      nsSymbol = Symbol.intern(null, "norberix.os.win32-disks");
      clojureCoreSymbol = Symbol.intern(null, "clojure.core");
      parseDiskMapVar = RT.var("norberix.os.win32-disks", "parse-disk-map");
      fileKeyword = RT.keyword(null, "file");
      columnKeyword = RT.keyword(null, "column");
      // Autoboxed to Integer, as are the line numbers below.
      columnValue = 3;
      lineKeyword = RT.keyword(null, "line");
      parseDiskMapLine = 8;
      arglistsKeyword = RT.keyword(null, "arglists");
      // One arglist vector means one arity, here taking a single argument named perf-map.
      parseDiskMapArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "perf-map"))}));
      // RT.map takes alternating keys and values, giving four entries: arglists, column, line and
      // file.
      parseDiskMapMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "perf-map"))})), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 8, RT.keyword(null, "file"), "norberix/os/win32_disks.clj");
      getDiskMapVar = RT.var("norberix.os.win32-disks", "get-disk-map");
      getDiskMapLine = 18;
      // An empty vector inside the list means a single zero-argument arity.
      getDiskMapArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
      docKeyword = RT.keyword(null, "doc");
      // Same shape as the other maps, plus a :doc entry holding the docstring.
      getDiskMapMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword(null, "column"), 3, RT.keyword(null, "doc"), "Returns a map of physical disks to drive letters.", RT.keyword(null, "line"), 18, RT.keyword(null, "file"), "norberix/os/win32_disks.clj");
      getAllPartitionsVar = RT.var("norberix.os.win32-disks", "get-all-partitions");
      getAllPartitionsLine = 29;
      getAllPartitionsArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
      getAllPartitionsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 29, RT.keyword(null, "file"), "norberix/os/win32_disks.clj");
      getAllDevicesVar = RT.var("norberix.os.win32-disks", "get-all-devices");
      getAllDevicesLine = 32;
      getAllDevicesArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
      getAllDevicesMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 32, RT.keyword(null, "file"), "norberix/os/win32_disks.clj");
      getDriveLetterVar = RT.var("norberix.os.win32-disks", "get-drive-letter");
      getDriveLetterLine = 35;
      getDriveLetterArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "path"))}));
      getDriveLetterMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "path"))})), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 35, RT.keyword(null, "file"), "norberix/os/win32_disks.clj");
      getPartitionVar = RT.var("norberix.os.win32-disks", "get-partition");
      getPartitionLine = 40;
      getPartitionArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "file"))}));
      getPartitionMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "file"))})), RT.keyword(null, "column"), 3, RT.keyword(null, "doc"), "Get the partition a file is on.", RT.keyword(null, "line"), 40, RT.keyword(null, "file"), "norberix/os/win32_disks.clj");
      getAbsolutePathVar = RT.var("norberix.os.win32-disks", "get-absolute-path");
      getAbsolutePathLine = 50;
      getAbsolutePathArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "path"))}));
      getAbsolutePathMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "path"))})), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 50, RT.keyword(null, "file"), "norberix/os/win32_disks.clj");
      getDeviceVar = RT.var("norberix.os.win32-disks", "get-device");
      getDeviceLine = 55;
      // The single parameter is a destructuring vector: the first element is bound to _ and the
      // second to part-name.
      getDeviceArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.vector(Symbol.intern(null, "_"), Symbol.intern(null, "part-name")))}));
      getDeviceMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.vector(Symbol.intern(null, "_"), Symbol.intern(null, "part-name")))})), RT.keyword(null, "column"), 3, RT.keyword(null, "doc"), "Get the disk device a partition is on.", RT.keyword(null, "line"), 55, RT.keyword(null, "file"), "norberix/os/win32_disks.clj");
   }

   static {
      try {
         __init0();
         // Uses this class's own loader for the code it loads; pushNSandLoader pushes thread
         // bindings that must be popped later.
         Compiler.pushNSandLoader(Class.forName("norberix.os.win32_disks__init").getClassLoader());

         try {
            load();
         } finally {
            // Pops the bindings even when load throws, so the thread's binding stack stays
            // balanced.
            Var.popThreadBindings();
         }

      } catch (Throwable t) {
         // A Throwable leaving a static initializer reaches the JVM, which reports non-Error
         // throwables as ExceptionInInitializerError.
         throw rethrow(t);
      }
   }

   /**
    * Throws x unchanged, checked or not, because the cast to T is erased at runtime; the
    * RuntimeException return type only lets callers write throw rethrow(t), and the method never
    * returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
      throw (T) x;
   }
}
