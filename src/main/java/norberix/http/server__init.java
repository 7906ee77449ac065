/*
 * Loads the norberix.http.server namespace by creating its vars and attaching their functions and
 * metadata. The static initializer runs __init0 first, which resolves every var, symbol and
 * keyword and builds the metadata maps, then binds the namespace and class loader, runs load, and
 * pops those bindings. load switches into the namespace, runs its setup steps, then for each var
 * sets the metadata before binding the root value. One var holds an atom starting at nil; the
 * others are bound to function objects.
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
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class server__init {
    /**
     * Static handles filled once by __init0 and read by load; load depends on all of them being
     * set first.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var serverVar;
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    /**
     * Keys and values for the metadata maps; the maps below build their entries inline rather than
     * reading these fields.
     */
    public static Object columnValue;
    public static Keyword lineKeyword;
    public static Object serverLine;
    public static AFn serverMeta;
    public static Var atomVar;
    public static Var setupSslVar;
    public static Object setupSslLine;
    public static Keyword arglistsKeyword;
    public static Object setupSslArglists;
    public static Keyword docKeyword;
    public static AFn setupSslMeta;
    public static Var restartJettyWrapVar;
    public static Object restartJettyWrapLine;
    public static Object restartJettyWrapArglists;
    public static AFn restartJettyWrapMeta;
    public static Var appVar;
    public static Object appLine;
    public static Object appArglists;
    public static AFn appMeta;
    public static Var makeServerOptionsVar;
    public static Object makeServerOptionsLine;
    public static Object makeServerOptionsArglists;
    public static AFn makeServerOptionsMeta;
    public static Var startHttpServerVar;
    public static Object startHttpServerLine;
    public static Object startHttpServerArglists;
    public static AFn startHttpServerMeta;
    public static Var stopHttpServerVar;
    public static Object stopHttpServerLine;
    public static Object stopHttpServerArglists;
    public static AFn stopHttpServerMeta;
    public static Var maybeRestartServerVar;
    public static Object maybeRestartServerLine;
    public static Object maybeRestartServerArglists;
    public static AFn maybeRestartServerMeta;
    
    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        new server$loading__4910__auto__().invoke();
        // The two symbols name different namespaces, so this transaction step always runs here;
        // any checked exception from it is rethrown unchecked so load needs no throws clause.
        if(!Util.equals((Object)nsSymbol, (Object)clojureCoreSymbol))
            try { LockingTransaction.runInTransaction((Callable)new server$fn__16682()); } catch (Exception e) { throw Util.sneakyThrow(e); }
        // Metadata is set before the root is bound, so the var carries its description from the
        // moment it holds a value.
        serverVar.setMeta((IPersistentMap)serverMeta);
        // Calls the atom function with nil, so the var's root is an atom that starts empty and can
        // later be reset to hold a running server.
        serverVar.bindRoot(((IFn)atomVar.getRawRoot()).invoke((Object)null));
        setupSslVar.setMeta((IPersistentMap)setupSslMeta);
        // Each remaining var gets a fresh function instance as its root, replacing any earlier
        // root if the namespace is loaded again.
        setupSslVar.bindRoot(new server$setup_ssl());
        restartJettyWrapVar.setMeta((IPersistentMap)restartJettyWrapMeta);
        restartJettyWrapVar.bindRoot(new server$restart_jetty_wrap());
        appVar.setMeta((IPersistentMap)appMeta);
        appVar.bindRoot(new server$app());
        makeServerOptionsVar.setMeta((IPersistentMap)makeServerOptionsMeta);
        makeServerOptionsVar.bindRoot(new server$make_server_options());
        startHttpServerVar.setMeta((IPersistentMap)startHttpServerMeta);
        startHttpServerVar.bindRoot(new server$start_http_server());
        stopHttpServerVar.setMeta((IPersistentMap)stopHttpServerMeta);
        stopHttpServerVar.bindRoot(new server$stop_http_server());
        maybeRestartServerVar.setMeta((IPersistentMap)maybeRestartServerMeta);
        // Last binding; every var named in __init0 now has metadata and a root.
        maybeRestartServerVar.bindRoot(new server$maybe_restart_server());
    }
    
    public static void __init0() {
        // Resolves or creates each var by namespace and name, so later bindRoot calls act on the
        // same var other code looks up.
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "norberix.http.server");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        serverVar = RT.var("norberix.http.server", "server");
        fileKeyword = RT.keyword(null, "file");
        columnKeyword = RT.keyword(null, "column");
        // Integer literals are boxed into the Object fields.
        columnValue = 1;
        lineKeyword = RT.keyword(null, "line");
        serverLine = 15;
        serverMeta = (AFn)RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 15, RT.keyword(null, "file"), "norberix/http/server.clj");
        atomVar = RT.var("clojure.core", "atom");
        setupSslVar = RT.var("norberix.http.server", "setup-ssl");
        setupSslLine = 17;
        arglistsKeyword = RT.keyword(null, "arglists");
        // Argument lists are stored as a list of vectors of symbols, one vector per arity; this
        // function has a single two-argument form.
        setupSslArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "jetty-server"), Symbol.intern(null, "production?")})));
        docKeyword = RT.keyword(null, "doc");
        // The doc entry carries the function's description into the var's metadata alongside
        // arglists, column, line and file.
        setupSslMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "jetty-server"), Symbol.intern(null, "production?")}))), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "Ring automatically opens a non-ssl connector with Jetty, so\n   we need to remove that.", RT.keyword(null, "line"), 17, RT.keyword(null, "file"), "norberix/http/server.clj");
        restartJettyWrapVar = RT.var("norberix.http.server", "restart-jetty-wrap");
        restartJettyWrapLine = 29;
        restartJettyWrapArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "func"), Symbol.intern(null, "server-promise")})));
        restartJettyWrapMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "func"), Symbol.intern(null, "server-promise")}))), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "Restarts Jetty by calling func again if an Exception\n   other than InterruptedException of OutOfMemoryError is\n   thrown.  Sleeps 10 seconds before restarting.", RT.keyword(null, "line"), 29, RT.keyword(null, "file"), "norberix/http/server.clj");
        appVar = RT.var("norberix.http.server", "app");
        appLine = 60;
        appArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "production?")})));
        appMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "production?")}))), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 60, RT.keyword(null, "file"), "norberix/http/server.clj");
        makeServerOptionsVar = RT.var("norberix.http.server", "make-server-options");
        makeServerOptionsLine = 75;
        makeServerOptionsArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "conf"), Symbol.intern(null, "production?")})));
        makeServerOptionsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "conf"), Symbol.intern(null, "production?")}))), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "Returns the correct set of options to run the jetty server based on whether\n  or not ssl is enabled.", RT.keyword(null, "line"), 75, RT.keyword(null, "file"), "norberix/http/server.clj");
        startHttpServerVar = RT.var("norberix.http.server", "start-http-server");
        startHttpServerLine = 94;
        startHttpServerArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "conf")})));
        startHttpServerMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "conf")}))), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 94, RT.keyword(null, "file"), "norberix/http/server.clj");
        stopHttpServerVar = RT.var("norberix.http.server", "stop-http-server");
        stopHttpServerLine = 109;
        // An empty vector records that this function takes no arguments.
        stopHttpServerArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[0])));
        stopHttpServerMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[0]))), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 109, RT.keyword(null, "file"), "norberix/http/server.clj");
        maybeRestartServerVar = RT.var("norberix.http.server", "maybe-restart-server");
        maybeRestartServerLine = 113;
        // Two-argument form taking the previous and the new configuration.
        maybeRestartServerArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "old-config"), Symbol.intern(null, "new-config")})));
        maybeRestartServerMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "old-config"), Symbol.intern(null, "new-config")}))), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 113, RT.keyword(null, "file"), "norberix/http/server.clj");
    }
    
    static {
        // Fields must be filled before load runs, since load reads them without checks.
        __init0();
        // Pushes thread bindings for the current namespace and class loader used while loading.
        Compiler.pushNSandLoader(server__init.class.getClassLoader());
        try {
            load();
        }
        finally {
            // Pops those bindings even when load throws, so the calling thread's namespace is
            // restored.
            Var.popThreadBindings();
        }
    }
}
