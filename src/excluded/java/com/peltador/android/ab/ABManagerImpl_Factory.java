package com.peltador.android.ab;

import com.peltador.android.ab.fn.CheckoutDecoder;
import com.peltador.android.ab.fn.ConnectionTester;
import com.peltador.android.ab.fn.DownloaderFactory;
import com.peltador.android.io.persistence.PersistenceManager;
import com.peltador.android.utils.NetworkStatus;

import dagger.internal.Factory;

import unnamed.DependencyProvider;

/**
 * Each get() builds a new ABManagerImpl. Nothing is cached here, so sharing an instance depends on
 * how this factory is bound.
 */
public final class ABManagerImpl_Factory implements Factory<ABManagerImpl> {
    private final DependencyProvider<CheckoutDecoder> decoderProvider;

    private final DependencyProvider<PersistenceManager> persistenceManagerProvider;

    private final DependencyProvider<UserVars> userVarsProvider;

    private final DependencyProvider<DownloaderFactory> downloaderProvider;

    private final DependencyProvider<ConnectionTester> testerProvider;

    private final DependencyProvider<ABTestingConfig> abTestingConfigProvider;

    private final DependencyProvider<NetworkStatus> networkStatusProvider;

    public ABManagerImpl_Factory(final DependencyProvider<CheckoutDecoder> decoderProvider, final DependencyProvider<PersistenceManager> persistenceManagerProvider, final DependencyProvider<UserVars> userVarsProvider, final DependencyProvider<DownloaderFactory> downloaderProvider, final DependencyProvider<ConnectionTester> testerProvider,
                                 final DependencyProvider<ABTestingConfig> abTestingConfigProvider, final DependencyProvider<NetworkStatus> networkStatusProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails later, in get().
        assert decoderProvider != null;
        this.decoderProvider = decoderProvider;
        assert persistenceManagerProvider != null;
        this.persistenceManagerProvider = persistenceManagerProvider;
        assert userVarsProvider != null;
        this.userVarsProvider = userVarsProvider;
        assert downloaderProvider != null;
        this.downloaderProvider = downloaderProvider;
        assert testerProvider != null;
        this.testerProvider = testerProvider;
        assert abTestingConfigProvider != null;
        this.abTestingConfigProvider = abTestingConfigProvider;
        assert networkStatusProvider != null;
        this.networkStatusProvider = networkStatusProvider;
    }

    @Override
    public ABManagerImpl get() {
        // Every provider is asked for its value on each call, in constructor-argument order.
        // Whether those values are shared depends on the providers.
        return new ABManagerImpl(
            decoderProvider.get(),
            persistenceManagerProvider.get(),
            userVarsProvider.get(),
            downloaderProvider.get(),
            testerProvider.get(),
            abTestingConfigProvider.get(),
            networkStatusProvider.get());
    }

    /**
     * Static alternative to the constructor, with the same arguments in the same order.
     */
    public static Factory<ABManagerImpl> create(final DependencyProvider<CheckoutDecoder> decoderProvider, final DependencyProvider<PersistenceManager> persistenceManagerProvider, final DependencyProvider<UserVars> userVarsProvider, final DependencyProvider<DownloaderFactory> downloaderProvider,
                                          final DependencyProvider<ConnectionTester> testerProvider, final DependencyProvider<ABTestingConfig> abTestingConfigProvider, final DependencyProvider<NetworkStatus> networkStatusProvider) {
        return new ABManagerImpl_Factory(decoderProvider, persistenceManagerProvider, userVarsProvider, downloaderProvider, testerProvider, abTestingConfigProvider, networkStatusProvider);
    }
}
