#!/usr/bin/env bash
# Unpacks each AAR that libs/pom.xml copied (target/aar-files) into target/aars/<name>, applies the
# three one-line patches aapt 1 needs (below), and merges every classes.jar and libs/*.jar
# into target/classes, which becomes the ols-libs jar the app compiles and runs against.
set -euo pipefail
target=$1
mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  # aapt 1 does not know the <id name=".."/> short tag
  [ -d "$dir/res/values" ] && sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|' "$dir"/res/values/*.xml
  case "$name" in
    core-1.9.0) sed -i '/<attr name="android:lStar"\/>/d' "$dir/res/values/values.xml" ;;
    pictureselector-*) sed -i 's|"@id/|"@+id/|g' "$dir"/res/layout*/*.xml ;;
  esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  rm -f "$target"/classes/META-INF/*.SF "$target"/classes/META-INF/*.RSA "$target"/classes/META-INF/*.DSA
  touch "$dir/.done"
done
