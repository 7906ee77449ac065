/*
 * Sets up the Clojure namespace norberix.http.middleware when this class is first initialized. The
 * static block fills the constant fields, makes this class's loader current and then runs load.
 * load switches into the namespace, runs its loading function and a transaction, then gives each
 * middleware var its metadata map and binds its root to a new function object, one var after
 * another. The fields are shared between the two methods, so __init0 has to finish before load
 * reads any of them. Any Throwable from either step passes through rethrow and leaves the static
 * block as is.
 */
package norberix.http;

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

/**
 * Keeps interned vars, symbols, keywords and metadata maps in public static fields, so load
 * reaches them directly instead of resolving names again.
 */
public class middleware__init {
   /**
    * The clojure.core in-ns var; load calls its root function with const__1 to make this namespace
    * current.
    */
   public static Var const__0;
   /**
    * Unqualified namespace symbol, passed to in-ns and compared with const__2 to decide whether
    * the transaction step runs.
    */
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
   public static Keyword const__23;
   /**
    * Metadata for the yaml-err-wrap var, which unlike most of the other maps carries a :doc
    * string.
    */
   public static AFn const__24;
   public static Var const__25;
   public static Object const__26;
   public static Object const__27;
   public static Keyword const__28;
   public static AFn const__29;
   public static Var const__30;
   public static Object const__31;
   public static Object const__32;
   public static AFn const__33;
   public static Var const__34;
   public static Object const__35;
   public static Object const__36;
   public static AFn const__37;
   public static Var const__38;
   public static Object const__39;
   public static Object const__40;
   public static AFn const__41;
   public static Var const__42;
   public static Object const__43;
   public static Object const__44;
   public static AFn const__45;
   public static Var const__46;
   public static Object const__47;
   public static Object const__48;
   public static Object const__49;
   public static AFn const__50;

   static {
      try {
         __init0();
         // Pushes thread bindings for the current namespace and the class loader, so the in-ns
         // call inside load changes only this thread's bindings.
         Compiler.pushNSandLoader(Class.forName("norberix.http.middleware__init").getClassLoader());

         // load runs inside the pushed bindings; the inner try makes sure they are popped whether
         // or not it completes.
         try {
            load();
         } finally {
            // Undoes the push above even when load throws; otherwise the thread would keep the
            // namespace and loader bindings after initialization ends.
            Var.popThreadBindings();
         }

      } catch (Throwable thrown) {
         // Sends any Throwable from __init0, the push or load out of the static block with its
         // original type.
         throw rethrow(thrown);
      }
   }

   /**
    * Performs the namespace switch and var setup; it reads every field, so __init0 must have run
    * first. It is also public, so a second call sets the same metadata again and binds every root
    * to a fresh function object.
    */
   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);

         ((IFn)(new middleware$loading__4910__auto__())).invoke();
         // register the namespace unless it is clojure.core itself
         if(!((Symbol)const__1).equals(const__2)) {
            // Runs the function object inside a LockingTransaction, skipped only when const__1
            // equals the clojure.core symbol.
            LockingTransaction.runInTransaction((Callable)new middleware$fn__11663());
         }

         // For each var, metadata is set before bindRoot, so arglists, doc and private flags are
         // already in place when the new function becomes the var's root.
         Var fnVar = const__3;
         fnVar.setMeta((IPersistentMap)const__11);
         fnVar.bindRoot(new middleware$wrap_opscenter_id_check());
         fnVar = const__12;
         fnVar.setMeta((IPersistentMap)const__15);
         fnVar.bindRoot(new middleware$wrap_request_logging());
         fnVar = const__16;
         fnVar.setMeta((IPersistentMap)const__19);
         fnVar.bindRoot(new middleware$wrap_if());
         fnVar = const__20;
         fnVar.setMeta((IPersistentMap)const__24);
         fnVar.bindRoot(new middleware$yaml_err_wrap());
         ((Var)const__20).setMacro();
         Var macroVar = const__20;
         fnVar = const__25;
         fnVar.setMeta((IPersistentMap)const__29);
         // read-content and write-content get metadata with :private true, so code in other
         // namespaces cannot refer to them by plain symbol.
         fnVar.bindRoot(new middleware$read_content());
         fnVar = const__30;
         fnVar.setMeta((IPersistentMap)const__33);
         fnVar.bindRoot(new middleware$write_content());
         fnVar = const__34;
         fnVar.setMeta((IPersistentMap)const__37);
         fnVar.bindRoot(new middleware$wrap_content_type());
         fnVar = const__38;
         fnVar.setMeta((IPersistentMap)const__41);
         fnVar.bindRoot(new middleware$wrap_application_error());
         fnVar = const__42;
         fnVar.setMeta((IPersistentMap)const__45);
         fnVar.bindRoot(new middleware$wrap_content_error());
         fnVar = const__46;
         fnVar.setMeta((IPersistentMap)const__50);
         fnVar.bindRoot(new middleware$wrap_version_header());
      } catch (Throwable thrown) {
         // Same pass-through as the static block, so a failure while binding any var stops the
         // sequence and surfaces unchanged.
         throw rethrow(thrown);
      }
   }

   /**
    * Builds every constant field. Vars come from RT.var, which returns the existing var or interns
    * one, keyed by namespace and name strings.
    */
   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      // A null namespace gives an unqualified symbol, matching the form in-ns expects for a
      // namespace name.
      const__1 = (AFn)Symbol.intern((String)null, "norberix.http.middleware");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("norberix.http.middleware", "wrap-opscenter-id-check");
      const__4 = (Keyword)RT.keyword((String)null, "file");
      const__5 = (Keyword)RT.keyword((String)null, "column");
      const__6 = Integer.valueOf(3);
      const__7 = (Keyword)RT.keyword((String)null, "line");
      const__8 = Integer.valueOf(13);
      const__9 = (Keyword)RT.keyword((String)null, "arglists");
      // Arglists are a list holding one vector per arity; here one arity with a single handler
      // parameter.
      const__10 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "handler")})}));
      const__11 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "handler")})})), RT.keyword((String)null, "column"), Integer.valueOf(3), RT.keyword((String)null, "line"), Integer.valueOf(13), RT.keyword((String)null, "file"), "norberix/http/middleware.clj"});
      const__12 = (Var)RT.var("norberix.http.middleware", "wrap-request-logging");
      const__13 = Integer.valueOf(29);
      const__14 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "handler")})}));
      const__15 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "handler")})})), RT.keyword((String)null, "column"), Integer.valueOf(3), RT.keyword((String)null, "line"), Integer.valueOf(29), RT.keyword((String)null, "file"), "norberix/http/middleware.clj"});
      const__16 = (Var)RT.var("norberix.http.middleware", "wrap-if");
      const__17 = Integer.valueOf(38);
      // Variadic arity: handler, pred and wrapper are required, and any further arguments collect
      // into args after the & marker.
      const__18 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "handler"), Symbol.intern((String)null, "pred"), Symbol.intern((String)null, "wrapper"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args")})}));
      const__19 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "handler"), Symbol.intern((String)null, "pred"), Symbol.intern((String)null, "wrapper"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args")})})), RT.keyword((String)null, "column"), Integer.valueOf(3), RT.keyword((String)null, "line"), Integer.valueOf(38), RT.keyword((String)null, "file"), "norberix/http/middleware.clj"});
      const__20 = (Var)RT.var("norberix.http.middleware", "yaml-err-wrap");
      const__21 = Integer.valueOf(43);
      const__22 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "&"), Symbol.intern((String)null, "body")})}));
      const__23 = (Keyword)RT.keyword((String)null, "doc");
      // This map has five entries because of the extra :doc key, which the var's documentation
      // lookup reads.
      const__24 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "&"), Symbol.intern((String)null, "body")})})), RT.keyword((String)null, "column"), Integer.valueOf(3), RT.keyword((String)null, "doc"), "Wrapper for catching yaml parse exceptions and making them useful.", RT.keyword((String)null, "line"), Integer.valueOf(43), RT.keyword((String)null, "file"), "norberix/http/middleware.clj"});
      const__25 = (Var)RT.var("norberix.http.middleware", "read-content");
      const__26 = Integer.valueOf(57);
      const__27 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "content-type"), Symbol.intern((String)null, "body")})}));
      const__28 = (Keyword)RT.keyword((String)null, "private");
      // The :private entry with Boolean.TRUE is the key difference from the public wrappers' maps.
      const__29 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "content-type"), Symbol.intern((String)null, "body")})})), RT.keyword((String)null, "column"), Integer.valueOf(3), RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(57), RT.keyword((String)null, "file"), "norberix/http/middleware.clj"});
      const__30 = (Var)RT.var("norberix.http.middleware", "write-content");
      const__31 = Integer.valueOf(64);
      const__32 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "content-type"), Symbol.intern((String)null, "body")})}));
      const__33 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "content-type"), Symbol.intern((String)null, "body")})})), RT.keyword((String)null, "column"), Integer.valueOf(3), RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(64), RT.keyword((String)null, "file"), "norberix/http/middleware.clj"});
      const__34 = (Var)RT.var("norberix.http.middleware", "wrap-content-type");
      const__35 = Integer.valueOf(69);
      const__36 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "handler")})}));
      // wrap-content-type's map also carries a :doc entry along with the usual position and
      // arglist keys.
      const__37 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "handler")})})), RT.keyword((String)null, "column"), Integer.valueOf(3), RT.keyword((String)null, "doc"), "If the request or response has a body, make it into json/yaml and set the headers.", RT.keyword((String)null, "line"), Integer.valueOf(69), RT.keyword((String)null, "file"), "norberix/http/middleware.clj"});
      const__38 = (Var)RT.var("norberix.http.middleware", "wrap-application-error");
      const__39 = Integer.valueOf(89);
      const__40 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "handler")})}));
      const__41 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "handler")})})), RT.keyword((String)null, "column"), Integer.valueOf(3), RT.keyword((String)null, "line"), Integer.valueOf(89), RT.keyword((String)null, "file"), "norberix/http/middleware.clj"});
      const__42 = (Var)RT.var("norberix.http.middleware", "wrap-content-error");
      const__43 = Integer.valueOf(108);
      const__44 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "handler")})}));
      const__45 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "handler")})})), RT.keyword((String)null, "column"), Integer.valueOf(3), RT.keyword((String)null, "line"), Integer.valueOf(108), RT.keyword((String)null, "file"), "norberix/http/middleware.clj"});
      const__46 = (Var)RT.var("norberix.http.middleware", "wrap-version-header");
      const__47 = Integer.valueOf(1);
      const__48 = Integer.valueOf(120);
      const__49 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "handler")})}));
      // Column 1 here against 3 elsewhere; the value comes from the metadata map as given and
      // changes nothing at run time.
      const__50 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "handler")})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(120), RT.keyword((String)null, "file"), "norberix/http/middleware.clj"});
   }

   /**
    * The type parameter T is inferred as RuntimeException at each call site, so checked Throwables
    * leave without being declared or wrapped. It never returns; the RuntimeException return type
    * only lets callers write throw rethrow(...) so their control flow ends there.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
