/*
 * Builds the map of details that stay fixed while the node runs, from three sources. The first is
 * named functions of this namespace and of machine-info. The second is seven properties read from
 * norberix.jmx.properties through a key-to-function table. The third is EC2 metadata: the EC2 map
 * of result keys to metadata paths is passed to get-ec2-metadata with conf, whose host setting
 * decides where to ask. Only a non-nil answer adds :ec2.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

// Details fixed while the node runs: versions, host id, machine, network, JVM, directories, and EC2 metadata when on EC2.
public final class nodedetails$get_static_properties extends AFunction {
    static final Var GET_VERSIONS = RT.var("norberix.nodedetails", "get-versions"), CASSANDRA_HOST_ID = RT.var("norberix.nodedetails", "cassandra-host-id"),
        GET_MACHINE_INFO = RT.var("norberix.nodedetails.machine-info", "get-machine-info"), GET_NETWORK_INFO = RT.var("norberix.nodedetails", "get-network-info"),
        JNA = RT.var("norberix.nodedetails", "jna?"), ORACLE_JAVA = RT.var("norberix.nodedetails", "oracle-java?"), GET_EC2_METADATA = RT.var("norberix.nodedetails", "get-ec2-metadata");
    static final String[][] PROPERTIES = {{"vm_name", "vm-name"}, {"cpu_arch", "cpu-arch"}, {"physical_memory", "physical-mem-size"}, {"pid", "cassandra-pid"},
        {"directories", "cassandra-directories"}, {"snitch", "get-snitch-name"}, {"vnodes", "has-vnodes?"}};
    /**
     * Keys are result keywords, and values are paths under /latest/meta-data/. For example,
     * :availability_zone is fetched from placement/availability-zone.
     */
    static final Object EC2 = RT.map(RT.keyword(null, "instance_id"), "instance-id", RT.keyword(null, "instance_type"), "instance-type",
        RT.keyword(null, "availability_zone"), "placement/availability-zone", RT.keyword(null, "ami_id"), "ami-id", RT.keyword(null, "public_hostname"), "public-hostname",
        RT.keyword(null, "public_ip"), "public-ipv4", RT.keyword(null, "private_ip"), "local-ipv4");

    public Object invoke(Object conf) {
        // Each of these runs on every call. An exception from any of them, get-network-info
        // included, fails the whole map.
        IPersistentMap props = (IPersistentMap) RT.map(RT.keyword(null, "versions"), GET_VERSIONS.invoke(), RT.keyword(null, "host_id"), CASSANDRA_HOST_ID.invoke(),
            RT.keyword(null, "machine_info"), GET_MACHINE_INFO.invoke(), RT.keyword(null, "network_interfaces"), GET_NETWORK_INFO.invoke(),
            RT.keyword(null, "jna"), JNA.invoke(), RT.keyword(null, "oracle_java"), ORACLE_JAVA.invoke());
        // These are added after the base map, so a property with the same key as a base entry
        // would replace it; none of the seven share one.
        for (String[] p : PROPERTIES) props = props.assoc(RT.keyword(null, p[0]), RT.var("norberix.jmx.properties", p[1]).invoke());
        Object ec2 = GET_EC2_METADATA.invoke(EC2, conf);
        // When get-ec2-metadata gives nil, because the host did not answer or no path returned
        // 200, :ec2 is left out rather than set to nil.
        return ec2 == null ? props : props.assoc(RT.keyword(null, "ec2"), ec2);
    }
}
