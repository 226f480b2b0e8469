/*
 * Supplies the release-build flags, reporting both debug and beta as disabled.
 */
package com.peltador.android;

import dagger.Provides;

@dagger.Module
public final class ReleaseApplicationModule {
    @Provides
    boolean isDebugEnabled() {
        return false;
    }

    @Provides
    boolean isBetaEnabled() {
        return false;
    }
}
