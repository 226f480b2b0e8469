/*
 * Supplies PoisonPillSettings, which the module builds from the Application, a FeatureFlagUtil and
 * SharedPreferences. get() resolves the three providers in constructor order and forwards them to
 * provideConfig. The static form of provideConfig can also be called directly with ready
 * instances.
 */
package com.peltador.android.poisonpill.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltador.android.utils.FeatureFlagUtil;

import dagger.internal.Factory;
import unnamed.PoisonPillSettings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PoisonPillConfigFactory implements Factory<PoisonPillSettings> {
  private final Provider<Application> applicationProvider;

  private final Provider<FeatureFlagUtil> featureFlagUtilProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public PoisonPillConfigFactory(Provider<Application> applicationProvider,
      Provider<FeatureFlagUtil> featureFlagUtilProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.featureFlagUtilProvider = featureFlagUtilProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PoisonPillSettings get() {
    return provideConfig(applicationProvider.get(), featureFlagUtilProvider.get(),
        preferencesProvider.get());
  }

  public static PoisonPillSettings provideConfig(Application application, FeatureFlagUtil featureFlagUtil,
      SharedPreferences preferences) {
    // The settings must be non-null, and a null from the module throws an exception. Consumers of
    // PoisonPillSettings, such as PoisonPillRemoteConfigFactory, can therefore rely on getting a
    // value.
    return Preconditions.checkNotNullFromProvides(
        PoisonPillModule.INSTANCE.provideConfig(application, featureFlagUtil, preferences));
  }
}
