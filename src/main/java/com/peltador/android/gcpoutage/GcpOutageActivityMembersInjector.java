/*
 * Assigns a GcpOutageActivity's outage manager and main-activity navigator fields from two
 * providers. injectMembers asks each provider for an instance and writes it through static
 * setters, which can also be called directly with ready-made values.
 */
package com.peltador.android.gcpoutage;

import unnamed.MainActivityNavigator;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class GcpOutageActivityMembersInjector implements MembersInjector<GcpOutageActivity> {
  /**
   * Queried on each injectMembers call, so any scoping is left to the provider.
   */
  private final Provider<GcpOutageManager> gcpOutageManagerProvider;
  private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  public GcpOutageActivityMembersInjector(Provider<GcpOutageManager> gcpOutageManagerProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider) {
    this.gcpOutageManagerProvider = gcpOutageManagerProvider;
    this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
  }

  @Override
  public void injectMembers(GcpOutageActivity instance) {
    // The manager is assigned before the navigator, and neither value is checked for null.
    injectGcpOutageManager(instance, gcpOutageManagerProvider.get());
    injectMainActivityNavigator(instance, mainActivityNavigatorProvider.get());
  }

  /**
   * Static factory equal to the constructor.
   */
  public static MembersInjector<GcpOutageActivity> create(Provider<GcpOutageManager> gcpOutageManagerProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider) {
    return new GcpOutageActivityMembersInjector(gcpOutageManagerProvider, mainActivityNavigatorProvider);
  }

  public static void injectGcpOutageManager(GcpOutageActivity instance, GcpOutageManager gcpOutageManager) {
    // Writes the field directly, so the field must be visible from this package.
    instance.gcpOutageManager = gcpOutageManager;
  }

  public static void injectMainActivityNavigator(GcpOutageActivity instance, MainActivityNavigator mainActivityNavigator) {
    instance.mainActivityNavigator = mainActivityNavigator;
  }
}
