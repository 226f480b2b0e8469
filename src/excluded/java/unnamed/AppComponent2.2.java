package unnamed;

import com.peltador.android.utils.NetworkStatus;
import javax.inject.Provider;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.apollographql.apollo.ApolloClient;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLinkListener;
import com.peltador.android.analytics.handler.FirebaseChannelHandler;
import com.peltador.android.entitlements.purr.client.PurrCookiePersister;
import com.peltador.android.entitlements.purr.client.PurrManagerClientImpl;
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient;
import com.peltador.android.features.abovenavbanner.data.DefaultBannerController;
import com.peltador.android.features.abovenavbanner.freemonth.FreeMonthBannerSource;
import com.peltador.android.features.abovenavbanner.tip.TopAppTipBannerSource;
import com.peltador.android.firebase.compliance.FirebasePurrEventInterceptor;
import com.peltador.android.firebase.device.FirebaseInstanceIdEventInterceptor;
import com.peltador.android.internal.auth.graphql.GraphQlEnvironment;
import com.peltador.android.internal.auth.scoop.ScoopHeaderInterceptor;
import com.peltador.android.libs.analytics.appsflyerclient.AppsFlyerClient;
import com.peltador.android.libs.messagingarchitecture.core.DeferringMessageQueue;
import com.peltador.android.libs.messagingarchitecture.core.MessageQueueUpdater;
import com.peltador.android.libs.messagingarchitecture.db.MessagingArchitectureDatabase;
import com.peltador.android.libs.messagingarchitecture.network.PendingUserSettingsCapWriter;
import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;
import com.peltador.android.remoteconfig.FirebaseConfigSource;
import com.peltador.android.statsig.StatsigStore;
import com.peltador.android.statsig.override.StatsigLocalOverrides;
import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider;
import com.peltador.android.utils.AppPreferences;

import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import java.time.Clock;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import okhttp3.OkHttpClient;

/**
 * Outer holder for the application component; all bindings are wired in the nested
 * AppComponentImpl.
 */
public abstract class AppComponent2 {

    /**
     * Application-wide component. Each InstanceProvider field below stands for one binding, and
     * SwitchingProvider reads it by calling get() and casting the result. A field that is still
     * null when a case reads it fails with a NullPointerException, so every provider a case
     * reaches must be assigned before that case first runs.
     */
    public static final class AppComponentImpl extends AppComponentBase {
        /**
         * get() returns Object, so each cast in SwitchingProvider is checked only at run time. If
         * a field points at a provider of another type, the failure is a ClassCastException on
         * first use, not a compile error.
         */
        public Provider configProvider;
        public Provider eventTrackerProvider;
        public Provider purrClientProvider;
        public Provider subauthEnvironmentProvider;
        public Provider purrUpdatesFlowProvider;
        public Provider okHttpClientProvider;
        public Provider purrEventsFlowProvider;
        public Provider networkSourceProvider;
        public Provider purrSignalsFlowProvider;
        public Provider subauthNetworkConfigProvider;
        public Provider purrStoreProvider;
        public Provider analyticsProvider;
        public Provider purrCookiePersisterProvider;
        public Provider purrDirectiveOverriderProvider;
        public Provider sharedPreferencesProvider;
        public Provider pageContextHolderProvider;
        public Provider holderEntriesProvider;
        public Provider graphQlLoggerProvider;
        public Provider trackerEnvironmentProvider;
        public Provider eventTrackerConfigProvider;
        public Provider messageHistoryUpdaterProvider;
        public Provider purrEntriesProvider;
        public Provider databaseProvider;
        public Provider singlePageClientProvider;
        public Provider messageImageRepositoryProvider;
        public Provider messageDaoProvider;
        public Provider purrConsentStoreProvider;
        public Provider messagePreferencesStoreProvider;
        public Provider messageStateDaoProvider;
        public Provider consentStateProvider;
        public Provider messageQueueProvider;
        public Provider networkSetProvider;
        public Provider analyticsSubjectProvider;
        public Provider firebaseChannelHandlerProvider;
        public Provider messageStateStoreProvider;
        public Provider appsFlyerKeyProvider;
        public Provider graphQlEnvironmentProvider;
        public Provider conversionListenerProvider;
        public Provider singleProvider;
        public Provider deepLinkListenerProvider;
        public Provider cacheManagerProvider;
        public Provider appsFlyerLibProvider;
        public Provider subauthProvider;
        public Provider appsFlyerClientProvider;
        public Provider requestHeaderSourceProvider;
        public Provider appsFlyerHandlerProvider;
        public Provider scoopStorageProvider;
        public Provider eventBusProvider;
        public Provider coroutineScopeProvider;
        public Provider firebaseEventForwarderProvider;
        public Provider analyticsSettingsProvider;
        public Provider subauthDependencyProvider;
        public Provider scoopTokenProvider;
        public Provider firebasePurrInterceptorProvider;
        public Provider purrServiceProvider;
        public Provider subauthOptionsProvider;
        public Provider scoopInterceptorProvider;
        public Provider firebaseUserPropertiesProvider;
        public Provider subauthPurchaseClientProvider;
        public Provider requestInterceptorsProvider;
        public Provider firebaseInstanceIdInterceptorProvider;
        public Provider subauthUserClientProvider;
        public Provider authInterceptorsProvider;
        public Provider appsFlyerIdProvider;
        public Provider responseHandlerProvider;
        public Provider appsFlyerIdentityProvider;
        public Provider requestConfigProvider;
        public Provider apolloClientProvider;
        public Provider analyticsChannelsProvider;
        public Provider analyticsConfigProvider;
        public Provider devSettingsProvider;
        public Provider versionNameProvider;
        public Provider deviceInfoProvider;
        public Provider refreshDebouncerProvider;
        public Provider userStatusProvider;
        public Provider buildTypeProvider;
        public Provider tipClockStoreProvider;
        public Provider eventRegistryProvider;
        public Provider appIdProvider;
        public Provider clockSourceProvider;
        public Provider messageRepositoryProvider;
        public Provider networkStatusProvider;
        public Provider userSettingsStoreProvider;
        public Provider analyticsClientProvider;
        public Provider abraManagerProvider;
        public Provider analyticsReporterProvider;
        public Provider messageFetcherProvider;
        public Provider primaryEnvironmentProvider;
        public Provider pendingSettingsProvider;
        public Provider messageEventBusProvider;
        public Provider commentsSummaryFetcher;
        public Provider clockProvider;
        public Provider resourcesProvider;
        public Provider statsigStateProvider;
        public Provider appPreferencesProvider;
        public Provider statsigOverridesProvider;
        public Provider remoteConfigClientProvider;
        public Provider statsigStoreProvider;
        public Provider authProvider;
        public Provider configTrackerProvider;
        public Provider firebaseConfigProvider;
        public Provider bannerSourceProvider;
        public Provider bannerSourcesProvider;
        public Provider remoteConfigDefaultsProvider;
        /**
         * These module fields are final, so each component keeps the same module instances for its
         * whole life.
         */
        public final AppContextModule appContextModule;
        public final DatadogModule datadogModule;
        public final CoreModule coreModule;
        public final StatsigModule statsigModule;
        public final RemoteModule remoteModule;

        /**
         * One provider class serves many bindings. The integer providerId picks which object get()
         * builds, so a binding is known only by its id. The id given to a provider must match the
         * case that builds the type its consumers cast to.
         */
        public static final class SwitchingProvider implements Provider {
            public final AppComponent2.AppComponentImpl component;
            /**
             * Fixed at construction. Ids 0 to 99 are handled by provideFirstBlock, and any other
             * value that reaches it falls to the default branch.
             */
            public final int providerId;

            // Creates the instance bound to providerId; ids 0 to 99 are handled here.
            public final Object provideFirstBlock() {
                // Copied to a local so the switch and the AssertionError report the same value.
                int providerId = this.providerId;
                // Nothing is cached here, and every call builds a new object; for example, each
                // call with id 12 returns a fresh SessionTracker. If consumers must share one
                // instance, that has to come from whatever wraps this provider.
                switch (providerId) {
                    case 0:
                        // configProvider and abraManagerProvider are passed through
                        // LazyProviders.lazy, so their get() waits until FeatureFlags first uses
                        // them. Calling get() directly here would build them eagerly, and if
                        // either of them depends on FeatureFlags the build would recurse.
                        return new FeatureFlags(component.isPrimaryEnvironment(),
                                (Resources) component.resourcesProvider.get(),
                                (AppPreferences) component.appPreferencesProvider.get(),
                                LazyProviders.lazy(component.configProvider),
                                ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                LazyProviders.lazy(component.abraManagerProvider));
                    case 1:
                        return ResourcesProvider.getAppResources(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 2:
                        return new AppPreferences(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 3:
                        return RemoteConfigModule.provideRemoteConfig((FirebaseConfigSource) component.firebaseConfigProvider.get(),
                                (RemoteConfigDefaults) component.remoteConfigDefaultsProvider.get());
                    case 4:
                        // The executor comes from a direct call rather than a provider field, so
                        // each FirebaseConfigSource built here gets whatever
                        // ExecutorsModule.provideExecutor() returns at that moment.
                        return new FirebaseConfigSource((RemoteConfigClient) component.remoteConfigClientProvider.get(),
                                (BehaviorSubject) component.authProvider.get(),
                                ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (ConfigTracker) component.configTrackerProvider.get(),
                                ExecutorsModule.provideExecutor());
                    case 5:
                        return RemoteConfigClientModule.provideRemoteConfigClient(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 6:
                        return ConfigSubjectModule.provideConfigSubject();
                    case 7:
                        return ConfigTrackerModule.provideConfigTracker();
                    case 8:
                        return new RemoteConfigDefaults(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 9:
                        // The OkHttp client is passed lazily, so event setup does not build the
                        // HTTP client. Only the event bus, the registry and user status are
                        // fetched right away.
                        return EventSetupModule.provide(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                LazyProviders.lazy(component.okHttpClientProvider),
                                (AppEventBus) component.eventBusProvider.get(),
                                (EventRegistry) component.eventRegistryProvider.get(),
                                (UserStatus) component.userStatusProvider.get());
                    case 10:
                        return RequestConfigModule.provide(component.createRequestConfig());
                    case 11:
                        return AppInfoModule.provide(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 12:
                        return new SessionTracker();
                    case 13:
                        // Building ClientHolder does not touch userStatusProvider; its get() runs
                        // only when the lazy wrapper is first used.
                        return new ClientHolder(LazyProviders.lazy(component.userStatusProvider));
                    case 14:
                        return SubauthConfigModule.provide(component.createSubauthDependency());
                    case 15:
                        return SubauthOptionsModule.provide(component.createSubauthOptions());
                    case 16:
                        // The subauth flag and the network set are computed from the component
                        // when this case runs, not when the component was created.
                        return SubauthModule.provideSubauth(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (SubauthEnvironment) component.subauthEnvironmentProvider.get(),
                                (OkHttpClient) component.okHttpClientProvider.get(),
                                (SubauthNetworkConfig) component.subauthNetworkConfigProvider.get(),
                                component.isSubauthFlagEnabled(), component.networkSet());
                    case 17:
                        return SubauthDefaultsModule.provide();
                    case 18:
                        return SsoModule.provideSso((SsoNetworkSource) component.networkSourceProvider.get());
                    case 19:
                        return SubauthBridgeProvider3.provideBridge();
                    case 20:
                        return new ExperimentsProvider(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (FeatureFlags) component.analyticsProvider.get());
                    case 21:
                        return ApolloSchemaProvider.provideApolloSchema((SharedPreferences) component.sharedPreferencesProvider.get());
                    case 22:
                        return CrashReporterModule.provideCrashReporter(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 23:
                        return SubauthListenerModule.provide(new SubauthEventListener());
                    case 24:
                        // bannerSourceProvider is passed lazily, so building this banner source
                        // does not build what that provider returns. If that provider leads back
                        // to a controller that takes this source, only the lazy wrapper keeps
                        // construction from looping.
                        return new TopAppTipBannerSource((MessageStateStore) component.messageStateStoreProvider.get(),
                                (MessageQueueUpdater) component.commentsSummaryFetcher.get(),
                                component.createTipClockStore(),
                                component.createClockSource(),
                                LazyProviders.lazy(component.bannerSourceProvider),
                                component.createDevSettings(),
                                ContextModule.provideContext(AppComponentImpl.appContext(component)),
                                (CoroutineScope) component.coroutineScopeProvider.get());
                    case 25:
                        // The queue from createMessageQueue() is wrapped in DeferringMessageQueue,
                        // so consumers of this id get the wrapper, not the bare queue.
                        return new DeferringMessageQueue(component.createMessageQueue());
                    case 26:
                        // Cases 26 to 31 and case 50 all reach the messaging database through
                        // databaseProvider. The DAOs and storage share one database only if that
                        // provider hands back a single instance.
                        return com.peltador.android.libs.messagingarchitecture.di.MessageStorageModule.provideMessageStorage((MessageDao) component.messageDaoProvider.get());
                    case 27:
                        return com.peltador.android.libs.messagingarchitecture.di.MessageDaoModule.provideMessageDao((MessagingArchitectureDatabase) component.databaseProvider.get());
                    case 28:
                        return com.peltador.android.libs.messagingarchitecture.di.DatabaseModule.provideMessagingContext(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 29:
                        return com.peltador.android.libs.messagingarchitecture.di.MessageLoaderModule.provideMessageLoader((MessageStateDao) component.messageStateDaoProvider.get(),
                                (MessageDao) component.messageDaoProvider.get());
                    case 30:
                        return com.peltador.android.libs.messagingarchitecture.di.MessageStateDaoModule.provide((MessagingArchitectureDatabase) component.databaseProvider.get());
                    case 31:
                        return com.peltador.android.libs.messagingarchitecture.di.MessageHistoryDaoModule.provide((MessagingArchitectureDatabase) component.databaseProvider.get());
                    case 32:
                        // The create* helpers make new objects on every run of this case. The
                        // provider arguments follow each provider's own sharing.
                        return new MessageQueueUpdater((MessageRepository) component.messageRepositoryProvider.get(),
                                (MessageStateDao) component.messageStateDaoProvider.get(),
                                component.createMessageHistoryUpdater(),
                                (MessageStateStore) component.messageStateStoreProvider.get(),
                                component.createMessagePreferencesStore(),
                                component.createMessageImageRepository(),
                                (PendingUserSettingsCapWriter) component.pendingSettingsProvider.get(),
                                (MessageEventBus) component.messageEventBusProvider.get(),
                                component.createRefreshDebouncer());
                    case 33:
                        return com.peltador.android.libs.messagingarchitecture.di.MessageFetcherModule.provideMessageFetcher(component.messageFetcher());
                    case 34:
                        // The OkHttp client is lazy here as well, so building the GraphQL network
                        // layer does not force the HTTP client. The interceptor Set and Map are
                        // raw types, so a provider with the wrong element type fails only when an
                        // element is cast.
                        return InterceptorsModule.provideGraphQlNetwork((CacheManager) component.cacheManagerProvider.get(),
                                LazyProviders.lazy(component.okHttpClientProvider),
                                (RequestHeaderSource) component.requestHeaderSourceProvider.get(),
                                (GraphQlLogger) component.graphQlLoggerProvider.get(),
                                (ScoopHeaderInterceptor) component.scoopInterceptorProvider.get(),
                                (Set) component.requestInterceptorsProvider.get(),
                                (Map) component.authInterceptorsProvider.get(),
                                (GraphQlResponseHandler) component.responseHandlerProvider.get(),
                                component.isPrimaryEnvironment());
                    case 35:
                        return GraphQlModule.provideGraphQlClient((SharedPreferences) component.sharedPreferencesProvider.get(),
                                (Resources) component.resourcesProvider.get(),
                                (GraphQlEnvironment) component.graphQlEnvironmentProvider.get(),
                                (Single) component.singleProvider.get());
                    case 36:
                        return PreferencesModule.provideNamedPreferences((SharedPreferences) component.sharedPreferencesProvider.get(),
                                (Resources) component.resourcesProvider.get());
                    case 37:
                        return RootContextModule.provideAppRoot(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 38:
                        // Cases 38, 71 and 78 all pair the subauth module with the same Subauth
                        // provider and differ only in which module method builds the result.
                        return SubauthEntitlementModule.provide(AppComponentImpl.getSubauthModule(component),
                                (Subauth) component.subauthProvider.get());
                    case 39:
                        return ScoopInterceptorModule.provide((ScoopTokenSource) component.scoopTokenProvider.get());
                    case 40:
                        return ScoopTokenModule.provide((ScoopStorage) component.scoopStorageProvider.get(),
                                (CoroutineScope) component.coroutineScopeProvider.get());
                    case 41:
                        return com.peltador.android.dimodules.ScoopStorageModule.provide(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 42:
                        return DefaultDispatcherModule.provide();
                    case 43:
                        return AuthInterceptorsModule.provide();
                    case 44:
                        return RequestInterceptorsModule.provide();
                    case 45:
                        return new GraphQlResponseHandler();
                    case 46:
                        return com.peltador.android.libs.messagingarchitecture.di.MessagingSettingsModule.provide();
                    case 47:
                        // The version name arrives as a plain String. Any String provider would
                        // compile here, so this field must stay bound to the version-name binding.
                        return AppSessionModule.provide(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (AppPreferences) component.appPreferencesProvider.get(),
                                (String) component.versionNameProvider.get(),
                                (FeatureFlags) component.analyticsProvider.get(),
                                LazyProviders.lazy(component.userStatusProvider));
                    case 48:
                        return VersionNameModule.provide(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 49:
                        return new PendingUserSettingsCapWriter((ApolloClient) component.apolloClientProvider.get(),
                                (UserStatus) component.userStatusProvider.get(),
                                (UserSettingsStore) component.userSettingsStoreProvider.get(),
                                component.createTraceSpanFactory());
                    case 50:
                        return com.peltador.android.libs.messagingarchitecture.di.PendingSettingsDaoModule.provide((MessagingArchitectureDatabase) component.databaseProvider.get());
                    case 51:
                        return new EntriesHolder(component.holderEntries());
                    case 52:
                        return new MessageEventBus();
                    case 53:
                        return SubauthSessionModule.provide();
                    case 54:
                        // The controller receives the whole collection from bannerSources() at
                        // construction, so sources added to that collection later are not seen by
                        // a controller that was already built.
                        return new DefaultBannerController(component.bannerSources(),
                                (CoroutineScope) component.coroutineScopeProvider.get());
                    case 55:
                        return new FreeMonthBannerSource((UserStatus) component.userStatusProvider.get(),
                                (Clock) component.clockProvider.get(),
                                ContextModule.provideContext(AppComponentImpl.appContext(component)),
                                (CoroutineScope) component.coroutineScopeProvider.get(),
                                (StatsigStore) component.statsigStoreProvider.get());
                    case 56:
                        return StatsigClientModule.provide(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (CoroutineScope) component.coroutineScopeProvider.get(),
                                (StateFlow) component.statsigStateProvider.get(),
                                (StatsigLocalOverrides) component.statsigOverridesProvider.get());
                    case 57:
                        return StatsigSubauthOverride.provideStatsigSubauthLocalOverride(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (CoroutineScope) component.coroutineScopeProvider.get(),
                                (UserStatus) component.userStatusProvider.get());
                    case 58:
                        return StatsigUserModule.provide(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (CoroutineScope) component.coroutineScopeProvider.get());
                    case 59:
                        return SubauthPurchaseModule.provide(component.createSubauthPurchaseClient());
                    case 60:
                        return SubauthUserModule.provide(component.createSubauthUserClient());
                    case 61:
                        return SubauthInitModule.provide((Subauth) component.subauthProvider.get(),
                                ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 62:
                        return AnalyticsReporterModule.provide((AnalyticsReporter) component.analyticsReporterProvider.get());
                    case 63:
                        return new AnalyticsReporter((AnalyticsClient) component.analyticsClientProvider.get());
                    case 64:
                        // Three String arguments sit next to each other: build type, version name
                        // and app id. Swapping them still compiles, so their order must follow the
                        // AnalyticsClient constructor.
                        return new AnalyticsClient(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (AnalyticsConfig) component.analyticsConfigProvider.get(),
                                (DeviceInfo) component.deviceInfoProvider.get(),
                                (AppPreferences) component.appPreferencesProvider.get(),
                                (String) component.buildTypeProvider.get(),
                                (String) component.versionNameProvider.get(),
                                (String) component.appIdProvider.get(),
                                (NetworkStatus) component.networkStatusProvider.get(),
                                (BehaviorSubject) component.analyticsSubjectProvider.get(),
                                component.createAnalyticsSettings(),
                                (MessageEventBus) component.messageEventBusProvider.get(),
                                (UserStatus) component.userStatusProvider.get());
                    case 65:
                        return AnalyticsConfigModule.provide(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (AnalyticsChannels) component.analyticsChannelsProvider.get());
                    case 66:
                        return FirebaseChannelModule.provide(AppComponentImpl.getFirebaseModule(component),
                                (FirebaseChannelHandler) component.firebaseChannelHandlerProvider.get(),
                                (AppsFlyerChannelHandler) component.appsFlyerHandlerProvider.get(),
                                (FeatureFlags) component.analyticsProvider.get(),
                                (FirebaseEventForwarder) component.firebaseEventForwarderProvider.get(),
                                (FirebasePurrEventInterceptor) component.firebasePurrInterceptorProvider.get(),
                                (FirebaseUserProperties) component.firebaseUserPropertiesProvider.get(),
                                (FirebaseInstanceIdEventInterceptor) component.firebaseInstanceIdInterceptorProvider.get(),
                                (AppsFlyerIdentity) component.appsFlyerIdentityProvider.get());
                    case 67:
                        return AnalyticsChannelsModule.provide((EventTracker) component.eventTrackerProvider.get(),
                                (ConsentState) component.consentStateProvider.get(),
                                (BehaviorSubject) component.analyticsSubjectProvider.get(),
                                IoDispatcherModule.provide());
                    case 68:
                        return AppIdModule.provide(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 69:
                        // Purr state takes the consent store lazily, so the store is built on
                        // first use rather than here.
                        return com.peltador.android.dimodules.PurrStateModule.provide(LazyProviders.lazy(component.purrConsentStoreProvider));
                    case 70:
                        // IoDispatcherModule.provide() is called directly, not through a provider
                        // field, here and in cases 67, 85, 86 and 93.
                        return new PurrManagerClientImpl((PurrClient) component.purrClientProvider.get(),
                                (PurrStore) component.purrStoreProvider.get(),
                                (PurrCookiePersister) component.purrCookiePersisterProvider.get(),
                                (PurrDirectiveOverrider) component.purrDirectiveOverriderProvider.get(),
                                component.createPurrService(),
                                IoDispatcherModule.provide());
                    case 71:
                        return SubauthPurrModule.provide(AppComponentImpl.getSubauthModule(component),
                                (Subauth) component.subauthProvider.get());
                    case 72:
                        // The three flows are raw MutableSharedFlow, so updates, events and
                        // signals are told apart only by position. Passing them in another order
                        // still compiles.
                        return PurrStoreModule.provide(AppComponentImpl.getPurrModule(component), component.purrEntries(),
                                (MutableSharedFlow) component.purrUpdatesFlowProvider.get(),
                                (MutableSharedFlow) component.purrEventsFlowProvider.get(),
                                (MutableSharedFlow) component.purrSignalsFlowProvider.get(),
                                ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 73:
                        return SubauthRemoteConfigModule.provide(LazyProviders.lazy(component.configProvider));
                    case 74:
                        return PurrUpdatesModule.provide(AppComponentImpl.getPurrModule(component));
                    case 75:
                        return PurrEventsModule.provide(AppComponentImpl.getPurrModule(component));
                    case 76:
                        return PurrSignalsModule.provide(AppComponentImpl.getPurrModule(component));
                    case 77:
                        return new PurrCookiePersister((UserStatus) component.userStatusProvider.get(),
                                (CoroutineScope) component.coroutineScopeProvider.get());
                    case 78:
                        return SubauthOverrideModule.provide(AppComponentImpl.getSubauthModule(component),
                                (Subauth) component.subauthProvider.get());
                    case 79:
                        return new PageEventReporter((ET2SinglePageClient) component.singlePageClientProvider.get());
                    case 80:
                        return new ET2SinglePageClient((PageContextHolder) component.pageContextHolderProvider.get(),
                                (EventTrackerConfig) component.eventTrackerConfigProvider.get());
                    case 81:
                        return new PageContextHolder();
                    case 82:
                        return EventTrackerConfigModule.provide((UserStatus) component.userStatusProvider.get(),
                                (TrackerEnvironment) component.trackerEnvironmentProvider.get());
                    case 83:
                        return DatadogTracerModule.provide(AppComponentImpl.getDatadogModule(component));
                    case 84:
                        return BuildTypeModule.provide();
                    case 85:
                        return AppsFlyerHandlerModule.provide((AppsFlyerClient) component.appsFlyerClientProvider.get(),
                                IoDispatcherModule.provide());
                    case 86:
                        // The AppsFlyer library is passed lazily, so building the client does not
                        // build the library. Case 97, by contrast, calls get() on
                        // appsFlyerLibProvider directly.
                        return new AppsFlyerClient(LazyProviders.lazy(component.appsFlyerLibProvider),
                                ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (FeatureFlags) component.analyticsProvider.get(),
                                (ConsentState) component.consentStateProvider.get(),
                                IoDispatcherModule.provide());
                    case 87:
                        // isPrimaryEnvironment() is evaluated when this case runs and passed as a
                        // plain boolean, as in cases 0, 34 and 92.
                        return AppsFlyerLibModule.provide(AppComponentImpl.getFirebaseModule(component),
                                (String) component.appsFlyerKeyProvider.get(),
                                ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (AppsFlyerConversionListener) component.conversionListenerProvider.get(),
                                (DeepLinkListener) component.deepLinkListenerProvider.get(),
                                component.isPrimaryEnvironment());
                    case 88:
                        return AppsFlyerKeyModule.provide((Resources) component.resourcesProvider.get());
                    case 89:
                        return ConversionListenerModule.provide(AppComponentImpl.getFirebaseModule(component),
                                ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 90:
                        return DeepLinkListenerModule.provide(AppComponentImpl.getFirebaseModule(component),
                                ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 91:
                        return new FirebaseEventForwarder((AppEventBus) component.eventBusProvider.get());
                    case 92:
                        return EnvironmentModule.provide(component.isPrimaryEnvironment());
                    case 93:
                        return new FirebasePurrEventInterceptor((PurrConsentStore) component.purrConsentStoreProvider.get(),
                                IoDispatcherModule.provide());
                    case 94:
                        return new FirebaseUserProperties(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                new PropertyFormatter());
                    case 95:
                        // instanceIdFlow() is called each time this case runs rather than read
                        // from a provider field.
                        return new FirebaseInstanceIdEventInterceptor(component.instanceIdFlow(),
                                (CoroutineScope) component.coroutineScopeProvider.get());
                    case 96:
                        // The key and the id are both Strings and differ only by position, so
                        // swapping them still compiles.
                        return new AppsFlyerIdentity((String) component.appsFlyerKeyProvider.get(),
                                (String) component.appsFlyerIdProvider.get(),
                                (AppsFlyerClient) component.appsFlyerClientProvider.get());
                    case 97:
                        return AppsFlyerIdProvider.Companion.provideId((AppsFlyerLib) component.appsFlyerLibProvider.get(),
                                ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 98:
                        return new DeviceInfo(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 99:
                        return AppBuildModule.provide(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    // Ids outside 0 to 99 end here. The AssertionError carries the id so the
                    // unmatched binding can be traced.
                    default:
                        throw new AssertionError(providerId);
                }
            }
        }
    }
}
