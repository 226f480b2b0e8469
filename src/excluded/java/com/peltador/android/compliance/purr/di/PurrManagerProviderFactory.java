/*
 * Builds a PurrPrivacyManager through PurrBridgeModule.INSTANCE instead of PurrModule, from an
 * Application, an OkHttpClient Provider and an enabled flag. get() resolves the Application and
 * the flag but passes the OkHttpClient Provider on as is.
 */
package com.peltador.android.compliance.purr.di;

import android.app.Application;

import com.peltador.android.compliance.purr.PurrPrivacyManager;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PurrManagerProviderFactory implements Factory<PurrPrivacyManager> {
    private final Provider<Application> applicationProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Boolean> enabledProvider;

    public PurrManagerProviderFactory(
            final Provider<Application> applicationProvider,
            final Provider<OkHttpClient> okHttpClientProvider,
            final Provider<Boolean> enabledProvider
    ) {
        this.applicationProvider = applicationProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.enabledProvider = enabledProvider;
    }

    @Override
    public PurrPrivacyManager get() {
        // okHttpClientProvider is handed over unresolved, so no OkHttpClient is obtained here.
        // enabledProvider.get() is unboxed to boolean, which throws a NullPointerException if it
        // yields null.
        return providePurrManager(applicationProvider.get(), okHttpClientProvider, enabledProvider.get());
    }

    public static PurrPrivacyManager providePurrManager(
            final Application application,
            final Provider<OkHttpClient> okHttpClientProvider,
            final boolean enabled
    ) {
        // checkNotNullFromProvides throws a NullPointerException if the bridge module returns
        // null.
        return Preconditions.checkNotNullFromProvides(PurrBridgeModule.INSTANCE.providePurrManager(application, okHttpClientProvider, enabled));
    }

}
