#!/usr/bin/env bash
# Maven's generate-sources step for Android: unpacks the AARs that copy-dependencies left in
# target/aar-files (their classes go to target/classes, the test AARs' to target/test-classes),
# makes R and the resource apk with Debian's aapt, and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Library R classes the tree holds itself: no second R for these packages.
OWN_R="androidx.lifecycle.viewmodel.savedstate am.widget.basetabstrip am.widget.gradienttabstrip com.shockwave.pdfium"

mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r $T/aar-ids/res/values

unpack() { # aar-dir classes-dir
    for f in "$1"/*.aar; do
        [ -e "$f" ] || continue
        d=$T/aar/$(basename "$f" .aar)
        if [ ! -d "$d" ]; then
            mkdir -p "$d" && unzip -q -o "$f" -d "$d"
            [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2" -x 'META-INF/*' > /dev/null
            for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*' > /dev/null; done
            if [ -d "$d/res" ]; then
                # aapt v1 reads none of these aapt2 forms.
                find "$d/res" -name '*.xml' -exec sed -i -E \
                    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                    -e 's#<id name="([^"]+)"></id>#<item type="id" name="\1"/>#g' \
                    -e 's#(<attr name="android:[^"]+") format="[^"]+"#\1#g' \
                    -e 's#<attr format="[^"]+" (name="android:[^"]+")#<attr \1#g' \
                    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
            fi
        fi
    done
}
unpack $T/aar-files $T/classes
unpack $T/aar-test-files $T/test-classes

res_dirs=(src/main/res)
packages="androidx.databinding.library"
for d in $T/aar/*/; do
    case "$d" in */androidx.test.*) continue;; esac
    [ -d "$d/res" ] && res_dirs+=("$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] || continue
    case " $OWN_R $packages " in *" $pkg "*) continue;; esac
    [ "$pkg" = pacs.app.galmenix.com ] || packages="$packages:$pkg"
done

# aapt v1 fails on @id/x used before @+id/x: declare every id seen.
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    { grep -rhoE '@\+id/[A-Za-z0-9_]+' "${res_dirs[@]}" || true; } | sed 's/@+id\///' | sort -u |
        sed 's#.*#    <item type="id" name="&"/>#'
    echo '</resources>'
} > $T/aar-ids/res/values/ids.xml
res_args=()
for r in "${res_dirs[@]}" $T/aar-ids/res; do res_args+=(-S "$r"); done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
    -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$packages"

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=pacs.app.galmenix.com
EOF
