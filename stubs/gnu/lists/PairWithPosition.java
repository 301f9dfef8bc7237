// Stand-in for Kawa 1.x: a cons cell read from source. The file and position only say where it
// was read; nothing here looks at them, so they are not kept.
package gnu.lists;

public class PairWithPosition extends Pair {
  public PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(Object car, Object cdr, String file, int position) {
    return new PairWithPosition(car, cdr);
  }
}
