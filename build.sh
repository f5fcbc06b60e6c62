#!/usr/bin/env bash
# The one command that builds the app and runs all its tests on a clean checkout: installs the two Debian packages
# that the build needs (aapt, android-framework-res) if they are missing,
# then runs Maven. Extra arguments go to Maven (default goal: test), e.g. ./build.sh -o test
set -euo pipefail
cd "$(dirname "$0")"

missing=()
command -v aapt >/dev/null 2>&1 || missing+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || missing+=(android-framework-res)
if [ ${#missing[@]} -gt 0 ]; then
  sudo=""
  [ "$(id -u)" -eq 0 ] || sudo="sudo"
  $sudo apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $sudo apt-get install -y -qq --no-install-recommends "${missing[@]}"
fi

[ $# -gt 0 ] || set -- test
exec mvn -B -ntp "$@"
