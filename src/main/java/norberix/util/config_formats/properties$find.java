package norberix.util.config_formats;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Named;
import clojure.lang.RT;

// Index of the (last, as java.util.Properties reads it) line setting key (string or keyword), or nil.
public final class properties$find extends AFunction {
    public Object invoke(Object props, Object key) {
        String k = key instanceof Named ? ((Named) key).getName() : String.valueOf(key);
        Object found = null;
        long i = 0;
        for (ISeq s = RT.seq(props); s != null; s = s.next(), i++)
            if (s.first() instanceof IPersistentVector && k.equals(RT.nth(s.first(), 0))) found = i;
        return found;
    }
}
