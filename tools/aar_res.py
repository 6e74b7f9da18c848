#!/usr/bin/env python3
"""Library resources for Debian's aapt (v1), which knows neither the AARs nor resources past API 29.

`aar_res.py TARGET` unpacks the res/ of each AAR in TARGET/aars into TARGET/aar-res/<name>/res in a
form aapt reads, and prints its -S arguments. Mends: <id> tags become <item type="id">, <macro>s are
put in place of their @macro/ uses, a declare-styleable's repeated attrs are dropped, android: attrs
lose a format, android:lStar (API 31) is dropped, folders for API 30 on are dropped, layouts name
ids with @+id, fraction dimens are written as items.

`aar_res.py post TARGET RDIR` then gives every library package (and the outside packages named in
EXTRA) an R whose classes extend the app's R classes, so the libraries' compiled code finds their
ids in the one table aapt made; writes R2 (final ids, for ButterKnife) when a source uses it."""
import os, re, sys, zipfile, shutil

APP = 'com.telrofen.welcome_sdk'
# outside packages whose R the sources use: their raw placeholders are in src/main/res/raw
EXTRA = ['com.telrofen.core_light', 'com.telrofen.model_face_recognition',
         'com.telrofen.model_liveness_detection', 'com.telrofen.model_id_face_detection']


def aars(target):
    d = os.path.join(target, 'aars')
    for f in sorted(os.listdir(d)):
        if f.endswith('.aar'):
            z = zipfile.ZipFile(os.path.join(d, f))
            if any(n.startswith('res/') and not n.endswith('/') for n in z.namelist()):
                yield f[:-4], z


def prep(target):
    out = os.path.join(target, 'aar-res')
    shutil.rmtree(out, ignore_errors=True)
    dirs = []
    for name, z in aars(target):
        base = os.path.join(out, name)
        z.extractall(base, [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')])
        res = os.path.join(base, 'res')
        dirs.append(res)
        for d in os.listdir(res):
            v = re.search(r'-v(\d+)', d)
            if v and int(v.group(1)) > 29:
                shutil.rmtree(os.path.join(res, d))
        files = [os.path.join(dp, n) for dp, _, ns in os.walk(res) for n in ns if n.endswith('.xml')]
        macros = {}
        for p in files:
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2)
        for p in files:
            s = open(p, encoding='utf-8').read()
            t = re.sub(r'<id name="([^"]+)"\s*(/>|></id>)', r'<item type="id" name="\1"/>', s)
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
            while '@macro/' in t:
                t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
            t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
            if '/layout' in p:
                t = t.replace('"@id/', '"@+id/')

            def dedup(m):
                seen = set()

                def one(a):
                    if a.group(1) in seen:
                        return ''
                    seen.add(a.group(1))
                    return a.group(0)
                return re.sub(r'\s*<attr [^>]*?name="([^"]+)"[^>]*?/>', one, m.group(0))
            t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedup, t, flags=re.S)
            t = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', t)
            t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)
    print(' '.join('-S ' + d for d in dirs))


def post(target, rdir):
    path = os.path.join(rdir, *APP.split('.'), 'R.java')
    s = open(path, encoding='utf-8').read()
    s = s.replace('public static final class ', 'public static class ')
    # android:lStar is unknown to the API 29 table: its styleable index is the app lStar's
    s = re.sub(r'(public static int ColorStateListItem_lStar = \d+;)',
               r'\1\n        public static int ColorStateListItem_android_lStar = ColorStateListItem_lStar;', s)
    open(path, 'w', encoding='utf-8').write(s)
    types = re.findall(r'public static class (\w+) \{', s)
    pkgs = [re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            for _, z in aars(target)] + EXTRA
    for pkg in pkgs:
        d = os.path.join(rdir, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        body = ''.join('    public static final class %s extends %s.R.%s {}\n' % (t, APP, t) for t in types)
        open(os.path.join(d, 'R.java'), 'w').write('package %s;\n\npublic final class R {\n%s}\n' % (pkg, body))
    src = os.path.join(target, 'src-in')
    if any('R2.' in open(os.path.join(dp, n), encoding='utf-8', errors='ignore').read()
           for dp, _, ns in os.walk(src) for n in ns if n.endswith(('.java', '.kt'))):
        r2 = re.sub(r'public static int ', 'public static final int ', s.replace('class R {', 'class R2 {', 1))
        open(os.path.join(os.path.dirname(path), 'R2.java'), 'w', encoding='utf-8').write(r2)


if sys.argv[1] == 'post':
    post(sys.argv[2], sys.argv[3])
else:
    prep(sys.argv[1])
