#!/usr/bin/env bash
# Jetifies a support-library AAR/JAR: tools/jetify.sh IN OUT
# (rewrites android.support.* / android.arch.* to AndroidX/Material in classes, XML and
# manifest, as Gradle's android.enableJetifier does; see tools/jetify/Jetify.java).
# The helper is a separate Maven project, built once into tools/jetify/target (rebuilt only
# when its pom.xml or Jetify.java changes); its dependencies stay off the app's class path.
set -euo pipefail
[ $# -eq 2 ] || { echo "usage: $0 IN OUT" >&2; exit 2; }
here=$(cd "$(dirname "$0")" && pwd)
proj=$here/jetify
jar=$proj/target/jetify-1.0.jar
cp_file=$proj/target/classpath.txt
if [ ! -f "$jar" ] || [ ! -f "$cp_file" ] || [ "$proj/pom.xml" -nt "$jar" ] || [ "$proj/Jetify.java" -nt "$jar" ]; then
  # -o first: offline when ~/.m2 already has jetifier; otherwise fetch it
  mvn -B -q -o -f "$proj/pom.xml" package >/dev/null 2>&1 || mvn -B -q -f "$proj/pom.xml" package
fi
exec java -cp "$jar:$(cat "$cp_file")" Jetify "$1" "$2"
