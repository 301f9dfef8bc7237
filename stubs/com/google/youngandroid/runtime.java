// Stand-in for the YAIL runtime: the Kawa module that a compiled screen's blocks call to reach its
// components by name.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  /** Live (REPL) mode: anything but Boolean.FALSE builds the screen at once. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The current form, whose environment names the components. */
  public static Form $Stthis$Mnform$St;

  /** The module body. */
  @Override
  public void run() {
    setThisForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    Object coerced = coerce(value, type);
    if (coerced == null) {
      signalRuntimeError("The property " + property + " can't be set to " + getDisplayRepresentation(value),
          "Property Setter");
    }
    return invoke(lookupComponent(component), property, new Object[] {coerced});
  }

  /** Calls the method with each argument coerced by its type; nothing is called if one can't be. */
  public static Object callComponentMethod(Object component, Object method, LList arguments, LList types) throws Throwable {
    Object[] values = arguments.toArray();
    Object[] typeNames = types.toArray();
    Object[] coerced = new Object[values.length];
    for (int i = 0; i < values.length; i++) {
      coerced[i] = coerce(values[i], typeNames[i]);
      if (coerced[i] == null) {
        signalRuntimeError(method + " can't take the arguments " + Arrays.toString(values), "Bad arguments to " + method);
      }
    }
    return sanitizeComponentData(invoke(lookupComponent(component), method, coerced));
  }

  /** Numbers, strings and booleans, all that components give here, are Scheme data as they are. */
  public static Object sanitizeComponentData(Object value) {
    return value;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static Object getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  /** Live mode: creates the component in its container at once and binds it on the current form. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment(name, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    $Stthis$Mnform$St.callInitialize(component);
    return component;
  }

  public static void addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    formProcedure("add$Mnto$Mnform$Mnenvironment").apply2(name, value);
  }

  /**
   * The component bound to the name in the current form's environment. The form's own name stands
   * for the form until the form is bound there.
   */
  private static Object lookupComponent(Object name) throws Throwable {
    Object self = name == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol") ? $Stthis$Mnform$St : Boolean.FALSE;
    return formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply2(name, self);
  }

  /** One of the current form's own Scheme procedures. */
  private static Procedure formProcedure(String field) throws Throwable {
    return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  /** The value as the type names it ('number', 'text' or 'boolean'), or null where it can't be. */
  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
    case "number":
      if (value instanceof Number) {
        return value;
      }
      try {
        return Double.valueOf(String.valueOf(value));
      } catch (NumberFormatException notANumber) {
        return null;
      }
    case "boolean":
      return value instanceof Boolean ? value : null;
    case "text":
      return value == null ? null : value.toString();
    default:
      return value;
    }
  }

  /** Calls the component's method of that name, each number turned into its parameter's type. */
  private static Object invoke(Object component, Object name, Object[] args) throws Throwable {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals(name.toString()) && method.getParameterCount() == args.length) {
        Class<?>[] parameterTypes = method.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
          if (args[i] instanceof Number) {
            args[i] = asParameter((Number) args[i], parameterTypes[i]);
          }
        }
        try {
          return method.invoke(component, args);
        } catch (InvocationTargetException failed) {
          throw failed.getCause();
        }
      }
    }
    throw new NoSuchMethodException(component.getClass().getSimpleName() + "." + name);
  }

  /** An IntNum colour keeps its ARGB bits: intValue gives the low 32. */
  private static Object asParameter(Number number, Class<?> type) {
    if (type == int.class) {
      return number.intValue();
    }
    if (type == float.class) {
      return number.floatValue();
    }
    return number;
  }
}
