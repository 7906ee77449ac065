#!/bin/bash
# Stand-in host: lays out and starts the DSE stand-in (DseStandIn.java + SolrResponder.java over stubs/cassandra/lib) under a folder as a
# DSE tarball install (bin/dse, bin/cassandra, conf/cassandra.yaml, resources/dse/conf/dse.yaml and dse.default), apart from the shared node:
# listen/CQL 127.0.0.3 (storage 7020, CQL 9044), JMX 127.0.0.1:7399, Solr HTTP <hostname>:8983; waits until it answers.
# usage: start.sh <folder>   env: SOLR_ENABLED (1), SPARK_ENABLED (0), HADOOP_ENABLED (0), first start only. Stop: stop.sh <folder>
set -e
here=$(cd "$(dirname "$0")" && pwd); cass=$(cd "$here/../cassandra" && pwd)
home=$(mkdir -p "$1" && cd "$1" && pwd)
[ -d "$cass/lib" ] || (cd "$cass" && mvn -q -B dependency:copy-dependencies -DoutputDirectory=lib)
[ "$here/target/SolrResponder.class" -nt "$here/SolrResponder.java" ] && [ "$here/target/DseStandIn.class" -nt "$here/DseStandIn.java" ] ||
  javac -nowarn -d "$here/target" -cp "$cass/lib/*" "$here/DseStandIn.java" "$here/SolrResponder.java"
mkdir -p "$home/bin" "$home/conf" "$home/logs" "$home/resources/dse/conf"
[ -f "$home/conf/cassandra.yaml" ] || sed -e "s#@HOME@#$home#g" -e "s#127.0.0.1:7000#127.0.0.3:7020#" -e "s#127.0.0.1#127.0.0.3#" -e "s#: 7000#: 7020#" \
  -e "s#: 9042#: 9044#" -e "s#'Test Cluster'#'DSE Stand-in'#" "$cass/cassandra.yaml.template" > "$home/conf/cassandra.yaml"
[ -f "$home/resources/dse/conf/dse.yaml" ] || cp "$here/dse.yaml" "$home/resources/dse/conf/"
[ -f "$home/resources/dse/conf/dse.default" ] || printf '# Stand-in DSE default file: the workloads the node runs.\nSOLR_ENABLED=%s\nSPARK_ENABLED=%s\nHADOOP_ENABLED=%s\n' \
  "${SOLR_ENABLED:-1}" "${SPARK_ENABLED:-0}" "${HADOOP_ENABLED:-0}" > "$home/resources/dse/conf/dse.default"
cp "$cass/logback.xml" "$home/conf/"
sed -e "s#@LIB@#$cass/lib#" -e "s#-cp \$HOME_DIR/conf:#-cp $here/target:\$HOME_DIR/conf:#" -e "s#:-7199#:-7399#" \
  -e "s#:-org.apache.cassandra.service.CassandraDaemon#:-DseStandIn#" -e "2s#.*#\# Stand-in DSE bin/cassandra: the DSE stand-in (DseStandIn) over Apache Cassandra's daemon.#" \
  "$cass/cassandra.sh" > "$home/bin/cassandra"
printf '#!/bin/bash\n# Stand-in DSE bin/dse: "dse cassandra [-f]" starts the node; the workloads come from resources/dse/conf/dse.default.\n[ "$1" = cassandra ] && shift\nexec "$(dirname "$0")/cassandra" "$@"\n' > "$home/bin/dse"
chmod +x "$home/bin/"*
"$home/bin/cassandra" -p "$home/cassandra.pid"
for i in $(seq 1 120); do
  if grep -q "DSE stand-in ready" "$home/logs/stdout.log" 2>/dev/null; then echo "dse stand-in up (pid $(cat "$home/cassandra.pid"))"; exit 0; fi
  kill -0 "$(cat "$home/cassandra.pid")" 2>/dev/null || { echo "dse stand-in died"; tail -30 "$home/logs/stdout.log" "$home/logs/system.log"; exit 1; }
  sleep 1
done
echo "dse stand-in did not answer in time"; exit 1
