#!/usr/bin/env bash
# Build step (run by the pom in generate-sources): unpacks every AAR that Maven copied into
# target/aar, puts their classes on the class path (target/classes; androidx.test's apart for the
# tests), merges the AARs' assets with src/main/assets (target/assets, the app's files win), and
# runs Debian's aapt on src/main/res plus the AARs' res/: the R classes of the app, the library and
# each AAR package, the resource APK, and Robolectric's test_config.properties.
set -euo pipefail
target=$1; framework=$2
aars=$target/aar; classes=$target/classes; rdir=$target/generated-sources/r
mkdir -p "$classes" "$rdir" "$target/test-classes/com/android/tools"
merged=$target/assets; rm -rf "$merged"; mkdir -p "$merged"
res_args=(); packages=ge.myvideo.tv.library
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar); dir=$aars/$name
  rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
  if [[ $name == androidx.test* ]]; then
    unzip -q -o "$dir/classes.jar" -d "$aars/test-classes" -x 'META-INF/*'; continue
  fi
  [ -d "$dir/assets" ] && cp -R "$dir/assets/." "$merged/"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages=$packages:$pkg
  fi
done
[ -d src/main/assets ] && cp -R src/main/assets/. "$merged/"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" --extra-packages "$packages" -J "$rdir" -F "$target/resources.ap_" -A "$merged"
basedir=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$basedir/src/main/AndroidManifest.xml
android_merged_assets=$merged
android_custom_package=az.myvideo.mobile
PROPS
