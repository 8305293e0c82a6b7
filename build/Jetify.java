/*
 * Rewrites class files in place so that old Android support-library type names point at their
 * androidx or Material counterparts. `main` walks the folder given as the first argument and runs
 * each `.class` file through an ASM `ClassRemapper`, whose `Remapper` rewrites each internal name
 * by its first matching prefix in `PREFIXES`.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Points the support-library names in the class files under a folder at their androidx classes,
 * as Android's jetifier does for AARs built before androidx (the refresh layout's).
 */
public class Jetify {
    /**
     * Insertion order matters, because `map` takes the first prefix that matches. The full
     * `CoordinatorLayout` and `ViewPager` names are listed before their wider package prefixes, so
     * those classes go to their own androidx packages. The rest of their packages then go
     * elsewhere.
     */
    private static final Map<String, String> PREFIXES = new LinkedHashMap<>();

    static {
        PREFIXES.put("android/support/annotation/", "androidx/annotation/");
        PREFIXES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        PREFIXES.put("android/support/design/widget/", "com/google/android/material/appbar/");
        PREFIXES.put("android/support/v4/content/", "androidx/core/content/");
        PREFIXES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        PREFIXES.put("android/support/v4/view/", "androidx/core/view/");
        PREFIXES.put("android/support/v4/widget/", "androidx/core/widget/");
        PREFIXES.put("android/support/v7/widget/", "androidx/recyclerview/widget/");
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> prefix : PREFIXES.entrySet()) {
                    // The matched prefix is replaced and the rest of the name is kept. For
                    // example, "android/support/v4/view/ViewPager$OnPageChangeListener" matches
                    // the `ViewPager` entry first and becomes
                    // "androidx/viewpager/widget/ViewPager$OnPageChangeListener". No replacement
                    // starts with "android/support/", so a second run leaves the names unchanged.
                    if (name.startsWith(prefix.getKey())) return prefix.getValue() + name.substring(prefix.getKey().length());
                }
                return name;
            }
        };
        // `Files.walk` descends the whole tree. The try-with-resources block closes the stream,
        // and a missing argument throws before any file is touched.
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                // With flag 0, neither frames nor max stack sizes are recomputed. The ones already
                // in the class are copied through with their type names remapped.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(Files.readAllBytes(file)).accept(new ClassRemapper(writer, remapper), 0);
                Files.write(file, writer.toByteArray());
            }
        }
    }
}
