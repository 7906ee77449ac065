package norberix.backups;

import clojure.lang.*;
import java.util.ArrayList;
import java.util.List;
import org.apache.log4j.Logger;

// Bulk loads the sstables of dir (<...>/<keyspace>/<table>) with sstableloader through target-node (default: the first conf host) on the
// conf CQL port and credentials and the node's storage port, throttled to throttle Mbps, not streaming to excluded-nodes, with the SSL options of target-node-version;
// returns the load status (handle-sstable-result).
public final class restore$run_sstable_loader extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.backups.restore");
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map"), FIND = RT.var("norberix.backups.restore", "find-sstableloader"),
        SSL = RT.var("norberix.backups.restore", "get-ssl-cmd-list"), EXEC = RT.var("norberix.backups.restore", "exec-sstable-command"),
        RESULT = RT.var("norberix.backups.restore", "handle-sstable-result"), CASSANDRA_CONF = RT.var("norberix.util.cassandra-util", "get-cassandra-conf");

    public Object invoke(Object reqId, Object dir, Object targetNode, Object targetNodeVersion, Object throttle, Object excludedNodes) {
        IFn conf = (IFn) GET_CONFIG_MAP.getRawRoot();
        // Without target-node, the first conf host is used. -p carries conf cassandra_port.
        List<Object> cmd = new ArrayList<>(List.of(FIND.invoke(), "-d", targetNode != null ? targetNode : RT.first(conf.invoke(RT.keyword(null, "hosts"))),
            "-p", String.valueOf(conf.invoke(RT.keyword(null, "cassandra_port")))));
        // Read from the node's own Cassandra conf. -sp is omitted when it has no storage_port.
        Object storagePort = RT.get(CASSANDRA_CONF.invoke(true), RT.keyword(null, "storage_port"));
        if (storagePort != null) cmd.addAll(List.of("-sp", storagePort.toString()));   // the node's own internode port
        Object user = conf.invoke(RT.keyword(null, "cassandra_user"));
        // Credentials are passed only for a non-blank user.
        if (user != null && !user.toString().isBlank()) cmd.addAll(List.of("-u", user, "-pw", String.valueOf(conf.invoke(RT.keyword(null, "cassandra_pass")))));
        // Nil, blank or all-zero throttles such as "0" or " 00 " leave the load unthrottled, with
        // no -t.
        if (throttle != null && !throttle.toString().matches("\\s*0*\\s*")) cmd.addAll(List.of("-t", throttle.toString().trim()));
        // Accepts a collection or a comma-separated string. An empty result adds no -i.
        String excluded = String.join(",", restore$restore.list(excludedNodes));
        if (!excluded.isEmpty()) cmd.addAll(List.of("-i", excluded));
        // SSL options come after all flags. The table directory goes last as the positional
        // argument.
        for (ISeq s = RT.seq(SSL.invoke(targetNodeVersion)); s != null; s = s.next()) cmd.add(s.first());
        cmd.add(dir.toString());
        // In the logged list, whatever follows "pw, " up to the next comma is replaced by ***, so
        // the password does not reach the log.
        LOG.info("Restore " + reqId + ": loading " + dir + " (" + String.valueOf(cmd).replaceAll("(pw, )[^,]*", "$1***") + ")");
        return RESULT.invoke(reqId, EXEC.invoke(PersistentVector.create(cmd), reqId, null));
    }
}
