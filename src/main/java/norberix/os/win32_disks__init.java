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
   public static Object const__10;
   public static AFn const__11;
   public static Var const__12;
   public static Object const__13;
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
   public static AFn const__24;
   public static Var const__25;
   public static Object const__26;
   public static Object const__27;
   public static AFn const__28;
   public static Var const__29;
   public static Object const__30;
   public static Object const__31;
   public static AFn const__32;
   public static Var const__33;
   public static Object const__34;
   public static Object const__35;
   public static AFn const__36;
   public static Var const__37;
   public static Object const__38;
   public static Object const__39;
   public static AFn const__40;

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new win32_disks$loading__4910__auto__())).invoke();
         if (!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction((Callable)new win32_disks$fn__10868());
         }

         const__3.setMeta((IPersistentMap)const__11);
         const__3.bindRoot(new win32_disks$parse_disk_map());
         const__12.setMeta((IPersistentMap)const__16);
         const__12.bindRoot(new win32_disks$get_disk_map());
         const__17.setMeta((IPersistentMap)const__20);
         const__17.bindRoot(new win32_disks$get_all_partitions());
         const__21.setMeta((IPersistentMap)const__24);
         const__21.bindRoot(new win32_disks$get_all_devices());
         const__25.setMeta((IPersistentMap)const__28);
         const__25.bindRoot(new win32_disks$get_drive_letter());
         const__29.setMeta((IPersistentMap)const__32);
         const__29.bindRoot(new win32_disks$get_partition());
         const__33.setMeta((IPersistentMap)const__36);
         const__33.bindRoot(new win32_disks$get_absolute_path());
         const__37.setMeta((IPersistentMap)const__40);
         const__37.bindRoot(new win32_disks$get_device());
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "norberix.os.win32-disks");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("norberix.os.win32-disks", "parse-disk-map");
      const__4 = (Keyword)RT.keyword((String)null, "file");
      const__5 = (Keyword)RT.keyword((String)null, "column");
      const__6 = 3;
      const__7 = (Keyword)RT.keyword((String)null, "line");
      const__8 = 8;
      const__9 = (Keyword)RT.keyword((String)null, "arglists");
      const__10 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "perf-map"))}));
      const__11 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "perf-map"))})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "line"), 8, RT.keyword((String)null, "file"), "norberix/os/win32_disks.clj");
      const__12 = (Var)RT.var("norberix.os.win32-disks", "get-disk-map");
      const__13 = 18;
      const__14 = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
      const__15 = (Keyword)RT.keyword((String)null, "doc");
      const__16 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "doc"), "Returns a map of physical disks to drive letters.", RT.keyword((String)null, "line"), 18, RT.keyword((String)null, "file"), "norberix/os/win32_disks.clj");
      const__17 = (Var)RT.var("norberix.os.win32-disks", "get-all-partitions");
      const__18 = 29;
      const__19 = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
      const__20 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "line"), 29, RT.keyword((String)null, "file"), "norberix/os/win32_disks.clj");
      const__21 = (Var)RT.var("norberix.os.win32-disks", "get-all-devices");
      const__22 = 32;
      const__23 = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
      const__24 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector()})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "line"), 32, RT.keyword((String)null, "file"), "norberix/os/win32_disks.clj");
      const__25 = (Var)RT.var("norberix.os.win32-disks", "get-drive-letter");
      const__26 = 35;
      const__27 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "path"))}));
      const__28 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "path"))})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "line"), 35, RT.keyword((String)null, "file"), "norberix/os/win32_disks.clj");
      const__29 = (Var)RT.var("norberix.os.win32-disks", "get-partition");
      const__30 = 40;
      const__31 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "file"))}));
      const__32 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "file"))})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "doc"), "Get the partition a file is on.", RT.keyword((String)null, "line"), 40, RT.keyword((String)null, "file"), "norberix/os/win32_disks.clj");
      const__33 = (Var)RT.var("norberix.os.win32-disks", "get-absolute-path");
      const__34 = 50;
      const__35 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "path"))}));
      const__36 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "path"))})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "line"), 50, RT.keyword((String)null, "file"), "norberix/os/win32_disks.clj");
      const__37 = (Var)RT.var("norberix.os.win32-disks", "get-device");
      const__38 = 55;
      const__39 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.vector(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "part-name")))}));
      const__40 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.vector(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "part-name")))})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "doc"), "Get the disk device a partition is on.", RT.keyword((String)null, "line"), 55, RT.keyword((String)null, "file"), "norberix/os/win32_disks.clj");
   }

   static {
      try {
         __init0();
         Compiler.pushNSandLoader(Class.forName("norberix.os.win32_disks__init").getClassLoader());

         try {
            load();
         } finally {
            Var.popThreadBindings();
         }

      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
      throw (T) x;
   }
}
