/*
 * Dagger factory for the AppsFlyerLib singleton. get uses the one-argument form, which returns
 * AppsFlyerLib.getInstance() with no dev key, listeners or debug setting applied, while the
 * six-argument form has the module configure that same instance. Both forms null-check the
 * module's result.
 */
package com.peltador.android.firebase;

import android.app.Application;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLinkListener;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AppsFlyerLibFactory implements Factory<AppsFlyerLib> {
    /**
     * The only dependency; get needs no providers because the no-argument module method takes
     * none.
     */
    private final FirebaseModule module;

    public AppsFlyerLibFactory(FirebaseModule module) {
        this.module = module;
    }

    @Override
    public AppsFlyerLib get() {
        return provideAppsFlyerLib(module);
    }

    public static AppsFlyerLibFactory create(FirebaseModule module) {
        return new AppsFlyerLibFactory(module);
    }

    public static AppsFlyerLib provideAppsFlyerLib(FirebaseModule firebaseModule) {
        return Preconditions.checkNotNull(firebaseModule.provideAppsFlyerLib());
    }

    /** The app graph's form: the library set up with the dev key, both listeners and the environment. */
    public static AppsFlyerLib provideAppsFlyerLib(FirebaseModule firebaseModule, String devKey, Application application,
            AppsFlyerConversionListener conversionListener, DeepLinkListener deepLinkListener, boolean isPrimaryEnvironment) {
        return Preconditions.checkNotNullFromProvides(firebaseModule.provideAppsFlyerLib(devKey, application,
                conversionListener, deepLinkListener, isPrimaryEnvironment));
    }
}
