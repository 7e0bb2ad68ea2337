#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aars (and target/test-aars, for test scope).

Maven puts no AAR on a class path, so the classes of each AAR's classes.jar and libs/*.jar go into
target/classes (test-only AARs into target/test-classes); its res/ and manifest package go under
target/aar/<artifact>/ for build/resources.py, which makes the R classes the library code reads.
"""
import io, os, re, shutil, sys, zipfile

target = sys.argv[1]
stamp = os.path.join(target, "aar", ".unpacked")


def unpack_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith(".class") and not name.startswith("META-INF/"):
                jar.extract(name, dest)
            elif name.startswith("META-INF/") and name.endswith((".kotlin_module", ".version")):
                jar.extract(name, dest)


def main():
    main_aars = set(os.listdir(os.path.join(target, "aars"))) if os.path.isdir(os.path.join(target, "aars")) else set()
    test_dir = os.path.join(target, "test-aars")
    test_aars = set(os.listdir(test_dir)) - main_aars if os.path.isdir(test_dir) else set()
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(os.path.join(target, "aars")):
        return
    for folder, names, dest in (("aars", main_aars, "classes"), ("test-aars", test_aars, "test-classes")):
        for name in sorted(names):
            if not name.endswith(".aar"):
                continue
            artifact = name[:-4]
            out = os.path.join(target, "aar", artifact)
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            with zipfile.ZipFile(os.path.join(target, folder, name)) as aar:
                for entry in aar.namelist():
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        unpack_jar(aar.read(entry), os.path.join(target, dest))
                    elif entry.startswith("res/") or entry in ("AndroidManifest.xml", "R.txt"):
                        aar.extract(entry, out)
                if dest == "test-classes":
                    open(os.path.join(out, "test-only"), "w").close()
    open(stamp, "w").close()


main()
