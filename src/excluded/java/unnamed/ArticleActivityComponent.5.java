package unnamed;

import com.peltador.android.utils.NetworkStatus;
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
import javax.inject.Provider;

/**
 * Outer holder whose nested AppComponentImpl wires application-level objects. It exposes create
 * methods that build new instances, get methods that read from providers, and inject methods that
 * fill fields on objects created elsewhere.
 */
public abstract class ArticleActivityComponent {
  /**
   * Every Provider field yields an untyped Object. Each read site casts it to the expected type,
   * so a mismatched binding surfaces as ClassCastException at the first get() that uses it.
   */
  public static final class AppComponentImpl extends AppComponent {
    public Provider configProvider;

    public Provider subauthUserStoreProvider;

    public Provider articleSyncTask;

    public Provider eventTrackerGroup;

    public Provider experimentManagerProvider;

    public Provider poisonPillConfigProvider;

    public Provider httpCacheConfigProvider;

    public Provider homeSectionProvider;

    public Provider memoryMonitorProvider;

    public Provider poisonPillRepoProvider;

    public Provider messageHistoryUpdaterProvider;

    public Provider contentCacheProvider;

    public Provider appUpdateCheckerProvider;

    public Provider bnaInterceptorConfigProvider;

    public Provider interestsCacheStoreProvider;

    public Provider featureFlagStoreProvider;

    public Provider poisonPillActionFlowProvider;

    public Provider videoStore;

    public Provider omaConfigProvider;

    public Provider poisonPillTrackerProvider;

    public Provider startupTasksProvider;

    public Provider interestsSerializerProvider;

    public Provider poisonPillScopeProvider;

    public Provider poisonPillProvider;

    public Provider requestInterceptorProvider;

    public Provider shareAnalyticsProvider;

    public Provider eventReporterProvider;

    public Provider headerInterceptorProvider;

    public Provider sharedArticleManagerProvider;

    public Provider responseInterceptorProvider;

    public Provider sharedPreferencesProvider;

    public Provider startupInitializerProvider;

    public Provider sfSummaryProcessorProvider;

    public Provider graphQLCacheProvider;

    public Provider appConfigurationManagerProvider;

    public Provider omaManualRefreshProvider;

    public Provider ledeSFSummaryProcessorProvider;

    public Provider performanceTrackerProvider;

    public Provider resourceDatabaseProvider;

    public Provider registrationServiceProvider;

    public Provider deviceRestrictionsProvider;

    public Provider et2ClientProvider;

    public Provider playerPreloadManagerProvider;

    public Provider localeWrapperProvider;

    public Provider articleCacheStoreProvider;

    public Provider recentlyViewedManager;

    public Provider cacheDirProvider;

    public Provider cacheManagerProvider;

    public Provider pushSettingsProvider;

    public Provider downloadClientProvider;

    public Provider assetFetchProvider;

    public Provider messageSetProvider;

    public Provider assetSchedulerProvider;

    public Provider videoPlaybackSettingsProvider;

    public Provider nytUserProvider;

    public Provider batchCommentsFetcherProvider;

    public Provider deviceInfoProvider;

    public Provider storageKeysProvider;

    public Provider subauthProvider;

    public Provider discoveryTabProvider;

    public Provider updateWorkerSchedulerProvider;

    public Provider loggingRemoteStreamManagerProvider;

    public Provider purrUserProvider;

    public Provider coroutineScopeProvider;

    public Provider interceptorMapProvider;

    public Provider assetRetrieverProvider;

    public Provider pushMessagingFactoryProvider;

    public Provider reporterReplyPreferencesProvider;

    public Provider firebaseKeyProvider;

    public Provider omaFetcherProvider;

    public Provider savedQueryFactoryProvider;

    public Provider workManagerProvider;

    public Provider recommendCommentProvider;

    public Provider jsonConverterProvider;

    public Provider logWorkSchedulerProvider;

    public Provider logBufferProvider;

    public Provider environmentName;

    public Provider tipClockStoreProvider;

    public Provider interestsCacheProvider;

    public Provider resourceDaoProvider;

    public Provider pushTokenStoreProvider;

    public Provider savedArticleDaoProvider;

    public Provider firebaseSource;

    public Provider purrCacheProvider;

    public Provider pushClientManagerProvider;

    public Provider pushMessageHandlerProvider;

    public Provider apolloClientProvider;

    public Provider lowLevelOperationsProvider;

    public Provider updateWorkerProvider;

    public Provider abraManagerProvider;

    public Provider breakingNewsAlertManagerProvider;

    public Provider savedSubSectionDbProvider;

    public Provider networkMonitorProvider;

    public Provider contributors;

    public Provider activityTrackerProvider;

    public Provider deliveryProvider;

    public Provider homeFeedSource;

    public Provider feedSyncTask;

    public Provider webWallFilter;

    public Provider widgetGameSource;

    public Provider appLifecycleStateProvider;

    public Provider feedPageStore;

    public Provider trackingIdStoreProvider;

    public Provider wirecutterFetcher;

    public Provider firebaseConfigProvider;

    public Provider userStatusManagerProvider;

    public Provider bannerSourceProvider;

    public Provider interceptorSetProvider;

    public Provider loggerProvider;

    public Provider graphQlVideoAssetFetcher;

    public Provider launchCounterProvider;

    public Provider emailContractApiProvider;

    public Provider sectionListProvider;

    public Provider articleStoreProvider;

    public Provider feedRepositoryProvider;

    public Provider imageLoaderProvider;

    public Provider commentsRepoSource;

    public Provider searchRepositoryProvider;

    public Provider audioPlayerProvider;

    public Provider bookmarkStoreProvider;

    public Provider notificationManagerProvider;

    public Provider gamesRepositoryProvider;

    public Provider newsletterStoreProvider;

    public Provider widgetUpdaterProvider;

    public Provider adManagerProvider;

    public Provider consentManagerProvider;

    public Provider deepLinkHandlerProvider;

    public Provider offlineManagerProvider;

    public Provider playlistStoreProvider;

    public Provider storyCacheProvider;

    public Provider performanceTraceSinkProvider;

    public Provider graphQlFetcherProvider;

    public Provider homeCache;

    public Provider analyticsQueueProvider;

    public Provider googleAgeSignalObserverProvider;

    public Provider bugReportingPreferencesProvider;

    public Provider crashReporterProvider;

    public Provider publishSubjectProvider;

    public Provider themeManagerProvider;

    public Provider textSizeStoreProvider;

    public Provider onboardingStoreProvider;

    public Provider connectionStateProvider;

    public Provider datadogSessionProvider;

    public Provider deviceInfoCollectorProvider;

    public Provider sessionStoreProvider;

    public Provider launchTrackerProvider;

    public Provider betaSettingsStore;

    public Provider articleCacheLogoutCleanerProvider;

    public Provider autoPopulatedQueueProvider;

    public Provider clockProvider;

    public Provider homeCacheManagerProvider;

    public Provider s3Environment;

    public Provider interestsLogoutCleanerProvider;

    public Provider poisonPillDataStoreProvider;

    public Provider resourcesProvider;

    public Provider userStatusStore;

    public Provider inAppUpdateRepoProvider;

    public Provider appPreferencesProvider;

    public Provider cmsClientProvider;

    public Provider layoutConfigProvider;

    public Provider contextProvider;

    public Provider syncStatusStore;

    public Provider commentTimeStamp;

    public Provider statsigProvider;

    public Provider mediaSessionProvider;

    public Provider onboardingComposeStore;

    public Provider ribbonRepositoryProvider;

    public Provider poisonPillJsonAdapterProvider;

    public Provider savedStore;

    public Provider poisonPillStateFlowProvider;

    public Provider articleAnalyticsTracker;

    public Provider recentlyViewedStore;

    public Provider poisonPillConfigFlowProvider;

    public Provider webViewPoolProvider;

    public Provider downloadQueueProvider;

    public Provider sharedFlowStore;

    public Provider poisonPillConfigAdapterProvider;

    public Provider videoCatalogStore;

    public Provider purrLoginManagerProvider;

    public Provider appVersionProvider;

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
      return new RealConnectivityObserver((NetworkStatus) networkMonitorProvider.get());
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
