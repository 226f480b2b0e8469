/*
 * Supplies the GeoHeaderInterceptor that PurrComponentImpl feeds to ApolloClientFactory, calling
 * PurrModule.dispatcher() on every get() and rejecting a null result.
 */
package com.peltador.android.compliance.purr.di;

import dagger.internal.Factory;
import unnamed.GeoHeaderInterceptor;
import dagger.internal.Preconditions;

public final class DispatcherFactory implements Factory<GeoHeaderInterceptor> {
    private final PurrModule module;

    public DispatcherFactory(PurrModule module) {
        this.module = module;
    }

    public static DispatcherFactory create(PurrModule module) {
        return new DispatcherFactory(module);
    }

    /**
     * Throws a NullPointerException with the message when module.dispatcher() returns null.
     */
    public static GeoHeaderInterceptor provideDispatcher(PurrModule module) {
        return Preconditions.checkNotNull(module.dispatcher(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
    @Override
    public GeoHeaderInterceptor get() {
        return provideDispatcher(module);
    }
}
