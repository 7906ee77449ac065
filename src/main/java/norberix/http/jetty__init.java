/*
 * Loads the norberix.http.jetty namespace. The static block first fills the fields with vars,
 * symbols and metadata. Then, with a class loader bound, it switches to the namespace, refers
 * clojure.core, records the namespace as loaded and binds each var to its fn object. The five
 * public fns are build-request-map, update-servlet-response, proxy-handler, create-server and
 * run-jetty.
 */
package norberix.http;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class jetty__init {
    public static Var inNsVar;
    public static AFn jettyNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var buildRequestMapVar;
    public static AFn buildRequestMapMeta;
    public static Var updateServletResponseVar;
    public static AFn updateServletResponseMeta;
    public static Var proxyHandlerVar;
    public static AFn proxyHandlerMeta;
    public static Var createServerVar;
    public static AFn createServerMeta;
    public static Var runJettyVar;
    public static AFn runJettyMeta;

    static {
        // __init0 must run before load, since load reads every field it sets.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(jetty__init.class.getClassLoader());
        try {
            load();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        } finally {
            // Pops the bindings that pushNSandLoader pushed, even when load throws.
            Var.popThreadBindings();
        }
    }

    public static void load() throws Exception {
        ((IFn) inNsVar.getRawRoot()).invoke(jettyNsSymbol);
        new jetty$loading__4910__auto__().invoke();
        // This step is skipped only for clojure.core itself; the commute to *loaded-libs* runs in
        // a transaction because commute requires one.
        if (!((Symbol) jettyNsSymbol).equals(clojureCoreSymbol))
            LockingTransaction.runInTransaction((Callable) new jetty$fn__16590());
        // For each var, metadata is set before bindRoot, so docs and arglists are in place by the
        // time the fn becomes callable.
        buildRequestMapVar.setMeta((IPersistentMap) buildRequestMapMeta);
        buildRequestMapVar.bindRoot(new jetty$build_request_map());
        updateServletResponseVar.setMeta((IPersistentMap) updateServletResponseMeta);
        updateServletResponseVar.bindRoot(new jetty$update_servlet_response());
        proxyHandlerVar.setMeta((IPersistentMap) proxyHandlerMeta);
        proxyHandlerVar.bindRoot(new jetty$proxy_handler());
        createServerVar.setMeta((IPersistentMap) createServerMeta);
        createServerVar.bindRoot(new jetty$create_server());
        runJettyVar.setMeta((IPersistentMap) runJettyMeta);
        runJettyVar.bindRoot(new jetty$run_jetty());
    }

    /**
     * Builds var metadata: :arglists as a list holding one vector of symbols, plus the :doc
     * string, the :line and the source file path. For example, meta(12, d, "request") gives
     * :arglists ([request]).
     */
    static AFn meta(int line, String doc, String... args) {
        Object[] syms = new Object[args.length];
        for (int i = 0; i < args.length; i++) syms[i] = Symbol.intern(null, args[i]);
        return (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(syms))),
                RT.keyword(null, "doc"), doc, RT.keyword(null, "line"), line, RT.keyword(null, "file"), "norberix/http/jetty.clj");
    }

    /**
     * Interns each var in its namespace and prepares its metadata, without binding any root yet.
     */
    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        jettyNsSymbol = Symbol.intern(null, "norberix.http.jetty");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        buildRequestMapVar = RT.var("norberix.http.jetty", "build-request-map");
        buildRequestMapMeta = meta(12, "Turns a servlet request into a request map.", "request");
        updateServletResponseVar = RT.var("norberix.http.jetty", "update-servlet-response");
        updateServletResponseMeta = meta(30, "Writes the status, headers and body of a response map into a servlet response.", "response", "response-map");
        proxyHandlerVar = RT.var("norberix.http.jetty", "proxy-handler");
        proxyHandlerMeta = meta(55, "Returns a Jetty Handler that runs the request-map handler fn.", "handler");
        createServerVar = RT.var("norberix.http.jetty", "create-server");
        createServerMeta = meta(66, "Builds a Jetty Server with a connector on :port and, with :ssl? or :ssl-port, an SSL connector.", "options");
        runJettyVar = RT.var("norberix.http.jetty", "run-jetty");
        runJettyMeta = meta(84, "Serves handler with Jetty. Options: :port, :host, :join? (default true), :configurator,\n  :ssl?, :ssl-port, :keystore, :key-password. Returns the Server.", "handler", "options");
    }
}
