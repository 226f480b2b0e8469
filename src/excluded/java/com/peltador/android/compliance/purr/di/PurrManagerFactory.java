/*
 * Builds the PurrPrivacyManager from three upstream pieces: the PurrApi, the PreferenceStore and
 * the MutableSharedFlow of PrivacyConfiguration. PurrComponentImpl creates it last in initialize,
 * passing the Providers from PurrNetworkFactory, PreferenceStoreFactory and PrivacyFlowFactory.
 * get() resolves them and hands the values to PurrModule.purrManager.
 */
package com.peltador.android.compliance.purr.di;

import com.peltador.android.compliance.purr.PurrPrivacyManager;
import com.peltador.android.compliance.purr.directive.PrivacyConfiguration;
import com.peltador.android.compliance.purr.network.PurrApi;

import kotlinx.coroutines.flow.MutableSharedFlow;

import dagger.internal.Factory;
import unnamed.PreferenceStore;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PurrManagerFactory implements Factory<PurrPrivacyManager> {
    private final PurrModule module;
    private final Provider<PurrApi> network;
    private final Provider<PreferenceStore> preferenceStore;
    private final Provider<MutableSharedFlow<PrivacyConfiguration>> privacyFlow;

    public PurrManagerFactory(PurrModule module, Provider<PurrApi> network, Provider<PreferenceStore> preferenceStore, Provider<MutableSharedFlow<PrivacyConfiguration>> privacyFlow) {
        this.module = module;
        this.network = network;
        this.preferenceStore = preferenceStore;
        this.privacyFlow = privacyFlow;
    }

    public static PurrManagerFactory create(PurrModule module, Provider<PurrApi> network, Provider<PreferenceStore> preferenceStore, Provider<MutableSharedFlow<PrivacyConfiguration>> privacyFlow){
        return new PurrManagerFactory(module, network, preferenceStore, privacyFlow);
    }

    /**
     * Static form that takes resolved values; the module's result goes through
     * Preconditions.checkNotNull, so a null manager raises a NullPointerException with the
     * message.
     */
    public static PurrPrivacyManager providePurrManager(
            PurrModule module,
            PurrApi network,
            PreferenceStore preferenceStore,
            MutableSharedFlow<PrivacyConfiguration> privacyFlow
    ){
        return Preconditions.checkNotNull(module.purrManager(network, preferenceStore, privacyFlow),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PurrPrivacyManager get() {
        // Resolves network, preferenceStore and privacyFlow in that order before the single module
        // call; nothing here caches the manager.
        return providePurrManager(module, network.get(), preferenceStore.get(), privacyFlow.get());
    }
}
