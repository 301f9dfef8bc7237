// Stand-in for the App Inventor component library: what a component is created in.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.View;

public interface ComponentContainer {
  /** The Android context the child's view is made with. */
  Context getContext();

  /** Places the child's view in this container. */
  void addView(View child);
}
