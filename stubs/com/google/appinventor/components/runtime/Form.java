// Stand-in for the App Inventor component library: a screen, the Activity its components live in.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;

  private LinearLayout layout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  /** Builds the screen: creates its components, sets their properties and registers its events. */
  public abstract void $define();

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  public void addView(View child) {
    layout.addView(child);
  }

  /** A component's Width or Height as layout size: -1 is automatic, -2 fills the parent, else pixels. */
  static int layoutSize(int size) {
    return size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
  }

  public void Title(String title) {
    setTitle(title);
  }

  /** The named asset, shown behind the components. */
  public void BackgroundImage(String asset) throws IOException {
    try (InputStream in = getAssets().open(asset)) {
      layout.setBackground(new BitmapDrawable(getResources(), BitmapFactory.decodeStream(in)));
    }
  }

  /** A launcher's label and icon come from packaging, so the form keeps neither. */
  public void AppName(String appName) {
  }

  public void Icon(String icon) {
  }

  /** Calls the component's Initialize() where it has one, once its properties are set. */
  public void callInitialize(Object component) throws Exception {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException noInitialize) {
      // nothing to initialize
    }
  }
}
