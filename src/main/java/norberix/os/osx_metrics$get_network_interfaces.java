package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.ArraySeq;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// Interface names from `ifconfig -l`, run through proc-runner (default: a real process via clojure.java.shell/sh).
public final class osx_metrics$get_network_interfaces extends AFunction {
    /**
     * SH is the Var itself; invoking it calls the current root of clojure.java.shell/sh.
     */
    static final Var SH = RT.var("clojure.java.shell", "sh"), PARSE = RT.var("norberix.os.osx-metrics", "parse-network-interfaces");
    static final Keyword OUT = RT.keyword(null, "out");

    public Object invoke() { return invoke(SH); }

    public Object invoke(Object procRunner) { return PARSE.invoke(run(procRunner, "ifconfig", "-l")); }

    // Runs cmd through a proc-runner (called like sh, returning {:out ...}): the lines of its output.
    static PersistentVector run(Object procRunner, Object... cmd) {
        // The command words go to the runner as separate arguments, as sh takes them. Only :out is
        // read.
        Object out = RT.get(((IFn) procRunner).applyTo(ArraySeq.create(cmd)), OUT);
        // Splits on \n or \r\n. A nil :out gives [""], one empty line; "a\n" gives ["a"], since
        // split drops trailing empties.
        return PersistentVector.create((Object[]) (out == null ? "" : out.toString()).split("\\r?\\n"));
    }
}
