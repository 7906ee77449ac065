# Shared by the package tool stand-ins in this folder (apt-get, apt-cache, apt-key, yum, rpm): their state folder
# $PKG_STUB_DIR (default /tmp/pkg-stub) with "name version" lines in available and installed, keys and a log of calls.
D=${PKG_STUB_DIR:-/tmp/pkg-stub}
mkdir -p "$D" && touch "$D/available" "$D/installed"
REPO=http://127.0.0.1/stub
echo "$(basename "$0") $*" >> "$D/calls"
vers() { awk -v p="$1" '$1==p{print $2}' "$D/available" | sort -rV; }
inst() { awk -v p="$1" '$1==p{print $2; f=1} END{exit !f}' "$D/installed"; }
setinst() { { grep -v "^$1 " "$D/installed"; echo "$1 $2"; } > "$D/installed.new"; mv "$D/installed.new" "$D/installed"; }
