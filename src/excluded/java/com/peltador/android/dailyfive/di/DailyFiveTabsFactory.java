/*
 * Turns the injected DailyFiveTabFactory into a TabsFeature through the module's asTabsFactory.
 */
package com.peltador.android.dailyfive.di;

import com.peltador.android.tabs.TabsFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyFiveTabsFactory implements Factory<TabsFeature> {
  public static TabsFeature provide(DailyFiveTabFactory component) {
    // Fails with NullPointerException on a null feature.
    return Preconditions.checkNotNull(DailyFiveModule.instance.asTabsFactory(component));
  }
}
