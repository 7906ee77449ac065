/*
 * Extends FileInputStream so each stream operation can be redirected to a Clojure fn, looked up by
 * method name at call time in a volatile map. The constructors only open the file or descriptor
 * through the superclass. The map is attached afterwards by __initClojureFnMappings and can be
 * widened by __updateClojureFnMappings. Until then every lookup misses and the stream behaves as a
 * plain FileInputStream. All three read overloads share one map key, so a single fn must accept
 * each arity.
 */
package norberix.util.proxy$java.io;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

// Each method calls the Clojure fn mapped to its name, or the superclass method when none is mapped.
public class FileInputStreamClosure0 extends FileInputStream
 implements IProxy {
    private volatile IPersistentMap __clojureFnMap;

    /**
     * Opens the named file at construction, throwing FileNotFoundException if it cannot be opened;
     * no fns are mapped yet.
     */
    public FileInputStreamClosure0(File p0) throws FileNotFoundException {
        super(p0);
    }

    public FileInputStreamClosure0(String p0) throws FileNotFoundException {
        super(p0);
    }

    public FileInputStreamClosure0(FileDescriptor p0) {
        super(p0);
    }

    public void __initClojureFnMappings(IPersistentMap m) {
        __clojureFnMap = m;
    }

    public void __updateClojureFnMappings(IPersistentMap m) {
        // Merges m into the existing map by cons, with keys in m replacing old ones; the map must
        // already be set or this throws.
        __clojureFnMap = (IPersistentMap) __clojureFnMap.cons(m);
    }

    public IPersistentMap __getClojureFnMappings() {
        return __clojureFnMap;
    }

    public void reset() throws IOException {
        IFn fn = (IFn) RT.get(__clojureFnMap, "reset");
        if (fn != null) fn.invoke(this);
        else super.reset();
    }

    public int hashCode() {
        IFn fn = (IFn) RT.get(__clojureFnMap, "hashCode");
        if (fn != null) return ((Number) fn.invoke(this)).intValue();
        else return super.hashCode();
    }

    public Object clone() throws CloneNotSupportedException {
        IFn fn = (IFn) RT.get(__clojureFnMap, "clone");
        if (fn != null) return fn.invoke(this);
        else return super.clone();
    }

    /**
     * A mapped close fn replaces the superclass close entirely, so the file stays open unless that
     * fn releases it.
     */
    public void close() throws IOException {
        IFn fn = (IFn) RT.get(__clojureFnMap, "close");
        if (fn != null) fn.invoke(this);
        else super.close();
    }

    public int available() throws IOException {
        IFn fn = (IFn) RT.get(__clojureFnMap, "available");
        if (fn != null) return ((Number) fn.invoke(this)).intValue();
        else return super.available();
    }

    public boolean equals(Object p0) {
        IFn fn = (IFn) RT.get(__clojureFnMap, "equals");
        if (fn != null) return (Boolean) fn.invoke(this, p0);
        else return super.equals(p0);
    }

    public FileChannel getChannel() {
        IFn fn = (IFn) RT.get(__clojureFnMap, "getChannel");
        if (fn != null) return (FileChannel) fn.invoke(this);
        else return super.getChannel();
    }

    public void mark(int p0) {
        IFn fn = (IFn) RT.get(__clojureFnMap, "mark");
        if (fn != null) fn.invoke(this, p0);
        else super.mark(p0);
    }

    /**
     * A fn under "read" receives this plus buffer, offset and length, four arguments in all, and
     * must return a Number, narrowed here with intValue; for example read(buf, 0, 8) calls
     * fn(this, buf, 0, 8).
     */
    public int read(byte[] p0, int p1, int p2) throws IOException {
        IFn fn = (IFn) RT.get(__clojureFnMap, "read");
        if (fn != null) return ((Number) fn.invoke(this, p0, p1, p2)).intValue();
        else return super.read(p0, p1, p2);
    }

    public int read(byte[] p0) throws IOException {
        IFn fn = (IFn) RT.get(__clojureFnMap, "read");
        if (fn != null) return ((Number) fn.invoke(this, p0)).intValue();
        else return super.read(p0);
    }

    public String toString() {
        IFn fn = (IFn) RT.get(__clojureFnMap, "toString");
        if (fn != null) return (String) fn.invoke(this);
        else return super.toString();
    }

    /**
     * The no-argument read reaches the same "read" fn with only this, so that fn must dispatch on
     * its argument count.
     */
    public int read() throws IOException {
        IFn fn = (IFn) RT.get(__clojureFnMap, "read");
        if (fn != null) return ((Number) fn.invoke(this)).intValue();
        else return super.read();
    }

    public boolean markSupported() {
        IFn fn = (IFn) RT.get(__clojureFnMap, "markSupported");
        if (fn != null) return (Boolean) fn.invoke(this);
        else return super.markSupported();
    }

    /**
     * The long count is boxed with Numbers.num before the call, and the fn's Number result is
     * narrowed back with longValue.
     */
    public long skip(long p0) throws IOException {
        IFn fn = (IFn) RT.get(__clojureFnMap, "skip");
        if (fn != null) return ((Number) fn.invoke(this, Numbers.num(p0))).longValue();
        else return super.skip(p0);
    }
}
