/*
 * Wires the A/B testing graph. The builder collects a module and three parent components,
 * initialize turns the parent components' getters into providers, and the two accessors hand out a
 * cached ABTestReporter and AbraManager. The reporter provider is set up before the manager
 * provider because the manager factory takes it as input, so both share one reporter. No reporter
 * or manager is built until an accessor or a dependent provider first asks for it.
 */
package com.peltador.android.ab;

import android.app.Application;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.analytics.AnalyticsMonitor;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.analytics.AnalyticsClientComponent;
import com.peltador.android.dimodules.CoreComponent;
import com.peltador.android.utils.FeatureFlagComponent;
import com.peltador.android.utils.AppPreferences;

import okhttp3.OkHttpClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerAbraComponentImpl implements AbraComponentImpl {
    /**
     * Wrapped in DoubleCheck, so the first get creates the reporter and every later call,
     * including those made by the manager factory, returns that same instance.
     */
    private Provider<ABTestReporter> aBTestReporterProvider;

    /**
     * This and the other get* providers forward to a parent component on each call without caching
     * anything themselves.
     */
    private Provider<AnalyticsClient> getAnalyticsClientProvider;

    private Provider<AnalyticsMonitor> getAnalyticsMonitorProvider;

    private Provider<AppPreferences> getAppPreferencesProvider;

    private Provider<Application> getApplicationProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    /**
     * Also cached through DoubleCheck. The first getAbraManager call triggers the application,
     * HTTP client, reporter and preferences lookups.
     */
    private Provider<AbraManager> provideAbraManager$reader_googleReleaseProvider;

    /**
     * Reached only through Builder.build, after the builder's requirement checks have passed.
     */
    private DaggerAbraComponentImpl(AbraModule abraModuleParam, AnalyticsClientComponent analyticsClientComponentParam, FeatureFlagComponent featureFlagComponentParam, CoreComponent coreComponentParam) {
        initialize(abraModuleParam, analyticsClientComponentParam, featureFlagComponentParam, coreComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AbraModule abraModuleParam, final AnalyticsClientComponent analyticsClientComponentParam, final FeatureFlagComponent featureFlagComponentParam, final CoreComponent coreComponentParam) {
        this.getApplicationProvider = new ApplicationProvider(coreComponentParam);
        this.getOkHttpClientProvider = new OkHttpClientProvider(coreComponentParam);
        this.getAnalyticsClientProvider = new AnalyticsClientProvider(analyticsClientComponentParam);
        this.getAnalyticsMonitorProvider = new AnalyticsMonitorProvider(analyticsClientComponentParam);
        // This runs after the client and monitor providers are assigned because create captures
        // the current field values. If it ran earlier, it would capture nulls that fail only on
        // the first get.
        this.aBTestReporterProvider = DoubleCheck.provider(ABTestReporter_Factory.create(this.getAnalyticsClientProvider, this.getAnalyticsMonitorProvider));
        this.getAppPreferencesProvider = new AppPreferencesProvider(coreComponentParam);
        // It receives the cached reporter provider rather than a fresh factory, so the manager and
        // getAbTestReporter see the same reporter.
        this.provideAbraManager$reader_googleReleaseProvider = DoubleCheck.provider(AbraModule_ProvideAbraManager$reader_googleReleaseFactory.create(abraModuleParam, this.getApplicationProvider, this.getOkHttpClientProvider, aBTestReporterProvider, getAppPreferencesProvider));
    }

    @Override
    public ABTestReporter getAbTestReporter() {
        return aBTestReporterProvider.get();
    }

    @Override
    public AbraManager getAbraManager() {
        return provideAbraManager$reader_googleReleaseProvider.get();
    }

    public static final class Builder {
        private AbraModule abraModule;

        private AnalyticsClientComponent analyticsClientComponent;

        private FeatureFlagComponent featureFlagComponent;

        private CoreComponent coreComponent;

        private Builder() {
        }

        public AbraComponentImpl build() {
            // AbraModule is optional and a default instance is made when none was set, whereas the
            // three components below must be supplied.
            if (abraModule == null) {
                this.abraModule = new AbraModule();
            }
            // checkBuilderRequirement throws IllegalStateException naming the class when a
            // component was never set, so a missing component fails here and not on the first
            // lookup.
            Preconditions.checkBuilderRequirement(analyticsClientComponent, AnalyticsClientComponent.class);
            Preconditions.checkBuilderRequirement(featureFlagComponent, FeatureFlagComponent.class);
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            return new DaggerAbraComponentImpl(abraModule, analyticsClientComponent, featureFlagComponent, coreComponent);
        }

        public Builder abraModule(AbraModule abraModule) {
            // Setters reject null immediately through checkNotNull, so a null argument throws
            // NullPointerException here rather than surfacing at build.
            this.abraModule = Preconditions.checkNotNull(abraModule);
            return this;
        }

        public Builder analyticsClientComponent(AnalyticsClientComponent analyticsClientComponent) {
            this.analyticsClientComponent = Preconditions.checkNotNull(analyticsClientComponent);
            return this;
        }

        public Builder coreComponent(CoreComponent coreComponent) {
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        public Builder featureFlagComponent(FeatureFlagComponent featureFlagComponent) {
            this.featureFlagComponent = Preconditions.checkNotNull(featureFlagComponent);
            return this;
        }
    }

    /**
     * Adapts a component getter into a Provider. Like the other nested providers, it queries the
     * parent on each get and turns a null result into a NullPointerException.
     */
    private static class AnalyticsClientProvider implements Provider<AnalyticsClient> {
        private final AnalyticsClientComponent analyticsClientComponent;

        AnalyticsClientProvider(AnalyticsClientComponent analyticsClientComponent) {
            this.analyticsClientComponent = analyticsClientComponent;
        }

        @Override
        public AnalyticsClient get() {
            return Preconditions.checkNotNull(analyticsClientComponent.getAnalyticsClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AnalyticsMonitorProvider implements Provider<AnalyticsMonitor> {
        private final AnalyticsClientComponent analyticsClientComponent;

        AnalyticsMonitorProvider(AnalyticsClientComponent analyticsClientComponent) {
            this.analyticsClientComponent = analyticsClientComponent;
        }

        @Override
        public AnalyticsMonitor get() {
            return Preconditions.checkNotNull(analyticsClientComponent.getAnalyticsMonitor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final CoreComponent coreComponent;

        ApplicationProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(coreComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppPreferencesProvider implements Provider<AppPreferences> {
        private final CoreComponent coreComponent;

        AppPreferencesProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public AppPreferences get() {
            return Preconditions.checkNotNull(coreComponent.getAppPreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each get queries coreComponent anew. Whether the same client instance comes back depends on
     * CoreComponent, not on this class.
     */
    private static class OkHttpClientProvider implements Provider<OkHttpClient> {
        private final CoreComponent coreComponent;

        OkHttpClientProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public OkHttpClient get() {
            return Preconditions.checkNotNull(coreComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
