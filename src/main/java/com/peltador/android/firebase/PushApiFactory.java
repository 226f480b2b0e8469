/*
 * Dagger factory for the PushApi client. Each get resolves Resources and a Retrofit.Builder, then
 * has the module set the base URL from a string resource, build a Retrofit and create the PushApi,
 * so every call yields a new client. A null result fails the checkNotNull.
 */
package com.peltador.android.firebase;

import android.content.res.Resources;

import com.peltador.android.pushclient.network.PushApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PushApiFactory implements Factory<PushApi> {
    private final FirebaseModule module;
    private final Provider<Resources> resourcesProvider;
    private final Provider<Retrofit.Builder> builderProvider;

    public PushApiFactory(FirebaseModule module, Provider<Resources> resourcesProvider, Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public PushApi get() {
        return providePushApi(module, resourcesProvider.get(), builderProvider.get());
    }

    public static PushApiFactory create(FirebaseModule module, Provider<Resources> resourcesProvider, Provider<Retrofit.Builder> builderProvider) {
        return new PushApiFactory(module, resourcesProvider, builderProvider);
    }

    /**
     * Static form for callers that already hold Resources and a builder.
     */
    public static PushApi providePushApi(FirebaseModule firebaseModule, Resources resources, Retrofit.Builder builder) {
        return Preconditions.checkNotNull(firebaseModule.providePushApi(resources, builder));
    }
}
