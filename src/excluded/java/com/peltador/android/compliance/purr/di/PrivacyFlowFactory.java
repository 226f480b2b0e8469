/*
 * Supplies the MutableSharedFlow of PrivacyConfiguration from PurrModule.privacyFlow(), which
 * PurrComponentImpl passes on to PurrManagerFactory.
 */
package com.peltador.android.compliance.purr.di;

import com.peltador.android.compliance.purr.directive.PrivacyConfiguration;

import kotlinx.coroutines.flow.MutableSharedFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyFlowFactory implements Factory<MutableSharedFlow<PrivacyConfiguration>> {
    private final PurrModule module;

    public PrivacyFlowFactory(PurrModule module) {
        this.module = module;
    }

    public static PrivacyFlowFactory create(PurrModule module) {
        return new PrivacyFlowFactory(module);
    }

    public static MutableSharedFlow<PrivacyConfiguration> providePrivacyFlow(PurrModule module) {
        return Preconditions.checkNotNull(module.privacyFlow(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Nothing here caches the flow: every get() calls module.privacyFlow() again, so any sharing
     * of one flow instance depends on how PurrComponentImpl wraps this factory.
     */
    @Override
    public MutableSharedFlow<PrivacyConfiguration> get() {
        return providePrivacyFlow(module);
    }
}
