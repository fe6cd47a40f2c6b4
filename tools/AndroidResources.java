/*
 * Turns a folder of AAR archives plus the app's own resources into one aapt v1 build. main first
 * reads which android attributes the framework marks public into publicAttrs. It then extracts
 * each AAR's res entries into the work folder and rewrites their XML. Next it runs aapt once over
 * the app res and every extracted library res, and uses the symbols file aapt writes to fill one
 * R.java per library package. publicAttrs and macros are static state filled before the rewrites
 * read them, and macros gathered from one AAR stay visible when later AARs are rewritten.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Builds the app's resources with Debian's aapt (v1, API 29 framework): rewrites each AAR's res/ into a form aapt v1
 * reads, packages the app's res with them into the resource APK, and writes R.java for the app and for every AAR
 * package (the AAR's R.txt symbols with the final ids), as Gradle would.
 * Usage: java tools/AndroidResources.java AAR_DIR WORK_DIR MANIFEST APP_RES FRAMEWORK_APK GEN_DIR APK_OUT
 */
public class AndroidResources {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Matches a -vNN API level qualifier in a resource folder name, e.g. "values-v31" or
     * "drawable-v31-night", with the level in group 1; the trailing group requires the digits to
     * end the qualifier.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");
    /**
     * Attr names without the android: prefix, taken from the framework dump; android attributes
     * outside this set are dropped or renamed by the rewrites.
     */
    static Set<String> publicAttrs = new HashSet<>();
    static Map<String, String> macros = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Path aarDir = Paths.get(args[0]), work = Paths.get(args[1]), manifest = Paths.get(args[2]);
        Path appRes = Paths.get(args[3]), framework = Paths.get(args[4]), gen = Paths.get(args[5]), apk = Paths.get(args[6]);
        // Only attr spec lines carrying exactly flags=0x40000000 are counted as public here.
        for (String line : run(List.of("aapt", "dump", "resources", framework.toString())).split("\n")) {
            Matcher m = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+): flags=0x40000000").matcher(line);
            if (m.find()) publicAttrs.add(m.group(1));
        }
        // Both output folders are cleared so extracted res or R.java from an earlier run cannot
        // carry into this build.
        deleteTree(work);
        deleteTree(gen);
        Files.createDirectories(gen);
        Map<String, StringBuilder> librarySymbols = new TreeMap<>();
        List<Path> libraryRes = new ArrayList<>();
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> stream = Files.newDirectoryStream(aarDir, "*.aar")) {
            stream.forEach(aars::add);
        }
        // Sorting fixes the order of the -S folders and of symbol appends, so repeated runs give
        // the same output whatever the directory listing order.
        Collections.sort(aars);
        for (Path aar : aars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry rTxt = zip.getEntry("R.txt");
                String text = rTxt == null ? "" : new String(zip.getInputStream(rTxt).readAllBytes(), StandardCharsets.UTF_8);
                // AARs with no R.txt or a blank one are skipped entirely, res included.
                if (text.isBlank()) continue;
                String pkg = packageOf(new String(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes(), StandardCharsets.UTF_8));
                // Several AARs can share one package; their R.txt texts are concatenated under
                // that key, and writeR's TreeSet merges duplicate lines.
                librarySymbols.computeIfAbsent(pkg, k -> new StringBuilder()).append(text).append('\n');
                // Each AAR gets its own folder named after the file without .aar, e.g.
                // work/foo-1.0/res for foo-1.0.aar.
                Path res = work.resolve(aar.getFileName().toString().replace(".aar", "")).resolve("res");
                // Only AARs that yielded at least one resource file become -S folders.
                if (extractRes(zip, res)) libraryRes.add(res);
            }
        }
        for (Path res : libraryRes) rewriteTree(res);
        // -m with -J writes the app's R.java into gen; --output-text-symbols writes work/R.txt,
        // which is read back below.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", framework.toString(), "-J", gen.toString(), "-F", apk.toString(),
                "--output-text-symbols", work.toString(), "-S", appRes.toString()));
        for (Path res : libraryRes) {
            aapt.add("-S");
            aapt.add(res.toString());
        }
        // An assets folder beside the app res, e.g. main/assets next to main/res, is added with -A
        // only if it exists.
        Path assets = appRes.resolveSibling("assets");
        if (Files.isDirectory(assets)) {
            aapt.add("-A");
            aapt.add(assets.toString());
        }
        run(aapt);
        Map<String, String> finalIds = new HashMap<>();
        // Each line reads "javaType type name value", e.g. "int string app_name 0x7f0b0001"; the
        // limit of 4 keeps an int[] value with spaces whole, keyed by "string app_name".
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) finalIds.put(parts[1] + " " + parts[2], parts[3]);
        }
        String appPackage = packageOf(Files.readString(manifest));
        // The app's own package is skipped because aapt already wrote its R.java into gen.
        for (Map.Entry<String, StringBuilder> library : librarySymbols.entrySet()) {
            if (!library.getKey().equals(appPackage)) writeR(gen, library.getKey(), library.getValue().toString(), finalIds);
        }
    }

    /**
     * Reads the package attribute with a regex over the raw text, so the first package="..." wins;
     * a manifest without one throws.
     */
    static String packageOf(String manifest) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        if (!m.find()) throw new IllegalStateException("manifest without package");
        return m.group(1);
    }

    /**
     * Copies only files exactly two levels under res/, like res/layout/main.xml; other entries are
     * ignored. Folders qualified above API 29 are dropped, e.g. res/values-v31/values.xml is
     * skipped because 31 > 29. Returns whether any file was copied.
     */
    static boolean extractRes(ZipFile zip, Path res) throws IOException {
        boolean any = false;
        for (ZipEntry entry : Collections.list(zip.entries())) {
            String name = entry.getName();
            if (!name.startsWith("res/") || entry.isDirectory()) continue;
            String[] parts = name.split("/");
            if (parts.length != 3) continue;
            Matcher v = VERSION.matcher(parts[1]);
            if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
            Path target = res.resolve(parts[1]).resolve(parts[2]);
            Files.createDirectories(target.getParent());
            try (InputStream in = zip.getInputStream(entry)) {
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
            any = true;
        }
        return any;
    }

    static void rewriteTree(Path res) throws Exception {
        List<Path> files = new ArrayList<>();
        try (var walk = Files.walk(res)) {
            walk.filter(p -> p.toString().endsWith(".xml")).forEach(files::add);
        }
        for (Path file : files) {
            if (file.getParent().getFileName().toString().startsWith("values")) {
                Document doc = parse(file);
                for (Element macro : elements(doc, "macro")) macros.put(macro.getAttribute("name"), macro.getTextContent().trim());
            }
        }
        for (Path file : files) {
            Document doc = parse(file);
            boolean values = file.getParent().getFileName().toString().startsWith("values");
            if (values) rewriteValues(doc); else rewriteXml(doc.getDocumentElement());
            var transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "utf-8");
            transformer.transform(new DOMSource(doc), new StreamResult(file.toFile()));
            String text = Files.readString(file);
            // Replacing on the serialized text covers macro references in any attribute or text
            // node; quoteReplacement keeps a $ or \ in macro text literal.
            Matcher m = Pattern.compile("@macro/(\\w+)").matcher(text);
            StringBuilder out = new StringBuilder();
            while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "")));
            m.appendTail(out);
            Files.writeString(file, out.toString());
        }
    }

    /**
     * Removes macro and overlayable elements, turns id and percentage dimen declarations into
     * generic item elements, and adjusts android: attrs in styleables and styles against
     * publicAttrs.
     */
    static void rewriteValues(Document doc) {
        for (Element macro : elements(doc, "macro")) macro.getParentNode().removeChild(macro);
        for (Element e : elements(doc, "overlayable")) e.getParentNode().removeChild(e);
        for (Element id : elements(doc, "id")) rename(doc, id, "id");
        for (Element dimen : elements(doc, "dimen")) {
            // E.g. <dimen name="x">50%</dimen> becomes <item type="dimen" name="x">50%</item>;
            // plain dimens stay.
            if (dimen.getTextContent().trim().endsWith("%")) rename(doc, dimen, "dimen");
        }
        for (Element styleable : elements(doc, "declare-styleable")) {
            for (Element attr : children(styleable, "attr")) {
                String name = attr.getAttribute("name");
                if (!name.startsWith("android:")) continue;
                String attrName = name.substring("android:".length());
                // A public framework attr is kept as a bare reference, so its format and enum or
                // flag children are stripped.
                if (publicAttrs.contains(attrName)) {
                    attr.removeAttribute("format");
                    while (attr.getFirstChild() != null) attr.removeChild(attr.getFirstChild());
                } else {
                    // A non-public one becomes a local attr, e.g. android:foo turns into
                    // android_foo; lacking its own format and enum or flag values, it gets a broad
                    // format accepting any value type.
                    attr.setAttribute("name", "android_" + attrName);
                    if (!attr.hasAttribute("format") && children(attr, "enum").isEmpty() && children(attr, "flag").isEmpty()) {
                        attr.setAttribute("format", "reference|string|integer|boolean|color|float|dimension|fraction");
                    }
                }
            }
        }
        // Style items that set non-public android: attrs are removed; items outside a style are
        // left alone.
        for (Element item : elements(doc, "item")) {
            String name = item.getAttribute("name");
            if (item.getParentNode() instanceof Element parent && parent.getTagName().equals("style")
                    && name.startsWith("android:") && !publicAttrs.contains(name.substring("android:".length()))) {
                parent.removeChild(item);
            }
        }
    }

    /**
     * Replaces an element with an item of the given type carrying its name, format and children,
     * in the same place among siblings; children are moved, not copied.
     */
    static void rename(Document doc, Element element, String type) {
        Element item = doc.createElement("item");
        item.setAttribute("type", type);
        item.setAttribute("name", element.getAttribute("name"));
        if (element.hasAttribute("format")) item.setAttribute("format", element.getAttribute("format"));
        while (element.getFirstChild() != null) item.appendChild(element.getFirstChild());
        element.getParentNode().replaceChild(item, element);
    }

    static void rewriteXml(Element element) {
        NamedNodeMap attrs = element.getAttributes();
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr attr = (Attr) attrs.item(i);
            if (ANDROID_NS.equals(attr.getNamespaceURI()) && !publicAttrs.contains(attr.getLocalName())) {
                element.removeAttributeNode(attr);
            } else if (attr.getValue().startsWith("@id/")) {
                attr.setValue("@+id/" + attr.getValue().substring(4));
            }
        }
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element e) rewriteXml(e);
        }
    }

    /**
     * Groups symbols by resource type, both sorted, and fills each from finalIds keyed by type and
     * name; a symbol absent there gets 0, or { } for int[]. E.g. "int attr colorPrimary
     * 0x7f010001" yields "public static int colorPrimary = 0x7f010001;" in class attr.
     */
    static void writeR(Path gen, String pkg, String symbols, Map<String, String> finalIds) throws IOException {
        Map<String, Set<String>> byType = new TreeMap<>();
        for (String line : symbols.split("\n")) {
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) byType.computeIfAbsent(parts[1], k -> new TreeSet<>()).add(parts[0] + " " + parts[2]);
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Set<String>> type : byType.entrySet()) {
            out.append("  public static final class ").append(type.getKey()).append(" {\n");
            for (String symbol : type.getValue()) {
                String[] parts = symbol.split(" ");
                boolean array = parts[0].equals("int[]");
                String value = finalIds.get(type.getKey() + " " + parts[1]);
                if (value == null) value = array ? "{ }" : "0";
                out.append("    public static ").append(parts[0]).append(' ').append(parts[1]).append(" = ").append(value).append(";\n");
            }
            out.append("  }\n");
        }
        out.append("}\n");
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, out.toString());
    }

    static Document parse(Path file) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness lets rewriteXml match attributes by the android namespace URI and
        // local name.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(file.toFile());
    }

    /**
     * Copies the live NodeList first, since callers remove or replace the returned elements while
     * iterating.
     */
    static List<Element> elements(Document doc, String tag) {
        List<Element> list = new ArrayList<>();
        NodeList nodes = doc.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++) list.add((Element) nodes.item(i));
        return list;
    }

    /**
     * Only direct children with the tag, unlike elements, which searches the whole document.
     */
    static List<Element> children(Element parent, String tag) {
        List<Element> list = new ArrayList<>();
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element e && e.getTagName().equals(tag)) list.add(e);
        }
        return list;
    }

    static String run(List<String> command) throws IOException, InterruptedException {
        // Merging stderr into stdout and reading it all before waitFor keeps the process from
        // blocking on a full pipe; the output also serves as the error text.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Only the first two command words go in the message, e.g. "aapt package failed:".
        if (process.waitFor() != 0) throw new IllegalStateException(String.join(" ", command.subList(0, 2)) + " failed:\n" + output);
        return output;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var walk = Files.walk(dir)) {
            // Reverse path order visits children before their parents, so each folder is empty
            // when deleted.
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
