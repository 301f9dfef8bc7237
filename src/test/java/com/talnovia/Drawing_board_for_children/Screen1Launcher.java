/*
 * Drives Screen1 under Robolectric from a script of space-separated tokens in the actions system
 * property, prints a line after each step, then saves an image of the whole window. start builds
 * the activity with an accelerometer present. drag, tap and shake feed it touch and sensor events,
 * and pixel and draw render views to bitmaps so results can be read back. start sets the static
 * accelerometer that shake uses, so start must run first.
 */
package com.talnovia.Drawing_board_for_children;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * Starts Screen1 under Robolectric the way Android does, then plays the user and the phone:
 * {@code mvn -q test -Dtest=Screen1Launcher -Dactions="click BLUE drag 40,200,200,320 tap 120,260 shake"}.
 * Prints a line a step and writes the screen as target/screen1.png. The tests share its moves.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screen1Launcher {
  /**
   * Set by start and read by shake, so the shaken readings come from the sensor Screen1 registered
   * with.
   */
  private static Sensor accelerometer;

  @Test
  public void launch() throws Exception {
    Screen1 screen = start();
    // With no property the script is one empty token, which the default case skips, so the run
    // only writes the image.
    String[] actions = System.getProperty("actions", "").trim().split("\\s+");
    float[] last = null;
    for (int i = 0; i < actions.length; i++) {
      String step = actions[i];
      switch (step) {
      case "click":
        // Takes the next token as the name of a public field of Screen1 and clicks that view; a
        // name with no such field throws NoSuchFieldException.
        step += " " + actions[++i];
        ((View) Screen1.class.getField(actions[i]).get(screen)).performClick();
        break;
      case "drag":
      case "tap":
        step += " " + actions[++i];
        float[] p = points(actions[i]);
        // Four numbers drag from the first point to the second; fewer tap at the first two, so
        // "120,260" taps and a single number fails on p[1].
        if (p.length == 4) {
          drag(screen, p[0], p[1], p[2], p[3]);
          // The point sampled after each step: the drag's end, or the tap itself.
          last = new float[] {p[2], p[3]};
        } else {
          tap(screen, p[0], p[1]);
          last = p;
        }
        break;
      case "shake":
        shake();
        break;
      default:
        continue;
      }
      // Before any drag or tap there is no point to sample, so the pixel column shows a dash.
      System.out.printf("%-24s PaintColor 0x%08X  pixel %s%n", step, screen.Canvas1.PaintColor(),
          last == null ? "-" : String.format("0x%08X at %.0f,%.0f", pixel(screen, last[0], last[1]), last[0], last[1]));
    }
    View root = screen.getWindow().getDecorView();
    // The target folder must already exist, or FileOutputStream throws.
    try (OutputStream out = new FileOutputStream("target/screen1.png")) {
      draw(root).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("wrote target/screen1.png");
  }

  /** Creates, starts, resumes and shows Screen1 on a phone that has an accelerometer. */
  static Screen1 start() {
    SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    // Added before the activity is built so the accelerometer component finds a default
    // accelerometer when it registers its listener.
    accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    shadowOf(sensors).addSensor(accelerometer);
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    // Runs work posted during setup, such as layout, so views have sizes before they are touched
    // or drawn.
    shadowOf(Looper.getMainLooper()).idle();
    return screen;
  }

  /** A finger put down on Canvas1, moved in ten steps and lifted. */
  static void drag(Screen1 screen, float x1, float y1, float x2, float y2) {
    touch(screen, MotionEvent.ACTION_DOWN, x1, y1);
    // Ten evenly spaced moves; from 40,200 to 200,320 the first is 56,212 and the tenth is the end
    // point.
    for (int i = 1; i <= 10; i++) {
      touch(screen, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
    }
    touch(screen, MotionEvent.ACTION_UP, x2, y2);
  }

  static void tap(Screen1 screen, float x, float y) {
    touch(screen, MotionEvent.ACTION_DOWN, x, y);
    touch(screen, MotionEvent.ACTION_UP, x, y);
  }

  private static void touch(Screen1 screen, int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    // Sent straight to Canvas1, so x and y are relative to the canvas, not the window.
    screen.Canvas1.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
  }

  /** A phone at rest, then jerked sideways. */
  static void shake() {
    SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    // The first reading only sets the baseline; the second differs by about 20.9 m/s², above the
    // threshold of 8, so it raises Shaking.
    for (float[] reading : new float[][] {{0, 0, 9.81f}, {20, 6, 9.81f}}) {
      shadowOf(sensors).sendSensorEventToListeners(
          SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(reading).build());
    }
  }

  /** The colour Canvas1 shows at that point. */
  static int pixel(Screen1 screen, float x, float y) {
    // Renders only Canvas1, so undrawn pixels read 0 (transparent), not the background image
    // behind it.
    return draw(screen.Canvas1).getPixel((int) x, (int) y);
  }

  static Bitmap draw(View view) {
    // Uses the laid-out size; a view with zero width or height makes createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new android.graphics.Canvas(bitmap));
    return bitmap;
  }

  private static float[] points(String text) {
    // "40,200,200,320" gives four floats; a part that is not a number throws
    // NumberFormatException.
    String[] parts = text.split(",");
    float[] values = new float[parts.length];
    for (int i = 0; i < parts.length; i++) {
      values[i] = Float.parseFloat(parts[i]);
    }
    return values;
  }
}
