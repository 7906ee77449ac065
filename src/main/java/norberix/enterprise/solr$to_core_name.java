package norberix.enterprise;

import clojure.lang.AFunction;

// ks and cf to the core name "ks.cf".
public final class solr$to_core_name extends AFunction {
    /**
     * This is Java concatenation, so a nil part becomes the text "null".
     */
    public Object invoke(Object ks, Object cf) { return ks + "." + cf; }
}
