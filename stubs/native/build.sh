#!/bin/bash
# Builds each JNI stand-in stubs/native/libNAME.c into OUT/libNAME.so (see README, "Stand-ins").
set -e
JH="$1"; OUT="$2"; DIR="$(dirname "$0")"
mkdir -p "$OUT"
for c in "$DIR"/*.c; do
  [ -e "$c" ] || continue
  n="$(basename "$c" .c)"
  gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o "$OUT/$n.so" "$c"
done
