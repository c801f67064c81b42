#!/usr/bin/env bash
# Run by the build in target/: unpacks the AARs that Maven copied to aars/ (their classes into
# classes/, the androidx.test ones that Robolectric brings into test-classes/), then has Debian's
# aapt make R.java and the binary resources, and tells Robolectric where they are.
set -e
app=$(dirname "$(readlink -f "$0")")/src/main
mkdir -p classes test-classes/com/android/tools generated-sources/r
res=() packages=()
for aar in aars/*.aar; do
  dir=${aar%.aar}
  unzip -qo "$aar" -d "$dir" && mkdir -p "$dir/res"
  out=classes
  case $aar in
    aars/androidx.*) out=test-classes ;;
    *) res+=(-S "$dir/res")
       packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")") ;;
  esac
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$out"; fi
done
aapt package -f -m --auto-add-overlay -M "$app/AndroidManifest.xml" -S "$app/res" "${res[@]}" \
  -A "$app/assets" -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
  -F resources.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$app/AndroidManifest.xml" \
  "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
