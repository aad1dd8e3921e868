#!/bin/sh
# Build helper called from pom.xml: "clean" drops stale AAR and class folders; with no argument it
# unzips the AARs Maven copied to target/aar into the class folders, patches their res for aapt v1,
# runs Debian's aapt to make R.java and target/resources.ap_, and writes Robolectric's test config.
cd "$(dirname "$0")/.."
T=$PWD/target
if [ "$1" = clean ]; then rm -rf "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"; exit 0; fi
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"
S= P=
[ -d src/main/res ] && S="-S src/main/res"
for scope in main test; do
  C=$T/classes; [ $scope = test ] && C=$T/test-classes
  for a in "$T/aar/$scope"/*.aar; do
    [ -f "$a" ] || continue
    d=${a%.aar}; unzip -qo "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$C"; done
    [ $scope = test ] && continue
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/g' \
        -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
        -e 's/<attr format="[^"]*" \(name="android:\)/<attr \1/g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
      S="$S -S $d/res"
    fi
    [ -s "$d/R.txt" ] && P="$P $(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  done
done
P=$(echo $P | tr ' ' '\n' | sort -u | paste -sd:)
A=; [ -d src/main/assets ] && A="-A src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 29 \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk $S $A \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" ${P:+--extra-packages $P} || exit 1
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' "$PWD/src/main/AndroidManifest.xml" \
  "$T/resources.ap_" "$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)" \
  > "$T/test-classes/com/android/tools/test_config.properties"
