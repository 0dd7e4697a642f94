#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): what a Gradle Android build would do here.

- unpacks every AAR that Maven copied to target/aar/{main,test}: classes.jar and libs/*.jar
  go onto the class paths (target/classes for main, target/test-classes for test-only AARs);
- copies each AAR's res/ with the small rewrites Debian's aapt (v1) needs;
- links src/main/res with all of them through aapt against the framework resources,
  writing the R classes to target/generated-sources/r (the app's own compiled to target/classes)
  and the resources to target/app.ap_, with the AARs' assets (target/merged-assets);
- writes com/android/tools/test_config.properties so that Robolectric reads them.
Usage: python3 build/prepare.py <framework-res.apk>
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
APK = os.path.join(TARGET, 'app.ap_')
ASSETS = os.path.join(TARGET, 'merged-assets')
PACKAGE = 'com.mivavia.koyeel'


def unpack_jar(jar, out):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith('/') or name.startswith('META-INF/') and not name.startswith('META-INF/services/'):
                continue
            dest = os.path.join(out, name)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with z.open(name) as src, open(dest, 'wb') as dst:
                shutil.copyfileobj(src, dst)


def fix_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    return re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)


def copy_res(src, dest):
    """Copies an AAR's res/ for aapt v1; returns the ids it names and does not declare."""
    ids, declared = set(), set()
    for folder in sorted(os.listdir(src)):
        m = re.search(r'-v(\d+)$', folder)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, name), os.path.join(dest, folder, name)
            if not name.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            with open(s, encoding='utf-8') as f:
                text = f.read()
            if folder.startswith('values'):
                text = fix_values(text)
                declared.update(re.findall(r'<item type="id" name="([^"]+)"', text))
            ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', text))
            with open(d, 'w', encoding='utf-8') as f:
                f.write(text)
    return ids - declared


def main():
    framework = sys.argv[1]
    classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    res_dirs, packages = [], []
    shutil.rmtree(ASSETS, ignore_errors=True)
    os.makedirs(ASSETS)
    main_aars = set(os.listdir(os.path.join(TARGET, 'aar', 'main')))
    for scope in ('main', 'test'):
        folder = os.path.join(TARGET, 'aar', scope)
        for aar in sorted(os.listdir(folder)):
            if scope == 'test' and aar in main_aars:
                continue
            out = os.path.join(TARGET, 'aar-unpacked', aar[:-4])
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(folder, aar)) as z:
                z.extractall(out)
            jars = [os.path.join(out, 'classes.jar')]
            libs = os.path.join(out, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
            for jar in jars:
                if os.path.isfile(jar):
                    unpack_jar(jar, classes if scope == 'main' else test_classes)
            # an AAR's assets go into the app's, as a Gradle build merges them (libphonenumber's metadata)
            if scope == 'main' and os.path.isdir(os.path.join(out, 'assets')):
                shutil.copytree(os.path.join(out, 'assets'), ASSETS, dirs_exist_ok=True)
            res = os.path.join(out, 'res')
            if scope == 'main' and os.path.isdir(res) and os.listdir(res):
                fixed = os.path.join(TARGET, 'aar-res', aar[:-4])
                shutil.rmtree(fixed, ignore_errors=True)
                ids = copy_res(res, fixed)
                os.makedirs(os.path.join(fixed, 'values'), exist_ok=True)
                with open(os.path.join(fixed, 'values', 'zz_declared_ids.xml'), 'w') as f:
                    f.write('<resources>\n%s</resources>\n' % ''.join(
                        '    <item type="id" name="%s"/>\n' % i for i in sorted(ids)))
                res_dirs.append(fixed)
                with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as f:
                    packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))

    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '-M', MANIFEST, '-S', APP_RES]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['-A', ASSETS, '-I', framework, '-J', GEN, '--extra-packages', ':'.join(sorted(set(packages))), '-F', APK]
    subprocess.run(cmd, check=True)
    # The app's R is compiled here: the compile's excludes keep the first commit's R.java out, and
    # Maven's excludes match this one's path too.
    subprocess.run(['javac', '-nowarn', '-d', classes, os.path.join(GEN, *PACKAGE.split('.'), 'R.java')], check=True)

    props = os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, APK, PACKAGE))


if __name__ == '__main__':
    main()
