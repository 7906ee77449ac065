package norberix.nodedetails;

import clojure.lang.AFunction;

// "CqlSlowLog" to "cqlSlowLog"; an all-uppercase name ("TTL") all lowercase.
public final class performance$name_friendly extends AFunction {
    public Object invoke(Object s) {
        String str = s.toString();
        // Empty stays empty. "TTL" gives "ttl", "Enabled" gives "enabled", and "cqlSlowLog" is
        // unchanged.
        return str.isEmpty() || str.equals(str.toUpperCase()) ? str.toLowerCase() : Character.toLowerCase(str.charAt(0)) + str.substring(1);
    }
}
