#!/bin/bash
# Stand-in host: stops the s3proxy that start.sh started under a folder (default /tmp/norberix-s3). usage: stop.sh [folder]
pid=$(cat "${1:-/tmp/norberix-s3}/s3proxy.pid" 2>/dev/null) || exit 0
kill "$pid" 2>/dev/null; for i in $(seq 1 30); do kill -0 "$pid" 2>/dev/null || exit 0; sleep 1; done; kill -9 "$pid"
