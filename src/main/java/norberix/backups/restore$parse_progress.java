/*
 * Parses only lines that start with "progress:" after trimming. get-progress-parts splits each one
 * into per-node strings (index 0) and a total string (index 1). Each node part that
 * parse-node-progress accepts is keyed by its :host. The total fields, when present, form the base
 * map that :nodes is added to.
 */
package norberix.backups;

import clojure.lang.*;

// A sstableloader progress line as {:nodes {host {:host :files_done :files_total :percent}} :percent :rate :avg_rate}; nil for other lines.
public final class restore$parse_progress extends AFunction {
    static final Var PARTS = RT.var("norberix.backups.restore", "get-progress-parts"), NODE = RT.var("norberix.backups.restore", "parse-node-progress"),
        TOTAL = RT.var("norberix.backups.restore", "parse-total-progress");
    static final Keyword NODES = RT.keyword(null, "nodes"), HOST = RT.keyword(null, "host");

    public Object invoke(Object line) {
        if (line == null || !line.toString().trim().startsWith("progress:")) return null;
        Object parts = PARTS.invoke(line);
        IPersistentMap nodes = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(RT.nth(parts, 0)); s != null; s = s.next()) {
            Object n = NODE.invoke(s.first());
            if (n != null) nodes = nodes.assoc(RT.get(n, HOST), n);
        }
        Object total = RT.nth(parts, 1) == null ? null : TOTAL.invoke(RT.nth(parts, 1));
        return RT.assoc(total == null ? PersistentArrayMap.EMPTY : total, NODES, nodes);
    }
}
