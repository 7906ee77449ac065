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
   public static AFn const__19;
   public static Var const__20;
   public static Object const__21;
   public static Object const__22;
   public static AFn const__23;
   public static Var const__24;
   public static Object const__25;
   public static Object const__26;
   public static AFn const__27;
   public static Var const__28;
   public static Object const__29;
   public static Object const__30;
   public static AFn const__31;
   public static Var const__32;
   public static Object const__33;
   public static Object const__34;
   public static AFn const__35;
   public static Var const__36;
   public static Object const__37;
   public static Object const__38;
   public static AFn const__39;

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "norberix.util.config-formats.properties");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("norberix.util.config-formats.properties", "property?");
      const__4 = (Keyword)RT.keyword((String)null, "file");
      const__5 = (Keyword)RT.keyword((String)null, "column");
      const__6 = 1;
      const__7 = (Keyword)RT.keyword((String)null, "line");
      const__8 = 5;
      const__9 = (Keyword)RT.keyword((String)null, "arglists");
      const__10 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "line")})}));
      const__11 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "line")})})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 5, RT.keyword((String)null, "file"), "norberix/util/config_formats/properties.clj"});
      const__12 = (Var)RT.var("norberix.util.config-formats.properties", "parse-property");
      const__13 = 10;
      const__14 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "line")})}));
      const__15 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "line")})})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 10, RT.keyword((String)null, "file"), "norberix/util/config_formats/properties.clj"});
      const__16 = (Var)RT.var("norberix.util.config-formats.properties", "compose-property");
      const__17 = 16;
      const__18 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "prop")})}));
      const__19 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "prop")})})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 16, RT.keyword((String)null, "file"), "norberix/util/config_formats/properties.clj"});
      const__20 = (Var)RT.var("norberix.util.config-formats.properties", "parse");
      const__21 = 21;
      const__22 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "prop-str")})}));
      const__23 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "prop-str")})})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 21, RT.keyword((String)null, "file"), "norberix/util/config_formats/properties.clj"});
      const__24 = (Var)RT.var("norberix.util.config-formats.properties", "compose");
      const__25 = 27;
      const__26 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "props")})}));
      const__27 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "props")})})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 27, RT.keyword((String)null, "file"), "norberix/util/config_formats/properties.clj"});
      const__28 = (Var)RT.var("norberix.util.config-formats.properties", "find");
      const__29 = 32;
      const__30 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "props"), Symbol.intern((String)null, "key")})}));
      const__31 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "props"), Symbol.intern((String)null, "key")})})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 32, RT.keyword((String)null, "file"), "norberix/util/config_formats/properties.clj"});
      const__32 = (Var)RT.var("norberix.util.config-formats.properties", "get");
      const__33 = 41;
      const__34 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "props"), Symbol.intern((String)null, "key")})}));
      const__35 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "props"), Symbol.intern((String)null, "key")})})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 41, RT.keyword((String)null, "file"), "norberix/util/config_formats/properties.clj"});
      const__36 = (Var)RT.var("norberix.util.config-formats.properties", "assoc");
      const__37 = 48;
      const__38 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "props"), Symbol.intern((String)null, "key"), Symbol.intern((String)null, "value")})}));
      const__39 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "props"), Symbol.intern((String)null, "key"), Symbol.intern((String)null, "value")})})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 48, RT.keyword((String)null, "file"), "norberix/util/config_formats/properties.clj"});
   }

   static {
      try {
         __init0();
         clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.util.config_formats.properties__init").getClassLoader());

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
         ((IFn)(new properties$loading__4910__auto__())).invoke();
         if(!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction(new properties$fn__13078());
         }

         Var propertyQMark = const__3;
         propertyQMark.setMeta((IPersistentMap)const__11);
         propertyQMark.bindRoot(new properties$property_QMARK_());
         Var parseProperty = const__12;
         parseProperty.setMeta((IPersistentMap)const__15);
         parseProperty.bindRoot(new properties$parse_property());
         Var composeProperty = const__16;
         composeProperty.setMeta((IPersistentMap)const__19);
         composeProperty.bindRoot(new properties$compose_property());
         Var parse = const__20;
         parse.setMeta((IPersistentMap)const__23);
         parse.bindRoot(new properties$parse());
         Var compose = const__24;
         compose.setMeta((IPersistentMap)const__27);
         compose.bindRoot(new properties$compose());
         Var find = const__28;
         find.setMeta((IPersistentMap)const__31);
         find.bindRoot(new properties$find());
         Var get = const__32;
         get.setMeta((IPersistentMap)const__35);
         get.bindRoot(new properties$get());
         Var assoc = const__36;
         assoc.setMeta((IPersistentMap)const__39);
         assoc.bindRoot(new properties$assoc());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
