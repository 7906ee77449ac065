#!/bin/bash
# Stand-in host: starts s3proxy (S3-compatible server from Maven Central, filesystem backend) on 127.0.0.1:9020,
# keeping its buckets under a folder (default /tmp/norberix-s3), with the bucket norberix-backups made; waits until it answers.
# Access key norberix, secret norberix-secret (s3proxy.conf). usage: start.sh [folder]
set -e
here=$(cd "$(dirname "$0")" && pwd)
home=$(mkdir -p "${1:-/tmp/norberix-s3}" && cd "${1:-/tmp/norberix-s3}" && pwd)
[ -d "$here/lib" ] || (cd "$here" && mvn -q -B dependency:copy-dependencies -DoutputDirectory=lib)
mkdir -p "$home/data/norberix-backups"
sed "s#@DATA@#$home/data#" "$here/s3proxy.conf" > "$home/s3proxy.conf"
nohup java -Dlogback.configurationFile="$here/logback.xml" -cp "$here/lib/*" org.gaul.s3proxy.Main --properties "$home/s3proxy.conf" > "$home/s3proxy.log" 2>&1 &
echo $! > "$home/s3proxy.pid"
for i in $(seq 1 60); do
  if (echo > /dev/tcp/127.0.0.1/9020) 2>/dev/null; then echo "s3proxy up (pid $(cat "$home/s3proxy.pid"))"; exit 0; fi
  kill -0 "$(cat "$home/s3proxy.pid")" 2>/dev/null || { echo "s3proxy died"; tail -30 "$home/s3proxy.log"; exit 1; }
  sleep 1
done
echo "s3proxy did not answer in time"; exit 1
