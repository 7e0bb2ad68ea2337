#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt and writes the R classes.

usage: resources.py TARGET_DIR FRAMEWORK_RES_APK

- src/main/res comes first; each AAR's res/ (unpacked by build/aars.py) is an overlay after it.
  Debian's aapt links against framework-res.apk (API 29), so library resources that need a newer
  platform are left out: folders qualified above v29, `android:lStar`, and Material's `<macro>`s,
  whose `@macro/` uses are replaced by the macro's value.
- src/main/assets goes into the resource table too (aapt -A), where the app's AssetManager reads it.
- The resource table goes to TARGET/resources.ap_, which Robolectric loads through
  com/android/tools/test_config.properties on the test class path.
- R.java: the app's packages (the manifest's and the extra ones the code reads an R from) get every
  symbol; each library package gets the symbols of its own R.txt, with the app's values.
"""
import os, re, shutil, subprocess, sys

TARGET, FRAMEWORK = sys.argv[1], sys.argv[2]
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP_RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_ASSETS = os.path.join(ROOT, "src/main/assets")
GEN = os.path.join(TARGET, "r-src")
# Packages of the app whose code reads an R class besides the manifest's package.
APP_PACKAGES = ["be.evvaria.meridianbet.common", "be.evvaria.meridianbet.shared", "app.casino",
                "app.common", "com.sdk.getidlib", "oracle.cloud.bots.mobile",
                "be.evvaria.distribution.android"]
MAX_API = 29
QUALIFIED = re.compile(r"-v(\d+)$")


def newest(paths):
    stamp = 0
    for top in paths:
        for folder, _, files in os.walk(top):
            for f in files:
                stamp = max(stamp, os.path.getmtime(os.path.join(folder, f)))
    return stamp


def library_res():
    libs = []
    base = os.path.join(TARGET, "aar")
    for artifact in sorted(os.listdir(base)):
        folder = os.path.join(base, artifact)
        if not os.path.isdir(folder) or os.path.exists(os.path.join(folder, "test-only")):
            continue
        manifest = os.path.join(folder, "AndroidManifest.xml")
        if not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        libs.append((artifact, package, folder))
    return libs


def patch_library_res(libs):
    """Copies each library's res/ to TARGET/aar-res/, made readable by an API 29 aapt."""
    macros = {}
    for _, _, folder in libs:
        for values in (os.path.join(folder, "res", d) for d in ("values",)):
            path = os.path.join(values, "values.xml")
            if os.path.exists(path):
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding="utf-8").read()):
                    macros[name] = value.strip()

    def expand(text):
        for _ in range(5):
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        return text

    dirs = []
    for artifact, _, folder in libs:
        src = os.path.join(folder, "res")
        if not os.path.isdir(src) or not os.listdir(src):
            continue
        out = os.path.join(TARGET, "aar-res", artifact)
        shutil.rmtree(out, ignore_errors=True)
        for sub in sorted(os.listdir(src)):
            version = QUALIFIED.search(sub)
            if version and int(version.group(1)) > MAX_API:
                continue
            os.makedirs(os.path.join(out, sub))
            for name in os.listdir(os.path.join(src, sub)):
                data = open(os.path.join(src, sub, name), "rb").read()
                if name.endswith(".xml"):
                    text = data.decode("utf-8")
                    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                    text = expand(text)
                    text = re.sub(r'\s*<item name="android:lStar"[^<]*</item>', "", text)
                    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
                    text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
                    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                    text = text.replace('"@id/', '"@+id/')
                    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", once_per_styleable, text, flags=re.S)
                    data = text.encode("utf-8")
                open(os.path.join(out, sub, name), "wb").write(data)
        dirs.append(out)
    return dirs


def once_per_styleable(match):
    """An API 29 aapt refuses an attr named twice in one declare-styleable: keep the first."""
    seen = set()

    def first(attr):
        name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
        if name in seen:
            return ""
        seen.add(name)
        return attr.group(0)
    return re.sub(r"<attr name=\"[^\"]+\"[^>]*?/>|<attr name=\"[^\"]+\"[^>]*?>.*?</attr>", first, match.group(0), flags=re.S)


def read_symbols(path):
    """R.txt lines: `int TYPE NAME VALUE` or `int[] styleable NAME { ... }`."""
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


# Platform attributes newer than the API 29 framework aapt links against, which library code reads.
NEWER_ANDROID_ATTRS = {"lStar": 16844359}


def styleable_members(path):
    """In an R.txt each styleable's array is followed by the index fields of its members."""
    owners, current = {}, None
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4 and parts[1] == "styleable":
            if parts[0] == "int[]":
                current = parts[2]
            elif current:
                owners[parts[2]] = current
    return owners


def complete_symbols(symbols, owners, libs):
    """Adds the library symbols that the API 29 link left out, so that library code finds each field:
    a left-out resource gets an id of its own in an unused type (reading it throws NotFound), and a
    styleable gets its left-out attribute back in its array, kept sorted, with the indices redone."""
    spare = 0x7f7e0000
    missing = {}
    for _, _, folder in libs:
        r_txt = os.path.join(folder, "R.txt")
        if os.path.exists(r_txt):
            lib_owners = styleable_members(r_txt)
            for key, (jtype, value) in read_symbols(r_txt).items():
                if key not in symbols and key not in missing:
                    missing[key] = lib_owners.get(key[1])
    for (rtype, name), owner in sorted(missing.items()):
        if rtype != "styleable":
            symbols[(rtype, name)] = ("int", hex(spare))
            spare += 1
    for (rtype, name), owner in sorted(missing.items()):
        if rtype != "styleable" or owner is None or ("styleable", owner) not in symbols:
            continue
        attr = name[len(owner) + 1:]
        if attr.startswith("android_"):
            attr_id = NEWER_ANDROID_ATTRS.get(attr[len("android_"):], spare)
        else:
            attr_id = int(symbols[("attr", attr)][1], 16)
        ids = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", symbols[("styleable", owner)][1])]
        members = {m: ids[int(symbols[("styleable", m)][1])] for m, o in owners.items() if o == owner}
        members[name] = attr_id
        owners[name] = owner
        order = sorted(members.items(), key=lambda item: item[1])
        symbols[("styleable", owner)] = ("int[]", "{ " + ", ".join(hex(i) for _, i in order) + " }")
        for index, (member, _) in enumerate(order):
            symbols[("styleable", member)] = ("int", str(index))


# The app's R under other names that its code reads: package -> class names.
R_ALIASES = {"be.evvaria.meridianbet.common": ["AppResources", "R_2"]}


def write_r(package, symbols, wanted=None, class_name="R"):
    by_type = {}
    for (rtype, name), (jtype, value) in symbols.items():
        if wanted is None or (rtype, name) in wanted:
            by_type.setdefault(rtype, []).append((name, jtype, value))
    folder = os.path.join(GEN, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    lines = ["/* Generated by build/resources.py from the app's resources. */",
             f"package {package};", "", f"public final class {class_name} {{"]
    for rtype in sorted(by_type):
        lines.append(f"    public static final class {rtype} {{")
        for name, jtype, value in sorted(by_type[rtype]):
            if jtype == "int[]":
                lines.append(f"        public static final int[] {name} = {value};")
            else:
                lines.append(f"        public static final int {name} = {value};")
        lines.append("    }")
    lines.append("}")
    open(os.path.join(folder, class_name + ".java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def main():
    libs = library_res()
    apk = os.path.join(TARGET, "resources.ap_")
    inputs = [APP_RES, APP_ASSETS, os.path.join(TARGET, "aar")]
    if os.path.exists(apk) and os.path.isdir(GEN) and os.path.getmtime(apk) >= max(newest(inputs), os.path.getmtime(MANIFEST),
                                                             os.path.getmtime(__file__)):
        return
    lib_dirs = patch_library_res(libs)
    symbols_dir = os.path.join(TARGET, "r-symbols")
    os.makedirs(symbols_dir, exist_ok=True)
    gen_main = os.path.join(TARGET, "r-main")
    shutil.rmtree(gen_main, ignore_errors=True)
    os.makedirs(gen_main)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", MANIFEST, "-I", FRAMEWORK, "-J", gen_main, "-F", apk,
               "--output-text-symbols", symbols_dir, "-S", APP_RES]
    for d in lib_dirs:
        command += ["-S", d]
    if os.path.isdir(APP_ASSETS):
        command += ["-A", APP_ASSETS]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        if os.path.exists(apk):
            os.remove(apk)
        sys.exit(1)
    symbols = read_symbols(os.path.join(symbols_dir, "R.txt"))
    complete_symbols(symbols, styleable_members(os.path.join(symbols_dir, "R.txt")), libs)
    app_package = re.search(r'package="([^"]+)"', open(MANIFEST, encoding="utf-8").read()).group(1)
    for package in [app_package] + APP_PACKAGES:
        write_r(package, symbols)
        for alias in R_ALIASES.get(package, []):
            write_r(package, symbols, class_name=alias)
    for _, package, folder in libs:
        r_txt = os.path.join(folder, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt) and package not in APP_PACKAGES:
            wanted = {k for k in read_symbols(r_txt) if k in symbols}
            write_r(package, symbols, wanted)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as out:
        out.write(f"android_merged_manifest={MANIFEST}\n")
        out.write(f"android_resource_apk={apk}\n")
        out.write(f"android_custom_package={app_package}\n")


main()
