// Stand-in for the App Inventor component library: the channel that returns errors to the live
// editor. No editor is connected here, so an error is written to Android's log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  static final String LOG_TAG = "RetValManager";

  public static void sendError(String message) {
    Log.e(LOG_TAG, String.valueOf(message));
  }
}
