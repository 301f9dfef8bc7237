// Stand-in for Kawa 1.x: the per-thread context that carries a call's arguments from match to apply.
package gnu.mapping;

import gnu.lists.Consumer;

public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  public Consumer consumer;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public Object[] values;
  public Procedure proc;
  /** Which applyK runs: 0 to 4 by argument count, 5 for applyN. */
  public int pc;

  public static CallContext getInstance() {
    return current.get();
  }
}
