// Stand-in for the App Inventor component library: what every component is.
package com.google.appinventor.components.runtime;

public interface Component {
}
