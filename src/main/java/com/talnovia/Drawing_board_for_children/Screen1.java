/*
 * Builds a children's drawing screen and runs it. The screen has a row of five colour buttons, a
 * canvas and an accelerometer: a button click sets the canvas paint colour, a drag draws a line
 * segment, a touch draws a dot, and a shake clears the canvas. run(CallContext) is the form body.
 * When the REPL flag is set it creates components and binds handlers through the runtime at once;
 * otherwise it records them in pending lists that $define replays in a fixed order. Incoming
 * events reach dispatchEvent, which finds the handler bound under the "Component$Event" symbol in
 * the form environment and applies it. Scheme-side calls reach these methods through ModuleMethod
 * objects that Screen1Frame maps back by selector number.
 */
package com.talnovia.Drawing_board_for_children;

import android.util.Log;

import com.google.appinventor.components.runtime.AccelerometerSensor;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * <p>Main screen of the drawing board {@link Canvas} with all associated buttons.
 */
public class Screen1 extends Form
    implements Runnable
{
  /**
   * Registers the module and builds one ModuleMethod per callable. Each is bound to a single
   * shared Screen1Frame, and its selector number is the key that the frame's switch statements use
   * to call the matching method here. The frame's mainScreen is set before any handle exists,
   * because instance selectors call through it. The static thunk fields are reassigned every time
   * a Screen1 is constructed, so they refer to the frame of the newest instance.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1Frame frame = new Screen1Frame();
    frame.mainScreen = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR, 4097);
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);
    // The null-named thunks are anonymous procedures. Only the null-value thunk is tagged with a
    // source-location property.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime964628528046747758.scm:552");
    $define = new ModuleMethod(frame, 16, "$define", 0);
    initScreenThunk = new ModuleMethod(frame, 17, null, 0);
    initRedButtonReplThunk = new ModuleMethod(frame, 18, null, 0);
    initRedButtonThunk = new ModuleMethod(frame, 19, null, 0);
    RED$Click = new ModuleMethod(frame, 20, RED_CLICK, 0);
    initBlackButtonReplThunk = new ModuleMethod(frame, 21, null, 0);
    initBlackButtonThunk = new ModuleMethod(frame, 22, null, 0);
    BLACK$Click = new ModuleMethod(frame, 23, BLACK_CLICK, 0);
    initBlueButtonReplThunk = new ModuleMethod(frame, 24, null, 0);
    initBlueButtonThunk = new ModuleMethod(frame, 25, null, 0);
    BLUE$Click = new ModuleMethod(frame, 26, BLUE_CLICK, 0);
    initYellowButtonReplThunk = new ModuleMethod(frame, 27, null, 0);
    initYellowButtonThunk = new ModuleMethod(frame, 28, null, 0);
    YELLOW$Click = new ModuleMethod(frame, 29, YELLOW_CLICK, 0);
    initGreenButtonReplThunk = new ModuleMethod(frame, 30, null, 0);
    initGreenButtonThunk = new ModuleMethod(frame, 31, null, 0);
    GREEN$Click = new ModuleMethod(frame, 32, GREEN_CLICK, 0);
    initCanvasReplThunk = new ModuleMethod(frame, 33, null, 0);
    initCanvasThunk = new ModuleMethod(frame, 34, null, 0);
    Canvas1$Dragged = new ModuleMethod(frame, 35, CANVAS1_DRAGGED, 28679);
    Canvas1$Touched = new ModuleMethod(frame, 36, CANVAS1_TOUCHED, 12291);
    Accelerometer1$Shaking = new ModuleMethod(frame, 37, ACCELEROMETER1_SHAKING, 0);
  }

  /**
   * Runs the form body. It resets all per-form state, then handles each component in the same
   * three steps: create or record the component, bind its handler, and register its event. The
   * Values.writeValues calls send results to the context consumer; run() swaps that consumer for
   * VoidConsumer, so those results are discarded when the body is reached through $define.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    ((Runnable)require.find("com.google.youngandroid.runtime")).run();
    // The debug flag is set to FALSE here, and nothing in this class reads it.
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the screen symbol. It holds components, handlers and the
    // form itself, all looked up by symbol.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1));
    // Builds the name "Screen1-global-vars" for a second environment, kept apart from the form
    // environment, that holds global variable values.
    FString globalVarsName = strings.stringAppend((new Object[] {
        misc.symbol$To$String(SCREEN1), "-global-vars"
    }));
    // Environment.make receives a Java String. The null check only guards the conversion from
    // FString.
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // The static instance pointer is cleared here and set again by $define once the body has run.
    Screen1 = null;
    form$Mnname$Mnsymbol = SCREEN1;
    // The four pending lists start empty. Each addTo* method conses onto the front, so $define
    // reverses them before use to get back the recording order.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable)require.find("com.google.youngandroid.runtime")).run();
    // Any value other than Boolean.FALSE counts as REPL mode. In REPL mode the screen properties
    // are set right away. Otherwise initScreen is wrapped in a Promise and runs only when $define
    // forces it, after the components exist.
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "Drawing_board_for_children", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, BACKGROUND_IMAGE, "hhh.jpg", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "hhh.jpg", TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Drawing board for children", TEXT), $result);
    } else {
      addToFormDoAfterCreation((new Promise(initScreenThunk)));
    }
    // Every component field is nulled first. The real object is stored later, by reflection on the
    // field whose name matches the component symbol.
    Horizontal_Arrangement1 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL_ARRANGEMENT_REPL_TYPE, HORIZONTAL_ARRANGEMENT1, Boolean.FALSE), $result);
    } else {
      // Boolean.FALSE in the init-thunk slot means there are no properties to set; $define's
      // second pass skips such entries.
      addToComponents(SCREEN1, HORIZONTAL_ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT1, Boolean.FALSE);
    }
    RED = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The buttons are recorded with Horizontal_Arrangement1 as their container, so the
      // arrangement must be recorded before them. $define creates components in recording order
      // and looks each container up by name.
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, RED_REPL_TYPE, RED_NAME, initRedButtonReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, RED_TYPE, RED_NAME, initRedButtonThunk);
    }
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler is bound under the RED$Click symbol, which is the name lookupHandler rebuilds
      // from the component name "RED" and the event name "Click".
      runtime.addToCurrentFormEnvironment(RED_CLICK, RED$Click);
    } else {
      addToFormEnvironment(RED_CLICK, RED$Click);
    }
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the event is registered with the dispatcher at once, under the current
      // runtime form.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "RED", "Click");
    } else {
      // Otherwise the (RED . Click) pair waits for $define to register it.
      addToEvents(RED_NAME, CLICK);
    }
    // BLACK follows the same create, bind and register steps as RED, with its own thunks and
    // handler.
    BLACK = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BLACK_REPL_TYPE, BLACK_NAME, initBlackButtonReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, BLACK_TYPE, BLACK_NAME, initBlackButtonThunk);
    }
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BLACK_CLICK, BLACK$Click);
    } else {
      addToFormEnvironment(BLACK_CLICK, BLACK$Click);
    }
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BLACK", "Click");
    } else {
      addToEvents(BLACK_NAME, CLICK);
    }
    // BLUE repeats the button pattern inside the same arrangement.
    BLUE = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BLUE_REPL_TYPE, BLUE_NAME, initBlueButtonReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, BLUE_TYPE, BLUE_NAME, initBlueButtonThunk);
    }
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BLUE_CLICK, BLUE$Click);
    } else {
      addToFormEnvironment(BLUE_CLICK, BLUE$Click);
    }
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BLUE", "Click");
    } else {
      addToEvents(BLUE_NAME, CLICK);
    }
    // YELLOW repeats the button pattern.
    YELLOW = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, YELLOW_REPL_TYPE, YELLOW_NAME, initYellowButtonReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, YELLOW_TYPE, YELLOW_NAME, initYellowButtonThunk);
    }
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(YELLOW_CLICK, YELLOW$Click);
    } else {
      addToFormEnvironment(YELLOW_CLICK, YELLOW$Click);
    }
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "YELLOW", "Click");
    } else {
      addToEvents(YELLOW_NAME, CLICK);
    }
    // GREEN is the last button recorded; recording order sets creation order within the
    // arrangement.
    GREEN = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, GREEN_REPL_TYPE, GREEN_NAME, initGreenButtonReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, GREEN_TYPE, GREEN_NAME, initGreenButtonThunk);
    }
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(GREEN_CLICK, GREEN$Click);
    } else {
      addToFormEnvironment(GREEN_CLICK, GREEN$Click);
    }
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "GREEN", "Click");
    } else {
      addToEvents(GREEN_NAME, CLICK);
    }
    // Canvas1 is placed directly in the screen, not inside the arrangement. Every click handler
    // changes its PaintColor, and the drag and touch handlers draw on it.
    Canvas1 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, CANVAS_REPL_TYPE, CANVAS1, initCanvasReplThunk), $result);
    } else {
      addToComponents(SCREEN1, CANVAS_TYPE, CANVAS1, initCanvasThunk);
    }
    // Canvas1 gets two handlers, Dragged and Touched, each bound under its own "Canvas1$Event"
    // symbol.
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CANVAS1_DRAGGED, Canvas1$Dragged);
    } else {
      addToFormEnvironment(CANVAS1_DRAGGED, Canvas1$Dragged);
    }
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Canvas1", "Dragged");
    } else {
      addToEvents(CANVAS1, DRAGGED);
    }
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CANVAS1_TOUCHED, Canvas1$Touched);
    } else {
      addToFormEnvironment(CANVAS1_TOUCHED, Canvas1$Touched);
    }
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Canvas1", "Touched");
    } else {
      addToEvents(CANVAS1, TOUCHED);
    }
    // The accelerometer has no property initializer, only a Shaking handler.
    Accelerometer1 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, ACCELEROMETER_REPL_TYPE, ACCELEROMETER1, Boolean.FALSE), $result);
    } else {
      addToComponents(SCREEN1, ACCELEROMETER_TYPE, ACCELEROMETER1, Boolean.FALSE);
    }
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ACCELEROMETER1_SHAKING, Accelerometer1$Shaking);
    } else {
      addToFormEnvironment(ACCELEROMETER1_SHAKING, Accelerometer1$Shaking);
    }
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Accelerometer1", "Shaking");
    } else {
      addToEvents(ACCELEROMETER1, SHAKING);
    }
    // The runtime is initialised after every component, handler and event has been recorded or
    // created.
    runtime.initRuntime();
  }

  /**
   * Sets the screen's app name, background image, icon and title, each coerced as text. In the
   * compiled path it runs when the Promise queued by run is forced. It returns the result of the
   * title setter.
   */
  static Object initScreen() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "Drawing_board_for_children", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, BACKGROUND_IMAGE, "hhh.jpg", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "hhh.jpg", TEXT);
    return runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Drawing board for children", TEXT);
  }

  /**
   * Gives the RED button its background colour, a height and width of BUTTON_SIZE (30) and the
   * SHAPE_VALUE shape, all coerced as numbers. The REPL and compiled variants do the same work;
   * run passes one or the other depending on the REPL flag.
   */
  static Object initRedButtonRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(RED_NAME, BACKGROUND_COLOR, RED_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(RED_NAME, HEIGHT, BUTTON_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(RED_NAME, WIDTH, BUTTON_SIZE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(RED_NAME, SHAPE, SHAPE_VALUE, NUMBER_TYPE);
  }

  /**
   * Compiled-path twin of initRedButtonRepl. $define calls it in its second pass, after every
   * component exists.
   */
  static Object initRedButton() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(RED_NAME, BACKGROUND_COLOR, RED_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(RED_NAME, HEIGHT, BUTTON_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(RED_NAME, WIDTH, BUTTON_SIZE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(RED_NAME, SHAPE, SHAPE_VALUE, NUMBER_TYPE);
  }

  /**
   * Makes this form current and sets Canvas1's PaintColor to the red paint value. The paint value
   * is separate from the button's background colour, and every later line and dot uses it until
   * another button is clicked.
   */
  public Object RED$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(CANVAS1, PAINT_COLOR, RED_PAINT_COLOR, NUMBER_TYPE);
  }

  /**
   * Sets the BLACK button's properties with the shared size and shape values and its own
   * background colour.
   */
  static Object initBlackButtonRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(BLACK_NAME, BACKGROUND_COLOR, BLACK_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BLACK_NAME, HEIGHT, BUTTON_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BLACK_NAME, WIDTH, BUTTON_SIZE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(BLACK_NAME, SHAPE, SHAPE_VALUE, NUMBER_TYPE);
  }

  static Object initBlackButton() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(BLACK_NAME, BACKGROUND_COLOR, BLACK_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BLACK_NAME, HEIGHT, BUTTON_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BLACK_NAME, WIDTH, BUTTON_SIZE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(BLACK_NAME, SHAPE, SHAPE_VALUE, NUMBER_TYPE);
  }

  /**
   * Switches the canvas paint to BLACK_PAINT_COLOR.
   */
  public Object BLACK$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(CANVAS1, PAINT_COLOR, BLACK_PAINT_COLOR, NUMBER_TYPE);
  }

  /**
   * Sets the BLUE button's background, size and shape.
   */
  static Object initBlueButtonRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(BLUE_NAME, BACKGROUND_COLOR, BLUE_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BLUE_NAME, HEIGHT, BUTTON_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BLUE_NAME, WIDTH, BUTTON_SIZE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(BLUE_NAME, SHAPE, SHAPE_VALUE, NUMBER_TYPE);
  }

  static Object initBlueButton() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(BLUE_NAME, BACKGROUND_COLOR, BLUE_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BLUE_NAME, HEIGHT, BUTTON_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BLUE_NAME, WIDTH, BUTTON_SIZE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(BLUE_NAME, SHAPE, SHAPE_VALUE, NUMBER_TYPE);
  }

  /**
   * Switches the canvas paint to BLUE_PAINT_COLOR.
   */
  public Object BLUE$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(CANVAS1, PAINT_COLOR, BLUE_PAINT_COLOR, NUMBER_TYPE);
  }

  /**
   * Sets the YELLOW button's background, size and shape.
   */
  static Object initYellowButtonRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(YELLOW_NAME, BACKGROUND_COLOR, YELLOW_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(YELLOW_NAME, HEIGHT, BUTTON_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(YELLOW_NAME, WIDTH, BUTTON_SIZE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(YELLOW_NAME, SHAPE, SHAPE_VALUE, NUMBER_TYPE);
  }

  static Object initYellowButton() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(YELLOW_NAME, BACKGROUND_COLOR, YELLOW_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(YELLOW_NAME, HEIGHT, BUTTON_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(YELLOW_NAME, WIDTH, BUTTON_SIZE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(YELLOW_NAME, SHAPE, SHAPE_VALUE, NUMBER_TYPE);
  }

  /**
   * Switches the canvas paint to YELLOW_PAINT_COLOR.
   */
  public Object YELLOW$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(CANVAS1, PAINT_COLOR, YELLOW_PAINT_COLOR, NUMBER_TYPE);
  }

  /**
   * Sets the GREEN button's background, size and shape.
   */
  static Object initGreenButtonRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(GREEN_NAME, BACKGROUND_COLOR, GREEN_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(GREEN_NAME, HEIGHT, BUTTON_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(GREEN_NAME, WIDTH, BUTTON_SIZE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(GREEN_NAME, SHAPE, SHAPE_VALUE, NUMBER_TYPE);
  }

  static Object initGreenButton() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(GREEN_NAME, BACKGROUND_COLOR, GREEN_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(GREEN_NAME, HEIGHT, BUTTON_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(GREEN_NAME, WIDTH, BUTTON_SIZE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(GREEN_NAME, SHAPE, SHAPE_VALUE, NUMBER_TYPE);
  }

  /**
   * Switches the canvas paint to GREEN_PAINT_COLOR.
   */
  public Object GREEN$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(CANVAS1, PAINT_COLOR, GREEN_PAINT_COLOR, NUMBER_TYPE);
  }

  /**
   * Gives Canvas1 its height and width (both CANVAS_SIZE), a LineWidth of 5 and its starting
   * PaintColor, which is the colour in use before any button is clicked.
   */
  static Object initCanvasRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(CANVAS1, HEIGHT, CANVAS_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(CANVAS1, WIDTH, CANVAS_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(CANVAS1, LINE_WIDTH, LINE_WIDTH_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(CANVAS1, PAINT_COLOR, CANVAS_PAINT_COLOR, NUMBER_TYPE);
  }

  static Object initCanvas() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(CANVAS1, HEIGHT, CANVAS_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(CANVAS1, WIDTH, CANVAS_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(CANVAS1, LINE_WIDTH, LINE_WIDTH_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(CANVAS1, PAINT_COLOR, CANVAS_PAINT_COLOR, NUMBER_TYPE);
  }

  /**
   * Takes the seven values of a Canvas drag event and draws a line from the previous touch point
   * to the current one. Consecutive drag events share endpoints, so they join into one continuous
   * stroke. For example, prev (10,20) and current (13,24) give DrawLine(10, 20, 13, 24), and the
   * next event then starts at (13,24).
   */
  public Object Canvas1$Dragged(Object startX, Object startY, Object prevX, Object prevY, Object currentX,
      Object currentY, Object draggedAnySprite) throws Throwable
  {
    // The start point and the sprite flag are sanitized but their results are dropped; only the
    // prev and current values feed DrawLine.
    runtime.sanitizeComponentData(startX);
    runtime.sanitizeComponentData(startY);
    Object prevXValue = runtime.sanitizeComponentData(prevX);
    Object prevYValue = runtime.sanitizeComponentData(prevY);
    Object currentXValue = runtime.sanitizeComponentData(currentX);
    Object currentYValue = runtime.sanitizeComponentData(currentY);
    runtime.sanitizeComponentData(draggedAnySprite);
    // Makes this form current before calling into the canvas.
    runtime.setThisForm();
    // A Package value marks a variable that is not bound
    if(prevXValue instanceof Package)
      prevXValue = runtime.signalRuntimeError(strings.stringAppend((new Object[] {
          "The variable ", runtime.getDisplayRepresentation(PREV_X_VAR), " is not bound in the current context"
      })), "Unbound Variable");
    if(prevYValue instanceof Package)
      prevYValue = runtime.signalRuntimeError(strings.stringAppend((new Object[] {
          "The variable ", runtime.getDisplayRepresentation(PREV_Y_VAR), " is not bound in the current context"
      })), "Unbound Variable");
    if(currentXValue instanceof Package)
      currentXValue = runtime.signalRuntimeError(strings.stringAppend((new Object[] {
          "The variable ", runtime.getDisplayRepresentation(CURRENT_X_VAR), " is not bound in the current context"
      })), "Unbound Variable");
    if(currentYValue instanceof Package)
      currentYValue = runtime.signalRuntimeError(strings.stringAppend((new Object[] {
          "The variable ", runtime.getDisplayRepresentation(CURRENT_Y_VAR), " is not bound in the current context"
      })), "Unbound Variable");
    // DRAGGED_ARG_TYPES lists four numbers, one for each DrawLine argument, in the same order as
    // the list4 values.
    return runtime.callComponentMethod(CANVAS1, DRAW_LINE, LList.list4(prevXValue, prevYValue, currentXValue, currentYValue), DRAGGED_ARG_TYPES);
  }

  /**
   * Draws a dot where the canvas is touched: DrawCircle at (x, y) with radius LINE_WIDTH_VALUE and
   * fill true. With the value 5, a touch at (40,60) calls DrawCircle(40, 60, 5, true), so a dot is
   * as wide as a dragged stroke.
   */
  public Object Canvas1$Touched(Object x, Object y, Object touchedAnySprite) throws Throwable
  {
    Object xValue = runtime.sanitizeComponentData(x);
    Object yValue = runtime.sanitizeComponentData(y);
    // The sprite flag is sanitized but not used.
    runtime.sanitizeComponentData(touchedAnySprite);
    runtime.setThisForm();
    if(xValue instanceof Package)
      xValue = runtime.signalRuntimeError(strings.stringAppend((new Object[] {
          "The variable ", runtime.getDisplayRepresentation(X_VAR), " is not bound in the current context"
      })), "Unbound Variable");
    if(yValue instanceof Package)
      yValue = runtime.signalRuntimeError(strings.stringAppend((new Object[] {
          "The variable ", runtime.getDisplayRepresentation(Y_VAR), " is not bound in the current context"
      })), "Unbound Variable");
    // TOUCHED_ARG_TYPES is number, number, number, boolean, matching the four values in the list.
    return runtime.callComponentMethod(CANVAS1, DRAW_CIRCLE, LList.list4(xValue, yValue, LINE_WIDTH_VALUE, Boolean.TRUE), TOUCHED_ARG_TYPES);
  }

  /**
   * Clears the whole canvas on a shake. Clear takes no arguments, so both the value list and the
   * type list are empty.
   */
  public Object Accelerometer1$Shaking() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(CANVAS1, CLEAR, LList.Empty, LList.Empty);
  }

  /**
   * Logs at info level, using the form name as the tag. String.valueOf turns a null message into
   * the text "null" rather than failing.
   */
  public void androidLogForm(Object message) {
    Log.i(String.valueOf(form$Mnname$Mnsymbol), String.valueOf(message));
  }

  /**
   * Logs each binding before storing it in the form environment. The form environment serves both
   * as the component registry and as the handler table that dispatchEvent searches.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A"
        , new Object[]{name, form$Mnenvironment, value}));
    form$Mnenvironment.put(name, value);
  }

  /**
   * The one-argument form uses Boolean.FALSE as the default, so a missing name and a name bound to
   * FALSE look the same to callers.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Returns the default while the environment is still null, before run has created it, instead of
   * throwing.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default_value) {
    boolean hasEnvironment = form$Mnenvironment != null;
    return hasEnvironment && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : default_value;
  }

  /**
   * Reads the environment directly, so it must only be called after run has created it.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Stores a global variable's evaluated value, logging the binding first, as addToFormEnvironment
   * does.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A"
        , new Object[]{name, global$Mnvar$Mnenvironment, value}));
    global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Pushes a (component . event) pair onto the front of the list. $define walks this list without
   * reversing it, so events are registered in the reverse of the order they were recorded.
   */
  public void addToEvents(Object component, Object event) {
    events$Mnto$Mnregister = lists.cons(lists.cons(component, event), events$Mnto$Mnregister);
  }

  /**
   * Each entry is a four-element list (container, type, name, init thunk). $define reads these
   * with car, cadr, caddr and cadddr, so the field order here must not change.
   */
  public void addToComponents(Object container_name, Object component_type, Object component_name, Object init_thunk) {
    components$Mnto$Mncreate = (lists.cons(LList.list4(container_name, component_type, component_name,
        init_thunk), components$Mnto$Mncreate));
  }

  /**
   * Each entry is (name thunk). $define applies the thunk with no arguments and stores the result
   * under the name.
   */
  public void addToGlobalVars(Object name, Object thunk) {
    global$Mnvars$Mnto$Mncreate = (lists.cons(LList.list2(name, thunk), global$Mnvars$Mnto$Mncreate));
  }

  /**
   * Queues a thunk or Promise that $define forces after the global variables are set and before
   * components are created.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = (lists.cons(thunk, form$Mndo$Mnafter$Mncreation));
  }

  /**
   * Passes the error's text, or null, to the return-value manager.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the exception's message by calling its getMessage part through the Scheme apply
   * machinery, then shows an alert that ends the application. The title is the error type for a
   * YailRuntimeError and "Runtime Error" for anything else. Any throwable raised along the way is
   * rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof
          YailRuntimeError ? ((YailRuntimeError)ex).getErrorType()
          : "Runtime Error", "End Application");
    }
    catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Handles an event only if the component name is bound in the form environment to this exact
   * component object. An unbound name is unregistered, so the dispatcher stops sending its events
   * here. A name bound to a different object is ignored and returns false. A handler that throws
   * is logged and reported, and the method returns false.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean handled = false;
    // The component name is interned as a symbol, which is the key the component was stored under
    // in the form environment.
    Symbol symbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(symbol)) {
      // This is an identity check, not equals: the bound value must be the very component that
      // raised the event.
      if (lookupInFormEnvironment(symbol) == component) {
        // For "RED" and "Click" this finds the procedure bound under the RED$Click symbol in run.
        Object handler = lookupHandler(componentName, eventName);
        try {
          // The argument array becomes a list from index 0 and is spread into the handler, so
          // Dragged receives seven arguments and Touched three.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    }
    else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }

    return handled;
  }

  /**
   * Builds the full event name from the two strings and looks it up. An unbound name gives
   * Boolean.FALSE, and applying that in dispatchEvent throws, which is then caught and reported.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString()
        , eventName == null ? null : eventName.toString())));
  }

  /**
   * Brings the form up in a fixed order. It runs the body, binds this form, registers events,
   * evaluates global variables, forces the deferred thunks, then creates components, sets their
   * properties and initialises them. Components must exist before their init thunks run, because
   * the thunks set properties by component name.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());

      try {
        // An Exception from the body is logged and reported, and setup continues with whatever the
        // body recorded before it failed.
        run();
      }
      catch (Exception _ex) {
        androidLogForm(_ex.getMessage());
        processException(_ex);
      }

      // The form is bound under the Screen1 symbol before the creation loop. Components whose
      // container is SCREEN1 look it up by that name.
      Screen1 = this;
      addToFormEnvironment(SCREEN1, this);

      // register the events collected while the form body ran
      for (Object events = events$Mnto$Mnregister; events != LList.Empty; ) {
        // Each element is a (component . event) pair, so car gives the component name and cdr the
        // event name.
        Pair pair = (Pair)events;
        events = pair.getCdr();
        Object eventInfo = pair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String component = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, component, eventName == null ? null : eventName.toString());
      }

      try {
        // The null-value variable is consed last, so after the reverse below it is evaluated after
        // every other global.
        addToGlobalVars(NULL_VALUE_SYMBOL, nullValueThunk);

        // The list is reversed so globals are evaluated in recording order. Each thunk is called
        // with no arguments and its result is stored.
        for (Object varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate); varValPairs != LList.Empty; ) {
          Pair pair = (Pair)varValPairs;
          varValPairs = pair.getCdr();
          Object varVal = pair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
        }

        // Forcing runs each queued Promise once. In the compiled path this applies the screen's
        // properties through initScreen.
        for (Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; ) {
          Pair pair = (Pair)thunks;
          thunks = pair.getCdr();
          misc.force(pair.getCar());
        }

        // The list is reversed once and reused by all three passes, so each pass visits components
        // in recording order.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);

        // create every component inside its container
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; ) {
          Pair pair = (Pair)descriptors;
          descriptors = pair.getCdr();
          Object componentInfo = pair.getCar();
          Object component_name = lists.caddr.apply1(componentInfo);
          Object component_type = lists.cadr.apply1(componentInfo);
          Object container_name = lists.car.apply1(componentInfo);
          // The arrangement and the canvas resolve SCREEN1 to this form. Each button resolves
          // Horizontal_Arrangement1, which the same loop has already created and bound because it
          // was recorded first.
          Object container = lookupInFormEnvironment((Symbol)container_name);
          // Constructs the named component class, passing the container as the constructor
          // argument.
          Object componentObject = Invoke.make.apply2(component_type, container);
          // Stores the new object in the field whose name equals the component symbol, such as RED
          // into the RED field. A renamed field would break this.
          SlotSet.set$Mnfield$Ex.apply3(this, component_name, componentObject);
          // The binding lets later containers, and dispatchEvent's identity check, find this
          // object by name.
          addToFormEnvironment((Symbol)component_name, componentObject);
        }

        // run the property initializers
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; ) {
          Pair pair = (Pair)descriptors;
          descriptors = pair.getCdr();
          Object componentInfo = pair.getCar();
          Object init_thunk = lists.cadddr.apply1(componentInfo);
          // FALSE marks an entry with no initializer, such as the arrangement and the
          // accelerometer.
          if(init_thunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init_thunk);
          }
        }

        // Third pass: each component is initialised only after every component's properties have
        // been set.
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; ) {
          Pair pair = (Pair)descriptors;
          descriptors = pair.getCdr();
          Object componentInfo = pair.getCar();
          Object component_name = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, component_name));
        }
      }
      catch (YailRuntimeError _ex) {
        processException(_ex);
      }
    }
    catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Joins the names of the given symbols into one interned symbol. For example, RED and $Click
   * give RED$Click. Names are collected in reverse and then reversed in place, so argument order
   * is kept. Any argument that is not a Symbol raises a ClassCastException.
   */
  public static SimpleSymbol symbolAppend(Object args[]) throws Throwable {
    Object names = LList.Empty;

    for(Object rest = LList.makeList(args, 0); rest != LList.Empty;) {
      Pair pair = (Pair)rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
    }

    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence)joined);
  }

  @Override
  public void run() {
    CallContext callcontext = CallContext.getInstance();
    Consumer consumer = callcontext.consumer;
    callcontext.consumer = VoidConsumer.instance;
    Throwable throwable = null;

    try {
      run(callcontext);
    }
    catch (Throwable thrown) {
      throwable = thrown;
    }

    ModuleBody.runCleanup(callcontext, throwable, consumer);
  }

  /**
   * Source of the *the-null-value* global, which nullValueThunk evaluates to null.
   */
  static Object nullValue() {return null;}

  /**
   * The unchecked cast lets a checked Throwable escape without being declared. The
   * RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
   * branch end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Procedure handles for this instance, built in the constructor. Screen1Frame maps each one to a
   * method by its selector number.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod RED$Click;
  public final ModuleMethod BLACK$Click;
  public final ModuleMethod BLUE$Click;
  public final ModuleMethod YELLOW$Click;
  public final ModuleMethod GREEN$Click;
  public final ModuleMethod Canvas1$Dragged;
  public final ModuleMethod Canvas1$Touched;
  public final ModuleMethod Accelerometer1$Shaking;

  /**
   * Handles for the static property initializers and the null-value thunk. run passes them to
   * addToComponents or wraps them in a Promise.
   */
  static ModuleMethod nullValueThunk;
  static ModuleMethod initScreenThunk;
  static ModuleMethod initRedButtonReplThunk;
  static ModuleMethod initRedButtonThunk;
  static ModuleMethod initBlackButtonReplThunk;
  static ModuleMethod initBlackButtonThunk;
  static ModuleMethod initBlueButtonReplThunk;
  static ModuleMethod initBlueButtonThunk;
  static ModuleMethod initYellowButtonReplThunk;
  static ModuleMethod initYellowButtonThunk;
  static ModuleMethod initGreenButtonReplThunk;
  static ModuleMethod initGreenButtonThunk;
  static ModuleMethod initCanvasReplThunk;
  static ModuleMethod initCanvasThunk;

  /**
   * Each SimpleSymbol is passed through readResolve, which returns the shared interned symbol for
   * that name, so symbols with equal names are the same object when used as environment keys.
   */
  static final SimpleSymbol CLEAR;
  static final SimpleSymbol SHAKING;
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final SimpleSymbol ACCELEROMETER1_SHAKING;

  /**
   * The REPL and compiled type strings hold the same class name and are used on the two paths of
   * run.
   */
  static final FString ACCELEROMETER_REPL_TYPE;
  static final SimpleSymbol ACCELEROMETER1;
  static final FString ACCELEROMETER_TYPE;
  static final SimpleSymbol TOUCHED;  // Canvas1.Touched
  static final SimpleSymbol CANVAS1_TOUCHED;
  /**
   * "number" is the coercion tag for every numeric property set and for each slot in the
   * argument-type lists.
   */
  static final SimpleSymbol NUMBER_TYPE;
  /**
   * Coercion types for DrawCircle's four arguments, built by the nested PairWithPosition calls in
   * the static block.
   */
  static final PairWithPosition TOUCHED_ARG_TYPES;
  static final SimpleSymbol Y_VAR;
  static final SimpleSymbol X_VAR;
  static final SimpleSymbol DRAW_CIRCLE;
  static final SimpleSymbol DRAGGED; // Canvas1.Dragged
  static final SimpleSymbol CANVAS1_DRAGGED;
  /**
   * Coercion types for DrawLine's four coordinates.
   */
  static final PairWithPosition DRAGGED_ARG_TYPES;
  static final SimpleSymbol CURRENT_Y_VAR;
  static final SimpleSymbol CURRENT_X_VAR;
  static final SimpleSymbol PREV_Y_VAR;
  static final SimpleSymbol PREV_X_VAR;
  static final SimpleSymbol DRAW_LINE;
  static final FString CANVAS_TYPE;
  static final IntNum CANVAS_PAINT_COLOR;
  /**
   * LINE_WIDTH_VALUE is both the canvas LineWidth and the dot radius passed by Canvas1$Touched, so
   * changing it changes strokes and dots together.
   */
  static final IntNum LINE_WIDTH_VALUE;
  static final SimpleSymbol LINE_WIDTH;
  static final IntNum CANVAS_SIZE;
  // string names
  static final FString CANVAS_REPL_TYPE;

  // the GREEN button
  static final SimpleSymbol GREEN_CLICK;  // GREEN.Click
  /**
   * Each button has two colours: the paint colour set on the canvas when it is clicked, and the
   * background colour of its own face.
   */
  static final IntNum GREEN_PAINT_COLOR;
  static final FString GREEN_TYPE;
  static final IntNum GREEN_BACKGROUND_COLOR;
  static final SimpleSymbol GREEN_NAME;
  // string names
  static final FString GREEN_REPL_TYPE;

  // the YELLOW button
  static final SimpleSymbol YELLOW_CLICK;  // YELLOW.Click
  static final IntNum YELLOW_PAINT_COLOR;
  static final FString YELLOW_TYPE;
  static final IntNum YELLOW_BACKGROUND_COLOR;
  static final SimpleSymbol YELLOW_NAME;
  // string names
  static final FString YELLOW_REPL_TYPE;

  // the blue button
  static final SimpleSymbol BLUE_CLICK;  // BLUE.Click
  static final IntNum BLUE_PAINT_COLOR;
  static final FString BLUE_TYPE;
  static final IntNum BLUE_BACKGROUND_COLOR;
  static final SimpleSymbol BLUE_NAME;
  // string names
  static final FString BLUE_REPL_TYPE;

  // the BLACK button
  static final SimpleSymbol BLACK_CLICK;  // BLACK.Click
  static final IntNum BLACK_PAINT_COLOR;
  static final FString BLACK_TYPE;
  static final IntNum BLACK_BACKGROUND_COLOR;
  static final SimpleSymbol BLACK_NAME;
  // string names
  static final FString BLACK_REPL_TYPE;

  // the RED button
  static final SimpleSymbol CLICK;
  static final SimpleSymbol RED_CLICK;  // RED.Click
  static final IntNum RED_PAINT_COLOR;
  static final SimpleSymbol PAINT_COLOR;
  static final SimpleSymbol CANVAS1;
  static final FString RED_TYPE;
  /**
   * All five buttons share one shape value and one BUTTON_SIZE for both height and width.
   */
  static final IntNum SHAPE_VALUE;
  static final SimpleSymbol WIDTH;
  static final SimpleSymbol SHAPE;
  static final IntNum BUTTON_SIZE;
  static final SimpleSymbol HEIGHT;
  static final IntNum RED_BACKGROUND_COLOR;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final SimpleSymbol RED_NAME;
  // String Names
  static final FString RED_REPL_TYPE;

  // Horizontal Arrangement
  static final FString HORIZONTAL_ARRANGEMENT_TYPE;
  /**
   * The symbol under which run records the arrangement, and the container name of every button.
   */
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1; // Horizontal_Arrangement1
  static final FString HORIZONTAL_ARRANGEMENT_REPL_TYPE;

  // Strings for the Screen
  static final SimpleSymbol TITLE;
  static final SimpleSymbol ICON;
  static final SimpleSymbol BACKGROUND_IMAGE;
  /**
   * "text" is the coercion tag for the screen's four string properties.
   */
  static final SimpleSymbol TEXT;
  static final SimpleSymbol APP_NAME;

  /**
   * Names the global that $define adds last, with nullValueThunk as its initializer.
   */
  static final SimpleSymbol NULL_VALUE_SYMBOL;
  /**
   * getMessage is resolved as a named part of an exception in processException.
   */
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol SCREEN1;

  static {
    // Interns the three symbols that the form body and processException rely on. Any failure is
    // rethrown unchecked, since a static initializer cannot declare checked exceptions.
    try {
      NULL_VALUE_SYMBOL = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      SCREEN1 = (SimpleSymbol)(new SimpleSymbol("Screen1")).readResolve();
    }
    catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Define environments, lists and handles
  public Environment form$Mnenvironment;
  /**
   * Holds global variable values only; $define writes each global here after evaluating its thunk.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Set to the Screen1 symbol by run and used as the log tag.
   */
  public Symbol form$Mnname$Mnsymbol;
  /**
   * The pending lists are filled by run in compiled mode and consumed by $define.
   */
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;

  public Boolean $Stdebug$Mnform$St;

  // Components
  public AccelerometerSensor Accelerometer1;
  public Button BLACK;
  public Button BLUE;
  public Button RED;
  public Button YELLOW;
  public Button GREEN;
  public Canvas Canvas1;
  public HorizontalArrangement Horizontal_Arrangement1;
  /**
   * Points to the most recent instance once its $define has bound it.
   */
  public static Screen1 Screen1;

  static {
    try {
      // Interns the remaining symbols and builds the component type strings and numeric property
      // values used by run and the init methods.
      LOOKUP_HANDLER = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
      DISPATCH_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
      SEND_ERROR = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
      ADD_TO_EVENTS = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
      SHAKING = (SimpleSymbol)(new SimpleSymbol("Shaking")).readResolve();
      ACCELEROMETER1_SHAKING = (SimpleSymbol)(new SimpleSymbol("Accelerometer1$Shaking")).readResolve();
      CLEAR = (SimpleSymbol)(new SimpleSymbol("Clear")).readResolve();

      // the accelerometer
      ACCELEROMETER_TYPE = new FString("com.google.appinventor.components.runtime.AccelerometerSensor");
      ACCELEROMETER1 = (SimpleSymbol)(new SimpleSymbol("Accelerometer1")).readResolve();
      ACCELEROMETER_REPL_TYPE = new FString("com.google.appinventor.components.runtime.AccelerometerSensor");
      TOUCHED = (SimpleSymbol)(new SimpleSymbol("Touched")).readResolve();
      CANVAS1_TOUCHED = (SimpleSymbol)(new SimpleSymbol("Canvas1$Touched")).readResolve();
      NUMBER_TYPE = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();

      // Built from the inside out: the innermost pair holds boolean and the empty list, and each
      // outer pair adds another number in front, giving (number number number boolean).
      TOUCHED_ARG_TYPES = PairWithPosition.make(
          NUMBER_TYPE,
          PairWithPosition.make(
          NUMBER_TYPE,
          PairWithPosition.make(
          NUMBER_TYPE,
          PairWithPosition.make(
          (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve(),
          LList.Empty,
          "/tmp/1522849727671_0.7907344787435867-0/youngandroidproject/../src/com/talnovia/Drawing_board_for_children/Screen1.yail",
          458891),
          "/tmp/1522849727671_0.7907344787435867-0/youngandroidproject/../src/com/talnovia/Drawing_board_for_children/Screen1.yail",
          458884),
          "/tmp/1522849727671_0.7907344787435867-0/youngandroidproject/../src/com/talnovia/Drawing_board_for_children/Screen1.yail",
          458877),
          "/tmp/1522849727671_0.7907344787435867-0/youngandroidproject/../src/com/talnovia/Drawing_board_for_children/Screen1.yail",
              458869);

      Y_VAR = (SimpleSymbol)(new SimpleSymbol("$y")).readResolve();
      X_VAR = (SimpleSymbol)(new SimpleSymbol("$x")).readResolve();
      DRAW_CIRCLE = (SimpleSymbol)(new SimpleSymbol("DrawCircle")).readResolve();

      DRAGGED = (SimpleSymbol)(new SimpleSymbol("Dragged")).readResolve();
      CANVAS1_DRAGGED = (SimpleSymbol)(new SimpleSymbol("Canvas1$Dragged")).readResolve();

      // Four nested pairs give (number number number number) for DrawLine.
      DRAGGED_ARG_TYPES = PairWithPosition.make(
        NUMBER_TYPE,
        PairWithPosition.make(
        NUMBER_TYPE,
        PairWithPosition.make(
        NUMBER_TYPE,
        PairWithPosition.make(
        NUMBER_TYPE,
        LList.Empty,
        "/tmp/1522849727671_0.7907344787435867-0/youngandroidproject/../src/com/talnovia/Drawing_board_for_children/Screen1.yail",
        450752),
        "/tmp/1522849727671_0.7907344787435867-0/youngandroidproject/../src/com/talnovia/Drawing_board_for_children/Screen1.yail",
        450745),
        "/tmp/1522849727671_0.7907344787435867-0/youngandroidproject/../src/com/talnovia/Drawing_board_for_children/Screen1.yail",
            450738),
        "/tmp/1522849727671_0.7907344787435867-0/youngandroidproject/../src/com/talnovia/Drawing_board_for_children/Screen1.yail",
          450730);

      CURRENT_Y_VAR = (SimpleSymbol)(new SimpleSymbol("$currentY")).readResolve();
      CURRENT_X_VAR = (SimpleSymbol)(new SimpleSymbol("$currentX")).readResolve();
      PREV_Y_VAR = (SimpleSymbol)(new SimpleSymbol("$prevY")).readResolve();
      PREV_X_VAR = (SimpleSymbol)(new SimpleSymbol("$prevX")).readResolve();
      DRAW_LINE = (SimpleSymbol)(new SimpleSymbol("DrawLine")).readResolve();
      // Canvas stuff
      CANVAS_TYPE = new FString("com.google.appinventor.components.runtime.Canvas");
      // The canvas starts with the same colour value used for RED's background, not RED's paint
      // value.
      CANVAS_PAINT_COLOR = IntNum.make(new int[] {-769226, 0}); // red
      LINE_WIDTH_VALUE = IntNum.make(5);
      LINE_WIDTH = (SimpleSymbol)(new SimpleSymbol("LineWidth")).readResolve();
      // The same CANVAS_SIZE value is used for both the canvas height and width.
      CANVAS_SIZE = IntNum.make(-2);
      CANVAS_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Canvas");

      // GREEN BUTTON
      GREEN_CLICK = (SimpleSymbol)(new SimpleSymbol("GREEN$Click")).readResolve();
      GREEN_PAINT_COLOR = IntNum.make(-16711936);
      GREEN_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      GREEN_BACKGROUND_COLOR = IntNum.make(new int[] {-11751600, 0});
      GREEN_NAME = (SimpleSymbol)(new SimpleSymbol("GREEN")).readResolve();
      GREEN_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");

      // YELLOW BUTTON
      YELLOW_CLICK = (SimpleSymbol)(new SimpleSymbol("YELLOW$Click")).readResolve();
      YELLOW_PAINT_COLOR = IntNum.make(-256);
      YELLOW_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      YELLOW_BACKGROUND_COLOR = IntNum.make(new int[] {-5317, 0});
      YELLOW_NAME = (SimpleSymbol)(new SimpleSymbol("YELLOW")).readResolve();
      YELLOW_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");

      // BLUE BUTTON
      BLUE_CLICK = (SimpleSymbol)(new SimpleSymbol("BLUE$Click")).readResolve();
      BLUE_PAINT_COLOR = IntNum.make(-16776961);
      BLUE_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      BLUE_BACKGROUND_COLOR = IntNum.make(new int[] {-14575885, 0});
      BLUE_NAME = (SimpleSymbol)(new SimpleSymbol("BLUE")).readResolve();
      BLUE_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");

      // BLACK BUTTON
      BLACK_CLICK = (SimpleSymbol) new SimpleSymbol("BLACK$Click").readResolve();
      BLACK_PAINT_COLOR = IntNum.make(-16777216);
      BLACK_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      BLACK_BACKGROUND_COLOR = IntNum.make(new int[] {-16777216, 0});
      BLACK_NAME = (SimpleSymbol) new SimpleSymbol("BLACK").readResolve();
      BLACK_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");


      // RED BUTTON
      CLICK = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
      // The RED block also defines the property symbols the other button blocks use: PaintColor,
      // Canvas1, Shape, Width, Height and BackgroundColor.
      RED_CLICK = (SimpleSymbol)(new SimpleSymbol("RED$Click")).readResolve();
      RED_PAINT_COLOR = IntNum.make(-65536); // red
      PAINT_COLOR = (SimpleSymbol)(new SimpleSymbol("PaintColor")).readResolve();
      CANVAS1 = (SimpleSymbol)(new SimpleSymbol("Canvas1")).readResolve();
      RED_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      SHAPE_VALUE = IntNum.make(3);
      SHAPE = (SimpleSymbol)(new SimpleSymbol("Shape")).readResolve();
      WIDTH = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
      BUTTON_SIZE = IntNum.make(30);
      HEIGHT = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
      RED_BACKGROUND_COLOR = IntNum.make(new int[] {-769226, 0});
      BACKGROUND_COLOR = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
      RED_NAME = (SimpleSymbol)(new SimpleSymbol("RED")).readResolve();
      RED_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");

      // Horizontal Arrangement
      HORIZONTAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol)(new SimpleSymbol("Horizontal_Arrangement1")).readResolve();
      HORIZONTAL_ARRANGEMENT_REPL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");

      // the string names
      TITLE = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      ICON = (SimpleSymbol)(new SimpleSymbol("Icon")).readResolve();
      BACKGROUND_IMAGE = (SimpleSymbol)(new SimpleSymbol("BackgroundImage")).readResolve();
      TEXT = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
    }
    catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
}
