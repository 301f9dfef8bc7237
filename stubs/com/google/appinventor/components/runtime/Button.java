// Stand-in for the App Inventor component library: a button whose click raises Click.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;

public class Button extends android.widget.Button implements Component {
  static final int SHAPE_ROUNDED = 1;
  static final int SHAPE_OVAL = 3;
  static final float ROUNDED_CORNER_RADIUS = 10;

  private int backgroundColor;
  private int shape;

  public Button(ComponentContainer container) {
    super(container.getContext());
    container.addView(this);
    // Only Click is raised here, while App Inventor's button also raises LongClick, GotFocus,
    // LostFocus, TouchDown and TouchUp.
    setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  /** ARGB. */
  public void BackgroundColor(int argb) {
    backgroundColor = argb;
    paintBackground();
  }

  public void Width(int width) {
    getLayoutParams().width = Form.layoutSize(width);
    requestLayout();
  }

  public void Height(int height) {
    getLayoutParams().height = Form.layoutSize(height);
    requestLayout();
  }

  /** 0 default, 1 rounded, 2 rectangular, 3 oval. */
  public void Shape(int shape) {
    this.shape = shape;
    paintBackground();
  }

  /** The shape, drawn in the background colour. */
  private void paintBackground() {
    GradientDrawable background = new GradientDrawable();
    background.setColor(backgroundColor);
    background.setShape(shape == SHAPE_OVAL ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
    background.setCornerRadius(shape == SHAPE_ROUNDED ? ROUNDED_CORNER_RADIUS : 0);
    setBackground(background);
  }
}
