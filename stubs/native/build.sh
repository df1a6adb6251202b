#!/usr/bin/env bash
# Run by Maven in compile (see pom.xml): builds the stand-in libZIM.so (stubs/native/zim.c) into
# target/native, which surefire puts on java.library.path.
set -euo pipefail
top=$(cd "$(dirname "$0")/../.." && pwd)
java_home=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$top/target/native"
gcc -shared -fPIC -I"$java_home/include" -I"$java_home/include/linux" \
  -o "$top/target/native/libZIM.so" "$top/stubs/native/zim.c"
