// Stand-in for Kawa 1.x: a procedure of a ModuleBody, known to it by its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
  final ModuleBody module;
  public int selector;
  final Object name;
  /** The allowed argument counts as (max << 12) | min; a max of -1 takes any number. */
  final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  /** A property such as the source location is for debuggers; nothing here reads one, so none is kept. */
  public void setProperty(String key, Object value) {
  }

  /**
   * Checks the count, lets the module's matchK accept the arguments into this thread's context,
   * then applies the context. A negative match code names the refused argument in its low 12 bits.
   */
  @Override
  public Object applyN(Object[] args) throws Throwable {
    int min = numArgs & 0xfff, max = numArgs >> 12;
    if (args.length < min || (max >= 0 && args.length > max)) {
      throw new IllegalArgumentException(name + " takes " + min + " to " + max + " arguments, not " + args.length);
    }
    CallContext ctx = CallContext.getInstance();
    int code;
    switch (max < 0 ? 5 : Math.min(args.length, 5)) {
    case 0: code = module.match0(this, ctx); break;
    case 1: code = module.match1(this, args[0], ctx); break;
    case 2: code = module.match2(this, args[0], args[1], ctx); break;
    case 3: code = module.match3(this, args[0], args[1], args[2], ctx); break;
    case 4: code = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
    default: code = module.matchN(this, args, ctx);
    }
    if (code < 0) {
      int argument = code & 0xfff;
      throw new WrongType(null, String.valueOf(name), argument, argument == 0 ? null : args[argument - 1]);
    }
    return ((ModuleMethod) ctx.proc).apply(ctx);
  }

  /** Runs the applyK that the accepting matchK chose through ctx.pc. */
  Object apply(CallContext ctx) throws Throwable {
    switch (ctx.pc) {
    case 0: return module.apply0(this);
    case 1: return module.apply1(this, ctx.value1);
    case 2: return module.apply2(this, ctx.value1, ctx.value2);
    case 3: return module.apply3(this, ctx.value1, ctx.value2, ctx.value3);
    case 4: return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    default: return module.applyN(this, ctx.values);
    }
  }
}
