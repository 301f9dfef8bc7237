// Stand-in for Kawa 1.x: require, which finds the one instance of a module class.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  /** The instance registered for that module class, else a new one, registered. */
  public static Object find(String className) throws Exception {
    Class<?> moduleClass = Class.forName(className);
    Object instance = ModuleInfo.find(moduleClass);
    if (instance == null) {
      instance = moduleClass.getDeclaredConstructor().newInstance();
      ModuleInfo.register(instance);
    }
    return instance;
  }
}
