// Stand-in for Kawa 1.x: a compiled module whose procedures are ModuleMethods routed by selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * A module overrides matchK to accept its arguments into the CallContext, and applyK to run the
 * method chosen by the selector. The defaults here refuse: a selector they reach is not routed.
 */
public class ModuleBody {
  /** A refusal that names no argument: code & 0xfff is 0. */
  static final int NO_MATCH = 0xfff40000;

  public Object apply0(ModuleMethod method) throws Throwable {
    throw new UnsupportedOperationException("no selector " + method.selector);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw new UnsupportedOperationException("no selector " + method.selector);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw new UnsupportedOperationException("no selector " + method.selector);
  }

  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    throw new UnsupportedOperationException("no selector " + method.selector);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw new UnsupportedOperationException("no selector " + method.selector);
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw new UnsupportedOperationException("no selector " + method.selector);
  }

  public int match0(ModuleMethod method, CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
    return NO_MATCH;
  }

  public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext ctx) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return NO_MATCH;
  }

  public int matchN(ModuleMethod method, Object[] args, CallContext ctx) {
    return NO_MATCH;
  }

  /** Puts the saved consumer back, then rethrows what the module body threw, unchecked. */
  public static void runCleanup(CallContext ctx, Throwable thrown, Consumer saved) {
    ctx.consumer = saved;
    if (thrown != null) {
      ModuleBody.<RuntimeException>rethrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
