package unnamed;

import com.peltador.android.utils.NetworkStatus;

import android.content.SharedPreferences;
import android.content.res.Resources;
import androidx.lifecycle.SavedStateHandle;
import com.peltador.android.ExternalPurchaseViewModel;
import com.peltador.android.MainViewModel;
import com.peltador.android.SingleArticleViewModel;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.ads.SectionFrontAdsViewModel;
import com.peltador.android.ads.SlideshowAdsViewModel;
import com.peltador.android.articlecache.ArticleCacheManager;
import com.peltador.android.assetretriever.AssetRetriever;
import com.peltador.android.autoplay.AutoplayPreferencesViewModel;
import com.peltador.android.bugreporting.data.BugReportingViewModel;
import com.peltador.android.comments.common.analytics.AgreementAnalytics;
import com.peltador.android.comments.common.analytics.RecircAnalytics;
import com.peltador.android.comments.conversations.analytics.ConversationsAnalytics;
import com.peltador.android.comments.conversations.viewmodel.ConversationsFeedViewModel;
import com.peltador.android.comments.conversations.viewmodel.ConversationsPromoViewModel;
import com.peltador.android.comments.data.agreement.CommenterAgreementRepository;
import com.peltador.android.comments.data.repository.AssetCommentsRepository;
import com.peltador.android.comments.data.repository.CommentsRepository;
import com.peltador.android.comments.data.repository.ConversationsFeedRepository;
import com.peltador.android.comments.data.repository.FlaggedRecommendedRepository;
import com.peltador.android.comments.data.repository.RepliesRepository;
import com.peltador.android.comments.flags.StatsigCommentsFeatureFlags;
import com.peltador.android.comments.mvi.agreement.viewmodel.CommenterAgreementViewModel;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.comments.mvi.comments.viewmodel.CurrentCommentTab;
import com.peltador.android.comments.mvi.commentsstatus.viewmodel.AssetCommentsByArticleViewModel;
import com.peltador.android.comments.mvi.commentsstatus.viewmodel.CommentsStatusMapper;
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel;
import com.peltador.android.comments.mvi.util.StringManager;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.actionsheet.viewmodel.ActionSheetViewModel;
import com.peltador.android.features.discovery.discoverysearch.DiscoverySearchViewModel;
import com.peltador.android.features.discovery.discoverysearch.query.MostPopularRepository;
import com.peltador.android.features.discovery.discoverytab.DiscoverySectionViewModel;
import com.peltador.android.features.discovery.discoverytab.DiscoverySectionsUseCase;
import com.peltador.android.features.games.gameshub.playtab.PlayTabViewModel;
import com.peltador.android.features.giftsharehub.GiftShareHubViewModel;
import com.peltador.android.features.home.domain.HomeUseCase;
import com.peltador.android.features.home.ui.HomeViewModel;
import com.peltador.android.features.home.ui.today.TodayTabViewModel;
import com.peltador.android.features.notifications.push.SettingsNotificationsViewModel;
import com.peltador.android.features.settings.legal.LibrariesViewModel;
import com.peltador.android.features.settings.push.NotificationsViewModel;
import com.peltador.android.features.you.youtab.StatsAndStreaksViewModel;
import com.peltador.android.features.you.youtab.YouScreenViewModel;
import com.peltador.android.features.you.youtab.activitygrid.ActivityGridLoadingCoordinator;
import com.peltador.android.features.you.youtab.activitygrid.ActivityGridViewModel;
import com.peltador.android.features.you.youtab.history.HistoryViewModel;
import com.peltador.android.features.you.youtab.utility.CulturalItemRepository;
import com.peltador.android.features.you.youtab.utility.UrlToUriResolver;
import com.peltador.android.features.you.youtab.utility.UtilityYouTabLoadingCoordinator;
import com.peltador.android.features.you.youtab.utility.UtilityYouTabViewModel;
import com.peltador.android.features.you.youtab.utility.saved.SavedSeeAllViewModel;
import com.peltador.android.features.you.youtab.utility.shared.ArticlesYouSharedViewModel;
import com.peltador.android.feedback.FeedbackViewModel;
import com.peltador.android.feedback.screenshot.FeedbackScreenshotViewModel;
import com.peltador.android.fragment.AssetViewModel;
import com.peltador.android.gift.GiftShareViewModel;
import com.peltador.android.growthui.common.purchase.PurchaseLauncher;
import com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverConfigRepository;
import com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverViewModel;
import com.peltador.android.growthui.landingpage.LandingPageViewModel;
import com.peltador.android.growthui.paywall.PaywallViewModel;
import com.peltador.android.growthui.paywall.models.remoteconfig.PaywallConfigRepository;
import com.peltador.android.growthui.postauth.PostAuthViewModel;
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthConfigRepository;
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferViewModel;
import com.peltador.android.growthui.postfreemonthoffer.repository.PostFreeMonthDataRepository;
import com.peltador.android.latestfeed.feed.FeedStore;
import com.peltador.android.libs.messagingarchitecture.betasettings.DebugViewModel;
import com.peltador.android.libs.messagingarchitecture.core.MessageQueueUpdater;
import com.peltador.android.libs.messagingarchitecture.core.MessageStateFactory;
import com.peltador.android.libs.messagingarchitecture.network.PendingUserSettingsCapWriter;
import com.peltador.android.listen.domain.usecase.EnqueueAudioArticleUseCase;
import com.peltador.android.listen.domain.usecase.EpisodeQueueAddUseCase;
import com.peltador.android.listen.domain.usecase.EpisodeQueueRemoveUseCase;
import com.peltador.android.listen.domain.usecase.FollowShowUseCase;
import com.peltador.android.listen.domain.usecase.GetEpisodeUseCase;
import com.peltador.android.listen.domain.usecase.MutePlaybackUseCase;
import com.peltador.android.listen.domain.usecase.PauseEpisodeUseCase;
import com.peltador.android.listen.domain.usecase.PlayPauseEpisodeUseCase;
import com.peltador.android.listen.domain.usecase.PreparePlayerUseCase;
import com.peltador.android.listen.domain.usecase.ResolveShowUriUseCase;
import com.peltador.android.listen.domain.usecase.SeekEpisodeUseCase;
import com.peltador.android.listen.domain.usecase.SetPlaybackSpeedUseCase;
import com.peltador.android.listen.domain.usecase.UnfollowShowUseCase;
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchAllShowListUseCase;
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchCarouselShowListUseCase;
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchEpisodeListByShowIdUseCase;
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchEpisodeUseCase;
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchEpisodesInCollectionsUseCase;
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchShowByIdUseCase;
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchSnippetsUseCase;
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveEpisodeSnippetsUseCase;
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveEpisodeUseCase;
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveEpisodesInCollectionsUseCase;
import com.peltador.android.listen.domain.usecase.observeusecase.ObservePlaybackUseCase;
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveResolvedEpisodeQueueUseCase;
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveSavedEpisodeUriUseCase;
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveShowAndEpisodeListUseCase;
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveShowInterestIdUseCase;
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveShowInterestIdsUseCase;
import com.peltador.android.listen.implementation.episodedetails.EpisodeDetailsViewModel;
import com.peltador.android.listen.implementation.listenfeed.ListenFeedViewModel;
import com.peltador.android.listen.implementation.showpage.ShowPageViewModel;
import com.peltador.android.mainactivity.MainBottomNavViewModel;
import com.peltador.android.media.audio.AudioPipState;
import com.peltador.android.media.audio.ui.AudioFabAlignmentHandler;
import com.peltador.android.media.audio.ui.fullscreen.FullscreenVideoViewModel;
import com.peltador.android.messaging.postloginregioffers.view.PostRegiLoginOfferViewModel;
import com.peltador.android.onboarding.compose.OnboardingController;
import com.peltador.android.onboarding.compose.OnboardingViewModel;
import com.peltador.android.onboarding.compose.freemonth.FreeMonthNotificationsViewModel;
import com.peltador.android.onboarding.compose.freemonth.FreeMonthOnboardingPlaceholderViewModel;
import com.peltador.android.onboarding.compose.freemonth.FreeMonthRedemptionViewModel;
import com.peltador.android.onboarding.compose.freemonth.FreeMonthStateStore;
import com.peltador.android.onboarding.compose.newsletters.OnboardingNewslettersEventTracker;
import com.peltador.android.onboarding.compose.newsletters.OnboardingNewslettersViewModel;
import com.peltador.android.onboarding.compose.notifications.OnboardingNotificationsViewModel;
import com.peltador.android.onboarding.compose.postauth.PostAuthPlaceholderViewModel;
import com.peltador.android.onboarding.compose.subauth.SubauthLoginPlaceholderViewModel;
import com.peltador.android.onboarding.compose.userpanels.SubOnboardingPanelsEventTracker;
import com.peltador.android.onboarding.compose.userpanels.UserPanelsEventTracker;
import com.peltador.android.onboarding.compose.userpanels.UserPanelsOnboardingViewModel;
import com.peltador.android.programmedfeed.common.ProgrammedFeedAdConfig;
import com.peltador.android.programmedfeed.common.ProgrammedFeedAdManager;
import com.peltador.android.programmedfeed.data.ProgrammedFeedRepository;
import com.peltador.android.programmedfeed.ui.devsettings.ProgrammedFeedPreviewViewModel;
import com.peltador.android.push.PushClientManager;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.ribbon.DestinationContentViewModel;
import com.peltador.android.ribbon.DestinationDeeplinkHandler;
import com.peltador.android.ribbon.data.RibbonRepository;
import com.peltador.android.ribbon.destinations.DestinationAssetRepository;
import com.peltador.android.ribbon.destinations.cooking.CookingViewModel;
import com.peltador.android.ribbon.destinations.games.GamesViewModel;
import com.peltador.android.ribbon.destinations.more.MoreViewModel;
import com.peltador.android.ribbon.destinations.programming.ProgrammedFeedViewModel;
import com.peltador.android.ribbon.destinations.sectionfront.SectionFrontCollectionRepository;
import com.peltador.android.ribbon.destinations.sectionfront.SectionFrontViewModel;
import com.peltador.android.ribbon.destinations.theathletic.TheAthleticViewModel;
import com.peltador.android.ribbon.destinations.web.WebUrlViewModel;
import com.peltador.android.ribbon.destinations.wirecutter.WirecutterViewModel;
import com.peltador.android.ribbon.et2.DestinationEventTracker;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.section.sectionfront.SectionFrontPersister;
import com.peltador.android.share.SharedArticleManager;
import com.peltador.android.share.sheet.ShareSheetViewModel;
import com.peltador.android.shows.domain.ObserveShowsCarouselUseCase;
import com.peltador.android.shows.implementation.ShowsTabViewModel;
import com.peltador.android.shows.implementation.allshows.AllShowsViewModel;
import com.peltador.android.subauth.core.api.client.NYTUser;
import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider;
import com.peltador.android.textsize.TextSizeViewModel;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.videomedia3.performancetracker.PreloadTracker;
import com.peltador.android.watch.WatchTabViewModel;
import com.peltador.android.widget.config.LargeWidgetConfigureViewModel;
import com.peltador.android.widget.domain.WidgetConfigStore;
import com.peltador.android.widget.domain.cache.WidgetGameShortcutsCache;
import com.peltador.android.widget.domain.cache.WidgetHeadlinesCache;
import com.peltador.android.widget.domain.cache.WidgetPodcastShortcutsCache;
import com.peltador.android.widget.ui.WidgetViewModel;
import com.peltador.navigation.deeplink.SharedWithYouTracker;
import com.peltador.onsitemessaging.core.MessageDisplayController;
import com.peltador.onsitemessaging.core.OMAFormalMessageProvider;
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel;
import com.peltador.subauth.ui.purr.tcf.TCFViewModel;
import com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel;
import java.time.Clock;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import javax.inject.Provider;

/**
 * Holds the nested component classes. It is abstract and has no members of its own, so it is never
 * instantiated directly.
 */
public abstract class ArticleActivityComponent {

    /**
     * A component at view-model level. It holds the app and activity-retained components it draws
     * from, its own SavedStateHandle, three modules, and the Provider fields that some cases below
     * read.
     */
    public static final class ViewModelComponentImpl extends BaseViewModelComponent {
        /**
         * These Provider fields are public and not final, so they are null until assigned. Any
         * case that calls get() on one must run only after the field is set.
         */
        public Provider searchQueryFactoryProvider;
        public Provider discoverySearchViewModelProvider;
        public Provider discoverySectionViewModelProvider;
        public Provider showsTabViewModelProvider;
        public Provider episodeDetailsViewModelProvider;
        public Provider slideshowAdsViewModelProvider;
        public Provider feedbackScreenshotViewModelProvider;
        public Provider splashViewModelProvider;
        public Provider feedbackViewModelProvider;
        public Provider statsAndStreaksViewModelProvider;
        public Provider freeMonthNotificationsViewModelProvider;
        public Provider freeMonthOnboardingPlaceholderViewModelProvider;
        public Provider freeMonthRedemptionViewModelProvider;
        public Provider termsOfSaleViewModelProvider;
        public Provider fullScreenSaleTakeoverConfigRepositoryProvider;
        public Provider fullScreenSaleTakeoverViewModelProvider;
        public Provider gamesViewModelProvider;
        public Provider giftShareHubViewModelProvider;
        public Provider utilityYouTabViewModelProvider;
        public Provider giftShareViewModelProvider;
        public Provider historyViewModelProvider;
        public Provider homeViewModelProvider;
        public Provider onboardingEntryViewModelProvider;
        public Provider welcomeViewModelProvider;
        public Provider landingPageConfigRepositoryProvider;
        public Provider wirecutterViewModelProvider;
        public Provider purchaseLauncherProvider;
        public Provider landingPageViewModelProvider;
        public Provider librariesViewModelProvider;
        public Provider listenFeedViewModelProvider;
        public Provider mainViewModelProvider;
        public Provider notificationsViewModelProvider;
        public Provider onboardingNewslettersViewModelProvider;
        public Provider onboardingNotificationsViewModelProvider;
        public Provider onboardingViewModelProvider;
        public Provider pageAssetViewModelProvider;
        public Provider paywallConfigRepositoryProvider;
        public Provider actionSheetViewModelProvider;
        public Provider paywallOfferRepositoryProvider;
        public Provider activityGridViewModelProvider;
        public Provider paywallViewModelProvider;
        public Provider playTabViewModelProvider;
        public Provider articlesYouSharedViewModelProvider;
        public Provider postAuthConfigRepositoryProvider;
        public Provider assetViewModelProvider;
        public Provider postAuthViewModelProvider;
        public Provider postFreeMonthConfigProvider;
        public Provider audioFabAlignmentHandlerProvider;
        public Provider postFreeMonthDataRepositoryProvider;
        public Provider autoplayPreferencesViewModelProvider;
        public Provider postFreeMonthOfferViewModelProvider;
        public Provider bugReportingViewModelProvider;
        public Provider postRegiLoginOfferViewModelProvider;
        public Provider commenterAgreementViewModelProvider;
        public Provider privacySettingsViewModelProvider;
        public Provider commentsViewModelProvider;
        public Provider programmedFeedAdManagerFactoryProvider;
        public Provider conversationsFeedViewModelProvider;
        public Provider programmedFeedPreviewViewModelProvider;
        public Provider conversationsPromoViewModelProvider;
        public Provider cookingViewModelProvider;
        public Provider contentFeedViewModelProvider;
        public Provider searchCommentsViewModelProvider;
        public Provider sectionFrontViewModelProvider;
        public Provider settingsNotificationsViewModelProvider;
        public final ViewModelComponentImpl viewModelComponentImpl = this;
        public final AppComponentImpl appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        /**
         * The field is final, so one component instance keeps the same handle for its whole life.
         * Cases that take the saved-state handle from this component all receive that one handle.
         */
        public final SavedStateHandle savedStateHandle;
        public final ContentFeedModule contentFeedModule;
        public final GrowthUiModule growthUiModule;
        public final WebFeedModule webFeedModule;

        /**
         * A single class stands in for many bindings. The id fixed at construction decides which
         * case get() runs. It keeps the app, activity-retained and view-model components so each
         * case can draw dependencies from the right one.
         */
        public static final class SwitchingProvider implements Provider {
            public final AppComponentImpl appComponent;
            public final ActivityRetainedComponentImpl activityRetainedComponent;
            public final ViewModelComponentImpl viewModelComponent;
            public final int id;

            // Creates the instance bound to this provider's id.
            @Override
            public Object get() {
                // The final id is copied into a local only to switch on it and to report it in the
                // AssertionError. It never changes after construction.
                int providerId = id;
                // The id is the only link between a Provider field and the object that field
                // yields. Ids run from 0 to 93 without gaps, 94 bindings in all. If a case is
                // renumbered or moved, every provider built with that id silently returns a
                // different object, and the code still compiles.
                switch (providerId) {
                    case 0:
                        // Provider is used here without a type argument, so get() hands back
                        // Object. Every cast in this switch is checked only when its case runs. A
                        // provider bound to an object of the wrong type still compiles, and then
                        // throws ClassCastException the first time that id is requested.
                        return new ActionSheetViewModel((ActionSheetHost) activityRetainedComponent.actionSheetHostProvider.get(),
                                viewModelComponent.actionSheetItemFactory(),
                                (AudioController) appComponent.audioControllerProvider.get(),
                                (AudioArticleChecker) appComponent.audioArticleCheckerProvider.get(),
                                (EnqueueAudioArticleUseCase) appComponent.enqueueAudioArticleUseCaseProvider.get(),
                                (EpisodeQueueRemoveUseCase) appComponent.episodeQueueRemoveUseCaseProvider.get(),
                                (PreparePlayerUseCase) appComponent.preparePlayerUseCaseProvider.get());
                    case 1:
                        // The ActivityGridLoadingCoordinator is built with new here rather than
                        // looked up, so each ActivityGridViewModel gets its own coordinator.
                        return new ActivityGridViewModel((DetailNavigator) appComponent.detailNavigatorProvider.get(),
                                (AnalyticsClient) appComponent.analyticsClientProvider.get(),
                                (SavedManager) appComponent.savedManagerProvider.get(),
                                (RecentlyViewedManager) appComponent.recentlyViewedManagerProvider.get(),
                                viewModelComponent.activityStatsRepository(), ClockFactory.provide(),
                                new ActivityGridLoadingCoordinator());
                    case 2:
                        return new AllShowsViewModel(DefaultDispatcherFactory.provide(),
                                (FetchAllShowListUseCase) appComponent.fetchAllShowListUseCaseProvider.get(),
                                (ShowRepository) appComponent.showRepositoryProvider.get(),
                                (ShowFollowTracker) appComponent.showFollowTrackerProvider.get(),
                                (ShowInterestRepository) appComponent.showInterestRepositoryProvider.get(),
                                (ObserveShowInterestIdsUseCase) appComponent.observeShowInterestIdsUseCaseProvider.get(),
                                (ShowFollowRepository) appComponent.showFollowRepositoryProvider.get(),
                                (FollowShowUseCase) appComponent.followShowUseCaseProvider.get(),
                                (UnfollowShowUseCase) appComponent.unfollowShowUseCaseProvider.get(),
                                (AnalyticsClient) appComponent.analyticsClientProvider.get(),
                                viewModelComponent.allShowsEventTracker(),
                                (ShowsNavigator) appComponent.showsNavigatorProvider.get());
                    case 3:
                        // giftArticleRepository() and sharedArticleRepository() are methods on
                        // this component, not Provider fields. They are called once per
                        // construction, and cases 33, 34, 71 and 85 call them again separately.
                        return new ArticlesYouSharedViewModel(viewModelComponent.giftArticleRepository(),
                                viewModelComponent.sharedArticleRepository(),
                                (SharedArticleManager) appComponent.sharedArticleManagerProvider.get(),
                                (DetailNavigator) appComponent.detailNavigatorProvider.get(), DateFormatFactory.provide(),
                                viewModelComponent.savedArticleMapper(),
                                (com.peltador.android.utils.TimeStampUtil) appComponent.timeStampUtilProvider.get(),
                                IoDispatcherFactory.provide());
                    case 4:
                        // A new CommentsStatusMapper is created for every view model built by this
                        // case. No mapper is shared between view models.
                        return new AssetCommentsByArticleViewModel(
                                (AssetCommentsRepository) appComponent.assetCommentsRepositoryProvider.get(),
                                new CommentsStatusMapper(), ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                appComponent.commentsFeatureFlags());
                    case 5:
                        return new AssetViewModel((AssetRetriever) appComponent.assetRetrieverProvider.get(),
                                viewModelComponent.assetParser(), ViewModelComponentImpl.savedStateHandleOf(viewModelComponent));
                    case 6:
                        return new ArticleAudioViewModel((AppPreferences) appComponent.appPreferencesProvider.get(),
                                viewModelComponent.audioPreferences(),
                                ApplicationFactory.provide(AppComponentImpl.applicationContextModule(appComponent)),
                                (EntitlementChecker) appComponent.entitlementCheckerProvider.get());
                    case 7:
                        // The only input is the saved-state handle, so whatever this handler keeps
                        // survives through that handle rather than through any app-wide object.
                        return new AudioFabAlignmentHandler(ViewModelComponentImpl.savedStateHandleOf(viewModelComponent));
                    case 8:
                        return new AutoplayPreferencesViewModel((AutoplaySettings) appComponent.autoplaySettingsProvider.get(),
                                (Resources) appComponent.resourcesProvider.get());
                    case 9:
                        return new BugReportingViewModel(appComponent.bugReportRepository(), BuildInfoFactory.provide());
                    case 10:
                        return new CommenterAgreementViewModel(
                                (CommenterAgreementRepository) appComponent.commenterAgreementRepositoryProvider.get(),
                                (StringManager) appComponent.stringManagerProvider.get(),
                                (AgreementAnalytics) appComponent.agreementAnalyticsProvider.get(),
                                (CurrentCommentTab) appComponent.currentCommentTabProvider.get());
                    case 11:
                        // CommentsViewModel, ConversationsFeedViewModel and
                        // SearchCommentsViewModel all take the same flagged-recommended and
                        // replies repositories from the app component, along with this component's
                        // saved-state handle.
                        return new CommentsViewModel((CommentsRepository) appComponent.commentsRepositoryProvider.get(),
                                (CommenterAgreementRepository) appComponent.commenterAgreementRepositoryProvider.get(),
                                appComponent.commentsDataSource(),
                                (RecircAnalytics) appComponent.recircAnalyticsProvider.get(),
                                (MessagePresenter) appComponent.messagePresenterProvider.get(),
                                ApplicationFactory.provide(AppComponentImpl.applicationContextModule(appComponent)),
                                viewModelComponent.commentsNavigator(),
                                (CurrentCommentTab) appComponent.currentCommentTabProvider.get(),
                                (FlaggedRecommendedRepository) appComponent.flaggedRecommendedRepositoryProvider.get(),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                (RepliesRepository) appComponent.repliesRepositoryProvider.get(),
                                DefaultDispatcherFactory.provide());
                    case 12:
                        return new ConversationsFeedViewModel(
                                (ConversationsFeedRepository) appComponent.conversationsFeedRepositoryProvider.get(),
                                (NetworkStatus) appComponent.networkMonitorProvider.get(),
                                (ConversationsAnalytics) appComponent.conversationsAnalyticsProvider.get(),
                                (FlaggedRecommendedRepository) appComponent.flaggedRecommendedRepositoryProvider.get(),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                (RepliesRepository) appComponent.repliesRepositoryProvider.get(),
                                DefaultDispatcherFactory.provide());
                    case 13:
                        return new ConversationsPromoViewModel(
                                (ConversationsFeedRepository) appComponent.conversationsFeedRepositoryProvider.get(),
                                (ConversationsAnalytics) appComponent.conversationsAnalyticsProvider.get(),
                                (NetworkStatus) appComponent.networkMonitorProvider.get());
                    case 14:
                        return new CookingViewModel((DestinationAssetRepository) appComponent.destinationAssetRepositoryProvider.get(),
                                viewModelComponent.destinationConfig(),
                                (DestinationEventTracker) appComponent.destinationEventTrackerProvider.get(),
                                appComponent.cookingRepository(),
                                (DestinationNavigator) appComponent.destinationNavigatorProvider.get(),
                                viewModelComponent.cookingEventTracker(),
                                (DestinationImpressionTracker) appComponent.destinationImpressionTrackerProvider.get(),
                                appComponent.destinationAdLoader());
                    case 15:
                        // The result comes from the module's static factory rather than a
                        // constructor. Cases 15 and 87 take the same adSlotConfigProvider and
                        // adEventsProvider. They differ only in which module and which ad source
                        // they pass.
                        return ContentFeedViewModelFactory.provide(ViewModelComponentImpl.contentFeedModuleOf(viewModelComponent),
                                ContextFactory.provide(AppComponentImpl.applicationContextModule(appComponent)),
                                (AdSlotConfig) appComponent.adSlotConfigProvider.get(), appComponent.contentFeedAdSource(),
                                (MutableSharedFlow) appComponent.adEventsProvider.get());
                    case 16:
                        return new DailyGamesViewModel((GamesRepository) appComponent.gamesRepositoryProvider.get());
                    case 17:
                        return new DebugViewModel((MessageDebugStore) appComponent.messageDebugStoreProvider.get(),
                                (MessageCapStore) appComponent.messageCapStoreProvider.get(), appComponent.messagingConfig(),
                                (PendingUserSettingsCapWriter) appComponent.pendingUserSettingsCapWriterProvider.get(),
                                (MessagingPreferences) appComponent.messagingPreferencesProvider.get());
                    case 18:
                        return new DestinationContentViewModel(
                                (DestinationEventTracker) appComponent.destinationEventTrackerProvider.get(),
                                (DestinationNavigator) appComponent.destinationNavigatorProvider.get(),
                                (DestinationDeeplinkHandler) appComponent.destinationDeeplinkHandlerProvider.get(),
                                (RibbonPreferences) appComponent.ribbonPreferencesProvider.get(),
                                (NetworkStatus) appComponent.networkMonitorProvider.get(),
                                (RibbonRepository) appComponent.ribbonRepositoryProvider.get(),
                                (OnboardingTooltipStore) appComponent.onboardingTooltipStoreProvider.get(),
                                new DestinationTabMapper(), new DestinationContentMapper(),
                                (RibbonVisibilityStore) appComponent.ribbonVisibilityStoreProvider.get());
                    case 19:
                        // searchQueryFactoryProvider is a field of this component that is public
                        // and not final. It must be assigned before this case runs, or the get()
                        // call on it throws NullPointerException. The same rule holds for every
                        // case that reads one of this component's own Provider fields: 29, 38, 51,
                        // 56, 58, 59, 63 and 65.
                        return new DiscoverySearchViewModel((SearchQueryFactory) viewModelComponent.searchQueryFactoryProvider.get(),
                                viewModelComponent.discoverySearchTracker(),
                                (MostPopularRepository) appComponent.mostPopularRepositoryProvider.get(),
                                (NetworkStatus) appComponent.networkMonitorProvider.get(),
                                (SharedPreferences) appComponent.sharedPreferencesProvider.get(),
                                (FeatureFlags) appComponent.featureFlagsProvider.get(),
                                (SectionFrontPersister) appComponent.sectionFrontPersisterProvider.get(),
                                (RecentlyViewedManager) appComponent.recentlyViewedManagerProvider.get(),
                                (Resources) appComponent.resourcesProvider.get());
                    case 20:
                        // The factory is returned without looking anything up. searchApi() is
                        // reached through SwitchingProvider.this and called again on every
                        // create(query), so each SearchQuery gets whatever searchApi() returns at
                        // that moment. The query string is passed on unchanged, with no null or
                        // empty check here.
                        return new SearchQueryFactory() {
                            @Override
                            public SearchQuery create(String query) {
                                return new SearchQuery(
                                        SwitchingProvider.appComponentOf(SwitchingProvider.this).searchApi(), query);
                            }
                        };
                    case 21:
                        return new DiscoverySectionViewModel(
                                (DiscoverySectionsUseCase) appComponent.discoverySectionsUseCaseProvider.get());
                    case 22:
                        return new EpisodeDetailsViewModel(ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                DefaultDispatcherFactory.provide(),
                                (ObserveEpisodeUseCase) appComponent.observeEpisodeUseCaseProvider.get(),
                                (ObservePlaybackUseCase) appComponent.observePlaybackUseCaseProvider.get(),
                                (PlayPauseEpisodeUseCase) appComponent.playPauseEpisodeUseCaseProvider.get(),
                                viewModelComponent.episodeDetailsTracker(),
                                (GetEpisodeUseCase) appComponent.getEpisodeUseCaseProvider.get(),
                                (ObserveSavedEpisodeUriUseCase) appComponent.observeSavedEpisodeUriUseCaseProvider.get(),
                                (FetchEpisodeUseCase) appComponent.fetchEpisodeUseCaseProvider.get(),
                                (PreparePlayerUseCase) appComponent.preparePlayerUseCaseProvider.get(),
                                viewModelComponent.listenEventReporter());
                    case 23:
                        return new ExternalPurchaseViewModel((PurchaseClient) appComponent.purchaseClientProvider.get());
                    case 24:
                        return new FeedbackScreenshotViewModel(
                                ApplicationFactory.provide(AppComponentImpl.applicationContextModule(appComponent)));
                    case 25:
                        return new FeedbackViewModel(appComponent.feedbackRepository(), appComponent.feedbackDeviceInfo(),
                                (FeedbackSender) appComponent.feedbackSenderProvider.get(),
                                (FeedbackScreenshotStore) appComponent.feedbackScreenshotStoreProvider.get());
                    case 26:
                        // A new NotificationPermissionChecker is built for each view model here
                        // and in cases 48 and 70. No checker is shared between view models.
                        return new FreeMonthNotificationsViewModel(new NotificationPermissionChecker(),
                                (EventTracker) appComponent.eventTrackerProvider.get(),
                                (PushClientManager) appComponent.pushClientManagerProvider.get(),
                                viewModelComponent.notificationChannelsRepository(),
                                (OnboardingPushPreferences) appComponent.onboardingPushPreferencesProvider.get(),
                                (SharedPreferences) appComponent.sharedPreferencesProvider.get(),
                                (OnboardingController) appComponent.onboardingControllerProvider.get(),
                                IoDispatcherFactory.provide());
                    case 27:
                        return new FreeMonthOnboardingPlaceholderViewModel(
                                (OnboardingController) appComponent.onboardingControllerProvider.get(),
                                (FreeMonthStateStore) appComponent.freeMonthStateStoreProvider.get(),
                                (EntitlementChecker) appComponent.entitlementCheckerProvider.get(),
                                (EventTracker) appComponent.eventTrackerProvider.get(), IoDispatcherFactory.provide());
                    case 28:
                        return new FreeMonthRedemptionViewModel(
                                (FreeMonthRedemptionClient) appComponent.freeMonthRedemptionClientProvider.get(),
                                (OnboardingController) appComponent.onboardingControllerProvider.get(),
                                (FreeMonthOfferRepository) appComponent.freeMonthOfferRepositoryProvider.get(),
                                (FreeMonthStateStore) appComponent.freeMonthStateStoreProvider.get(),
                                (EventTracker) appComponent.eventTrackerProvider.get(), IoDispatcherFactory.provide());
                    // The purchase event flow is cast to SharedFlow. The config repository comes
                    // from this component's own provider field.
                    case 29:
                        // Purchase events are passed as SharedFlow, the read-only interface, so
                        // this view model and those in cases 38, 51, 56 and 58 can collect from
                        // this reference but cannot emit to it. The ad-event and directive flows
                        // in cases 15, 62, 79, 80 and 87 are passed as MutableSharedFlow, and
                        // those view models can emit to them.
                        return new FullScreenSaleTakeoverViewModel((SharedFlow) appComponent.purchaseEventsProvider.get(),
                                (FullScreenSaleTakeoverConfigRepository) viewModelComponent.fullScreenSaleTakeoverConfigRepositoryProvider.get(),
                                OfferConfigurationFactory.provide(AppComponentImpl.offerModule(appComponent)));
                    case 30:
                        // This case returns a config repository rather than a view model. Because
                        // the result is returned as Object, its type is checked only by the later
                        // cast in whichever case reads it through a Provider field.
                        return FullScreenSaleTakeoverConfigFactory.provide(ViewModelComponentImpl.growthUiModuleOf(viewModelComponent),
                                viewModelComponent.fullScreenSaleTakeoverRemoteConfig());
                    case 31:
                        return new FullscreenVideoViewModel(
                                ContextFactory.provide(AppComponentImpl.applicationContextModule(appComponent)),
                                IoDispatcherFactory.provide(),
                                (ObservePlaybackUseCase) appComponent.observePlaybackUseCaseProvider.get(),
                                (PlaybackPositionObserver) appComponent.playbackPositionObserverProvider.get(),
                                (PlaybackStateObserver) appComponent.playbackStateObserverProvider.get(),
                                (PlayPauseEpisodeUseCase) appComponent.playPauseEpisodeUseCaseProvider.get(),
                                (SeekEpisodeUseCase) appComponent.seekEpisodeUseCaseProvider.get(),
                                (MutePlaybackUseCase) appComponent.mutePlaybackUseCaseProvider.get(),
                                (SetPlaybackSpeedUseCase) appComponent.setPlaybackSpeedUseCaseProvider.get(),
                                (PauseEpisodeUseCase) appComponent.pauseEpisodeUseCaseProvider.get(),
                                (MediaSessionHolder) appComponent.mediaSessionHolderProvider.get(),
                                (PipController) appComponent.pipControllerProvider.get(), appComponent.videoPlayerSettings(),
                                (AudioPipState) appComponent.audioPipStateProvider.get(),
                                (VideoQualitySettings) appComponent.videoQualitySettingsProvider.get(),
                                (PlayerViewFactory) appComponent.playerViewFactoryProvider.get(),
                                (PlayerViewBinder) appComponent.playerViewBinderProvider.get());
                    case 32:
                        return new GamesViewModel(viewModelComponent.destinationConfig(),
                                (DestinationEventTracker) appComponent.destinationEventTrackerProvider.get(),
                                viewModelComponent.gamesEventTracker(),
                                (GamesRepository) appComponent.gamesRepositoryProvider.get(),
                                (GamesLauncher) appComponent.gamesLauncherProvider.get(),
                                ContextFactory.provide(AppComponentImpl.applicationContextModule(appComponent)),
                                new GamesCardMapper());
                    case 33:
                        // eventTrackerProvider is cast to ET2Scope here and in cases 34, 49, 64
                        // and 86. Cases 26, 27, 28, 36, 48, 54, 70, 77 and 83 cast it to
                        // EventTracker. The one object it yields must therefore be of both types,
                        // or whichever cast does not match throws ClassCastException when its case
                        // runs.
                        return new GiftShareHubViewModel(
                                ApplicationFactory.provide(AppComponentImpl.applicationContextModule(appComponent)),
                                viewModelComponent.giftArticleRepository(),
                                (GiftShareService) appComponent.giftShareServiceProvider.get(),
                                (ET2Scope) appComponent.eventTrackerProvider.get(),
                                (AnalyticsClient) appComponent.analyticsClientProvider.get(),
                                (com.peltador.android.utils.TimeStampUtil) appComponent.timeStampUtilProvider.get());
                    case 34:
                        return new GiftShareViewModel(viewModelComponent.giftArticleRepository(),
                                (ET2Scope) appComponent.eventTrackerProvider.get());
                    case 35:
                        return new HistoryViewModel((RecentlyViewedManager) appComponent.recentlyViewedManagerProvider.get(),
                                (DetailNavigator) appComponent.detailNavigatorProvider.get(),
                                (com.peltador.android.utils.TimeStampUtil) appComponent.timeStampUtilProvider.get(),
                                viewModelComponent.historyRepository(), viewModelComponent.articleActionsHandler(),
                                (OfflineArticleStore) appComponent.offlineArticleStoreProvider.get());
                    case 36:
                        // HomeTabFeedMapper is taken from the activity-retained component, unlike
                        // every other input here. Its lifetime therefore follows that component,
                        // not the app.
                        return new HomeViewModel((HomeUseCase) appComponent.homeUseCaseProvider.get(),
                                (HomeFeedStore) appComponent.homeFeedStoreProvider.get(), viewModelComponent.homeTabsFactory(),
                                (HomeTabFeedMapper) activityRetainedComponent.homeTabFeedMapperProvider.get(),
                                (AdPerformanceTracker) appComponent.adPerformanceTrackerProvider.get(),
                                (AnalyticsClient) appComponent.analyticsClientProvider.get(),
                                (SubscriptionManager) appComponent.subscriptionManagerProvider.get(),
                                (GrowthOfferManager) appComponent.growthOfferManagerProvider.get(),
                                (EventTracker) appComponent.eventTrackerProvider.get());
                    case 37:
                        return new OnboardingEntryViewModel((OnboardingController) appComponent.onboardingControllerProvider.get());
                    case 38:
                        // The saved-state handle, the config repository and the purchase launcher
                        // all come from this view-model component. The purchase event flow and the
                        // event reporter come from the app component.
                        return new LandingPageViewModel(ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                (SharedFlow) appComponent.purchaseEventsProvider.get(),
                                (LandingPageConfigRepository) viewModelComponent.landingPageConfigRepositoryProvider.get(),
                                (PurchaseEventReporter) appComponent.purchaseEventReporterProvider.get(),
                                (PurchaseLauncher) viewModelComponent.purchaseLauncherProvider.get());
                    case 39:
                        // The config is derived from both the growth-UI module and this
                        // component's saved-state handle, so it reflects the arguments saved for
                        // the view model that asks for it.
                        return LandingPageConfigFactory.provide(ViewModelComponentImpl.growthUiModuleOf(viewModelComponent),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                viewModelComponent.landingPageRemoteConfig());
                    case 40:
                        // A new PurchaseLauncher is built on every call to this case. Only the
                        // StoreFrontClient comes from the app component.
                        return new PurchaseLauncher((StoreFrontClient) appComponent.storeFrontClientProvider.get());
                    case 41:
                        // The WidgetViewModel comes from the app component's provider, not from
                        // this switch. Its lifetime is therefore not tied to this view-model
                        // component.
                        return new LargeWidgetConfigureViewModel(
                                ApplicationFactory.provide(AppComponentImpl.applicationContextModule(appComponent)),
                                (WidgetConfigStore) appComponent.widgetConfigStoreProvider.get(),
                                (WidgetHeadlinesCache) appComponent.widgetHeadlinesCacheProvider.get(),
                                (WidgetGameShortcutsCache) appComponent.widgetGameShortcutsCacheProvider.get(),
                                (WidgetPodcastShortcutsCache) appComponent.widgetPodcastShortcutsCacheProvider.get(),
                                appComponent.widgetThemeRepository(), appComponent.widgetUpdater(),
                                (WidgetViewModel) appComponent.widgetViewModelProvider.get(),
                                (NetworkStatus) appComponent.networkMonitorProvider.get());
                    case 42:
                        return new LibrariesViewModel(viewModelComponent.licenseRepository(),
                                viewModelComponent.licenseFormatter());
                    case 43:
                        return new ListenFeedViewModel(DefaultDispatcherFactory.provide(),
                                (FetchCarouselShowListUseCase) appComponent.fetchCarouselShowListUseCaseProvider.get(),
                                (FetchSnippetsUseCase) appComponent.fetchSnippetsUseCaseProvider.get(),
                                (FetchEpisodesInCollectionsUseCase) appComponent.fetchEpisodesInCollectionsUseCaseProvider.get(),
                                (ShowRepository) appComponent.showRepositoryProvider.get(),
                                (ObserveShowsCarouselUseCase) appComponent.observeShowsCarouselUseCaseProvider.get(),
                                (ObserveEpisodeSnippetsUseCase) appComponent.observeEpisodeSnippetsUseCaseProvider.get(),
                                (ObserveEpisodesInCollectionsUseCase) appComponent.observeEpisodesInCollectionsUseCaseProvider.get(),
                                (PlayPauseEpisodeUseCase) appComponent.playPauseEpisodeUseCaseProvider.get(),
                                (ObservePlaybackUseCase) appComponent.observePlaybackUseCaseProvider.get(),
                                (PauseEpisodeUseCase) appComponent.pauseEpisodeUseCaseProvider.get(),
                                (ObserveSavedEpisodeUriUseCase) appComponent.observeSavedEpisodeUriUseCaseProvider.get(),
                                (GetEpisodeUseCase) appComponent.getEpisodeUseCaseProvider.get(),
                                viewModelComponent.listenFeedTracker(),
                                (NetworkStatus) appComponent.networkMonitorProvider.get(),
                                (EpisodeQueueAddUseCase) appComponent.episodeQueueAddUseCaseProvider.get(),
                                (PreparePlayerUseCase) appComponent.preparePlayerUseCaseProvider.get(),
                                viewModelComponent.listenEventReporter());
                    case 44:
                        return new MainBottomNavViewModel((FeedStore) appComponent.feedStoreProvider.get(),
                                (BottomNavConfig) appComponent.bottomNavConfigProvider.get(),
                                (TabBadgeStore) appComponent.tabBadgeStoreProvider.get(), IoDispatcherFactory.provide(),
                                (Subauth) appComponent.subauthProvider.get(),
                                (FeatureFlags) appComponent.featureFlagsProvider.get());
                    case 45:
                        return new MainViewModel((FeedStore) appComponent.feedStoreProvider.get(),
                                (AppLaunchTracker) appComponent.appLaunchTrackerProvider.get(),
                                (SubscriptionManager) appComponent.subscriptionManagerProvider.get(),
                                (AbraManager) appComponent.abraManagerProvider.get(),
                                (MessageStateFactory) appComponent.messageStateFactoryProvider.get(),
                                (MessageQueueUpdater) appComponent.messageQueueUpdaterProvider.get(),
                                (AnalyticsClient) appComponent.analyticsClientProvider.get(),
                                (OMAFormalMessageProvider) appComponent.formalMessageProviderProvider.get(),
                                (MessageDisplayController) appComponent.messageDisplayControllerProvider.get(),
                                appComponent.mainMessagingHandler());
                    case 46:
                        return new NotificationsViewModel((PushClientManager) appComponent.pushClientManagerProvider.get(),
                                viewModelComponent.notificationChannelsRepository(), IoDispatcherFactory.provide());
                    case 47:
                        return new OnboardingNewslettersViewModel(
                                (OnboardingController) appComponent.onboardingControllerProvider.get(),
                                (NewsletterRepository) appComponent.newsletterRepositoryProvider.get(),
                                (OnboardingNewslettersEventTracker) appComponent.onboardingNewslettersEventTrackerProvider.get(),
                                IoDispatcherFactory.provide());
                    case 48:
                        return new OnboardingNotificationsViewModel(new NotificationPermissionChecker(),
                                (EventTracker) appComponent.eventTrackerProvider.get(),
                                (PushClientManager) appComponent.pushClientManagerProvider.get(),
                                (AnalyticsClient) appComponent.analyticsClientProvider.get(),
                                viewModelComponent.notificationChannelsRepository(),
                                (OnboardingPushPreferences) appComponent.onboardingPushPreferencesProvider.get(),
                                (SharedPreferences) appComponent.sharedPreferencesProvider.get(),
                                (OnboardingController) appComponent.onboardingControllerProvider.get(),
                                IoDispatcherFactory.provide());
                    case 49:
                        return new OnboardingViewModel((AnalyticsClient) appComponent.analyticsClientProvider.get(),
                                (OnboardingController) appComponent.onboardingControllerProvider.get(),
                                viewModelComponent.onboardingNavigator(), (ET2Scope) appComponent.eventTrackerProvider.get());
                    case 50:
                        // The asset parser is fetched from this component on each construction and
                        // is the only dependency.
                        return new PageAssetViewModel(viewModelComponent.assetParser());
                    case 51:
                        // Config and offer arrive through separate Provider fields of this
                        // component. Both must be assigned before this case runs.
                        return new PaywallViewModel(ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                (SharedFlow) appComponent.purchaseEventsProvider.get(),
                                (PaywallConfigRepository) viewModelComponent.paywallConfigRepositoryProvider.get(),
                                (PaywallOfferRepository) viewModelComponent.paywallOfferRepositoryProvider.get());
                    case 52:
                        // Cases 52 and 53 take the same saved-state handle, so the paywall config
                        // and the paywall offer are built from the same saved arguments.
                        return PaywallConfigFactory.provide(ViewModelComponentImpl.growthUiModuleOf(viewModelComponent),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                viewModelComponent.paywallRemoteConfig());
                    case 53:
                        return PaywallOfferFactory.provide(ViewModelComponentImpl.growthUiModuleOf(viewModelComponent),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                (GrowthOfferManager) appComponent.growthOfferManagerProvider.get());
                    case 54:
                        return new PlayTabViewModel(viewModelComponent.playTabRepository(),
                                (GamesLauncher) appComponent.gamesLauncherProvider.get(),
                                (EventTracker) appComponent.eventTrackerProvider.get(), viewModelComponent.playTabTracker(),
                                (GamesRepository) appComponent.gamesRepositoryProvider.get(),
                                (NetworkStatus) appComponent.networkMonitorProvider.get(), IoDispatcherFactory.provide());
                    case 55:
                        return new PostAuthPlaceholderViewModel(
                                (OnboardingController) appComponent.onboardingControllerProvider.get(),
                                viewModelComponent.onboardingNavigator(),
                                (PostAuthStateStore) appComponent.postAuthStateStoreProvider.get(),
                                IoDispatcherFactory.provide());
                    case 56:
                        // The config repository and the purchase launcher come from this
                        // component's Provider fields, so both must be assigned before this case
                        // runs. The offer repository comes from the app component.
                        return new PostAuthViewModel(ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                (SharedFlow) appComponent.purchaseEventsProvider.get(),
                                (PostAuthConfigRepository) viewModelComponent.postAuthConfigRepositoryProvider.get(),
                                (PostAuthOfferRepository) appComponent.postAuthOfferRepositoryProvider.get(),
                                (PostAuthEventTracker) appComponent.postAuthEventTrackerProvider.get(),
                                (PurchaseEventReporter) appComponent.purchaseEventReporterProvider.get(),
                                (PurchaseLauncher) viewModelComponent.purchaseLauncherProvider.get());
                    case 57:
                        return PostAuthConfigFactory.provide(ViewModelComponentImpl.growthUiModuleOf(viewModelComponent),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                viewModelComponent.postAuthRemoteConfig());
                    case 58:
                        // The data repository and the purchase launcher come from this component's
                        // Provider fields. The event flow and the reporter come from the app
                        // component.
                        return new PostFreeMonthOfferViewModel(
                                (PostFreeMonthDataRepository) viewModelComponent.postFreeMonthDataRepositoryProvider.get(),
                                (SharedFlow) appComponent.purchaseEventsProvider.get(),
                                (PurchaseEventReporter) appComponent.purchaseEventReporterProvider.get(),
                                IoDispatcherFactory.provide(),
                                (PurchaseLauncher) viewModelComponent.purchaseLauncherProvider.get());
                    case 59:
                        // Both inputs are looked up anew on every call: the store client from the
                        // app component and the config from this component's
                        // postFreeMonthConfigProvider.
                        return new PostFreeMonthDataRepository((StoreFrontClient) appComponent.storeFrontClientProvider.get(),
                                (PostFreeMonthConfig) viewModelComponent.postFreeMonthConfigProvider.get());
                    case 60:
                        // The config is built from the growth-UI module plus the remote config
                        // held by this component. Unlike cases 52 and 57, it takes no saved-state
                        // handle.
                        return PostFreeMonthConfigFactory.provide(ViewModelComponentImpl.growthUiModuleOf(viewModelComponent),
                                viewModelComponent.postFreeMonthRemoteConfig());
                    case 61:
                        return new PostRegiLoginOfferViewModel((AnalyticsClient) appComponent.analyticsClientProvider.get(),
                                (SubscriptionManager) appComponent.subscriptionManagerProvider.get(),
                                (com.squareup.moshi.e) appComponent.jsonProvider.get(),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent));
                    case 62:
                        // The three dispatchers go in as IO, then main, then default. Their
                        // position in the call is the only thing that pairs each one with its
                        // parameter, so reordering them changes which work runs where.
                        return new PrivacySettingsViewModel((NYTUser) appComponent.nytUserProvider.get(),
                                (PurrClient) appComponent.purrClientProvider.get(),
                                (PrivacyConsentStore) appComponent.privacyConsentStoreProvider.get(),
                                (PurrDirectiveOverrider) appComponent.purrDirectiveOverriderProvider.get(),
                                (MutableSharedFlow) appComponent.privacyDirectivesFlowProvider.get(),
                                (MessagePresenter) appComponent.messagePresenterProvider.get(), IoDispatcherFactory.provide(),
                                MainDispatcherFactory.provide(), DefaultDispatcherFactory.provide());
                    case 63:
                        // The ad-manager factory comes from this component's
                        // programmedFeedAdManagerFactoryProvider field, the same field case 65
                        // reads.
                        return new ProgrammedFeedPreviewViewModel(viewModelComponent.programmedFeedPreviewSource(),
                                (ProgrammedFeedRepository) appComponent.programmedFeedRepositoryProvider.get(),
                                (ProgrammedFeedAdManager.ProgrammedFeedAdManagerFactory) viewModelComponent.programmedFeedAdManagerFactoryProvider.get());
                    case 64:
                        // Nothing is fetched when the factory is built. Every create(config) call
                        // fetches the ad client, performance tracker, request builder, context,
                        // AbraManager and event tracker again, so each ProgrammedFeedAdManager is
                        // built from the providers as they are at that call. config is the only
                        // input that differs between calls.
                        return new ProgrammedFeedAdManager.ProgrammedFeedAdManagerFactory() {
                            @Override
                            public ProgrammedFeedAdManager create(ProgrammedFeedAdConfig config) {
                                return new ProgrammedFeedAdManager(
                                        (AdClient) SwitchingProvider.activityRetainedComponentOf(SwitchingProvider.this).adClientProvider.get(),
                                        (AdPerformanceTracker) SwitchingProvider.appComponentOf(SwitchingProvider.this).adPerformanceTrackerProvider.get(),
                                        SwitchingProvider.activityRetainedComponentOf(SwitchingProvider.this).adRequestBuilder(),
                                        ContextFactory.provide(AppComponentImpl.applicationContextModule(
                                                SwitchingProvider.appComponentOf(SwitchingProvider.this))),
                                        (AbraManager) SwitchingProvider.appComponentOf(SwitchingProvider.this).abraManagerProvider.get(),
                                        (ET2Scope) SwitchingProvider.appComponentOf(SwitchingProvider.this).eventTrackerProvider.get(),
                                        config);
                            }
                        };
                    case 65:
                        // This case shares programmedFeedAdManagerFactoryProvider with case 63.
                        // The destination ad loader is taken from the app component.
                        return new ProgrammedFeedViewModel(
                                (ProgrammedFeedRepository) appComponent.programmedFeedRepositoryProvider.get(),
                                appComponent.destinationAdLoader(), viewModelComponent.programmedFeedTracker(),
                                (ProgrammedFeedAdManager.ProgrammedFeedAdManagerFactory) viewModelComponent.programmedFeedAdManagerFactoryProvider.get());
                    case 66:
                        return new SavedSeeAllViewModel((SavedManager) appComponent.savedManagerProvider.get(),
                                (AnalyticsClient) appComponent.analyticsClientProvider.get(),
                                (DetailNavigator) appComponent.detailNavigatorProvider.get(),
                                (com.peltador.android.utils.TimeStampUtil) appComponent.timeStampUtilProvider.get(),
                                viewModelComponent.articleActionsHandler(),
                                (OfflineArticleStore) appComponent.offlineArticleStoreProvider.get(),
                                viewModelComponent.savedArticlesFilter());
                    case 67:
                        return new SearchCommentsViewModel(viewModelComponent.commentsSearchRepository(),
                                appComponent.commentsDataSource(),
                                ApplicationFactory.provide(AppComponentImpl.applicationContextModule(appComponent)),
                                (MessagePresenter) appComponent.messagePresenterProvider.get(),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                (RepliesRepository) appComponent.repliesRepositoryProvider.get(),
                                (FlaggedRecommendedRepository) appComponent.flaggedRecommendedRepositoryProvider.get(),
                                DefaultDispatcherFactory.provide());
                    case 68:
                        return new SectionFrontViewModel(
                                (SectionFrontCollectionRepository) appComponent.sectionFrontCollectionRepositoryProvider.get(),
                                viewModelComponent.sectionFrontTracker(), new SectionFrontMapper(),
                                (DestinationEventTracker) appComponent.destinationEventTrackerProvider.get(),
                                (DestinationImpressionTracker) appComponent.destinationImpressionTrackerProvider.get(),
                                (DetailNavigator) appComponent.detailNavigatorProvider.get(),
                                viewModelComponent.sectionFrontAdsConfig());
                    case 69:
                        return new MoreViewModel((DestinationEventTracker) appComponent.destinationEventTrackerProvider.get(),
                                new MoreItemsMapper(), appComponent.moreMenuConfig(),
                                (NetworkStatus) appComponent.networkMonitorProvider.get(),
                                (RibbonRepository) appComponent.ribbonRepositoryProvider.get());
                    case 70:
                        return new SettingsNotificationsViewModel(
                                ApplicationFactory.provide(AppComponentImpl.applicationContextModule(appComponent)),
                                new NotificationPermissionChecker(), (EventTracker) appComponent.eventTrackerProvider.get(),
                                (PushClientManager) appComponent.pushClientManagerProvider.get(),
                                viewModelComponent.notificationChannelsRepository(),
                                (SharedPreferences) appComponent.sharedPreferencesProvider.get(), IoDispatcherFactory.provide(),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent));
                    case 71:
                        return new ShareSheetViewModel(
                                ApplicationFactory.provide(AppComponentImpl.applicationContextModule(appComponent)),
                                appComponent.shareIntentBuilder(),
                                (ShareTargetStore) appComponent.shareTargetStoreProvider.get(),
                                viewModelComponent.shareSheetTracker(), viewModelComponent.sharedArticleRepository());
                    case 72:
                        return new ShowPageViewModel(ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                DefaultDispatcherFactory.provide(),
                                (ResolveShowUriUseCase) appComponent.resolveShowUriUseCaseProvider.get(),
                                (FetchShowByIdUseCase) appComponent.fetchShowByIdUseCaseProvider.get(),
                                (FetchEpisodeListByShowIdUseCase) appComponent.fetchEpisodeListByShowIdUseCaseProvider.get(),
                                (ShowRepository) appComponent.showRepositoryProvider.get(),
                                (ObserveShowAndEpisodeListUseCase) appComponent.observeShowAndEpisodeListUseCaseProvider.get(),
                                (PlayPauseEpisodeUseCase) appComponent.playPauseEpisodeUseCaseProvider.get(),
                                (ObservePlaybackUseCase) appComponent.observePlaybackUseCaseProvider.get(),
                                (GetEpisodeUseCase) appComponent.getEpisodeUseCaseProvider.get(),
                                (ObserveSavedEpisodeUriUseCase) appComponent.observeSavedEpisodeUriUseCaseProvider.get(),
                                (ShowInterestRepository) appComponent.showInterestRepositoryProvider.get(),
                                viewModelComponent.showPageTracker(),
                                (PreparePlayerUseCase) appComponent.preparePlayerUseCaseProvider.get(),
                                (FollowShowUseCase) appComponent.followShowUseCaseProvider.get(),
                                (UnfollowShowUseCase) appComponent.unfollowShowUseCaseProvider.get(),
                                (ObserveShowInterestIdUseCase) appComponent.observeShowInterestIdUseCaseProvider.get(),
                                (AnalyticsClient) appComponent.analyticsClientProvider.get(),
                                viewModelComponent.listenEventReporter());
                    case 73:
                        return new ShowsTabViewModel(DefaultDispatcherFactory.provide(),
                                (ShowsTabRepository) appComponent.showsTabRepositoryProvider.get(),
                                (FetchCarouselShowListUseCase) appComponent.fetchCarouselShowListUseCaseProvider.get(),
                                (ShowRepository) appComponent.showRepositoryProvider.get(),
                                (AnalyticsClient) appComponent.analyticsClientProvider.get(),
                                (ObserveShowsCarouselUseCase) appComponent.observeShowsCarouselUseCaseProvider.get(),
                                (NetworkStatus) appComponent.networkMonitorProvider.get(),
                                (GetEpisodeUseCase) appComponent.getEpisodeUseCaseProvider.get(),
                                (FetchEpisodeUseCase) appComponent.fetchEpisodeUseCaseProvider.get(),
                                (AudioPlaybackStore) appComponent.audioPlaybackStoreProvider.get(),
                                (ObservePlaybackUseCase) appComponent.observePlaybackUseCaseProvider.get(),
                                (PauseEpisodeUseCase) appComponent.pauseEpisodeUseCaseProvider.get(),
                                (ObserveSavedEpisodeUriUseCase) appComponent.observeSavedEpisodeUriUseCaseProvider.get(),
                                viewModelComponent.listenEventReporter(), viewModelComponent.showsTabTracker(),
                                (PreparePlayerUseCase) appComponent.preparePlayerUseCaseProvider.get(),
                                (AutoplaySettings) appComponent.autoplaySettingsProvider.get());
                    case 74:
                        // The article config and the state mapper are built inline on each call.
                        // The other inputs are looked up from the components.
                        return new SingleArticleViewModel((SharedPreferences) appComponent.sharedPreferencesProvider.get(),
                                (AssetRetriever) appComponent.assetRetrieverProvider.get(),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                (ArticleDeepLinkResolver) appComponent.articleDeepLinkResolverProvider.get(),
                                (MessageStateFactory) appComponent.messageStateFactoryProvider.get(),
                                appComponent.singleArticleMessaging(),
                                (AnalyticsClient) appComponent.analyticsClientProvider.get(), ArticleConfigFactory.provide(),
                                (NetworkStatus) appComponent.networkMonitorProvider.get(), IoDispatcherFactory.provide(),
                                viewModelComponent.singleArticleTracker(), new ArticleStateMapper());
                    case 75:
                        // The slideshow ad config is taken from this component on each
                        // construction, and it is the only dependency.
                        return new SlideshowAdsViewModel(viewModelComponent.slideshowAdsConfig());
                    case 76:
                        // This view model takes no dependencies from any component.
                        return new SplashViewModel();
                    case 77:
                        return new StatsAndStreaksViewModel((FeatureFlags) appComponent.featureFlagsProvider.get(),
                                viewModelComponent.activityStatsRepository(),
                                (EventTracker) appComponent.eventTrackerProvider.get(),
                                (AppPreferences) appComponent.appPreferencesProvider.get(),
                                viewModelComponent.streaksRepository());
                    case 78:
                        return new SubauthLoginPlaceholderViewModel(
                                ApplicationFactory.provide(AppComponentImpl.applicationContextModule(appComponent)),
                                (OnboardingController) appComponent.onboardingControllerProvider.get(),
                                (AnalyticsClient) appComponent.analyticsClientProvider.get(),
                                viewModelComponent.onboardingNavigator());
                    case 79:
                        // Dispatchers are passed as IO, then default. Only the constructor's
                        // parameter order tells them apart.
                        return new TCFViewModel((PurrClient) appComponent.purrClientProvider.get(),
                                (MessagePresenter) appComponent.messagePresenterProvider.get(),
                                (MutableSharedFlow) appComponent.tcfDirectivesFlowProvider.get(),
                                (TcfConsentStore) appComponent.tcfConsentStoreProvider.get(), IoDispatcherFactory.provide(),
                                DefaultDispatcherFactory.provide());
                    case 80:
                        return new TermsOfSaleViewModel((PurrClient) appComponent.purrClientProvider.get(),
                                (MessagePresenter) appComponent.messagePresenterProvider.get(),
                                (MutableSharedFlow) appComponent.termsOfSaleDirectivesFlowProvider.get(),
                                (TermsOfSaleRepository) appComponent.termsOfSaleRepositoryProvider.get());
                    case 81:
                        return new TextSizeViewModel(appComponent.textSizePreferences(), viewModelComponent.textSizeTracker(),
                                (FontScaleStore) appComponent.fontScaleStoreProvider.get());
                    case 82:
                        return new TheAthleticViewModel(
                                (DestinationAssetRepository) appComponent.destinationAssetRepositoryProvider.get(),
                                (DetailNavigator) appComponent.detailNavigatorProvider.get(),
                                viewModelComponent.destinationConfig(),
                                (DestinationEventTracker) appComponent.destinationEventTrackerProvider.get(),
                                viewModelComponent.theAthleticTracker(),
                                (DestinationImpressionTracker) appComponent.destinationImpressionTrackerProvider.get(),
                                appComponent.destinationAdLoader(), appComponent.theAthleticLinkHandler());
                    case 83:
                        // The clock here comes from the app component's clockProvider, while cases
                        // 1 and 85 call ClockFactory.provide() directly. A change to one source
                        // does not reach the other.
                        return new TodayTabViewModel((HomeUseCase) appComponent.homeUseCaseProvider.get(),
                                (DestinationNavigator) appComponent.destinationNavigatorProvider.get(),
                                (RibbonVisibilityStore) appComponent.ribbonVisibilityStoreProvider.get(),
                                (AnalyticsClient) appComponent.analyticsClientProvider.get(),
                                (SubscriptionManager) appComponent.subscriptionManagerProvider.get(),
                                (GrowthOfferManager) appComponent.growthOfferManagerProvider.get(),
                                (EventTracker) appComponent.eventTrackerProvider.get(),
                                (TodayTabFeedStore) appComponent.todayTabFeedStoreProvider.get(),
                                (Clock) appComponent.clockProvider.get(),
                                ContextFactory.provide(AppComponentImpl.applicationContextModule(appComponent)),
                                (FeatureFlags) appComponent.featureFlagsProvider.get(),
                                (AppPreferences) appComponent.appPreferencesProvider.get(),
                                (UserInterestsRepository) appComponent.userInterestsRepositoryProvider.get());
                    case 84:
                        return new UserPanelsOnboardingViewModel(ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                (OnboardingController) appComponent.onboardingControllerProvider.get(),
                                viewModelComponent.userPanelsRepository(),
                                (InterestPanelsStore) appComponent.interestPanelsStoreProvider.get(),
                                (AnalyticsClient) appComponent.analyticsClientProvider.get(),
                                (UserPanelsEventTracker) appComponent.userPanelsEventTrackerProvider.get(),
                                (SubOnboardingPanelsEventTracker) appComponent.subOnboardingPanelsEventTrackerProvider.get(),
                                IoDispatcherFactory.provide());
                    case 85:
                        // Constructor arguments are matched by position only. The six
                        // UtilityYouTabLoadingCoordinator arguments are six separate objects, so
                        // none of them shares state with another. Because they have the same type,
                        // swapping two of them still compiles, and only the order tells the
                        // constructor which coordinator is which.
                        return new UtilityYouTabViewModel((RecentlyViewedManager) appComponent.recentlyViewedManagerProvider.get(),
                                viewModelComponent.giftArticleRepository(),
                                (SharedArticleManager) appComponent.sharedArticleManagerProvider.get(),
                                viewModelComponent.sharedArticleRepository(),
                                (SharedWithYouTracker) appComponent.sharedWithYouTrackerProvider.get(),
                                (DetailNavigator) appComponent.detailNavigatorProvider.get(),
                                (AudioHistoryStore) appComponent.audioHistoryStoreProvider.get(),
                                (ArticleCacheManager) appComponent.articleCacheManagerProvider.get(),
                                (CulturalItemRepository) appComponent.culturalItemRepositoryProvider.get(),
                                viewModelComponent.culturalItemsTracker(),
                                (UrlToUriResolver) appComponent.urlToUriResolverProvider.get(),
                                (FeatureFlags) appComponent.featureFlagsProvider.get(),
                                (AnalyticsClient) appComponent.analyticsClientProvider.get(),
                                viewModelComponent.savedArticleMapper(), (SavedManager) appComponent.savedManagerProvider.get(),
                                appComponent.youTabSettings(), (OfflineArticleStore) appComponent.offlineArticleStoreProvider.get(),
                                viewModelComponent.articleActionsHandler(), DateFormatFactory.provide(),
                                (ObserveResolvedEpisodeQueueUseCase) appComponent.observeResolvedEpisodeQueueUseCaseProvider.get(),
                                ClockFactory.provide(), new UtilityYouTabLoadingCoordinator(), new UtilityYouTabLoadingCoordinator(),
                                new UtilityYouTabLoadingCoordinator(), new UtilityYouTabLoadingCoordinator(),
                                new UtilityYouTabLoadingCoordinator(), new UtilityYouTabLoadingCoordinator());
                    case 86:
                        // The video player factory is obtained by a method call on the app
                        // component rather than through a Provider field.
                        return new WatchTabViewModel((AnalyticsClient) appComponent.analyticsClientProvider.get(),
                                viewModelComponent.watchTabRepository(), appComponent.videoPlayerFactory(),
                                (NetworkStatus) appComponent.networkMonitorProvider.get(),
                                (VideoPlaylistStore) appComponent.videoPlaylistStoreProvider.get(),
                                viewModelComponent.watchTabTracker(), (FeatureFlags) appComponent.featureFlagsProvider.get(),
                                (UserInterestsRepository) appComponent.userInterestsRepositoryProvider.get(),
                                (DetailNavigator) appComponent.detailNavigatorProvider.get(), DateFormatFactory.provide(),
                                (VideoAutoplayPolicy) appComponent.videoAutoplayPolicyProvider.get(),
                                (SavedManager) appComponent.savedManagerProvider.get(),
                                (ET2Scope) appComponent.eventTrackerProvider.get(), viewModelComponent.watchTabMapper(),
                                (PreloadTracker) appComponent.preloadTrackerProvider.get());
                    case 87:
                        // The web feed is built through the web-feed module's static factory with
                        // the web feed ad source. It otherwise matches case 15.
                        return WebFeedViewModelFactory.provide(ViewModelComponentImpl.webFeedModuleOf(viewModelComponent),
                                ContextFactory.provide(AppComponentImpl.applicationContextModule(appComponent)),
                                (AdSlotConfig) appComponent.adSlotConfigProvider.get(), appComponent.webFeedAdSource(),
                                (MutableSharedFlow) appComponent.adEventsProvider.get());
                    case 88:
                        return new WebUrlViewModel((DestinationNavigator) appComponent.destinationNavigatorProvider.get(),
                                (DestinationEventTracker) appComponent.destinationEventTrackerProvider.get());
                    case 89:
                        return new WelcomeViewModel((OnboardingController) appComponent.onboardingControllerProvider.get(),
                                (WelcomeContentRepository) appComponent.welcomeContentRepositoryProvider.get());
                    case 90:
                        return new WirecutterViewModel((AnalyticsClient) appComponent.analyticsClientProvider.get(),
                                (DestinationAssetRepository) appComponent.destinationAssetRepositoryProvider.get(),
                                (DetailNavigator) appComponent.detailNavigatorProvider.get(),
                                viewModelComponent.wirecutterTracker(),
                                (DestinationEventTracker) appComponent.destinationEventTrackerProvider.get(),
                                viewModelComponent.destinationConfig(),
                                (DestinationImpressionTracker) appComponent.destinationImpressionTrackerProvider.get(),
                                appComponent.destinationAdLoader());
                    case 91:
                        // A new comments feature-flags object is created for each view model built
                        // here, instead of being looked up from a provider.
                        return new WriteNewCommentViewModel(viewModelComponent.newCommentRepository(),
                                appComponent.commentsDataSource(), ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                ApplicationFactory.provide(AppComponentImpl.applicationContextModule(appComponent)),
                                (MessagePresenter) appComponent.messagePresenterProvider.get(),
                                new StatsigCommentsFeatureFlags());
                    case 92:
                        return new YouScreenViewModel((AnalyticsClient) appComponent.analyticsClientProvider.get(),
                                (FeatureFlags) appComponent.featureFlagsProvider.get(),
                                viewModelComponent.activityStatsRepository(),
                                (UserInterestsRepository) appComponent.userInterestsRepositoryProvider.get(),
                                (DetailNavigator) appComponent.detailNavigatorProvider.get(),
                                (NetworkStatus) appComponent.networkMonitorProvider.get(), new YouScreenMapper(),
                                DateFormatFactory.provide(), (Subauth) appComponent.subauthProvider.get(),
                                (YouTabBadgeStore) appComponent.youTabBadgeStoreProvider.get());
                    case 93:
                        // adsTargeting() is looked up through the activity-retained component on
                        // each create call, not once for the factory. The sectionFront string is
                        // handed to the view model exactly as given, with no check for null or
                        // empty.
                        return new SectionFrontAdsViewModel.SectionFrontAdFactory() {
                            @Override
                            public SectionFrontAdsViewModel create(String sectionFront) {
                                return new SectionFrontAdsViewModel(
                                        SwitchingProvider.activityRetainedComponentOf(SwitchingProvider.this).adsTargeting(),
                                        sectionFront);
                            }
                        };
                    // This branch runs only when the provider was created with an id outside 0 to
                    // 93. The AssertionError carries that id, for example 94 or -1, so the binding
                    // without a case can be identified.
                    default:
                        throw new AssertionError(providerId);
                }
            }
        }
    }
}
