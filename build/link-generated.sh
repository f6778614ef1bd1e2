#!/usr/bin/env bash
# After the annotation processors: drops what they wrote that src/ already holds (the src/ copy is
# the one built) and links the Java that build/android.sh held back into the source root.
set -euo pipefail
[ -f target/held-back ] || exit 0
while read -r f; do
  rm -f "target/generated-sources/kapt/compile/$f"
  mkdir -p "target/staged/$(dirname "$f")" && ln -sf "$(pwd)/src/main/java/$f" "target/staged/$f"
done < target/held-back
