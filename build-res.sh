#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar-files, puts their classes into target/classes,
# compiles app + AAR resources with Debian's aapt (R.java sources + resources.ap_), and writes
# Robolectric's com/android/tools/test_config.properties. Run from the project dir.
set -euo pipefail
T=target; FW=/usr/share/android-framework-res/framework-res.apk
res=(-S src/main/res) pkgs=com.zm.sport_zy
mkdir -p "$T/classes" "$T/aars" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
for aar in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$aar" .aar)"
  rm -rf "$d"; unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$FW" -J "$T/generated-sources/r" --extra-packages "$pkgs" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.jby.jxmb
P
