#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml): unpacks the AARs that copy-dependencies put in
# target/aar onto the classpath, has Debian's aapt make R and target/resources.ap_ from the project's
# and the AARs' resources, and points Robolectric at them.
set -euo pipefail
framework_res=$1
top=$(cd "$(dirname "$0")/.." && pwd)
target=$top/target
unpacked=$target/aar-unpacked
mkdir -p "$unpacked" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
  [ -e "$aar" ] || continue
  dir=$unpacked/$(basename "$aar" .aar)
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  if [ -f "$dir/classes.jar" ]; then
    # META-INF stays: its *.kotlin_module files let Kotlin resolve extension functions.
    (cd "$target/classes" && jar xf "$dir/classes.jar")
  fi
  values=$dir/res/values/values.xml
  if [ -f "$values" ]; then
    # aapt 1 rejects <id name="x"/>.
    sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$values"
  fi
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=()
if [ ${#packages[@]} -gt 0 ]; then
  extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
fi

aapt package -f -m --auto-add-overlay \
  -M "$top/src/main/AndroidManifest.xml" \
  -S "$top/src/main/res" "${res_args[@]}" "${extra[@]}" \
  --custom-package app.facecapture.resources \
  -I "$framework_res" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
PROPS
