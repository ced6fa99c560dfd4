#!/bin/sh
# Run by Maven (pom.xml, generate-sources) with the build folder as $1. Maven copies the AARs to
# $1/aar/main and $1/aar/test but puts none on a class path: this unpacks them, puts their classes
# in $1/classes (test AARs in $1/test-classes), and has Debian's aapt link the app's resources with
# theirs, writing R for com.nordadex and each library into $1/generated-sources/r and the resource
# APK that Robolectric loads into $1/resources.ap_.
set -e
T=$1
res=""
pkgs=""
for scope in main test; do
    out=$T/classes
    [ $scope = test ] && out=$T/test-classes
    mkdir -p "$out"
    for aar in "$T"/aar/$scope/*.aar; do
        d=${aar%.aar}
        rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -x module-info.class 'META-INF/versions/*' -d "$out"; fi
        done
        [ $scope = main ] && [ -d "$d/res" ] || continue
        # aapt v1 does not know some newer resource syntax of the AARs
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
            -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' {} +
        find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        res="$res -S $d/res"
        if [ -s "$d/R.txt" ]; then
            pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
        fi
    done
done
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
    --extra-packages "${pkgs#:}" -J "$T/generated-sources/r" -F "$T/resources.ap_"
