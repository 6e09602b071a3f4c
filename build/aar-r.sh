#!/bin/bash
# Puts the classes of the AARs that Maven copied to target/aar into target/classes and builds R
# with aapt from the manifest, src/main/res and the AARs' resources. It needs unzip, aapt and
# Debian's framework-res.apk (apt-get install unzip aapt android-framework-res).
set -e
cd "$(dirname "$0")/.."
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p src/main/res "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
if [ ! -f "$T/aar-x/.done" ]; then
  rm -rf "$T/aar-x"
  for a in "$T"/aar/*.aar; do
    d="$T/aar-x/$(basename "$a" .aar)"
    mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"
    done
  done
  touch "$T/aar-x/.done"
fi
res=(); pkgs=()
for d in "$T"/aar-x/*/; do
  n=$(basename "$d")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
  # androidx 1.0.0 holds the support library's resources under other names: aapt stops on the clash.
  case "$n" in androidx.*) ;; *) [ -d "$d/res" ] && res+=(-S "$d/res") ;; esac
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I "$FW" -J "$T/generated-sources/r" \
  --extra-packages "$extra" -F "$T/resources.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$T/resources.ap_" \
  "$PWD/src/main/AndroidManifest.xml" > "$T/test-classes/com/android/tools/test_config.properties"
