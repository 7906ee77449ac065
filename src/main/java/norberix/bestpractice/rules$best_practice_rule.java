package norberix.bestpractice;

import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Macro (best-practice-rule name & body): (defn name [params] body...) registered in rule-map under :name. Also the rules' shared helpers.
public final class rules$best_practice_rule extends RestFn {
    static final Var GET_CASSANDRA_CONF = RT.var("norberix.util.cassandra-util", "get-cassandra-conf"), THREADPOOLS = RT.var("norberix.jmx.mbeans", "threadpools"),
        GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute");
    static final Keyword RESULT = RT.keyword(null, "result"), MESSAGE = RT.keyword(null, "message"), THRESHOLD = RT.keyword(null, "threshold"), VALUE = RT.keyword(null, "Value");
    static final Pattern AMOUNT = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*([a-zA-Zµ]*)");

    /**
     * form and env (the macro's implicit arguments) and name are required; the forms after them
     * arrive as body.
     */
    public int getRequiredArity() { return 3; }

    /**
     * (best-practice-rule check-x a b) expands to (do (defn check-x [params] a b) (swap!
     * norberix.bestpractice.rules/rule-map (fn [m] (assoc m :check-x check-x)))). The body sees
     * the unqualified symbol params.
     */
    protected Object doInvoke(Object form, Object env, Object name, Object body) {
        Symbol m = Symbol.intern("m");
        return RT.list(Symbol.intern("do"), RT.listStar(core("defn"), name, RT.vector(Symbol.intern("params")), (ISeq) body),
            RT.list(core("swap!"), Symbol.intern("norberix.bestpractice.rules", "rule-map"), RT.list(core("fn"), RT.vector(m), RT.list(core("assoc"), m, Keyword.intern((Symbol) name), name))));
    }

    static Symbol core(String n) { return Symbol.intern("clojure.core", n); }

    // A rule's answer: {:result "pass"} or {:result "fail" :message why}, plus details given as name/value pairs.
    static IPersistentMap result(boolean pass, String why, Object... details) {
        // A pass drops why, so messages may be built unconditionally.
        IPersistentMap r = pass ? RT.map(RESULT, "pass") : RT.map(RESULT, "fail", MESSAGE, why);
        // details must come in name/value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException. Names become unqualified keywords.
        for (int i = 0; i < details.length; i += 2) r = r.assoc(RT.keyword(null, (String) details[i]), details[i + 1]);
        return r;
    }

    // A pass of a rule that does not apply here, saying why.
    static IPersistentMap skip(String why) { return RT.map(RESULT, "pass", MESSAGE, why); }

    // The node's cassandra.yaml as data (nil when none is found).
    static Object conf() { return GET_CASSANDRA_CONF.invoke(false); }

    // The first of the yaml settings that is set.
    static Object yaml(Object conf, String... names) {
        for (String n : names) {
            Object v = RT.get(conf, RT.keyword(null, n));
            // An empty string counts as unset, so the next name is tried. List the new name before
            // the old one.
            if (v != null && !"".equals(v)) return v;
        }
        return null;
    }

    // A setting by its Cassandra 4+ name (a value with unit: 5000ms, 0MiB) or its old *_in_ms/*_in_mb name, in ms or MiB (rounded up); nil when unset.
    static Long setting(Object conf, String name, String oldName) {
        Object v = yaml(conf, name, oldName);
        // A plain number like 5000 has no unit and is taken as ms or MiB as it stands.
        Matcher m = AMOUNT.matcher(String.valueOf(v).trim());
        // "10s" gives 10000, "2GiB" gives 2048, "1500us" gives 2 (1.5 rounded up), and "500KiB"
        // gives 1. No unit, ms, MiB or any unit not listed counts as 1. "m" means minutes.
        return v == null || !m.matches() ? null : (Long) (long) Math.ceil(Double.parseDouble(m.group(1)) * switch (m.group(2)) {
            case "d" -> 864e5; case "h" -> 36e5; case "m" -> 6e4; case "s" -> 1e3; case "us", "µs" -> 1e-3; case "ns" -> 1e-6;
            case "B" -> 1 / 1048576.0; case "KiB" -> 1 / 1024.0; case "GiB" -> 1024; default -> 1; });
    }

    // The :threshold param (a number, or a string of one from the query string), else dflt.
    static Number threshold(Object params, Number dflt) {
        Object t = RT.get(params, THRESHOLD);
        // An empty value, as from "threshold=" in a query string, falls back to dflt.
        if (t == null || "".equals(t)) return dflt;
        String s = t.toString().trim();
        try {
            // Whole-number strings become Long and other strings become Double; a Number is
            // returned as given.
            return t instanceof Number ? (Number) t : s.matches("-?\\d+") ? (Number) Long.valueOf(s) : Double.valueOf(s);
        } catch (NumberFormatException e) {
            // ex-data carries :status 400 for the caller.
            throw new clojure.lang.ExceptionInfo("The threshold must be a number: " + s, RT.map(RT.keyword(null, "status"), 400L));
        }
    }

    // A request timeout rule: fails when the setting (name, or name_in_ms) is under Cassandra's default.
    static Object timeout(String name, long dflt) {
        Long ms = setting(conf(), name, name + "_in_ms");
        // An unset timeout passes, since Cassandra's default then applies.
        return result(ms == null || ms >= dflt, name + " is " + ms + " ms, under the default " + dflt + " ms: requests fail with timeouts under load or during GC pauses",
            "timeout_ms", ms, "default_ms", dflt);
    }

    // A thread pool rule: fails when more tasks than the threshold param (default 10) wait in the node's pool.
    static Object stage(Object params, String pool, String why) {
        // A node without this pool passes.
        Object bean = RT.get(THREADPOOLS.invoke(), pool);
        if (bean == null) return skip("No " + pool + " thread pool on this node");
        // The attribute's bean is the pool bean's name with ",name=PendingTasks" appended. A nil
        // count passes.
        Object pending = GET_ATTRIBUTE.invoke(bean + ",name=PendingTasks", VALUE);
        Number t = threshold(params, 10L);
        // Numbers.gt compares Long and Double alike; a count equal to the threshold passes.
        return result(pending == null || !clojure.lang.Numbers.gt(pending, t), pending + " tasks wait in " + pool + " (over " + t + "): " + why, "pending", pending, "threshold", t);
    }
}
