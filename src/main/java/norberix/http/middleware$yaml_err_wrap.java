/*
 * Macro expander. As a RestFn with required arity 2, it takes the &form and &env arguments Clojure
 * gives every macro, then the rest arguments as the body. It returns a try form that rethrows a
 * SnakeYAML YAMLException as ex-info carrying status 400.
 */
package norberix.http;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

// Macro: (try body... (catch YAMLException e (throw (ex-info "Invalid YAML: ..." {:status 400} e)))).
public final class middleware$yaml_err_wrap extends RestFn {
    static final Symbol TRY = Symbol.intern("try"), DO = Symbol.intern("do"), CATCH = Symbol.intern("catch"), THROW = Symbol.intern("throw"),
            YAML_EXCEPTION = Symbol.intern("org.yaml.snakeyaml.error.YAMLException"), E = Symbol.intern("yaml-error__auto__"),
            EX_INFO = Symbol.intern("clojure.core", "ex-info"), STR = Symbol.intern("clojure.core", "str"), GET_MESSAGE = Symbol.intern(".getMessage");

    public int getRequiredArity() { return 2; }

    protected Object doInvoke(Object form, Object env, Object body) {
        // E is one unqualified symbol, so the catch binding and both uses in the handler name the
        // same local. The caught exception is passed as the ex-info cause, so its stack trace is
        // kept.
        return RT.list(TRY, RT.cons(DO, body), RT.list(CATCH, YAML_EXCEPTION, E, RT.list(THROW, RT.list(EX_INFO,
                RT.list(STR, "Invalid YAML: ", RT.list(GET_MESSAGE, E)), RT.map(RT.keyword(null, "status"), 400L), E))));
    }
}
