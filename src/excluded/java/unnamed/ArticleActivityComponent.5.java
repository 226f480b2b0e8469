package unnamed;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.apollographql.apollo.ApolloClient;
import com.google.common.collect.ImmutableSet;
import com.peltador.android.ArticleCacheLogoutCleaner;
import com.peltador.android.GoogleAgeSignalObserver;
import com.peltador.android.InstallReferrerReceiver;
import com.peltador.android.InstallReferrerReceiverInjector;
import com.peltador.android.NYTApplication;
import com.peltador.android.ad.params.VideoCustomAdParamProvider;
import com.peltador.android.api.retrofit.GlobalResourcesApi;
import com.peltador.android.assetretriever.AssetRetriever;
import com.peltador.android.bugreporting.api.EmailContractApi;
import com.peltador.android.bugreporting.data.repository.BugReportingRepositoryImpl;
import com.peltador.android.comments.common.util.TimeStampUtil;
import com.peltador.android.comments.data.agreement.RealAgreementFetcher;
import com.peltador.android.comments.data.agreement.RealReaderIdentity;
import com.peltador.android.comments.data.graphql.CommentFlagger;
import com.peltador.android.comments.data.graphql.CommentRecommender;
import com.peltador.android.comments.data.graphql.GetPublishedFeedsFetcher;
import com.peltador.android.comments.data.graphql.ThreadCriticalPathFetcher;
import com.peltador.android.comments.data.remote.getcommentbypermid.GetCommentThreadTreeDataSource;
import com.peltador.android.comments.data.remote.getcommentbypermid.GetThreadCriticalPathDataSource;
import com.peltador.android.comments.data.remote.getcommentssummary.GetCommentsSummaryDataSource;
import com.peltador.android.comments.data.remote.recommendcomment.RecommendCommentDataSource;
import com.peltador.android.comments.data.remote.writenewcomment.getuser.GetCurrentUserRemoteDataSource;
import com.peltador.android.comments.data.repository.ReporterReplyDataStore;
import com.peltador.android.comments.mvi.connectivity.RealConnectivityObserver;
import com.peltador.android.dimodules.WebPoolEligibilityModule;
import com.peltador.android.entitlements.purr.PurrLoginManager;
import com.peltador.android.entitlements.subauth.SubauthUserClientImpl;
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient;
import com.peltador.android.features.abovenavbanner.tip.clock.TipClockStore;
import com.peltador.android.features.games.gameshub.PlayTabPreferencesStore;
import com.peltador.android.features.home.data.GlobalResourcesRepository;
import com.peltador.android.firebase.FirebaseModule;
import com.peltador.android.giftsharing.GiftSharingApiImpl;
import com.peltador.android.interests.InterestsCacheManager;
import com.peltador.android.interests.InterestsLogoutCleaner;
import com.peltador.android.interests.InterestsPreferencesStore;
import com.peltador.android.interests.InterestsRepository;
import com.peltador.android.jobs.UpdateWorkerCompletableCreator;
import com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager;
import com.peltador.android.media.audio.podcast.PodcastFetcher;
import com.peltador.android.media.audio.podcast.PodcastFetcherConfig;
import com.peltador.android.media.audio.recommended.AutoPopulatedQueue;
import com.peltador.android.media.audio.recommended.RecommendedAudioDataSource;
import com.peltador.android.onsitemessaging.devsettings.OmaManualRefresh;
import com.peltador.android.onsitemessaging.graphql.OMAFetcher;
import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;
import com.peltador.android.poisonpill.PoisonPill;
import com.peltador.android.poisonpill.PoisonPillFactoryInjector;
import com.peltador.android.poisonpill.PoisonPillImpl;
import com.peltador.android.poisonpill.model.InAppUpdateRepo;
import com.peltador.android.poisonpill.model.PoisonPillConfig;
import com.peltador.android.poisonpill.model.PoisonPillConfigImpl;
import com.peltador.android.poisonpill.model.PoisonPillRepo;
import com.peltador.android.poisonpill.model.PoisonPillRepoImpl;
import com.peltador.android.push.PushMessageHandler;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.resourcedownloader.data.ResourceDao;
import com.peltador.android.resourcedownloader.data.ResourceDatabase;
import com.peltador.android.ribbon.data.RibbonRepository;
import com.peltador.android.ribbon.destinations.theathletic.TheAthleticAssetFetcher;
import com.peltador.android.sectionfront.adapter.model.SFSummaryController;
import com.peltador.android.sectionfront.adapter.model.SFSummaryControllerInjector;
import com.peltador.android.share.ShareBroadcastReceiver;
import com.peltador.android.share.SharedArticleManager;
import com.peltador.android.statsig.StatsigStore;
import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.TrackingIdInitializer;
import com.peltador.android.videomedia3.player.preload.PlayerPreloadManager;
import com.peltador.android.videomedia3.util.RestrictedModeDetector;
import com.peltador.android.watch.domain.usecase.BestVideoCardsUseCase;
import com.squareup.moshi.JsonAdapter;
import io.reactivex.subjects.PublishSubject;
import java.time.Clock;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Outer holder whose nested AppComponentImpl wires application-level objects. It exposes create
 * methods that build new instances, get methods that read from providers, and inject methods that
 * fill fields on objects created elsewhere.
 */
public abstract class ArticleActivityComponent {
  /**
   * Every Provider2 field yields an untyped Object. Each read site casts it to the expected type,
   * so a mismatched binding surfaces as ClassCastException at the first get() that uses it.
   */
  public static final class AppComponentImpl extends AppComponent {
    public Provider2 configProvider;

    public Provider2 subauthUserStoreProvider;

    public Provider2 articleSyncTask;

    public Provider2 eventTrackerGroup;

    public Provider2 experimentManagerProvider;

    public Provider2 poisonPillConfigProvider;

    public Provider2 httpCacheConfigProvider;

    public Provider2 homeSectionProvider;

    public Provider2 memoryMonitorProvider;

    public Provider2 poisonPillRepoProvider;

    public Provider2 messageHistoryUpdaterProvider;

    public Provider2 contentCacheProvider;

    public Provider2 appUpdateCheckerProvider;

    public Provider2 bnaInterceptorConfigProvider;

    public Provider2 interestsCacheStoreProvider;

    public Provider2 featureFlagStoreProvider;

    public Provider2 poisonPillActionFlowProvider;

    public Provider2 videoStore;

    public Provider2 omaConfigProvider;

    public Provider2 poisonPillTrackerProvider;

    public Provider2 startupTasksProvider;

    public Provider2 interestsSerializerProvider;

    public Provider2 poisonPillScopeProvider;

    public Provider2 poisonPillProvider;

    public Provider2 requestInterceptorProvider;

    public Provider2 shareAnalyticsProvider;

    public Provider2 eventReporterProvider;

    public Provider2 headerInterceptorProvider;

    public Provider2 sharedArticleManagerProvider;

    public Provider2 responseInterceptorProvider;

    public Provider2 sharedPreferencesProvider;

    public Provider2 startupInitializerProvider;

    public Provider2 sfSummaryProcessorProvider;

    public Provider2 graphQLCacheProvider;

    public Provider2 appConfigurationManagerProvider;

    public Provider2 omaManualRefreshProvider;

    public Provider2 ledeSFSummaryProcessorProvider;

    public Provider2 performanceTrackerProvider;

    public Provider2 resourceDatabaseProvider;

    public Provider2 registrationServiceProvider;

    public Provider2 deviceRestrictionsProvider;

    public Provider2 et2ClientProvider;

    public Provider2 playerPreloadManagerProvider;

    public Provider2 localeWrapperProvider;

    public Provider2 articleCacheStoreProvider;

    public Provider2 recentlyViewedManager;

    public Provider2 cacheDirProvider;

    public Provider2 cacheManagerProvider;

    public Provider2 pushSettingsProvider;

    public Provider2 downloadClientProvider;

    public Provider2 assetFetchProvider;

    public Provider2 messageSetProvider;

    public Provider2 assetSchedulerProvider;

    public Provider2 videoPlaybackSettingsProvider;

    public Provider2 nytUserProvider;

    public Provider2 batchCommentsFetcherProvider;

    public Provider2 deviceInfoProvider;

    public Provider2 storageKeysProvider;

    public Provider2 subauthProvider;

    public Provider2 discoveryTabProvider;

    public Provider2 updateWorkerSchedulerProvider;

    public Provider2 loggingRemoteStreamManagerProvider;

    public Provider2 purrUserProvider;

    public Provider2 coroutineScopeProvider;

    public Provider2 interceptorMapProvider;

    public Provider2 assetRetrieverProvider;

    public Provider2 pushMessagingFactoryProvider;

    public Provider2 reporterReplyPreferencesProvider;

    public Provider2 firebaseKeyProvider;

    public Provider2 omaFetcherProvider;

    public Provider2 savedQueryFactoryProvider;

    public Provider2 workManagerProvider;

    public Provider2 recommendCommentProvider;

    public Provider2 jsonConverterProvider;

    public Provider2 logWorkSchedulerProvider;

    public Provider2 logBufferProvider;

    public Provider2 environmentName;

    public Provider2 tipClockStoreProvider;

    public Provider2 interestsCacheProvider;

    public Provider2 resourceDaoProvider;

    public Provider2 pushTokenStoreProvider;

    public Provider2 savedArticleDaoProvider;

    public Provider2 firebaseSource;

    public Provider2 purrCacheProvider;

    public Provider2 pushClientManagerProvider;

    public Provider2 pushMessageHandlerProvider;

    public Provider2 apolloClientProvider;

    public Provider2 lowLevelOperationsProvider;

    public Provider2 updateWorkerProvider;

    public Provider2 abraManagerProvider;

    public Provider2 breakingNewsAlertManagerProvider;

    public Provider2 savedSubSectionDbProvider;

    public Provider2 networkMonitorProvider;

    public Provider2 contributors;

    public Provider2 activityTrackerProvider;

    public Provider2 deliveryProvider;

    public Provider2 homeFeedSource;

    public Provider2 feedSyncTask;

    public Provider2 webWallFilter;

    public Provider2 widgetGameSource;

    public Provider2 appLifecycleStateProvider;

    public Provider2 feedPageStore;

    public Provider2 trackingIdStoreProvider;

    public Provider2 wirecutterFetcher;

    public Provider2 firebaseConfigProvider;

    public Provider2 userStatusManagerProvider;

    public Provider2 bannerSourceProvider;

    public Provider2 interceptorSetProvider;

    public Provider2 loggerProvider;

    public Provider2 graphQlVideoAssetFetcher;

    public Provider2 launchCounterProvider;

    public Provider2 emailContractApiProvider;

    public Provider2 sectionListProvider;

    public Provider2 articleStoreProvider;

    public Provider2 feedRepositoryProvider;

    public Provider2 imageLoaderProvider;

    public Provider2 commentsRepoSource;

    public Provider2 searchRepositoryProvider;

    public Provider2 audioPlayerProvider;

    public Provider2 bookmarkStoreProvider;

    public Provider2 notificationManagerProvider;

    public Provider2 gamesRepositoryProvider;

    public Provider2 newsletterStoreProvider;

    public Provider2 widgetUpdaterProvider;

    public Provider2 adManagerProvider;

    public Provider2 consentManagerProvider;

    public Provider2 deepLinkHandlerProvider;

    public Provider2 offlineManagerProvider;

    public Provider2 playlistStoreProvider;

    public Provider2 storyCacheProvider;

    public Provider2 performanceTraceSinkProvider;

    public Provider2 graphQlFetcherProvider;

    public Provider2 homeCache;

    public Provider2 analyticsQueueProvider;

    public Provider2 googleAgeSignalObserverProvider;

    public Provider2 bugReportingPreferencesProvider;

    public Provider2 crashReporterProvider;

    public Provider2 publishSubjectProvider;

    public Provider2 themeManagerProvider;

    public Provider2 textSizeStoreProvider;

    public Provider2 onboardingStoreProvider;

    public Provider2 connectionStateProvider;

    public Provider2 datadogSessionProvider;

    public Provider2 deviceInfoCollectorProvider;

    public Provider2 sessionStoreProvider;

    public Provider2 launchTrackerProvider;

    public Provider2 betaSettingsStore;

    public Provider2 articleCacheLogoutCleanerProvider;

    public Provider2 autoPopulatedQueueProvider;

    public Provider2 clockProvider;

    public Provider2 homeCacheManagerProvider;

    public Provider2 s3Environment;

    public Provider2 interestsLogoutCleanerProvider;

    public Provider2 poisonPillDataStoreProvider;

    public Provider2 resourcesProvider;

    public Provider2 userStatusStore;

    public Provider2 inAppUpdateRepoProvider;

    public Provider2 appPreferencesProvider;

    public Provider2 cmsClientProvider;

    public Provider2 layoutConfigProvider;

    public Provider2 contextProvider;

    public Provider2 syncStatusStore;

    public Provider2 commentTimeStamp;

    public Provider2 statsigProvider;

    public Provider2 mediaSessionProvider;

    public Provider2 onboardingComposeStore;

    public Provider2 ribbonRepositoryProvider;

    public Provider2 poisonPillJsonAdapterProvider;

    public Provider2 savedStore;

    public Provider2 poisonPillStateFlowProvider;

    public Provider2 articleAnalyticsTracker;

    public Provider2 recentlyViewedStore;

    public Provider2 poisonPillConfigFlowProvider;

    public Provider2 webViewPoolProvider;

    public Provider2 downloadQueueProvider;

    public Provider2 sharedFlowStore;

    public Provider2 poisonPillConfigAdapterProvider;

    public Provider2 videoCatalogStore;

    public Provider2 purrLoginManagerProvider;

    public Provider2 appVersionProvider;

    /**
     * Self-reference handed to every SwitchingProvider and to SubcomponentBuilderImpl, so they all
     * resolve bindings against this same component instance.
     */
    public final AppComponentImpl component = this;

    public final ApplicationContextModule appContext;

    public final ApiModule s3Module;

    public final AppModule mProvider;

    // Scoped providers backed by switching-provider ids.
    public final void initializeProviders(CoreModule coreModule, AppModule appModule,
        ApplicationContextModule contextModule, DatadogModule datadogModule,
        NetworkModule networkModule, StorageModule storageModule, FirebaseModule firebaseModule,
        EventModule eventModule, MediaModule mediaModule, MessagingModule messagingModule,
        PushModule pushModule, ResourcesModule resourcesModule,
        SubauthFlowFactory subauthFlowFactory, ApiModule apiModule, SettingsModule settingsModule,
        StatsigOverrideProviders statsigOverrideProviders, VideoModule videoModule,
        UserModule userModule) {
      // Each field here gets a SwitchingProvider keyed by a numeric id, wrapped by
      // ScopedProviders.cached. The id alone decides which binding the field hands out, and ids do
      // not follow field order (for example 210 is assigned after 211). Changing or swapping an id
      // still compiles but returns a different object type. That only fails at the cast where the
      // field is read.
      this.purrCacheProvider = ScopedProviders.cached(new SwitchingProvider(component, 201));
      this.abraManagerProvider = ScopedProviders.cached(new SwitchingProvider(component, 202));
      this.homeFeedSource = ScopedProviders.cached(new SwitchingProvider(component, 206));
      this.trackingIdStoreProvider = ScopedProviders.cached(new SwitchingProvider(component, 211));
      this.loggerProvider = ScopedProviders.cached(new SwitchingProvider(component, 210));
      this.feedRepositoryProvider = ScopedProviders.cached(new SwitchingProvider(component, 209));
      this.bookmarkStoreProvider = ScopedProviders.cached(new SwitchingProvider(component, 212));
      this.adManagerProvider = ScopedProviders.cached(new SwitchingProvider(component, 213));
      this.performanceTraceSinkProvider = ScopedProviders.cached(new SwitchingProvider(component, 208));
      this.homeCache = ScopedProviders.cached(new SwitchingProvider(component, 207));
      this.textSizeStoreProvider = ScopedProviders.cached(new SwitchingProvider(component, 214));
      this.datadogSessionProvider = ScopedProviders.cached(new SwitchingProvider(component, 205));
      this.betaSettingsStore = ScopedProviders.cached(new SwitchingProvider(component, 216));
      this.homeCacheManagerProvider = ScopedProviders.cached(new SwitchingProvider(component, 215));
      this.userStatusStore = ScopedProviders.cached(new SwitchingProvider(component, 217));
      this.contextProvider = ScopedProviders.cached(new SwitchingProvider(component, 204));
      this.onboardingComposeStore = ScopedProviders.cached(new SwitchingProvider(component, 203));
      this.savedStore = ScopedProviders.cached(new SwitchingProvider(component, 219));
      this.recentlyViewedStore = ScopedProviders.cached(new SwitchingProvider(component, 218));
      this.sharedFlowStore = ScopedProviders.cached(new SwitchingProvider(component, 220));
      this.videoCatalogStore = ScopedProviders.cached(new SwitchingProvider(component, 221));
      this.eventTrackerGroup = ScopedProviders.cached(new SwitchingProvider(component, 224));
      this.homeSectionProvider = ScopedProviders.cached(new SwitchingProvider(component, 223));
      this.messageHistoryUpdaterProvider = ScopedProviders.cached(new SwitchingProvider(component, 225));
      this.interestsCacheStoreProvider = ScopedProviders.cached(new SwitchingProvider(component, 229));
    }

    public ArticleWebPoolProvider createArticleWebPoolProvider() {
      // The web pool is obtained through provideArticleWebPool() on every call, then wrapped in a
      // new ArticleWebPoolProvider.
      return new ArticleWebPoolProvider(provideArticleWebPool());
    }

    public RealAgreementFetcher createRealAgreementFetcher() {
      return new RealAgreementFetcher((ApolloClient) apolloClientProvider.get(), IoDispatcherFactory.provide());
    }

    public SubauthUserClientImpl createSubauthUserClientImpl() {
      // The GraphQL fetcher goes in as a ScopedProviders.lazy wrapper while every other argument
      // is resolved with get() right here. The order of these arguments must match the constructor
      // exactly: several are cast only at runtime, so a misplaced provider shows up as
      // ClassCastException, not a compile error.
      return new SubauthUserClientImpl(ContextFactory.provide(appContext), (Subauth) subauthProvider.get(),
          (SubauthUserStore) subauthUserStoreProvider.get(), ScopedProviders.lazy(graphQlFetcherProvider),
          (AppLifecycleState) appLifecycleStateProvider.get(), (PublishSubject) publishSubjectProvider.get(),
          (Resources) resourcesProvider.get());
    }

    @Override
    public ET2SinglePageClient getEt2Client() {
      return (ET2SinglePageClient) et2ClientProvider.get();
    }

    public BestVideoCardsUseCase createBestVideoCardsUseCase() {
      return new BestVideoCardsUseCase(videoAssetRepository(), (PlayerPreloadManager) playerPreloadManagerProvider.get(),
          (VideoPlaybackSettings) videoPlaybackSettingsProvider.get());
    }

    public GetCommentThreadTreeDataSource createGetCommentThreadTreeDataSource() {
      // Every comment data source here pairs a newly built fetcher with
      // IoDispatcherFactory.provide(). That is the same source getIoDispatcher() returns.
      return new GetCommentThreadTreeDataSource(commentThreadTreeFetcher(), IoDispatcherFactory.provide());
    }

    /**
     * The PoisonPill is taken from poisonPillProvider with get() at injection time, so the factory
     * holds a resolved instance, not a provider.
     */
    public final PoisonPill.Factory injectPoisonPillFactory(PoisonPill.Factory factory) {
      PoisonPillFactoryInjector.injectPoisonPill(factory, (PoisonPill) poisonPillProvider.get());
      return factory;
    }

    public OMAFetcher createOMAFetcher() {
      // Shares omaConfigProvider with getOmaConfig(), so both see whatever instance that provider
      // returns.
      return new OMAFetcher((ApolloClient) apolloClientProvider.get(), (OmaConfig) omaConfigProvider.get());
    }

    public RealConnectivityObserver createRealConnectivityObserver() {
      return new RealConnectivityObserver((NetworkMonitor) networkMonitorProvider.get());
    }

    public SubauthUiWrapper createSubauthUiWrapper() {
      return new SubauthUiWrapper((SubauthUserStore) subauthUserStoreProvider.get());
    }

    @Override
    public LocaleWrapper getLocaleWrapper() {
      return (LocaleWrapper) localeWrapperProvider.get();
    }

    public BnaInterceptor createBnaInterceptor() {
      return new BnaInterceptor((BnaInterceptorConfig) bnaInterceptorConfigProvider.get());
    }

    public GetCommentsSummaryDataSource createGetCommentsSummaryDataSource() {
      return new GetCommentsSummaryDataSource(commentsSummaryFetcher(), IoDispatcherFactory.provide());
    }

    /**
     * Both fields are set on the receiver passed in and that same object is returned. The event
     * reporter is written before the referrer config.
     */
    public final InstallReferrerReceiver injectInstallReferrerReceiver(
        InstallReferrerReceiver installReferrerReceiver) {
      InstallReferrerReceiverInjector.injectEventReporter(installReferrerReceiver, (EventReporter) eventReporterProvider.get());
      InstallReferrerReceiverInjector.injectReferrerConfig(installReferrerReceiver, (ReferrerConfig) configProvider.get());
      return installReferrerReceiver;
    }

    public HttpClientFactory createHttpClientFactory() {
      // A new BnaInterceptor is built on every call because createBnaInterceptor uses new each
      // time. The session id is read once from NullSessionInfo.INSTANCE when this factory is
      // constructed.
      return new HttpClientFactory((HttpCacheConfig) httpCacheConfigProvider.get(), createBnaInterceptor(), getInterceptorSet(),
          ApplicationFactory.provide(appContext), (CmsClient) cmsClientProvider.get(), NullSessionInfo.INSTANCE.getSessionId());
    }

    public RealReaderIdentity createRealReaderIdentity() {
      return new RealReaderIdentity((Subauth) subauthProvider.get());
    }

    public InterceptorChain createInterceptorChain() {
      return new InterceptorChain((RequestInterceptor) requestInterceptorProvider.get(),
          (HeaderInterceptor) headerInterceptorProvider.get(), (ResponseInterceptor) responseInterceptorProvider.get());
    }

    @Override
    public Set getEmptySet() {
      // Guava's ImmutableSet.of() returns an empty set that rejects mutation. add or remove on the
      // result throws UnsupportedOperationException. The raw Set type means callers get no element
      // type checking.
      return ImmutableSet.of();
    }

    public BestSellersCache createBestSellersCache() {
      // The cache directory comes from provideDiskCacheDir(), the same source used by
      // createGlobalResourcesRepository.
      return new BestSellersCache(provideDiskCacheDir());
    }

    public GetCurrentUserRemoteDataSource createGetCurrentUserRemoteDataSource() {
      return new GetCurrentUserRemoteDataSource(currentUserFetcher(), IoDispatcherFactory.provide());
    }

    /**
     * Each get() below runs in the order written, so any provider that builds its object on first
     * use builds it at this point. If one call throws, the application is left with the earlier
     * fields set and the later ones not. The same instance passed in is returned; nothing is
     * copied.
     */
    public final NYTApplication injectNytApplication(NYTApplication nYTApplication) {
      NYTApplicationInjector.injectAppLifecycleState(nYTApplication, (AppLifecycleState) appLifecycleStateProvider.get());
      NYTApplicationInjector.injectStartupInitializer(nYTApplication, (StartupInitializer) startupInitializerProvider.get());
      NYTApplicationInjector.injectActivityTracker(nYTApplication, (ActivityTracker) activityTrackerProvider.get());
      NYTApplicationInjector.injectAppConfigurationManager(nYTApplication, (AppConfigurationManager) appConfigurationManagerProvider.get());
      NYTApplicationInjector.injectEventReporter(nYTApplication, (EventReporter) eventReporterProvider.get());
      NYTApplicationInjector.injectConfigRepository(nYTApplication, configRepository());
      NYTApplicationInjector.injectPerformanceTracker(nYTApplication, (PerformanceTracker) performanceTrackerProvider.get());
      // Start-up tasks are passed as a ScopedProviders.lazy wrapper rather than through get(), so
      // no instance is obtained during injection. The same applies to assetFetchProvider and
      // s3Environment further down.
      NYTApplicationInjector.injectStartupTasks(nYTApplication, ScopedProviders.lazy(startupTasksProvider));
      NYTApplicationInjector.injectPushMessagingFactory(nYTApplication, (PushMessagingFactory) pushMessagingFactoryProvider.get());
      NYTApplicationInjector.injectSharedPreferences(nYTApplication, (SharedPreferences) sharedPreferencesProvider.get());
      NYTApplicationInjector.injectSyncScheduler(nYTApplication, syncScheduler());
      NYTApplicationInjector.injectEventTrackerInitializer(nYTApplication, provideEventTrackerInitializer());
      NYTApplicationInjector.injectActivityCreatedCallbacks(nYTApplication, getActivityCreatedCallbacks());
      NYTApplicationInjector.injectStartupReporter(nYTApplication, startupReporter());
      NYTApplicationInjector.injectPurrLoginManager(nYTApplication, (PurrLoginManager) purrLoginManagerProvider.get());
      NYTApplicationInjector.injectSyncStatusStore(nYTApplication, (SyncStatusStore) syncStatusStore.get());
      NYTApplicationInjector.injectSessionTracker(nYTApplication, sessionTracker());
      NYTApplicationInjector.injectMetricsTracker(nYTApplication, createMetricsTracker());
      NYTApplicationInjector.injectExperimentManager(nYTApplication, (ExperimentManager) experimentManagerProvider.get());
      NYTApplicationInjector.injectHomeCache(nYTApplication, (HomeCache) homeCache.get());
      NYTApplicationInjector.injectPerformanceTraceSink(nYTApplication, (PerformanceTraceSink) performanceTraceSinkProvider.get());
      NYTApplicationInjector.injectMemoryMonitor(nYTApplication, (MemoryMonitor) memoryMonitorProvider.get());
      NYTApplicationInjector.injectContentCache(nYTApplication, (ContentCache) contentCacheProvider.get());
      NYTApplicationInjector.injectAbraLoginObserver(nYTApplication, getAbraLoginObserver());
      NYTApplicationInjector.injectGlobalResourcesRepository(nYTApplication, createGlobalResourcesRepository());
      NYTApplicationInjector.injectAssetFetch(nYTApplication, ScopedProviders.lazy(assetFetchProvider));
      NYTApplicationInjector.injectApplicationScope(nYTApplication, (CoroutineScope) coroutineScopeProvider.get());
      NYTApplicationInjector.injectRecentlyViewedManager(nYTApplication, (RecentlyViewedManager) recentlyViewedManager.get());
      NYTApplicationInjector.injectLegacyFileUtils(nYTApplication, legacyFileUtils());
      NYTApplicationInjector.injectDeviceInfo(nYTApplication, (DeviceInfo) deviceInfoProvider.get());
      NYTApplicationInjector.injectS3Environment(nYTApplication, ScopedProviders.lazy(s3Environment));
      NYTApplicationInjector.injectTrackingIdInitializer(nYTApplication, createTrackingIdInitializer());
      NYTApplicationInjector.injectIterateInitializer(nYTApplication, iterateInitializer());
      NYTApplicationInjector.injectConfigHelper(nYTApplication, configHelper());
      NYTApplicationInjector.injectMessageSetManager(nYTApplication, (MessageSetManager) messageSetProvider.get());
      NYTApplicationInjector.injectLoggingRemoteStreamManager(nYTApplication, (LoggingRemoteStreamManager) loggingRemoteStreamManagerProvider.get());
      NYTApplicationInjector.injectPushMessageHandler(nYTApplication, (PushMessageHandler) pushMessageHandlerProvider.get());
      NYTApplicationInjector.injectUserStatusManager(nYTApplication, (UserStatusManager) userStatusManagerProvider.get());
      NYTApplicationInjector.injectAnalyticsSubauthHelper(nYTApplication, createAnalyticsSubauthHelper());
      NYTApplicationInjector.injectFeatureFlagStore(nYTApplication, (FeatureFlagStore) featureFlagStoreProvider.get());
      NYTApplicationInjector.injectLaunchCounter(nYTApplication, (LaunchCounter) launchCounterProvider.get());
      NYTApplicationInjector.injectCommentsRepoSource(nYTApplication, (CommentsRepoSource) commentsRepoSource.get());
      NYTApplicationInjector.injectAdEventTracker(nYTApplication, createAdEventTracker());
      NYTApplicationInjector.injectVideoPlaybackSettings(nYTApplication, videoPlaybackSettings());
      NYTApplicationInjector.injectStatsigStore(nYTApplication, (StatsigStore) statsigProvider.get());
      NYTApplicationInjector.injectGoogleAgeSignalObserver(nYTApplication, (GoogleAgeSignalObserver) googleAgeSignalObserverProvider.get());
      NYTApplicationInjector.injectArticleCacheLogoutCleaner(nYTApplication, (ArticleCacheLogoutCleaner) articleCacheLogoutCleanerProvider.get());
      NYTApplicationInjector.injectInterestsLogoutCleaner(nYTApplication, (InterestsLogoutCleaner) interestsLogoutCleanerProvider.get());
      NYTApplicationInjector.injectRibbonRepository(nYTApplication, (RibbonRepository) ribbonRepositoryProvider.get());
      NYTApplicationInjector.injectAppDetails(nYTApplication, appDetails());
      NYTApplicationInjector.injectAppPreferences(nYTApplication, (AppPreferences) appPreferencesProvider.get());
      NYTApplicationInjector.injectVideoFeedPreparer(nYTApplication, videoFeedPreparer());
      NYTApplicationInjector.injectAutoPopulatedQueue(nYTApplication, (AutoPopulatedQueue) autoPopulatedQueueProvider.get());
      return nYTApplication;
    }

    public SingleItemProvider createSingleItemProvider() {
      // Each provider wraps its own new SingleItemSource. Nothing is shared between calls.
      return new SingleItemProvider(new SingleItemSource());
    }

    public RecommendCommentDataSource createRecommendCommentDataSource() {
      // Builds its own CommentRecommender through createCommentRecommender. A second call yields a
      // second recommender.
      return new RecommendCommentDataSource(createCommentRecommender(), IoDispatcherFactory.provide());
    }

    public TheAthleticAssetFetcher createTheAthleticAssetFetcher() {
      // A new TheAthleticAssetMapper is created for each fetcher.
      return new TheAthleticAssetFetcher((ApolloClient) apolloClientProvider.get(), new TheAthleticAssetMapper());
    }

    @Override
    public CoroutineDispatcher getIoDispatcher() {
      return IoDispatcherFactory.provide();
    }

    /**
     * Injection happens in place on the argument, so the returned reference is not needed and is
     * dropped.
     */
    @Override
    public void inject(InstallReferrerReceiver installReferrerReceiver) {
      injectInstallReferrerReceiver(installReferrerReceiver);
    }

    public String getAppString() {
      // Derived from the Application each call, via ApplicationFactory and then AppStringFactory.
      return AppStringFactory.provide(ApplicationFactory.provide(appContext));
    }

    public GetPublishedFeedsFetcher createGetPublishedFeedsFetcher() {
      return new GetPublishedFeedsFetcher((ApolloClient) apolloClientProvider.get());
    }

    /**
     * A new ContextChecker is created for each controller injected. The two summary processors
     * come from their providers and are set after the application and the device utils.
     */
    public final SFSummaryController injectSFSummaryController(SFSummaryController sFSummaryController) {
      SFSummaryControllerInjector.setApplication(sFSummaryController, ApplicationFactory.provide(appContext));
      SFSummaryControllerInjector.setPhoenixDeviceUtils(sFSummaryController, new ContextChecker());
      SFSummaryControllerInjector.setSfSummaryProcessor(sFSummaryController, (SFSummaryProcessor) sfSummaryProcessorProvider.get());
      SFSummaryControllerInjector.setLedeSFSummaryProcessor(sFSummaryController, (LedeSFSummaryProcessor) ledeSFSummaryProcessorProvider.get());
      return sFSummaryController;
    }

    public OmaDevSettingsStore createOmaDevSettingsStore() {
      // Reads the same two providers as createRefreshDebouncer, so both objects receive the same
      // AppPreferences and Resources that those providers return.
      return new OmaDevSettingsStore((AppPreferences) appPreferencesProvider.get(), (Resources) resourcesProvider.get());
    }

    public RecommendedAudioDataSource createRecommendedAudioDataSource() {
      return new RecommendedAudioDataSource((ApolloClient) apolloClientProvider.get());
    }

    public ThreadCriticalPathFetcher createThreadCriticalPathFetcher() {
      return new ThreadCriticalPathFetcher((ApolloClient) apolloClientProvider.get(), (TimeStampUtil) commentTimeStamp.get());
    }

    @Override
    public void inject(PoisonPill.Factory factory) {
      injectPoisonPillFactory(factory);
    }

    public BugReportingRepositoryImpl createBugReportingRepositoryImpl() {
      // The app string is recomputed through getAppString() on every call rather than kept in a
      // field.
      return new BugReportingRepositoryImpl((EmailContractApi) emailContractApiProvider.get(),
          (BugReportingPreferences) bugReportingPreferencesProvider.get(),
          (DeviceInfoCollector) deviceInfoCollectorProvider.get(), BugReportingConfigFactory.provide(), getAppString());
    }

    public GetThreadCriticalPathDataSource createGetThreadCriticalPathDataSource() {
      // A new ThreadCriticalPathFetcher is built per call through createThreadCriticalPathFetcher,
      // so data sources made by separate calls do not share a fetcher.
      return new GetThreadCriticalPathDataSource(createThreadCriticalPathFetcher(), IoDispatcherFactory.provide());
    }

    public final ShareBroadcastReceiver injectShareBroadcastReceiver(
        ShareBroadcastReceiver shareBroadcastReceiver) {
      // The four fields are set in this order on the receiver passed in. The
      // SharedPreferencesStore is built per injection through sharedPreferencesStore().
      ShareBroadcastReceiverInjector.injectShareAnalytics(shareBroadcastReceiver, (ShareAnalytics) shareAnalyticsProvider.get());
      ShareBroadcastReceiverInjector.injectSharedPreferencesStore(shareBroadcastReceiver, sharedPreferencesStore());
      ShareBroadcastReceiverInjector.injectSharedPreferences(shareBroadcastReceiver, (SharedPreferences) sharedPreferencesProvider.get());
      ShareBroadcastReceiverInjector.injectSharedArticleManager(shareBroadcastReceiver, (SharedArticleManager) sharedArticleManagerProvider.get());
      return shareBroadcastReceiver;
    }

    public PlayTabPreferencesStore createPlayTabPreferencesStore() {
      return new PlayTabPreferencesStore(ApplicationFactory.provide(appContext));
    }

    public RefreshDebouncer createRefreshDebouncer() {
      // Same inputs as createOmaDevSettingsStore; see the note there on shared provider values.
      return new RefreshDebouncer((AppPreferences) appPreferencesProvider.get(), (Resources) resourcesProvider.get());
    }

    public ArticleAnalyticsTrackerHolder createArticleAnalyticsTrackerHolder() {
      // The analytics tracker is passed as a lazy wrapper, so creating the holder does not call
      // get() on articleAnalyticsTracker.
      return new ArticleAnalyticsTrackerHolder(ScopedProviders.lazy(articleAnalyticsTracker));
    }

    @Override
    public FeatureFlagPreferences createFeatureFlagPreferences() {
      return new FeatureFlagPreferences((SharedPreferences) sharedPreferencesProvider.get());
    }

    public ArticleWebPoolEligibility createWebPoolEligibility() {
      // Eligibility is computed by WebPoolEligibilityModule from the Application each time this is
      // called.
      return WebPoolEligibilityModule.provide(ApplicationFactory.provide(appContext));
    }

    public GiftSharingApiImpl createGiftSharingApiImpl() {
      return new GiftSharingApiImpl((ApolloClient) apolloClientProvider.get());
    }

    public final VideoCustomAdParamProvider injectVideoCustomAdParamProvider(
        VideoCustomAdParamProvider videoCustomAdParamProvider) {
      // abraDfpTests() is evaluated at injection time, and the resulting value is stored on the ad
      // param provider.
      VideoCustomAdParamProviderInjector.injectAbraDfpTests(videoCustomAdParamProvider, abraDfpTests());
      return videoCustomAdParamProvider;
    }

    public PodcastFetcher createPodcastFetcher() {
      // Each fetcher gets a fresh PodcastFetcherConfig and the result of podcastEpisodeMapper(),
      // alongside the Apollo client from the provider.
      return new PodcastFetcher((ApolloClient) apolloClientProvider.get(), createPodcastFetcherDependency(), podcastEpisodeMapper());
    }

    public ReporterReplyDataStore createReporterReplyDataStore() {
      // The converter is cast to com.squareup.moshi.e exactly as provided. The cast must match
      // whatever type jsonConverterProvider yields, or this throws ClassCastException when called.
      return new ReporterReplyDataStore((PreferencesDataStore) reporterReplyPreferencesProvider.get(),
          (com.squareup.moshi.e) jsonConverterProvider.get());
    }

    public TipClockStore createTipClockStore() {
      return new TipClockStore(ApplicationFactory.provide(appContext));
    }

    @Override
    public OmaManualRefresh getOmaManualRefresh() {
      return (OmaManualRefresh) omaManualRefreshProvider.get();
    }

    public DeviceConfigReader createDeviceConfigReader() {
      return new DeviceConfigReader(ApplicationFactory.provide(appContext));
    }

    /**
     * The API service is created from the s3Module field given to this component, combined with a
     * new Retrofit builder on every call.
     */
    public GlobalResourcesApi provideGlobalResourcesApi() {
      return ApiServiceFactory.createGlobalResourcesApi(s3Module, createRetrofitBuilder());
    }

    public InterestsCacheManager createInterestsCacheManager() {
      // Only the InterestsPreferencesStore is newly created here. The other seven arguments come
      // from providers, so this manager shares them with anything else reading the same provider
      // fields.
      return new InterestsCacheManager((InterestsCacheStore) interestsCacheStoreProvider.get(), IoDispatcherFactory.provide(),
          (InterestsSerializer) interestsSerializerProvider.get(), createInterestsPreferencesStore(),
          (AssetRetriever) assetRetrieverProvider.get(), (UserStatusManager) userStatusManagerProvider.get(),
          (ConnectionState) connectionStateProvider.get(), (AppPreferences) appPreferencesProvider.get());
    }

    public PodcastFetcherConfig createPodcastFetcherDependency() {
      // isSecondaryEnvironment() is evaluated on each call, and its result is fixed into the new
      // config.
      return new PodcastFetcherConfig(isSecondaryEnvironment());
    }

    public ResourceDao provideResourceDao() {
      // The DAO is taken from the database obtained through resourceDatabaseProvider.
      return ResourceDaoModule.provideResourceDao((ResourceDatabase) resourceDatabaseProvider.get());
    }

    public ClockSource createClockSource() {
      return new ClockSource((Clock) clockProvider.get());
    }

    @Override
    public OmaConfig getOmaConfig() {
      return (OmaConfig) omaConfigProvider.get();
    }

    public ClipboardManager provideClipboardManager() {
      return ClipboardManagerFactory.provide(ApplicationFactory.provide(appContext));
    }

    public GlobalResourcesRepository createGlobalResourcesRepository() {
      // Each call builds a fresh GlobalResourcesApi through provideGlobalResourcesApi, and with it
      // a new Retrofit builder. Callers that want one shared repository must hold on to the
      // result.
      return new GlobalResourcesRepository((SharedPreferences) sharedPreferencesProvider.get(),
          (ConnectionState) connectionStateProvider.get(), provideGlobalResourcesApi(), provideDiskCacheDir());
    }

    public InterestMapper createInterestMapper() {
      // A new InterestParser is created for each mapper.
      return new InterestMapper(new InterestParser(), (EventReporter) eventReporterProvider.get());
    }

    public PoisonPillConfigImpl createPoisonPillConfigImpl() {
      // This adapter comes from poisonPillConfigAdapterProvider, while PoisonPillRepoImpl takes
      // poisonPillJsonAdapterProvider. Both are cast to the raw JsonAdapter type, so confusing the
      // two compiles and only misbehaves at runtime.
      return new PoisonPillConfigImpl((SharedFlow) poisonPillConfigFlowProvider.get(),
          (JsonAdapter) poisonPillConfigAdapterProvider.get(), (AppVersion) appVersionProvider.get());
    }

    public AssetReader createAssetReader() {
      return new AssetReader(ApplicationFactory.provide(appContext));
    }

    public TrackingIdInitializer createTrackingIdInitializer() {
      // The application scope, tracking-id store and user status manager all come from providers.
      // Only the initializer itself is new on each call.
      return new TrackingIdInitializer(ApplicationFactory.provide(appContext), (CoroutineScope) coroutineScopeProvider.get(),
          (TrackingIdStore) trackingIdStoreProvider.get(), (UserStatusManager) userStatusManagerProvider.get());
    }

    @Override
    public SubcomponentBuilder createSubcomponentBuilder() {
      // Every call returns a new builder tied to this component. The second constructor argument
      // is always null here.
      return new SubcomponentBuilderImpl(component, null);
    }

    public CommentFlagger createCommentFlagger() {
      return new CommentFlagger((ApolloClient) apolloClientProvider.get());
    }

    public GraphQLCacheLogoutListener createGraphQLCacheLogoutListener() {
      return new GraphQLCacheLogoutListener((GraphQLCache) graphQLCacheProvider.get());
    }

    public InterestsPreferencesStore createInterestsPreferencesStore() {
      return new InterestsPreferencesStore(ApplicationFactory.provide(appContext));
    }

    public PoisonPillImpl createPoisonPillImpl() {
      // The state flow and the action flow are both cast to the raw MutableSharedFlow type, so
      // swapping the two providers still compiles. It would then route values into the wrong flow
      // with no error. Keep each provider paired with its constructor position.
      return new PoisonPillImpl((PoisonPillRepo) poisonPillRepoProvider.get(), (AppUpdateChecker) appUpdateCheckerProvider.get(),
          ContextFactory.provide(appContext), (MutableSharedFlow) poisonPillStateFlowProvider.get(),
          (MutableSharedFlow) poisonPillActionFlowProvider.get(), (PoisonPillTracker) poisonPillTrackerProvider.get(),
          (CoroutineScope) poisonPillScopeProvider.get());
    }

    public RestrictedModeDetector createRestrictedModeDetector() {
      // This detector gets DefaultDispatcherFactory's dispatcher, unlike the comment data sources
      // and caches in this class, which take IoDispatcherFactory's.
      return new RestrictedModeDetector(ContextFactory.provide(appContext), (DeviceRestrictions) deviceRestrictionsProvider.get(),
          DefaultDispatcherFactory.provide(), (AppLifecycleState) appLifecycleStateProvider.get());
    }

    public UpdateWorkerCompletableCreator createUpdateWorkerCompletableCreator() {
      // Scheduler comes from SchedulerFactory.provide() on each call. The remaining three
      // arguments are provider-backed.
      return new UpdateWorkerCompletableCreator((UpdateWorkerScheduler) updateWorkerSchedulerProvider.get(),
          (PushSettings) pushSettingsProvider.get(), SchedulerFactory.provide(),
          (RegistrationService) registrationServiceProvider.get());
    }

    public CommentRecommender createCommentRecommender() {
      return new CommentRecommender((ApolloClient) apolloClientProvider.get());
    }

    public NotificationPreferencesManager createNotificationPreferencesManager() {
      // A new NotificationPreferencesDefaults is built per call, while shared preferences and
      // resources come from providers.
      return new NotificationPreferencesManager(new NotificationPreferencesDefaults(), (SharedPreferences) sharedPreferencesProvider.get(),
          (Resources) resourcesProvider.get(), notificationSettings());
    }

    public InterestsRepository createInterestsRepository() {
      // Each repository gets its own InterestMapper through createInterestMapper.
      return new InterestsRepository((ApolloClient) apolloClientProvider.get(), createInterestMapper());
    }

    public PoisonPillRepoImpl createPoisonPillRepoImpl() {
      // The data store, update repo, adapter and config are all cast from raw providers. Their
      // argument order must match the PoisonPillRepoImpl constructor.
      return new PoisonPillRepoImpl((PreferencesDataStore) poisonPillDataStoreProvider.get(),
          (InAppUpdateRepo) inAppUpdateRepoProvider.get(), (JsonAdapter) poisonPillJsonAdapterProvider.get(),
          (PoisonPillConfig) poisonPillConfigProvider.get());
    }
  }
}
