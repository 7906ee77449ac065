/*
 * Routes every overridden Jetty handler and lifecycle method through a map from method name to
 * Clojure function, so handler behaviour can be supplied or swapped at run time. Each method reads
 * the shared volatile map, looks up its own name, and invokes the function found there with this
 * object first and the method's arguments after. When the lookup yields nothing, the method falls
 * back to the superclass, except handle, which throws. Overloads share one key, so a single
 * function must accept every arity it may be called with.
 */
package norberix.http.jetty.proxy$org.eclipse.jetty.server.handler;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.AbstractHandler;
import org.eclipse.jetty.util.component.LifeCycle;

public class AbstractHandlerClosure0 extends AbstractHandler implements IProxy {
    /**
     * Holds the name-to-function map read by every dispatching method; volatile so a map installed
     * on one thread is seen by request threads without locking. Each method reads it once per
     * call, so a swap mid-call does not affect a lookup already done.
     */
    private volatile IPersistentMap fnMappings;
    
    /**
     * Replaces the whole map, dropping any earlier entries; use this to install the first set of
     * functions.
     */
    public void __initClojureFnMappings(final IPersistentMap map) {
        this.fnMappings = map;
    }
    
    public void __updateClojureFnMappings(final IPersistentMap map) {
        // Conjoining a map onto a persistent map merges its entries, so names in the new map
        // replace existing ones and names absent from it keep their old function. For example,
        // {"handle" f} merged into {"handle" g, "doStart" h} gives {"handle" f, "doStart" h}.
        this.fnMappings = (IPersistentMap)((IPersistentCollection)this.fnMappings).cons((Object)map);
    }
    
    /**
     * Returns the current map itself, so a caller sees exactly what dispatch will use next.
     */
    public IPersistentMap __getClojureFnMappings() {
        return this.fnMappings;
    }
    
    @Override
    public int hashCode() {
        Object fn = RT.get(this.fnMappings, (Object)"hashCode");
        // The function's result is cast to Number and narrowed with intValue, so returning a Long
        // 42 yields 42; a non-number result throws ClassCastException instead of falling back.
        return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode();
    }
    
    /**
     * Shares the "getBeans" key with the no-argument overload, so the stored function is called
     * with one extra argument here and none there.
     */
    public List getBeans(final Class c) {
        Object fn = RT.get(this.fnMappings, (Object)"getBeans");
        return fn != null ? ((List)((IFn)fn).invoke(this, (Object)c)) : super.getBeans(c);
    }
    
    public Object clone() throws CloneNotSupportedException {
        Object fn = RT.get(this.fnMappings, (Object)"clone");
        // The function's result is returned as is, so it may return any object, not only a copy of
        // this one.
        return fn != null ? ((IFn)fn).invoke(this) : super.clone();
    }
    
    public boolean isFailed() {
        Object fn = RT.get(this.fnMappings, (Object)"isFailed");
        // Boolean-returning methods cast the function result to Boolean, so the function must
        // return true or false; nil or another type throws rather than counting as false.
        return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isFailed();
    }
    
    public Object getBean(final Class c) {
        Object fn = RT.get(this.fnMappings, (Object)"getBean");
        return fn != null ? ((IFn)fn).invoke(this, (Object)c) : super.getBean(c);
    }
    
    public String dump() {
        Object fn = RT.get(this.fnMappings, (Object)"dump");
        // The "dump" key also serves the one- and two-argument overloads, so one function must
        // handle zero, one and two arguments after this.
        return fn != null ? ((String)((IFn)fn).invoke(this)) : super.dump();
    }
    
    public boolean isStarting() {
        Object fn = RT.get(this.fnMappings, (Object)"isStarting");
        return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isStarting();
    }
    
    public void dumpStdErr() {
        Object fn = RT.get(this.fnMappings, (Object)"dumpStdErr");
        // Void methods ignore whatever the function returns; only its side effects matter.
        if (fn != null) {
            ((IFn)fn).invoke(this);
        }
        else {
            super.dumpStdErr();
        }
    }
    
    public void doStart() throws Exception {
        // Called by the lifecycle start sequence; a mapped function replaces the superclass start
        // entirely, so it must call any needed parent setup itself.
        Object fn = RT.get(this.fnMappings, (Object)"doStart");
        if (fn != null) {
            ((IFn)fn).invoke(this);
        }
        else {
            super.doStart();
        }
    }
    
    public boolean addBean(final Object bean) {
        Object fn = RT.get(this.fnMappings, (Object)"addBean");
        // Shares "addBean" with the two-argument overload; the function gets just the bean here.
        return fn != null ? ((Boolean)((IFn)fn).invoke(this, bean)).booleanValue() : super.addBean(bean);
    }
    
    public Collection getBeans() {
        Object fn = RT.get(this.fnMappings, (Object)"getBeans");
        return fn != null ? ((Collection)((IFn)fn).invoke(this)) : super.getBeans();
    }
    
    public void unmanage(final Object bean) {
        Object fn = RT.get(this.fnMappings, (Object)"unmanage");
        if (fn != null) {
            ((IFn)fn).invoke(this, bean);
        }
        else {
            super.unmanage(bean);
        }
    }
    
    public void dumpThis(final Appendable out) throws IOException {
        Object fn = RT.get(this.fnMappings, (Object)"dumpThis");
        if (fn != null) {
            ((IFn)fn).invoke(this, (Object)out);
        }
        else {
            super.dumpThis(out);
        }
    }
    
    public boolean removeBean(final Object bean) {
        Object fn = RT.get(this.fnMappings, (Object)"removeBean");
        return fn != null ? ((Boolean)((IFn)fn).invoke(this, bean)).booleanValue() : super.removeBean(bean);
    }
    
    public void destroy() {
        Object fn = RT.get(this.fnMappings, (Object)"destroy");
        if (fn != null) {
            ((IFn)fn).invoke(this);
        }
        else {
            super.destroy();
        }
    }
    
    public String getState() {
        Object fn = RT.get(this.fnMappings, (Object)"getState");
        return fn != null ? ((String)((IFn)fn).invoke(this)) : super.getState();
    }
    
    /**
     * Three-argument form of the shared "dump" key: out and indent follow this.
     */
    public void dump(final Appendable out, final String indent) throws IOException {
        Object fn = RT.get(this.fnMappings, (Object)"dump");
        if (fn != null) {
            ((IFn)fn).invoke(this, (Object)out, (Object)indent);
        }
        else {
            super.dump(out, indent);
        }
    }
    
    public boolean isManaged(final Object bean) {
        Object fn = RT.get(this.fnMappings, (Object)"isManaged");
        return fn != null ? ((Boolean)((IFn)fn).invoke(this, bean)).booleanValue() : super.isManaged(bean);
    }
    
    public void dump(final Appendable out) throws IOException {
        Object fn = RT.get(this.fnMappings, (Object)"dump");
        if (fn != null) {
            ((IFn)fn).invoke(this, (Object)out);
        }
        else {
            super.dump(out);
        }
    }
    
    public void removeBeans() {
        Object fn = RT.get(this.fnMappings, (Object)"removeBeans");
        if (fn != null) {
            ((IFn)fn).invoke(this);
        }
        else {
            super.removeBeans();
        }
    }
    
    public boolean isRunning() {
        Object fn = RT.get(this.fnMappings, (Object)"isRunning");
        return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isRunning();
    }
    
    public boolean isStarted() {
        Object fn = RT.get(this.fnMappings, (Object)"isStarted");
        return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isStarted();
    }
    
    public void manage(final Object bean) {
        Object fn = RT.get(this.fnMappings, (Object)"manage");
        if (fn != null) {
            ((IFn)fn).invoke(this, bean);
        }
        else {
            super.manage(bean);
        }
    }
    
    /**
     * Core request entry point, given the target path and both request forms plus the response.
     */
    public void handle(final String target, final Request baseRequest, final HttpServletRequest request, final HttpServletResponse response) throws IOException, ServletException {
        Object fn = RT.get(this.fnMappings, (Object)"handle");
        if (fn != null) {
            ((IFn)fn).invoke(this, (Object)target, (Object)baseRequest, (Object)request, (Object)response);
        }
        else {
            // No superclass behaviour is used for handle, so a handler without a "handle" entry
            // fails on every request with this exception.
            throw new UnsupportedOperationException("handle");
        }
    }
    
    public boolean addBean(final Object bean, final boolean managed) {
        Object fn = RT.get(this.fnMappings, (Object)"addBean");
        // The primitive flag is passed boxed as Boolean.TRUE or Boolean.FALSE, so the function
        // sees a boolean, giving it two arguments after this under the same key as the single-bean
        // overload.
        return fn != null ? ((Boolean)((IFn)fn).invoke(this, bean, managed ? Boolean.TRUE : Boolean.FALSE)).booleanValue() : super.addBean(bean, managed);
    }
    
    public boolean equals(final Object other) {
        Object fn = RT.get(this.fnMappings, (Object)"equals");
        // Both equals and hashCode can be mapped; if only one of them is supplied, the other still
        // uses the superclass and the two may disagree.
        return fn != null ? ((Boolean)((IFn)fn).invoke(this, other)).booleanValue() : super.equals(other);
    }
    
    public boolean contains(final Object bean) {
        Object fn = RT.get(this.fnMappings, (Object)"contains");
        return fn != null ? ((Boolean)((IFn)fn).invoke(this, bean)).booleanValue() : super.contains(bean);
    }
    
    public Server getServer() {
        Object fn = RT.get(this.fnMappings, (Object)"getServer");
        return fn != null ? ((Server)((IFn)fn).invoke(this)) : super.getServer();
    }
    
    /**
     * A mapped setter replaces the superclass assignment, so getServer may need its own mapping to
     * return what was set.
     */
    public void setServer(final Server server) {
        Object fn = RT.get(this.fnMappings, (Object)"setServer");
        if (fn != null) {
            ((IFn)fn).invoke(this, (Object)server);
        }
        else {
            super.setServer(server);
        }
    }
    
    public boolean isStopping() {
        Object fn = RT.get(this.fnMappings, (Object)"isStopping");
        return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isStopping();
    }
    
    public String toString() {
        Object fn = RT.get(this.fnMappings, (Object)"toString");
        return fn != null ? ((String)((IFn)fn).invoke(this)) : super.toString();
    }
    
    public void removeLifeCycleListener(final LifeCycle.Listener listener) {
        Object fn = RT.get(this.fnMappings, (Object)"removeLifeCycleListener");
        if (fn != null) {
            ((IFn)fn).invoke(this, (Object)listener);
        }
        else {
            super.removeLifeCycleListener(listener);
        }
    }
    
    /**
     * A mapped function replaces the superclass stop sequence entirely, as with doStart.
     */
    public void doStop() throws Exception {
        Object fn = RT.get(this.fnMappings, (Object)"doStop");
        if (fn != null) {
            ((IFn)fn).invoke(this);
        }
        else {
            super.doStop();
        }
    }
    
    public boolean isStopped() {
        Object fn = RT.get(this.fnMappings, (Object)"isStopped");
        return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isStopped();
    }
    
    /**
     * Listener registration is dispatched like the rest; without a mapping the superclass keeps
     * the listener list.
     */
    public void addLifeCycleListener(final LifeCycle.Listener listener) {
        Object fn = RT.get(this.fnMappings, (Object)"addLifeCycleListener");
        if (fn != null) {
            ((IFn)fn).invoke(this, (Object)listener);
        }
        else {
            super.addLifeCycleListener(listener);
        }
    }
}
