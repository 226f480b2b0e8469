package unnamed;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.apollographql.apollo.ApolloClient;
import com.peltador.android.NYTApplication;
import com.peltador.android.comments.common.util.TimeStampUtil;
import com.peltador.android.comments.data.graphql.BatchCommentsFetcher;
import com.peltador.android.comments.data.remote.flagcomment.FlagCommentDataSource;
import com.peltador.android.comments.data.remote.getcommentbypermid.BatchCommentsDataSource;
import com.peltador.android.comments.data.remote.getcommentbypermid.GetCommentThreadDataSource;
import com.peltador.android.entitlements.subauth.SubauthPurchaseClientImpl;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.games.gameshub.configuration.GamesConfigurationProvider;
import com.peltador.android.features.games.gameshub.progress.GamesProgressProvider;
import com.peltador.android.features.games.gameshub.progress.GamesProgressRepository;
import com.peltador.android.features.games.gameshub.progress.api.GamesProgressApi;
import com.peltador.android.firebase.FirebaseModule;
import com.peltador.android.growthui.paywall.models.remoteconfig.PaywallConfigRepository;
import com.peltador.android.media.analytics.AudioPlaybackEventTracker;
import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;
import com.peltador.android.push.PushMessagingFactory;
import com.peltador.android.resourcedownloader.data.ResourceDatabase;
import com.peltador.android.resourcedownloader.data.SourceDao;
import com.peltador.android.share.ShareBroadcastReceiver;
import com.peltador.android.statsig.override.StatsigLocalOverrides;
import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.android.utils.AppPreferences;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.time.Clock;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

import retrofit2.Retrofit;

/**
 * Outer holder whose only member here is the application-level component below.
 */
public abstract class ArticleActivityComponent {
    /**
     * Application-wide component. Its adh fields stay null until one of the initializeProviders
     * methods assigns them. The accessor methods read those fields with get() only when called, so
     * an accessor whose field has not been assigned yet fails with NullPointerException.
     */
    public static final class AppComponentImpl extends AppComponent {
        /**
         * A field named providerNN is assigned the SwitchingProvider for binding id NN; for
         * example, provider105 is built with id 105. Fields with descriptive names carry no id in
         * their name.
         */
        public adh requestSourceProvider;
        public adh provider61;
        public adh provider105;
        public adh provider169;
        public adh provider68;
        public adh purchaseCacheProvider;
        public adh provider174;
        public adh provider71;
        public adh purchaseEventsFlowProvider;
        public adh provider177;
        public adh provider73;
        public adh sharedEventsFlowProvider;
        public adh provider178;
        public adh provider74;
        public adh purchaseStoreProvider;
        public adh provider179;
        public adh httpClientProvider;
        public adh provider75;
        public adh subscriptionRepositoryConfigProvider;
        public adh provider180;
        public adh provider76;
        public adh loginStateStoreProvider;
        public adh provider176;
        public adh provider72;
        public adh provider13;
        public adh provider187;
        public adh provider0;
        public adh provider77;
        public adh provider118;
        public adh provider186;
        public adh provider78;
        public adh provider119;
        public adh provider185;
        public adh sharedPreferencesProvider;
        public adh provider81;
        public adh provider120;
        public adh provider190;
        public adh provider83;
        public adh provider121;
        public adh provider189;
        public adh gamesExposureEventManagerProvider;
        public adh provider82;
        public adh provider122;
        public adh resourceDatabaseProvider;
        public adh provider80;
        public adh provider125;
        public adh provider193;
        public adh et2ScopeProvider;
        public adh provider126;
        public adh provider191;
        public adh provider70;
        public adh provider124;
        public adh provider194;
        public adh provider69;
        public adh provider128;
        public adh provider188;
        public adh provider84;
        public adh provider136;
        public adh provider197;
        public adh gamesConfigSourceProvider;
        public adh provider67;
        public adh provider138;
        public adh provider196;
        public adh configFetcherProvider;
        public adh provider88;
        public adh provider137;
        public adh provider195;
        public adh provider89;
        public adh provider135;
        public adh provider198;
        public adh configSourceProvider;
        public adh provider90;
        public adh provider134;
        public adh provider184;
        public adh moshiProvider;
        public adh deferredProvider1;
        public adh provider87;
        public adh provider139;
        public adh provider183;
        public adh deferredProvider2;
        public adh deferredProvider3;
        public adh subauthProvider;
        public adh provider86;
        public adh provider141;
        public adh provider182;
        public adh deferredProvider4;
        public adh deferredProvider5;
        public adh networkConfigProvider;
        public adh provider85;
        public adh pushChannelStoreProvider;
        public adh otherUnsetDelegateProvider;
        public adh deferredProvider6;
        public adh deferredProvider7;
        public adh gamesProgressApiProvider;
        public adh deferredProvider8;
        public adh provider92;
        public adh provider133;
        public adh provider199;
        public adh deferredProvider9;
        public adh deferredProvider10;
        public adh applicationScopeProvider;
        public adh provider91;
        public adh provider132;
        public adh provider181;
        public adh deferredProvider11;
        public adh deferredProvider12;
        public adh deferredProvider13;
        public adh provider93;
        public adh provider144;
        public adh provider200;
        public adh deferredProvider14;
        public adh deferredProvider15;
        public adh deferredProvider16;
        public adh provider94;
        public adh provider143;
        public adh provider175;
        public adh deferredProvider17;
        public adh deferredProvider18;
        public adh deferredProvider19;
        public adh provider95;
        public adh provider147;
        public adh provider173;
        public adh provider97;
        public adh provider146;
        public adh provider172;
        public adh provider96;
        public adh provider145;
        public adh apolloClientProvider;
        public adh provider66;
        public adh unsetDelegateProvider;
        public adh provider65;
        public adh provider149;
        public adh stringValueProvider;
        public adh analyticsReporterProvider;
        public adh provider148;
        public adh subscriptionStatusProvider;
        public adh provider99;
        public adh provider142;
        public adh provider100;
        public adh provider131;
        public adh provider652;
        public adh provider101;
        public adh provider153;
        public adh audioConfigProvider;
        public adh provider656;
        public adh provider64;
        public adh provider154;
        public adh provider655;
        public adh provider9;
        public adh provider63;
        public adh provider152;
        public adh deferredProvider20;
        public adh provider62;
        public adh provider159;
        public adh purchaseSubjectProvider;
        public adh provider158;
        public adh subscriptionRepositoryProvider;
        public adh subauthClientProvider;
        public adh provider32;
        public adh purchaseHistoryRepositoryProvider;
        public adh provider160;
        public adh clockProvider;
        public adh provider108;
        public adh provider161;
        public adh resourcesProvider;
        public adh provider57;
        public adh provider109;
        public adh provider162;
        public adh deferredProvider21;
        public adh appPreferencesProvider;
        public adh statsigLocalOverridesProvider;
        public adh provider110;
        public adh provider163;
        public adh timeStampUtilProvider;
        public adh provider56;
        public adh provider107;
        public adh provider164;
        public adh provider55;
        public adh provider106;
        public adh provider165;
        public adh provider24;
        public adh provider111;
        public adh provider166;
        public adh provider54;
        public adh provider113;
        public adh provider167;
        public adh entitlementsStoreProvider;
        public adh provider112;
        public adh provider168;
        /**
         * Every SwitchingProvider is given this same instance together with a numeric id, so the
         * id alone decides which binding it stands for.
         */
        public final AppComponentImpl appComponentImpl = this;
        public final id0 appContext;
        public final FirebaseModule firebaseModule_;
        public final ScopeModule scope_;
        public final ContributorsModule contributors_;
        public final DispatchersModule dispatchers_;

        /**
         * Returns a new AccountClient on each call, with a fresh AccountClientOptions. The other
         * three arguments are read from their providers at call time, so subauthClientProvider,
         * subscriptionStatusProvider and applicationScopeProvider must already be assigned.
         */
        public AccountClient accountClient() {
            return com.peltador.android.dimodules.AccountClientFactory.provide((SubauthClient) subauthClientProvider.get(),
                    new AccountClientOptions(), (SubscriptionStatus) subscriptionStatusProvider.get(),
                    (CoroutineScope) applicationScopeProvider.get());
        }

        /**
         * The Firebase instance is built again from firebaseModule_ on every call and passed
         * straight into the flow factory; this component does not keep it.
         */
        public Flow firebaseFlow() {
            FirebaseModule module = this.firebaseModule_;
            return FirebaseFlowFactory.provide(module, FirebaseInstanceFactory.provide(module));
        }

        // Creates the cached providers for binding ids 652 to 656.
        public final void initializeProviders652To656(AppModule appModule, BindingsModule bindingsModule,
                id0 contextModule, DatadogModule datadogModule, CoreModule coreModule, CommonModule commonModule,
                FirebaseModule firebaseModule, SharedModule sharedModule, ScopeModule scopeModule,
                PlatformModule platformModule, ServicesModule servicesModule,
                ServiceBindingsModule serviceBindingsModule, StorageModule storageModule, SupportModule supportModule,
                DispatchersModule dispatchersModule, ContributorsModule contributorsModule, ClientModule clientModule,
                ClientBindingsModule clientBindingsModule) {
            provider652 = iz6.c(new SwitchingProvider(appComponentImpl, 652));
            provider656 = iz6.c(new SwitchingProvider(appComponentImpl, 656));
            provider655 = iz6.c(new SwitchingProvider(appComponentImpl, 655));
        }

        public File appDirectory() {
            // Looked up through AppDirectoryFactory on each call; the File is not stored in this
            // component.
            return AppDirectoryFactory.provide(jd0.a(appContext));
        }

        public ConfigStore primaryConfigStore() {
            // Takes the same four inputs as secondaryConfigStore, additionalConfigStore and
            // configValues. Only the factory called decides which store comes back, so swapping
            // factories swaps stores without any compile error.
            return PrimaryConfigStoreFactory.provide(scope_, jd0.a(appContext), (ConfigSource) configSourceProvider.get(),
                    (com.squareup.moshi.e) moshiProvider.get());
        }

        public SourceDao sourceDao() {
            return SourceDaoFactory.provide((ResourceDatabase) resourceDatabaseProvider.get());
        }

        public AudioPlaybackReporter audioPlaybackReporter() {
            // Calls audioPlaybackEventTracker(), which uses new, so every reporter gets its own
            // tracker instead of one shared with other callers.
            return new AudioPlaybackReporter((ET2Scope) et2ScopeProvider.get(), audioPlaybackEventTracker());
        }

        public FlagCommentDataSource flagCommentDataSource() {
            // Each call creates a new data source and asks DispatcherFactory.provide() for its
            // dispatcher again.
            return new FlagCommentDataSource(commentFlagger(), DispatcherFactory.provide());
        }

        // Creates the providers for binding ids 15 to 83; delegate providers are created first
        // and bound afterwards so that providers depending on each other can be wired.
        public final void initializeProviders15To83(AppModule appModule, BindingsModule bindingsModule,
                id0 contextModule, DatadogModule datadogModule, CoreModule coreModule, CommonModule commonModule,
                FirebaseModule firebaseModule, SharedModule sharedModule, ScopeModule scopeModule,
                PlatformModule platformModule, ServicesModule servicesModule,
                ServiceBindingsModule serviceBindingsModule, StorageModule storageModule, SupportModule supportModule,
                DispatchersModule dispatchersModule, ContributorsModule contributorsModule, ClientModule clientModule,
                ClientBindingsModule clientBindingsModule) {
            provider32 = iz6.c(new SwitchingProvider(appComponentImpl, 32));
            // The id passed here, not the field name, selects the binding: clockProvider uses id
            // 53. et2ScopeProvider (79) and analyticsReporterProvider (98) follow the same rule.
            clockProvider = iz6.c(new SwitchingProvider(appComponentImpl, 53));
            provider57 = iz6.c(new SwitchingProvider(appComponentImpl, 57));
            statsigLocalOverridesProvider = iz6.c(new SwitchingProvider(appComponentImpl, 58));
            provider56 = iz6.c(new SwitchingProvider(appComponentImpl, 56));
            provider55 = iz6.c(new SwitchingProvider(appComponentImpl, 55));
            // provider24 must hold this object before the z66.a call below that binds it to id 24.
            // provider54 is created in between, while provider24 is set but not yet bound, so keep
            // all three steps in this order.
            provider24 = new z66();
            provider54 = iz6.c(new SwitchingProvider(appComponentImpl, 54));
            z66.a(provider24, iz6.c(new SwitchingProvider(appComponentImpl, 24)));
            // subauthProvider is not assigned in this method. It must already hold its object when
            // this binding to id 16 runs.
            z66.a(subauthProvider, iz6.c(new SwitchingProvider(appComponentImpl, 16)));
            entitlementsStoreProvider = iz6.c(new SwitchingProvider(appComponentImpl, 15));
            provider61 = iz6.c(new SwitchingProvider(appComponentImpl, 61));
            provider68 = iz6.c(new SwitchingProvider(appComponentImpl, 68));
            provider71 = iz6.c(new SwitchingProvider(appComponentImpl, 71));
            provider73 = iz6.c(new SwitchingProvider(appComponentImpl, 73));
            provider74 = iz6.c(new SwitchingProvider(appComponentImpl, 74));
            provider75 = iz6.c(new SwitchingProvider(appComponentImpl, 75));
            provider76 = iz6.c(new SwitchingProvider(appComponentImpl, 76));
            provider72 = iz6.c(new SwitchingProvider(appComponentImpl, 72));
            provider77 = iz6.c(new SwitchingProvider(appComponentImpl, 77));
            provider78 = iz6.c(new SwitchingProvider(appComponentImpl, 78));
            provider81 = iz6.c(new SwitchingProvider(appComponentImpl, 81));
            provider83 = iz6.c(new SwitchingProvider(appComponentImpl, 83));
            provider82 = iz6.c(new SwitchingProvider(appComponentImpl, 82));
            provider80 = iz6.c(new SwitchingProvider(appComponentImpl, 80));
        }

        /**
         * httpClientProvider goes in through iz6.b instead of being read with get() like the other
         * three arguments. Changing it to get() changes what RetrofitBuilderFactory receives.
         */
        public Retrofit.Builder retrofitBuilder() {
            return RetrofitBuilderFactory.provide(iz6.b(httpClientProvider), (NetworkConfig) networkConfigProvider.get(),
                    (Resources) resourcesProvider.get(), SharedDefaultsFactory.provide());
        }

        public ConfigStore secondaryConfigStore() {
            return SecondaryConfigStoreFactory.provide(scope_, jd0.a(appContext),
                    (ConfigSource) configSourceProvider.get(), (com.squareup.moshi.e) moshiProvider.get());
        }

        public Set contributionSet() {
            return ContributionSetFactory.provide(contributors_, jd0.a(appContext));
        }

        public AudioPlaybackEventTracker audioPlaybackEventTracker() {
            // Creates a new tracker on every call. The scope, reporter and audio config are read
            // from their providers at that moment.
            return new AudioPlaybackEventTracker((ET2Scope) et2ScopeProvider.get(),
                    (AnalyticsReporter) analyticsReporterProvider.get(), (AudioConfig) audioConfigProvider.get());
        }

        public ApplicationService applicationService() {
            // Reads appContext through kd0.a, while every other accessor in this class uses jd0.a.
            return ApplicationServiceFactory.provide(dispatchers_, kd0.a(appContext));
        }

        // Creates the cached providers for binding ids 64 to 101.
        public final void initializeProviders64To101(AppModule appModule, BindingsModule bindingsModule,
                id0 contextModule, DatadogModule datadogModule, CoreModule coreModule, CommonModule commonModule,
                FirebaseModule firebaseModule, SharedModule sharedModule, ScopeModule scopeModule,
                PlatformModule platformModule, ServicesModule servicesModule,
                ServiceBindingsModule serviceBindingsModule, StorageModule storageModule, SupportModule supportModule,
                DispatchersModule dispatchersModule, ContributorsModule contributorsModule, ClientModule clientModule,
                ClientBindingsModule clientBindingsModule) {
            // Later accessors cast this same provider's value to ET2Scope and to EventScope. The
            // bound object must satisfy both casts, or one of those accessors throws
            // ClassCastException.
            et2ScopeProvider = iz6.c(new SwitchingProvider(appComponentImpl, 79));
            provider70 = iz6.c(new SwitchingProvider(appComponentImpl, 70));
            provider69 = iz6.c(new SwitchingProvider(appComponentImpl, 69));
            provider84 = iz6.c(new SwitchingProvider(appComponentImpl, 84));
            provider67 = iz6.c(new SwitchingProvider(appComponentImpl, 67));
            provider88 = iz6.c(new SwitchingProvider(appComponentImpl, 88));
            provider89 = iz6.c(new SwitchingProvider(appComponentImpl, 89));
            provider90 = iz6.c(new SwitchingProvider(appComponentImpl, 90));
            provider87 = iz6.c(new SwitchingProvider(appComponentImpl, 87));
            provider86 = iz6.c(new SwitchingProvider(appComponentImpl, 86));
            provider85 = iz6.c(new SwitchingProvider(appComponentImpl, 85));
            provider92 = iz6.c(new SwitchingProvider(appComponentImpl, 92));
            provider91 = iz6.c(new SwitchingProvider(appComponentImpl, 91));
            provider93 = iz6.c(new SwitchingProvider(appComponentImpl, 93));
            provider94 = iz6.c(new SwitchingProvider(appComponentImpl, 94));
            provider95 = iz6.c(new SwitchingProvider(appComponentImpl, 95));
            provider97 = iz6.c(new SwitchingProvider(appComponentImpl, 97));
            provider96 = iz6.c(new SwitchingProvider(appComponentImpl, 96));
            provider66 = iz6.c(new SwitchingProvider(appComponentImpl, 66));
            provider65 = iz6.c(new SwitchingProvider(appComponentImpl, 65));
            analyticsReporterProvider = iz6.c(new SwitchingProvider(appComponentImpl, 98));
            provider99 = iz6.c(new SwitchingProvider(appComponentImpl, 99));
            provider100 = iz6.c(new SwitchingProvider(appComponentImpl, 100));
            provider101 = iz6.c(new SwitchingProvider(appComponentImpl, 101));
            provider64 = iz6.c(new SwitchingProvider(appComponentImpl, 64));
        }

        public ContextClient contextClient() {
            return new ContextClient(jd0.a(appContext));
        }

        public ConfigRegistry configRegistry() {
            // Calls configMap() again on each call, so every registry gets the map that call
            // returns.
            return ConfigRegistryFactory.provide(scope_, configMap(), (ConfigFetcher) configFetcherProvider.get());
        }

        public Set statsigOverrideSet() {
            return StatsigOverrideSetFactory.provide(contributors_,
                    (StatsigLocalOverrides) statsigLocalOverridesProvider.get());
        }

        public GamesExposureHandler gamesExposureHandler() {
            return new GamesExposureHandler((GamesExposureEventManager) gamesExposureEventManagerProvider.get());
        }

        public GamesConfigurationProvider gamesConfigurationProvider() {
            return new GamesConfigurationProvider((SubscriptionStatus) subscriptionStatusProvider.get(),
                    (GamesConfigSource) gamesConfigSourceProvider.get());
        }

        // Creates the cached providers for binding ids 10 to 119.
        public final void initializeProviders10To119(AppModule appModule, BindingsModule bindingsModule,
                id0 contextModule, DatadogModule datadogModule, CoreModule coreModule, CommonModule commonModule,
                FirebaseModule firebaseModule, SharedModule sharedModule, ScopeModule scopeModule,
                PlatformModule platformModule, ServicesModule servicesModule,
                ServiceBindingsModule serviceBindingsModule, StorageModule storageModule, SupportModule supportModule,
                DispatchersModule dispatchersModule, ContributorsModule contributorsModule, ClientModule clientModule,
                ClientBindingsModule clientBindingsModule) {
            provider63 = iz6.c(new SwitchingProvider(appComponentImpl, 63));
            provider62 = iz6.c(new SwitchingProvider(appComponentImpl, 62));
            purchaseSubjectProvider = iz6.c(new SwitchingProvider(appComponentImpl, 102));
            subscriptionRepositoryProvider = iz6.c(new SwitchingProvider(appComponentImpl, 60));
            purchaseHistoryRepositoryProvider = iz6.c(new SwitchingProvider(appComponentImpl, 103));
            provider108 = iz6.c(new SwitchingProvider(appComponentImpl, 108));
            provider109 = iz6.c(new SwitchingProvider(appComponentImpl, 109));
            provider110 = iz6.c(new SwitchingProvider(appComponentImpl, 110));
            provider107 = iz6.c(new SwitchingProvider(appComponentImpl, 107));
            provider106 = iz6.c(new SwitchingProvider(appComponentImpl, 106));
            provider111 = iz6.c(new SwitchingProvider(appComponentImpl, 111));
            provider113 = iz6.c(new SwitchingProvider(appComponentImpl, 113));
            provider112 = iz6.c(new SwitchingProvider(appComponentImpl, 112));
            provider105 = iz6.c(new SwitchingProvider(appComponentImpl, 105));
            purchaseCacheProvider = iz6.c(new SwitchingProvider(appComponentImpl, 104));
            purchaseEventsFlowProvider = iz6.c(new SwitchingProvider(appComponentImpl, 114));
            sharedEventsFlowProvider = iz6.c(new SwitchingProvider(appComponentImpl, 115));
            purchaseStoreProvider = iz6.c(new SwitchingProvider(appComponentImpl, 59));
            subscriptionRepositoryConfigProvider = iz6.c(new SwitchingProvider(appComponentImpl, 116));
            loginStateStoreProvider = iz6.c(new SwitchingProvider(appComponentImpl, 117));
            // subscriptionStatusProvider is bound here but assigned elsewhere. accountClient and
            // gamesConfigurationProvider read it, so they must not run before this method.
            z66.a(subscriptionStatusProvider, iz6.c(new SwitchingProvider(appComponentImpl, 14)));
            provider13 = iz6.c(new SwitchingProvider(appComponentImpl, 13));
            provider118 = iz6.c(new SwitchingProvider(appComponentImpl, 118));
            provider119 = iz6.c(new SwitchingProvider(appComponentImpl, 119));
            // httpClientProvider is bound last in this method. retrofitBuilder hands it to
            // RetrofitBuilderFactory, so build Retrofit only after this method has run.
            z66.a(httpClientProvider, iz6.c(new SwitchingProvider(appComponentImpl, 10)));
        }

        public RemoteConfigRepository remoteConfigRepository() {
            // Two separate RemoteConfigPreferences instances are built here: one passed directly
            // and one inside the reader. Both wrap the value sharedPreferencesProvider returns at
            // call time.
            return new RemoteConfigRepository(jd0.a(appContext), remoteConfigPreferences(),
                    remoteConfigPreferencesReader());
        }

        public ConfigValues configValues() {
            return ConfigValuesFactory.provide(scope_, jd0.a(appContext), (ConfigSource) configSourceProvider.get(),
                    (com.squareup.moshi.e) moshiProvider.get());
        }

        public Set statsigOverrideStringSet() {
            return StatsigOverrideStringSetFactory.provide(contributors_,
                    (StatsigLocalOverrides) statsigLocalOverridesProvider.get());
        }

        @Override
        public ComponentBuilder componentBuilder() {
            return new ComponentBuilderImpl(appComponentImpl, null);
        }

        public boolean isPushMessagingSupported() {
            // pushMessagingConfig() is called again for this check. pushMessagingFactory makes its
            // own call, so the two do not receive a config object from one shared call.
            return PushMessagingSupport.Companion.isSupported(pushMessagingConfig());
        }

        public GamesProgressProvider gamesProgressProvider() {
            return new GamesProgressProvider(gamesProgressRepository());
        }

        // Creates the providers for binding ids 0 to 147; some are left unscoped.
        public final void initializeProviders0To147(AppModule appModule, BindingsModule bindingsModule,
                id0 contextModule, DatadogModule datadogModule, CoreModule coreModule, CommonModule commonModule,
                FirebaseModule firebaseModule, SharedModule sharedModule, ScopeModule scopeModule,
                PlatformModule platformModule, ServicesModule servicesModule,
                ServiceBindingsModule serviceBindingsModule, StorageModule storageModule, SupportModule supportModule,
                DispatchersModule dispatchersModule, ContributorsModule contributorsModule, ClientModule clientModule,
                ClientBindingsModule clientBindingsModule) {
            // provider9 and provider0 must already hold their objects. This method only binds them
            // to ids 9 and 0, before any other provider here is created.
            z66.a(provider9, iz6.c(new SwitchingProvider(appComponentImpl, 9)));
            z66.a(provider0, iz6.c(new SwitchingProvider(appComponentImpl, 0)));
            provider120 = iz6.c(new SwitchingProvider(appComponentImpl, 120));
            provider121 = iz6.c(new SwitchingProvider(appComponentImpl, 121));
            provider122 = iz6.c(new SwitchingProvider(appComponentImpl, 122));
            // provider125, provider126 and provider136 keep the bare SwitchingProvider, without
            // the iz6.c wrapper used for their neighbours. Keep that difference when moving or
            // copying these lines.
            provider125 = new SwitchingProvider(appComponentImpl, 125);
            provider126 = new SwitchingProvider(appComponentImpl, 126);
            provider124 = iz6.c(new SwitchingProvider(appComponentImpl, 124));
            provider128 = iz6.c(new SwitchingProvider(appComponentImpl, 128));
            provider136 = new SwitchingProvider(appComponentImpl, 136);
            provider138 = iz6.c(new SwitchingProvider(appComponentImpl, 138));
            provider137 = iz6.c(new SwitchingProvider(appComponentImpl, 137));
            provider135 = iz6.c(new SwitchingProvider(appComponentImpl, 135));
            provider134 = iz6.c(new SwitchingProvider(appComponentImpl, 134));
            provider139 = iz6.c(new SwitchingProvider(appComponentImpl, 139));
            provider141 = iz6.c(new SwitchingProvider(appComponentImpl, 141));
            pushChannelStoreProvider = iz6.c(new SwitchingProvider(appComponentImpl, 140));
            provider133 = iz6.c(new SwitchingProvider(appComponentImpl, 133));
            provider132 = iz6.c(new SwitchingProvider(appComponentImpl, 132));
            provider144 = iz6.c(new SwitchingProvider(appComponentImpl, 144));
            provider143 = iz6.c(new SwitchingProvider(appComponentImpl, 143));
            provider147 = iz6.c(new SwitchingProvider(appComponentImpl, 147));
            provider146 = iz6.c(new SwitchingProvider(appComponentImpl, 146));
            provider145 = iz6.c(new SwitchingProvider(appComponentImpl, 145));
            unsetDelegateProvider = new z66();
        }

        public RemoteConfigPreferences remoteConfigPreferences() {
            // A new RemoteConfigPreferences on every call, built around whatever
            // sharedPreferencesProvider returns then.
            return new RemoteConfigPreferences(jd0.a(appContext), (SharedPreferences) sharedPreferencesProvider.get());
        }

        public PaywallConfigRepository paywallConfigRepository() {
            return PaywallConfigRepositoryFactory.provide(scope_, jd0.a(appContext),
                    (ConfigSource) configSourceProvider.get(), (com.squareup.moshi.e) moshiProvider.get(),
                    saleEligibilityManager());
        }

        public SubscriptionStatusManager subscriptionStatusManager() {
            // A new manager per call. entitlementsStoreProvider is assigned in
            // initializeProviders15To83. The other four providers are assigned in
            // initializeProviders10To119, so both methods must have run first.
            return new SubscriptionStatusManager((EntitlementsStore) entitlementsStoreProvider.get(),
                    (PurchaseStore) purchaseStoreProvider.get(),
                    (SubscriptionRepository) subscriptionRepositoryProvider.get(),
                    (SubscriptionRepository.Config) subscriptionRepositoryConfigProvider.get(),
                    (LoginStateStore) loginStateStoreProvider.get());
        }

        @Override
        public CoroutineScope applicationScope() {
            return (CoroutineScope) applicationScopeProvider.get();
        }

        @Override
        public void injectApplication(NYTApplication application) {
            injectNYTApplication(application);
        }

        public RequestHandler requestHandler() {
            return new RequestHandler((RequestSource) requestSourceProvider.get(), SharedDefaultsFactory.provide());
        }

        public GamesProgressRepository gamesProgressRepository() {
            return new GamesProgressRepository((GamesProgressApi) gamesProgressApiProvider.get());
        }

        // Creates the providers for binding ids 131 to 180.
        public final void initializeProviders131To180(AppModule appModule, BindingsModule bindingsModule,
                id0 contextModule, DatadogModule datadogModule, CoreModule coreModule, CommonModule commonModule,
                FirebaseModule firebaseModule, SharedModule sharedModule, ScopeModule scopeModule,
                PlatformModule platformModule, ServicesModule servicesModule,
                ServiceBindingsModule serviceBindingsModule, StorageModule storageModule, SupportModule supportModule,
                DispatchersModule dispatchersModule, ContributorsModule contributorsModule, ClientModule clientModule,
                ClientBindingsModule clientBindingsModule) {
            provider149 = iz6.c(new SwitchingProvider(appComponentImpl, 149));
            provider148 = iz6.c(new SwitchingProvider(appComponentImpl, 148));
            provider142 = iz6.c(new SwitchingProvider(appComponentImpl, 142));
            // This is the only provider in the method wrapped with i1l.a instead of iz6.c. Keep
            // the wrapper as it is when editing id 131.
            provider131 = i1l.a(new SwitchingProvider(appComponentImpl, 131));
            provider153 = iz6.c(new SwitchingProvider(appComponentImpl, 153));
            provider154 = iz6.c(new SwitchingProvider(appComponentImpl, 154));
            provider152 = iz6.c(new SwitchingProvider(appComponentImpl, 152));
            provider159 = iz6.c(new SwitchingProvider(appComponentImpl, 159));
            provider158 = iz6.c(new SwitchingProvider(appComponentImpl, 158));
            // Field name and id differ: subauthClientProvider is id 157. subauthClient() and
            // accountClient() both read it.
            subauthClientProvider = iz6.c(new SwitchingProvider(appComponentImpl, 157));
            provider160 = iz6.c(new SwitchingProvider(appComponentImpl, 160));
            provider161 = iz6.c(new SwitchingProvider(appComponentImpl, 161));
            provider162 = iz6.c(new SwitchingProvider(appComponentImpl, 162));
            provider163 = iz6.c(new SwitchingProvider(appComponentImpl, 163));
            provider164 = iz6.c(new SwitchingProvider(appComponentImpl, 164));
            provider165 = iz6.c(new SwitchingProvider(appComponentImpl, 165));
            provider166 = iz6.c(new SwitchingProvider(appComponentImpl, 166));
            provider167 = iz6.c(new SwitchingProvider(appComponentImpl, 167));
            provider168 = iz6.c(new SwitchingProvider(appComponentImpl, 168));
            provider169 = iz6.c(new SwitchingProvider(appComponentImpl, 169));
            provider174 = iz6.c(new SwitchingProvider(appComponentImpl, 174));
            provider177 = iz6.c(new SwitchingProvider(appComponentImpl, 177));
            provider178 = iz6.c(new SwitchingProvider(appComponentImpl, 178));
            provider179 = iz6.c(new SwitchingProvider(appComponentImpl, 179));
            provider180 = iz6.c(new SwitchingProvider(appComponentImpl, 180));
        }

        public RemoteConfigPreferencesReader remoteConfigPreferencesReader() {
            return new RemoteConfigPreferencesReader(remoteConfigPreferences());
        }

        public EventScopeHandler eventScopeHandler() {
            // Casts et2ScopeProvider to EventScope, while audioPlaybackReporter and
            // audioPlaybackEventTracker cast the same value to ET2Scope.
            return new EventScopeHandler((EventScope) et2ScopeProvider.get());
        }

        public EntitlementsRefresher entitlementsRefresher() {
            // Depends on subauthProvider, which is bound with id 16, and clockProvider, which is
            // id 53. Both are handled in initializeProviders15To83.
            return new EntitlementsRefresher((Subauth) subauthProvider.get(), (Clock) clockProvider.get());
        }

        @Override
        public SubauthClient subauthClient() {
            return (SubauthClient) subauthClientProvider.get();
        }

        public BatchCommentsDataSource batchCommentsDataSource() {
            // Each call builds a new BatchCommentsFetcher through batchCommentsFetcher(), plus a
            // new dispatcher lookup.
            return new BatchCommentsDataSource(batchCommentsFetcher(), DispatcherFactory.provide());
        }

        public ConfigStore additionalConfigStore() {
            return AdditionalConfigStoreFactory.provide(scope_, jd0.a(appContext),
                    (ConfigSource) configSourceProvider.get(), (com.squareup.moshi.e) moshiProvider.get());
        }

        // Creates the providers for binding ids 172 to 200; some are left unscoped.
        public final void initializeProviders172To200(AppModule appModule, BindingsModule bindingsModule,
                id0 contextModule, DatadogModule datadogModule, CoreModule coreModule, CommonModule commonModule,
                FirebaseModule firebaseModule, SharedModule sharedModule, ScopeModule scopeModule,
                PlatformModule platformModule, ServicesModule servicesModule,
                ServiceBindingsModule serviceBindingsModule, StorageModule storageModule, SupportModule supportModule,
                DispatchersModule dispatchersModule, ContributorsModule contributorsModule, ClientModule clientModule,
                ClientBindingsModule clientBindingsModule) {
            provider176 = iz6.c(new SwitchingProvider(appComponentImpl, 176));
            provider187 = iz6.c(new SwitchingProvider(appComponentImpl, 187));
            provider186 = iz6.c(new SwitchingProvider(appComponentImpl, 186));
            provider185 = iz6.c(new SwitchingProvider(appComponentImpl, 185));
            provider190 = iz6.c(new SwitchingProvider(appComponentImpl, 190));
            provider189 = iz6.c(new SwitchingProvider(appComponentImpl, 189));
            resourceDatabaseProvider = iz6.c(new SwitchingProvider(appComponentImpl, 192));
            provider193 = iz6.c(new SwitchingProvider(appComponentImpl, 193));
            provider191 = iz6.c(new SwitchingProvider(appComponentImpl, 191));
            provider194 = iz6.c(new SwitchingProvider(appComponentImpl, 194));
            provider188 = iz6.c(new SwitchingProvider(appComponentImpl, 188));
            provider197 = iz6.c(new SwitchingProvider(appComponentImpl, 197));
            provider196 = iz6.c(new SwitchingProvider(appComponentImpl, 196));
            provider195 = iz6.c(new SwitchingProvider(appComponentImpl, 195));
            provider198 = iz6.c(new SwitchingProvider(appComponentImpl, 198));
            provider184 = iz6.c(new SwitchingProvider(appComponentImpl, 184));
            provider183 = iz6.c(new SwitchingProvider(appComponentImpl, 183));
            provider182 = iz6.c(new SwitchingProvider(appComponentImpl, 182));
            otherUnsetDelegateProvider = new z66();
            // provider199 and provider173 below are stored without the iz6.c wrapper, unlike the
            // rest of this method.
            provider199 = new SwitchingProvider(appComponentImpl, 199);
            provider181 = iz6.c(new SwitchingProvider(appComponentImpl, 181));
            provider200 = iz6.c(new SwitchingProvider(appComponentImpl, 200));
            provider175 = iz6.c(new SwitchingProvider(appComponentImpl, 175));
            provider173 = new SwitchingProvider(appComponentImpl, 173);
            provider172 = iz6.c(new SwitchingProvider(appComponentImpl, 172));
        }

        public NotificationManager notificationManager() {
            return NotificationManagerFactory.provide(jd0.a(appContext));
        }

        public PushMessagingFactory pushMessagingFactory() {
            // pushMessageHandler() and pushMessagingConfig() are called again here on every call.
            // The String argument is a cast of stringValueProvider, so a binding of any other type
            // fails here with ClassCastException.
            return new PushMessagingFactory(jd0.a(appContext), (PushChannelStore) pushChannelStoreProvider.get(),
                    pushMessageHandler(), (String) stringValueProvider.get(),
                    (AppPreferences) appPreferencesProvider.get(), pushMessagingConfig());
        }

        public SubauthPurchaseClientImpl subauthPurchaseClient() {
            // All twelve arguments are positional, and most are cast from their providers. A
            // provider put in the wrong slot still compiles and fails only when this method runs,
            // with ClassCastException. The exception is purchaseEventsFlowProvider and
            // sharedEventsFlowProvider: a MutableSharedFlow also passes the SharedFlow cast, so
            // swapping those two may not fail at all.
            return new SubauthPurchaseClientImpl((Subauth) subauthProvider.get(),
                    (SubscriptionRepository) subscriptionRepositoryProvider.get(),
                    (PurchaseHistoryRepository) purchaseHistoryRepositoryProvider.get(),
                    (AnalyticsReporter) analyticsReporterProvider.get(), (PurchaseCache) purchaseCacheProvider.get(),
                    (PublishSubject) purchaseSubjectProvider.get(), (MutableSharedFlow) purchaseEventsFlowProvider.get(),
                    (SharedPreferences) sharedPreferencesProvider.get(), (SharedFlow) sharedEventsFlowProvider.get(),
                    (CoroutineScope) applicationScopeProvider.get(), DispatcherFactory.provide(),
                    (Resources) resourcesProvider.get());
        }

        @Override
        public void injectShareReceiver(ShareBroadcastReceiver receiver) {
            injectShareBroadcastReceiver(receiver);
        }

        public BatchCommentsFetcher batchCommentsFetcher() {
            // A new fetcher on each call. apolloClientProvider and timeStampUtilProvider are read
            // at that moment.
            return new BatchCommentsFetcher((ApolloClient) apolloClientProvider.get(),
                    (TimeStampUtil) timeStampUtilProvider.get());
        }

        public GetCommentThreadDataSource getCommentThreadDataSource() {
            // commentThreadFetcher() and DispatcherFactory.provide() are both called again for
            // every data source created here.
            return new GetCommentThreadDataSource(commentThreadFetcher(), DispatcherFactory.provide());
        }
    }
}
