#!/usr/bin/env bash
# Packages the app's resources at R.java's ids into target/app.ap_ with aapt; $1 is the local Maven repository, $2 the android-all version.
set -e
r=$PWD/src/main/java/com/caldenix/vendas/R.java gen=$PWD/target/gen-res
rm -rf target/gen-res target/monitor target/npm && mkdir -p $gen/values $gen/drawable $gen/raw target/monitor target/npm
awk 'BEGIN {print "<resources>"} /static final class/ {t = $5}
  /public static int/ {n = $4; if (t == "style") gsub("_", ".", n); sub(";", "", $6)
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, n, $6}
  END {print "</resources>"}' $r > $gen/values/public.xml
(cd target/npm
for p in expo-router@5.1.11 @react-navigation/elements@2.9.44 @expo/vector-icons@14.1.0; do
  d=node_modules/${p%@*}
  mkdir -p $d && tar xzf "$(npm pack -q $p)" -C $d --strip-components=1
done
find node_modules -name '*.png' -o -name '*.ttf' | while read -r f; do
  n=$(printf %s "${f%.*}" | tr A-Z/ a-z_ | tr -cd a-z0-9_) t=drawable
  [ "${f##*.}" = ttf ] && t=raw
  if grep -q " $n = " $r; then cp "$f" $gen/$t/$n.${f##*.}; fi
done)
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S $gen --auto-add-overlay \
  -I "$1/org/robolectric/android-all/$2/android-all-$2.jar" -F target/app.ap_
cd target/monitor && jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
