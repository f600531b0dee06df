#!/usr/bin/env bash
# Makes R (app, AAR and foreign R packages) and the resource package that Robolectric loads, with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
aars=build/aar/target/aar
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools" src/main/assets
res=(-S src/main/res)
[ -d stubs/res ] && res+=(-S stubs/res)
pkgs=com.ys.serviceapi:com.jph.takephoto:com.uhf.uhf:com.lzy.imagepicker:me.weyye.hipermission:com.bigkoo.pickerview:com.baidu.ocr.ui:com.blks.superconsultant
for d in "$aars"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$pkgs" -J "$out/generated-sources/r" -F "$out/resources.ap_"
abs=$(pwd)
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$abs/$out/resources.ap_
android_merged_manifest=$abs/src/main/AndroidManifest.xml
android_merged_assets=$abs/src/main/assets
android_custom_package=com.cyvevex.superconsultant
PROPS
