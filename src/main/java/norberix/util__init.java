/*
 * Class initialisation fills the constants, then, under a pushed namespace and loader binding,
 * switches to norberix.util, applies its ns form, registers the lib and binds hostname. The
 * hostname is read once at load from InetAddress.getLocalHost, so a failing lookup makes loading
 * fail.
 */
package norberix;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.net.InetAddress;
import java.util.concurrent.Callable;

public class util__init {
    public static Var inNsVar;
    public static AFn utilNs;
    public static AFn clojureCoreNs;
    public static Var hostnameVar;
    public static AFn hostnameMeta;

    static {
        try {
            initConstants();
            // The popThreadBindings in finally undoes this push even when load fails.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.util__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(utilNs);
            ((IFn)new util$loading__4910__auto__()).invoke();
            if (!((Symbol)utilNs).equals(clojureCoreNs)) {
                LockingTransaction.runInTransaction((Callable)new util$fn__7391());
            }
            hostnameVar.setMeta((IPersistentMap)hostnameMeta);
            // getLocalHost can throw UnknownHostException, which the catch passes on unwrapped
            // through rethrow.
            hostnameVar.bindRoot(InetAddress.getLocalHost().getHostName());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause; the
        // return type lets callers write throw rethrow(t).
        throw (T)thrown;
    }

    public static void initConstants() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        utilNs = (AFn)Symbol.intern(null, "norberix.util");
        clojureCoreNs = (AFn)Symbol.intern(null, "clojure.core");
        hostnameVar = (Var)RT.var("norberix.util", "hostname");
        hostnameMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "The name of this machine.", RT.keyword(null, "line"), 12, RT.keyword(null, "file"), "norberix/util.clj" });
    }
}
