package com.peltador.android.gcpoutage;

import com.peltador.android.navigation.MainNavigator;
import dagger.MembersInjector;


public final class GcpOutageActivityMembersInjector implements MembersInjector<GcpOutageActivity> {
  /**
   * Assigns the field directly, so it must be visible within this package; any existing value is
   * overwritten.
   */
  public static void injectGcpOutageManager(GcpOutageActivity instance, GcpOutageManager gcpOutageManager) {
    instance.gcpOutageManager = gcpOutageManager;
  }

  public static void injectMainActivityNavigator(GcpOutageActivity instance, MainNavigator mainActivityNavigator) {
    instance.mainActivityNavigator = mainActivityNavigator;
  }
}
