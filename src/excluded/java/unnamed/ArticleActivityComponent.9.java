package unnamed;

import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.FeatureFlagUtil;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import com.peltador.android.comments.common.analytics.RealAgreementAnalytics;
import com.peltador.android.comments.common.analytics.RealRecircAnalytics;
import com.peltador.android.comments.common.util.TimeStampUtil;
import com.peltador.android.comments.conversations.analytics.Et2ConversationsAnalyticsTracker;
import com.peltador.android.comments.data.module.CommentsModule_ProvideCommentsMoshiFactory;
import com.peltador.android.comments.data.module.CommentsModule_ProvideDataStoreFactory;
import com.peltador.android.comments.data.remote.conversations.ConversationsFeedPagingSourceFactory;
import com.peltador.android.comments.data.remote.conversations.ConversationsFeedRemoteDataSource;
import com.peltador.android.comments.data.remote.getallcomments.GetAllCommentsPagingSource;
import com.peltador.android.comments.data.remote.getallcomments.GetAllCommentsPagingSourceFactory;
import com.peltador.android.comments.data.remote.getreaderspicks.GetReadersPicksCommentsPagingSource;
import com.peltador.android.comments.data.remote.getreaderspicks.GetReadersPicksCommentsPagingSourceFactory;
import com.peltador.android.comments.data.remote.getreporterreplies.GetReportersRepliesPagingSource;
import com.peltador.android.comments.data.remote.getreporterreplies.GetReportersRepliesPagingSourceFactory;
import com.peltador.android.comments.data.remote.nytpickscomments.GetNYTPicksCommentsPagingSource;
import com.peltador.android.comments.data.remote.nytpickscomments.GetNYTPicksCommentsPagingSourceFactory;
import com.peltador.android.comments.data.repository.AssetCommentsRepository;
import com.peltador.android.comments.data.repository.CommentsRepository;
import com.peltador.android.comments.data.repository.ConversationsFeedRepository;
import com.peltador.android.comments.data.repository.FlaggedRecommendedRepository;
import com.peltador.android.comments.data.repository.RepliesRepository;
import com.peltador.android.comments.flags.StatsigCommentsFeatureFlags;
import com.peltador.android.comments.mvi.comments.viewmodel.RealCurrentCommentTab;
import com.peltador.android.comments.mvi.util.RealStringManager;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.discovery.discoverysearch.query.MostPopularRepository;
import com.peltador.android.features.discovery.discoverytab.DiscoverySectionsUseCase;
import com.peltador.android.features.discovery.discoverytab.data.SectionCarouselsRepository;
import com.peltador.android.feedback.bugreporting.facade.AttributesFacadeImpl;
import com.peltador.android.feedback.bugreporting.facade.UserInfoFacadeImpl;
import com.peltador.android.listen.data.local.db.dao.EpisodeDao;
import com.peltador.android.listen.domain.usecase.EnqueueAudioArticleUseCase;
import com.peltador.android.listen.domain.usecase.FollowShowUseCase;
import com.peltador.android.listen.domain.usecase.GetEpisodeUseCase;
import com.peltador.android.listen.domain.usecase.UnfollowShowUseCase;
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchAllShowListUseCase;
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveEpisodeUseCase;
import com.peltador.android.listen.domain.usecase.observeusecase.ObservePlaybackUseCase;
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveSavedEpisodeUriUseCase;
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveShowInterestIdsUseCase;
import com.peltador.android.media.player.VideoAdEvents;
import com.peltador.android.media.util.AudioFileVerifier;
import com.peltador.android.media.util.CaptionPrefManager;
import com.peltador.android.messaging.dock.DockPresenter;
import com.peltador.android.onboarding.compose.freemonth.SubauthFreeMonthRedemptionRepository;
import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.ribbon.destinations.CookingCollectionRepository;
import com.peltador.android.ribbon.destinations.DestinationAssetRepository;
import com.peltador.android.ribbon.destinations.PromoModuleFetcher;
import com.peltador.android.ribbon.et2.DestinationEventTracker;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.section.sectionfront.GraphQlSectionFrontFetcher;
import com.peltador.android.section.sectionfront.SectionFrontPersister;
import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.android.utils.AppPreferences;
import com.peltador.navigation.deeplink.DeepLinkManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class ArticleActivityComponent {

    /**
     * Every provider field and module that SwitchingProvider reads lives on this object. Cases
     * reach sibling bindings only through it.
     */
    public static final class ComponentImpl extends AppSingletonComponent {
        /**
         * These provider fields are public and not final. Each one must be assigned before any
         * binding that reads it is requested, and until then it holds null.
         */
        public adh remoteConfigProvider;
        public adh mediaControlProvider;
        public adh assetMapperProvider;
        public adh et2VideoTrackerProvider;
        public adh ecommClientProvider;
        public adh conversationsFeedPagingSourceFactoryProvider;
        public adh subauthUserClientProvider;
        public adh httpClientProvider;
        public adh sectionAssetRepositoryProvider;
        public adh showFollowRepositoryProvider;
        public adh summaryStylesProvider;
        public adh cookingCollectionRepositoryProvider;
        public adh featureFlagUtilProvider;
        public adh summaryLinkStylerProvider;
        public adh promoModuleFetcherProvider;
        public adh summaryTextBuilderProvider;
        public adh sharedPreferencesProvider;
        public adh dateFormatterProvider;
        public adh summaryViewBinderProvider;
        public adh destinationEventTrackerProvider;
        public adh adUserInfoSourceProvider;
        public adh timeFormatterProvider;
        public adh summaryCardBinderProvider;
        public adh appLaunchInfoProvider;
        public adh et2ScopeProvider;
        public adh recentlyViewedManagerProvider;
        public adh videoAdConfigProvider;
        public adh gsonProvider;
        public adh workManagerProvider;
        public adh clockProvider;
        public adh episodeDaoProvider;
        public adh deepLinkManagerProvider;
        public adh onboardingRepositoryProvider;
        public adh savedEpisodeRepositoryProvider;
        public adh imageLoaderProvider;
        public adh applicationScopeProvider;
        public adh userStatusProvider;
        public adh subauthProvider;
        public adh crashlyticsProvider;
        public adh playlistRepositoryProvider;
        public adh pushClientProvider;
        public adh notificationsHelperProvider;
        public adh videoAdPlayerParamProvider;
        public adh episodeRepositoryProvider;
        public adh videoAdSizeParamProvider;
        public adh articleRepositoryProvider;
        public adh videoAdUserParamProvider;
        public adh historyManagerProvider;
        public adh sectionCarouselsRepositoryProvider;
        public adh screenInfoParamProvider;
        public adh sectionRepositoryProvider;
        public adh audioSessionStoreProvider;
        public adh networkInfoParamProvider;
        public adh userDataProvider;
        public adh showRepositoryProvider;
        public adh adUserParamProvider;
        public adh connectivityManagerProvider;
        public adh productLandingHelperProvider;
        public adh feedStoreProvider;
        public adh audioManagerProvider;
        public adh graphQlSectionFrontFetcherProvider;
        public adh subscriptionParamProvider;
        public adh analyticsClientProvider;
        public adh appInfoParamProvider;
        public adh bugReportOkHttpClientProvider;
        public adh appVersionProvider;
        public adh pageContextProvider;
        public adh playbackTrackerProvider;
        public adh adTargetingParamsProvider;
        public adh bugReportRetrofitProvider;
        public adh currentUserProvider;
        public adh buildTypeProvider;
        public adh privacyClientProvider;
        public adh sectionFrontPersisterProvider;
        public adh videoAdPageParamProvider;
        public adh deviceTypeProvider;
        public adh assetFetcherProvider;
        public adh eventReporterProvider;
        public adh appBuildInfoProvider;
        public adh audioPlayerConnectionProvider;
        public adh captionPrefManagerProvider;
        public adh analyticsConfigProvider;
        public adh videoAnalyticsTrackerProvider;
        public adh networkStatusProvider;
        public adh textSizeControllerProvider;
        public adh networkManagerProvider;
        public adh deviceIdProvider;
        public adh savedManagerProvider;
        public adh adPreferencesProvider;
        public adh resourcesProvider;
        public adh appLifecycleProvider;
        public adh et2EventSenderProvider;
        public adh adSettingsProvider;
        public adh appPreferencesProvider;
        public adh deviceConfigProvider;
        public adh adConfigProvider;
        public adh mediaServiceProvider;
        public adh webViewCacheProvider;
        public adh adClientProvider;
        public adh getAllCommentsPagingSourceFactoryProvider;
        public adh videoAdLoaderProvider;
        public adh getReadersPicksCommentsPagingSourceFactoryProvider;
        public adh localeProvider;
        public adh videoCacheProvider;
        public adh getReportersRepliesPagingSourceFactoryProvider;
        public adh jsonParserProvider;
        public adh appConfigProvider;
        public adh videoMediaSourceFactoryProvider;
        public adh getNYTPicksCommentsPagingSourceFactoryProvider;
        public adh bookmarkStoreProvider;
        public adh dockConfigProvider;
        public adh videoPlayerFactoryProvider;
        public final ComponentImpl componentImpl = this;
        /**
         * The three modules are final and set once. Cases that need a context reach
         * applicationContextModule through getApplicationContextModule.
         */
        public final id0 applicationContextModule;
        public final DatadogModule datadogModule;
        public final CoreModule coreModule;

        /**
         * One class serves many bindings, and providerId chooses which case runs. Both fields are
         * final, so a given instance always builds the same binding from the same component.
         */
        public static final class SwitchingProvider implements adh {
            public final ComponentImpl component;
            public final int providerId;

            // Creates the bindings with ids 500 to 599.
            public final Object get5() {
                // Every call builds a new object and this method keeps no cache. If a binding has
                // to be shared, the sharing must come from whoever holds this provider, not from
                // this switch.
                int providerId = this.providerId;
                // Each case reads its arguments from the component's provider fields when it runs,
                // in Java's left-to-right argument order. A field that is still null at that point
                // throws NullPointerException. An exception from one dependency stops the
                // arguments after it from being built.
                switch (providerId) {
                    case 500:
                        // The instance from newInstance is passed through
                        // injectVideoCustomAdParamProvider before it is returned. Any members set
                        // by that step are in place by the time a caller sees the object.
                        return ComponentImpl.injectVideoCustomAdParamProvider(this.component,
                                VideoCustomAdParamProviderFactory.newInstance(
                                        (VideoAdPlayerParam) this.component.videoAdPlayerParamProvider.get(),
                                        (VideoAdSizeParam) this.component.videoAdSizeParamProvider.get(),
                                        (VideoAdUserParam) this.component.videoAdUserParamProvider.get(),
                                        (AdTargetingParams) this.component.adTargetingParamsProvider.get(),
                                        (VideoAdPageParam) this.component.videoAdPageParamProvider.get(),
                                        (VideoAdConfig) this.component.videoAdConfigProvider.get(),
                                        IoDispatcherFactory.provide()));
                    case 501:
                        return new VideoAdPlayerParam();
                    case 502:
                        return new VideoAdSizeParam();
                    case 503:
                        return new VideoAdUserParam((AdUserInfoSource) this.component.adUserInfoSourceProvider.get());
                    case 504:
                        // AdTargetingParams pulls from the providers that cases 505 to 509 build.
                        // Those fields must be wired before this binding is requested.
                        return new AdTargetingParams(jd0.a(ComponentImpl.getApplicationContextModule(this.component)),
                                (ScreenInfoParam) this.component.screenInfoParamProvider.get(),
                                (NetworkInfoParam) this.component.networkInfoParamProvider.get(),
                                (AdUserParam) this.component.adUserParamProvider.get(),
                                (SubscriptionParam) this.component.subscriptionParamProvider.get(),
                                (AppInfoParam) this.component.appInfoParamProvider.get());
                    case 505:
                        return new ScreenInfoParam(jd0.a(ComponentImpl.getApplicationContextModule(this.component)));
                    case 506:
                        return new NetworkInfoParam(jd0.a(ComponentImpl.getApplicationContextModule(this.component)));
                    case 507:
                        return new AdUserParam((AdUserInfoSource) this.component.adUserInfoSourceProvider.get());
                    case 508:
                        return new SubscriptionParam((UserStatus) this.component.userStatusProvider.get());
                    case 509:
                        return new AppInfoParam(jd0.a(ComponentImpl.getApplicationContextModule(this.component)),
                                (AppPreferences) this.component.appPreferencesProvider.get());
                    case 510:
                        return new VideoAdPageParam();
                    case 511:
                        return new VideoEventReporter((VideoAnalyticsTracker) this.component.videoAnalyticsTrackerProvider.get(),
                                (Et2VideoTracker) this.component.et2VideoTrackerProvider.get());
                    case 512:
                        return new VideoAnalyticsTracker((AnalyticsClient) this.component.analyticsClientProvider.get(),
                                (UserStatus) this.component.userStatusProvider.get(),
                                (EventReporter) this.component.eventReporterProvider.get(),
                                (PageContext) this.component.pageContextProvider.get(),
                                iz6.b(this.component.playbackTrackerProvider),
                                (AppLaunchInfo) this.component.appLaunchInfoProvider.get(),
                                (String) this.component.appVersionProvider.get(),
                                (String) this.component.buildTypeProvider.get(),
                                (String) this.component.deviceTypeProvider.get(),
                                (CaptionPrefManager) this.component.captionPrefManagerProvider.get(),
                                (NetworkStatus) this.component.networkStatusProvider.get());
                    case 513:
                        // CaptionPrefManager needs the AppPreferences of case 539.
                        // VideoAnalyticsTracker in case 512 and Et2VideoTracker in case 514 both
                        // read it through captionPrefManagerProvider.
                        return new CaptionPrefManager(jd0.a(ComponentImpl.getApplicationContextModule(this.component)),
                                (AppPreferences) this.component.appPreferencesProvider.get());
                    case 514:
                        // Et2VideoTracker reads mediaControlProvider (case 515) and
                        // videoPlayerFactoryProvider (case 518). The player factory in turn needs
                        // the ad loader of case 519 and the media source factory of case 524, so
                        // building this tracker can pull in the whole video chain.
                        return new Et2VideoTracker((ET2Scope) this.component.et2ScopeProvider.get(),
                                (CaptionPrefManager) this.component.captionPrefManagerProvider.get(),
                                (com.peltador.android.media.player.MediaControl) this.component.mediaControlProvider.get(),
                                (VideoPlayerFactory) this.component.videoPlayerFactoryProvider.get());
                    case 515:
                        // mediaPlayer() is called on the component directly rather than through a
                        // provider field. Its result is obtained each time this case runs.
                        return MediaControlModule.provideMediaControl(this.component.mediaPlayer());
                    case 516:
                        return new VideoAdEvents();
                    case 517:
                        return new VideoSessionStore();
                    case 518:
                        return VideoPlayerFactoryModule.provideVideoPlayerFactory(
                                (VideoAdLoader) this.component.videoAdLoaderProvider.get(),
                                (VideoMediaSourceFactory) this.component.videoMediaSourceFactoryProvider.get(),
                                (AppConfig) this.component.appConfigProvider.get());
                    case 519:
                        return VideoAdModule.provideVideoAdLoader((AdClient) this.component.adClientProvider.get());
                    case 520:
                        return new AdClient(jd0.a(ComponentImpl.getApplicationContextModule(this.component)),
                                (com.peltador.android.ad.AdSettings) this.component.adSettingsProvider.get(),
                                (com.peltador.android.ad.AdConfig) this.component.adConfigProvider.get());
                    case 521:
                        // AdSettings here and AdConfig in case 523 are both derived from the
                        // AdPreferences that case 522 builds. AdClient in case 520 consumes both,
                        // so all three preference-backed objects must be reachable before an ad
                        // client is built.
                        return AdSettingsModule.provideAdSettings((AdPreferences) this.component.adPreferencesProvider.get());
                    case 522:
                        return new AdPreferences(jd0.a(ComponentImpl.getApplicationContextModule(this.component)));
                    case 523:
                        return AdConfigModule.provideAdConfig((AdPreferences) this.component.adPreferencesProvider.get());
                    case 524:
                        return new VideoMediaSourceFactory(jd0.a(ComponentImpl.getApplicationContextModule(this.component)),
                                (com.google.android.exoplayer2.upstream.cache.Cache) this.component.videoCacheProvider.get(),
                                iz6.b(this.component.httpClientProvider),
                                (DeviceConfig) this.component.deviceConfigProvider.get());
                    case 525:
                        return VideoCacheModule.provideVideoCache(jd0.a(ComponentImpl.getApplicationContextModule(this.component)));
                    case 526:
                        return new RemoteConfigObserver((RemoteConfig) this.component.remoteConfigProvider.get());
                    case 527:
                        return NetworkClientFactory.provide(ComponentImpl.getNetworkModule(this.component),
                                this.component.okHttpInterceptors());
                    case 528:
                        return AnalyticsConfigModule.provide((AnalyticsConfig) this.component.analyticsConfigProvider.get());
                    case 529:
                        // A new FileHasher is created for each AudioFileVerifier. The verifier
                        // does not share a hasher with anything else in this graph.
                        return new AudioFileVerifier(new FileHasher());
                    case 530:
                        // As in case 500, the controller is completed by an inject call before it
                        // is returned. SummaryFormatter is created inline, so each controller
                        // built here gets its own instance.
                        return ComponentImpl.injectSFSummaryController(this.component,
                                SFSummaryControllerFactory.newInstance(
                                        jd0.a(ComponentImpl.getApplicationContextModule(this.component)),
                                        new SummaryFormatter(),
                                        (SummaryViewBinder) this.component.summaryViewBinderProvider.get(),
                                        (SummaryCardBinder) this.component.summaryCardBinderProvider.get()));
                    case 531:
                        return new SummaryViewBinder(jd0.a(ComponentImpl.getApplicationContextModule(this.component)),
                                (SummaryTextBuilder) this.component.summaryTextBuilderProvider.get(),
                                (FeatureFlagUtil) this.component.featureFlagUtilProvider.get());
                    case 532:
                        return new SummaryTextBuilder(jd0.a(ComponentImpl.getApplicationContextModule(this.component)),
                                (SummaryStyles) this.component.summaryStylesProvider.get(),
                                (SummaryLinkStyler) this.component.summaryLinkStylerProvider.get());
                    case 533:
                        return new SummaryStyles(jd0.a(ComponentImpl.getApplicationContextModule(this.component)));
                    case 534:
                        return new SummaryLinkStyler(jd0.a(ComponentImpl.getApplicationContextModule(this.component)),
                                (SummaryStyles) this.component.summaryStylesProvider.get());
                    case 535:
                        return new SummaryCardBinder(jd0.a(ComponentImpl.getApplicationContextModule(this.component)),
                                (SummaryTextBuilder) this.component.summaryTextBuilderProvider.get(),
                                (FeatureFlagUtil) this.component.featureFlagUtilProvider.get());
                    case 536:
                        return new SectionFrontState();
                    case 537:
                        return new AppEventLogger((EventReporter) this.component.eventReporterProvider.get());
                    case 538:
                        return new DockPresenter((UserStatus) this.component.userStatusProvider.get(),
                                (RemoteConfig) this.component.remoteConfigProvider.get(),
                                (DeepLinkManager) this.component.deepLinkManagerProvider.get(),
                                SchedulerModule.provideMainScheduler(),
                                (ET2Scope) this.component.et2ScopeProvider.get(),
                                this.component.saleEligibilityManager(),
                                (DockConfig) this.component.dockConfigProvider.get());
                    case 539:
                        // AppPreferences is read by cases 509, 513 and 597. resourcesProvider and
                        // sharedPreferencesProvider must therefore be assigned before any of those
                        // are requested.
                        return AppPreferencesModule.provide((Resources) this.component.resourcesProvider.get(),
                                (SharedPreferences) this.component.sharedPreferencesProvider.get());
                    case 540:
                        return new AudioSessionObserver((AudioSessionStore) this.component.audioSessionStoreProvider.get());
                    case 541:
                        // Several cases here construct stateful-looking holders such as
                        // MediaStateHolder, SectionFrontState, SessionStateStore and
                        // ViewStateStore with no arguments. A fresh instance comes back on every
                        // call to this method.
                        return new MediaStateHolder();
                    case 542:
                        // Use cases built here take the dispatcher from
                        // IoDispatcherFactory.provide(), which is called again for each object.
                        // The paging sources and the repositories in cases 587, 588 and 593 use
                        // DefaultDispatcherFactory instead.
                        return new ObserveQueueUseCase(IoDispatcherFactory.provide(),
                                (PlaylistRepository) this.component.playlistRepositoryProvider.get());
                    case 543:
                        return new EnqueueAudioArticleUseCase(IoDispatcherFactory.provide(),
                                (EpisodeRepository) this.component.episodeRepositoryProvider.get(),
                                (PlaylistRepository) this.component.playlistRepositoryProvider.get());
                    case 544:
                        return new FetchAllShowListUseCase(IoDispatcherFactory.provide(),
                                (ShowRepository) this.component.showRepositoryProvider.get());
                    case 545:
                        return new FetchShowUseCase(IoDispatcherFactory.provide(),
                                (ShowRepository) this.component.showRepositoryProvider.get());
                    case 546:
                        return new ObserveFollowedShowsUseCase(IoDispatcherFactory.provide(),
                                (ShowFollowRepository) this.component.showFollowRepositoryProvider.get());
                    case 547:
                        return new ObserveShowInterestIdsUseCase(IoDispatcherFactory.provide(),
                                (EpisodeRepository) this.component.episodeRepositoryProvider.get(),
                                (ShowFollowRepository) this.component.showFollowRepositoryProvider.get());
                    case 548:
                        return new EpisodeDownloader((EpisodeRepository) this.component.episodeRepositoryProvider.get());
                    case 549:
                        return new FollowShowUseCase(IoDispatcherFactory.provide(),
                                (ShowFollowRepository) this.component.showFollowRepositoryProvider.get());
                    case 550:
                        return new UnfollowShowUseCase(IoDispatcherFactory.provide(),
                                (ShowFollowRepository) this.component.showFollowRepositoryProvider.get());
                    case 551:
                        return new AssetCommentsRepository(this.component.assetCommentsDataSource(),
                                this.component.reporterReplyDataStore());
                    case 552:
                        return CommentsModule_ProvideDataStoreFactory.provideDataStore(
                                jd0.a(ComponentImpl.getApplicationContextModule(this.component)));
                    case 553:
                        return CommentsModule_ProvideCommentsMoshiFactory.provideCommentsMoshi();
                    case 554:
                        return NetworkStateFactory.provide(ComponentImpl.getNetworkModule(this.component),
                                (ConnectivityManager) this.component.connectivityManagerProvider.get());
                    case 555:
                        return ConnectivityManagerFactory.provide(ComponentImpl.getNetworkModule(this.component),
                                jd0.a(ComponentImpl.getApplicationContextModule(this.component)));
                    case 556:
                        // The API in case 556 is built from the Retrofit of case 557, which uses
                        // the OkHttpClient of case 558. The client built with okHttpInterceptors()
                        // in case 527 is not part of this chain.
                        return BugReportApiModule.provide((Retrofit) this.component.bugReportRetrofitProvider.get());
                    case 557:
                        return BugReportRetrofitModule.provide((OkHttpClient) this.component.bugReportOkHttpClientProvider.get(),
                                jd0.a(ComponentImpl.getApplicationContextModule(this.component)));
                    case 558:
                        return BugReportHttpModule.provide();
                    case 559:
                        // This facade and UserInfoFacadeImpl in case 562 each call
                        // bugReportDeviceInfo() at construction. Each gets whatever that method
                        // returns at that moment.
                        return new AttributesFacadeImpl(this.component.bugReportDeviceInfo(),
                                (CurrentUser) this.component.currentUserProvider.get(),
                                (AppBuildInfo) this.component.appBuildInfoProvider.get());
                    case 560:
                        return BugReportInfoModule.provide(jd0.a(ComponentImpl.getApplicationContextModule(this.component)),
                                this.component.buildInfo());
                    case 561:
                        return new AppInfo(kd0.a(ComponentImpl.getApplicationContextModule(this.component)));
                    case 562:
                        return new UserInfoFacadeImpl(this.component.bugReportDeviceInfo());
                    case 563:
                        return new RealStringManager(kd0.a(ComponentImpl.getApplicationContextModule(this.component)));
                    case 564:
                        return new RealAgreementAnalytics((ET2Scope) this.component.et2ScopeProvider.get());
                    case 565:
                        return new RealCurrentCommentTab();
                    case 566:
                        // The four paging-source factories come from cases 567, 569, 570 and 571.
                        // The remaining data sources are requested straight from component methods
                        // each time this case runs.
                        return new CommentsRepository((Subauth) this.component.subauthProvider.get(),
                                (GetAllCommentsPagingSourceFactory) this.component.getAllCommentsPagingSourceFactoryProvider.get(),
                                (GetReadersPicksCommentsPagingSourceFactory) this.component.getReadersPicksCommentsPagingSourceFactoryProvider.get(),
                                (GetReportersRepliesPagingSourceFactory) this.component.getReportersRepliesPagingSourceFactoryProvider.get(),
                                (GetNYTPicksCommentsPagingSourceFactory) this.component.getNYTPicksCommentsPagingSourceFactoryProvider.get(),
                                this.component.getCommentsSummaryDataSource(),
                                this.component.getCurrentUserRemoteDataSource(),
                                this.component.getCommentThreadDataSource(),
                                this.component.getThreadCriticalPathDataSource(),
                                new StatsigCommentsFeatureFlags());
                    case 567:
                        // Inside this anonymous class `this` is the factory, so the component is
                        // reached through SwitchingProvider.this. Each create call builds a new
                        // paging source with its own dispatcher and asks for commentsFetcher()
                        // again. The factory itself holds no state between calls.
                        return new GetAllCommentsPagingSourceFactory() {
                            @Override
                            public GetAllCommentsPagingSource create(String objectId, String topic, Integer limit,
                                    boolean pauseUpdatingPaginationProcess) {
                                // limit is a boxed Integer and is passed through unchanged, so a
                                // null limit reaches the paging source as is. No default is
                                // applied here. The same holds for the limit and count of cases
                                // 569 to 571.
                                return new GetAllCommentsPagingSource(DefaultDispatcherFactory.provide(),
                                        SwitchingProvider.componentOf(SwitchingProvider.this).commentsFetcher(), objectId,
                                        topic, limit, pauseUpdatingPaginationProcess);
                            }
                        };
                    case 568:
                        return new TimeStampUtil(jd0.a(ComponentImpl.getApplicationContextModule(this.component)),
                                this.component.dateFormatterProvider, this.component.timeFormatterProvider);
                    case 569:
                        return new GetReadersPicksCommentsPagingSourceFactory() {
                            @Override
                            public GetReadersPicksCommentsPagingSource create(String topic, Integer limit,
                                    boolean pauseUpdatingPaginationProcess) {
                                return new GetReadersPicksCommentsPagingSource(DefaultDispatcherFactory.provide(),
                                        SwitchingProvider.componentOf(SwitchingProvider.this).commentsFetcher(), topic,
                                        limit, pauseUpdatingPaginationProcess);
                            }
                        };
                    case 570:
                        return new GetReportersRepliesPagingSourceFactory() {
                            @Override
                            public GetReportersRepliesPagingSource create(String objectId, Integer limit,
                                    boolean pauseUpdatingPaginationProcess) {
                                return new GetReportersRepliesPagingSource(DefaultDispatcherFactory.provide(),
                                        SwitchingProvider.componentOf(SwitchingProvider.this).commentsFetcher(), objectId,
                                        limit, pauseUpdatingPaginationProcess);
                            }
                        };
                    case 571:
                        return new GetNYTPicksCommentsPagingSourceFactory() {
                            @Override
                            public GetNYTPicksCommentsPagingSource create(String topic, Integer count,
                                    boolean pauseUpdatingPaginationProcess) {
                                return new GetNYTPicksCommentsPagingSource(DefaultDispatcherFactory.provide(),
                                        SwitchingProvider.componentOf(SwitchingProvider.this).commentsFetcher(), topic,
                                        count, pauseUpdatingPaginationProcess);
                            }
                        };
                    case 572:
                        return new RealRecircAnalytics((ET2Scope) this.component.et2ScopeProvider.get());
                    case 573:
                        return new FlaggedRecommendedRepository(this.component.flagCommentDataSource(),
                                this.component.recommendCommentDataSource(),
                                this.component.getCurrentUserRemoteDataSource());
                    case 574:
                        return new RepliesRepository(this.component.getCommentThreadTreeDataSource(),
                                this.component.batchCommentsDataSource(), this.component.getCommentThreadDataSource(),
                                this.component.getThreadCriticalPathDataSource());
                    case 575:
                        // The paging-source factory comes from case 576, whose create method calls
                        // conversationsFeedFetcher() again. The repository and each data source
                        // therefore look up the fetcher separately.
                        return new ConversationsFeedRepository(
                                (ConversationsFeedPagingSourceFactory) this.component.conversationsFeedPagingSourceFactoryProvider.get(),
                                this.component.getPublishedFeedsFetcher(), this.component.conversationsFeedFetcher());
                    case 576:
                        return new ConversationsFeedPagingSourceFactory() {
                            @Override
                            public ConversationsFeedRemoteDataSource create(String publishedAfter, Function0 topics,
                                    Function1 removeAsset, Function1 addAsset) {
                                // The topics function and both asset callbacks are stored exactly
                                // as passed. This factory never invokes them.
                                return new ConversationsFeedRemoteDataSource(DefaultDispatcherFactory.provide(),
                                        SwitchingProvider.componentOf(SwitchingProvider.this).conversationsFeedFetcher(),
                                        publishedAfter, topics, removeAsset, addAsset);
                            }
                        };
                    case 577:
                        return new Et2ConversationsAnalyticsTracker((ET2Scope) this.component.et2ScopeProvider.get());
                    case 578:
                        // cacheDirectory() also feeds MostPopularRepository in case 587. Both
                        // objects receive what that method returns at their own construction, and
                        // networkStatusProvider and sharedPreferencesProvider are likewise shared
                        // with that case.
                        return new DestinationAssetRepository((AssetFetcher) this.component.assetFetcherProvider.get(),
                                this.component.wirecutterFetcher(), this.component.contentSearchExecutor(),
                                (SectionAssetRepository) this.component.sectionAssetRepositoryProvider.get(),
                                (CookingCollectionRepository) this.component.cookingCollectionRepositoryProvider.get(),
                                this.component.theAthleticAssetFetcher(),
                                (PromoModuleFetcher) this.component.promoModuleFetcherProvider.get(),
                                this.component.cacheDirectory(),
                                (NetworkStatus) this.component.networkStatusProvider.get(),
                                (SharedPreferences) this.component.sharedPreferencesProvider.get());
                    case 579:
                        // This case and cases 580 and 581 all read the same
                        // graphQlSectionFrontFetcherProvider field. The last two also take
                        // assetMapperProvider, so both fields must be assigned before any of them
                        // is built.
                        return new SectionAssetRepository(
                                (GraphQlSectionFrontFetcher) this.component.graphQlSectionFrontFetcherProvider.get());
                    case 580:
                        return new CookingCollectionRepository(
                                (GraphQlSectionFrontFetcher) this.component.graphQlSectionFrontFetcherProvider.get(),
                                (AssetMapper) this.component.assetMapperProvider.get());
                    case 581:
                        return new PromoModuleFetcher(
                                (GraphQlSectionFrontFetcher) this.component.graphQlSectionFrontFetcherProvider.get(),
                                (AssetMapper) this.component.assetMapperProvider.get());
                    case 582:
                        // The object from et2ScopeProvider is cast to EventTrackerScope here and
                        // in case 594, but to ET2Scope in cases 514, 538, 564, 572 and 577.
                        // Whatever that provider returns must be an instance of both types, or one
                        // of these casts throws ClassCastException at its first get().
                        return new DestinationEventTracker((EventTrackerScope) this.component.et2ScopeProvider.get(),
                                (Et2EventSender) this.component.et2EventSenderProvider.get(), IoDispatcherFactory.provide());
                    case 583:
                        return new DestinationEventHandler(
                                (DestinationEventTracker) this.component.destinationEventTrackerProvider.get());
                    case 584:
                        return GamesModule.provide(jd0.a(ComponentImpl.getApplicationContextModule(this.component)),
                                (FeatureFlagUtil) this.component.featureFlagUtilProvider.get(),
                                this.component.gamesConfigurationProvider(), this.component.gamesProgressProvider());
                    case 585:
                        return new SessionStateStore();
                    case 586:
                        return new ViewStateStore();
                    case 587:
                        return new MostPopularRepository((SharedPreferences) this.component.sharedPreferencesProvider.get(),
                                (NetworkStatus) this.component.networkStatusProvider.get(),
                                this.component.mostPopularExecutor(), DefaultDispatcherFactory.provide(),
                                this.component.cacheDirectory());
                    case 588:
                        return new DiscoverySectionsUseCase(DefaultDispatcherFactory.provide(),
                                this.component.sectionLinksRepository(),
                                (SectionCarouselsRepository) this.component.sectionCarouselsRepositoryProvider.get(),
                                (RecentlyViewedManager) this.component.recentlyViewedManagerProvider.get(),
                                new SectionFrontFilter(),
                                (SectionFrontPersister) this.component.sectionFrontPersisterProvider.get());
                    case 589:
                        return new ObserveEpisodeUseCase(IoDispatcherFactory.provide(),
                                (EpisodeRepository) this.component.episodeRepositoryProvider.get(),
                                (ShowRepository) this.component.showRepositoryProvider.get());
                    case 590:
                        return new ObservePlaybackUseCase(IoDispatcherFactory.provide(),
                                (AudioPlayerConnection) this.component.audioPlayerConnectionProvider.get());
                    case 591:
                        return new GetEpisodeUseCase(IoDispatcherFactory.provide(),
                                (EpisodeRepository) this.component.episodeRepositoryProvider.get());
                    case 592:
                        return new ObserveSavedEpisodeUriUseCase(IoDispatcherFactory.provide(),
                                (SavedEpisodeRepository) this.component.savedEpisodeRepositoryProvider.get());
                    case 593:
                        // EpisodeRepository is read through episodeRepositoryProvider by cases
                        // 543, 547, 548, 589 and 591. ShowFollowRepository is read by cases 546,
                        // 547, 549 and 550.
                        return new SavedEpisodeRepositoryImpl(DefaultDispatcherFactory.provide(),
                                (SavedManager) this.component.savedManagerProvider.get(),
                                (CurrentUser) this.component.currentUserProvider.get(),
                                (EpisodeDao) this.component.episodeDaoProvider.get());
                    case 594:
                        return new OnboardingEventTracker((EventTrackerScope) this.component.et2ScopeProvider.get());
                    case 595:
                        return new com.peltador.android.onboarding.compose.freemonth.FreeMonthOfferHandler(
                                (com.peltador.android.onboarding.compose.OnboardingRepository) this.component.onboardingRepositoryProvider.get());
                    case 596:
                        return new SubauthFreeMonthRedemptionRepository(
                                (SubauthUserClient) this.component.subauthUserClientProvider.get());
                    case 597:
                        return new FeatureToggleStore((AppPreferences) this.component.appPreferencesProvider.get());
                    case 598:
                        return new PlayEpisodeUseCase(IoDispatcherFactory.provide(),
                                (AudioPlayerConnection) this.component.audioPlayerConnectionProvider.get());
                    case 599:
                        return new PauseEpisodeUseCase(IoDispatcherFactory.provide(),
                                (AudioPlayerConnection) this.component.audioPlayerConnectionProvider.get());
                    default:
                        // Any id that reaches this method but is outside 500 to 599 ends here. The
                        // AssertionError carries the id, so a miswired provider fails on its first
                        // get() instead of returning null.
                        throw new AssertionError(providerId);
                }
            }
        }
    }
}
