#!/bin/sh
# Links src/main/res with the resources of the AAR libraries (copied to target/aars by the build)
# through Debian's aapt: writes R.java for the app and each library, the compiled resources that
# Robolectric reads, and unpacks each AAR's classes.jar onto the class path.
set -e
cd "$(dirname "$0")"
out=target
rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/generated-sources/r" "$out/classes" "$out/test-classes/com/android/tools"
res=""
packages=""
for aar in $(find "$out/aars" -name '*.aar' | sort); do
    dir="$out/aar/$(dirname "${aar#$out/aars/}" | tr / .)"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$out/classes"
    fi
    if [ -d "$dir/res" ]; then
        res="$res -S $dir/res"
    fi
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$out/resources.ap_
android_custom_package=com.photoframeandeditor.girlfriendphotoeditor
PROPS
