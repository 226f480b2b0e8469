package unnamed;

import com.peltador.android.utils.NetworkStatus;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.work.WorkerParameters;
import com.apollographql.apollo.ApolloClient;
import com.datadog.android.log.Logger;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.assetretriever.AssetRetriever;
import com.peltador.android.comments.discuss.DiscussTabFactory;
import com.peltador.android.entitlements.purr.PurrLoginManager;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.games.gameshub.PlayTabFactory;
import com.peltador.android.features.home.HomeCachePolicyModule;
import com.peltador.android.features.home.HomeCacheStoreModule;
import com.peltador.android.features.home.data.HomeCacheManager;
import com.peltador.android.features.home.data.HomeRepository;
import com.peltador.android.features.home.domain.HomeUseCase;
import com.peltador.android.features.home.ui.HomeFragmentFactory;
import com.peltador.android.features.you.youtab.YouTabFactory;
import com.peltador.android.interests.InterestsManager;
import com.peltador.android.interests.db.InterestsDatabase;
import com.peltador.android.jobs.UpdateWorker;
import com.peltador.android.listen.data.repository.ShowInterestsRepositoryImpl;
import com.peltador.android.logging.remote.stream.network.NetworkManager;
import com.peltador.android.logging.remote.stream.network.RemoteStreamSocket;
import com.peltador.android.logging.remote.worker.LogRetryUploadWorker;
import com.peltador.android.onsitemessaging.devsettings.OmaManualRefresh;
import com.peltador.android.onsitemessaging.network.MeterAPI;
import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;
import com.peltador.android.push.PushClientManager;
import com.peltador.android.push.PushMessageHandler;
import com.peltador.android.recentlyviewed.room.AssetDatabase;
import com.peltador.android.ribbon.RibbonTabFactory;
import com.peltador.android.saved.SavedArticleDaoModule;
import com.peltador.android.saved.SavedArticleDatabaseModule;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.saved.SavedPreferencesModule;
import com.peltador.android.saved.SavedSubSectionDaoModule;
import com.peltador.android.saved.SavedSubSectionDatabaseModule;
import com.peltador.android.saved.SavedSubSectionRepository;
import com.peltador.android.saved.db.SavedArticleDao;
import com.peltador.android.saved.db.SavedArticleDatabase;
import com.peltador.android.saved.db.SavedSubSectionDatabase;
import com.peltador.android.saved.repository.AssetRetrieverSavedAssetRepository;
import com.peltador.android.saved.repository.GraphQLReadingListRepository;
import com.peltador.android.saved.repository.SavedQueryFactory;
import com.peltador.android.saved.synchronization.AssetSynchronizer;
import com.peltador.android.saved.synchronization.LowLevelOperations;
import com.peltador.android.shows.data.remote.GraphQlAlgoRecsDataSource;
import com.peltador.android.shows.data.repository.ShowsFeedRepositoryImpl;
import com.peltador.android.shows.implementation.ShowsTabFactory;
import com.peltador.android.statsig.StatsigStore;
import com.peltador.android.statsig.override.StatsigLocalOverrides;
import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.watch.WatchTabFactory;
import com.peltador.android.widget.worker.WidgetWorker;
import com.peltador.android.widget.worker.WidgetWorker_AssistedFactory;
import com.peltador.navigation.deeplink.SharedWithYouTracker;
import com.peltador.onsitemessaging.core.OMAFormalMessageProvider;
import com.peltador.onsitemessaging.core.OMAIntegrationFactory;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

/**
 * Outer holder for the component; ComponentImpl keeps the provider fields and module instances
 * that SwitchingProvider reads.
 */
public abstract class ArticleActivityComponent {

    /**
     * Each ValueProvider field is the access point for one binding, and the cases below read them
     * with get(). A field still null when a case first reads it fails with NullPointerException.
     */
    public static final class ComponentImpl extends ComponentBase {
        public ValueProvider collectionStoreProvider;
        public ValueProvider algoRecsDataSourceProvider;
        public ValueProvider logUploaderProvider;
        public ValueProvider showsFeedRepositoryProvider;
        public ValueProvider traceSpanFactoryProvider;
        public ValueProvider showsTabEventsProvider;
        public ValueProvider appVisibilityTrackerProvider;
        public ValueProvider interestsDatabaseProvider;
        public ValueProvider meterBaseUrlProvider;
        public ValueProvider interestsManagerProvider;
        public ValueProvider meterRetrofitProvider;
        public ValueProvider showInterestsRepositoryProvider;
        public ValueProvider meterApiProvider;
        public ValueProvider featureFlagsProvider;
        public ValueProvider showFollowManagerProvider;
        public ValueProvider messagingScopeProvider;
        public ValueProvider omaIntegrationFactoryProvider;
        public ValueProvider sharedPreferencesProvider;
        public ValueProvider connectivityCheckerProvider;
        public ValueProvider databaseMigrationsProvider;
        public ValueProvider messageCapRepositoryProvider;
        public ValueProvider omaManualRefreshProvider;
        public ValueProvider assetDatabaseProvider;
        public ValueProvider et2ScopeProvider;
        public ValueProvider consentSourceProvider;
        public ValueProvider homeFeedSourceProvider;
        public ValueProvider homeNavigatorProvider;
        public ValueProvider remoteStreamNameProvider;
        public ValueProvider deepLinkEventSourceProvider;
        public ValueProvider remoteStreamBufferProvider;
        public ValueProvider remoteStreamUploaderProvider;
        public ValueProvider sharedWithYouStoreProvider;
        public ValueProvider remoteStreamSocketProvider;
        public ValueProvider diskCacheDirProvider;
        public ValueProvider userSessionProvider;
        public ValueProvider networkManagerProvider;
        public ValueProvider remoteStreamCacheProvider;
        public ValueProvider subauthProvider;
        public ValueProvider pushRegistrarProvider;
        public ValueProvider remoteStreamSettingsProvider;
        public ValueProvider firebaseSettingsProvider;
        public ValueProvider eventTrackerProvider;
        public ValueProvider pushTokenSourceProvider;
        public ValueProvider applicationScopeProvider;
        public ValueProvider foregroundCheckerProvider;
        public ValueProvider restartNotifierProvider;
        public ValueProvider consentManagerProvider;
        public ValueProvider assetRetrieverProvider;
        public ValueProvider processRestartTrackerProvider;
        public ValueProvider savedAssetRepositoryProvider;
        public ValueProvider pushListenerProvider;
        public ValueProvider omaFetcherProvider;
        public ValueProvider savedQueryMapperProvider;
        public ValueProvider pushMessageFilterProvider;
        public ValueProvider savedQueryFactoryProvider;
        public ValueProvider apolloClientProvider;
        public ValueProvider savedPreferencesProvider;
        public ValueProvider httpClientConfigProvider;
        public ValueProvider omaDevSettingsProvider;
        public ValueProvider savedAssetCacheProvider;
        public ValueProvider omaClientIdProvider;
        public ValueProvider traceSpanRecorderProvider;
        public ValueProvider userPropertiesHolderProvider;
        public ValueProvider savedSyncStatusProvider;
        public ValueProvider networkStatusProvider;
        public ValueProvider loggerProvider;
        public ValueProvider readingListRepositoryProvider;
        public ValueProvider interestsCacheManagerProvider;
        public ValueProvider savedArticleDatabaseProvider;
        public ValueProvider globalResourcesRepositoryProvider;
        public ValueProvider savedArticleDaoProvider;
        public ValueProvider pushClientManagerProvider;
        public ValueProvider datadogTraceSinkProvider;
        public ValueProvider lowLevelOperationsProvider;
        public ValueProvider updateWorkerCompletableCreatorProvider;
        public ValueProvider abraManagerProvider;
        public ValueProvider homeFeedSettingsProvider;
        public ValueProvider interestsRepositoryProvider;
        public ValueProvider performanceTraceSinkProvider;
        public ValueProvider synchronizationStateProvider;
        public ValueProvider updateWorkerSchedulingParamsProvider;
        public ValueProvider appStartTrackerProvider;
        public ValueProvider appLaunchTraceProvider;
        public ValueProvider primaryEnvironmentProvider;
        public ValueProvider appStartPerformanceTrackerProvider;
        public ValueProvider assetSynchronizerProvider;
        public ValueProvider errorSinkProvider;
        public ValueProvider savedSubSectionDatabaseProvider;
        public ValueProvider jsonParserProvider;
        public ValueProvider homeRepositoryProvider;
        public ValueProvider savedSubSectionDaoProvider;
        public ValueProvider homeCacheStoreProvider;
        public ValueProvider savedSubSectionRepositoryProvider;
        public ValueProvider historyRepositoryProvider;
        public ValueProvider homeCacheManagerProvider;
        public ValueProvider homeDataFetcherProvider;
        public ValueProvider appPreferencesProvider;
        public ValueProvider statsigLocalOverridesProvider;
        public ValueProvider pageTrackerProvider;
        public ValueProvider homeUseCaseProvider;
        public ValueProvider statsigStoreProvider;
        public ValueProvider inAppUpdateStateProvider;
        public ValueProvider subauthModuleProvider;
        public ValueProvider homeCachePolicyProvider;
        /**
         * The module instances are final and set once. The cases reach them through static
         * accessors such as provideAppContext(component) and provideDatadogModule(component).
         */
        public final AppContextModule appContextModule;
        public final DatadogModule datadogModule;
        public final EventTrackerModule eventTrackerModule;
        public final StatsigModule statsigModule;
        public final ShowsModule showsModule;

        /**
         * A single ValueProvider type serves many bindings; the id field selects which object one
         * call constructs. All dependencies come from the component, read through its provider
         * fields.
         */
        public static final class SwitchingProvider implements ValueProvider {
            public final ArticleActivityComponent.ComponentImpl component;
            public final int id;

            // Creates the binding for ids 200 to 299.
            public final Object provideIds200To299() {
                // The id is read once into a local. This method handles only 200 to 299, and every
                // other value falls to the default.
                int id = this.id;
                switch (id) {
                    case 200:
                        // Every get() result is cast to the parameter type it fills. The cast is
                        // checked only at run time, so a provider that supplies another type
                        // throws ClassCastException in the case that reads it.
                        return SubauthClientFactory.provide(ComponentImpl.provideSubauthModule(component),
                                (Subauth) component.subauthProvider.get());
                    case 201:
                        // Cases with no arguments build a new object on every call of that case.
                        return new YouTabFactory();
                    case 202:
                        return new DiscussTabFactory((FeatureFlags) component.featureFlagsProvider.get());
                    case 203:
                        // homeUseCaseProvider is wrapped by LazyFactory.lazy rather than read with
                        // get(). This line never asks for HomeUseCase, so building the fragment
                        // factory does not itself pull in the home repository and cache chain.
                        return new HomeFragmentFactory(LazyFactory.lazy(component.homeUseCaseProvider),
                                component.createHomeNavigator(), (AppPreferences) component.appPreferencesProvider.get(),
                                (FeatureFlags) component.featureFlagsProvider.get(),
                                ApplicationFactory.provide(ComponentImpl.provideAppContext(component)));
                    case 204:
                        // HomeUseCase receives two ErrorSink arguments: first the one from
                        // errorSinkProvider, then one built by createErrorSink() on each call.
                        // Their positions follow the constructor, so keep this order when editing.
                        return new HomeUseCase((HomeRepository) component.homeRepositoryProvider.get(),
                                (HomeCacheManager) component.homeCacheManagerProvider.get(), IoDispatcherFactory.provide(),
                                component.createHomeFeedSettings(), (JsonParser) component.jsonParserProvider.get(),
                                (ErrorSink) component.errorSinkProvider.get(), component.createErrorSink());
                    case 205:
                        // HomeRepository builds its data fetcher on each call through
                        // homeDataFetcher(). It also takes the application scope, so its work can
                        // outlast the screen that asked for it.
                        return new HomeRepository(component.homeDataFetcher(),
                                (HomeFeedSource) component.homeFeedSourceProvider.get(),
                                (JsonParser) component.jsonParserProvider.get(),
                                (AssetRetriever) component.assetRetrieverProvider.get(), IoDispatcherFactory.provide(),
                                (ErrorSink) component.errorSinkProvider.get(),
                                (CoroutineScope) component.applicationScopeProvider.get());
                    case 206:
                        return new HomeFeedState();
                    case 207:
                        return new AppStartPerformanceTracker(
                                (PerformanceTraceSink) component.performanceTraceSinkProvider.get(),
                                (AppStartTracker) component.appStartTrackerProvider.get(),
                                (CoroutineScope) component.applicationScopeProvider.get());
                    case 208:
                        // The combined trace sink merges the set from buildTraceSinkSet() with the
                        // Datadog sink. A new set is built on every call of this case.
                        return PerformanceTraceSinkFactory.provide(component.buildTraceSinkSet(),
                                (DatadogTraceSink) component.datadogTraceSinkProvider.get());
                    case 209:
                        return DatadogTraceSinkFactory.provide(ComponentImpl.provideDatadogModule(component),
                                (Logger) component.loggerProvider.get());
                    case 210:
                        // The Datadog logger needs page tracking, network status, user properties,
                        // Abra, trace recording, Statsig, the environment flag and the application
                        // scope. Every get() here resolves that dependency before the logger is
                        // constructed.
                        return DatadogLoggerFactory.provide(ComponentImpl.provideDatadogModule(component),
                                ContextFactory.provide(ComponentImpl.provideAppContext(component)),
                                (PageTracker) component.pageTrackerProvider.get(),
                                (NetworkStatus) component.networkStatusProvider.get(),
                                (UserPropertiesHolder) component.userPropertiesHolderProvider.get(),
                                (AbraManager) component.abraManagerProvider.get(),
                                (TraceSpanRecorder) component.traceSpanRecorderProvider.get(),
                                (StatsigStore) component.statsigStoreProvider.get(), component.isPrimaryEnvironment(),
                                (CoroutineScope) component.applicationScopeProvider.get());
                    case 211:
                        return new UserPropertiesHolder();
                    case 212:
                        return PageTrackerFactory.provide((ET2Scope) component.et2ScopeProvider.get());
                    case 213:
                        return AppStartTrackerFactory.provide();
                    case 214:
                        return DatadogTracerFactory.provide(ComponentImpl.provideDatadogModule(component),
                                component.createTraceSpanFactory());
                    case 215:
                        // The home cache manager joins the store and the policy with the app start
                        // performance tracker and the error sink.
                        return new HomeCacheManager((HomeCacheStore) component.homeCacheStoreProvider.get(),
                                (HomeCachePolicy) component.homeCachePolicyProvider.get(), IoDispatcherFactory.provide(),
                                (AppStartPerformanceTracker) component.appStartPerformanceTrackerProvider.get(),
                                (ErrorSink) component.errorSinkProvider.get());
                    case 216:
                        // The home cache store uses the general shared preferences and the shared
                        // JSON parser.
                        return HomeCacheStoreModule.provide((SharedPreferences) component.sharedPreferencesProvider.get(),
                                (JsonParser) component.jsonParserProvider.get());
                    case 217:
                        return HomeCachePolicyModule.provide();
                    case 218:
                        return new InAppUpdateManager(ApplicationFactory.provide(ComponentImpl.provideAppContext(component)),
                                (InAppUpdateState) component.inAppUpdateStateProvider.get());
                    case 219:
                        return new InAppUpdateState();
                    case 220:
                        return new PlayTabFactory((FeatureFlags) component.featureFlagsProvider.get(),
                                component.createPlayTabPreferencesStore());
                    case 221:
                        // This reads the same et2ScopeProvider that cases 212 and 262 cast to
                        // ET2Scope, but here the result is cast to EventTrackerScope. The object
                        // it supplies must therefore be of both types, or this line throws
                        // ClassCastException.
                        return new RibbonTabFactory((FeatureFlags) component.featureFlagsProvider.get(),
                                LazyFactory.lazy(component.homeUseCaseProvider), component.createGlobalResourcesRepository(),
                                LazyFactory.lazy(component.homeFeedSourceProvider));
                    case 222:
                        return new ShowsTabFactory(ApplicationFactory.provide(ComponentImpl.provideAppContext(component)),
                                (ShowsFeedRepository) component.showsFeedRepositoryProvider.get(),
                                (ShowsTabEvents) component.showsTabEventsProvider.get(),
                                (ShowFollowManager) component.showFollowManagerProvider.get(),
                                (NetworkStatus) component.networkStatusProvider.get());
                    case 223:
                        // The shows feed repository is given three Sonic sources, each created
                        // anew on each call. It also receives the disk cache directory, the shared
                        // preferences and a new trace span factory.
                        return new ShowsFeedRepositoryImpl((AlgoRecsDataSource) component.algoRecsDataSourceProvider.get(),
                                component.createSonicShowsSource(), component.createSonicEpisodesSource(),
                                component.createSonicOverridesSource(),
                                (SharedPreferences) component.sharedPreferencesProvider.get(),
                                component.provideDiskCacheDir(), IoDispatcherFactory.provide(),
                                component.createTraceSpanFactory());
                    case 224:
                        return new GraphQlAlgoRecsDataSource((ApolloClient) component.apolloClientProvider.get(),
                                IoDispatcherFactory.provide());
                    case 225:
                        return new ShowsTabEvents();
                    case 226:
                        // ShowFollowManager runs on the default dispatcher, while the shows and
                        // interests repositories next to it get the IO dispatcher.
                        return new ShowFollowManager(DefaultDispatcherFactory.provide(),
                                (ShowInterestsRepository) component.showInterestsRepositoryProvider.get());
                    case 227:
                        return new ShowInterestsRepositoryImpl(IoDispatcherFactory.provide(),
                                (InterestsManager) component.interestsManagerProvider.get());
                    case 228:
                        // The interests repository and the interests cache manager are created
                        // fresh on each call. The disk cache directory, JSON parser and shared
                        // preferences come in alongside them.
                        return InterestsManagerFactory.provide(component.createInterestsRepository(),
                                component.createInterestsCacheManager(), IoDispatcherFactory.provide(),
                                component.provideDiskCacheDir(), (JsonParser) component.jsonParserProvider.get(),
                                (SharedPreferences) component.sharedPreferencesProvider.get());
                    case 229:
                        return InterestsPreferencesFactory.provide(
                                (SharedPreferences) component.sharedPreferencesProvider.get(),
                                (JsonParser) component.jsonParserProvider.get());
                    case 230:
                        // The interests DAO comes from the interests database, which case 231
                        // builds from the app context.
                        return InterestsDaoFactory.provide((InterestsDatabase) component.interestsDatabaseProvider.get());
                    case 231:
                        return InterestsDatabaseFactory.provide(
                                ContextFactory.provide(ComponentImpl.provideAppContext(component)));
                    case 232:
                        return new WatchTabFactory((FeatureFlags) component.featureFlagsProvider.get());
                    case 233:
                        return PreferencesStoreFactory.provide((SharedPreferences) component.sharedPreferencesProvider.get());
                    case 234:
                        return new TabStateHolder();
                    case 235:
                        return new StatsigOverridesController(
                                (StatsigLocalOverrides) component.statsigLocalOverridesProvider.get());
                    case 236:
                        return new PrefsStatsigLocalOverrides((SharedPreferences) component.sharedPreferencesProvider.get());
                    case 237:
                        return AppDefaultsFactory.provide();
                    case 238:
                        return new SharedWithYouTracker((SharedWithYouStore) component.sharedWithYouStoreProvider.get(),
                                (DeepLinkEventSource) component.deepLinkEventSourceProvider.get());
                    case 239:
                        return new WorkerCreator() {
                            @Override
                            public LogRetryUploadWorker create(Context context, WorkerParameters parameters) {
                                // The uploader is created inside create(), so every
                                // LogRetryUploadWorker gets its own from createLogUploader() when
                                // the worker is made. It is not captured once when this creator is
                                // built.
                                return new LogRetryUploadWorker(context, parameters,
                                        SwitchingProvider.getParentComponent(SwitchingProvider.this).createLogUploader());
                            }
                        };
                    case 240:
                        return new WorkerCreator() {
                            @Override
                            public UpdateWorker create(Context context, WorkerParameters parameters) {
                                // The completable creator and the update parameters are both built
                                // inside create(), once per worker, at the time the worker is
                                // made. Moving them out of create() would make all workers share
                                // whatever existed when the creator was built.
                                return new UpdateWorker(context, parameters,
                                        SwitchingProvider.getParentComponent(SwitchingProvider.this)
                                                .createUpdateWorkerCompletableCreator(),
                                        SwitchingProvider.getParentComponent(SwitchingProvider.this).updateWorkerParams());
                            }
                        };
                    case 241:
                        return new EventWorkScheduler((AppEventTracker) component.eventTrackerProvider.get(),
                                WorkManagerFactory.provide());
                    case 242:
                        return new WidgetWorker_AssistedFactory() {
                            @Override
                            public WidgetWorker create(Context context, WorkerParameters parameters) {
                                // WidgetWorker needs only the context and parameters WorkManager
                                // passes in; it takes nothing from the component.
                                return new WidgetWorker(context, parameters);
                            }
                        };
                    case 243:
                        // SavedManager takes LowLevelOperations directly and also takes
                        // AssetSynchronizer. Case 244 builds AssetSynchronizer from
                        // LowLevelOperations too, so both paths read lowLevelOperationsProvider.
                        return new SavedManager((UserSession) component.userSessionProvider.get(),
                                (AssetSynchronizer) component.assetSynchronizerProvider.get(),
                                (LowLevelOperations) component.lowLevelOperationsProvider.get(),
                                (SavedArticleDao) component.savedArticleDaoProvider.get(), IoDispatcherFactory.provide(),
                                (CoroutineScope) component.applicationScopeProvider.get(),
                                (SavedSubSectionRepository) component.savedSubSectionRepositoryProvider.get(),
                                (SavedSyncStatus) component.savedSyncStatusProvider.get());
                    case 244:
                        return new AssetSynchronizer((LowLevelOperations) component.lowLevelOperationsProvider.get(),
                                (SynchronizationState) component.synchronizationStateProvider.get());
                    case 245:
                        return new LowLevelOperations((SavedAssetRepository) component.savedAssetRepositoryProvider.get(),
                                (ReadingListRepository) component.readingListRepositoryProvider.get(),
                                (SavedArticleDao) component.savedArticleDaoProvider.get(),
                                (NetworkStatus) component.networkStatusProvider.get(),
                                (SavedAssetCache) component.savedAssetCacheProvider.get(), IoDispatcherFactory.provide(),
                                (AssetRetriever) component.assetRetrieverProvider.get());
                    case 246:
                        return new AssetRetrieverSavedAssetRepository((AssetRetriever) component.assetRetrieverProvider.get(),
                                (UserSession) component.userSessionProvider.get());
                    case 247:
                        // The reading list repository shares the saved asset cache and the sync
                        // status with the other saved-article cases.
                        return new GraphQLReadingListRepository((SavedQueryFactory) component.savedQueryFactoryProvider.get(),
                                (SavedAssetCache) component.savedAssetCacheProvider.get(),
                                (SavedSyncStatus) component.savedSyncStatusProvider.get());
                    case 248:
                        return new SavedQueryFactory((ApolloClient) component.apolloClientProvider.get(),
                                (SavedQueryMapper) component.savedQueryMapperProvider.get());
                    case 249:
                        return new SavedQueryMapper();
                    case 250:
                        // This reads savedPreferencesProvider, not the sharedPreferencesProvider
                        // that the home cache, interests, shows and restart-tracking cases use.
                        // Swapping the two would point the saved asset cache at different
                        // preferences.
                        return new PrefsSavedAssetCache((SharedPreferences) component.savedPreferencesProvider.get(),
                                (UserSession) component.userSessionProvider.get());
                    case 251:
                        return SavedPreferencesModule.provide(
                                ContextFactory.provide(ComponentImpl.provideAppContext(component)));
                    case 252:
                        return new SavedSyncStatus();
                    case 253:
                        // The saved-article DAO is taken from the saved-article database read
                        // through its provider.
                        return SavedArticleDaoModule.provide(
                                (SavedArticleDatabase) component.savedArticleDatabaseProvider.get());
                    case 254:
                        // Building the saved-article database needs the saved asset cache as well
                        // as the migrations. Getting the database therefore also resolves that
                        // cache and the user session it depends on.
                        return SavedArticleDatabaseModule.provide(
                                ContextFactory.provide(ComponentImpl.provideAppContext(component)),
                                (DatabaseMigrations) component.databaseMigrationsProvider.get(),
                                (SavedAssetCache) component.savedAssetCacheProvider.get());
                    case 255:
                        return new SynchronizationState();
                    case 256:
                        // The subsection repository takes a time provider and the application
                        // scope as well as the DAO and the collection store.
                        return new SavedSubSectionRepository((SavedSubSectionDao) component.savedSubSectionDaoProvider.get(),
                                (RemoteConfig) component.collectionStoreProvider.get(), TimeProviderFactory.provide(),
                                IoDispatcherFactory.provide(), (CoroutineScope) component.applicationScopeProvider.get());
                    case 257:
                        // The subsection DAO is taken from the subsection database, which case 258
                        // builds from the app context.
                        return SavedSubSectionDaoModule.provide(
                                (SavedSubSectionDatabase) component.savedSubSectionDatabaseProvider.get());
                    case 258:
                        return SavedSubSectionDatabaseModule.provide(
                                ContextFactory.provide(ComponentImpl.provideAppContext(component)));
                    case 259:
                        return DeviceInfoFactory.provide();
                    case 260:
                        return FirebaseAnalyticsFactory.provide(ComponentImpl.provideFirebaseModule(component),
                                (FirebaseSettings) component.firebaseSettingsProvider.get());
                    case 261:
                        return new ReaderSessionState();
                    case 262:
                        return PageViewTrackerFactory.provide((ET2Scope) component.et2ScopeProvider.get());
                    case 263:
                        return new PageViewReporter((EventTrackerScope) component.et2ScopeProvider.get());
                    case 264:
                        return TimeZoneFactory.provide();
                    case 265:
                        // PurrLoginManager is also given the default dispatcher, not the IO one.
                        return new PurrLoginManager((ConsentSource) component.consentSourceProvider.get(),
                                (UserSession) component.userSessionProvider.get(), DefaultDispatcherFactory.provide());
                    case 266:
                        // The launch performance tracker shares the performance trace sink, the
                        // app start tracker and the application scope with case 207.
                        return LaunchPerformanceTrackerFactory.provide((AppLaunchTrace) component.appLaunchTraceProvider.get(),
                                (PerformanceTraceSink) component.performanceTraceSinkProvider.get(),
                                (AppStartTracker) component.appStartTrackerProvider.get(),
                                (CoroutineScope) component.applicationScopeProvider.get(),
                                (PageTracker) component.pageTrackerProvider.get());
                    case 267:
                        // The performance settings receive the same isPrimaryEnvironment() flag as
                        // the Datadog logger in case 210.
                        return PerformanceSettingsFactory.provide(
                                ContextFactory.provide(ComponentImpl.provideAppContext(component)),
                                (PerformanceTraceSink) component.performanceTraceSinkProvider.get(),
                                component.isPrimaryEnvironment());
                    case 268:
                        return ConsentStateFactory.provide((ConsentManager) component.consentManagerProvider.get());
                    case 269:
                        return new AppVisibilityTracker(ApplicationFactory.provide(ComponentImpl.provideAppContext(component)));
                    case 270:
                        return new OMAFormalMessageProvider(
                                (OMAIntegrationFactory) component.omaIntegrationFactoryProvider.get(),
                                component.createOmaDevSettings(),
                                (MessagingConnectivityChecker) component.connectivityCheckerProvider.get(),
                                (NetworkStatus) component.networkStatusProvider.get(),
                                (OmaManualRefresh) component.omaManualRefreshProvider.get());
                    case 271:
                        // networkStatusProvider is wrapped by LazyFactory.lazy here, not read with
                        // get(). The OMA fetcher and the message-cap repository are created anew
                        // on every call of this case.
                        return new OMAIntegrationFactory(ContextFactory.provide(ComponentImpl.provideAppContext(component)),
                                (String) component.omaClientIdProvider.get(),
                                LazyFactory.lazy(component.networkStatusProvider), component.createOMAFetcher(),
                                (MeterAPI) component.meterApiProvider.get(), component.createMessageCapRepository(),
                                (StatsigStore) component.statsigStoreProvider.get(),
                                (AppPreferences) component.appPreferencesProvider.get(),
                                (CoroutineScope) component.messagingScopeProvider.get());
                    case 272:
                        return new MessagingSessionState();
                    case 273:
                        // This is the meter chain: the API is built from a Retrofit, which case
                        // 274 builds from the base URL string.
                        return MeterApiFactory.provide((Retrofit) component.meterRetrofitProvider.get());
                    case 274:
                        return MeterRetrofitFactory.provide((String) component.meterBaseUrlProvider.get());
                    case 275:
                        return MeterBaseUrlFactory.provide();
                    case 276:
                        // The meter scope is built on the IO dispatcher.
                        return MeterScopeFactory.provide(IoDispatcherFactory.provide());
                    case 277:
                        // The connectivity checker also receives network status through
                        // LazyFactory.lazy, not as a value fetched now.
                        return new MessagingConnectivityChecker(LazyFactory.lazy(component.networkStatusProvider));
                    case 278:
                        return new OmaManualRefresh();
                    case 279:
                        return RecentlyViewedManagerFactory.provide((AssetDatabase) component.assetDatabaseProvider.get(),
                                (RemoteConfig) component.collectionStoreProvider.get(), component.historyRepository());
                    case 280:
                        return AssetDatabaseFactory.provide(ContextFactory.provide(ComponentImpl.provideAppContext(component)));
                    case 281:
                        return NotificationsHelperFactory.provide((FeatureFlags) component.featureFlagsProvider.get(),
                                (AppPreferences) component.appPreferencesProvider.get(),
                                (JsonParser) component.jsonParserProvider.get(),
                                ContextFactory.provide(ComponentImpl.provideAppContext(component)));
                    case 282:
                        return new ShortcutState();
                    case 283:
                        // The remote stream logger takes its uploader, network manager, socket,
                        // cache and settings from separate providers. The module accessor and the
                        // app context are passed in alongside them.
                        return RemoteStreamLoggerFactory.provide(ComponentImpl.provideRemoteStreamModule(component),
                                ContextFactory.provide(ComponentImpl.provideAppContext(component)),
                                (RemoteStreamUploader) component.remoteStreamUploaderProvider.get(),
                                (NetworkManager) component.networkManagerProvider.get(),
                                (RemoteStreamSocket) component.remoteStreamSocketProvider.get(),
                                (RemoteStreamCache) component.remoteStreamCacheProvider.get(),
                                (RemoteStreamSettings) component.remoteStreamSettingsProvider.get());
                    case 284:
                        return RemoteStreamUploaderFactory.provide(ComponentImpl.provideRemoteStreamModule(component),
                                (RemoteStreamBuffer) component.remoteStreamBufferProvider.get());
                    case 285:
                        // Buffer, cache and settings are each built with the string from
                        // remoteStreamNameProvider, plus the module and the app context.
                        return RemoteStreamBufferFactory.provide(ComponentImpl.provideRemoteStreamModule(component),
                                ContextFactory.provide(ComponentImpl.provideAppContext(component)),
                                (String) component.remoteStreamNameProvider.get());
                    case 286:
                        return RemoteStreamNameFactory.provide(ComponentImpl.provideRemoteStreamModule(component));
                    case 287:
                        // The network manager reads remoteStreamSocketProvider, and so does the
                        // logger in case 283.
                        return NetworkManagerFactory.provide(ComponentImpl.provideRemoteStreamModule(component),
                                (RemoteStreamSocket) component.remoteStreamSocketProvider.get());
                    case 288:
                        return RemoteStreamSocketFactory.provide(ComponentImpl.provideRemoteStreamModule(component));
                    case 289:
                        return RemoteStreamCacheFactory.provide(ComponentImpl.provideRemoteStreamModule(component),
                                ContextFactory.provide(ComponentImpl.provideAppContext(component)),
                                (String) component.remoteStreamNameProvider.get());
                    case 290:
                        return RemoteStreamSettingsFactory.provide(ComponentImpl.provideRemoteStreamModule(component),
                                ContextFactory.provide(ComponentImpl.provideAppContext(component)),
                                (String) component.remoteStreamNameProvider.get());
                    case 291:
                        return new PushMessageHandler((PushTokenSource) component.pushTokenSourceProvider.get(),
                                (PushMessageFilter) component.pushMessageFilterProvider.get(),
                                (PushClientManager) component.pushClientManagerProvider.get(),
                                (AppEventTracker) component.eventTrackerProvider.get(),
                                ContextFactory.provide(ComponentImpl.provideAppContext(component)),
                                (UserPropertiesHolder) component.userPropertiesHolderProvider.get(),
                                (PerformanceTraceSink) component.performanceTraceSinkProvider.get(),
                                (CoroutineScope) component.applicationScopeProvider.get());
                    case 292:
                        return FirebaseMessagingFactory.provide(ComponentImpl.provideFirebaseModule(component),
                                (PushRegistrar) component.pushRegistrarProvider.get());
                    case 293:
                        return PushRegistrarFactory.provide(ContextFactory.provide(ComponentImpl.provideAppContext(component)),
                                component.pushListenerProvider);
                    case 294:
                        // The push filter decides through the process restart tracker, so getting
                        // it also resolves that tracker and its checker.
                        return new RestartAwarePushFilter((ProcessRestartTracker) component.processRestartTrackerProvider.get());
                    case 295:
                        // ProcessRestartTracker takes a foreground checker and a restart notifier
                        // along with the shared preferences. Case 296 builds that checker from the
                        // app visibility tracker.
                        return new ProcessRestartTracker((ForegroundChecker) component.foregroundCheckerProvider.get(),
                                (RestartNotifier) component.restartNotifierProvider.get(),
                                (SharedPreferences) component.sharedPreferencesProvider.get());
                    case 296:
                        return new VisibilityForegroundChecker(
                                (AppVisibilityTracker) component.appVisibilityTrackerProvider.get());
                    case 297:
                        return new DefaultRestartNotifier();
                    case 298:
                        // The HTTP client is built from the config that httpClientConfigProvider
                        // supplies.
                        return HttpClientFactory.provide((HttpClientConfig) component.httpClientConfigProvider.get());
                    case 299:
                        return HttpClientConfigFactory.provide();
                    // Any id outside 200 to 299 that reaches this method is a wiring error.
                    // Throwing AssertionError with that id stops at once and names the bad binding
                    // instead of returning null.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
