package norberix;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.ArrayList;
import java.util.List;

// The init script command for cmd (start/stop): [sudo -n] service <name> cmd, or /etc/init.d/<name> cmd without `service`.
public final class cassandra_process$build_service_cmd extends AFunction {
    static final Var GET_INIT_SCRIPTS = RT.var("norberix.cassandra-process", "get-init-scripts"), PICK_SERVICE = RT.var("norberix.cassandra-process", "pick-service"),
        GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map");

    public Object invoke(Object cmd) {
        Object name = GET_INIT_SCRIPTS.invoke(), service = PICK_SERVICE.invoke();
        List<Object> command = sudo();
        // With a service program the command is [sudo -n] <service> <name> <cmd>; without one, it
        // is /etc/init.d/<name> <cmd>.
        if (service != null) command.addAll(List.of(service, name));
        else command.add("/etc/init.d/" + name);
        command.add(cmd);
        return PersistentVector.create(command);
    }

    // [sudo -n] when the conf says runs_sudo and the agent is not root, else an empty start of a command.
    static List<Object> sudo() {
        Object v = GET_CONFIG_MAP.invoke(RT.keyword(null, "runs_sudo"));
        // Only Boolean true, "1" or "true" turn sudo on; nil, "True" or anything else leave it
        // off.
        boolean on = Boolean.TRUE.equals(v) || "1".equals(String.valueOf(v)) || "true".equals(String.valueOf(v));
        // A mutable list so callers can append; root gets no sudo prefix.
        return new ArrayList<>(on && !"root".equals(System.getProperty("user.name")) ? List.of("sudo", "-n") : List.of());
    }
}
