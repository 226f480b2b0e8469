/*
 * Supplies a LastModifiedStore that PurrModule.graphqlInterceptor builds from SharedPreferences.
 * The preferences Provider is resolved on each get(), just before the module call, not when the
 * factory is constructed. In PurrComponentImpl it is the same Provider that PreferenceStoreFactory
 * receives.
 */
package com.peltador.android.compliance.purr.di;

import android.content.SharedPreferences;

import com.peltador.android.internal.graphql.interceptor.LastModifiedStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GraphqlInterceptorFactory implements Factory<LastModifiedStore> {
    private final PurrModule module;
    private final Provider<SharedPreferences> preferences;

    public GraphqlInterceptorFactory(PurrModule module, Provider<SharedPreferences> preferences) {
        this.module = module;
        this.preferences = preferences;
    }

    public static GraphqlInterceptorFactory create(PurrModule module, Provider<SharedPreferences> preferences){
        return new GraphqlInterceptorFactory(module, preferences);
    }

    /**
     * Rejects a null store from the module with a NullPointerException that carries the message.
     */
    public static LastModifiedStore provideGraphqlInterceptor(PurrModule module, SharedPreferences preferences){
        return Preconditions.checkNotNull(module.graphqlInterceptor(preferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LastModifiedStore get() {
        return provideGraphqlInterceptor(module, preferences.get());
    }
}
