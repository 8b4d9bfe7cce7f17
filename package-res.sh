#!/usr/bin/env bash
# Packages the app's resources at R.java's ids into target/app.ap_ with aapt; $1 is the local Maven repository.
set -e
r=$PWD/src/main/java/com/caldenix/vendas/R.java gen=$PWD/target/gen-res
rm -rf target/gen-res target/monitor && mkdir -p $gen/values target/monitor
awk 'BEGIN {print "<resources>"} /static final class/ {t = $5}
  /public static int/ {n = $4; if (t == "style") gsub("_", ".", n); sub(";", "", $6)
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, n, $6}
  END {print "</resources>"}' $r > $gen/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S $gen --auto-add-overlay \
  -I "$1/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar" -F target/app.ap_
cd target/monitor && jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
