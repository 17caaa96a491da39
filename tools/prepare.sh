#!/usr/bin/env bash
# Build step run by the pom in generate-sources: unpacks the AARs' classes, makes R and the
# resource apk with Debian's aapt2, and writes the config Robolectric reads.
set -euo pipefail
T=target; B=$T/res-build; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $B $T/generated-sources/r; mkdir -p $B/libs $T/classes $T/test-classes $T/generated-sources/r
packages=(com.alipay.mobile.share com.anythink.sdk); libres=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); d=$B/libs/$name; mkdir -p $d; unzip -q -o "$aar" -d $d
  case $name in monitor-*|espresso-idling-resource-*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in $d/classes.jar $d/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d $out -x "META-INF/*" || [ $? = 11 ]; fi
  done
  if [ -s $d/R.txt ]; then packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)); fi
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then aapt2 compile --dir $d/res -o $B/$name.zip; libres+=(-R $B/$name.zip); fi
done
find $T/classes $T/test-classes -name module-info.class -delete
# framework-res.apk (API 29) lacks android:attr/lStar, which androidx.core declares: a small apk adds it.
mkdir -p $B/lstar/res/values
cat > $B/lstar/res/values/attrs.xml <<'X'
<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>
X
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $B/lstar/AndroidManifest.xml
aapt2 compile --dir $B/lstar/res -o $B/lstar.zip
aapt2 link -x -I $FW --manifest $B/lstar/AndroidManifest.xml $B/lstar.zip -o $B/lstar.apk
app=()
if [ -d src/main/res ]; then aapt2 compile --dir src/main/res -o $B/app.zip; app=(-R $B/app.zip); fi
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -I $FW -I $B/lstar.apk --manifest src/main/AndroidManifest.xml "${libres[@]}" "${app[@]}" \
  --auto-add-overlay "${assets[@]}" --java $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -o $T/resources.apk
mkdir -p $T/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.apk" \
  > $T/test-classes/com/android/tools/test_config.properties
