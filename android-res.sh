# Builds the Android resources: unpacks the androidx AARs onto the class path, compiles src/main/res
# with Debian's aapt into the resource apk Robolectric reads, and writes the R classes.
set -euo pipefail
cd "$(dirname "$0")"
T=target FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/r $T/fw-stub && mkdir -p $T/aar-x $T/r $T/fw-stub/res/values $T/classes $T/test-classes/com/android/tools
res=(-S src/main/res) pkgs=com.talsano.surveys
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -q -o "$j" -d $T/classes || [ $? = 1 ]; done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2); fi
done
# aapt (v1) does not know the <id name="x"/> shorthand of newer AARs
find $T/aar-x -path '*/res/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
# framework-res is API 29 and lacks android:lStar (API 31), which androidx.core uses: declare it at its
# real id in a small "android" package linked beside framework-res.
echo '<manifest package="android"/>' > $T/fw-stub/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
  > $T/fw-stub/res/values/attrs.xml
aapt package -f -x -M $T/fw-stub/AndroidManifest.xml -S $T/fw-stub/res -I $FW -F $T/fw-stub/stub.apk 2>/dev/null
# --custom-package keeps aapt from writing com.renreria.rentalapp.R, which the project holds by hand.
aapt package -f -m --auto-add-overlay --custom-package com.talsano.surveys --extra-packages "$pkgs" \
  -M src/main/AndroidManifest.xml "${res[@]}" -I $FW -I $T/fw-stub/stub.apk -J $T/r -F $T/resources.apk \
  2> >(grep -v '^ResourceType W' >&2)
javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/r -name R.java)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF2
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
EOF2
