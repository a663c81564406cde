import java.io.*;
import java.util.jar.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Maps the relocated IntelliJ packages of a kotlin-compiler-embeddable plugin jar (org/jetbrains/kotlin/com/intellij/)
 * back to com/intellij/, so that kotlin-maven-plugin (which runs the plain kotlin-compiler) can load the plugin.
 * Usage: java -cp asm.jar:asm-commons.jar UnshadeKotlinPlugin.java IN.jar OUT.jar
 */
public class UnshadeKotlinPlugin {
  static final String FROM = "org/jetbrains/kotlin/com/intellij/", TO = "com/intellij/";

  public static void main(String[] args) throws IOException {
    Remapper remapper = new Remapper() {
      @Override public String map(String name) { return name.startsWith(FROM) ? TO + name.substring(FROM.length()) : name; }
    };
    int n = 0;
    try (JarInputStream in = new JarInputStream(new FileInputStream(args[0]));
         JarOutputStream out = new JarOutputStream(new FileOutputStream(args[1]))) {
      for (JarEntry e; (e = in.getNextJarEntry()) != null; ) {
        byte[] data = in.readAllBytes();
        if (e.getName().endsWith(".class")) {
          ClassReader reader = new ClassReader(data);
          ClassWriter writer = new ClassWriter(0);
          reader.accept(new ClassRemapper(writer, remapper), 0);
          data = writer.toByteArray();
          n++;
        }
        out.putNextEntry(new JarEntry(e.getName()));
        out.write(data);
        out.closeEntry();
      }
    }
    System.out.println("UnshadeKotlinPlugin: " + n + " classes -> " + args[1]);
  }
}
