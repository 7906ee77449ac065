#!/bin/bash
# Stand-in host: lays out and starts a real Apache Cassandra 5.0 node (cassandra-all from Maven Central)
# as a tarball install under a folder (bin/, conf/, data/...), on 127.0.0.1, JMX 7199, CQL 9042, and
# waits until it answers. usage: start.sh <folder>
set -e
here=$(cd "$(dirname "$0")" && pwd)
home=$(mkdir -p "$1" && cd "$1" && pwd)
[ -d "$here/lib" ] || (cd "$here" && mvn -q -B dependency:copy-dependencies -DoutputDirectory=lib)
mkdir -p "$home/bin" "$home/conf" "$home/logs"
[ -f "$home/conf/cassandra.yaml" ] || sed "s#@HOME@#$home#g" "$here/cassandra.yaml.template" > "$home/conf/cassandra.yaml"
cp "$here/logback.xml" "$home/conf/"
sed "s#@LIB@#$here/lib#" "$here/cassandra.sh" > "$home/bin/cassandra"
# the tools run on Java 17 with the daemon's module options, and heap MAX_HEAP_SIZE (as the real scripts)
jdk17=$(grep -o -- '--add-[a-z]* [^ "]*' "$here/cassandra.sh" | tr '\n' ' ')
for tool in nodetool:org.apache.cassandra.tools.NodeTool sstableloader:org.apache.cassandra.tools.BulkLoader; do
  printf '#!/bin/bash\n# Stand-in tarball bin/%s: the real Cassandra tool from stubs/cassandra/lib.\nexec java -Xmx${MAX_HEAP_SIZE:-256M} $JVM_OPTS %s -Dcassandra.storagedir=%s -Dlogback.configurationFile=%s/conf/logback.xml -Dcassandra.logdir=%s/logs -cp "%s/conf:%s/lib/*" %s "$@"\n' \
    "${tool%%:*}" "$jdk17" "$home" "$home" "$home" "$home" "$here" "${tool#*:}" > "$home/bin/${tool%%:*}"
done
chmod +x "$home/bin/"*
addr=$(awk '/^rpc_address:/ {print $2}' "$home/conf/cassandra.yaml"); port=$(awk '/^native_transport_port:/ {print $2}' "$home/conf/cassandra.yaml")
: > "$home/logs/system.log" 2>/dev/null || true
"$home/bin/cassandra" -p "$home/cassandra.pid"
for i in $(seq 1 120); do
  if grep -q "Startup complete\|Starting listening for CQL clients" "$home/logs/system.log" 2>/dev/null && (echo > "/dev/tcp/${addr:-127.0.0.1}/${port:-9042}") 2>/dev/null; then
    echo "cassandra up (pid $(cat "$home/cassandra.pid"))"; exit 0; fi
  kill -0 "$(cat "$home/cassandra.pid")" 2>/dev/null || { echo "cassandra died"; tail -30 "$home/logs/stdout.log" "$home/logs/system.log"; exit 1; }
  sleep 1
done
echo "cassandra did not answer in time"; exit 1
