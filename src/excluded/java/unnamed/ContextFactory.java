/*
 * Provider that builds a fresh ConfigContext on each get call from the current Context and the
 * installed string of the latest config snapshot.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory implements ProviderFactory {
    public final SessionStore2 configProvider;
    public final SessionStore2 contextProvider;

    public ContextFactory(FactoryModule module, SessionStore2 contextProvider, SessionStore2 configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static ContextFactory create(FactoryModule module, SessionStore2 contextProvider, SessionStore2 configProvider) {
        return new ContextFactory(module, contextProvider, configProvider);
    }

    @Override
    public final ConfigContext get() {
        // Both providers are typed SessionStore2 but are cast here, so a provider that is not a
        // ContextSupplier or SnapshotSupplier fails with ClassCastException at get time, not at
        // construction.
        Context context = ((ContextSupplier) this.contextProvider).getContext();
        String installed = ((SnapshotSupplier) this.configProvider).getSnapshot().installed;
        return new ConfigContext(context, installed);
    }
}
