#!/bin/sh
# Build step (Maven, generate-test-resources): makes the TLS certificate of the stand-in server
# (stubs/server) for every host named in stubs/hosts, and a trust store holding only that
# certificate, which the test JVM trusts through -Djavax.net.ssl.trustStore.
#   out/standin-server.p12  key and certificate the stand-in's HttpsServer serves (PKCS12)
#   out/standin-trust.p12   trust store with that certificate alone (PKCS12)
# Usage: build/stand-in-cert.sh <hosts file> <out dir>. Made again when the hosts file changes.
set -e
HOSTS=${1:-stubs/hosts}
OUT=${2:-target/stubs}
PASS=changeit
KEY=$OUT/standin-server.p12
TRUST=$OUT/standin-trust.p12
if [ -f "$KEY" ] && [ -f "$TRUST" ] && [ "$KEY" -nt "$HOSTS" ]; then
    exit 0
fi
mkdir -p "$OUT"
rm -f "$KEY" "$TRUST" "$OUT/standin.crt"
SAN=$(sed -e 's/#.*//' "$HOSTS" | awk '{ for (i = 2; i <= NF; i++) printf "dns:%s,", $i }')ip:127.0.0.1
keytool -genkeypair -noprompt -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=stand-in server, O=koyeel tests" -ext "SAN=$SAN" \
    -keystore "$KEY" -storetype PKCS12 -storepass $PASS -keypass $PASS
keytool -exportcert -noprompt -alias standin -keystore "$KEY" -storetype PKCS12 -storepass $PASS \
    -rfc -file "$OUT/standin.crt"
keytool -importcert -noprompt -alias standin -file "$OUT/standin.crt" \
    -keystore "$TRUST" -storetype PKCS12 -storepass $PASS
