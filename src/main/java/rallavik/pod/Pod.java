package rallavik.pod;

import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IType;

// A mutable box: deref reads its value, setf! and reset! change it (one at a time).
public final class Pod implements PPod, IDeref, IType {
    /**
     * Volatile so deref sees the latest write without taking the lock.
     */
    private volatile Object x;

    public Pod(Object x) { this.x = x; }

    public Object deref() { return x; }

    /**
     * Synchronized, so f runs under the lock and concurrent setf! calls never lose an update.
     */
    public synchronized Object setf_BANG_(Object f) { return x = ((IFn) f).invoke(x); }

    public synchronized Object reset_BANG_(Object v) { return x = v; }
}
