#!/bin/bash
# Stand-in material: remakes the binary files that the stand-in servers of stubs/ serve in place of
# outside servers that can't be had here (TLS keystores for the HTTPS stand-in, the images, the tiny
# MPEG-TS file played for every stream, the update APK). The files are kept in the repository; run this
# only to remake them. Needs keytool (JDK), aapt (Debian package aapt) and python3.
set -euo pipefail
cd "$(dirname "$0")"
tmp=$(mktemp -d); trap 'rm -rf "$tmp"' EXIT

# TLS: a self-signed key for 127.0.0.1/localhost, and a truststore holding only its certificate.
rm -f tls/stub.p12 tls/trust.p12
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 36500 -dname CN=localhost \
  -ext SAN=IP:127.0.0.1,DNS:localhost -storetype PKCS12 -keystore tls/stub.p12 \
  -storepass stubpass -keypass stubpass
keytool -exportcert -alias stub -keystore tls/stub.p12 -storepass stubpass -file "$tmp/stub.cer"
keytool -importcert -noprompt -alias stub -file "$tmp/stub.cer" -storetype PKCS12 \
  -keystore tls/trust.p12 -storepass stubpass

# The update APK: a minimal package of another name, built with aapt.
cat > "$tmp/AndroidManifest.xml" <<'XML'
<?xml version="1.0" encoding="utf-8"?>
<manifest xmlns:android="http://schemas.android.com/apk/res/android"
    package="com.example.other" android:versionCode="2" android:versionName="2.0">
    <application android:label="Other" />
</manifest>
XML
aapt package -f -M "$tmp/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  -F data/update.apk

# Images and the media file.
python3 - <<'PY'
import struct, zlib

def png(path, w, h, pixel):
    raw = b''.join(b'\x00' + b''.join(bytes(pixel(x, y)) for x in range(w)) for y in range(h))
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    open(path, 'wb').write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
                           + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))

png('data/img/theme1.png', 320, 180, lambda x, y: (10, 30 + y // 2, 90 + x // 4))
png('data/img/theme2.png', 320, 180, lambda x, y: (20 + x // 4, 60 + y // 3, 30))
png('data/img/poster.png', 120, 180, lambda x, y: (150, 40 + y // 20 * 20, 60 + x // 20 * 20))
png('data/img/logo.png', 64, 64, lambda x, y: (255, 255, 255) if (x - 32) ** 2 + (y - 32) ** 2 < 500 else (200, 30, 30))
png('data/img/person.png', 64, 64, lambda x, y: (90 + x // 16 * 16, 90 + y // 16 * 16, 120))

# MPEG-TS: PAT, PMT (one H.264 video PID) and PES packets holding access unit delimiters.
def crc32_mpeg(data):
    crc = 0xffffffff
    for b in data:
        crc ^= b << 24
        for _ in range(8):
            crc = ((crc << 1) ^ 0x04c11db7) & 0xffffffff if crc & 0x80000000 else (crc << 1) & 0xffffffff
    return crc

def packet(pid, payload, start, cc):
    head = struct.pack('>BHB', 0x47, (0x4000 if start else 0) | pid, 0x10 | (cc & 15))
    body = payload + b'\xff' * (184 - len(payload))
    return head + body

def section(table_id, ext, body):
    sec = struct.pack('>BHHBBB', table_id, 0xb000 | (len(body) + 9), ext, 0xc1, 0, 0) + body
    return b'\x00' + sec + struct.pack('>I', crc32_mpeg(sec))

pat = section(0x00, 1, struct.pack('>HH', 1, 0xe000 | 0x1000))
pmt = section(0x02, 1, struct.pack('>HH', 0xe000 | 0x100, 0xf000) + struct.pack('>BHH', 0x1b, 0xe000 | 0x100, 0xf000))

def pts(v):
    return bytes([0x21 | ((v >> 29) & 0x0e), (v >> 22) & 0xff, 0x01 | ((v >> 14) & 0xfe), (v >> 7) & 0xff, 0x01 | ((v << 1) & 0xfe)])

out = b''
for i in range(12):
    out += packet(0, pat, True, i) + packet(0x1000, pmt, True, i)
    es = b'\x00\x00\x00\x01\x09\xf0'
    pes = b'\x00\x00\x01\xe0' + struct.pack('>H', 0) + b'\x80\x80\x05' + pts(90000 + i * 3000) + es
    out += packet(0x100, pes, True, i)
open('data/media/sample.ts', 'wb').write(out)
PY
ls -l tls data/img data/media data/update.apk
