#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources.
# Inputs (env): BASEDIR OUT APP_PACKAGE R_PACKAGES (more packages that get the app's R) AAPT FRAMEWORK_RES LOCAL_REPO (= ${settings.localRepository}, only to name exploded dirs)
#   $OUT/aar/main-aars.txt, $OUT/aar/test-aars.txt  (written by dependency:build-classpath, ':'-separated, Maven order)
# Does:
#   1. explodes every AAR into $OUT/aar/exploded/<name>/
#   2. unzips each AAR's classes.jar (+ libs/*.jar) into $OUT/aar/classes (main AARs) or $OUT/aar/test-classes
#      (test-only AARs); the pom appends those dirs to kotlinc's -classpath and to surefire's class path.
#      (NOT into target/classes: kotlinc 1.7 cannot resolve nested classes, e.g. RecyclerView.Adapter, that sit in its own -d dir)
#   3. runs aapt over app res + every AAR res -> R.java for app + every AAR package, and a resource apk for Robolectric
#   4. writes com/android/tools/test_config.properties for Robolectric into $OUT/test-classes
set -euo pipefail
: "${BASEDIR:?}" "${OUT:?}" "${APP_PACKAGE:?}" "${LOCAL_REPO:=}" "${AAPT:=aapt}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"

AARDIR=$OUT/aar
EXPLODED=$AARDIR/exploded
GEN=$OUT/generated-sources/r
CLASSES=$AARDIR/classes
TCLASSES=$AARDIR/test-classes
CONFIG_DIR=$OUT/test-classes
RES_APK=$AARDIR/resources.ap_
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$EXPLODED" "$GEN" "$CLASSES" "$TCLASSES"
mkdir -p "$EXPLODED" "$GEN" "$CLASSES" "$TCLASSES" "$OUT/classes"

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN_AARS < <(split "$AARDIR/main-aars.txt")
mapfile -t ALL_AARS < <(split "$AARDIR/test-aars.txt")

# --- stage the app's res dir for Debian's aapt (Android 10's aapt 1) ---
# (a) aapt 1 rejects a res/navigation dir ("invalid resource directory name"): move each graph to
#     xml/navigation__<name>.xml and declare <item type="navigation" name="<name>">@xml/navigation__<name></item>,
#     so R.navigation.<name> and @navigation/<name> keep working (the entry is a reference to the xml file).
# (b) aapt 1 fails on a forward reference "@id/x" to an id declared later in the same file: rewrite "@id/ to "@+id/.
APPRES=$AARDIR/app-res
rm -rf "$APPRES"; cp -r "$BASEDIR/src/main/res" "$APPRES"
if [ -d "$APPRES/navigation" ]; then
  mkdir -p "$APPRES/xml" "$APPRES/values"
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    for f in "$APPRES"/navigation/*.xml; do
      n=$(basename "$f" .xml)
      mv "$f" "$APPRES/xml/navigation__$n.xml"
      echo "    <item type=\"navigation\" name=\"$n\">@xml/navigation__$n</item>"
    done
    echo '</resources>'
  } > "$APPRES/values/zz_navigation_aliases.xml"
  rmdir "$APPRES/navigation"
fi
if ls -d "$APPRES"/navigation-* >/dev/null 2>&1; then echo "qualified navigation-* dirs are not handled" >&2; exit 1; fi
find "$APPRES" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +

res_args=(-S "$APPRES")
pkgs=()
declare -A seen_pkg=()

# AAR res dirs are written by AGP for aapt2; make them digestible for aapt 1:
#  - <id name="x"/> shorthand (aapt2 only)           -> <item type="id" name="x"/>
#  - <attr format=".." name="android:foo"/> in a declare-styleable re-declares a framework attr -> drop the format
#  - forward "@id/" references -> "@+id/"
fix_lib_res() {
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    {} +
  # aapt 1 fails on forward references "@id/x" (id declared further down the same file): use "@+id/x"
  find "$1" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

explode() { # $1 = aar file, $2 = classes destination
  local aar=$1 dest=$2 name d pkg vdir adir
  # <groupId>_<artifactId>-<version>, e.g. androidx.core_core-1.6.0 vs androidx.test_core-1.6.1
  vdir=$(dirname "$aar"); adir=$(dirname "$vdir")
  name=$(basename "$aar" .aar)
  if [ -n "${LOCAL_REPO:-}" ] && [[ "$aar" == "$LOCAL_REPO"/* ]]; then
    g=$(dirname "${adir#$LOCAL_REPO/}"); name="${g//\//.}_$name"
  fi
  d=$EXPLODED/$name
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then
    unzip -q -o "$d/classes.jar" -d "$dest"
  fi
  if [ -d "$d/libs" ]; then
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    fix_lib_res "$d/res"
    res_args+=(-S "$d/res")
  fi
  # R classes are only needed for packages that actually have resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [ -z "${seen_pkg[$pkg]:-}" ]; then
      seen_pkg[$pkg]=1; pkgs+=("$pkg")
    fi
  fi
}

declare -A is_main=()
for aar in "${MAIN_AARS[@]}"; do is_main[$aar]=1; explode "$aar" "$CLASSES"; done
for aar in "${ALL_AARS[@]}"; do [ -n "${is_main[$aar]:-}" ] || explode "$aar" "$TCLASSES"; done

extra=$(IFS=:; echo "${R_PACKAGES:+$R_PACKAGES:}${pkgs[*]}")
echo "[android-res] ${#ALL_AARS[@]} AARs, $(( ${#res_args[@]} / 2 )) res dirs, R for: $APP_PACKAGE:$extra"

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  "${res_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$RES_APK"
set +x

mkdir -p "$CONFIG_DIR/com/android/tools"
cat > "$CONFIG_DIR/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$RES_APK
android_custom_package=$APP_PACKAGE
EOF
echo "[android-res] wrote $CONFIG_DIR/com/android/tools/test_config.properties"
