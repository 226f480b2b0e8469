/*
 * Builds a new PerAppIdSignalSource on every get() call. The constructor and create() only store
 * the providers. get() then casts each stored provider to the supplier type it reads from and
 * takes the scheduler from the static ProviderRegistry.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

/** Creates the signal source from the context, scheduler, snapshot and version info. */
public final class AdRequestInfoFactory implements ProviderFactory {
    public final SessionStore2 contextProvider;
    public final SessionStore2 signalProvider;
    public final SessionStore2 versionProvider;

    public AdRequestInfoFactory(SessionStore2 contextProvider, SessionStore2 registryProvider, SessionStore2 signalProvider, SessionStore2 versionProvider) {
        this.contextProvider = contextProvider;
        this.signalProvider = signalProvider;
        this.versionProvider = versionProvider;
    }

    public static AdRequestInfoFactory create(SessionStore2 contextProvider, SessionStore2 registryProvider, SessionStore2 signalProvider, SessionStore2 versionProvider) {
        return new AdRequestInfoFactory(contextProvider, registryProvider, signalProvider, versionProvider);
    }

    @Override
    public final PerAppIdSignalSource get() {
        // Each cast needs the stored provider to also implement that supplier type. A mismatch
        // shows up here as a ClassCastException, not at construction.
        ContextSupplier contextSupplier = (ContextSupplier) this.contextProvider;
        Context context = contextSupplier.getContext();
        Scheduler3 scheduler = ProviderRegistry.getScheduler();
        Config2 config = ((SnapshotSupplier) this.signalProvider).getSnapshot();
        VersionInfoParcel versionInfo = ((ConfigSource) this.versionProvider).getVersionInfo();
        // Nothing is cached, so two get() calls return two distinct sources.
        PerAppIdSignalSource retval = new PerAppIdSignalSource(context, scheduler, config, versionInfo);
        return retval;
    }
}
