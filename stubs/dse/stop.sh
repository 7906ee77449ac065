#!/bin/bash
# Stand-in host: stops the DSE stand-in that start.sh started under a folder. usage: stop.sh <folder>
exec "$(dirname "$0")/../cassandra/stop.sh" "$1"
