#!/usr/bin/env python3
"""Run by Maven (antrun, generate-resources) before kotlinc and javac:
1. unpacks each AAR that dependency:copy put in target/aar (classes, res, manifest);
2. copies src/main/java, less the first-commit files named in build-exclude.txt, to target/src, the tree the
   compilers read;
3. links src/main/res with the AARs' res through Debian's aapt2 against framework-res.apk (API 29): ids keep
   the numbers the code's id-constant classes give (a --stable-ids file made from them), R is written for
   every package the code or an AAR reads R from, and target/app.ap_ is the resource apk Robolectric loads."""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
JAVA = os.path.join(ROOT, 'src', 'main', 'java')
APP_PACKAGE = 'com.obvador.app.platform.missguided'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# type byte of 0x7fTT0000 in the id-constant classes -> resource type
TYPES = {0x05: 'bool', 0x07: 'dimen', 0x09: 'font', 0x0a: 'id', 0x0b: 'integer', 0x0e: 'menu',
         0x10: 'navigation', 0x11: 'plurals', 0x12: 'raw', 0x13: 'string', 0x16: 'transition'}
CONSTANT = re.compile(r'\b(\w+)\s*=\s*(0x7f[0-9a-fA-F]{6}|21[0-9]{8})\s*;')


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('%s\n%s%s' % (' '.join(cmd[:3]), r.stdout, r.stderr))


def unpack_aars():
    aar_dir = os.path.join(T, 'aar')
    for d in (aar_dir, os.path.join(T, 'test-aar')):
        for f in sorted(os.listdir(d)) if os.path.isdir(d) else []:
            out = os.path.join(d, f[:-4])
            if not f.endswith('.aar') or os.path.isdir(out):
                continue
            with zipfile.ZipFile(os.path.join(d, f)) as z:
                z.extractall(out, [n for n in z.namelist() if n == 'classes.jar' or n == 'AndroidManifest.xml'
                                   or n.startswith('libs/') or n.startswith('res/')])
            if d.endswith('test-aar'):
                with zipfile.ZipFile(os.path.join(out, 'classes.jar')) as z:
                    z.extractall(os.path.join(d, 'classes'))


def copy_sources():
    src = os.path.join(T, 'src')
    shutil.rmtree(src, ignore_errors=True)
    left_out = set(line.strip() for line in open(os.path.join(ROOT, 'build-exclude.txt')))
    shutil.copytree(JAVA, src, ignore=lambda d, names: [
        n for n in names if os.path.relpath(os.path.join(d, n), JAVA) in left_out])


def stable_ids():
    ids = {}
    for dirpath, _, files in os.walk(JAVA):
        for f in files:
            if f.endswith('.java'):
                for name, value in CONSTANT.findall(open(os.path.join(dirpath, f), encoding='utf-8').read()):
                    v = int(value, 0)
                    ids[(TYPES[(v >> 16) & 0xff], name)] = v
    path = os.path.join(T, 'stable-ids.txt')
    with open(path, 'w') as out:
        for (kind, name), v in sorted(ids.items()):
            out.write('%s:%s/%s = 0x%08x\n' % (APP_PACKAGE, kind, name, v))
    return path


def link_resources():
    res_out = os.path.join(T, 'res')
    os.makedirs(res_out, exist_ok=True)
    overlays, packages = [], set()
    aar_dir = os.path.join(T, 'aar')
    for name in sorted(os.listdir(aar_dir)):
        res = os.path.join(aar_dir, name, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        flat = os.path.join(res_out, name + '.zip')
        if not os.path.exists(flat):
            run('aapt2', 'compile', '--dir', res, '-o', flat)
        overlays.append(flat)
        packages.add(re.search(r'package="([^"]+)"', open(os.path.join(aar_dir, name, 'AndroidManifest.xml')).read()).group(1))
    app = os.path.join(res_out, 'app.zip')
    run('aapt2', 'compile', '--dir', os.path.join(ROOT, 'src', 'main', 'res'), '-o', app)
    overlays.append(app)
    # packages the code imports R from, besides the app's own
    for dirpath, _, files in os.walk(JAVA):
        for f in files:
            for p in re.findall(r'^import ([\w.]+)\.R;?$', open(os.path.join(dirpath, f), encoding='utf-8').read(), re.M):
                packages.add(p)
    packages |= {'com.obvador.app.client.richrelevance', 'com.obvador.categories.databinding'}
    packages.discard(APP_PACKAGE)
    gen = os.path.join(T, 'r-gen')
    shutil.rmtree(gen, ignore_errors=True)
    cmd = ['aapt2', 'link', '-o', os.path.join(T, 'app.ap_'), '-I', FRAMEWORK, '--auto-add-overlay',
           '--manifest', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '--java', gen,
           '--stable-ids', stable_ids(), '--extra-packages', ':'.join(sorted(packages))]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for o in overlays:
        cmd += ['-R', o]
    run(*cmd)
    shutil.copytree(gen, os.path.join(T, 'src'), dirs_exist_ok=True)


if __name__ == '__main__':
    unpack_aars()
    copy_sources()
    link_resources()
