#!/usr/bin/env bash
# kc.sh [-o OUT] FILE...   Developer tool (not used by the build): compiles the given sources, Kotlin and Java
# together, against the last full build's classes and the libraries, and prints the compilers' errors, so that
# several people can try files at once without touching target/.
# kc.sh --snapshot         after `mvn compile`: copies app/target/classes to .kc/base and notes the class path.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd); kc=$root/.kc
m2=${M2:-$HOME/.m2/repository}; kv=2.2.21
if [ "${1:-}" = --snapshot ]; then
  mkdir -p "$kc"; rm -rf "$kc/base.new"; cp -r "$root/app/target/classes" "$kc/base.new"
  rm -rf "$kc/base"; mv "$kc/base.new" "$kc/base"
  cp "$root/app/target/kotlin-plugins/compose-compiler-plugin.jar" "$kc/"
  (cd "$root" && mvn -B -o -q dependency:build-classpath -pl android-libs -Dmdep.outputFile="$kc/libs.txt" -Dmdep.excludeTypes=aar)
  echo "snapshot: $(find "$kc/base" -name '*.class' | wc -l) classes"; exit 0
fi
out=$(mktemp -d /tmp/kc.XXXXXX); [ "${1:-}" = -o ] && { out=$2; mkdir -p "$out"; shift 2; }
j() { echo "$m2/$1"; }
ccp=$(j org/jetbrains/kotlin/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar):$(j org/jetbrains/kotlin/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar):$(j org/jetbrains/kotlin/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar):$(j org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar):$(j org/jetbrains/kotlin/kotlin-daemon-embeddable/$kv/kotlin-daemon-embeddable-$kv.jar):$(j org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar):$(j org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar):$(j org/jetbrains/annotations/13.0/annotations-13.0.jar)
cp=$kc/base:$root/android-libs/target/classes:$(cat "$kc/libs.txt"):$(j org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar):$(j org/jetbrains/kotlin/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar)
files=(); javas=()
for f in "$@"; do f=$(realpath "$f"); files+=("$f"); case "$f" in *.java) javas+=("$f") ;; esac; done
rc=0
[ ${#javas[@]} = ${#files[@]} ] && { printf 'package kcdummy\nclass KcDummy\n' > "$out.kt"; files+=("$out.kt"); }  # kotlinc needs one .kt
java -Xmx${KC_XMX:-3g} -cp "$ccp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
  -Xplugin="$kc/compose-compiler-plugin.jar" @"$root/tools/kotlin-args.txt" -cp "$cp" -d "$out" "${files[@]}" 2>&1 || rc=1
if [ $rc = 0 ] && [ ${#javas[@]} -gt 0 ]; then
  javac -nowarn -Xmaxerrs 10000 -encoding UTF-8 -proc:none -cp "$out:$cp" -d "$out" "${javas[@]}" > "$out.javac" 2>&1 || rc=1
  grep -v '^Note:' "$out.javac" || true
fi
echo "kc: $([ $rc = 0 ] && echo OK || echo FAILED) ($# files) -> $out"; exit $rc
