// Stand-in for Kawa 1.x: the registry of module instances, one for each module class.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
  private static final Map<Class<?>, Object> instances = new ConcurrentHashMap<>();

  public static void register(Object instance) {
    instances.put(instance.getClass(), instance);
  }

  /** The instance registered for that class, or null. */
  public static Object find(Class<?> moduleClass) {
    return instances.get(moduleClass);
  }
}
