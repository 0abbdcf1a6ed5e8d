#!/usr/bin/env bash
# Unzips each AAR that Maven copied, puts its classes in the build output, and has Debian's aapt
# make R (for this app and each library whose R the support classes read) and the resource apk,
# with the assets, that Robolectric reads through src/test/resources/com/android/tools.
# Arguments: the AAR folder, the classes folder, the R source folder, the resource apk to write.
set -euo pipefail
aars=$1 classes=$2 r=$3 apk=$4
top=$(cd "$(dirname "$0")" && pwd)
res=() packages=()
mkdir -p "$classes" "$r"
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$classes" -x 'META-INF/*'; fi
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${res[@]}" \
  -A "$top/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" -J "$r" -F "$apk"
