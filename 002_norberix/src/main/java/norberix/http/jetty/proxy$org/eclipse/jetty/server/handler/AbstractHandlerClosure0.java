package norberix.http.jetty.proxy$org.eclipse.jetty.server.handler;

import clojure.lang.IFn;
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
import org.eclipse.jetty.util.component.LifeCycle;

// Clojure proxy: each method calls the function mapped under its name, or the superclass when none is mapped.
public class AbstractHandlerClosure0 extends org.eclipse.jetty.server.handler.AbstractHandler
	implements IProxy {

	private volatile IPersistentMap fnMap = null;

	public void __initClojureFnMappings(IPersistentMap m) {
		fnMap = m;
	}

	public void __updateClojureFnMappings(IPersistentMap m) {
		fnMap = (IPersistentMap) fnMap.cons(m);
	}

	public IPersistentMap __getClojureFnMappings() {
		return fnMap;
	}

	public Server getServer() {
		Object f = RT.get(fnMap, "getServer");
		if (f != null)
			return ((Server) ((IFn) f).invoke(this));
		else
			return (Server) super.getServer();
	}

	public boolean addBean(Object bean) {
		Object f = RT.get(fnMap, "addBean");
		if (f != null)
			return ((Boolean) ((IFn) f).invoke(this, bean)).booleanValue();
		else
			return super.addBean(bean);
	}

	public void manage(Object bean) {
		Object f = RT.get(fnMap, "manage");
		if (f != null)
			((IFn) f).invoke(this, bean);
		else
			super.manage(bean);
	}

	public String dump() {
		Object f = RT.get(fnMap, "dump");
		if (f != null)
			return ((String) ((IFn) f).invoke(this));
		else
			return (String) super.dump();
	}

	public void dump(Appendable out, String indent) throws IOException {
		Object f = RT.get(fnMap, "dump");
		if (f != null)
			((IFn) f).invoke(this, out, indent);
		else
			super.dump(out, indent);
	}

	public boolean removeBean(Object o) {
		Object f = RT.get(fnMap, "removeBean");
		if (f != null)
			return ((Boolean) ((IFn) f).invoke(this, o)).booleanValue();
		else
			return super.removeBean(o);
	}

	public void removeLifeCycleListener(LifeCycle.Listener listener) {
		Object f = RT.get(fnMap, "removeLifeCycleListener");
		if (f != null)
			((IFn) f).invoke(this, listener);
		else
			super.removeLifeCycleListener(listener);
	}

	public Object getBean(Class clazz) {
		Object f = RT.get(fnMap, "getBean");
		if (f != null)
			return ((IFn) f).invoke(this, clazz);
		else
			return super.getBean(clazz);
	}

	public boolean isRunning() {
		Object f = RT.get(fnMap, "isRunning");
		if (f != null)
			return ((Boolean) ((IFn) f).invoke(this)).booleanValue();
		else
			return super.isRunning();
	}

	public boolean isManaged(Object bean) {
		Object f = RT.get(fnMap, "isManaged");
		if (f != null)
			return ((Boolean) ((IFn) f).invoke(this, bean)).booleanValue();
		else
			return super.isManaged(bean);
	}

	public Collection getBeans() {
		Object f = RT.get(fnMap, "getBeans");
		if (f != null)
			return ((Collection) ((IFn) f).invoke(this));
		else
			return (Collection) super.getBeans();
	}

	public boolean isStarted() {
		Object f = RT.get(fnMap, "isStarted");
		if (f != null)
			return ((Boolean) ((IFn) f).invoke(this)).booleanValue();
		else
			return super.isStarted();
	}

	public void addLifeCycleListener(LifeCycle.Listener listener) {
		Object f = RT.get(fnMap, "addLifeCycleListener");
		if (f != null)
			((IFn) f).invoke(this, listener);
		else
			super.addLifeCycleListener(listener);
	}

	public void dumpThis(Appendable out) throws IOException {
		Object f = RT.get(fnMap, "dumpThis");
		if (f != null)
			((IFn) f).invoke(this, out);
		else
			super.dumpThis(out);
	}

	public void doStop() throws Exception {
		Object f = RT.get(fnMap, "doStop");
		if (f != null)
			((IFn) f).invoke(this);
		else
			super.doStop();
	}

	public String getState() {
		Object f = RT.get(fnMap, "getState");
		if (f != null)
			return ((String) ((IFn) f).invoke(this));
		else
			return (String) super.getState();
	}

	public int hashCode() {
		Object f = RT.get(fnMap, "hashCode");
		if (f != null)
			return ((Number) ((IFn) f).invoke(this)).intValue();
		else
			return super.hashCode();
	}

	public void handle(String target, Request baseRequest,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		Object f = RT.get(fnMap, "handle");
		if (f != null)
			((IFn) f).invoke(this, target, baseRequest, request, response);
		else
			super.handle(target, baseRequest, request, response);
	}

	public void dump(Appendable out) throws IOException {
		Object f = RT.get(fnMap, "dump");
		if (f != null)
			((IFn) f).invoke(this, out);
		else
			super.dump(out);
	}

	public boolean isStopping() {
		Object f = RT.get(fnMap, "isStopping");
		if (f != null)
			return ((Boolean) ((IFn) f).invoke(this)).booleanValue();
		else
			return super.isStopping();
	}

	public List getBeans(Class clazz) {
		Object f = RT.get(fnMap, "getBeans");
		if (f != null)
			return ((List) ((IFn) f).invoke(this, clazz));
		else
			return (List) super.getBeans(clazz);
	}

	public boolean equals(Object o) {
		Object f = RT.get(fnMap, "equals");
		if (f != null)
			return ((Boolean) ((IFn) f).invoke(this, o)).booleanValue();
		else
			return super.equals(o);
	}

	public boolean addBean(Object bean, boolean managed) {
		Object f = RT.get(fnMap, "addBean");
		if (f != null)
			return ((Boolean) ((IFn) f).invoke(this, bean, (managed ? Boolean.TRUE : Boolean.FALSE))).booleanValue();
		else
			return super.addBean(bean, managed);
	}

	public boolean contains(Object bean) {
		Object f = RT.get(fnMap, "contains");
		if (f != null)
			return ((Boolean) ((IFn) f).invoke(this, bean)).booleanValue();
		else
			return super.contains(bean);
	}

	public void dumpStdErr() {
		Object f = RT.get(fnMap, "dumpStdErr");
		if (f != null)
			((IFn) f).invoke(this);
		else
			super.dumpStdErr();
	}

	public void doStart() throws Exception {
		Object f = RT.get(fnMap, "doStart");
		if (f != null)
			((IFn) f).invoke(this);
		else
			super.doStart();
	}

	public boolean isStopped() {
		Object f = RT.get(fnMap, "isStopped");
		if (f != null)
			return ((Boolean) ((IFn) f).invoke(this)).booleanValue();
		else
			return super.isStopped();
	}

	public void destroy() {
		Object f = RT.get(fnMap, "destroy");
		if (f != null)
			((IFn) f).invoke(this);
		else
			super.destroy();
	}

	public boolean isFailed() {
		Object f = RT.get(fnMap, "isFailed");
		if (f != null)
			return ((Boolean) ((IFn) f).invoke(this)).booleanValue();
		else
			return super.isFailed();
	}

	public void setServer(Server server) {
		Object f = RT.get(fnMap, "setServer");
		if (f != null)
			((IFn) f).invoke(this, server);
		else
			super.setServer(server);
	}

	public void unmanage(Object bean) {
		Object f = RT.get(fnMap, "unmanage");
		if (f != null)
			((IFn) f).invoke(this, bean);
		else
			super.unmanage(bean);
	}

	public boolean isStarting() {
		Object f = RT.get(fnMap, "isStarting");
		if (f != null)
			return ((Boolean) ((IFn) f).invoke(this)).booleanValue();
		else
			return super.isStarting();
	}

	public void removeBeans() {
		Object f = RT.get(fnMap, "removeBeans");
		if (f != null)
			((IFn) f).invoke(this);
		else
			super.removeBeans();
	}

	public String toString() {
		Object f = RT.get(fnMap, "toString");
		if (f != null)
			return ((String) ((IFn) f).invoke(this));
		else
			return (String) super.toString();
	}

	public Object clone() throws CloneNotSupportedException {
		Object f = RT.get(fnMap, "clone");
		if (f != null)
			return ((IFn) f).invoke(this);
		else
			return super.clone();
	}

}
