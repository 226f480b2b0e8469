/*
 * Builds ABManagerImpl instances for Dagger-style injection from seven providers held by the
 * factory. Each get() call asks every provider for a value and passes the results, in
 * constructor-parameter order, to a new ABManagerImpl. The static create() only wraps the
 * constructor and returns the result typed as Factory.
 */
package com.peltador.android.ab;

import com.peltador.android.ab.fn.CheckoutDecoder;
import com.peltador.android.ab.fn.ConnectionTester;
import com.peltador.android.ab.fn.DownloaderFactory;
import com.peltador.android.io.persistence.PersistenceManager;
import com.peltador.android.utils.NetworkStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ABManagerImpl_Factory implements Factory<ABManagerImpl> {
    /**
     * The fields store providers rather than resolved values, so the dependencies are fetched only
     * when get() runs; whether repeated calls see the same objects depends on each provider.
     */
    private final Provider<CheckoutDecoder> decoderProvider;

    private final Provider<PersistenceManager> persistenceManagerProvider;

    private final Provider<UserVars> userVarsProvider;

    private final Provider<DownloaderFactory> downloaderProvider;

    private final Provider<ConnectionTester> testerProvider;

    private final Provider<ABTestingConfig> abTestingConfigProvider;

    private final Provider<NetworkStatus> networkStatusProvider;

    public ABManagerImpl_Factory(final Provider<CheckoutDecoder> decoderProvider, final Provider<PersistenceManager> persistenceManagerProvider, final Provider<UserVars> userVarsProvider, final Provider<DownloaderFactory> downloaderProvider, final Provider<ConnectionTester> testerProvider,
                                 final Provider<ABTestingConfig> abTestingConfigProvider, final Provider<NetworkStatus> networkStatusProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise a null provider is
        // stored and fails with a NullPointerException at the first get().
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
        // Each call builds a fresh ABManagerImpl. The argument order must match the ABManagerImpl
        // constructor exactly, because several parameters are resolved here in one expression.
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
     * Gives the same result as calling the constructor directly, but returns it as the Factory
     * interface.
     */
    public static Factory<ABManagerImpl> create(final Provider<CheckoutDecoder> decoderProvider, final Provider<PersistenceManager> persistenceManagerProvider, final Provider<UserVars> userVarsProvider, final Provider<DownloaderFactory> downloaderProvider,
                                          final Provider<ConnectionTester> testerProvider, final Provider<ABTestingConfig> abTestingConfigProvider, final Provider<NetworkStatus> networkStatusProvider) {
        return new ABManagerImpl_Factory(decoderProvider, persistenceManagerProvider, userVarsProvider, downloaderProvider, testerProvider, abTestingConfigProvider, networkStatusProvider);
    }
}
