// Stand-in for the App Inventor component library: which handler takes which event under which name.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class EventDispatcher {
  private record Delegation(HandlesEventDispatching handler, String componentName, String eventName) {
  }

  private static final Set<Delegation> delegations = new LinkedHashSet<>();

  public static void registerEventForDelegation(HandlesEventDispatching handler, String componentName, String eventName) {
    delegations.add(new Delegation(handler, componentName, eventName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching handler, String componentName, String eventName) {
    delegations.remove(new Delegation(handler, componentName, eventName));
  }

  /**
   * Offers the event to every handler under each component name registered for it; the handler
   * decides whether the name stands for this component. Says whether one handled it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (Delegation delegation : new ArrayList<>(delegations)) {
      if (delegation.eventName().equals(eventName)) {
        handled |= delegation.handler().dispatchEvent(component, delegation.componentName(), eventName, args);
      }
    }
    return handled;
  }

  /** The name a handler is bound under, such as RED$Click. */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }
}
