/*
 * Supplies AbraManager by pulling the application, HTTP client, A/B test reporter and app
 * preferences from their providers and handing them to AbraModule's provide method. Callers either
 * use create and then get, or call the static method when the arguments are already resolved. Both
 * paths end in the same null check.
 */
package com.peltador.android.ab;

import android.app.Application;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.utils.AppPreferences;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AbraModule_ProvideAbraManager$reader_googleReleaseFactory implements Factory<AbraManager> {
    private final Provider<Application> applicationProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final AbraModule module;
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<ABTestReporter> reporterProvider;

    /**
     * The parameter order here puts the reporter before the preferences, unlike the field order,
     * so create and any direct caller must pass the reporter fourth and the preferences fifth.
     */
    public AbraModule_ProvideAbraManager$reader_googleReleaseFactory(AbraModule module, Provider<Application> applicationProvider, Provider<OkHttpClient> clientProvider, Provider<ABTestReporter> reporterProvider, Provider<AppPreferences> appPreferencesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.clientProvider = clientProvider;
        this.reporterProvider = reporterProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static AbraModule_ProvideAbraManager$reader_googleReleaseFactory create(AbraModule module, Provider<Application> applicationProvider, Provider<OkHttpClient> clientProvider, Provider<ABTestReporter> reporterProvider, Provider<AppPreferences> appPreferencesProvider) {
        return new AbraModule_ProvideAbraManager$reader_googleReleaseFactory(module, applicationProvider, clientProvider, reporterProvider, appPreferencesProvider);
    }

    public static AbraManager provideAbraManager$reader_googleRelease(AbraModule module, Application application, OkHttpClient client, ABTestReporter reporter, AppPreferences appPreferences) {
        // A null from the module method becomes a NullPointerException carrying this message, so
        // no consumer ever receives a null manager.
        return Preconditions.checkNotNull(module.provideAbraManager$reader_googleRelease(application, client, reporter, appPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AbraManager get() {
        // Providers are resolved in argument order on every call. get does not cache, so each call
        // asks the module for a manager unless this factory is wrapped by a caching provider.
        return provideAbraManager$reader_googleRelease(module, applicationProvider.get(), clientProvider.get(), reporterProvider.get(), appPreferencesProvider.get());
    }
}
