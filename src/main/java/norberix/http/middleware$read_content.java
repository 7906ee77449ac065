/*
 * Turns a request body into Clojure data. The body is read fully as UTF-8 text, then parsed as
 * YAML when the content type contains "yaml" and as JSON otherwise. Parse failures become ex-info
 * carrying :status 400, which wrap-content-error turns into a 400 answer.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;
import org.yaml.snakeyaml.error.YAMLException;

// Parses a body (stream or string) as YAML when the content type says yaml, else as JSON, into keyword-keyed data; blank is nil, a bad body an ex-info with :status 400.
public final class middleware$read_content extends AFunction {
    static final Var READ_STR = RT.var("clojure.data.json", "read-str"), KEYWORD = RT.var("clojure.core", "keyword");
    static final Keyword KEY_FN = RT.keyword(null, "key-fn"), STATUS = RT.keyword(null, "status");

    public Object invoke(Object contentType, Object body) {
        String text;
        try {
            // An InputStream is consumed here and cannot be read again; nil becomes "" and
            // anything else becomes its toString.
            text = body instanceof InputStream ? new String(((InputStream) body).readAllBytes(), StandardCharsets.UTF_8) : body == null ? "" : body.toString();
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        // Whitespace-only bodies give nil instead of a parse error.
        if (text.isBlank()) return null;
        if (contentType != null && contentType.toString().contains("yaml")) {
            try {
                // SafeConstructor limits YAML to plain maps, lists and scalars, which clj then
                // converts.
                return clj(new Yaml(new SafeConstructor(new LoaderOptions())).load(text));
            } catch (YAMLException e) {
                throw new ExceptionInfo("Invalid YAML: " + e.getMessage(), RT.map(STATUS, 400L), e);
            }
        }
        try {
            // The keyword key-fn turns every object key into a keyword, e.g. {"a":1} gives {:a 1}.
            return ((IFn) READ_STR.getRawRoot()).invoke(text, KEY_FN, KEYWORD.getRawRoot());
        } catch (Exception e) {
            throw new ExceptionInfo("Invalid JSON: " + e.getMessage(), RT.map(STATUS, 400L), e);
        }
    }

    /**
     * Recursively converts SnakeYAML's Java maps and lists: string keys become keywords, lists
     * become vectors and Integer values become longs, e.g. {a: [1, 2]} gives {:a [1 2]}.
     * Non-string keys are converted but not keyworded.
     */
    static Object clj(Object o) {
        if (o instanceof Map) {
            IPersistentMap m = PersistentHashMap.EMPTY;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet())
                m = m.assoc(e.getKey() instanceof String ? RT.keyword(null, (String) e.getKey()) : clj(e.getKey()), clj(e.getValue()));
            return m;
        }
        if (o instanceof List) {
            IPersistentCollection v = PersistentVector.EMPTY;
            for (Object x : (List<?>) o) v = v.cons(clj(x));
            return v;
        }
        return o instanceof Integer ? Long.valueOf((Integer) o) : o;
    }
}
