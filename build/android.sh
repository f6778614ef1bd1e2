#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path and runs Debian's aapt over the app's and the
# libraries' resources: R classes for the app's packages and the libraries', the resource package
# and assets that Robolectric loads (com/android/tools/test_config.properties).
set -euo pipefail
target=target
out=${OUT:-$target}  # where R, the resource package and test_config go
aars=$target/aars
classes=$target/classes
mkdir -p "$out/classes/com/android/tools" "$out/generated-sources/r"
for aar in "$aars"/*.aar; do
  d=${aar%.aar}/
  if [ "$aar" -nt "$d" ]; then
    rm -rf "$d" && unzip -qo "$aar" -d "$d"
    # aapt 1 reads neither <id name=...> nor a format on an android: attribute in a styleable,
    # and wants an id's first use in a layout to create it.
    [ -d "$d"res ] && find "$d"res -name '*.xml' ! -path '*values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    [ -d "$d"res ] && find "$d"res -name '*.xml' -path '*values*' -exec sed -i \
      -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  fi
  for jar in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null
  done
done
# Libraries only the tests use (Robolectric's AndroidX test runtime).
for aar in "$aars"/test/*.aar; do
  unzip -p "$aar" classes.jar > "$target/test.jar" && unzip -qo "$target/test.jar" -d "$target/test-classes" -x 'META-INF/MANIFEST.MF'
done

# The packages that compile so far, linked file by file into one source root. The Java that
# annotation processors also write is held back until they have run (build/link-generated.sh).
staged="${STAGED:-com ru stretching weight}"
rm -rf "$target/staged" "$target/held-back"
(cd src/main/java && find $staged -type f) | while read -r f; do
  case "$f" in *_Impl.java|*_*Factory.java|*_MembersInjector.java|*_GeneratedInjector.java|*_HiltComponents.java|*/Dagger*.java)
    echo "$f" >> "$target/held-back"; continue;;
  # Hilt writes a view model's modules only where it is @HiltViewModel; Dagger reads the others'.
  *_HiltModules.java) if grep -qs '^@HiltViewModel' "src/main/java/${f%_HiltModules.java}.kt"; then
    echo "$f" >> "$target/held-back"; continue; fi;; esac
  mkdir -p "$target/staged/$(dirname "$f")" && ln -s "$(pwd)/src/main/java/$f" "$target/staged/$f"
done

packages=stretching.fitness.app.ads:stretching.fitness.app.advices:stretching.fitness.app.base:stretching.fitness.app.customized:stretching.fitness.app.design.subscription:stretching.fitness.app.executing:stretching.fitness.app.music:stretching.fitness.app.program
resdirs=(-S src/main/res)
for d in "$aars"/*/; do
  [ -d "$d"res ] || continue
  resdirs+=(-S "$d"res)
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${resdirs[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" --extra-packages "$packages" \
  -F "$out/resources.ap_"

base=$(pwd)
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$(realpath "$out")/resources.ap_
android_custom_package=stretching.fitness.app
PROPS
