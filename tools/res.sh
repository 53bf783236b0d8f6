#!/usr/bin/env bash
# Unpacks the AARs Maven copied to target/aars, puts their classes on the class path (target/classes),
# links the app's and the libraries' resources with Debian's aapt (v1) into R.java and resources.ap_,
# and tells Robolectric where they are. Usage: res.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1 framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars un=$target/aar-unpacked classes=$target/classes
mkdir -p "$un" "$classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools" "$target/no-implicit-sources"

# AARs built on the old support library are rewritten to AndroidX once (Jetifier, tools/Jetify.java)
jet=()
for aar in "$aars"/album-*.aar "$aars"/material-calendarview-*.aar; do
  [ -f "$aar" ] && [ ! "$aar.jetified" -nt "$aar" ] && jet+=("$aar" "$aar.tmp")
done
if [ ${#jet[@]} -gt 0 ]; then
  java -cp "$target/jetifier/*" "$base/tools/Jetify.java" "${jet[@]}"
  for ((i = 0; i < ${#jet[@]}; i += 2)); do mv "${jet[i+1]}" "${jet[i]}" && touch "${jet[i]}.jetified"; done
fi

resdirs=() packages=() assets=("$target/assets-merged")
rm -rf "$target/assets-merged" && mkdir -p "$target/assets-merged"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$target/assets-merged/"
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar) dir=$un/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qqo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qqo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$classes" -x 'META-INF/*'; done
    if [ -d "$dir/res" ]; then
      # what aapt v1 rejects in AAPT2-built resources
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<attr name="android:lStar"/>##g' {} +
    fi
    touch "$dir/.done"
  fi
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$target/assets-merged/"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resdirs+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# every @id/x used in a library before it is declared gets declared here, linked last
ids=$target/res-ids/values && mkdir -p "$ids"
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@id/[A-Za-z0-9_]+' "$un"/*/res 2>/dev/null | sed 's#@id/##' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > "$ids/ids.xml"

extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com\.renrerex\.gyndsupport$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${resdirs[@]}" -S "$target/res-ids" -A "$target/assets-merged" \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"

# core 1.7+ reads ColorStateListItem_android_lStar (an API 31 attribute the API 29 framework lacks): point it at lStar
find "$target/generated-sources/r" -name R.java -exec sed -i -E \
  's#^( *)public static (final )?int ColorStateListItem_lStar ?= ?([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#' {} +

# the tests' host names point at a loopback address of this build folder's own, so that test runs in other
# folders on this machine (each starting the backend stand-in on ports 80, 443 and 8081) do not collide
sum=$(printf '%s' "$target" | cksum | cut -d' ' -f1)
sed "/ localhost/! s/^127\.0\.0\.1 /127.1.$((sum % 254 + 1)).$((sum / 254 % 254 + 1)) /" "$base/stubs/server/hosts" > "$target/hosts"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.renrerex.gyndsupport
PROPS
