#!/usr/bin/env bash
# Android resource step of a plain-Maven build, run by exec-maven-plugin in generate-sources after
# maven-dependency-plugin has copied the app's AARs to target/aar and Robolectric's to target/aar-test:
#  1. unpack every AAR and put its classes.jar (+ libs/*.jar) on the class path by extracting it
#     into target/classes (target/test-classes for the test-only AARs);
#  2. compile app + library resources with Debian's aapt (v1) against framework-res.apk into
#     target/resources.ap_, and R.java for the app and for every library package that has res/;
#  3. write com/android/tools/test_config.properties so Robolectric loads that apk.
# Usage: build-res.sh [build directory, default target]
# Needs: apt-get install aapt android-framework-res  (and the JDK's `jar`, or `unzip`).
set -euo pipefail
cd "$(dirname "$0")"
BASE=$PWD
T=${1:-$BASE/target}
MANIFEST=$BASE/src/main/AndroidManifest.xml
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APK=$T/resources.ap_
CONF=$T/test-classes/com/android/tools/test_config.properties

command -v aapt >/dev/null && [ -f "$FW" ] || {
  echo "build-res.sh: needs aapt and $FW: apt-get install aapt android-framework-res" >&2; exit 1; }

# Up to date? (nothing newer than the apk among the inputs)
if [ -f "$APK" ] && [ -f "$CONF" ] && [ -z "$(find "$BASE/$(basename "$0")" pom.xml "$MANIFEST" src/main/res src/main/assets \
     "$T/aar" "$T/aar-test" -newer "$APK" -print -quit 2>/dev/null)" ]; then
  exit 0
fi

unz() { # unz ARCHIVE DESTDIR [ENTRY...]
  local a=$1 d=$2; shift 2; mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -qo "$a" "$@" -d "$d"
  else (cd "$d" && jar xf "$a" "$@"); fi
}
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

rm -rf "$T/aar-x" "$T/aapt-ids" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$(dirname "$CONF")"

dirs=("$BASE/src/main/res")   # aapt -S order: first one wins, so the app overrides libraries
pkgs=()
for aar in "$T"/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  unz "$aar" "$d"
  [ -f "$d/classes.jar" ] && unz "$d/classes.jar" "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$T/classes"; done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt2-only syntax found in AAR values that aapt 1 rejects: the <id name=".."/> shorthand,
    # and format="" on a reference to an android: attr inside a declare-styleable.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    dirs+=("$d/res")
    pkgs+=("$(pkg_of "$d/AndroidManifest.xml")")
  fi
done
for aar in "$T"/aar-test/*.aar; do   # Robolectric's own AAR deps: classes only
  [ -f "$aar" ] || continue
  d=$T/aar-x/test-$(basename "$aar" .aar)
  unz "$aar" "$d" classes.jar
  unz "$d/classes.jar" "$T/test-classes"
done

# aapt 1 cannot forward-reference an @id/ that a later element creates with @+id/ (aapt2 can):
# declare every id used in any xml up front, as the lowest-priority resource dir.
mkdir -p "$T/aapt-ids/res/values"
{ echo '<resources>'
  { grep -rhoE --include='*.xml' '@\+?id/[A-Za-z0-9_]+' "${dirs[@]}" || true; } \
    | sed 's#.*id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$T/aapt-ids/res/values/ids.xml"
dirs+=("$T/aapt-ids/res")

res=(); for r in "${dirs[@]}"; do res+=(-S "$r"); done
aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${res[@]}" -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" -F "$APK.tmp"
# Assets are zipped in after aapt: Debian's aapt refuses the emoji flag file names under -A.
[ -d src/main/assets ] && (cd src/main && zip -qr "$APK.tmp" assets)
mv "$APK.tmp" "$APK"

cat > "$CONF" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_merged_assets=$BASE/src/main/assets
android_custom_package=$(pkg_of "$MANIFEST")
PROPS
