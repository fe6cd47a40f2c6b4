import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/**
 * Unzips classes.jar and libs/*.jar of every AAR in a folder into one classes folder, so that the AAR
 * classes reach the class path of the modules that depend on the android-libs module.
 * Usage: java tools/UnzipAars.java AAR_DIR OUT_DIR
 */
public class UnzipAars {
    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[1]);
        Files.createDirectories(out);
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(Paths.get(args[0]), "*.aar")) {
            for (Path aar : aars) {
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                        String name = entry.getName();
                        if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                            unzipJar(zip.getInputStream(entry), out);
                        }
                    }
                }
            }
        }
    }

    static void unzipJar(InputStream in, Path out) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry entry; (entry = jar.getNextEntry()) != null; ) {
            String name = entry.getName();
            if (entry.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.matches("META-INF/.*\\.(SF|RSA|DSA)")) {
                continue;
            }
            Path target = out.resolve(entry.getName()).normalize();
            if (!target.startsWith(out)) continue;
            Files.createDirectories(target.getParent());
            Files.copy(jar, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
