/*
 * Implements ThreadFactory entirely through a volatile map of Clojure fns keyed by method name,
 * with Object as the superclass for the remaining methods. The map must hold a "newThread" entry
 * before any caller asks this factory for a thread.
 */
package norberix.util.proxy$java.lang;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.util.concurrent.ThreadFactory;

// Each method calls the Clojure fn mapped to its name; newThread has no fallback.
public class ThreadFactoryClosure0
 implements IProxy, ThreadFactory {
    private volatile IPersistentMap __clojureFnMap;

    public ThreadFactoryClosure0() {
    }

    public void __initClojureFnMappings(IPersistentMap m) {
        __clojureFnMap = m;
    }

    public void __updateClojureFnMappings(IPersistentMap m) {
        // Merges m into the current map; it throws if __initClojureFnMappings has not run.
        __clojureFnMap = (IPersistentMap) __clojureFnMap.cons(m);
    }

    public IPersistentMap __getClojureFnMappings() {
        return __clojureFnMap;
    }

    public Object clone() throws CloneNotSupportedException {
        IFn fn = (IFn) RT.get(__clojureFnMap, "clone");
        if (fn != null) return fn.invoke(this);
        else return super.clone();
    }

    public int hashCode() {
        IFn fn = (IFn) RT.get(__clojureFnMap, "hashCode");
        if (fn != null) return ((Number) fn.invoke(this)).intValue();
        else return super.hashCode();
    }

    public String toString() {
        IFn fn = (IFn) RT.get(__clojureFnMap, "toString");
        if (fn != null) return (String) fn.invoke(this);
        else return super.toString();
    }

    public boolean equals(Object p0) {
        IFn fn = (IFn) RT.get(__clojureFnMap, "equals");
        if (fn != null) return (Boolean) fn.invoke(this, p0);
        else return super.equals(p0);
    }

    /**
     * The mapped fn gets this and the Runnable and must return a Thread; a missing entry,
     * including a null map, throws UnsupportedOperationException.
     */
    public Thread newThread(Runnable p0) {
        IFn fn = (IFn) RT.get(__clojureFnMap, "newThread");
        if (fn != null) return (Thread) fn.invoke(this, p0);
        else throw new UnsupportedOperationException("newThread");
    }
}
