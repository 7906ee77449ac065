#!/bin/bash
# Stand-in host: starts the opscenterd stand-in (Opscenterd.java: an ActiveMQ broker with STOMP on 127.0.0.1:61620
# and a client playing the server) in the background and waits until the port answers.
# usage: start.sh <conf file, YAML or JSON, sent to each agent that asks> [run folder, default stubs/opscenterd/run]
# Output: <run>/opscenterd.log. To send a message: echo 'CHANNEL BODY' > <run>/commands (e.g. '/agents-ping {}').
# Env: OPSCENTERD_PORT (61620), OPSCENTERD_PING (seconds between pings, 30; 0 = none). Stop: stop.sh [run folder].
set -e
here=$(cd "$(dirname "$0")" && pwd)
conf=$(cd "$(dirname "$1")" && pwd)/$(basename "$1")
[ -f "$conf" ] || { echo "usage: start.sh <conf file> [run folder]"; exit 1; }
run=$(mkdir -p "${2:-$here/run}" && cd "${2:-$here/run}" && pwd)
port=${OPSCENTERD_PORT:-61620}
[ -d "$here/lib" ] || (cd "$here" && mvn -q -B dependency:copy-dependencies -DoutputDirectory=lib)
[ "$here/target/Opscenterd.class" -nt "$here/Opscenterd.java" ] || javac -nowarn -d "$here/target" -cp "$here/lib/*" "$here/Opscenterd.java"
[ -p "$run/commands" ] || mkfifo "$run/commands"
java -Dorg.slf4j.simpleLogger.defaultLogLevel=warn -cp "$here/target:$here/lib/*" Opscenterd "$conf" 127.0.0.1 "$port" "${OPSCENTERD_PING:-30}" \
  0<> "$run/commands" > "$run/opscenterd.log" 2>&1 &
echo $! > "$run/opscenterd.pid"
for i in $(seq 1 60); do
  if grep -q "listening for STOMP" "$run/opscenterd.log" && (echo > "/dev/tcp/127.0.0.1/$port") 2>/dev/null; then
    echo "opscenterd stand-in up (pid $!, log $run/opscenterd.log)"; exit 0; fi
  kill -0 $! 2>/dev/null || { echo "opscenterd stand-in died"; tail -30 "$run/opscenterd.log"; exit 1; }
  sleep 0.5
done
echo "opscenterd stand-in did not answer in time"; exit 1
