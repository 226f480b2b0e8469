package com.peltador.android.features.home;

import unnamed.MobilePreviewParams;

/**
 * The application component's factory of the home's mobile-preview parameters (its case 217, read
 * as MobilePreviewParams by the feed page store): the same binding as
 * {@link HomeMobilePreviewParamsProvider}, under the name the component calls.
 */
public final class HomeCachePolicyModule {
    private HomeCachePolicyModule() {
    }

    public static MobilePreviewParams provide() {
        return HomeMobilePreviewParamsProvider.provideMobilePreviewParams();
    }
}
