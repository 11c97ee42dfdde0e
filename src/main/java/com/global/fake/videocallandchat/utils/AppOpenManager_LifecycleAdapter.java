/*
 * Lets the lifecycle library deliver process events to AppOpenManager without reflection,
 * forwarding only ON_START to its onStart method.
 */
package com.global.fake.videocallandchat.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenManager manager;

  /**
   * Instantiates a new adapter
   */
  public AppOpenManager_LifecycleAdapter(AppOpenManager object) {
    manager = object;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
     boolean hasLogger = logger != null;
    if (onAny) {
      // Any-event dispatches are ignored, since AppOpenManager declares no ON_ANY handler.
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // When a logger is present, the call happens only if the logger approves it, which keeps
      // onStart from running twice for one event.
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        manager.onStart();
      }

      return;
    }
  }
}
