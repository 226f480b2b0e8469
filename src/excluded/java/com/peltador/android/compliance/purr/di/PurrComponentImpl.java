/*
 * Assembles the Purr object graph and exposes a PurrPrivacyManager. Builder collects a PurrModule
 * and a PurrDirectiveNameSource, checks that both were set, and constructs the component. The
 * component's initialize method then creates one Provider per dependency in a fixed order. Later
 * factories capture earlier Provider fields: configuration and preferences feed the Apollo client,
 * the client and response parser feed PurrApi, and PurrApi, the preference store and the privacy
 * flow feed the manager that getPurrManager returns.
 */
package com.peltador.android.compliance.purr.di;

import android.content.SharedPreferences;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.ScalarType;
import com.peltador.android.compliance.purr.PurrDirectiveNameSource;
import com.peltador.android.compliance.purr.PurrPrivacyManager;
import com.peltador.android.compliance.purr.directive.PrivacyConfiguration;
import com.peltador.android.compliance.purr.network.PurrApi;
import com.peltador.android.compliance.purr.network.parsing.ResponseParser;
import com.peltador.android.internal.graphql.interceptor.LastModifiedStore;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.MutableSharedFlow;

import okhttp3.Interceptor;

import unnamed.GeoHeaderInterceptor;
import unnamed.GraphQLConfig;
import unnamed.PreferenceStore;
import unnamed.SentinelCheck;
import unnamed.ya1;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PurrComponentImpl implements PurrComponent {
    private Provider<GraphQLConfig> config;
    private Provider<SharedPreferences> preferences;
    private Provider<LastModifiedStore> graphqlInterceptor;
    private Provider<Set<String>> keys;
    private Provider<Map<ScalarType, CustomTypeAdapter<?>>> customTypeAdapters;
    private Provider<PurrDirectiveNameSource> purrConfig;
    private Provider<Interceptor> interceptor;
    private Provider<GeoHeaderInterceptor> dispatcher;
    private Provider<ApolloClient> apolloClient;
    private Provider<ResponseParser> responseParser;
    private Provider<PurrApi> network;
    private Provider<PreferenceStore> preferenceStore;
    private Provider<MutableSharedFlow<PrivacyConfiguration>> privacyFlow;
    private Provider<PurrPrivacyManager> purrManager;

    private PurrComponentImpl(PurrModule module, PurrDirectiveNameSource purrConfig)  {
        initialize(module, purrConfig);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each line reads fields assigned above it. If a line moved ahead of its inputs, its factory
     * would capture a null Provider, and the failure would only show once get() runs.
     */
    private void initialize(PurrModule module, PurrDirectiveNameSource purrConfig){
        this.config = SentinelCheck.guard(ConfigFactory.create(module));
        this.preferences = SentinelCheck.guard(SharedPreferencesFactory.create(module));
        // preferences is read here and again at the PreferenceStoreFactory step, so both factories
        // receive one shared Provider of SharedPreferences.
        this.graphqlInterceptor = SentinelCheck.guard(GraphqlInterceptorFactory.create(module, preferences));
        this.keys = SentinelCheck.guard(StringSetFactory.create(module));
        this.customTypeAdapters = SentinelCheck.guard(CustomTypeAdaptersFactory.create(module));
        this.purrConfig = ya1.a(purrConfig);
        // Passes the field, which is the Provider assigned one line above, not the raw
        // PurrDirectiveNameSource parameter.
        this.interceptor = SentinelCheck.guard(PurrInterceptorFactory.create(module, this.purrConfig));
        this.dispatcher = SentinelCheck.guard(DispatcherFactory.create(module));
        // Needs config, graphqlInterceptor, keys, customTypeAdapters, interceptor and dispatcher,
        // all of which are assigned on the lines above.
        this.apolloClient = SentinelCheck.guard(ApolloClientFactory.create(module, config, graphqlInterceptor, keys, customTypeAdapters, interceptor, dispatcher));
        this.responseParser = SentinelCheck.guard(ResponseParserFactory.create(module));
        this.network = SentinelCheck.guard(PurrNetworkFactory.create(module, apolloClient, responseParser));
        this.preferenceStore = SentinelCheck.guard(PreferenceStoreFactory.create(module, preferences));
        this.privacyFlow = SentinelCheck.guard(PrivacyFlowFactory.create(module));
        // Last step; it depends on network, preferenceStore and privacyFlow, the three Providers
        // built just before it.
        this.purrManager = SentinelCheck.guard(PurrManagerFactory.create(module, network, preferenceStore, privacyFlow));

    }

    @Override
    public PurrPrivacyManager getPurrManager() {
        // Resolves the manager through its Provider on each call; any reuse of one manager comes
        // from how initialize wrapped that Provider.
        return purrManager.get();
    }

    /**
     * Builder for {@link PurrComponentImpl}
     */
    public static final class Builder{
        private PurrModule module;
        private PurrDirectiveNameSource purrConfig;

        private Builder() {
            //hide constructor
        }

        /**
         * Fails with an IllegalStateException naming the missing class if either setter was never
         * called, before any Provider is created.
         */
        public PurrComponent build(){
            Preconditions.checkBuilderRequirement(module, PurrModule.class);
            Preconditions.checkBuilderRequirement(purrConfig, PurrDirectiveNameSource.class);
            return new PurrComponentImpl(module, purrConfig);
        }

        public Builder setPurrConfig(PurrDirectiveNameSource purrConfig) {
            // Rejects null at once with a NullPointerException, so build() sees either an unset
            // field or a non-null value.
            this.purrConfig = Preconditions.checkNotNull(purrConfig);
            return this;
        }

        public Builder setModule(PurrModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
