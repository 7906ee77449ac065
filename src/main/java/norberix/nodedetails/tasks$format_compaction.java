package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// One compaction as {"<task name>: <ks>.<table>" progress (0.0-1.0)}; the task name from task->display-name when it has one.
public final class tasks$format_compaction extends AFunction {
    static final Var TASK_DISPLAY_NAME = RT.var("norberix.nodedetails.tasks", "task->display-name");

    public Object invoke(Object tasktype, Object bytesCompleted, Object totalBytes, Object ksname, Object cfname) {
        // Counts may be numbers or strings, so both go through toString; a non-numeric one throws
        // NumberFormatException.
        double done = Double.parseDouble(bytesCompleted.toString()), total = Double.parseDouble(totalBytes.toString());
        Object name = RT.get(TASK_DISPLAY_NAME.getRawRoot(), tasktype.toString().toLowerCase(), tasktype);
        // Capped at 1.0 and 0.0 for a zero total: 150/100 gives 1.0. An unknown task type keeps
        // its own name.
        return RT.map(name + ": " + ksname + "." + cfname, total > 0 ? Math.min(1.0, done / total) : 0.0);
    }
}
