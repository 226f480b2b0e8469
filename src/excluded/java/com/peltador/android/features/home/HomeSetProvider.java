package com.peltador.android.features.home;

import java.util.Set;

import unnamed.ProviderFactory;
import unnamed.ProvisionChecks;

public abstract class HomeSetProvider implements ProviderFactory {
    /**
     * Delegates to HomeSingletonComponent and checks the result with
     * ProvisionChecks.requireProvided.
     */
    public static Set provideHomeSet() {
        return (Set) ProvisionChecks.requireProvided(HomeSingletonComponent.Companion.provideHomeSet());
    }
}
