package norberix.util;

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

public class win32_util__init {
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
   public static AFn const__15;
   public static Var const__16;
   public static Object const__17;
   public static Object const__18;
   public static Keyword const__19;
   public static AFn const__20;
   public static Var const__21;
   public static Object const__22;
   public static Object const__23;
   public static AFn const__24;

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "norberix.util.win32-util");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("norberix.util.win32-util", "path->parts");
      const__4 = (Keyword)RT.keyword((String)null, "file");
      const__5 = (Keyword)RT.keyword((String)null, "column");
      const__6 = 3;
      const__7 = (Keyword)RT.keyword((String)null, "line");
      const__8 = 7;
      const__9 = (Keyword)RT.keyword((String)null, "arglists");
      const__10 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "path"), Symbol.intern((String)null, "have-instance?"))}));
      const__11 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "path"), Symbol.intern((String)null, "have-instance?"))})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "line"), 7, RT.keyword((String)null, "file"), "norberix/util/win32_util.clj"});
      const__12 = (Var)RT.var("norberix.util.win32-util", "csv->map");
      const__13 = 14;
      const__14 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "lines"), Symbol.intern((String)null, "have-instance?"))}));
      const__15 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "lines"), Symbol.intern((String)null, "have-instance?"))})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "line"), 14, RT.keyword((String)null, "file"), "norberix/util/win32_util.clj"});
      const__16 = (Var)RT.var("norberix.util.win32-util", "make-typeperf-proc-args");
      const__17 = 19;
      const__18 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "interval"), Symbol.intern((String)null, "object"), Symbol.intern((String)null, "instance"), Symbol.intern((String)null, "counters"))}));
      const__19 = (Keyword)RT.keyword((String)null, "doc");
      const__20 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "interval"), Symbol.intern((String)null, "object"), Symbol.intern((String)null, "instance"), Symbol.intern((String)null, "counters"))})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "doc"), "Makes the arguments for a typeperf.exe process.", RT.keyword((String)null, "line"), 19, RT.keyword((String)null, "file"), "norberix/util/win32_util.clj"});
      const__21 = (Var)RT.var("norberix.util.win32-util", "typeperf");
      const__22 = 28;
      const__23 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "parse-f"), Symbol.intern((String)null, "interval"), RT.vector(new Object[]{Symbol.intern((String)null, "object"), Symbol.intern((String)null, "instance"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "counters")}), Symbol.intern((String)null, "&"), RT.vector(new Object[]{Symbol.intern((String)null, "threadpool")})})}));
      const__24 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "parse-f"), Symbol.intern((String)null, "interval"), RT.vector(new Object[]{Symbol.intern((String)null, "object"), Symbol.intern((String)null, "instance"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "counters")}), Symbol.intern((String)null, "&"), RT.vector(new Object[]{Symbol.intern((String)null, "threadpool")})})})), RT.keyword((String)null, "column"), 3, RT.keyword((String)null, "doc"), "Run a typeperf.exe process for the given counters and\n     parse the results.", RT.keyword((String)null, "line"), 28, RT.keyword((String)null, "file"), "norberix/util/win32_util.clj"});
   }

   static {
      try {
         __init0();
         clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.util.win32_util__init").getClassLoader());

         try {
            load();
         } finally {
            Var.popThreadBindings();
         }

      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new win32_util$loading__4910__auto__())).invoke();
         if(!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction(new win32_util$fn__10843());
         }

         Var pathToParts = const__3;
         pathToParts.setMeta((IPersistentMap)const__11);
         pathToParts.bindRoot(new win32_util$path__GT_parts());
         Var csvToMap = const__12;
         csvToMap.setMeta((IPersistentMap)const__15);
         csvToMap.bindRoot(new win32_util$csv__GT_map());
         Var makeTypeperfArgs = const__16;
         makeTypeperfArgs.setMeta((IPersistentMap)const__20);
         makeTypeperfArgs.bindRoot(new win32_util$make_typeperf_proc_args());
         Var typeperf = const__21;
         typeperf.setMeta((IPersistentMap)const__24);
         typeperf.bindRoot(new win32_util$typeperf());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
