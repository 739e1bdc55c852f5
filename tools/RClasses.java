// Build step (run by antrun after aapt): makes the app's R nested classes non-final and writes, for
// every AAR package and every extra package given, an R whose nested classes extend the app's,
// so library bytecode reading e.g. androidx.appcompat.R$styleable resolves through the subclass.
// usage: java RClasses.java <R dir> <app package> <aars dir> [extra package ...]
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class RClasses {
  public static void main(String[] a) throws IOException {
    Path rDir = Paths.get(a[0]);
    String app = a[1];
    Path appR = rDir.resolve(app.replace('.', '/')).resolve("R.java");
    String text = Files.readString(appR, StandardCharsets.UTF_8)
        .replace("public static final class ", "public static class ");
    Files.writeString(appR, text, StandardCharsets.UTF_8);
    List<String> nested = new ArrayList<>();
    Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(text);
    while (m.find()) nested.add(m.group(1));
    Set<String> packages = new TreeSet<>();
    Pattern pkg = Pattern.compile("package=\"([\\w.]+)\"");
    try (Stream<Path> s = Files.list(Paths.get(a[2]))) {
      for (Path dir : s.collect(Collectors.toList())) {
        Path manifest = dir.resolve("AndroidManifest.xml");
        if (!Files.exists(manifest)) continue;
        Matcher pm = pkg.matcher(Files.readString(manifest, StandardCharsets.UTF_8));
        if (pm.find()) packages.add(pm.group(1));
      }
    }
    packages.addAll(Arrays.asList(a).subList(3, a.length));
    packages.remove(app);
    for (String p : packages) {
      StringBuilder b = new StringBuilder("package " + p + ";\n\npublic final class R {\n");
      for (String n : nested) b.append("  public static class ").append(n)
          .append(" extends ").append(app).append(".R.").append(n).append(" {}\n");
      b.append("}\n");
      Path out = rDir.resolve(p.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, b.toString(), StandardCharsets.UTF_8);
    }
  }
}
