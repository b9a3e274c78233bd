#!/usr/bin/env bash
# Unpacks the AAR dependencies, puts their classes on the class path, makes their
# resources readable by Debian's aapt, and generates R for the app and every library.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
here="$base/build"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # $1 aar file, $2 class output dir
  local name dir
  name="$(basename "$1" .aar)"
  dir="$target/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.kotlin_module' -d "$2"
    done
    [ -d "$dir/res" ] && python3 "$here/fixres.py" "$dir/res"
    touch "$dir/.done"
  fi
}

for aar in "$target"/aar-files/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aar-files/all/*.aar; do
  [ -f "$target/aar-files/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

res_args=(-S "$base/src/main/res")
first=(); rest=()
packages=(de.blinkt.openvpn io.bravovia com.applovin.sdk sg.bigo.ads)
for aar in "$target"/aar-files/main/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    case "$(basename "$dir")" in
      material-*) first=(-S "$dir/res" "${first[@]}") ;;
      appcompat-[0-9]*) first+=(-S "$dir/res") ;;
      *) rest+=(-S "$dir/res") ;;
    esac
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(python3 -c 'import re,sys; print(re.search(r"package=\"([^\"]+)\"", open(sys.argv[1]).read()).group(1))' "$dir/AndroidManifest.xml")")
  fi
done
bash "$here/assets.sh" "$target" "$base"
assets=(-A "$target/merged-assets")
extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${first[@]}" "${rest[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$target/merged-assets
android_custom_package=com.secure.cryptovpn
PROPS
