#!/usr/bin/env bash
# Debian's aapt (1) compiles src/main/res with every AAR's res into one resource package
# (target/res.apk) and writes R for the project's packages and for each library package
# (target/generated-sources/r). It also writes the test_config.properties through which
# Robolectric finds that package, the manifest and the assets.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$1
aars=$root/libs/target/aars
fw=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
mkdir -p "$gen" "$target/test-classes/com/android/tools" "$root/src/main/assets"
stamp=$target/aapt.stamp
if [ -f "$stamp" ] && [ -z "$(find "$root/src/main/res" "$root/src/main/assets" "$root/src/main/AndroidManifest.xml" -newer "$stamp" | head -1)" ]; then
  exit 0
fi
# third-party first (priority order), then androidx; the support library is there for its classes only
order="pictureselector BaseRecyclerViewAdapterHelper4 refresh-header-classics refresh-footer-classics
  refresh-layout-kernel refresh-drawable-paint utilcodex alipaysdk-android immersionbar glide
  databinding-adapters databinding-runtime material appcompat appcompat-resources constraintlayout
  recyclerview customview-poolingcontainer viewpager2 fragment coordinatorlayout cardview transition
  drawerlayout core lifecycle-runtime lifecycle-viewmodel savedstate startup-runtime"
args=(-S "$root/src/main/res")
pkgs="com.talnonex.framework:com.talnonex.common:com.talnonex.login:com.talnonex.main:com.talnonex.user:com.valmeza.etas"
for p in $order; do
  for d in "$aars/$p"-[0-9v]*; do [ -d "$d/res" ] && args+=(-S "$d/res"); done
done
for m in "$aars"/*/AndroidManifest.xml; do
  case "$m" in */support-*) continue ;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
# The manifest merger's part: the libraries' activities, providers and services join the app's manifest
python3 - "$root/src/main/AndroidManifest.xml" "$target/AndroidManifest.xml" "$aars"/*/AndroidManifest.xml <<'PY'
import re, sys
app, out, libs = sys.argv[1], sys.argv[2], sys.argv[3:]
text = open(app, encoding="utf-8").read()
package = re.search(r'package="([^"]+)"', text).group(1)
parts = []
for lib in libs:
    if "/support-" in lib or "/startup-runtime-" in lib or "/profileinstaller-" in lib:
        continue
    m = re.search(r"<application[^>]*>(.*?)</application>", open(lib, encoding="utf-8").read(), re.S)
    if m:
        body = re.sub(r"<uses-library[^>]*/>", "", m.group(1)).replace("${applicationId}", package)
        parts.append(body)
open(out, "w", encoding="utf-8").write(text.replace("</application>", "".join(parts) + "</application>"))
PY
aapt package -f -m --auto-add-overlay -M "$target/AndroidManifest.xml" "${args[@]}" \
  -A "$root/src/main/assets" -I "$fw" --extra-packages "$pkgs" -F "$target/res.apk" -J "$gen"
# core's classes read ColorStateListItem_android_lStar, an API 31 attr that aapt here does not know
sed -i 's/^\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' "$gen/androidx/core/R.java"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/res.apk
android_merged_manifest=$target/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.talnonex.ols
PROPS
touch "$stamp"
