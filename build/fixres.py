#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/ so that Debian's aapt (v1, API 29) accepts it."""
import os, re, shutil, sys

res = sys.argv[1]

# Directories for API levels above 29 use attributes aapt does not know: drop them, keeping
# placeholder values for names they alone define so that R fields still exist.
defined_elsewhere = set()
only_new = {}
for d in sorted(os.listdir(res)):
    m = re.search(r'-v(\d+)(-|$)', d)
    for f in os.listdir(os.path.join(res, d)):
        p = os.path.join(res, d, f)
        if not d.startswith('values'):
            continue
        for kind, name in re.findall(r'<(color|dimen|string|bool|integer)\s+name="([^"]+)"', open(p, encoding='utf-8').read()):
            if m and int(m.group(1)) > 29:
                only_new.setdefault((kind, name), d)
            else:
                defined_elsewhere.add((kind, name))
placeholders = {'color': '#FF808080', 'dimen': '0dp', 'string': '', 'bool': 'false', 'integer': '0'}
keep = [(k, n) for (k, n) in only_new if (k, n) not in defined_elsewhere]
for d in list(os.listdir(res)):
    m = re.search(r'-v(\d+)(-|$)', d)
    if m and int(m.group(1)) > 29:
        shutil.rmtree(os.path.join(res, d))
if keep:
    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
    with open(os.path.join(res, 'values', 'zz_placeholders.xml'), 'w') as out:
        out.write('<resources>\n')
        for k, n in sorted(keep):
            out.write(f'  <{k} name="{n}">{placeholders[k]}</{k}>\n')
        out.write('</resources>\n')

macros = {}
for d in os.listdir(res):
    if d.startswith('values'):
        for f in os.listdir(os.path.join(res, d)):
            t = open(os.path.join(res, d, f), encoding='utf-8').read()
            for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t):
                macros[n] = v.strip()

def fix_values(t):
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', t)
    t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]+"', r'\1', t)
    t = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r'<attr \1', t)
    t = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
    t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    t = t.replace('<attr name="android:lStar" />', '<attr name="android_lStar" format="float"/>')
    return t

for d in os.listdir(res):
    for f in os.listdir(os.path.join(res, d)):
        p = os.path.join(res, d, f)
        if not f.endswith('.xml'):
            continue
        t = open(p, encoding='utf-8').read()
        o = t
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        if d.startswith('values'):
            t = fix_values(t)
        if d.startswith('layout'):
            t = t.replace('"@id/', '"@+id/')
        t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
        if t != o:
            open(p, 'w', encoding='utf-8').write(t)
