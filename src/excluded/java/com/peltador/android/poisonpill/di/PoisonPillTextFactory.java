/*
 * Supplies a String that the module reads from Android Resources: get() resolves Resources and
 * delegates to provideText.
 */
package com.peltador.android.poisonpill.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PoisonPillTextFactory implements Factory<String> {
  private final Provider<Resources> resourcesProvider;

  public PoisonPillTextFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String get() {
    return provideText(resourcesProvider.get());
  }

  public static String provideText(Resources resources) {
    // The text must be non-null; a null from the module throws instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(PoisonPillModule.INSTANCE.provideText(resources));
  }
}
