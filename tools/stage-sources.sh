#!/usr/bin/env bash
# stage-sources.sh OUT_DIR
# Links every .kt/.java file of src/main/java and stubs/ into OUT_DIR, except those that not-yet-built.txt names
# (one path a line, from the project's root; '#' starts a comment). The build compiles OUT_DIR.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1
rm -rf "$out"; mkdir -p "$out"
cd "$root"
skip=$(mktemp); trap 'rm -f "$skip"' EXIT
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' not-yet-built.txt | sort -u > "$skip"
n=0
while IFS= read -r f; do
  case "$f" in src/main/java/*) rel=${f#src/main/java/} ;; stubs/*) rel=${f#stubs/} ;; esac
  mkdir -p "$out/$(dirname "$rel")"
  ln -s "$root/$f" "$out/$rel"
  n=$((n + 1))
done < <(find src/main/java stubs -type f \( -name '*.kt' -o -name '*.java' \) 2>/dev/null | sort | comm -23 - "$skip")
echo "stage-sources: $n files in the build, $(wc -l < "$skip") listed in not-yet-built.txt"
