package unnamed;

import com.peltador.android.utils.NetworkStatus;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.apollographql.apollo.ApolloClient;
import com.google.common.collect.ImmutableMap;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.ads.SectionFrontAdManager;
import com.peltador.android.ads.ContentAdManager;
import com.peltador.android.comments.common.util.TimeStampUtil;
import com.peltador.android.comments.conversations.viewmodel.ConversationsFeedViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.peltador.android.comments.conversations.viewmodel.ConversationsPromoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.peltador.android.comments.data.db.DraftCommentDatabase;
import com.peltador.android.comments.data.graphql.CommentCreator;
import com.peltador.android.comments.data.graphql.SearchCommentsFetcher;
import com.peltador.android.comments.data.local.WriteNewCommentPreferencesDataStore;
import com.peltador.android.comments.data.remote.searchcomments.SearchAllCommentsDataSource;
import com.peltador.android.comments.data.remote.writenewcomment.newcomment.WriteNewCommentRemoteDataSource;
import com.peltador.android.comments.data.repository.SearchCommentsRepository;
import com.peltador.android.comments.data.repository.WriteNewCommentRepository;
import com.peltador.android.comments.flags.StatsigCommentsFeatureFlags;
import com.peltador.android.comments.mvi.agreement.viewmodel.CommenterAgreementViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.peltador.android.comments.mvi.comments.viewmodel.DefaultHeaderMessageGenerator;
import com.peltador.android.comments.mvi.commentsstatus.viewmodel.AssetCommentsByArticleViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.peltador.android.deeplink.types.handoff.HandoffManager;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.discovery.discoverysearch.query.ContentSuggestExecutor;
import com.peltador.android.features.games.gameshub.ads.PlayTabAdManager;
import com.peltador.android.features.you.youtab.playback.AudioPlaybackController;
import com.peltador.android.features.you.youtab.utility.newsletters.NewsletterRepository;
import com.peltador.android.giftshare.repository.GiftSharingRepositoryImpl;
import com.peltador.android.latestfeed.feed.FeedStore;
import com.peltador.android.listen.domain.usecase.PlayEpisodeUseCase;
import com.peltador.android.listen.domain.usecase.PlayPauseEpisodeUseCase;
import com.peltador.android.listen.domain.usecase.PreparePlayerUseCase;
import com.peltador.android.listen.domain.usecase.observeusecase.ObservePlaybackUseCase;
import com.peltador.android.media.audio.AudioPipState;
import com.peltador.android.onboarding.compose.OnboardingFlowCoordinator;
import com.peltador.android.onboarding.compose.OnboardingController;
import com.peltador.android.programmedfeed.data.ProgrammedFeedFetcher;
import com.peltador.android.push.BreakingNewsAlertManager;
import com.peltador.android.push.PushClientManager;
import com.peltador.android.ribbon.destinations.sectionfront.SectionFrontItemConverter;
import com.peltador.android.ribbon.destinations.wirecutter.NewsletterSubscriptionMutator;
import com.peltador.android.share.sheet.ShareAssetManager;
import com.peltador.android.standardshare.repository.StandardShareRepositoryImpl;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.watch.ads.WatchTabAdManager;
import com.peltador.android.widget.config.LargeWidgetConfigureViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.peltador.navigation.deeplink.DeepLinkManager;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;

public abstract class ArticleActivityComponent {

    /**
     * Holds one Provider field per binding and the factory methods that build objects on demand.
     * Every new* method constructs a fresh object on each call. Shared dependencies come from
     * appComponent's providers. Of the factory methods, only newHandlerProvider draws on
     * activityComponent.
     */
    public static final class ViewModelComponentImpl extends ComponentBase {
        public Provider providerA;
        public Provider providerA0;
        public Provider providerB;
        public Provider providerB0;
        public Provider providerC;
        public Provider providerC0;
        public Provider providerD;
        public Provider providerD0;
        public Provider providerE;
        public Provider providerE0;
        public Provider providerF;
        public Provider providerF0;
        public Provider providerG;
        public Provider providerG0;
        public Provider providerH;
        public Provider providerH0;
        public Provider providerI;
        public Provider providerI0;
        public Provider providerJ;
        public Provider providerJ0;
        public Provider providerK;
        public Provider providerK0;
        public Provider providerL;
        public Provider providerL0;
        public Provider providerM;
        public Provider providerM0;
        public Provider providerN;
        public Provider providerN0;
        public Provider providerO;
        public Provider providerO0;
        public Provider providerP;
        public Provider providerP0;
        public Provider providerQ;
        public Provider providerQ0;
        public Provider providerR;
        public Provider providerR0;
        public Provider providerS;
        public Provider providerS0;
        public Provider providerT;
        public Provider providerT0;
        public Provider providerU;
        public Provider providerU0;
        public Provider providerV;
        public Provider providerV0;
        public Provider providerW;
        public Provider providerW0;
        public Provider providerX;
        public Provider providerY;
        public Provider providerZ;
        public Provider providerLowerA0;
        public Provider providerLowerB0;
        public Provider providerLowerC0;
        public Provider providerLowerD0;
        public Provider providerLowerE0;
        public Provider providerLowerF0;
        public Provider providerLowerG0;
        public Provider providerLowerH;
        public Provider providerLowerH0;
        public Provider providerLowerI;
        public Provider providerLowerI0;
        public Provider providerLowerJ;
        public Provider providerLowerJ0;
        public Provider providerLowerK;
        public Provider providerLowerK0;
        public Provider providerLowerL;
        public Provider providerLowerL0;
        public Provider providerLowerM;
        public Provider providerLowerM0;
        public Provider providerLowerN;
        public Provider providerLowerN0;
        public Provider providerLowerO;
        public Provider providerLowerO0;
        public Provider providerLowerP;
        public Provider providerLowerP0;
        public Provider providerLowerQ;
        public Provider providerLowerQ0;
        public Provider providerLowerR;
        public Provider providerLowerR0;
        public Provider providerLowerS;
        public Provider providerLowerS0;
        public Provider providerLowerT;
        public Provider providerLowerT0;
        public Provider providerLowerU;
        public Provider providerLowerU0;
        public Provider providerLowerV;
        public Provider providerLowerV0;
        public Provider providerLowerW;
        public Provider providerLowerW0;
        public Provider providerLowerX;
        public Provider providerLowerX0;
        public Provider providerLowerY;
        public Provider providerLowerY0;
        public Provider providerLowerZ;
        public Provider providerLowerZ0;
        /**
         * Hands the component itself to each SwitchingProvider built in the initialize methods, so
         * a provider can reach this component's fields and factory methods later.
         */
        public final ViewModelComponentImpl self = this;
        /**
         * Source of nearly every dependency below. A get() on one of its providers happens when
         * the enclosing new* method runs, not when this component is created.
         */
        public final AppComponentImpl appComponent;
        public final ActivityComponentImpl2 activityComponent;
        public final androidx.lifecycle.SavedStateHandle savedStateHandle;
        public final SavedStateComponent savedStateComponent;
        public final GrowthConfigRepositories lifecycleOwner;
        public final HostComponent hostComponent;

        /**
         * The module provider and the you-tab check are created inline, so each
         * NewsletterRepository gets its own pair and nothing is shared between repositories.
         */
        public NewsletterRepository newNewsletterRepository() {
            return new NewsletterRepository((SharedPreferences) appComponent.sharedPreferencesProvider.get(), (ItemFetcher) appComponent.itemFetcherProvider.get(), createNewsletterFetcher(), new NewsletterModuleProvider(), new NewsletterYouTabCheck(),
                    appComponent.provideDiskCacheDir());
        }

        public NewsletterSubscriptionMutator newNewsletterSubscriptionMutator() {
            return new NewsletterSubscriptionMutator((ApolloClient) appComponent.apolloClientProvider.get());
        }

        public SubBrandCoordinator newSubBrandCoordinator() {
            return new SubBrandCoordinator(newSubBrandFlagReader(), newSubBrandPreferences(), appComponent.createSubBrandConfig());
        }

        public PushSubscriptionHelper newPushSubscriptionHelper() {
            return new PushSubscriptionHelper((PushClientManager) appComponent.pushClientManagerProvider.get(), ContextScopeProvider.scopeFor(AppComponentImpl.contextOf(appComponent)));
        }

        public OnboardingFlowCoordinator newOnboardingFlowCoordinator() {
            // Several provider field names do not match the types they are cast to. The cast is
            // what the constructor needs, and it is checked only at runtime. Wiring in the wrong
            // provider therefore shows up as a ClassCastException when this method runs, not when
            // the code is built.
            return new OnboardingFlowCoordinator((SubauthClient) appComponent.subauthClientProvider.get(), (AuthClient) appComponent.appPreferencesStore.get(), (SubscriptionState2) appComponent.commentsRepository.get(),
                    (OnboardingController) appComponent.onboardingProvider.get(), (AppPreferences) appComponent.appPreferencesProvider.get(), (OnboardingStepPrefs) appComponent.onboardingStepPrefsProvider.get(),
                    newUserPanelsOnboardingState(), newOnboardingSettingsManager(), (ForcedOnboardingPreferences) appComponent.forcedOnboardingProvider.get());
        }

        public PlayTabAdManager newPlayTabAdManager() {
            // The play-tab, section-front, content, article, home and feature ad managers all take
            // their AdSource from providerLowerV. Each call to createPaywallFlags() builds a new
            // flags object. WatchTabAdManager is the exception: it reads providerP0 and takes its
            // arguments in a different order.
            return new PlayTabAdManager((AdSource) providerLowerV.get(), (AdSettings) appComponent.adSettingsProvider.get(), createPaywallFlags(), ContextScopeHelper.scopeFor(AppComponentImpl.contextOf(appComponent)), (AbraManager) appComponent.abraManagerProvider.get(),
                    (ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public PageViewTracker newPageViewTracker() {
            return new PageViewTracker((ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public ProgrammedFeedFetcher newProgrammedFeedFetcher() {
            // A new ProgrammedFeedStore is built for every fetcher, so two fetchers never share a
            // store through this method.
            return new ProgrammedFeedFetcher((ApolloClient) appComponent.apolloClientProvider.get(), createReadingListRepository(), newProgrammedFeedStore());
        }

        public Journey.JourneyFactory newJourneyFactory() {
            // Reads commentThreadFetcher and casts the result to EventPropertiesCollector.
            // newPerformanceTracker does the same, so that provider must yield an object of that
            // type for both methods.
            return new Journey.JourneyFactory((EventPropertiesCollector) appComponent.commentThreadFetcher.get(), appComponent.createAbraManagerWrapper());
        }

        public ProgrammedFeedStore newProgrammedFeedStore() {
            return new ProgrammedFeedStore((AppPreferences) appComponent.appPreferencesProvider.get(), (ProgrammedFeedApi) appComponent.cacheManagerProvider.get());
        }

        public SavedAnalytics newSavedAnalytics() {
            return new SavedAnalytics((ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public SearchAllCommentsDataSource newSearchAllCommentsDataSource() {
            // Each call builds a new SearchCommentsFetcher as well, so the data source and its
            // fetcher are never shared between callers.
            return new SearchAllCommentsDataSource(newSearchCommentsFetcher(), DispatcherProvider.defaultDispatcher());
        }

        public SearchCommentsFetcher newSearchCommentsFetcher() {
            return new SearchCommentsFetcher((ApolloClient) appComponent.apolloClientProvider.get(), (TimeStampUtil) appComponent.commentTimeStamp.get());
        }

        @Override
        public Map getViewModelMap() {
            // The values in this map are providers, not view models. No view model is built until
            // a caller invokes get() on its entry. The map is rebuilt on every call.
            return MapUtils.toMap(buildViewModelMap());
        }

        public SearchCommentsRepository newSearchCommentsRepository() {
            // Builds the whole chain on each call: repository, data source, fetcher.
            return new SearchCommentsRepository(newSearchAllCommentsDataSource());
        }

        @Override
        public Map getAssistedViewModelMap() {
            // Unlike getViewModelMap, this calls get() right away. The map's single value is
            // whatever providerW0 yields, not a provider.
            return MapUtils.toMap(ImmutableMap.of(VmKeysVpj.lazyClassKeyName, providerW0.get()));
        }

        public SectionFrontAdManager newSectionFrontAdManager() {
            // Takes the same six arguments as the other ad managers, plus an AdCoordinator and a
            // FeedStore read from appComponent.
            return new SectionFrontAdManager((AdSource) providerLowerV.get(), (AdSettings) appComponent.adSettingsProvider.get(), createPaywallFlags(), ContextScopeHelper.scopeFor(AppComponentImpl.contextOf(appComponent)),
                    (AbraManager) appComponent.abraManagerProvider.get(), (ET2Scope) appComponent.et2ScopeProvider.get(), (AdCoordinator) appComponent.adCoordinatorProvider.get(), (FeedStore) appComponent.feedStoreProvider.get());
        }

        public SectionFrontItemConverter newSectionFrontItemConverter() {
            // The type is written out in full because the TimeStampUtil imported at the top comes
            // from the comments package. This constructor needs the one from the utils package.
            return new SectionFrontItemConverter((com.peltador.android.utils.TimeStampUtil) appComponent.timeStampUtil.get());
        }

        public ShareAssetManager newShareAssetManager() {
            // okHttpClientProvider is passed without calling get(), so no OkHttp client is
            // obtained while the manager is being built.
            return new ShareAssetManager((com.squareup.moshi.e) appComponent.moshiProvider.get(), DelegateFactory.create(appComponent.okHttpClientProvider), ContextScopeProvider.scopeFor(AppComponentImpl.contextOf(appComponent)), appComponent.provideCacheDirectory(), DispatcherProvider.defaultDispatcher());
        }

        public EpisodeAnalytics newEpisodeAnalytics() {
            // Both arguments come from et2ScopeProvider, cast to two different types. The object
            // it yields must implement ET2Scope as well as PageTrackerScope, or one of the casts
            // fails. newEventTrackerHelper and newShowsTabTracker rely on the same thing.
            return new EpisodeAnalytics((ET2Scope) appComponent.et2ScopeProvider.get(), (PageTrackerScope) appComponent.et2ScopeProvider.get());
        }

        public ShowsTabTracker newShowsTabTracker() {
            return new ShowsTabTracker((PageTrackerScope) appComponent.et2ScopeProvider.get(), (ET2Scope) appComponent.et2ScopeProvider.get(), (NetworkStatus) appComponent.networkMonitorProvider.get());
        }

        public KebabActionTracker newKebabActionTracker() {
            return new KebabActionTracker((ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public ContentAdManager newContentAdManager() {
            return new ContentAdManager((AdSource) providerLowerV.get(), (AdSettings) appComponent.adSettingsProvider.get(), createPaywallFlags(), ContextScopeHelper.scopeFor(AppComponentImpl.contextOf(appComponent)),
                    (AbraManager) appComponent.abraManagerProvider.get(), (ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public HandlerProvider newHandlerProvider() {
            // The only factory method here that draws on activityComponent rather than
            // appComponent.
            return new HandlerProvider((RecentlyViewedSource) activityComponent.recentlyViewedSourceProvider.get());
        }

        public StandardShareRepositoryImpl newStandardShareRepositoryImpl() {
            return new StandardShareRepositoryImpl((ApolloClient) appComponent.apolloClientProvider.get());
        }

        public SessionRunner newSessionRunner() {
            return new SessionRunner((PageTrackerScope) appComponent.et2ScopeProvider.get());
        }

        public CollectionRepository newCollectionRepository() {
            return new CollectionRepository((ApolloClient) appComponent.apolloClientProvider.get(), new NetworkMapper(), (RemoteConfig) appComponent.configProvider.get());
        }

        public BreakingNewsHelper newBreakingNewsHelper() {
            return new BreakingNewsHelper((AnalyticsClient) appComponent.firebaseSource.get(), (BreakingNewsAlertManager) appComponent.breakingNewsAlertManagerProvider.get(), (SubauthClient) appComponent.subauthClientProvider.get(), (StatsTracker) appComponent.statsTrackerProvider.get(),
                    (Resources) appComponent.resourcesProvider.get(), appComponent.createMeterServiceDao());
        }

        public SubBrandFlagReader newSubBrandFlagReader() {
            return new SubBrandFlagReader(ContextScopeHelper.scopeFor(AppComponentImpl.contextOf(appComponent)), (AppPreferences) appComponent.appPreferencesProvider.get());
        }

        public AudioPlaybackController newAudioPlaybackController() {
            return new AudioPlaybackController((PlayPauseEpisodeUseCase) appComponent.playPauseProvider.get(), (PlayEpisodeUseCase) appComponent.playEpisodeProvider.get(),
                    (ObservePlaybackUseCase) appComponent.observePlaybackProvider.get(), (PreparePlayerUseCase) appComponent.preparePlayerProvider.get(), (AudioPipState) appComponent.audioPipStateProvider.get());
        }

        public SubBrandPreferences newSubBrandPreferences() {
            return new SubBrandPreferences(ContextScopeHelper.scopeFor(AppComponentImpl.contextOf(appComponent)), (AppPreferences) appComponent.appPreferencesProvider.get());
        }

        public CommentCreator newCommentCreator() {
            // A new StatsigCommentsFeatureFlags is created for each CommentCreator.
            return new CommentCreator((ApolloClient) appComponent.apolloClientProvider.get(), new StatsigCommentsFeatureFlags());
        }

        public OnboardingSettingsManager newOnboardingSettingsManager() {
            // This builds its own UserPanelsOnboardingState2, separate from the one a caller may
            // already hold.
            return new OnboardingSettingsManager((SubauthClient) appComponent.subauthClientProvider.get(), newUserPanelsOnboardingState(), (SettingsSource) appComponent.settingsSourceProvider.get(), (ToggleState) appComponent.toggleStateProvider.get(), ContextScopeHelper.scopeFor(AppComponentImpl.contextOf(appComponent)));
        }

        public ContentSuggestExecutor newContentSuggestExecutor() {
            return new ContentSuggestExecutor((ApolloClient) appComponent.apolloClientProvider.get(), new SuggestionMapper());
        }

        public AthleticEventTracker newAthleticEventTracker() {
            return new AthleticEventTracker((PageTrackerScope) appComponent.et2ScopeProvider.get());
        }

        public ArticleAdManager newArticleAdManager() {
            return new ArticleAdManager((AdSource) providerLowerV.get(), (AdSettings) appComponent.adSettingsProvider.get(), createPaywallFlags(), ContextScopeHelper.scopeFor(AppComponentImpl.contextOf(appComponent)), (AbraManager) appComponent.abraManagerProvider.get(),
                    (ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public ReadingTracker newReadingTracker() {
            return new ReadingTracker((PageTrackerScope) appComponent.et2ScopeProvider.get());
        }

        public DefaultHeaderMessageGenerator newDefaultHeaderMessageGenerator() {
            return new DefaultHeaderMessageGenerator(ContextScopeProvider.scopeFor(AppComponentImpl.contextOf(appComponent)));
        }

        public HomeAdManager newHomeAdManager() {
            return new HomeAdManager((AdSource) providerLowerV.get(), (AdSettings) appComponent.adSettingsProvider.get(), createPaywallFlags(), ContextScopeHelper.scopeFor(AppComponentImpl.contextOf(appComponent)), (AbraManager) appComponent.abraManagerProvider.get(),
                    (ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public EventTrackerHelper newEventTrackerHelper() {
            return new EventTrackerHelper((ET2Scope) appComponent.et2ScopeProvider.get(), (PageTrackerScope) appComponent.et2ScopeProvider.get());
        }

        public UserPanelsOnboardingState2 newUserPanelsOnboardingState() {
            return new UserPanelsOnboardingState2((SubauthClient) appComponent.subauthClientProvider.get(), (SubscriptionState2) appComponent.commentsRepository.get(), (OnboardingController) appComponent.onboardingProvider.get(),
                    (AppPreferences) appComponent.appPreferencesProvider.get(), (UserPanelsConfig) appComponent.userPanelsConfigProvider.get(), (StatsigNewsFlags) appComponent.statsigNewsFlagsProvider.get(), ContextScopeHelper.scopeFor(AppComponentImpl.contextOf(appComponent)));
        }

        public FeatureAdManager newFeatureAdManager() {
            return new FeatureAdManager((AdSource) providerLowerV.get(), (AdSettings) appComponent.adSettingsProvider.get(), createPaywallFlags(), ContextScopeHelper.scopeFor(AppComponentImpl.contextOf(appComponent)), (AbraManager) appComponent.abraManagerProvider.get(),
                    (ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public YouTabTracker newYouTabTracker() {
            return new YouTabTracker((ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public NotificationPublisher newNotificationPublisher() {
            // Builds a new BreakingNewsHelper, along with its meter-service DAO, for every
            // publisher.
            return new NotificationPublisher((AnalyticsClient) appComponent.firebaseSource.get(), newBreakingNewsHelper(), (ContentCache) appComponent.contentCacheProvider.get());
        }

        public PlayerPoolHolder newPlayerPoolHolder() {
            return new PlayerPoolHolder((PlayerPool) appComponent.videoFeedEnabled.get());
        }

        public GiftSharingRepositoryImpl newGiftSharingRepositoryImpl() {
            return new GiftSharingRepositoryImpl(appComponent.createGiftSharingApiImpl(), (NetworkStatus) appComponent.networkMonitorProvider.get());
        }

        public WatchTabAdManager newWatchTabAdManager() {
            // The argument order differs from the other ad managers: AdSettings comes first, then
            // the AdSource, and the scope comes before the paywall flags. The AdSource comes from
            // providerP0, not providerLowerV.
            return new WatchTabAdManager((AdSettings) appComponent.adSettingsProvider.get(), (AdSource) providerP0.get(), ContextScopeHelper.scopeFor(AppComponentImpl.contextOf(appComponent)), createPaywallFlags(), (AbraManager) appComponent.abraManagerProvider.get(),
                    (ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public HandoffManager newHandoffManager() {
            return new HandoffManager((DetailNavigator) appComponent.detailNavigatorProvider.get(), ContextScopeProvider.scopeFor(AppComponentImpl.contextOf(appComponent)), (DeepLinkManager) appComponent.deepLinkManagerProvider.get());
        }

        public ImpressionTracker newImpressionTracker() {
            return new ImpressionTracker((ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public ImmutableMap buildViewModelMap() {
            // There are exactly 81 put calls below, so the expected size matches. Keep the number
            // in step when adding or removing an entry, so the builder is sized to fit.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(81);
            // Each key is the lazyClassKeyName string of a key holder class, and each value is the
            // provider field stored unresolved. Fields that are only dependencies get no entry.
            // These include the wrapped providers and providerLowerV, which feeds the ad managers.
            builder.put(VmKeysOc.lazyClassKeyName, providerLowerH);
            builder.put(VmKeysVd.lazyClassKeyName, providerLowerI);
            builder.put(VmKeysDr.lazyClassKeyName, providerLowerJ);
            builder.put(VmKeysQl0.lazyClassKeyName, providerLowerK);
            builder.put(AssetCommentsByArticleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerL);
            builder.put(VmKeysYp0.lazyClassKeyName, providerLowerM);
            builder.put(VmKeysDs0.lazyClassKeyName, providerLowerN);
            builder.put(VmKeysPv0.lazyClassKeyName, providerLowerO);
            builder.put(VmKeysD61.lazyClassKeyName, providerLowerP);
            builder.put(VmKeysJz1.lazyClassKeyName, providerLowerQ);
            builder.put(CommenterAgreementViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerR);
            builder.put(CommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerS);
            builder.put(ConversationsFeedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerT);
            builder.put(ConversationsPromoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerU);
            builder.put(VmKeysCw4.lazyClassKeyName, providerLowerW);
            builder.put(VmKeysWm5.lazyClassKeyName, providerLowerX);
            builder.put(VmKeysIn5.lazyClassKeyName, providerLowerY);
            builder.put(VmKeysEi6.lazyClassKeyName, providerLowerZ);
            builder.put(VmKeysJv6.lazyClassKeyName, providerB);
            builder.put(VmKeysMv6.lazyClassKeyName, providerC);
            builder.put(VmKeysZj7.lazyClassKeyName, providerD);
            builder.put(VmKeysN18.lazyClassKeyName, providerE);
            builder.put(VmKeysX88.lazyClassKeyName, providerF);
            builder.put(VmKeysF98.lazyClassKeyName, providerG);
            builder.put(VmKeysJw8.lazyClassKeyName, providerH);
            builder.put(VmKeysPw8.lazyClassKeyName, providerI);
            builder.put(VmKeysAx8.lazyClassKeyName, providerJ);
            builder.put(VmKeysB09.lazyClassKeyName, providerL);
            builder.put(VmKeysA39.lazyClassKeyName, providerM);
            builder.put(VmKeysR99.lazyClassKeyName, providerN);
            builder.put(VmKeysVk9.lazyClassKeyName, providerO);
            builder.put(VmKeysYk9.lazyClassKeyName, providerP);
            builder.put(VmKeysE4a.lazyClassKeyName, providerQ);
            builder.put(VmKeysC7a.lazyClassKeyName, providerR);
            builder.put(VmKeysWya.lazyClassKeyName, providerS);
            builder.put(VmKeysJob.lazyClassKeyName, providerV);
            builder.put(LargeWidgetConfigureViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerW);
            builder.put(VmKeysO5c.lazyClassKeyName, providerX);
            builder.put(VmKeysRec.lazyClassKeyName, providerY);
            builder.put(VmKeysMvc.lazyClassKeyName, providerZ);
            builder.put(VmKeysXwc.lazyClassKeyName, providerLowerA0);
            builder.put(VmKeysGse.lazyClassKeyName, providerLowerB0);
            builder.put(VmKeysKdf.lazyClassKeyName, providerLowerC0);
            builder.put(VmKeysNdf.lazyClassKeyName, providerLowerD0);
            builder.put(VmKeysEff.lazyClassKeyName, providerLowerE0);
            builder.put(VmKeysKwf.lazyClassKeyName, providerLowerF0);
            builder.put(VmKeysQwf.lazyClassKeyName, providerLowerI0);
            builder.put(VmKeysD9g.lazyClassKeyName, providerLowerJ0);
            builder.put(VmKeysAqg.lazyClassKeyName, providerLowerK0);
            builder.put(VmKeysQqg.lazyClassKeyName, providerLowerM0);
            builder.put(VmKeysQsg.lazyClassKeyName, providerLowerP0);
            builder.put(VmKeysAug.lazyClassKeyName, providerLowerQ0);
            builder.put(VmKeysP3h.lazyClassKeyName, providerLowerR0);
            builder.put(VmKeysF7h.lazyClassKeyName, providerLowerT0);
            builder.put(VmKeysK7h.lazyClassKeyName, providerLowerU0);
            builder.put(VmKeysU8j.lazyClassKeyName, providerLowerV0);
            builder.put(SearchCommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerW0);
            builder.put(VmKeysJtj.lazyClassKeyName, providerLowerX0);
            builder.put(VmKeysIwj.lazyClassKeyName, providerLowerY0);
            builder.put(VmKeysN9k.lazyClassKeyName, providerLowerZ0);
            builder.put(VmKeysNek.lazyClassKeyName, providerA0);
            builder.put(VmKeysWkk.lazyClassKeyName, providerB0);
            builder.put(VmKeysVuk.lazyClassKeyName, providerC0);
            builder.put(VmKeysD1l.lazyClassKeyName, providerD0);
            builder.put(VmKeysM5l.lazyClassKeyName, providerE0);
            builder.put(VmKeysR9l.lazyClassKeyName, providerF0);
            builder.put(VmKeysAnl.lazyClassKeyName, providerG0);
            builder.put(VmKeysK3m.lazyClassKeyName, providerH0);
            builder.put(VmKeysNkm.lazyClassKeyName, providerI0);
            builder.put(VmKeysWrm.lazyClassKeyName, providerJ0);
            builder.put(VmKeysL8n.lazyClassKeyName, providerK0);
            builder.put(VmKeysQbn.lazyClassKeyName, providerL0);
            builder.put(VmKeysBjn.lazyClassKeyName, providerM0);
            builder.put(VmKeysJco.lazyClassKeyName, providerN0);
            builder.put(VmKeysDmo.lazyClassKeyName, providerO0);
            builder.put(VmKeysAcp.lazyClassKeyName, providerQ0);
            builder.put(VmKeysHep.lazyClassKeyName, providerR0);
            builder.put(VmKeysHip.lazyClassKeyName, providerS0);
            builder.put(VmKeysTpp.lazyClassKeyName, providerT0);
            builder.put(WriteNewCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerU0);
            builder.put(VmKeysTzp.lazyClassKeyName, providerV0);
            return builder.a();
        }

        public WriteNewCommentPreferencesDataStore newWriteNewCommentPreferencesDataStore() {
            return new WriteNewCommentPreferencesDataStore((Collector) appComponent.collectorProvider.get());
        }

        public InteractionTracker newInteractionTracker() {
            return new InteractionTracker((ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public WriteNewCommentRemoteDataSource newWriteNewCommentRemoteDataSource() {
            return new WriteNewCommentRemoteDataSource(newCommentCreator(), DispatcherProvider.defaultDispatcher());
        }

        public PerformanceTracker newPerformanceTracker() {
            return new PerformanceTracker((PerformanceTraceSink) appComponent.performanceTraceSinkProvider.get(), (EventPropertiesCollector) appComponent.commentThreadFetcher.get(), (CoroutineScope) appComponent.coroutineScopeProvider.get());
        }

        public WriteNewCommentRepository newWriteNewCommentRepository() {
            // Every call builds the whole chain from scratch: a new preferences data store, and a
            // new remote data source with its own CommentCreator. The default dispatcher and the
            // draft database are supplied by helpers and by appComponent's provider.
            return new WriteNewCommentRepository(DispatcherProvider.defaultDispatcher(), newWriteNewCommentPreferencesDataStore(), (DraftCommentDatabase) appComponent.draftCommentDatabaseProvider.get(), newWriteNewCommentRemoteDataSource(), appComponent.createGetCurrentUserRemoteDataSource());
        }

        /**
         * Initialization is split across three methods that assign ids 0 to 24, 25 to 49 and 50 to
         * 74, 25 each. No id repeats, so the id alone tells two providers apart. A new provider
         * needs an id outside that range. The parameters are the same for all three methods and
         * are not read in these bodies.
         */
        public final void initializeFirstProviders(SavedStateComponent savedStateComponent, GrowthConfigRepositories growthConfigRepositories, HostComponent hostComponent,
                                                   androidx.lifecycle.SavedStateHandle savedStateHandle, LifecycleOwnerRef lifecycleOwnerRef) {
            this.providerLowerH = new SwitchingProvider(appComponent, activityComponent, self, 0);
            this.providerLowerI = new SwitchingProvider(appComponent, activityComponent, self, 1);
            this.providerLowerJ = new SwitchingProvider(appComponent, activityComponent, self, 2);
            this.providerLowerK = new SwitchingProvider(appComponent, activityComponent, self, 3);
            this.providerLowerL = new SwitchingProvider(appComponent, activityComponent, self, 4);
            this.providerLowerM = new SwitchingProvider(appComponent, activityComponent, self, 5);
            this.providerLowerN = new SwitchingProvider(appComponent, activityComponent, self, 6);
            this.providerLowerO = new SwitchingProvider(appComponent, activityComponent, self, 7);
            this.providerLowerP = new SwitchingProvider(appComponent, activityComponent, self, 8);
            this.providerLowerQ = new SwitchingProvider(appComponent, activityComponent, self, 9);
            this.providerLowerR = new SwitchingProvider(appComponent, activityComponent, self, 10);
            this.providerLowerS = new SwitchingProvider(appComponent, activityComponent, self, 11);
            this.providerLowerT = new SwitchingProvider(appComponent, activityComponent, self, 12);
            this.providerLowerU = new SwitchingProvider(appComponent, activityComponent, self, 13);
            // The id is what tells providers apart, not the field name or the order of assignment.
            // Here id 15 is created before id 14. Throughout the three methods, a wrapped provider
            // is assigned just before the plain provider whose id is one or two lower: 20 before
            // 19, 30 before 29, 39 and 40 before 38, and so on.
            this.providerLowerV = DelegateFactory.wrap(new SwitchingProvider(appComponent, activityComponent, self, 15));
            this.providerLowerW = new SwitchingProvider(appComponent, activityComponent, self, 14);
            this.providerLowerX = new SwitchingProvider(appComponent, activityComponent, self, 16);
            this.providerLowerY = new SwitchingProvider(appComponent, activityComponent, self, 17);
            this.providerLowerZ = new SwitchingProvider(appComponent, activityComponent, self, 18);
            // providerA and providerLowerS0 are wrapped with LazyProvider. The other wrapped
            // fields use DelegateFactory.
            this.providerA = LazyProvider.wrap(new SwitchingProvider(appComponent, activityComponent, self, 20));
            this.providerB = new SwitchingProvider(appComponent, activityComponent, self, 19);
            this.providerC = new SwitchingProvider(appComponent, activityComponent, self, 21);
            this.providerD = new SwitchingProvider(appComponent, activityComponent, self, 22);
            this.providerE = new SwitchingProvider(appComponent, activityComponent, self, 23);
            this.providerF = new SwitchingProvider(appComponent, activityComponent, self, 24);
        }

        public CommentFlagTracker newCommentFlagTracker() {
            return new CommentFlagTracker((ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public final void initializeSecondProviders(SavedStateComponent savedStateComponent, GrowthConfigRepositories growthConfigRepositories, HostComponent hostComponent,
                                                    androidx.lifecycle.SavedStateHandle savedStateHandle, LifecycleOwnerRef lifecycleOwnerRef) {
            // Second block, ids 25 to 49. Ids 30, 39 and 40 are wrapped, and each is assigned
            // before the plain provider holding the lower id next to it.
            this.providerG = new SwitchingProvider(appComponent, activityComponent, self, 25);
            this.providerH = new SwitchingProvider(appComponent, activityComponent, self, 26);
            this.providerI = new SwitchingProvider(appComponent, activityComponent, self, 27);
            this.providerJ = new SwitchingProvider(appComponent, activityComponent, self, 28);
            this.providerK = DelegateFactory.wrap(new SwitchingProvider(appComponent, activityComponent, self, 30));
            this.providerL = new SwitchingProvider(appComponent, activityComponent, self, 29);
            this.providerM = new SwitchingProvider(appComponent, activityComponent, self, 31);
            this.providerN = new SwitchingProvider(appComponent, activityComponent, self, 32);
            this.providerO = new SwitchingProvider(appComponent, activityComponent, self, 33);
            this.providerP = new SwitchingProvider(appComponent, activityComponent, self, 34);
            this.providerQ = new SwitchingProvider(appComponent, activityComponent, self, 35);
            this.providerR = new SwitchingProvider(appComponent, activityComponent, self, 36);
            this.providerS = new SwitchingProvider(appComponent, activityComponent, self, 37);
            this.providerT = DelegateFactory.wrap(new SwitchingProvider(appComponent, activityComponent, self, 39));
            this.providerU = DelegateFactory.wrap(new SwitchingProvider(appComponent, activityComponent, self, 40));
            this.providerV = new SwitchingProvider(appComponent, activityComponent, self, 38);
            this.providerW = new SwitchingProvider(appComponent, activityComponent, self, 41);
            this.providerX = new SwitchingProvider(appComponent, activityComponent, self, 42);
            this.providerY = new SwitchingProvider(appComponent, activityComponent, self, 43);
            this.providerZ = new SwitchingProvider(appComponent, activityComponent, self, 44);
            this.providerLowerA0 = new SwitchingProvider(appComponent, activityComponent, self, 45);
            this.providerLowerB0 = new SwitchingProvider(appComponent, activityComponent, self, 46);
            this.providerLowerC0 = new SwitchingProvider(appComponent, activityComponent, self, 47);
            this.providerLowerD0 = new SwitchingProvider(appComponent, activityComponent, self, 48);
            this.providerLowerE0 = new SwitchingProvider(appComponent, activityComponent, self, 49);
        }

        public final void initializeThirdProviders(SavedStateComponent savedStateComponent, GrowthConfigRepositories growthConfigRepositories, HostComponent hostComponent,
                                                   androidx.lifecycle.SavedStateHandle savedStateHandle, LifecycleOwnerRef lifecycleOwnerRef) {
            // Third block, ids 50 to 74. Ids 52, 53, 57, 59, 60 and 64 are wrapped. As in the
            // other blocks, each wrapped one comes before the plain provider whose id is just
            // below it.
            this.providerLowerF0 = new SwitchingProvider(appComponent, activityComponent, self, 50);
            this.providerLowerG0 = DelegateFactory.wrap(new SwitchingProvider(appComponent, activityComponent, self, 52));
            this.providerLowerH0 = DelegateFactory.wrap(new SwitchingProvider(appComponent, activityComponent, self, 53));
            this.providerLowerI0 = new SwitchingProvider(appComponent, activityComponent, self, 51);
            this.providerLowerJ0 = new SwitchingProvider(appComponent, activityComponent, self, 54);
            this.providerLowerK0 = new SwitchingProvider(appComponent, activityComponent, self, 55);
            this.providerLowerL0 = DelegateFactory.wrap(new SwitchingProvider(appComponent, activityComponent, self, 57));
            this.providerLowerM0 = new SwitchingProvider(appComponent, activityComponent, self, 56);
            this.providerLowerN0 = DelegateFactory.wrap(new SwitchingProvider(appComponent, activityComponent, self, 60));
            this.providerLowerO0 = DelegateFactory.wrap(new SwitchingProvider(appComponent, activityComponent, self, 59));
            this.providerLowerP0 = new SwitchingProvider(appComponent, activityComponent, self, 58);
            this.providerLowerQ0 = new SwitchingProvider(appComponent, activityComponent, self, 61);
            this.providerLowerR0 = new SwitchingProvider(appComponent, activityComponent, self, 62);
            this.providerLowerS0 = LazyProvider.wrap(new SwitchingProvider(appComponent, activityComponent, self, 64));
            this.providerLowerT0 = new SwitchingProvider(appComponent, activityComponent, self, 63);
            this.providerLowerU0 = new SwitchingProvider(appComponent, activityComponent, self, 65);
            this.providerLowerV0 = new SwitchingProvider(appComponent, activityComponent, self, 66);
            this.providerLowerW0 = new SwitchingProvider(appComponent, activityComponent, self, 67);
            this.providerLowerX0 = new SwitchingProvider(appComponent, activityComponent, self, 68);
            this.providerLowerY0 = new SwitchingProvider(appComponent, activityComponent, self, 69);
            this.providerLowerZ0 = new SwitchingProvider(appComponent, activityComponent, self, 70);
            this.providerA0 = new SwitchingProvider(appComponent, activityComponent, self, 71);
            this.providerB0 = new SwitchingProvider(appComponent, activityComponent, self, 72);
            this.providerC0 = new SwitchingProvider(appComponent, activityComponent, self, 73);
            this.providerD0 = new SwitchingProvider(appComponent, activityComponent, self, 74);
        }

        /**
         * Stores only the three components and an int id. Two SwitchingProviders built for the
         * same component differ by id alone, so the id must match the binding the field is meant
         * to hold.
         */
        public static final class SwitchingProvider implements Provider {
            public final AppComponentImpl appComponent;
            public final ActivityComponentImpl2 activityComponent;
            public final ViewModelComponentImpl viewModelComponent;
            public final int id;

            public SwitchingProvider(AppComponentImpl appComponent, ActivityComponentImpl2 activityComponent, ViewModelComponentImpl viewModelComponent, int id) {
                this.appComponent = appComponent;
                this.activityComponent = activityComponent;
                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }

            /**
             * Static accessors for the stored component references. They read the final fields and
             * never return a different component than the one passed to the constructor.
             */
            public static AppComponentImpl getAppComponent(ViewModelComponentImpl.SwitchingProvider provider) {
                return provider.appComponent;
            }

            public static ViewModelComponentImpl getViewModelComponent(ViewModelComponentImpl.SwitchingProvider provider) {
                return provider.viewModelComponent;
            }
        }
    }
}
