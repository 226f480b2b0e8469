package unnamed;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.apollographql.apollo.ApolloClient;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.api.retrofit.CookingApi;
import com.peltador.android.api.retrofit.S3DataApi;
import com.peltador.android.api.retrofit.S3DataEnvironment;
import com.peltador.android.assetretriever.AssetRetriever;
import com.peltador.android.comments.common.util.TimeStampUtil;
import com.peltador.android.comments.data.graphql.CommentThreadFetcher;
import com.peltador.android.comments.data.graphql.CommentThreadTreeFetcher;
import com.peltador.android.comments.data.graphql.CommentsFetcher;
import com.peltador.android.comments.data.graphql.CommentsSummaryFetcher;
import com.peltador.android.comments.data.graphql.ConversationsFeedFetcher;
import com.peltador.android.comments.data.graphql.CurrentUserFetcher;
import com.peltador.android.deeplink.base.WebWallFilter;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.discovery.discoverysearch.query.ContentSearchExecutor;
import com.peltador.android.features.discovery.discoverytab.data.SectionCarouselsDataFetcher;
import com.peltador.android.features.discovery.discoverytab.data.SectionLinksRepository;
import com.peltador.android.features.home.data.HomeDataFetcher;
import com.peltador.android.firebase.FirebaseModule;
import com.peltador.android.growthui.eligibility.SaleEligibilityManager;
import com.peltador.android.jobs.UpdateWorkerSchedulingParams;
import com.peltador.android.libs.iterate.IterateInitializer;
import com.peltador.android.libs.messagingarchitecture.network.GraphQlMessageFetcher;
import com.peltador.android.listen.data.remote.RemoteListenDataSource;
import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;
import com.peltador.android.programmedfeed.data.ProgrammedFeedFetcher;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.recentlyviewed.repository.HistoryRepository;
import com.peltador.android.recentlyviewed.room.AssetDatabase;
import com.peltador.android.resourcedownloader.data.LegacyResourceStoreMigration;
import com.peltador.android.ribbon.data.RibbonPanelsFetcher;
import com.peltador.android.ribbon.destinations.wirecutter.WirecutterFetcher;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.section.sectionfront.SectionFrontPersister;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.LegacyFileUtils;
import com.peltador.android.watch.data.repository.VideoAssetRepository;
import com.peltador.android.watch.data.source.GraphQlVideoAssetFetcher;
import com.peltador.android.watch.startup.VideoFeedPreparer;
import com.peltador.android.widget.actions.WidgetIntentFactory;
import com.peltador.android.widget.data.cache.WidgetGameShortcutsStore;
import com.peltador.android.widget.data.cache.WidgetHeadlinesStore;
import com.peltador.android.widget.data.cache.WidgetPodcastShortcutsStore;
import com.peltador.android.widget.data.source.WidgetGameSource;
import com.peltador.android.widget.data.source.WidgetHeadlinesSource;
import com.peltador.android.widget.data.source.WidgetPodcastSource;
import com.peltador.android.widget.domain.WidgetConfigStore;
import com.peltador.android.widget.domain.WidgetDataProvider;
import com.peltador.android.widget.domain.WidgetFeatureAvailability;
import com.peltador.android.widget.domain.useCase.LoadWidgetContentUseCase;
import com.peltador.android.widget.ui.WidgetViewModel;
import java.time.Clock;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;

import retrofit2.Retrofit;

public abstract class ArticleActivityComponent {

    /**
     * Wires the object graph. The public fields hand out dependencies on demand through get(), and
     * each factory method below builds its object from them at call time. Unless a method only
     * returns a provider's instance, calling it twice gives two distinct objects.
     */
    public static final class ComponentImpl extends SingletonComponentBase {

        //region Variables
        public adh configProvider;
        public adh messagingDeviceInfoProvider;
        public adh imageConfigProvider;
        public adh articleSyncTask;
        public adh notificationSourceProvider;
        public adh articleIndexProvider;
        public adh trackingContextProvider;
        public adh performanceTrackerSettingsProvider;
        public adh commentSource;
        public adh initInjectorProvider;
        public adh initializerTaskProvider;
        public adh okHttpClientProvider;
        public adh offlineManagerProvider;
        public adh ecommClientProvider;
        public adh settingsMapProvider;
        public adh sharedPreferencesProvider;
        public adh homeSectionProvider;
        public adh timeStampUtil;
        public adh startupTaskOne;
        public adh assetDatabase;
        public adh et2ScopeProvider;
        public adh messagingUserInfoProvider;
        public adh startupTaskTwo;
        public adh recentlyViewedManager;
        public adh startupTaskThree;
        public adh iterateConfig;
        public adh widgetConfigStoreProvider;
        public adh startupTaskFour;
        public adh videoFeedEnabled;
        public adh widgetSharedPreferences;
        public adh homeConfigProvider;
        public adh videoStore;
        public adh gameDataSource;
        public adh saleEligibilityStore;
        public adh storageDirProvider;
        public adh chatRepositoryProvider;
        public adh cacheManagerProvider;
        public adh apiRetrofitBuilderProvider;
        public adh saleFlow;
        public adh listenRemoteSource;
        public adh coroutineScopeProvider;
        public adh widgetFeatureAvailabilityProvider;
        public adh widgetDataProvider;
        public adh saleConfigProvider;
        public adh assetRetrieverProvider;
        public adh widgetViewModelProvider;
        public adh configStartupTaskProvider;
        public adh widgetIntentFactoryProvider;
        public adh bestVideoCardsUseCaseProvider;
        public adh apolloClientProvider;
        public adh homeFeedSource;
        public adh apiKey;
        public adh subscriptionClientProvider;
        public adh environmentName;
        public adh sectionFrontPersister;
        public adh graphQlMessageSource;
        public adh commentsRepoSource;
        public adh entitlementsSourceProvider;
        public adh abraManagerProvider;
        public adh retrofitBuilderProvider;
        public adh updateWorkerParamsProvider;
        public adh commentThreadFetcherProvider;
        public adh messageFetcherProvider;
        public adh primaryEnvironmentProvider;
        public adh homeCache;
        public adh sharedPreferencesStoreProvider;
        public adh videoAssetRepositoryProvider;
        public adh commentThreadTreeFetcherProvider;
        public adh graphQlVideoAssetFetcherProvider;
        public adh secondaryEnvironmentProvider;
        public adh performanceTrackerProvider;
        public adh ribbonPanelsFetcherProvider;
        public adh videoFeedPreparerProvider;
        public adh discoveryCacheProvider;
        public adh appPreferencesStoreProvider;
        public adh eventTrackerStoreProvider;
        public adh datadogSessionConfigProvider;
        public adh pollingStoreProvider;
        public adh buildVariantNameProvider;
        public adh commentsSummaryFetcherProvider;
        public adh ribbonSettingsProvider;
        public adh feedSyncTask;
        public adh betaSettingsStoreProvider;
        public adh s3DataApiProvider;
        public adh webWallFilterProvider;
        public adh clockProvider;
        public adh gsonProvider;
        public adh cacheWarmTask;
        public adh ratingsStoreProvider;
        public adh savedManagerProvider;
        public adh widgetGameSourceProvider;
        public adh resourcesProvider;
        public adh searchSettingsProvider;
        public adh homeDataFetcherProvider;
        public adh featureFlagTask;
        public adh userStatusStore;
        public adh saleEligibilityManagerProvider;
        public adh widgetHeadlinesSourceProvider;
        public adh appPreferencesProvider;
        public adh searchRequestBuilderProvider;
        public adh datadogPerformanceTrackerProvider;
        public adh legacyFileUtilsTask;
        public adh offlineStoreProvider;
        public adh syncStatusStoreProvider;
        public adh feedSourceConfigProvider;
        public adh commentTimeStamp;
        public adh conversationsFeedFetcherProvider;
        public adh feedPageStoreProvider;
        public adh legacyResourceMigrationTask;
        public adh onboardingComposeStoreProvider;
        public adh rumEventListenerProvider;
        public adh wirecutterFetcherProvider;
        public adh socialLoginSource;
        public adh pushCacheProvider;
        public adh startupTasks;
        public adh savedStoreProvider;
        public adh sectionCarouselsDataFetcherProvider;
        public adh sectionCarouselCacheProvider;
        public adh articleAnalyticsTracker;
        public adh recordCacheProvider;
        public adh widgetContentTask;
        public adh recentlyViewedStoreProvider;
        public adh sectionLinksRepositoryProvider;
        public adh currentUserFetcherProvider;
        public adh notificationStoreProvider;
        public adh sectionFeedTask;
        public adh sharedFlowStoreProvider;
        public adh mediaSourceSetProvider;
        public adh pushConfigProvider;
        public adh commentsRepositoryProvider;
        public adh imageLoaderProvider;
        public adh commentsFeedTask;
        public adh videoCatalogStoreProvider;
        public adh startupTaskSetProvider;
        /**
         * These four are final and fixed at construction, unlike the provider fields above. Every
         * method that reads the app context or a module sees the same value for the life of this
         * component.
         */
        public final id0 appContext;
        public final DatadogModule datadogModule;
        public final ApiServiceModule s3Module;
        public final FirebaseModule firebaseModule;
        //endregion

        //region Methods
        public Retrofit.Builder retrofitBuilder() {
            // Resources and Gson are resolved when the builder is made, so a builder keeps the
            // values it saw then. The HTTP client is passed through iz6.b rather than resolved
            // here.
            return RetrofitBuilderFactory.createRetrofitBuilder(
                iz6.b(okHttpClientProvider),
                (Resources) resourcesProvider.get(),
                (Gson) gsonProvider.get()
            );
        }

        public UpdateWorkerSchedulingParams updateWorkerParams() {
            // The config is passed through iz6.b, as in retrofitBuilder, rather than fetched with
            // get().
            return new UpdateWorkerSchedulingParams(iz6.b(configProvider));
        }

        /**
         * A new fetcher is built on every call. It shares the Apollo client and timestamp utility
         * the providers supply, so the fetchers hold no state of their own between calls.
         */
        public CommentThreadFetcher commentThreadFetcher() {
            return new CommentThreadFetcher(
                (ApolloClient) apolloClientProvider.get(),
                (TimeStampUtil) commentTimeStamp.get()
            );
        }

        public GraphQlMessageFetcher messageFetcher() {
            // The environment flag is evaluated once, when the fetcher is built. A fetcher built
            // before the app id changes keeps the old answer.
            return new GraphQlMessageFetcher(
                (ApolloClient) apolloClientProvider.get(),
                messagingUserInfo(),
                (MessageSource) graphQlMessageSource.get(),
                messagingDeviceInfo(),
                isPrimaryEnvironment(),
                jd0.a(appContext),
                (String) apiKey.get()
            );
        }

        /**
         * Reads the app id from the context on each call and caches nothing.
         * isSecondaryEnvironment reads the same id, and nothing here forces the two answers to
         * differ.
         */
        public boolean isPrimaryEnvironment() {
            return AppIdSource.Companion.isPrimary(jd0.a(appContext));
        }

        public ProgrammedFeedFetcher programmedFeedFetcher() {
            // The section feed source and article data store are built fresh for this fetcher, not
            // shared with other callers of those methods.
            return new ProgrammedFeedFetcher(
                (ApolloClient) apolloClientProvider.get(),
                sectionFeedSource(),
                articleDataStore()
            );
        }

        public ShareReviewPrefs sharedPreferencesStore() {
            return new ShareReviewPrefs((SharedPreferences) sharedPreferencesProvider.get());
        }

        public VideoAssetRepository videoAssetRepository() {
            // The video asset fetcher is created anew for this repository. Work runs on the IO
            // dispatcher, and the same tracker is given to both repository and fetcher.
            return new VideoAssetRepository(
                graphQlVideoAssetFetcher(),
                DispatcherModule.ioDispatcher(),
                (PerformanceTracker) videoStore.get()
            );
        }

        public CommentThreadTreeFetcher commentThreadTreeFetcher() {
            return new CommentThreadTreeFetcher(
                (ApolloClient) apolloClientProvider.get(),
                (TimeStampUtil) commentTimeStamp.get()
            );
        }

        public GraphQlVideoAssetFetcher graphQlVideoAssetFetcher() {
            return new GraphQlVideoAssetFetcher(
                (ApolloClient) apolloClientProvider.get(),
                (PerformanceTracker) videoStore.get()
            );
        }

        /**
         * Like isPrimaryEnvironment, this takes no value from a field, so its result follows the
         * app id carried by the context.
         */
        public boolean isSecondaryEnvironment() {
            return AppIdSource.Companion.isSecondary(jd0.a(appContext));
        }

        public ArticleDataStore articleDataStore() {
            return new ArticleDataStore((AppPreferences) appPreferencesProvider.get(), (CacheManager) cacheManagerProvider.get());
        }

        public RibbonPanelsFetcher ribbonPanelsFetcher() {
            return new RibbonPanelsFetcher(
                (ApolloClient) apolloClientProvider.get(),
                new PanelMapper()
            );
        }

        public VideoFeedPreparer videoFeedPreparer() {
            // The enabled flag goes in as a provider, not a resolved value. The preparer reads it
            // when it needs it, so a later change is seen without rebuilding the preparer.
            return new VideoFeedPreparer(videoFeedEnabled, bestVideoCardsUseCase());
        }

        public CommentsFetcher commentsFetcher() {
            return new CommentsFetcher(
                (ApolloClient) apolloClientProvider.get(),
                (TimeStampUtil) commentTimeStamp.get()
            );
        }

        public NewInterestsMessagePrefs appPreferencesStore() {
            return new NewInterestsMessagePrefs((AppPreferences) appPreferencesProvider.get());
        }

        public EventTrackerStore eventTrackerStore() {
            return new EventTrackerStore((ET2Scope) et2ScopeProvider.get());
        }

        public DatadogSessionConfig datadogSessionProvider() {
            return DatadogSessionConfigFactory.provide(datadogModule, jd0.a(appContext));
        }

        public PollingPreferences pollingStore() {
            return new PollingPreferences((AppPreferences) appPreferencesProvider.get());
        }

        public String buildVariantName() {
            return BuildVariantNameFactory.provide(
                (String) apiKey.get(),
                (String) environmentName.get()
            );
        }

        public CommentsSummaryFetcher commentsSummaryFetcher() {
            return new CommentsSummaryFetcher((ApolloClient) apolloClientProvider.get());
        }

        public RibbonSettings ribbonProvider() {
            // The settings map is built per call, so each RibbonSettings reflects the map at the
            // moment it was provided.
            return ExperimentModule.provide(settingsMap());
        }

        public IterateInitializer iterateInitializer() {
            return new IterateInitializer(
                appDataStore(),
                (IterateConfig) iterateConfig.get(),
                (CoroutineScope) coroutineScopeProvider.get()
            );
        }

        public SectionState betaSettingsStore() {
            // Beta settings come from a flow built from the Firebase module on every call. Two
            // calls do not share one flow instance.
            return com.peltador.android.betasettings.BetaSettingsProviders.fromFlow(
                FirebaseSettingsFactory.provide(firebaseModule)
            );
        }

        public S3DataApi s3DataApi() {
            // The S3 environment is computed from current resources and shared preferences each
            // time, so a changed preference is picked up by the next api built, not by ones
            // already handed out.
            return S3DataApiFactory.provide(s3Module, apiRetrofitBuilder(), s3Environment());
        }

        public WebWallFilter webWallFilter() {
            return new WebWallFilter((ChatRepository) chatRepositoryProvider.get());
        }

        public ContentSearchExecutor contentSearchExecutor() {
            // The search request builder and search settings each get their own
            // TimeStampFormatter, built from the same shared timestamp utility.
            return new ContentSearchExecutor(
                (ApolloClient) apolloClientProvider.get(),
                searchRequestBuilder(),
                searchSettings(),
                (SharedPreferences) sharedPreferencesProvider.get()
            );
        }

        public HistoryRepository historyRepository() {
            return new HistoryRepository(
                (ApolloClient) apolloClientProvider.get(),
                (AssetDatabase) assetDatabase.get()
            );
        }

        public AppDataStore appDataStore() {
            return com.peltador.android.dimodules.AppDataStoreFactory.provide(
                jd0.a(appContext),
                (SubscriptionClient) subscriptionClientProvider.get(),
                (Clock) clockProvider.get()
            );
        }

        public SectionState ratingsStore() {
            return RatingsSettingsFactory.provide((AppPreferences) appPreferencesProvider.get());
        }

        public S3DataEnvironment s3Environment() {
            return S3DataEnvironmentFactory.provide(s3Module, (Resources) resourcesProvider.get(), (SharedPreferences) sharedPreferencesProvider.get());
        }

        public WidgetGameSource widgetGameSource() {
            return new WidgetGameSource(
                (GameDataSource) gameDataSource.get(),
                (SubscriptionClient) subscriptionClientProvider.get()
            );
        }

        @Override
        public ActivityNavigator singleArticleActivityNavigator() {
            return SingleArticleNavigatorFactory.provide();
        }

        public SearchSettings searchSettings() {
            return new SearchSettings(timeStampSource());
        }

        public HomeDataFetcher homeDataFetcher() {
            // homeConfig() is built per call. Every other collaborator comes from a provider, so
            // two fetchers may share the cache and tracker but not the config object.
            return new HomeDataFetcher(
                (ApolloClient) apolloClientProvider.get(),
                (HomeFeedSource) homeFeedSource.get(),
                homeConfig(),
                (HomeCache) homeCache.get(),
                (PerformanceTracker) performanceTrackerProvider.get(),
                (HomeSectionConfig) homeSectionProvider.get(),
                (SharedPreferences) sharedPreferencesProvider.get()
            );
        }

        public FeatureFlagStore featureFlagStore() {
            // Called from getStartupTaskSet, so each startup set holds a newly built store rather
            // than one shared across sets.
            return com.peltador.android.dimodules.FeatureFlagStoreFactory.provide(
                featureFlagSource(),
                (ChatRepository) chatRepositoryProvider.get(),
                (Resources) resourcesProvider.get()
            );
        }

        public SectionState devSettingsStore() {
            return DevSettingsFactory.provide(jd0.a(appContext));
        }

        public SaleEligibilityManager saleEligibilityManager() {
            // The ecomm client and sale config are created per call. The sale flow from the
            // provider is shared, so events on it reach every manager built here.
            return new SaleEligibilityManager(
                (SaleStore) saleEligibilityStore.get(),
                ecommClient(),
                saleConfig(),
                (SharedFlow) saleFlow.get()
            );
        }

        public WidgetHeadlinesSource widgetHeadlinesSource() {
            // Each headline source gets its own HomeDataFetcher, with its own home config, and
            // builds a fresh HeadlineMapper.
            return new WidgetHeadlinesSource(
                new HeadlineMapper(),
                homeDataFetcher(),
                (AssetRetriever) assetRetrieverProvider.get()
            );
        }

        public SearchRequestBuilder searchRequestBuilder() {
            return new SearchRequestBuilder(timeStampSource());
        }

        public PerformanceTracker performanceTracker() {
            return PerformanceTrackerFactory.provide(datadogModule, performanceTrackerSettings());
        }

        public LegacyFileUtils legacyFileUtils() {
            // storageDir() is evaluated on each call, so the directory given here is whatever it
            // returns at this moment.
            return new LegacyFileUtils(
                (SharedPreferences) sharedPreferencesProvider.get(),
                jd0.a(appContext),
                storageDir()
            );
        }

        public SectionState offlineStore() {
            return OfflineSettingsFactory.provide((OfflineManager) offlineManagerProvider.get());
        }

        public SavedFirstSyncHelper syncStatusStore() {
            // The chat repository and saved manager go through iz6.b, while shared preferences are
            // resolved right away with get().
            return new SavedFirstSyncHelper(
                iz6.b(chatRepositoryProvider),
                (SharedPreferences) sharedPreferencesProvider.get(),
                iz6.b(savedManagerProvider)
            );
        }

        public WidgetPodcastSource widgetPodcastSource() {
            return new WidgetPodcastSource((RemoteListenDataSource) listenRemoteSource.get());
        }

        public ConversationsFeedFetcher conversationsFeedFetcher() {
            return new ConversationsFeedFetcher(
                (ApolloClient) apolloClientProvider.get(),
                (TimeStampUtil) commentTimeStamp.get()
            );
        }

        public FeedPageStore feedPageStore() {
            return new FeedPageStore((MobilePreviewParams) userStatusStore.get());
        }

        public LegacyResourceStoreMigration getLegacyResourceStoreMigration() {
            return new LegacyResourceStoreMigration(
                (SharedPreferences) sharedPreferencesProvider.get(),
                (RecordCache) recordCacheProvider.get()
            );
        }

        public SectionState onboardingComposeStore() {
            return com.peltador.android.onboarding.compose.OnboardingSettingsFactory.provide(
                (AppPreferences) appPreferencesProvider.get(),
                kd0.a(appContext)
            );
        }

        public TimeStampFormatter timeStampSource() {
            return new TimeStampFormatter((com.peltador.android.utils.TimeStampUtil) timeStampUtil.get());
        }

        public WirecutterFetcher wirecutterFetcher() {
            // The carousel cache is built new for each fetcher, so entries stored by one
            // WirecutterFetcher are not visible to another.
            return new WirecutterFetcher(
                (ApolloClient) apolloClientProvider.get(),
                sectionCarouselCache()
            );
        }

        public CookingApi cookingApi() {
            return CookingApiFactory.provide(s3Module, apiRetrofitBuilder());
        }

        public PushCache pushCache() {
            return new PushCache((PushConfig) pushConfigProvider.get(), deviceInfo());
        }

        public List getStartupTasks() {
            // The task list is built per call from a fresh commentsRepository(), so repeated calls
            // do not share that tracker.
            return StartupTasksFactory.provide(
                kd0.a(appContext),
                commentsRepository()
            );
        }

        public SectionState savedStore() {
            return com.peltador.android.saved.SavedSettingsFactory.provide((SavedManager) savedManagerProvider.get());
        }

        public SectionCarouselsDataFetcher sectionCarouselsDataFetcher() {
            return new SectionCarouselsDataFetcher(
                (ApolloClient) apolloClientProvider.get(),
                (AssetConverter) articleIndexProvider.get(),
                carouselConfig(),
                (AssetRetriever) assetRetrieverProvider.get(),
                (DiscoveryCache) discoveryCacheProvider.get()
            );
        }

        public SectionCarouselCache sectionCarouselCache() {
            // A new, separate cache on every call; only the asset converter behind it is shared.
            return new SectionCarouselCache((AssetConverter) articleIndexProvider.get());
        }

        @Override
        public WidgetConfigStore widgetConfigStore() {
            // Returns whatever the provider supplies. Whether callers share one instance depends
            // on that provider, not on this method.
            return (WidgetConfigStore) widgetConfigStoreProvider.get();
        }

        @Override
        public WidgetFeatureAvailability widgetFeatureAvailability() {
            return (WidgetFeatureAvailability) widgetFeatureAvailabilityProvider.get();
        }

        @Override
        public WidgetGameShortcutsStore widgetGameShortcutsStore() {
            // The three widget stores share widgetSharedPreferences and storageDir(), but each
            // builds its own source. A store never reuses the source of another store or of an
            // earlier call.
            return new WidgetGameShortcutsStore((SharedPreferences) widgetSharedPreferences.get(), storageDir(), widgetGameSource());
        }

        @Override
        public WidgetHeadlinesStore widgetHeadlinesStore() {
            return new WidgetHeadlinesStore((SharedPreferences) widgetSharedPreferences.get(), storageDir(), widgetHeadlinesSource());
        }

        @Override
        public WidgetIntentFactory widgetIntentFactory() {
            return (WidgetIntentFactory) widgetIntentFactoryProvider.get();
        }

        @Override
        public WidgetPodcastShortcutsStore widgetPodcastShortcutsStore() {
            return new WidgetPodcastShortcutsStore((SharedPreferences) widgetSharedPreferences.get(), storageDir(), widgetPodcastSource());
        }

        @Override
        public WidgetViewModel widgetViewModel() {
            return (WidgetViewModel) widgetViewModelProvider.get();
        }

        public ImageCropCalculator imageCropCalculatorProvider() {
            return ImageCropCalculatorFactory.provide(imageConfig());
        }

        public AbraAssignments abraAssignments() {
            // A push cache is built per call, and with it a new device info. Separate
            // AbraAssignments do not share cached push state.
            return new AbraAssignments(pushCache(), (AbraManager) abraManagerProvider.get());
        }

        public LoadWidgetContentUseCase loadWidgetContentUseCase() {
            return new LoadWidgetContentUseCase((WidgetDataProvider) widgetDataProvider.get());
        }

        public SectionState recentlyViewedStore() {
            return RecentlyViewedSettingsFactory.provide((RecentlyViewedManager) recentlyViewedManager.get());
        }

        public SectionLinksRepository sectionLinksRepository() {
            return new SectionLinksRepository(
                new com.peltador.navigation.deeplink.SectionFrontDeepLinkResolver(),
                (SectionFrontPersister) sectionFrontPersister.get()
            );
        }

        public CurrentUserFetcher currentUserFetcher() {
            return new CurrentUserFetcher((ApolloClient) apolloClientProvider.get());
        }

        public NotificationStore notificationStore() {
            return NotificationStoreFactory.provide((NotificationSource) notificationSourceProvider.get());
        }

        public SectionFeedSource sectionFeedSource() {
            return new SectionFeedSource(jd0.a(appContext), (FeedSourceConfig) feedSourceConfigProvider.get());
        }

        public SubAuthListener sharedFlowStore() {
            return SubAuthListenerFactory.provide(entitlementsSource());
        }

        public Set getMediaSourceSet() {
            // Guava's ImmutableSet keeps the order given and drops duplicates. If both providers
            // return the same object, the set has one element. A null from either provider throws
            // NullPointerException and no set is built.
            return ImmutableSet.of(
                (MediaSource) socialLoginSource.get(),
                (MediaSource) articleAnalyticsTracker.get()
            );
        }

        public WatchTabVideoTracker commentsRepository() {
            // Both provider lookups happen here, and trackingContext() is built fresh for this
            // tracker.
            return new WatchTabVideoTracker(
                (PlaylistIndexer) commentSource.get(),
                trackingContext(),
                (VideoSessionProvider) commentsRepoSource.get()
            );
        }

        public ImageLoader imageLoader() {
            // The crop calculator, and the image config under it, are rebuilt on every call, as is
            // the URL resolver.
            return ImageLoaderFactory.provide(new ImageUrlResolver(), imageCropCalculatorProvider());
        }

        public BundledRibbonConfigSource commentsFeedSource() {
            return new BundledRibbonConfigSource(
                kd0.a(appContext),
                (FeedSourceConfig) feedSourceConfigProvider.get(),
                new PanelMapper()
            );
        }

        public EventTracker2.TrackerListener videoCatalogStore() {
            return TrackerListenerFactory.provide(datadogModule, (TrackerEventSource) rumEventListenerProvider.get());
        }

        public Set getStartupTaskSet() {
            // Guava's of(e1..e6, E... others) overload: the six leading arguments and the twelve
            // in the array form one set of up to eighteen tasks, in the order written. A task
            // returned by two providers is kept once, at its first position. A null task throws
            // NullPointerException and the whole set fails. featureFlagStore() is rebuilt on every
            // call, so each set holds its own instance.
            return ImmutableSet.of(
                initializerTask(),
                initInjector(),
                (StartupTask) feedSyncTask.get(),
                (StartupTask) cacheWarmTask.get(),
                (StartupTask) featureFlagTask.get(),
                (StartupTask) legacyFileUtilsTask.get(),
                new StartupTask[]{
                    (StartupTask) legacyResourceMigrationTask.get(),
                    featureFlagStore(),
                    (StartupTask) startupTasks.get(),
                    (StartupTask) widgetContentTask.get(),
                    (StartupTask) sectionFeedTask.get(),
                    configStartupTask(),
                    (StartupTask) commentsFeedTask.get(),
                    (StartupTask) articleSyncTask.get(),
                    (StartupTask) startupTaskOne.get(),
                    (StartupTask) startupTaskTwo.get(),
                    (StartupTask) startupTaskThree.get(),
                    (StartupTask) startupTaskFour.get()
                }
            );
        }

        // Provider that resolves its dependency from the component by id
        public static final class SwitchingProvider implements adh {
            /**
             * Both fields are final. A provider stays tied to one component and one id after it is
             * built.
             */
            public final ArticleActivityComponent.ComponentImpl component;
            public final int id;

            public SwitchingProvider(ArticleActivityComponent.ComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            /**
             * Static accessor to the owning component. It returns the stored reference and creates
             * nothing.
             */
            public static ArticleActivityComponent.ComponentImpl getComponent(ArticleActivityComponent.ComponentImpl.SwitchingProvider provider) {
                return provider.component;
            }
        }
        //endregion
    }
}
