package com.peltador.android.features.home;

import unnamed.MobilePreviewParams;
import unnamed.ProviderFactory;
import unnamed.ProvisionChecks;

public abstract class HomeMobilePreviewParamsProvider implements ProviderFactory {
    /**
     * Takes no inputs; the value comes from HomeSingletonComponent and passes
     * ProvisionChecks.requireProvided.
     */
    public static MobilePreviewParams provideMobilePreviewParams() {
        return (MobilePreviewParams) ProvisionChecks.requireProvided(HomeSingletonComponent.Companion.provideMobilePreviewParams());
    }
}
