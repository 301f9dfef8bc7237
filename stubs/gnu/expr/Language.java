// Stand-in for Kawa 1.x: the language whose conventions compiled modules run under.
package gnu.expr;

public class Language {
  static Language defaults;

  public static void setDefaults(Language language) {
    defaults = language;
  }
}
