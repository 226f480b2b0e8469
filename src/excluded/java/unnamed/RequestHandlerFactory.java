/*
 * Factory that keeps nine providers and builds a new RequestHandler from them on every get call.
 * Most constructor arguments come from calling get on their provider and casting the value to the
 * type the constructor takes.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class RequestHandlerFactory implements ValueProvider {
    /**
     * The fields are stored in the order RequestHandler's constructor takes its arguments. The
     * casts in get, not the field names, decide which type each provider must yield:
     * contextProvider must yield a Context, and clockProvider a PerformanceReporter.
     */
    public final Provider4 contextProvider;
    public final Provider4 adSizeProvider;
    public final Provider4 adUnitIdProvider;
    public final Provider4 adRequestProvider;
    public final Provider4 loaderProvider;
    public final Provider4 settingsProvider;
    public final Provider4 versionProvider;
    public final Provider4 signalProvider;
    public final Provider4 clockProvider;

    public RequestHandlerFactory(Provider4 contextProvider, Provider4 adSizeProvider, Provider4 adUnitIdProvider, Provider4 adRequestProvider, Provider4 loaderProvider, Provider4 settingsProvider, Provider4 versionProvider, Provider4 signalProvider, Provider4 clockProvider) {
        this.contextProvider = contextProvider;
        this.adSizeProvider = adSizeProvider;
        this.adUnitIdProvider = adUnitIdProvider;
        this.adRequestProvider = adRequestProvider;
        this.loaderProvider = loaderProvider;
        this.settingsProvider = settingsProvider;
        this.versionProvider = versionProvider;
        this.signalProvider = signalProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Static entry point that only forwards its arguments, in the same order, to the constructor.
     */
    public static RequestHandlerFactory create(Provider4 contextProvider, Provider4 adSizeProvider, Provider4 adUnitIdProvider, Provider4 adRequestProvider, Provider4 loaderProvider, Provider4 settingsProvider, Provider4 versionProvider, Provider4 signalProvider, Provider4 clockProvider) {
        return new RequestHandlerFactory(contextProvider, adSizeProvider, adUnitIdProvider, adRequestProvider, loaderProvider, settingsProvider, versionProvider, signalProvider, clockProvider);
    }

    @Override
    public Object get() {
        // Nothing is cached, so every call builds a new RequestHandler. A provider that returns
        // the wrong type fails here with a ClassCastException.
        return new RequestHandler((Context) (this.contextProvider.get()), (com.google.android.gms.ads.internal.client.zzr) (this.adSizeProvider.get()), (String) (this.adUnitIdProvider.get()), (UrlBuilder) (this.adRequestProvider.get()), (CacheStore) (this.loaderProvider.get()), (TimeSource) (this.settingsProvider.get()), ((ConfigSource) (this.versionProvider)).getVersionInfo(), (ExecutorSettings) (this.signalProvider.get()), (PerformanceReporter) (this.clockProvider.get()));
    }
}
