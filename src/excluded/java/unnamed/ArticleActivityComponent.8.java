package unnamed;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.apollographql.apollo.ApolloClient;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.ad.params.VideoCustomAdParamProvider;
import com.peltador.android.api.config.model.FstoOmaCopyHolder;
import com.peltador.android.assetretriever.AssetRetriever;
import com.peltador.android.bestsellers.BestSellersFetcher;
import com.peltador.android.comments.data.agreement.RealCommenterAgreementRepository;
import com.peltador.android.comments.flags.StatsigCommentsFeatureFlags;
import com.peltador.android.devsettings.search.DevSettingsSearchManager;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.abovenavbanner.freemonth.FreeMonthTopOfNavEventSender;
import com.peltador.android.features.abovenavbanner.tip.TopAppTipEventSender;
import com.peltador.android.hybrid.HybridScriptInflater;
import com.peltador.android.latestfeed.feed.FeedStore;
import com.peltador.android.libs.messagingarchitecture.core.MessageActionHandler;
import com.peltador.android.libs.messagingarchitecture.core.MessageQueueUpdater;
import com.peltador.android.libs.messagingarchitecture.core.MessageStateFactory;
import com.peltador.android.listen.domain.usecase.EpisodeQueueAddUseCase;
import com.peltador.android.listen.domain.usecase.EpisodeQueueRemoveUseCase;
import com.peltador.android.listen.domain.usecase.EpisodeQueueReorderUseCase;
import com.peltador.android.listen.domain.usecase.PlayEpisodeUseCase;
import com.peltador.android.listen.domain.usecase.PlayPauseEpisodeUseCase;
import com.peltador.android.listen.domain.usecase.PreparePlayerUseCase;
import com.peltador.android.listen.domain.usecase.ReplayEpisodeUseCase;
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchEpisodeUseCase;
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchShowByIdUseCase;
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveResolvedEpisodeQueueUseCase;
import com.peltador.android.media.audio.AudioPipState;
import com.peltador.android.media.audio.AudioState;
import com.peltador.android.media.audio.recommended.AutoPopulatedQueue;
import com.peltador.android.media.audio.video.FullLengthVideoResolver;
import com.peltador.android.media.util.VideoUtil;
import com.peltador.android.media.video.MediaVideoAdManagerImpl;
import com.peltador.android.messaging.fsto.FSTOOfferController;
import com.peltador.android.navigation.ItemToDetailNavigatorImpl;
import com.peltador.android.onboarding.compose.postfreemonth.FreeMonthSubscriptionRecord;
import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;
import com.peltador.android.programmedfeed.ui.renderer.AnalyticsEventHandler;
import com.peltador.android.readerhybrid.HybridConfigBuilder;
import com.peltador.android.readerhybrid.HybridUserInfoBuilder;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.ribbon.DestinationDeeplinkHandler;
import com.peltador.android.ribbon.data.RibbonRepository;
import com.peltador.android.section.sectionfront.GraphQlSectionFrontFetcher;
import com.peltador.android.section.sectionfront.SectionFrontPersister;
import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.video.viewmodels.VideoAssetToVideoItemFunc;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import javax.inject.Provider;

/**
 * Holds the application-level dependency graph as a nested class. Nothing in this outer type is
 * used except as a namespace.
 */
public abstract class ArticleActivityComponent {

    /**
     * Each ProviderN field below is read by the SwitchingProvider cases through get(). A field
     * must be assigned before any case that reads it runs. Otherwise that case fails with a
     * NullPointerException instead of building its object.
     */
    public static final class AppComponentImpl extends ApplicationComponentBase {
        public Provider remoteConfigProvider;
        public Provider feedStoreProvider;
        public Provider searchItemsProvider;
        public Provider bestSellersFetcherProvider;
        public Provider sectionFrontMapperProvider;
        public Provider abraManagerWrapperProvider;
        public Provider featureFlagsProvider;
        public Provider gamesContextHelperProvider;
        public Provider audioEventReporterProvider;
        public Provider omaScopesProvider;
        public Provider hybridScriptInflaterProvider;
        public Provider sharedPreferencesProvider;
        public Provider alsApiProvider;
        public Provider mapHolderProvider;
        public Provider assetDatabaseProvider;
        public Provider offerSessionTrackerProvider;
        public Provider detailIntentFactoryProvider;
        public Provider et2ScopeProvider;
        public Provider recentlyViewedManagerProvider;
        public Provider freeMonthSubscriptionRecordProvider;
        public Provider targetingDataStoreProvider;
        public Provider messagePreferencesStoreProvider;
        public Provider freeMonthPreferencesProvider;
        public Provider assetCacheProvider;
        public Provider messageRepositoryProvider;
        public Provider fstoOmaCopyHolderProvider;
        public Provider hybridDeviceConfigProvider;
        public Provider messagingStoreProvider;
        public Provider subauthProvider;
        public Provider episodeQueueRepositoryProvider;
        public Provider userInfoStoreProvider;
        public Provider offerDisplayStoreProvider;
        public Provider videoUtilProvider;
        public Provider coroutineScopeProvider;
        public Provider hybridSettingsProvider;
        public Provider contentFeedApiProvider;
        public Provider episodeRepositoryProvider;
        public Provider assetRetrieverProvider;
        public Provider agreementFetcherProvider;
        public Provider episodeQueueStateProvider;
        public Provider audioSettingsProvider;
        public Provider episodeQueueRemoveUseCaseProvider;
        public Provider readerIdentityProvider;
        public Provider showRepositoryProvider;
        public Provider episodeQueueReorderUseCaseProvider;
        public Provider apolloClientProvider;
        public Provider audioServiceConnectionProvider;
        public Provider graphQlSectionFrontFetcherProvider;
        public Provider episodeQueueAddUseCaseProvider;
        public Provider analyticsClientProvider;
        public Provider omaParamsProvider;
        public Provider moshiProvider;
        public Provider replayEpisodeUseCaseProvider;
        public Provider appVersionProvider;
        public Provider connectivityStatusProvider;
        public Provider playTabPreferencesStoreProvider;
        public Provider audioPipStateProvider;
        public Provider audioMediaControllerProvider;
        public Provider sectionFrontAdapterProvider;
        public Provider playEpisodeUseCaseProvider;
        public Provider userSubscriptionStateProvider;
        public Provider buildNumberProvider;
        public Provider tipClockStoreProvider;
        public Provider sectionFrontPersisterProvider;
        public Provider preparePlayerUseCaseProvider;
        public Provider osVersionProvider;
        public Provider audioSessionTrackerProvider;
        public Provider fetchShowByIdUseCaseProvider;
        public Provider customAdParamProvider;
        public Provider assetReaderProvider;
        public Provider audioPlaybackPolicyProvider;
        public Provider fetchEpisodeUseCaseProvider;
        public Provider mediaVideoAdManagerImplProvider;
        public Provider analyticsConfigProvider;
        public Provider alsEventFlowProvider;
        public Provider audioTimerControllerProvider;
        public Provider mediaSessionStateProvider;
        public Provider observeResolvedEpisodeQueueUseCaseProvider;
        public Provider videoAdManagerProvider;
        public Provider abraManagerProvider;
        public Provider pushRegistryProvider;
        public Provider retrofitBuilderProvider;
        public Provider audioNotificationManagerProvider;
        public Provider playbackSpeedStoreProvider;
        public Provider appStateObserverProvider;
        public Provider primaryEnvironmentProvider;
        public Provider audioPlayerControllerProvider;
        public Provider playbackPositionCacheProvider;
        public Provider playPauseEpisodeUseCaseProvider;
        public Provider navigationConnectivityCheckerProvider;
        public Provider playbackResumeHelperProvider;
        public Provider deviceConfigProvider;
        public Provider appPreferencesStoreProvider;
        public Provider eventTrackerStoreProvider;
        public Provider assetReaderAdapterProvider;
        public Provider messageQueueUpdaterProvider;
        public Provider webWallFilterProvider;
        public Provider autoPopulatedQueueProvider;
        public Provider feedDataSourceProvider;
        public Provider s3EnvironmentProvider;
        public Provider resourcesProvider;
        public Provider saleEligibilityManagerProvider;
        public Provider eventTrackerHelperProvider;
        public Provider appPreferencesProvider;
        public Provider savedContentDatabaseProvider;
        public Provider statsigManagerProvider;
        public Provider ribbonRepositoryProvider;
        public Provider userInfoSourceProvider;
        public Provider hybridUserInfoBuilderProvider;
        public Provider persisterStoreProvider;
        public Provider topNavBannerStoreProvider;
        public Provider hybridAdConfigProvider;
        public Provider alsConfigProvider;
        public Provider purchaseManagerProvider;
        /**
         * Plain reference to this instance.
         */
        public final AppComponentImpl self = this;
        public final AppContextModule appContext;
        public final DatadogModule datadogModule;
        public final ConfigModule configModule;
        public final ServicesModule servicesModule;
        public final ExtensionsModule extensionsModule;

        /**
         * One provider class serves many bindings. providerId picks which object get400To499
         * builds, and component is the graph that supplies its dependencies. Ids are grouped in
         * blocks of one hundred, and this method handles only 400 to 499.
         */
        public static final class SwitchingProvider implements Provider {
            public final AppComponentImpl component;
            public final int providerId;

            // Creates the binding for provider ids 400 to 499.
            public final Object get400To499() {
                // The id is read once into a local, so the switch and the AssertionError message
                // both see the same value.
                int id = this.providerId;
                // Every case either returns a newly built or factory-supplied object or throws. No
                // case returns null on its own, though a factory could. An id outside 400 to 499
                // falls through to the default branch.
                switch (id) {
                    case 400:
                        // Each provider get() returns Object, so every argument is cast to the
                        // parameter type. If a field is wired to the wrong id, the mismatch
                        // surfaces here as a ClassCastException at first use, not at compile time.
                        return SectionFrontStoreFactory.provide((GraphQlSectionFrontFetcher) component.graphQlSectionFrontFetcherProvider.get(),
                                (SectionFrontPersister) component.sectionFrontPersisterProvider.get());
                    case 401:
                        return SectionFrontFetcherFactory.provide((ApolloClient) component.apolloClientProvider.get(),
                                component.createFetcherConfig(), (AssetRetriever) component.assetRetrieverProvider.get(),
                                (SectionFrontMapper) component.sectionFrontMapperProvider.get(),
                                (DeviceConfig) component.deviceConfigProvider.get());
                    case 402:
                        return new SectionFrontPersister((PersisterStore) component.persisterStoreProvider.get(),
                                (JsonAdapter) component.sectionFrontAdapterProvider.get(), PersistenceDispatcherFactory.provide());
                    case 403:
                        return SectionFrontAdapterFactory.provide((Moshi) component.moshiProvider.get());
                    case 404:
                        // Moshi, EnvironmentPreferences and FreeMonthPreferences all take
                        // isPrimaryEnvironment(). Changing what that flag reports changes all
                        // three consistently.
                        return MoshiFactory.provide(component.isPrimaryEnvironment());
                    case 405:
                        // MediaSessionController, FullLengthVideoResolver and PlaybackResumeHelper
                        // read the same mediaSessionStateProvider field. Whether they share one
                        // MediaSessionState depends on how that field is built, not on this
                        // switch.
                        return new com.peltador.android.media.common.MediaSessionController(
                                (MediaSessionState) component.mediaSessionStateProvider.get());
                    case 406:
                        // Cases with no dependencies, like this one, build a new instance on every
                        // call. Any reuse has to come from the provider field that wraps this id.
                        return new MediaSessionState();
                    case 407:
                        return new AppAnalyticsReporter((AnalyticsClient) component.analyticsClientProvider.get(),
                                (AnalyticsConfig) component.analyticsConfigProvider.get(),
                                (ConnectivityStatus) component.connectivityStatusProvider.get(),
                                (DeviceConfig) component.deviceConfigProvider.get(),
                                (String) component.appVersionProvider.get(), (String) component.buildNumberProvider.get(),
                                (String) component.osVersionProvider.get());
                    case 408:
                        return new NavigationConnectivityChecker((ConnectivityStatus) component.connectivityStatusProvider.get(),
                                ContextFactory.provide(AppComponentImpl.getAppContext(component)));
                    case 409:
                        return new FeedRepository((FeedDataSource) component.feedDataSourceProvider.get());
                    case 410:
                        return AssetCacheFactory.provide((AssetCache) component.assetCacheProvider.get(),
                                (AssetReaderAdapter) component.assetReaderAdapterProvider.get());
                    case 411:
                        // createAssetReader() is called directly, so each AssetReaderAdapter built
                        // here gets the reader from its own call.
                        return new AssetReaderAdapter(component.createAssetReader());
                    case 412:
                        return new EventTrackerHelper((ET2Scope) component.et2ScopeProvider.get());
                    case 413:
                        return new FullLengthVideoResolver((AssetRetriever) component.assetRetrieverProvider.get(),
                                (ConnectivityStatus) component.connectivityStatusProvider.get(),
                                (MediaSessionState) component.mediaSessionStateProvider.get());
                    case 414:
                        return new HybridConfigBuilder((HybridDeviceConfig) component.hybridDeviceConfigProvider.get(),
                                ContextFactory.provide(AppComponentImpl.getAppContext(component)),
                                (ConnectivityStatus) component.connectivityStatusProvider.get(),
                                (HybridUserInfoBuilder) component.hybridUserInfoBuilderProvider.get(),
                                (HybridAdConfig) component.hybridAdConfigProvider.get(), component.abraAssignments(),
                                (AbraManager) component.abraManagerProvider.get(), component.createHybridSettings(),
                                (com.peltador.android.statsig.StatsigManager) component.statsigManagerProvider.get());
                    case 415:
                        return new HybridUserInfoBuilder((UserInfoSource) component.userInfoSourceProvider.get(),
                                (UserSubscriptionState) component.userSubscriptionStateProvider.get());
                    case 416:
                        return new UserInfoSourceImpl((UserInfoStore) component.userInfoStoreProvider.get());
                    case 417:
                        return new HybridAdConfig((TargetingDataStore) component.targetingDataStoreProvider.get());
                    case 418:
                        // The ad module is reached through a static accessor taking the component.
                        // AdConfigFactory, AdFeatureFactory and AdSlotFactory all read the same
                        // module this way.
                        return AdConfigFactory.provide(AppComponentImpl.getAdModule(component),
                                ApplicationFactory.provide(AppComponentImpl.getAppContext(component)),
                                (UserSubscriptionState) component.userSubscriptionStateProvider.get(),
                                (TargetingDataStore) component.targetingDataStoreProvider.get(),
                                (AbraManager) component.abraManagerProvider.get());
                    case 419:
                        return HybridContextFactory.provide(ContextFactory.provide(AppComponentImpl.getAppContext(component)));
                    case 420:
                        // retrofitBuilder() is called directly, not through
                        // retrofitBuilderProvider.
                        return ApiServiceFactory.provide(component.retrofitBuilder(), (Resources) component.resourcesProvider.get());
                    case 421:
                        return new EnvironmentPreferences(ContextFactory.provide(AppComponentImpl.getAppContext(component)),
                                (SharedPreferences) component.sharedPreferencesProvider.get(), component.isPrimaryEnvironment());
                    case 422:
                        return new RecentAssetsTracker((AssetDatabase) component.assetDatabaseProvider.get());
                    case 423:
                        return new RecentlyViewedUpdater((RecentlyViewedManager) component.recentlyViewedManagerProvider.get());
                    case 424:
                        return new EventTrackerReporter((ET2Scope) component.et2ScopeProvider.get(),
                                (EventTrackerHelper) component.eventTrackerHelperProvider.get());
                    case 425:
                        return AlsClientFactory.provide(component.provideAlsApi(), (AlsConfig) component.alsConfigProvider.get(),
                                component.getMapHolder(), (MutableSharedFlow) component.alsEventFlowProvider.get());
                    case 426:
                        return HybridDefaultsFactory.provide();
                    case 427:
                        return new HybridScriptLoader((Resources) component.resourcesProvider.get(),
                                (HybridScriptInflater) component.hybridScriptInflaterProvider.get());
                    case 428:
                        return HybridAssetsFactory.provide();
                    case 429:
                        return new PurchaseObserver((PurchaseManager) component.purchaseManagerProvider.get());
                    case 430:
                        return new AnalyticsClientImpl((AnalyticsConfig) component.analyticsConfigProvider.get());
                    case 431:
                        return new OfferSessionTracker();
                    case 432:
                        return new LaunchTracker();
                    case 433:
                        return new FreeMonthEligibility((Subauth) component.subauthProvider.get(),
                                (PurchaseManager) component.purchaseManagerProvider.get(),
                                (FreeMonthSubscriptionRecord) component.freeMonthSubscriptionRecordProvider.get(),
                                (FreeMonthPreferences) component.freeMonthPreferencesProvider.get());
                    case 434:
                        return new FreeMonthSubscriptionRecord((AppPreferences) component.appPreferencesProvider.get(),
                                (Subauth) component.subauthProvider.get(),
                                (PurchaseManager) component.purchaseManagerProvider.get());
                    case 435:
                        return new FreeMonthPreferences((AppPreferences) component.appPreferencesProvider.get(),
                                component.isPrimaryEnvironment());
                    case 436:
                        return new SessionActivityMonitor();
                    case 437:
                        return new FSTOOfferController((AppPreferences) component.appPreferencesProvider.get(),
                                (UserSubscriptionState) component.userSubscriptionStateProvider.get(),
                                (RemoteConfig) component.remoteConfigProvider.get(), component.saleEligibilityManager(),
                                (OfferSessionTracker) component.offerSessionTrackerProvider.get(),
                                (OfferDisplayStore) component.offerDisplayStoreProvider.get(),
                                (Moshi) component.moshiProvider.get());
                    case 438:
                        return FstoEligibilityFactory.provide((UserSubscriptionState) component.userSubscriptionStateProvider.get());
                    case 439:
                        return FstoCopyFactory.provide((RemoteConfig) component.remoteConfigProvider.get(),
                                (FstoOmaCopyHolder) component.fstoOmaCopyHolderProvider.get());
                    case 440:
                        return new FstoOmaCopyHolder();
                    case 441:
                        // MessagingQueueFactory, MessagingRepositoryFactory and
                        // MessagingScopesFactory all read the messaging module through the same
                        // static accessor.
                        return MessagingQueueFactory.provide(AppComponentImpl.getMessagingModule(component));
                    case 442:
                        return MessagingRepositoryFactory.provide(AppComponentImpl.getMessagingModule(component),
                                (MessagingStore) component.messagingStoreProvider.get());
                    case 443:
                        return FstoUserStateFactory.provide((UserSubscriptionState) component.userSubscriptionStateProvider.get());
                    case 444:
                        return new OfferDisplayStore((AppPreferences) component.appPreferencesProvider.get());
                    case 445:
                        return new DestinationDeeplinkHandler((RibbonRepository) component.ribbonRepositoryProvider.get());
                    case 446:
                        return new RibbonEventBus();
                    case 447:
                        return new ListenTabState();
                    case 448:
                        // This constructor takes a long positional list. Most neighbours have
                        // distinct types, so the compiler catches most swaps. A new
                        // AudioQueueMerger is built inline for every AudioState, so it is never
                        // shared with another binding. createAudioPlayerAnalytics() is also called
                        // per build.
                        return new AudioState(ApplicationFactory.provide(AppComponentImpl.getAppContext(component)),
                                (CoroutineScope) component.coroutineScopeProvider.get(),
                                (AudioMediaController) component.audioMediaControllerProvider.get(),
                                (AudioServiceConnection) component.audioServiceConnectionProvider.get(),
                                (AudioEventReporter) component.audioEventReporterProvider.get(),
                                (AppPreferences) component.appPreferencesProvider.get(),
                                (AudioSettings) component.audioSettingsProvider.get(),
                                component.createAudioPlayerAnalytics(),
                                (AudioTimerController) component.audioTimerControllerProvider.get(), new AudioQueueMerger(),
                                (EpisodeQueueState) component.episodeQueueStateProvider.get(),
                                (AutoPopulatedQueue) component.autoPopulatedQueueProvider.get(),
                                (EpisodeQueueRemoveUseCase) component.episodeQueueRemoveUseCaseProvider.get(),
                                (EpisodeQueueReorderUseCase) component.episodeQueueReorderUseCaseProvider.get(),
                                (EpisodeQueueAddUseCase) component.episodeQueueAddUseCaseProvider.get(),
                                (ReplayEpisodeUseCase) component.replayEpisodeUseCaseProvider.get(),
                                (PlayPauseEpisodeUseCase) component.playPauseEpisodeUseCaseProvider.get(),
                                (PlayEpisodeUseCase) component.playEpisodeUseCaseProvider.get(),
                                (PreparePlayerUseCase) component.preparePlayerUseCaseProvider.get(),
                                (AudioSessionTracker) component.audioSessionTrackerProvider.get(),
                                (EpisodeRepository) component.episodeRepositoryProvider.get(),
                                (ShowRepository) component.showRepositoryProvider.get(),
                                (ObserveResolvedEpisodeQueueUseCase) component.observeResolvedEpisodeQueueUseCaseProvider.get(),
                                (ConnectivityStatus) component.connectivityStatusProvider.get(),
                                (AudioPipState) component.audioPipStateProvider.get(),
                                (AudioPlaybackPolicy) component.audioPlaybackPolicyProvider.get(),
                                (PlaybackSpeedStore) component.playbackSpeedStoreProvider.get(),
                                (PlaybackResumeHelper) component.playbackResumeHelperProvider.get(),
                                (AudioNotificationManager) component.audioNotificationManagerProvider.get());
                    case 449:
                        // Every use case in this run gets its dispatcher from
                        // UseCaseDispatcherFactory.provide() directly. None of them reads it from
                        // a provider field.
                        return new EpisodeQueueState(UseCaseDispatcherFactory.provide(),
                                (EpisodeQueueRepository) component.episodeQueueRepositoryProvider.get());
                    case 450:
                        // The queue state and the remove, reorder and add use cases all read
                        // episodeQueueRepositoryProvider. Whether they share one repository
                        // depends on that field.
                        return new EpisodeQueueRemoveUseCase(UseCaseDispatcherFactory.provide(),
                                (EpisodeQueueRepository) component.episodeQueueRepositoryProvider.get());
                    case 451:
                        return new EpisodeQueueReorderUseCase(UseCaseDispatcherFactory.provide(),
                                (EpisodeQueueRepository) component.episodeQueueRepositoryProvider.get());
                    case 452:
                        return new EpisodeQueueAddUseCase(UseCaseDispatcherFactory.provide(),
                                (EpisodeQueueRepository) component.episodeQueueRepositoryProvider.get());
                    case 453:
                        // Replay, play and prepare all drive the player through
                        // audioPlayerControllerProvider.
                        return new ReplayEpisodeUseCase(UseCaseDispatcherFactory.provide(),
                                (AudioPlayerController) component.audioPlayerControllerProvider.get());
                    case 454:
                        return new PlayEpisodeUseCase(UseCaseDispatcherFactory.provide(),
                                (AudioPlayerController) component.audioPlayerControllerProvider.get());
                    case 455:
                        return new PreparePlayerUseCase(UseCaseDispatcherFactory.provide(),
                                (AudioPlayerController) component.audioPlayerControllerProvider.get());
                    case 456:
                        // This use case depends on the fetch-show and fetch-episode use cases
                        // through their provider fields. Those fields must be assigned before this
                        // case runs.
                        return new ObserveResolvedEpisodeQueueUseCase(UseCaseDispatcherFactory.provide(),
                                (CoroutineScope) component.coroutineScopeProvider.get(),
                                (EpisodeQueueState) component.episodeQueueStateProvider.get(),
                                (ShowRepository) component.showRepositoryProvider.get(),
                                (EpisodeRepository) component.episodeRepositoryProvider.get(),
                                (FetchShowByIdUseCase) component.fetchShowByIdUseCaseProvider.get(),
                                (FetchEpisodeUseCase) component.fetchEpisodeUseCaseProvider.get());
                    case 457:
                        return new FetchShowByIdUseCase(UseCaseDispatcherFactory.provide(),
                                (ShowRepository) component.showRepositoryProvider.get());
                    case 458:
                        return new FetchEpisodeUseCase(UseCaseDispatcherFactory.provide(),
                                (EpisodeRepository) component.episodeRepositoryProvider.get());
                    case 459:
                        return new PlaybackSpeedStore((AppPreferences) component.appPreferencesProvider.get());
                    case 460:
                        return new PlaybackResumeHelper((PlaybackPositionCache) component.playbackPositionCacheProvider.get(),
                                (MediaSessionState) component.mediaSessionStateProvider.get());
                    case 461:
                        return new PlaybackPositionCache();
                    case 462:
                        // createAbraManagerWrapper() is called once per build here, and again in
                        // AbraRefreshScheduler. The two objects each get the result of their own
                        // call.
                        return new AbraSessionWatcher((AppStateObserver) component.appStateObserverProvider.get(),
                                component.createAbraManagerWrapper());
                    case 463:
                        // Built from the app context each time. The locale is not cached in this
                        // switch.
                        return LocaleFactory.provide(ContextFactory.provide(AppComponentImpl.getAppContext(component)));
                    case 464:
                        return new ForegroundRefresher((PushRegistry) component.pushRegistryProvider.get(),
                                (AppStateObserver) component.appStateObserverProvider.get(),
                                (CoroutineScope) component.coroutineScopeProvider.get());
                    case 465:
                        return DataStoreFactory.provide(ContextFactory.provide(AppComponentImpl.getAppContext(component)),
                                (CoroutineScope) component.coroutineScopeProvider.get());
                    case 466:
                        return com.peltador.android.dimodules.AbraConfigFactory.provide(
                                (ConnectivityStatus) component.connectivityStatusProvider.get(),
                                (UserSubscriptionState) component.userSubscriptionStateProvider.get(),
                                (AbraManager) component.abraManagerProvider.get());
                    case 467:
                        return new MediaLinkRegistry();
                    case 468:
                        // createRealAgreementFetcher() and createRealReaderIdentity() are called
                        // per build. StatsigCommentsFeatureFlags is constructed inline, so each
                        // repository built here holds its own flags instance.
                        return new RealCommenterAgreementRepository(component.createRealAgreementFetcher(),
                                component.createRealReaderIdentity(), new StatsigCommentsFeatureFlags());
                    case 469:
                        // et2ScopeProvider is cast to EventScope here and in the FSTO analytics
                        // and AnalyticsEventHandler cases. Other cases cast the same field to
                        // ET2Scope. The object it supplies must therefore be both types, or one of
                        // these casts throws ClassCastException.
                        return new FreeMonthTopOfNavEventSender((EventScope) component.et2ScopeProvider.get(),
                                (TopNavBannerStore) component.topNavBannerStoreProvider.get());
                    case 470:
                        return new TopAppTipEventSender((EventScope) component.et2ScopeProvider.get(),
                                (TopNavBannerStore) component.topNavBannerStoreProvider.get());
                    case 471:
                        // createBestSellersCache() is called per build. Only the fetcher comes
                        // through a provider field.
                        return BestSellersRepositoryFactory.provide(component.createBestSellersCache(),
                                (BestSellersFetcher) component.bestSellersFetcherProvider.get());
                    case 472:
                        return new BestSellersFetcher((ApolloClient) component.apolloClientProvider.get());
                    case 473:
                        return new ConnectivityMonitor(ContextFactory.provide(AppComponentImpl.getAppContext(component)));
                    case 474:
                        // getSearchItems() is read from the component when the manager is built.
                        // The manager does not take the searchItemsProvider field.
                        return new DevSettingsSearchManager(component.getSearchItems());
                    case 475:
                        return AdFeatureFactory.provide(AppComponentImpl.getAdModule(component),
                                component.createFeatureFlagProvider(), (AbraManager) component.abraManagerProvider.get());
                    case 476:
                        return com.peltador.android.libs.messagingarchitecture.di.MessageQueueModuleFactory.provide(
                                (MessageRepository) component.messageRepositoryProvider.get(),
                                (MessageQueueUpdater) component.messageQueueUpdaterProvider.get(),
                                component.createMessagePreferencesStore());
                    case 477:
                        return new NotificationChannelHelper(ContextFactory.provide(AppComponentImpl.getAppContext(component)));
                    case 478:
                        return com.peltador.android.features.games.gameshub.playtab.PlayTabRepositoryFactory.provide(
                                (GamesContextHelper) component.gamesContextHelperProvider.get(),
                                component.createPlayTabPreferencesStore());
                    case 479:
                        return new GamesContextHelper(ContextFactory.provide(AppComponentImpl.getAppContext(component)));
                    case 480:
                        // Both arguments come from create calls, not provider fields, so each
                        // scheduler built here gets its own clock store and params.
                        return TipSchedulerFactory.provide(component.createTipClockStore(), component.createOmaParams());
                    case 481:
                        return LaunchCounterFactory.provide((AppPreferences) component.appPreferencesProvider.get());
                    case 482:
                        return SavedContentFactory.provide((SavedContentDatabase) component.savedContentDatabaseProvider.get());
                    case 483:
                        // The extensions module is reached through a static accessor, the same way
                        // as the ad and messaging modules.
                        return ExtensionsModuleFactory.provide(AppComponentImpl.getExtensionsModule(component));
                    case 484:
                        return new ItemToDetailNavigatorImpl(
                                (NavigationConnectivityChecker) component.navigationConnectivityCheckerProvider.get(),
                                (DetailIntentFactory) component.detailIntentFactoryProvider.get(),
                                component.eventTrackerStore(), component.webWallFilter());
                    case 485:
                        return new DetailIntentFactory();
                    case 486:
                        return new AbraRefreshScheduler((PushRegistry) component.pushRegistryProvider.get(),
                                (AppStateObserver) component.appStateObserverProvider.get(),
                                (CoroutineScope) component.coroutineScopeProvider.get(), component.createAbraManagerWrapper());
                    case 487:
                        return AdSlotFactory.provide(AppComponentImpl.getAdModule(component));
                    case 488:
                        return FstoAnalyticsFactory.provide((EventScope) component.et2ScopeProvider.get());
                    case 489:
                        return MessagingScopesFactory.provide(AppComponentImpl.getMessagingModule(component),
                                component.getOmaScopes());
                    case 490:
                        return FstoDefaultsFactory.provide();
                    case 491:
                        return new com.peltador.android.onboarding.compose.OnboardingPreferences(
                                (AppPreferences) component.appPreferencesProvider.get());
                    case 492:
                        return new AnalyticsEventHandler((EventScope) component.et2ScopeProvider.get(),
                                UseCaseDispatcherFactory.provide());
                    case 493:
                        return ContentFeedFactory.provide((ContentFeedApi) component.contentFeedApiProvider.get());
                    case 494:
                        return new MessageStateFactory((MessageRepository) component.messageRepositoryProvider.get(),
                                new MessageActionHandler(), component.appPreferencesStore(), component.s3Environment());
                    case 495:
                        return new MessageEventTracker((ET2Scope) component.et2ScopeProvider.get());
                    case 496:
                        return new VideoUtil(ContextFactory.provide(AppComponentImpl.getAppContext(component)));
                    case 497:
                        return new VideoAssetToVideoItemFunc((VideoUtil) component.videoUtilProvider.get(),
                                (VideoAdManager) component.videoAdManagerProvider.get());
                    case 498:
                        // VideoAdManager is produced from MediaVideoAdManagerImpl through
                        // mediaVideoAdManagerImplProvider. The VideoAssetToVideoItemFunc case
                        // reads the result through videoAdManagerProvider.
                        return VideoAdManagerFactory.provide(
                                (MediaVideoAdManagerImpl) component.mediaVideoAdManagerImplProvider.get());
                    case 499:
                        return new MediaVideoAdManagerImpl((VideoCustomAdParamProvider) component.customAdParamProvider.get(),
                                (FeedStore) component.feedStoreProvider.get());
                    default:
                        // Reached only when providerId lies outside 400 to 499. The error carries
                        // the id, which shows that the provider was created with an id this method
                        // does not serve.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
