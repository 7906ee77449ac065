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
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Keyword const__4;
    public static Keyword const__5;
    public static Object const__6;
    public static Keyword const__7;
    public static Object const__8;
    public static AFn const__9;
    public static Var const__10;
    public static Var const__11;
    public static Object const__12;
    public static Keyword const__13;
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
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        new server$loading__4910__auto__().invoke();
        if(!Util.equals((Object)const__1, (Object)const__2))
            try { LockingTransaction.runInTransaction((Callable)new server$fn__16682()); } catch (Exception e) { throw Util.sneakyThrow(e); }
        Var serverVar = const__3;
        serverVar.setMeta((IPersistentMap)const__9);
        serverVar.bindRoot(((IFn)const__10.getRawRoot()).invoke((Object)null));
        Var setupSslVar = const__11;
        setupSslVar.setMeta((IPersistentMap)const__16);
        setupSslVar.bindRoot(new server$setup_ssl());
        Var restartJettyWrapVar = const__17;
        restartJettyWrapVar.setMeta((IPersistentMap)const__20);
        restartJettyWrapVar.bindRoot(new server$restart_jetty_wrap());
        Var appVar = const__21;
        appVar.setMeta((IPersistentMap)const__24);
        appVar.bindRoot(new server$app());
        Var makeServerOptionsVar = const__25;
        makeServerOptionsVar.setMeta((IPersistentMap)const__28);
        makeServerOptionsVar.bindRoot(new server$make_server_options());
        Var startHttpServerVar = const__29;
        startHttpServerVar.setMeta((IPersistentMap)const__32);
        startHttpServerVar.bindRoot(new server$start_http_server());
        Var stopHttpServerVar = const__33;
        stopHttpServerVar.setMeta((IPersistentMap)const__36);
        stopHttpServerVar.bindRoot(new server$stop_http_server());
        Var maybeRestartServerVar = const__37;
        maybeRestartServerVar.setMeta((IPersistentMap)const__40);
        maybeRestartServerVar.bindRoot(new server$maybe_restart_server());
    }
    
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern(null, "norberix.http.server");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("norberix.http.server", "server");
        const__4 = (Keyword)RT.keyword(null, "file");
        const__5 = (Keyword)RT.keyword(null, "column");
        const__6 = 1;
        const__7 = (Keyword)RT.keyword(null, "line");
        const__8 = 15;
        const__9 = (AFn)RT.map(RT.keyword(null, "column"), (Object)1, RT.keyword(null, "line"), (Object)15, RT.keyword(null, "file"), "norberix/http/server.clj");
        const__10 = (Var)RT.var("clojure.core", "atom");
        const__11 = (Var)RT.var("norberix.http.server", "setup-ssl");
        const__12 = 17;
        const__13 = (Keyword)RT.keyword(null, "arglists");
        const__14 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "jetty-server"), Symbol.intern(null, "production?")})));
        const__15 = (Keyword)RT.keyword(null, "doc");
        const__16 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "jetty-server"), Symbol.intern(null, "production?")}))), RT.keyword(null, "column"), (Object)1, RT.keyword(null, "doc"), "Ring automatically opens a non-ssl connector with Jetty, so\n   we need to remove that.", RT.keyword(null, "line"), (Object)17, RT.keyword(null, "file"), "norberix/http/server.clj");
        const__17 = (Var)RT.var("norberix.http.server", "restart-jetty-wrap");
        const__18 = 29;
        const__19 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "func"), Symbol.intern(null, "server-promise")})));
        const__20 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "func"), Symbol.intern(null, "server-promise")}))), RT.keyword(null, "column"), (Object)1, RT.keyword(null, "doc"), "Restarts Jetty by calling func again if an Exception\n   other than InterruptedException of OutOfMemoryError is\n   thrown.  Sleeps 10 seconds before restarting.", RT.keyword(null, "line"), (Object)29, RT.keyword(null, "file"), "norberix/http/server.clj");
        const__21 = (Var)RT.var("norberix.http.server", "app");
        const__22 = 60;
        const__23 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "production?")})));
        const__24 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "production?")}))), RT.keyword(null, "column"), (Object)1, RT.keyword(null, "line"), (Object)60, RT.keyword(null, "file"), "norberix/http/server.clj");
        const__25 = (Var)RT.var("norberix.http.server", "make-server-options");
        const__26 = 75;
        const__27 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "conf"), Symbol.intern(null, "production?")})));
        const__28 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "conf"), Symbol.intern(null, "production?")}))), RT.keyword(null, "column"), (Object)1, RT.keyword(null, "doc"), "Returns the correct set of options to run the jetty server based on whether\n  or not ssl is enabled.", RT.keyword(null, "line"), (Object)75, RT.keyword(null, "file"), "norberix/http/server.clj");
        const__29 = (Var)RT.var("norberix.http.server", "start-http-server");
        const__30 = 94;
        const__31 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "conf")})));
        const__32 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "conf")}))), RT.keyword(null, "column"), (Object)1, RT.keyword(null, "line"), (Object)94, RT.keyword(null, "file"), "norberix/http/server.clj");
        const__33 = (Var)RT.var("norberix.http.server", "stop-http-server");
        const__34 = 109;
        const__35 = PersistentList.create(Arrays.asList(RT.vector(new Object[0])));
        const__36 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[0]))), RT.keyword(null, "column"), (Object)1, RT.keyword(null, "line"), (Object)109, RT.keyword(null, "file"), "norberix/http/server.clj");
        const__37 = (Var)RT.var("norberix.http.server", "maybe-restart-server");
        const__38 = 113;
        const__39 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "old-config"), Symbol.intern(null, "new-config")})));
        const__40 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "old-config"), Symbol.intern(null, "new-config")}))), RT.keyword(null, "column"), (Object)1, RT.keyword(null, "line"), (Object)113, RT.keyword(null, "file"), "norberix/http/server.clj");
    }
    
    static {
        __init0();
        Compiler.pushNSandLoader(server__init.class.getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }
}
