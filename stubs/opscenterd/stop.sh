#!/bin/bash
# Stand-in host: stops the opscenterd stand-in that start.sh started. usage: stop.sh [run folder, default stubs/opscenterd/run]
run=${1:-$(cd "$(dirname "$0")" && pwd)/run}
pid=$(cat "$run/opscenterd.pid" 2>/dev/null) || exit 0
kill "$pid" 2>/dev/null; for i in $(seq 1 20); do kill -0 "$pid" 2>/dev/null || { rm -f "$run/opscenterd.pid"; exit 0; }; sleep 0.5; done; kill -9 "$pid"
rm -f "$run/opscenterd.pid"
