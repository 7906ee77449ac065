package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;

// The protocol's gen-interface: the interface is compiled ahead, so this loads it.
public final class entities$fn__12063 extends AFunction {
    /**
     * Only loads the class; nothing is bound here.
     */
    public Object invoke() { return RT.classForName("norberix.backups.entities.BackupEntity"); }
}
