/*
 * Assigns the Navigator to MsgLoginActivity's package-private field, which is why this helper
 * lives in the same package.
 */
package com.obvador.app.client.view.account;

import com.obvador.app.platform.navigation.Navigator;

public final class MsgLoginActivityInjector {
  public static void injectTracker(MsgLoginActivity instance, Navigator tracker) {
    instance.tracker = tracker;
  }
}
