// Build step: the one place that names which first-commit sources are built.
// Run as a single-file Java program: java tools/CompiledSet.java <basedir> [extra list]
// Reads compiled-set.txt (and, for a whole-tree check, the extra list named by -Dcompiled.extra, read after it) (one path a line, relative to src/main/java: a directory takes all below it, a file
// takes that file; a line "!path" leaves that path out again; '#' starts a comment) and mirrors exactly those
// files into target/compiled-src, the build's main source root (beside stubs/ and the generated R classes).
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class CompiledSet {
  public static void main(String[] args) throws IOException {
    Path base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath();
    Path src = base.resolve("src/main/java"), out = base.resolve("target/compiled-src");
    Set<Path> in = new TreeSet<>();
    List<Path> lists = new ArrayList<>(List.of(base.resolve("compiled-set.txt")));
    if (args.length > 1 && !args[1].isBlank()) lists.add(base.resolve(args[1]));
    for (Path list : lists) { // each list in turn: its "!" lines take out what it or an earlier list put in
      Set<Path> add = new TreeSet<>(), left = new TreeSet<>();
      for (String line : Files.readAllLines(list)) {
        String l = line.replaceAll("#.*", "").trim();
        if (l.isEmpty()) continue;
        boolean not = l.startsWith("!");
        Path p = src.resolve(not ? l.substring(1).trim() : l).normalize();
        if (!Files.exists(p)) throw new IllegalStateException(list.getFileName() + " names a missing path: " + l);
        try (Stream<Path> s = Files.walk(p)) {
          s.filter(Files::isRegularFile).forEach(f -> (not ? left : add).add(src.relativize(f)));
        }
      }
      in.addAll(add);
      in.removeAll(left);
    }
    if (Files.exists(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
      }
    }
    Files.createDirectories(out);
    for (Path f : in) {
      Path dst = out.resolve(f);
      Files.createDirectories(dst.getParent());
      Files.copy(src.resolve(f), dst, StandardCopyOption.COPY_ATTRIBUTES);
    }
    System.out.println("[compiled-set] " + in.size() + " first-commit files in the build");
  }
}
