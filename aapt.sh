#!/bin/sh
# Unpacks each AAR that Maven copied into $1/aar: its classes go on the class path, its res/ and
# package go to aapt, which packs them with the app's own resources and assets into
# $1/resources.ap_ and writes the libraries' R classes. The app's own
# R.java is checked in and stays as it is, so the generated one is dropped. The test-scope AARs
# (in aar/test) only add their classes to the tests' class path.
set -e
target=$1 gen=$1/generated-sources/aapt
mkdir -p "$gen"
res='' pkgs=''
for f in "$target"/aar/test/*.aar; do
    unzip -p "$f" classes.jar > "$f.jar"; unzip -qo "$f.jar" -d "$target/test-classes" -x 'META-INF/*'
done
for f in "$target"/aar/main/*.aar; do
    d=${f%.aar}
    rm -rf "$d"; unzip -qo "$f" -d "$d"
    unzip -qo "$d/classes.jar" -d "$target/classes" -x 'META-INF/*'
    if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "${pkgs#:}" -J "$gen" -F "$target/resources.ap_"
rm "$gen/fensazo/learn/excel/advance/R.java"
