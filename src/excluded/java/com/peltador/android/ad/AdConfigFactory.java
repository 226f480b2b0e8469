/*
 * Builds the MarketBucketParam from AdModule's createDfpAdParameters, using the given resources
 * and DFP environment config.
 */
package com.peltador.android.ad;

import android.content.res.Resources;

import com.peltador.android.ad.params.DFPEnvironmentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdConfigFactory implements Factory<MarketBucketParam> {
  public static MarketBucketParam createAdConfig(Resources resources, DFPEnvironmentConfig config) {
    // A null result stops here with an exception instead of reaching the caller.
    return Preconditions.checkNotNull(AdModule.INSTANCE.createDfpAdParameters(resources, config));
  }
}
