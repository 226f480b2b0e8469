/*
 * Produces the FeatureFlagConfig from FeatureFlagUtil and Resources through
 * ApplicationModule.provideFeatureFlagConfig.
 */
package com.peltador.android.dimodules;

import android.content.res.Resources;

import com.peltador.android.utils.FeatureFlagUtil;

import dagger.internal.Factory;
import unnamed.FeatureFlagConfig;
import dagger.internal.Preconditions;

public final class FeatureFlagConfigFactory implements Factory<FeatureFlagConfig> {
    public static FeatureFlagConfig provide(FeatureFlagUtil flagUtil, Resources resources) {
        // The module must return a non-null config, or this line throws NullPointerException.
        return Preconditions.checkNotNull(ApplicationModule.Companion.provideFeatureFlagConfig(flagUtil, resources));
    }
}
