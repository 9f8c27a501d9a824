#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (it puts none on a class path): their classes go into
# target/classes (androidx.test's into target/test-classes), and Debian's aapt2 links their res with
# src/main/res into target/resources.ap_, writing R for the app and for each library package.
set -euo pipefail
T=${1:-target}
rm -rf $T/aar $T/aapt $T/generated-sources/r
mkdir -p $T/aar $T/aapt $T/generated-sources/r $T/classes $T/test-classes
libs=() pkgs=()
unpack() { # aar, destination for classes
  local n d; n=$(basename "$1" .aar); d=$T/aar/$n
  unzip -qqo "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$2"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o $T/aapt/$n.zip
    libs+=(-R $T/aapt/$n.zip)
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
}
for a in $T/aars/*.aar; do unpack "$a" $T/classes; done
for a in $T/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" $T/test-classes; done
aapt2 compile --dir src/main/res -o $T/aapt/app.zip
echo "$(IFS=:; echo "${pkgs[*]}"):com.hjq.dialog" > $T/aapt/packages.txt
# Debian's aapt2 predates the manifest's <queries> (API 30): it warns about it instead of failing.
aapt2 link -o $T/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk --warn-manifest-validation \
  --manifest src/main/AndroidManifest.xml --java $T/generated-sources/r --auto-add-overlay -A src/main/assets \
  --extra-packages "$(cat $T/aapt/packages.txt)" "${libs[@]}" -R $T/aapt/app.zip
# The given com/pribevia/statelayout/R.java stands in the sources with the ids public.xml pins.
rm -rf $T/generated-sources/r/com/pribevia
