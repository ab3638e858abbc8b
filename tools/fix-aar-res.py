#!/usr/bin/env python3
"""Rewrite AAR res/ folders (already unzipped copies under target/) so Debian's aapt1 accepts them.

aapt2-only constructs found in current AARs and their rewrites:
  <macro name="n">v</macro> ... @macro/n   -> macro deleted, every @macro/n replaced by v (material >= 1.7)
  <id name="x"/>                           -> <item type="id" name="x"/>           (lifecycle/savedstate/activity)
  <font name="x">@font/y</font> in values  -> <item type="font" name="x">            (places)
  <attr format="f" name="android:x"/> inside declare-styleable -> format dropped  (constraintlayout 2.2)
  attributes unknown to the API-29 framework-res.apk (android:lStar, ...)       -> dropped (FRAMEWORK_ATTRS list)
  res/*-v30.. folders (reference @android:color/system_* etc.)                   -> deleted
  <dimen name="x">30%</dimen>                    -> <item type="dimen" format="fraction">
  "@id/x" forward references in layouts                                         -> "@+id/x"
Usage: fix-aar-res.py RESDIR...
"""
import os, re, sys

fw = os.environ.get("FRAMEWORK_ATTRS")  # optional file: one known android attr name per line
KNOWN = None
if fw and os.path.exists(fw):
    KNOWN = set(open(fw).read().split())

res_dirs = sys.argv[1:]
# 1. folders for API levels above the framework-res.apk (29) reference @android:color/system_*
#    etc. that aapt1 cannot link: drop them (the unqualified fallbacks remain)
import shutil
MAX_API = int(os.environ.get("FRAMEWORK_API", "29"))
for r in res_dirs:
    for d in os.listdir(r):
        m = re.search(r'-v(\d+)(?:-|$)', d)
        if m and int(m.group(1)) > MAX_API:
            shutil.rmtree(os.path.join(r, d))
files = []
for r in res_dirs:
    for root, _, names in os.walk(r):
        files += [os.path.join(root, n) for n in names if n.endswith(".xml")]

MACRO = re.compile(r'\s*<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
macros = {}
texts = {}
for f in files:
    t = open(f, encoding="utf-8").read()
    texts[f] = t
    if "<macro" in t:
        for n, v in MACRO.findall(t):
            macros[n] = v.strip()

def expand(v, depth=0):
    m = re.fullmatch(r'@macro/(\S+)', v)
    if m and depth < 20 and m.group(1) in macros:
        return expand(macros[m.group(1)], depth + 1)
    return v
macros = {n: expand(v) for n, v in macros.items()}

ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>|<id\s+name="([^"]+)"\s*>\s*</id>')
STYLEABLE = re.compile(r'(<declare-styleable\b.*?</declare-styleable>)', re.S)
ANDROID_ATTR_FMT = re.compile(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"')
ANDROID_ATTR_FMT2 = re.compile(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"')
changed = 0
COMPAT = set()
for f, t in texts.items():
    o = t
    if "<macro" in t:
        t = MACRO.sub("", t)
    if "@macro/" in t:
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    if "/values" not in f and '"@id/' in t:
        t = t.replace('"@id/', '"@+id/')  # aapt1 rejects forward references to ids
    if "%</dimen>" in t:  # aapt1: "Fraction types not allowed" for <dimen>30%</dimen>
        t = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                   r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    if "<font name=" in t and "/values" in f:  # aapt1: <font> value tags -> <item type="font">
        t = re.sub(r'<font\s+name="([^"]+)"\s*>([^<]*)</font>', r'<item type="font" name="\1">\2</item>', t)
    if "<id " in t:
        t = ID_TAG.sub(lambda m: '<item type="id" name="%s"/>' % (m.group(1) or m.group(2)), t)
    if "<declare-styleable" in t:
        def fix_styleable(m):
            s = m.group(1)
            s = ANDROID_ATTR_FMT.sub(r'<attr name="\1"', s)
            s = ANDROID_ATTR_FMT2.sub(r'<attr name="\1"', s)
            if KNOWN is not None:
                # framework attr unknown to aapt's -I apk: swap in a local attr named android_X so
                # the styleable field R.styleable.<Name>_android_X that library code reads still exists
                def swap(a):
                    if a.group(1) in KNOWN: return a.group(0)
                    COMPAT.add(a.group(1)); return '<attr name="android_%s"/>' % a.group(1)
                s = re.sub(r'<attr\s+name="android:([^"]+)"\s*/>', swap, s)
            return s
        t = STYLEABLE.sub(fix_styleable, t)
    if KNOWN is not None and "android:" in t:
        # XML attributes / style items naming framework attrs newer than framework-res.apk
        t = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                   lambda a: a.group(0) if a.group(1) in KNOWN else "", t)
        t = re.sub(r'\s*<item\s+name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>',
                   lambda a: a.group(0) if a.group(1) in KNOWN else "", t)
    if t != o:
        open(f, "w", encoding="utf-8").write(t)
        changed += 1
if COMPAT:  # define the stand-in attrs once, in the first res dir
    d = os.path.join(res_dirs[0], "values"); os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "zz_android_compat_attrs.xml"), "w") as o:
        o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n' %
                "".join('    <attr name="android_%s" format="float|integer|boolean|reference|string|color|dimension|enum|flags|fraction"/>\n' % n
                        for n in sorted(COMPAT)))
print("fix-aar-res: stand-in attrs for %s" % sorted(COMPAT)) if COMPAT else None
print("fix-aar-res: %d files rewritten, %d macros expanded" % (changed, len(macros)))
