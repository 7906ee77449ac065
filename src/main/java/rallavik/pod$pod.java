package rallavik;

import clojure.lang.AFunction;
import rallavik.pod.Pod;

// Makes a pod holding x.
public final class pod$pod extends AFunction {
    /**
     * Each call makes a new Pod; calls share nothing.
     */
    public Object invoke(Object x) { return new Pod(x); }
}
