/*
 * Checks Screen1 end to end under Robolectric: each test starts the screen with Screen1Launcher's
 * start and acts through its click, drag, tap and shake helpers or through the screen's Scheme
 * procedures, then reads results back with pixel, PaintColor or the shown alert. Covered are
 * layout, colour choice, drawing, clearing, error alerts, live mode, and the environment, event
 * and lookup procedures. runtime's live-mode flag is static, so the test that sets it restores it
 * in finally.
 */
package com.talnovia.Drawing_board_for_children;

import static com.talnovia.Drawing_board_for_children.Screen1Launcher.drag;
import static com.talnovia.Drawing_board_for_children.Screen1Launcher.pixel;
import static com.talnovia.Drawing_board_for_children.Screen1Launcher.shake;
import static com.talnovia.Drawing_board_for_children.Screen1Launcher.start;
import static com.talnovia.Drawing_board_for_children.Screen1Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import java.util.List;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import kawa.lib.lists;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screen1Test {
  /**
   * The three arrays line up by index: the button field in its order within
   * Horizontal_Arrangement1, its oval's colour, and the paint colour its click sets; RED's button
   * colour differs from its paint colour.
   */
  private static final String[] BUTTONS = {"RED", "BLACK", "BLUE", "YELLOW", "GREEN"};
  private static final int[] BUTTON_COLORS = {0xFFF44336, 0xFF000000, 0xFF2196F3, 0xFFFFEB3B, 0xFF4CAF50};
  private static final int[] PAINT_COLORS = {0xFFFF0000, 0xFF000000, 0xFF0000FF, 0xFFFFFF00, 0xFF00FF00};

  @Test
  public void opensTheBoard() throws Exception {
    Screen1 screen = start();
    assertSame(screen, Screen1.Screen1);
    assertEquals("Drawing board for children", screen.getTitle().toString());
    // The canvas's parent is the form's vertical layout, which carries the background image.
    LinearLayout content = (LinearLayout) screen.Canvas1.getParent();
    Bitmap background = ((BitmapDrawable) content.getBackground()).getBitmap();
    assertTrue(background.sameAs(BitmapFactory.decodeStream(screen.getAssets().open("hhh.jpg"))));
    assertButtons(screen);
    assertSame(screen.Horizontal_Arrangement1, content.getChildAt(0));
    // The canvas starts where the button row ends and reaches the layout's bottom, so it fills the
    // remaining height.
    assertEquals(screen.Horizontal_Arrangement1.getBottom(), screen.Canvas1.getTop());
    assertEquals(content.getHeight(), screen.Canvas1.getBottom());
    assertEquals(content.getWidth(), screen.Canvas1.getWidth());
    assertEquals(5, screen.Canvas1.LineWidth(), 0);
    // The starting paint colour is the RED button's own colour, not the 0xFFFF0000 that a RED
    // click sets.
    assertEquals(0xFFF44336, screen.Canvas1.PaintColor());
    SensorManager sensors = (SensorManager) screen.getSystemService(Context.SENSOR_SERVICE);
    // shake relies on Accelerometer1 being registered here.
    assertTrue(shadowOf(sensors).hasListener(screen.Accelerometer1));
  }

  private static void assertButtons(Screen1 screen) throws Exception {
    assertEquals(BUTTONS.length, screen.Horizontal_Arrangement1.getChildCount());
    for (int i = 0; i < BUTTONS.length; i++) {
      View button = (View) Screen1.class.getField(BUTTONS[i]).get(screen);
      assertSame(button, screen.Horizontal_Arrangement1.getChildAt(i));
      // Each button is 30 by 30 pixels after layout.
      assertEquals(30, button.getWidth());
      assertEquals(30, button.getHeight());
      GradientDrawable shape = (GradientDrawable) button.getBackground();
      assertEquals(GradientDrawable.OVAL, shape.getShape());
      assertEquals(BUTTON_COLORS[i], shape.getColor().getDefaultColor());
    }
  }

  @Test
  public void aClickPicksTheButtonsColour() throws Exception {
    Screen1 screen = start();
    for (int i = 0; i < BUTTONS.length; i++) {
      ((View) Screen1.class.getField(BUTTONS[i]).get(screen)).performClick();
      // The button name is the failure message, so a mismatch says which button.
      assertEquals(BUTTONS[i], PAINT_COLORS[i], screen.Canvas1.PaintColor());
    }
  }

  /** From 40,200 to 200,320 the line runs along (0.8, 0.6); (-0.6, 0.8) is across it. */
  @Test
  public void draggingDrawsALineFiveWide() {
    Screen1 screen = start();
    screen.BLUE.performClick();
    drag(screen, 40, 200, 200, 320);
    // The line's round cap also covers its start point.
    assertEquals(0xFF0000FF, pixel(screen, 40, 200));
    assertEquals(0xFF0000FF, pixel(screen, 120, 260));
    // At the midpoint 120,260, a point 1.5 across the line is within the half width of 2.5 and
    // reads blue; 4 across is outside and reads 0.
    assertEquals(0xFF0000FF, pixel(screen, 120 - 0.6f * 1.5f, 260 + 0.8f * 1.5f));
    assertEquals(0, pixel(screen, 120 - 0.6f * 4, 260 + 0.8f * 4));
    assertEquals(0, pixel(screen, 40, 320));
  }

  @Test
  public void aTapDrawsAFilledDotOfRadiusFive() {
    Screen1 screen = start();
    tap(screen, 120, 260);
    assertEquals(0xFFF44336, pixel(screen, 120, 260));
    // The dot takes the starting colour; 3 pixels from the centre is inside radius 5, and 7 pixels
    // is outside.
    assertEquals(0xFFF44336, pixel(screen, 123, 260));
    assertEquals(0, pixel(screen, 127, 260));
  }

  @Test
  public void shakingClearsTheBoard() {
    Screen1 screen = start();
    tap(screen, 120, 260);
    // Shaking clears Canvas1, so the tapped dot becomes transparent.
    shake();
    assertEquals(0, pixel(screen, 120, 260));
  }

  @Test
  public void aFailingHandlerDrawsNothingAndShowsAnAlert() {
    Screen1 screen = start();
    Bitmap before = Screen1Launcher.draw(screen.Canvas1);
    // "abc" as the x coordinate can't be coerced to a number, so DrawCircle is not called and the
    // dispatch returns false.
    assertFalse(EventDispatcher.dispatchEvent(screen.Canvas1, "Touched", "abc", 260f, false));
    assertTrue(before.sameAs(Screen1Launcher.draw(screen.Canvas1)));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad arguments to DrawCircle", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("abc"));
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    // The alert's one button finishes the activity; idling the looper runs the click's posted work
    // before isFinishing is checked.
    alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void liveModeBuildsTheSameBoard() throws Exception {
    // Must be set before start so that $define creates the components at once, which leaves
    // components-to-create empty.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      Screen1 screen = start();
      assertEquals("Drawing board for children", screen.getTitle().toString());
      assertButtons(screen);
      assertEquals(LList.Empty, screen.components$Mnto$Mncreate);
      screen.BLUE.performClick();
      assertEquals(0xFF0000FF, screen.Canvas1.PaintColor());
    } finally {
      // The flag is static, so leaving it on would put later tests in this JVM in live mode.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  @Test
  public void theEnvironmentProceduresReachTheScreen() throws Throwable {
    Screen1 screen = start();
    SimpleSymbol name = misc.string$To$Symbol("brush");
    screen.android$Mnlog$Mnform.apply1("hello");
    List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("Screen1");
    // Takes the last entry for the Screen1 tag, as earlier entries may come from setup.
    assertEquals("hello", log.get(log.size() - 1).msg);
    assertSame(Values.empty, screen.add$Mnto$Mnform$Mnenvironment.apply2(name, "round"));
    assertEquals("round", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(name));
    assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(name));
    screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(name, "square");
    assertEquals("square", screen.global$Mnvar$Mnenvironment.get(name));
    screen.add$Mnto$Mnevents.apply2("Canvas1", "Touched");
    assertEquals("Canvas1", lists.car.apply1(lists.car.apply1(screen.events$Mnto$Mnregister)));
    screen.add$Mnto$Mncomponents.apply4("Screen1", "type", name, Boolean.FALSE);
    // An entry keeps add-to-components's argument order (container, type, name, thunk), so caddr
    // is the name.
    assertEquals(name, lists.caddr.apply1(lists.car.apply1(screen.components$Mnto$Mncreate)));
    screen.add$Mnto$Mnglobal$Mnvars.apply2(name, "thunk");
    // A global-vars entry is name then thunk, so cadr is the thunk.
    assertEquals("thunk", lists.cadr.apply1(lists.car.apply1(screen.global$Mnvars$Mnto$Mncreate)));
    screen.add$Mnto$Mnform$Mndo$Mnafter$Mncreation.apply1("later");
    assertEquals("later", lists.car.apply1(screen.form$Mndo$Mnafter$Mncreation));
  }

  @Test
  public void theEventAndErrorProceduresReachTheScreen() throws Throwable {
    Screen1 screen = start();
    // The handler found is the screen's own RED$Click procedure.
    assertSame(screen.RED$Click, screen.lookup$Mnhandler.apply2("RED", "Click"));
    // The dispatch procedure takes the event's arguments as an Object array; this Touched at
    // 120,260 draws a dot, which is read back next.
    assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Canvas1, "Canvas1", "Touched",
        new Object[] {120f, 260f, false}));
    assertEquals(0xFFF44336, pixel(screen, 120, 260));
    // A fourth argument that is not an array is refused with WrongType.
    WrongType refused = assertThrows(WrongType.class, () -> screen.dispatchEvent.apply4(screen.Canvas1,
        "Canvas1", "Touched", "not an array"));
    assertTrue(refused.getMessage().startsWith("Argument #4"));
    screen.send$Mnerror.apply1("lost");
    // Index 0 holds this test's entry because Robolectric clears ShadowLog between tests.
    assertEquals("lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
    // The exception's message becomes the alert's message, under the title Runtime Error.
    screen.process$Mnexception.apply1(new IllegalStateException("oops"));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("oops", shadowOf(alert).getMessage().toString());
  }

  @Test
  public void symbolAppendJoinsSymbols() throws Throwable {
    // Symbols are interned, so assertSame holds when symbolAppend yields the symbol foobar.
    assertSame(misc.string$To$Symbol("foobar"),
        Screen1.symbolAppend(new Object[] {misc.string$To$Symbol("foo"), misc.string$To$Symbol("bar")}));
  }

  @Test
  public void dispatchRunsOnlyTheBoundComponentAndDropsUnboundNames() throws Throwable {
    Screen1 screen = start();
    // RED is not the component bound to the name Canvas1, so nothing is handled, false comes back
    // and no dot is drawn.
    assertFalse(screen.dispatchEvent(screen.RED, "Canvas1", "Touched", new Object[] {120f, 260f, false}));
    assertEquals(0, pixel(screen, 120, 260));
    // Ghost is registered for Click while no component is bound to it, so the click that follows
    // must not fail.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    screen.RED.performClick();
    screen.add$Mnto$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("Ghost"), screen.RED);
    screen.add$Mnto$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("Ghost$Click"), screen.BLUE$Click);
    // RED's click is now offered under both RED and Ghost; the test expects RED's paint colour at
    // the end.
    screen.RED.performClick();
    assertEquals(0xFFFF0000, screen.Canvas1.PaintColor());
  }

  @Test
  public void lookupsFallBackToTheirDefaults() throws Throwable {
    Screen1 unstarted = new Screen1();
    SimpleSymbol name = misc.string$To$Symbol("nowhere");
    // A Screen1 that was never started still answers a lookup with the default it is given.
    assertEquals("default", unstarted.lookup$Mnin$Mnform$Mnenvironment.apply2(name, "default"));
    Screen1 screen = start();
    // With no default given, a missing name gives false.
    assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(name));
    // An event that has no handler looks up as false.
    assertEquals(Boolean.FALSE, screen.lookup$Mnhandler.apply2("RED", "LongClick"));
  }

  @Test
  public void aNonSymbolNameIsRefusedBeforeTheCast() {
    Screen1 screen = start();
    // A string, even one naming a component, is refused with WrongType on argument 1 instead of
    // failing in a cast.
    WrongType refused = assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("RED"));
    assertTrue(refused.getMessage().startsWith("Argument #1"));
  }
}
