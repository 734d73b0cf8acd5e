#!/usr/bin/env bash
# Takes the AARs that Maven copied to target/aars into the build: their classes go to
# target/classes, their res folders are linked with src/main/res by Debian's aapt against the
# Android 10 framework. It writes R for the app and every library package from that one table,
# the resource apk, and the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
T=target; GEN=$T/generated-sources/r
rm -rf "$T/aar" "$GEN"; mkdir -p "$T/aar" "$GEN" "$T/classes/com/android/tools"
args=(); pkgs=()
for a in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # Android 11+ qualifiers name framework attributes that Android 10's table lacks.
    rm -rf "$d"/res/*-v3[0-9]*
    # aapt2's short form of an id item, in the form Android 10's aapt reads.
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's|<id name=|<item type="id" name=|g' {} +
    args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
pkgs+=(com.belvetec.ang)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$GEN" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
# Android 10's aapt must put attr first (type 0x01); the committed R classes have it at 0x04.
# Swap the two type ids in the table, in every compiled XML and in the generated R.
python3 - "$T/resources.ap_" "$GEN" <<'PY'
import os, re, struct, sys, zipfile
A, B = 0x01, 0x04
def sw(v):
    t = (v >> 16) & 0xff
    if v >> 24 == 0x7f and t in (A, B):
        return (v & 0xff00ffff) | ((B if t == A else A) << 16)
    return v
def word(buf, o):
    struct.pack_into('<I', buf, o, sw(struct.unpack_from('<I', buf, o)[0]))
def value(buf, o):  # Res_value: references and attributes carry ids
    if buf[o + 3] in (1, 2, 7, 8):
        word(buf, o + 4)
def chunks(buf, start, end):
    while start < end:
        kind, head, size = struct.unpack_from('<HHI', buf, start)
        yield start, kind, head, size
        start += size
def package(buf, p, head, size):
    pool = p + struct.unpack_from('<I', buf, p + 268)[0]
    offsets = pool + struct.unpack_from('<H', buf, pool + 2)[0]
    a, b = struct.unpack_from('<I', buf, offsets + 4 * (A - 1))[0], struct.unpack_from('<I', buf, offsets + 4 * (B - 1))[0]
    struct.pack_into('<I', buf, offsets + 4 * (A - 1), b)
    struct.pack_into('<I', buf, offsets + 4 * (B - 1), a)
    for o, kind, h, _ in chunks(buf, p + head, p + size):
        if kind in (0x0201, 0x0202) and buf[o + 8] in (A, B):
            buf[o + 8] = B if buf[o + 8] == A else A
        if kind != 0x0201:
            continue
        count, entries = struct.unpack_from('<II', buf, o + 12)
        for i in range(count):
            at = struct.unpack_from('<I', buf, o + h + 4 * i)[0]
            if at == 0xffffffff:
                continue
            e = o + entries + at
            esize, flags = struct.unpack_from('<HH', buf, e)
            if flags & 1:
                word(buf, e + 8)
                m = e + esize
                for _ in range(struct.unpack_from('<I', buf, e + 12)[0]):
                    word(buf, m)
                    value(buf, m + 4)
                    m += 12
            else:
                value(buf, e + esize)
def table(buf):
    for o, kind, head, size in chunks(buf, struct.unpack_from('<H', buf, 2)[0], len(buf)):
        if kind == 0x0200:
            package(buf, o, head, size)
def xml(buf):
    for o, kind, head, size in chunks(buf, struct.unpack_from('<H', buf, 2)[0], len(buf)):
        if kind == 0x0180:
            for k in range(o + head, o + size, 4):
                word(buf, k)
        elif kind == 0x0102:
            ext = o + head
            start, step, count = struct.unpack_from('<HHH', buf, ext + 8)
            for k in range(count):
                value(buf, ext + start + k * step + 12)
apk = sys.argv[1]
with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(apk + '.tmp', 'w') as zout:
    for info in zin.infolist():
        buf = bytearray(zin.read(info))
        if info.filename == 'resources.arsc':
            table(buf)
        elif info.filename.endswith('.xml') and buf[:2] == b'\x03\x00':
            xml(buf)
        zout.writestr(info, bytes(buf))
os.replace(apk + '.tmp', apk)
flip = lambda m: '0x7f0%d%s' % (B if m.group(1) == str(A) else A, m.group(2))
for root, _, files in os.walk(sys.argv[2]):
    for f in files:
        path = os.path.join(root, f)
        text = open(path).read()
        open(path, 'w').write(re.sub(r'0x7f0([14])([0-9a-f]{4})', flip, text))
PY
# The committed R classes keep their values (pinned in res/values/public.xml).
rm -f "$GEN/com/z3t/pelvodor/R.java" "$GEN/androidx/recyclerview/R.java"
cat > "$T/classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.z3t.pelvodor
P
