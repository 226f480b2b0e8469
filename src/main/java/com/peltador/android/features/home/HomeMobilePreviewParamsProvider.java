package com.peltador.android.features.home;

import unnamed.MobilePreviewParams;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HomeMobilePreviewParamsProvider implements Factory {
    /**
     * Takes no inputs; the value comes from HomeSingletonComponent and passes
     * Preconditions.checkNotNullFromProvides.
     */
    public static MobilePreviewParams provideMobilePreviewParams() {
        return Preconditions.checkNotNullFromProvides(HomeSingletonComponent.Companion.provideMobilePreviewParams());
    }
}
