#!/usr/bin/env python3
"""Build step (run by the pom in generate-sources): unpacks each AAR that maven copied to target/aar-files
(classes into target/classes, res kept aside), makes the AARs' AAPT2-era res readable by Debian's aapt v1,
then runs one aapt over the app's res and the AARs' res. It writes R.java for the app, the module packages
and each AAR package, the resource APK that Robolectric reads, and Robolectric's test_config.properties.
Like the Android build, it jetifies the AARs' classes and ARouter's route processor: their references to
support-library classes go to the androidx ones."""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
base = os.path.dirname(os.path.abspath(__file__))
work, classes = os.path.join(target, 'aar'), os.path.join(target, 'classes')
gen = os.path.join(target, 'generated-sources', 'r')
MODULES = ['home', 'live', 'mine', 'mvvm', 'news', 'res', 'service', 'video']
shutil.rmtree(work, ignore_errors=True)
os.makedirs(classes, exist_ok=True)


def fix_res(res):
    """Rewrites what aapt v1 can't read: <id> tags, formats on android: attrs in styleables, repeated attrs,
    percent dimens, forward @id references; drops the -v3x folders (they name API 31+ framework values)."""
    for d in glob.glob(os.path.join(res, '*-v3[0-9]*')):
        shutil.rmtree(d)
    for dp, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(dp, f)
            s = o = open(p, encoding='utf-8').read()
            if '/values' not in dp:
                s = s.replace('"@id/', '"@+id/')
            else:
                s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', s)
                s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>',
                           r'<item name="\1" type="dimen" format="fraction">\2</item>', s)

                def dedupe(m):
                    seen, out = set(), []
                    for line in m.group(0).split('\n'):
                        a = re.search(r'<attr name="([^"]+)"', line)
                        if a and a.group(1) in seen and line.strip().endswith('/>'):
                            continue
                        if a:
                            seen.add(a.group(1))
                        out.append(line)
                    return '\n'.join(out)
                s = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, s, flags=re.S)
            if s != o:
                open(p, 'w', encoding='utf-8').write(s)


# Support-library classes that served AARs (and ARouter's route processor) still name, and their androidx homes.
JETIFIED = {
    'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
    'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/NestedScrollingChild': 'androidx/core/view/NestedScrollingChild',
    'android/support/v4/view/NestedScrollingChildHelper': 'androidx/core/view/NestedScrollingChildHelper',
    'android/support/v4/view/NestedScrollingParent': 'androidx/core/view/NestedScrollingParent',
    'android/support/v4/view/NestedScrollingParentHelper': 'androidx/core/view/NestedScrollingParentHelper',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
}


def jetify_name(m):
    name = m.group(0).decode()
    slashed = name.replace('.', '/')
    new = JETIFIED.get(slashed)
    if new is None and slashed.startswith('android/support/annotation/'):
        new = 'androidx/annotation/' + slashed[len('android/support/annotation/'):]
    if new is None:
        return m.group(0)
    return (new if '/' in name else new.replace('/', '.')).encode()


def jetify(data):
    """Renames, as the Android build's jetifier does, the support-library classes in a class file's UTF8 constants
    to their androidx names. Classes refer to constants by index, so a constant's length may change."""
    count = struct.unpack('>H', data[8:10])[0]
    pos, i, out = 10, 1, [data[:10]]
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            s = re.sub(rb'android[/.]support[/.][A-Za-z0-9_/.]+?(?=[;$<]|$)', jetify_name, data[pos + 3:pos + 3 + n])
            out.append(bytes([1]) + struct.pack('>H', len(s)) + s)
            pos += 3 + n
        else:
            out.append(data[pos:pos + 1 + sizes[tag]])
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


def extract_classes(jar, into):
    with zipfile.ZipFile(jar) as j:
        for e in j.namelist():
            if e.startswith('META-INF') or e.endswith('/'):
                continue
            data = j.read(e)
            if e.endswith('.class') and b'android/support/' in data:
                data = jetify(data)
            path = os.path.join(into, e)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)


processor = os.path.join(target, 'processor')
with zipfile.ZipFile(os.path.join(processor, 'arouter-compiler.jar')) as zin, \
        zipfile.ZipFile(os.path.join(processor, 'arouter-compiler-jetified.jar'), 'w') as zout:
    for e in zin.infolist():
        d = zin.read(e.filename)
        zout.writestr(e, jetify(d) if e.filename.endswith('.class') else d)

res_dirs, packages = [], []
for aar in sorted(glob.glob(os.path.join(target, 'aar-files', '*.aar'))):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, name)
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry.startswith('res/') or entry in ('R.txt', 'AndroidManifest.xml'):
                z.extract(entry, out)
            elif entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                z.extract(entry, out)
                extract_classes(os.path.join(out, entry), classes)
    if os.path.isdir(os.path.join(out, 'res')):
        fix_res(os.path.join(out, 'res'))
        res_dirs.append(os.path.join(out, 'res'))
    rtxt = os.path.join(out, 'R.txt')
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
        packages.append(pkg)

os.makedirs(gen, exist_ok=True)
apk = os.path.join(target, 'resources.ap_')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-S', os.path.join(base, 'src', 'main', 'res')]
for r in res_dirs:
    cmd += ['-S', r]
assets = os.path.join(base, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk', '-J', gen, '-F', apk,
        '--extra-packages', ':'.join(['com.eltevan.apps.module.' + m for m in MODULES] + sorted(set(packages)))]
subprocess.run(cmd, check=True)

cfg = os.path.join(classes, 'com', 'android', 'tools')
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.eltevan.apps.zhcs\n'
            % (manifest, apk))
