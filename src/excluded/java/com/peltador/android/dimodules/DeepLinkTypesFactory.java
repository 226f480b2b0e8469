/*
 * Builds the DeepLinkManager from a DeepLinkRouter, a LoginController and Resources through
 * ApplicationModule.provideDeepLinkManager.
 */
package com.peltador.android.dimodules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkTypesFactory implements Factory<com.peltador.android.deeplink.types.DeepLinkManager> {
    /**
     * The router parameter is the type that DeepLinkFactory produces, so a router must exist
     * before a manager can be built.
     */
    public static com.peltador.android.deeplink.types.DeepLinkManager provide(
            com.peltador.android.deeplink.types.DeepLinkRouter deepLinkRouter,
            com.peltador.android.entitlements.LoginController loginController,
            Resources resources) {
        return Preconditions.checkNotNull(ApplicationModule.Companion.provideDeepLinkManager(deepLinkRouter, loginController, resources));
    }
}
