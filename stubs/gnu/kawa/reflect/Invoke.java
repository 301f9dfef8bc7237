// Stand-in for Kawa 1.x: make, which constructs an object of a named class.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;

public class Invoke {
  /** apply2(className, argument): a new instance through the one-argument constructor that takes it. */
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
        if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isInstance(args[1])) {
          return constructor.newInstance(args[1]);
        }
      }
      throw new NoSuchMethodException(args[0] + " has no constructor for " + args[1]);
    }
  };
}
