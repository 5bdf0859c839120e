#!/usr/bin/env python3
"""Build step that Maven runs in generate-sources (pom.xml, execution 'prepare').

What Android's own build would do, with Debian's aapt (v1):
  1. unpacks each AAR that maven-dependency-plugin copied to target/aar-files/{main,test}: its classes
     (classes.jar, libs/*.jar) go to target/classes (test ones to target/test-classes), its res/ to
     target/aar-res/NAME, rewritten to what aapt v1 reads;
  2. writes src/main/res/values/public.xml (and ids.xml), so that every resource the project writes keeps
     the number that the holder classes in src/main/java/unnamed give it;
  3. links the resources: R for the app and every library package, target/resources.ap_;
  4. generates a view-binding class per layout in ir.elrira.finesdetail.databinding, after Android's rules.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
GEN = os.path.join(TARGET, "generated-sources/aapt")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "ir.elrira.finesdetail"
ANDROID = "{http://schemas.android.com/apk/res/android}"
TYPES = {0x05: "color", 0x06: "dimen", 0x07: "drawable", 0x09: "id", 0x0c: "layout", 0x11: "raw", 0x12: "string",
         0x13: "style"}


def unpack_aars():
    """Unpacks each AAR once; returns the (name, folder) of the main ones."""
    out = []
    for scope, classes in (("main", "classes"), ("test", "test-classes")):
        dest_classes = os.path.join(TARGET, classes)
        os.makedirs(dest_classes, exist_ok=True)
        for aar in sorted(glob.glob(os.path.join(TARGET, "aar-files", scope, "*.aar"))):
            name = os.path.basename(aar)[:-4]
            folder = os.path.join(TARGET, "aar", name)
            stamp = os.path.join(folder, ".unpacked-" + classes)
            if scope == "main":
                out.append((name, folder))
            if os.path.exists(stamp):
                continue
            shutil.rmtree(folder, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(folder)
            for jar in [os.path.join(folder, "classes.jar")] + glob.glob(os.path.join(folder, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            # .kotlin_module files let Kotlin find the libraries' top-level functions
                            if entry.endswith((".class", ".kotlin_module")) or not (
                                    entry.startswith("META-INF/") or entry.endswith("/")):
                                z.extract(entry, dest_classes)
            open(stamp, "w").close()
    return out


def rewrite_library_res(name, folder):
    """Copies an AAR's res/ to target/aar-res/NAME as aapt v1 reads it; returns the copy or None."""
    src = os.path.join(folder, "res")
    if not os.path.isdir(src):
        return None
    dest = os.path.join(TARGET, "aar-res", name)
    if os.path.exists(dest + ".done"):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    macros = {}
    for f in glob.glob(os.path.join(src, "values*", "*.xml")):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2)
    for sub in sorted(os.listdir(src)):
        v = re.search(r"-v(\d+)(?:-|$)", sub)
        if v and int(v.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dest, sub), exist_ok=True)
        for f in os.listdir(os.path.join(src, sub)):
            path = os.path.join(src, sub, f)
            if not f.endswith(".xml"):
                shutil.copy(path, os.path.join(dest, sub, f))
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if sub.startswith("values"):
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
                text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
                text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>',
                              r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(dest, sub, f), "w", encoding="utf-8").write(text)
    open(dest + ".done", "w").close()
    return dest


def library_package(folder):
    root = ET.parse(os.path.join(folder, "AndroidManifest.xml")).getroot()
    return root.get("package")


def holder_numbers():
    """(type, name) -> number, from the holder classes that give resources their numbers."""
    numbers = {}
    pattern = re.compile(r"static (?:final )?int (\w+) = (2131\d{6}|0x7f[0-9a-fA-F]{6});")
    for f in glob.glob(os.path.join(ROOT, "src/main/java/unnamed/*.java")):
        for name, value in pattern.findall(open(f, encoding="utf-8").read()):
            number = int(value, 0)
            kind = TYPES.get((number >> 16) & 0xff)
            if kind:
                numbers[(kind, name)] = number
    return numbers


def project_resources():
    """The (type, name) of every resource src/main/res declares, and the ids its layouts and menus add."""
    found, ids = set(), set()
    for sub in sorted(os.listdir(RES)) if os.path.isdir(RES) else []:
        kind = sub.split("-")[0]
        for f in sorted(os.listdir(os.path.join(RES, sub))):
            path = os.path.join(RES, sub, f)
            if kind == "values":
                if f in ("public.xml", "ids.xml"):
                    continue
                for e in ET.parse(path).getroot():
                    t = e.get("type") or {"string-array": "array", "integer-array": "array",
                                          "declare-styleable": "styleable"}.get(e.tag, e.tag)
                    found.add((t, e.get("name")))
                continue
            found.add((kind, f.split(".")[0]))
            if f.endswith(".xml"):
                ids.update(re.findall(r'"@\+id/(\w+)"', open(path, encoding="utf-8").read()))
    return found, ids


def write_public():
    numbers = holder_numbers()
    found, ids = project_resources()
    values = os.path.join(RES, "values")
    if not found and not ids:
        return
    os.makedirs(values, exist_ok=True)
    numbered_ids = sorted(i for i in ids if ("id", i) in numbers)
    text = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- Written by build/prepare.py: the ids the layouts use that hold a number -->\n<resources>\n"
    text += "".join(f'    <item type="id" name="{i}"/>\n' for i in numbered_ids) + "</resources>\n"
    write_if_changed(os.path.join(values, "ids.xml"), text)
    key = lambda t, n: (t, n.replace(".", "_"))
    entries = sorted({(t, n) for (t, n) in found | {("id", i) for i in numbered_ids} if key(t, n) in numbers},
                     key=lambda k: numbers[key(*k)])
    text = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- Written by build/prepare.py: the numbers of unnamed/*.java holders -->\n<resources>\n"
    text += "".join(f'    <public type="{t}" name="{n}" id="0x{numbers[key(t, n)]:08x}"/>\n' for t, n in entries)
    text += "</resources>\n"
    write_if_changed(os.path.join(values, "public.xml"), text)


def write_if_changed(path, text):
    if not os.path.exists(path) or open(path, encoding="utf-8").read() != text:
        open(path, "w", encoding="utf-8").write(text)


def link(libraries):
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
               "-I", FRAMEWORK, "-J", GEN, "-F", os.path.join(TARGET, "resources.ap_"),
               "--output-text-symbols", TARGET]
    if os.path.isdir(RES):
        command += ["-S", RES]
    packages = []
    for name, folder in libraries:
        res = rewrite_library_res(name, folder)
        if res:
            command += ["-S", res]
        r_txt = os.path.join(folder, "R.txt")
        if res or (os.path.exists(r_txt) and os.path.getsize(r_txt)):
            packages.append(library_package(folder))
        if os.path.isdir(os.path.join(folder, "assets")):
            command += ["-A", os.path.join(folder, "assets")]
    packages = sorted(set(p for p in packages if p and p != PACKAGE))
    command += ["--extra-packages", ":".join(packages)]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode:
        sys.exit("aapt failed:\n" + result.stderr)
    for path in glob.glob(os.path.join(GEN, "**", "R.java"), recursive=True):
        text = open(path, encoding="utf-8").read()
        if "ColorStateListItem_lStar" in text and "ColorStateListItem_android_lStar" not in text:
            text = re.sub(r"(public static final int ColorStateListItem_lStar\s*=\s*\w+;)",
                          r"\1\n        public static final int ColorStateListItem_android_lStar=ColorStateListItem_lStar;", text)
        if os.path.dirname(path) != os.path.join(GEN, *PACKAGE.split(".")):
            text = text.replace("public static final int", "public static int")
        open(path, "w", encoding="utf-8").write(text)


# ---- view binding, after Android's rules ----

VIEW_PACKAGES = {"View": "android.view", "ViewStub": "android.view", "SurfaceView": "android.view",
                 "TextureView": "android.view", "WebView": "android.webkit"}


def camel(name, upper=False):
    parts = [p for p in re.split(r"[_\W]+", name) if p]
    text = "".join(p[:1].upper() + p[1:] for p in parts)
    return text if upper else text[:1].lower() + text[1:]


def view_class(tag):
    if "." in tag:
        return tag
    return VIEW_PACKAGES.get(tag, "android.widget") + "." + tag


def binding_fields(element, fields):
    for child in element:
        view_id = child.get(ANDROID + "id")
        if view_id and child.tag == "include":
            layout = child.get("layout").split("/")[-1]
            fields.append((camel(view_id.split("/")[-1]), view_id.split("/")[-1], camel(layout, True) + "Binding"))
            continue
        if view_id and child.tag not in ("merge", "requestFocus", "fragment"):
            fields.append((camel(view_id.split("/")[-1]), view_id.split("/")[-1], view_class(child.tag)))
        if child.tag != "include":
            binding_fields(child, fields)


def write_binding(layout_file):
    name = os.path.basename(layout_file)[:-4]
    root = ET.parse(layout_file).getroot()
    if root.get("{http://schemas.android.com/tools}viewBindingIgnore") == "true":
        return
    cls = camel(name, True) + "Binding"
    merge = root.tag == "merge"
    root_type = "android.view.View" if merge else view_class(root.tag)
    fields = []
    root_id = root.get(ANDROID + "id")
    binding_fields(root, fields)
    lines = [f"// Generated by build/prepare.py from res/layout/{name}.xml, as Android's view binding does.",
             f"package {PACKAGE}.databinding;", "",
             "import android.view.LayoutInflater;", "import android.view.View;", "import android.view.ViewGroup;",
             "import androidx.viewbinding.ViewBinding;", "import androidx.viewbinding.ViewBindings;",
             f"import {PACKAGE}.R;", "",
             f"public final class {cls} implements ViewBinding {{",
             f"  private final {root_type} rootView;"]
    if root_id:
        fields.insert(0, (camel(root_id.split("/")[-1]), None, root_type))
    for field, _, kind in fields:
        lines.append(f"  public final {kind} {field};")
    params = ", ".join([f"{root_type} rootView"] + [f"{k} {f}" for f, _, k in fields])
    lines.append(f"  private {cls}({params}) {{")
    lines.append("    this.rootView = rootView;")
    lines += [f"    this.{f} = {f};" for f, _, _ in fields]
    lines += ["  }", "", "  @Override", f"  public {root_type} getRoot() {{ return rootView; }}", ""]
    if merge:
        lines += [f"  public static {cls} inflate(LayoutInflater inflater, ViewGroup parent) {{",
                  "    if (parent == null) throw new NullPointerException(\"parent\");",
                  f"    inflater.inflate(R.layout.{name}, parent);", "    return bind(parent);", "  }", ""]
    else:
        lines += [f"  public static {cls} inflate(LayoutInflater inflater) {{ return inflate(inflater, null, false); }}", "",
                  f"  public static {cls} inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {{",
                  f"    View root = inflater.inflate(R.layout.{name}, parent, false);",
                  "    if (attachToParent) parent.addView(root);", "    return bind(root);", "  }", ""]
    lines.append(f"  public static {cls} bind(View rootView) {{")
    args = [f"({root_type}) rootView"]
    for field, view_id, kind in fields:
        if view_id is None:
            args.append(f"({root_type}) rootView")
            continue
        lines.append(f"    View {field}View = ViewBindings.findChildViewById(rootView, R.id.{view_id});")
        lines.append(f"    if ({field}View == null) throw new NullPointerException(\"Missing required view with ID: \" + rootView.getResources().getResourceName(R.id.{view_id}));")
        args.append(f"{kind}.bind({field}View)" if kind.endswith("Binding") and "." not in kind else f"({kind}) {field}View")
    lines.append(f"    return new {cls}({', '.join(args)});")
    lines += ["  }", "}", ""]
    folder = os.path.join(GEN, *PACKAGE.split("."), "databinding")
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, cls + ".java"), "w", encoding="utf-8").write("\n".join(lines))


def main():
    shutil.rmtree(os.path.join(TARGET, "compile-src"), ignore_errors=True)
    libraries = unpack_aars()
    write_public()
    link(libraries)
    for layout in sorted(glob.glob(os.path.join(RES, "layout", "*.xml"))):
        write_binding(layout)


if __name__ == "__main__":
    main()
