#!/bin/sh
# Called by the pom in generate-sources. Unpacks the AARs that maven-dependency-plugin copied out,
# puts the classes of each on the class path (test-scope ones on the test side only), then runs
# Debian's aapt over the app's resources and theirs: R.java for the app and every AAR package, and
# the resource package that Robolectric loads (src/test/resources/com/android/tools).
set -e
cd target
unpack() {
    for aar in "$1"/*.aar; do
        dir=${aar%.aar}
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
        done
    done
}
unpack aar classes
unpack test-aar test-classes
res=""
packages=""
for dir in aar/*/; do
    if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages="$packages${packages:+:}$package"
done
mkdir -p generated-sources/aapt
aapt package -f -m --auto-add-overlay \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    --extra-packages "$packages" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/aapt -F resources.ap_
