/*
 * Everything runs as one pass from main: first the Kotlin copy, then AAR unpacking, then aapt,
 * then the test config. All of these steps read the paths that main stores in the static fields
 * before anything else runs. Costly work is guarded by files on disk, a stamp per AAR and class
 * folder and the overlay APK itself, so later builds skip it until those files are removed.
 * Packaging goes through run, where a non-zero aapt exit stops the build with an exception.
 * Library R classes are not produced by aapt; they are written afterwards from the app's own
 * R.txt, so every package sees the same final ids.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run in generate-sources (JDK single-file launch).
 *
 * 1. Unpacks the classes of every AAR that Maven copied (main and test) onto the class path.
 * 2. Builds, once, an overlay of the public framework resources that are newer than Debian's
 *    framework-res.apk (ids read from android-all's android.R), so that Debian's aapt v1 can
 *    compile the resources of current AndroidX libraries.
 * 3. Copies each AAR's res with the few rewrites that aapt v1 needs, then runs aapt once over the
 *    app's res and theirs: R.java of the app, R.java of each library package, the resource APK.
 * 4. Writes Robolectric's test_config.properties, pointing its binary resource mode at that APK.
 *
 * 5. Copies the Kotlin files that are in the build (all of them with "all", else those outside
 *    the staged block of pom.xml) from src/main/kotlin to generated-sources/kotlin, where
 *    kotlin-maven-plugin compiles them beside the Java sources.
 *
 * Arguments: target-dir framework-res.apk android-all.jar manifest app-res-dir pom.xml all|staged
 */
public class AndroidResources {
    /**
     * Set once by main from the arguments and read by the other methods, so none of them may run
     * before main fills these.
     */
    static Path target;
    static Path frameworkRes;
    static Path androidAll;
    static Path manifest;
    static Path appRes;

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]).toAbsolutePath();
        frameworkRes = Paths.get(args[1]);
        androidAll = Paths.get(args[2]);
        manifest = Paths.get(args[3]).toAbsolutePath();
        appRes = Paths.get(args[4]).toAbsolutePath();
        // The Kotlin copy needs only target, so it runs first; args[6] is compared exactly, so any
        // value other than "all" keeps the staged files out.
        copyKotlin(Paths.get(args[5]).toAbsolutePath(), args[6].equals("all"));

        List<Path> aars = listAars(target.resolve("aar-files"));
        List<Path> testAars = listAars(target.resolve("aar-test-files"));
        // LinkedHashMap keeps the sorted AAR order; only main AARs are kept here, so test AARs add
        // classes but neither resources nor R classes.
        Map<Path, Path> unpacked = new LinkedHashMap<>();
        for (Path aar : aars) unpacked.put(aar, unpack(aar, target.resolve("classes")));
        for (Path aar : testAars) unpack(aar, target.resolve("test-classes"));

        Path aaptDir = target.resolve("aapt");
        Files.createDirectories(aaptDir);
        Path overlay = aaptDir.resolve("framework-extra.apk");
        // The overlay is reused whenever the file exists, so after framework-res.apk or
        // android-all.jar changes it has to be deleted to be rebuilt.
        if (!Files.exists(overlay)) buildOverlay(aaptDir, overlay);

        List<Path> libRes = new ArrayList<>();
        for (Path dir : unpacked.values()) {
            Path res = dir.resolve("res");
            // Only AARs that ship a res folder add an -S folder, and each one uses its rewritten
            // copy, kept beside it in the unpacked AAR.
            if (Files.isDirectory(res)) libRes.add(rewriteRes(res, dir.resolve("res-aapt")));
        }

        Path rDir = target.resolve("generated-sources/r");
        // Emptied first so that R.java files of libraries that have left the build are not kept
        // and compiled.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkRes.toString(),
                "-I", overlay.toString()));
        // The app's own res is optional; without it aapt compiles only library resources.
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path r : libRes) cmd.addAll(List.of("-S", r.toString()));
        // --output-text-symbols writes R.txt into aaptDir, which is read right after; -F writes
        // the resource APK that the test config names.
        cmd.addAll(List.of("-J", rDir.toString(), "--output-text-symbols", aaptDir.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        run(cmd, aaptDir);

        // These final ids are the only values that go into library R classes; a library's own
        // R.txt supplies names, never values.
        Map<String, String> appIds = readSymbols(aaptDir.resolve("R.txt"));
        String appPackage = manifestPackage(Files.readString(manifest));
        Map<String, Set<String>> libSymbols = new TreeMap<>();
        for (Path dir : unpacked.values()) {
            Path mf = dir.resolve("AndroidManifest.xml");
            if (!Files.exists(mf)) continue;
            String pkg = manifestPackage(Files.readString(mf));
            // A library without a package, or one sharing the app's package, gets no extra R
            // class, because aapt's -J output already holds the app's R.java and writeR would
            // overwrite it.
            if (pkg == null || pkg.equals(appPackage)) continue;
            Path rtxt = dir.resolve("R.txt");
            // Several AARs with the same package merge their names into one set, so one R.java is
            // written per package.
            Set<String> names = libSymbols.computeIfAbsent(pkg, k -> new TreeSet<>());
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                names.addAll(readSymbols(rtxt).keySet());
            } else if (Files.isDirectory(dir.resolve("res"))) {
                // Without a non-empty R.txt, a library that has resources gets every app symbol,
                // so its code can reach any id the merged build knows.
                names.addAll(appIds.keySet());
            }
        }
        for (Map.Entry<String, Set<String>> e : libSymbols.entrySet()) {
            // A library with neither R.txt nor res keeps an empty set and gets no R class.
            if (!e.getValue().isEmpty()) writeR(rDir, e.getKey(), e.getValue(), appIds);
        }

        // Placed under test-classes so it lands on the test class path, with paths and package
        // taken from this run.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + manifest + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    static List<Path> listAars(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            // Only files ending in .aar are kept, sorted by path so that the unpack order and
            // aapt's -S order stay the same from build to build.
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /** Unzips the AAR beside the others and copies its classes into the given class folder. */
    static Path unpack(Path aar, Path classes) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aar/" + name);
        // The stamp is named after the class folder, so an AAR is unpacked once for classes and
        // once for test-classes; a new AAR with the same file name is ignored until the stamp is
        // removed.
        Path stamp = dir.resolve(".unpacked-" + classes.getFileName());
        if (Files.exists(stamp)) return dir;
        // Clearing res stops resource files of an earlier unpack from surviving into rewriteRes;
        // all other files are simply overwritten.
        deleteTree(dir.resolve("res"));
        unzip(Files.newInputStream(aar), dir, null);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        // META-INF entries are left out so that the manifests and signatures of different jars do
        // not collide in one class folder.
        for (Path jar : jars) unzip(Files.newInputStream(jar), classes, n -> !n.startsWith("META-INF/"));
        // Written last, so an unpack that throws midway is redone on the next run.
        Files.writeString(stamp, "");
        return dir;
    }

    interface NameFilter { boolean accept(String name); }

    static void unzip(InputStream in, Path out, NameFilter filter) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || (filter != null && !filter.accept(e.getName()))) continue;
                Path p = out.resolve(e.getName()).normalize();
                // An entry whose normalised path leaves out, such as ../x, is skipped rather than
                // written.
                if (!p.startsWith(out)) continue;
                Files.createDirectories(p.getParent());
                // Files.copy reads only to the end of the current entry, and REPLACE_EXISTING lets
                // a later jar overwrite a class that an earlier one wrote.
                Files.copy(zip, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyKotlin(Path pom, boolean all) throws IOException {
        Path root = pom.getParent().resolve("src/main/kotlin");
        Path out = target.resolve("generated-sources/kotlin");
        deleteTree(out);
        Files.createDirectories(out);
        String xml = Files.readString(pom);
        // pom.xml must contain "staged:begin" before "staged:end", or substring throws; only
        // exclude elements between the two markers count.
        String block = xml.substring(xml.indexOf("staged:begin"), xml.indexOf("staged:end"));
        List<PathMatcher> staged = new ArrayList<>();
        Matcher m = Pattern.compile("<exclude>([^<]+)</exclude>").matcher(block);
        while (m.find()) staged.add(FileSystems.getDefault().getPathMatcher("glob:" + m.group(1).trim()));
        List<Path> files;
        // Files.walk throws if src/main/kotlin does not exist.
        try (Stream<Path> s = Files.walk(root)) {
            files = s.filter(f -> f.toString().endsWith(".kt")).collect(Collectors.toList());
        }
        for (Path f : files) {
            Path rel = root.relativize(f);
            // With "all" every file is copied; otherwise a file is dropped as soon as any staged
            // glob matches it.
            if (!all && staged.stream().anyMatch(pm -> pm.matches(rel))) continue;
            Path dest = out.resolve(rel.toString());
            Files.createDirectories(dest.getParent());
            // No replace option is needed, because out was emptied above and each relative path
            // occurs only once.
            Files.copy(f, dest);
        }
    }

    // ---- the framework overlay ----

    static final Map<String, String> VALUE_TYPES = new LinkedHashMap<>();
    static {
        // Each template takes only the name; the values are placeholders that give aapt a resource
        // of the right type, while the ids come from public.xml. The keys also decide which
        // android.R inner classes are read.
        VALUE_TYPES.put("attr", "<attr name=\"%s\"/>");
        VALUE_TYPES.put("id", "<item type=\"id\" name=\"%s\"/>");
        VALUE_TYPES.put("style", "<style name=\"%s\" parent=\"\"/>");
        VALUE_TYPES.put("string", "<string name=\"%s\">x</string>");
        VALUE_TYPES.put("color", "<color name=\"%s\">#ff000000</color>");
        VALUE_TYPES.put("dimen", "<dimen name=\"%s\">0dp</dimen>");
        VALUE_TYPES.put("drawable", "<drawable name=\"%s\">#00000000</drawable>");
        VALUE_TYPES.put("integer", "<integer name=\"%s\">0</integer>");
        VALUE_TYPES.put("bool", "<bool name=\"%s\">false</bool>");
        VALUE_TYPES.put("array", "<array name=\"%s\"/>");
        // %% survives String.format as a single %, so the value reads 0%.
        VALUE_TYPES.put("fraction", "<fraction name=\"%s\">0%%</fraction>");
    }

    static void buildOverlay(Path aaptDir, Path out) throws Exception {
        Map<String, Integer> typeIds = new HashMap<>();
        Set<String> known = new HashSet<>();
        // From a dump line such as "spec resource 0x01040012 android:string/ok: flags=...", group
        // 1 is the type byte (04), group 3 the type (string) and group 4 the name (ok); a leading
        // ^ and a -private suffix on the type are accepted.
        Pattern spec = Pattern.compile("spec resource 0x01(..)(....) android:\\^?([a-z]+)(?:-private)?/(\\S+?):");
        Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString())
                .redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) {
                    // Private types count toward the known names but never set a type byte, so
                    // they never decide a public range below.
                    if (!line.contains("-private/")) typeIds.put(m.group(3), Integer.parseInt(m.group(1), 16));
                    known.add(m.group(3) + "/" + m.group(4));
                }
            }
        }
        // The output is read to its end before waiting, so the child cannot block on a full pipe.
        p.waitFor();

        Path dir = aaptDir.resolve("overlay");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        StringBuilder values = new StringBuilder("<resources>\n");
        StringBuilder publics = new StringBuilder("<resources>\n");
        // With a null parent loader, android.R is found only in android-all.jar and never on this
        // launcher's own class path.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
            for (String type : VALUE_TYPES.keySet()) {
                Class<?> c;
                try {
                    // initialize is false, but getInt below initialises the class anyway.
                    c = Class.forName("android.R$" + type, false, loader);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                Integer typeId = typeIds.get(type);
                // A type missing from the framework dump has no known range, so none of its fields
                // can be placed and the whole type is skipped.
                if (typeId == null) continue;
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                    // R field names use underscores where style names use dots, so Base_Foo
                    // becomes Base.Foo to match the dump.
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    // Names that framework-res.apk already defines are skipped, so the overlay
                    // only adds resources.
                    if (known.contains(type + "/" + name)) continue;
                    // For example, if string has type byte 0x04, then 0x01040123 is kept and
                    // 0x01ff0005 is dropped.
                    int id = f.getInt(null);
                    // staged or flagged ids lie outside the type's range: they are not public yet
                    if ((id >>> 24) != 0x01 || ((id >> 16) & 0xff) != typeId) continue;
                    values.append("  ").append(String.format(VALUE_TYPES.get(type), name)).append('\n');
                    // public.xml pins each name to its android.R value, so code built against
                    // android-all and resources compiled here agree on ids.
                    publics.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                }
            }
        }
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), publics + "</resources>\n");
        // The package name android matches the 0x01 ids in public.xml, so AAR resources can find
        // the new names as android: resources.
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -f overwrites any older out; main then passes out to aapt with -I, after
        // framework-res.apk.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-I", frameworkRes.toString(), "-F", out.toString()), aaptDir);
    }

    // ---- AAR resources for aapt v1 ----

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Matches a self-closed attr whose name starts with android:, capturing the text on each side
     * of the name so that only format can be removed from it.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s+([^>]*?)name=\"(android:[^\"]+)\"([^>]*?)/>");
    /**
     * Matches only a dimen whose whole text is a number followed by %, such as 50%.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([0-9.]+%)\\s*</dimen>");

    static Path rewriteRes(Path res, Path out) throws IOException {
        // out is rebuilt from scratch on every run, so removed or renamed resource files disappear
        // from it.
        deleteTree(out);
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            // All macros are gathered before any file is rewritten, so a layout can use a macro
            // from any values file whatever the walk order; if a name is defined twice, the later
            // definition wins.
            if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path f : files) {
            Path dest = out.resolve(res.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            // Non-XML files such as images are copied byte for byte.
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, dest);
                continue;
            }
            String text = Files.readString(f);
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // Macro definitions are dropped from values files, since their bodies were
                // collected above.
                text = MACRO.matcher(text).replaceAll("");
                text = text.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
                // For example, <attr name="android:textSize" format="dimension"/> becomes <attr
                // name="android:textSize" />; quoteReplacement keeps any $ or \ in the tag
                // literal.
                text = ANDROID_ATTR.matcher(text).replaceAll(
                        m -> Matcher.quoteReplacement("<attr " + m.group(1).replaceAll("format=\"[^\"]*\"", "")
                                + "name=\"" + m.group(2) + "\"" + m.group(3).replaceAll("format=\"[^\"]*\"", "") + "/>"));
                // For example, <dimen name="w">50%</dimen> becomes <item name="w" type="dimen"
                // format="fraction">50%</item>.
                text = PERCENT_DIMEN.matcher(text).replaceAll(
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            } else {
                // Outside values folders, every "@id/ reference becomes "@+id/, so a layout may
                // name an id that no values file declares.
                text = text.replace("\"@id/", "\"@+id/");
            }
            // A reference is replaced only as a whole attribute value or as whole element text;
            // with pad -> 8dp, android:padding="@macro/pad" becomes android:padding="8dp".
            for (Map.Entry<String, String> e : macros.entrySet()) {
                text = text.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            }
            Files.writeString(dest, text);
        }
        return out;
    }

    // ---- R classes ----

    static String manifestPackage(String xml) {
        // The first package attribute anywhere in the text wins; the result is null when there is
        // none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    /** Reads an R.txt into "type name" -> "javaType value" lines, in file order. */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // The limit of 4 keeps an array value whole: "int[] styleable Foo { 0x7f010000,
            // 0x7f010001 }" gives key "styleable Foo" and value "int[] { 0x7f010000, 0x7f010001
            // }"; lines with fewer parts are skipped.
            String[] parts = line.split(" ", 4);
            if (parts.length < 4) continue;
            // A repeated key keeps its first position but takes the later value.
            out.put(parts[1] + " " + parts[2], parts[0] + " " + parts[3]);
        }
        return out;
    }

    static void writeR(Path rDir, String pkg, Set<String> names, Map<String, String> appIds) throws IOException {
        // TreeMap sorts the inner classes by type name; inside each class, fields follow the
        // iteration order of names.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String key : names) {
            String value = appIds.get(key);
            // A name the app build did not produce is skipped, so a library R.txt may list more
            // names than the merged build knows.
            if (value == null) continue;
            String[] tn = key.split(" ");
            String[] jv = value.split(" ", 2);
            // An int[] value is the brace list from R.txt, which is valid as a field initialiser;
            // any other value is a single int literal.
            String decl = jv[0].equals("int[]")
                    ? "public static final int[] " + tn[1] + " = " + jv[1] + ";"
                    : "public static final int " + tn[1] + " = " + jv[1] + ";";
            types.computeIfAbsent(tn[0], k -> new StringBuilder()).append("    ").append(decl).append('\n');
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet()) {
            src.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        }
        src.append("}\n");
        // The file path follows the package, so androidx.core becomes androidx/core/R.java under
        // rDir.
        Path file = rDir.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src);
    }

    // ---- helpers ----

    static void run(List<String> cmd, Path dir) throws Exception {
        // Runs in dir with stderr merged into stdout, so one reader drains everything and the
        // child never stalls on an unread pipe.
        Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                // the overlay's framework ids and Debian's watch-only flavours: noise, not errors
                if (line.contains("entry count inconsistent") || line.startsWith("ResourceType W")
                        || line.startsWith("warning: Package not found for resource #01")
                        || line.startsWith("nothing matches overlay file")) continue;
                out.append(line).append('\n');
            }
        }
        int code = p.waitFor();
        // Kept output is printed all at once, and only after the child exits.
        if (out.length() > 0) System.out.print(out);
        // Only the first two words name the step, for example "aapt failed (1): aapt package".
        if (code != 0) throw new IllegalStateException("aapt failed (" + code + "): " + String.join(" ", cmd.subList(0, 2)));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts a/b/c before a/b and a/b before a, so each folder is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
