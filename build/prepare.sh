#!/bin/bash
# Puts each unpacked AAR's classes on the class path (target/classes), then makes R for the
# app and every library package, and the resource apk that Robolectric loads, with Debian's aapt.
set -e
T=target
R_OUT=${R_OUT:-$T/generated-sources/r}
APK_OUT=${APK_OUT:-$T/resources.apk}
mkdir -p $T/classes $T/aars $R_OUT $T/test-config/com/android/tools
RES=() PKGS=()
for a in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$a" .aar)
  case "$a" in *activity-1.2.4.aar)
    [ -d "$d" ] || { unzip -qo "$a" classes.jar -d "$d" && unzip -qo "$d/classes.jar" 'androidx/activity/result/*' -d $T/classes && touch "$d/.unpacked"; }
    continue;;
  esac
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
done
for d in $T/aars/*/; do
  if [ -f "$d/classes.jar" ] && [ ! -f "$d/.unpacked" ]; then
    unzip -qo "$d/classes.jar" -x 'META-INF/*' -d $T/classes && touch "$d/.unpacked"
  fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d $T/classes; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$EXTRA" -J $R_OUT -F $APK_OUT
cat > $T/test-config/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.pellezo.work
P
