// Stand-in for the App Inventor component library: a drawing surface that raises Dragged and Touched.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/** Keeps its drawing on a bitmap of its own size. */
public class Canvas extends View implements Component {
  private final Paint paint = new Paint();
  private Bitmap bitmap;
  private android.graphics.Canvas drawing;
  private float startX;
  private float startY;
  private float prevX;
  private float prevY;
  private boolean dragged;

  public Canvas(ComponentContainer container) {
    super(container.getContext());
    container.addView(this);
    paint.setStrokeCap(Paint.Cap.ROUND);
  }

  public void Width(int width) {
    getLayoutParams().width = Form.layoutSize(width);
    requestLayout();
  }

  public void Height(int height) {
    getLayoutParams().height = Form.layoutSize(height);
    requestLayout();
  }

  /** ARGB. */
  public void PaintColor(int argb) {
    paint.setColor(argb);
  }

  public int PaintColor() {
    return paint.getColor();
  }

  public void LineWidth(float width) {
    paint.setStrokeWidth(width);
  }

  public float LineWidth() {
    return paint.getStrokeWidth();
  }

  public void DrawLine(float x1, float y1, float x2, float y2) {
    paint.setStyle(Paint.Style.STROKE);
    drawing.drawLine(x1, y1, x2, y2, paint);
    invalidate();
  }

  public void DrawCircle(float centerX, float centerY, float radius, boolean fill) {
    paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
    drawing.drawCircle(centerX, centerY, radius, paint);
    invalidate();
  }

  public void Clear() {
    bitmap.eraseColor(Color.TRANSPARENT);
    invalidate();
  }

  /** A new bitmap of the new size, keeping what was drawn. */
  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    Bitmap old = bitmap;
    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    drawing = new android.graphics.Canvas(bitmap);
    if (old != null) {
      drawing.drawBitmap(old, 0, 0, null);
    }
  }

  @Override
  protected void onDraw(android.graphics.Canvas canvas) {
    canvas.drawBitmap(bitmap, 0, 0, null);
  }

  /** Each move raises Dragged; a press and release without a move raises Touched. */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();
    switch (event.getActionMasked()) {
    case MotionEvent.ACTION_DOWN:
      startX = prevX = x;
      startY = prevY = y;
      dragged = false;
      break;
    case MotionEvent.ACTION_MOVE:
      dragged = true;
      // The last argument is fixed at false here and for Touched, where App Inventor's canvas says
      // whether a sprite was touched.
      EventDispatcher.dispatchEvent(this, "Dragged", startX, startY, prevX, prevY, x, y, false);
      prevX = x;
      prevY = y;
      break;
    case MotionEvent.ACTION_UP:
      if (!dragged) {
        EventDispatcher.dispatchEvent(this, "Touched", x, y, false);
      }
      break;
    default:
      break;
    }
    return true;
  }
}
