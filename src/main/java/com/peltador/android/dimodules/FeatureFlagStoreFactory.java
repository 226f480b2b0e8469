/*
 * Builds the app's FeatureFlagStore from the flag source, the ecomm client and the resources
 * through a single static method; the class itself cannot be instantiated.
 */
package com.peltador.android.dimodules;

import android.content.res.Resources;
import com.peltador.android.entitlements.ECommClient;
import dagger.internal.Preconditions;
import unnamed.FeatureFlagStore;
import unnamed.FeatureFlags;

/**
 * The graph's factory of the app's FeatureFlagStore, in Dagger's generated form.
 */
public final class FeatureFlagStoreFactory {
  private FeatureFlagStoreFactory() {
  }

  public static FeatureFlagStore provide(FeatureFlags featureFlagSource, ECommClient eCommClient, Resources resources) {
    // The check throws when the provided value is null, and a freshly constructed object never is.
    return Preconditions.checkNotNullFromProvides(new FeatureFlagStore(featureFlagSource, eCommClient, resources));
  }
}
