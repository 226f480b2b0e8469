/*
 * Provides an OrgIdParam by delegating to AdModule.INSTANCE.createOrgIdParam. checkNotNull makes a
 * null result throw rather than be returned.
 */
package com.peltador.android.ad;

import android.content.res.Resources;

import com.peltador.android.ad.params.DFPEnvironmentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdProviderFactory implements Factory<OrgIdParam> {
    public static OrgIdParam provide(Resources resources, DFPEnvironmentConfig environmentConfig) {
        return Preconditions.checkNotNull(AdModule.INSTANCE.createOrgIdParam(resources, environmentConfig));
    }
}
