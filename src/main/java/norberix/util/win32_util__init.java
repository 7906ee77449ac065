/*
 * Loads the Clojure namespace norberix.util.win32-util at class initialization, giving its four
 * vars metadata and function objects as root values. The steps follow the same order as in the
 * properties loader: __init0 sets the fields, the static initializer pushes thread bindings, load
 * fills the vars, and the bindings are popped afterwards. Two of the vars also carry a :doc entry
 * in their metadata.
 */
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
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn clojureCoreSymbol;
   public static Var pathToPartsVar;
   public static Keyword fileKeyword;
   public static Keyword columnKeyword;
   /**
    * Column 3 is recorded for every var in this namespace, and each metadata map repeats that
    * literal.
    */
   public static Object columnValue;
   public static Keyword lineKeyword;
   public static Object pathToPartsLine;
   public static Keyword arglistsKeyword;
   public static Object pathToPartsArglists;
   public static AFn pathToPartsMeta;
   public static Var csvToMapVar;
   public static Object csvToMapLine;
   public static Object csvToMapArglists;
   public static AFn csvToMapMeta;
   public static Var makeTypeperfProcArgsVar;
   public static Object makeTypeperfProcArgsLine;
   public static Object makeTypeperfProcArgsArglists;
   /**
    * Only make-typeperf-proc-args and typeperf get a :doc entry; the maps for path->parts and
    * csv->map have just :arglists, :column, :line and :file.
    */
   public static Keyword docKeyword;
   public static AFn makeTypeperfProcArgsMeta;
   public static Var typeperfVar;
   public static Object typeperfLine;
   public static Object typeperfArglists;
   public static AFn typeperfMeta;

   public static void __init0() {
      inNsVar = RT.var("clojure.core", "in-ns");
      nsSymbol = Symbol.intern(null, "norberix.util.win32-util");
      clojureCoreSymbol = Symbol.intern(null, "clojure.core");
      pathToPartsVar = RT.var("norberix.util.win32-util", "path->parts");
      fileKeyword = RT.keyword(null, "file");
      columnKeyword = RT.keyword(null, "column");
      columnValue = 3;
      lineKeyword = RT.keyword(null, "line");
      pathToPartsLine = 7;
      arglistsKeyword = RT.keyword(null, "arglists");
      // path->parts and csv->map record one arity of two arguments, [path have-instance?] and
      // [lines have-instance?].
      pathToPartsArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "path"), Symbol.intern(null, "have-instance?"))}));
      pathToPartsMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "path"), Symbol.intern(null, "have-instance?"))})), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 7, RT.keyword(null, "file"), "norberix/util/win32_util.clj"});
      csvToMapVar = RT.var("norberix.util.win32-util", "csv->map");
      csvToMapLine = 14;
      csvToMapArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "lines"), Symbol.intern(null, "have-instance?"))}));
      csvToMapMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "lines"), Symbol.intern(null, "have-instance?"))})), RT.keyword(null, "column"), 3, RT.keyword(null, "line"), 14, RT.keyword(null, "file"), "norberix/util/win32_util.clj"});
      makeTypeperfProcArgsVar = RT.var("norberix.util.win32-util", "make-typeperf-proc-args");
      makeTypeperfProcArgsLine = 19;
      // make-typeperf-proc-args records a single four-argument arity: [interval object instance
      // counters].
      makeTypeperfProcArgsArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "interval"), Symbol.intern(null, "object"), Symbol.intern(null, "instance"), Symbol.intern(null, "counters"))}));
      docKeyword = RT.keyword(null, "doc");
      makeTypeperfProcArgsMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "interval"), Symbol.intern(null, "object"), Symbol.intern(null, "instance"), Symbol.intern(null, "counters"))})), RT.keyword(null, "column"), 3, RT.keyword(null, "doc"), "Makes the arguments for a typeperf.exe process.", RT.keyword(null, "line"), 19, RT.keyword(null, "file"), "norberix/util/win32_util.clj"});
      typeperfVar = RT.var("norberix.util.win32-util", "typeperf");
      typeperfLine = 28;
      // The recorded typeperf arglist destructures its third argument as a vector, [object
      // instance & counters], so any items after the second become counters; the trailing &
      // [threadpool] makes threadpool optional, and it is nil when omitted.
      typeperfArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "parse-f"), Symbol.intern(null, "interval"), RT.vector(new Object[]{Symbol.intern(null, "object"), Symbol.intern(null, "instance"), Symbol.intern(null, "&"), Symbol.intern(null, "counters")}), Symbol.intern(null, "&"), RT.vector(new Object[]{Symbol.intern(null, "threadpool")})})}));
      typeperfMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "parse-f"), Symbol.intern(null, "interval"), RT.vector(new Object[]{Symbol.intern(null, "object"), Symbol.intern(null, "instance"), Symbol.intern(null, "&"), Symbol.intern(null, "counters")}), Symbol.intern(null, "&"), RT.vector(new Object[]{Symbol.intern(null, "threadpool")})})})), RT.keyword(null, "column"), 3, RT.keyword(null, "doc"), "Run a typeperf.exe process for the given counters and\n     parse the results.", RT.keyword(null, "line"), 28, RT.keyword(null, "file"), "norberix/util/win32_util.clj"});
   }

   static {
      try {
         __init0();
         // Pushes thread bindings for the namespace and loader, so that in-ns inside load only
         // changes this thread's binding.
         clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.util.win32_util__init").getClassLoader());

         try {
            load();
         } finally {
            // Runs whether or not load throws, so the frame pushed above is always removed.
            Var.popThreadBindings();
         }

      } catch (Throwable thrown) {
         // The throwable propagates unwrapped by this code; the JVM then fails class
         // initialization and marks the class unusable.
         throw rethrow(thrown);
      }
   }

   /**
    * Needs the fields from __init0 and the thread bindings pushed by the static initializer;
    * calling it first would hit null vars.
    */
   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         ((IFn)(new win32_util$loading__4910__auto__())).invoke();
         // nsSymbol is norberix.util.win32-util and never clojure.core, so win32_util$fn__10843
         // always runs in a transaction.
         if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new win32_util$fn__10843());
         }

         // Metadata is set before the root on each var, so a bound var already has its arglists
         // and docs.
         pathToPartsVar.setMeta((IPersistentMap)pathToPartsMeta);
         pathToPartsVar.bindRoot(new win32_util$path__GT_parts());
         csvToMapVar.setMeta((IPersistentMap)csvToMapMeta);
         csvToMapVar.bindRoot(new win32_util$csv__GT_map());
         makeTypeperfProcArgsVar.setMeta((IPersistentMap)makeTypeperfProcArgsMeta);
         makeTypeperfProcArgsVar.bindRoot(new win32_util$make_typeperf_proc_args());
         typeperfVar.setMeta((IPersistentMap)typeperfMeta);
         // typeperf is bound last; if any earlier step throws, it is left without a root.
         typeperfVar.bindRoot(new win32_util$typeperf());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast lets any throwable, checked or not, leave without a throws clause; the
      // return type only allows throw rethrow(...).
      throw (T)thrown;
   }
}
