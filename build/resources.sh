#!/usr/bin/env bash
# Does what Android's build does for the resources: unpacks the AARs (their classes onto the class path), compiles the
# app's and the libraries' resources with aapt2 and links them against the framework into target/resources.ap_, writing
# R for the app and for every library package.  Called by Maven in generate-sources; $1 is the framework-res.apk.
set -euo pipefail
framework=$1
t=target
rm -rf $t/aar $t/res-zip $t/generated-sources/r
mkdir -p $t/aar $t/res-zip $t/generated-sources/r $t/classes $t/test-classes
packages=() libs=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  out=$t/classes
  [[ $name == monitor-* ]] && out=$t/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o $t/res-zip/$name.zip
    libs+=(-R $t/res-zip/$name.zip)
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
aapt2 compile --dir src/main/res -o $t/res-zip/app.zip
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o $t/resources.ap_ -I "$framework" --manifest src/main/AndroidManifest.xml \
  --java $t/generated-sources/r --auto-add-overlay --extra-packages "$extra" "${libs[@]}" -R $t/res-zip/app.zip
