#!/usr/bin/env bash
# Android resource + AAR step for a Maven build (no Gradle, no SDK).
# Called by exec-maven-plugin in generate-sources, after dependency:build-classpath
# wrote the resolved .aar files (all scopes, Maven order) to target/android/aars.txt.
#
#  1. unzips every AAR to target/android/aar/<name>/
#  2. extracts its classes.jar (and libs/*.jar) into target/classes, so javac and surefire see them
#  3. aapt2-compiles every AAR's res/ and the app's src/main/res to .flat zips (cached per AAR)
#  4. aapt2-links them (libs as overlays in dependency order, app last) against framework-res.apk into
#     target/android/resources.ap_, writing R.java with final ids for the app package and the same
#     R for every AAR package (--extra-packages) into target/generated-sources/r
#
#  Support-library builds (SmartRefreshLayout's AARs, the jars in target/android/jars) are first
#  remapped to androidx by tools/Jetify.java.
#
# Usage: android-res.sh <basedir> <app-package> [<extra R package>...]
set -euo pipefail

BASE=$(cd "$1" && pwd)
APP_PKG=$2
shift 2
T=$BASE/target
OUT=$T/android
AAPT2=${AAPT2:-aapt2}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
RDIR=$T/generated-sources/r
CLASSES=$T/classes

command -v "$AAPT2" >/dev/null || { echo "android-res.sh: $AAPT2 not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

mkdir -p "$OUT/aar" "$OUT/flat" "$CLASSES"
rm -rf "$OUT/assets" "$OUT/r-gen"
mkdir -p "$RDIR" "$OUT/assets" "$OUT/r-gen"

# Maven order is dependents before their dependencies; overlays want the reverse (last one wins).
IFS=':' read -r -a AARS <<< "$(cat "$OUT/aars.txt")"
REV=()
for ((i=${#AARS[@]}-1; i>=0; i--)); do [ -n "${AARS[i]}" ] && REV+=("${AARS[i]}"); done

JETIFY_CP=$(ls "$OUT"/tools/*.jar | paste -sd: -)
jetify() { # <jar> -> <jar>.jetified, redone only when the jar is newer
  [ "$1.jetified" -nt "$1" ] || java -cp "$JETIFY_CP" "$BASE/tools/Jetify.java" "$1" "$1.jetified"
}

OVERLAYS=()
PKGS=("$@")
for aar in "${REV[@]}"; do
  name=$(basename "$aar" .aar)
  dir=$OUT/aar/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    touch "$dir/.done"
  fi
  # classes onto the class path (target/classes is on javac's and surefire's class path)
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    case "$name" in refresh-*) jetify "$jar"; jar=$jar.jetified ;; esac
    unzip -qq -o "$jar" -d "$CLASSES"
  done
  # assets
  [ -d "$dir/assets" ] && cp -R "$dir/assets/." "$OUT/assets/"
  # resources
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    flat=$OUT/flat/$name.zip
    if [ ! -f "$flat" ] || [ "$dir/.done" -nt "$flat" ]; then
      "$AAPT2" compile --dir "$dir/res" -o "$flat.tmp" && mv "$flat.tmp" "$flat"
    fi
    OVERLAYS+=(-R "$flat")
  fi
  # every AAR package gets an R class (its classes.jar references <pkg>.R at run time)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # (skip only AARs that ship an empty R.txt: no resources visible to them, so no R references)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && { [ ! -e "$dir/R.txt" ] || [ -s "$dir/R.txt" ]; }; then PKGS+=("$pkg"); fi
done

for jar in "$OUT"/jars/*.jar; do
  jetify "$jar"
  unzip -qq -o "$jar.jetified" -d "$CLASSES"
done

# app resources: always recompiled (cheap), linked last so they win
"$AAPT2" compile --dir "$APP_RES" -o "$OUT/flat/app.zip"
[ -d "$APP_ASSETS" ] && cp -R "$APP_ASSETS/." "$OUT/assets/"

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
"$AAPT2" link \
  -I "$FRAMEWORK" \
  --manifest "$MANIFEST" \
  --custom-package "$APP_PKG" \
  --extra-packages "$EXTRA" \
  --auto-add-overlay \
  --java "$OUT/r-gen" \
  --output-text-symbols "$OUT/R.txt" \
  -A "$OUT/assets" \
  -o "$OUT/resources.ap_" \
  "${OVERLAYS[@]}" -R "$OUT/flat/app.zip"

# copy only changed R.java files, so an unchanged build doesn't make javac recompile everything
(cd "$OUT/r-gen" && find . -name '*.java') | while read -r f; do
  mkdir -p "$RDIR/$(dirname "$f")"
  cmp -s "$OUT/r-gen/$f" "$RDIR/$f" || cp "$OUT/r-gen/$f" "$RDIR/$f"
done
(cd "$RDIR" && find . -name '*.java') | while read -r f; do [ -f "$OUT/r-gen/$f" ] || rm -f "$RDIR/$f"; done

echo "android-res.sh: linked $(( ${#OVERLAYS[@]} / 2 )) AAR res sets + app -> $OUT/resources.ap_; R for $APP_PKG and $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages"
