/*
 * Subclasses the standard file-tree visitor so each visit callback is looked up by name, at call
 * time, in a volatile map of Clojure fns. The map starts null. __initClojureFnMappings sets it
 * whole and __updateClojureFnMappings merges into it, so behavior can change after construction
 * without a new object. With a null map every lookup misses and the walk gets the superclass
 * behavior.
 */
package norberix.util.fs.proxy$java.nio.file;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

// Each method calls the Clojure fn mapped to its name, or the superclass method when none is mapped.
public class SimpleFileVisitorClosure0 extends SimpleFileVisitor
 implements IProxy {
    /**
     * Volatile so a map swapped in by one thread is seen by the next lookup on any other thread.
     */
    private volatile IPersistentMap __clojureFnMap;

    public SimpleFileVisitorClosure0() {
    }

    public void __initClojureFnMappings(IPersistentMap m) {
        __clojureFnMap = m;
    }

    public void __updateClojureFnMappings(IPersistentMap m) {
        // Conses m onto the current map, so entries in m add to or replace same-named fns; calling
        // this before __initClojureFnMappings fails on the null map.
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
     * The mapped fn receives this, the path and the exception; its result must be a
     * FileVisitResult or the cast throws.
     */
    public FileVisitResult visitFileFailed(Object p0, IOException p1) throws IOException {
        IFn fn = (IFn) RT.get(__clojureFnMap, "visitFileFailed");
        if (fn != null) return (FileVisitResult) fn.invoke(this, p0, p1);
        else return super.visitFileFailed(p0, p1);
    }

    public FileVisitResult visitFile(Object p0, BasicFileAttributes p1) throws IOException {
        IFn fn = (IFn) RT.get(__clojureFnMap, "visitFile");
        if (fn != null) return (FileVisitResult) fn.invoke(this, p0, p1);
        else return super.visitFile(p0, p1);
    }

    public FileVisitResult preVisitDirectory(Object p0, BasicFileAttributes p1) throws IOException {
        IFn fn = (IFn) RT.get(__clojureFnMap, "preVisitDirectory");
        if (fn != null) return (FileVisitResult) fn.invoke(this, p0, p1);
        else return super.preVisitDirectory(p0, p1);
    }

    public FileVisitResult postVisitDirectory(Object p0, IOException p1) throws IOException {
        IFn fn = (IFn) RT.get(__clojureFnMap, "postVisitDirectory");
        if (fn != null) return (FileVisitResult) fn.invoke(this, p0, p1);
        else return super.postVisitDirectory(p0, p1);
    }
}
