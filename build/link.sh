#!/usr/bin/env bash
# Unpacks the AARs' classes into the class folder, links the app's and the AARs' resources with
# Debian's aapt, and writes the test config through which Robolectric finds them.
# Arguments: aar folder, class folder, generated R folder, target folder, framework-res.apk
set -euo pipefail
aars=$1 classes=$2 gen=$3 target=$4 framework=$5
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$classes" "$gen" "$target/aar" "$target/test-config/com/android/tools"
res_args=() packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$classes"
    done
    jetify=1
  fi
  # support-compat is there for arouter's class lookups, material for the refresh layout's class
  # checks: no layout uses their resources, and support-compat's attributes clash with androidx's
  case $name in support-compat-*|material-*) continue ;; esac
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# the refresh layout was built against the support library: point it at androidx
if [ -n "${jetify:-}" ]; then
  java -cp "$target/tools/*" "$base/build/Jetify.java" "$classes/com/scwang"
fi
own=(com.dravevel.resource.resource.investigation.yanshi com.dravevel.provider dravevel.com.baselib)
extra=$(IFS=:; echo "${own[*]}:${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" -I "$framework" -J "$gen" -F "$target/resources.ap_" \
  --extra-packages "$extra"
# the project holds its own Manifest class with the permission names
find "$gen" -name Manifest.java -delete
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.dravevel.resource.resource.investigation
PROPS
