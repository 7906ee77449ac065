#!/bin/bash
# Stand-in tarball bin/cassandra: runs the real Apache Cassandra daemon (cassandra-all from stubs/cassandra/lib).
# usage: bin/cassandra [-f] [-p pidfile]   (CASSANDRA_HOME is the folder above bin/)
HOME_DIR=${CASSANDRA_HOME:-$(cd "$(dirname "$0")/.." && pwd)}
LIB=${CASSANDRA_LIB:-@LIB@}
JMX_PORT=${JMX_PORT:-7199}
fg=0; pidfile=$HOME_DIR/cassandra.pid
while [ $# -gt 0 ]; do case $1 in -f) fg=1;; -p) pidfile=$2; shift;; esac; shift; done
mkdir -p "$HOME_DIR/logs"
# env file hook, as the real bin/cassandra has: conf/cassandra-env.sh may add JVM_OPTS (e.g. the agent's commitlog restore options)
[ -f "$HOME_DIR/conf/cassandra-env.sh" ] && . "$HOME_DIR/conf/cassandra-env.sh"
opts="-Xms512m -Xmx1g -XX:+UseG1GC -Djdk.attach.allowAttachSelf=true -Dcassandra.jmx.local.port=$JMX_PORT
 -Dcassandra.config=file://$HOME_DIR/conf/cassandra.yaml -Dcassandra.storagedir=$HOME_DIR -Dcassandra.logdir=$HOME_DIR/logs
 -Dlogback.configurationFile=$HOME_DIR/conf/logback.xml -Dcassandra-foreground=yes $JVM_OPTS $JVM_EXTRA_OPTS
 --add-exports java.base/jdk.internal.misc=ALL-UNNAMED --add-exports java.base/jdk.internal.ref=ALL-UNNAMED
 --add-exports java.base/sun.nio.ch=ALL-UNNAMED --add-exports java.management.rmi/com.sun.jmx.remote.internal.rmi=ALL-UNNAMED
 --add-exports java.rmi/sun.rmi.registry=ALL-UNNAMED --add-exports java.rmi/sun.rmi.server=ALL-UNNAMED
 --add-exports java.sql/java.sql=ALL-UNNAMED --add-opens java.base/java.lang.module=ALL-UNNAMED
 --add-opens java.base/jdk.internal.loader=ALL-UNNAMED --add-opens java.base/jdk.internal.ref=ALL-UNNAMED
 --add-opens java.base/jdk.internal.reflect=ALL-UNNAMED --add-opens java.base/jdk.internal.math=ALL-UNNAMED
 --add-opens java.base/jdk.internal.module=ALL-UNNAMED --add-opens java.base/jdk.internal.util.jar=ALL-UNNAMED
 --add-opens jdk.management/com.sun.management.internal=ALL-UNNAMED --add-opens java.base/sun.nio.ch=ALL-UNNAMED
 --add-opens java.base/java.io=ALL-UNNAMED --add-opens java.base/java.nio=ALL-UNNAMED
 --add-opens java.base/java.util.concurrent=ALL-UNNAMED --add-opens java.base/java.util=ALL-UNNAMED
 --add-opens java.base/java.util.concurrent.atomic=ALL-UNNAMED --add-opens java.base/java.lang=ALL-UNNAMED
 --add-opens java.base/java.math=ALL-UNNAMED --add-opens java.base/java.lang.reflect=ALL-UNNAMED
 --add-opens java.base/java.net=ALL-UNNAMED"
main=${CASSANDRA_MAIN:-org.apache.cassandra.service.CassandraDaemon}
cmd="java $opts -cp $HOME_DIR/conf:$LIB/* $main"
if [ $fg = 1 ]; then exec $cmd; fi
nohup $cmd > "$HOME_DIR/logs/stdout.log" 2>&1 &
echo $! > "$pidfile"
