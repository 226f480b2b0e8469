/*
 * Builds a dependency graph of Subauth services from a DatabaseContext and six modules.
 * Builder.build fills any unset module with a default instance, requires the context, and hands
 * everything to SubauthComponentImpl. That class stores the modules, then installs a cached lazy
 * provider for every binding, so nothing is created until a getter such as getSubauthUserManager
 * is called. SwitchingProvider.get maps the binding's id to one factory call. It reaches modules
 * through static accessors and other bindings through the component's provider fields, so one
 * getter can build a whole chain of objects on first use.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;
import android.content.res.Resources;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.subauth.core.api.client.NYTUser;
import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager;
import com.peltador.android.subauth.core.auth.SubauthUserManager;
import com.peltador.android.subauth.core.auth.network.NYTSubauthPollAPI;
import com.peltador.android.subauth.core.auth.network.NYTTargetingAPI;
import com.peltador.android.subauth.core.auth.network.UserAPI;
import com.peltador.android.subauth.core.auth.userdetails.UserDetailsManager;
import com.peltador.android.subauth.core.database.DatabaseManager;
import com.peltador.android.subauth.core.database.SubauthDatabase;
import com.peltador.android.subauth.core.di.SubauthModule;
import com.peltador.android.subauth.core.network.config.SubauthEnvironment;
import com.peltador.android.subauth.core.nytuser.NYTUserImpl;
import com.peltador.android.subauth.core.purchase.SubauthPurchaseManager;
import com.peltador.android.subauth.core.purchase.storefront.GoogleStoreFront;
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider;

import java.util.Set;

import kotlinx.coroutines.flow.MutableSharedFlow;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class SubauthComponent {
    /**
     * The null passed here is ignored, because the one-argument Builder constructor only delegates
     * to the no-argument one.
     */
    public static Builder builder() {
        return new Builder(null);
    }

    /**
     * All fields start null. build replaces a null module with a default instance, but a null
     * databaseContext is left to fail the requirement check.
     */
    public static final class Builder {
        public SubauthModule subauthModule;
        public DatabaseBuilderFactory databaseBuilderFactory;
        public SubauthRequestSource requestSource;
        public ClientSetupModule clientSetupModule;
        public PrivacyModule privacyModule;
        public ToolsModule toolsModule;
        public DatabaseContext databaseContext;

        public Builder() {}

        /**
         * The marker argument is never read, so construction is the same as with the no-argument
         * form.
         */
        public Builder(ComponentMarker marker) {
            this();
        }

        /**
         * A default module is stored back into the builder field. A second build on the same
         * builder therefore reuses those modules, yet returns a new SubauthComponentImpl with its
         * own cached providers, and so its own set of instances.
         */
        public SubauthGraph build() {
            if (subauthModule == null) {
                subauthModule = new SubauthModule();
            }
            if (databaseBuilderFactory == null) {
                databaseBuilderFactory = new DatabaseBuilderFactory();
            }
            if (requestSource == null) {
                requestSource = new SubauthRequestSource();
            }
            // clientSetupModule, privacyModule and toolsModule have no setter, so they get these
            // defaults unless a caller assigns the public field directly.
            if (clientSetupModule == null) {
                clientSetupModule = new ClientSetupModule();
            }
            if (privacyModule == null) {
                privacyModule = new PrivacyModule();
            }
            if (toolsModule == null) {
                toolsModule = new ToolsModule();
            }
            // The context has no default. checkBuilderRequirement throws IllegalStateException
            // when it is still null, for example when setDatabaseContext was never called.
            Preconditions.checkBuilderRequirement(databaseContext, DatabaseContext.class);
            return new SubauthComponentImpl(subauthModule, databaseBuilderFactory, requestSource,
                    clientSetupModule, privacyModule, toolsModule, databaseContext);
        }

        /**
         * checkNotNull throws NullPointerException on a null argument, so the field keeps its
         * previous value. Returns this so calls can be chained.
         */
        public Builder setDatabaseBuilderFactory(DatabaseBuilderFactory databaseBuilderFactory) {
            this.databaseBuilderFactory = (DatabaseBuilderFactory) Preconditions.checkNotNull(databaseBuilderFactory);
            return this;
        }

        /**
         * This is the one value build cannot default, so every successful build needs this call or
         * a direct field assignment.
         */
        public Builder setDatabaseContext(DatabaseContext databaseContext) {
            this.databaseContext = (DatabaseContext) Preconditions.checkNotNull(databaseContext);
            return this;
        }

        /**
         * A module set here replaces the default that build would otherwise create. A null
         * argument throws NullPointerException instead.
         */
        public Builder setSubauthModule(SubauthModule subauthModule) {
            this.subauthModule = (SubauthModule) Preconditions.checkNotNull(subauthModule);
            return this;
        }

        /**
         * The request source is passed to most network bindings (ids 0 to 4, 9 to 13, 25, 28, 31,
         * 35, 40 and 42), so replacing it changes all of them.
         */
        public Builder setRequestSource(SubauthRequestSource requestSource) {
            this.requestSource = (SubauthRequestSource) Preconditions.checkNotNull(requestSource);
            return this;
        }
    }

    /**
     * Holds one Provider per binding. Each is a SwitchingProvider keyed by an id from 0 to
     * 53, wrapped by DoubleCheck.provider. A provider resolves its dependencies through this
     * component only when get() is called.
     */
    public static final class SubauthComponentImpl implements SubauthGraph {
        /**
         * Each field stays null until the three initialize methods called by the constructor
         * assign it. SwitchingProvider reads these fields directly at get time, so a binding
         * resolved before they are set would throw NullPointerException.
         */
        public Provider parameterDecoratorProvider;
        public Provider requestDecoratorProvider;
        public Provider apolloClientProvider;
        public Provider remoteRequestHelperProvider;
        public Provider clientConfigProvider;
        public Provider userDetailsRemoteProvider;
        public Provider userDetailsCacheProvider;
        public Provider userDetailsManagerProvider;
        public Provider userDetailsSourceProvider;
        public Provider pollApiProvider;
        public Provider pollerProvider;
        public Provider purchaseStoreProvider;
        public Provider targetingApiProvider;
        public Provider targetingCacheProvider;
        public Provider targetingManagerProvider;
        /**
         * Id 33 is built from the NYTUserImpl cached under id 18, which nytUserImplProvider also
         * returns.
         */
        public Provider nytUserProvider;
        public Provider userInterceptorProvider;
        public Provider userApiProvider;
        public Provider analyticsRegistrarProvider;
        public Provider fetcherProvider;
        public Provider userManagerProvider;
        public Provider purchaseApiProvider;
        public Provider storeFrontProvider;
        public Provider purchaseGraphClientProvider;
        public Provider purchaseManagerProvider;
        public Provider purchaseCoordinatorProvider;
        public Provider directiveParserProvider;
        public Provider tcfParserProvider;
        public Provider gppParserProvider;
        public Provider purrRepositoryProvider;
        public Provider purrStoreProvider;
        public Provider sharedFlowProvider;
        public Provider directiveOverriderProvider;
        public Provider purrUserSourceProvider;
        public Provider blockNytInterceptorProvider;
        public Provider purrManagerProvider;
        public Provider okHttpClientProvider;
        public Provider toolsProvider;
        public Provider moshiProvider;
        public Provider retrofitBuilderProvider;
        public Provider collectorProvider;
        public Provider environmentProvider;
        public Provider apolloHttpSettingsProvider;
        public Provider apolloCacheSettingsProvider;
        public Provider interceptorSetProvider;
        public Provider databaseProvider;
        public Provider entitlementOverridesProvider;
        public Provider listenerManagerProvider;
        public Provider nytUserImplProvider;
        public Provider databaseManagerProvider;
        public Provider entitlementStoreProvider;
        public Provider entitlementInterceptorProvider;
        public Provider privacyHeadersProvider;
        public Provider headerDecoratorProvider;
        /**
         * This field is assigned by the field initializer, which runs before the constructor body.
         * It is therefore already set when the initialize methods pass it to every
         * SwitchingProvider.
         */
        public final SubauthComponentImpl component = this;
        /**
         * The module and context fields are final and set before any provider is installed.
         * Factories reach them through the static accessors below.
         */
        public final SubauthRequestSource requestSource;
        public final DatabaseContext databaseContext;
        public final DatabaseBuilderFactory databaseBuilderFactory;
        public final SubauthModule subauthModule;
        public final PrivacyModule privacyModule;
        public final ClientSetupModule clientSetupModule;
        public final ToolsModule toolsModule;

        public SubauthComponentImpl(SubauthModule subauthModule, DatabaseBuilderFactory databaseBuilderFactory,
                                    SubauthRequestSource requestSource, ClientSetupModule clientSetupModule,
                                    PrivacyModule privacyModule, ToolsModule toolsModule,
                                    DatabaseContext databaseContext) {

            // The modules are stored first, then the three initialize methods assign all 54
            // provider fields. No provider calls get during construction, so the order of
            // assignment has no effect. The only requirement is that all three methods finish
            // before any getter runs.
            this.requestSource = requestSource;
            this.databaseContext = databaseContext;
            this.databaseBuilderFactory = databaseBuilderFactory;
            this.subauthModule = subauthModule;
            this.privacyModule = privacyModule;
            this.clientSetupModule = clientSetupModule;
            this.toolsModule = toolsModule;
            initializeFirstProviders(subauthModule, databaseBuilderFactory, requestSource, clientSetupModule,
                    privacyModule, toolsModule, databaseContext);
            initializeSecondProviders(subauthModule, databaseBuilderFactory, requestSource, clientSetupModule,
                    privacyModule, toolsModule, databaseContext);
            initializeThirdProviders(subauthModule, databaseBuilderFactory, requestSource, clientSetupModule,
                    privacyModule, toolsModule, databaseContext);
        }

        /**
         * Static accessors that SwitchingProvider.get uses to reach the stored modules and
         * context. Each returns the field as stored.
         */
        public static ClientSetupModule getClientSetupModule(SubauthComponentImpl impl) {
            return impl.clientSetupModule;
        }

        public static ToolsModule getToolsModule(SubauthComponentImpl impl) {
            return impl.toolsModule;
        }

        public static PrivacyModule getPrivacyModule(SubauthComponentImpl impl) {
            return impl.privacyModule;
        }

        public static DatabaseBuilderFactory getDatabaseBuilderFactory(SubauthComponentImpl impl) {
            return impl.databaseBuilderFactory;
        }

        public static DatabaseContext getDatabaseContext(SubauthComponentImpl impl) {
            return impl.databaseContext;
        }

        public static SubauthModule getSubauthModule(SubauthComponentImpl impl) {
            return impl.subauthModule;
        }

        public static SubauthRequestSource getRequestSource(SubauthComponentImpl impl) {
            return impl.requestSource;
        }

        /**
         * Every getter delegates to a cached provider, so repeated calls return the same instance.
         * The first call also builds every dependency not yet built. For example, getNytUser
         * resolves id 33, which first needs id 18, which in turn needs the entitlement overrides
         * of id 19 and the listener manager of id 20.
         */
        @Override
        public NYTUser getNytUser() {
            return (NYTUser) nytUserProvider.get();
        }

        @Override
        public NYTUserImpl getNytUserImpl() {
            // This is the same cached instance that ids 16, 18's dependents and 33 receive, so
            // changes made through it are seen by those bindings.
            return (NYTUserImpl) nytUserImplProvider.get();
        }

        @Override
        public SubauthListenerManager getSubauthListenerManager() {
            return (SubauthListenerManager) listenerManagerProvider.get();
        }

        @Override
        public SubauthPurchaseManager getSubauthPurchaseManager() {
            // Id 39 has thirteen provider dependencies, including the poller, purchase API, store
            // front and purchase graph client. A first call here can therefore build much of the
            // graph.
            return (SubauthPurchaseManager) purchaseManagerProvider.get();
        }

        @Override
        public SubauthUserManager getSubauthUserManager() {
            // Id 34 pulls in eleven bindings: the user, user API, user details source, entitlement
            // store, poller, targeting manager, collector, listener manager, client config,
            // analytics registrar and fetcher.
            return (SubauthUserManager) userManagerProvider.get();
        }

        @Override
        public SubauthEnvironment getSubauthEnvironment() {
            // Id 4 needs the context's Resources and the collector, so it fails on first use if
            // the context returns null Resources.
            return (SubauthEnvironment) environmentProvider.get();
        }

        @Override
        public EntitlementStore getEntitlementStore() {
            return (EntitlementStore) entitlementStoreProvider.get();
        }

        @Override
        public PurchaseCoordinator getPurchaseCoordinator() {
            // Id 43 depends on the purchase manager of id 39, so its first call also builds
            // everything id 39 needs.
            return (PurchaseCoordinator) purchaseCoordinatorProvider.get();
        }

        @Override
        public PurrDirectiveOverrider getPurrDirectiveOverrider() {
            return (PurrDirectiveOverrider) directiveOverriderProvider.get();
        }

        @Override
        public Retrofit.Builder getRetrofitBuilder() {
            return (Retrofit.Builder) retrofitBuilderProvider.get();
        }

        @Override
        public SubauthPoller getSubauthPoller() {
            return (SubauthPoller) pollerProvider.get();
        }

        @Override
        public UserDetailsCache getUserDetailsCache() {
            return (UserDetailsCache) userDetailsCacheProvider.get();
        }

        @Override
        public PurrManager getPurrManager() {
            // Id 44 is installed by the third initialize method and depends on the Purr
            // repository, store, shared flow, directive overrider and user source.
            return (PurrManager) purrManagerProvider.get();
        }

        @Override
        public UserDetailsSource getUserDetailsSource() {
            return (UserDetailsSource) userDetailsSourceProvider.get();
        }

        /**
         * Creates a new ToolsConfig around the cached collector on each call, with no caching of
         * its own. Its caller, case 53, has its result cached, so through the tools binding this
         * runs at most once per component.
         */
        public ToolsConfig createToolsConfig() {
            return new ToolsConfig((Collector) collectorProvider.get());
        }

        /**
         * Installs 25 bindings covering the network stack, database, entitlement store, Apollo
         * client and user details remote. Each binding is installed after the ones it depends on
         * (for example 2, then 1, then 0). Because nothing is resolved here, the order has no
         * run-time effect.
         */
        public final void initializeFirstProviders(SubauthModule subauthModule,
                                                   DatabaseBuilderFactory databaseBuilderFactory,
                                                   SubauthRequestSource requestSource,
                                                   ClientSetupModule clientSetupModule,
                                                   PrivacyModule privacyModule, ToolsModule toolsModule,
                                                   DatabaseContext databaseContext) {

            this.blockNytInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(component, 2));
            this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(component, 1));
            this.moshiProvider = DoubleCheck.provider(new SwitchingProvider(component, 3));
            this.retrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider(component, 0));
            this.collectorProvider = DoubleCheck.provider(new SwitchingProvider(component, 5));
            this.environmentProvider = DoubleCheck.provider(new SwitchingProvider(component, 4));
            this.apolloHttpSettingsProvider = DoubleCheck.provider(new SwitchingProvider(component, 11));
            this.apolloCacheSettingsProvider = DoubleCheck.provider(new SwitchingProvider(component, 12));
            this.interceptorSetProvider = DoubleCheck.provider(new SwitchingProvider(component, 13));
            this.databaseProvider = DoubleCheck.provider(new SwitchingProvider(component, 17));
            this.entitlementOverridesProvider = DoubleCheck.provider(new SwitchingProvider(component, 19));
            this.listenerManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 20));
            this.nytUserImplProvider = DoubleCheck.provider(new SwitchingProvider(component, 18));
            this.databaseManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 16));
            this.entitlementStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 15));
            this.entitlementInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(component, 14));
            this.privacyHeadersProvider = DoubleCheck.provider(new SwitchingProvider(component, 21));
            this.headerDecoratorProvider = DoubleCheck.provider(new SwitchingProvider(component, 23));
            this.parameterDecoratorProvider = DoubleCheck.provider(new SwitchingProvider(component, 24));
            this.requestDecoratorProvider = DoubleCheck.provider(new SwitchingProvider(component, 22));
            this.apolloClientProvider = DoubleCheck.provider(new SwitchingProvider(component, 10));
            this.remoteRequestHelperProvider = DoubleCheck.provider(new SwitchingProvider(component, 25));
            this.clientConfigProvider = DoubleCheck.provider(new SwitchingProvider(component, 26));
            this.userDetailsRemoteProvider = DoubleCheck.provider(new SwitchingProvider(component, 9));
            this.userDetailsCacheProvider = DoubleCheck.provider(new SwitchingProvider(component, 27));
        }

        /**
         * Installs the next 25 bindings, including the poller (6), user manager (34), purchase
         * manager (39) and purchase coordinator (43). Each of them depends on bindings already
         * installed by the first method or earlier in this one.
         */
        public final void initializeSecondProviders(SubauthModule subauthModule,
                                                    DatabaseBuilderFactory databaseBuilderFactory,
                                                    SubauthRequestSource requestSource,
                                                    ClientSetupModule clientSetupModule,
                                                    PrivacyModule privacyModule, ToolsModule toolsModule,
                                                    DatabaseContext databaseContext) {

            this.userDetailsManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 8));
            this.userDetailsSourceProvider = DoubleCheck.provider(new SwitchingProvider(component, 7));
            this.pollApiProvider = DoubleCheck.provider(new SwitchingProvider(component, 28));
            this.pollerProvider = DoubleCheck.provider(new SwitchingProvider(component, 6));
            this.purchaseStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 29));
            this.targetingApiProvider = DoubleCheck.provider(new SwitchingProvider(component, 31));
            this.targetingCacheProvider = DoubleCheck.provider(new SwitchingProvider(component, 32));
            this.targetingManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 30));
            this.nytUserProvider = DoubleCheck.provider(new SwitchingProvider(component, 33));
            this.userInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(component, 36));
            this.userApiProvider = DoubleCheck.provider(new SwitchingProvider(component, 35));
            this.analyticsRegistrarProvider = DoubleCheck.provider(new SwitchingProvider(component, 37));
            this.fetcherProvider = DoubleCheck.provider(new SwitchingProvider(component, 38));
            this.userManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 34));
            this.purchaseApiProvider = DoubleCheck.provider(new SwitchingProvider(component, 40));
            this.storeFrontProvider = DoubleCheck.provider(new SwitchingProvider(component, 41));
            this.purchaseGraphClientProvider = DoubleCheck.provider(new SwitchingProvider(component, 42));
            this.purchaseManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 39));
            this.purchaseCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider(component, 43));
            this.directiveParserProvider = DoubleCheck.provider(new SwitchingProvider(component, 46));
            this.tcfParserProvider = DoubleCheck.provider(new SwitchingProvider(component, 47));
            this.gppParserProvider = DoubleCheck.provider(new SwitchingProvider(component, 48));
            this.purrRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(component, 45));
            this.purrStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 49));
            this.sharedFlowProvider = DoubleCheck.provider(new SwitchingProvider(component, 50));
        }

        /**
         * Installs the final four bindings: 51 and 52, then 44, which uses both, then 53. After
         * this returns, every provider field is non-null.
         */
        public final void initializeThirdProviders(SubauthModule subauthModule,
                                                   DatabaseBuilderFactory databaseBuilderFactory,
                                                   SubauthRequestSource requestSource,
                                                   ClientSetupModule clientSetupModule,
                                                   PrivacyModule privacyModule, ToolsModule toolsModule,
                                                   DatabaseContext databaseContext) {

            this.directiveOverriderProvider = DoubleCheck.provider(new SwitchingProvider(component, 51));
            this.purrUserSourceProvider = DoubleCheck.provider(new SwitchingProvider(component, 52));
            this.purrManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 44));
            this.toolsProvider = DoubleCheck.provider(new SwitchingProvider(component, 53));
        }

        /**
         * A single class serves every binding, and the id chooses which factory get calls. Each
         * instance created by the initialize methods is wrapped in DoubleCheck, so get runs at
         * most once per id per component.
         */
        public static final class SwitchingProvider implements Provider {
            public final SubauthComponentImpl component;
            public final int id;

            /**
             * Keeping the component rather than the providers lets get read sibling provider
             * fields at call time. Those fields may not yet be assigned when this constructor
             * runs.
             */
            public SwitchingProvider(SubauthComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @Override
            public Object get() {
                // Each case reaches modules and the context through the static accessors, and
                // reaches other bindings through the component's provider fields. Each result is
                // cast to the type the factory expects, so a factory returning another type fails
                // here with ClassCastException. A dependency leading back to the id being built
                // would recurse without end, because DoubleCheck has not stored a value yet.
                int id = this.id;
                switch (id) {
                    // Retrofit builder, made from the OkHttp client of id 1 and the Moshi of id 3.
                    // Ids 28, 31 and 40 build their APIs from this shared builder.
                    case 0: {
                        return RetrofitBuilderFactory.create(SubauthComponentImpl.getRequestSource(component),
                                (OkHttpClient) component.okHttpClientProvider.get(),
                                (com.squareup.moshi.Moshi) component.moshiProvider.get());
                    }

                    // OkHttp client, built with the interceptor of id 2. Id 35 also uses it
                    // directly rather than through the Retrofit builder.
                    case 1: {
                        return OkHttpClientFactory.create(SubauthComponentImpl.getRequestSource(component),
                                SubauthComponentImpl.getDatabaseContext(component),
                                (BlockNytInterceptor) component.blockNytInterceptorProvider.get());
                    }

                    case 2: {
                        return BlockNytInterceptorFactory.create(SubauthComponentImpl.getRequestSource(component),
                                SubauthComponentImpl.getDatabaseContext(component));
                    }

                    // Moshi depends only on the request source. Ids 0, 35, 37 and 39 share this
                    // one instance.
                    case 3: {
                        return MoshiFactory.create(SubauthComponentImpl.getRequestSource(component));
                    }

                    // checkNotNullFromComponent throws NullPointerException when the context
                    // returns null Resources, so the environment fails on first use in that case.
                    case 4: {
                        return SubauthEnvironmentFactory.create(SubauthComponentImpl.getRequestSource(component),
                                (Resources) Preconditions.checkNotNullFromComponent(
                                        SubauthComponentImpl.getDatabaseContext(component).getResources()),
                                (Collector) component.collectorProvider.get());
                    }

                    // The Collector binding comes from ResultHelpers.requireValue. It is shared by
                    // ids 4, 6, 8, 15, 30, 32, 34 and 39, and by 53 through createToolsConfig.
                    case 5: {
                        return ResultHelpers.requireValue(SubauthComponentImpl.getDatabaseBuilderFactory(component),
                                SubauthComponentImpl.getDatabaseContext(component));
                    }

                    // The poller combines the user details source, poll API, entitlement store,
                    // collector, client config and listener manager. Ids 34 and 39 both receive
                    // this one instance.
                    case 6: {
                        return SubauthPollerFactory.create(SubauthComponentImpl.getSubauthModule(component),
                                SubauthComponentImpl.getDatabaseContext(component),
                                (UserDetailsSource) component.userDetailsSourceProvider.get(),
                                (NYTSubauthPollAPI) component.pollApiProvider.get(),
                                (EntitlementStore) component.entitlementStoreProvider.get(),
                                (Collector) component.collectorProvider.get(),
                                (ClientConfig) component.clientConfigProvider.get(),
                                (SubauthListenerManager) component.listenerManagerProvider.get());
                    }

                    // The user details source wraps only the manager of id 8. Ids 6, 34 and 39
                    // depend on it.
                    case 7: {
                        return UserDetailsSourceFactory.create(SubauthComponentImpl.getSubauthModule(component),
                                (UserDetailsManager) component.userDetailsManagerProvider.get());
                    }

                    // Needs both the remote of id 9 and the cache of id 27, so its first
                    // resolution builds the Apollo client and the database manager.
                    case 8: {
                        return UserDetailsManagerFactory.create(SubauthComponentImpl.getSubauthModule(component),
                                (Collector) component.collectorProvider.get(),
                                (UserDetailsRemote) component.userDetailsRemoteProvider.get(),
                                (UserDetailsCache) component.userDetailsCacheProvider.get(),
                                (EntitlementStore) component.entitlementStoreProvider.get(),
                                (SubauthListenerManager) component.listenerManagerProvider.get());
                    }

                    // The user details remote builds on the shared Apollo client of id 10 and the
                    // helper of id 25.
                    case 9: {
                        return UserDetailsRemoteFactory.create(SubauthComponentImpl.getRequestSource(component),
                                (ApolloClient) component.apolloClientProvider.get(),
                                (RemoteRequestHelper) component.remoteRequestHelperProvider.get(),
                                (ClientConfig) component.clientConfigProvider.get(),
                                (SubauthListenerManager) component.listenerManagerProvider.get());
                    }

                    // The Apollo client combines the HTTP and cache settings (11, 12), the
                    // interceptor set (13), the entitlement interceptor (14), the privacy headers
                    // (21) and the request decorator (22). Ids 9, 42 and 45 share it.
                    case 10: {
                        return ApolloClientFactory.provideApolloClient(SubauthComponentImpl.getRequestSource(component),
                                SubauthComponentImpl.getDatabaseContext(component),
                                (ApolloHttpSettings) component.apolloHttpSettingsProvider.get(),
                                (ApolloCacheSettings) component.apolloCacheSettingsProvider.get(),
                                (Set) component.interceptorSetProvider.get(),
                                (Interceptor) component.entitlementInterceptorProvider.get(),
                                (PrivacyHeaders) component.privacyHeadersProvider.get(),
                                (RequestDecorator) component.requestDecoratorProvider.get());
                    }

                    case 11: {
                        return ApolloHttpSettingsFactory.create(SubauthComponentImpl.getRequestSource(component),
                                SubauthComponentImpl.getDatabaseContext(component));
                    }

                    case 12: {
                        return ApolloCacheSettingsFactory.create(SubauthComponentImpl.getRequestSource(component),
                                SubauthComponentImpl.getDatabaseContext(component));
                    }

                    // The result is cast to a raw Set, so its element type is not checked here.
                    case 13: {
                        return InterceptorSetFactory.create(SubauthComponentImpl.getRequestSource(component));
                    }

                    // The entitlement interceptor reads the entitlement store of id 15. It is one
                    // of the interceptors passed to the Apollo client.
                    case 14: {
                        return EntitlementInterceptorFactory.create(SubauthComponentImpl.getSubauthModule(component),
                                (EntitlementStore) component.entitlementStoreProvider.get());
                    }

                    // The entitlement store is built from the database manager of id 16 and the
                    // collector. Ids 6, 8, 14, 30, 34, 36, 39, 44, 49 and 52 all receive this same
                    // instance.
                    case 15: {
                        return DatabaseEntitlementLoader.createSubscription(
                                SubauthComponentImpl.getDatabaseBuilderFactory(component),
                                SubauthComponentImpl.getDatabaseContext(component),
                                (DatabaseManager) component.databaseManagerProvider.get(),
                                (Collector) component.collectorProvider.get());
                    }

                    // The database manager wraps the database of id 17 and the user of id 18. Ids
                    // 15, 27 and 29 build on it.
                    case 16: {
                        return DatabaseManagerFactory.create(SubauthComponentImpl.getDatabaseBuilderFactory(component),
                                (SubauthDatabase) component.databaseProvider.get(),
                                (NYTUserImpl) component.nytUserImplProvider.get());
                    }

                    // The database is created from the builder factory and the context. Ids 16 and
                    // 37 share the single instance.
                    case 17: {
                        return SubauthDatabaseModule.provideSubauthDatabase(
                                SubauthComponentImpl.getDatabaseBuilderFactory(component),
                                SubauthComponentImpl.getDatabaseContext(component));
                    }

                    // NYTUserImpl depends on the entitlement overrides and the listener manager.
                    // Ids 16 and 33 and the getNytUserImpl getter return or use this one object.
                    case 18: {
                        return NytUserImplFactory.create(SubauthComponentImpl.getDatabaseBuilderFactory(component),
                                SubauthComponentImpl.getDatabaseContext(component),
                                (EntitlementOverrides) component.entitlementOverridesProvider.get(),
                                (SubauthListenerManager) component.listenerManagerProvider.get());
                    }

                    case 19: {
                        return EntitlementOverridesFactory.create(
                                SubauthComponentImpl.getDatabaseBuilderFactory(component),
                                SubauthComponentImpl.getDatabaseContext(component));
                    }

                    // The listener manager takes no inputs, so resolving it never builds another
                    // binding. Ten bindings receive this shared instance: 6, 8, 9, 18, 25, 34, 39,
                    // 42, 44 and 45.
                    case 20: {
                        return ListenerManagerFactory.create();
                    }

                    case 21: {
                        return PrivacyHeadersFactory.create(SubauthComponentImpl.getPrivacyModule(component),
                                SubauthComponentImpl.getDatabaseContext(component));
                    }

                    // The request decorator composes the header decorator (23) and the parameter
                    // decorator (24), both from the client setup module.
                    case 22: {
                        return RequestFactory.create(SubauthComponentImpl.getClientSetupModule(component),
                                (HeaderDecorator) component.headerDecoratorProvider.get(),
                                (ParameterDecorator) component.parameterDecoratorProvider.get());
                    }

                    case 23: {
                        return HeaderDecoratorFactory.create(SubauthComponentImpl.getClientSetupModule(component),
                                SubauthComponentImpl.getDatabaseContext(component));
                    }

                    case 24: {
                        return ParameterDecoratorFactory.create(SubauthComponentImpl.getClientSetupModule(component),
                                SubauthComponentImpl.getDatabaseContext(component));
                    }

                    case 25: {
                        return SubauthClientProvider.provideSubauthClient(
                                SubauthComponentImpl.getRequestSource(component),
                                (SubauthListenerManager) component.listenerManagerProvider.get());
                    }

                    // The client config comes from ResourceResolver.resolve. Ids 6, 9, 30, 34, 39,
                    // 42 and 45 use it.
                    case 26: {
                        return ResourceResolver.resolve(SubauthComponentImpl.getClientSetupModule(component),
                                SubauthComponentImpl.getDatabaseContext(component));
                    }

                    case 27: {
                        return UserDetailsCacheFactory.create(SubauthComponentImpl.getDatabaseBuilderFactory(component),
                                (DatabaseManager) component.databaseManagerProvider.get());
                    }

                    // The poll API is built from the shared Retrofit builder and the environment.
                    // Ids 31 and 40 follow the same pattern.
                    case 28: {
                        return PollApiFactory.create(SubauthComponentImpl.getRequestSource(component),
                                (Retrofit.Builder) component.retrofitBuilderProvider.get(),
                                (SubauthEnvironment) component.environmentProvider.get());
                    }

                    case 29: {
                        return PurchaseStoreFactory.create(SubauthComponentImpl.getDatabaseBuilderFactory(component),
                                (DatabaseManager) component.databaseManagerProvider.get());
                    }

                    // checkNotNullFromComponent throws NullPointerException if the context returns
                    // a null Application.
                    case 30: {
                        return TargetingManagerFactory.create(SubauthComponentImpl.getSubauthModule(component),
                                (Application) Preconditions.checkNotNullFromComponent(
                                        SubauthComponentImpl.getDatabaseContext(component).getApplication()),
                                (Collector) component.collectorProvider.get(),
                                (NYTTargetingAPI) component.targetingApiProvider.get(),
                                (EntitlementStore) component.entitlementStoreProvider.get(),
                                (TargetingCache) component.targetingCacheProvider.get(),
                                (ClientConfig) component.clientConfigProvider.get());
                    }

                    case 31: {
                        return TargetingApiFactory.create(SubauthComponentImpl.getRequestSource(component),
                                (Retrofit.Builder) component.retrofitBuilderProvider.get(),
                                (SubauthEnvironment) component.environmentProvider.get());
                    }

                    case 32: {
                        return TargetingCacheFactory.create(SubauthComponentImpl.getSubauthModule(component),
                                (Collector) component.collectorProvider.get());
                    }

                    case 33: {
                        return NytUserFactory.create(SubauthComponentImpl.getDatabaseBuilderFactory(component),
                                (NYTUserImpl) component.nytUserImplProvider.get());
                    }

                    // User manager: its many dependencies are resolved in argument order, so the
                    // user (33) is built before the user API (35) and so on.
                    case 34: {
                        return SubauthUserManagerFactory.create(SubauthComponentImpl.getSubauthModule(component),
                                SubauthComponentImpl.getDatabaseContext(component),
                                (NYTUser) component.nytUserProvider.get(),
                                (UserAPI) component.userApiProvider.get(),
                                (UserDetailsSource) component.userDetailsSourceProvider.get(),
                                (EntitlementStore) component.entitlementStoreProvider.get(),
                                (SubauthPoller) component.pollerProvider.get(),
                                (TargetingManager) component.targetingManagerProvider.get(),
                                (Collector) component.collectorProvider.get(),
                                (SubauthListenerManager) component.listenerManagerProvider.get(),
                                (ClientConfig) component.clientConfigProvider.get(),
                                (AnalyticsRegistrar) component.analyticsRegistrarProvider.get(),
                                (Fetcher) component.fetcherProvider.get());
                    }

                    // The user API uses the OkHttp client directly and adds the interceptor of id
                    // 36.
                    case 35: {
                        return UserApiFactory.create(SubauthComponentImpl.getRequestSource(component),
                                (OkHttpClient) component.okHttpClientProvider.get(),
                                (com.squareup.moshi.Moshi) component.moshiProvider.get(),
                                (SubauthEnvironment) component.environmentProvider.get(),
                                (Interceptor) component.userInterceptorProvider.get());
                    }

                    case 36: {
                        return UserInterceptorFactory.create(SubauthComponentImpl.getSubauthModule(component),
                                (EntitlementStore) component.entitlementStoreProvider.get());
                    }

                    case 37: {
                        return AnalyticsRegistrarFactory.create(SubauthComponentImpl.getSubauthModule(component),
                                SubauthComponentImpl.getDatabaseContext(component),
                                (SubauthDatabase) component.databaseProvider.get(),
                                (com.squareup.moshi.Moshi) component.moshiProvider.get());
                    }

                    case 38: {
                        return FetcherFactory.create(SubauthComponentImpl.getSubauthModule(component),
                                SubauthComponentImpl.getDatabaseContext(component));
                    }

                    // The purchase manager takes the module, the context and thirteen bindings.
                    case 39: {
                        return SubauthPurchaseManagerFactory.create(SubauthComponentImpl.getSubauthModule(component),
                                SubauthComponentImpl.getDatabaseContext(component),
                                (NYTUser) component.nytUserProvider.get(),
                                (UserDetailsSource) component.userDetailsSourceProvider.get(),
                                (EntitlementStore) component.entitlementStoreProvider.get(),
                                (UserDetailsCache) component.userDetailsCacheProvider.get(),
                                (PurchaseStore) component.purchaseStoreProvider.get(),
                                (SubauthPoller) component.pollerProvider.get(),
                                (PurchaseApi) component.purchaseApiProvider.get(),
                                (GoogleStoreFront) component.storeFrontProvider.get(),
                                (com.squareup.moshi.Moshi) component.moshiProvider.get(),
                                (Collector) component.collectorProvider.get(),
                                (SubauthListenerManager) component.listenerManagerProvider.get(),
                                (ClientConfig) component.clientConfigProvider.get(),
                                (PurchaseGraphClient) component.purchaseGraphClientProvider.get());
                    }

                    // The purchase API follows the same pattern as ids 28 and 31: the shared
                    // Retrofit builder plus the environment.
                    case 40: {
                        return PurchaseApiFactory.create(SubauthComponentImpl.getRequestSource(component),
                                (Retrofit.Builder) component.retrofitBuilderProvider.get(),
                                (SubauthEnvironment) component.environmentProvider.get());
                    }

                    case 41: {
                        return GoogleStoreFrontFactory.create(SubauthComponentImpl.getSubauthModule(component),
                                SubauthComponentImpl.getDatabaseContext(component));
                    }

                    // The purchase graph client reuses the shared Apollo client of id 10 and also
                    // receives the context.
                    case 42: {
                        return SubauthApolloFactory.createClient(SubauthComponentImpl.getRequestSource(component),
                                (ApolloClient) component.apolloClientProvider.get(),
                                (ClientConfig) component.clientConfigProvider.get(),
                                (SubauthListenerManager) component.listenerManagerProvider.get(),
                                SubauthComponentImpl.getDatabaseContext(component));
                    }

                    // The purchase coordinator wraps the purchase manager of id 39 and the user of
                    // id 33.
                    case 43: {
                        return PurchaseCoordinatorFactory.create(SubauthComponentImpl.getSubauthModule(component),
                                (SubauthPurchaseManager) component.purchaseManagerProvider.get(),
                                (NYTUser) component.nytUserProvider.get(),
                                SubauthComponentImpl.getDatabaseContext(component));
                    }

                    // PurrPrivacyEncoder is constructed here rather than taken from a provider.
                    // Because this case runs at most once per component, the PurrManager receives
                    // a single encoder.
                    case 44: {
                        return PurrManagerFactory.create(SubauthComponentImpl.getSubauthModule(component),
                                SubauthComponentImpl.getDatabaseContext(component),
                                (PurrRepository) component.purrRepositoryProvider.get(),
                                (PurrStore) component.purrStoreProvider.get(),
                                (MutableSharedFlow) component.sharedFlowProvider.get(),
                                (PurrDirectiveOverrider) component.directiveOverriderProvider.get(),
                                (PurrUserSource) component.purrUserSourceProvider.get(),
                                (SubauthListenerManager) component.listenerManagerProvider.get(),
                                (EntitlementStore) component.entitlementStoreProvider.get(),
                                new PurrPrivacyEncoder());
                    }

                    // The Purr repository combines the Apollo client with the three parsers of ids
                    // 46 to 48.
                    case 45: {
                        return SubauthClientModule.provideSubauth(SubauthComponentImpl.getSubauthModule(component),
                                SubauthComponentImpl.getDatabaseContext(component),
                                (ApolloClient) component.apolloClientProvider.get(),
                                (PrivacyDirectiveParser) component.directiveParserProvider.get(),
                                (TcfPreferenceParser) component.tcfParserProvider.get(),
                                (PurrGppParser) component.gppParserProvider.get(),
                                (SubauthListenerManager) component.listenerManagerProvider.get(),
                                (ClientConfig) component.clientConfigProvider.get());
                    }

                    // Ids 46, 47 and 48 each depend only on the privacy module.
                    case 46: {
                        return DirectiveParserFactory.create(SubauthComponentImpl.getPrivacyModule(component));
                    }

                    case 47: {
                        return TcfParserFactory.create(SubauthComponentImpl.getPrivacyModule(component));
                    }

                    case 48: {
                        return GppParserFactory.create(SubauthComponentImpl.getPrivacyModule(component));
                    }

                    case 49: {
                        return PurrStoreFactory.create(SubauthComponentImpl.getDatabaseBuilderFactory(component),
                                SubauthComponentImpl.getDatabaseContext(component),
                                (EntitlementStore) component.entitlementStoreProvider.get());
                    }

                    // The MutableSharedFlow comes from the module. Only id 44 receives it.
                    case 50: {
                        return SubauthFlowProvider.provideSubauthFlow(SubauthComponentImpl.getSubauthModule(component));
                    }

                    case 51: {
                        return DirectiveOverriderFactory.create(
                                SubauthComponentImpl.getDatabaseBuilderFactory(component),
                                SubauthComponentImpl.getDatabaseContext(component));
                    }

                    // The Purr user source reads the shared entitlement store.
                    case 52: {
                        return SubauthProviderFactory.provideSubauth(SubauthComponentImpl.getSubauthModule(component),
                                (EntitlementStore) component.entitlementStoreProvider.get());
                    }

                    // The tools binding receives the user details cache and a ToolsConfig made by
                    // createToolsConfig.
                    case 53: {
                        return ToolsFactory.create(SubauthComponentImpl.getToolsModule(component),
                                (UserDetailsCache) component.userDetailsCacheProvider.get(),
                                component.createToolsConfig());
                    }

                    // The initialize methods use only ids 0 to 53, so this branch runs only for a
                    // SwitchingProvider created with some other id. The AssertionError carries
                    // that id.
                    default:
                        throw new AssertionError(id);
                }

            }

        }

    }

}
