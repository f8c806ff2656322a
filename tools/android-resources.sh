#!/usr/bin/env bash
# Unpacks the AARs' classes into target/classes and links all resources with Debian's aapt2 into
# target/resources.ap_ and R classes under target/generated-sources/r.
set -euo pipefail
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
T=target
mkdir -p $T/aar-res $T/classes $T/generated-sources/r
packages=()
links=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-res/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages+=("$pkg")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        [ -f "$dir.zip" ] || $AAPT2 compile --dir "$dir/res" -o "$dir.zip"
        links+=(-R "$dir.zip")
    fi
done
$AAPT2 compile --dir src/main/res -o $T/app-res.zip
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.calmeno.liveflighttrackerradar$' | paste -sd: -)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
$AAPT2 link -o $T/resources.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
    --java $T/generated-sources/r --auto-add-overlay --extra-packages "$extra" \
    -A src/main/assets "${links[@]}" -R $T/app-res.zip
