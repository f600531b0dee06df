#!/usr/bin/env bash
# Compiles the given Java files (and what they reference, found on the source path) into target/check,
# to see whether a set of files compiles before it comes into the build. Usage: bash build/check.sh FILE...
set -euo pipefail
cd "$(dirname "$0")/.."
[ -f target/classpath.txt ] || mvn -q initialize org.apache.maven.plugins:maven-dependency-plugin:3.6.1:build-classpath -DincludeScope=compile -Dmdep.outputFile="$(pwd)/target/classpath.txt" >/dev/null
[ -d target/generated-sources/r ] || bash build/aapt.sh
sp=src/main/java:target/generated-sources/r
for d in stubs/*/; do [ -d "$d" ] && sp="$sp:$d"; done
rm -rf target/check && mkdir -p target/check
javac -d target/check -proc:none -source 8 -target 8 -nowarn -Xlint:none -Xmaxerrs 100000 -encoding UTF-8 \
  -cp "$(tr ':' '\n' < target/classpath.txt | grep '\.jar$' | paste -sd:)" -sourcepath "$sp" -implicit:class "$@" 2>&1 | grep -v '^warning\|^Note:' || true
