#!/usr/bin/env python3
"""Prepares the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars (compile scope) and
   target/test-aars (test scope): their classes.jar and libs/*.jar go into target/classes
   (test-only ones into target/test-classes).
2. Copies each AAR's res/ mended for Debian's aapt (framework-res.apk is API 29 and aapt1 is
   older than the AARs), links them with src/main/res into R classes (compiled here into
   target/classes) and target/resources.ap_, which Robolectric reads.
3. Copies src/main/java, less the files the README lists as left out of the build, to target/included-sources.
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")
ASSETS = os.path.join(ROOT, "src/main/assets")


def unpack_classes(aar, out_dir, stamp_dir):
    stamp = os.path.join(stamp_dir, os.path.basename(aar) + ".done")
    if os.path.exists(stamp):
        return
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for name in jars:
            tmp = os.path.join(stamp_dir, "tmp.jar")
            with open(tmp, "wb") as f:
                f.write(z.read(name))
            with zipfile.ZipFile(tmp) as j:
                for entry in j.namelist():
                    if (entry.endswith(".class") and not entry.startswith("META-INF/")) or entry.endswith(".kotlin_module"):
                        j.extract(entry, out_dir)
            os.remove(tmp)
    open(stamp, "w").close()


def mend_values(text, macros):
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r"<macro\b[^>]*>.*?</macro>\s*", "", text, flags=re.S)
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>\s*', "", text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def styleable(m):
        attr = r'<attr\b[^>]*name="android:[^"]+"[^>]*>'
        return re.sub(attr, lambda a: re.sub(r'\s+format="[^"]*"', "", a.group(0)), m.group(0))
    return re.sub(r"<declare-styleable\b.*?</declare-styleable>", styleable, text, flags=re.S)


def copy_res(src, dst):
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for name in os.listdir(os.path.join(src, folder)):
                text = open(os.path.join(src, folder, name), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(src):
        v = re.search(r"-v(\d+)(-|$)", folder)
        if v and int(v.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, name), os.path.join(dst, folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            if folder.startswith("values"):
                text = mend_values(text, macros)
            else:
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
                if folder.startswith("layout"):
                    text = text.replace('"@id/', '"@+id/')
            open(d, "w", encoding="utf-8").write(text)


def tree_hash(paths):
    h = hashlib.sha1()
    for base in paths:
        if os.path.isfile(base):
            h.update(os.path.relpath(base, ROOT).encode() + open(base, "rb").read())
            continue
        for dirpath, dirs, files in sorted(os.walk(base)):
            dirs.sort()
            for name in sorted(files):
                p = os.path.join(dirpath, name)
                h.update(os.path.relpath(p, ROOT).encode() + open(p, "rb").read())
    return h.hexdigest()


def link_resources(aars):
    work = os.path.join(TARGET, "aar-res")
    os.makedirs(work, exist_ok=True)
    res_dirs, packages = [], []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            out = os.path.join(work, name)
            if not os.path.exists(out + ".done"):
                raw = os.path.join(work, name + "-raw")
                shutil.rmtree(raw, ignore_errors=True)
                for entry in z.namelist():
                    if entry.startswith("res/") and not entry.endswith("/"):
                        z.extract(entry, raw)
                shutil.rmtree(out, ignore_errors=True)
                if os.path.isdir(os.path.join(raw, "res")):
                    copy_res(os.path.join(raw, "res"), out)
                shutil.rmtree(raw, ignore_errors=True)
                open(out + ".done", "w").close()
            if os.path.isdir(out) and os.listdir(out):
                res_dirs.append(out)
    app_package = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    packages = sorted(set(p for p in packages if p != app_package))
    inputs = [MANIFEST, APP_RES] + ([ASSETS] if os.path.isdir(ASSETS) else []) + res_dirs
    digest = tree_hash(inputs)
    stamp = os.path.join(TARGET, "resources.sha1")
    r_classes = os.path.join(TARGET, "classes", *app_package.split("."), "R.class")
    if os.path.exists(stamp) and open(stamp).read() == digest and os.path.exists(r_classes):
        return
    gen = os.path.join(TARGET, "generated-r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK,
           "-S", APP_RES]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    cmd += ["-J", gen, "-F", os.path.join(TARGET, "resources.ap_"), "--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)
    sources = []
    for dirpath, _, files in os.walk(gen):
        for name in files:
            p = os.path.join(dirpath, name)
            text = open(p, encoding="utf-8").read()
            m = re.search(r"public static final int ColorStateListItem_lStar\s*=\s*(\d+);", text)
            if m and "ColorStateListItem_android_lStar" not in text:
                text = text.replace(m.group(0), m.group(0) + "\n        public static final int ColorStateListItem_android_lStar="
                                    + m.group(1) + ";")
                open(p, "w", encoding="utf-8").write(text)
            sources.append(p)
    listing = os.path.join(TARGET, "r-sources.txt")
    open(listing, "w").write("\n".join(sources))
    subprocess.run(["javac", "-nowarn", "-J-Xmx2g", "-d", os.path.join(TARGET, "classes"), "@" + listing], check=True)
    open(stamp, "w").write(digest)


def copy_sources():
    # The README's list of the files left out of the build: the lines "- `path`: reason" of its section.
    text = open(os.path.join(ROOT, "README.md"), encoding="utf-8").read()
    section = text[text.index("## Files left out of the build"):]
    section = section[:section.find("\n## ", 5)] if "\n## " in section[5:] else section
    excluded = set(re.findall(r"^- `([^`]+)`: ", section, re.M))
    src = os.path.join(ROOT, "src/main/java")
    dst = os.path.join(TARGET, "included-sources")
    shutil.rmtree(dst, ignore_errors=True)
    for dirpath, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), src)
            if rel in excluded:
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copyfile(os.path.join(src, rel), os.path.join(dst, rel))


def main():
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    stamps = os.path.join(TARGET, "unpacked")
    for d in (classes, test_classes, stamps):
        os.makedirs(d, exist_ok=True)
    aar_dir, test_dir = os.path.join(TARGET, "aars"), os.path.join(TARGET, "test-aars")
    aars = sorted(os.path.join(aar_dir, n) for n in os.listdir(aar_dir) if n.endswith(".aar"))
    for aar in aars:
        unpack_classes(aar, classes, stamps)
    main_names = set(os.listdir(aar_dir))
    for name in sorted(os.listdir(test_dir)):
        if name.endswith(".aar") and name not in main_names:
            unpack_classes(os.path.join(test_dir, name), test_classes, stamps)
    link_resources(aars)
    copy_sources()


if __name__ == "__main__":
    sys.exit(main())
