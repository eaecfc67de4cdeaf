#!/usr/bin/env bash
# Build step run by Maven: puts every unpacked AAR's classes on the class path, then links src/main/res with the
# AARs' resources through Debian's aapt, writing R for com.weltato.app and for each AAR's package.
set -euo pipefail
aars=$1 classes=$2 gen=$3 apk=$4
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$classes" "$gen"
res=(-S "$root/src/main/res")
pkgs=()
for aar in $(find "$aars" -name '*.aar' | sort); do
  dir=${aar%.aar}
  manifest=$dir/AndroidManifest.xml
  if [ ! -f "$manifest" ]; then mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"; fi
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'; fi
  for jar in "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes" -x 'META-INF/*'; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$apk" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
