package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import java.util.List;

// Gives the agent's group read/write on data-dirs and all they hold (chgrp and chmod g+rwX, through sudo when the conf says runs_sudo); returns them.
public final class cassandra_process$add_group_perms extends AFunction {
    public Object invoke(Object dataDirs) {
        // The agent's primary group name, from id -gn.
        String group = cassandra_process$return_error_or_wait_for_command.run(List.of("id", "-gn"), null);
        for (Object d : (Iterable<?>) dataDirs)
            for (List<String> c : List.of(List.of("chgrp", "-R", group, d.toString()), List.of("chmod", "-R", "g+rwX", d.toString()))) {
                // sudo() returns a fresh list each time, so addAll never touches another command.
                List<Object> command = cassandra_process$build_service_cmd.sudo();
                command.addAll(c);
                cassandra_process$return_error_or_wait_for_command.run(command, null);
            }
        return dataDirs;
    }
}
