/*
 * Routes Kawa procedure calls for the ModuleMethod handles that Screen1 creates back to Screen1's
 * Java methods, keyed by the selector number each handle was given. Each arity has a matchN method
 * and an applyN method. The matchN method checks argument types and stores the arguments in the
 * CallContext; the applyN method casts them and makes the call. Selectors not listed fall through
 * to ModuleBody. Instance handlers call through mainScreen, which the Screen1 constructor sets
 * before creating any handle; static initializers are called on the class directly.
 */
package com.talnovia.Drawing_board_for_children;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One-, two-, three-, four-, zero- and variable-arity dispatch for Screen1's selectors. The
 * numbers in each switch must match those given in the Screen1 constructor.
 */
public class Screen1Frame extends ModuleBody {
  /**
   * The form that instance selectors call. If it were unset, those calls would fail with a
   * NullPointerException.
   */
  Screen1 mainScreen;

  @Override
  public Object apply1(ModuleMethod methodA, Object paramA) throws Throwable {
    Object obj;
    switch (methodA.selector) {
    default:
      obj = super.apply1(methodA, paramA);
      break;
    case 1:
      mainScreen.androidLogForm(paramA);
      obj = Values.empty;
      break;
    case 3:
    {
      Symbol symbol;
      try {
        // A failed cast becomes a WrongType error that names the procedure and argument position
        // 1, instead of a bare ClassCastException.
        symbol = (Symbol) paramA;
      } catch (ClassCastException classcastexception) {
        throw new WrongType(classcastexception, "lookup-in-form-environment", 1, paramA);
      }
      // The one-argument lookup returns Boolean.FALSE for an unbound name.
      obj = mainScreen.lookupInFormEnvironment(symbol);
    }
      break;
    case 5:
    {
      Symbol symbol;
      try {
        symbol = (Symbol) paramA;
      } catch (ClassCastException classcastexception) {
        throw new WrongType(classcastexception, "is-bound-in-form-environment", 1, paramA);
      }
      // The Java boolean is mapped to the Boolean constants that Scheme code compares against.
      obj = mainScreen.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
      break;
    case 10:
      mainScreen.addToFormDoAfterCreation(paramA);
      obj = Values.empty;
      break;
    case 11:
      mainScreen.sendError(paramA);
      obj = Values.empty;
      break;
    case 12:
      mainScreen.processException(paramA);
      obj = Values.empty;
      break;
    }
    return obj;
  }

  @Override
  public int match1(ModuleMethod methodA, Object paramA, CallContext cxt) {
    int checkMatch;
    switch (methodA.selector) {
    default:
      checkMatch = super.match1(methodA, paramA, cxt);
      break;
    case 1:
      // Logging, deferred thunks, errors and exceptions accept any argument type.
      cxt.value1 = paramA;
      cxt.proc = methodA;
      cxt.pc = 1;
      checkMatch = 0;
      break;
    case 3:
      if (!(paramA instanceof Symbol)) {
        checkMatch = -786431;
      } else {
        cxt.value1 = paramA;
        cxt.proc = methodA;
        cxt.pc = 1;
        checkMatch = 0;
      }
      break;
    case 5:
      if (!(paramA instanceof Symbol)) {
        checkMatch = -786431;
      } else {
        cxt.value1 = paramA;
        cxt.proc = methodA;
        cxt.pc = 1;
        checkMatch = 0;
      }
      break;
    case 10:
      cxt.value1 = paramA;
      cxt.proc = methodA;
      cxt.pc = 1;
      checkMatch = 0;
      break;
    case 11:
      cxt.value1 = paramA;
      cxt.proc = methodA;
      cxt.pc = 1;
      checkMatch = 0;
      break;
    case 12:
      cxt.value1 = paramA;
      cxt.proc = methodA;
      cxt.pc = 1;
      checkMatch = 0;
      break;
    }
    return checkMatch;
  }

  @Override
  public Object apply2(ModuleMethod methodA, Object paramA, Object paramB) throws Throwable {
    Object obj;
    switch (methodA.selector) {
    default:
      obj = super.apply2(methodA, paramA, paramB);
      break;
    case 2:
    {
      Symbol symbol;
      try {
        symbol = (Symbol) paramA;
      } catch (ClassCastException classcastexception) {
        throw new WrongType(classcastexception, "add-to-form-environment", 1, paramA);
      }
      mainScreen.addToFormEnvironment(symbol, paramB);
      obj = Values.empty;
    }
      break;
    case 3:
    {
      Symbol symbol;
      try {
        symbol = (Symbol) paramA;
      } catch (ClassCastException classcastexception) {
        throw new WrongType(classcastexception, "lookup-in-form-environment", 1, paramA);
      }
      // The two-argument lookup returns paramB when the name is not bound.
      obj = mainScreen.lookupInFormEnvironment(symbol, paramB);
    }
      break;
    case 6:
    {
      Symbol symbol;
      try {
        symbol = (Symbol) paramA;
      } catch (ClassCastException classcastexception) {
        throw new WrongType(classcastexception, "add-to-global-var-environment", 1, paramA);
      }
      mainScreen.addToGlobalVarEnvironment(symbol, paramB);
      obj = Values.empty;
    }
      break;
    case 7:
      mainScreen.addToEvents(paramA, paramB);
      obj = Values.empty;
      break;
    case 9:
      mainScreen.addToGlobalVars(paramA, paramB);
      obj = Values.empty;
      break;
    case 14:
      // Returns the handler, or Boolean.FALSE when none is bound.
      obj = mainScreen.lookupHandler(paramA, paramB);
      break;
    }
    return obj;
  }

  @Override
  public int match2(ModuleMethod methodA, Object paramA, Object paramB, CallContext cxt) {
    int checkMatch;
    switch (methodA.selector) {
    default:
      checkMatch = super.match2(methodA, paramA, paramB, cxt);
      break;
    case 2:
      if (!(paramA instanceof Symbol)) {
        checkMatch = -786431;
      } else {
        cxt.value1 = paramA;
        cxt.value2 = paramB;
        cxt.proc = methodA;
        cxt.pc = 2;
        checkMatch = 0;
      }
      break;
    case 3:
      if (!(paramA instanceof Symbol)) {
        checkMatch = -786431;
      } else {
        cxt.value1 = paramA;
        cxt.value2 = paramB;
        cxt.proc = methodA;
        cxt.pc = 2;
        checkMatch = 0;
      }
      break;
    case 6:
      if (!(paramA instanceof Symbol)) {
        checkMatch = -786431;
      } else {
        cxt.value1 = paramA;
        cxt.value2 = paramB;
        cxt.proc = methodA;
        cxt.pc = 2;
        checkMatch = 0;
      }
      break;
    case 7:
      cxt.value1 = paramA;
      cxt.value2 = paramB;
      cxt.proc = methodA;
      cxt.pc = 2;
      checkMatch = 0;
      break;
    case 9:
      cxt.value1 = paramA;
      cxt.value2 = paramB;
      cxt.proc = methodA;
      cxt.pc = 2;
      checkMatch = 0;
      break;
    case 14:
      cxt.value1 = paramA;
      cxt.value2 = paramB;
      cxt.proc = methodA;
      cxt.pc = 2;
      checkMatch = 0;
      break;
    }
    return checkMatch;
  }

  @Override
  public Object apply4(ModuleMethod methodA, Object paramA, Object paramB, Object paramC, Object paramD) throws Throwable {
    Object obj;
    switch (methodA.selector) {
    default:
      obj = super.apply4(methodA, paramA, paramB, paramC, paramD);
      break;
    case 8:
      mainScreen.addToComponents(paramA, paramB, paramC, paramD);
      obj = Values.empty;
      break;
    case 13:
    {
      Component component;
      try {
        component = (Component) paramA;
      } catch (ClassCastException classcastexception) {
        throw new WrongType(classcastexception, "dispatchEvent", 1, paramA);
      }
      String componentName;
      try {
        componentName = (String) paramB;
      } catch (ClassCastException classcastexception) {
        throw new WrongType(classcastexception, "dispatchEvent", 2, paramB);
      }
      String eventName;
      try {
        eventName = (String) paramC;
      } catch (ClassCastException classcastexception) {
        throw new WrongType(classcastexception, "dispatchEvent", 3, paramC);
      }
      Object[] objs;
      try {
        objs = (Object[]) paramD;
      } catch (ClassCastException classcastexception) {
        throw new WrongType(classcastexception, "dispatchEvent", 4, paramD);
      }
      // Boxes dispatchEvent's boolean result for the Scheme caller.
      obj = mainScreen.dispatchEvent(component, componentName, eventName, objs) ? Boolean.TRUE : Boolean.FALSE;
    }
      break;
    }
    return obj;
  }

  @Override
  public int match4(ModuleMethod methodA, Object paramA, Object paramB, Object paramC, Object paramD, CallContext cxt) {
    int checkMatch;
    switch (methodA.selector) {
    default:
      checkMatch = super.match4(methodA, paramA, paramB, paramC, paramD, cxt);
      break;
    case 8:
      cxt.value1 = paramA;
      cxt.value2 = paramB;
      cxt.value3 = paramC;
      cxt.value4 = paramD;
      cxt.proc = methodA;
      cxt.pc = 4;
      checkMatch = 0;
      break;
    case 13:
      if (!(paramA instanceof Component)) {
        checkMatch = -786431;
      } else {
        cxt.value1 = paramA;
        if (!(paramB instanceof String)) {
          checkMatch = -786430;
        } else {
          cxt.value2 = paramB;
          if (!(paramC instanceof String)) {
            checkMatch = -786429;
          } else {
            cxt.value3 = paramC;
            if (!(paramD instanceof Object[])) {
              checkMatch = -786428;
            } else {
              cxt.value4 = paramD;
              cxt.proc = methodA;
              cxt.pc = 4;
              checkMatch = 0;
            }
          }
        }
      }
      break;
    }
    return checkMatch;
  }

  @Override
  public Object apply0(ModuleMethod methodA) throws Throwable {
    Object obj;
    switch (methodA.selector) {
    default:
      obj = super.apply0(methodA);
      break;
    case 15:
      // Gives the value stored for *the-null-value*.
      obj = Screen1.nullValue();
      break;
    case 16:
      mainScreen.$define();
      obj = Values.empty;
      break;
    case 17:
      obj = Screen1.initScreen();
      break;
    case 18:
      obj = Screen1.initRedButtonRepl();
      break;
    case 19:
      obj = Screen1.initRedButton();
      break;
    case 20:
      obj = mainScreen.RED$Click();
      break;
    case 21:
      obj = Screen1.initBlackButtonRepl();
      break;
    case 22:
      obj = Screen1.initBlackButton();
      break;
    case 23:
      obj = mainScreen.BLACK$Click();
      break;
    case 24:
      obj = Screen1.initBlueButtonRepl();
      break;
    case 25:
      obj = Screen1.initBlueButton();
      break;
    case 26:
      obj = mainScreen.BLUE$Click();
      break;
    case 27:
      obj = Screen1.initYellowButtonRepl();
      break;
    case 28:
      obj = Screen1.initYellowButton();
      break;
    case 29:
      obj = mainScreen.YELLOW$Click();
      break;
    case 30:
      obj = Screen1.initGreenButtonRepl();
      break;
    case 31:
      obj = Screen1.initGreenButton();
      break;
    case 32:
      obj = mainScreen.GREEN$Click();
      break;
    case 33:
      obj = Screen1.initCanvasRepl();
      break;
    case 34:
      obj = Screen1.initCanvas();
      break;
    case 37:
      obj = mainScreen.Accelerometer1$Shaking();
      break;
    }
    return obj;
  }

  @Override
  public int match0(ModuleMethod methodA, CallContext cxt) {
    int checkMatch;
    switch (methodA.selector) {
    default:
      checkMatch = super.match0(methodA, cxt);
      break;
    case 15:
      cxt.proc = methodA;
      cxt.pc = 0;
      checkMatch = 0;
      break;
    case 16:
      cxt.proc = methodA;
      cxt.pc = 0;
      checkMatch = 0;
      break;
    case 17:
      cxt.proc = methodA;
      cxt.pc = 0;
      checkMatch = 0;
      break;
    case 18:
      cxt.proc = methodA;
      cxt.pc = 0;
      checkMatch = 0;
      break;
    case 19:
      cxt.proc = methodA;
      cxt.pc = 0;
      checkMatch = 0;
      break;
    case 20:
      cxt.proc = methodA;
      cxt.pc = 0;
      checkMatch = 0;
      break;
    case 21:
      cxt.proc = methodA;
      cxt.pc = 0;
      checkMatch = 0;
      break;
    case 22:
      cxt.proc = methodA;
      cxt.pc = 0;
      checkMatch = 0;
      break;
    case 23:
      cxt.proc = methodA;
      cxt.pc = 0;
      checkMatch = 0;
      break;
    case 24:
      cxt.proc = methodA;
      cxt.pc = 0;
      checkMatch = 0;
      break;
    case 25:
      cxt.proc = methodA;
      cxt.pc = 0;
      checkMatch = 0;
      break;
    case 26:
      cxt.proc = methodA;
      cxt.pc = 0;
      checkMatch = 0;
      break;
    case 27:
      cxt.proc = methodA;
      cxt.pc = 0;
      checkMatch = 0;
      break;
    case 28:
      cxt.proc = methodA;
      cxt.pc = 0;
      checkMatch = 0;
      break;
    case 29:
      cxt.proc = methodA;
      cxt.pc = 0;
      checkMatch = 0;
      break;
    case 30:
      cxt.proc = methodA;
      cxt.pc = 0;
      checkMatch = 0;
      break;
    case 31:
      cxt.proc = methodA;
      cxt.pc = 0;
      checkMatch = 0;
      break;
    case 32:
      cxt.proc = methodA;
      cxt.pc = 0;
      checkMatch = 0;
      break;
    case 33:
      cxt.proc = methodA;
      cxt.pc = 0;
      checkMatch = 0;
      break;
    case 34:
      cxt.proc = methodA;
      cxt.pc = 0;
      checkMatch = 0;
      break;
    case 37:
      cxt.proc = methodA;
      cxt.pc = 0;
      checkMatch = 0;
      break;
    }
    return checkMatch;
  }

  @Override
  public Object apply3(ModuleMethod methodA, Object paramA, Object paramB, Object paramC) throws Throwable {
    Object obj;
    switch (methodA.selector) {
    default:
      obj = super.apply3(methodA, paramA, paramB, paramC);
      break;
    case 36:
      obj = mainScreen.Canvas1$Touched(paramA, paramB, paramC);
      break;
    }

    return obj;
  }

  @Override
  public int match3(ModuleMethod methodA, Object paramA, Object paramB, Object paramC, CallContext cxt) {
    int checkMatch;
    switch (methodA.selector) {
    default:
      checkMatch = super.match3(methodA, paramA, paramB, paramC, cxt);
      break;
    case 36:
      cxt.value1 = paramA;
      cxt.value2 = paramB;
      cxt.value3 = paramC;
      cxt.proc = methodA;
      cxt.pc = 3;
      checkMatch = 0;
      break;
    }

    return checkMatch;
  }

  @Override
  public Object applyN(ModuleMethod methodA, Object[] argsArray) throws Throwable {
    Object obj;
    switch (methodA.selector) {
    default:
      obj = super.applyN(methodA, argsArray);
      break;
    case 35:
      obj = mainScreen.Canvas1$Dragged(argsArray[0], argsArray[1], argsArray[2], argsArray[3], argsArray[4], argsArray[5], argsArray[6]);
      break;
    }

    return obj;
  }

  @Override
  public int matchN(ModuleMethod methodA, Object[] argsArray, CallContext cxt) {
    int checkMatch;
    switch (methodA.selector) {
    default:
      checkMatch = super.matchN(methodA, argsArray, cxt);
      break;
    case 35:
      cxt.values = argsArray;
      cxt.proc = methodA;
      cxt.pc = 5;
      checkMatch = 0;
      break;
    }

    return checkMatch;
  }
}
