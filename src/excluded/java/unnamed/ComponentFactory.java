/*
 * Produces a new AdInfoComponent on every get call from a context, an ad environment and version
 * info, each taken from its own SessionStore2 at that moment. The static create method only
 * forwards to the constructor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class ComponentFactory implements InstanceFactory {
    public final SessionStore2 contextProvider;
    public final SessionStore2 environmentProvider;
    public final SessionStore2 versionInfoProvider;

    public ComponentFactory(SessionStore2 contextProvider, SessionStore2 environmentProvider, SessionStore2 versionInfoProvider) {
        this.contextProvider = contextProvider;
        this.environmentProvider = environmentProvider;
        this.versionInfoProvider = versionInfoProvider;
    }

    public static ComponentFactory create(SessionStore2 contextProvider, SessionStore2 environmentProvider, SessionStore2 versionInfoProvider) {
        return new ComponentFactory(contextProvider, environmentProvider, versionInfoProvider);
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        AdEnvironment environment = (AdEnvironment) this.environmentProvider.get();
        // Unlike the other two providers, this one must be a VersionInfoProvider, because
        // getVersionInfo is called in place of get; any other SessionStore2 fails the cast.
        VersionInfoParcel versionInfo = ((VersionInfoProvider) this.versionInfoProvider).getVersionInfo();
        return new AdInfoComponent(context, environment, versionInfo);
    }
}
