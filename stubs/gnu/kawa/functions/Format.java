// Stand-in for Kawa 1.x: Scheme's format, with the ~A directive.
package gnu.kawa.functions;

public class Format {
  /** Replaces each ~A in the format, in order, with the printed form of the next argument. */
  public static String formatToString(int column, String format, Object... args) {
    StringBuilder out = new StringBuilder();
    int at = 0;
    int next;
    for (int i = 0; (next = format.indexOf("~A", at)) >= 0; i++) {
      out.append(format, at, next).append(args[i]);
      at = next + 2;
    }
    return out.append(format, at, format.length()).toString();
  }
}
