/*
 * Factory that builds a new AdService on each zzb() call, pulling every dependency from its
 * SessionStore2 provider at that moment. create simply forwards to the constructor.
 * AdEventRecorder is constructed directly rather than taken from a provider.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory10 implements ProviderFactory {
    public final SessionStore2 contextProvider;
    public final SessionStore2 executorProvider;
    public final SessionStore2 clientProvider;
    public final SessionStore2 configProvider;
    public final SessionStore2 storageProvider;
    public final SessionStore2 clockProvider;
    public final SessionStore2 requestProvider;

    /**
     * The arguments are positional. The first six become the context, executor, client, config,
     * storage and clock providers, and the eighth becomes the request provider.
     */
    public ServiceFactory10(SessionStore2 sessionStore2, SessionStore2 sessionStore22, SessionStore2 sessionStore23, SessionStore2 sessionStore24, SessionStore2 sessionStore25, SessionStore2 sessionStore26, SessionStore2 sessionStore27, SessionStore2 sessionStore28) {
        this.contextProvider = sessionStore2;
        this.executorProvider = sessionStore22;
        this.clientProvider = sessionStore23;
        this.configProvider = sessionStore24;
        this.storageProvider = sessionStore25;
        this.clockProvider = sessionStore26;
        this.requestProvider = sessionStore28;
    }

    public static ServiceFactory10 create(SessionStore2 sessionStore2, SessionStore2 sessionStore22, SessionStore2 sessionStore23, SessionStore2 sessionStore24, SessionStore2 sessionStore25, SessionStore2 sessionStore26, SessionStore2 sessionStore27, SessionStore2 sessionStore28) {
        return new ServiceFactory10(sessionStore2, sessionStore22, sessionStore23, sessionStore24, sessionStore25, sessionStore26, sessionStore27, sessionStore28);
    }

    @Override
    public final Object zzb() {
        // Every get() runs again on each call, so whether the resulting instances are shared
        // depends on each provider. A provider that yields the wrong type fails here with
        // ClassCastException. The argument order must match AdService's constructor, and each
        // AdService receives its own new AdEventRecorder.
        return new AdService((Context) this.contextProvider.get(), (Executor) this.executorProvider.get(), (com.google.android.gms.ads.internal.client.zzr) this.clientProvider.get(), (AdConfiguration) this.configProvider.get(), (AdStorage) this.storageProvider.get(), (AdClock) this.clockProvider.get(), new AdEventRecorder(), (AdRequestInfo) this.requestProvider.get());
    }
}
