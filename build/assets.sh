#!/usr/bin/env bash
# Builds the merged assets dir that aapt packs into resources.ap_ (where Robolectric reads assets
# from) and test_config.properties names: the app's src/main/assets plus the tunnel programs the
# code copies out of its assets, taken from Debian (apt-get install stunnel4 obfs4proxy) instead of
# committed binaries, and a certificate made here.
set -euo pipefail
target="$1"
base="$2"
out="$target/merged-assets"
rm -rf "$out"; mkdir -p "$out"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$out/"
# Links, not copies: Helper.getCachedAssetFile copies them into the cache dir when first used.
for pair in stunnel:/usr/bin/stunnel4 obfs4proxy:/usr/bin/obfs4proxy; do
  if [ -x "${pair#*:}" ]; then ln -s "${pair#*:}" "$out/${pair%%:*}"; else echo "assets.sh: ${pair#*:} not installed" >&2; fi
done
# stunnel.conf names stunnel.sar as cert= (key read from the same file): a self-signed one, made once.
cert="$target/stunnel.sar"
if [ ! -s "$cert" ]; then
  openssl req -x509 -newkey ec -pkeyopt ec_paramgen_curve:prime256v1 -nodes -days 3650 \
    -subj /CN=localhost -keyout "$cert.key" -out "$cert.crt" 2>/dev/null
  cat "$cert.key" "$cert.crt" > "$cert"; rm -f "$cert.key" "$cert.crt"
fi
cp "$cert" "$out/stunnel.sar"
# auth: copied next to obfs4proxy by Obfs4Service and read by nothing in the tree; an empty file.
: > "$out/auth"
