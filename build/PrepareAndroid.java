import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources (a JDK single-file program):
 * unpacks each AAR's classes into target/classes, copies the libraries' res/ with the rewrites that
 * Debian's aapt 1 needs, builds a small "android" package with the framework resources newer than
 * framework-res.apk (API 29), links every resource with aapt into target/resources.ap_, generates R
 * for the app and each library package, and writes Robolectric's test_config.properties.
 *
 * Arguments: project dir, android-all jar, framework-res.apk.
 */
public class PrepareAndroid {
    /**
     * Project root and its target directory, assigned once at the start of main;
     * frameworkExtension reads target.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path androidAll = Paths.get(args[1]);
        Path frameworkRes = Paths.get(args[2]);
        Path aarRoot = target.resolve("aars");
        Path classes = target.resolve("classes");
        Path apk = target.resolve("resources.ap_");
        Path gen = target.resolve("generated-sources/r");

        List<Path> aars;
        try (Stream<Path> s = Files.walk(aarRoot)) {
            // Sorted so the unpack order is the same on every run, which matters because unzip
            // replaces existing files and a later archive's class wins.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // Insertion order follows the sorted AAR paths, and that order decides how visit walks the
        // keys.
        Map<String, Path> unpacked = new LinkedHashMap<>(); // groupId:artifactId -> dir
        // Each key's POM dependencies, which may name artifacts that are not unpacked AARs; visit
        // skips those.
        Map<String, List<String>> dependsOn = new HashMap<>();
        for (Path aar : aars) {
            Path rel = aarRoot.relativize(aar);
            int n = rel.getNameCount();
            // For a path relative to aarRoot such as androidx/core/core/1.9.0/core-1.9.0.aar, n is
            // 5, so the artifact is "core", the group is "androidx.core" and name n-2 is the
            // version "1.9.0".
            String artifact = rel.getName(n - 3).toString();
            String group = rel.subpath(0, n - 3).toString().replace(File.separatorChar, '.');
            String key = group + ":" + artifact;
            // The directory name joins the key and the version, so two versions of one artifact
            // unpack apart, but unpacked keeps only the last directory put for a key.
            Path dir = target.resolve("aar").resolve(key.replace(':', '_') + "_" + rel.getName(n - 2));
            // .done is written only after every unzip finishes, so an unpack that was cut short is
            // repeated in full on the next run.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(aar, dir, null);
                Path jar = dir.resolve("classes.jar");
                // module-info.class is skipped because every jar would write it to the same path
                // at the root of target/classes.
                if (Files.exists(jar)) unzip(jar, classes, "module-info.class");
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        for (Path l : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                            unzip(l, classes, "module-info.class");
                    }
                }
                Files.writeString(dir.resolve(".done"), "");
            }
            unpacked.put(key, dir);
            // The local repository is taken to be the directory five levels above the android-all
            // jar; pomDependencies finds each AAR's POM beneath it.
            dependsOn.put(key, pomDependencies(Paths.get(args[1]).getParent().getParent().getParent().getParent().getParent(), aar));
        }

        // Libraries with resources, dependents first, so that aapt prefers a dependent's definition.
        List<String> order = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        // visit adds each artifact after the ones it depends on, and the reverse puts dependents
        // first: if A depends on B, order is [B, A] and then [A, B], so A's -S goes first.
        for (String k : unpacked.keySet()) visit(k, dependsOn, seen, order);
        Collections.reverse(order);
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        for (String k : order) {
            Path dir = unpacked.get(k);
            if (dir == null) continue;
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            Path res = dir.resolve("res");
            boolean hasRes = Files.isDirectory(res) && hasFiles(res);
            // A library's package joins --extra-packages when it has resource files or a non-empty
            // R.txt; a package already in the list is not added again.
            if (pkg != null && (hasRes || Files.size(dir.resolve("R.txt")) > 0) && !packages.contains(pkg)) packages.add(pkg);
            if (hasRes) {
                // The copy is named after the unpacked directory, and its marker lies beside it as
                // "<name>.done", so deleteTree(copy) in rewriteResources never removes the marker.
                Path copy = target.resolve("aar-res").resolve(dir.getFileName());
                Path done = copy.resolveSibling(copy.getFileName() + ".done");
                if (!Files.exists(done)) {
                    rewriteResources(res, copy);
                    Files.writeString(done, "");
                }
                resDirs.add(copy);
            }
        }

        Path appRes = base.resolve("src/main/res");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path assets = base.resolve("src/main/assets");
        // Latest modification time across the link inputs; a missing input counts as 0 and does
        // not affect the maximum.
        long newest = Math.max(newestFile(appRes), Math.max(newestFile(manifest), newestFile(assets)));
        // build/ is included, so editing this program also forces a relink.
        newest = Math.max(newest, newestFile(base.resolve("build")));
        if (!Files.exists(apk) || Files.getLastModifiedTime(apk).toMillis() < newest || !Files.isDirectory(gen)) {
            // Built before linking because its APK is passed to aapt as an -I include ahead of
            // framework-res.apk.
            Path ext = frameworkExtension(androidAll, frameworkRes, resDirs, appRes);
            // Cleared first, so R sources of packages that are no longer listed do not linger
            // beside the new ones.
            deleteTree(gen);
            Files.createDirectories(gen);
            // -m puts each R.java in a directory named after its package under -J, and
            // --auto-add-overlay lets a later -S directory add resources that no earlier one
            // defines.
            List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                    "--no-version-vectors", "-M", manifest.toString(), "-I", ext.toString(), "-I", frameworkRes.toString()));
            if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
            for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
            if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
            cmd.add("--extra-packages");
            // Joined with ':' so aapt writes an R class for each library package as well as for
            // the manifest's own package.
            cmd.add(String.join(":", packages));
            cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
            run(cmd);
        }

        // Rewritten on every run, even when the link is skipped, at the path where Robolectric
        // looks for test_config.properties on the test classpath.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=com.zalriren\n");
    }

    /**
     * Post-order depth-first walk; seen stops both repeats and dependency cycles, and only keys
     * present in deps are followed.
     */
    static void visit(String k, Map<String, List<String>> deps, Set<String> seen, List<String> out) {
        if (!seen.add(k)) return;
        for (String d : deps.getOrDefault(k, List.of())) if (deps.containsKey(d)) visit(d, deps, seen, out);
        out.add(k);
    }

    /** groupId:artifactId of the dependencies that the AAR's POM names (the POM lies beside it in the local repository). */
    static List<String> pomDependencies(Path repo, Path aar) throws IOException {
        // Everything up to "/target/aars/" is removed from the absolute parent path, so
        // .../target/aars/androidx/core/core/1.9.0/core-1.9.0.aar maps to
        // repo/androidx/core/core/1.9.0/core-1.9.0.pom; the pattern relies on '/' separators.
        Path pom = repo.resolve(aar.getParent().toString().replaceFirst("^.*?/target/aars/", ""))
                .resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ".pom"));
        List<String> out = new ArrayList<>();
        // An AAR without a POM beside it is treated as having no dependencies.
        if (!Files.exists(pom)) return out;
        String text = Files.readString(pom);
        // Matches every <dependency> whose first two children are groupId followed by artifactId,
        // wherever it sits in the POM and whatever its scope.
        Matcher m = Pattern.compile("<dependency>\\s*<groupId>([^<]+)</groupId>\\s*<artifactId>([^<]+)</artifactId>").matcher(text);
        while (m.find()) out.add(m.group(1).trim() + ":" + m.group(2).trim());
        return out;
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." found anywhere in the manifest text.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** Copies a library's res/ and rewrites what aapt 1 rejects. */
    static void rewriteResources(Path res, Path copy) throws IOException {
        // Emptied first, so files from an earlier copy that res/ no longer has do not survive.
        deleteTree(copy);
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        // Macros are gathered from every XML file before any file is written, so a reference can
        // use a macro that another file defines.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            if (!f.toString().endsWith(".xml")) continue;
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            Path out = copy.resolve(res.relativize(f).toString());
            Files.createDirectories(out.getParent());
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String text = Files.readString(f);
            // A reference is replaced only when a quote or '<' follows the name, so for a macro
            // "foo" the text "@macro/foobar" stays untouched.
            for (Map.Entry<String, String> e : macros.entrySet())
                text = text.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            // True for qualified directories as well, such as values-v21.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // Macro definitions are dropped once their references have been inlined.
                text = macro.matcher(text).replaceAll("");
                // Both <id name="x"/> and <id name="x"></id> become <item type="id" name="x"/>.
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // A dimen whose value ends in %, such as <dimen name="a">50%</dimen>, becomes a
                // fraction item with the same name and value.
                text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                // Drops the format from declarations of android: attributes, whichever order name
                // and format appear in.
                text = text.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
            } else {
                // Outside values/, each "@id/" reference becomes "@+id/", so the id is created
                // even when no file in this copy declares it.
                text = text.replace("\"@id/", "\"@+id/");
            }
            Files.writeString(out, text);
        }
    }

    /**
     * A package "android" (id 0x01) that holds the framework resources which the libraries or the app
     * name and which API 29's framework-res.apk lacks, each pinned to its real id in android-all.
     */
    static Path frameworkExtension(Path androidAll, Path frameworkRes, List<Path> resDirs, Path appRes) throws Exception {
        Path dir = target.resolve("android-ext");
        Path apk = dir.resolve("android-ext.apk");
        Set<String> known = new HashSet<>();
        // Each put replaces the previous value, so when the dump ends the map holds the last spec
        // line seen for each type.
        Map<String, String[]> last = new HashMap<>(); // type -> {name, id} of API 29's last entry
        Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) {
                    known.add(m.group(1) + "/" + m.group(2));
                    // The third space-separated token of the trimmed spec line is its 0x resource
                    // id.
                    last.put(m.group(1), new String[]{m.group(2), line.trim().split(" ")[2]});
                }
            }
        }
        // The whole dump has already been read by this point, so waiting cannot stall on a full
        // output pipe.
        p.waitFor();
        Set<String> wanted = new TreeSet<>();
        // Catches both @android:type/name and ?android:type/name references.
        Pattern ref = Pattern.compile("[@?]android:([a-z]+)/([A-Za-z0-9_]+)");
        // Catches android: attribute names on elements, name="android:x" style items and
        // ?android:x theme references, all recorded as attr.
        Pattern attr = Pattern.compile("(?:\\sandroid:|name=\"android:|\\?android:)([A-Za-z0-9_]+)");
        List<Path> dirs = new ArrayList<>(resDirs);
        if (Files.isDirectory(appRes)) dirs.add(appRes);
        for (Path d : dirs) {
            try (Stream<Path> s = Files.walk(d)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String text = Files.readString(f);
                    Matcher m = ref.matcher(text);
                    while (m.find()) wanted.add(m.group(1) + "/" + m.group(2));
                    m = attr.matcher(text);
                    while (m.find()) wanted.add("attr/" + m.group(1));
                }
            }
        }
        StringBuilder pub = new StringBuilder("<resources>\n");
        StringBuilder defs = new StringBuilder("<resources>\n");
        Set<String> types = new HashSet<>();
        // A null parent means only android-all's own classes are loaded, and each android.R$<type>
        // static field yields that resource's id.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String w : wanted) {
                if (known.contains(w)) continue;
                String type = w.substring(0, w.indexOf('/')), name = w.substring(w.indexOf('/') + 1);
                Integer id;
                try {
                    id = (Integer) loader.loadClass("android.R$" + type).getField(name).get(null);
                } catch (ReflectiveOperationException e) {
                    // A wanted name for which android-all has no class or no field is left out of
                    // the package.
                    continue;
                }
                types.add(type);
                define(pub, defs, type, name, id);
            }
        }
        // Each type at least as long as API 29's, so that aapt sees one entry count for it.
        for (String type : types) {
            String[] end = last.get(type);
            // Integer.decode reads the dumped 0x id.
            if (end != null) define(pub, defs, type, end[0], Integer.decode(end[1]));
        }
        pub.append("</resources>\n");
        defs.append("</resources>\n");
        // The package is rebuilt from scratch on every call.
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), pub);
        Files.writeString(dir.resolve("res/values/values.xml"), defs);
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // Linked on its own into android-ext.apk, which main then passes to aapt as an -I include.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /**
     * Pins name to id in public.xml and adds a placeholder definition of that type so the
     * declaration is complete; for example define(pub, defs, "color", "x", 0x1000007) writes
     * id="0x01000007" and <color name="x">#ff000000</color>.
     */
    static void define(StringBuilder pub, StringBuilder defs, String type, String name, int id) {
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
        switch (type) {
            case "attr": defs.append("  <attr name=\"").append(name).append("\" format=\"float|reference|color|dimension|integer|string|boolean\"/>\n"); break;
            case "color": defs.append("  <color name=\"").append(name).append("\">#ff000000</color>\n"); break;
            case "dimen": defs.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
            case "string": defs.append("  <string name=\"").append(name).append("\">").append(name).append("</string>\n"); break;
            case "integer": defs.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
            case "bool": defs.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
            case "style": defs.append("  <style name=\"").append(name).append("\"/>\n"); break;
            default: defs.append("  <item type=\"").append(type).append("\" name=\"").append(name).append("\">#ff000000</item>\n");
        }
    }

    /** Runs a command; its output shows only when it fails. */
    static void run(List<String> cmd) throws Exception {
        // Standard error is merged into standard output, and the output is read to its end before
        // waiting so a chatty process cannot block on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(output);
            throw new IllegalStateException("failed: " + String.join(" ", cmd));
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /**
     * Latest modification time of p or of anything under it; 0 when p does not exist.
     */
    static long newestFile(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            return s.mapToLong(x -> x.toFile().lastModified()).max().orElse(0);
        }
    }

    static void unzip(Path zip, Path out, String skip) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Entries whose names contain ".." are skipped, keeping every written path under
                // out.
                if (e.isDirectory() || e.getName().equals(skip) || e.getName().contains("..")) continue;
                Path f = out.resolve(e.getName());
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order visits children before their parents, so every directory is already
            // empty when it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
