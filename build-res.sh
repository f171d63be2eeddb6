#!/usr/bin/env bash
# Builds the Android side that Maven does not: puts each unpacked AAR's classes.jar on the class
# path, runs Debian's aapt over the app's res and the AARs' res (R for the app and for each
# library's own package), and tells Robolectric where the packaged resources and manifest are.
set -euo pipefail
cd "$(dirname "$0")"
base=$PWD
out=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p $out/classes $out/test-classes $out/generated-sources/r $out/classes/com/android/tools
res_args=()
packages=()
for aar in $out/aar/*.aar; do
    d=${aar%.aar}/
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    dest=$out/classes
    # androidx.test (monitor, espresso) comes with Robolectric and belongs to the tests only.
    case "$d" in */monitor-*|*/espresso-*) dest=$out/test-classes ;; esac
    for jar in "$d"classes.jar "$d"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $dest
    done
    if [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ]; then
        res_args+=(-S "$d"res)
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I $framework --extra-packages "$extra" \
    -J $out/generated-sources/r -F $out/resources.ap_
cat > $out/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$base/$out/resources.ap_
android_custom_package=com.zalrivo.xxgy
PROPS
