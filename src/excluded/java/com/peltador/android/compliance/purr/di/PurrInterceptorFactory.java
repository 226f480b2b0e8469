/*
 * Supplies the OkHttp Interceptor that ApolloClientFactory receives, built by
 * PurrModule.purrInterceptor from the PurrDirectiveNameSource given to the component builder.
 * get() resolves that source from its Provider each time and calls the module again.
 */
package com.peltador.android.compliance.purr.di;

import com.peltador.android.compliance.purr.PurrDirectiveNameSource;

import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PurrInterceptorFactory implements Factory<Interceptor> {
    private final PurrModule module;
    private final Provider<PurrDirectiveNameSource> purrConfig;

    public PurrInterceptorFactory(PurrModule module, Provider<PurrDirectiveNameSource> purrConfig) {
        this.module = module;
        this.purrConfig = purrConfig;
    }

    public static PurrInterceptorFactory create(PurrModule module, Provider<PurrDirectiveNameSource> purrConfig){
        return new PurrInterceptorFactory(module, purrConfig);
    }

    /**
     * A null Interceptor from the module fails with a NullPointerException that carries the
     * message instead of being returned.
     */
    public static Interceptor providePurrInterceptor(PurrModule module, PurrDirectiveNameSource purrConfig){
        return Preconditions.checkNotNull(module.purrInterceptor(purrConfig),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Interceptor get() {
        return providePurrInterceptor(module, purrConfig.get());
    }
}
