/*
 * Loads the Clojure namespace norberix.util.config-formats.properties when this class is
 * initialized, and gives each of its eight vars a function object as its root value. __init0 fills
 * the static fields with the vars, keywords and a metadata map for each var. The static
 * initializer then pushes namespace and class-loader thread bindings and calls load. load switches
 * into the namespace, runs its setup objects, and attaches metadata and a root value to each var.
 * load reads fields that only __init0 sets, so __init0 must run first.
 */
package norberix.util.config_formats;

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

public class properties__init {
   /**
    * Holds clojure.core/in-ns; load invokes its root to make the namespace current before any var
    * of this namespace is bound.
    */
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn clojureCoreSymbol;
   public static Var propertyVar;
   public static Keyword fileKeyword;
   public static Keyword columnKeyword;
   /**
    * Column 1 is recorded for every var here; each metadata map repeats the same literal instead
    * of reading this field.
    */
   public static Object columnValue;
   public static Keyword lineKeyword;
   public static Object propertyLine;
   public static Keyword arglistsKeyword;
   public static Object propertyArglists;
   /**
    * Each var has a group of fields ending in Line, Arglists and Meta; only the Meta map is
    * attached in load, and it already holds that var's :arglists, :column 1, :line and the :file
    * path.
    */
   public static AFn propertyMeta;
   public static Var parsePropertyVar;
   public static Object parsePropertyLine;
   public static Object parsePropertyArglists;
   public static AFn parsePropertyMeta;
   public static Var composePropertyVar;
   public static Object composePropertyLine;
   public static Object composePropertyArglists;
   public static AFn composePropertyMeta;
   public static Var parseVar;
   public static Object parseLine;
   public static Object parseArglists;
   public static AFn parseMeta;
   public static Var composeVar;
   public static Object composeLine;
   public static Object composeArglists;
   public static AFn composeMeta;
   public static Var findVar;
   public static Object findLine;
   public static Object findArglists;
   public static AFn findMeta;
   public static Var getVar;
   public static Object getLine;
   public static Object getArglists;
   public static AFn getMeta;
   public static Var assocVar;
   public static Object assocLine;
   public static Object assocArglists;
   public static AFn assocMeta;

   public static void __init0() {
      inNsVar = RT.var("clojure.core", "in-ns");
      nsSymbol = Symbol.intern(null, "norberix.util.config-formats.properties");
      clojureCoreSymbol = Symbol.intern(null, "clojure.core");
      // RT.var interns the var, creating the namespace if it does not exist yet, so the var exists
      // before load attaches metadata and a root to it.
      propertyVar = RT.var("norberix.util.config-formats.properties", "property?");
      fileKeyword = RT.keyword(null, "file");
      columnKeyword = RT.keyword(null, "column");
      columnValue = 1;
      lineKeyword = RT.keyword(null, "line");
      propertyLine = 5;
      arglistsKeyword = RT.keyword(null, "arglists");
      // An arglists value is a list with one vector per arity; every var here has a single arity,
      // for example property? takes [line] and assoc takes [props key value].
      propertyArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "line")})}));
      propertyMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "line")})})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 5, RT.keyword(null, "file"), "norberix/util/config_formats/properties.clj"});
      parsePropertyVar = RT.var("norberix.util.config-formats.properties", "parse-property");
      parsePropertyLine = 10;
      parsePropertyArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "line")})}));
      parsePropertyMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "line")})})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 10, RT.keyword(null, "file"), "norberix/util/config_formats/properties.clj"});
      composePropertyVar = RT.var("norberix.util.config-formats.properties", "compose-property");
      composePropertyLine = 16;
      composePropertyArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "prop")})}));
      composePropertyMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "prop")})})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 16, RT.keyword(null, "file"), "norberix/util/config_formats/properties.clj"});
      parseVar = RT.var("norberix.util.config-formats.properties", "parse");
      parseLine = 21;
      parseArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "prop-str")})}));
      parseMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "prop-str")})})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 21, RT.keyword(null, "file"), "norberix/util/config_formats/properties.clj"});
      composeVar = RT.var("norberix.util.config-formats.properties", "compose");
      composeLine = 27;
      composeArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "props")})}));
      composeMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "props")})})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 27, RT.keyword(null, "file"), "norberix/util/config_formats/properties.clj"});
      findVar = RT.var("norberix.util.config-formats.properties", "find");
      findLine = 32;
      // find and get both record the two-argument form [props key].
      findArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "props"), Symbol.intern(null, "key")})}));
      findMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "props"), Symbol.intern(null, "key")})})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 32, RT.keyword(null, "file"), "norberix/util/config_formats/properties.clj"});
      getVar = RT.var("norberix.util.config-formats.properties", "get");
      getLine = 41;
      getArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "props"), Symbol.intern(null, "key")})}));
      getMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "props"), Symbol.intern(null, "key")})})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 41, RT.keyword(null, "file"), "norberix/util/config_formats/properties.clj"});
      assocVar = RT.var("norberix.util.config-formats.properties", "assoc");
      assocLine = 48;
      assocArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "props"), Symbol.intern(null, "key"), Symbol.intern(null, "value")})}));
      assocMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "props"), Symbol.intern(null, "key"), Symbol.intern(null, "value")})})), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 48, RT.keyword(null, "file"), "norberix/util/config_formats/properties.clj"});
   }

   static {
      try {
         __init0();
         // Pushes thread bindings for the current namespace and the loader, so the in-ns call
         // inside load changes a thread-local binding rather than a global one.
         clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.util.config_formats.properties__init").getClassLoader());

         try {
            load();
         } finally {
            // Pops exactly the frame pushed above, even when load throws, so the thread's binding
            // stack stays balanced.
            Var.popThreadBindings();
         }

      } catch (Throwable thrown) {
         // A failure escapes unwrapped by this code; the JVM wraps non-Error throwables in
         // ExceptionInInitializerError, and later use of the class fails with
         // NoClassDefFoundError.
         throw rethrow(thrown);
      }
   }

   /**
    * Runs the namespace body in order: in-ns, then properties$loading__4910__auto__, then
    * properties$fn__13078 inside a transaction, then metadata and root for each var. The caller
    * must already have run __init0 and pushed thread bindings, as the static initializer does.
    */
   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         ((IFn)(new properties$loading__4910__auto__())).invoke();
         // nsSymbol is fixed to norberix.util.config-formats.properties, which never equals
         // clojure.core, so the transaction branch always runs for this class.
         if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new properties$fn__13078());
         }

         // For each var the metadata is set before bindRoot, so a var that has a root value
         // already carries its :arglists and position entries.
         propertyVar.setMeta((IPersistentMap)propertyMeta);
         propertyVar.bindRoot(new properties$property_QMARK_());
         parsePropertyVar.setMeta((IPersistentMap)parsePropertyMeta);
         parsePropertyVar.bindRoot(new properties$parse_property());
         composePropertyVar.setMeta((IPersistentMap)composePropertyMeta);
         composePropertyVar.bindRoot(new properties$compose_property());
         parseVar.setMeta((IPersistentMap)parseMeta);
         parseVar.bindRoot(new properties$parse());
         composeVar.setMeta((IPersistentMap)composeMeta);
         composeVar.bindRoot(new properties$compose());
         findVar.setMeta((IPersistentMap)findMeta);
         findVar.bindRoot(new properties$find());
         getVar.setMeta((IPersistentMap)getMeta);
         getVar.bindRoot(new properties$get());
         assocVar.setMeta((IPersistentMap)assocMeta);
         // Vars are bound one after another, so a throw partway through leaves every var after the
         // failing one without a root value.
         assocVar.bindRoot(new properties$assoc());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable leaves as it is, checked or not, with
      // no throws clause needed by callers; the RuntimeException return type only lets callers
      // write throw rethrow(...).
      throw (T)thrown;
   }
}
