/*
 * Subclasses SequenceInputStream as a Clojure proxy: each overridden method looks up a function
 * under its own name in the mapping, calls it with this instance as the first argument and
 * converts the result to the Java return type, or else runs the inherited method. Set the mapping
 * with __initClojureFnMappings before calling __updateClojureFnMappings, because update calls cons
 * on the current map. All three read overloads use the one "read" key, so that function must
 * accept every argument count it will be called with.
 */
package norberix.backups.throttler.proxy$java.io;

import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import java.io.InputStream;
import java.util.Enumeration;

// Clojure proxy: each method calls the function mapped under its name, or the superclass when none is mapped.
public class SequenceInputStreamClosure0 extends java.io.SequenceInputStream implements IProxy {

	/**
	 * Volatile, so a mapping set on one thread is visible to calls made on other threads. While it
	 * is null, RT.get returns null and every method falls back to the superclass.
	 */
	private volatile IPersistentMap fnMap = null;

	public SequenceInputStreamClosure0(Enumeration streams) {
		super(streams);
	}

	public SequenceInputStreamClosure0(InputStream first, InputStream second) {
		super(first, second);
	}

	public void __initClojureFnMappings(IPersistentMap m) {
		fnMap = m;
	}

	public void __updateClojureFnMappings(IPersistentMap m) {
		// Consing a map onto a persistent map merges its entries: functions with the same name are
		// replaced and the rest are kept, and the new map is assigned back.
		fnMap = (IPersistentMap) fnMap.cons(m);
	}

	public IPersistentMap __getClojureFnMappings() {
		return fnMap;
	}

	public int read() throws java.io.IOException {
		Object fn = RT.get(fnMap, "read");
		// The result is cast to Number, so a function returning a Long still works through
		// intValue.
		if (fn != null)
			return ((Number) ((clojure.lang.IFn) fn).invoke(this)).intValue();
		else
			return super.read();
	}

	public int hashCode() {
		Object fn = RT.get(fnMap, "hashCode");
		if (fn != null)
			return ((Number) ((clojure.lang.IFn) fn).invoke(this)).intValue();
		else
			return super.hashCode();
	}

	public void reset() throws java.io.IOException {
		Object fn = RT.get(fnMap, "reset");
		if (fn != null)
			((clojure.lang.IFn) fn).invoke(this);
		else
			super.reset();
	}

	public boolean equals(Object other) {
		Object fn = RT.get(fnMap, "equals");
		if (fn != null)
			return ((Boolean) ((clojure.lang.IFn) fn).invoke(this, other))
					.booleanValue();
		else
			return super.equals(other);
	}

	public boolean markSupported() {
		Object fn = RT.get(fnMap, "markSupported");
		if (fn != null)
			return ((Boolean) ((clojure.lang.IFn) fn).invoke(this))
					.booleanValue();
		else
			return super.markSupported();
	}

	public void close() throws java.io.IOException {
		Object fn = RT.get(fnMap, "close");
		if (fn != null)
			((clojure.lang.IFn) fn).invoke(this);
		else
			super.close();
	}

	public int available() throws java.io.IOException {
		Object fn = RT.get(fnMap, "available");
		if (fn != null)
			return ((Number) ((clojure.lang.IFn) fn).invoke(this)).intValue();
		else
			return super.available();
	}

	public void mark(int readLimit) {
		Object fn = RT.get(fnMap, "mark");
		if (fn != null)
			((clojure.lang.IFn) fn).invoke(this, Integer.valueOf(readLimit));
		else
			super.mark(readLimit);
	}

	public String toString() {
		Object fn = RT.get(fnMap, "toString");
		if (fn != null)
			return (String) ((clojure.lang.IFn) fn).invoke(this);
		else
			return super.toString();
	}

	public int read(byte[] buffer) throws java.io.IOException {
		Object fn = RT.get(fnMap, "read");
		if (fn != null)
			return ((Number) ((clojure.lang.IFn) fn).invoke(this, buffer))
					.intValue();
		else
			return super.read(buffer);
	}

	public int read(byte[] buffer, int offset, int length)
			throws java.io.IOException {
		Object fn = RT.get(fnMap, "read");
		// The same "read" function is called here with four arguments: this, buffer, offset and
		// length.
		if (fn != null)
			return ((Number) ((clojure.lang.IFn) fn).invoke(this, buffer,
					Integer.valueOf(offset), Integer.valueOf(length))).intValue();
		else
			return super.read(buffer, offset, length);
	}

	public Object clone() throws CloneNotSupportedException {
		Object fn = RT.get(fnMap, "clone");
		if (fn != null)
			return ((clojure.lang.IFn) fn).invoke(this);
		else
			return super.clone();
	}

	public long skip(long count) throws java.io.IOException {
		Object fn = RT.get(fnMap, "skip");
		if (fn != null)
			return ((Number) ((clojure.lang.IFn) fn).invoke(this,
					Numbers.num(count))).longValue();
		else
			return super.skip(count);
	}
}
