package rallavik.pod;

// The PPod protocol's interface: setf! applies a fn to a pod's value, reset! sets it.
public interface PPod {
    /**
     * Both return the pod's new value. The names are the munged forms of setf! and reset!.
     */
    Object setf_BANG_(Object f);

    Object reset_BANG_(Object x);
}
