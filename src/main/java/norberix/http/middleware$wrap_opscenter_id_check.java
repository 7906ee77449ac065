/*
 * Compares the request's opscenter-id header with the :opscenter_id config value and answers 403
 * with a JSON message when both are present and they differ.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Refuses (403) requests whose opscenter-id header names another OpsCenter than the :opscenter_id this agent was configured with.
public final class middleware$wrap_opscenter_id_check extends AFunction {
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map"), WRITE_STR = RT.var("clojure.data.json", "write-str");
    static final Keyword OPSCENTER_ID = RT.keyword(null, "opscenter_id"), HEADERS = RT.keyword(null, "headers"), STATUS = RT.keyword(null, "status"),
            BODY = RT.keyword(null, "body"), MESSAGE = RT.keyword(null, "message");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                Object given = RT.get(RT.get(request, HEADERS), "opscenter-id");
                // The config value is fetched on every request, not once when wrapping.
                Object mine = ((IFn) GET_CONFIG_MAP.getRawRoot()).invoke(OPSCENTER_ID);
                // A missing header or a missing config value lets the request through. The config
                // value is compared as a string, so a numeric id 7 matches the header "7".
                if (given == null || mine == null || given.equals(String.valueOf(mine))) return ((IFn) handler).invoke(request);
                return RT.map(STATUS, 403L, HEADERS, RT.map("Content-Type", "application/json"), BODY, ((IFn) WRITE_STR.getRawRoot()).invoke(
                        RT.map(MESSAGE, "Request from OpsCenter " + given + " refused: this agent belongs to OpsCenter " + mine)));
            }
        };
    }
}
