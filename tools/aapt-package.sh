#!/usr/bin/env bash
# Unpacks the AARs copied by maven-dependency-plugin, puts their classes on the class paths and runs aapt (v1):
# R.java for the app and every library package with resources, and the resource apk Robolectric loads.
# Environment (set by pom.xml): AAPT FRAMEWORK_RES APP_PACKAGE MANIFEST APP_RES APP_ASSETS AAR_FILES AAR_DIR
# CLASSES_DIR TEST_CLASSES_DIR OUT_DIR GEN_DIR [JAVA_HOME]
set -euo pipefail

unpack() { # zip dir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && "$JAVA_HOME/bin/jar" xf "$1"); fi
}

# The unpacked AARs (fixed for aapt v1) and their classes are kept while the AAR set and this script are unchanged.
stamp=$( (cd "$AAR_FILES" && stat -c '%n %s' */*.aar; md5sum < "$0") | md5sum)
if [ "$(cat "$AAR_DIR/.stamp" 2>/dev/null)" != "$stamp" ]; then
  rm -rf "$AAR_DIR"
  for kind in main test; do
    for aar in "$AAR_FILES/$kind"/*.aar; do
      [ -e "$aar" ] || continue
      dir="$AAR_DIR/$kind/$(basename "$aar" .aar)"
      unpack "$aar" "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unpack "$jar" "$AAR_DIR/classes-$kind"
      done
      if [ -d "$dir/res" ]; then
        # aapt v1 spellings: <id name=".."/>, format= on android: attrs in declare-styleable, forward @id/ in layouts
        find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
      fi
    done
    mkdir -p "$AAR_DIR/classes-$kind"
    rm -f "$AAR_DIR/classes-$kind/META-INF/MANIFEST.MF"
  done
  echo "$stamp" > "$AAR_DIR/.stamp"
fi
mkdir -p "$CLASSES_DIR" "$TEST_CLASSES_DIR" "$OUT_DIR"
cp -a "$AAR_DIR/classes-main/." "$CLASSES_DIR/"
cp -a "$AAR_DIR/classes-test/." "$TEST_CLASSES_DIR/"

args=()
[ -d "$APP_RES" ] && args=(-S "$APP_RES")
[ -d "$APP_ASSETS" ] && args+=(-A "$APP_ASSETS")
pkgs=()
for dir in "$AAR_DIR"/main/*/; do
  dir=${dir%/}
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && args+=(-S "$dir/res")
  [ -d "$dir/assets" ] && args+=(-A "$dir/assets")
  [ -s "$dir/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

rm -rf "$GEN_DIR"; mkdir -p "$GEN_DIR"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 29 \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${args[@]}" \
  -J "$GEN_DIR" --output-text-symbols "$OUT_DIR" -F "$OUT_DIR/resources.ap_"

# Each library package (AAR with an R.txt) gets an R whose classes are empty subclasses of the app's full R (aapt's
# --extra-packages would write the same 1.8 MB R into each): library bytecode reads the fields with getstatic, which
# the JVM resolves in the superclass. One R to compile, not 30.
app_r="$GEN_DIR/${APP_PACKAGE//.//}/R.java"
kinds=$(sed -n 's/^    public static final class \([a-z]*\) {$/\1/p' "$app_r")
sed -i 's/^    public static final class /    public static class /' "$app_r"
for pkg in $(printf '%s\n' "${pkgs[@]}" | grep -vx "$APP_PACKAGE" | sort -u); do
  mkdir -p "$GEN_DIR/${pkg//.//}"
  { echo "package $pkg;"; echo "public final class R {"
    for k in $kinds; do echo "    public static final class $k extends $APP_PACKAGE.R.$k {}"; done
    echo "}"; } > "$GEN_DIR/${pkg//.//}/R.java"
done
echo "aapt: R for $APP_PACKAGE and ${#pkgs[@]} library packages"
