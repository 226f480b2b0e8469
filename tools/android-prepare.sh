#!/bin/bash
# android-prepare.sh main TARGET MANIFEST APP_RES FRAMEWORK_RES
#   unpacks TARGET/aar-files/main/*.aar into TARGET/aars/<name>/, extracts their classes.jar
#   (and libs/*.jar) into TARGET/classes, then links app + library resources with Debian's
#   aapt (v1) against FRAMEWORK_RES: R.java for the app package and for every library package
#   (--extra-packages) into TARGET/generated-sources/aapt, TARGET/resources.ap_ and
#   TARGET/AndroidManifest.xml for Robolectric; fix-styleables.py then restores the android:
#   styleable entries that the API-29 framework lacks.
# android-prepare.sh test TARGET APP_PACKAGE
#   extracts test-scope AARs (e.g. androidx.test:monitor) into TARGET/test-classes and writes
#   TARGET/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
mode=$1 target=$(cd "$2" && pwd)

unpack_classes() {  # $1 aar dir  $2 classes dir
  mkdir -p "$2"
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    (cd "$2" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF)
  done
}

if [ "$mode" = main ]; then
  manifest=$3 appres=$4 fw=$5
  aars="$target/aars"; gen="$target/generated-sources/aapt"
  mkdir -p "$aars" "$gen" "$target/classes"
  resargs=(-S "$appres"); pkgs=()
  for f in "$target"/aar-files/main/*.aar; do
    [ -f "$f" ] || continue
    name=$(basename "$f" .aar); d="$aars/$name"
    if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
      unpack_classes "$d" "$target/classes"; touch "$d/.done"
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt2-era library resources -> aapt v1 + API-29 framework (see sanitize-res.py)
      if [ ! -d "$target/aar-res/$name" ] || [ "$d/.done" -nt "$target/aar-res/$name" ] \
          || [ "$(dirname "$0")/sanitize-res.py" -nt "$target/aar-res/$name" ]; then
        rm -rf "$target/aar-res/$name"
        python3 "$(dirname "$0")/sanitize-res.py" "$fw" "$d/res" "$target/aar-res/$name"
      fi
      resargs+=(-S "$target/aar-res/$name")
    fi
    if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then pkgs+=("$pkg"); fi
  done
  # the app's own module packages whose R the code imports (one a line, beside the manifest)
  if [ -f "$(dirname "$manifest")/r-packages.txt" ]; then
    while read -r p; do [ -n "$p" ] && [ "${p#\#}" = "$p" ] && pkgs+=("$p"); done < "$(dirname "$manifest")/r-packages.txt"
  fi
  extra=$(IFS=:; echo "${pkgs[*]:-}")
  # the app's assets (artifacts.json: the libraries' licences the legal screen lists) go into the same package
  assets="$(dirname "$manifest")/assets"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$manifest" "${resargs[@]}" -I "$fw" -J "$gen" -F "$target/resources.ap_" \
    ${extra:+--extra-packages "$extra"} $([ -d "$assets" ] && echo -A "$assets")
  # put back the android:<attr> styleable entries that sanitize-res.py had to drop (android:lStar, ...)
  python3 "$(dirname "$0")/fix-styleables.py" "$gen" "$aars"
  cp "$manifest" "$target/AndroidManifest.xml"
else
  pkg=$3; tc="$target/test-classes"; mkdir -p "$tc/com/android/tools"
  for f in "$target"/aar-files/test/*.aar; do
    [ -f "$f" ] || continue
    d="$target/aars-test/$(basename "$f" .aar)"
    if [ ! -f "$d/.done" ]; then rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f"); unpack_classes "$d" "$tc"; touch "$d/.done"; fi
  done
  cat > "$tc/com/android/tools/test_config.properties" <<P
android_merged_manifest=$target/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
P
fi
