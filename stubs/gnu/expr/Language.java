// Stand-in for Kawa 1.x: the language whose conventions compiled modules run under.
package gnu.expr;

public class Language {
  /** Scheme is the only language here, so there is no default to keep. */
  public static void setDefaults(Language language) {
  }
}
