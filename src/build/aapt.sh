#!/bin/bash
# Compiles src/main/res and the res/ of each AAR in target/aar into
# target/resources.ap_, each string at the id that R.java gives it.
set -e
cd "$(dirname "$0")/../.."
root=$PWD
out=target
rm -rf $out/res $out/aar-res
cp -r src/main/res $out/res
{
    echo '<resources>'
    sed -n 's/.* int \([A-Za-z0-9_]*\) = \(0x[0-9a-f]*\);/    <public type="string" name="\1" id="\2"\/>/p' \
        src/main/java/ca/zalrivia/kau/adapter/R.java
    echo '</resources>'
} > $out/res/values/public.xml
dirs=(-S $out/res)
for aar in $out/aar/*.aar; do
    dir=$out/aar-res/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$root/$aar" res)
    if [ -d "$dir/res" ]; then dirs+=(-S "$dir/res"); fi
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${dirs[@]}" -F $out/resources.ap_
# Robolectric's androidx.test:monitor is an AAR: tests need its classes.jar
(cd $out/monitor && jar xf monitor-*.aar classes.jar)
