#!/bin/bash
# Maven's generate-sources step (exec-maven-plugin), after maven-dependency-plugin copied every
# AAR to target/aars (test-scope AARs to target/test-aars):
#  1. puts each AAR's classes.jar (+ libs/*.jar) into target/classes (test AARs: target/test-classes)
#  2. compiles src/main/res + every AAR's res/ with Debian's aapt -> target/resources.ap_ + R.java
#     for the app package and a trimmed R for every AAR package
#  3. writes com/android/tools/test_config.properties for Robolectric
#  4. makes the stub server's TLS key and the trust store the tests use (keytool)
set -euo pipefail
fresh=
cd "$(dirname "$0")/.."
T=target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
export FRAMEWORK_API=${FRAMEWORK_API:-29}
MANIFEST=src/main/AndroidManifest.xml
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
rm -rf $T/main-src  # maven-resources-plugin copies src/main/java here afresh after this script

for a in $T/aars/*.aar $T/test-aars/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"; fresh=1; fi
done
if [ ! -s $T/framework-attrs.txt ]; then
  aapt dump resources "$FRAMEWORK_RES" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' | sort -u > $T/framework-attrs.txt
fi
if [ -n "${fresh:-}" ]; then FRAMEWORK_ATTRS=$T/framework-attrs.txt python3 tools/fix-aar-res.py $T/aars/*/res; fi

explode() { # $1 = aar dir, $2 = dest
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
  done
  rm -f "$2"/module-info.class "$2"/META-INF/MANIFEST.MF
}
for d in $T/aars/*/;      do explode "$d" $T/classes; done
for d in $T/test-aars/*/; do [ -d "$d" ] && explode "$d" $T/test-classes; done

res_args=(-S src/main/res)
pkgs=()
for d in $T/aars/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
# the app's assets and every AAR's (libphonenumber's metadata among them) go into one folder
rm -rf $T/assets && mkdir -p $T/assets
for d in src/main/assets $T/aars/*/assets; do [ -d "$d" ] && cp -r "$d"/. $T/assets/; done
assets=(-A $T/assets)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M $MANIFEST -I "$FRAMEWORK_RES" "${res_args[@]}" "${assets[@]}" \
  -F $T/resources.ap_ -J $T/generated-sources/r --output-text-symbols $T
python3 tools/gen-lib-r.py $T/R.txt $T/generated-sources/r $T/aars/*/

cat > $T/test-classes/com/android/tools/test_config.properties <<EOC
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$PWD/$T/resources.ap_
EOC

# TLS for the stub server: one key with the served host names, and a trust store holding its certificate
if [ ! -f $T/stub.p12 ]; then
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
    -ext SAN=dns:localhost,dns:admin.driver-app.example,dns:admin.images.example,dns:maps.googleapis.com,ip:127.0.0.1 \
    -keystore $T/stub.p12 -storetype PKCS12 -storepass changeit -keypass changeit -noprompt >/dev/null 2>&1
  keytool -exportcert -alias stub -keystore $T/stub.p12 -storepass changeit -file $T/stub.cer >/dev/null 2>&1
  rm -f $T/stub-trust.p12
  keytool -importcert -alias stub -file $T/stub.cer -keystore $T/stub-trust.p12 -storetype PKCS12 \
    -storepass changeit -noprompt >/dev/null 2>&1
fi
echo "android-build.sh: $(( ${#res_args[@]} / 2 )) res dirs, ${#pkgs[@]} packages"
