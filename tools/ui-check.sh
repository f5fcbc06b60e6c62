#!/usr/bin/env bash
# Whole-tree check of the screens' cycle: compiles compiled-set.txt plus ui-set.txt in a private copy of the tree
# (several checks may run at once, and target/ is left alone) and writes every Kotlin and Java error to
# /tmp/ui-check-<name>/errors.txt. Where Kotlin fails, javac never runs; the .kt files with errors are then left out
# and the tree compiled again, so that Java's errors show too (those files' classes then count as missing).
# Usage: tools/ui-check.sh [name]
set -uo pipefail
name=${1:-main}
here=$(cd "$(dirname "$0")/.." && pwd)
work=/tmp/ui-check-$name
mkdir -p "$work/tree"
find "$work/tree" -mindepth 1 -maxdepth 1 ! -name target -exec rm -rf {} +
tar -C "$here" --exclude=./target --exclude=./.git -cf - . | tar -C "$work/tree" -xf -
cd "$work/tree"
# at most three checks compile at once (memory); the others wait for a slot
slot=""
while [ -z "$slot" ]; do
  for i in 1 2 3; do exec 9>"/tmp/ui-check.slot$i"; if flock -n 9; then slot=$i; break; fi; done
  [ -n "$slot" ] || sleep 5
done
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx3g}"
compile() { mvn -o -q -B compile -Dcompiled.extra="$1" -Djavac.maxerrs=100000 > "$work/log.txt" 2>&1; }
compile ui-set.txt
errors() { grep -E '^\[ERROR\] [^ ]*/(compiled-src|stubs|java)/[^ ]*\.(kt|java)[:]' "$work/log.txt" | sed -E 's#^\[ERROR\] [^ ]*/(compiled-src|stubs|java)/#\1:#'; }
errors | awk '!s[$0]++' > "$work/errors.txt"
if grep -q '\.kt: (' "$work/errors.txt"; then
  cp ui-set.txt "$work/set.txt"
  grep -oE '^compiled-src:[^:]*\.kt' "$work/errors.txt" | sed 's#^compiled-src:#!#' | sort -u >> "$work/set.txt"
  compile "$work/set.txt"
  errors | grep -v "\.kt: (" | awk '!s[$0]++' >> "$work/errors.txt"
fi
grep -E '^\[ERROR\]' "$work/log.txt" | grep -iE 'aapt|AndroidPrep|exec-maven' | head -20 >> "$work/errors.txt"
echo "$(grep -c '\.kt: (' "$work/errors.txt") Kotlin and $(grep -c '\.java:\[' "$work/errors.txt") Java errors: $work/errors.txt"
