// Stand-in for the App Inventor component library: a horizontal row of components.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class HorizontalArrangement extends LinearLayout implements Component, ComponentContainer {
  public HorizontalArrangement(ComponentContainer container) {
    super(container.getContext());
    setOrientation(HORIZONTAL);
    container.addView(this);
  }
}
