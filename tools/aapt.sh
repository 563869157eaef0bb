#!/bin/bash
# Unpacks the aars that Maven copied, puts their classes on the class paths and compiles the app's
# and the libraries' resources with Debian's aapt into R classes and one resource package, which
# Robolectric loads through com/android/tools/test_config.properties.
# Usage: tools/aapt.sh <target directory>
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$1
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1: folder of aars, $2: folder their classes go into
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    name=$(basename "$aar" .aar)
    rm -rf "$target/aar/$name" && mkdir -p "$target/aar/$name"
    unzip -q -o "$aar" -d "$target/aar/$name"
    if [ -f "$target/aar/$name/classes.jar" ]; then
      unzip -q -o "$target/aar/$name/classes.jar" -d "$2"
    fi
  done
}
unpack "$target/aars" "$target/classes"
unpack "$target/test-aars" "$target/test-classes"

# Library resources, patched where aapt v1 reads the newer aapt2 syntax differently
res_args=(-S "$root/src/main/res")
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  [ -d "$target/aar/$name/res" ] || continue
  lib="$target/libres/$name/res"
  rm -rf "$lib" && mkdir -p "$(dirname "$lib")"
  cp -r "$target/aar/$name/res" "$lib"
  find "$lib" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  find "$lib" -name '*.xml' -not -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
  res_args+=(-S "$lib")
done

mkdir -p "$target/generated-sources/aapt" "$target/aapt" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -I "$framework" -J "$target/generated-sources/aapt" -F "$target/aapt/resources.ap_" \
    --extra-packages androidx.annotation.experimental:androidx.appcompat:androidx.appcompat.resources:androidx.cardview:androidx.constraintlayout.widget:androidx.coordinatorlayout:androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate:androidx.transition:androidx.viewpager2:com.airbnb.lottie:com.google.android.material

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/aapt/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.app.android.xapkinstallerpro
EOF
