/*
 * Loads the Clojure namespace rallavik.hayt.dsl at class initialization: the static block fills
 * the fields, pushes namespace and loader bindings, runs load, then pops them.
 */
package rallavik.hayt;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class dsl__init {
public static Var inNsVar;
public static AFn dslNamespace;
public static AFn clojureCoreNamespace;

public static void load() {
try{
	((IFn)inNsVar.getRawRoot()).invoke(dslNamespace);
	((IFn)(new dsl$loading__4910__auto__())).invoke();
	// These two interned symbols have different names, so equals is false and the transactional
	// step always runs.
	if(((Object)dslNamespace).equals(clojureCoreNamespace))
	 {
	}
	else
	 {
		LockingTransaction.runInTransaction((Callable)new dsl$fn__8108());
	}
	((IFn)(new dsl$fn__8114())).invoke();
	}
catch (Throwable t)
	{
	throw Util.sneakyThrow(t);
	}
}

/**
 * Must run before load, which reads all three fields.
 */
public static void __init0(){
	inNsVar = ((Var)(RT.var("clojure.core",
		"in-ns")));
	dslNamespace = ((AFn)(Symbol.intern(null, "rallavik.hayt.dsl")));
	clojureCoreNamespace = ((AFn)(Symbol.intern(null, "clojure.core")));
}
static
{
	try
	{
		__init0();
		Compiler.pushNSandLoader(Class.forName("rallavik.hayt.dsl__init").getClassLoader());
		// The finally pop undoes the push above, even when loading throws.
		try { load(); } finally { Var.popThreadBindings(); }
	}
	catch (Throwable t)
	{
		throw Util.sneakyThrow(t);
	}
}
}
