/*
 * Copies every file entry of one jar into a new jar, rewriting the class and package names inside
 * each .class file through a table of name prefixes. The static table is filled once, and main
 * then streams the entries in input order. Class files pass through an ASM reader, remapper and
 * writer. Other files are copied byte for byte.
 */
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build tool: rewrites the android.support references of a support-library build (Glide 3.7.0,
 * SmartRefreshLayout 2.0.5) to their androidx classes. Usage: java -cp asm.jar:asm-commons.jar
 * tools/Jetify.java in.jar out.jar
 */
public class Jetify {
  /**
   * Kept in insertion order because map takes the first key that matches. Keys are prefixes, so
   * nested classes such as ViewPager$X are renamed too.
   */
  static final Map<String, String> PREFIXES = new LinkedHashMap<>();

  static {
    PREFIXES.put("android/support/annotation/", "androidx/annotation/");
    PREFIXES.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
    for (String c : new String[] {"NestedScrollingChildHelper", "NestedScrollingChild",
        "NestedScrollingParentHelper", "NestedScrollingParent", "ScrollingView", "ViewCompat"}) {
      PREFIXES.put("android/support/v4/view/" + c, "androidx/core/view/" + c);
    }
    PREFIXES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
    PREFIXES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
    PREFIXES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    PREFIXES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
    PREFIXES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
    PREFIXES.put("android/support/v4/app/", "androidx/fragment/app/");
  }

  public static void main(String[] args) throws Exception {
    Remapper remapper = new Remapper() {
      @Override
      public String map(String name) {
        for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
          // Because both NestedScrollingChild entries give the same result, their order does not
          // matter.
          if (name.startsWith(e.getKey())) {
            // For example, android/support/v4/view/ViewPager$OnPageChangeListener becomes
            // androidx/viewpager/widget/ViewPager$OnPageChangeListener.
            return e.getValue() + name.substring(e.getKey().length());
          }
        }
        // Names that match no key stay unchanged.
        return name;
      }
    };
    // Needs at least two arguments, the input and output paths; otherwise args throws.
    try (JarFile in = new JarFile(args[0]);
        JarOutputStream out = new JarOutputStream(new FileOutputStream(args[1]))) {
      for (Enumeration<JarEntry> en = in.entries(); en.hasMoreElements(); ) {
        JarEntry entry = en.nextElement();
        if (entry.isDirectory()) {
          continue;
        }
        byte[] bytes;
        try (InputStream is = in.getInputStream(entry)) {
          bytes = is.readAllBytes();
        }
        if (entry.getName().endsWith(".class")) {
          // With flag 0, frames and stack sizes are not recomputed, so no class hierarchy is
          // looked up.
          ClassWriter writer = new ClassWriter(0);
          new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
          bytes = writer.toByteArray();
        }
        // Only the name is carried over, not the time or other entry attributes.
        out.putNextEntry(new JarEntry(entry.getName()));
        out.write(bytes);
        out.closeEntry();
      }
    }
  }
}
