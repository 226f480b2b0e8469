package unnamed;

import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.analytics.properties.AnalyticsConfig;
import com.peltador.android.eventtracker.state.AppStateObserver;
import com.peltador.android.ribbon.destinations.sectionfront.SectionFrontItemConverter;
import com.peltador.android.ribbon.destinations.sectionfront.SectionFrontViewModel;
import com.peltador.android.features.games.gameshub.playtab.PlayTabViewModel;
import com.peltador.android.ribbon.destinations.games.GamesViewModel;
import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.media.data.VideoPlaylistStore;
import com.peltador.android.media.data.VideoFetcher;
import com.peltador.android.media.video.VideoAdManager;
import com.peltador.text.size.TextSizeController;
import com.peltador.android.utils.TextFormatter;
import com.peltador.android.subauth.core.network.config.SubauthEnvironment;
import com.peltador.android.recentlyviewed.RecentlyViewedSource;
import com.peltador.android.ribbon.destinations.programming.ProgrammedFeedViewModel;
import com.peltador.android.eventtracker.context.PageContext;
import com.peltador.android.eventtracker.context.PageContextDelegate;
import com.peltador.android.subauth.login.LoginLauncher;
import com.peltador.android.interests.InterestsSerializer;
import com.peltador.android.interests.InterestsCacheStore;
import com.peltador.android.util.HeaderInterceptor;
import com.peltador.android.messaging.dock.DockConfig;
import com.peltador.android.subauth.injection.ActivityModule;
import type.AccountInfo;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.ad.params.VideoCustomAdParamProvider;
import com.peltador.android.ad.params.VideoCustomAdParamProviderFactory;
import com.peltador.android.ad.params.AdParamsBuilder;
import com.peltador.android.ad.params.PropParam;
import com.peltador.android.ad.params.PlatformParam;
import com.peltador.android.ad.params.AutoplayParam;
import com.peltador.android.ad.params.SubscriberParam;
import com.peltador.android.ad.params.KeywordParam;
import com.peltador.android.ad.params.video.VideoDurationParam;
import com.peltador.android.ad.params.video.VideoAutoPlayParam;
import com.peltador.android.media.video.VideoConfig;
import com.peltador.android.entitlements.LoginController;
import com.peltador.android.home.ui.hybrid.ReadStatusBridgeCommand;
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchShowListUseCase;
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveFollowedShowUseCase;
import com.peltador.android.ad.VideoAdManagerFactory;
import com.peltador.android.firebase.FirebaseModule;
import com.peltador.android.firebase.AppsFlyerDevKeyFactory;
import com.peltador.android.firebase.AppsFlyerLibFactory;
import com.peltador.android.firebase.AppsFlyerListenerFactory;
import com.peltador.android.firebase.DeepLinkListenerFactory;
import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;
import com.peltador.android.sectionfront.adapter.model.SFSummaryController;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.webkit.WebViewClient;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.peltador.android.AbraLoginObserver;
import com.peltador.android.ads.analytics.AdEventTracker;
import com.peltador.android.dimodules.FormatterModule;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.discovery.discoverytab.DiscoveryTabFactory;
import com.peltador.android.features.home.HomeSetProvider;
import com.peltador.android.features.you.youtab.YouTabFactory;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.paywall.models.remoteconfig.PaywallConfigRepository;
import com.peltador.android.libs.messagingarchitecture.core.MessageQueueUpdater;
import com.peltador.android.logging.remote.LogUploaderImpl;
import com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager;
import com.peltador.android.poisonpill.PoisonPill;
import com.peltador.android.poisonpill.model.InAppUpdateRepoImpl;
import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.android.utils.AppPreferences;
import com.peltador.onsitemessaging.core.OMAFormalMessageProvider;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Retrofit;
import javax.inject.Provider;
import com.peltador.android.coroutinesutils.MainDispatcherFactory;
import com.peltador.android.coroutinesutils.DefaultDispatcherFactory;
import com.peltador.android.coroutinesutils.IoDispatcherFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.internal.Preconditions;
import dagger.internal.DelegateFactory;
import dagger.internal.SingleCheck;
import dagger.internal.DoubleCheck;
import androidx.datastore.core.DataStore;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.peltador.android.internal.graphql.interceptor.SharedPreferencesHeaderCache;
import com.peltador.android.internal.common.screenshot.FileObserverScreenshotProvider;
import com.peltador.android.media.MediaControl;
import com.peltador.android.media.MediaServiceConnection;
import com.peltador.android.push.FCMTokenProvider;
import com.peltador.android.utils.DeepLinkUtils;
import com.peltador.android.listen.domain.repository.EpisodeQueueRepository;
import dagger.hilt.android.ViewModelLifecycle;
import com.peltador.android.media.player.MediaService;
import com.peltador.android.media.player.MediaServiceInjector;
import com.peltador.android.media.player.MediaPlayer2;
import com.peltador.android.analytics.eventtracker.EventTrackerInitializer;
import com.peltador.android.comments.data.graphql.AssetCommentsBodyFetcher;
import com.peltador.android.comments.data.graphql.AssetCommentsBodyParser;
import com.peltador.android.comments.data.remote.commentsstatusforarticle.AssetCommentsDataSource;
import com.peltador.android.features.discovery.discoverysearch.query.MostPopularExecutor;
import com.peltador.android.feedback.FeedbackProvider;
import com.peltador.android.feedback.zendesk.ZendeskSdk;
import com.peltador.android.libs.messagingarchitecture.core.MessagePreferencesStore;
import com.peltador.android.libs.messagingarchitecture.core.MessageQueueImpl;
import com.peltador.android.meter.MeterServiceApi;
import com.peltador.android.meter.MeterServiceDAOImpl;
import com.peltador.android.performancetrackerclientphoenix.event.MetricsTracker;
import com.peltador.android.performancetrackerclient.event.ArticlePerformanceTracker;
import com.peltador.android.performancetracker.lib.PerformanceTracker;
import com.peltador.android.push.NYTPushMessagingUserProviderImpl;
import com.peltador.android.shows.data.remote.SonicEpisodesDataSource;
import com.peltador.android.shows.data.remote.SonicOverridesDataSource;
import com.peltador.android.shows.data.remote.SonicShowsDataSource;
import io.reactivex.Single;
import java.util.Queue;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLinkListener;
import com.peltador.android.analytics.handler.FirebaseChannelHandler;
import com.peltador.android.compliance.purr.client.PurrCookiePersister;
import com.peltador.android.entitlements.purr.client.PurrManagerClientImpl;
import com.peltador.android.features.abovenavbanner.data.DefaultBannerController;
import com.peltador.android.features.abovenavbanner.freemonth.FreeMonthBannerSource;
import com.peltador.android.features.abovenavbanner.tip.TopAppTipBannerSource;
import com.peltador.android.firebase.compliance.FirebasePurrEventInterceptor;
import com.peltador.android.firebase.device.FirebaseInstanceIdEventInterceptor;
import com.peltador.android.internal.auth.graphql.GraphQlEnvironment;
import com.peltador.android.internal.auth.scoop.ScoopHeaderInterceptor;
import com.peltador.android.analytics.appsflyer.AppsFlyerClient;
import com.peltador.android.libs.messagingarchitecture.core.DeferringMessageQueue;
import com.peltador.android.libs.messagingarchitecture.db.MessagingArchitectureDatabase;
import io.reactivex.subjects.BehaviorSubject;
import com.peltador.android.remoteconfig.source.RemoteConfigSource;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import androidx.hilt.work.WorkerAssistedFactory;
import dagger.internal.LazyClassKeyMap;
import com.peltador.android.comments.writenewcomment.WriteNewCommentActivity;
import com.peltador.android.comments.writenewcomment.WriteNewCommentActivity_MembersInjector;
import com.apollographql.apollo.ApolloClient;
import com.peltador.android.ads.network.api.AlsApi;
import com.peltador.android.comments.common.analytics.Et2CommentsAnalyticsTracker;
import com.peltador.android.entitlements.di.SubauthBridgeModule;
import com.peltador.android.feedback.di.FeedbackModule;
import com.peltador.android.gateway.AnalyticsSubauthHelper;
import com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverConfigRepository;
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthConfigRepository;
import com.peltador.android.libs.messagingarchitecture.network.MessageHistoryUpdater;
import com.peltador.android.libs.messagingarchitecture.network.MessageImageRepository;
import com.peltador.android.libs.messagingarchitecture.network.PendingUserSettingsCapWriter;
import java.time.format.DateTimeFormatter;
import android.app.NotificationManager;
import com.peltador.android.NYTApplication;
import com.peltador.android.comments.common.util.TimeStampUtil;
import com.peltador.android.comments.data.graphql.BatchCommentsFetcher;
import com.peltador.android.comments.data.remote.flagcomment.FlagCommentDataSource;
import com.peltador.android.comments.data.remote.getcommentbypermid.BatchCommentsDataSource;
import com.peltador.android.comments.data.remote.getcommentbypermid.GetCommentThreadDataSource;
import com.peltador.android.entitlements.subauth.SubauthPurchaseClientImpl;
import com.peltador.android.features.games.gameshub.configuration.GamesConfigurationProvider;
import com.peltador.android.features.games.gameshub.progress.GamesProgressProvider;
import com.peltador.android.features.games.gameshub.progress.GamesProgressRepository;
import com.peltador.android.features.games.gameshub.progress.api.GamesProgressApi;
import com.peltador.android.media.analytics.AudioPlaybackEventTracker;
import com.peltador.android.push.PushMessagingFactory;
import com.peltador.android.resourcedownloader.data.ResourceDatabase;
import com.peltador.android.resourcedownloader.data.SourceDao;
import com.peltador.android.share.ShareBroadcastReceiver;
import com.peltador.android.statsig.override.StatsigLocalOverrides;
import io.reactivex.subjects.PublishSubject;
import java.io.File;
import java.time.Clock;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import com.peltador.android.utils.NetworkStatus;
import android.content.ClipboardManager;
import com.peltador.android.ArticleCacheLogoutCleaner;
import com.peltador.android.GoogleAgeSignalObserver;
import com.peltador.android.InstallReferrerReceiver;
import com.peltador.android.InstallReferrerReceiverInjector;
import com.peltador.android.api.retrofit.GlobalResourcesApi;
import com.peltador.android.assetretriever.AssetRetriever;
import com.peltador.android.bugreporting.api.EmailContractApi;
import com.peltador.android.bugreporting.data.repository.BugReportingRepositoryImpl;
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
import com.peltador.android.giftsharing.GiftSharingApiImpl;
import com.peltador.android.interests.InterestsCacheManager;
import com.peltador.android.interests.InterestsLogoutCleaner;
import com.peltador.android.interests.InterestsPreferencesStore;
import com.peltador.android.interests.InterestsRepository;
import com.peltador.android.jobs.UpdateWorkerCompletableCreator;
import com.peltador.android.media.audio.podcast.PodcastFetcher;
import com.peltador.android.media.audio.podcast.PodcastFetcherConfig;
import com.peltador.android.media.audio.recommended.AutoPopulatedQueue;
import com.peltador.android.media.audio.recommended.RecommendedAudioDataSource;
import com.peltador.android.onsitemessaging.devsettings.OmaManualRefresh;
import com.peltador.android.onsitemessaging.graphql.OMAFetcher;
import com.peltador.android.poisonpill.PoisonPillFactory_MembersInjector;
import com.peltador.android.poisonpill.PoisonPillImpl;
import com.peltador.android.poisonpill.model.InAppUpdateRepo;
import com.peltador.android.poisonpill.model.PoisonPillConfig;
import com.peltador.android.poisonpill.model.PoisonPillConfigImpl;
import com.peltador.android.poisonpill.model.PoisonPillRepo;
import com.peltador.android.poisonpill.model.PoisonPillRepoImpl;
import com.peltador.android.push.PushMessageHandler;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.resourcedownloader.data.ResourceDao;
import com.peltador.android.ribbon.data.RibbonRepository;
import com.peltador.android.ribbon.destinations.theathletic.TheAthleticAssetFetcher;
import com.peltador.android.sectionfront.adapter.model.SFSummaryControllerInjector;
import com.peltador.android.share.SharedArticleManager;
import com.peltador.android.statsig.StatsigStore;
import com.peltador.android.utils.TrackingIdInitializer;
import com.peltador.android.videomedia3.player.preload.PlayerPreloadManager;
import com.peltador.android.videomedia3.util.RestrictedModeDetector;
import com.peltador.android.watch.feed.domain.BestVideoCardsUseCase;
import com.squareup.moshi.JsonAdapter;
import kotlinx.coroutines.CoroutineDispatcher;
import com.google.gson.Gson;
import com.peltador.android.api.retrofit.CookingApi;
import com.peltador.android.api.retrofit.S3DataApi;
import com.peltador.android.api.retrofit.S3DataEnvironment;
import com.peltador.android.comments.data.graphql.CommentThreadFetcher;
import com.peltador.android.comments.data.graphql.CommentThreadTreeFetcher;
import com.peltador.android.comments.data.graphql.CommentsFetcher;
import com.peltador.android.comments.data.graphql.CommentsSummaryFetcher;
import com.peltador.android.comments.data.graphql.ConversationsFeedFetcher;
import com.peltador.android.comments.data.graphql.CurrentUserFetcher;
import com.peltador.android.deeplink.base.WebWallFilter;
import com.peltador.android.features.discovery.discoverysearch.query.ContentSearchExecutor;
import com.peltador.android.features.discovery.discoverytab.data.SectionCarouselsDataFetcher;
import com.peltador.android.features.discovery.discoverytab.data.SectionLinksRepository;
import com.peltador.android.features.home.data.HomeDataFetcher;
import com.peltador.android.growthui.eligibility.SaleEligibilityManager;
import com.peltador.android.jobs.UpdateWorkerSchedulingParams;
import com.peltador.android.libs.iterateClient.IterateInitializer;
import com.peltador.android.libs.messagingarchitecture.network.GraphQlMessageFetcher;
import com.peltador.android.listen.data.remote.RemoteListenDataSource;
import com.peltador.android.programmedfeed.data.ProgrammedFeedFetcher;
import com.peltador.android.recentlyviewed.repository.HistoryRepository;
import com.peltador.android.recentlyviewed.room.AssetDatabase;
import com.peltador.android.resourcedownloader.data.LegacyResourceStoreMigration;
import com.peltador.android.ribbon.data.RibbonPanelsFetcher;
import com.peltador.android.ribbon.destinations.wirecutter.WirecutterFetcher;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.section.sectionfront.SectionFrontPersister;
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
import java.util.List;
import android.content.Context;
import androidx.work.WorkerParameters;
import com.datadog.android.log.Logger;
import com.peltador.android.comments.discuss.DiscussTabFactory;
import com.peltador.android.features.games.gameshub.PlayTabFactory;
import com.peltador.android.features.home.HomeCachePolicyModule;
import com.peltador.android.features.home.HomeCacheStoreModule;
import com.peltador.android.features.home.data.HomeCacheManager;
import com.peltador.android.features.home.data.HomeRepository;
import com.peltador.android.features.home.domain.HomeUseCase;
import com.peltador.android.features.home.ui.HomeFragmentFactory;
import com.peltador.android.interests.InterestsManager;
import com.peltador.android.interests.db.InterestsDatabase;
import com.peltador.android.jobs.UpdateWorker;
import com.peltador.android.listen.data.repository.ShowInterestsRepositoryImpl;
import com.peltador.android.logging.remote.stream.network.NetworkManager;
import com.peltador.android.logging.remote.stream.network.RemoteStreamSocket;
import com.peltador.android.logging.remote.worker.LogRetryUploadWorker;
import com.peltador.android.onsitemessaging.network.MeterAPI;
import com.peltador.android.push.PushClientManager;
import com.peltador.android.ribbon.RibbonTabFactory;
import com.peltador.android.saved.SavedArticleDaoModule;
import com.peltador.android.saved.SavedArticleDatabaseModule;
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
import com.peltador.android.watch.WatchTabFactory;
import com.peltador.android.widget.worker.WidgetWorker;
import com.peltador.android.widget.worker.WidgetWorker_AssistedFactory;
import com.peltador.navigation.deeplink.SharedWithYouTracker;
import com.peltador.onsitemessaging.core.OMAIntegrationFactory;
import com.peltador.android.api.config.model.FstoOmaCopyHolder;
import com.peltador.android.api.config.model.AppConfig;
import com.peltador.android.bestsellers.BestSellersFetcher;
import com.peltador.android.comments.data.agreement.RealCommenterAgreementRepository;
import com.peltador.android.comments.flags.StatsigCommentsFeatureFlags;
import com.peltador.android.devsettings.search.DevSettingsSearchManager;
import com.peltador.android.features.abovenavbanner.freemonth.FreeMonthTopOfNavEventSender;
import com.peltador.android.features.abovenavbanner.tip.TopAppTipEventSender;
import com.peltador.android.hybrid.HybridScriptInflater;
import com.peltador.android.latestfeed.feed.FeedStore;
import com.peltador.android.libs.messagingarchitecture.core.MessageActionHandler;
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
import com.peltador.android.media.audio.video.FullLengthVideoResolver;
import com.peltador.android.media.util.VideoUtil;
import com.peltador.android.media.video.MediaVideoAdManagerImpl;
import com.peltador.android.messaging.fsto.FSTOOfferController;
import com.peltador.android.navigation.ItemToDetailNavigatorImpl;
import com.peltador.android.onboarding.compose.postfreemonth.FreeMonthSubscriptionRecord;
import com.peltador.android.programmedfeed.ui.renderer.AnalyticsEventHandler;
import com.peltador.android.readerhybrid.HybridConfigBuilder;
import com.peltador.android.readerhybrid.NativeBridgeFactory;
import com.peltador.android.readerhybrid.HybridUserInfoBuilder;
import com.peltador.android.ribbon.DestinationDeeplinkHandler;
import com.peltador.android.section.sectionfront.GraphQlSectionFrontFetcher;
import com.peltador.android.video.viewmodels.VideoAssetToVideoItemFunc;
import com.squareup.moshi.Moshi;
import com.peltador.android.utils.FeatureFlagUtil;
import android.net.ConnectivityManager;
import com.peltador.android.comments.common.analytics.RealAgreementAnalytics;
import com.peltador.android.comments.common.analytics.RealRecircAnalytics;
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
import com.peltador.android.comments.mvi.comments.viewmodel.RealCurrentCommentTab;
import com.peltador.android.comments.mvi.util.RealStringManager;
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
import com.peltador.android.media.vrvideo.VrPresenter;
import com.peltador.android.messaging.dock.DockPresenter;
import com.peltador.android.onboarding.compose.freemonth.SubauthFreeMonthRedemptionRepository;
import com.peltador.android.ribbon.destinations.CookingCollectionRepository;
import com.peltador.android.ribbon.destinations.DestinationAssetRepository;
import com.peltador.android.section.sectionfront.SectionFrontStoreApi;
import com.peltador.android.ribbon.destinations.PromoModuleFetcher;
import com.peltador.android.ribbon.et2.DestinationEventTracker;
import com.peltador.navigation.deeplink.DeepLinkManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;
import com.peltador.android.ads.SectionFrontAdManager;
import com.peltador.android.ads.ContentAdManager;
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
import com.peltador.android.comments.mvi.agreement.viewmodel.CommenterAgreementViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.peltador.android.comments.mvi.comments.viewmodel.DefaultHeaderMessageGenerator;
import com.peltador.android.comments.mvi.commentsstatus.viewmodel.AssetCommentsByArticleViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.peltador.android.deeplink.types.handoff.HandoffManager;
import com.peltador.android.features.discovery.discoverysearch.query.ContentSuggestExecutor;
import com.peltador.android.features.games.gameshub.ads.PlayTabAdManager;
import com.peltador.android.features.you.youtab.playback.AudioPlaybackController;
import com.peltador.android.features.you.youtab.utility.newsletters.NewsletterRepository;
import com.peltador.android.giftshare.repository.GiftSharingRepositoryImpl;
import com.peltador.android.onboarding.compose.OnboardingFlowCoordinator;
import com.peltador.android.onboarding.compose.OnboardingController;
import com.peltador.android.push.BreakingNewsAlertManager;
import com.peltador.android.ribbon.destinations.sectionfront.SectionFrontItemConverter;
import com.peltador.android.ribbon.destinations.wirecutter.NewsletterSubscriptionMutator;
import com.peltador.android.share.sheet.ShareAssetManager;
import com.peltador.android.standardshare.repository.StandardShareRepositoryImpl;
import com.peltador.android.watch.ads.WatchTabAdManager;
import com.peltador.android.widget.config.LargeWidgetConfigureViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import com.peltador.android.ExternalPurchaseViewModel;
import com.peltador.android.MainViewModel;
import com.peltador.android.SingleArticleViewModel;
import com.peltador.android.ads.SectionFrontAdsViewModel;
import com.peltador.android.ads.SlideshowAdsViewModel;
import com.peltador.android.articlecache.ArticleCacheManager;
import com.peltador.android.autoplay.AutoplayPreferencesViewModel;
import com.peltador.android.bugreporting.data.BugReportingViewModel;
import com.peltador.android.comments.common.analytics.AgreementAnalytics;
import com.peltador.android.comments.common.analytics.RecircAnalytics;
import com.peltador.android.comments.conversations.analytics.ConversationsAnalytics;
import com.peltador.android.comments.conversations.viewmodel.ConversationsFeedViewModel;
import com.peltador.android.comments.conversations.viewmodel.ConversationsPromoViewModel;
import com.peltador.android.comments.data.agreement.CommenterAgreementRepository;
import com.peltador.android.comments.mvi.agreement.viewmodel.CommenterAgreementViewModel;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.comments.mvi.comments.viewmodel.CurrentCommentTab;
import com.peltador.android.comments.mvi.commentsstatus.viewmodel.AssetCommentsByArticleViewModel;
import com.peltador.android.comments.mvi.commentsstatus.viewmodel.CommentsStatusMapper;
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel;
import com.peltador.android.comments.mvi.util.StringManager;
import com.peltador.android.features.actionsheet.viewmodel.ActionSheetViewModel;
import com.peltador.android.features.discovery.discoverysearch.DiscoverySearchViewModel;
import com.peltador.android.features.discovery.discoverytab.DiscoverySectionViewModel;
import com.peltador.android.features.games.gameshub.playtab.PlayTabViewModel;
import com.peltador.android.features.giftsharehub.GiftShareHubViewModel;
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
import com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverViewModel;
import com.peltador.android.growthui.landingpage.LandingPageViewModel;
import com.peltador.android.growthui.paywall.PaywallViewModel;
import com.peltador.android.growthui.postauth.PostAuthViewModel;
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferViewModel;
import com.peltador.android.growthui.postfreemonthoffer.repository.PostFreeMonthDataRepository;
import com.peltador.android.libs.messagingarchitecture.betasettings.DebugViewModel;
import com.peltador.android.listen.domain.usecase.MutePlaybackUseCase;
import com.peltador.android.listen.domain.usecase.PauseEpisodeUseCase;
import com.peltador.android.listen.domain.usecase.ResolveShowUriUseCase;
import com.peltador.android.listen.domain.usecase.SeekEpisodeUseCase;
import com.peltador.android.listen.domain.usecase.SetPlaybackSpeedUseCase;
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchCarouselShowListUseCase;
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchEpisodeListByShowIdUseCase;
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchEpisodesInCollectionsUseCase;
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchSnippetsUseCase;
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveEpisodeSnippetsUseCase;
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveEpisodesInCollectionsUseCase;
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveShowAndEpisodeListUseCase;
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveShowInterestIdUseCase;
import com.peltador.android.listen.implementation.episodedetails.EpisodeDetailsViewModel;
import com.peltador.android.listen.implementation.listenfeed.ListenFeedViewModel;
import com.peltador.android.listen.implementation.showpage.ShowPageViewModel;
import com.peltador.android.mainactivity.MainBottomNavViewModel;
import com.peltador.android.media.audio.ui.AudioFabAlignmentHandler;
import com.peltador.android.media.audio.ui.fullscreen.FullscreenVideoViewModel;
import com.peltador.android.messaging.postloginregioffers.view.PostRegiLoginOfferViewModel;
import com.peltador.android.onboarding.compose.OnboardingViewModel;
import com.peltador.android.onboarding.compose.freemonth.FreeMonthNotificationsViewModel;
import com.peltador.android.onboarding.compose.freemonth.FreeMonthOnboardingPlaceholderViewModel;
import com.peltador.android.onboarding.compose.freemonth.FreeMonthRedemptionViewModel;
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
import com.peltador.android.ribbon.DestinationContentViewModel;
import com.peltador.android.ribbon.destinations.cooking.CookingViewModel;
import com.peltador.android.ribbon.destinations.games.GamesViewModel;
import com.peltador.android.ribbon.destinations.more.MoreViewModel;
import com.peltador.android.ribbon.destinations.more.MoreItemsMapper;
import com.peltador.android.ribbon.destinations.programming.ProgrammedFeedViewModel;
import com.peltador.android.ribbon.destinations.sectionfront.SectionFrontCollectionRepository;
import com.peltador.android.ribbon.destinations.sectionfront.SectionFrontViewModel;
import com.peltador.android.ribbon.destinations.theathletic.TheAthleticViewModel;
import com.peltador.android.ribbon.destinations.web.WebUrlViewModel;
import com.peltador.android.ribbon.destinations.wirecutter.WirecutterViewModel;
import com.peltador.android.share.sheet.ShareSheetViewModel;
import com.peltador.android.shows.domain.ObserveShowsCarouselUseCase;
import com.peltador.android.shows.implementation.ShowsTabViewModel;
import com.peltador.android.shows.implementation.allshows.AllShowsViewModel;
import com.peltador.android.subauth.core.api.client.NYTUser;
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider;
import com.peltador.android.textsize.TextSizeViewModel;
import com.peltador.android.videomedia3.performancetracker.PreloadTracker;
import com.peltador.android.watch.WatchTabViewModel;
import com.peltador.android.widget.config.LargeWidgetConfigureViewModel;
import com.peltador.android.widget.domain.cache.WidgetGameShortcutsCache;
import com.peltador.android.widget.domain.cache.WidgetHeadlinesCache;
import com.peltador.android.widget.domain.cache.WidgetPodcastShortcutsCache;
import com.peltador.statsandstreaks.StatsAndStreaksRepository;
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel;
import com.peltador.subauth.ui.purr.tcf.TCFViewModel;
import com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel;
import androidx.appcompat.app.AppCompatActivity;
import android.app.Activity;
import com.peltador.android.FullscreenMediaActivity;
import com.peltador.android.IntentFilterActivity;
import com.peltador.android.MainActivity;
import com.peltador.android.ScreenshotTracker;
import com.peltador.android.SectionActivity;
import com.peltador.android.bugreporting.BugReportingWebViewActivity;
import com.peltador.android.deeplink.NytUriHandler;
import com.peltador.android.entitlements.debugging.SubauthShowNewsUserStatePreference;
import com.peltador.android.features.discovery.discoverytab.DiscoveryEventTracker;
import com.peltador.android.features.giftsharehub.GiftShareHubActivity;
import com.peltador.android.features.settings.LegalDynamicActivity;
import com.peltador.android.features.settings.SettingsActivity;
import com.peltador.android.features.settings.push.NotificationsSettingsActivity;
import com.peltador.android.feedback.FeedbackActivity;
import com.peltador.android.fragment.article.WebViewClientFactory;
import com.peltador.android.growthui.landingpage.LandingPageActivity;
import com.peltador.android.growthui.postauth.PostAuthActivity;
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthInterstitialActivity;
import com.peltador.android.internal.auth.scoop.ScoopOAuthManager;
import com.peltador.android.media.audio.AudioManager;
import com.peltador.android.media.audio.ui.fullscreen.FullscreenVideoActivity;
import com.peltador.android.media.common.MediaServiceController;
import com.peltador.android.menu.MenuManager;
import com.peltador.android.messaging.postloginregioffers.view.PostRegiLoginOfferBaseActivity;
import com.peltador.android.notification.NotificationTrampolineActivity;
import com.peltador.android.notification.SaveIntentHandler;
import com.peltador.android.notification.parsing.SaveIntentParser;
import com.peltador.android.poisonpill.ui.PoisonPillActivity;
import com.peltador.android.preference.FAQPreference;
import com.peltador.android.preference.ManageAccountPreference;
import com.peltador.android.readerhybrid.HybridConfigManager;
import com.peltador.android.readerhybrid.HybridWebView;
import com.peltador.android.saved.SaveHandler;
import com.peltador.android.scoop.ScoopTokenDetailActivity;
import com.peltador.android.share.ShareAssetFetcher;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import com.peltador.android.widget.ForcedLogoutAlert;
import com.peltador.android.widget.SubscriptionSurfaceCoordinator;
import com.peltador.android.widget.config.LargeWidgetConfigureActivity;
import com.peltador.android.widget.config.LargeWidgetConfigureActivity_MembersInjector;
import com.peltador.onsitemessaging.core.OmaQueueRefreshObserver;
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsActivity;
import com.peltador.subauth.ui.purr.webview.PurrUIWebViewActivity;
import io.reactivex.disposables.CompositeDisposable;
import androidx.fragment.app.FragmentManager;
import com.peltador.android.ArticleScreenshotShareImageSaver;
import com.peltador.android.BaseAppCompatActivity;
import com.peltador.android.SingleArticleActivity;
import com.peltador.android.SingleArticleActivity_MembersInjector;
import com.peltador.android.WebActivity;
import com.peltador.android.articlefront.hybrid.HybridLinkHandlerImpl;
import com.peltador.android.comments.conversations.viewmodel.ConversationsFeedViewModel_HiltModules;
import com.peltador.android.comments.conversations.viewmodel.ConversationsFeedViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.peltador.android.comments.conversations.viewmodel.ConversationsPromoViewModel_HiltModules;
import com.peltador.android.comments.conversations.viewmodel.ConversationsPromoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.peltador.android.comments.menu.item.CommentHandler;
import com.peltador.android.comments.menu.item.CommentsMenuItemPreparer;
import com.peltador.android.comments.mvi.agreement.viewmodel.CommenterAgreementViewModel_HiltModules;
import com.peltador.android.comments.mvi.agreement.viewmodel.CommenterAgreementViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel_HiltModules;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.peltador.android.comments.mvi.commentsstatus.viewmodel.AssetCommentsByArticleViewModel_HiltModules;
import com.peltador.android.comments.mvi.commentsstatus.viewmodel.AssetCommentsByArticleViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel_HiltModules;
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel_HiltModules;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.peltador.android.eventtracker.devsettings.logviewer.ET2EventViewerActivity;
import com.peltador.android.features.settings.AboutActivity;
import com.peltador.android.fragment.article.hybrid.GetAllCookiesCommand;
import com.peltador.android.fragment.article.hybrid.HybridConfigCommand;
import com.peltador.android.fragment.article.hybrid.NotificationPermissionRequester;
import com.peltador.android.fragment.article.hybrid.UpdateSubscriptionCommand;
import com.peltador.android.hybrid.HybridEventListener;
import com.peltador.android.hybrid.bridge.BridgeCommand;
import com.peltador.android.hybrid.bridge.SendAnalyticCommand;
import com.peltador.android.media.audio.hybrid.HybridAudioHandler;
import com.peltador.android.messaging.postloginregioffers.PostLoginRegiOfferManager;
import com.peltador.android.onboarding.compose.postfreemonth.PostFreeMonthLifecycleObserver;
import com.peltador.android.preference.ContactUsPreference;
import com.peltador.android.textsize.TextSizeActivity;
import com.peltador.android.textsize.TextSizeActivity_MembersInjector;
import com.peltador.android.widget.config.LargeWidgetConfigureViewModel_HiltModules;
import com.peltador.android.widget.config.LargeWidgetConfigureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.peltador.android.widget.internal.WidgetArticleTrampolineActivity;
import com.peltador.android.widget.internal.WidgetArticleTrampolineActivity_MembersInjector;
import com.peltador.navigation.deeplink.MagicLinkManager;
import com.peltador.onsitemessaging.core.ArticleOmaRepository;
import com.peltador.android.accountbenefits.AccountBenefitsActivity;
import com.peltador.android.autoplay.AutoplayPreferencesActivity;
import com.peltador.android.bestsellers.BestSellersInjector;
import com.peltador.android.bestsellers.BooksBestSellersActivity;
import com.peltador.android.bugreporting.BugReportingActivity;
import com.peltador.android.comments.conversations.ConversationsFeedActivity;
import com.peltador.android.comments.conversations.ConversationsFeedActivity_MembersInjector;
import com.peltador.android.comments.menu.item.Comments;
import com.peltador.android.devsettings.home.DevSettingsActivity;
import com.peltador.android.devsettings.home.DevSettingsXmlActivity;
import com.peltador.android.features.notifications.push.ComposeNotificationsActivity;
import com.peltador.android.fragment.article.HybridEventManager;
import com.peltador.android.libs.messagingarchitecture.betasettings.MessagingBetaSettingsActivity;
import com.peltador.android.media.audio.hybrid.PlayAudioCommand;
import com.peltador.android.menu.item.Feedback;
import com.peltador.android.menu.item.Login;
import com.peltador.android.menu.item.Notifications;
import com.peltador.android.menu.item.Settings;
import com.peltador.android.menu.item.Subscribe;
import com.peltador.android.onboarding.compose.ComposeOnboardingActivity;
import com.peltador.android.preference.ContactNewsroomPreference;
import com.peltador.android.programmedfeed.ui.devsettings.ProgrammedFeedPreviewActivity;
import com.peltador.android.subauth.core.auth.util.CredentialManagerLifecycleObserver;
import com.peltador.android.entitlements.ECommClient;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.peltador.android.FullscreenMediaActivityInjector;
import com.peltador.android.bestsellers.BookDialogView;
import com.peltador.android.bestsellers.BookDialogViewInjector;
import com.peltador.android.comments.CommentsActivityModule_Companion_ProvideCommentsViewFactory;
import com.peltador.android.comments.menu.view.MenuCommentsView;
import com.peltador.android.features.actionsheet.bridge.ShowBottomSheetActionsCommand;
import com.peltador.android.fragment.gateway.GatewayDependenciesImpl;
import com.peltador.android.gateway.GatewayFragmentManager;
import com.peltador.android.hybrid.ad.HybridAdInitializer;
import com.peltador.android.media.audio.views.AudioIndicator;
import com.peltador.android.media.audio.views.AudioIndicatorInjector;
import com.peltador.android.media.audio.views.AudioLayoutFooter;
import com.peltador.android.media.audio.views.AudioLayoutFooterInjector;
import com.peltador.android.media.audio.views.AudioOnboardingBar;
import com.peltador.android.media.audio.views.AudioOnboardingBarInjector;
import com.peltador.android.media.audio.views.SfAudioControl;
import com.peltador.android.media.audio.views.SfAudioControlInjector;
import com.peltador.android.media.common.MediaSource;
import com.peltador.android.media.common.views.MediaSeekBar;
import com.peltador.android.media.common.views.MediaSeekBarInjector;
import com.peltador.android.media.util.MediaDurationFormatter;
import com.peltador.android.media.video.presenter.FullscreenVideoFetcher;
import com.peltador.android.media.video.presenter.VideoPresenter;
import com.peltador.android.messaging.DockView;
import com.peltador.android.messaging.dock.DockView_MembersInjector;
import com.peltador.android.readerhybrid.widget.EmbeddedLinkWebChromeClient;
import com.peltador.android.share.HybridShareCommand;
import com.peltador.android.video.FullscreenToolsController;
import com.peltador.android.video.sectionfront.ui.VideoCover;
import com.peltador.android.video.views.CaptionsView;
import com.peltador.android.video.views.CaptionsViewInjector;
import com.peltador.android.video.views.ExoPlayerView;
import com.peltador.android.video.views.ExoPlayerViewInjector;
import com.peltador.android.video.views.VideoBottomActionsView;
import com.peltador.android.video.views.VideoBottomActionsViewInjector;
import com.peltador.android.video.views.VideoControlView;
import com.peltador.android.video.views.VideoControlViewInjector;
import com.peltador.android.widget.BookRecyclerView;
import com.peltador.android.widget.BookRecyclerView_MembersInjector;
import com.peltador.android.widget.FSTOLifecycleObserver;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.fragment.app.Fragment;
import com.peltador.android.features.home.ui.HomeFragment;
import com.peltador.android.features.home.ui.HomeWebViewClient;
import com.peltador.android.features.settings.AboutFragment;
import com.peltador.android.features.settings.AccountSettingsPresenter;
import com.peltador.android.features.settings.LogOutDialog;
import com.peltador.android.features.settings.SettingsFragment;
import com.peltador.android.fragment.settings.SettingsPageEventSender;
import com.peltador.android.features.settings.push.NotificationsFragment;
import com.peltador.android.features.settings.push.NotificationsSettingsFragment;
import com.peltador.android.fragment.fullscreen.FullScreenImageFragment;
import com.peltador.android.fragment.fullscreen.FullScreenSlideshowFragment;
import com.peltador.android.fragment.fullscreen.FullScreenVideoFragment;
import com.peltador.android.fragment.fullscreen.FullscreenAdFragment;
import com.peltador.android.gateway.GatewayFragmentCard;
import com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverDialogFragment;
import com.peltador.android.growthui.paywall.PaywallDialogFragment;
import com.peltador.android.media.audio.ui.AudioBottomSheetFragment;
import com.peltador.android.media.audio.views.AudioControlView;
import com.peltador.android.media.audio.views.AudioControlViewInjector;
import com.peltador.android.media.audio.views.AudioDrawer;
import com.peltador.android.media.audio.views.AudioDrawerDialogFragment;
import com.peltador.android.media.audio.views.AudioDrawerDialogFragmentInjector;
import com.peltador.android.media.audio.views.AudioDrawerInjector;
import com.peltador.android.messaging.OfflineCard;
import com.peltador.android.messaging.regiwall.DismissibleRegiwallCard;
import com.peltador.android.messaging.regiwall.RegiwallCard;
import com.peltador.android.sectionfront.SectionFrontFragment;
import com.peltador.android.sectionfront.SectionFrontFragmentInjector;
import com.peltador.android.sectionfront.adapter.model.SectionCoalescerSource;
import com.peltador.android.sectionfront.adapter.model.SectionCoalescerSourceInjector;
import com.peltador.android.sectionfront.adapter.model.SectionFrontCoalescer;
import com.peltador.android.sectionfront.adapter.model.SectionFrontCoalescerInjector;
import com.peltador.android.sectionfront.ui.DefaultArticleSummary;
import com.peltador.android.sectionfront.ui.FooterView;
import com.peltador.android.text.WrappedSummaryView;
import com.peltador.android.sectionfront.ui.VideoEndOverlay;
import com.peltador.android.sectionfront.ui.VideoEndOverlayInjector;
import android.app.Service;
import com.peltador.android.comments.data.store.CommentsStore;
import com.peltador.android.fragment.WebViewFragment;
import com.peltador.android.fragment.article.HybridContentLoader;
import com.peltador.android.fragment.article.WebContentLoader;
import com.peltador.android.fragment.article.HtmlContentLoaderFactory;
import com.peltador.android.messaging.truncator.TruncatorCard;
import com.peltador.android.share.sheet.ShareBottomSheetDialogFragment;
import com.peltador.android.utils.composeutils.ComposeViewWithFragment;
import com.peltador.android.recommendedNewsletter.RecommendedNewsletterActivity;
import com.peltador.android.video.views.InlineVideoDelegate;
import com.peltador.android.video.views.InlineVideoView;
/**
 * Holds only two nested types: Builder, reached through builder(), and AppComponentImpl, which
 * Builder.build() returns as an ApplicationComponent. Being abstract, this class is never
 * instantiated itself.
 */
public abstract class ArticleActivityComponent {
  /**
   * Each call returns a fresh Builder, so two callers never share module fields through this entry
   * point.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only applicationModule() has a setter. Every other module is a public field a caller may
   * assign directly before build(). Any field still null at build() is replaced by a new instance
   * from that module's no-arg constructor.
   */
  public static final class Builder {
    /**
     * Public and mutable until build() runs. After build() the component keeps its own final copy
     * of the reference, so reassigning this field no longer affects that component.
     */
    public ScreenshotTrackerModule screenshotTrackerProvider;

    public CoreModule mProvider;

    public ApplicationContextModule appContext;

    public DatadogModule datadogModule;

    public QueueModule queueProvider;

    public VbaModule vbaProvider;

    public FirebaseModule firebaseModule;

    public EventModule eventModule;

    public RemoteConfigModule scope;

    public DataModule dataModule;

    public ApplicationContextModule appContextModule;

    public ServicesModule servicesModule;

    public StorageModule storageModule;

    public ApiModule s3Module;

    public DispatchersModule dispatchers;

    public StatsigOverrideProviders contributors;

    public ClientModule clientModule;

    public ConfigModule configModule;

    /**
     * Every field starts null. Nothing here is required until build() runs.
     */
    public Builder() {
    }

    /**
     * Calling this again replaces the earlier module, so the last ApplicationContextModule set before
     * build() is the one the component receives. It returns this so calls can be chained.
     */
    public Builder applicationModule(ApplicationContextModule module) {
      // The result of Preconditions.checkNotNull is cast back to ApplicationContextModule. If it were any other type, this
      // line would throw ClassCastException instead of storing it.
      appContext = (ApplicationContextModule) Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @return the {@link ApplicationComponent} built from this builder.
     */
    public SingletonComponentBase build() {
      // Defaults are written back into the builder's own fields rather than into locals. Calling
      // build() twice on one Builder therefore gives both components the same default module
      // instances, for example the same ScreenshotTrackerModule object.
      if (screenshotTrackerProvider == null) {
        screenshotTrackerProvider = new ScreenshotTrackerModule();
      }
      if (mProvider == null) {
        mProvider = new CoreModule();
      }
      // ApplicationContextModule is the one module build() never creates. Instead of a null check and
      // default, appContext is passed as it stands to Preconditions.checkBuilderRequirement with its class, and that same
      // reference is later handed to the component. If neither applicationModule() nor the field
      // was set, the value reaching Preconditions.checkBuilderRequirement is null.
      Preconditions.checkBuilderRequirement(appContext, ApplicationContextModule.class);
      // The remaining modules follow the same rule as the first two: a null field gets a new
      // default instance and a set field is kept unchanged.
      if (datadogModule == null) {
        datadogModule = new DatadogModule();
      }
      if (queueProvider == null) {
        queueProvider = new QueueModule();
      }
      if (vbaProvider == null) {
        vbaProvider = new VbaModule();
      }
      if (firebaseModule == null) {
        firebaseModule = new FirebaseModule();
      }
      if (eventModule == null) {
        eventModule = new EventModule();
      }
      if (scope == null) {
        scope = new RemoteConfigModule();
      }
      if (dataModule == null) {
        dataModule = new DataModule();
      }
      if (appContextModule == null) {
        // The same ApplicationContextModule as appContext: Hilt's module has no no-argument
        // constructor, so there is no default to build.
        appContextModule = appContext;
      }
      if (servicesModule == null) {
        servicesModule = new ServicesModule();
      }
      if (storageModule == null) {
        storageModule = new StorageModule();
      }
      if (s3Module == null) {
        s3Module = new ApiModule();
      }
      if (dispatchers == null) {
        dispatchers = new DispatchersModule();
      }
      if (contributors == null) {
        contributors = new StatsigOverrideProviders();
      }
      if (clientModule == null) {
        clientModule = new ClientModule();
      }
      if (configModule == null) {
        configModule = new ConfigModule();
      }
      // The 18 arguments are positional and must stay in the same order as the AppComponentImpl
      // constructor's parameters. Each of the 18 has a different declared type, so a swapped pair
      // usually fails to compile rather than silently mixing modules up. By this point every
      // argument except appContext is non-null, because each was either set by the caller or
      // defaulted above.
      return new AppComponentImpl(screenshotTrackerProvider, mProvider, appContext, datadogModule, queueProvider, vbaProvider, firebaseModule, eventModule, scope, dataModule, appContextModule, servicesModule, storageModule, s3Module, dispatchers, contributors, clientModule, configModule);
    }
  }

  /**
   * Keeps the 18 modules as public final fields, each assigned once in the constructor, plus
   * hundreds of non-final Provider fields. It also exposes static accessors that take the component as
   * an explicit argument.
   */
  public static final class AppComponentImpl extends SingletonComponentBase implements StartupComponent {
    /**
     * The module fields are final. Once the constructor returns, the component always sees the
     * same module instances it was built with.
     */
    public final FirebaseModule firebaseModule;

    public final DataModule dataModule;

    public final ApplicationContextModule appContext;

    public final ClientModule clientModule;

    public final RemoteConfigModule scope;

    public final StatsigOverrideProviders contributors;
        public final ApiModule s3Module;

    public final VbaModule vbaProvider;

    public final ServicesModule servicesModule;

    public final StorageModule storageModule;

    public final ApplicationContextModule appContextModule;

    public final DatadogModule datadogModule;

    public final CoreModule mProvider;

    /**
     * This is a field initializer, so Java runs it before the constructor body. component
     * therefore already equals this when the initialize methods run.
     */
    public final AppComponentImpl component = this;

    public final EventModule eventModule;

    public final ConfigModule configModule;

    public final ScreenshotTrackerModule screenshotTrackerProvider;

    public final QueueModule queueProvider;

    public final DispatchersModule dispatchers;

    /**
     * These fields are neither final nor assigned in their declarations, so each holds null until
     * it is assigned. A get() through any of them before that point throws NullPointerException.
     */
    public Provider provider1;
    public Provider provider2;
        public Provider provider3;
        public Provider provider4;
        public Provider provider5;
        public Provider provider6;
        public Provider provider7;
        public Provider provider8;
    public Provider provider9;
    public Provider provider10;
        public Provider provider11;
        public Provider provider12;
    public Provider provider13;
    public Provider provider14;
    public Provider provider15;
    public Provider provider16;
        public Provider provider17;
        public Provider provider18;
        public Provider provider19;
        public Provider provider20;
        public Provider provider21;
        public Provider provider22;
        public Provider provider23;
    public Provider provider24;
    public Provider provider25;
        public Provider provider26;
        public Provider provider27;
        public Provider provider28;
        public Provider provider29;
        public Provider provider30;
    public Provider provider31;
    public Provider provider32;
    public Provider provider33;
    public Provider provider34;
    public Provider provider35;
    public Provider provider36;
    public Provider provider37;
    public Provider provider38;
    public Provider provider39;
    public Provider provider40;
    public Provider provider41;
    public Provider provider42;
    public Provider provider43;
    public Provider provider44;
    public Provider provider45;
    public Provider provider46;
    public Provider provider47;
    public Provider provider48;
    public Provider provider49;
    public Provider provider50;
    public Provider provider51;
    public Provider provider52;
    public Provider provider53;
    public Provider provider54;
    public Provider provider55;
    public Provider provider56;
    public Provider provider57;
    public Provider provider58;
    public Provider provider59;
    public Provider provider60;
    public Provider provider61;
    public Provider provider62;
    public Provider provider63;
    public Provider provider64;
    public Provider provider65;
    public Provider provider66;
    public Provider provider67;
    public Provider provider68;
    public Provider provider69;
    public Provider provider70;
    public Provider provider71;
    public Provider provider72;
    public Provider provider73;
    public Provider provider74;
    public Provider provider75;
    public Provider provider76;
    public Provider provider77;
    public Provider provider78;
    public Provider provider79;
    public Provider provider80;
    public Provider provider81;
    public Provider provider82;
    public Provider provider83;
    public Provider provider84;
    public Provider provider85;
    public Provider provider86;
    public Provider provider87;
    public Provider provider88;
    public Provider provider89;
    public Provider provider90;
    public Provider provider91;
    public Provider provider92;
    public Provider provider93;
    public Provider provider94;
    public Provider provider95;
    public Provider provider96;
    public Provider provider97;
    public Provider provider98;
    public Provider provider99;
    public Provider provider100;
    public Provider provider101;
    public Provider provider102;
    public Provider provider103;
    public Provider provider104;
    public Provider provider105;
    public Provider provider106;
    public Provider provider107;
    public Provider provider108;
    public Provider provider109;
    public Provider provider110;
    public Provider provider111;
    public Provider provider112;
    public Provider provider113;
    public Provider provider114;
    public Provider provider115;
    public Provider provider116;
    public Provider provider117;
    public Provider provider118;
    public Provider provider119;
    public Provider provider120;
    public Provider provider121;
    public Provider provider122;
        public Provider provider123;
    public Provider provider124;
    public Provider provider125;
    public Provider provider126;
        public Provider provider127;
    public Provider provider128;
        public Provider provider129;
        public Provider provider130;
    public Provider provider131;
    public Provider provider132;
    public Provider provider133;
    public Provider provider134;
    public Provider provider135;
    public Provider provider136;
    public Provider provider137;
    public Provider provider138;
    public Provider provider139;
    public Provider provider140;
    public Provider provider141;
    public Provider provider142;
    public Provider provider143;
    public Provider provider144;
    public Provider provider145;
    public Provider provider146;
    public Provider provider147;
    public Provider provider148;
    public Provider provider149;
        public Provider provider150;
        public Provider provider151;
    public Provider provider152;
    public Provider provider153;
    public Provider provider154;
        public Provider provider155;
        public Provider provider156;
    public Provider provider157;
    public Provider provider158;
    public Provider provider159;
    public Provider provider160;
    public Provider provider161;
    public Provider provider162;
    public Provider provider163;
    public Provider provider164;
    public Provider provider165;
    public Provider provider166;
    public Provider provider167;
    public Provider provider168;
    public Provider provider169;
        public Provider provider170;
        public Provider provider171;
    public Provider provider172;
    public Provider provider173;
    public Provider provider174;
    public Provider provider175;
    public Provider provider176;
    public Provider provider177;
    public Provider provider178;
    public Provider provider179;
    public Provider provider180;
    public Provider provider181;
    public Provider provider182;
    public Provider provider183;
    public Provider provider184;
    public Provider provider185;
    public Provider provider186;
    public Provider provider187;
    public Provider provider188;
    public Provider provider189;
    public Provider provider190;
    public Provider provider191;
    public Provider provider192;
    public Provider provider193;
    public Provider provider194;
    public Provider provider195;
    public Provider provider196;
    public Provider provider197;
    public Provider provider198;
    public Provider provider199;
    public Provider provider200;
    public Provider provider201;
    public Provider provider202;
    public Provider provider203;
    public Provider provider204;
    public Provider provider205;
    public Provider provider206;
    public Provider provider207;
    public Provider provider208;
    public Provider provider209;
    public Provider provider210;
    public Provider provider211;
    public Provider provider212;
    public Provider provider213;
    public Provider provider214;
    public Provider provider215;
    public Provider provider216;
    public Provider provider217;
    public Provider provider218;
    public Provider provider219;
    public Provider provider220;
    public Provider provider221;
        public Provider provider222;
    public Provider provider223;
    public Provider provider224;
    public Provider provider225;
        public Provider provider226;
        public Provider provider227;
        public Provider provider228;
    public Provider provider229;
        public Provider provider230;
        public Provider provider231;
        public Provider provider232;
        public Provider provider233;
        public Provider provider234;
        public Provider provider235;
        public Provider provider236;
        public Provider provider237;
        public Provider provider238;

        public Provider sharedWithYouTrackerProvider;
        public Provider provider239;
        public Provider provider240;
        public Provider provider241;
        public Provider provider242;
        public Provider provider243;
        public Provider provider244;
        public Provider provider245;
        public Provider provider246;
        public Provider provider247;
        public Provider provider248;
        public Provider provider249;
        public Provider provider250;
        public Provider provider251;
        public Provider provider252;
        public Provider provider253;
        public Provider provider254;
        public Provider provider255;
        public Provider provider256;
        public Provider provider257;
        public Provider provider258;
        public Provider provider259;
        public Provider provider260;
        public Provider provider261;
    public Provider provider262;
        public Provider provider263;
        public Provider provider264;
        public Provider provider265;
        public Provider provider266;
        public Provider provider267;
        public Provider provider268;
    public Provider provider269;
    public Provider provider270;
        public Provider provider271;
        public Provider provider272;
        public Provider provider273;
        public Provider provider274;
        public Provider provider275;
        public Provider provider276;
        public Provider provider277;
        public Provider provider278;
        public Provider provider279;
        public Provider provider280;
        public Provider provider281;
        public Provider provider282;
    public Provider provider283;
        public Provider provider284;
        public Provider provider285;
        public Provider provider286;
        public Provider provider287;
        public Provider provider288;
        public Provider provider289;
        public Provider provider290;
        public Provider provider291;
        public Provider provider292;
        public Provider provider293;
        public Provider provider294;
        public Provider provider295;
        public Provider provider296;
        public Provider provider297;
        public Provider provider298;
        public Provider provider299;
        public Provider provider300;
        public Provider provider301;
        public Provider provider302;
    public Provider provider303;
        public Provider provider304;
        public Provider provider305;
        public Provider provider306;
        public Provider provider307;
        public Provider provider308;
        public Provider provider309;
        public Provider provider310;
        public Provider provider311;
        public Provider provider312;
        public Provider provider313;
        public Provider provider314;
        public Provider provider315;
        public Provider provider316;
        public Provider provider317;
        public Provider provider318;
        public Provider provider319;
        public Provider provider320;
        public Provider provider321;
        public Provider provider322;
        public Provider provider323;
        public Provider provider324;
        public Provider provider325;
        public Provider provider326;
        public Provider provider327;
        public Provider provider328;
        public Provider provider329;
        public Provider provider330;
        public Provider provider331;
        public Provider provider332;
        public Provider provider333;
        public Provider provider334;
        public Provider provider335;
    public Provider provider336;
        public Provider provider337;
        public Provider provider338;
        public Provider provider339;
        public Provider provider340;
    public Provider provider341;
        public Provider provider342;
    public Provider provider343;
    public Provider provider344;
    public Provider provider345;
    public Provider provider346;
    public Provider provider347;
    public Provider provider348;
    public Provider provider349;
    public Provider provider350;
    public Provider provider351;
    public Provider provider352;
    public Provider provider353;
    public Provider provider354;
    public Provider provider355;
    public Provider provider356;
    public Provider provider357;
    public Provider provider358;
    public Provider provider359;
    public Provider provider360;
    public Provider provider361;
    public Provider provider362;
    public Provider provider363;
    public Provider provider364;
    public Provider provider365;
    public Provider provider366;
    public Provider provider367;
    public Provider provider368;
    public Provider provider369;
    public Provider provider370;
    public Provider provider371;
    public Provider provider372;
    public Provider provider373;
    public Provider provider374;
    public Provider provider375;
    public Provider provider376;
    public Provider provider377;
    public Provider provider378;
    public Provider provider379;
    public Provider provider380;
    public Provider provider381;
    public Provider provider382;
    public Provider provider383;
    public Provider provider384;
    public Provider provider385;
    public Provider provider386;
    public Provider provider387;
    public Provider provider388;
    public Provider provider389;
    public Provider provider390;
    public Provider provider391;
    public Provider provider392;
    public Provider provider393;
    public Provider provider394;
    public Provider provider395;
    public Provider provider396;
    public Provider provider397;
    public Provider provider398;
    public Provider provider399;
    public Provider provider400;
    public Provider provider401;
    public Provider provider402;
    public Provider provider403;
    public Provider provider404;
    public Provider provider405;
    public Provider provider406;
    public Provider provider407;
    public Provider provider408;
    public Provider provider409;
    public Provider provider410;
    public Provider provider411;
    public Provider provider412;
    public Provider provider413;
    public Provider provider414;
    public Provider provider415;
    public Provider provider416;
    public Provider provider417;
    public Provider provider418;
    public Provider provider419;
    public Provider provider420;
    public Provider provider421;
    public Provider provider422;
    public Provider provider423;
    public Provider provider424;
    public Provider provider425;
    public Provider provider426;
    public Provider provider427;
    public Provider provider428;
    public Provider provider429;
    public Provider provider430;
    public Provider provider431;
    public Provider provider432;
    public Provider provider433;
    public Provider provider434;
    public Provider provider435;
    public Provider provider436;
    public Provider provider437;
    public Provider provider438;
    public Provider provider439;
    public Provider provider440;
    public Provider provider441;
    public Provider provider442;
    public Provider provider443;
    public Provider provider444;
    public Provider provider445;
    public Provider provider446;
    public Provider provider447;
    public Provider provider448;
    public Provider provider449;
    public Provider provider450;
    public Provider provider451;
    public Provider provider452;
    public Provider provider453;
    public Provider provider454;
    public Provider provider455;
    public Provider provider456;
    public Provider provider457;
    public Provider provider458;
    public Provider provider459;
    public Provider provider460;
    public Provider provider461;
    public Provider provider462;
    public Provider provider463;
    public Provider provider464;
    public Provider provider465;
    public Provider provider466;
    public Provider provider467;
    public Provider provider468;
    public Provider provider469;
    public Provider provider470;
    public Provider provider471;
    public Provider provider472;
    public Provider provider473;
    public Provider provider474;
    public Provider provider475;
    public Provider provider476;
    public Provider provider477;
    public Provider provider478;
    public Provider provider479;
    public Provider provider480;
    public Provider provider481;
    public Provider provider482;
    public Provider provider483;
    public Provider provider484;
    public Provider provider485;
    public Provider provider486;
    public Provider provider487;
    public Provider provider488;
    public Provider provider489;
    public Provider provider490;
    public Provider provider491;
    public Provider provider492;
    public Provider provider493;
    public Provider provider494;

    public Provider messageStateFactoryProvider;
    public Provider provider495;
    public Provider provider496;
    public Provider provider497;

    public Provider videoAssetToVideoItemFuncProvider;
    public Provider provider498;
    public Provider provider499;
    public Provider provider500;
    public Provider provider501;
    public Provider provider502;
    public Provider provider503;
    public Provider provider504;
    public Provider provider505;
    public Provider provider506;
    public Provider provider507;
        public Provider abraManagerProvider;
    public Provider provider508;
    public Provider provider509;
    public Provider provider510;
    public Provider provider511;
    public Provider provider512;
    public Provider provider513;
    public Provider provider514;
    public Provider provider515;
    public Provider provider516;
    public Provider provider517;
    public Provider provider518;
    public Provider provider519;
    public Provider provider520;
    public Provider provider521;
    public Provider provider522;
    public Provider provider523;
    public Provider provider524;
    public Provider provider525;
    public Provider provider526;
    public Provider provider527;
    public Provider provider528;
    public Provider provider529;

    public Provider audioFileVerifierProvider;
    public Provider provider530;
    public Provider provider531;
    public Provider provider532;
    public Provider provider533;
    public Provider provider534;
    public Provider provider535;
    public Provider provider536;
    public Provider provider537;
    public Provider provider538;

    public Provider dockPresenterProvider;
    public Provider provider539;
    public Provider provider540;
    public Provider provider541;
    public Provider provider542;
    public Provider provider543;

    public Provider enqueueAudioArticleUseCaseProvider;
    public Provider provider544;

    public Provider fetchAllShowListUseCaseProvider;
    public Provider provider545;
    public Provider provider546;
    public Provider provider547;

    public Provider observeShowInterestIdsUseCaseProvider;
    public Provider provider548;
    public Provider provider549;

    public Provider followShowUseCaseProvider;
    public Provider provider550;

    public Provider unfollowShowUseCaseProvider;
    public Provider provider551;

    public Provider assetCommentsRepositoryProvider;
    public Provider provider552;
    public Provider provider553;
    public Provider provider554;
    public Provider provider555;
    public Provider provider556;
    public Provider provider557;
    public Provider provider558;
    public Provider provider559;
    public Provider provider560;
    public Provider provider561;
    public Provider provider562;
    public Provider provider563;
    public Provider provider564;
    public Provider provider565;
    public Provider provider566;
    public Provider provider567;
    public Provider provider568;
    public Provider provider569;
    public Provider provider570;
    public Provider provider571;
    public Provider provider572;
    public Provider provider573;

    public Provider flaggedRecommendedRepositoryProvider;
    public Provider provider574;

    public Provider repliesRepositoryProvider;
    public Provider provider575;

    public Provider conversationsFeedRepositoryProvider;
    public Provider provider576;
    public Provider provider577;
    public Provider provider578;

    public Provider destinationAssetRepositoryProvider;
    public Provider provider579;
    public Provider provider580;
    public Provider provider581;
    public Provider provider582;
    public Provider provider583;
    public Provider provider584;
    public Provider provider585;
    public Provider provider586;
    public Provider provider587;

    public Provider mostPopularRepositoryProvider;
    public Provider provider588;

    public Provider discoverySectionsUseCaseProvider;
    public Provider provider589;

    public Provider observeEpisodeUseCaseProvider;
    public Provider provider590;

    public Provider observePlaybackUseCaseProvider;

    public Provider observePlaybackProvider;
    public Provider provider591;

    public Provider getEpisodeUseCaseProvider;
    public Provider provider592;

    public Provider observeSavedEpisodeUriUseCaseProvider;
    public Provider provider593;
    public Provider provider594;
    public Provider provider595;
    public Provider provider596;
    public Provider provider597;
    public Provider provider598;
    public Provider provider599;

    public Provider pauseEpisodeUseCaseProvider;
    public Provider provider600;
    public Provider provider601;
    public Provider provider602;
    public Provider provider603;
    public Provider provider604;
    public Provider provider605;
    public Provider provider606;
    public Provider provider607;
    public Provider provider608;
    public Provider provider609;
    public Provider provider610;
    public Provider provider611;
    public Provider provider612;
    public Provider provider613;
    public Provider provider614;
    public Provider provider615;
    public Provider provider616;
    public Provider provider617;
    public Provider provider618;
    public Provider provider619;
    public Provider provider620;
    public Provider provider621;
    public Provider provider622;
    public Provider provider623;
    public Provider provider624;
    public Provider provider625;
    public Provider provider626;
    public Provider provider627;
    public Provider provider628;
    public Provider provider629;
    public Provider provider630;
    public Provider provider631;
    public Provider provider632;
    public Provider provider633;
    public Provider provider634;
    public Provider provider635;
    public Provider provider636;
    public Provider provider637;
    public Provider provider638;
    public Provider provider639;
    public Provider provider640;
    public Provider provider641;
    public Provider provider642;
    public Provider provider643;
    public Provider provider644;
    public Provider provider645;
    public Provider provider646;
    public Provider provider647;
    public Provider provider648;
    public Provider provider649;
    public Provider provider650;
    public Provider provider651;
    public Provider provider652;
    public Provider provider653;
    public Provider provider654;
    public Provider provider655;
    public Provider provider656;
    public Provider provider657;
    public Provider provider658;
    public Provider provider659;
    public Provider provider660;
    public Provider provider661;
    public Provider provider662;
    public Provider provider663;
    public Provider provider664;
    public Provider provider665;
    public Provider provider666;
    public Provider provider667;
    public Provider provider668;
    public Provider provider669;

    /**
     * Parameter order must match the argument list in Builder.build(). Several parameters carry a
     * Param suffix and others reuse the field name. Either way, the this-qualified assignments
     * below are what keep fields and parameters apart.
     */
    public AppComponentImpl(ScreenshotTrackerModule screenshotTrackerProvider, CoreModule mProvider,
        ApplicationContextModule appContextParam, DatadogModule datadogModule, QueueModule queueProvider, VbaModule vbaProvider,
        FirebaseModule firebaseModuleParam, EventModule eventModuleParam, RemoteConfigModule scopeParam,
        DataModule dataModuleParam, ApplicationContextModule appContextModuleParam, ServicesModule servicesModuleParam,
        StorageModule storageModuleParam, ApiModule s3ModuleParam, DispatchersModule dispatchersParam, StatsigOverrideProviders contributorsParam,
        ClientModule clientModuleParam, ConfigModule configModuleParam) {
      // The assignments run in a different order from the parameter list, but each final module
      // field is assigned exactly once. All 18 are set before the first initialize call, so code
      // inside the initialize methods that reads these fields sees the constructor's values rather
      // than null.
      this.appContext = appContextParam;
      this.datadogModule = datadogModule;
      this.clientModule = clientModuleParam;
      this.configModule = configModuleParam;
      this.s3Module = s3ModuleParam;
      this.firebaseModule = firebaseModuleParam;
      this.storageModule = storageModuleParam;
      this.servicesModule = servicesModuleParam;
      this.dataModule = dataModuleParam;
      this.screenshotTrackerProvider = screenshotTrackerProvider;
      this.scope = scopeParam;
      this.eventModule = eventModuleParam;
      this.mProvider = mProvider;
      this.vbaProvider = vbaProvider;
      this.appContextModule = appContextModuleParam;
      this.contributors = contributorsParam;
      this.queueProvider = queueProvider;
      this.dispatchers = dispatchersParam;
      // The pieces' own module fields: those of a constructor module's type hold that module; the
      // others, modules with a public no-argument constructor that the constructor is not handed,
      // are made here, as Dagger's builder makes such a module when none is set.
      this.appContextHolder = appContextParam;
      this.firebaseModule_ = firebaseModuleParam;
      this.scope_ = scopeParam;
      this.contributors_ = contributorsParam;
      this.dispatchers_ = dispatchersParam;
      this.coreModule = mProvider;
      this.remoteLoggingModule = new RemoteLoggingModule();
      this.paywallModule = new PaywallModule();
      this.callbacksModule = new CallbacksModule();
      this.networkModule = new NetworkModule();
      this.loggingStreamModule = new LoggingStreamModule();
      this.sharedSetModule = new SharedSetModule();
      this.configSetModule = new ConfigSetModule();
      this.userModule = new UserModule();
      this.dataStoreModule = new DataStoreModule();
      this.remoteModule = new RemoteModule();
      this.eventTrackerModule = new EventTrackerModule();
      this.statsigModule = com.peltador.statsig.di.StatsigModule.INSTANCE;
      this.showsModule = new ShowsModule();
      // The 28 initialize methods (the pieces' init methods, in the order the pieces stand) run
      // strictly in this order, and each receives the same 18 modules in the same order. A new
      // method added to the sequence must be called here in its place, with the same argument list.
      initProviders1To30(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initProviders129To242(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initProviders123To265(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initProviders266To290(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initProviders291To320(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initProviders314To342(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeBindings336To367(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeBindings362To391(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeBindings388To412(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeBindings413To438(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeBindings437To462(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeBindings25To52(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeBindings463To487(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeProviders652To656(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeProviders15To83(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeProviders64To101(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeProviders10To119(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeProviders0To147(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeProviders131To180(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeProviders172To200(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeProviders(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeProviders488To513(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeProviders511To537(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeProviders538To561(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeProviders559To584(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeProviders585To608(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeProviders609To629(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeProviders630To654(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initializeRestoredBindings();
      initializeRestoredBindings2();
    }

    /**
     * Bindings whose switch cases are absent from the tree, under ids after the last one the pieces use (restored from their users: each field provides the type
     * its reads cast to, built through that class's constructor over the component's other providers;
     * scoped, as their reads through get() show) and the fields the pieces read under other names of a
     * binding the component already holds. Runs after the other initialize methods.
     */
    public Provider abdProvider;
    public Provider accountInfoProvider;
    public Provider appStateTrackerProvider;
    public Provider bottomNavigationHelperProvider;
    public Provider connectivityNotifierProvider;
    public Provider deepLinkTrackerProvider;
    public Provider deeplinkManagerProvider;
    public Provider emailPromptControllerProvider;
    public Provider feedbackScreenshotStoreProvider;
    public Provider forcedOnboardingProvider;
    public Provider freeMonthOfferRepositoryProvider;
    public Provider freeMonthStateStoreProvider;
    public Provider fstoEligibilityCheckerProvider;
    public Provider ggeProvider;
    public Provider jsonProvider;
    public Provider lifecycleTrackerProvider;
    public Provider mediaControllerBridgeProvider;
    public Provider mediaServiceConnectionProvider;
    public Provider mediaServiceControllerProvider;
    public Provider messageCapStoreProvider;
    public Provider messageDisplayControllerProvider;
    public Provider messagePresenterProvider;
    public Provider messagingStateStoreProvider;
    public Provider meterControllerProvider;
    public Provider networkStateReceiverProvider;
    public Provider onboardingControllerProvider;
    public Provider onboardingNewslettersEventTrackerProvider;
    public Provider onboardingProvider;
    public Provider onboardingPushPreferencesProvider;
    public Provider onboardingTooltipStoreProvider;
    public Provider onsiteMessagingRepositoryProvider;
    public Provider panelManagerProvider;
    public Provider pipControllerProvider;
    public Provider playEpisodeProvider;
    public Provider playerViewBinderProvider;
    public Provider playerViewFactoryProvider;
    public Provider postAuthStateStoreProvider;
    public Provider purchaseEventReporterProvider;
    public Provider ratingPromptManagerProvider;
    public Provider readerPreferencesProvider;
    public Provider remoteConfigRefresherProvider;
    public Provider ribbonVisibilityStoreProvider;
    public Provider sfSummaryControllerProvider;
    public Provider shareTargetStoreProvider;
    public Provider sharingManagerProvider;
    public Provider showsNavigatorProvider;
    public Provider statsigNewsFlagsProvider;
    public Provider subOnboardingPanelsEventTrackerProvider;
    public Provider tabStateStoreProvider;
    public Provider tabVisibilityManagerProvider;
    public Provider termsOfSaleRepositoryProvider;
    public Provider trackingEventProvider;
    public Provider urlToUriResolverProvider;
    public Provider userPanelsConfigProvider;
    public Provider userPanelsEventTrackerProvider;
    public Provider videoAutoplayPolicyProvider;
    public Provider videoQualitySettingsProvider;
    public Provider whatsNewPresenterProvider;
    public Provider youTabBadgeStoreProvider;

    public Provider agreementAnalyticsProvider;
    public Provider autoplaySettingsProvider;
    public Provider conversationsAnalyticsProvider;
    public Provider currentCommentTabProvider;
    public Provider interestPanelsStoreProvider;
    public Provider recircAnalyticsProvider;
    public Provider stringManagerProvider;

    // Provider fields the pieces read on the app component and no piece declares (issue 14, part
    // app-fields): each is bound in initializeRestoredBindings2() where the type its reads cast to is built.
    public Provider accountClientProvider;
    public Provider articleCacheDatabaseProvider;
    public Provider activityRegistryProvider;
    public Provider adCoordinatorProvider;
    public Provider adEventsProvider;
    public Provider adSlotConfigProvider;
    public Provider adTargetingProvider;
    public Provider agpProvider;
    public Provider analyticsTrackerProvider;
    public Provider appCommandProvider;
    public Provider appLaunchTrackerProvider;
    public Provider appServiceProvider;
    public Provider articleActionsTrackerProvider;
    public Provider articleCacheManagerProvider;
    public Provider articleDeepLinkResolverProvider;
    public Provider audioArticleCheckerProvider;
    public Provider audioControllerProvider;
    public Provider audioHistoryStoreProvider;
    public Provider audioPlaybackStoreProvider;
    public Provider audioPlayerLauncherProvider;
    public Provider audioPrefsProvider;
    public Provider bestSellersRepositoryProvider;
    public Provider bookImageLoaderProvider;
    public Provider captionsSettingsProvider;
    public Provider collectorProvider;
    public Provider commentsSettingsProvider;
    public Provider coroutineDispatchersProvider;
    public Provider culturalItemRepositoryProvider;
    public Provider destinationImpressionTrackerProvider;
    public Provider devSettingsStoreProvider;
    public Provider deviceCommandProvider;
    public Provider draftCommentDatabaseProvider;
    public Provider eventCollectorProvider;
    public Provider eventSenderProvider;
    public Provider eventStoreProvider;
    public Provider eventTrackerStore;
    public Provider featureConfigSourceProvider;
    public Provider featureFlagResolverProvider;
    public Provider feedPerformanceTrackerProvider;
    public Provider feedbackSenderProvider;
    public Provider fetchCarouselShowListUseCaseProvider;
    public Provider fetchEpisodeListByShowIdUseCaseProvider;
    public Provider fetchEpisodesInCollectionsUseCaseProvider;
    public Provider fetchSnippetsUseCaseProvider;
    public Provider fontScaleStoreProvider;
    public Provider footerAnalyticsProvider;
    public Provider fp5Provider;
    public Provider fragmentCallbacksProvider;
    public Provider fullscreenAdProvider;
    public Provider fweProvider;
    public Provider g58Provider;
    public Provider gamesLauncherProvider;
    public Provider gdprRepositoryProvider;
    public Provider giftShareServiceProvider;
    public Provider giftSharerProvider;
    public Provider growthConfigProvider;
    public Provider growthNavigatorProvider;
    public Provider growthOfferManagerProvider;
    public Provider hf2Provider;
    public Provider hhhProvider;
    public Provider homeFeedStoreProvider;
    public Provider hybridConfigOverridesProvider;
    public Provider hybridEventHandlerProvider;
    public Provider hybridScriptSourceProvider;
    public Provider hybridUserSettingsProvider;
    public Provider jqbProvider;
    public Provider jsProvider;
    public Provider kyfProvider;
    public Provider launchRegistryProvider;
    public Provider lifecycleEventTrackerProvider;
    public Provider linkRouterProvider;
    public Provider mdiProvider;
    public Provider mediaAnalyticsProvider;
    public Provider mediaEventReporterProvider;
    public Provider mediaManagerProvider;
    public Provider mediaNotificationHelperProvider;
    public Provider mediaPlaybackStoreProvider;
    public Provider mediaSourceProvider;
    public Provider menuConfigProvider;
    public Provider menuEventSubjectProvider;
    public Provider messageDebugStoreProvider;
    public Provider messagingPreferencesProvider;
    public Provider mutePlaybackUseCaseProvider;
    public Provider n67Provider;
    public Provider nb0Provider;
    public Provider newsletterRepositoryProvider;
    public Provider observeEpisodeSnippetsUseCaseProvider;
    public Provider observeEpisodesInCollectionsUseCaseProvider;
    public Provider observeShowAndEpisodeListUseCaseProvider;
    public Provider observeShowInterestIdUseCaseProvider;
    public Provider observeShowsCarouselUseCaseProvider;
    public Provider offlineArticleStoreProvider;
    public Provider offlineAssetAccessProvider;
    public Provider onboardingStepPrefsProvider;
    public Provider pageContextSource;
    public Provider photoCropsHelperProvider;
    public Provider playPauseProvider;
    public Provider playbackPositionObserverProvider;
    public Provider playbackStateObserverProvider;
    public Provider postAuthEventTrackerProvider;
    public Provider postAuthOfferRepositoryProvider;
    public Provider postFreeMonthRepositoryProvider;
    public Provider postLoginRegiOfferManagerProvider;
    public Provider postLoginRegiOfferProvider;
    public Provider preloadTrackerProvider;
    public Provider privacyConfigProvider;
    public Provider privacyConsentStoreProvider;
    public Provider privacyDirectivesFlowProvider;
    public Provider programmedFeedRepositoryProvider;
    public Provider purchaseEventsProvider;
    public Provider purchaseLauncherProvider;
    public Provider pushPreferencesProvider;
    public Provider resolveShowUriUseCaseProvider;
    public Provider saleProvider;
    public Provider saleTrackerProvider;
    public Provider saveApiProvider;
    public Provider saveManagerProvider;
    public Provider saveSyncStoreProvider;
    public Provider scoopOAuthManagerProvider;
    public Provider sectionConfigStoreProvider;
    public Provider sectionFrontCollectionRepositoryProvider;
    public Provider seekEpisodeUseCaseProvider;
    public Provider setPlaybackSpeedUseCaseProvider;
    public Provider settingsOptionsProvider;
    public Provider settingsSourceProvider;
    public Provider sfRefresherProvider;
    public Provider shareActionsProvider;
    public Provider shareSheetConfigProvider;
    public Provider showFollowTrackerProvider;
    public Provider showInterestRepositoryProvider;
    public Provider showsTabRepositoryProvider;
    public Provider statsTrackerProvider;
    public Provider storeFrontClientProvider;
    public Provider subscriberStatusProvider;
    public Provider subscriptionManagerProvider;
    public Provider tabBadgeStoreProvider;
    public Provider tcfConsentStoreProvider;
    public Provider tcfDirectivesFlowProvider;
    public Provider termsOfSaleDirectivesFlowProvider;
    public Provider ti6Provider;
    public Provider todayTabFeedStoreProvider;
    public Provider toggleStateProvider;
    public Provider truncatorConfigProvider;
    public Provider userCommandProvider;
    public Provider userInterestsRepositoryProvider;
    public Provider videoFetcherProvider;
    public Provider viewabilityTrackerProvider;
    public Provider webViewBridgeProvider;
    public Provider welcomeContentRepositoryProvider;
    public Provider wrProvider;
    public Provider wylProvider;
    public Provider x0mProvider;
    public Provider x91Provider;

    public final void initializeRestoredBindings() {
      messagePresenterProvider = DoubleCheck.provider(new SwitchingProvider(component, 657));
      networkStateReceiverProvider = messagePresenterProvider;
      meterControllerProvider = DoubleCheck.provider(new SwitchingProvider(component, 658));
      themeManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 659));
      freeMonthOfferRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(component, 660));
      userPanelsEventTrackerProvider = DoubleCheck.provider(new SwitchingProvider(component, 661));
      deepLinkTrackerProvider = DoubleCheck.provider(new SwitchingProvider(component, 662));
      lifecycleTrackerProvider = DoubleCheck.provider(new SwitchingProvider(component, 663));
      purrConsentStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 664));
      bottomNavigationHelperProvider = DoubleCheck.provider(new SwitchingProvider(component, 665));
      tabStateStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 666));
      metricsDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(component, 667));
      emailPromptControllerProvider = DoubleCheck.provider(new SwitchingProvider(component, 668));
      subOnboardingPanelsEventTrackerProvider = DoubleCheck.provider(new SwitchingProvider(component, 669));
      omaConfigProvider = DoubleCheck.provider(new SwitchingProvider(component, 670));
      playerViewBinderProvider = DoubleCheck.provider(new SwitchingProvider(component, 671));
      startupTasksProvider = DoubleCheck.provider(new SwitchingProvider(component, 672));
      timeStampUtil = DoubleCheck.provider(new SwitchingProvider(component, 673));
      mediaControllerBridgeProvider = DoubleCheck.provider(new SwitchingProvider(component, 674));
      ledeSFSummaryProcessorProvider = DoubleCheck.provider(new SwitchingProvider(component, 675));
      showsNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(component, 676));
      networkMonitorProvider = DoubleCheck.provider(new SwitchingProvider(component, 677));
      networkStatusProvider = networkMonitorProvider;
      appLifecycleStateProvider = networkMonitorProvider;
      connectivityNotifierProvider = networkMonitorProvider;
      ggeProvider = networkMonitorProvider;
      purchaseEventReporterProvider = networkMonitorProvider;
      accountInfoProvider = DoubleCheck.provider(new SwitchingProvider(component, 678));
      appStateTrackerProvider = DoubleCheck.provider(new SwitchingProvider(component, 679));
      mediaServiceConnectionProvider = DoubleCheck.provider(new SwitchingProvider(component, 680));
      pipControllerProvider = mediaServiceConnectionProvider;
      userPanelsConfigProvider = DoubleCheck.provider(new SwitchingProvider(component, 681));
      sfSummaryControllerProvider = DoubleCheck.provider(new SwitchingProvider(component, 682));
      panelManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 683));
      readerPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(component, 684));
      messageDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(component, 685));
      analyticsConfigProvider = DoubleCheck.provider(new SwitchingProvider(component, 686));
      playerViewFactoryProvider = DoubleCheck.provider(new SwitchingProvider(component, 687));
      statsigNewsFlagsProvider = DoubleCheck.provider(new SwitchingProvider(component, 688));
      sharingManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 689));
      sfSummaryProcessorProvider = DoubleCheck.provider(new SwitchingProvider(component, 690));
      videoQualitySettingsProvider = DoubleCheck.provider(new SwitchingProvider(component, 691));
      fstoEligibilityCheckerProvider = DoubleCheck.provider(new SwitchingProvider(component, 692));
      messagingStateStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 693));
      termsOfSaleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(component, 694));
      postAuthStateStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 695));
      whatsNewPresenterProvider = DoubleCheck.provider(new SwitchingProvider(component, 696));
      onboardingTooltipStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 697));
      articleIndexProvider = DoubleCheck.provider(new SwitchingProvider(component, 698));
      discoveryQueryConfigProvider = articleIndexProvider;
      remoteConfigRefresherProvider = DoubleCheck.provider(new SwitchingProvider(component, 699));
      youTabBadgeStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 700));
      ratingPromptManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 701));
      messageStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 702));
      forcedOnboardingProvider = DoubleCheck.provider(new SwitchingProvider(component, 703));
      breakingNewsAlertManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 704));
      onboardingControllerProvider = DoubleCheck.provider(new SwitchingProvider(component, 705));
      onboardingProvider = onboardingControllerProvider;
      pushSettingsProvider = DoubleCheck.provider(new SwitchingProvider(component, 706));
      headerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(component, 707));
      ribbonVisibilityStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 708));
      widgetUpdaterProvider = DoubleCheck.provider(new SwitchingProvider(component, 709));
      commentSource = DoubleCheck.provider(new SwitchingProvider(component, 710));
      interestsSerializerProvider = DoubleCheck.provider(new SwitchingProvider(component, 711));
      shareTargetStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 712));
      listenRemoteSource = DoubleCheck.provider(new SwitchingProvider(component, 713));
      urlToUriResolverProvider = DoubleCheck.provider(new SwitchingProvider(component, 714));
      deeplinkManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 715));
      mediaServiceControllerProvider = DoubleCheck.provider(new SwitchingProvider(component, 716));
      videoAutoplayPolicyProvider = DoubleCheck.provider(new SwitchingProvider(component, 717));
      subauthUserStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 718));
      tabVisibilityManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 719));
      onboardingPushPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(component, 720));
      freeMonthStateStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 721));
      onboardingNewslettersEventTrackerProvider = DoubleCheck.provider(new SwitchingProvider(component, 722));
      messageCapStoreProvider = messageDaoProvider;
      messageDisplayControllerProvider = provider271;
      onsiteMessagingRepositoryProvider = provider271;
      jsonConverterProvider = moshiProvider;
      jsonProvider = moshiProvider;
      abdProvider = bindingProvider405;
      playEpisodeProvider = bindingProvider454;
      feedbackScreenshotStoreProvider = performanceTraceSinkProvider;
      connectionStateProvider = clockProvider;
      trackingEventProvider = et2ScopeProvider;
      configSourceProvider = DoubleCheck.provider(new SwitchingProvider(component, 723));
      pushClientManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 724));
      currentCommentTabProvider = DoubleCheck.provider(new SwitchingProvider(component, 725));
      googleAgeSignalObserverProvider = DoubleCheck.provider(new SwitchingProvider(component, 726));
      conversationsAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(component, 727));
      stringManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 728));
      agreementAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(component, 729));
      autoplaySettingsProvider = DoubleCheck.provider(new SwitchingProvider(component, 730));
      interestPanelsStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 731));
      graphQLCacheProvider = DoubleCheck.provider(new SwitchingProvider(component, 732));
      recircAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(component, 733));
      // Interfaces read through fields no piece assigns, bound as @Binds binds them to their one
      // implementation: the comments agreement repository is binding 468 (RealCommenterAgreementRepository),
      // the poison pill is PoisonPillImpl, the e-commerce client the sign-in stand-in.
      commenterAgreementRepositoryProvider = bindingProvider468;
      poisonPillProvider = DoubleCheck.provider(new SwitchingProvider(component, 734));
      eCommClientProvider = DoubleCheck.provider(new SwitchingProvider(component, 735));
      chatRepositoryProvider = eCommClientProvider;
      bottomNavConfigProvider = eCommClientProvider;
      // The AuthClient (SubauthUserClientImpl, case 60) and the free-month redemption repository
      // (SubauthFreeMonthRedemptionRepository, case 596) under the names other pieces read them by.
      appPreferencesStore = subscriptionRepositoryProvider;
      freeMonthRedemptionClientProvider = provider596;
      // The PurchaseClient: its one implementation in the tree is the billing stand-in (case 736).
      purchaseClientProvider = DoubleCheck.provider(new SwitchingProvider(component, 736));
      subauthUserClientProvider = purchaseClientProvider;
      // The SubscriptionState2 (read through three pieces' names): the sign-in bridge module's
      // entitlements client over SubscriptionState2Impl (case 737, scoped).
      purchaseManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 737));
      commentsRepository = purchaseManagerProvider;
      entitlementCheckerProvider = purchaseManagerProvider;
      // The banner sources' lazy CampaignSource is the DefaultBannerController (case 54).
      bannerSourceProvider = provider54;
      // The Today tab's load journey, one for the app: the ribbon view model starts it and the
      // ribbon screen reads it through RibbonEntryPoint (case 738, scoped).
      ribbonPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(component, 738));
      // The Stamper of the base activity's block (unscoped @Inject class, case 739).
      stamperProvider = new SwitchingProvider(component, 739);
      // The EventPropertiesCollector the traces and performance trackers read through this name
      // (case 740, scoped); no piece contributes to its PropertiesProvider set.
      commentThreadFetcher = DoubleCheck.provider(new SwitchingProvider(component, 740));
      // The DetailNavigator the item screens and the handoff manager open assets through (case 741, scoped).
      detailNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(component, 741));
      handoffRepositoryProvider = detailNavigatorProvider;
      // The wall clock the newsletter repository stamps with (case 742, unscoped).
      timeProvider = new SwitchingProvider(component, 742);
    }

    /**
     * The provider fields the pieces read on the app component and no piece declares (issue 14, part
     * app-fields), bound after initializeRestoredBindings() under ids 743 and up: each provides the
     * type its reads cast to through that class's built constructor over the component's other
     * providers (scoped), or is the binding the component already holds for that type.
     */
    public final void initializeRestoredBindings2() {
      playPauseProvider = DoubleCheck.provider(new SwitchingProvider(component, 743));
      playPauseEpisodeUseCaseProvider = playPauseProvider;
      mutePlaybackUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(component, 744));
      seekEpisodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(component, 745));
      setPlaybackSpeedUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(component, 746));
      fetchEpisodeListByShowIdUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(component, 747));
      observeShowInterestIdUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(component, 748));
      articleActionsTrackerProvider = DoubleCheck.provider(new SwitchingProvider(component, 749));
      audioArticleCheckerProvider = DoubleCheck.provider(new SwitchingProvider(component, 750));
      audioControllerProvider = DoubleCheck.provider(new SwitchingProvider(component, 751));
      showFollowTrackerProvider = DoubleCheck.provider(new SwitchingProvider(component, 752));
      fetchCarouselShowListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(component, 753));
      purchaseLauncherProvider = DoubleCheck.provider(new SwitchingProvider(component, 754));
      todayTabFeedStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 755));
      hybridConfigOverridesProvider = DoubleCheck.provider(new SwitchingProvider(component, 756));
      feedPerformanceTrackerProvider = DoubleCheck.provider(new SwitchingProvider(component, 757));
      preloadTrackerProvider = DoubleCheck.provider(new SwitchingProvider(component, 758));
      sectionFrontCollectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(component, 759));
      hybridUserSettingsProvider = DoubleCheck.provider(new SwitchingProvider(component, 760));
      articleCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 761));
      accountClientProvider = DoubleCheck.provider(new SwitchingProvider(component, 762));
      messageDebugStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 763));
      eventTrackerStore = DoubleCheck.provider(new SwitchingProvider(component, 764));
      destinationImpressionTrackerProvider = DoubleCheck.provider(new SwitchingProvider(component, 765));
      draftCommentDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(component, 780));
      eventSenderProvider = new SwitchingProvider(component, 781);
      programmedFeedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(component, 782));
      observeShowsCarouselUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(component, 783));
      adTargetingProvider = DoubleCheck.provider(new SwitchingProvider(component, 784));
      pushPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(component, 785));
      // Bindings the component already holds, under the names these reads use: the episode
      // repository, the show interests repository (case 227), the purchase client (case 736) and
      // the remote config (case 3).
      offlineArticleStoreProvider = episodeRepositoryProvider;
      showInterestRepositoryProvider = provider227;
      storeFrontClientProvider = purchaseClientProvider;
      subscriptionManagerProvider = provider3;
      // The comments data store (case 552, CommentsModule.provideDataStore): the write-new flow's
      // commenter preferences and the reporter replies are kept in it.
      collectorProvider = provider552;
      reporterReplyPreferencesProvider = provider552;
      // Fields the pieces read and never assign, for bindings the component holds under other
      // names (the type most of their reads cast to): the ET2 page scope (case 79), the network
      // status (677), the curated shows repository (227), the play-episode use case (454), the
      // consent source (664) and the asset converter (698).
      eventTrackerProvider = et2ScopeProvider;
      pageTrackerScopeProvider = et2ScopeProvider;
      connectivityStatusProvider = networkMonitorProvider;
      showFollowRepositoryProvider = provider227;
      playEpisodeUseCaseProvider = playEpisodeProvider;
      consentSourceProvider = purrConsentStoreProvider;
      assetMapperProvider = articleIndexProvider;
      // Fields the pieces read and never assign, bound through the built constructors of the types
      // their reads cast to (cases 786-792, scoped; the inflater and the observer with their
      // classes' own default arguments, the message repository over the message queue of case 763).
      hybridScriptInflaterProvider = DoubleCheck.provider(new SwitchingProvider(component, 786));
      audioManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 787));
      appStateObserverProvider = DoubleCheck.provider(new SwitchingProvider(component, 788));
      deepLinkManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 789));
      audioPipStateProvider = DoubleCheck.provider(new SwitchingProvider(component, 790));
      sharedArticleManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 791));
      messageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(component, 792));
      // Reads other parts repointed to a built type (way 1) that the component already binds:
      // the feature flags, the remote config (case 3), the analytics client, the activity
      // lifecycle tracker (663), the sharing manager (689) and the best sellers repository (471).
      g58Provider = featureFlagsProvider;
      mdiProvider = provider3;
      jsProvider = analyticsClientProvider;
      lifecycleEventTrackerProvider = lifecycleTrackerProvider;
      shareActionsProvider = sharingManagerProvider;
      bestSellersRepositoryProvider = bindingProvider471;
      // The latest privacy directives, one flow for the privacy, TCF and terms-of-sale screens
      // (case 793, scoped).
      privacyDirectivesFlowProvider = DoubleCheck.provider(new SwitchingProvider(component, 793));
      tcfDirectivesFlowProvider = privacyDirectivesFlowProvider;
      termsOfSaleDirectivesFlowProvider = privacyDirectivesFlowProvider;
      // The ad events stream the ad repositories emit into and the ad event source (303) reads.
      adEventsProvider = DoubleCheck.provider(new SwitchingProvider(component, 794));
      // The recently-viewed manager (case 279) and its asset database (case 280), under the names
      // the Application, the history repository and the pieces read them by.
      recentlyViewedManager = provider279;
      assetDatabaseProvider = provider280;
      assetDatabase = provider280;
      // The Application holds an ActivityTracker it calls nothing on: the tracker of screens with
      // no tracker of their own (case 795).
      activityTrackerProvider = DoubleCheck.provider(new SwitchingProvider(component, 795));
      // The Application's AbraLoginObserver and AnalyticsSubauthHelper take the e-commerce client
      // (case 735) where the graph reads sessionRepositoryProvider, userStateProvider and
      // entitlementSourceProvider: their built constructors name ECommClient there.
      sessionRepositoryProvider = eCommClientProvider;
      userStateProvider = eCommClientProvider;
      entitlementSourceProvider = eCommClientProvider;
      // Fields the pieces read and never assign whose binding the component holds in a field no
      // piece reads: the case that builds the type the reads cast to, by the module or factory of
      // that name (way 1). The build's version name (case 48), app id (68) and build type (84).
      // (The remote stream socket and network manager, and the connectivity manager, are bound
      // where their cases' fields are.)
      versionNameProvider = bindingProvider48;
      appIdProvider = provider68;
      buildTypeProvider = provider84;
      subauthListenerProvider = provider23;
      savedArticleDaoProvider = provider253;
      eventTrackerConfigProvider = provider82;
      purrStoreProvider = provider72;
      consentStateProvider = provider268;
      deepLinkListenerProvider = provider90;
      appsFlyerLibProvider = provider87;
      analyticsChannelsProvider = provider67;
      interestsDatabaseProvider = provider231;
      interestsManagerProvider = provider228;
      remoteStreamBufferProvider = provider285;
      pushRegistrarProvider = provider293;
      httpClientConfigProvider = provider299;
      savedArticleDatabaseProvider = provider254;
      savedSubSectionDatabaseProvider = provider258;
      assetCacheProvider = bindingProvider410;
      videoAdManagerProvider = provider498;
      // The DatadogTraceSink (case 209), the AppStartTracker (213) and the PageTracker (212), held
      // under names no piece reads.
      datadogTraceSinkProvider = feedRepositoryProvider;
      appStartTrackerProvider = adManagerProvider;
      pageTrackerProvider = bookmarkStoreProvider;
      // The saved-articles pieces read the sign-in client (case 157) as the user session.
      userSessionProvider = subauthClientProvider;
      // More of them, by the module or class named for the field: the AppsFlyer key (case 88), id
      // (97), conversion listener (89) and channel handler (85); the Scoop token source (40) and
      // header interceptor (39); the request (44) and auth (43) interceptors; the meter's base URL
      // (275), Retrofit (274) and API (273); the remote stream's name (286); the saved articles'
      // preferences (251) and sub-section DAO (257); the section front's JSON adapter (403); the
      // bug report's Retrofit (557); the video cache (525); the purr manager client (70); the
      // shows and watch tabs (222, 232); the saved episode repository (593).
      appsFlyerKeyProvider = provider88;
      appsFlyerIdProvider = provider97;
      conversionListenerProvider = provider89;
      appsFlyerHandlerProvider = provider85;
      scoopTokenProvider = bindingProvider40;
      scoopInterceptorProvider = bindingProvider39;
      requestInterceptorsProvider = bindingProvider44;
      authInterceptorsProvider = bindingProvider43;
      meterBaseUrlProvider = provider275;
      meterRetrofitProvider = provider274;
      meterApiProvider = provider273;
      remoteStreamNameProvider = provider286;
      savedPreferencesProvider = provider251;
      savedSubSectionDaoProvider = provider257;
      sectionFrontAdapterProvider = bindingProvider403;
      bugReportRetrofitProvider = provider557;
      videoCacheProvider = provider525;
      purrClientProvider = provider70;
      showsTabProvider = provider222;
      watchTabProvider = provider232;
      savedEpisodeRepositoryProvider = provider593;
      // The article cache database (case 796) and what is built over it: the article_cache DAO
      // the article cache manager and the shared-with-you tracker read (797), the shared_with_you
      // store (798) and the cultural items repository over the cultural_items DAO (799).
      articleCacheDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(component, 796));
      deepLinkEventSourceProvider = DoubleCheck.provider(new SwitchingProvider(component, 797));
      sharedWithYouStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 798));
      culturalItemRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(component, 799));
      // The Application's injected fields that no piece assigned (its start-up pieces), each bound
      // to the type injectNytApplication casts it to (cases 766-779, scoped), or to the binding the
      // component holds for that type: the StatsigStore (case 56), the DeviceInfo (case 98), and
      // the sign-in client the user-status reads take (subauthClientProvider).
      appConfigurationManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 766));
      articleCacheLogoutCleanerProvider = DoubleCheck.provider(new SwitchingProvider(component, 767));
      assetFetchProvider = DoubleCheck.provider(new SwitchingProvider(component, 768));
      commentsRepoSource = DoubleCheck.provider(new SwitchingProvider(component, 769));
      contentCacheProvider = DoubleCheck.provider(new SwitchingProvider(component, 770));
      experimentManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 771));
      interestsLogoutCleanerProvider = DoubleCheck.provider(new SwitchingProvider(component, 772));
      launchCounterProvider = DoubleCheck.provider(new SwitchingProvider(component, 773));
      memoryMonitorProvider = DoubleCheck.provider(new SwitchingProvider(component, 774));
      messageSetProvider = DoubleCheck.provider(new SwitchingProvider(component, 775));
      performanceTrackerProvider = DoubleCheck.provider(new SwitchingProvider(component, 776));
      startupInitializerProvider = DoubleCheck.provider(new SwitchingProvider(component, 777));
      userStatusManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 778));
      syncStatusStore = DoubleCheck.provider(new SwitchingProvider(component, 779));
      statsigProvider = provider56;
      statsigStoreProvider = provider56;
      deviceInfoProvider = analyticsReporterProvider;
      userStatusProvider = subauthClientProvider;
    }

    public Provider detailNavigatorProvider;

    public Provider handoffRepositoryProvider;

    public Provider timeProvider;

    public Provider commentsRepository;

    public Provider entitlementCheckerProvider;

    public Provider purchaseClientProvider;

    public Provider commenterAgreementRepositoryProvider;

    public Provider bottomNavConfigProvider;

    public Provider appPreferencesStore;

    public Provider freeMonthRedemptionClientProvider;

    // The widget caches (interfaces) are the widget stores the component builds.
    public Provider widgetHeadlinesCacheProvider;

    public Provider widgetGameShortcutsCacheProvider;

    public Provider widgetPodcastShortcutsCacheProvider;

    public Provider eCommClientProvider;

    /**
     * The static accessors take the component as an explicit parameter and return the module
     * stored at construction. Because the fields are final, repeated calls on one component always
     * return the same instance.
     */
    public static ScreenshotTrackerModule getScreenshotTrackerProvider(AppComponentImpl componentImpl) {
      return componentImpl.screenshotTrackerProvider;
    }

    /**
     * Returns exactly the reference passed into applicationModule() (or assigned to the field).
     * build() supplies no default for it, so this is null if nothing was set.
     */
    public static ApplicationContextModule getAppContext(AppComponentImpl componentImpl) {
      return componentImpl.appContext;
    }

    // The pieces name the same accessors of the context module (and of two other modules) in their own ways.
    public static ApplicationContextModule appContext(AppComponentImpl componentImpl) {
      return componentImpl.appContext;
    }

    public static ApplicationContextModule getApplicationContextModule(AppComponentImpl componentImpl) {
      return componentImpl.appContext;
    }

    public static ApplicationContextModule provideAppContext(AppComponentImpl componentImpl) {
      return componentImpl.appContext;
    }

    public static ApplicationContextModule applicationContextModule(AppComponentImpl componentImpl) {
      return componentImpl.appContext;
    }

    public static ApplicationContextModule contextOf(AppComponentImpl componentImpl) {
      return componentImpl.appContext;
    }

    public static ApplicationContextModule contextModule(AppComponentImpl componentImpl) {
      return componentImpl.appContext;
    }

    public static ApplicationContextModule getContext(AppComponentImpl componentImpl) {
      return componentImpl.appContext;
    }

    // The obfuscated piece's name for the same accessor.
    public static ApplicationContextModule o(AppComponentImpl componentImpl) {
      return componentImpl.appContext;
    }

    public static DatadogModule provideDatadogModule(AppComponentImpl componentImpl) {
      return componentImpl.datadogModule;
    }

    public static FirebaseModule provideFirebaseModule(AppComponentImpl componentImpl) {
      return componentImpl.firebaseModule;
    }

    public static DatadogModule getDatadogModule(AppComponentImpl componentImpl) {
      return componentImpl.datadogModule;
    }

    public static QueueModule getQueueProvider(AppComponentImpl componentImpl) {
      return componentImpl.queueProvider;
    }

    public static FirebaseModule getFirebaseModule(AppComponentImpl componentImpl) {
      return componentImpl.firebaseModule;
    }

    public static EventModule getEventModule(AppComponentImpl componentImpl) {
      return componentImpl.eventModule;
    }

    public static RemoteConfigModule getScope(AppComponentImpl componentImpl) {
      return componentImpl.scope;
    }

    public static DataModule getDataModule(AppComponentImpl componentImpl) {
      return componentImpl.dataModule;
    }

    public static ServicesModule getServicesModule(AppComponentImpl componentImpl) {
      return componentImpl.servicesModule;
    }

    public static StorageModule getStorageModule(AppComponentImpl componentImpl) {
      return componentImpl.storageModule;
    }

    public static ConfigModule getConfigModule(AppComponentImpl componentImpl) {
      return componentImpl.configModule;
    }

    /**
     * Forwards to the component's own injectSFSummaryController and returns whatever that call
     * returns. The controller passed in need not be the object returned.
     */
    public static SFSummaryController accessInjectSFSummaryController(AppComponentImpl componentImpl, SFSummaryController controller) {
      return componentImpl.injectSFSummaryController(controller);
    }

    /**
     * Forwards to injectVideoCustomAdParamProvider in the same way and returns its result
     * unchanged.
     */
    public static VideoCustomAdParamProvider accessInjectVideoCustomAdParamProvider(AppComponentImpl componentImpl, VideoCustomAdParamProvider provider) {
      return componentImpl.injectVideoCustomAdParamProvider(provider);
    }

    /**
     * Builds a new AbraDfpTests on every call; no instance is cached. It reads
     * abraManagerProvider, so it must not be called before that field has been assigned, or the
     * get() throws NullPointerException.
     */
    public AbraDfpTests createAbraDfpTests() {
      // The value from get() is cast to AbraManager. Any other type throws ClassCastException
      // here, before the AbraDfpTests constructor runs.
      return new AbraDfpTests((AbraManager) abraManagerProvider.get());
    }
        public Provider subauthListenerProvider;
        public Provider additionalProvider1;
        public Provider additionalProvider2;
        public Provider additionalProvider3;
        public Provider additionalProvider4;
        public Provider additionalProvider5;
        public Provider additionalProvider6;
        public Provider additionalProvider7;
        public Provider additionalProvider8;
        public Provider additionalProvider9;
        public Provider additionalProvider10;
        public Provider additionalProvider11;
        public Provider eventProcessorProvider;
        public Provider scopedProvider12;
        public Provider additionalProvider12;
        public Provider additionalProvider13;
        public Provider additionalProvider14;
        public Provider additionalProvider15;
        public Provider loginStateNotifierProvider;
        public Provider callbackDispatcherProvider;
        public Provider additionalProvider16;
        public Provider additionalProvider17;
        public Provider additionalProvider18;
        public Provider firstStartupEntryProvider;
        public Provider eventReporterProvider;
        public Provider deferredProvider;
        public Provider additionalProvider19;
        public Provider additionalProvider20;
        public Provider additionalProvider21;
        public Provider additionalProvider22;
        public Provider additionalProvider23;
        public Provider additionalProvider24;
        public Provider additionalProvider25;
        public Provider additionalProvider26;
        public Provider additionalProvider27;
        public Provider secondStartupEntryProvider;
        public Provider formatConfigProvider;
        public Provider additionalProvider28;
        public Provider additionalProvider29;
        public Provider thirdStartupEntryProvider;
        public Provider fourthStartupEntryProvider;
        public Provider poisonPillStringProvider;
        public Provider formalMessageProvider;

        public Provider omaFormalMessageProviderProvider;

        public Provider formalMessageProviderProvider;
        public Provider et2ScopeProvider;
        public Provider paywallConfigSourceProvider;
        public Provider moshiProvider;
        public Provider additionalProvider30;
        public Provider subauthProvider;
        public Provider loggingRemoteStreamManagerProvider;
        public Provider coroutineScopeProvider;
        public Provider discoveryTabFactoryProvider;
        public Provider youTabFactoryProvider;
        public Provider sessionRepositoryProvider;
        public Provider logUploaderProvider;
        public Provider settingsStoreProvider;
        public Provider adEventStoreProvider;
        public Provider adEventConfigProvider;
        public Provider appConfigProvider;
        public Provider messageQueueUpdaterProvider;
        public Provider additionalProvider31;
        public Provider additionalProvider32;
        public Provider updateInfoSourceProvider;
        public Provider poisonPillProvider;
        public Provider resourcesProvider;
        public Provider additionalProvider33;
        public Provider appPreferencesProvider;
        public Provider additionalProvider34;
        public Provider additionalProvider35;
        public Provider additionalProvider36;
        public Provider pageEventHandlerProvider;
        public Provider additionalProvider37;
        public final ApplicationContextModule appContextHolder;
        public final RemoteLoggingModule remoteLoggingModule;
        public final PaywallModule paywallModule;
        public final CallbacksModule callbacksModule;
        public final NetworkModule networkModule;
        public final LoggingStreamModule loggingStreamModule;

        /**
         * A new resolver on every call. Only its three dependencies come from the shared
         * providers. A provider whose get() returns another type fails here with
         * ClassCastException, because the raw Provider results are cast.
         */
        public SettingsResourceResolver settingsResourceResolver() {
            return new SettingsResourceResolver((SettingsStore) settingsStoreProvider.get(),
                    (AppPreferences) appPreferencesProvider.get(), (Resources) resourcesProvider.get());
        }

        /**
         * Calls ApplicationContextModule_ProvideApplicationFactory.provideApplication on each call. No result is cached in this class.
         */
        public AppEnvironment appEnvironment() {
            return AppEnvironmentFactory.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContextHolder));
        }

        public TextFormatter textFormatter() {
            return FormatterModule.provide((FormatConfig) formatConfigProvider.get(), (Resources) resourcesProvider.get());
        }

        public PageEventReporter.Callback pageEventCallback() {
            return PageCallbackFactory.provide((PageEventHandler) pageEventHandlerProvider.get());
        }

        /**
         * Delegates to buildAppInitializers, so each call builds a new ImmutableSet.
         */
        public Set appInitializers() {
            return buildAppInitializers();
        }

        /**
         * A new observer per call. The five collaborators come from providers, so two observers
         * built in a row share whatever instances those providers hand out.
         */
        public AbraLoginObserver abraLoginObserver() {
            return new AbraLoginObserver((ECommClient) sessionRepositoryProvider.get(),
                    (AbraManager) abraManagerProvider.get(), (AppVisibilityTracker) loginStateNotifierProvider.get(),
                    (MessageQueueUpdater) messageQueueUpdaterProvider.get(),
                    (OMAFormalMessageProvider) formalMessageProvider.get());
        }

        /**
         * runtimeConfig() is called again for every reader. primaryConfigValue and
         * secondaryConfigValue do the same, so none of the three shares a cached config through
         * this class.
         */
        public ConfigReader configReader() {
            return new ConfigReader(runtimeConfig());
        }

        public InAppUpdateRepoImpl inAppUpdateRepo() {
            return new InAppUpdateRepoImpl((DataStore) updateInfoSourceProvider.get());
        }

        public RemoteLogUploader remoteLogUploader() {
            return RemoteLogUploaderFactory.provide(remoteLoggingModule, (LogUploaderImpl) logUploaderProvider.get());
        }

        /**
         * The PoisonPill instance and the String from poisonPillStringProvider are both read at
         * call time. The resulting set is merged into buildAppInitializers.
         */
        public Set poisonPillInitializers() {
            return PoisonPillEntriesFactory.provide((PoisonPill) poisonPillProvider.get(),
                    (String) poisonPillStringProvider.get());
        }

        /**
         * Order matters for iteration: ImmutableSet keeps first-insertion order and drops later
         * elements equal to earlier ones. An initializer added by more than one source appears
         * only at its first position. For example, if callbackEntries() and networkEntries() both
         * held the same entry, it would stay in the callback slot.
         */
        public ImmutableSet buildAppInitializers() {
            // The 25 matches the number of add/addAll calls below (11 add plus 14 addAll), not the
            // element count. The sets from addAll can make the result larger, and the builder then
            // grows past the hint.
            ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(25);
            builder.addAll(callbackEntries());
            builder.addAll(networkEntries());
            builder.add(secondInitializer());
            builder.add(thirdInitializer());
            builder.addAll(HomeSetProvider.provide());
            builder.add(firstStartupEntryProvider.get());
            builder.add(fourthInitializer());
            builder.add(fifthInitializer());
            builder.add(secondStartupEntryProvider.get());
            builder.add(NetworkCacheInitializerFactory.provide());
            builder.add(BackgroundInitializerFactory.provide());
            builder.add(sixthInitializer());
            builder.addAll(FeatureInitializersFactory.provide());
            builder.add(thirdStartupEntryProvider.get());
            builder.add(fourthStartupEntryProvider.get());
            builder.addAll(loggingStreamEntries());
            builder.addAll(LibraryInitializersFactory.provide());
            builder.addAll(poisonPillInitializers());
            builder.add(defaultInitializer());
            builder.add(firstInitializer());
            builder.add(seventhInitializer());
            builder.addAll(secondInitializerSet());
            builder.addAll(thirdInitializerSet());
            builder.addAll(firstInitializerSet());
            builder.addAll(subauthEntries());
            // Returns an immutable set. Callers cannot add initializers after this point.
            return builder.build();
        }

        public AbraHelper abraHelper() {
            return new AbraHelper((AbraManager) abraManagerProvider.get());
        }

        public ConfigObserver.Factory configObserverFactory() {
            return new ConfigObserver.Factory((AppConfig) appConfigProvider.get());
        }

        /**
         * Binds the lowest-numbered providers. The assignments are not in index order (5, 6, 7, 4,
         * 8, 3...). Keep each field paired with its index when moving lines, since the index alone
         * selects the binding.
         */
        public final void initProviders1To30(ScreenshotTrackerModule purrModule, CoreModule callbacksModule,
                ApplicationContextModule appContextModule, DatadogModule datadogModule, QueueModule deviceModule,
                VbaModule networkModule, FirebaseModule firebaseModule, EventModule eventModule,
                RemoteConfigModule paywallModule, DataModule databaseModule, ApplicationContextModule loggingStreamModule,
                ServicesModule remoteLoggingModule, StorageModule settingsModule, ApiModule storageModule,
                DispatchersModule dispatchersModule, StatsigOverrideProviders notificationsModule, ClientModule userModule,
                ConfigModule accountModule) {
            // resourcesProvider is index 1 and appPreferencesProvider is index 2. Both are read by
            // settingsResourceResolver and textFormatter, so they must be assigned before those
            // accessors run.
            resourcesProvider = DoubleCheck.provider(new SwitchingProvider(component, 1));
            appPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(component, 2));
            provider5 = DoubleCheck.provider(new SwitchingProvider(component, 5));
            remoteConfigClientProvider = provider5;
            provider6 = DoubleCheck.provider(new SwitchingProvider(component, 6));
            authProvider = provider6;
            this.provider7 = DoubleCheck.provider(new SwitchingProvider(component, 7));
            this.configTrackerProvider = this.provider7;
            provider4 = DoubleCheck.provider(new SwitchingProvider(component, 4));
            firebaseConfigProvider = provider4;
            provider8 = DoubleCheck.provider(new SwitchingProvider(component, 8));
            remoteConfigDefaultsProvider = provider8;
            provider3 = DoubleCheck.provider(new SwitchingProvider(component, 3));
            remoteConfigProvider = provider3;
            collectionStoreProvider = provider3;
            configProvider = provider3;
            provider11 = DoubleCheck.provider(new SwitchingProvider(component, 11));
            // Index 12 is kept twice: provider12 holds the raw SwitchingProvider and
            // scopedProvider12 holds the DoubleCheck wrapper. Reading one or the other
            // is not interchangeable, because only the second goes through the wrapper.
            scopedProvider12 = DoubleCheck.provider(provider12 = new SwitchingProvider(component, 12));
            provider17 = DoubleCheck.provider(new SwitchingProvider(component, 17));
            subauthEnvironmentProvider = provider17;
            // deferredProvider starts as an empty DelegateProvider, with no SwitchingProvider
            // index attached in this method.
            deferredProvider = new DelegateFactory();
            provider19 = DoubleCheck.provider(new SwitchingProvider(component, 19));
            networkSourceProvider = provider19;
            provider18 = DoubleCheck.provider(new SwitchingProvider(component, 18));
            subauthNetworkConfigProvider = provider18;
            // formatConfigProvider is also a bare DelegateProvider here. textFormatter reads it,
            // so its delegate has to be set before textFormatter is called.
            formatConfigProvider = new DelegateFactory();
            provider20 = DoubleCheck.provider(new SwitchingProvider(component, 20));
            provider22 = DoubleCheck.provider(new SwitchingProvider(component, 22));
            provider21 = DoubleCheck.provider(new SwitchingProvider(component, 21));
            provider23 = DoubleCheck.provider(new SwitchingProvider(component, 23));
            provider28 = DoubleCheck.provider(new SwitchingProvider(component, 28));
            databaseProvider = provider28;
            provider27 = DoubleCheck.provider(new SwitchingProvider(component, 27));
            messageDaoProvider = provider27;
            messageFetcherProvider = provider27;
            provider26 = DoubleCheck.provider(new SwitchingProvider(component, 26));
            provider30 = DoubleCheck.provider(new SwitchingProvider(component, 30));
            messageStateDaoProvider = provider30;
            provider29 = DoubleCheck.provider(new SwitchingProvider(component, 29));
            // Provider fields that no case of the switch serves but that name a binding the
            // component builds in a method of its own (unscoped, like those methods): each get()
            // calls the method.
            sharedPreferencesProvider = (Provider) this::sharedPreferences;
            fontScaleStoreProvider = DoubleCheck.provider((Provider) FontScaleStore::new);
            localeWrapperProvider = (Provider) this::getLocaleWrapper;
            appEnvironmentProvider = (Provider) this::appEnvironment;
            pushMessagingFactoryProvider = (Provider) this::pushMessagingFactory;
            featureFlagStoreProvider = (Provider) this::featureFlagStore;
            widgetConfigStoreProvider = (Provider) this::widgetConfigStore;
            widgetFeatureAvailabilityProvider = (Provider) this::widgetFeatureAvailability;
            widgetIntentFactoryProvider = (Provider) this::widgetIntentFactory;
            widgetViewModelProvider = (Provider) this::widgetViewModel;
            mediaPlayer2Provider = (Provider) this::mediaPlayer;
            widgetHeadlinesCacheProvider = (Provider) this::widgetHeadlinesStore;
            widgetGameShortcutsCacheProvider = (Provider) this::widgetGameShortcutsStore;
            widgetPodcastShortcutsCacheProvider = (Provider) this::widgetPodcastShortcutsStore;
        }

        /**
         * Builds a new Retrofit from a new builder on every call. Nothing here reuses a previous
         * instance.
         */
        public Retrofit retrofit() {
            return RetrofitFactory.provide(RetrofitBuilderFactory.provide());
        }

        /**
         * A new DefaultInitializerAction on every call. Because of that, repeated
         * buildAppInitializers calls only deduplicate it if equals treats the instances as equal.
         */
        public AppInitializer defaultInitializer() {
            return InitializerFactory.provide(new DefaultInitializerAction());
        }

        /**
         * Delegates to buildEventReporters, so each call returns a newly built set.
         */
        public Set eventReporters() {
            return buildEventReporters();
        }

        public AbraScopeReporter abraEventReporter() {
            return new AbraScopeReporter((AbraManager) abraManagerProvider.get(), (ET2Scope) et2ScopeProvider.get());
        }

        public Intent launchIntent() {
            return LaunchIntentFactory.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContextHolder));
        }

        /**
         * Despite its name, this method binds indexes from 129 up to 242, not a contiguous range.
         */
        public final void initProviders129To242(ScreenshotTrackerModule purrModule, CoreModule callbacksModule,
                ApplicationContextModule appContextModule, DatadogModule datadogModule, QueueModule deviceModule,
                VbaModule networkModule, FirebaseModule firebaseModule, EventModule eventModule,
                RemoteConfigModule paywallModule, DataModule databaseModule, ApplicationContextModule loggingStreamModule,
                ServicesModule remoteLoggingModule, StorageModule settingsModule, ApiModule storageModule,
                DispatchersModule dispatchersModule, StatsigOverrideProviders notificationsModule, ClientModule userModule,
                ConfigModule accountModule) {
            provider231 = DoubleCheck.provider(new SwitchingProvider(component, 231));
            provider230 = DoubleCheck.provider(new SwitchingProvider(component, 230));
            provider228 = DoubleCheck.provider(new SwitchingProvider(component, 228));
            provider227 = DoubleCheck.provider(new SwitchingProvider(component, 227));
            provider226 = DoubleCheck.provider(new SwitchingProvider(component, 226));
            showFollowManagerProvider = provider226;
            provider222 = DoubleCheck.provider(new SwitchingProvider(component, 222));
            provider232 = DoubleCheck.provider(new SwitchingProvider(component, 232));
            provider233 = DoubleCheck.provider(new SwitchingProvider(component, 233));
            provider171 = DoubleCheck.provider(new SwitchingProvider(component, 171));
            provider170 = DoubleCheck.provider(new SwitchingProvider(component, 170));
            provider234 = DoubleCheck.provider(new SwitchingProvider(component, 234));
            provider235 = DoubleCheck.provider(new SwitchingProvider(component, 235));
            provider236 = DoubleCheck.provider(new SwitchingProvider(component, 236));
            provider156 = DoubleCheck.provider(new SwitchingProvider(component, 156));
            provider237 = DoubleCheck.provider(new SwitchingProvider(component, 237));
            provider238 = DoubleCheck.provider(new SwitchingProvider(component, 238));
            sharedWithYouTrackerProvider = provider238;
            provider155 = DoubleCheck.provider(new SwitchingProvider(component, 155));
            provider151 = DoubleCheck.provider(new SwitchingProvider(component, 151));
            // Indexes 150, 239, 240 and 242 use SingleCheck, while their neighbours use
            // DoubleCheck. Keep the wrapper kind per index when editing.
            provider150 = SingleCheck.provider(new SwitchingProvider(component, 150));
            provider239 = SingleCheck.provider(new SwitchingProvider(component, 239));
            provider241 = DoubleCheck.provider(new SwitchingProvider(component, 241));
            provider240 = SingleCheck.provider(new SwitchingProvider(component, 240));
            provider242 = SingleCheck.provider(new SwitchingProvider(component, 242));
            // Rule: provider130 must already hold a DelegateProvider when this runs. setDelegate
            // attaches the wrapped index-130 provider to it, so holders that captured provider130
            // earlier resolve through it. The field itself is not reassigned.
            // The pieces create these seven DelegateFactories under other names (deferredProvider,
            // formatConfigProvider, pageInfoProvider ...), whose reads name types no binding set here
            // provides: each set field is created just before its delegate is set (the switch reads the
            // fields only on get(), so nothing captured it earlier).
            provider130 = new DelegateFactory();
            DelegateFactory.setDelegate(provider130, DoubleCheck.provider(new SwitchingProvider(component, 130)));
            provider129 = DoubleCheck.provider(new SwitchingProvider(component, 129));
        }

        public SharedPreferences sharedPreferences() {
            return SharedPreferencesFactory.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContextHolder));
        }

        private volatile com.peltador.text.size.TextSizePreferences textSizePreferences;

        /** Scoped: one store, so its font bus reaches every screen that scales text. */
        public com.peltador.text.size.TextSizePreferences textSizePreferences() {
            if (textSizePreferences == null) {
                synchronized (this) {
                    if (textSizePreferences == null) {
                        textSizePreferences = com.peltador.android.text.TextSizeDependencies.INSTANCE.createTextSizePreferencesManager(
                                sharedPreferences(), com.peltador.android.text.TextSizeDependencies.INSTANCE.createTextSizeConfig());
                    }
                }
            }
            return textSizePreferences;
        }

        public ConfigValue primaryConfigValue() {
            return PrimaryConfigValueFactory.provide(runtimeConfig());
        }

        /**
         * Module-supplied reporters come first, then the one from eventReporterProvider. If that
         * instance equals one already present, it is dropped and the set has one fewer element.
         */
        public ImmutableSet buildEventReporters() {
            // Expected size 2 counts the two builder calls. The addAll source may contribute any
            // number of elements.
            ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
            builder.addAll(EventReportersFactory.provide(eventModule));
            builder.add(eventReporterProvider.get());
            return builder.build();
        }

        /**
         * Each tracker gets its own AdEventReporter from adEventReporter(), which is built fresh
         * per call. It also gets a new time source from TimeSourceFactory.
         */
        public AdEventTracker adEventTracker() {
            return new AdEventTracker((ET2Scope) et2ScopeProvider.get(), adEventReporter(),
                    (AdEventSource) adEventConfigProvider.get(), TimeSourceFactory.provide());
        }

        /**
         * Context is taken from appContextHolder on each call, together with the shared
         * CallbackDispatcher.
         */
        public Set callbackEntries() {
            return CallbackEntriesFactory.provide(callbacksModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContextHolder),
                    (CallbackDispatcher) callbackDispatcherProvider.get());
        }

        /**
         * The name does not match the contents: this binds 127, 123 and 243–265.
         */
        public final void initProviders123To265(ScreenshotTrackerModule purrModule, CoreModule callbacksModule,
                ApplicationContextModule appContextModule, DatadogModule datadogModule, QueueModule deviceModule,
                VbaModule networkModule, FirebaseModule firebaseModule, EventModule eventModule,
                RemoteConfigModule paywallModule, DataModule databaseModule, ApplicationContextModule loggingStreamModule,
                ServicesModule remoteLoggingModule, StorageModule settingsModule, ApiModule storageModule,
                DispatchersModule dispatchersModule, StatsigOverrideProviders notificationsModule, ClientModule userModule,
                ConfigModule accountModule) {
            // Same rule as provider130: provider127 has to be a DelegateProvider already. This
            // call only fills in its target with the wrapped index-127 provider.
            provider127 = new DelegateFactory();
            DelegateFactory.setDelegate(provider127, DoubleCheck.provider(new SwitchingProvider(component, 127)));
            provider123 = DoubleCheck.provider(new SwitchingProvider(component, 123));
            provider246 = DoubleCheck.provider(new SwitchingProvider(component, 246));
            provider249 = DoubleCheck.provider(new SwitchingProvider(component, 249));
            savedQueryMapperProvider = provider249;
            provider248 = DoubleCheck.provider(new SwitchingProvider(component, 248));
            savedQueryFactoryProvider = provider248;
            provider251 = DoubleCheck.provider(new SwitchingProvider(component, 251));
            provider250 = DoubleCheck.provider(new SwitchingProvider(component, 250));
            provider252 = DoubleCheck.provider(new SwitchingProvider(component, 252));
            savedSyncStatusProvider = provider252;
            provider247 = DoubleCheck.provider(new SwitchingProvider(component, 247));
            provider254 = DoubleCheck.provider(new SwitchingProvider(component, 254));
            provider253 = DoubleCheck.provider(new SwitchingProvider(component, 253));
            provider245 = DoubleCheck.provider(new SwitchingProvider(component, 245));
            lowLevelOperationsProvider = provider245;
            provider255 = DoubleCheck.provider(new SwitchingProvider(component, 255));
            synchronizationStateProvider = provider255;
            provider244 = DoubleCheck.provider(new SwitchingProvider(component, 244));
            assetSynchronizerProvider = provider244;
            provider258 = DoubleCheck.provider(new SwitchingProvider(component, 258));
            provider257 = DoubleCheck.provider(new SwitchingProvider(component, 257));
            provider256 = DoubleCheck.provider(new SwitchingProvider(component, 256));
            savedSubSectionRepositoryProvider = provider256;
            provider243 = DoubleCheck.provider(new SwitchingProvider(component, 243));
            s3Environment = provider243;
            savedManagerProvider = provider243;
            provider259 = DoubleCheck.provider(new SwitchingProvider(component, 259));
            provider260 = DoubleCheck.provider(new SwitchingProvider(component, 260));
            provider261 = DoubleCheck.provider(new SwitchingProvider(component, 261));
            // The field name and index differ. pageEventHandlerProvider is index 262, which
            // pageEventCallback depends on.
            pageEventHandlerProvider = DoubleCheck.provider(new SwitchingProvider(component, 262));
            provider263 = DoubleCheck.provider(new SwitchingProvider(component, 263));
            provider264 = DoubleCheck.provider(new SwitchingProvider(component, 264));
            provider265 = DoubleCheck.provider(new SwitchingProvider(component, 265));
            purrLoginManagerProvider = provider265;
        }

        /**
         * ImmutableMap.of rejects duplicate keys and null values by throwing. The three
         * DataConfigId constants must stay distinct, and each config accessor must return
         * non-null. Iteration follows argument order.
         */
        public Map allAccessConfigs() {
            return ImmutableMap.of(DataConfigId.AllAccess, allAccessConfig(),
                    DataConfigId.AllAccessLandingPageAsPaywall, allAccessLandingPageConfig(),
                    DataConfigId.AllAccessV2, allAccessV2Config());
        }

        /**
         * Reads runtimeConfig() afresh, like primaryConfigValue.
         */
        public ConfigValue secondaryConfigValue() {
            return SecondaryConfigValueFactory.provide(runtimeConfig());
        }

        public Set eventListeners() {
            return buildEventListeners();
        }

        public AdvertisingInfo advertisingInfo() {
            return AdvertisingInfoFactory.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContextHolder));
        }

        /**
         * Builds its set on every call. buildAppInitializers adds it second, after
         * callbackEntries.
         */
        public Set networkEntries() {
            return NetworkEntriesFactory.provide(networkModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContextHolder));
        }

        /**
         * Several fields here are bound to indexes outside 266–290 in name:
         * loginStateNotifierProvider is 269, formalMessageProvider is 270, and
         * loggingRemoteStreamManagerProvider is 283.
         */
        public final void initProviders266To290(ScreenshotTrackerModule purrModule, CoreModule callbacksModule,
                ApplicationContextModule appContextModule, DatadogModule datadogModule, QueueModule deviceModule,
                VbaModule networkModule, FirebaseModule firebaseModule, EventModule eventModule,
                RemoteConfigModule paywallModule, DataModule databaseModule, ApplicationContextModule loggingStreamModule,
                ServicesModule remoteLoggingModule, StorageModule settingsModule, ApiModule storageModule,
                DispatchersModule dispatchersModule, StatsigOverrideProviders notificationsModule, ClientModule userModule,
                ConfigModule accountModule) {
            provider266 = DoubleCheck.provider(new SwitchingProvider(component, 266));
            provider267 = DoubleCheck.provider(new SwitchingProvider(component, 267));
            provider268 = DoubleCheck.provider(new SwitchingProvider(component, 268));
            // Index 269. abraLoginObserver casts its get() result to LoginStateNotifier.
            loginStateNotifierProvider = DoubleCheck.provider(new SwitchingProvider(component, 269));
            provider272 = DoubleCheck.provider(new SwitchingProvider(component, 272));
            provider275 = DoubleCheck.provider(new SwitchingProvider(component, 275));
            provider274 = DoubleCheck.provider(new SwitchingProvider(component, 274));
            provider273 = DoubleCheck.provider(new SwitchingProvider(component, 273));
            provider276 = DoubleCheck.provider(new SwitchingProvider(component, 276));
            provider271 = DoubleCheck.provider(new SwitchingProvider(component, 271));
            omaIntegrationFactoryProvider = provider271;
            provider277 = DoubleCheck.provider(new SwitchingProvider(component, 277));
            connectivityCheckerProvider = provider277;
            provider278 = DoubleCheck.provider(new SwitchingProvider(component, 278));
            omaManualRefreshProvider = provider278;
            // Index 270 is assigned after 278. Its position in the list does not follow its
            // number.
            formalMessageProvider = DoubleCheck.provider(new SwitchingProvider(component, 270));
            omaFormalMessageProviderProvider = formalMessageProvider;
            formalMessageProviderProvider = formalMessageProvider;
            provider280 = DoubleCheck.provider(new SwitchingProvider(component, 280));
            provider279 = DoubleCheck.provider(new SwitchingProvider(component, 279));
            provider281 = DoubleCheck.provider(new SwitchingProvider(component, 281));
            provider282 = DoubleCheck.provider(new SwitchingProvider(component, 282));
            provider286 = DoubleCheck.provider(new SwitchingProvider(component, 286));
            provider285 = DoubleCheck.provider(new SwitchingProvider(component, 285));
            provider284 = DoubleCheck.provider(new SwitchingProvider(component, 284));
            provider288 = DoubleCheck.provider(new SwitchingProvider(component, 288));
            remoteStreamSocketProvider = provider288;
            provider287 = DoubleCheck.provider(new SwitchingProvider(component, 287));
            networkManagerProvider = provider287;
            provider289 = DoubleCheck.provider(new SwitchingProvider(component, 289));
            provider290 = DoubleCheck.provider(new SwitchingProvider(component, 290));
            // Index 283 is bound last in this method. loggingStreamEntries reads it when
            // buildAppInitializers runs.
            loggingRemoteStreamManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 283));
        }

        /**
         * Same ImmutableMap.of rules as allAccessConfigs: distinct keys, non-null values, and
         * iteration in argument order.
         */
        public Map gamesConfigs() {
            return ImmutableMap.of(DataConfigId.GamesV2, gamesV2Config(), DataConfigId.PlayTab, playTabConfig(),
                    DataConfigId.CompanyPartnership, companyPartnershipConfig());
        }

        public TabFactory discoveryTab() {
            return DiscoveryTabProvision.provide((DiscoveryTabFactory) discoveryTabFactoryProvider.get());
        }

        /**
         * Module listeners come first, then a new DefaultEventListener. A new listener instance is
         * created on each call.
         */
        public ImmutableSet buildEventListeners() {
            ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
            builder.addAll(EventListenersFactory.provide(eventModule));
            builder.add(new DefaultEventListener());
            return builder.build();
        }

        /**
         * A new reporter per call. The store, config, scope and session repository come from their
         * providers.
         */
        public AdEventReporter adEventReporter() {
            return new AdEventReporter((AdEventStore) adEventStoreProvider.get(), (AppConfig) appConfigProvider.get(),
                    (CoroutineScope) coroutineScopeProvider.get(), (ECommClient) sessionRepositoryProvider.get());
        }

        /**
         * Reads the stream manager at call time. When called from buildAppInitializers, index 283
         * must already be bound.
         */
        public Set loggingStreamEntries() {
            return LoggingStreamEntriesFactory.provide(loggingStreamModule,
                    (LoggingRemoteStreamManager) loggingRemoteStreamManagerProvider.get());
        }

        /**
         * adEventConfigProvider is index 303 and is bound after 305. The other fields follow their
         * field names.
         */
        public final void initProviders291To320(ScreenshotTrackerModule purrModule, CoreModule callbacksModule,
                ApplicationContextModule appContextModule, DatadogModule datadogModule, QueueModule deviceModule,
                VbaModule networkModule, FirebaseModule firebaseModule, EventModule eventModule,
                RemoteConfigModule paywallModule, DataModule databaseModule, ApplicationContextModule loggingStreamModule,
                ServicesModule remoteLoggingModule, StorageModule settingsModule, ApiModule storageModule,
                DispatchersModule dispatchersModule, StatsigOverrideProviders notificationsModule, ClientModule userModule,
                ConfigModule accountModule) {
            provider292 = DoubleCheck.provider(new SwitchingProvider(component, 292));
            provider296 = DoubleCheck.provider(new SwitchingProvider(component, 296));
            provider297 = DoubleCheck.provider(new SwitchingProvider(component, 297));
            provider295 = DoubleCheck.provider(new SwitchingProvider(component, 295));
            processRestartTrackerProvider = provider295;
            // Index 294 is stored without DoubleCheck, unlike its neighbours. Each get()
            // goes straight to the SwitchingProvider.
            provider294 = new SwitchingProvider(component, 294);
            provider293 = DoubleCheck.provider(new SwitchingProvider(component, 293));
            provider291 = DoubleCheck.provider(new SwitchingProvider(component, 291));
            pushMessageHandlerProvider = provider291;
            provider299 = DoubleCheck.provider(new SwitchingProvider(component, 299));
            provider298 = DoubleCheck.provider(new SwitchingProvider(component, 298));
            provider301 = DoubleCheck.provider(new SwitchingProvider(component, 301));
            provider300 = DoubleCheck.provider(new SwitchingProvider(component, 300));
            provider302 = DoubleCheck.provider(new SwitchingProvider(component, 302));
            provider304 = DoubleCheck.provider(new SwitchingProvider(component, 304));
            provider305 = DoubleCheck.provider(new SwitchingProvider(component, 305));
            adEventConfigProvider = DoubleCheck.provider(new SwitchingProvider(component, 303));
            provider306 = DoubleCheck.provider(new SwitchingProvider(component, 306));
            provider309 = DoubleCheck.provider(new SwitchingProvider(component, 309));
            provider308 = DoubleCheck.provider(new SwitchingProvider(component, 308));
            provider307 = DoubleCheck.provider(new SwitchingProvider(component, 307));
            provider310 = DoubleCheck.provider(new SwitchingProvider(component, 310));
            provider312 = DoubleCheck.provider(new SwitchingProvider(component, 312));
            provider313 = DoubleCheck.provider(new SwitchingProvider(component, 313));
            provider311 = DoubleCheck.provider(new SwitchingProvider(component, 311));
            provider317 = DoubleCheck.provider(new SwitchingProvider(component, 317));
            provider320 = DoubleCheck.provider(new SwitchingProvider(component, 320));
        }

        /**
         * One-entry map. The key 0 is an autoboxed Integer. launchHandlerRegistry builds a new map
         * from this on every call.
         */
        public Map launchHandlers() {
            return ImmutableMap.of(0, DefaultLaunchHandlerFactory.provide());
        }

        public TabFactory youTab() {
            return YouTabProvision.provide((YouTabFactory) youTabFactoryProvider.get());
        }

        public Set eventProcessors() {
            return buildEventProcessors();
        }

        /**
         * Passes the dispatchers module and a Context taken from appContextHolder on each call.
         */
        public AppIdentity appIdentity() {
            return AppIdentityFactory.provide(dispatchers, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContextHolder));
        }

        /**
         * Four inputs are read at call time. This set is the last addAll in buildAppInitializers,
         * so its entries iterate after all others.
         */
        public Set subauthEntries() {
            return SubauthEntriesFactory.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContextHolder), (Subauth) subauthProvider.get(),
                    (SubAuthListener) subauthListenerProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
        }

        /**
         * Binds 314–342, not in index order.
         */
        public final void initProviders314To342(ScreenshotTrackerModule purrModule, CoreModule callbacksModule,
                ApplicationContextModule appContextModule, DatadogModule datadogModule, QueueModule deviceModule,
                VbaModule networkModule, FirebaseModule firebaseModule, EventModule eventModule,
                RemoteConfigModule paywallModule, DataModule databaseModule, ApplicationContextModule loggingStreamModule,
                ServicesModule remoteLoggingModule, StorageModule settingsModule, ApiModule storageModule,
                DispatchersModule dispatchersModule, StatsigOverrideProviders notificationsModule, ClientModule userModule,
                ConfigModule accountModule) {
            provider321 = DoubleCheck.provider(new SwitchingProvider(component, 321));
            provider322 = DoubleCheck.provider(new SwitchingProvider(component, 322));
            provider326 = DoubleCheck.provider(new SwitchingProvider(component, 326));
            provider325 = DoubleCheck.provider(new SwitchingProvider(component, 325));
            provider329 = DoubleCheck.provider(new SwitchingProvider(component, 329));
            provider328 = DoubleCheck.provider(new SwitchingProvider(component, 328));
            provider327 = DoubleCheck.provider(new SwitchingProvider(component, 327));
            provider324 = DoubleCheck.provider(new SwitchingProvider(component, 324));
            provider330 = DoubleCheck.provider(new SwitchingProvider(component, 330));
            provider323 = DoubleCheck.provider(new SwitchingProvider(component, 323));
            provider331 = DoubleCheck.provider(new SwitchingProvider(component, 331));
            provider319 = DoubleCheck.provider(new SwitchingProvider(component, 319));
            provider318 = DoubleCheck.provider(new SwitchingProvider(component, 318));
            provider333 = DoubleCheck.provider(new SwitchingProvider(component, 333));
            provider332 = DoubleCheck.provider(new SwitchingProvider(component, 332));
            provider316 = DoubleCheck.provider(new SwitchingProvider(component, 316));
            // Index 334 is also left unwrapped, so every get() reaches the SwitchingProvider
            // directly.
            provider334 = new SwitchingProvider(component, 334);
            provider315 = DoubleCheck.provider(new SwitchingProvider(component, 315));
            provider314 = DoubleCheck.provider(new SwitchingProvider(component, 314));
            provider335 = DoubleCheck.provider(new SwitchingProvider(component, 335));
            provider339 = DoubleCheck.provider(new SwitchingProvider(component, 339));
            provider338 = DoubleCheck.provider(new SwitchingProvider(component, 338));
            provider340 = DoubleCheck.provider(new SwitchingProvider(component, 340));
            provider337 = DoubleCheck.provider(new SwitchingProvider(component, 337));
            provider342 = DoubleCheck.provider(new SwitchingProvider(component, 342));
        }

        public Map dataConfigMap() {
            return buildDataConfigMap();
        }

        /**
         * Shares paywallConfigSourceProvider and moshiProvider with dataConfigSource. Both read
         * whatever those providers return. saleEligibilityManager() is called once per repository
         * built.
         */
        public PaywallConfigRepository paywallConfigRepository() {
            return PaywallConfigRepositoryFactory.provide(paywallModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContextHolder),
                    (PaywallConfigSource) paywallConfigSourceProvider.get(), (com.squareup.moshi.Moshi) moshiProvider.get(),
                    saleEligibilityManager());
        }

        /**
         * Same pattern as buildEventReporters. The module set comes first, then
         * eventProcessorProvider's instance, which is dropped if an equal one is already present.
         */
        public ImmutableSet buildEventProcessors() {
            ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
            builder.addAll(EventProcessorsFactory.provide(eventModule));
            builder.add(eventProcessorProvider.get());
            return builder.build();
        }

        public DataConfigSource dataConfigSource() {
            return DataConfigSourceFactory.provide(paywallModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContextHolder),
                    (PaywallConfigSource) paywallConfigSourceProvider.get(), (com.squareup.moshi.Moshi) moshiProvider.get());
        }

        /**
         * Gets a newly built one-entry map from launchHandlers() each call.
         */
        public LaunchHandlerRegistry launchHandlerRegistry() {
            return LaunchHandlerRegistryFactory.provide(launchHandlers());
        }
    public Provider bindingProvider368;

    public Provider bindingProvider419;

    public Provider bindingProvider472;

    public Provider bindingProvider363;

    public Provider bindingProvider420;

    public Provider bindingProvider471;

    public Provider boundElsewhereProvider1;

    public Provider boundElsewhereProvider2;

    public Provider bindingProvider373;

    public Provider bindingProvider421;

    public Provider bindingProvider473;

    public Provider sharedSetElementProvider;

    public Provider boundElsewhereProvider3;

    public Provider bindingProvider374;

    public Provider bindingProvider422;

    public Provider bindingProvider475;

    public Provider boundElsewhereProvider4;

    public Provider bindingProvider375;

    public Provider bindingProvider423;

    public Provider bindingProvider476;

    public Provider boundElsewhereProvider5;

    public Provider bindingProvider376;

    public Provider bindingProvider424;

    public Provider bindingProvider477;

    public Provider boundElsewhereProvider6;

    public Provider bindingProvider362;

    public Provider bindingProvider425;

    public Provider bindingProvider479;

    public Provider bindingProvider377;

    public Provider bindingProvider426;

    public Provider bindingProvider478;

    public Provider boundElsewhereProvider7;

    public Provider boundElsewhereProvider8;

    public Provider boundElsewhereProvider9;

    public Provider boundElsewhereProvider10;

    public Provider bindingProvider378;

    public Provider bindingProvider428;

    public Provider bindingProvider480;

    public Provider subauthBridgeConfigProvider;

    public Provider boundElsewhereProvider11;

    public Provider boundElsewhereProvider12;

    public Provider boundElsewhereProvider13;

    public Provider showsTabProvider;

    public Provider boundElsewhereProvider14;

    public Provider bindingProvider380;

    public Provider bindingProvider427;

    public Provider bindingProvider481;
        public Provider sharedPreferencesProvider;

    public Provider boundElsewhereProvider15;

    public Provider boundElsewhereProvider16;

    public Provider boundElsewhereProvider17;

    public Provider watchTabProvider;

    public Provider boundElsewhereProvider18;

    public Provider rawBindingProvider382;

    public Provider bindingProvider429;

    public Provider bindingProvider482;

    public Provider boundElsewhereProvider19;

    public Provider boundElsewhereProvider20;

    public Provider boundElsewhereProvider21;

    public Provider boundElsewhereProvider22;

    public Provider boundElsewhereProvider23;

    public Provider boundElsewhereProvider24;

    public Provider rawBindingProvider383;

    public Provider bindingProvider430;

    public Provider bindingProvider474;

    public Provider devSettingsSearchManagerProvider;

    public Provider boundElsewhereProvider25;

    public Provider boundElsewhereProvider26;

    public Provider boundElsewhereProvider27;

    public Provider boundElsewhereProvider28;

    public Provider boundElsewhereProvider29;

    public Provider boundElsewhereProvider30;

    public Provider bindingProvider381;

    public Provider bindingProvider431;

    public Provider bindingProvider483;

    public Provider boundElsewhereProvider31;

    public Provider boundElsewhereProvider32;

    public Provider boundElsewhereProvider33;

    public Provider boundElsewhereProvider34;

    public Provider boundElsewhereProvider35;

    public Provider boundElsewhereProvider36;

    public Provider bindingProvider379;

    public Provider bindingProvider432;

    public Provider bindingProvider485;

    public Provider boundElsewhereProvider37;

    public Provider pageTrackerScopeProvider;

    public Provider boundElsewhereProvider38;

    public Provider bindingProvider385;

    public Provider bindingProvider434;

    public Provider bindingProvider484;

    public Provider sessionInfoProvider;

    public Provider bindingProvider384;

    public Provider bindingProvider435;

    public Provider bindingProvider486;

    public Provider boundElsewhereProvider39;

    public Provider bindingProvider386;

    public Provider bindingProvider433;

    public Provider rawBindingProvider487;

    public Provider bindingProvider387;

    public Provider bindingProvider436;

    public Provider bindingProvider31;

    public Provider rawBindingProvider390;

    public Provider saleEligibilityStore;

    public Provider configSetElementProvider;

    public Provider bindingProvider25;

    public Provider bindingProvider390;

    public Provider bindingProvider440;

    public Provider bindingProvider36;

    public Provider rawBindingProvider391;

    public Provider remoteConfigSourceProvider;

    public Provider bindingProvider37;

    public Provider bindingProvider391;

    public Provider bindingProvider35;

    public Provider handleIncomingBnaWorkerProvider;

    public Provider rawBindingProvider392;

    public Provider bindingProvider443;

    public Provider lateBoundProvider;

    public Provider logRetryUploadWorkerProvider;

    public Provider bindingProvider341;

    public Provider bindingProvider392;

    public Provider bindingProvider442;

    public Provider bindingProvider38;

    public Provider bindingProvider346;

    public Provider bindingProvider394;

    public Provider bindingProvider444;

    public Provider bindingProvider41;

    public Provider appEnvironmentProvider;

    public Provider updateWorkerProvider;

    public Provider bindingProvider347;

    public Provider bindingProvider393;

    public Provider bindingProvider437;

    public Provider fstoOfferControllerProvider;

    public Provider widgetWorkerProvider;

    public Provider bindingProvider348;

    public Provider bindingProvider395;

    public Provider bindingProvider445;

    public Provider destinationDeeplinkHandlerProvider;

    public Provider dateTimeFormatterProvider;

    public Provider bindingProvider40;

    public Provider bindingProvider345;

    public Provider bindingProvider389;

    public Provider bindingProvider446;

    public Provider bindingProvider39;

    public Provider bindingProvider350;

    public Provider bindingProvider388;

    public Provider bindingProvider447;

    public Provider bindingProvider43;

    public Provider bindingProvider351;

    public Provider bindingProvider396;

    public Provider bindingProvider449;

    public Provider bindingProvider44;

    public Provider bindingProvider352;

    public Provider bindingProvider397;

    public Provider bindingProvider450;

    public Provider bindingProvider45;

    public Provider boundElsewhereProvider40;

    public Provider bindingProvider349;

    public Provider bindingProvider398;

    public Provider bindingProvider451;
        public Provider apolloClientProvider;

    public Provider discussTabProvider;

    public Provider entitlementSourceProvider;

    public Provider bindingProvider353;

    public Provider bindingProvider401;

    public Provider bindingProvider452;

    public Provider backingServiceProvider;

    public Provider userStateProvider;

    public Provider bindingProvider355;

    public Provider bindingProvider404;

    public Provider bindingProvider453;

    public Provider bindingProvider48;

    public Provider bindingProvider354;

    public Provider bindingProvider403;

    public Provider bindingProvider454;

    public Provider pageInfoProvider;

    public Provider bindingProvider356;

    public Provider bindingProvider402;

    public Provider bindingProvider455;

    public Provider preparePlayerProvider;

    public Provider bindingProvider47;

    public Provider feedbackUploadJobProvider;

    public Provider bindingProvider357;

    public Provider bindingProvider400;

    public Provider bindingProvider457;

    public Provider bindingProvider33;

    public Provider bindingProvider358;

    public Provider bindingProvider399;

    public Provider bindingProvider458;

    public Provider bindingProvider50;

    public Provider firebaseSource;

    public Provider bindingProvider359;

    public Provider bindingProvider406;

    public Provider bindingProvider456;

    public Provider logSinkProvider;

    public Provider secondLateBoundProvider;

    public Provider bindingProvider360;

    public Provider bindingProvider405;

    public Provider bindingProvider459;

    public Provider bindingProvider51;

    public Provider boundElsewhereProvider41;

    public Provider bindingProvider344;

    public Provider bindingProvider407;

    public Provider bindingProvider461;

    public Provider pendingUserSettingsCapWriterProvider;

    public Provider bindingProvider343;

    public Provider bindingProvider408;

    public Provider bindingProvider460;

    public Provider bindingProvider52;

    public Provider boundElsewhereProvider42;

    public Provider bindingProvider361;

    public Provider bindingProvider411;

    public Provider bindingProvider448;

    public Provider audioStateProvider;

    public Provider boundElsewhereProvider43;

    public Provider bindingProvider336;

    public Provider bindingProvider410;

    public Provider bindingProvider462;

    public Provider bindingProvider364;

    public Provider bindingProvider409;

    public Provider bindingProvider463;

    public Provider bindingProvider365;

    public Provider bindingProvider412;

    public Provider bindingProvider464;

    public Provider feedbackSettingsProvider;

    public Provider bindingProvider367;

    public Provider bindingProvider413;

    public Provider fullLengthVideoResolverProvider;

    public Provider bindingProvider465;

    public Provider topStoriesTabProvider;

    public Provider bindingProvider366;

    public Provider bindingProvider416;

    public Provider bindingProvider466;

    public Provider bindingProvider370;

    public Provider bindingProvider415;

    public Provider bindingProvider467;

    public Provider listenTabProvider;

    public Provider bindingProvider369;

    public Provider bindingProvider417;

    public Provider bindingProvider468;

    public Provider bindingProvider469;

    public Provider freeMonthTopOfNavEventSenderProvider;

    public Provider bindingProvider470;

    public Provider topAppTipEventSenderProvider;

    public Provider playTabProvider;

    public Provider bindingProvider371;

    public Provider bindingProvider418;

    public Provider ribbonTabProvider;

    public Provider bindingProvider372;

    public Provider bindingProvider414;

    public Provider hybridConfigBuilderProvider;

    public final SharedSetModule sharedSetModule;

    public final ConfigSetModule configSetModule;

    // Each initialize step creates the providers for one batch of binding ids.
    public final void initializeBindings336To367(ScreenshotTrackerModule firstModule, CoreModule secondModule,
        ApplicationContextModule appContextModule, DatadogModule datadogModule, QueueModule fifthModule,
        VbaModule sixthModule, FirebaseModule firebaseModule, EventModule configSetModule,
        RemoteConfigModule remoteConfigModule, DataModule tenthModule, ApplicationContextModule eleventhModule,
        ServicesModule twelfthModule, StorageModule sharedSetModule, ApiModule fourteenthModule,
        DispatchersModule fifteenthModule, StatsigOverrideProviders sixteenthModule,
        ClientModule seventeenthModule, ConfigModule eighteenthModule) {
      // Creation order inside a batch does not follow id order; for example, 341 is made before
      // 336. Each field is paired with its id on the same line, so moving a whole line keeps the
      // pair intact.
      bindingProvider341 = DoubleCheck.provider(new SwitchingProvider(component, 341));
      bindingProvider346 = DoubleCheck.provider(new SwitchingProvider(component, 346));
      bindingProvider347 = DoubleCheck.provider(new SwitchingProvider(component, 347));
      bindingProvider348 = DoubleCheck.provider(new SwitchingProvider(component, 348));
      bindingProvider345 = DoubleCheck.provider(new SwitchingProvider(component, 345));
      bindingProvider350 = DoubleCheck.provider(new SwitchingProvider(component, 350));
      bindingProvider351 = DoubleCheck.provider(new SwitchingProvider(component, 351));
      bindingProvider352 = DoubleCheck.provider(new SwitchingProvider(component, 352));
      bindingProvider349 = DoubleCheck.provider(new SwitchingProvider(component, 349));
      bindingProvider353 = DoubleCheck.provider(new SwitchingProvider(component, 353));
      bindingProvider355 = DoubleCheck.provider(new SwitchingProvider(component, 355));
      bindingProvider354 = DoubleCheck.provider(new SwitchingProvider(component, 354));
      bindingProvider356 = DoubleCheck.provider(new SwitchingProvider(component, 356));
      bindingProvider357 = DoubleCheck.provider(new SwitchingProvider(component, 357));
      bindingProvider358 = DoubleCheck.provider(new SwitchingProvider(component, 358));
      bindingProvider359 = DoubleCheck.provider(new SwitchingProvider(component, 359));
      bindingProvider360 = DoubleCheck.provider(new SwitchingProvider(component, 360));
      bindingProvider344 = DoubleCheck.provider(new SwitchingProvider(component, 344));
      bindingProvider343 = DoubleCheck.provider(new SwitchingProvider(component, 343));
      bindingProvider361 = DoubleCheck.provider(new SwitchingProvider(component, 361));
      bindingProvider336 = DoubleCheck.provider(new SwitchingProvider(component, 336));
      bindingProvider364 = DoubleCheck.provider(new SwitchingProvider(component, 364));
      bindingProvider365 = DoubleCheck.provider(new SwitchingProvider(component, 365));
      bindingProvider367 = DoubleCheck.provider(new SwitchingProvider(component, 367));
      bindingProvider366 = DoubleCheck.provider(new SwitchingProvider(component, 366));
    }

    public ImmutableMap tabsByName() {
      // The expected size of 9 matches the nine put calls below and only presizes the builder.
      // Adding or removing a tab should change it too.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(9);
      // The discovery and you tabs come from methods on this component; the other seven come from
      // provider fields.
      builder.put("discovery", discoveryTab());
      builder.put("you", youTab());
      builder.put("discuss", discussTabProvider.get());
      builder.put("topStories", topStoriesTabProvider.get());
      builder.put("listen", listenTabProvider.get());
      builder.put("play", playTabProvider.get());
      builder.put("ribbon", ribbonTabProvider.get());
      builder.put("shows", showsTabProvider.get());
      builder.put("watch", watchTabProvider.get());
      return builder.buildOrThrow();
    }

    public PostAuthConfigRepository firstPostAuthConfigRepository() {
      // The four post-auth repository accessors pass the same inputs: scope, the application
      // context, the remote config source, the sale eligibility store and the Moshi instance. Only
      // the factory differs, and each call goes through the factory again instead of reading a
      // stored field.
      return FirstPostAuthConfigFactory.create(scope, ApplicationContextModule_ProvideContextFactory.provideContext(appContext),
          (RemoteConfigSource) remoteConfigSourceProvider.get(), (OfferRepository) saleEligibilityStore.get(),
          (com.squareup.moshi.Moshi) moshiProvider.get());
    }

    public Set configSet() {
      return buildConfigSet();
    }

    public boolean subauthBridgeEnabled() {
      // The result is worked out again on every call from the current subauthBridgeConfigProvider
      // value and is not stored.
      return SubauthBridgeModule.INSTANCE.provideEnabled((SubauthBridgeConfig) subauthBridgeConfigProvider.get());
    }

    public CarouselLimitProvider carouselLimitProvider() {
      // Every call makes a new CarouselLimitProvider and a new LimitDefaults; only AppPreferences
      // comes from a provider field.
      return new CarouselLimitProvider(new LimitDefaults(), (AppPreferences) appPreferencesProvider.get(),
          isPrimaryEnvironment());
    }

    public final void initializeBindings362To391(ScreenshotTrackerModule firstModule, CoreModule secondModule,
        ApplicationContextModule appContextModule, DatadogModule datadogModule, QueueModule fifthModule,
        VbaModule sixthModule, FirebaseModule firebaseModule, EventModule configSetModule,
        RemoteConfigModule remoteConfigModule, DataModule tenthModule, ApplicationContextModule eleventhModule,
        ServicesModule twelfthModule, StorageModule sharedSetModule, ApiModule fourteenthModule,
        DispatchersModule fifteenthModule, StatsigOverrideProviders sixteenthModule,
        ClientModule seventeenthModule, ConfigModule eighteenthModule) {
      bindingProvider370 = DoubleCheck.provider(new SwitchingProvider(component, 370));
      bindingProvider369 = DoubleCheck.provider(new SwitchingProvider(component, 369));
      bindingProvider371 = DoubleCheck.provider(new SwitchingProvider(component, 371));
      bindingProvider372 = DoubleCheck.provider(new SwitchingProvider(component, 372));
      bindingProvider368 = DoubleCheck.provider(new SwitchingProvider(component, 368));
      bindingProvider363 = DoubleCheck.provider(new SwitchingProvider(component, 363));
      bindingProvider373 = DoubleCheck.provider(new SwitchingProvider(component, 373));
      bindingProvider374 = DoubleCheck.provider(new SwitchingProvider(component, 374));
      bindingProvider375 = DoubleCheck.provider(new SwitchingProvider(component, 375));
      bindingProvider376 = DoubleCheck.provider(new SwitchingProvider(component, 376));
      bindingProvider362 = DoubleCheck.provider(new SwitchingProvider(component, 362));
      bindingProvider377 = DoubleCheck.provider(new SwitchingProvider(component, 377));
      bindingProvider378 = DoubleCheck.provider(new SwitchingProvider(component, 378));
      bindingProvider380 = DoubleCheck.provider(new SwitchingProvider(component, 380));
      // Bindings 382 and 383 do not get the DoubleCheck wrapper that their neighbours
      // get, so callers reach the SwitchingProvider directly. The raw prefix on their fields marks
      // this.
      rawBindingProvider382 = new SwitchingProvider(component, 382);
      rawBindingProvider383 = new SwitchingProvider(component, 383);
      bindingProvider381 = DoubleCheck.provider(new SwitchingProvider(component, 381));
      bindingProvider379 = DoubleCheck.provider(new SwitchingProvider(component, 379));
      bindingProvider385 = DoubleCheck.provider(new SwitchingProvider(component, 385));
      bindingProvider384 = DoubleCheck.provider(new SwitchingProvider(component, 384));
      bindingProvider386 = DoubleCheck.provider(new SwitchingProvider(component, 386));
      bindingProvider387 = DoubleCheck.provider(new SwitchingProvider(component, 387));
      // The nested assignment keeps one SwitchingProvider in two fields. rawBindingProvider390
      // holds it bare and bindingProvider390 holds it behind DoubleCheck, and both reach
      // binding id 390.
      bindingProvider390 = DoubleCheck.provider(rawBindingProvider390 = new SwitchingProvider(component, 390));
      // Only the bare provider is made here. Its cached counterpart, bindingProvider391, is
      // assigned in initializeBindings388To412, so bindingProvider391 stays null until that batch
      // has run.
      rawBindingProvider391 = new SwitchingProvider(component, 391);
    }

    public Map workerProviders() {
      // The keys are fully qualified class names in plain strings, so the compiler does not check
      // them, and moving or renaming one of these worker classes leaves its key stale.
      // ImmutableMap.of rejects duplicate keys with IllegalArgumentException. The values are the
      // providers themselves, so no worker is built until a caller invokes get().
      return ImmutableMap.of("com.peltador.android.feedback.workmanager.FeedbackUploadJob", feedbackUploadJobProvider,
          "com.peltador.android.jobs.HandleIncomingBNAWorker", handleIncomingBnaWorkerProvider,
          "com.peltador.android.logging.remote.worker.LogRetryUploadWorker", logRetryUploadWorkerProvider,
          "com.peltador.android.jobs.UpdateWorker", updateWorkerProvider,
          "com.peltador.android.widget.worker.WidgetWorker", widgetWorkerProvider);
    }

    public PostAuthConfigRepository secondPostAuthConfigRepository() {
      return SecondPostAuthConfigFactory.create(scope, ApplicationContextModule_ProvideContextFactory.provideContext(appContext),
          (RemoteConfigSource) remoteConfigSourceProvider.get(), (OfferRepository) saleEligibilityStore.get(),
          (com.squareup.moshi.Moshi) moshiProvider.get());
    }

    public ImmutableSet buildConfigSet() {
      // A new set is built on every call to configSet(). The expected size of 2 covers the
      // module's contribution and the element from configSetElementProvider. ImmutableSet keeps
      // only one of any equal elements, so the result can hold fewer entries than were added.
      ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
      builder.addAll(ConfigSetFactory.create(configSetModule));
      builder.add(configSetElementProvider.get());
      return builder.build();
    }

    public boolean feedbackEnabled() {
      // Like subauthBridgeEnabled, this is recomputed on each call, here from the AppEnvironment
      // binding.
      return FeedbackModule.INSTANCE.provideEnabled((AppEnvironment) appEnvironmentProvider.get());
    }

    public ContextHelper contextHelper() {
      // Each call wraps the application context from appContext in a new ContextHelper;
      // contextService does the same for ContextService.
      return new ContextHelper(ApplicationContextModule_ProvideContextFactory.provideContext(appContext));
    }

    public final void initializeBindings388To412(ScreenshotTrackerModule firstModule, CoreModule secondModule,
        ApplicationContextModule appContextModule, DatadogModule datadogModule, QueueModule fifthModule,
        VbaModule sixthModule, FirebaseModule firebaseModule, EventModule configSetModule,
        RemoteConfigModule remoteConfigModule, DataModule tenthModule, ApplicationContextModule eleventhModule,
        ServicesModule twelfthModule, StorageModule sharedSetModule, ApiModule fourteenthModule,
        DispatchersModule fifteenthModule, StatsigOverrideProviders sixteenthModule,
        ClientModule seventeenthModule, ConfigModule eighteenthModule) {
      // This wraps the provider made at the end of initializeBindings362To391, so that batch must
      // run before this one. If the order flips, rawBindingProvider391 is still null when it is
      // passed to DoubleCheck.
      bindingProvider391 = DoubleCheck.provider(rawBindingProvider391);
      // This follows the same pattern as binding 390: rawBindingProvider392 and bindingProvider392
      // share one SwitchingProvider, one bare and one cached.
      bindingProvider392 = DoubleCheck.provider(rawBindingProvider392 = new SwitchingProvider(component, 392));
      bindingProvider394 = DoubleCheck.provider(new SwitchingProvider(component, 394));
      bindingProvider393 = DoubleCheck.provider(new SwitchingProvider(component, 393));
      bindingProvider395 = DoubleCheck.provider(new SwitchingProvider(component, 395));
      bindingProvider389 = DoubleCheck.provider(new SwitchingProvider(component, 389));
      bindingProvider388 = DoubleCheck.provider(new SwitchingProvider(component, 388));
      bindingProvider396 = DoubleCheck.provider(new SwitchingProvider(component, 396));
      bindingProvider397 = DoubleCheck.provider(new SwitchingProvider(component, 397));
      bindingProvider398 = DoubleCheck.provider(new SwitchingProvider(component, 398));
      bindingProvider401 = DoubleCheck.provider(new SwitchingProvider(component, 401));
      bindingProvider404 = DoubleCheck.provider(new SwitchingProvider(component, 404));
      bindingProvider403 = DoubleCheck.provider(new SwitchingProvider(component, 403));
      bindingProvider402 = DoubleCheck.provider(new SwitchingProvider(component, 402));
      sectionFrontPersister = bindingProvider402;
      sectionFrontPersisterProvider = bindingProvider402;
      bindingProvider400 = DoubleCheck.provider(new SwitchingProvider(component, 400));
      bindingProvider399 = DoubleCheck.provider(new SwitchingProvider(component, 399));
      bindingProvider406 = DoubleCheck.provider(new SwitchingProvider(component, 406));
      mediaSessionStateProvider = bindingProvider406;
      bindingProvider405 = DoubleCheck.provider(new SwitchingProvider(component, 405));
      bindingProvider407 = DoubleCheck.provider(new SwitchingProvider(component, 407));
      bindingProvider408 = DoubleCheck.provider(new SwitchingProvider(component, 408));
      navigationConnectivityCheckerProvider = bindingProvider408;
      bindingProvider411 = DoubleCheck.provider(new SwitchingProvider(component, 411));
      assetReaderAdapterProvider = bindingProvider411;
      bindingProvider410 = DoubleCheck.provider(new SwitchingProvider(component, 410));
      bindingProvider409 = DoubleCheck.provider(new SwitchingProvider(component, 409));
      bindingProvider412 = DoubleCheck.provider(new SwitchingProvider(component, 412));
      eventTrackerHelperProvider = bindingProvider412;
    }

    public ContextService contextService() {
      return new ContextService(ApplicationContextModule_ProvideContextFactory.provideContext(appContext));
    }

    public FullScreenSaleTakeoverConfigRepository fullScreenSaleTakeoverConfigRepository() {
      // Unlike the post-auth repositories, this accessor and configRepository take no
      // SaleEligibilityStore.
      return FullScreenSaleTakeoverConfigFactory.create(scope, ApplicationContextModule_ProvideContextFactory.provideContext(appContext),
          (RemoteConfigSource) remoteConfigSourceProvider.get(), (com.squareup.moshi.Moshi) moshiProvider.get());
    }

    public Set singleElementSet() {
      return ImmutableSet.of(singleSetElement());
    }

    public AlsApi alsApi() {
      // Each call asks retrofit() again; no AlsApi is kept on this component.
      return AlsApiModule.createAlsApi(retrofit());
    }

    public FeedbackSetup feedbackSetup() {
      // GlobalDefaults.create() and feedbackExtras() run on each call, while the other five inputs
      // come from provider fields.
      return FeedbackSetupFactory.create((AppEnvironment) appEnvironmentProvider.get(),
          (FeedbackSettings) feedbackSettingsProvider.get(), (PageInfo2) pageInfoProvider.get(),
          (SessionInfo) sessionInfoProvider.get(), GlobalDefaults.create(), (LogSink) logSinkProvider.get(),
          feedbackExtras());
    }

    public final void initializeBindings413To438(ScreenshotTrackerModule firstModule, CoreModule secondModule,
        ApplicationContextModule appContextModule, DatadogModule datadogModule, QueueModule fifthModule,
        VbaModule sixthModule, FirebaseModule firebaseModule, EventModule configSetModule,
        RemoteConfigModule remoteConfigModule, DataModule tenthModule, ApplicationContextModule eleventhModule,
        ServicesModule twelfthModule, StorageModule sharedSetModule, ApiModule fourteenthModule,
        DispatchersModule fifteenthModule, StatsigOverrideProviders sixteenthModule,
        ClientModule seventeenthModule, ConfigModule eighteenthModule) {
      bindingProvider413 = DoubleCheck.provider(new SwitchingProvider(component, 413));
      fullLengthVideoResolverProvider = bindingProvider413;
      bindingProvider416 = DoubleCheck.provider(new SwitchingProvider(component, 416));
      bindingProvider415 = DoubleCheck.provider(new SwitchingProvider(component, 415));
      hybridUserInfoBuilderProvider = bindingProvider415;
      bindingProvider417 = DoubleCheck.provider(new SwitchingProvider(component, 417));
      hybridAdConfigProvider = bindingProvider417;
      bindingProvider418 = DoubleCheck.provider(new SwitchingProvider(component, 418));
      bindingProvider414 = DoubleCheck.provider(new SwitchingProvider(component, 414));
      hybridConfigBuilderProvider = bindingProvider414;
      bindingProvider419 = DoubleCheck.provider(new SwitchingProvider(component, 419));
      bindingProvider420 = DoubleCheck.provider(new SwitchingProvider(component, 420));
      bindingProvider421 = DoubleCheck.provider(new SwitchingProvider(component, 421));
      bindingProvider422 = DoubleCheck.provider(new SwitchingProvider(component, 422));
      bindingProvider423 = DoubleCheck.provider(new SwitchingProvider(component, 423));
      bindingProvider424 = DoubleCheck.provider(new SwitchingProvider(component, 424));
      bindingProvider425 = DoubleCheck.provider(new SwitchingProvider(component, 425));
      bindingProvider426 = DoubleCheck.provider(new SwitchingProvider(component, 426));
      bindingProvider428 = DoubleCheck.provider(new SwitchingProvider(component, 428));
      bindingProvider427 = DoubleCheck.provider(new SwitchingProvider(component, 427));
      bindingProvider429 = DoubleCheck.provider(new SwitchingProvider(component, 429));
      bindingProvider430 = DoubleCheck.provider(new SwitchingProvider(component, 430));
      bindingProvider431 = DoubleCheck.provider(new SwitchingProvider(component, 431));
      offerSessionTrackerProvider = bindingProvider431;
      bindingProvider432 = DoubleCheck.provider(new SwitchingProvider(component, 432));
      bindingProvider434 = DoubleCheck.provider(new SwitchingProvider(component, 434));
      freeMonthSubscriptionRecordProvider = bindingProvider434;
      bindingProvider435 = DoubleCheck.provider(new SwitchingProvider(component, 435));
      freeMonthPreferencesProvider = bindingProvider435;
      bindingProvider433 = DoubleCheck.provider(new SwitchingProvider(component, 433));
      bindingProvider436 = DoubleCheck.provider(new SwitchingProvider(component, 436));
      // Numbered fields carry their binding id in the name, but named fields do not. Here
      // saleEligibilityStore takes id 438, and the next batch gives remoteConfigSourceProvider id
      // 439 and moshiProvider the Moshi of id 404. When moving a line, keep the id with its field, not with its
      // position.
      saleEligibilityStore = DoubleCheck.provider(new SwitchingProvider(component, 438));
    }

    public ApolloDataSource apolloDataSource() {
      // Each call makes a new ApolloDataSource around the ApolloClient bound to id 34;
      // messageHistoryUpdater reads the same provider.
      return new ApolloDataSource((ApolloClient) apolloClientProvider.get());
    }

    public PostAuthConfigRepository thirdPostAuthConfigRepository() {
      return ThirdPostAuthConfigFactory.create(scope, ApplicationContextModule_ProvideContextFactory.provideContext(appContext),
          (RemoteConfigSource) remoteConfigSourceProvider.get(), (OfferRepository) saleEligibilityStore.get(),
          (com.squareup.moshi.Moshi) moshiProvider.get());
    }

    public Set combinedElementSet() {
      // ImmutableSet.of keeps only one of any equal elements, so if two of these three are equal
      // the set holds two entries, not three. A null element makes it throw NullPointerException.
      return ImmutableSet.of(firstSetElement(), secondSetElement(), thirdSetElement());
    }

    public PreferenceStore preferenceStore() {
      return PreferenceStoreFactory.create(sharedPreferences());
    }

    public com.peltador.android.internal.pushmessaging.model.PushSettingsStore pushSettingsStore() {
      return PushSettingsStoreFactory.create((SharedPreferences) sharedPreferencesProvider.get());
    }

    public final void initializeBindings437To462(ScreenshotTrackerModule firstModule, CoreModule secondModule,
        ApplicationContextModule appContextModule, DatadogModule datadogModule, QueueModule fifthModule,
        VbaModule sixthModule, FirebaseModule firebaseModule, EventModule configSetModule,
        RemoteConfigModule remoteConfigModule, DataModule tenthModule, ApplicationContextModule eleventhModule,
        ServicesModule twelfthModule, StorageModule sharedSetModule, ApiModule fourteenthModule,
        DispatchersModule fifteenthModule, StatsigOverrideProviders sixteenthModule,
        ClientModule seventeenthModule, ConfigModule eighteenthModule) {
      bindingProvider440 = DoubleCheck.provider(new SwitchingProvider(component, 440));
      fstoOmaCopyHolderProvider = bindingProvider440;
      remoteConfigSourceProvider = DoubleCheck.provider(new SwitchingProvider(component, 439));
      moshiProvider = bindingProvider404;
      bindingProvider443 = DoubleCheck.provider(new SwitchingProvider(component, 443));
      bindingProvider442 = DoubleCheck.provider(new SwitchingProvider(component, 442));
      bindingProvider444 = DoubleCheck.provider(new SwitchingProvider(component, 444));
      offerDisplayStoreProvider = bindingProvider444;
      bindingProvider437 = DoubleCheck.provider(new SwitchingProvider(component, 437));
      fstoOfferControllerProvider = bindingProvider437;
      bindingProvider445 = DoubleCheck.provider(new SwitchingProvider(component, 445));
      destinationDeeplinkHandlerProvider = bindingProvider445;
      bindingProvider446 = DoubleCheck.provider(new SwitchingProvider(component, 446));
      bindingProvider447 = DoubleCheck.provider(new SwitchingProvider(component, 447));
      bindingProvider449 = DoubleCheck.provider(new SwitchingProvider(component, 449));
      episodeQueueStateProvider = bindingProvider449;
      bindingProvider450 = DoubleCheck.provider(new SwitchingProvider(component, 450));
      episodeQueueRemoveUseCaseProvider = bindingProvider450;
      bindingProvider451 = DoubleCheck.provider(new SwitchingProvider(component, 451));
      episodeQueueReorderUseCaseProvider = bindingProvider451;
      bindingProvider452 = DoubleCheck.provider(new SwitchingProvider(component, 452));
      episodeQueueAddUseCaseProvider = bindingProvider452;
      bindingProvider453 = DoubleCheck.provider(new SwitchingProvider(component, 453));
      replayEpisodeUseCaseProvider = bindingProvider453;
      bindingProvider454 = DoubleCheck.provider(new SwitchingProvider(component, 454));
      bindingProvider455 = DoubleCheck.provider(new SwitchingProvider(component, 455));
      preparePlayerProvider = bindingProvider455;
      preparePlayerUseCaseProvider = bindingProvider455;
      bindingProvider457 = DoubleCheck.provider(new SwitchingProvider(component, 457));
      fetchShowByIdUseCaseProvider = bindingProvider457;
      bindingProvider458 = DoubleCheck.provider(new SwitchingProvider(component, 458));
      fetchEpisodeUseCaseProvider = bindingProvider458;
      bindingProvider456 = DoubleCheck.provider(new SwitchingProvider(component, 456));
      observeResolvedEpisodeQueueUseCaseProvider = bindingProvider456;
      bindingProvider459 = DoubleCheck.provider(new SwitchingProvider(component, 459));
      playbackSpeedStoreProvider = bindingProvider459;
      bindingProvider461 = DoubleCheck.provider(new SwitchingProvider(component, 461));
      playbackPositionCacheProvider = bindingProvider461;
      bindingProvider460 = DoubleCheck.provider(new SwitchingProvider(component, 460));
      playbackResumeHelperProvider = bindingProvider460;
      bindingProvider448 = DoubleCheck.provider(new SwitchingProvider(component, 448));
      audioStateProvider = bindingProvider448;
      bindingProvider462 = DoubleCheck.provider(new SwitchingProvider(component, 462));
    }

    public MessageHistoryUpdater messageHistoryUpdater() {
      // pendingUserSettingsCapWriterProvider (id 49) and pageInfoProvider are both made in
      // initializeBindings25To52, so both inputs exist once that batch has run.
      return new MessageHistoryUpdater((ApolloClient) apolloClientProvider.get(), (PageInfo2) pageInfoProvider.get(),
          (PendingUserSettingsCapWriter) pendingUserSettingsCapWriterProvider.get());
    }

    public PostAuthConfigRepository fourthPostAuthConfigRepository() {
      return FourthPostAuthConfigFactory.create(scope, ApplicationContextModule_ProvideContextFactory.provideContext(appContext),
          (RemoteConfigSource) remoteConfigSourceProvider.get(), (OfferRepository) saleEligibilityStore.get(),
          (com.squareup.moshi.Moshi) moshiProvider.get());
    }

    public Set sharedSet() {
      return buildSharedSet();
    }

    public AnalyticsReporter analyticsClientAdapter() {
      // This accessor and createAnalyticsSubauthHelper both cast firebaseSource.get() to
      // AnalyticsClient, so that binding must produce an AnalyticsClient.
      return new AnalyticsReporter((AnalyticsClient) firebaseSource.get());
    }

    public PodcastEpisodeMapper podcastEpisodeMapper() {
      // DateTimeFormatter is immutable, so one provided instance can be shared by every mapper
      // built here.
      return new PodcastEpisodeMapper((DateTimeFormatter) dateTimeFormatterProvider.get());
    }

    /**
     * This batch covers the low ids 25 to 52, apart from the 336 to 487 range of the other
     * batches.
     */
    public final void initializeBindings25To52(ScreenshotTrackerModule firstModule, CoreModule secondModule,
        ApplicationContextModule appContextModule, DatadogModule datadogModule, QueueModule fifthModule,
        VbaModule sixthModule, FirebaseModule firebaseModule, EventModule configSetModule,
        RemoteConfigModule remoteConfigModule, DataModule tenthModule, ApplicationContextModule eleventhModule,
        ServicesModule twelfthModule, StorageModule sharedSetModule, ApiModule fourteenthModule,
        DispatchersModule fifteenthModule, StatsigOverrideProviders sixteenthModule,
        ClientModule seventeenthModule, ConfigModule eighteenthModule) {
      bindingProvider31 = DoubleCheck.provider(new SwitchingProvider(component, 31));
      bindingProvider25 = DoubleCheck.provider(new SwitchingProvider(component, 25));
      bindingProvider36 = DoubleCheck.provider(new SwitchingProvider(component, 36));
      bindingProvider37 = DoubleCheck.provider(new SwitchingProvider(component, 37));
      bindingProvider35 = DoubleCheck.provider(new SwitchingProvider(component, 35));
      // DelegatingProvider is built with no arguments, and this batch gives it no delegate, so
      // what it returns has to be supplied outside this method. pageInfoProvider and
      // secondLateBoundProvider below are made the same way.
      lateBoundProvider = new DelegateFactory();
      bindingProvider38 = DoubleCheck.provider(new SwitchingProvider(component, 38));
      bindingProvider41 = DoubleCheck.provider(new SwitchingProvider(component, 41));
      // The named fields in this batch use these ids: coroutineScopeProvider 42,
      // apolloClientProvider 34, backingServiceProvider 46 and
      // pendingUserSettingsCapWriterProvider 49.
      coroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider(component, 42));
      applicationScopeProvider = coroutineScopeProvider;
      bindingProvider40 = DoubleCheck.provider(new SwitchingProvider(component, 40));
      bindingProvider39 = DoubleCheck.provider(new SwitchingProvider(component, 39));
      scoopInterceptorProvider = bindingProvider39;
      // The network clients' bindings (issue 14, part scoop): the scoop token chain under ids 39 to 41
      // (storage 41, token manager 40, which the scoop token screen injects too), and the app's first
      // and third OkHttp interceptors under ids 900 and 901 (see getNetworkBindings).
      scoopStorageProvider = bindingProvider41;
      scoopTokenProvider = bindingProvider40;
      scoopOAuthManagerProvider = bindingProvider40;
      requestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(component, 900));
      responseInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(component, 901));
      bindingProvider43 = DoubleCheck.provider(new SwitchingProvider(component, 43));
      authInterceptorsProvider = bindingProvider43;
      bindingProvider44 = DoubleCheck.provider(new SwitchingProvider(component, 44));
      requestInterceptorsProvider = bindingProvider44;
      bindingProvider45 = DoubleCheck.provider(new SwitchingProvider(component, 45));
      responseHandlerProvider = bindingProvider45;
      apolloClientProvider = DoubleCheck.provider(new SwitchingProvider(component, 34));
      backingServiceProvider = DoubleCheck.provider(new SwitchingProvider(component, 46));
      bindingProvider48 = DoubleCheck.provider(new SwitchingProvider(component, 48));
      // feedbackSetup, messageHistoryUpdater and createAnalyticsSubauthHelper all read
      // pageInfoProvider. This batch must therefore run before any of them, or the field is null
      // and they throw NullPointerException.
      pageInfoProvider = new DelegateFactory();
      bindingProvider47 = DoubleCheck.provider(new SwitchingProvider(component, 47));
      bindingProvider33 = DoubleCheck.provider(new SwitchingProvider(component, 33));
      bindingProvider50 = DoubleCheck.provider(new SwitchingProvider(component, 50));
      userSettingsStoreProvider = bindingProvider50;
      secondLateBoundProvider = new DelegateFactory();
      bindingProvider51 = DoubleCheck.provider(new SwitchingProvider(component, 51));
      pendingUserSettingsCapWriterProvider = DoubleCheck.provider(new SwitchingProvider(component, 49));
      pendingSettingsProvider = pendingUserSettingsCapWriterProvider;
      bindingProvider52 = DoubleCheck.provider(new SwitchingProvider(component, 52));
      messageEventBusProvider = bindingProvider52;
    }

    public MessageImageRepository messageImageRepository() {
      return new MessageImageRepository(s3DataApi(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext));
    }

    public RemoteConfigResolver remoteConfigResolver() {
      // This reads saleEligibilityStore, which is assigned in initializeBindings413To438, so it
      // throws NullPointerException if called before that batch.
      return RemoteConfigResolverFactory.create(scope, (OfferRepository) saleEligibilityStore.get(),
          remoteConfigMap());
    }

    public ImmutableSet buildSharedSet() {
      // This has the same shape as buildConfigSet, with sharedSetModule and
      // sharedSetElementProvider in place of the config-set inputs. It is also rebuilt on every
      // call to sharedSet().
      ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
      builder.addAll(SharedSetFactory.create(sharedSetModule));
      builder.add(sharedSetElementProvider.get());
      return builder.build();
    }

    public AnalyticsSubauthHelper createAnalyticsSubauthHelper() {
      // The same pageTrackerScopeProvider value is cast to PageTrackerScope here and to ET2Scope
      // in createEt2CommentsAnalyticsTracker. The bound object must be of both types, or one of
      // the two accessors throws ClassCastException.
      return new AnalyticsSubauthHelper((AnalyticsClient) firebaseSource.get(), (PageInfo2) pageInfoProvider.get(),
          (PageTrackerScope) pageTrackerScopeProvider.get(), (ECommClient) userStateProvider.get(),
          (ECommClient) entitlementSourceProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
    }

    public Et2CommentsAnalyticsTracker createEt2CommentsAnalyticsTracker() {
      return new Et2CommentsAnalyticsTracker((ET2Scope) pageTrackerScopeProvider.get());
    }

    public final void initializeBindings463To487(ScreenshotTrackerModule firstModule, CoreModule secondModule,
        ApplicationContextModule appContextModule, DatadogModule datadogModule, QueueModule fifthModule,
        VbaModule sixthModule, FirebaseModule firebaseModule, EventModule configSetModule,
        RemoteConfigModule remoteConfigModule, DataModule tenthModule, ApplicationContextModule eleventhModule,
        ServicesModule twelfthModule, StorageModule sharedSetModule, ApiModule fourteenthModule,
        DispatchersModule fifteenthModule, StatsigOverrideProviders sixteenthModule,
        ClientModule seventeenthModule, ConfigModule eighteenthModule) {
      bindingProvider463 = DoubleCheck.provider(new SwitchingProvider(component, 463));
      bindingProvider464 = DoubleCheck.provider(new SwitchingProvider(component, 464));
      bindingProvider465 = DoubleCheck.provider(new SwitchingProvider(component, 465));
      bindingProvider466 = DoubleCheck.provider(new SwitchingProvider(component, 466));
      bindingProvider467 = DoubleCheck.provider(new SwitchingProvider(component, 467));
      bindingProvider468 = DoubleCheck.provider(new SwitchingProvider(component, 468));
      bindingProvider469 = DoubleCheck.provider(new SwitchingProvider(component, 469));
      freeMonthTopOfNavEventSenderProvider = bindingProvider469;
      bindingProvider470 = DoubleCheck.provider(new SwitchingProvider(component, 470));
      topAppTipEventSenderProvider = bindingProvider470;
      bindingProvider472 = DoubleCheck.provider(new SwitchingProvider(component, 472));
      bestSellersFetcherProvider = bindingProvider472;
      bindingProvider471 = DoubleCheck.provider(new SwitchingProvider(component, 471));
      bindingProvider473 = DoubleCheck.provider(new SwitchingProvider(component, 473));
      bindingProvider475 = DoubleCheck.provider(new SwitchingProvider(component, 475));
      bindingProvider476 = DoubleCheck.provider(new SwitchingProvider(component, 476));
      bindingProvider477 = DoubleCheck.provider(new SwitchingProvider(component, 477));
      bindingProvider479 = DoubleCheck.provider(new SwitchingProvider(component, 479));
      gamesContextHelperProvider = bindingProvider479;
      bindingProvider478 = DoubleCheck.provider(new SwitchingProvider(component, 478));
      bindingProvider480 = DoubleCheck.provider(new SwitchingProvider(component, 480));
      bindingProvider481 = DoubleCheck.provider(new SwitchingProvider(component, 481));
      bindingProvider482 = DoubleCheck.provider(new SwitchingProvider(component, 482));
      bindingProvider474 = DoubleCheck.provider(new SwitchingProvider(component, 474));
      devSettingsSearchManagerProvider = bindingProvider474;
      bindingProvider483 = DoubleCheck.provider(new SwitchingProvider(component, 483));
      bindingProvider485 = DoubleCheck.provider(new SwitchingProvider(component, 485));
      detailIntentFactoryProvider = bindingProvider485;
      bindingProvider484 = DoubleCheck.provider(new SwitchingProvider(component, 484));
      bindingProvider486 = DoubleCheck.provider(new SwitchingProvider(component, 486));
      // Like 382 and 383, binding 487 is stored without DoubleCheck.
      rawBindingProvider487 = new SwitchingProvider(component, 487);
    }

    public BackingServiceClient backingServiceClient() {
      // Each call makes a new BackingServiceClient around the BackingService bound to id 46.
      return new BackingServiceClient((BackingService) backingServiceProvider.get());
    }

    public ConfigRepository configRepository() {
      return ConfigRepositoryFactory.create(scope, ApplicationContextModule_ProvideContextFactory.provideContext(appContext),
          (RemoteConfigSource) remoteConfigSourceProvider.get(), (com.squareup.moshi.Moshi) moshiProvider.get());
    }

    public Set extraSet() {
      return buildExtraSet();
    }

    public PerformanceTracker performanceTracker() {
      return PerformanceTrackerFactory.create(datadogModule, performanceTrackerConfigBuilder());
    }
        /**
         * A field named providerNN is assigned the SwitchingProvider for binding id NN; for
         * example, provider105 is built with id 105. Fields with descriptive names carry no id in
         * their name.
         */
        public Provider requestSourceProvider;
        public Provider purchaseCacheProvider;
        public Provider purchaseEventsFlowProvider;
        public Provider sharedEventsFlowProvider;
        public Provider purchaseStoreProvider;
        public Provider httpClientProvider;
        public Provider subscriptionRepositoryConfigProvider;
        public Provider loginStateStoreProvider;
        public Provider provider0;
        public Provider gamesExposureEventManagerProvider;

    public Provider resourceDatabaseProvider;
        public Provider gamesConfigSourceProvider;
        public Provider configFetcherProvider;
        public Provider configSourceProvider;
        public Provider deferredProvider1;
        public Provider deferredProvider2;
        public Provider deferredProvider3;
        public Provider deferredProvider4;
        public Provider deferredProvider5;
        public Provider networkConfigProvider;
        public Provider pushChannelStoreProvider;
        public Provider otherUnsetDelegateProvider;
        public Provider deferredProvider6;
        public Provider deferredProvider7;
        public Provider gamesProgressApiProvider;
        public Provider deferredProvider8;
        public Provider deferredProvider9;
        public Provider deferredProvider10;
        public Provider applicationScopeProvider;
        public Provider deferredProvider11;
        public Provider deferredProvider12;
        public Provider deferredProvider13;
        public Provider deferredProvider14;
        public Provider deferredProvider15;
        public Provider deferredProvider16;
        public Provider deferredProvider17;
        public Provider deferredProvider18;
        public Provider deferredProvider19;
        public Provider unsetDelegateProvider;
        public Provider stringValueProvider;
        public Provider analyticsReporterProvider;
        public Provider subscriptionStatusProvider;
        public Provider audioConfigProvider;
        public Provider deferredProvider20;
        public Provider purchaseSubjectProvider;
        public Provider subscriptionRepositoryProvider;
        public Provider subauthClientProvider;
        public Provider purchaseHistoryRepositoryProvider;

    public Provider clockProvider;
        public Provider deferredProvider21;
        public Provider statsigLocalOverridesProvider;
        public Provider timeStampUtilProvider;
        public Provider entitlementsStoreProvider;
        /**
         * Every SwitchingProvider is given this same instance together with a numeric id, so the
         * id alone decides which binding it stands for.
         */
        public final AppComponentImpl appComponentImpl = this;
        public final FirebaseModule firebaseModule_;
        public final RemoteConfigModule scope_;
        public final StatsigOverrideProviders contributors_;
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
        public final void initializeProviders652To656(ScreenshotTrackerModule appModule, CoreModule bindingsModule,
                ApplicationContextModule contextModule, DatadogModule datadogModule, QueueModule coreModule, VbaModule commonModule,
                FirebaseModule firebaseModule, EventModule sharedModule, RemoteConfigModule scopeModule,
                DataModule platformModule, ApplicationContextModule servicesModule,
                ServicesModule serviceBindingsModule, StorageModule storageModule, ApiModule supportModule,
                DispatchersModule dispatchersModule, StatsigOverrideProviders contributorsModule, ClientModule clientModule,
                ConfigModule clientBindingsModule) {
            provider652 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 652));
            provider656 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 656));
            provider655 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 655));
        }

        public File appDirectory() {
            // Looked up through AppDirectoryFactory on each call; the File is not stored in this
            // component.
            return AppDirectoryFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(appContext));
        }

        public ConfigStore primaryConfigStore() {
            // Takes the same four inputs as secondaryConfigStore, additionalConfigStore and
            // configValues. Only the factory called decides which store comes back, so swapping
            // factories swaps stores without any compile error.
            return PrimaryConfigStoreFactory.provide(scope_, ApplicationContextModule_ProvideContextFactory.provideContext(appContext), (ConfigSource) configSourceProvider.get(),
                    (com.squareup.moshi.Moshi) moshiProvider.get());
        }

        public SourceDao sourceDao() {
            return SourceDaoFactory.provide((ResourceDatabase) resourceDatabaseProvider.get());
        }

        public AudioPlayerAnalytics audioPlaybackReporter() {
            // Calls audioPlaybackEventTracker(), which uses new, so every reporter gets its own
            // tracker instead of one shared with other callers.
            return new AudioPlayerAnalytics((ET2Scope) et2ScopeProvider.get(), audioPlaybackEventTracker());
        }

        public FlagCommentDataSource flagCommentDataSource() {
            // Each call creates a new data source and asks IoDispatcherFactory.provide() for its
            // dispatcher again.
            return new FlagCommentDataSource(createCommentFlagger(), IoDispatcherFactory.provide());
        }

        // Creates the providers for binding ids 15 to 83; delegate providers are created first
        // and bound afterwards so that providers depending on each other can be wired.
        public final void initializeProviders15To83(ScreenshotTrackerModule appModule, CoreModule bindingsModule,
                ApplicationContextModule contextModule, DatadogModule datadogModule, QueueModule coreModule, VbaModule commonModule,
                FirebaseModule firebaseModule, EventModule sharedModule, RemoteConfigModule scopeModule,
                DataModule platformModule, ApplicationContextModule servicesModule,
                ServicesModule serviceBindingsModule, StorageModule storageModule, ApiModule supportModule,
                DispatchersModule dispatchersModule, StatsigOverrideProviders contributorsModule, ClientModule clientModule,
                ConfigModule clientBindingsModule) {
            provider32 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 32));
            messageQueueUpdaterProvider = provider32;
            commentsSummaryFetcher = provider32;
            // The id passed here, not the field name, selects the binding: clockProvider uses id
            // 53. et2ScopeProvider (79) and analyticsReporterProvider (98) follow the same rule.
            clockProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 53));
            provider57 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 57));
            statsigLocalOverridesProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 58));
            statsigOverridesProvider = statsigLocalOverridesProvider;
            provider56 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 56));
            provider55 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 55));
            // provider24 must hold this object before the DelegateFactory.setDelegate call below that binds it to id 24.
            // provider54 is created in between, while provider24 is set but not yet bound, so keep
            // all three steps in this order.
            provider24 = new DelegateFactory();
            provider54 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 54));
            DelegateFactory.setDelegate(provider24, DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 24)));
            // subauthProvider is not assigned in this method. It must already hold its object when
            // this binding to id 16 runs.
            subauthProvider = new DelegateFactory();
            DelegateFactory.setDelegate(subauthProvider, DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 16)));
            entitlementsStoreProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 15));
            provider61 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 61));
            provider68 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 68));
            provider71 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 71));
            provider73 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 73));
            provider74 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 74));
            provider75 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 75));
            provider76 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 76));
            provider72 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 72));
            provider77 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 77));
            purrCookiePersisterProvider = provider77;
            provider78 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 78));
            provider81 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 81));
            pageContextHolderProvider = provider81;
            provider83 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 83));
            provider82 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 82));
            provider80 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 80));
            et2ClientProvider = provider80;
            singlePageClientProvider = provider80;
        }

        /**
         * httpClientProvider goes in through DoubleCheck.lazy instead of being read with get() like the other
         * three arguments. Changing it to get() changes what RetrofitBuilderFactory receives.
         */
        public Retrofit.Builder retrofitBuilder() {
            return RetrofitBuilderFactory.provide(DoubleCheck.lazy(httpClientProvider), (NetworkConfig) networkConfigProvider.get(),
                    (Resources) resourcesProvider.get(), SharedDefaultsFactory.provide());
        }

        public ConfigStore secondaryConfigStore() {
            return SecondaryConfigStoreFactory.provide(scope_, ApplicationContextModule_ProvideContextFactory.provideContext(appContext),
                    (ConfigSource) configSourceProvider.get(), (com.squareup.moshi.Moshi) moshiProvider.get());
        }

        public Set contributionSet() {
            return ContributionSetFactory.provide(contributors_, ApplicationContextModule_ProvideContextFactory.provideContext(appContext));
        }

        public AudioPlaybackEventTracker audioPlaybackEventTracker() {
            // Creates a new tracker on every call. The scope is read
            // from its provider at that moment.
            return new AudioPlaybackEventTracker((ET2Scope) et2ScopeProvider.get());
        }

        // The audio player analytics AudioState (case 448) and the fullscreen video view model
        // take, a new one on every call over the scope and the tracker above.
        public AudioPlayerAnalytics createAudioPlayerAnalytics() {
            return new AudioPlayerAnalytics((ET2Scope) et2ScopeProvider.get(), audioPlaybackEventTracker());
        }

        // The OMA integration's message cap repository, a new one on every call over the Apollo client.
        public MessageCapRepository createMessageCapRepository() {
            return new MessageCapRepository((ApolloClient) apolloClientProvider.get());
        }

        public ApplicationService applicationService() {
            // Reads appContext through provideApplication, while every other accessor in this class uses provideContext.
            return ApplicationServiceFactory.provide(dispatchers_, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext));
        }

        // Creates the cached providers for binding ids 64 to 101.
        public final void initializeProviders64To101(ScreenshotTrackerModule appModule, CoreModule bindingsModule,
                ApplicationContextModule contextModule, DatadogModule datadogModule, QueueModule coreModule, VbaModule commonModule,
                FirebaseModule firebaseModule, EventModule sharedModule, RemoteConfigModule scopeModule,
                DataModule platformModule, ApplicationContextModule servicesModule,
                ServicesModule serviceBindingsModule, StorageModule storageModule, ApiModule supportModule,
                DispatchersModule dispatchersModule, StatsigOverrideProviders contributorsModule, ClientModule clientModule,
                ConfigModule clientBindingsModule) {
            // Later accessors cast this same provider's value to ET2Scope and to ET2Scope. The
            // bound object must satisfy both casts, or one of those accessors throws
            // ClassCastException.
            et2ScopeProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 79));
            provider70 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 70));
            provider69 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 69));
            provider84 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 84));
            provider67 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 67));
            provider88 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 88));
            provider89 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 89));
            provider90 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 90));
            provider87 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 87));
            provider86 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 86));
            appsFlyerClientProvider = provider86;
            provider85 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 85));
            provider92 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 92));
            provider91 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 91));
            firebaseEventForwarderProvider = provider91;
            provider93 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 93));
            firebasePurrInterceptorProvider = provider93;
            provider94 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 94));
            firebaseUserPropertiesProvider = provider94;
            provider95 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 95));
            firebaseInstanceIdInterceptorProvider = provider95;
            provider97 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 97));
            provider96 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 96));
            appsFlyerIdentityProvider = provider96;
            provider66 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 66));
            provider65 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 65));
            analyticsReporterProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 98));
            provider99 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 99));
            provider100 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 100));
            provider101 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 101));
            provider64 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 64));
            firebaseSource = provider64;
            analyticsClientProvider = provider64;
        }

        public ContextClient contextClient() {
            return new ContextClient(ApplicationContextModule_ProvideContextFactory.provideContext(appContext));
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
        public final void initializeProviders10To119(ScreenshotTrackerModule appModule, CoreModule bindingsModule,
                ApplicationContextModule contextModule, DatadogModule datadogModule, QueueModule coreModule, VbaModule commonModule,
                FirebaseModule firebaseModule, EventModule sharedModule, RemoteConfigModule scopeModule,
                DataModule platformModule, ApplicationContextModule servicesModule,
                ServicesModule serviceBindingsModule, StorageModule storageModule, ApiModule supportModule,
                DispatchersModule dispatchersModule, StatsigOverrideProviders contributorsModule, ClientModule clientModule,
                ConfigModule clientBindingsModule) {
            provider63 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 63));
            provider62 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 62));
            purchaseSubjectProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 102));
            subscriptionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 60));
            purchaseHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 103));
            provider108 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 108));
            provider109 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 109));
            provider110 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 110));
            provider107 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 107));
            provider106 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 106));
            provider111 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 111));
            provider113 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 113));
            provider112 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 112));
            provider105 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 105));
            purchaseCacheProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 104));
            purchaseEventsFlowProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 114));
            sharedEventsFlowProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 115));
            purchaseStoreProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 59));
            subscriptionRepositoryConfigProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 116));
            loginStateStoreProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 117));
            // subscriptionStatusProvider is bound here but assigned elsewhere. accountClient and
            // gamesConfigurationProvider read it, so they must not run before this method.
            subscriptionStatusProvider = new DelegateFactory();
            DelegateFactory.setDelegate(subscriptionStatusProvider, DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 14)));
            provider13 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 13));
            provider118 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 118));
            provider119 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 119));
            // httpClientProvider is bound last in this method. retrofitBuilder hands it to
            // RetrofitBuilderFactory, so build Retrofit only after this method has run.
            httpClientProvider = new DelegateFactory();
            DelegateFactory.setDelegate(httpClientProvider, DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 10)));
        }

        public RemoteConfigRepository remoteConfigRepository() {
            // Two separate RemoteConfigPreferences instances are built here: one passed directly
            // and one inside the reader. Both wrap the value sharedPreferencesProvider returns at
            // call time.
            return new RemoteConfigRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appContext), remoteConfigPreferences(),
                    remoteConfigPreferencesReader());
        }

        public ConfigValues configValues() {
            return ConfigValuesFactory.provide(scope_, ApplicationContextModule_ProvideContextFactory.provideContext(appContext), (ConfigSource) configSourceProvider.get(),
                    (com.squareup.moshi.Moshi) moshiProvider.get());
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
        public final void initializeProviders0To147(ScreenshotTrackerModule appModule, CoreModule bindingsModule,
                ApplicationContextModule contextModule, DatadogModule datadogModule, QueueModule coreModule, VbaModule commonModule,
                FirebaseModule firebaseModule, EventModule sharedModule, RemoteConfigModule scopeModule,
                DataModule platformModule, ApplicationContextModule servicesModule,
                ServicesModule serviceBindingsModule, StorageModule storageModule, ApiModule supportModule,
                DispatchersModule dispatchersModule, StatsigOverrideProviders contributorsModule, ClientModule clientModule,
                ConfigModule clientBindingsModule) {
            // provider9 and provider0 must already hold their objects. This method only binds them
            // to ids 9 and 0, before any other provider here is created.
            provider9 = new DelegateFactory();
            DelegateFactory.setDelegate(provider9, DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 9)));
            provider0 = new DelegateFactory();
            DelegateFactory.setDelegate(provider0, DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 0)));
            messagingConfigProvider = provider0;
            featureFlagsProvider = provider0;
            provider120 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 120));
            provider121 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 121));
            provider122 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 122));
            // provider125, provider126 and provider136 keep the bare SwitchingProvider, without
            // the DoubleCheck.provider wrapper used for their neighbours. Keep that difference when moving or
            // copying these lines.
            provider125 = new SwitchingProvider(appComponentImpl, 125);
            provider126 = new SwitchingProvider(appComponentImpl, 126);
            provider124 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 124));
            provider128 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 128));
            provider136 = new SwitchingProvider(appComponentImpl, 136);
            provider138 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 138));
            provider137 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 137));
            provider135 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 135));
            provider134 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 134));
            provider139 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 139));
            provider141 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 141));
            pushChannelStoreProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 140));
            provider133 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 133));
            provider132 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 132));
            provider144 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 144));
            provider143 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 143));
            provider147 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 147));
            provider146 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 146));
            provider145 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 145));
            unsetDelegateProvider = new DelegateFactory();
        }

        public RemoteConfigPreferences remoteConfigPreferences() {
            // A new RemoteConfigPreferences on every call, built around whatever
            // sharedPreferencesProvider returns then.
            return new RemoteConfigPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appContext), (SharedPreferences) sharedPreferencesProvider.get());
        }

        public SubscriptionStatusManager subscriptionStatusManager() {
            // A new manager per call. entitlementsStoreProvider is assigned in
            // initializeProviders15To83. The other four providers are assigned in
            // initializeProviders10To119, so both methods must have run first.
            return new SubscriptionStatusManager((EntitlementsStore) entitlementsStoreProvider.get(),
                    (PurchaseStore) purchaseStoreProvider.get(),
                    (AuthClient) subscriptionRepositoryProvider.get(),
                    (SubscriptionRepository.Config) subscriptionRepositoryConfigProvider.get(),
                    (LoginStateStore) loginStateStoreProvider.get());
        }

        @Override
        public CoroutineScope applicationScope() {
            return (CoroutineScope) applicationScopeProvider.get();
        }

        @Override
        public void injectApplication(NYTApplication application) {
            injectNytApplication(application);
        }

        public RequestHandler requestHandler() {
            return new RequestHandler((RequestSource) requestSourceProvider.get(), SharedDefaultsFactory.provide());
        }

        public GamesProgressRepository gamesProgressRepository() {
            return new GamesProgressRepository((GamesProgressApi) gamesProgressApiProvider.get());
        }

        // Creates the providers for binding ids 131 to 180.
        public final void initializeProviders131To180(ScreenshotTrackerModule appModule, CoreModule bindingsModule,
                ApplicationContextModule contextModule, DatadogModule datadogModule, QueueModule coreModule, VbaModule commonModule,
                FirebaseModule firebaseModule, EventModule sharedModule, RemoteConfigModule scopeModule,
                DataModule platformModule, ApplicationContextModule servicesModule,
                ServicesModule serviceBindingsModule, StorageModule storageModule, ApiModule supportModule,
                DispatchersModule dispatchersModule, StatsigOverrideProviders contributorsModule, ClientModule clientModule,
                ConfigModule clientBindingsModule) {
            provider149 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 149));
            provider148 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 148));
            provider142 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 142));
            // This is the only provider in the method wrapped with SingleCheck.provider (obfuscated i1l.a) instead of DoubleCheck.provider. Keep
            // the wrapper as it is when editing id 131.
            provider131 = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 131));
            provider153 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 153));
            provider154 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 154));
            provider152 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 152));
            provider159 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 159));
            provider158 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 158));
            // Field name and id differ: subauthClientProvider is id 157. subauthClient() and
            // accountClient() both read it.
            subauthClientProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 157));
            currentUserProvider = subauthClientProvider;
            subscriptionClientProvider = subauthClientProvider;
            userSubscriptionStateProvider = subauthClientProvider;
            provider160 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 160));
            provider161 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 161));
            provider162 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 162));
            provider163 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 163));
            provider164 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 164));
            provider165 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 165));
            provider166 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 166));
            provider167 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 167));
            provider168 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 168));
            provider169 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 169));
            provider174 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 174));
            provider177 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 177));
            provider178 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 178));
            provider179 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 179));
            provider180 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 180));
        }

        public RemoteConfigPreferencesReader remoteConfigPreferencesReader() {
            return new RemoteConfigPreferencesReader(remoteConfigPreferences());
        }

        public EventScopeHandler eventScopeHandler() {
            // Casts et2ScopeProvider to ET2Scope, while audioPlaybackReporter and
            // audioPlaybackEventTracker cast the same value to ET2Scope.
            return new EventScopeHandler((ET2Scope) et2ScopeProvider.get());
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

        @Override
        public PlayTabExperiments experiments() {
            return new PlayTabExperiments((AbraManager) abraManagerProvider.get());
        }

        public BatchCommentsDataSource batchCommentsDataSource() {
            // Each call builds a new BatchCommentsFetcher through batchCommentsFetcher(), plus a
            // new dispatcher lookup.
            return new BatchCommentsDataSource(batchCommentsFetcher(), IoDispatcherFactory.provide());
        }

        public ConfigStore additionalConfigStore() {
            return AdditionalConfigStoreFactory.provide(scope_, ApplicationContextModule_ProvideContextFactory.provideContext(appContext),
                    (ConfigSource) configSourceProvider.get(), (com.squareup.moshi.Moshi) moshiProvider.get());
        }

        // Creates the providers for binding ids 172 to 200; some are left unscoped.
        public final void initializeProviders172To200(ScreenshotTrackerModule appModule, CoreModule bindingsModule,
                ApplicationContextModule contextModule, DatadogModule datadogModule, QueueModule coreModule, VbaModule commonModule,
                FirebaseModule firebaseModule, EventModule sharedModule, RemoteConfigModule scopeModule,
                DataModule platformModule, ApplicationContextModule servicesModule,
                ServicesModule serviceBindingsModule, StorageModule storageModule, ApiModule supportModule,
                DispatchersModule dispatchersModule, StatsigOverrideProviders contributorsModule, ClientModule clientModule,
                ConfigModule clientBindingsModule) {
            provider176 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 176));
            provider187 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 187));
            provider186 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 186));
            provider185 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 185));
            provider190 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 190));
            provider189 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 189));
            resourceDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 192));
            provider193 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 193));
            provider191 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 191));
            provider194 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 194));
            provider188 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 188));
            provider197 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 197));
            provider196 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 196));
            provider195 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 195));
            provider198 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 198));
            provider184 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 184));
            provider183 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 183));
            provider182 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 182));
            otherUnsetDelegateProvider = new DelegateFactory();
            // provider199 and provider173 below are stored without the DoubleCheck.provider wrapper, unlike the
            // rest of this method.
            provider199 = new SwitchingProvider(appComponentImpl, 199);
            provider181 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 181));
            provider200 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 200));
            provider175 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 175));
            provider173 = new SwitchingProvider(appComponentImpl, 173);
            provider172 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 172));
        }

        public NotificationManager notificationManager() {
            return NotificationManagerFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(appContext));
        }

        public PushMessagingFactory pushMessagingFactory() {
            // pushMessageHandler() and pushMessagingConfig() are called again here on every call.
            // The String argument is a cast of stringValueProvider, so a binding of any other type
            // fails here with ClassCastException.
            return new PushMessagingFactory(ApplicationContextModule_ProvideContextFactory.provideContext(appContext), (FCMTokenProvider) pushChannelStoreProvider.get(),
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
                    (AuthClient) subscriptionRepositoryProvider.get(),
                    (PurchaseLinkHandler) purchaseHistoryRepositoryProvider.get(),
                    (NetworkStatus) analyticsReporterProvider.get(), (com.peltador.android.entitlements.CampaignCodesProvider) purchaseCacheProvider.get(),
                    (PublishSubject) purchaseSubjectProvider.get(), (MutableSharedFlow) purchaseEventsFlowProvider.get(),
                    (SharedPreferences) sharedPreferencesProvider.get(), (SharedFlow) sharedEventsFlowProvider.get(),
                    (CoroutineScope) applicationScopeProvider.get(), IoDispatcherFactory.provide(),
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
            // commentThreadFetcher() and IoDispatcherFactory.provide() are both called again for
            // every data source created here.
            return new GetCommentThreadDataSource(commentThreadFetcher(), IoDispatcherFactory.provide());
        }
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

    public Provider requestInterceptorProvider;

    public Provider shareAnalyticsProvider;

    public Provider headerInterceptorProvider;

    public Provider sharedArticleManagerProvider;

    public Provider responseInterceptorProvider;

    public Provider startupInitializerProvider;

    public Provider sfSummaryProcessorProvider;

    public Provider graphQLCacheProvider;

    public Provider appConfigurationManagerProvider;
        public Provider omaManualRefreshProvider;

    public Provider ledeSFSummaryProcessorProvider;

    public Provider performanceTrackerProvider;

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

    public Provider discoveryTabProvider;

    public Provider updateWorkerSchedulerProvider;

    public Provider purrUserProvider;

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

    public Provider purrCacheProvider;
        public Provider pushClientManagerProvider;

    public Provider pushMessageHandlerProvider;
        public Provider lowLevelOperationsProvider;

    public Provider breakingNewsAlertManagerProvider;

    public Provider savedSubSectionDbProvider;

    public Provider networkMonitorProvider;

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
        public Provider homeCacheManagerProvider;

    public Provider s3Environment;

    public Provider interestsLogoutCleanerProvider;

    public Provider poisonPillDataStoreProvider;

    public Provider userStatusStore;

    public Provider inAppUpdateRepoProvider;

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

    // Scoped providers backed by switching-provider ids.
    public final void initializeProviders(ScreenshotTrackerModule coreModule, CoreModule appModule,
        ApplicationContextModule contextModule, DatadogModule datadogModule,
        QueueModule networkModule, VbaModule storageModule, FirebaseModule firebaseModule,
        EventModule eventModule, RemoteConfigModule mediaModule, DataModule messagingModule,
        ApplicationContextModule pushModule, ServicesModule resourcesModule,
        StorageModule subauthFlowFactory, ApiModule apiModule, DispatchersModule settingsModule,
        StatsigOverrideProviders statsigOverrideProviders, ClientModule videoModule,
        ConfigModule userModule) {
      // Each field here gets a SwitchingProvider keyed by a numeric id, wrapped by
      // DoubleCheck. The id alone decides which binding the field hands out, and ids do
      // not follow field order (for example 210 is assigned after 211). Changing or swapping an id
      // still compiles but returns a different object type. That only fails at the cast where the
      // field is read.
      this.purrCacheProvider = DoubleCheck.provider(new SwitchingProvider(component, 201));
      this.youTabFactoryProvider = this.purrCacheProvider;
      this.abraManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 202));
      this.homeFeedSource = DoubleCheck.provider(new SwitchingProvider(component, 206));
      this.homeFeedSourceProvider = homeFeedSource;
      this.trackingIdStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 211));
      this.loggerProvider = DoubleCheck.provider(new SwitchingProvider(component, 210));
      this.feedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(component, 209));
      this.bookmarkStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 212));
      this.adManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 213));
      this.performanceTraceSinkProvider = DoubleCheck.provider(new SwitchingProvider(component, 208));
      this.metricsConfigProvider = performanceTraceSinkProvider;
      this.homeCache = DoubleCheck.provider(new SwitchingProvider(component, 207));
      this.textSizeStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 214));
      this.datadogSessionProvider = DoubleCheck.provider(new SwitchingProvider(component, 205));
      this.homeRepositoryProvider = this.datadogSessionProvider;
      this.betaSettingsStore = DoubleCheck.provider(new SwitchingProvider(component, 216));
      this.homeCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 215));
      this.userStatusStore = DoubleCheck.provider(new SwitchingProvider(component, 217));
      this.contextProvider = DoubleCheck.provider(new SwitchingProvider(component, 204));
      this.homeUseCaseProvider = this.contextProvider;
      this.onboardingComposeStore = DoubleCheck.provider(new SwitchingProvider(component, 203));
      this.savedStore = DoubleCheck.provider(new SwitchingProvider(component, 219));
      this.inAppUpdateStateProvider = this.savedStore;
      this.recentlyViewedStore = DoubleCheck.provider(new SwitchingProvider(component, 218));
      this.sharedFlowStore = DoubleCheck.provider(new SwitchingProvider(component, 220));
      this.videoCatalogStore = DoubleCheck.provider(new SwitchingProvider(component, 221));
      this.eventTrackerGroup = DoubleCheck.provider(new SwitchingProvider(component, 224));
      this.homeSectionProvider = DoubleCheck.provider(new SwitchingProvider(component, 223));
      this.messageHistoryUpdaterProvider = DoubleCheck.provider(new SwitchingProvider(component, 225));
      this.showsTabEventsProvider = this.messageHistoryUpdaterProvider;
      this.interestsCacheStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 229));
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
      // The GraphQL fetcher goes in as a DoubleCheck wrapper while every other argument
      // is resolved with get() right here. The order of these arguments must match the constructor
      // exactly: several are cast only at runtime, so a misplaced provider shows up as
      // ClassCastException, not a compile error.
      return new SubauthUserClientImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext), (Subauth) subauthProvider.get(),
          (SubauthUserStore) subauthUserStoreProvider.get(), DoubleCheck.lazy(graphQlFetcherProvider),
          (NetworkStatus) appLifecycleStateProvider.get(), (PublishSubject) publishSubjectProvider.get(),
          (Resources) resourcesProvider.get());
    }

    @Override
    public ET2SinglePageClient getEt2Client() {
      return (ET2SinglePageClient) et2ClientProvider.get();
    }

    public BestVideoCardsUseCase createBestVideoCardsUseCase() {
      return new BestVideoCardsUseCase(videoAssetRepository(), (PlayerPreloadManager) playerPreloadManagerProvider.get(),
          (Span) videoPlaybackSettingsProvider.get());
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
      PoisonPillFactory_MembersInjector.injectPoisonPill(factory, (PoisonPill) poisonPillProvider.get());
      return factory;
    }

    public OMAFetcher createOMAFetcher() {
      // Shares omaConfigProvider with getOmaConfig(), so both see whatever instance that provider
      // returns.
      return new OMAFetcher((ApolloClient) apolloClientProvider.get(), (MeterSink) omaConfigProvider.get());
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
      return new BnaInterceptor((BnaConfigSource) bnaInterceptorConfigProvider.get());
    }

    public GetCommentsSummaryDataSource createGetCommentsSummaryDataSource() {
      return new GetCommentsSummaryDataSource(commentsSummaryFetcher(), IoDispatcherFactory.provide());
    }

    /**
     * Both fields are set on the receiver passed in and that same object is returned. The event
     * reporter is written before the referrer config.
     */
    public final InstallReferrerReceiver injectInstallReferrerReceiver2(
        InstallReferrerReceiver installReferrerReceiver) {
      InstallReferrerReceiverInjector.injectEventReporter(installReferrerReceiver, (EventReporter) eventReporterProvider.get());
      InstallReferrerReceiverInjector.injectReferrerConfig(installReferrerReceiver, (RemoteConfig) configProvider.get());
      return installReferrerReceiver;
    }

    public HttpClientFactory createHttpClientFactory() {
      // A new BnaInterceptor is built on every call because createBnaInterceptor uses new each
      // time. The session id is read once from NullSessionInfo.INSTANCE when this factory is
      // constructed.
      return new HttpClientFactory((HttpCacheConfig) httpCacheConfigProvider.get(), createBnaInterceptor(), getInterceptorSet(),
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext), (CmsClient) cmsClientProvider.get(), NullSessionInfo.INSTANCE.getSessionId());
    }

    public RealReaderIdentity createRealReaderIdentity() {
      return new RealReaderIdentity((Subauth) subauthProvider.get());
    }

    public InterceptorChain createInterceptorChain() {
      return new InterceptorChain((PrimaryInterceptor) requestInterceptorProvider.get(),
          (HeaderInterceptor) headerInterceptorProvider.get(), (TertiaryInterceptor) responseInterceptorProvider.get());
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
      NYTApplicationInjector.injectAppLifecycleState(nYTApplication, (NetworkStatus) appLifecycleStateProvider.get());
      NYTApplicationInjector.injectStartupInitializer(nYTApplication, (StartupInitializer) startupInitializerProvider.get());
      NYTApplicationInjector.injectActivityTracker(nYTApplication, (ActivityTracker) activityTrackerProvider.get());
      NYTApplicationInjector.injectAppConfigurationManager(nYTApplication, (AppConfigurationManager) appConfigurationManagerProvider.get());
      NYTApplicationInjector.injectEventReporter(nYTApplication, (EventReporter) eventReporterProvider.get());
      NYTApplicationInjector.injectConfigRepository(nYTApplication, configRepository());
      NYTApplicationInjector.injectPerformanceTracker(nYTApplication, (PerformanceTracker) performanceTrackerProvider.get());
      // Start-up tasks are passed as a DoubleCheck wrapper rather than through get(), so
      // no instance is obtained during injection. The same applies to assetFetchProvider and
      // s3Environment further down.
      NYTApplicationInjector.injectStartupTasks(nYTApplication, DoubleCheck.lazy(startupTasksProvider));
      NYTApplicationInjector.injectPushMessagingFactory(nYTApplication, (PushMessagingFactory) pushMessagingFactoryProvider.get());
      NYTApplicationInjector.injectSharedPreferences(nYTApplication, (SharedPreferences) sharedPreferencesProvider.get());
      NYTApplicationInjector.injectSyncScheduler(nYTApplication, syncScheduler());
      NYTApplicationInjector.injectEventTrackerInitializer(nYTApplication, eventTrackerInitializer());
      NYTApplicationInjector.injectActivityCreatedCallbacks(nYTApplication, getActivityCreatedCallbacks());
      NYTApplicationInjector.injectStartupReporter(nYTApplication, startupReporter());
      NYTApplicationInjector.injectPurrLoginManager(nYTApplication, (PurrLoginManager) purrLoginManagerProvider.get());
      NYTApplicationInjector.injectSyncStatusStore(nYTApplication, (SavedFirstSyncHelper) syncStatusStore.get());
      NYTApplicationInjector.injectSessionTracker(nYTApplication, sessionTracker());
      NYTApplicationInjector.injectMetricsTracker(nYTApplication, metricsTracker());
      NYTApplicationInjector.injectExperimentManager(nYTApplication, (ExperimentManager) experimentManagerProvider.get());
      NYTApplicationInjector.injectHomeCache(nYTApplication, (HomeLoadState) homeCache.get());
      NYTApplicationInjector.injectPerformanceTraceSink(nYTApplication, (PerformanceTraceSink) performanceTraceSinkProvider.get());
      NYTApplicationInjector.injectMemoryMonitor(nYTApplication, (MemoryMonitor) memoryMonitorProvider.get());
      NYTApplicationInjector.injectContentCache(nYTApplication, (ContentCache) contentCacheProvider.get());
      NYTApplicationInjector.injectAbraLoginObserver(nYTApplication, abraLoginObserver());
      NYTApplicationInjector.injectGlobalResourcesRepository(nYTApplication, createGlobalResourcesRepository());
      NYTApplicationInjector.injectAssetFetch(nYTApplication, DoubleCheck.lazy(assetFetchProvider));
      NYTApplicationInjector.injectApplicationScope(nYTApplication, (CoroutineScope) coroutineScopeProvider.get());
      NYTApplicationInjector.injectRecentlyViewedManager(nYTApplication, (RecentlyViewedManager) recentlyViewedManager.get());
      NYTApplicationInjector.injectLegacyFileUtils(nYTApplication, legacyFileUtils());
      NYTApplicationInjector.injectDeviceInfo(nYTApplication, (DeviceInfo) deviceInfoProvider.get());
      NYTApplicationInjector.injectS3Environment(nYTApplication, DoubleCheck.lazy(s3Environment));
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
      NYTApplicationInjector.injectAdEventTracker(nYTApplication, adEventTracker());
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
    public void injectInstallReferrerReceiver(InstallReferrerReceiver installReferrerReceiver) {
      injectInstallReferrerReceiver2(installReferrerReceiver);
    }

    public String getAppString() {
      // Derived from the Application each call, via ApplicationFactory and then ApplicationStringProvider.resolveAppString.
      return ApplicationStringProvider.resolveAppString(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext));
    }

    public GetPublishedFeedsFetcher createGetPublishedFeedsFetcher() {
      return new GetPublishedFeedsFetcher((ApolloClient) apolloClientProvider.get());
    }

    /**
     * A new ContextChecker is created for each controller injected. The two summary processors
     * come from their providers and are set after the application and the device utils.
     */
    public final SFSummaryController injectSFSummaryController(SFSummaryController sFSummaryController) {
      SFSummaryControllerInjector.setApplication(sFSummaryController, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext));
      SFSummaryControllerInjector.setPhoenixDeviceUtils(sFSummaryController, new ContextChecker());
      SFSummaryControllerInjector.setSfSummaryProcessor(sFSummaryController, (SFSummaryProcessor) sfSummaryProcessorProvider.get());
      SFSummaryControllerInjector.setLedeSFSummaryProcessor(sFSummaryController, (LedeSFSummaryProcessor) ledeSFSummaryProcessorProvider.get());
      return sFSummaryController;
    }

    public OmaDevSettings2 createOmaDevSettingsStore() {
      // Reads the same two providers as createRefreshDebouncer, so both objects receive the same
      // AppPreferences and Resources that those providers return.
      return new OmaDevSettings2((AppPreferences) appPreferencesProvider.get(), (Resources) resourcesProvider.get());
    }

    // The on-site messaging dev settings the switch's case passes where its built constructor
    // takes OmaDevSettings2, over the same two providers.
    public OmaDevSettings2 createDevSettings() {
      return new OmaDevSettings2((AppPreferences) appPreferencesProvider.get(), (Resources) resourcesProvider.get());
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
          (AttributesFacade) bugReportingPreferencesProvider.get(),
          (UserInfoSource) deviceInfoCollectorProvider.get(), BugReportingConfigFactory.provide(), getAppString());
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
      ShareBroadcastReceiverInjector.injectShareAnalytics(shareBroadcastReceiver, (ShareAnalyticsReporter) shareAnalyticsProvider.get());
      ShareBroadcastReceiverInjector.injectSharedPreferencesStore(shareBroadcastReceiver, sharedPreferencesStore());
      ShareBroadcastReceiverInjector.injectSharedPreferences(shareBroadcastReceiver, (SharedPreferences) sharedPreferencesProvider.get());
      ShareBroadcastReceiverInjector.injectSharedArticleManager(shareBroadcastReceiver, (SharedArticleManager) sharedArticleManagerProvider.get());
      return shareBroadcastReceiver;
    }

    public PlayTabPreferencesStore createPlayTabPreferencesStore() {
      return new PlayTabPreferencesStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext));
    }

    public RefreshDebouncer createRefreshDebouncer() {
      // Same inputs as createOmaDevSettingsStore; see the note there on shared provider values.
      return new RefreshDebouncer((AppPreferences) appPreferencesProvider.get(), (Resources) resourcesProvider.get());
    }

    public ArticleAnalyticsTrackerHolder createArticleAnalyticsTrackerHolder() {
      // The analytics tracker is passed as a lazy wrapper, so creating the holder does not call
      // get() on articleAnalyticsTracker.
      return new ArticleAnalyticsTrackerHolder(DoubleCheck.lazy(articleAnalyticsTracker));
    }

    @Override
    public FeatureFlagPreferences createFeatureFlagPreferences() {
      return new FeatureFlagPreferences((SharedPreferences) sharedPreferencesProvider.get());
    }

    public ArticleWebPoolEligibility createWebPoolEligibility() {
      // Eligibility is computed by WebPoolEligibilityModule from the Application each time this is
      // called.
      return WebPoolEligibilityModule.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext));
    }

    public GiftSharingApiImpl createGiftSharingApiImpl() {
      return new GiftSharingApiImpl((ApolloClient) apolloClientProvider.get());
    }

    public final VideoCustomAdParamProvider injectVideoCustomAdParamProvider(
        VideoCustomAdParamProvider videoCustomAdParamProvider) {
      // createAbraDfpTests() is evaluated at injection time, and the resulting value is stored on the ad
      // param provider.
      VideoCustomAdParamProviderInjector.injectAbraDfpTests(videoCustomAdParamProvider, createAbraDfpTests());
      return videoCustomAdParamProvider;
    }

    public PodcastFetcher createPodcastFetcher() {
      // Each fetcher gets a fresh PodcastFetcherConfig and the result of podcastEpisodeMapper(),
      // alongside the Apollo client from the provider.
      return new PodcastFetcher((ApolloClient) apolloClientProvider.get(), createPodcastFetcherDependency(), podcastEpisodeMapper());
    }

    public ReporterReplyDataStore createReporterReplyDataStore() {
      // The converter is cast to Moshi exactly as provided. The cast must match
      // whatever type jsonConverterProvider yields, or this throws ClassCastException when called.
      return new ReporterReplyDataStore((DataStore) reporterReplyPreferencesProvider.get(),
          (com.squareup.moshi.Moshi) jsonConverterProvider.get());
    }

    public TipClockStore createTipClockStore() {
      return new TipClockStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext));
    }

    @Override
    public OmaManualRefresh getOmaManualRefresh() {
      return (OmaManualRefresh) omaManualRefreshProvider.get();
    }

    public DeviceConfigReader createDeviceConfigReader() {
      return new DeviceConfigReader(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext));
    }

    /**
     * The API service is created from the s3Module field given to this component, combined with a
     * new Retrofit builder on every call.
     */
    public GlobalResourcesApi provideGlobalResourcesApi() {
      return ApiServiceFactory.createGlobalResourcesApi(s3Module, retrofitBuilder());
    }

    public InterestsCacheManager createInterestsCacheManager() {
      // Only the InterestsPreferencesStore is newly created here. The other three arguments come
      // from providers, so this manager shares them with anything else reading the same provider
      // fields.
      return new InterestsCacheManager((InterestsCacheStore) interestsCacheStoreProvider.get(), IoDispatcherFactory.provide(),
          (InterestsSerializer) interestsSerializerProvider.get(), createInterestsPreferencesStore());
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
    public MeterSink getOmaConfig() {
      return (MeterSink) omaConfigProvider.get();
    }

    public ClipboardManager provideClipboardManager() {
      return ClipboardManagerFactory.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext));
    }

    public GlobalResourcesRepository createGlobalResourcesRepository() {
      // Each call builds a fresh GlobalResourcesApi through provideGlobalResourcesApi, and with it
      // a new Retrofit builder. Callers that want one shared repository must hold on to the
      // result.
      return new GlobalResourcesRepository((SharedPreferences) sharedPreferencesProvider.get(),
          (unnamed.Clock) connectionStateProvider.get(), provideGlobalResourcesApi(), provideDiskCacheDir());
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
          (JsonAdapter) poisonPillConfigAdapterProvider.get(), (Version) appVersionProvider.get());
    }

    public AssetReader createAssetReader() {
      return new AssetReader(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext));
    }

    public TrackingIdInitializer createTrackingIdInitializer() {
      // The application scope, tracking-id store and user status manager all come from providers.
      // Only the initializer itself is new on each call.
      return new TrackingIdInitializer(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext), (CoroutineScope) coroutineScopeProvider.get(),
          (TrackingIdStore) trackingIdStoreProvider.get(), (UserStatusManager) userStatusManagerProvider.get());
    }

    /** Hilt's entry point for the activity-retained component (ActivityRetainedComponentManager reads it). */
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ReceiverComponentBuilder(component);
    }

    /** Hilt's entry point for service components (ServiceComponentManager reads it). */
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilder(component);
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
      return new GraphQLCacheLogoutListener((SharedPreferencesHeaderCache) graphQLCacheProvider.get());
    }

    public InterestsPreferencesStore createInterestsPreferencesStore() {
      return new InterestsPreferencesStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext));
    }

    public PoisonPillImpl createPoisonPillImpl() {
      // The state flow and the action flow are both cast to the raw MutableSharedFlow type, so
      // swapping the two providers still compiles. It would then route values into the wrong flow
      // with no error. Keep each provider paired with its constructor position.
      return new PoisonPillImpl((PoisonPillRepo) poisonPillRepoProvider.get(), (AppUpdateManager) appUpdateCheckerProvider.get(),
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext), (MutableSharedFlow) poisonPillStateFlowProvider.get(),
          (MutableSharedFlow) poisonPillActionFlowProvider.get(), (SettingItem) poisonPillTrackerProvider.get(),
          (CoroutineScope) poisonPillScopeProvider.get());
    }

    public RestrictedModeDetector createRestrictedModeDetector() {
      // This detector gets DefaultDispatcherFactory's dispatcher, unlike the comment data sources
      // and caches in this class, which take IoDispatcherFactory's.
      return new RestrictedModeDetector(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext), (RestrictionConfig) deviceRestrictionsProvider.get(),
          DefaultDispatcherFactory.provide(), (NetworkStatus) appLifecycleStateProvider.get());
    }

    public UpdateWorkerCompletableCreator createUpdateWorkerCompletableCreator() {
      // Scheduler comes from SchedulerFactory.provide() on each call. The remaining three
      // arguments are provider-backed.
      return new UpdateWorkerCompletableCreator((WorkRescheduler) updateWorkerSchedulerProvider.get(),
          (UpdateJobConfig) pushSettingsProvider.get(), SchedulerFactory.provide(),
          (PrefetchJobProvider) registrationServiceProvider.get());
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
      return new PoisonPillRepoImpl((DataStore) poisonPillDataStoreProvider.get(),
          (InAppUpdateRepo) inAppUpdateRepoProvider.get(), (JsonAdapter) poisonPillJsonAdapterProvider.get(),
          (PoisonPillConfig) poisonPillConfigProvider.get());
    }
        public Provider messagingDeviceInfoProvider;
        public Provider imageConfigProvider;
        public Provider notificationSourceProvider;
        public Provider articleIndexProvider;
        public Provider trackingContextProvider;
        public Provider performanceTrackerSettingsProvider;
        public Provider commentSource;
        public Provider initInjectorProvider;
        public Provider initializerTaskProvider;
        public Provider okHttpClientProvider;
        public Provider ecommClientProvider;
        public Provider settingsMapProvider;
        public Provider timeStampUtil;
        public Provider startupTaskOne;
        public Provider assetDatabase;
        public Provider messagingUserInfoProvider;
        public Provider startupTaskTwo;
        public Provider startupTaskThree;
        public Provider iterateConfig;
        public Provider widgetConfigStoreProvider;
        public Provider startupTaskFour;
        public Provider videoFeedEnabled;
        public Provider widgetSharedPreferences;
        public Provider homeConfigProvider;
        public Provider gameDataSource;
        public Provider storageDirProvider;
        public Provider chatRepositoryProvider;
        public Provider apiRetrofitBuilderProvider;
        public Provider saleFlow;
        public Provider listenRemoteSource;
        public Provider widgetFeatureAvailabilityProvider;
        public Provider widgetDataProvider;
        public Provider saleConfigProvider;
        public Provider widgetViewModelProvider;
        public Provider configStartupTaskProvider;
        public Provider widgetIntentFactoryProvider;
        public Provider bestVideoCardsUseCaseProvider;
        public Provider apiKey;
        public Provider subscriptionClientProvider;
        public Provider sectionFrontPersister;
        public Provider graphQlMessageSource;
        public Provider entitlementsSourceProvider;
        public Provider retrofitBuilderProvider;
        public Provider updateWorkerParamsProvider;
        public Provider commentThreadFetcherProvider;
        public Provider messageFetcherProvider;
        public Provider primaryEnvironmentProvider;
        public Provider sharedPreferencesStoreProvider;
        public Provider videoAssetRepositoryProvider;
        public Provider commentThreadTreeFetcherProvider;
        public Provider graphQlVideoAssetFetcherProvider;
        public Provider secondaryEnvironmentProvider;
        public Provider ribbonPanelsFetcherProvider;
        public Provider videoFeedPreparerProvider;
        public Provider discoveryCacheProvider;
        public Provider appPreferencesStoreProvider;
        public Provider eventTrackerStoreProvider;
        public Provider datadogSessionConfigProvider;
        public Provider pollingStoreProvider;
        public Provider buildVariantNameProvider;
        public Provider commentsSummaryFetcherProvider;
        public Provider ribbonSettingsProvider;
        public Provider betaSettingsStoreProvider;
        public Provider s3DataApiProvider;
        public Provider webWallFilterProvider;
        public Provider gsonProvider;
        public Provider cacheWarmTask;
        public Provider ratingsStoreProvider;
        public Provider savedManagerProvider;
        public Provider widgetGameSourceProvider;
        public Provider searchSettingsProvider;
        public Provider homeDataFetcherProvider;
        public Provider featureFlagTask;
        public Provider saleEligibilityManagerProvider;
        public Provider widgetHeadlinesSourceProvider;
        public Provider searchRequestBuilderProvider;
        public Provider datadogPerformanceTrackerProvider;
        public Provider legacyFileUtilsTask;
        public Provider offlineStoreProvider;
        public Provider syncStatusStoreProvider;
        public Provider feedSourceConfigProvider;
        public Provider conversationsFeedFetcherProvider;
        public Provider feedPageStoreProvider;
        public Provider legacyResourceMigrationTask;
        public Provider onboardingComposeStoreProvider;
        public Provider rumEventListenerProvider;
        public Provider wirecutterFetcherProvider;
        public Provider socialLoginSource;
        public Provider pushCacheProvider;
        public Provider startupTasks;
        public Provider savedStoreProvider;
        public Provider sectionCarouselsDataFetcherProvider;
        public Provider sectionCarouselCacheProvider;
        public Provider recordCacheProvider;
        public Provider widgetContentTask;
        public Provider recentlyViewedStoreProvider;
        public Provider sectionLinksRepositoryProvider;
        public Provider currentUserFetcherProvider;
        public Provider notificationStoreProvider;
        public Provider sectionFeedTask;
        public Provider sharedFlowStoreProvider;
        public Provider mediaSourceSetProvider;
        public Provider pushConfigProvider;
        public Provider commentsRepositoryProvider;
        public Provider commentsFeedTask;
        public Provider videoCatalogStoreProvider;
        public Provider startupTaskSetProvider;

        public UpdateWorkerSchedulingParams updateWorkerParams() {
            // The config is passed through DoubleCheck.lazy, as in retrofitBuilder, rather than fetched with
            // get().
            return new UpdateWorkerSchedulingParams(DoubleCheck.lazy(configProvider));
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
                new ResponseMapper(),
                (ParamsProvider) graphQlMessageSource.get(),
                new MessagingOverrides(new AbraOverridesRepository((AppPreferences) appPreferencesProvider.get()), (AppPreferences) appPreferencesProvider.get(), (Resources) resourcesProvider.get()),
                isPrimaryEnvironment(),
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext),
                (String) apiKey.get()
            );
        }

        /**
         * Reads the app id from the context on each call and caches nothing.
         * isSecondaryEnvironment reads the same id, and nothing here forces the two answers to
         * differ.
         */
        public boolean isPrimaryEnvironment() {
            return AppIdSource.Companion.isPrimary(ApplicationContextModule_ProvideContextFactory.provideContext(appContext));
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
                IoDispatcherFactory.provide(),
                (Span) videoStore.get()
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
                (Span) videoStore.get()
            );
        }

        /**
         * Like isPrimaryEnvironment, this takes no value from a field, so its result follows the
         * app id carried by the context.
         */
        public boolean isSecondaryEnvironment() {
            return AppIdSource.Companion.isSecondary(ApplicationContextModule_ProvideContextFactory.provideContext(appContext));
        }

        public ArticleDataStore articleDataStore() {
            return new ArticleDataStore((AppPreferences) appPreferencesProvider.get());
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
            return new VideoFeedPreparer(videoFeedEnabled, createBestVideoCardsUseCase());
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
            return DatadogSessionConfigFactory.provide(datadogModule, ApplicationContextModule_ProvideContextFactory.provideContext(appContext));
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
            return ExperimentModule.provide((Map) settingsMapProvider.get());
        }

        public IterateInitializer iterateInitializer() {
            return new IterateInitializer(
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext),
                (IterateSurveyPromptReporter) iterateConfig.get(),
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
            return S3DataApiFactory.provide(s3Module, retrofitBuilder(), s3Environment());
        }

        public WebWallFilter webWallFilter() {
            return new WebWallFilter((ECommClient) chatRepositoryProvider.get());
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
                ApplicationContextModule_ProvideContextFactory.provideContext(appContext),
                (SubauthClient) subscriptionClientProvider.get(),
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
                (ConfigurationRepository) gameDataSource.get(),
                (SubauthClient) subscriptionClientProvider.get()
            );
        }

        @Override
        public SingleArticleActivityNavigator singleArticleActivityNavigator() {
            return new SingleArticleActivityNavigator();
        }

        public SearchSettings searchSettings() {
            return new SearchSettings(timeStampSource());
        }

        public HomeDataFetcher homeDataFetcher() {
            // homeConfig() is built per call. Every other collaborator comes from a provider, so
            // two fetchers may share the cache and tracker but not the config object.
            return new HomeDataFetcher(
                (ApolloClient) apolloClientProvider.get(),
                (HomeResponseMapper) homeFeedSource.get(),
                new ResponseContextHandler(),
                (HomeLoadState) homeCache.get(),
                (Span) performanceTrackerProvider.get(),
                (CacheEvictor) homeSectionProvider.get(),
                (SharedPreferences) sharedPreferencesProvider.get()
            );
        }

        public FeatureFlagStore featureFlagStore() {
            // Called from getStartupTaskSet, so each startup set holds a newly built store rather
            // than one shared across sets.
            return com.peltador.android.dimodules.FeatureFlagStoreFactory.provide(
                featureFlagSource(),
                (ECommClient) chatRepositoryProvider.get(),
                (Resources) resourcesProvider.get()
            );
        }

        public SectionState devSettingsStore() {
            return DevSettingsFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(appContext));
        }

        public SaleEligibilityManager saleEligibilityManager() {
            // The ecomm client and sale config are created per call. The sale flow from the
            // provider is shared, so events on it reach every manager built here.
            return new SaleEligibilityManager(
                (OfferRepository) saleEligibilityStore.get(),
                ecommClient(),
                saleConfig(),
                (SharedFlow) saleFlow.get()
            );
        }

        public WidgetHeadlinesSource widgetHeadlinesSource() {
            // Each headline source gets its own HomeDataFetcher, with its own home config, and
            // builds a fresh HeadlineMapper.
            return new WidgetHeadlinesSource(
                new HomeProgramConfigProvider(),
                homeDataFetcher(),
                (AssetRetriever) assetRetrieverProvider.get()
            );
        }

        public SearchRequestBuilder searchRequestBuilder() {
            return new SearchRequestBuilder(timeStampSource());
        }

        public LegacyFileUtils legacyFileUtils() {
            // storageDir() is evaluated on each call, so the directory given here is whatever it
            // returns at this moment.
            return new LegacyFileUtils(
                (SharedPreferences) sharedPreferencesProvider.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(appContext),
                storageDir()
            );
        }

        public SectionState offlineStore() {
            return OfflineSettingsFactory.provide((OfflineManager) offlineManagerProvider.get());
        }

        public SavedFirstSyncHelper syncStatusStore() {
            // The chat repository and saved manager go through DoubleCheck.lazy, while shared preferences are
            // resolved right away with get().
            return new SavedFirstSyncHelper(
                DoubleCheck.lazy(chatRepositoryProvider),
                (SharedPreferences) sharedPreferencesProvider.get(),
                DoubleCheck.lazy(savedManagerProvider)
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
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext)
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
            return CookingApiFactory.provide(s3Module, retrofitBuilder());
        }

        public PushCache pushCache() {
            return new PushCache((PushConfig) pushConfigProvider.get(), deviceInfo());
        }

        public DeviceInfo deviceInfo() {
            return new DeviceInfo(ApplicationContextModule_ProvideContextFactory.provideContext(appContext));
        }

        public List getStartupTasks() {
            // The task list is built per call from a fresh commentsRepository(), so repeated calls
            // do not share that tracker.
            return StartupTasksFactory.provide(
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext),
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
                new PurchaseState((SubauthClient) subauthClientProvider.get(), (com.peltador.android.io.DeviceConfig) deviceConfigProvider.get()),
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
            return new SectionFeedSource(ApplicationContextModule_ProvideContextFactory.provideContext(appContext), (CustomScalarAdapters) feedSourceConfigProvider.get());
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
                (RumSessionProvider) commentsRepoSource.get()
            );
        }

        public AbraTestProvider trackingContext() {
            return new AbraTestProvider((AbraManager) abraManagerProvider.get());
        }

        public ImageLoader imageLoader() {
            // The crop calculator, and the image config under it, are rebuilt on every call, as is
            // the URL resolver.
            return ImageLoaderFactory.provide(new ImageUrlResolver(), imageCropCalculatorProvider());
        }

        public BundledRibbonConfigSource commentsFeedSource() {
            return new BundledRibbonConfigSource(
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext),
                (CustomScalarAdapters) feedSourceConfigProvider.get(),
                new PanelMapper()
            );
        }

        public Registry.TrackerListener videoCatalogStore() {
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
                (AppInitializer) feedSyncTask.get(),
                (AppInitializer) cacheWarmTask.get(),
                (AppInitializer) featureFlagTask.get(),
                (AppInitializer) legacyFileUtilsTask.get(),
                new AppInitializer[]{
                    (AppInitializer) legacyResourceMigrationTask.get(),
                    featureFlagStore(),
                    (AppInitializer) startupTasks.get(),
                    (AppInitializer) widgetContentTask.get(),
                    (AppInitializer) sectionFeedTask.get(),
                    configStartupTask(),
                    (AppInitializer) commentsFeedTask.get(),
                    (AppInitializer) articleSyncTask.get(),
                    (AppInitializer) startupTaskOne.get(),
                    (AppInitializer) startupTaskTwo.get(),
                    (AppInitializer) startupTaskThree.get(),
                    (AppInitializer) startupTaskFour.get()
                }
            );
        }

        // Provider that resolves its dependency from the component by id
        // The piece AppComponent2 (its provider fields, methods and the bindings with ids 0 to 99)
        // follows. Its own description of the class:
        // Holds one provider field per binding and builds the remaining objects in plain methods. Each
        // SwitchingProvider receives this instance and an int id. A provider field is null until
        // something assigns it, so calling get() on it earlier throws NullPointerException. The plain
        // methods that call get() must therefore wait until the fields they read are set.
        public Provider dispatcherProvider;
        public Provider discoveryQueryConfigProvider;
        public Provider meterServiceApiProvider;
        public Provider meterSchedulerProvider;
        public Provider messagingConfigProvider;
        public Provider feedbackUserInfoProvider;
        public Provider initializerProvider;
        public Provider eventTrackerConfigProvider;
        public Provider messageStoreProvider;
        public Provider mediaSessionHelperProvider;
        public Provider switchingProvider635;
        public Provider messageDispatcherProvider;
        public Provider deferredProvider22;
        public Provider deferredProvider23;
        public Provider deferredProvider24;
        public Provider deferredProvider25;
        public Provider storeFetcherProvider;
        public Provider deferredProvider26;
        public Provider deferredProvider27;
        public Provider deferredProvider28;
        public Provider deferredProvider29;
        public Provider deferredProvider30;
        public Provider deferredProvider31;
        public Provider deferredProvider32;
        public Provider deferredProvider33;
        public Provider deferredProvider34;
        public Provider deferredProvider35;
        public Provider deferredProvider36;
        public Provider deferredProvider37;
        public Provider storePersistenceProvider;
        public Provider trackerSingleProvider;
        public Provider deferredProvider38;
        public Provider deferredProvider39;
        public Provider feedbackConfigProvider;
        public Provider switchingProvider596;
        public Provider zendeskSdkProvider;
        public Provider deferredProvider40;
        public Provider trackerStringProvider;
        public Provider meterStringProvider;
        public Provider meterConfigProvider;
        public Provider deferredProvider41;
        public Provider userStateRepositoryProvider;
        public Provider primaryHandlerProvider;
        public Provider feedbackAttachmentsProvider;
        public Provider secondaryHandlerProvider;
        public Provider switchingProvider561;
        public Provider metricsDispatcherProvider;
        public Provider metricsConfigProvider;
        public Provider switchingProvider559;
        public Provider deferredProvider42;
        public Provider switchingProvider562;
        public Provider networkStatusProvider;
        public Provider videoAdEventsProvider;
        public Provider switchingProvider613;
        public Provider playbackTrackerProvider;
        public Provider eventTrackerProvider;
        public Provider switchingProvider615;
        public Provider feedbackDeviceInfoProvider;
        public Provider eventTrackerSessionProvider;
        public Provider switchingProvider617;
        public Provider trackerListenerProvider;
        public Provider deferredProvider43;
        public Provider audioFocusManagerProvider;
        public Provider switchingProvider618;
        public Provider deferredProvider44;
        public Provider mediaDataSourceProvider;
        /**
         * Passed to every SwitchingProvider so each can reach back into this instance. As a field
         * initializer it is already set before any initializeProviders method runs.
         */
        public final UserModule userModule;
        public final DataStoreModule dataStoreModule;

        /**
         * Builds a new EventTrackerInitializer on each call, told by shouldTrackEvents() whether
         * events are tracked.
         */
        public EventTrackerInitializer eventTrackerInitializer() {
            return new EventTrackerInitializer(shouldTrackEvents());
        }

        /**
         * Sets 25 of the 26 ids from 488 to 513; 511 is set by initializeProviders511To537. The
         * lines do not follow numeric order, for example 490 before 489 and 500 down to 497.
         */
        public final void initializeProviders488To513(ScreenshotTrackerModule sharedModule, CoreModule applicationModule, ApplicationContextModule contextModule, DatadogModule datadogModule, QueueModule deviceModule, VbaModule trackingModule, FirebaseModule firebaseModule,
                EventModule httpModule, RemoteConfigModule storeModule, DataModule messagingModule, ApplicationContextModule networkModule, ServicesModule networkConfigModule, StorageModule persistenceModule, ApiModule schedulerModule, DispatchersModule subscriptionModule, StatsigOverrideProviders uiModule, ClientModule userSetModule,
                ConfigModule userConfigModule) {
            provider488 = DoubleCheck.provider(new SwitchingProvider(component, 488));
            provider490 = DoubleCheck.provider(new SwitchingProvider(component, 490));
            provider489 = DoubleCheck.provider(new SwitchingProvider(component, 489));
            provider491 = DoubleCheck.provider(new SwitchingProvider(component, 491));
            provider492 = DoubleCheck.provider(new SwitchingProvider(component, 492));
            provider493 = DoubleCheck.provider(new SwitchingProvider(component, 493));
            provider494 = DoubleCheck.provider(new SwitchingProvider(component, 494));
            messageStateFactoryProvider = provider494;
            provider495 = DoubleCheck.provider(new SwitchingProvider(component, 495));
            provider496 = DoubleCheck.provider(new SwitchingProvider(component, 496));
            videoUtilProvider = provider496;
            provider501 = DoubleCheck.provider(new SwitchingProvider(component, 501));
            videoAdPlayerParamProvider = provider501;
            provider502 = DoubleCheck.provider(new SwitchingProvider(component, 502));
            videoAdSizeParamProvider = provider502;
            provider503 = DoubleCheck.provider(new SwitchingProvider(component, 503));
            videoAdUserParamProvider = provider503;
            provider505 = DoubleCheck.provider(new SwitchingProvider(component, 505));
            screenInfoParamProvider = provider505;
            provider506 = DoubleCheck.provider(new SwitchingProvider(component, 506));
            networkInfoParamProvider = provider506;
            provider507 = DoubleCheck.provider(new SwitchingProvider(component, 507));
            adUserParamProvider = provider507;
            provider508 = DoubleCheck.provider(new SwitchingProvider(component, 508));
            subscriptionParamProvider = provider508;
            provider509 = DoubleCheck.provider(new SwitchingProvider(component, 509));
            appInfoParamProvider = provider509;
            provider504 = DoubleCheck.provider(new SwitchingProvider(component, 504));
            adTargetingParamsProvider = provider504;
            provider510 = DoubleCheck.provider(new SwitchingProvider(component, 510));
            videoAdPageParamProvider = provider510;
            provider500 = DoubleCheck.provider(new SwitchingProvider(component, 500));
            provider499 = DoubleCheck.provider(new SwitchingProvider(component, 499));
            mediaVideoAdManagerImplProvider = provider499;
            provider498 = DoubleCheck.provider(new SwitchingProvider(component, 498));
            provider497 = DoubleCheck.provider(new SwitchingProvider(component, 497));
            videoAssetToVideoItemFuncProvider = provider497;
            provider513 = DoubleCheck.provider(new SwitchingProvider(component, 513));
            captionPrefManagerProvider = provider513;
            provider512 = DoubleCheck.provider(new SwitchingProvider(component, 512));
            videoAnalyticsTrackerProvider = provider512;
        }

        /**
         * A new store over the process's one messaging data store is created on every call.
         */
        public MessagePreferencesStore messagePreferencesStore() {
            return new MessagePreferencesStore(MessagingDataStoreKt.messagingDataStoreOf(ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule)));
        }

        /**
         * The primary and secondary stores share storeFetcherProvider and storeBindings(); only
         * the factory differs. storeBindings() is called anew for each store.
         */
        public com.peltador.android.external.store3.base.impl.Store primaryCachedStore() {
            return PrimaryCachedStoreFactory.provide(dataStoreModule, (com.peltador.android.external.store3.base.Fetcher) storeFetcherProvider.get(), storeBindings());
        }

        /**
         * The expected size of 4 is only a hint; the addAll can add any number of listeners. For
         * example, if DefaultTrackerListeners.provide() returns three listeners, the set holds up
         * to six. ImmutableSet keeps first-insertion order and drops a later element equal to an
         * earlier one. A null element throws NullPointerException, so every source here must yield
         * non-null listeners.
         */
        public ImmutableSet eventTrackerListeners() {
            ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(4);
            builder.add(defaultTrackerListener());
            builder.addAll(DefaultTrackerListeners.provide());
            builder.add(extraTrackerListener());
            builder.add(trackerListenerProvider.get());
            return builder.build();
        }

        /**
         * Reads appPreferencesProvider and networkStatusProvider on each call, so their fields
         * must already be set.
         */
        public AppLaunchPreferences appLaunchPreferences() {
            return new AppLaunchPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule), (AppPreferences) appPreferencesProvider.get(), (NetworkStatus) networkStatusProvider.get());
        }

        public com.peltador.android.media.player.MediaPlayer2 mediaPlayer() {
            return MediaPlayerFactory.create(ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule), (VideoAdEvents) videoAdEventsProvider.get(), (androidx.media3.exoplayer.analytics.PlaybackSessionManager) playbackTrackerProvider.get(), (MediaDataSource) mediaDataSourceProvider.get(), (MediaSessionHelper) mediaSessionHelperProvider.get(),
                    (AudioFocusManager) audioFocusManagerProvider.get(), (AppPreferences) appPreferencesProvider.get());
        }

        /**
         * Despite the name, this block does not set 512 or 513, which initializeProviders488To513
         * sets. It covers 511 and 514 to 537, 25 providers in all, three of them under named
         * fields.
         */
        public final void initializeProviders511To537(ScreenshotTrackerModule sharedModule, CoreModule applicationModule, ApplicationContextModule contextModule, DatadogModule datadogModule, QueueModule deviceModule, VbaModule trackingModule, FirebaseModule firebaseModule,
                EventModule httpModule, RemoteConfigModule storeModule, DataModule messagingModule, ApplicationContextModule networkModule, ServicesModule networkConfigModule, StorageModule persistenceModule, ApiModule schedulerModule, DispatchersModule subscriptionModule, StatsigOverrideProviders uiModule, ClientModule userSetModule,
                ConfigModule userConfigModule) {
            // The integer passed to SwitchingProvider is the only argument that differs between
            // these lines, so it alone selects the binding a field serves. Here
            // videoAdEventsProvider is 516 and playbackTrackerProvider is 517; below,
            // mediaDataSourceProvider is 518. Renaming a field keeps its binding, but changing the
            // number does not.
            videoAdEventsProvider = DoubleCheck.provider(new SwitchingProvider(component, 516));
            playbackTrackerProvider = DoubleCheck.provider(new SwitchingProvider(component, 517));
            provider522 = DoubleCheck.provider(new SwitchingProvider(component, 522));
            adPreferencesProvider = provider522;
            provider521 = DoubleCheck.provider(new SwitchingProvider(component, 521));
            adSettingsProvider = provider521;
            provider523 = DoubleCheck.provider(new SwitchingProvider(component, 523));
            adConfigProvider = provider523;
            provider520 = DoubleCheck.provider(new SwitchingProvider(component, 520));
            adClientProvider = provider520;
            provider519 = DoubleCheck.provider(new SwitchingProvider(component, 519));
            videoAdLoaderProvider = provider519;
            provider525 = DoubleCheck.provider(new SwitchingProvider(component, 525));
            provider524 = DoubleCheck.provider(new SwitchingProvider(component, 524));
            videoMediaSourceFactoryProvider = provider524;
            mediaDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(component, 518));
            provider515 = DoubleCheck.provider(new SwitchingProvider(component, 515));
            mediaControlProvider = provider515;
            provider514 = DoubleCheck.provider(new SwitchingProvider(component, 514));
            et2VideoTrackerProvider = provider514;
            provider511 = DoubleCheck.provider(new SwitchingProvider(component, 511));
            provider526 = DoubleCheck.provider(new SwitchingProvider(component, 526));
            provider528 = DoubleCheck.provider(new SwitchingProvider(component, 528));
            provider527 = DoubleCheck.provider(new SwitchingProvider(component, 527));
            okHttpClientProvider = provider527;
            provider529 = DoubleCheck.provider(new SwitchingProvider(component, 529));
            audioFileVerifierProvider = provider529;
            provider533 = DoubleCheck.provider(new SwitchingProvider(component, 533));
            summaryStylesProvider = provider533;
            provider534 = DoubleCheck.provider(new SwitchingProvider(component, 534));
            summaryLinkStylerProvider = provider534;
            provider532 = DoubleCheck.provider(new SwitchingProvider(component, 532));
            summaryTextBuilderProvider = provider532;
            provider531 = DoubleCheck.provider(new SwitchingProvider(component, 531));
            summaryViewBinderProvider = provider531;
            provider535 = DoubleCheck.provider(new SwitchingProvider(component, 535));
            summaryCardBinderProvider = provider535;
            provider530 = DoubleCheck.provider(new SwitchingProvider(component, 530));
            provider536 = DoubleCheck.provider(new SwitchingProvider(component, 536));
            provider537 = DoubleCheck.provider(new SwitchingProvider(component, 537));
        }

        /**
         * A fresh MessagePreferencesStore and MessageQueueListener are created for each queue
         * built here. The store, fetcher, dispatcher and config come from providers.
         */
        public MessageQueueImpl messageQueueImpl() {
            return new MessageQueueImpl((MessageRemoteStore) messageStoreProvider.get(), (MessageDao) messageFetcherProvider.get(), (MessageStatusStore) messageDispatcherProvider.get(), messagePreferencesStore(), (FeatureFlags) messagingConfigProvider.get(), new MessageQueueListener());
        }

        /**
         * The primary persister, the secondary persister and storeSource pass identical arguments;
         * only the factory selects the variant.
         */
        public com.peltador.android.external.store3.base.Persister primaryStorePersister() {
            return PrimaryStorePersisterFactory.provide(dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule), (StorePersistence) storePersistenceProvider.get(), (com.squareup.moshi.Moshi) moshiProvider.get());
        }

        /**
         * Delegates to buildInitializerSet, so every call builds a fresh set and calls
         * primaryInitializer and secondaryInitializer again.
         */
        public Set initializerSet() {
            return buildInitializerSet();
        }

        /**
         * Each processor gets the PublishSubject and Queue from their providers at construction
         * time.
         */
        public EventQueueProcessor eventQueueProcessor() {
            return new EventQueueProcessor((PublishSubject) publishSubjectProvider.get(), (Queue) queueProvider.get());
        }

        /**
         * Wraps whatever SharedPreferences sharedPreferencesProvider returns; a new wrapper is
         * made on every call.
         */
        public SharedPreferencesWrapper sharedPreferencesWrapper() {
            return new SharedPreferencesWrapper((SharedPreferences) sharedPreferencesProvider.get());
        }

        /**
         * Wraps 538 to 558, 560 and 561. For 559 it only builds the SwitchingProvider, which the
         * next block wraps.
         */
        public final void initializeProviders538To561(ScreenshotTrackerModule sharedModule, CoreModule applicationModule, ApplicationContextModule contextModule, DatadogModule datadogModule, QueueModule deviceModule, VbaModule trackingModule, FirebaseModule firebaseModule,
                EventModule httpModule, RemoteConfigModule storeModule, DataModule messagingModule, ApplicationContextModule networkModule, ServicesModule networkConfigModule, StorageModule persistenceModule, ApiModule schedulerModule, DispatchersModule subscriptionModule, StatsigOverrideProviders uiModule, ClientModule userSetModule,
                ConfigModule userConfigModule) {
            provider538 = DoubleCheck.provider(new SwitchingProvider(component, 538));
            dockPresenterProvider = provider538;
            provider539 = DoubleCheck.provider(new SwitchingProvider(component, 539));
            provider540 = DoubleCheck.provider(new SwitchingProvider(component, 540));
            provider541 = DoubleCheck.provider(new SwitchingProvider(component, 541));
            provider542 = DoubleCheck.provider(new SwitchingProvider(component, 542));
            provider543 = DoubleCheck.provider(new SwitchingProvider(component, 543));
            enqueueAudioArticleUseCaseProvider = provider543;
            provider544 = DoubleCheck.provider(new SwitchingProvider(component, 544));
            fetchAllShowListUseCaseProvider = provider544;
            provider545 = DoubleCheck.provider(new SwitchingProvider(component, 545));
            provider546 = DoubleCheck.provider(new SwitchingProvider(component, 546));
            provider547 = DoubleCheck.provider(new SwitchingProvider(component, 547));
            observeShowInterestIdsUseCaseProvider = provider547;
            provider548 = DoubleCheck.provider(new SwitchingProvider(component, 548));
            provider549 = DoubleCheck.provider(new SwitchingProvider(component, 549));
            followShowUseCaseProvider = provider549;
            provider550 = DoubleCheck.provider(new SwitchingProvider(component, 550));
            unfollowShowUseCaseProvider = provider550;
            provider552 = DoubleCheck.provider(new SwitchingProvider(component, 552));
            provider553 = DoubleCheck.provider(new SwitchingProvider(component, 553));
            provider551 = DoubleCheck.provider(new SwitchingProvider(component, 551));
            assetCommentsRepositoryProvider = provider551;
            provider555 = DoubleCheck.provider(new SwitchingProvider(component, 555));
            connectivityManagerProvider = provider555;
            provider554 = DoubleCheck.provider(new SwitchingProvider(component, 554));
            provider558 = DoubleCheck.provider(new SwitchingProvider(component, 558));
            provider557 = DoubleCheck.provider(new SwitchingProvider(component, 557));
            provider556 = DoubleCheck.provider(new SwitchingProvider(component, 556));
            feedbackAttachmentsProvider = DoubleCheck.provider(new SwitchingProvider(component, 560));
            // The assignment inside the call keeps the unwrapped SwitchingProvider in
            // switchingProvider561 and wraps that same object in provider561. If only one of the
            // two fields is replaced, they point at different instances.
            provider561 = DoubleCheck.provider(switchingProvider561 = new SwitchingProvider(component, 561));
            // switchingProvider559 is only created here; it is wrapped into provider559 at the
            // start of initializeProviders559To584. That method must therefore run after this one,
            // or provider559 is built from a field that is still null.
            switchingProvider559 = new SwitchingProvider(component, 559);
        }

        /**
         * Takes two dispatchers: the DispatcherProvider from dispatcherProvider and a separate one
         * from IoDispatcherFactory.provide(). The ten arguments must stay in this order.
         */
        public MeterServiceDAOImpl meterServiceDAOImpl() {
            return new MeterServiceDAOImpl((String) meterStringProvider.get(), (MeterServiceApi) meterServiceApiProvider.get(), (AppPreferences) appPreferencesProvider.get(),
                    (Resources) resourcesProvider.get(), (MeterConfig) meterConfigProvider.get(), (MeterScheduler) meterSchedulerProvider.get(), (UserStateRepository) userStateRepositoryProvider.get(), (DispatcherProvider) dispatcherProvider.get(),
                    (CoroutineScope) coroutineScopeProvider.get(), IoDispatcherFactory.provide());
        }

        public com.peltador.android.external.store3.base.impl.Store secondaryCachedStore() {
            return SecondaryCachedStoreFactory.provide(dataStoreModule, (com.peltador.android.external.store3.base.Fetcher) storeFetcherProvider.get(), storeBindings());
        }

        /**
         * Same builder rules as eventTrackerListeners. The order is the user module's
         * initializers, then primary, the provided one, then secondary. An initializer that
         * appears twice is kept once, at its first position, and a null throws.
         */
        public ImmutableSet buildInitializerSet() {
            ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(4);
            builder.addAll(UserModuleSetFactory.provide(userModule));
            builder.add(primaryInitializer());
            builder.add(initializerProvider.get());
            builder.add(secondaryInitializer());
            return builder.build();
        }

        /**
         * A new helper is built on each call, always on the Application taken from
         * appContextModule; appVisibilityHelper does the same.
         */
        public AppLifecycleHelper appLifecycleHelper() {
            return new AppLifecycleHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContextModule));
        }

        /**
         * Mixes provider values with feedbackMetadata() and feedbackSessionInfo(), which are
         * called again on every invocation.
         */
        public FeedbackFieldsProvider feedbackFieldsProvider() {
            return FeedbackFieldsFactory.create((FeedbackDeviceInfo) feedbackDeviceInfoProvider.get(), (AppPreferences) appPreferencesProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (FeedbackSettings) feedbackSettingsProvider.get(), (FeedbackAttachments) feedbackAttachmentsProvider.get(), feedbackMetadata(),
                    (NetworkStatus) networkStatusProvider.get(), feedbackSessionInfo(), (FeedbackUserInfo) feedbackUserInfoProvider.get());
        }

        /**
         * Sets 24 providers: 559 from the field kept by the previous block, then 562 to 584.
         */
        public final void initializeProviders559To584(ScreenshotTrackerModule sharedModule, CoreModule applicationModule, ApplicationContextModule contextModule, DatadogModule datadogModule, QueueModule deviceModule, VbaModule trackingModule, FirebaseModule firebaseModule,
                EventModule httpModule, RemoteConfigModule storeModule, DataModule messagingModule, ApplicationContextModule networkModule, ServicesModule networkConfigModule, StorageModule persistenceModule, ApiModule schedulerModule, DispatchersModule subscriptionModule, StatsigOverrideProviders uiModule, ClientModule userSetModule,
                ConfigModule userConfigModule) {
            // Wraps the instance stored by initializeProviders538To561 instead of creating a new
            // one, so provider559 and switchingProvider559 refer to the same SwitchingProvider. If
            // that method has not run yet, switchingProvider559 is still null at this point.
            provider559 = DoubleCheck.provider(switchingProvider559);
            // Same pattern as 561: switchingProvider562 holds the very object wrapped by
            // provider562.
            provider562 = DoubleCheck.provider(switchingProvider562 = new SwitchingProvider(component, 562));
            provider563 = DoubleCheck.provider(new SwitchingProvider(component, 563));
            provider564 = DoubleCheck.provider(new SwitchingProvider(component, 564));
            provider565 = DoubleCheck.provider(new SwitchingProvider(component, 565));
            provider568 = DoubleCheck.provider(new SwitchingProvider(component, 568));
            timeStampUtilProvider = provider568;
            commentTimeStamp = provider568;
            // Five bindings in this block, 567, 569, 570, 571 and 576, are wrapped with
            // SingleCheck, while the rest use DoubleCheck. The wrapper is
            // chosen per id, so a line that is moved or copied has to keep its own wrapper.
            provider567 = SingleCheck.provider(new SwitchingProvider(component, 567));
            getAllCommentsPagingSourceFactoryProvider = provider567;
            provider569 = SingleCheck.provider(new SwitchingProvider(component, 569));
            getReadersPicksCommentsPagingSourceFactoryProvider = provider569;
            provider570 = SingleCheck.provider(new SwitchingProvider(component, 570));
            getReportersRepliesPagingSourceFactoryProvider = provider570;
            provider571 = SingleCheck.provider(new SwitchingProvider(component, 571));
            getNYTPicksCommentsPagingSourceFactoryProvider = provider571;
            provider566 = DoubleCheck.provider(new SwitchingProvider(component, 566));
            commentsRepositoryProvider = provider566;
            provider572 = DoubleCheck.provider(new SwitchingProvider(component, 572));
            provider573 = DoubleCheck.provider(new SwitchingProvider(component, 573));
            flaggedRecommendedRepositoryProvider = provider573;
            provider574 = DoubleCheck.provider(new SwitchingProvider(component, 574));
            repliesRepositoryProvider = provider574;
            // Like 567 to 571, 576 uses SingleCheck; its neighbours 575 and 577 use
            // DoubleCheck.
            provider576 = SingleCheck.provider(new SwitchingProvider(component, 576));
            conversationsFeedPagingSourceFactoryProvider = provider576;
            provider575 = DoubleCheck.provider(new SwitchingProvider(component, 575));
            conversationsFeedRepositoryProvider = provider575;
            provider577 = DoubleCheck.provider(new SwitchingProvider(component, 577));
            provider579 = DoubleCheck.provider(new SwitchingProvider(component, 579));
            sectionAssetRepositoryProvider = provider579;
            provider580 = DoubleCheck.provider(new SwitchingProvider(component, 580));
            cookingCollectionRepositoryProvider = provider580;
            provider581 = DoubleCheck.provider(new SwitchingProvider(component, 581));
            promoModuleFetcherProvider = provider581;
            provider578 = DoubleCheck.provider(new SwitchingProvider(component, 578));
            destinationAssetRepositoryProvider = provider578;
            provider582 = DoubleCheck.provider(new SwitchingProvider(component, 582));
            destinationEventTrackerProvider = provider582;
            provider583 = DoubleCheck.provider(new SwitchingProvider(component, 583));
            provider584 = DoubleCheck.provider(new SwitchingProvider(component, 584));
        }

        /**
         * A new MetricsTracker is built per call, and metricsReporters() is evaluated again each
         * time.
         */
        public MetricsTracker metricsTracker() {
            return new MetricsTracker(metricsReporters(), (PerformanceTraceSink) metricsConfigProvider.get(), (ForegroundState) metricsDispatcherProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
        }

        /** MetricsTracker's multibound set of event sources: no class in the tree contributes one, so the set is empty. */
        public Set metricsReporters() {
            return ImmutableSet.of();
        }

        public com.peltador.android.external.store3.base.Persister secondaryStorePersister() {
            return SecondaryStorePersisterFactory.provide(dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule), (StorePersistence) storePersistenceProvider.get(), (com.squareup.moshi.Moshi) moshiProvider.get());
        }

        /**
         * ImmutableSet.of keeps the primary handler before the secondary. If both providers return
         * equal handlers, the set holds one element; a null from either throws
         * NullPointerException.
         */
        public Set registeredHandlers() {
            return ImmutableSet.of((RegisteredHandler) primaryHandlerProvider.get(), (RegisteredHandler) secondaryHandlerProvider.get());
        }

        public AppVisibilityHelper appVisibilityHelper() {
            return new AppVisibilityHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContextModule));
        }

        /**
         * feedbackFieldsProvider() builds a new fields object on each call. Both it and this
         * method read feedbackAttachmentsProvider, so each receives whatever that provider returns
         * on its own get().
         */
        public FeedbackProvider feedbackProvider() {
            return FeedbackProviderFactory.create((FeedbackConfig) feedbackConfigProvider.get(), (ZendeskSdk) zendeskSdkProvider.get(), feedbackFieldsProvider(), (FeedbackAttachments) feedbackAttachmentsProvider.get(), (DispatcherProvider) dispatcherProvider.get());
        }

        /**
         * Sets all 24 ids from 585 to 608.
         */
        public final void initializeProviders585To608(ScreenshotTrackerModule sharedModule, CoreModule applicationModule, ApplicationContextModule contextModule, DatadogModule datadogModule, QueueModule deviceModule, VbaModule trackingModule, FirebaseModule firebaseModule,
                EventModule httpModule, RemoteConfigModule storeModule, DataModule messagingModule, ApplicationContextModule networkModule, ServicesModule networkConfigModule, StorageModule persistenceModule, ApiModule schedulerModule, DispatchersModule subscriptionModule, StatsigOverrideProviders uiModule, ClientModule userSetModule,
                ConfigModule userConfigModule) {
            provider585 = DoubleCheck.provider(new SwitchingProvider(component, 585));
            provider586 = DoubleCheck.provider(new SwitchingProvider(component, 586));
            provider587 = DoubleCheck.provider(new SwitchingProvider(component, 587));
            mostPopularRepositoryProvider = provider587;
            provider588 = DoubleCheck.provider(new SwitchingProvider(component, 588));
            discoverySectionsUseCaseProvider = provider588;
            provider589 = DoubleCheck.provider(new SwitchingProvider(component, 589));
            observeEpisodeUseCaseProvider = provider589;
            provider590 = DoubleCheck.provider(new SwitchingProvider(component, 590));
            observePlaybackUseCaseProvider = provider590;
            observePlaybackProvider = provider590;
            provider591 = DoubleCheck.provider(new SwitchingProvider(component, 591));
            getEpisodeUseCaseProvider = provider591;
            provider593 = DoubleCheck.provider(new SwitchingProvider(component, 593));
            provider592 = DoubleCheck.provider(new SwitchingProvider(component, 592));
            observeSavedEpisodeUriUseCaseProvider = provider592;
            provider594 = DoubleCheck.provider(new SwitchingProvider(component, 594));
            provider595 = DoubleCheck.provider(new SwitchingProvider(component, 595));
            // switchingProvider596 keeps the unwrapped object that provider596 wraps; replace both
            // together.
            provider596 = DoubleCheck.provider(switchingProvider596 = new SwitchingProvider(component, 596));
            provider597 = DoubleCheck.provider(new SwitchingProvider(component, 597));
            provider598 = DoubleCheck.provider(new SwitchingProvider(component, 598));
            provider599 = DoubleCheck.provider(new SwitchingProvider(component, 599));
            pauseEpisodeUseCaseProvider = provider599;
            provider600 = DoubleCheck.provider(new SwitchingProvider(component, 600));
            provider601 = DoubleCheck.provider(new SwitchingProvider(component, 601));
            provider602 = DoubleCheck.provider(new SwitchingProvider(component, 602));
            provider603 = DoubleCheck.provider(new SwitchingProvider(component, 603));
            provider604 = DoubleCheck.provider(new SwitchingProvider(component, 604));
            provider607 = DoubleCheck.provider(new SwitchingProvider(component, 607));
            provider606 = DoubleCheck.provider(new SwitchingProvider(component, 606));
            provider605 = DoubleCheck.provider(new SwitchingProvider(component, 605));
            provider608 = DoubleCheck.provider(new SwitchingProvider(component, 608));
        }

        public MostPopularExecutor mostPopularExecutor() {
            return new MostPopularExecutor((ApolloClient) apolloClientProvider.get(), (AssetConverter) discoveryQueryConfigProvider.get(), discoveryQueryMapper());
        }

        /** The reader's account state MostPopularExecutor sends with its query, read from the app's ECommClient. */
        public PurchaseStateProvider discoveryQueryMapper() {
            return new PurchaseStateProvider((ECommClient) eCommClientProvider.get());
        }

        /**
         * Uses auxiliaryStoreBindings() rather than storeBindings(), the same bindings
         * fallbackCachedStore uses.
         */
        public com.peltador.android.external.store3.base.impl.Store auxiliaryCachedStore() {
            return AuxiliaryCachedStoreFactory.provide(dataStoreModule, (com.peltador.android.external.store3.base.Fetcher) storeFetcherProvider.get(), auxiliaryStoreBindings());
        }

        /**
         * The three Sonic data sources and the comments fetcher all take their ApolloClient from
         * apolloClientProvider.
         */
        public SonicEpisodesDataSource sonicEpisodesDataSource() {
            return new SonicEpisodesDataSource((ApolloClient) apolloClientProvider.get());
        }

        /**
         * A new AssetCommentsBodyParser is created for every fetcher.
         */
        public AssetCommentsBodyFetcher assetCommentsBodyFetcher() {
            return new AssetCommentsBodyFetcher((ApolloClient) apolloClientProvider.get(), new AssetCommentsBodyParser());
        }

        /**
         * Each call resolves cacheDir() again through CacheDirFactory rather than keeping the
         * File.
         */
        public File cacheDirectory() {
            return cacheDir();
        }

        /**
         * Sets all 21 ids from 609 to 629. Four of them, 613, 615, 617 and 618, also keep their
         * unwrapped SwitchingProvider in a field.
         */
        public final void initializeProviders609To629(ScreenshotTrackerModule sharedModule, CoreModule applicationModule, ApplicationContextModule contextModule, DatadogModule datadogModule, QueueModule deviceModule, VbaModule trackingModule, FirebaseModule firebaseModule,
                EventModule httpModule, RemoteConfigModule storeModule, DataModule messagingModule, ApplicationContextModule networkModule, ServicesModule networkConfigModule, StorageModule persistenceModule, ApiModule schedulerModule, DispatchersModule subscriptionModule, StatsigOverrideProviders uiModule, ClientModule userSetModule,
                ConfigModule userConfigModule) {
            provider610 = DoubleCheck.provider(new SwitchingProvider(component, 610));
            provider609 = DoubleCheck.provider(new SwitchingProvider(component, 609));
            provider611 = DoubleCheck.provider(new SwitchingProvider(component, 611));
            provider612 = DoubleCheck.provider(new SwitchingProvider(component, 612));
            // As with 561, the unwrapped 613 is stored beside its wrapper; the same holds for 615,
            // 617 and 618 below.
            provider613 = DoubleCheck.provider(switchingProvider613 = new SwitchingProvider(component, 613));
            provider614 = DoubleCheck.provider(new SwitchingProvider(component, 614));
            provider615 = DoubleCheck.provider(switchingProvider615 = new SwitchingProvider(component, 615));
            provider616 = DoubleCheck.provider(new SwitchingProvider(component, 616));
            provider617 = DoubleCheck.provider(switchingProvider617 = new SwitchingProvider(component, 617));
            provider618 = DoubleCheck.provider(switchingProvider618 = new SwitchingProvider(component, 618));
            provider619 = DoubleCheck.provider(new SwitchingProvider(component, 619));
            provider620 = DoubleCheck.provider(new SwitchingProvider(component, 620));
            provider622 = DoubleCheck.provider(new SwitchingProvider(component, 622));
            provider621 = DoubleCheck.provider(new SwitchingProvider(component, 621));
            provider623 = DoubleCheck.provider(new SwitchingProvider(component, 623));
            provider624 = DoubleCheck.provider(new SwitchingProvider(component, 624));
            provider625 = DoubleCheck.provider(new SwitchingProvider(component, 625));
            provider626 = DoubleCheck.provider(new SwitchingProvider(component, 626));
            provider628 = DoubleCheck.provider(new SwitchingProvider(component, 628));
            provider627 = DoubleCheck.provider(new SwitchingProvider(component, 627));
            provider629 = DoubleCheck.provider(new SwitchingProvider(component, 629));
        }

        /**
         * Each call creates a new NYTPushMessagingUserProviderImpl before passing it to the
         * factory.
         */
        public PushUserProvider pushUserProvider() {
            return PushUserProviderFactory.create(nytPushMessagingUserProviderImpl());
        }

        public StoreSource storeSource() {
            return StoreSourceFactory.provide(dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule), (StorePersistence) storePersistenceProvider.get(), (com.squareup.moshi.Moshi) moshiProvider.get());
        }

        public SonicOverridesDataSource sonicOverridesDataSource() {
            return new SonicOverridesDataSource((ApolloClient) apolloClientProvider.get());
        }

        /**
         * Builds a new AssetCommentsBodyFetcher, with its own parser, for each data source.
         */
        public AssetCommentsDataSource assetCommentsDataSource() {
            return new AssetCommentsDataSource(assetCommentsBodyFetcher(), IoDispatcherFactory.provide());
        }

        /**
         * The context comes straight from appContextModule, not from a provider field.
         */
        public File cacheDir() {
            return CacheDirFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule));
        }

        /**
         * The disk cache directory that the best-sellers cache, the global resources and the
         * shows feed keep their files in: the context's cache directory, as cacheDir() gives it.
         */
        public File provideDiskCacheDir() {
            return CacheDirFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule));
        }

        /** The storage directory of the widget stores and the legacy file utils: the app's files directory. */
        public File storageDir() {
            return AppDirectoryFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule));
        }

        /** A new trace span factory on every call, over the event properties collector the graph's other traces take. */
        public DatadogTraceSpan.Factory createTraceSpanFactory() {
            return new DatadogTraceSpan.Factory((EventPropertiesCollector) commentThreadFetcher.get());
        }

        /** The app's OkHttp interceptors (case 527's client): the InterceptorChain's three, in its order. */
        public List okHttpInterceptors() {
            return createInterceptorChain().getInterceptors();
        }

        public static NetworkModule getNetworkModule(AppComponentImpl componentImpl) {
            return componentImpl.networkModule;
        }

        public static LoggingStreamModule provideRemoteStreamModule(AppComponentImpl componentImpl) {
            return componentImpl.loggingStreamModule;
        }

        /**
         * Sets 24 providers: 630 to 651, then 654 before 653.
         */
        public final void initializeProviders630To654(ScreenshotTrackerModule sharedModule, CoreModule applicationModule, ApplicationContextModule contextModule, DatadogModule datadogModule, QueueModule deviceModule, VbaModule trackingModule, FirebaseModule firebaseModule,
                EventModule httpModule, RemoteConfigModule storeModule, DataModule messagingModule, ApplicationContextModule networkModule, ServicesModule networkConfigModule, StorageModule persistenceModule, ApiModule schedulerModule, DispatchersModule subscriptionModule, StatsigOverrideProviders uiModule, ClientModule userSetModule,
                ConfigModule userConfigModule) {
            provider630 = DoubleCheck.provider(new SwitchingProvider(component, 630));
            provider631 = DoubleCheck.provider(new SwitchingProvider(component, 631));
            provider632 = DoubleCheck.provider(new SwitchingProvider(component, 632));
            provider633 = DoubleCheck.provider(new SwitchingProvider(component, 633));
            provider634 = DoubleCheck.provider(new SwitchingProvider(component, 634));
            // switchingProvider635 and provider635 share one SwitchingProvider; change them
            // together.
            provider635 = DoubleCheck.provider(switchingProvider635 = new SwitchingProvider(component, 635));
            provider636 = DoubleCheck.provider(new SwitchingProvider(component, 636));
            provider637 = DoubleCheck.provider(new SwitchingProvider(component, 637));
            provider638 = DoubleCheck.provider(new SwitchingProvider(component, 638));
            provider639 = DoubleCheck.provider(new SwitchingProvider(component, 639));
            provider640 = DoubleCheck.provider(new SwitchingProvider(component, 640));
            provider641 = DoubleCheck.provider(new SwitchingProvider(component, 641));
            provider642 = DoubleCheck.provider(new SwitchingProvider(component, 642));
            provider643 = DoubleCheck.provider(new SwitchingProvider(component, 643));
            provider646 = DoubleCheck.provider(new SwitchingProvider(component, 646));
            provider645 = DoubleCheck.provider(new SwitchingProvider(component, 645));
            provider644 = DoubleCheck.provider(new SwitchingProvider(component, 644));
            provider647 = DoubleCheck.provider(new SwitchingProvider(component, 647));
            provider649 = DoubleCheck.provider(new SwitchingProvider(component, 649));
            provider648 = DoubleCheck.provider(new SwitchingProvider(component, 648));
            provider650 = DoubleCheck.provider(new SwitchingProvider(component, 650));
            provider651 = DoubleCheck.provider(new SwitchingProvider(component, 651));
            provider654 = DoubleCheck.provider(new SwitchingProvider(component, 654));
            provider653 = DoubleCheck.provider(new SwitchingProvider(component, 653));
        }

        public NYTPushMessagingUserProviderImpl nytPushMessagingUserProviderImpl() {
            return new NYTPushMessagingUserProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule), (Subauth) subauthProvider.get());
        }

        /**
         * Unlike the other CachedStore methods, the bindings come before the fetcher here. Keep
         * this order in step with FallbackCachedStoreFactory.provide.
         */
        public com.peltador.android.external.store3.base.impl.Store fallbackCachedStore() {
            return FallbackCachedStoreFactory.provide(dataStoreModule, auxiliaryStoreBindings(), (com.peltador.android.external.store3.base.Fetcher) storeFetcherProvider.get());
        }

        public SonicShowsDataSource sonicShowsDataSource() {
            return new SonicShowsDataSource((ApolloClient) apolloClientProvider.get());
        }

        // The piece AppComponent2.2 declared this class "extends AppComponentBase"; its members follow.
        /*
         * Outer holder for the application component; all bindings are wired in the nested
         * AppComponentImpl.
         */
        /*
         * Application-wide component. Each InstanceProvider field below stands for one binding, and
         * SwitchingProvider reads it by calling get() and casting the result. A field that is still
         * null when a case reads it fails with a NullPointerException, so every provider a case
         * reaches must be assigned before that case first runs.
         */
        /**
         * get() returns Object, so each cast in SwitchingProvider is checked only at run time. If
         * a field points at a provider of another type, the failure is a ClassCastException on
         * first use, not a compile error.
         */
        public Provider purrClientProvider;
        public Provider subauthEnvironmentProvider;
        public Provider purrUpdatesFlowProvider;
        public Provider purrEventsFlowProvider;
        public Provider networkSourceProvider;
        public Provider purrSignalsFlowProvider;
        public Provider subauthNetworkConfigProvider;
        public Provider purrStoreProvider;
        public Provider analyticsProvider;
        public Provider purrCookiePersisterProvider;
        public Provider purrDirectiveOverriderProvider;
        public Provider pageContextHolderProvider;
        public Provider holderEntriesProvider;
        public Provider graphQlLoggerProvider;
        public Provider trackerEnvironmentProvider;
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
        public Provider appsFlyerLibProvider;
        public Provider appsFlyerClientProvider;
        public Provider requestHeaderSourceProvider;
        public Provider appsFlyerHandlerProvider;
        public Provider scoopStorageProvider;
        public Provider eventBusProvider;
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
        public Provider analyticsChannelsProvider;
        public Provider analyticsConfigProvider;
        public Provider devSettingsProvider;
        public Provider versionNameProvider;
        public Provider refreshDebouncerProvider;
        public Provider userStatusProvider;
        public Provider buildTypeProvider;
        public Provider eventRegistryProvider;
        public Provider appIdProvider;
        public Provider clockSourceProvider;
        public Provider messageRepositoryProvider;
        public Provider userSettingsStoreProvider;
        public Provider analyticsClientProvider;
        public Provider pendingSettingsProvider;
        public Provider messageEventBusProvider;
        public Provider commentsSummaryFetcher;
        public Provider statsigStateProvider;
        public Provider statsigOverridesProvider;
        public Provider remoteConfigClientProvider;
        public Provider statsigStoreProvider;
        public Provider authProvider;
        public Provider configTrackerProvider;
        public Provider bannerSourcesProvider;
        public Provider remoteConfigDefaultsProvider;
        /**
         * These module fields are final, so each component keeps the same module instances for its
         * whole life.
         */
        public final CoreModule coreModule;
        public final com.peltador.statsig.di.StatsigModule statsigModule;
        public final RemoteModule remoteModule;

        public static final class SwitchingProvider implements Provider {
            /**
             * Both fields are final. A provider stays tied to one component and one id after it is
             * built.
             */
            public final ArticleActivityComponent.AppComponentImpl component;
            public final int id;

            public SwitchingProvider(ArticleActivityComponent.AppComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            /**
             * Static accessor to the owning component. It returns the stored reference and creates
             * nothing.
             */
            public static ArticleActivityComponent.AppComponentImpl getComponent(ArticleActivityComponent.AppComponentImpl.SwitchingProvider provider) {
                return provider.component;
            }

            // The other pieces' names for the same accessor.
            public static ArticleActivityComponent.AppComponentImpl componentOf(ArticleActivityComponent.AppComponentImpl.SwitchingProvider provider) {
                return provider.component;
            }

            public static ArticleActivityComponent.AppComponentImpl getParentComponent(ArticleActivityComponent.AppComponentImpl.SwitchingProvider provider) {
                return provider.component;
            }

            /**
             * Picks the block of the id: 0 to 99, 100 to 199, 200 to 299, 300 to 399, 400 to 499, 500
             * to 599, and from 657 the restored bindings. The blocks of 100 to 199 and 300 to 399 hold
             * only the ids something reads; the others, and 600 to 656, end in the AssertionError.
             */
            @Override
            public Object get() {
                switch (id / 100) {
                    case 0:
                        return provideFirstBlock();
                    case 1:
                        return get100To199();
                    case 2:
                        return provideIds200To299();
                    case 3:
                        return get300To399();
                    case 4:
                        return get400To499();
                    case 5:
                        return get5();
                    case 6:
                    case 7:
                        return getRestoredBindings();
                    case 9:
                        return getNetworkBindings();
                    default:
                        throw new AssertionError(id);
                }
            }

            // Creates the instance bound to ids 900 and up: the app's OkHttp interceptors that
            // InterceptorChain puts first (the user agent) and third (the sign-in cookie).
            public final Object getNetworkBindings() {
                switch (id) {
                    case 900:
                        return new PrimaryInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appContext(component)));
                    case 901:
                        return new TertiaryInterceptor((SubauthClient) component.subauthClientProvider.get());
                    default:
                        throw new AssertionError(id);
                }
            }

            // Creates the instance bound to ids 657 and up (the restored bindings; see initializeRestoredBindings).
            public final Object getRestoredBindings() {
                switch (id) {
                    case 657:
                        return new NetworkStateReceiver(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    case 658:
                        return new MeterController();
                    case 659:
                        return new ThemeManager();
                    case 660:
                        return new FreeMonthOnboardingTestOverrides((AppPreferences) component.appPreferencesProvider.get());
                    case 661:
                        return new UserPanelsEventTracker((PageTrackerScope) component.et2ScopeProvider.get());
                    case 662:
                        return new DeepLinkUtils(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appContext(component)));
                    case 663:
                        return new ActivityLifecycleTracker();
                    case 664:
                        return new ConsentSource();
                    case 665:
                        return new BottomNavigationHelper();
                    case 666:
                        return new TabStateStore();
                    case 667:
                        return new ForegroundState();
                    case 668:
                        return new EmailPromptController();
                    case 669:
                        return new SubOnboardingPanelsEventTracker((PageTrackerScope) component.et2ScopeProvider.get());
                    case 670:
                        return new MeterSink();
                    case 671:
                        return new ExpandedPlayerSpanTracker();
                    case 672:
                        return new StartupTasks();
                    case 673:
                        return new com.peltador.android.utils.TimeStampUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    case 674:
                        return new MediaControllerBridge();
                    case 675:
                        return new LedeSFSummaryProcessor();
                    case 676:
                        return new ChannelBridge();
                    case 677:
                        return new NetworkStatus(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appContext(component)));
                    case 678:
                        return new AccountInfo();
                    case 679:
                        return new AppStateTracker();
                    case 680:
                        return new MediaServiceConnection();
                    case 681:
                        return new UserPanelsConfig();
                    case 682:
                        return new SFSummaryController();
                    case 683:
                        return new PanelManager((ET2Scope) component.et2ScopeProvider.get());
                    case 684:
                        return new ReaderPreferences();
                    case 685:
                        return new MessageStatusStore();
                    case 686:
                        return new AnalyticsConfig();
                    case 687:
                        return new CaptionsPreference((CaptionPrefManager) component.provider513.get());
                    case 688:
                        return new StatsigNewsFlags();
                    case 689:
                        return new SharingManager();
                    case 690:
                        return new SFSummaryProcessor();
                    case 691:
                        return new SessionIdHolder();
                    case 692:
                        return new BetaSettings((AppPreferences) component.appPreferencesProvider.get());
                    case 693:
                        return new MessagingStateStore((AppPreferences) component.appPreferencesProvider.get());
                    case 694:
                        return new TosAnalyticsEventFactory();
                    case 695:
                        return new PostAuthEvents(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    case 696:
                        return new WhatsNewPresenter();
                    case 697:
                        return new StringSetStore();
                    case 698:
                        return new AssetConverter();
                    case 699:
                        return new RemoteConfigRefresher();
                    case 700:
                        return new YouTabDeeplinkHandler();
                    case 701:
                        return new RatingPromptManager();
                    case 702:
                        return new MessageRemoteStore();
                    case 703:
                        return new ForcedOnboardingPreferences((AppPreferences) component.appPreferencesProvider.get());
                    case 704:
                        return new BreakingNewsAlertManager(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appContext(component)));
                    case 705:
                        return new OnboardingController((AppPreferences) component.appPreferencesProvider.get());
                    case 706:
                        return new UpdateJobConfig((RemoteConfig) component.configProvider.get());
                    case 707:
                        return new HeaderInterceptor();
                    case 708:
                        return new TodayLoadObserver();
                    case 709:
                        return new WidgetUpdater();
                    case 710:
                        return new PlaylistIndexer();
                    case 711:
                        return new InterestsSerializer();
                    case 712:
                        return new ShareAnalyticsReporter((ET2Scope) component.et2ScopeProvider.get());
                    case 713:
                        return new RemoteListenDataSource((ApolloClient) component.apolloClientProvider.get());
                    case 714:
                        return new UrlToUriResolver((ApolloClient) component.apolloClientProvider.get());
                    case 715:
                        return new FstoOmaMigrationGate();
                    case 716:
                        return new MediaServiceController(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appContext(component)),
                                (MediaServiceConnection) component.mediaServiceConnectionProvider.get());
                    case 717:
                        return new EventEmitter();
                    case 718:
                        return new SubauthUserStore();
                    case 719:
                        return new TabVisibilityManager();
                    case 720:
                        return new OnboardingTracker((PageTrackerScope) component.et2ScopeProvider.get());
                    case 721:
                        return new com.peltador.android.onboarding.compose.freemonth.FreeMonthViewModel((OnboardingController) component.onboardingControllerProvider.get());
                    case 722:
                        return new OnboardingNewslettersEventTracker((PageTrackerScope) component.et2ScopeProvider.get(),
                                (OnboardingController) component.onboardingControllerProvider.get());
                    case 723:
                        return new ConfigRepository((RemoteConfigSource) component.remoteConfigSourceProvider.get());
                    case 724:
                        return new PushClientManager((SharedPreferences) component.sharedPreferencesProvider.get());
                    case 725:
                        return new RealCurrentCommentTab();
                    case 726:
                        return new GoogleAgeSignalObserver(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)),
                                IoDispatcherFactory.provide());
                    case 727:
                        return new Et2ConversationsAnalyticsTracker((ET2Scope) component.et2ScopeProvider.get());
                    case 728:
                        return new RealStringManager(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appContext(component)));
                    case 729:
                        return new RealAgreementAnalytics((ET2Scope) component.et2ScopeProvider.get());
                    case 730:
                        return new AutoplayPrefManager((SharedPreferences) component.sharedPreferencesProvider.get());
                    case 731:
                        return new com.peltador.android.onboarding.compose.userpanels.UserPanelsRepositoryImpl((ApolloClient) component.apolloClientProvider.get(),
                                (AppPreferences) component.appPreferencesProvider.get());
                    case 732:
                        return new SharedPreferencesHeaderCache((SharedPreferences) component.sharedPreferencesProvider.get());
                    case 733:
                        return new RealRecircAnalytics((ET2Scope) component.et2ScopeProvider.get());
                    case 734:
                        return component.createPoisonPillImpl();
                    case 735:
                        return new com.peltador.android.entitlements.SignedOutECommClient();
                    case 736:
                        return new UnpaidPurchaseClient();
                    case 737:
                        return com.peltador.android.entitlements.di.SubauthBridgeModule.INSTANCE.provideEntitlementsClient(
                                new SubscriptionState2Impl((Subauth) component.subauthProvider.get()));
                    case 739:
                        return new Stamper();
                    case 740:
                        return new EventPropertiesCollector(java.util.Collections.emptySet());
                    case 741:
                        return new DetailNavigatorImpl(new SingleArticleActivityNavigator());
                    case 742:
                        return new SystemTimeProvider();
                    case 738:
                        return new TodayTabJourney((EventPropertiesCollector) component.commentThreadFetcher.get(),
                                component.trackingContext());
                    case 743:
                        return new PlayPauseEpisodeUseCase(UseCaseDispatcherFactory.provide(), (Player) component.audioPlayerControllerProvider.get());
                    case 744:
                        return new MutePlaybackUseCase(UseCaseDispatcherFactory.provide(), (Player) component.audioPlayerControllerProvider.get());
                    case 745:
                        return new SeekEpisodeUseCase(UseCaseDispatcherFactory.provide(), (Player) component.audioPlayerControllerProvider.get());
                    case 746:
                        return new SetPlaybackSpeedUseCase(UseCaseDispatcherFactory.provide(), (Player) component.audioPlayerControllerProvider.get());
                    case 747:
                        return new FetchEpisodeListByShowIdUseCase(UseCaseDispatcherFactory.provide(), (EpisodeRepository) component.episodeRepositoryProvider.get());
                    case 748:
                        return new ObserveShowInterestIdUseCase(UseCaseDispatcherFactory.provide(), (EpisodeRepository) component.episodeRepositoryProvider.get(),
                                (CuratedShowsRepository) component.provider227.get());
                    case 749:
                        return new QueueStateStore((EpisodeQueueRepository) component.episodeQueueRepositoryProvider.get());
                    case 750:
                        return new ObserveQueuedEpisodeUrisUseCase((EpisodeQueueRepository) component.episodeQueueRepositoryProvider.get());
                    case 751:
                        return new AudioPlayerRepository((PlaybackSource) component.audioPlayerConnectionProvider.get());
                    case 752:
                        return new ObserveSortedShowUseCase(UseCaseDispatcherFactory.provide(), (ShowRepository) component.showRepositoryProvider.get());
                    case 753:
                        return new FetchCarouselShowListUseCase(UseCaseDispatcherFactory.provide(), (ShowRepository) component.showRepositoryProvider.get());
                    case 754:
                        return new PurchaseLauncher((PurchaseClient) component.purchaseClientProvider.get());
                    case 755:
                        return new RegiPromoTracker((PageTrackerScope) component.et2ScopeProvider.get());
                    case 756:
                        return new ScriptBridge((Resources) component.resourcesProvider.get(), (HybridScriptInflater) component.hybridScriptInflaterProvider.get());
                    case 757:
                        return new FeedPerformanceTracker((PerformanceTraceSink) component.performanceTraceSinkProvider.get(),
                                (EventPropertiesCollector) component.commentThreadFetcher.get(), (CoroutineScope) component.applicationScopeProvider.get());
                    case 758:
                        return new PreloadTracker((PerformanceTraceSink) component.performanceTraceSinkProvider.get(),
                                (EventPropertiesCollector) component.commentThreadFetcher.get(), (CoroutineScope) component.applicationScopeProvider.get());
                    case 759:
                        return new SectionFrontCollectionRepository((com.peltador.android.section.sectionfront.SectionFrontStore) component.bindingProvider400.get());
                    case 760:
                        return new com.peltador.android.readerhybrid.WebViewSettingsConfigurator((FeatureFlagUtil) component.featureFlagUtilProvider.get(),
                                new com.peltador.android.utils.AppPreferencesManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component))));
                    case 761:
                        return new ArticleCacheManager((ArticleCacheDao) component.deepLinkEventSourceProvider.get());
                    case 762:
                        return component.accountClient();
                    case 763:
                        return component.messageQueueImpl();
                    case 764:
                        return component.eventTrackerStore();
                    case 765:
                        return new DestinationEventReporter((DestinationEventTracker) component.destinationEventTrackerProvider.get());
                    case 766:
                        return new AppConfigurationManager(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appContext(component)));
                    case 767:
                        return new ArticleCacheLogoutCleaner((ECommClient) component.eCommClientProvider.get(),
                                (ArticleCacheManager) component.articleCacheManagerProvider.get(),
                                (CulturalItemRepository) component.culturalItemRepositoryProvider.get(),
                                (SharedWithYouTracker) component.provider238.get());
                    case 768:
                        return new AssetFetch();
                    case 769:
                        return new CommentsRepoSource();
                    case 770:
                        return new ContentCache();
                    case 771:
                        return new ExperimentManager();
                    case 772:
                        return new InterestsLogoutCleaner((ECommClient) component.eCommClientProvider.get(),
                                (InterestsManager) component.interestsManagerProvider.get());
                    case 773:
                        return new LaunchCounter((AppPreferences) component.appPreferencesProvider.get());
                    case 774:
                        return new MemoryMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appContext(component)));
                    case 775:
                        return new MessageSetManager();
                    case 776:
                        return component.performanceTracker();
                    case 777:
                        return new StartupInitializer(new StartupComponentFactory(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appContext(component)),
                                androidx.core.content.ContextCompat.getMainExecutor(
                                        ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appContext(component))));
                    case 778:
                        return new UserStatusManager();
                    case 779:
                        return component.syncStatusStore();
                    case 780:
                        return DraftCommentDatabase.build(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appContext(component)));
                    case 781:
                        return EventSender.INSTANCE;
                    case 782:
                        return new ProgrammedFeedRepository((SharedPreferences) component.sharedPreferencesProvider.get(), component.programmedFeedFetcher(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appContext(component)).getCacheDir());
                    case 783:
                        return new ObserveShowsCarouselUseCase(UseCaseDispatcherFactory.provide(),
                                new com.peltador.android.listen.domain.usecase.observeusecase.ObserveCuratedShowsUseCase(UseCaseDispatcherFactory.provide(),
                                        (ShowRepository) component.showRepositoryProvider.get(), (CuratedIdsRepository) component.provider227.get(),
                                        new ObserveShowInterestIdsUseCase(UseCaseDispatcherFactory.provide(), (EpisodeRepository) component.episodeRepositoryProvider.get(),
                                                (CuratedShowsRepository) component.provider227.get()),
                                        (CuratedShowsRepository) component.provider227.get()),
                                (EpisodeRepository) component.episodeRepositoryProvider.get());
                    case 784:
                        return new AdTargeting();
                    case 785:
                        return new PushPreferences();
                    case 786:
                        return new HybridScriptInflater(kotlinx.coroutines.Dispatchers.getIO());
                    case 787:
                        return new AudioManager(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appContext(component)),
                                (MediaControl) component.mediaControlProvider.get());
                    case 788:
                        return new AppStateObserver(androidx.lifecycle.ProcessLifecycleOwner.get());
                    case 789:
                        return new DeepLinkManager();
                    case 790:
                        return new AudioPipState();
                    case 791:
                        return new SharedArticleManager((ArticleCacheManager) component.articleCacheManagerProvider.get());
                    case 792:
                        return new MessageRepository((MessageQueue) component.messageDebugStoreProvider.get());
                    case 793:
                        // PurrModule.provideLatestPrivacyFlow: a replay of 1, no extra buffer.
                        return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
                    case 794:
                        // The ad events the ad repositories emit (MutableSharedFlow's defaults).
                        return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
                    case 795:
                        return NoOpActivityTracker.INSTANCE;
                    case 796:
                        return ArticleCacheDatabases.getDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appContext(component)));
                    case 797:
                        return ((com.peltador.android.articlecache.db.ArticleCacheDatabase) component.articleCacheDatabaseProvider.get()).getArticleDao();
                    case 798:
                        return ((com.peltador.android.articlecache.db.ArticleCacheDatabase) component.articleCacheDatabaseProvider.get()).getPageDao();
                    case 799:
                        return new CulturalItemRepository((ApolloClient) component.apolloClientProvider.get(),
                                ((com.peltador.android.articlecache.db.ArticleCacheDatabase) component.articleCacheDatabaseProvider.get()).getMetadataDao());
                    default:
                        throw new AssertionError(id);
                }
            }

            // Creates the instance bound to providerId; ids 0 to 99 are handled here.
            public final Object provideFirstBlock() {
                // Copied to a local so the switch and the AssertionError report the same value.
                int providerId = this.id;
                // Nothing is cached here, and every call builds a new object; for example, each
                // call with id 12 returns a fresh SessionTracker. If consumers must share one
                // instance, that has to come from whatever wraps this provider.
                switch (providerId) {
                    case 0:
                        // configProvider and abraManagerProvider are passed through
                        // DoubleCheck.lazy, so their get() waits until FeatureFlags first uses
                        // them. Calling get() directly here would build them eagerly, and if
                        // either of them depends on FeatureFlags the build would recurse.
                        return new FeatureFlags(component.isPrimaryEnvironment(),
                                (Resources) component.resourcesProvider.get(),
                                (AppPreferences) component.appPreferencesProvider.get(),
                                DoubleCheck.lazy(component.configProvider),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)),
                                DoubleCheck.lazy(component.abraManagerProvider));
                    case 1:
                        return ResourcesProvider.getAppResources(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    case 2:
                        return new AppPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    case 3:
                        return RemoteConfigModule.provideRemoteConfig((FirebaseConfigSource) component.firebaseConfigProvider.get(),
                                (RemoteConfigDefaults) component.remoteConfigDefaultsProvider.get());
                    case 4:
                        // The executor comes from a direct call rather than a provider field, so
                        // each FirebaseConfigSource built here gets whatever
                        // ExecutorFactory.provideExecutor() returns at that moment.
                        return new FirebaseConfigSource((RemoteConfigClient) component.remoteConfigClientProvider.get(),
                                (BehaviorSubject) component.authProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)),
                                (ConfigTracker) component.configTrackerProvider.get(),
                                ExecutorFactory.provideExecutor());
                    case 5:
                        return RemoteConfigClientModule.provideRemoteConfigClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    case 6:
                        return ConfigSubjectModule.provideConfigSubject();
                    case 7:
                        return ConfigTrackerModule.provideConfigTracker();
                    case 8:
                        return new RemoteConfigDefaults(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    case 9:
                        // The OkHttp client is passed lazily, so event setup does not build the
                        // HTTP client. Only the event bus, the registry and user status are
                        // fetched right away.
                        return EventSetupModule.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)),
                                DoubleCheck.lazy(component.okHttpClientProvider),
                                (AppEventBus) component.eventBusProvider.get(),
                                (EventRegistry) component.eventRegistryProvider.get(),
                                (SubauthClient) component.userStatusProvider.get());
                    case 10:
                        return RequestConfigModule.provide(component.createRequestConfig());
                    case 11:
                        return AppInfoModule.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    case 12:
                        return new SessionTracker();
                    case 13:
                        // Building ClientHolder does not touch userStatusProvider; its get() runs
                        // only when the lazy wrapper is first used.
                        return new ClientHolder(DoubleCheck.lazy(component.userStatusProvider));
                    case 14:
                        return SubauthConfigModule.provide(component.createSubauthDependency());
                    case 15:
                        return SubauthOptionsModule.provide(component.createSubauthOptions());
                    case 16:
                        // The subauth flag and the network set are computed from the component
                        // when this case runs, not when the component was created.
                        return com.peltador.android.entitlements.di.SubauthBridgeModule.INSTANCE.provideSubauth(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)),
                                (NetworkConfig) component.subauthEnvironmentProvider.get(),
                                (OkHttpClient) component.okHttpClientProvider.get(),
                                (SsoProviderApi) component.subauthNetworkConfigProvider.get(),
                                component.isSubauthFlagEnabled(), component.networkSet());
                    case 17:
                        return com.peltador.android.entitlements.di.SubauthBridgeModule.INSTANCE.provideDefaultSettings();
                    case 18:
                        return com.peltador.android.entitlements.di.SubauthBridgeModule.INSTANCE.provideSsoProviderApi((SsoProviderRegistry) component.networkSourceProvider.get());
                    case 19:
                        return com.peltador.android.entitlements.di.SubauthBridgeModule.INSTANCE.provideSubauthConfig();
                    case 20:
                        return new ExperimentsProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)),
                                (FeatureFlags) component.analyticsProvider.get());
                    case 21:
                        return ApolloSchemaProvider.provideApolloSchema((SharedPreferences) component.sharedPreferencesProvider.get());
                    case 22:
                        return CrashReporterModule.provideCrashReporter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    case 23:
                        return SubauthListenerModule.provide(new SubauthEventListener());
                    case 24:
                        // bannerSourceProvider is passed lazily, so building this banner source
                        // does not build what that provider returns. If that provider leads back
                        // to a controller that takes this source, only the lazy wrapper keeps
                        // construction from looping.
                        return new TopAppTipBannerSource((MessageSource) component.messageStateStoreProvider.get(),
                                (MessageQueueUpdater) component.commentsSummaryFetcher.get(),
                                component.createTipClockStore(),
                                component.createClockSource(),
                                DoubleCheck.lazy(component.bannerSourceProvider),
                                component.createDevSettings(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appContext(component)),
                                (CoroutineScope) component.coroutineScopeProvider.get());
                    case 25:
                        // The queue from createMessageQueue() is wrapped in DeferringMessageQueue,
                        // so consumers of this id get the wrapper, not the bare queue.
                        return new DeferringMessageQueue(component.messageQueueImpl());
                    case 26:
                        // Cases 26 to 31 and case 50 all reach the messaging database through
                        // databaseProvider. The DAOs and storage share one database only if that
                        // provider hands back a single instance.
                        return com.peltador.android.libs.messagingarchitecture.di.MessageStorageModule.provideMessageStorage((MessageDao) component.messageDaoProvider.get());
                    case 27:
                        return com.peltador.android.libs.messagingarchitecture.di.MessageDaoModule.provideMessageDao((MessagingArchitectureDatabase) component.databaseProvider.get());
                    case 28:
                        return com.peltador.android.libs.messagingarchitecture.di.DatabaseModule.provideMessagingContext(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    case 29:
                        return com.peltador.android.libs.messagingarchitecture.di.MessageLoaderModule.provideMessageLoader((MessageStatusStore) component.messageStateDaoProvider.get(),
                                (MessageDao) component.messageDaoProvider.get());
                    case 30:
                        return com.peltador.android.libs.messagingarchitecture.di.MessageStateDaoModule.provide((MessagingArchitectureDatabase) component.databaseProvider.get());
                    case 31:
                        return com.peltador.android.libs.messagingarchitecture.di.MessageHistoryDaoModule.provide((MessagingArchitectureDatabase) component.databaseProvider.get());
                    case 32:
                        // The updater refills the app's one message queue (case 763), the queue that
                        // MessageRepository and the debug screen read.
                        return new MessageQueueUpdater((MessageQueue) component.messageDebugStoreProvider.get());
                    case 33:
                        return com.peltador.android.libs.messagingarchitecture.di.MessageFetcherModule.provideMessageFetcher(component.messageFetcher());
                    case 34:
                        // The OkHttp client is lazy here as well, so building the GraphQL network
                        // layer does not force the HTTP client. The interceptor Set and Map are
                        // raw types, so a provider with the wrong element type fails only when an
                        // element is cast.
                        return InterceptorsModule.provideGraphQlNetwork(
                                DoubleCheck.lazy(component.okHttpClientProvider),
                                (ScoopHeaderInterceptor) component.scoopInterceptorProvider.get(),
                                (Set) component.requestInterceptorsProvider.get(),
                                (Map) component.authInterceptorsProvider.get());
                    case 35:
                        return GraphQlModule.provideGraphQlClient((SharedPreferences) component.sharedPreferencesProvider.get(),
                                (Resources) component.resourcesProvider.get(),
                                (GraphQlEnvironment) component.graphQlEnvironmentProvider.get(),
                                (Single) component.singleProvider.get());
                    case 36:
                        return PreferencesModule.provideNamedPreferences((SharedPreferences) component.sharedPreferencesProvider.get(),
                                (Resources) component.resourcesProvider.get());
                    case 37:
                        return AppDirectoryFactory.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    case 38:
                        // Cases 38, 71 and 78 all pair the subauth module with the same Subauth
                        // provider and differ only in which module method builds the result.
                        return SubauthEntitlementModule.provide(AppComponentImpl.getSubauthModule(component),
                                (Subauth) component.subauthProvider.get());
                    case 39:
                        return ScoopInterceptorModule.provide((ScoopOAuthManager) component.scoopTokenProvider.get());
                    case 40:
                        return ScoopTokenModule.provide((DataStore) component.scoopStorageProvider.get(),
                                (CoroutineScope) component.coroutineScopeProvider.get());
                    case 41:
                        return com.peltador.android.dimodules.ScoopStorageModule.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    case 42:
                        return DefaultDispatcherFactory.provide();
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
                        return AppSessionModule.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)),
                                (AppPreferences) component.appPreferencesProvider.get(),
                                (String) component.versionNameProvider.get(),
                                (FeatureFlags) component.analyticsProvider.get(),
                                DoubleCheck.lazy(component.userStatusProvider));
                    case 48:
                        return VersionNameModule.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    case 49:
                        return new PendingUserSettingsCapWriter((ApolloClient) component.apolloClientProvider.get(),
                                (FeatureFlags) component.featureFlagsProvider.get(),
                                (PendingUserSettingsSource) component.userSettingsStoreProvider.get(),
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
                        return new FreeMonthBannerSource((SubauthClient) component.subauthClientProvider.get(),
                                (Clock) component.clockProvider.get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appContext(component)),
                                (CoroutineScope) component.coroutineScopeProvider.get(),
                                (StatsigStore) component.statsigStoreProvider.get());
                    case 56:
                        return StatsigModuleBinding.provideStatsig(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)),
                                (CoroutineScope) component.coroutineScopeProvider.get(),
                                (StateFlow) component.statsigStateProvider.get(),
                                (StatsigLocalOverrides) component.statsigOverridesProvider.get());
                    case 57:
                        return StatsigSubauthOverride.provideStatsigSubauthLocalOverride(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)),
                                (CoroutineScope) component.coroutineScopeProvider.get(),
                                (SubauthClient) component.userStatusProvider.get());
                    case 58:
                        return com.peltador.statsig.di.StatsigModule_ProvideLocalOverridesFactory.provideLocalOverrides(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)),
                                (CoroutineScope) component.coroutineScopeProvider.get());
                    case 59:
                        return com.peltador.android.entitlements.di.SubauthBridgeModule.INSTANCE.providePurchaseClient(component.subauthPurchaseClient());
                    case 60:
                        return com.peltador.android.entitlements.di.SubauthBridgeModule.INSTANCE.provideUserClientBinding(component.createSubauthUserClientImpl());
                    case 61:
                        return com.peltador.android.entitlements.di.SubauthBridgeModule.INSTANCE.provideSubauthUi((Subauth) component.subauthProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    case 62:
                        return AnalyticsReporterModule.provide((AnalyticsReporter) component.analyticsReporterProvider.get());
                    case 63:
                        return new AnalyticsReporter((AnalyticsClient) component.analyticsClientProvider.get());
                    case 64:
                        // Three String arguments sit next to each other: build type, version name
                        // and app id. Swapping them still compiles, so their order must follow the
                        // AnalyticsClient constructor.
                        return new AnalyticsClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)),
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
                                (SubauthClient) component.userStatusProvider.get());
                    case 65:
                        return AnalyticsConfigModule.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)),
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
                                IoDispatcherFactory.provide());
                    case 68:
                        return AppIdModule.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    case 69:
                        // Purr state takes the consent store lazily, so the store is built on
                        // first use rather than here.
                        return com.peltador.android.dimodules.PurrStateModule.provide(DoubleCheck.lazy(component.purrConsentStoreProvider));
                    case 70:
                        // IoDispatcherFactory.provide() is called directly, not through a provider
                        // field, here and in cases 67, 85, 86 and 93.
                        return new PurrManagerClientImpl((PurrClient) component.purrClientProvider.get(),
                                (PurrStore) component.purrStoreProvider.get(),
                                (PurrCookiePersister) component.purrCookiePersisterProvider.get(),
                                (PurrDirectiveOverrider) component.purrDirectiveOverriderProvider.get(),
                                component.createPurrService(),
                                IoDispatcherFactory.provide());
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
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    case 73:
                        return com.peltador.android.entitlements.di.SubauthBridgeModule.INSTANCE.provideAnalyticsConfig(DoubleCheck.lazy(component.configProvider));
                    case 74:
                        return PurrUpdatesModule.provide(AppComponentImpl.getPurrModule(component));
                    case 75:
                        return PurrEventsModule.provide(AppComponentImpl.getPurrModule(component));
                    case 76:
                        return PurrSignalsModule.provide(AppComponentImpl.getPurrModule(component));
                    case 77:
                        return new PurrCookiePersister((SubauthClient) component.userStatusProvider.get(),
                                (CoroutineScope) component.coroutineScopeProvider.get());
                    case 78:
                        return SubauthOverrideModule.provide(AppComponentImpl.getSubauthModule(component),
                                (Subauth) component.subauthProvider.get());
                    case 79:
                        return new PageTrackerScope((ET2SinglePageClient) component.singlePageClientProvider.get());
                    case 80:
                        return new ET2SinglePageClient();
                    case 81:
                        return new PageContextHolder();
                    case 82:
                        return EventTrackerConfigModule.provide((SubauthClient) component.userStatusProvider.get(),
                                (TrackerEnvironment) component.trackerEnvironmentProvider.get());
                    case 83:
                        return DatadogTracerModule.provide(AppComponentImpl.getDatadogModule(component));
                    case 84:
                        return com.peltador.android.utils.DeviceUtils.getBuildType(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    case 85:
                        return AppsFlyerHandlerModule.provide((AppsFlyerClient) component.appsFlyerClientProvider.get(),
                                IoDispatcherFactory.provide());
                    case 86:
                        // The AppsFlyer library is passed lazily, so building the client does not
                        // build the library. Case 97, by contrast, calls get() on
                        // appsFlyerLibProvider directly.
                        return new AppsFlyerClient(component.appsFlyerLibProvider, (AppsFlyerConversionListener) component.conversionListenerProvider.get(), (String) component.appsFlyerKeyProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)),
                                new PurrManagerClient(),
                                (FeatureFlagUtil) component.featureFlagUtilProvider.get(),
                                IoDispatcherFactory.provide());
                    case 87:
                        // isPrimaryEnvironment() is evaluated when this case runs and passed as a
                        // plain boolean, as in cases 0, 34 and 92.
                        return AppsFlyerLibFactory.provideAppsFlyerLib(AppComponentImpl.getFirebaseModule(component),
                                (String) component.appsFlyerKeyProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)),
                                (AppsFlyerConversionListener) component.conversionListenerProvider.get(),
                                (DeepLinkListener) component.deepLinkListenerProvider.get(),
                                component.isPrimaryEnvironment());
                    case 88:
                        return AppsFlyerDevKeyFactory.provideAppsFlyerDevKey(AppComponentImpl.getFirebaseModule(component), (Resources) component.resourcesProvider.get());
                    case 89:
                        return AppsFlyerListenerFactory.provideAppsFlyerListener(AppComponentImpl.getFirebaseModule(component),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    case 90:
                        return DeepLinkListenerFactory.provideDeepLinkListener(AppComponentImpl.getFirebaseModule(component),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    case 91:
                        return new FirebaseEventForwarder((AppEventBus) component.eventBusProvider.get());
                    case 92:
                        return EnvironmentModule.provide(component.isPrimaryEnvironment());
                    case 93:
                        return new FirebasePurrEventInterceptor((ConsentSource) component.purrConsentStoreProvider.get(),
                                IoDispatcherFactory.provide());
                    case 94:
                        return new FirebaseUserProperties(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)),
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
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    case 98:
                        return new DeviceInfo(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    case 99:
                        return AppBuildModule.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    // Ids outside 0 to 99 end here. The AssertionError carries the id so the
                    // unmatched binding can be traced.
                    default:
                        throw new AssertionError(providerId);
                }
            }

            // Creates the bindings of ids 100 to 199 that the component reads (the sign-in
            // client, the purchase client's event streams and message subject, the FCM token
            // provider, the resource database). The other ids of the block are read by no one.
            public final Object get100To199() {
                switch (id) {
                    case 102:
                        return PublishSubject.create();
                    case 114:
                        return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
                    case 115:
                        // The purchase client forwards the purchase events into the stream of 114
                        // and reads its state from this one: the same stream.
                        return component.purchaseEventsFlowProvider.get();
                    case 140:
                        return new com.peltador.android.push.FCMTokenProviderImpl(com.google.firebase.messaging.FirebaseMessaging.getInstance());
                    case 157:
                        return SubauthClientProvider.provideSubauthClient(new SubauthRequestSource(), new com.peltador.android.subauth.core.api.listeners.SubauthListenerManager());
                    case 192:
                        return ResourceDatabase.Companion.build(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.appContext(component)));
                    default:
                        throw new AssertionError(id);
                }
            }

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
                        return SubauthClientFactory.provide(AppComponentImpl.provideSubauthModule(component),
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
                        return new HomeFragmentFactory(DoubleCheck.lazy(component.homeUseCaseProvider),
                                component.createHomeNavigator(), (AppPreferences) component.appPreferencesProvider.get(),
                                (FeatureFlags) component.featureFlagsProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.provideAppContext(component)));
                    case 204:
                        // HomeUseCase receives two Span arguments: first the one from
                        // errorSinkProvider, then one built by createErrorSink() on each call.
                        // Their positions follow the constructor, so keep this order when editing.
                        return new HomeUseCase((HomeRepository) component.homeRepositoryProvider.get(),
                                (HomeCacheManager) component.homeCacheManagerProvider.get(), IoDispatcherFactory.provide(),
                                component.createHomeFeedSettings(), component.createClockSource(),
                                (Span) component.errorSinkProvider.get(), component.createErrorSink());
                    case 205:
                        // HomeRepository builds its data fetcher on each call through
                        // homeDataFetcher(). It also takes the application scope, so its work can
                        // outlast the screen that asked for it.
                        return new HomeRepository(component.homeDataFetcher(),
                                (HomeResponseMapper) component.homeFeedSourceProvider.get(),
                                component.createClockSource(),
                                (AssetRetriever) component.assetRetrieverProvider.get(), IoDispatcherFactory.provide(),
                                (Span) component.errorSinkProvider.get(),
                                (CoroutineScope) component.applicationScopeProvider.get());
                    case 206:
                        return new HomeResponseMapper();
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
                        return DatadogTraceSinkFactory.provide(AppComponentImpl.provideDatadogModule(component),
                                (Logger) component.loggerProvider.get());
                    case 210:
                        // The Datadog logger needs page tracking, network status, user properties,
                        // Abra, trace recording, Statsig, the environment flag and the application
                        // scope. Every get() here resolves that dependency before the logger is
                        // constructed.
                        return DatadogLoggerFactory.provide(AppComponentImpl.provideDatadogModule(component),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.provideAppContext(component)),
                                (PageTracker) component.pageTrackerProvider.get(),
                                (NetworkStatus) component.networkStatusProvider.get(),
                                (CurrentValueHolder) component.userPropertiesHolderProvider.get(),
                                (AbraManager) component.abraManagerProvider.get(),
                                (TraceSpanRecorder) component.traceSpanRecorderProvider.get(),
                                (StatsigStore) component.statsigStoreProvider.get(), component.isPrimaryEnvironment(),
                                (CoroutineScope) component.applicationScopeProvider.get());
                    case 211:
                        return new CurrentValueHolder();
                    case 212:
                        return PageTrackerFactory.provide((ET2Scope) component.et2ScopeProvider.get());
                    case 213:
                        return AppStartTrackerFactory.provide();
                    case 214:
                        return DatadogProviders.provideDatadogLogger(AppComponentImpl.provideDatadogModule(component),
                                component.createTraceSpanFactory());
                    case 215:
                        // The home cache manager joins the store and the policy with the app start
                        // performance tracker and the error sink.
                        return new HomeCacheManager((TimestampStore) component.homeCacheStoreProvider.get(),
                                (RecordCache) component.homeCachePolicyProvider.get(), IoDispatcherFactory.provide(),
                                (HomeLoadState) component.appStartPerformanceTrackerProvider.get(),
                                (Span) component.errorSinkProvider.get());
                    case 216:
                        // The home cache store uses the general shared preferences and the shared
                        // JSON parser.
                        return HomeCacheStoreModule.provide((SharedPreferences) component.sharedPreferencesProvider.get(),
                                (JsonParser) component.jsonParserProvider.get());
                    case 217:
                        return HomeCachePolicyModule.provide();
                    case 218:
                        return new InAppUpdateManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.provideAppContext(component)),
                                (InAppUpdateState) component.inAppUpdateStateProvider.get());
                    case 219:
                        return new InAppUpdateState();
                    case 220:
                        return new PlayTabFactory((FeatureFlags) component.featureFlagsProvider.get(),
                                component.createPlayTabPreferencesStore());
                    case 221:
                        // This reads the same et2ScopeProvider that cases 212 and 262 cast to
                        // ET2Scope, but here the result is cast to PageTrackerScope. The object
                        // it supplies must therefore be of both types, or this line throws
                        // ClassCastException.
                        return new RibbonTabFactory((FeatureFlags) component.featureFlagsProvider.get(),
                                DoubleCheck.lazy(component.homeUseCaseProvider), component.createGlobalResourcesRepository(),
                                DoubleCheck.lazy(component.homeFeedSourceProvider));
                    case 222:
                        return new ShowsTabFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.provideAppContext(component)),
                                (ShowsFeedRepository) component.showsFeedRepositoryProvider.get(),
                                (ShowsTabEvents) component.showsTabEventsProvider.get(),
                                (FetchFollowedShowsUseCase) component.showFollowManagerProvider.get(),
                                (NetworkStatus) component.networkStatusProvider.get());
                    case 223:
                        // The shows feed repository is given three Sonic sources, each created
                        // anew on each call. It also receives the disk cache directory, the shared
                        // preferences and a new trace span factory.
                        return new ShowsFeedRepositoryImpl((ShowsRepository) component.algoRecsDataSourceProvider.get(),
                                component.sonicShowsDataSource(), component.sonicEpisodesDataSource(),
                                component.sonicOverridesDataSource(),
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
                        return new FetchFollowedShowsUseCase(DefaultDispatcherFactory.provide(),
                                (CuratedShowsRepository) component.showInterestsRepositoryProvider.get());
                    case 227:
                        return new ShowInterestsRepositoryImpl(IoDispatcherFactory.provide(),
                                (InterestsManager) component.interestsManagerProvider.get());
                    case 228:
                        // The interests repository and the interests cache manager are created
                        // fresh on each call. The disk cache directory, JSON parser and shared
                        // preferences come in alongside them.
                        return InterestsManagerFactory.provide(component.createInterestsRepository(),
                                component.createInterestsCacheManager(), IoDispatcherFactory.provide(),
                                component.provideDiskCacheDir(), (unnamed.Clock) component.jsonParserProvider.get(),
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
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.provideAppContext(component)));
                    case 232:
                        return new WatchTabFactory((FeatureFlags) component.featureFlagsProvider.get());
                    case 233:
                        return PreferenceStoreFactory.create((SharedPreferences) component.sharedPreferencesProvider.get());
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
                                (ArticleCacheDao) component.deepLinkEventSourceProvider.get());
                    case 239:
                        return new WorkerAssistedFactory() {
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
                        return new WorkerAssistedFactory() {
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
                        return new EventWorkScheduler((PushEventTracker) component.eventTrackerProvider.get(),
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
                        return new SavedManager((SubauthClient) component.userSessionProvider.get(),
                                (AssetSynchronizer) component.assetSynchronizerProvider.get(),
                                (LowLevelOperations) component.lowLevelOperationsProvider.get(),
                                (SavedArticleDao) component.savedArticleDaoProvider.get(), IoDispatcherFactory.provide(),
                                (CoroutineScope) component.applicationScopeProvider.get(),
                                (SavedSyncStatus) component.savedSyncStatusProvider.get());
                    case 244:
                        return new AssetSynchronizer((LowLevelOperations) component.lowLevelOperationsProvider.get(),
                                (SynchronizationState) component.synchronizationStateProvider.get());
                    case 245:
                        return new LowLevelOperations((SavedSyncClient) component.savedAssetRepositoryProvider.get(),
                                (KeyValueStore3) component.readingListRepositoryProvider.get(),
                                (SavedArticleDao) component.savedArticleDaoProvider.get(),
                                (SubauthClient) component.subauthClientProvider.get(),
                                (LastUpdatedStore) component.savedAssetCacheProvider.get(), IoDispatcherFactory.provide(),
                                (AssetRetriever) component.assetRetrieverProvider.get());
                    case 246:
                        return new AssetRetrieverSavedAssetRepository((AssetRetriever) component.assetRetrieverProvider.get(),
                                (SubauthClient) component.userSessionProvider.get());
                    case 247:
                        // The reading list repository shares the saved asset cache and the sync
                        // status with the other saved-article cases.
                        return new GraphQLReadingListRepository((SavedQueryFactory) component.savedQueryFactoryProvider.get(),
                                (LastUpdatedStore) component.savedAssetCacheProvider.get(),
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
                                (SubauthClient) component.userSessionProvider.get());
                    case 251:
                        return SavedPreferencesModule.provide(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.provideAppContext(component)));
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
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.provideAppContext(component)),
                                (DatabaseMigrations) component.databaseMigrationsProvider.get(),
                                (LastUpdatedStore) component.savedAssetCacheProvider.get());
                    case 255:
                        return new SynchronizationState();
                    case 256:
                        // The subsection repository takes a time provider and the application
                        // scope as well as the DAO and the collection store.
                        return new SavedSubSectionRepository((SubSectionDaoInterface) component.savedSubSectionDaoProvider.get(),
                                (RemoteConfig) component.collectionStoreProvider.get(), TimeProviderFactory.provide(),
                                IoDispatcherFactory.provide(), (CoroutineScope) component.applicationScopeProvider.get());
                    case 257:
                        // The subsection DAO is taken from the subsection database, which case 258
                        // builds from the app context.
                        return SavedSubSectionDaoModule.provide(
                                (SavedSubSectionDatabase) component.savedSubSectionDatabaseProvider.get());
                    case 258:
                        return SavedSubSectionDatabaseModule.provide(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.provideAppContext(component)));
                    case 259:
                        return DeviceInfoFactory.provide();
                    case 260:
                        return FirebaseAnalyticsFactory.provide(AppComponentImpl.provideFirebaseModule(component),
                                (FirebaseSettings) component.firebaseSettingsProvider.get());
                    case 261:
                        return new ReaderSessionState();
                    case 262:
                        return PageViewTrackerFactory.provide((ET2Scope) component.et2ScopeProvider.get());
                    case 263:
                        return new PageViewReporter((PageTrackerScope) component.et2ScopeProvider.get());
                    case 264:
                        return TimeZoneFactory.provide();
                    case 265:
                        // PurrLoginManager is also given the default dispatcher, not the IO one.
                        return new PurrLoginManager((ConsentSource) component.consentSourceProvider.get(),
                                (ECommClient) component.userSessionProvider.get(), DefaultDispatcherFactory.provide());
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
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.provideAppContext(component)),
                                (PerformanceTraceSink) component.performanceTraceSinkProvider.get(),
                                component.isPrimaryEnvironment());
                    case 268:
                        return ConsentStateFactory.provide((ConsentManager) component.consentManagerProvider.get());
                    case 269:
                        return new AppVisibilityTracker(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.provideAppContext(component)));
                    case 270:
                        return new OMAFormalMessageProvider(
                                (OMAIntegrationFactory) component.omaIntegrationFactoryProvider.get(),
                                component.createOmaDevSettings(),
                                (FeatureFlags) component.connectivityCheckerProvider.get(),
                                (AuthClient) component.subscriptionRepositoryProvider.get(),
                                (OmaManualRefresh) component.omaManualRefreshProvider.get());
                    case 271:
                        // networkStatusProvider is wrapped by LazyFactory.lazy here, not read with
                        // get(). The OMA fetcher and the message-cap repository are created anew
                        // on every call of this case.
                        return new OMAIntegrationFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.provideAppContext(component)),
                                (String) component.omaClientIdProvider.get(),
                                DoubleCheck.lazy(component.networkStatusProvider), component.createOMAFetcher(),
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
                        return new MessagingConnectivityChecker(DoubleCheck.lazy(component.networkStatusProvider));
                    case 278:
                        return new OmaManualRefresh();
                    case 279:
                        return RecentlyViewedManagerFactory.provide((AssetDatabase) component.assetDatabaseProvider.get(),
                                (RemoteConfig) component.collectionStoreProvider.get(), component.historyRepository());
                    case 280:
                        return com.peltador.android.recentlyviewed.AssetDatabaseProvider.provideAssetDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.provideAppContext(component)));
                    case 281:
                        return NotificationsHelperFactory.provide((FeatureFlags) component.featureFlagsProvider.get(),
                                (AppPreferences) component.appPreferencesProvider.get(),
                                (JsonParser) component.jsonParserProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.provideAppContext(component)));
                    case 282:
                        return new ShortcutState();
                    case 283:
                        // The remote stream logger takes its network manager and socket from
                        // separate providers, with the app context.
                        return new LoggingRemoteStreamManager(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.provideAppContext(component)),
                                (NetworkManager) component.networkManagerProvider.get(),
                                (RemoteStreamSocket) component.remoteStreamSocketProvider.get());
                    case 284:
                        return RemoteStreamUploaderFactory.provide(AppComponentImpl.provideRemoteStreamModule(component),
                                (RemoteStreamBuffer) component.remoteStreamBufferProvider.get());
                    case 285:
                        // Buffer, cache and settings are each built with the string from
                        // remoteStreamNameProvider, plus the module and the app context.
                        return RemoteStreamBufferFactory.provide(AppComponentImpl.provideRemoteStreamModule(component),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.provideAppContext(component)),
                                (String) component.remoteStreamNameProvider.get());
                    case 286:
                        return RemoteStreamNameFactory.provide(AppComponentImpl.provideRemoteStreamModule(component));
                    case 287:
                        // The network manager reads remoteStreamSocketProvider, and so does the
                        // logger in case 283.
                        return NetworkManagerFactory.provide(AppComponentImpl.provideRemoteStreamModule(component),
                                (RemoteStreamSocket) component.remoteStreamSocketProvider.get());
                    case 288:
                        return RemoteStreamSocketFactory.provide(AppComponentImpl.provideRemoteStreamModule(component));
                    case 289:
                        return RemoteStreamCacheFactory.provide(AppComponentImpl.provideRemoteStreamModule(component),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.provideAppContext(component)),
                                (String) component.remoteStreamNameProvider.get());
                    case 290:
                        return RemoteStreamSettingsFactory.provide(AppComponentImpl.provideRemoteStreamModule(component),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.provideAppContext(component)),
                                (String) component.remoteStreamNameProvider.get());
                    case 291:
                        return new PushMessageHandler((PushMessageSource) component.pushTokenSourceProvider.get(),
                                (PushMessageConsumer) component.pushMessageFilterProvider.get(),
                                (PushClientManager) component.pushClientManagerProvider.get(),
                                (PushEventTracker) component.eventTrackerProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.provideAppContext(component)),
                                (CurrentValueHolder) component.userPropertiesHolderProvider.get(),
                                (PerformanceTraceSink) component.performanceTraceSinkProvider.get(),
                                (CoroutineScope) component.applicationScopeProvider.get());
                    case 292:
                        return FirebaseMessagingFactory.provide(AppComponentImpl.provideFirebaseModule(component),
                                (PushRegistrar) component.pushRegistrarProvider.get());
                    case 293:
                        return PushRegistrarFactory.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.provideAppContext(component)),
                                component.pushListenerProvider);
                    case 294:
                        // The push filter decides through the process restart tracker, so getting
                        // it also resolves that tracker and its checker.
                        return new RestartAwarePushFilter((ProcessRestartTracker) component.processRestartTrackerProvider.get());
                    case 295:
                        // ProcessRestartTracker takes a foreground checker and a restart notifier
                        // along with the shared preferences. Case 296 builds that checker from the
                        // app visibility tracker.
                        return new ProcessRestartTracker((AppLaunchState) component.foregroundCheckerProvider.get(),
                                (RestartReporter) component.restartNotifierProvider.get(),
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

            // Creates the bindings of ids 300 to 399 that the component reads (the ad event source).
            // The other ids of the block are read by no one.
            public final Object get300To399() {
                switch (id) {
                    case 303:
                        return new AdEventStreams((SharedFlow) component.adEventsProvider.get());
                    default:
                        throw new AssertionError(id);
                }
            }

            // Creates the binding for provider ids 400 to 499.
            public final Object get400To499() {
                // The id is read once into a local, so the switch and the AssertionError message
                // both see the same value.
                int id = this.id;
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
                        // The media session controller is the MediaServiceController of case 716 (one instance).
                        // FullLengthVideoResolver and PlaybackResumeHelper
                        // read the same mediaSessionStateProvider field. Whether they share one
                        // MediaSessionState depends on how that field is built, not on this
                        // switch.
                        return (MediaSessionController) component.mediaServiceControllerProvider.get();
                    case 406:
                        // Cases with no dependencies, like this one, build a new instance on every
                        // call. Any reuse has to come from the provider field that wraps this id.
                        return new FullLengthVideoConfig();
                    case 407:
                        return new AppAnalyticsReporter((AnalyticsClient) component.analyticsClientProvider.get(),
                                (AnalyticsConfig) component.analyticsConfigProvider.get(),
                                (NetworkStatus) component.connectivityStatusProvider.get(),
                                (DeviceConfig) component.deviceConfigProvider.get(),
                                (String) component.appVersionProvider.get(), (String) component.buildNumberProvider.get(),
                                (String) component.osVersionProvider.get());
                    case 408:
                        return new NavigationConnectivityChecker((NetworkStatus) component.connectivityStatusProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getAppContext(component)));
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
                        return new EventTrackerHelper((ET2Scope) component.et2ScopeProvider.get(), (PageTrackerScope) component.et2ScopeProvider.get());
                    case 413:
                        return new FullLengthVideoResolver((AssetRetriever) component.assetRetrieverProvider.get(),
                                (NetworkStatus) component.connectivityStatusProvider.get(),
                                (FullLengthVideoConfig) component.mediaSessionStateProvider.get());
                    case 414:
                        return new HybridConfigBuilder((ECommClient) component.hybridDeviceConfigProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getAppContext(component)),
                                (NetworkStatus) component.connectivityStatusProvider.get(),
                                (HybridUserInfoBuilder) component.hybridUserInfoBuilderProvider.get(),
                                (AdvertisingDirectives) component.hybridAdConfigProvider.get(), component.abraAssignments(),
                                (AbraManager) component.abraManagerProvider.get(), (FeatureFlags) component.featureFlagsProvider.get(),
                                (com.peltador.android.statsig.StatsigStore) component.statsigManagerProvider.get());
                    case 415:
                        return new HybridUserInfoBuilder((PushTokenProvider) component.userInfoSourceProvider.get(),
                                (SubauthClient) component.userSubscriptionStateProvider.get());
                    case 416:
                        return new UserInfoSourceImpl((UserInfoStore) component.userInfoStoreProvider.get());
                    case 417:
                        return new AdvertisingDirectives((ConsentSource) component.targetingDataStoreProvider.get());
                    case 418:
                        // The ad module is reached through a static accessor taking the component.
                        // AdConfigFactory, AdFeatureFactory and AdSlotFactory all read the same
                        // module this way.
                        return AdConfigFactory.provide(AppComponentImpl.getAdModule(component),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getAppContext(component)),
                                (SubauthClient) component.userSubscriptionStateProvider.get(),
                                (ConsentSource) component.targetingDataStoreProvider.get(),
                                (AbraManager) component.abraManagerProvider.get());
                    case 419:
                        return HybridContextFactory.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getAppContext(component)));
                    case 420:
                        // retrofitBuilder() is called directly, not through
                        // retrofitBuilderProvider.
                        return ApiServiceFactory.provide(component.retrofitBuilder(), (Resources) component.resourcesProvider.get());
                    case 421:
                        return new EnvironmentPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getAppContext(component)),
                                (SharedPreferences) component.sharedPreferencesProvider.get(), component.isPrimaryEnvironment());
                    case 422:
                        return new RecentAssetsTracker((AssetDatabase) component.assetDatabaseProvider.get());
                    case 423:
                        return new ReadStatusBridgeCommand((RecentlyViewedManager) component.recentlyViewedManagerProvider.get());
                    case 424:
                        return new EventTrackerReporter((ET2Scope) component.et2ScopeProvider.get(),
                                (EventTrackerHelper) component.eventTrackerHelperProvider.get());
                    case 425:
                        return AlsClientFactory.provide(component.alsApi(), (AlsConfig) component.alsConfigProvider.get(),
                                component.getMapHolder(), (MutableSharedFlow) component.alsEventFlowProvider.get());
                    case 426:
                        return HybridDefaultsFactory.provide();
                    case 427:
                        return new ScriptBridge((Resources) component.resourcesProvider.get(),
                                (HybridScriptInflater) component.hybridScriptInflaterProvider.get());
                    case 428:
                        return HybridAssetsFactory.provide();
                    case 429:
                        return new PurchaseObserver((SubscriptionState2) component.purchaseManagerProvider.get());
                    case 430:
                        return new AnalyticsClientImpl((AnalyticsConfig) component.analyticsConfigProvider.get());
                    case 431:
                        return new OfferSessionTracker();
                    case 432:
                        return new LaunchTracker();
                    case 433:
                        return new FreeMonthEligibility((Subauth) component.subauthProvider.get(),
                                (SubscriptionState2) component.purchaseManagerProvider.get(),
                                (FreeMonthSubscriptionRecord) component.freeMonthSubscriptionRecordProvider.get(),
                                (FreeMonthPreferences) component.freeMonthPreferencesProvider.get());
                    case 434:
                        return new FreeMonthSubscriptionRecord((AppPreferences) component.appPreferencesProvider.get(),
                                (Subauth) component.subauthProvider.get(),
                                (SubscriptionState2) component.purchaseManagerProvider.get());
                    case 435:
                        return new FreeMonthPreferences((AppPreferences) component.appPreferencesProvider.get(),
                                component.isPrimaryEnvironment());
                    case 436:
                        return new SessionActivityMonitor();
                    case 437:
                        return new FSTOOfferController((AppPreferences) component.appPreferencesProvider.get(),
                                (SubauthClient) component.userSubscriptionStateProvider.get(),
                                (RemoteConfig) component.remoteConfigProvider.get(), component.saleEligibilityManager(),
                                (AccessPolicy) component.offerSessionTrackerProvider.get(),
                                (FrequencyOverrides) component.offerDisplayStoreProvider.get(),
                                (Moshi) component.moshiProvider.get());
                    case 438:
                        return FstoEligibilityFactory.provide((SubauthClient) component.userSubscriptionStateProvider.get());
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
                        return FstoUserStateFactory.provide((SubauthClient) component.userSubscriptionStateProvider.get());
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
                        return new AudioState(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getAppContext(component)),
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
                                (NetworkStatus) component.connectivityStatusProvider.get(),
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
                                (Player) component.audioPlayerControllerProvider.get());
                    case 454:
                        return new PlayEpisodeUseCase(UseCaseDispatcherFactory.provide(),
                                (Player) component.audioPlayerControllerProvider.get());
                    case 455:
                        return new PreparePlayerUseCase(UseCaseDispatcherFactory.provide(),
                                (Player) component.audioPlayerControllerProvider.get());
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
                                (FullLengthVideoConfig) component.mediaSessionStateProvider.get());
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
                        return LocaleFactory.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getAppContext(component)));
                    case 464:
                        return new ForegroundRefresher((PushRegistry) component.pushRegistryProvider.get(),
                                (AppStateObserver) component.appStateObserverProvider.get(),
                                (CoroutineScope) component.coroutineScopeProvider.get());
                    case 465:
                        return DataStoreFactory.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getAppContext(component)),
                                (CoroutineScope) component.coroutineScopeProvider.get());
                    case 466:
                        return com.peltador.android.dimodules.AbraConfigFactory.provide(
                                (NetworkStatus) component.connectivityStatusProvider.get(),
                                (SubauthClient) component.userSubscriptionStateProvider.get(),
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
                        // et2ScopeProvider is cast to ET2Scope here and in the FSTO analytics
                        // and AnalyticsEventHandler cases. Other cases cast the same field to
                        // ET2Scope. The object it supplies must therefore be both types, or one of
                        // these casts throws ClassCastException.
                        return new FreeMonthTopOfNavEventSender((PageTrackerScope) component.et2ScopeProvider.get(),
                                (PageNameTracker) component.topNavBannerStoreProvider.get());
                    case 470:
                        return new TopAppTipEventSender((PageTrackerScope) component.et2ScopeProvider.get(),
                                (PageNameTracker) component.topNavBannerStoreProvider.get());
                    case 471:
                        // createBestSellersCache() is called per build. Only the fetcher comes
                        // through a provider field.
                        return BestSellersRepositoryFactory.provide(component.createBestSellersCache(),
                                (BestSellersFetcher) component.bestSellersFetcherProvider.get());
                    case 472:
                        return new BestSellersFetcher((ApolloClient) component.apolloClientProvider.get());
                    case 473:
                        return new com.peltador.android.browse.searchlegacy.connection.ConnectivityMonitor((ConnectivityManager) component.connectivityManagerProvider.get());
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
                                component.messagePreferencesStore());
                    case 477:
                        return new NotificationChannelHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getAppContext(component)));
                    case 478:
                        return com.peltador.android.features.games.gameshub.playtab.PlayTabRepositoryFactory.provide(
                                (GamesContextHelper) component.gamesContextHelperProvider.get(),
                                component.createPlayTabPreferencesStore());
                    case 479:
                        return new GamesContextHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getAppContext(component)));
                    case 480:
                        // Both arguments come from create calls, not provider fields, so each
                        // scheduler built here gets its own clock store and params.
                        return TipSchedulerFactory.provide(component.createTipClockStore(), component.createOmaParams());
                    case 481:
                        return LaunchCounterFactory.provide((AppPreferences) component.appPreferencesProvider.get());
                    case 482:
                        return SavedArticleDaoModule.provide((SavedArticleDatabase) component.savedContentDatabaseProvider.get());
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
                        return FstoAnalyticsFactory.provide((ET2Scope) component.et2ScopeProvider.get());
                    case 489:
                        return MessagingScopesFactory.provide(AppComponentImpl.getMessagingModule(component),
                                component.getOmaScopes());
                    case 490:
                        return FstoDefaultsFactory.provide();
                    case 491:
                        return new ForcedOnboardingPreferences(
                                (AppPreferences) component.appPreferencesProvider.get());
                    case 492:
                        return new AnalyticsEventHandler((ET2Scope) component.et2ScopeProvider.get(),
                                UseCaseDispatcherFactory.provide());
                    case 493:
                        return ContentFeedFactory.provide((ContentFeedApi) component.contentFeedApiProvider.get());
                    case 494:
                        return new MessageStateFactory((MessageRepository) component.messageRepositoryProvider.get(),
                                new MessageActionHandler(), component.appPreferencesStore(), component.s3Environment());
                    case 495:
                        return new MessageEventTracker((ET2Scope) component.et2ScopeProvider.get());
                    case 496:
                        return VideoUtil.INSTANCE;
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

            // Creates the bindings with ids 500 to 599.
            public final Object get5() {
                // Every call builds a new object and this method keeps no cache. If a binding has
                // to be shared, the sharing must come from whoever holds this provider, not from
                // this switch.
                int providerId = this.id;
                // Each case reads its arguments from the component's provider fields when it runs,
                // in Java's left-to-right argument order. A field that is still null at that point
                // throws NullPointerException. An exception from one dependency stops the
                // arguments after it from being built.
                switch (providerId) {
                    case 500:
                        // The instance from newInstance is passed through
                        // injectVideoCustomAdParamProvider before it is returned. Any members set
                        // by that step are in place by the time a caller sees the object.
                        return AppComponentImpl.accessInjectVideoCustomAdParamProvider(this.component,
                                VideoCustomAdParamProviderFactory.newInstance(
                                        (VideoAdParamHelper) this.component.videoAdPlayerParamProvider.get(),
                                        (VideoDurationParam) this.component.videoAdSizeParamProvider.get(),
                                        (VideoAutoPlayParam) this.component.videoAdUserParamProvider.get(),
                                        (AdParamsBuilder) this.component.adTargetingParamsProvider.get(),
                                        (VideoAdParams) this.component.videoAdPageParamProvider.get(),
                                        (ConsentSource) this.component.videoAdConfigProvider.get(),
                                        IoDispatcherFactory.provide()));
                    case 501:
                        return new VideoAdParamHelper();
                    case 502:
                        return new VideoDurationParam();
                    case 503:
                        return new VideoAutoPlayParam((VideoConfig) this.component.adUserInfoSourceProvider.get());
                    case 504:
                        // AdTargetingParams pulls from the providers that cases 505 to 509 build.
                        // Those fields must be wired before this binding is requested.
                        return new AdParamsBuilder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getApplicationContextModule(this.component)),
                                (PropParam) this.component.screenInfoParamProvider.get(),
                                (PlatformParam) this.component.networkInfoParamProvider.get(),
                                (AutoplayParam) this.component.adUserParamProvider.get(),
                                (SubscriberParam) this.component.subscriptionParamProvider.get(),
                                (KeywordParam) this.component.appInfoParamProvider.get());
                    case 505:
                        return new PropParam(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getApplicationContextModule(this.component)));
                    case 506:
                        return new PlatformParam(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getApplicationContextModule(this.component)));
                    case 507:
                        return new AutoplayParam((VideoConfig) this.component.adUserInfoSourceProvider.get());
                    case 508:
                        return new SubscriberParam((LoginController) this.component.userStatusProvider.get());
                    case 509:
                        return new KeywordParam(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getApplicationContextModule(this.component)),
                                (AppPreferences) this.component.appPreferencesProvider.get());
                    case 510:
                        return new VideoAdParams();
                    case 511:
                        return new VideoEventReporter((VideoAnalyticsTracker) this.component.videoAnalyticsTrackerProvider.get(),
                                (Et2VideoTracker) this.component.et2VideoTrackerProvider.get());
                    case 512:
                        return new VideoAnalyticsTracker((AnalyticsClient) this.component.analyticsClientProvider.get(),
                                (SubauthClient) this.component.userStatusProvider.get(),
                                (EventReporter) this.component.eventReporterProvider.get(),
                                (PageContext) this.component.pageContextProvider.get(),
                                DoubleCheck.lazy(this.component.playbackTrackerProvider),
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
                        return new CaptionPrefManager(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)),
                                (AppPreferences) this.component.appPreferencesProvider.get());
                    case 514:
                        // Et2VideoTracker reads mediaControlProvider (case 515) and
                        // videoPlayerFactoryProvider (case 518). The player factory in turn needs
                        // the ad loader of case 519 and the media source factory of case 524, so
                        // building this tracker can pull in the whole video chain.
                        return new Et2VideoTracker((ET2Scope) this.component.et2ScopeProvider.get(),
                                (CaptionPrefManager) this.component.captionPrefManagerProvider.get(),
                                (com.peltador.android.media.MediaControl) this.component.mediaControlProvider.get(),
                                (VideoPlayerFactory) this.component.videoPlayerFactoryProvider.get());
                    case 515:
                        // mediaPlayer() is called on the component directly rather than through a
                        // provider field. Its result is obtained each time this case runs.
                        return MediaControlModule.provideMediaControl(this.component.mediaPlayer());
                    case 516:
                        return new VideoAdEvents();
                    case 517:
                        return new androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager();
                    case 518:
                        return VideoPlayerFactoryModule.provideVideoPlayerFactory(
                                (VideoAdLoader) this.component.videoAdLoaderProvider.get(),
                                (VideoMediaSourceFactory) this.component.videoMediaSourceFactoryProvider.get(),
                                (AppConfig) this.component.appConfigProvider.get());
                    case 519:
                        return VideoAdModule.provideVideoAdLoader((AdClient) this.component.adClientProvider.get());
                    case 520:
                        return new AdClient(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)),
                                (com.peltador.android.ad.AdSettings) this.component.adSettingsProvider.get(),
                                (com.peltador.android.ad.AdConfig) this.component.adConfigProvider.get());
                    case 521:
                        // AdSettings here and AdConfig in case 523 are both derived from the
                        // AdPreferences that case 522 builds. AdClient in case 520 consumes both,
                        // so all three preference-backed objects must be reachable before an ad
                        // client is built.
                        return AdSettingsModule.provideAdSettings((AdPreferences) this.component.adPreferencesProvider.get());
                    case 522:
                        return new AdPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)));
                    case 523:
                        return AdConfigModule.provideAdConfig((AdPreferences) this.component.adPreferencesProvider.get());
                    case 524:
                        return new VideoMediaSourceFactory(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)),
                                (androidx.media3.datasource.cache.Cache) this.component.videoCacheProvider.get(),
                                DoubleCheck.lazy(this.component.httpClientProvider),
                                (DeviceConfig) this.component.deviceConfigProvider.get());
                    case 525:
                        return VideoCacheModule.provideVideoCache(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)));
                    case 526:
                        return new RemoteConfigObserver((RemoteConfig) this.component.remoteConfigProvider.get());
                    case 527:
                        return NetworkClientFactory.provide(AppComponentImpl.getNetworkModule(this.component),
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
                        return AppComponentImpl.accessInjectSFSummaryController(this.component,
                                SFSummaryControllerFactory.newInstance(
                                        ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)),
                                        new SummaryFormatter(),
                                        (SummaryViewBinder) this.component.summaryViewBinderProvider.get(),
                                        (SummaryCardBinder) this.component.summaryCardBinderProvider.get()));
                    case 531:
                        return new SummaryViewBinder(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)),
                                (SummaryTextBuilder) this.component.summaryTextBuilderProvider.get(),
                                (FeatureFlagUtil) this.component.featureFlagUtilProvider.get());
                    case 532:
                        return new SummaryTextBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)),
                                (SummaryStyles) this.component.summaryStylesProvider.get(),
                                (SummaryLinkStyler) this.component.summaryLinkStylerProvider.get());
                    case 533:
                        return new SummaryStyles(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)));
                    case 534:
                        return new SummaryLinkStyler(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)),
                                (SummaryStyles) this.component.summaryStylesProvider.get());
                    case 535:
                        return new SummaryCardBinder(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)),
                                (SummaryTextBuilder) this.component.summaryTextBuilderProvider.get(),
                                (FeatureFlagUtil) this.component.featureFlagUtilProvider.get());
                    case 536:
                        return new SectionFrontState();
                    case 537:
                        return new AppEventLogger((EventReporter) this.component.eventReporterProvider.get());
                    case 538:
                        return new DockPresenter((SubauthClient) this.component.userStatusProvider.get(),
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
                        return new EpisodeQueueState(IoDispatcherFactory.provide(),
                                (QueueRepository) this.component.playlistRepositoryProvider.get());
                    case 543:
                        return new EnqueueAudioArticleUseCase(IoDispatcherFactory.provide(),
                                (EpisodeRepository) this.component.episodeRepositoryProvider.get(),
                                (QueueRepository) this.component.playlistRepositoryProvider.get());
                    case 544:
                        return new FetchAllShowListUseCase(IoDispatcherFactory.provide(),
                                (ShowRepository) this.component.showRepositoryProvider.get());
                    case 545:
                        return new FetchShowListUseCase(IoDispatcherFactory.provide(),
                                (ShowRepository) this.component.showRepositoryProvider.get());
                    case 546:
                        return new ObserveFollowedShowUseCase(IoDispatcherFactory.provide(),
                                (CuratedShowsRepository) this.component.showFollowRepositoryProvider.get());
                    case 547:
                        return new ObserveShowInterestIdsUseCase(IoDispatcherFactory.provide(),
                                (EpisodeRepository) this.component.episodeRepositoryProvider.get(),
                                (CuratedShowsRepository) this.component.showFollowRepositoryProvider.get());
                    case 548:
                        return new PodcastEpisodeRepository((EpisodeRepository) this.component.episodeRepositoryProvider.get());
                    case 549:
                        return new FollowShowUseCase(IoDispatcherFactory.provide(),
                                (CuratedShowsRepository) this.component.showFollowRepositoryProvider.get());
                    case 550:
                        return new UnfollowShowUseCase(IoDispatcherFactory.provide(),
                                (CuratedShowsRepository) this.component.showFollowRepositoryProvider.get());
                    case 551:
                        return new AssetCommentsRepository(this.component.assetCommentsDataSource(),
                                this.component.createReporterReplyDataStore());
                    case 552:
                        return CommentsModule_ProvideDataStoreFactory.provideDataStore(
                                ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)));
                    case 553:
                        return CommentsModule_ProvideCommentsMoshiFactory.provideCommentsMoshi();
                    case 554:
                        return NetworkStateFactory.provide(AppComponentImpl.getNetworkModule(this.component),
                                (ConnectivityManager) this.component.connectivityManagerProvider.get());
                    case 555:
                        return ConnectivityManagerFactory.provide(AppComponentImpl.getNetworkModule(this.component),
                                ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)));
                    case 556:
                        // The API in case 556 is built from the Retrofit of case 557, which uses
                        // the OkHttpClient of case 558. The client built with okHttpInterceptors()
                        // in case 527 is not part of this chain.
                        return BugReportApiModule.provide((Retrofit) this.component.bugReportRetrofitProvider.get());
                    case 557:
                        return BugReportRetrofitModule.provide((OkHttpClient) this.component.bugReportOkHttpClientProvider.get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)));
                    case 558:
                        return BugReportHttpModule.provide();
                    case 559:
                        // This facade and UserInfoFacadeImpl in case 562 each call
                        // bugReportDeviceInfo() at construction. Each gets whatever that method
                        // returns at that moment.
                        return new AttributesFacadeImpl(this.component.bugReportDeviceInfo(),
                                (SubauthClient) this.component.currentUserProvider.get(),
                                (AgentInfo) this.component.appBuildInfoProvider.get());
                    case 560:
                        return BugReportInfoModule.provide(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)),
                                this.component.buildInfo());
                    case 561:
                        return new AppInfo(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getApplicationContextModule(this.component)));
                    case 562:
                        return new UserInfoFacadeImpl(this.component.bugReportDeviceInfo());
                    case 563:
                        return new RealStringManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getApplicationContextModule(this.component)));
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
                                this.component.createGetCommentsSummaryDataSource(),
                                this.component.createGetCurrentUserRemoteDataSource(),
                                this.component.getCommentThreadDataSource(),
                                this.component.createGetThreadCriticalPathDataSource(),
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
                        return new TimeStampUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getApplicationContextModule(this.component)),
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
                                this.component.createRecommendCommentDataSource(),
                                this.component.createGetCurrentUserRemoteDataSource());
                    case 574:
                        return new RepliesRepository(this.component.createGetCommentThreadTreeDataSource(),
                                this.component.batchCommentsDataSource(), this.component.getCommentThreadDataSource(),
                                this.component.createGetThreadCriticalPathDataSource());
                    case 575:
                        // The paging-source factory comes from case 576, whose create method calls
                        // conversationsFeedFetcher() again. The repository and each data source
                        // therefore look up the fetcher separately.
                        return new ConversationsFeedRepository(
                                (ConversationsFeedPagingSourceFactory) this.component.conversationsFeedPagingSourceFactoryProvider.get(),
                                this.component.createGetPublishedFeedsFetcher(), this.component.conversationsFeedFetcher());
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
                        return new DestinationAssetRepository((SectionFrontStoreApi) this.component.bindingProvider400.get(),
                                this.component.wirecutterFetcher(), this.component.contentSearchExecutor(),
                                (SectionAssetRepository) this.component.sectionAssetRepositoryProvider.get(),
                                (CookingCollectionRepository) this.component.cookingCollectionRepositoryProvider.get(),
                                this.component.createTheAthleticAssetFetcher(),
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
                                (AssetConverter) this.component.assetMapperProvider.get());
                    case 581:
                        return new PromoModuleFetcher(
                                (GraphQlSectionFrontFetcher) this.component.graphQlSectionFrontFetcherProvider.get(),
                                (AssetConverter) this.component.assetMapperProvider.get());
                    case 582:
                        // The object from et2ScopeProvider is cast to PageTrackerScope here and
                        // in case 594, but to ET2Scope in cases 514, 538, 564, 572 and 577.
                        // Whatever that provider returns must be an instance of both types, or one
                        // of these casts throws ClassCastException at its first get().
                        return new DestinationEventTracker((PageTrackerScope) this.component.et2ScopeProvider.get(),
                                (PanelManager) this.component.et2EventSenderProvider.get(), IoDispatcherFactory.provide());
                    case 583:
                        return new DestinationEventHandler(
                                (DestinationEventTracker) this.component.destinationEventTrackerProvider.get());
                    case 584:
                        return GamesModule.provide(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)),
                                (FeatureFlagUtil) this.component.featureFlagUtilProvider.get(),
                                this.component.gamesConfigurationProvider(), this.component.gamesProgressProvider());
                    case 585:
                        return new SessionStateStore();
                    case 586:
                        return new ViewStateStore();
                    case 587:
                        return new MostPopularRepository((SharedPreferences) this.component.sharedPreferencesProvider.get(),
                                (unnamed.Clock) this.component.connectionStateProvider.get(),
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
                                (PlaybackSource) this.component.audioPlayerConnectionProvider.get());
                    case 591:
                        return new GetEpisodeUseCase(IoDispatcherFactory.provide(),
                                (EpisodeRepository) this.component.episodeRepositoryProvider.get());
                    case 592:
                        return new ObserveSavedEpisodeUriUseCase(IoDispatcherFactory.provide(),
                                (DataSource2) this.component.savedEpisodeRepositoryProvider.get());
                    case 593:
                        // EpisodeRepository is read through episodeRepositoryProvider by cases
                        // 543, 547, 548, 589 and 591. ShowFollowRepository is read by cases 546,
                        // 547, 549 and 550.
                        return new SavedEpisodeRepositoryImpl(DefaultDispatcherFactory.provide(),
                                (SavedManager) this.component.savedManagerProvider.get(),
                                (SubauthClient) this.component.currentUserProvider.get(),
                                (EpisodeDao) this.component.episodeDaoProvider.get());
                    case 594:
                        return new OnboardingEventTracker((PageTrackerScope) this.component.et2ScopeProvider.get());
                    case 595:
                        return new com.peltador.android.onboarding.compose.freemonth.FreeMonthOfferHandler(
                                (com.peltador.android.onboarding.compose.OnboardingRepository) this.component.onboardingRepositoryProvider.get());
                    case 596:
                        return new SubauthFreeMonthRedemptionRepository(
                                (PurchaseClient) this.component.subauthUserClientProvider.get());
                    case 597:
                        return new FeatureToggleStore((AppPreferences) this.component.appPreferencesProvider.get());
                    case 598:
                        return new PlayEpisodeUseCase(IoDispatcherFactory.provide(),
                                (Player) this.component.audioPlayerConnectionProvider.get());
                    case 599:
                        return new PauseEpisodeUseCase(IoDispatcherFactory.provide(),
                                (Player) this.component.audioPlayerConnectionProvider.get());
                    default:
                        // Any id that reaches this method but is outside 500 to 599 ends here. The
                        // AssertionError carries the id, so a miswired provider fails on its first
                        // get() instead of returning null.
                        throw new AssertionError(providerId);
                }
            }
        }
        public Provider collectionStoreProvider;
        public Provider algoRecsDataSourceProvider;
        public Provider showsFeedRepositoryProvider;
        public Provider traceSpanFactoryProvider;
        public Provider showsTabEventsProvider;
        public Provider appVisibilityTrackerProvider;
        public Provider interestsDatabaseProvider;
        public Provider meterBaseUrlProvider;
        public Provider interestsManagerProvider;
        public Provider meterRetrofitProvider;
        public Provider showInterestsRepositoryProvider;
        public Provider meterApiProvider;
        public Provider featureFlagsProvider;
        public Provider showFollowManagerProvider;
        public Provider messagingScopeProvider;
        public Provider omaIntegrationFactoryProvider;
        public Provider connectivityCheckerProvider;
        public Provider databaseMigrationsProvider;
        public Provider messageCapRepositoryProvider;
        public Provider assetDatabaseProvider;
        public Provider consentSourceProvider;
        public Provider homeFeedSourceProvider;
        public Provider homeNavigatorProvider;
        public Provider remoteStreamNameProvider;
        public Provider deepLinkEventSourceProvider;
        public Provider remoteStreamBufferProvider;
        public Provider remoteStreamUploaderProvider;
        public Provider sharedWithYouStoreProvider;
        public Provider remoteStreamSocketProvider;
        public Provider diskCacheDirProvider;
        public Provider userSessionProvider;
        public Provider networkManagerProvider;
        public Provider remoteStreamCacheProvider;
        public Provider pushRegistrarProvider;
        public Provider remoteStreamSettingsProvider;
        public Provider firebaseSettingsProvider;
        public Provider pushTokenSourceProvider;
        public Provider foregroundCheckerProvider;
        public Provider restartNotifierProvider;
        public Provider processRestartTrackerProvider;
        public Provider savedAssetRepositoryProvider;
        public Provider pushListenerProvider;
        public Provider savedQueryMapperProvider;
        public Provider pushMessageFilterProvider;
        public Provider savedPreferencesProvider;
        public Provider httpClientConfigProvider;
        public Provider omaDevSettingsProvider;
        public Provider savedAssetCacheProvider;
        public Provider omaClientIdProvider;
        public Provider traceSpanRecorderProvider;
        public Provider userPropertiesHolderProvider;
        public Provider savedSyncStatusProvider;
        public Provider readingListRepositoryProvider;
        public Provider interestsCacheManagerProvider;
        public Provider savedArticleDatabaseProvider;
        public Provider globalResourcesRepositoryProvider;
        public Provider datadogTraceSinkProvider;
        public Provider updateWorkerCompletableCreatorProvider;
        public Provider homeFeedSettingsProvider;
        public Provider interestsRepositoryProvider;
        public Provider synchronizationStateProvider;
        public Provider updateWorkerSchedulingParamsProvider;
        public Provider appStartTrackerProvider;
        public Provider appLaunchTraceProvider;
        public Provider appStartPerformanceTrackerProvider;
        public Provider assetSynchronizerProvider;
        public Provider errorSinkProvider;
        public Provider savedSubSectionDatabaseProvider;
        public Provider jsonParserProvider;
        public Provider homeRepositoryProvider;
        public Provider savedSubSectionDaoProvider;
        public Provider homeCacheStoreProvider;
        public Provider savedSubSectionRepositoryProvider;
        public Provider historyRepositoryProvider;
        public Provider pageTrackerProvider;
        public Provider homeUseCaseProvider;
        public Provider inAppUpdateStateProvider;
        public Provider subauthModuleProvider;
        public Provider homeCachePolicyProvider;
        public final EventTrackerModule eventTrackerModule;
        public final ShowsModule showsModule;
        public Provider remoteConfigProvider;
        public Provider feedStoreProvider;
        public Provider searchItemsProvider;
        public Provider bestSellersFetcherProvider;
        public Provider sectionFrontMapperProvider;
        public Provider abraManagerWrapperProvider;
        public Provider gamesContextHelperProvider;
        public Provider audioEventReporterProvider;
        public Provider omaScopesProvider;
        public Provider hybridScriptInflaterProvider;
        public Provider alsApiProvider;
        public Provider mapHolderProvider;
        public Provider offerSessionTrackerProvider;
        public Provider detailIntentFactoryProvider;
        public Provider recentlyViewedManagerProvider;
        public Provider freeMonthSubscriptionRecordProvider;
        public Provider targetingDataStoreProvider;
        public Provider freeMonthPreferencesProvider;
        public Provider assetCacheProvider;
        public Provider fstoOmaCopyHolderProvider;
        public Provider hybridDeviceConfigProvider;
        public Provider messagingStoreProvider;
        public Provider episodeQueueRepositoryProvider;
        public Provider userInfoStoreProvider;
        public Provider offerDisplayStoreProvider;
        public Provider videoUtilProvider;
        public Provider hybridSettingsProvider;
        public Provider contentFeedApiProvider;
        public Provider episodeRepositoryProvider;
        public Provider agreementFetcherProvider;
        public Provider episodeQueueStateProvider;
        public Provider audioSettingsProvider;
        public Provider episodeQueueRemoveUseCaseProvider;
        public Provider readerIdentityProvider;
        public Provider showRepositoryProvider;
        public Provider episodeQueueReorderUseCaseProvider;
        public Provider audioServiceConnectionProvider;
        public Provider graphQlSectionFrontFetcherProvider;
        public Provider episodeQueueAddUseCaseProvider;
        public Provider omaParamsProvider;
        public Provider replayEpisodeUseCaseProvider;
        public Provider connectivityStatusProvider;
        public Provider playTabPreferencesStoreProvider;
        public Provider audioPipStateProvider;
        public Provider audioMediaControllerProvider;
        public Provider sectionFrontAdapterProvider;
        public Provider playEpisodeUseCaseProvider;
        public Provider userSubscriptionStateProvider;
        public Provider buildNumberProvider;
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
        public Provider alsEventFlowProvider;
        public Provider audioTimerControllerProvider;
        public Provider mediaSessionStateProvider;
        public Provider observeResolvedEpisodeQueueUseCaseProvider;
        public Provider videoAdManagerProvider;
        public Provider pushRegistryProvider;
        public Provider audioNotificationManagerProvider;
        public Provider playbackSpeedStoreProvider;
        public Provider appStateObserverProvider;
        public Provider audioPlayerControllerProvider;
        public Provider playbackPositionCacheProvider;
        public Provider playPauseEpisodeUseCaseProvider;
        public Provider navigationConnectivityCheckerProvider;
        public Provider playbackResumeHelperProvider;
        public Provider deviceConfigProvider;
        public Provider assetReaderAdapterProvider;
        public Provider feedDataSourceProvider;
        public Provider s3EnvironmentProvider;
        public Provider eventTrackerHelperProvider;
        public Provider savedContentDatabaseProvider;
        public Provider statsigManagerProvider;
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
        public final ExtensionsModule extensionsModule;
        public Provider mediaControlProvider;
        public Provider assetMapperProvider;
        public Provider audioSessionEventTrackerProvider;
        public Provider comScoreWrapperProvider;
        public Provider mediaActivityLauncherProvider;
        public Provider mediaCompositeTrackerProvider;
        public Provider mediaPlayer2Provider;
        public Provider podcastSearchResolverProvider;
        public Provider pagedSourceProvider;
        public Provider videoSourceLoaderProvider;
        public Provider mediaPlaybackSpansProvider;
        public Provider et2VideoTrackerProvider;
        public Provider conversationsFeedPagingSourceFactoryProvider;
        public Provider sectionAssetRepositoryProvider;
        public Provider showFollowRepositoryProvider;
        public Provider summaryStylesProvider;
        public Provider cookingCollectionRepositoryProvider;
        public Provider featureFlagUtilProvider;
        public Provider summaryLinkStylerProvider;
        public Provider promoModuleFetcherProvider;
        public Provider summaryTextBuilderProvider;
        public Provider dateFormatterProvider;
        public Provider summaryViewBinderProvider;
        public Provider destinationEventTrackerProvider;
        public Provider ribbonPreferencesProvider;
        public Provider stamperProvider;
        public Provider commentThreadFetcher;
        public Provider adUserInfoSourceProvider;
        public Provider timeFormatterProvider;
        public Provider summaryCardBinderProvider;
        public Provider appLaunchInfoProvider;
        public Provider videoAdConfigProvider;
        public Provider episodeDaoProvider;
        public Provider deepLinkManagerProvider;
        public Provider onboardingRepositoryProvider;
        public Provider savedEpisodeRepositoryProvider;
        public Provider crashlyticsProvider;
        public Provider playlistRepositoryProvider;
        public Provider pushClientProvider;
        public Provider notificationsHelperProvider;
        public Provider videoAdPlayerParamProvider;
        public Provider videoAdSizeParamProvider;
        public Provider articleRepositoryProvider;
        public Provider videoAdUserParamProvider;
        public Provider historyManagerProvider;
        public Provider sectionCarouselsRepositoryProvider;
        public Provider screenInfoParamProvider;
        public Provider sectionRepositoryProvider;
        public Provider audioSessionStoreProvider;
        public Provider networkInfoParamProvider;
        public Provider userDataProvider;
        public Provider adUserParamProvider;
        public Provider connectivityManagerProvider;
        public Provider productLandingHelperProvider;
        public Provider audioManagerProvider;
        public Provider subscriptionParamProvider;
        public Provider appInfoParamProvider;
        public Provider bugReportOkHttpClientProvider;
        public Provider pageContextProvider;
        public Provider adTargetingParamsProvider;
        public Provider bugReportRetrofitProvider;
        public Provider currentUserProvider;
        public Provider privacyClientProvider;
        public Provider videoAdPageParamProvider;
        public Provider deviceTypeProvider;
        public Provider assetFetcherProvider;
        public Provider appBuildInfoProvider;
        public Provider audioPlayerConnectionProvider;
        public Provider captionPrefManagerProvider;
        public Provider videoAnalyticsTrackerProvider;
        public Provider textSizeControllerProvider;
        public Provider deviceIdProvider;
        public Provider adPreferencesProvider;
        public Provider appLifecycleProvider;
        public Provider et2EventSenderProvider;
        public Provider adSettingsProvider;
        public Provider adConfigProvider;
        public Provider mediaServiceProvider;
        public Provider webViewCacheProvider;
        public Provider adClientProvider;
        public Provider getAllCommentsPagingSourceFactoryProvider;
        public Provider videoAdLoaderProvider;
        public Provider getReadersPicksCommentsPagingSourceFactoryProvider;
        public Provider localeProvider;
        public Provider videoCacheProvider;
        public Provider getReportersRepliesPagingSourceFactoryProvider;
        public Provider videoMediaSourceFactoryProvider;
        public Provider getNYTPicksCommentsPagingSourceFactoryProvider;
        public Provider dockConfigProvider;
        public Provider videoPlayerFactoryProvider;
        public final AppComponentImpl componentImpl = this;
        /**
         * The three modules are final and set once. Cases that need a context reach
         * applicationContextModule through getApplicationContextModule.
         */
        public final ApplicationContextModule applicationContextModule;

        // Start (issue 14), the Application's side: the methods injectNytApplication calls that
        // the pieces lack, and the start-up component that StartupInitializer runs.

        /** The app's WorkManager, set up once (WorkManagerSetup) with the Hilt worker factory over workerProviders(). */
        private volatile androidx.work.WorkManager workManager;

        public androidx.work.WorkManager workManager() {
            androidx.work.WorkManager result = workManager;
            if (result == null) {
                synchronized (this) {
                    result = workManager;
                    if (result == null) {
                        result = com.peltador.android.jobs.WorkManagerFactory.provideWorkManager(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext),
                                androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerProviders()));
                        workManager = result;
                    }
                }
            }
            return result;
        }

        public SyncScheduler syncScheduler() {
            return new SyncScheduler(workManager(), updateWorkerParams(), (UpdateJobConfig) pushSettingsProvider.get());
        }

        public StartupReporter startupReporter() {
            return new StartupReporter((PerformanceTracker) performanceTrackerProvider.get());
        }

        public ConfigHelper configHelper() {
            return new ConfigHelper();
        }

        public AppDetails appDetails() {
            return AppDetails.from(ApplicationContextModule_ProvideContextFactory.provideContext(appContext));
        }

        public VideoPlaybackSettings videoPlaybackSettings() {
            return new VideoPlaybackSettings();
        }

        /** The one SessionTracker of the process (index 12, scoped). */
        public SessionTracker sessionTracker() {
            return (SessionTracker) scopedProvider12.get();
        }

        /** The orientation rule applied to each created activity: phones stay in portrait unless rotation is allowed. */
        public ActivityCreatedCallbacks getActivityCreatedCallbacks() {
            return new ActivityCreatedCallbacks(
                    com.peltador.android.utils.DeviceUtils.isTablet(ApplicationContextModule_ProvideContextFactory.provideContext(appContext)),
                    new FeatureFlagsAdapter((FeatureFlags) featureFlagsProvider.get()));
        }

        /** Events are tracked: the tree holds no switch that turns the event tracker off. */
        public boolean shouldTrackEvents() {
            return true;
        }

        // Values the pieces read through methods of the app component that no piece declares (issue 14,
        // part app-fields), each the type its consumers take, built over the component's providers.

        /** The banner sources the banner controller shows: the top app tip (index 24) and the free month (index 55). */
        public java.util.Set bannerSources() {
            return ImmutableSet.of(provider24.get(), provider55.get());
        }

        /** The home feed's request parameters, read from the default preferences and resources. */
        public ParamsSource createHomeFeedSettings() {
            SharedPreferences preferences = (SharedPreferences) sharedPreferencesProvider.get();
            Resources resources = (Resources) resourcesProvider.get();
            return new ParamsSource(new com.peltador.android.features.home.data.GraphQLIdRetriever((FeedStore) feedStoreProvider.get(), preferences, resources),
                    preferences, resources);
        }

        /** The ALS repository's key-value map, kept in the default shared preferences. */
        public MapHolder getMapHolder() {
            return MapHolderFactory.create((SharedPreferences) sharedPreferencesProvider.get());
        }

        /** The comments screens' connectivity, over the app's network status (index 677). */
        public com.peltador.android.comments.mvi.connectivity.ConnectivityObserver commentsFeatureFlags() {
            return new com.peltador.android.comments.mvi.connectivity.RealConnectivityObserver((BasicNetworkStatus) networkMonitorProvider.get());
        }

        /** The comments screens' analytics (reading, searching and writing), sent through the ET2 scope. */
        public com.peltador.android.comments.common.analytics.Et2CommentsAnalyticsTracker commentsDataSource() {
            return new com.peltador.android.comments.common.analytics.Et2CommentsAnalyticsTracker((ET2Scope) et2ScopeProvider.get());
        }

        /** The You tab's carousel limits, over carouselLimitProvider(). */
        public CarouselItemLimitProvider youTabSettings() {
            return new CarouselItemLimitProvider(carouselLimitProvider());
        }

        /** The hybrid config installer, over the app's Moshi adapter for HybridConfig. */
        public com.peltador.android.hybrid.HybridConfigInstaller hybridConfigStore() {
            return com.peltador.android.hybrid.HybridConfigProvider.newInstance(
                    ((Moshi) moshiProvider.get()).adapter(com.peltador.android.hybrid.HybridConfig.class));
        }

        /** The home load's tracing span (DatadogModule.provideTracer), a new one on every call. */
        public Span createErrorSink() {
            return datadogModule.provideTracer(createTraceSpanFactory());
        }

        /** The cooking destination's collections, over the section-front fetcher and the asset converter (index 698). */
        public CookingCollectionRepository cookingRepository() {
            return new CookingCollectionRepository((GraphQlSectionFrontFetcher) graphQlSectionFrontFetcherProvider.get(),
                    (AssetConverter) articleIndexProvider.get());
        }

        /**
         * The dev settings sections the search manager looks through: the @IntoSet contributions of the
         * built modules (the You tab's carousel limits); the other modules' sections wait in src/excluded.
         */
        public java.util.Set getSearchItems() {
            return ImmutableSet.of(com.peltador.android.features.you.youtab.FeaturesYouTabModule.INSTANCE
                    .provideDevSettingsSection$android_app((AppPreferences) appPreferencesProvider.get()));
        }

        /**
         * The destination ad loader the cooking and Wirecutter view models take: the cooking
         * destination's ad manager, built as The Athletic's is, a new one on every call.
         */
        public com.peltador.android.ribbon.destinations.cooking.ads.CookingAdManager destinationAdLoader() {
            return new com.peltador.android.ribbon.destinations.cooking.ads.CookingAdManager((AdRepository) adSettingsProvider.get(),
                    (unnamed.AlsRepository) bindingProvider425.get(), (AdTargeting) adTargetingProvider.get(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(appContext), (AbraManager) abraManagerProvider.get(),
                    (ET2Scope) et2ScopeProvider.get());
        }

        /**
         * The on-site messaging request parameters the article OMA repository and the formal message
         * provider take: the OMA dev settings, which supply them (a new one on every call).
         */
        public OMAParams omaRepositoryConfig() {
            return createOmaDevSettingsStore();
        }

        public OMAParams createOmaDevSettings() {
            return createOmaDevSettingsStore();
        }

        /** Runs each of appInitializers() once, in the set's order. */
        @Override
        public AppInitializer getInitializer() {
            return () -> {
                for (Object initializer : appInitializers()) {
                    ((AppInitializer) initializer).initialize();
                }
            };
        }
  }

    /**
     * Holds one Provider field per binding and the factory methods that build objects on demand.
     * Every new* method constructs a fresh object on each call. Shared dependencies come from
     * appComponent's providers. Of the factory methods, only newHandlerProvider draws on
     * activityComponent.
     */
    public static final class ViewModelComponentImpl extends ViewModelComponentBase {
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
        public Provider providerX0;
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
        public final ActivityRetainedCImpl activityComponent;
        public final androidx.lifecycle.SavedStateHandle savedStateHandle;
        public final ContentFeedModule savedStateComponent;
        public final GrowthUiModule lifecycleOwner;
        public final WebFeedModule hostComponent;

        /**
         * The module provider and the you-tab check are created inline, so each
         * NewsletterRepository gets its own pair and nothing is shared between repositories.
         */
        public NewsletterRepository newNewsletterRepository() {
            return new NewsletterRepository((SharedPreferences) appComponent.sharedPreferencesProvider.get(), (TimeProvider) appComponent.timeProvider.get(), createNewsletterFetcher(), new NewsletterModuleProvider(), new NewsletterYouTabCheck(),
                    appComponent.provideDiskCacheDir());
        }

        public NewsletterSubscriptionMutator newNewsletterSubscriptionMutator() {
            return new NewsletterSubscriptionMutator((ApolloClient) appComponent.apolloClientProvider.get());
        }

        public SubBrandCoordinator newSubBrandCoordinator() {
            return new SubBrandCoordinator(newSubBrandFlagReader(), newSubBrandPreferences(), appComponent.createSubBrandConfig());
        }

        public PushSubscriptionHelper newPushSubscriptionHelper() {
            return new PushSubscriptionHelper((PushClientManager) appComponent.pushClientManagerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.contextOf(appComponent)));
        }

        public OnboardingFlowCoordinator newOnboardingFlowCoordinator() {
            // Several provider field names do not match the types they are cast to. The cast is
            // what the constructor needs, and it is checked only at runtime. Wiring in the wrong
            // provider therefore shows up as a ClassCastException when this method runs, not when
            // the code is built.
            return new OnboardingFlowCoordinator((SubauthClient) appComponent.subauthClientProvider.get(),
                    (OnboardingController) appComponent.onboardingProvider.get(), (AppPreferences) appComponent.appPreferencesProvider.get());
        }

        public PlayTabAdManager newPlayTabAdManager() {
            // The play-tab, section-front, content, article, home and feature ad managers all take
            // their AdSource from providerLowerV. Each call to createPaywallFlags() builds a new
            // flags object. WatchTabAdManager is the exception: it reads providerP0 and takes its
            // arguments in a different order.
            return new PlayTabAdManager((unnamed.AlsRepository) appComponent.bindingProvider425.get(), (AdRepository) appComponent.adSettingsProvider.get(), createPaywallFlags(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextOf(appComponent)), (AbraManager) appComponent.abraManagerProvider.get(),
                    (ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public PageViewTracker newPageViewTracker() {
            return new PageViewTracker((ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public GamesCardTracker playTabTracker() {
            return new GamesCardTracker((ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public TextSizeTracker textSizeTracker() {
            return new TextSizeTracker((ET2Scope) appComponent.et2ScopeProvider.get());
        }

        // The ad managers' targeting (AdTargeting at that place of each built constructor), a new
        // one on every call.
        public AdTargeting createPaywallFlags() {
            return new AdTargeting();
        }

        // Binding methods the view models' constructions call and no piece declares, each the
        // built constructor's parameter at that place, written as Dagger writes an @Inject class's.
        public ActionSheetEventSender actionSheetItemFactory() {
            return new ActionSheetEventSender((ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public UtilityYouTabEventSender savedArticleMapper() {
            return new UtilityYouTabEventSender((ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public YouScreenEventSender activityStatsRepository() {
            return new YouScreenEventSender((ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public ConfigRepository postFreeMonthRemoteConfig() {
            return appComponent.configRepository();
        }

        public ConfigRepository landingPageRemoteConfig() {
            return appComponent.configRepository();
        }

        public ConfigRepository paywallRemoteConfig() {
            return appComponent.configRepository();
        }

        public ConfigRepository postAuthRemoteConfig() {
            return appComponent.configRepository();
        }

        public StatsAndStreaksRepository streaksRepository() {
            return new StatsAndStreaksRepository((ApolloClient) appComponent.apolloClientProvider.get(), new UserStatsParser(),
                    new StatsAndStreaksConfig((RemoteConfigSource) appComponent.remoteConfigSourceProvider.get()));
        }

        public AnalyticsListener watchTabMapper() {
            return new AnalyticsListener((ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public com.peltador.android.features.you.youtab.utility.newsletters.NewsletterFetcher createNewsletterFetcher() {
            return new com.peltador.android.features.you.youtab.utility.newsletters.NewsletterFetcher((ApolloClient) appComponent.apolloClientProvider.get());
        }

        public ArtifactsReader licenseRepository() {
            return new ArtifactsReader(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent)));
        }

        // The licences' loader LibrariesViewModel takes, over the legal feature module's Json; a
        // new one on every call.
        public LicenseLoader licenseFormatter() {
            return new LicenseLoader(com.peltador.android.features.settings.legal.FeatureSingletonModule.INSTANCE.provideJson());
        }

        public com.peltador.android.comments.navigation.Navigator commentsNavigator() {
            return new com.peltador.android.comments.navigation.Navigator();
        }

        public ProgrammedFeedFetcher newProgrammedFeedFetcher() {
            // A new ProgrammedFeedStore is built for every fetcher, so two fetchers never share a
            // store through this method.
            return new ProgrammedFeedFetcher((ApolloClient) appComponent.apolloClientProvider.get(), appComponent.sectionFeedSource(), newProgrammedFeedStore());
        }

        public Journey.JourneyFactory newJourneyFactory() {
            // Reads commentThreadFetcher and casts the result to EventPropertiesCollector.
            // newPerformanceTracker does the same, so that provider must yield an object of that
            // type for both methods.
            return new Journey.JourneyFactory((EventPropertiesCollector) appComponent.commentThreadFetcher.get(), appComponent.trackingContext());
        }

        public ArticleDataStore newProgrammedFeedStore() {
            return new ArticleDataStore((AppPreferences) appComponent.appPreferencesProvider.get());
        }

        public SavedAnalytics newSavedAnalytics() {
            return new SavedAnalytics((ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public SearchAllCommentsDataSource newSearchAllCommentsDataSource() {
            // Each call builds a new SearchCommentsFetcher as well, so the data source and its
            // fetcher are never shared between callers.
            return new SearchAllCommentsDataSource(newSearchCommentsFetcher(), DefaultDispatcherFactory.provide());
        }

        public SearchCommentsFetcher newSearchCommentsFetcher() {
            return new SearchCommentsFetcher((ApolloClient) appComponent.apolloClientProvider.get(), (TimeStampUtil) appComponent.commentTimeStamp.get());
        }

        @Override
        public Map getHiltViewModelMap() {
            // The values in this map are providers, not view models. No view model is built until
            // a caller invokes get() on its entry. The map is rebuilt on every call.
            return LazyClassKeyMap.of(buildViewModelMap());
        }

        public SearchCommentsRepository newSearchCommentsRepository() {
            // Builds the whole chain on each call: repository, data source, fetcher.
            return new SearchCommentsRepository(newSearchAllCommentsDataSource());
        }

        @Override
        public Map getHiltViewModelAssistedMap() {
            // Unlike getHiltViewModelMap, this calls get() right away. The map's single value is
            // whatever providerW0 yields, not a provider.
            return LazyClassKeyMap.of(ImmutableMap.of(com.peltador.android.ads.SectionFrontAdsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerW0.get()));
        }

        public SectionFrontAdManager newSectionFrontAdManager() {
            // Takes the same six arguments as the other ad managers, plus an SectionFrontRefresher and a
            // FeedStore read from appComponent.
            return new SectionFrontAdManager((unnamed.AlsRepository) appComponent.bindingProvider425.get(), (AdRepository) appComponent.adSettingsProvider.get(), createPaywallFlags(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextOf(appComponent)),
                    (AbraManager) appComponent.abraManagerProvider.get(), (ET2Scope) appComponent.et2ScopeProvider.get(), (SectionFrontRefresher) appComponent.adCoordinatorProvider.get(), (FeedStore) appComponent.feedStoreProvider.get());
        }

        public SectionFrontItemConverter newSectionFrontItemConverter() {
            // The type is written out in full because the TimeStampUtil imported at the top comes
            // from the comments package. This constructor needs the one from the utils package.
            return new SectionFrontItemConverter((com.peltador.android.utils.TimeStampUtil) appComponent.timeStampUtil.get());
        }

        public ShareAssetManager newShareAssetManager() {
            // okHttpClientProvider is passed without calling get(), so no OkHttp client is
            // obtained while the manager is being built.
            return new ShareAssetManager((com.squareup.moshi.Moshi) appComponent.moshiProvider.get(), DoubleCheck.lazy(appComponent.okHttpClientProvider), ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.contextOf(appComponent)), appComponent.cacheDir(), DefaultDispatcherFactory.provide());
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

        public SingleArticleTracker singleArticleTracker() {
            return new SingleArticleTracker((ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public AssetPageAnalytics assetParser() {
            return new AssetPageAnalytics((ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public NotificationChannelsRepository notificationChannelsRepository() {
            return new NotificationChannelsRepository((AppConfig) appComponent.appConfigProvider.get());
        }

        public DestinationItemEventSender cookingEventTracker() {
            return new DestinationItemEventSender((ET2Scope) appComponent.et2ScopeProvider.get(), "cooking");
        }

        public DestinationItemEventSender wirecutterTracker() {
            return new DestinationItemEventSender((ET2Scope) appComponent.et2ScopeProvider.get(), "wirecutter");
        }

        public UserPanelsEligibilityStore userPanelsRepository() {
            return new UserPanelsEligibilityStore((AppPreferences) appComponent.appPreferencesProvider.get());
        }

        public ContentAdManager newContentAdManager() {
            return new ContentAdManager((AdRepository) providerLowerV.get(), (unnamed.AlsRepository) appComponent.bindingProvider425.get(), createPaywallFlags(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextOf(appComponent)),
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

        // The standard-share repository the view models take (StandardShareRepository), a new one
        // on every call.
        public StandardShareRepositoryImpl sharedArticleRepository() {
            return newStandardShareRepositoryImpl();
        }

        public SessionRunner newSessionRunner() {
            return new SessionRunner((PageTrackerScope) appComponent.et2ScopeProvider.get());
        }

        public CollectionRepository newCollectionRepository() {
            return new CollectionRepository((ApolloClient) appComponent.apolloClientProvider.get(), new NetworkMapper(), (RemoteConfig) appComponent.configProvider.get());
        }

        public BreakingNewsHelper newBreakingNewsHelper() {
            return new BreakingNewsHelper((AnalyticsClient) appComponent.firebaseSource.get(), (BreakingNewsAlertManager) appComponent.breakingNewsAlertManagerProvider.get(), (SubauthClient) appComponent.subauthClientProvider.get(), (StatsTracker) appComponent.statsTrackerProvider.get(),
                    (Resources) appComponent.resourcesProvider.get(), appComponent.meterServiceDAOImpl());
        }

        public SubBrandFlagReader newSubBrandFlagReader() {
            return new SubBrandFlagReader(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextOf(appComponent)), (AppPreferences) appComponent.appPreferencesProvider.get());
        }

        public AudioPlaybackController newAudioPlaybackController() {
            return new AudioPlaybackController((PlayPauseEpisodeUseCase) appComponent.playPauseProvider.get(), (PlayEpisodeUseCase) appComponent.playEpisodeProvider.get(),
                    (ObservePlaybackUseCase) appComponent.observePlaybackProvider.get(), (PreparePlayerUseCase) appComponent.preparePlayerProvider.get(), (AudioPipState) appComponent.audioPipStateProvider.get());
        }

        public SubBrandPreferences newSubBrandPreferences() {
            return new SubBrandPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextOf(appComponent)), (AppPreferences) appComponent.appPreferencesProvider.get());
        }

        public CommentCreator newCommentCreator() {
            // A new StatsigCommentsFeatureFlags is created for each CommentCreator.
            return new CommentCreator((ApolloClient) appComponent.apolloClientProvider.get(), new StatsigCommentsFeatureFlags());
        }

        public OnboardingSettingsManager newOnboardingSettingsManager() {
            // This builds its own UserPanelsOnboardingState2, separate from the one a caller may
            // already hold.
            return new OnboardingSettingsManager((SubauthClient) appComponent.subauthClientProvider.get(), newUserPanelsOnboardingState(), (SettingsSource) appComponent.settingsSourceProvider.get(), (ToggleState) appComponent.toggleStateProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextOf(appComponent)));
        }

        public ContentSuggestExecutor newContentSuggestExecutor() {
            return new ContentSuggestExecutor((ApolloClient) appComponent.apolloClientProvider.get(), new SuggestionMapper());
        }

        public AthleticEventTracker newAthleticEventTracker() {
            return new AthleticEventTracker((PageTrackerScope) appComponent.et2ScopeProvider.get());
        }

        public ArticleAdManager newArticleAdManager() {
            return new ArticleAdManager((AdRepository) providerLowerV.get(), (AdRepository) appComponent.adSettingsProvider.get(), createPaywallFlags(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextOf(appComponent)), (AbraManager) appComponent.abraManagerProvider.get(),
                    (ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public ReadingTracker newReadingTracker() {
            return new ReadingTracker((PageTrackerScope) appComponent.et2ScopeProvider.get());
        }

        public DefaultHeaderMessageGenerator newDefaultHeaderMessageGenerator() {
            return new DefaultHeaderMessageGenerator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.contextOf(appComponent)));
        }

        public HomeAdManager newHomeAdManager() {
            return new HomeAdManager((AdRepository) providerLowerV.get(), (AdRepository) appComponent.adSettingsProvider.get(), createPaywallFlags(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextOf(appComponent)), (AbraManager) appComponent.abraManagerProvider.get(),
                    (ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public ArticleEventTracker historyRepository() {
            return new ArticleEventTracker((ET2Scope) appComponent.eventTrackerProvider.get());
        }

        /** A new controller for each view model, over the app's playback use cases. */
        public AudioPlaybackController articleActionsHandler() {
            return new AudioPlaybackController((PlayPauseEpisodeUseCase) appComponent.playPauseEpisodeUseCaseProvider.get(),
                    (PlayEpisodeUseCase) appComponent.playEpisodeUseCaseProvider.get(),
                    (ObservePlaybackUseCase) appComponent.observePlaybackUseCaseProvider.get(),
                    (PreparePlayerUseCase) appComponent.preparePlayerUseCaseProvider.get(),
                    (AudioPipState) appComponent.audioPipStateProvider.get());
        }

        public EventTrackerHelper newEventTrackerHelper() {
            return new EventTrackerHelper((ET2Scope) appComponent.et2ScopeProvider.get(), (PageTrackerScope) appComponent.et2ScopeProvider.get());
        }

        public UserPanelsOnboardingState2 newUserPanelsOnboardingState() {
            return new UserPanelsOnboardingState2((SubauthClient) appComponent.subauthClientProvider.get(), (SubscriptionState2) appComponent.commentsRepository.get(), (OnboardingController) appComponent.onboardingProvider.get(),
                    (AppPreferences) appComponent.appPreferencesProvider.get(), (UserPanelsConfig) appComponent.userPanelsConfigProvider.get(), (StatsigNewsFlags) appComponent.statsigNewsFlagsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextOf(appComponent)));
        }

        public FeatureAdManager newFeatureAdManager() {
            return new FeatureAdManager((AdRepository) providerLowerV.get(), (AdRepository) appComponent.adSettingsProvider.get(), createPaywallFlags(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextOf(appComponent)), (AbraManager) appComponent.abraManagerProvider.get(),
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

        // The gift-sharing repository the view models take (GiftSharingRepository), a new one on
        // every call.
        public GiftSharingRepositoryImpl giftArticleRepository() {
            return newGiftSharingRepositoryImpl();
        }

        public WatchTabAdManager newWatchTabAdManager() {
            // The argument order differs from the other ad managers: AdSettings comes first, then
            // the AdSource, and the scope comes before the paywall flags. The AdSource comes from
            // providerP0, not providerLowerV.
            return new WatchTabAdManager((unnamed.AlsRepository) appComponent.bindingProvider425.get(), (AdRepository) providerP0.get(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextOf(appComponent)), createPaywallFlags(), (AbraManager) appComponent.abraManagerProvider.get(),
                    (ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public HandoffManager newHandoffManager() {
            return new HandoffManager((DetailNavigator) appComponent.detailNavigatorProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.contextOf(appComponent)), (DeepLinkManager) appComponent.deepLinkManagerProvider.get());
        }

        // The action-sheet presenter the listen view models take, over the retained component's
        // sheet state and launcher; a new presenter on every call.
        public ActionSheetPresenter listenEventReporter() {
            return new ActionSheetPresenter((ActionSheetStateHolder) activityComponent.actionSheetHostProvider.get(), (ActionSheetLauncher) activityComponent.actionSheetLauncherProvider.get());
        }

        // The destinations' handoff manager (the built destination view models take a HandoffManager
        // at this place), a new one on every call.
        public HandoffManager destinationConfig() {
            return newHandoffManager();
        }

        // The Athletic destination's ad manager (TheAthleticViewModel's ad use case), built as the
        // section-front one is, a new one on every call.
        public com.peltador.android.ribbon.destinations.theathletic.ads.TheAthleticAdManager theAthleticTracker() {
            return new com.peltador.android.ribbon.destinations.theathletic.ads.TheAthleticAdManager((AdRepository) appComponent.adSettingsProvider.get(), (unnamed.AlsRepository) appComponent.bindingProvider425.get(), createPaywallFlags(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextOf(appComponent)), (AbraManager) appComponent.abraManagerProvider.get(), (ET2Scope) appComponent.et2ScopeProvider.get());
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
            builder.put(com.peltador.android.features.actionsheet.viewmodel.ActionSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerH);
            builder.put(com.peltador.android.features.you.youtab.activitygrid.ActivityGridViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerI);
            builder.put(com.peltador.android.shows.implementation.allshows.AllShowsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerJ);
            builder.put(com.peltador.android.features.you.youtab.utility.shared.ArticlesYouSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerK);
            builder.put(AssetCommentsByArticleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerL);
            builder.put(com.peltador.android.fragment.AssetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerM);
            builder.put(AthleticTooltipViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerN);
            builder.put(com.peltador.android.media.audio.ui.AudioFabAlignmentHandler_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerO);
            builder.put(com.peltador.android.autoplay.AutoplayPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerP);
            builder.put(com.peltador.android.bugreporting.data.BugReportingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerQ);
            builder.put(CommenterAgreementViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerR);
            builder.put(CommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerS);
            builder.put(ConversationsFeedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerT);
            builder.put(ConversationsPromoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerU);
            builder.put(com.peltador.android.ribbon.destinations.cooking.CookingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerW);
            builder.put(DailyGamesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerX);
            builder.put(com.peltador.android.libs.messagingarchitecture.betasettings.DebugViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerY);
            builder.put(com.peltador.android.ribbon.DestinationContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerZ);
            builder.put(com.peltador.android.features.discovery.discoverysearch.DiscoverySearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerB);
            builder.put(com.peltador.android.features.discovery.discoverytab.DiscoverySectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerC);
            builder.put(com.peltador.android.listen.implementation.episodedetails.EpisodeDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerD);
            builder.put(com.peltador.android.ExternalPurchaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerE);
            builder.put(com.peltador.android.feedback.screenshot.FeedbackScreenshotViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerF);
            builder.put(com.peltador.android.feedback.FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerG);
            builder.put(com.peltador.android.onboarding.compose.freemonth.FreeMonthNotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerH);
            builder.put(com.peltador.android.onboarding.compose.freemonth.FreeMonthOnboardingPlaceholderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerI);
            builder.put(com.peltador.android.onboarding.compose.freemonth.FreeMonthRedemptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerJ);
            builder.put(com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerL);
            builder.put(com.peltador.android.media.audio.ui.fullscreen.FullscreenVideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerM);
            builder.put(com.peltador.android.ribbon.destinations.games.GamesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerN);
            builder.put(com.peltador.android.features.giftsharehub.GiftShareHubViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, providerO);
            builder.put(com.peltador.android.gift.GiftShareViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerP);
            builder.put(com.peltador.android.features.you.youtab.history.HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerQ);
            builder.put(HomeViewModelNames.homeViewModelClassName, providerR);
            builder.put(OnboardingEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerS);
            builder.put(com.peltador.android.growthui.landingpage.LandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerV);
            builder.put(LargeWidgetConfigureViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerW);
            builder.put(com.peltador.android.features.settings.legal.LibrariesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerX);
            builder.put(ListenFeedViewModelClassNames.viewModelClassName, providerY);
            builder.put(com.peltador.android.mainactivity.MainBottomNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerZ);
            builder.put(com.peltador.android.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerA0);
            builder.put(com.peltador.android.features.settings.push.NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerB0);
            builder.put(com.peltador.android.onboarding.compose.newsletters.OnboardingNewslettersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerC0);
            builder.put(com.peltador.android.onboarding.compose.notifications.OnboardingNotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerD0);
            builder.put(com.peltador.android.onboarding.compose.OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerE0);
            builder.put(PageAssetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerF0);
            builder.put(com.peltador.android.growthui.paywall.PaywallViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerI0);
            builder.put(com.peltador.android.features.games.gameshub.playtab.PlayTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerJ0);
            builder.put(com.peltador.android.onboarding.compose.postauth.PostAuthPlaceholderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerK0);
            builder.put(com.peltador.android.growthui.postauth.PostAuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerM0);
            builder.put(com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerP0);
            builder.put(ViewModelNames.postRegiLoginOfferViewModelName, providerLowerQ0);
            builder.put(com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerR0);
            builder.put(com.peltador.android.programmedfeed.ui.devsettings.ProgrammedFeedPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerT0);
            builder.put(com.peltador.android.ribbon.destinations.programming.ProgrammedFeedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerU0);
            builder.put(com.peltador.android.features.you.youtab.utility.saved.SavedSeeAllViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerV0);
            builder.put(SearchCommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerW0);
            builder.put(com.peltador.android.ribbon.destinations.sectionfront.SectionFrontViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerX0);
            builder.put(com.peltador.android.ribbon.destinations.more.MoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerY0);
            builder.put(com.peltador.android.features.notifications.push.SettingsNotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerLowerZ0);
            builder.put(com.peltador.android.share.sheet.ShareSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerA0);
            builder.put(com.peltador.android.listen.implementation.showpage.ShowPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, providerB0);
            builder.put(com.peltador.android.shows.implementation.ShowsTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerC0);
            builder.put(com.peltador.android.SingleArticleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerD0);
            builder.put(com.peltador.android.ads.SlideshowAdsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerE0);
            builder.put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerF0);
            builder.put(com.peltador.android.features.you.youtab.StatsAndStreaksViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerG0);
            builder.put(com.peltador.android.onboarding.compose.subauth.SubauthLoginPlaceholderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerH0);
            builder.put(com.peltador.subauth.ui.purr.tcf.TCFViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerI0);
            builder.put(com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerJ0);
            builder.put(TextSizeViewModelNames.VIEW_MODEL_CLASS, providerK0);
            builder.put(com.peltador.android.ribbon.destinations.theathletic.TheAthleticViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerL0);
            builder.put(com.peltador.android.features.home.ui.today.TodayTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerM0);
            builder.put(com.peltador.android.onboarding.compose.userpanels.UserPanelsOnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerN0);
            builder.put(com.peltador.android.features.you.youtab.utility.UtilityYouTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerO0);
            builder.put(com.peltador.android.watch.WatchTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerQ0);
            builder.put(com.peltador.android.ribbon.destinations.web.WebUrlViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerR0);
            builder.put(WelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerS0);
            builder.put(com.peltador.android.ribbon.destinations.wirecutter.WirecutterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerT0);
            builder.put(WriteNewCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerU0);
            builder.put(com.peltador.android.features.you.youtab.YouScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerV0);
            builder.put(com.peltador.android.recommendedNewsletter.RecommendedNewsletterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, providerX0);
            return builder.buildOrThrow();
        }

        public WriteNewCommentPreferencesDataStore newWriteNewCommentPreferencesDataStore() {
            return new WriteNewCommentPreferencesDataStore((DataStore) appComponent.collectorProvider.get());
        }

        public InteractionTracker newInteractionTracker() {
            return new InteractionTracker((ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public WriteNewCommentRemoteDataSource newWriteNewCommentRemoteDataSource() {
            return new WriteNewCommentRemoteDataSource(newCommentCreator(), DefaultDispatcherFactory.provide());
        }

        public PlayTabPerformanceTracker newPerformanceTracker() {
            return new PlayTabPerformanceTracker((PerformanceTraceSink) appComponent.performanceTraceSinkProvider.get(), (EventPropertiesCollector) appComponent.commentThreadFetcher.get(), (CoroutineScope) appComponent.coroutineScopeProvider.get());
        }

        public WriteNewCommentRepository newWriteNewCommentRepository() {
            // Every call builds the whole chain from scratch: a new preferences data store, and a
            // new remote data source with its own CommentCreator. The default dispatcher and the
            // draft database are supplied by helpers and by appComponent's provider.
            return new WriteNewCommentRepository(DefaultDispatcherFactory.provide(), newWriteNewCommentPreferencesDataStore(), (DraftCommentDatabase) appComponent.draftCommentDatabaseProvider.get(), newWriteNewCommentRemoteDataSource(), appComponent.createGetCurrentUserRemoteDataSource());
        }

        /**
         * Initialization is split across three methods that assign ids 0 to 24, 25 to 49 and 50 to
         * 74, 25 each. No id repeats, so the id alone tells two providers apart. A new provider
         * needs an id outside that range. The parameters are the same for all three methods and
         * are not read in these bodies.
         */
        public final void initializeFirstProviders(ContentFeedModule savedStateComponent, GrowthUiModule growthConfigRepositories, WebFeedModule hostComponent,
                                                   androidx.lifecycle.SavedStateHandle savedStateHandle, ViewModelLifecycle lifecycleOwnerRef) {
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
            this.providerLowerV = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 15));
            this.providerLowerW = new SwitchingProvider(appComponent, activityComponent, self, 14);
            this.providerLowerX = new SwitchingProvider(appComponent, activityComponent, self, 16);
            this.providerLowerY = new SwitchingProvider(appComponent, activityComponent, self, 17);
            this.providerLowerZ = new SwitchingProvider(appComponent, activityComponent, self, 18);
            // providerA and providerLowerS0 are wrapped with LazyProvider. The other wrapped
            // fields use DelegateFactory.
            this.providerA = LazyProvider.wrap(new SwitchingProvider(appComponent, activityComponent, self, 20));
            this.searchQueryFactoryProvider = this.providerA;
            this.providerB = new SwitchingProvider(appComponent, activityComponent, self, 19);
            this.providerC = new SwitchingProvider(appComponent, activityComponent, self, 21);
            this.providerD = new SwitchingProvider(appComponent, activityComponent, self, 22);
            this.providerE = new SwitchingProvider(appComponent, activityComponent, self, 23);
            this.providerF = new SwitchingProvider(appComponent, activityComponent, self, 24);
        }

        public CommentFlagTracker newCommentFlagTracker() {
            return new CommentFlagTracker((ET2Scope) appComponent.et2ScopeProvider.get());
        }

        public final void initializeSecondProviders(ContentFeedModule savedStateComponent, GrowthUiModule growthConfigRepositories, WebFeedModule hostComponent,
                                                    androidx.lifecycle.SavedStateHandle savedStateHandle, ViewModelLifecycle lifecycleOwnerRef) {
            // Second block, ids 25 to 49. Ids 30, 39 and 40 are wrapped, and each is assigned
            // before the plain provider holding the lower id next to it.
            this.providerG = new SwitchingProvider(appComponent, activityComponent, self, 25);
            this.providerH = new SwitchingProvider(appComponent, activityComponent, self, 26);
            this.providerI = new SwitchingProvider(appComponent, activityComponent, self, 27);
            this.providerJ = new SwitchingProvider(appComponent, activityComponent, self, 28);
            this.providerK = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 30));
            this.fullScreenSaleTakeoverConfigRepositoryProvider = this.providerK;
            this.providerL = new SwitchingProvider(appComponent, activityComponent, self, 29);
            this.providerM = new SwitchingProvider(appComponent, activityComponent, self, 31);
            this.providerN = new SwitchingProvider(appComponent, activityComponent, self, 32);
            this.providerO = new SwitchingProvider(appComponent, activityComponent, self, 33);
            this.providerP = new SwitchingProvider(appComponent, activityComponent, self, 34);
            this.providerQ = new SwitchingProvider(appComponent, activityComponent, self, 35);
            this.providerR = new SwitchingProvider(appComponent, activityComponent, self, 36);
            this.providerS = new SwitchingProvider(appComponent, activityComponent, self, 37);
            this.providerT = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 39));
            this.landingPageConfigRepositoryProvider = this.providerT;
            this.providerU = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 40));
            this.purchaseLauncherProvider = this.providerU;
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

        public final void initializeThirdProviders(ContentFeedModule savedStateComponent, GrowthUiModule growthConfigRepositories, WebFeedModule hostComponent,
                                                   androidx.lifecycle.SavedStateHandle savedStateHandle, ViewModelLifecycle lifecycleOwnerRef) {
            // Third block, ids 50 to 74. Ids 52, 53, 57, 59, 60 and 64 are wrapped. As in the
            // other blocks, each wrapped one comes before the plain provider whose id is just
            // below it.
            this.providerLowerF0 = new SwitchingProvider(appComponent, activityComponent, self, 50);
            this.providerLowerG0 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 52));
            this.paywallConfigRepositoryProvider = this.providerLowerG0;
            this.providerLowerH0 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 53));
            this.paywallOfferRepositoryProvider = this.providerLowerH0;
            this.providerLowerI0 = new SwitchingProvider(appComponent, activityComponent, self, 51);
            this.providerLowerJ0 = new SwitchingProvider(appComponent, activityComponent, self, 54);
            this.providerLowerK0 = new SwitchingProvider(appComponent, activityComponent, self, 55);
            this.providerLowerL0 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 57));
            this.postAuthConfigRepositoryProvider = this.providerLowerL0;
            this.providerLowerM0 = new SwitchingProvider(appComponent, activityComponent, self, 56);
            this.providerLowerN0 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 60));
            this.postFreeMonthConfigProvider = this.providerLowerN0;
            this.providerLowerO0 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 59));
            this.postFreeMonthDataRepositoryProvider = this.providerLowerO0;
            this.providerLowerP0 = new SwitchingProvider(appComponent, activityComponent, self, 58);
            this.providerLowerQ0 = new SwitchingProvider(appComponent, activityComponent, self, 61);
            this.providerLowerR0 = new SwitchingProvider(appComponent, activityComponent, self, 62);
            this.providerLowerS0 = LazyProvider.wrap(new SwitchingProvider(appComponent, activityComponent, self, 64));
            this.programmedFeedAdManagerFactoryProvider = this.providerLowerS0;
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
         * The fourth block, ids 75 to 93: the view models from SlideshowAdsViewModel to
         * YouScreenViewModel in the order of buildViewModelMap's entries providerE0 to providerV0
         * (87, the web feed view model built by its module's factory, has no map entry), and the
         * section front ads factory of the assisted map (93). providerP0, the watch tab's AdSource,
         * has no case in the switch.
         */
        public final void initializeFourthProviders(ContentFeedModule savedStateComponent, GrowthUiModule growthConfigRepositories, WebFeedModule hostComponent,
                                                    androidx.lifecycle.SavedStateHandle savedStateHandle, ViewModelLifecycle lifecycleOwnerRef) {
            this.providerE0 = new SwitchingProvider(appComponent, activityComponent, self, 75);
            this.providerF0 = new SwitchingProvider(appComponent, activityComponent, self, 76);
            this.providerG0 = new SwitchingProvider(appComponent, activityComponent, self, 77);
            this.providerH0 = new SwitchingProvider(appComponent, activityComponent, self, 78);
            this.providerI0 = new SwitchingProvider(appComponent, activityComponent, self, 79);
            this.providerJ0 = new SwitchingProvider(appComponent, activityComponent, self, 80);
            this.providerK0 = new SwitchingProvider(appComponent, activityComponent, self, 81);
            this.providerL0 = new SwitchingProvider(appComponent, activityComponent, self, 82);
            this.providerM0 = new SwitchingProvider(appComponent, activityComponent, self, 83);
            this.providerN0 = new SwitchingProvider(appComponent, activityComponent, self, 84);
            this.providerO0 = new SwitchingProvider(appComponent, activityComponent, self, 85);
            this.providerQ0 = new SwitchingProvider(appComponent, activityComponent, self, 86);
            this.providerR0 = new SwitchingProvider(appComponent, activityComponent, self, 88);
            this.providerS0 = new SwitchingProvider(appComponent, activityComponent, self, 89);
            this.providerT0 = new SwitchingProvider(appComponent, activityComponent, self, 90);
            this.providerU0 = new SwitchingProvider(appComponent, activityComponent, self, 91);
            this.providerV0 = new SwitchingProvider(appComponent, activityComponent, self, 92);
            this.providerW0 = SingleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 93));
            this.providerX0 = new SwitchingProvider(appComponent, activityComponent, self, 94);
        }

        /**
         * Hilt's view-model component constructor: the parent components, the three modules (the
         * init methods' and the extra fields' other names for them are set to the same objects)
         * and the saved-state handle, then the four blocks of providers.
         */
        public ViewModelComponentImpl(AppComponentImpl appComponent, ActivityRetainedCImpl activityComponent,
                                      ContentFeedModule contentFeedModule, GrowthUiModule growthUiModule, WebFeedModule webFeedModule,
                                      androidx.lifecycle.SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
            this.activityRetainedComponent = activityComponent;
            this.contentFeedModule = contentFeedModule;
            this.growthUiModule = growthUiModule;
            this.webFeedModule = webFeedModule;
            this.savedStateComponent = contentFeedModule;
            this.lifecycleOwner = growthUiModule;
            this.hostComponent = webFeedModule;
            this.savedStateHandle = savedStateHandle;
            initializeFirstProviders(contentFeedModule, growthUiModule, webFeedModule, savedStateHandle, viewModelLifecycle);
            initializeSecondProviders(contentFeedModule, growthUiModule, webFeedModule, savedStateHandle, viewModelLifecycle);
            initializeThirdProviders(contentFeedModule, growthUiModule, webFeedModule, savedStateHandle, viewModelLifecycle);
            initializeFourthProviders(contentFeedModule, growthUiModule, webFeedModule, savedStateHandle, viewModelLifecycle);
        }

        /**
         * Stores only the three components and an int id. Two SwitchingProviders built for the
         * same component differ by id alone, so the id must match the binding the field is meant
         * to hold.
         */
        public static final class SwitchingProvider implements Provider {
            public final AppComponentImpl appComponent;
            public final ActivityRetainedCImpl activityComponent;
            public final ViewModelComponentImpl viewModelComponent;
            public final int id;

            public SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedCImpl activityComponent, ViewModelComponentImpl viewModelComponent, int id) {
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

            public static AppComponentImpl appComponentOf(ViewModelComponentImpl.SwitchingProvider provider) {
                return provider.appComponent;
            }

            public static ActivityRetainedCImpl activityRetainedComponentOf(ViewModelComponentImpl.SwitchingProvider provider) {
                return provider.activityRetainedComponent;
            }

            public static ViewModelComponentImpl getViewModelComponent(ViewModelComponentImpl.SwitchingProvider provider) {
                return provider.viewModelComponent;
            }
            public final ActivityRetainedCImpl activityRetainedComponent;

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
                        return new ActionSheetViewModel((ActionSheetStateHolder) activityRetainedComponent.actionSheetHostProvider.get(),
                                viewModelComponent.actionSheetItemFactory(),
                                (AudioPlayerRepository) appComponent.audioControllerProvider.get(),
                                (ObserveQueuedEpisodeUrisUseCase) appComponent.audioArticleCheckerProvider.get(),
                                (EnqueueAudioArticleUseCase) appComponent.enqueueAudioArticleUseCaseProvider.get(),
                                (EpisodeQueueRemoveUseCase) appComponent.episodeQueueRemoveUseCaseProvider.get(),
                                (PreparePlayerUseCase) appComponent.preparePlayerUseCaseProvider.get());
                    case 1:
                        // The ActivityGridLoadingCoordinator is built with new here rather than
                        // looked up, so each ActivityGridViewModel gets its own coordinator.
                        return new ActivityGridViewModel((DetailNavigator) appComponent.detailNavigatorProvider.get(),
                                (SubauthClient) appComponent.subauthClientProvider.get(),
                                (SavedManager) appComponent.savedManagerProvider.get(),
                                (RecentlyViewedManager) appComponent.recentlyViewedManagerProvider.get(),
                                viewModelComponent.activityStatsRepository(), IoDispatcherFactory.provide(),
                                new ActivityGridLoadingCoordinator());
                    case 2:
                        return new AllShowsViewModel(DefaultDispatcherFactory.provide(),
                                (FetchAllShowListUseCase) appComponent.fetchAllShowListUseCaseProvider.get(),
                                new FetchFollowedShowsUseCase(IoDispatcherFactory.provide(), (CuratedShowsRepository) appComponent.provider227.get()),
                                (ObserveSortedShowUseCase) appComponent.showFollowTrackerProvider.get(),
                                (CuratedIdsRepository) appComponent.showInterestRepositoryProvider.get(),
                                (ObserveShowInterestIdsUseCase) appComponent.observeShowInterestIdsUseCaseProvider.get(),
                                (FetchShowLatestEpisodeUseCase) appComponent.showFollowRepositoryProvider.get(),
                                (FollowShowUseCase) appComponent.followShowUseCaseProvider.get(),
                                (UnfollowShowUseCase) appComponent.unfollowShowUseCaseProvider.get(),
                                (SubauthClient) appComponent.subauthClientProvider.get(),
                                viewModelComponent.newSessionRunner(),
                                (ChannelBridge) appComponent.showsNavigatorProvider.get());
                    case 3:
                        // giftArticleRepository() and sharedArticleRepository() are methods on
                        // this component, not Provider fields. They are called once per
                        // construction, and cases 33, 34, 71 and 85 call them again separately.
                        return new ArticlesYouSharedViewModel(viewModelComponent.giftArticleRepository(),
                                viewModelComponent.sharedArticleRepository(),
                                (SharedArticleManager) appComponent.sharedArticleManagerProvider.get(),
                                (DetailNavigator) appComponent.detailNavigatorProvider.get(), AdapterProvider.provideAdapter(),
                                viewModelComponent.newYouTabTracker(),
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
                        return new AthleticTooltipViewModel((AppPreferences) appComponent.appPreferencesProvider.get(),
                                viewModelComponent.newAthleticEventTracker(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent)),
                                (SubscriptionState2) appComponent.entitlementCheckerProvider.get());
                    case 7:
                        // The only input is the saved-state handle, so whatever this handler keeps
                        // survives through that handle rather than through any app-wide object.
                        return new AudioFabAlignmentHandler(ViewModelComponentImpl.savedStateHandleOf(viewModelComponent));
                    case 8:
                        return new AutoplayPreferencesViewModel((AutoplayPrefManager) appComponent.autoplaySettingsProvider.get(),
                                (Resources) appComponent.resourcesProvider.get());
                    case 9:
                        return new BugReportingViewModel(appComponent.createBugReportingRepositoryImpl(), BugReportingConfigFactory.provide());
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
                                (NetworkStateReceiver) appComponent.messagePresenterProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent)),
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
                                viewModelComponent.newHandoffManager(),
                                (DestinationEventTracker) appComponent.destinationEventTrackerProvider.get(),
                                (CookingCollectionRepository) appComponent.cookingCollectionRepositoryProvider.get(),
                                (PanelManager) appComponent.panelManagerProvider.get(),
                                viewModelComponent.cookingEventTracker(),
                                (DestinationEventReporter) appComponent.destinationImpressionTrackerProvider.get(),
                                appComponent.destinationAdLoader());
                    case 15:
                        // The result comes from the module's static factory rather than a
                        // constructor. Cases 15 and 87 take the same adSlotConfigProvider and
                        // adEventsProvider. They differ only in which module and which ad source
                        // they pass.
                        return ContentFeedViewModelFactory.provide(ViewModelComponentImpl.contentFeedModuleOf(viewModelComponent),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent)),
                                (AdSlotConfig) appComponent.adSlotConfigProvider.get(), appComponent.contentFeedAdSource(),
                                (MutableSharedFlow) appComponent.adEventsProvider.get());
                    case 16:
                        return new DailyGamesViewModel((GamesRepository) appComponent.gamesRepositoryProvider.get());
                    case 17:
                        return new DebugViewModel((MessageQueue) appComponent.messageDebugStoreProvider.get(),
                                (MessageDao) appComponent.messageCapStoreProvider.get(), appComponent.messageHistoryUpdater(),
                                (PendingUserSettingsCapWriter) appComponent.pendingUserSettingsCapWriterProvider.get(),
                                (SupportedUnits) appComponent.messagingPreferencesProvider.get());
                    case 18:
                        return new DestinationContentViewModel(
                                (DestinationEventTracker) appComponent.destinationEventTrackerProvider.get(),
                                (PanelManager) appComponent.panelManagerProvider.get(),
                                (DestinationDeeplinkHandler) appComponent.destinationDeeplinkHandlerProvider.get(),
                                (TodayTabJourney) appComponent.ribbonPreferencesProvider.get(),
                                (NetworkStatus) appComponent.networkMonitorProvider.get(),
                                (RibbonRepository) appComponent.ribbonRepositoryProvider.get(),
                                (StringSetStore) appComponent.onboardingTooltipStoreProvider.get(),
                                new PanelFetchSuppressionGate(), new PanelsCompositionWindowGate(),
                                (TodayLoadObserver) appComponent.ribbonVisibilityStoreProvider.get());
                    case 19:
                        // searchQueryFactoryProvider is a field of this component that is public
                        // and not final. It must be assigned before this case runs, or the get()
                        // call on it throws NullPointerException. The same rule holds for every
                        // case that reads one of this component's own Provider fields: 29, 38, 51,
                        // 56, 58, 59, 63 and 65.
                        return new DiscoverySearchViewModel((SearchQueryFactory) viewModelComponent.searchQueryFactoryProvider.get(),
                                viewModelComponent.newContentSuggestExecutor(),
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
                                viewModelComponent.newEventTrackerHelper(),
                                (GetEpisodeUseCase) appComponent.getEpisodeUseCaseProvider.get(),
                                (ObserveSavedEpisodeUriUseCase) appComponent.observeSavedEpisodeUriUseCaseProvider.get(),
                                (FetchEpisodeUseCase) appComponent.fetchEpisodeUseCaseProvider.get(),
                                (PreparePlayerUseCase) appComponent.preparePlayerUseCaseProvider.get(),
                                viewModelComponent.listenEventReporter());
                    case 23:
                        return new ExternalPurchaseViewModel((PurchaseClient) appComponent.purchaseClientProvider.get());
                    case 24:
                        return new FeedbackScreenshotViewModel(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent)));
                    case 25:
                        return new FeedbackViewModel(appComponent.feedbackProvider(), appComponent.feedbackDeviceInfo(),
                                (ResourceProvider) appComponent.feedbackSenderProvider.get(),
                                (PerformanceTraceSink) appComponent.feedbackScreenshotStoreProvider.get());
                    case 26:
                        // The push-messaging config is read from the app config here and in case 48;
                        // case 70 builds its own NotificationPermissionChecker.
                        return new FreeMonthNotificationsViewModel(((AppConfig) appComponent.appConfigProvider.get()).pushMessaging(),
                                (PageTrackerScope) appComponent.eventTrackerProvider.get(),
                                (PushClientManager) appComponent.pushClientManagerProvider.get(),
                                viewModelComponent.newPushSubscriptionHelper(),
                                (OnboardingTracker) appComponent.onboardingPushPreferencesProvider.get(),
                                (SharedPreferences) appComponent.sharedPreferencesProvider.get(),
                                (OnboardingController) appComponent.onboardingControllerProvider.get(),
                                IoDispatcherFactory.provide());
                    case 27:
                        return new FreeMonthOnboardingPlaceholderViewModel(
                                (OnboardingController) appComponent.onboardingControllerProvider.get(),
                                (com.peltador.android.onboarding.compose.freemonth.FreeMonthViewModel) appComponent.freeMonthStateStoreProvider.get(),
                                (SubscriptionState2) appComponent.entitlementCheckerProvider.get(),
                                (PageTrackerScope) appComponent.eventTrackerProvider.get(), IoDispatcherFactory.provide());
                    case 28:
                        return new FreeMonthRedemptionViewModel(
                                (FreeMonthRedemptionRepository) appComponent.freeMonthRedemptionClientProvider.get(),
                                (OnboardingController) appComponent.onboardingControllerProvider.get(),
                                (FreeMonthOnboardingTestOverrides) appComponent.freeMonthOfferRepositoryProvider.get(),
                                (com.peltador.android.onboarding.compose.freemonth.FreeMonthViewModel) appComponent.freeMonthStateStoreProvider.get(),
                                (PageTrackerScope) appComponent.eventTrackerProvider.get(), IoDispatcherFactory.provide());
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
                                (Clock) appComponent.clockProvider.get());
                    case 30:
                        // This case returns a config repository rather than a view model. Because
                        // the result is returned as Object, its type is checked only by the later
                        // cast in whichever case reads it through a Provider field.
                        return FullScreenSaleTakeoverConfigFactory.create(AppComponentImpl.getScope(appComponent), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextOf(appComponent)),
                                (RemoteConfigSource) appComponent.remoteConfigSourceProvider.get(), (com.squareup.moshi.Moshi) appComponent.moshiProvider.get());
                    case 31:
                        return new FullscreenVideoViewModel(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent)),
                                IoDispatcherFactory.provide(),
                                (ObservePlaybackUseCase) appComponent.observePlaybackUseCaseProvider.get(),
                                (ObservePlaybackIsMutedUseCase) appComponent.playbackPositionObserverProvider.get(),
                                (ObservePlaybackSpeedUseCase) appComponent.playbackStateObserverProvider.get(),
                                (PlayPauseEpisodeUseCase) appComponent.playPauseEpisodeUseCaseProvider.get(),
                                (SeekEpisodeUseCase) appComponent.seekEpisodeUseCaseProvider.get(),
                                (MutePlaybackUseCase) appComponent.mutePlaybackUseCaseProvider.get(),
                                (SetPlaybackSpeedUseCase) appComponent.setPlaybackSpeedUseCaseProvider.get(),
                                (PauseEpisodeUseCase) appComponent.pauseEpisodeUseCaseProvider.get(),
                                (MediaControl) appComponent.mediaControlProvider.get(),
                                (MediaServiceConnection) appComponent.pipControllerProvider.get(), appComponent.createAudioPlayerAnalytics(),
                                (AudioPipState) appComponent.audioPipStateProvider.get(),
                                (SessionIdHolder) appComponent.videoQualitySettingsProvider.get(),
                                (CaptionsPreference) appComponent.playerViewFactoryProvider.get(),
                                (ExpandedPlayerSpanTracker) appComponent.playerViewBinderProvider.get());
                    case 32:
                        return new GamesViewModel(viewModelComponent.newHandoffManager(),
                                (DestinationEventTracker) appComponent.destinationEventTrackerProvider.get(),
                                viewModelComponent.newPlayTabAdManager(),
                                (unnamed.PlayTabUseCase) appComponent.gamesRepositoryProvider.get(),
                                (LaunchProductLandingHelper) appComponent.gamesLauncherProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent)),
                                new GamesPanelCtaGate());
                    case 33:
                        // eventTrackerProvider is cast to ET2Scope here and in cases 34, 49, 64
                        // and 86. Cases 26, 27, 28, 36, 48, 54, 70, 77 and 83 cast it to
                        // PageTrackerScope. The one object it yields must therefore be of both types,
                        // or whichever cast does not match throws ClassCastException when its case
                        // runs.
                        return new GiftShareHubViewModel(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent)),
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
                                new PodcastEpisodeRepository((EpisodeRepository) appComponent.offlineArticleStoreProvider.get()));
                    case 36:
                        // HomeTabFeedMapper is taken from the activity-retained component, unlike
                        // every other input here. Its lifetime therefore follows that component,
                        // not the app.
                        return new HomeViewModel((HomeUseCase) appComponent.homeUseCaseProvider.get(),
                                (HomeFeedStore) appComponent.homeFeedStoreProvider.get(),
                                (HomeTabFeedMapper) activityRetainedComponent.homeTabFeedMapperProvider.get(),
                                (AnalyticsClient) appComponent.analyticsClientProvider.get());
                    case 37:
                        return new OnboardingEntryViewModel((OnboardingController) appComponent.onboardingControllerProvider.get());
                    case 38:
                        // The saved-state handle, the config repository and the purchase launcher
                        // all come from this view-model component. The purchase event flow and the
                        // event reporter come from the app component.
                        return new LandingPageViewModel(ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                (SharedFlow) appComponent.purchaseEventsProvider.get(),
                                (LandingPageRepository) viewModelComponent.landingPageConfigRepositoryProvider.get(),
                                (NetworkStatus) appComponent.purchaseEventReporterProvider.get(),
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
                        return new PurchaseLauncher((PurchaseClient) appComponent.storeFrontClientProvider.get());
                    case 41:
                        // The WidgetViewModel comes from the app component's provider, not from
                        // this switch. Its lifetime is therefore not tied to this view-model
                        // component.
                        return new LargeWidgetConfigureViewModel(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent)),
                                (WidgetConfigStore) appComponent.widgetConfigStoreProvider.get(),
                                (WidgetHeadlinesCache) appComponent.widgetHeadlinesCacheProvider.get(),
                                (WidgetGameShortcutsCache) appComponent.widgetGameShortcutsCacheProvider.get(),
                                (WidgetPodcastShortcutsCache) appComponent.widgetPodcastShortcutsCacheProvider.get(),
                                appComponent.widgetGameSource(), appComponent.widgetPodcastSource(),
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
                                (ECommClient) appComponent.bottomNavConfigProvider.get(),
                                (TabFragmentProxy) appComponent.tabBadgeStoreProvider.get(), IoDispatcherFactory.provide(),
                                (Subauth) appComponent.subauthProvider.get(),
                                (FeatureFlagUtil) appComponent.featureFlagUtilProvider.get());
                    case 45:
                        return new MainViewModel((FeedStore) appComponent.feedStoreProvider.get(),
                                (PlaybackControls) appComponent.appLaunchTrackerProvider.get(),
                                (RemoteConfig) appComponent.subscriptionManagerProvider.get(),
                                (AbraManager) appComponent.abraManagerProvider.get(),
                                (MessageStateFactory) appComponent.messageStateFactoryProvider.get(),
                                (MessageQueueUpdater) appComponent.messageQueueUpdaterProvider.get(),
                                (SubauthClient) appComponent.subauthClientProvider.get(),
                                (OMAFormalMessageProvider) appComponent.formalMessageProviderProvider.get(),
                                (OMAIntegrationFactory) appComponent.messageDisplayControllerProvider.get(),
                                appComponent.saleEligibilityManager());
                    case 46:
                        return new NotificationsViewModel((PushClientManager) appComponent.pushClientManagerProvider.get());
                    case 47:
                        return new OnboardingNewslettersViewModel(
                                (OnboardingController) appComponent.onboardingControllerProvider.get(),
                                (NewsletterOnboardingRepository) appComponent.newsletterRepositoryProvider.get(),
                                (OnboardingNewslettersEventTracker) appComponent.onboardingNewslettersEventTrackerProvider.get(),
                                IoDispatcherFactory.provide());
                    case 48:
                        return new OnboardingNotificationsViewModel((AppConfig) appComponent.appConfigProvider.get(),
                                (PageTrackerScope) appComponent.eventTrackerProvider.get(),
                                (PushClientManager) appComponent.pushClientManagerProvider.get(),
                                (SubauthClient) appComponent.subauthClientProvider.get(),
                                viewModelComponent.newPushSubscriptionHelper(),
                                (OnboardingTracker) appComponent.onboardingPushPreferencesProvider.get(),
                                (SharedPreferences) appComponent.sharedPreferencesProvider.get(),
                                (OnboardingController) appComponent.onboardingControllerProvider.get(),
                                IoDispatcherFactory.provide());
                    case 49:
                        return new OnboardingViewModel((AnalyticsClient) appComponent.analyticsClientProvider.get(),
                                (OnboardingController) appComponent.onboardingControllerProvider.get(),
                                viewModelComponent.newOnboardingFlowCoordinator(), (ET2Scope) appComponent.eventTrackerProvider.get());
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
                                (PaywallAnalytics) viewModelComponent.paywallOfferRepositoryProvider.get());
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
                        return new PlayTabViewModel(viewModelComponent.newPlayTabAdManager(),
                                (LaunchProductLandingHelper) appComponent.gamesLauncherProvider.get(),
                                (PageTrackerScope) appComponent.eventTrackerProvider.get(), viewModelComponent.playTabTracker(),
                                (PlayTabProgressUseCase) appComponent.gamesRepositoryProvider.get(),
                                (NetworkStatus) appComponent.networkMonitorProvider.get(), IoDispatcherFactory.provide());
                    case 55:
                        return new PostAuthPlaceholderViewModel(
                                (OnboardingController) appComponent.onboardingControllerProvider.get(),
                                viewModelComponent.newOnboardingFlowCoordinator(),
                                (PostAuthEvents) appComponent.postAuthStateStoreProvider.get(),
                                IoDispatcherFactory.provide());
                    case 56:
                        // The config repository and the purchase launcher come from this
                        // component's Provider fields, so both must be assigned before this case
                        // runs. The offer repository comes from the app component.
                        return new PostAuthViewModel(ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                (SharedFlow) appComponent.purchaseEventsProvider.get(),
                                (PostAuthConfigRepository) viewModelComponent.postAuthConfigRepositoryProvider.get(),
                                (InstallState) appComponent.postAuthOfferRepositoryProvider.get(),
                                (Toggleable3) appComponent.postAuthEventTrackerProvider.get(),
                                (NetworkStatus) appComponent.purchaseEventReporterProvider.get(),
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
                                (NetworkStatus) appComponent.purchaseEventReporterProvider.get(),
                                IoDispatcherFactory.provide(),
                                (PurchaseLauncher) viewModelComponent.purchaseLauncherProvider.get());
                    case 59:
                        // Both inputs are looked up anew on every call: the store client from the
                        // app component and the config from this component's
                        // postFreeMonthConfigProvider.
                        return new PostFreeMonthDataRepository((SkuDetailsFetcher) appComponent.storeFrontClientProvider.get(),
                                (PostFreeMonthConfigProvider) viewModelComponent.postFreeMonthConfigProvider.get());
                    case 60:
                        // The config is built from the growth-UI module plus the remote config
                        // held by this component. Unlike cases 52 and 57, it takes no saved-state
                        // handle.
                        return PostFreeMonthConfigFactory.provide(ViewModelComponentImpl.growthUiModuleOf(viewModelComponent),
                                viewModelComponent.postFreeMonthRemoteConfig());
                    case 61:
                        return new PostRegiLoginOfferViewModel((AnalyticsClient) appComponent.analyticsClientProvider.get(),
                                (SubscriptionManager) appComponent.subscriptionManagerProvider.get(),
                                (com.squareup.moshi.Moshi) appComponent.jsonProvider.get(),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent));
                    case 62:
                        // The three dispatchers go in as IO, then main, then default. Their
                        // position in the call is the only thing that pairs each one with its
                        // parameter, so reordering them changes which work runs where.
                        return new PrivacySettingsViewModel((NYTUser) appComponent.nytUserProvider.get(),
                                (PurrManager) appComponent.purrClientProvider.get(),
                                (MutableSharedFlow) appComponent.privacyDirectivesFlowProvider.get(), IoDispatcherFactory.provide());
                    case 63:
                        // The ad-manager factory comes from this component's
                        // programmedFeedAdManagerFactoryProvider field, the same field case 65
                        // reads.
                        return new ProgrammedFeedPreviewViewModel(viewModelComponent.newProgrammedFeedFetcher(),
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
                                        (AdRepository) SwitchingProvider.appComponentOf(SwitchingProvider.this).adClientProvider.get(),
                                        (AlsRepository) SwitchingProvider.appComponentOf(SwitchingProvider.this).bindingProvider425.get(),
                                        SwitchingProvider.activityRetainedComponentOf(SwitchingProvider.this).adRequestBuilder(),
                                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(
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
                                new Tracing.Factory(), viewModelComponent.newJourneyFactory(),
                                (ProgrammedFeedAdManager.ProgrammedFeedAdManagerFactory) viewModelComponent.programmedFeedAdManagerFactoryProvider.get());
                    case 66:
                        return new SavedSeeAllViewModel((SavedManager) appComponent.savedManagerProvider.get(),
                                (SubauthClient) appComponent.subauthClientProvider.get(),
                                (DetailNavigator) appComponent.detailNavigatorProvider.get(),
                                (com.peltador.android.utils.TimeStampUtil) appComponent.timeStampUtilProvider.get(),
                                viewModelComponent.articleActionsHandler(),
                                (EpisodeRepository) appComponent.offlineArticleStoreProvider.get(),
                                viewModelComponent.newSavedAnalytics());
                    case 67:
                        return new SearchCommentsViewModel(viewModelComponent.newSearchCommentsRepository(),
                                appComponent.commentsDataSource(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent)),
                                (NetworkStateReceiver) appComponent.messagePresenterProvider.get(),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                (RepliesRepository) appComponent.repliesRepositoryProvider.get(),
                                (FlaggedRecommendedRepository) appComponent.flaggedRecommendedRepositoryProvider.get(),
                                DefaultDispatcherFactory.provide());
                    case 68:
                        return new SectionFrontViewModel(
                                (SectionFrontCollectionRepository) appComponent.sectionFrontCollectionRepositoryProvider.get(),
                                viewModelComponent.newSectionFrontItemConverter(), new SectionFrontMapper(),
                                (DestinationEventTracker) appComponent.destinationEventTrackerProvider.get(),
                                (DestinationEventReporter) appComponent.destinationImpressionTrackerProvider.get(),
                                (DetailNavigator) appComponent.detailNavigatorProvider.get(),
                                viewModelComponent.newSectionFrontAdManager());
                    case 69:
                        return new MoreViewModel((DestinationEventTracker) appComponent.destinationEventTrackerProvider.get(),
                                new MoreItemsMapper(), new com.peltador.android.ribbon.destinations.more.SectionsRepository(appComponent.s3DataApi()),
                                (NetworkStatus) appComponent.networkMonitorProvider.get(),
                                (RibbonRepository) appComponent.ribbonRepositoryProvider.get());
                    case 70:
                        return new SettingsNotificationsViewModel(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent)),
                                new NotificationPermissionChecker(), (PageTrackerScope) appComponent.eventTrackerProvider.get(),
                                (PushClientManager) appComponent.pushClientManagerProvider.get(),
                                viewModelComponent.notificationChannelsRepository(),
                                (SharedPreferences) appComponent.sharedPreferencesProvider.get(), IoDispatcherFactory.provide(),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent));
                    case 71:
                        return new ShareSheetViewModel(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent)),
                                appComponent.provideClipboardManager(),
                                (ShareAnalyticsReporter) appComponent.shareTargetStoreProvider.get(),
                                viewModelComponent.newShareAssetManager(), viewModelComponent.sharedArticleRepository());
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
                                (CuratedIdsRepository) appComponent.showInterestRepositoryProvider.get(),
                                viewModelComponent.showPageTracker(),
                                (PreparePlayerUseCase) appComponent.preparePlayerUseCaseProvider.get(),
                                (FollowShowUseCase) appComponent.followShowUseCaseProvider.get(),
                                (UnfollowShowUseCase) appComponent.unfollowShowUseCaseProvider.get(),
                                (ObserveShowInterestIdUseCase) appComponent.observeShowInterestIdUseCaseProvider.get(),
                                (AnalyticsClient) appComponent.analyticsClientProvider.get(),
                                viewModelComponent.listenEventReporter());
                    case 73:
                        return new ShowsTabViewModel(DefaultDispatcherFactory.provide(),
                                (ShowsFeedRepository) appComponent.showsTabRepositoryProvider.get(),
                                (FetchCarouselShowListUseCase) appComponent.fetchCarouselShowListUseCaseProvider.get(),
                                new FetchFollowedShowsUseCase(IoDispatcherFactory.provide(), (CuratedShowsRepository) appComponent.provider227.get()),
                                (SubauthClient) appComponent.subauthClientProvider.get(),
                                (ObserveShowsCarouselUseCase) appComponent.observeShowsCarouselUseCaseProvider.get(),
                                (NetworkStatus) appComponent.networkMonitorProvider.get(),
                                (GetEpisodeUseCase) appComponent.getEpisodeUseCaseProvider.get(),
                                (FetchEpisodeUseCase) appComponent.fetchEpisodeUseCaseProvider.get(),
                                (PlayShowsEpisodeUseCase) appComponent.audioPlaybackStoreProvider.get(),
                                (ObservePlaybackUseCase) appComponent.observePlaybackUseCaseProvider.get(),
                                (PauseEpisodeUseCase) appComponent.pauseEpisodeUseCaseProvider.get(),
                                (ObserveSavedEpisodeUriUseCase) appComponent.observeSavedEpisodeUriUseCaseProvider.get(),
                                viewModelComponent.listenEventReporter(), viewModelComponent.newShowsTabTracker(),
                                (PreparePlayerUseCase) appComponent.preparePlayerUseCaseProvider.get(),
                                (AutoplayPrefManager) appComponent.autoplaySettingsProvider.get());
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
                        return new SlideshowAdsViewModel(viewModelComponent.newContentAdManager());
                    case 76:
                        // This view model takes no dependencies from any component.
                        return new SplashViewModel();
                    case 77:
                        return new StatsAndStreaksViewModel((FeatureFlags) appComponent.featureFlagsProvider.get(),
                                viewModelComponent.activityStatsRepository(),
                                (PageTrackerScope) appComponent.eventTrackerProvider.get(),
                                (AppPreferences) appComponent.appPreferencesProvider.get(),
                                viewModelComponent.streaksRepository());
                    case 78:
                        return new SubauthLoginPlaceholderViewModel(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent)),
                                (OnboardingController) appComponent.onboardingControllerProvider.get(),
                                (PageInfo2) appComponent.pageInfoProvider.get(),
                                viewModelComponent.newOnboardingFlowCoordinator());
                    case 79:
                        // Dispatchers are passed as IO, then default. Only the constructor's
                        // parameter order tells them apart.
                        return new TCFViewModel((PurrManager) appComponent.purrClientProvider.get(),
                                (NetworkStateReceiver) appComponent.messagePresenterProvider.get(),
                                (MutableSharedFlow) appComponent.tcfDirectivesFlowProvider.get(),
                                (TcfConsentStore) appComponent.tcfConsentStoreProvider.get(), IoDispatcherFactory.provide(),
                                DefaultDispatcherFactory.provide());
                    case 80:
                        return new TermsOfSaleViewModel((PurrManager) appComponent.purrClientProvider.get(),
                                (NetworkStateReceiver) appComponent.messagePresenterProvider.get(),
                                (MutableSharedFlow) appComponent.termsOfSaleDirectivesFlowProvider.get(),
                                (TosAnalyticsEventFactory) appComponent.termsOfSaleRepositoryProvider.get());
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
                                (DestinationEventReporter) appComponent.destinationImpressionTrackerProvider.get(),
                                appComponent.createTraceSpanFactory(), appComponent.theAthleticLinkHandler());
                    case 83:
                        // Cases 1 and 85 take their io dispatcher straight from IoDispatcherFactory.provide().
                        return new TodayTabViewModel((HomeUseCase) appComponent.homeUseCaseProvider.get(),
                                (PanelManager) appComponent.panelManagerProvider.get(),
                                (TodayLoadObserver) appComponent.ribbonVisibilityStoreProvider.get(),
                                (SubauthClient) appComponent.subauthClientProvider.get(),
                                (RemoteConfig) appComponent.subscriptionManagerProvider.get(),
                                (AnalyticsTracker2) appComponent.growthOfferManagerProvider.get(),
                                (PageTrackerScope) appComponent.eventTrackerProvider.get(),
                                (RegiPromoTracker) appComponent.todayTabFeedStoreProvider.get(),
                                (Clock) appComponent.clockProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent)),
                                (FeatureFlags) appComponent.featureFlagsProvider.get(),
                                (AppPreferences) appComponent.appPreferencesProvider.get(),
                                (FragmentCallbacks) appComponent.userInterestsRepositoryProvider.get());
                    case 84:
                        return new UserPanelsOnboardingViewModel(ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                (OnboardingController) appComponent.onboardingControllerProvider.get(),
                                viewModelComponent.userPanelsRepository(),
                                (UserPanelsRepository) appComponent.interestPanelsStoreProvider.get(),
                                (SubauthClient) appComponent.subauthClientProvider.get(),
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
                                (AssetFetcher) appComponent.audioHistoryStoreProvider.get(),
                                (ArticleCacheManager) appComponent.articleCacheManagerProvider.get(),
                                (CulturalItemRepository) appComponent.culturalItemRepositoryProvider.get(),
                                viewModelComponent.newNewsletterRepository(),
                                (UrlToUriResolver) appComponent.urlToUriResolverProvider.get(),
                                (FeatureFlagUtil) appComponent.featureFlagUtilProvider.get(),
                                (SubauthClient) appComponent.subauthClientProvider.get(),
                                viewModelComponent.savedArticleMapper(), (SavedManager) appComponent.savedManagerProvider.get(),
                                appComponent.youTabSettings(), (EpisodeRepository) appComponent.offlineArticleStoreProvider.get(),
                                viewModelComponent.articleActionsHandler(), AdapterProvider.provideAdapter(),
                                (ObserveResolvedEpisodeQueueUseCase) appComponent.observeResolvedEpisodeQueueUseCaseProvider.get(),
                                IoDispatcherFactory.provide(), new UtilityYouTabLoadingCoordinator(), new UtilityYouTabLoadingCoordinator(),
                                new UtilityYouTabLoadingCoordinator(), new UtilityYouTabLoadingCoordinator(),
                                new UtilityYouTabLoadingCoordinator(), new UtilityYouTabLoadingCoordinator());
                    case 86:
                        // The video player factory is obtained by a method call on the app
                        // component rather than through a Provider field.
                        return new WatchTabViewModel((SubauthClient) appComponent.subauthClientProvider.get(),
                                new VideoPlayerPool((PlayerPool) appComponent.videoFeedEnabled.get()), appComponent.createBestVideoCardsUseCase(),
                                (NetworkStatus) appComponent.networkMonitorProvider.get(),
                                new WatchTabPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent))),
                                viewModelComponent.newWatchTabAdManager(), (FeatureFlags) appComponent.featureFlagsProvider.get(),
                                (FragmentCallbacks) appComponent.userInterestsRepositoryProvider.get(),
                                (DetailNavigator) appComponent.detailNavigatorProvider.get(), AdapterProvider.provideAdapter(),
                                (EventEmitter) appComponent.videoAutoplayPolicyProvider.get(),
                                (SavedManager) appComponent.savedManagerProvider.get(),
                                (ET2Scope) appComponent.eventTrackerProvider.get(), viewModelComponent.watchTabMapper(),
                                (PreloadTracker) appComponent.preloadTrackerProvider.get());
                    case 87:
                        // The web feed is built through the web-feed module's static factory with
                        // the web feed ad source. It otherwise matches case 15.
                        return WebFeedViewModelFactory.provide(ViewModelComponentImpl.webFeedModuleOf(viewModelComponent),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent)),
                                (AdSlotConfig) appComponent.adSlotConfigProvider.get(), appComponent.webFeedAdSource(),
                                (MutableSharedFlow) appComponent.adEventsProvider.get());
                    case 88:
                        return new WebUrlViewModel((PanelManager) appComponent.panelManagerProvider.get(),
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
                                viewModelComponent.newHandoffManager(),
                                (DestinationEventReporter) appComponent.destinationImpressionTrackerProvider.get(),
                                appComponent.destinationAdLoader());
                    case 91:
                        // A new comments feature-flags object is created for each view model built
                        // here, instead of being looked up from a provider.
                        return new WriteNewCommentViewModel(viewModelComponent.newWriteNewCommentRepository(),
                                appComponent.commentsDataSource(), ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent)),
                                (NetworkStateReceiver) appComponent.messagePresenterProvider.get(),
                                new StatsigCommentsFeatureFlags());
                    case 92:
                        return new YouScreenViewModel((SubauthClient) appComponent.subauthClientProvider.get(),
                                (FeatureFlags) appComponent.featureFlagsProvider.get(),
                                viewModelComponent.activityStatsRepository(),
                                (FragmentCallbacks) appComponent.userInterestsRepositoryProvider.get(),
                                (DetailNavigator) appComponent.detailNavigatorProvider.get(),
                                (NetworkStatus) appComponent.networkMonitorProvider.get(), new MainActivityNavigator(),
                                AdapterProvider.provideAdapter(), (Subauth) appComponent.subauthProvider.get(),
                                (YouTabDeeplinkHandler) appComponent.youTabBadgeStoreProvider.get());
                    case 93:
                        // The ad manager is built by the view-model component on
                        // each create call, not once for the factory. The sectionFront string is
                        // handed to the view model exactly as given, with no check for null or
                        // empty.
                        return new SectionFrontAdsViewModel.SectionFrontAdFactory() {
                            @Override
                            public SectionFrontAdsViewModel create(String sectionFront) {
                                return new SectionFrontAdsViewModel(
                                        SwitchingProvider.getViewModelComponent(SwitchingProvider.this).newSectionFrontAdManager(),
                                        sectionFront);
                            }
                        };
                    case 94:
                        // The fetcher and its parsers are unscoped @Inject classes, built anew for
                        // each view model; the re-auth launcher is the web activity navigator.
                        return new com.peltador.android.recommendedNewsletter.RecommendedNewsletterViewModel(
                                new com.peltador.android.recommendedNewsletter.domain.RecommendedNewsletterFetcher(
                                        (ApolloClient) appComponent.apolloClientProvider.get(), new RecommendedNewsletterParser(),
                                        new RecentNewsletterIssuesParser(), new ExistingSubscriptionsParser(),
                                        (RemoteConfig) appComponent.configProvider.get(),
                                        new com.peltador.android.recommendedNewsletter.domain.NewsletterFirebaseRemoteConfigJsonAdapter((Moshi) appComponent.moshiProvider.get())),
                                AdapterProvider.provideAdapter(),
                                new com.peltador.android.recommendedNewsletter.NewsletterEventSender((ET2Scope) appComponent.et2ScopeProvider.get()),
                                IoDispatcherFactory.provide());
                    // This branch runs only when the provider was created with an id outside 0 to
                    // 93. The AssertionError carries that id, for example 94 or -1, so the binding
                    // without a case can be identified.
                    default:
                        throw new AssertionError(providerId);
                }
            }
        }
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
        public static androidx.lifecycle.SavedStateHandle savedStateHandleOf(ViewModelComponentImpl component) {
            return component.savedStateHandle;
        }

        public static GrowthUiModule growthUiModuleOf(ViewModelComponentImpl component) {
            return component.growthUiModule;
        }

        public static ContentFeedModule contentFeedModuleOf(ViewModelComponentImpl component) {
            return component.contentFeedModule;
        }

        public static WebFeedModule webFeedModuleOf(ViewModelComponentImpl component) {
            return component.webFeedModule;
        }

        public final ViewModelComponentImpl viewModelComponentImpl = this;
        public final ActivityRetainedCImpl activityRetainedComponent;
        public final ContentFeedModule contentFeedModule;
        public final GrowthUiModule growthUiModule;
        public final WebFeedModule webFeedModule;
    }

  /**
   * Graph of objects for one activity, built on top of the app-level component. Every provider
   * field is a raw Provider, so each get() below is cast to the type its caller expects. If a
   * provider is wired to the wrong type, the failure is a ClassCastException at that get() call,
   * not a compile error. Accessors that use new return a fresh object on every call. Accessors
   * that call get() return whatever that provider yields.
   */
  public static final class ActivityComponentImpl extends ActivityComponentBase {
    public Provider articleOmaRepository;

    public Provider hybridConfigProvider;

    public Provider articleOmaRepositoryProvider;

    public Provider articleOverlayProvider;

    public Provider discoveryTrackerProvider;

    public Provider playTabProvider;

    public Provider discoveryCommandProvider;

    public Provider activityServicesFactoryProvider;

    public Provider eventTrackerProvider;

    public Provider hybridWebViewFactoryProvider;

    public Provider abraProvider;

    public Provider mediaSessionProvider;

    public Provider activityStateProvider;

    public Provider audioSessionProvider;

    public Provider activityStateBindingProvider;

    public Provider videoSessionProvider;

    public Provider saveSyncProvider;

    public Provider shareSessionProvider;

    public Provider saveHandlerProvider;

    public Provider printSessionProvider;

    public Provider saveIntentHandlerProvider;

    public Provider purrSessionProvider;

    public Provider webViewFactoryProvider;

    public Provider mainActivityHelperProvider;

    public Provider forcedLogoutProvider;

    public Provider freeMonthObserverProvider;

    public Provider activityProvider;

    public Provider subscriptionCoordinatorProvider;

    public Provider omaQueueRefreshObserverProvider;

    public Provider activityNavigatorProvider;

    public Provider mainTabControllerProvider;

    public Provider screenshotShareProvider;

    public Provider notificationPermissionProvider;

    public Provider deepLinkProvider;

    public Provider subauthProvider;

    public Provider conversationsProvider;

    public Provider commentsProvider;

    public Provider predicateProvider;

    public Provider appPreferencesProvider;

    public Provider subauthConfigProvider;

    public Provider subauthStateProvider;

    public Provider subauthAlphaWayProvider;

    public Provider compositeDisposableProvider;

    public Provider subauthGatewayProvider;

    public Provider activityLifecycleProvider;

    public Provider hostActivityProvider;

    public Provider performanceTrackerProvider;

    public Provider menuManagerProvider;

    public Provider snackbarUtilProvider;

    public Provider snackbarActivityProvider;

    // The web view fragment's page-load tracker (read by its FragmentComponentImpl injection and
    // content loaders): one per activity, over a new article tracker on the app's trace sink.
    public final Provider hybridPerformanceTrackerProvider = DoubleCheck.provider(new Provider() {
      @Override
      public Object get() {
        return new HybridPerformanceTracker(new ArticlePerformanceTracker(
            (PerformanceTraceSink) parentComponent.performanceTraceSinkProvider.get(),
            (EventPropertiesCollector) parentComponent.commentThreadFetcher.get(),
            (CoroutineScope) parentComponent.applicationScopeProvider.get()));
      }
    });

    // The web view fragment's lazy page loader is this activity's hybrid event manager binding.
    public final Provider pageLoaderProvider = new Provider() {
      @Override
      public Object get() {
        return hybridEventManagerProvider.get();
      }
    };

    // The books screen's two list updaters are the activity's first and second subjects (ids 68
    // and 69, which the books activity also gets); the subject its subject publishers send on.
    public final Provider bookListUpdaterProvider = DoubleCheck.provider(new Provider() {
      @Override
      public Object get() {
        return firstSubjectProvider.get();
      }
    });

    public final Provider otherListsUpdaterProvider = DoubleCheck.provider(new Provider() {
      @Override
      public Object get() {
        return secondSubjectProvider.get();
      }
    });

    public final Provider publishSubjectProvider = DoubleCheck.provider(new Provider() {
      @Override
      public Object get() {
        return PublishSubject.create();
      }
    });

    // The gateway card's on-site messaging tracker, over the app's ET2 scope (a new one each time).
    public final Provider onsiteMessagingTrackerProvider = new Provider() {
      @Override
      public Object get() {
        return new OnsiteMessagingTracker((ET2Scope) parentComponent.et2ScopeProvider.get());
      }
    };

    // The settings screen's account presenter, over the e-commerce client, rendering on main.
    public final Provider accountSettingsPresenterProvider = new Provider() {
      @Override
      public Object get() {
        return new AccountSettingsPresenter((ECommClient) parentComponent.eCommClientProvider.get(),
            MainDispatcherFactory.provide());
      }
    };

    // The home fragment's full-screen video chrome client, over this activity (a new one each time).
    public final Provider fullscreenVideoClientProvider = new Provider() {
      @Override
      public Object get() {
        return new FullscreenVideoClient(activity);
      }
    };

    // The home tab's controller: one per activity, so the home fragment and its web view client
    // share the web view it holds.
    public final Provider homeTabControllerProvider = DoubleCheck.provider(new Provider() {
      @Override
      public Object get() {
        return new HomeTabController();
      }
    });

    // The home fragment's helper, over the activity's snackbar util (a new one each time).
    public HomeHelper createHomeHelper() {
      return new HomeHelper((SnackbarUtil) snackbarUtilProvider.get());
    }

    // The screenshots the activity's ScreenshotTracker hears of: files appearing in the screenshot
    // folders, watched for as long as the activity lives.
    public FlowSource screenshotListener() {
      return new FileObserverScreenshotProvider(LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) activity));
    }

    // The hybrid web view's first client: the article page's client, sister-app links handed off.
    public WebViewClient hybridWebViewClient() {
      return webViewClientFactory().createClient(activity, (DeepLinkUtils) parentComponent.deepLinkTrackerProvider.get(),
          handoffManager());
    }

    // The home web view client's menu manager is the activity's.
    public MenuManager getMenuManager() {
      return (MenuManager) lazyContextHolder2.get();
    }

    // The factory of the hybrid web view's native bridge: the app's Moshi, commands run on the
    // default dispatcher, results sent back on main.
    public NativeBridgeFactory hybridBridge() {
      return new NativeBridgeFactory((Moshi) parentComponent.moshiProvider.get(), DefaultDispatcherFactory.provide(),
          MainDispatcherFactory.provide());
    }

    public Provider screenshotTrackerProvider;

    public Provider tipProvider;

    public Provider bitmapProvider;

    public Provider parentChildEventHandlerProvider;

    public Provider imageLoaderProvider;

    public Provider lifecycleLoggerProvider;

    public Provider popupHelperProvider;

    public Provider placardImageLoaderProvider;

    public Provider blueBarActionsProvider;

    public Provider commentsMenuProvider;

    public Provider webViewScopeProvider;

    public Provider commentHandlerProvider;

    public Provider webViewVideoProvider;

    public Provider icfCacheProvider;

    public Provider webViewQueueProvider;

    public Provider icfWebWrapperProvider;

    public Provider fragmentActivityProvider;

    public Provider inlineFeatureProvider;

    public Provider webViewSettingsProvider;

    public Provider contentEventsProvider;

    public Provider webViewTrackerProvider;

    public Provider hybridSettingsProvider;

    public Provider lazyContextHolder;

    public Provider eventSenderProvider;

    public Provider articleScreenshotCommandProvider;

    public Provider toggleableAdTableProvider;

    public Provider activityCallbacksProvider;

    public Provider adTableProvider;

    public Provider adTableCommandProvider;

    public Provider adConfigProvider;

    public Provider libraFieldProvider;

    public Provider settingsPresenterProvider;

    public Provider regiOfferProvider;

    public Provider linkHandlerProvider;

    /**
     * The same object as this. It is handed to FragmentComponentBuilder so that fragment
     * components are created against this activity's graph.
     */
    public final ActivityComponentImpl self = this;

    public final AppComponentImpl parentComponent;

    public final ActivityRetainedCImpl parentFactory;

    public final Activity activity;

    public final FragmentModule activityParams;

    public ActivityComponentImpl(AppComponentImpl parentComponent,
        ActivityRetainedCImpl parentFactory, FragmentModule activityParams, Activity activity) {
      this.parentComponent = parentComponent;
      this.parentFactory = parentFactory;
      this.activity = activity;
      this.activityParams = activityParams;
      // The four final fields are assigned before any initialize step, so those steps can already
      // read parentComponent, parentFactory, activity and activityParams. Every Provider field
      // starts out null. Calling an accessor or inject method before all four initialize steps
      // have returned can hit a null provider and throw NullPointerException.
      initializeBatchOne(activityParams, activity);

      initializeBatchTwo(activityParams, activity);

      initializeBatchThree(activityParams, activity);

      initializeBatchFour(activityParams, activity);

    }

    /**
     * Returns the activity the component was built with. The field is final, so this always yields
     * the same instance for a given component.
     */
    public static Activity getActivity(ActivityComponentImpl component) {
      return component.activity;
    }

    public static Activity activityOf(ActivityComponentImpl component) {
      return component.activity;
    }

    /**
     * Returns the same view it was given, after its members are set.
     */
    public static HybridWebView injectHybridWebView(ActivityComponentImpl component,
        HybridWebView hybridWebView) {
      return component.injectHybridWebViewMembers(hybridWebView);
    }

    /**
     * Returns the same host it was given, after its members are set.
     */
    public static ArticleWebViewHost injectArticleWebViewHost(ActivityComponentImpl component,
        ArticleWebViewHost host) {
      return component.injectArticleWebViewHostMembers(host);
    }

    /**
     * Does nothing; no member of privacySettingsActivity is set by this component.
     */
    @Override
    public void injectPrivacySettings(
        final PrivacySettingsActivity privacySettingsActivity) {
    }

    @Override
    public void injectFaqPreference(final FAQPreference faqPreference) {
      injectFAQPreference(faqPreference);
    }

    /**
     * Only the performance tracker is set. This activity does not receive the BaseActivityInjector
     * members that the other activities here get.
     */
    public final FullscreenVideoActivity injectFullscreenVideoMembers(
        FullscreenVideoActivity activity) {
      FullscreenVideoActivityInjector.injectPerformanceTracker(activity,
          (PerformanceTracker) performanceTrackerProvider.get());
      return activity;
    }

    /**
     * A new launcher on every call, built from activityParams and the app-wide launch registry.
     * subscriptionLauncher follows the same pattern through its own factory.
     */
    public LoginLauncher loginLauncher() {
      return FragmentModuleLoginLauncherFactory.provide(activityParams,
          (LaunchRegistry) parentComponent.launchRegistryProvider.get());
    }

    @Override
    public void injectSettings(final SettingsActivity settingsActivity) {
      injectSettingsMembers(settingsActivity);
    }

    @Override
    public ActivityServices.Factory activityServicesFactory() {
      // Resolved through the provider, not built here.
      return (ActivityServices.Factory) activityServicesFactoryProvider.get();
    }

    public final GiftShareHubActivity injectGiftShareHubMembers(GiftShareHubActivity activity) {
      // The seven BaseActivityInjector calls repeat in the same order in the inject methods for
      // GiftShareHub, IntentFilter, LegalDynamic, Main, NotificationTrampoline,
      // NotificationsSettings, Section and Settings. A member added to that injector needs a
      // matching line in each of these methods. Each activity gets its own new
      // MainActivityNavigator.
      BaseActivityInjector.injectCompositeDisposable((BaseAppCompatActivity) activity, (CompositeDisposable) compositeDisposableProvider.get());
      BaseActivityInjector.injectLocaleUtils(activity, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
      BaseActivityInjector.injectStamper(activity, (Stamper) parentComponent.stamperProvider.get());
      BaseActivityInjector.injectMediaLifecycleObserver(activity, (MediaLifecycleObserver) b5dProvider.get());
      BaseActivityInjector.injectMainActivityNavigator(activity, new MainActivityNavigator());
      BaseActivityInjector.injectSnackbarUtil((BaseAppCompatActivity) activity, (SnackbarUtil) snackbarUtilProvider.get());
      BaseActivityInjector.injectScreenshotTracker((BaseAppCompatActivity) activity, (ScreenshotTracker) screenshotTrackerProvider.get());
      GiftShareHubActivityInjector.injectGiftSharer(activity, (GiftSharer) parentComponent.giftSharerProvider.get());
      return activity;
    }

    public SubscriptionLauncher subscriptionLauncher() {
      return FragmentModuleSubscriptionLauncherFactory.provide(activityParams,
          (LaunchRegistry) parentComponent.launchRegistryProvider.get());
    }

    @Override
    public DiscoveryEventTracker discoveryEventTracker() {
      // A new tracker on every call, tied to this component's host activity.
      return new DiscoveryEventTracker((ET2Scope) parentComponent.et2ScopeProvider.get(), hostActivity());
    }

    @Override
    public void injectFullscreenMedia(
        final FullscreenMediaActivity fullscreenMediaActivity) {
      injectFullscreenMediaActivity(fullscreenMediaActivity);
    }

    /**
     * Sets eleven members on the view and returns that same view.
     */
    public final HybridWebView injectHybridWebViewMembers(HybridWebView hybridWebView) {
      // The view is bound to this component's activity, meaning the activity whose graph injects
      // it.
      HybridWebViewInjector.injectActivity(hybridWebView, activity);
      HybridWebViewInjector.injectHandoffManager(hybridWebView, handoffManager());
      HybridWebViewInjector.injectDeepLinkTracker(hybridWebView, (DeepLinkUtils) parentComponent.deepLinkTrackerProvider.get());
      HybridWebViewInjector.injectHybridLinkHandler(hybridWebView, hybridLinkHandler());
      HybridWebViewInjector.injectSnackbarUtil(hybridWebView, (SnackbarUtil) snackbarUtilProvider.get());
      HybridWebViewInjector.injectWebViewPool(hybridWebView, (WebViewPool) parentComponent.webViewPoolProvider.get());
      HybridWebViewInjector.injectHybridBridge(hybridWebView, hybridBridge());
      HybridWebViewInjector.injectTextSizeController(hybridWebView, (TextSizeController) parentComponent.textSizeControllerProvider.get());
      HybridWebViewInjector.injectBlueBarActions(hybridWebView, (BlueBarActions) blueBarActionsProvider.get());
      HybridWebViewInjector.injectDeviceConfig(hybridWebView, (DeviceConfig) parentComponent.deviceConfigProvider.get());
      return hybridWebView;
    }

    public FeatureFlagReporter featureFlagReporter() {
      // A new reporter on every call, over the app-level feature flag util.
      return new FeatureFlagReporter();
    }

    @Override
    public void injectFeedbackActivity(final FeedbackActivity feedbackActivity) {
      injectFeedbackActivity2(feedbackActivity);
    }

    @Override
    public ViewabilityTracker viewabilityTracker() {
      return (ViewabilityTracker) parentComponent.viewabilityTrackerProvider.get();
    }

    public final IntentFilterActivity injectIntentFilterMembers(IntentFilterActivity activity) {
      BaseActivityInjector.injectCompositeDisposable((BaseAppCompatActivity) activity, (CompositeDisposable) compositeDisposableProvider.get());
      BaseActivityInjector.injectLocaleUtils(activity, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
      BaseActivityInjector.injectStamper(activity, (Stamper) parentComponent.stamperProvider.get());
      BaseActivityInjector.injectMediaLifecycleObserver(activity, (MediaLifecycleObserver) b5dProvider.get());
      BaseActivityInjector.injectMainActivityNavigator(activity, new MainActivityNavigator());
      BaseActivityInjector.injectSnackbarUtil((BaseAppCompatActivity) activity, (SnackbarUtil) snackbarUtilProvider.get());
      BaseActivityInjector.injectScreenshotTracker((BaseAppCompatActivity) activity, (ScreenshotTracker) screenshotTrackerProvider.get());
      IntentFilterActivityInjector.injectDeepLinkManager(activity, (DeepLinkManager) parentComponent.deepLinkManagerProvider.get());
      // The magic link manager comes from magicLinkManager() on each injection.
      IntentFilterActivityInjector.injectMagicLinkManager(activity, magicLinkManager());
      IntentFilterActivityInjector.injectEventReporter(activity, (EventReporter) parentComponent.eventReporterProvider.get());
      return activity;
    }

        @Override
        public UriNavigator uriNavigator() {
            return new UriNavigator(nytUriHandler());
        }

    @Override
    public void injectNewsUserState(SubauthShowNewsUserStatePreference preference) {
      // Sets members through injectSubauthPreference.
      injectSubauthPreference(preference);
    }

    @Override
    public SubauthClient subauthClient() {
      return (SubauthClient) parentComponent.subauthClientProvider.get();
    }

    public final LandingPageActivity injectLandingPageMembers(LandingPageActivity activity) {
      LandingPageActivityInjector.injectGrowthConfig(activity, (GrowthConfig) parentComponent.growthConfigProvider.get());
      // View-model factories come from landingPageProviders.
      LandingPageActivityInjector.injectViewModelFactories(activity, landingPageProviders());
      LandingPageActivityInjector.injectGrowthNavigator(activity, (GrowthNavigator) parentComponent.growthNavigatorProvider.get());
      // The coroutine scope comes from the app component, not from this activity.
      LandingPageActivityInjector.injectCoroutineScope(activity, (CoroutineScope) parentComponent.coroutineScopeProvider.get());
      return activity;
    }

    /**
     * A new opener on every call, each with a new NytUriHandler.
     */
    public UriLinkOpener uriLinkOpener() {
      return new UriLinkOpener(nytUriHandler(), (NetworkStatus) parentComponent.networkStatusProvider.get(),
          (SnackbarUtil) snackbarUtilProvider.get());
    }

    @Override
    public DevSettingsStore devSettingsStore() {
      return (DevSettingsStore) parentComponent.devSettingsStoreProvider.get();
    }

        /**
         * A new link handler is made per call. handoffManager() and dx0() are invoked again each
         * time.
         */
        public HybridLinkHandlerImpl hybridLinkHandler() {
            return new HybridLinkHandlerImpl((AssetRetriever) parentImpl.assetRetrieverProvider.get(),
                    (DeepLinkManager) parentImpl.deepLinkManagerProvider.get(), handoffManager(),
                    (NetworkStatus) parentImpl.ggeProvider.get(), dx0());
        }

        // The audio player the hybrid link handler and the article activity play through: the
        // app's (the type HybridLinkHandlerImpl takes last).
        public AudioPlayer dx0() {
            return (AudioPlayer) parentImpl.fweProvider.get();
        }

    public final LargeWidgetConfigureActivity injectLargeWidgetConfigureMembers(
        LargeWidgetConfigureActivity activity) {
      // Sets only widget feature availability; no BaseActivityInjector members are set.
      LargeWidgetConfigureActivity_MembersInjector.injectWidgetFeatureAvailability(activity,
          (WidgetFeatureAvailability) parentComponent.widgetFeatureAvailabilityProvider.get());
      return activity;
    }

    public AbraCommand abraCommand() {
      // A new command on every call, over the app-level scope and experiment manager.
      return new AbraCommand((ET2Scope) parentComponent.et2ScopeProvider.get(),
          (AbraManager) parentComponent.abraManagerProvider.get());
    }

    @Override
    public HybridConfigManager hybridConfigManager() {
      // A new manager on every call, over the app-level config store, builder and overrides, and
      // given the IO dispatcher.
      return new HybridConfigManager(parentComponent.hybridConfigStore(),
          (HybridConfigBuilder) parentComponent.hybridConfigBuilderProvider.get(),
          (ScriptBridge) parentComponent.hybridConfigOverridesProvider.get(),
          IoDispatcherFactory.provide());
    }

    @Override
    public ActivityNavigator activityNavigator() {
      return (ActivityNavigator) activityNavigatorProvider.get();
    }

    public final LegalDynamicActivity injectLegalDynamicMembers(LegalDynamicActivity activity) {
      BaseActivityInjector.injectCompositeDisposable((BaseAppCompatActivity) activity, (CompositeDisposable) compositeDisposableProvider.get());
      BaseActivityInjector.injectLocaleUtils(activity, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
      BaseActivityInjector.injectStamper(activity, (Stamper) parentComponent.stamperProvider.get());
      BaseActivityInjector.injectMediaLifecycleObserver(activity, (MediaLifecycleObserver) b5dProvider.get());
      BaseActivityInjector.injectMainActivityNavigator(activity, new MainActivityNavigator());
      BaseActivityInjector.injectSnackbarUtil((BaseAppCompatActivity) activity, (SnackbarUtil) snackbarUtilProvider.get());
      BaseActivityInjector.injectScreenshotTracker((BaseAppCompatActivity) activity, (ScreenshotTracker) screenshotTrackerProvider.get());
      // Sets the main dispatcher in addition to the BaseActivityInjector members.
      LegalDynamicActivityInjector.injectMainDispatcher(activity, MainDispatcherFactory.provide());
      return activity;
    }

    public SaveIntentParser saveIntentParser() {
      // Takes the application context rather than this activity, so the parser is given no
      // reference to the activity.
      return new SaveIntentParser(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(parentComponent)),
          (AssetRetriever) parentComponent.assetRetrieverProvider.get(),
          (SavedManager) parentComponent.savedManagerProvider.get(),
          (EventReporter) parentComponent.eventReporterProvider.get(), saveEventTracker(),
          new NavigationIntentFactory());
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentFactory() {
      // A new factory on every call, carrying the parent component, the parent factory and this
      // component.
      return new FragmentComponentBuilder(parentComponent, parentFactory, self);
    }

    /**
     * Each call builds a new registry over a newly built command set. Commands created with new,
     * such as purchaseCommand, abraCommand and environmentCommand, are therefore never shared
     * between two registries. Provider-backed commands are shared or not depending on their
     * provider.
     */
    @Override
    public HybridCommandRegistry hybridCommandRegistry() {
      return new HybridCommandRegistry(hybridCommands());
    }

    public final MainActivity injectMainActivityMembers(MainActivity activity) {
      BaseActivityInjector.injectCompositeDisposable((BaseAppCompatActivity) activity, (CompositeDisposable) compositeDisposableProvider.get());
      BaseActivityInjector.injectLocaleUtils(activity, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
      BaseActivityInjector.injectStamper(activity, (Stamper) parentComponent.stamperProvider.get());
      BaseActivityInjector.injectMediaLifecycleObserver(activity, (MediaLifecycleObserver) b5dProvider.get());
      BaseActivityInjector.injectMainActivityNavigator(activity, new MainActivityNavigator());
      BaseActivityInjector.injectSnackbarUtil((BaseAppCompatActivity) activity, (SnackbarUtil) snackbarUtilProvider.get());
      BaseActivityInjector.injectScreenshotTracker((BaseAppCompatActivity) activity, (ScreenshotTracker) screenshotTrackerProvider.get());
      MainActivityInjector.injectReaderPreferences(activity, (ReaderPreferences) parentComponent.readerPreferencesProvider.get());
      MainActivityInjector.injectStartupTasks(activity, (StartupTasks) parentComponent.startupTasksProvider.get());
      MainActivityInjector.injectEmailPromptController(activity, (EmailPromptController) parentComponent.emailPromptControllerProvider.get());
      MainActivityInjector.injectSaveIntentHandler(activity, (SaveIntentHandler) saveIntentHandlerProvider.get());
      MainActivityInjector.injectBottomNavigationHelper(activity, (BottomNavigationHelper) parentComponent.bottomNavigationHelperProvider.get());
      MainActivityInjector.injectMainActivityHelper(activity, (MainActivityHelper) mainActivityHelperProvider.get());
      MainActivityInjector.injectAppPreferences(activity, (AppPreferences) parentComponent.appPreferencesProvider.get());
      MainActivityInjector.injectAnalyticsConfig(activity, (AnalyticsConfig) parentComponent.analyticsConfigProvider.get());
      MainActivityInjector.injectForcedLogoutAlert(activity, (ForcedLogoutAlert) forcedLogoutProvider.get());
      MainActivityInjector.injectSubscriptionSurfaceCoordinator(activity, (SubscriptionSurfaceCoordinator) subscriptionCoordinatorProvider.get());
      MainActivityInjector.injectOmaQueueRefreshObserver(activity, (OmaQueueRefreshObserver) omaQueueRefreshObserverProvider.get());
      MainActivityInjector.injectMainTabController(activity, (MainTabController) mainTabControllerProvider.get());
      MainActivityInjector.injectScreenshotShareHelper(activity, (ScreenshotShareHelper) screenshotShareProvider.get());
      MainActivityInjector.injectAppStateTracker(activity, (AppStateTracker) parentComponent.appStateTrackerProvider.get());
      // The provider itself is wrapped, and no get() happens here, so no EventSender is resolved
      // while MainActivity is injected. NotificationsSettingsActivity and SectionActivity, by
      // contrast, call get() on the same provider during injection.
      MainActivityInjector.injectEventSender(activity, LazyWrapper.of(parentComponent.eventSenderProvider));
      MainActivityInjector.injectTabStateStore(activity, (TabStateStore) parentComponent.tabStateStoreProvider.get());
      // The prompt comes from notificationPermissionPrompt() on each injection.
      MainActivityInjector.injectNotificationPermissionPrompt(activity, notificationPermissionPrompt());
      MainActivityInjector.injectFeatureFlagUtil(activity, (FeatureFlagUtil) parentComponent.featureFlagUtilProvider.get());
      MainActivityInjector.injectRatingPromptManager(activity, (RatingPromptManager) parentComponent.ratingPromptManagerProvider.get());
      MainActivityInjector.injectPushRegistrar(activity, (PushRegistrar) parentComponent.pushRegistrarProvider.get());
      MainActivityInjector.injectDestinationDeeplinkHandler(activity, (DestinationDeeplinkHandler) parentComponent.destinationDeeplinkHandlerProvider.get());
      MainActivityInjector.injectWhatsNewPresenter(activity, (WhatsNewPresenter) parentComponent.whatsNewPresenterProvider.get());
      MainActivityInjector.injectRemoteConfigRefresher(activity, (RemoteConfigRefresher) parentComponent.remoteConfigRefresherProvider.get());
      MainActivityInjector.injectMeterController(activity, (MeterController) parentComponent.meterControllerProvider.get());
      MainActivityInjector.injectWidgetUpdater(activity, (WidgetUpdater) parentComponent.widgetUpdaterProvider.get());
      // A new FeatureFlagReporter is built for each injection.
      MainActivityInjector.injectFeatureFlagReporter(activity, featureFlagReporter());
      MainActivityInjector.injectAudioState(activity, (AudioState) parentComponent.audioStateProvider.get());
      MainActivityInjector.injectAudioPipState(activity, (AudioPipState) parentComponent.audioPipStateProvider.get());
      MainActivityInjector.injectTabVisibilityManager(activity, (TabVisibilityManager) parentComponent.tabVisibilityManagerProvider.get());
      MainActivityInjector.injectPoisonPill(activity, (PoisonPill) parentComponent.poisonPillProvider.get());
      MainActivityInjector.injectSaveHandler(activity, (SaveHandler) saveHandlerProvider.get());
      // The audio handler comes from hybridAudioHandler() on each injection.
      MainActivityInjector.injectHybridAudioHandler(activity, hybridAudioHandler());
      MainActivityInjector.injectDefaultDispatcher(activity, DefaultDispatcherFactory.provide());
      MainActivityInjector.injectActivityCallbacks(activity, (ActivityCallbacks) activityCallbacksProvider.get());
      return activity;
    }

    public SaveActionHandler saveActionHandler() {
      // Keeps a reference to this component's activity, unlike saveIntentParser, which gets only
      // the application context.
      return new SaveActionHandler(activity, (SavedManager) parentComponent.savedManagerProvider.get(),
          (EventReporter) parentComponent.eventReporterProvider.get(), (SaveHandler) saveHandlerProvider.get());
    }

    @Override
    public PageTrackerScope pageTrackerScope() {
      // This is the same et2ScopeProvider that discoveryEventTracker, abraCommand and
      // saveEventTracker cast to ET2Scope. The object it returns must implement both
      // PageTrackerScope and ET2Scope, or one of these casts throws ClassCastException.
      return (PageTrackerScope) parentComponent.et2ScopeProvider.get();
    }

    @Override
    public SnackbarUtil snackbarUtil() {
      return (SnackbarUtil) snackbarUtilProvider.get();
    }

    // The undo bar the activity switch's save handler takes (getEventContainer() in that piece).
    public UndoBarController getEventContainer() {
      return new UndoBarController((SnackbarUtil) snackbarUtilProvider.get());
    }

    public final ManageAccountPreference injectManageAccountMembers(ManageAccountPreference preference) {
      // Sets only the main dispatcher.
      ManageAccountPreferenceInjector.injectMainDispatcher(preference, MainDispatcherFactory.provide());
      return preference;
    }

    public SaveEventTracker saveEventTracker() {
      // A new tracker on every call. saveIntentParser builds one of its own.
      return new SaveEventTracker((ET2Scope) parentComponent.et2ScopeProvider.get());
    }

    /**
     * Does nothing; no member of bugReportingWebViewActivity is set by this component.
     */
    @Override
    public void injectBugReportingWebView(
        final BugReportingWebViewActivity bugReportingWebViewActivity) {
    }

    @Override
    public OfflineAssetAccess offlineAssetAccess() {
      return (OfflineAssetAccess) parentComponent.offlineAssetAccessProvider.get();
    }

    public final NotificationTrampolineActivity injectNotificationTrampolineMembers(
        NotificationTrampolineActivity activity) {
      BaseActivityInjector.injectCompositeDisposable((BaseAppCompatActivity) activity, (CompositeDisposable) compositeDisposableProvider.get());
      BaseActivityInjector.injectLocaleUtils(activity, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
      BaseActivityInjector.injectStamper(activity, (Stamper) parentComponent.stamperProvider.get());
      BaseActivityInjector.injectMediaLifecycleObserver(activity, (MediaLifecycleObserver) b5dProvider.get());
      BaseActivityInjector.injectMainActivityNavigator(activity, new MainActivityNavigator());
      BaseActivityInjector.injectSnackbarUtil((BaseAppCompatActivity) activity, (SnackbarUtil) snackbarUtilProvider.get());
      BaseActivityInjector.injectScreenshotTracker((BaseAppCompatActivity) activity, (ScreenshotTracker) screenshotTrackerProvider.get());
      // The router comes from notificationRouter() on each injection.
      NotificationTrampolineActivityInjector.injectNotificationRouter(activity, notificationRouter());
      return activity;
    }

    public NotificationRouter notificationRouter() {
      return new NotificationRouter((DeepLinkManager) parentComponent.deepLinkManagerProvider.get(), (ET2Scope) parentComponent.et2ScopeProvider.get());
    }

    public LinkShareHelper linkShareHelper() {
      // Keeps a reference to this component's activity and gets its own ClipboardHelper.
      return new LinkShareHelper(activity, (SnackbarUtil) snackbarUtilProvider.get(), new ClipboardHelper());
    }

    @Override
    public AnalyticsClient analyticsClient() {
      return (AnalyticsClient) parentComponent.analyticsClientProvider.get();
    }

    @Override
    public AnalyticsClient analytics() {
      return (AnalyticsClient) parentComponent.analyticsClientProvider.get();
    }

    @Override
    public PageTrackerScope pageTracker() {
      return (PageTrackerScope) parentComponent.et2ScopeProvider.get();
    }

    @Override
    public RemoteConfig remoteConfig() {
      return (RemoteConfig) parentComponent.remoteConfigProvider.get();
    }

    @Override
    public IterateEventTracker scrollPrompt() {
      return (IterateEventTracker) parentComponent.fragmentCallbacksProvider.get();
    }

    @Override
    public PlayTabPreferencesStore playTabPreferencesStore() {
      return parentComponent.createPlayTabPreferencesStore();
    }

    public final NotificationsSettingsActivity injectNotificationsSettingsMembers(
        NotificationsSettingsActivity activity) {
      BaseActivityInjector.injectCompositeDisposable((BaseAppCompatActivity) activity, (CompositeDisposable) compositeDisposableProvider.get());
      BaseActivityInjector.injectLocaleUtils(activity, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
      BaseActivityInjector.injectStamper(activity, (Stamper) parentComponent.stamperProvider.get());
      BaseActivityInjector.injectMediaLifecycleObserver(activity, (MediaLifecycleObserver) b5dProvider.get());
      BaseActivityInjector.injectMainActivityNavigator(activity, new MainActivityNavigator());
      BaseActivityInjector.injectSnackbarUtil((BaseAppCompatActivity) activity, (SnackbarUtil) snackbarUtilProvider.get());
      BaseActivityInjector.injectScreenshotTracker((BaseAppCompatActivity) activity, (ScreenshotTracker) screenshotTrackerProvider.get());
      NotificationsSettingsActivityInjector.injectEventSender(activity, (EventSender) parentComponent.eventSenderProvider.get());
      return activity;
    }

    public ScopedLauncher scopedLauncher() {
      // Uses the app component's CoroutineScope, not a scope owned by this activity.
      return ScopedLauncherModule.provide((CoroutineScope) parentComponent.coroutineScopeProvider.get());
    }

    @Override
    public WebViewClientFactory webViewClientFactory() {
      // The factory holds nothing: each client is made from the context, link handler and handoff
      // manager that its page passes in.
      return new WebViewClientFactory();
    }

    /**
     * Only injects members. Going by this body, no other completion work happens here.
     */
    @Override
    public void onPostAuthComplete(final PostAuthActivity postAuthActivity) {
      injectPostAuthMembers(postAuthActivity);
    }

    public final PoisonPillActivity injectPoisonPillActivityMembers(PoisonPillActivity activity) {
      // Sets only the poison pill.
      PoisonPillActivityInjector.injectPoisonPill(activity, (PoisonPill) parentComponent.poisonPillProvider.get());
      return activity;
    }

    public ResourceStringProvider resourceStringProvider() {
      // A new provider on every call, over the app-level Resources.
      return new ResourceStringProvider((Resources) parentComponent.resourcesProvider.get());
    }

    @Override
    public NytUriHandler nytUriHandler() {
      // A new handler on every call, bound to this component's host activity and to its web
      // activity navigator.
      return new NytUriHandler(hostActivity(), (DeepLinkManager) parentComponent.deepLinkManagerProvider.get(),
          (DeepLinkUtils) parentComponent.deepLinkTrackerProvider.get(), webActivityNavigator());
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelComponentFactory() {
      // A new factory on every call. Unlike fragmentComponentFactory, it is not given this
      // component.
      return new ViewModelComponentBuilder(parentComponent, parentFactory);
    }

    public final PostAuthActivity injectPostAuthMembers(PostAuthActivity activity) {
      // View-model factories come from postAuthProviders, and the growth navigator comes from the
      // app component.
      PostAuthActivityInjector.injectGrowthNavigator(activity, (GrowthNavigator) parentComponent.growthNavigatorProvider.get());
      PostAuthActivityInjector.injectViewModelFactories(activity, postAuthProviders());
      return activity;
    }

    public EnvironmentCommand environmentCommand() {
      // A new command on every call, over the app component's environment info.
      return new EnvironmentCommand(parentComponent.environmentInfo());
    }

    @Override
    public LinkOpener linkOpener() {
      // Returns a new UriLinkOpener on every call, not a shared instance.
      return uriLinkOpener();
    }

    public final PostFreeMonthInterstitialActivity injectPostFreeMonthInterstitialMembers(
        PostFreeMonthInterstitialActivity activity) {
      PostFreeMonthInterstitialActivityInjector.injectGrowthNavigator(activity,
          (GrowthNavigator) parentComponent.growthNavigatorProvider.get());
      // View-model factories come from postFreeMonthProviders.
      PostFreeMonthInterstitialActivityInjector.injectViewModelFactories(activity, postFreeMonthProviders());
      return activity;
    }

    public PurchaseCommand purchaseCommand() {
      // Each command gets its own new PurchaseStatusSource.
      return new PurchaseCommand(purchaseStatusSource());
    }

    @Override
    public DiscoveryLinkOpener discoveryLinkOpener() {
      // Also builds its own DiscoveryEventTracker, so its events go through a tracker object
      // separate from any obtained through discoveryEventTracker().
      return new DiscoveryLinkOpener(nytUriHandler(), (NetworkStatus) parentComponent.networkStatusProvider.get(),
          (SnackbarUtil) snackbarUtilProvider.get(), discoveryEventTracker());
    }

    public final PostRegiLoginOfferBaseActivity injectPostRegiLoginOfferBaseMembers(
        PostRegiLoginOfferBaseActivity activity) {
      PostRegiLoginOfferBaseActivityInjector.injectSubauthClient(activity,
          (SubauthClient) parentComponent.subauthClientProvider.get());
      return activity;
    }

    public PurchaseStatusSource purchaseStatusSource() {
      // A new source on every call, over the app-level purchase manager, app state observer and
      // coroutine scope.
      return new PurchaseStatusSource((SubscriptionState2) parentComponent.purchaseManagerProvider.get(),
          (AppStateObserver) parentComponent.appStateObserverProvider.get(),
          (CoroutineScope) parentComponent.coroutineScopeProvider.get());
    }

    @Override
    public DeepLinkUtils deepLinkTracker() {
      return (DeepLinkUtils) parentComponent.deepLinkTrackerProvider.get();
    }

    public final PurrUIWebViewActivity injectPurrUIWebViewMembers(PurrUIWebViewActivity activity) {
      PurrUIWebViewActivityInjector.injectPurrClient(activity, (PurrClient) parentComponent.purrClientProvider.get());
      return activity;
    }

    public Set hybridCommands() {
      // This is Guava's ImmutableSet.of overload with six fixed arguments plus an array, for 23
      // arguments in all. A null element throws NullPointerException, so every command method and
      // every provider listed here must yield a non-null BridgeCommand. Elements that are equal
      // under equals collapse to the first one, and iteration follows argument order. The set
      // therefore holds 23 entries only if no two commands are equal.
      return ImmutableSet.of(loggingCommand(), trackingCommand(), toastCommand(), playAudioCommand(),
          (BridgeCommand) articleScreenshotCommandProvider.get(), (BridgeCommand) adTableCommandProvider.get(),
          new BridgeCommand[]{openUrlCommand(), purrCommand(), notificationsCommand(), updateSubscriptionCommand(),
          purchaseCommand(), getAllCookiesCommand(), hybridConfigCommand(), environmentCommand(), abraCommand(),
          readCommand(), writeCommand(), dataCommand(), (BridgeCommand) parentComponent.appCommandProvider.get(),
          (BridgeCommand) parentComponent.userCommandProvider.get(),
          (BridgeCommand) parentComponent.deviceCommandProvider.get(),
          (BridgeCommand) discoveryCommandProvider.get(), (BridgeCommand) eventTrackerProvider.get()});
    }

    @Override
    public HybridSettings hybridSettings() {
      return (HybridSettings) hybridSettingsProvider.get();
    }

    public AnalyticsHelper analyticsHelper() {
      // A new helper on every call. get() resolves the EventSender when this is called.
      return new AnalyticsHelper((EventSender) parentComponent.eventSenderProvider.get());
    }

    public final ScoopTokenDetailActivity injectScoopTokenDetailMembers(ScoopTokenDetailActivity activity) {
      ScoopTokenDetailActivityInjector.injectScoopOAuthManager(activity,
          (ScoopOAuthManager) parentComponent.scoopOAuthManagerProvider.get());
      return activity;
    }

    public ShareAssetFetcher shareAssetFetcher() {
      // A new fetcher on every call, over the app-level ApolloClient.
      return new ShareAssetFetcher((ApolloClient) parentComponent.apolloClientProvider.get());
    }

    @Override
    public AppStateTracker appStateTracker() {
      return (AppStateTracker) parentComponent.appStateTrackerProvider.get();
    }

    public AppCompatActivity hostActivity() {
      // Wraps the activity on every call, so two calls are not guaranteed to return the same
      // HostActivity object.
      return HostActivityModule.provideHostActivity(activity);
    }

    public final SectionActivity injectSectionMembers(SectionActivity activity) {
      BaseActivityInjector.injectCompositeDisposable((BaseAppCompatActivity) activity, (CompositeDisposable) compositeDisposableProvider.get());
      BaseActivityInjector.injectLocaleUtils(activity, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
      BaseActivityInjector.injectStamper(activity, (Stamper) parentComponent.stamperProvider.get());
      BaseActivityInjector.injectMediaLifecycleObserver(activity, (MediaLifecycleObserver) b5dProvider.get());
      BaseActivityInjector.injectMainActivityNavigator(activity, new MainActivityNavigator());
      BaseActivityInjector.injectSnackbarUtil((BaseAppCompatActivity) activity, (SnackbarUtil) snackbarUtilProvider.get());
      BaseActivityInjector.injectScreenshotTracker((BaseAppCompatActivity) activity, (ScreenshotTracker) screenshotTrackerProvider.get());
      SectionActivityInjector.injectNetworkStatus(activity, (NetworkStatus) parentComponent.networkStatusProvider.get());
      SectionActivityInjector.injectReaderPreferences(activity, (ReaderPreferences) parentComponent.readerPreferencesProvider.get());
      SectionActivityInjector.injectAdSlotConfig(activity, (AdSlotConfig) parentComponent.adSlotConfigProvider.get());
      SectionActivityInjector.injectSavedManager(activity, (SavedManager) parentComponent.savedManagerProvider.get());
      // The notification permission helper comes from this component's provider, while most other
      // members come from the app component.
      SectionActivityInjector.injectNotificationPermissionHelper(activity, (NotificationPermissionHelper) notificationPermissionProvider.get());
      // A new SectionToolbarHelper is built for every injected activity.
      SectionActivityInjector.injectSectionToolbarHelper(activity, new SectionToolbarHelper());
      SectionActivityInjector.injectMenuManager(activity, (MenuManager) lazyContextHolder2.get());
      SectionActivityInjector.injectEventSender(activity, (EventSender) parentComponent.eventSenderProvider.get());
      SectionActivityInjector.injectFeatureFlagUtil(activity, (FeatureFlagUtil) parentComponent.featureFlagUtilProvider.get());
      SectionActivityInjector.injectAudioState(activity, (AudioState) parentComponent.audioStateProvider.get());
      return activity;
    }

    public SaveSyncManager saveSyncManager() {
      // Built on the application context, not on this activity.
      return new SaveSyncManager(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(parentComponent)),
          (SaveSyncStore) parentComponent.saveSyncStoreProvider.get());
    }

    @Override
    public HistoryManager historyManager() {
      return (HistoryManager) parentComponent.historyManagerProvider.get();
    }

    public AudioSessionHelper audioSessionHelper() {
      // Takes the Application rather than this activity, together with the app-level audio and
      // media objects.
      return new AudioSessionHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(parentComponent)),
          (AudioManager) parentComponent.audioManagerProvider.get(),
          (MediaControl) parentComponent.mediaControlProvider.get(),
          (MediaServiceController) parentComponent.mediaServiceControllerProvider.get(),
          (AudioEventReporter) parentComponent.audioEventReporterProvider.get(),
          (MediaPlaybackStore) parentComponent.mediaPlaybackStoreProvider.get(),
          (NetworkStatus) parentComponent.networkStatusProvider.get());
    }

    public final SettingsActivity injectSettingsMembers(SettingsActivity activity) {
      BaseActivityInjector.injectCompositeDisposable((BaseAppCompatActivity) activity, (CompositeDisposable) compositeDisposableProvider.get());
      BaseActivityInjector.injectLocaleUtils(activity, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
      BaseActivityInjector.injectStamper(activity, (Stamper) parentComponent.stamperProvider.get());
      BaseActivityInjector.injectMediaLifecycleObserver(activity, (MediaLifecycleObserver) b5dProvider.get());
      BaseActivityInjector.injectMainActivityNavigator(activity, new MainActivityNavigator());
      BaseActivityInjector.injectSnackbarUtil((BaseAppCompatActivity) activity, (SnackbarUtil) snackbarUtilProvider.get());
      BaseActivityInjector.injectScreenshotTracker((BaseAppCompatActivity) activity, (ScreenshotTracker) screenshotTrackerProvider.get());
      // The presenter is the activity's opt-out sheet presenter, a new one for each activity
      // (its @Inject constructor takes nothing and it is unscoped).
      SettingsActivityInjector.injectSettingsPresenter(activity, new com.peltador.android.features.settings.OptOutSheetPresenter());
      return activity;
    }

    public SectionAssetLoader sectionAssetLoader() {
      // Built on the application context, not on this activity.
      return new SectionAssetLoader(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(parentComponent)),
          (NetworkStatus) parentComponent.networkStatusProvider.get(),
          (SectionConfigStore) parentComponent.sectionConfigStoreProvider.get(),
          (AssetRetriever) parentComponent.assetRetrieverProvider.get());
    }

    @Override
    public AccountStatusReporter accountStatusReporter() {
      // A new reporter on every call, over the app-level account info.
      return new AccountStatusReporter((AccountInfo) parentComponent.accountInfoProvider.get());
    }

    public DialogLauncher dialogLauncher() {
      // Keeps a reference to this component's activity and is paired with the main dispatcher.
      return new DialogLauncher(activity, MainDispatcherFactory.provide());
    }
        public Provider providerA;
        public Provider xa9Provider;
        public Provider providerD;
        public Provider providerE;
        public Provider providerF;
        public Provider hybridEventListenerProvider;
        public Provider providerH;
        public Provider providerH0;
        public Provider providerI;
        public Provider providerK;
        public Provider postFreeMonthLifecycleObserverProvider;
        public Provider providerU;
        public Provider providerV;
        public Provider providerW;
        public Provider providerX;
        public Provider providerY;
        public Provider providerZ;
        public Provider a0Provider;
        public Provider b0Provider;
        public Provider c0Provider;
        public Provider d0Provider;
        public Provider e0Provider;
        public Provider beProvider;
        public Provider b5dProvider;
        public Provider menuManagerHolder;
        public Provider dlkProvider;
        public Provider kProvider;
        public Provider sj0Provider;
        public Provider jknProvider;
        public Provider r9mProvider;
        public Provider mProvider;
        public Provider vbaProvider;
        public Provider commentsMenuItemPreparerProvider;
        public Provider oProvider;
        public Provider pProvider;
        public Provider ukaProvider;
        public Provider qProvider;
        public Provider fragmentHostProvider;
        public Provider ua9Provider;
        public Provider tProvider;
        public Provider jw9Provider;
        public Provider uProvider;
        public Provider articleScreenshotShareImageSaverProvider;
        public Provider vProvider;
        public Provider wProvider;
        public Provider xProvider;
        public Provider yProvider;
        public Provider y0Provider;
        public Provider zProvider;
        public Provider z0Provider;
        public final AppComponentImpl parentImpl;
        public final ActivityRetainedCImpl parentActivityImpl;

        /**
         * Members are set in three groups: the BaseActivityInjector setters first, then the article base's (xa1, BaseArticleActivityInjector), then the activity's own (b1l); the members of built types go through SingleArticleActivity_MembersInjector. The
         * BaseActivityInjector block is the same seven calls used for every activity here, so a change to it must be
         * made in each inject method. Provider fields are typed as Provider and cast at each get.
         * Wiring a provider to the wrong binding fails with a ClassCastException at injection, not
         * at build time.
         */
        public final SingleArticleActivity injectSingleArticleActivity(SingleArticleActivity activity) {
            BaseActivityInjector.injectCompositeDisposable((BaseAppCompatActivity) activity, (CompositeDisposable) compositeDisposableProvider.get());
            BaseActivityInjector.injectLocaleUtils(activity, (LocaleWrapper) parentImpl.localeWrapperProvider.get());
            BaseActivityInjector.injectStamper(activity, (Stamper) parentImpl.stamperProvider.get());
            BaseActivityInjector.injectMediaLifecycleObserver(activity, (MediaLifecycleObserver) b5dProvider.get());
            // A new MainActivityNavigator is made on every injection, so no two activities share one.
            // The same holds for the qi0 and pi0 instances below.
            BaseActivityInjector.injectMainActivityNavigator(activity, new MainActivityNavigator());
            BaseActivityInjector.injectSnackbarUtil((BaseAppCompatActivity) activity, (SnackbarUtil) snackbarUtilProvider.get());
            BaseActivityInjector.injectScreenshotTracker((BaseAppCompatActivity) activity, (ScreenshotTracker) screenshotTrackerProvider.get());
            SingleArticleActivity_MembersInjector.injectFeatureFlagUtil(activity, (FeatureFlags) parentImpl.g58Provider.get());
            xa1.a(activity, hd());
            xa1.c(activity, fy6());
            SingleArticleActivity_MembersInjector.injectMenuManager(activity, (MenuManager) lazyContextHolder2.get());
            SingleArticleActivity_MembersInjector.injectEt2Scope(activity, (ET2Scope) parentImpl.et2ScopeProvider.get());
            SingleArticleActivity_MembersInjector.injectAnalyticsClient(activity, (AnalyticsClient) parentImpl.jsProvider.get());
            SingleArticleActivity_MembersInjector.injectHybridEventListener(activity, (HybridEventListener) hybridEventListenerProvider.get());
            SingleArticleActivity_MembersInjector.injectCommenterAgreementRepository(activity, (CommenterAgreementRepository) parentImpl.commenterAgreementRepositoryProvider.get());
            b1l.h(activity, (hf2) parentImpl.hf2Provider.get());
            SingleArticleActivity_MembersInjector.injectAbraManager(activity, (AbraManager) parentImpl.abraManagerProvider.get());
            b1l.C(activity, (dlk) dlkProvider.get());
            b1l.E(activity, g1l());
            b1l.c(activity, new qi0());
            b1l.i(activity, new pi0());
            b1l.d(activity, (sj0) sj0Provider.get());
            b1l.G(activity, (jkn) jknProvider.get());
            b1l.t(activity, (r9m) r9mProvider.get());
            b1l.l(activity, (CommentsMenuItemPreparer) commentsMenuItemPreparerProvider.get());
            b1l.k(activity, (CommentHandler) commentHandlerProvider.get());
            SingleArticleActivity_MembersInjector.injectSaveHandler(activity, (SaveHandler) saveHandlerProvider.get());
            b1l.m(activity, (n67) parentImpl.n67Provider.get());
            b1l.D(activity, hbe.a());
            b1l.A(activity, r2j());
            b1l.s(activity, (uka) ukaProvider.get());
            b1l.r(activity, yba());
            b1l.o(activity, (jw9) jw9Provider.get());
            SingleArticleActivity_MembersInjector.injectAppPreferences(activity, (AppPreferences) parentImpl.appPreferencesProvider.get());
            b1l.y(activity, (hhh) parentImpl.hhhProvider.get());
            SingleArticleActivity_MembersInjector.injectNetworkStatus(activity, (NetworkStatus) parentImpl.ggeProvider.get());
            b1l.F(activity, (wyl) parentImpl.wylProvider.get());
            SingleArticleActivity_MembersInjector.injectAudioState(activity, (AudioState) parentImpl.audioStateProvider.get());
            SingleArticleActivity_MembersInjector.injectAudioPlayer(activity, dx0());
            // hybridAudioHandler() constructs a new HybridAudioHandler on each call. Every
            // SingleArticleActivity therefore gets its own handler, not one shared across the
            // component.
            SingleArticleActivity_MembersInjector.injectHybridAudioHandler(activity, hybridAudioHandler());
            SingleArticleActivity_MembersInjector.injectScreenshotShareImageSaver(activity, (ArticleScreenshotShareImageSaver) articleScreenshotShareImageSaverProvider.get());
            // The permission requester comes from parentActivityImpl rather than parentImpl. This
            // matches updateSubscriptionCommand, so both read the same binding.
            SingleArticleActivity_MembersInjector.injectNotificationPermissionRequester(activity, (NotificationPermissionRequester) parentActivityImpl.notificationPermissionRequesterProvider.get());
            SingleArticleActivity_MembersInjector.injectPostFreeMonthLifecycleObserver(activity, (PostFreeMonthLifecycleObserver) postFreeMonthLifecycleObserverProvider.get());
            SingleArticleActivity_MembersInjector.injectOmaQueueRefreshObserver(activity, (OmaQueueRefreshObserver) omaQueueRefreshObserverProvider.get());
            b1l.g(activity, (x91) parentImpl.x91Provider.get());
            SingleArticleActivity_MembersInjector.injectFreeMonthTopOfNavEventSender(activity, (FreeMonthTopOfNavEventSender) parentImpl.freeMonthTopOfNavEventSenderProvider.get());
            SingleArticleActivity_MembersInjector.injectTopAppTipEventSender(activity, (TopAppTipEventSender) parentImpl.topAppTipEventSenderProvider.get());
            return activity;
        }

        /**
         * This is a new pam per call, wrapping the result of yqe().
         */
        public pam pam() {
            return new pam(yqe());
        }

        /**
         * These inject overrides forward to the typed inject methods, which set members in place
         * and return the same object.
         */
        @Override
        public void inject(WebActivity activity) {
            injectWebActivity(activity);
        }

        public d98 d98() {
            // This is a new d98 per call. Nothing here caches it, so callers that need one
            // instance must keep it themselves.
            return new d98(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.o(parentImpl)),
                    (SharedPreferences) parentImpl.sharedPreferencesProvider.get());
        }

        /**
         * The preference gets Subauth and x0m from the app-level parent. No activity-scoped
         * provider is involved.
         */
        public final SubauthShowNewsUserStatePreference injectSubauthShowNewsUserStatePreference(
                SubauthShowNewsUserStatePreference preference) {
            c6m.a(preference, (Subauth) parentImpl.subauthProvider.get());
            c6m.b(preference, (x0m) parentImpl.x0mProvider.get());
            return preference;
        }

        /**
         * A new command is built on each call. Push client, ET2 scope and Abra manager come from
         * the app-level parent, and the permission requester comes from parentActivityImpl.
         */
        public UpdateSubscriptionCommand updateSubscriptionCommand() {
            return new UpdateSubscriptionCommand((PushClientManager) parentImpl.pushClientManagerProvider.get(),
                    (ET2Scope) parentImpl.et2ScopeProvider.get(), (AbraManager) parentImpl.abraManagerProvider.get(),
                    yqe(), (NotificationPermissionRequester) parentActivityImpl.notificationPermissionRequesterProvider.get());
        }

        @Override
        public void injectGiftShareHubActivity(GiftShareHubActivity activity) {
            injectGiftShareHubMembers(activity);
        }

        public FragmentManager fragmentManager() {
            // The FragmentManager is derived from the fragment host provider on every call. It is
            // not stored.
            return ((FragmentActivity) fragmentHostProvider.get()).getSupportFragmentManager();
        }

        /**
         * Beyond the shared BaseActivityInjector block, this activity receives only AudioState.
         */
        public final TextSizeActivity injectTextSizeActivityMembers(TextSizeActivity activity) {
            BaseActivityInjector.injectCompositeDisposable((BaseAppCompatActivity) activity, (CompositeDisposable) compositeDisposableProvider.get());
            BaseActivityInjector.injectLocaleUtils(activity, (LocaleWrapper) parentImpl.localeWrapperProvider.get());
            BaseActivityInjector.injectStamper(activity, (Stamper) parentImpl.stamperProvider.get());
            BaseActivityInjector.injectMediaLifecycleObserver(activity, (MediaLifecycleObserver) b5dProvider.get());
            BaseActivityInjector.injectMainActivityNavigator(activity, new MainActivityNavigator());
            BaseActivityInjector.injectSnackbarUtil((BaseAppCompatActivity) activity, (SnackbarUtil) snackbarUtilProvider.get());
            BaseActivityInjector.injectScreenshotTracker((BaseAppCompatActivity) activity, (ScreenshotTracker) screenshotTrackerProvider.get());
            TextSizeActivity_MembersInjector.injectAudioState(activity, (AudioState) parentImpl.audioStateProvider.get());
            return activity;
        }

        @Override
        public void injectPostRegiLoginOfferBaseActivity(PostRegiLoginOfferBaseActivity activity) {
            injectPostRegiLoginOfferBaseActivity(activity);
        }

        /**
         * This is built through si0.a on every call. lwi.a() and mwi.a() are static calls, not
         * providers, so they are not replaced by component bindings.
         */
        public jb9 jb9() {
            return si0.a(parentImpl.R2(), (ArticleOmaRepository) articleOmaRepositoryProvider.get(),
                    (RecentlyViewedManager) parentImpl.recentlyViewedManagerProvider.get(), (AnalyticsClient) parentImpl.jsProvider.get(),
                    (n67) parentImpl.n67Provider.get(), (LaunchProductLandingHelper) parentImpl.jqbProvider.get(), lwi.a(), mwi.a(),
                    (NetworkStatus) parentImpl.ggeProvider.get(),
                    (PostLoginRegiOfferManager) parentImpl.postLoginRegiOfferManagerProvider.get());
        }

        /**
         * WebActivity gets the shared BaseActivityInjector block plus its own WebActivityMembersInjector setters. Several of these use the
         * same sources as the xa1 setters for SingleArticleActivity (hd, fy6, MenuManager,
         * ET2Scope, js).
         */
        public final WebActivity injectWebActivity(WebActivity activity) {
            BaseActivityInjector.injectCompositeDisposable((BaseAppCompatActivity) activity, (CompositeDisposable) compositeDisposableProvider.get());
            BaseActivityInjector.injectLocaleUtils(activity, (LocaleWrapper) parentImpl.localeWrapperProvider.get());
            BaseActivityInjector.injectStamper(activity, (Stamper) parentImpl.stamperProvider.get());
            BaseActivityInjector.injectMediaLifecycleObserver(activity, (MediaLifecycleObserver) b5dProvider.get());
            BaseActivityInjector.injectMainActivityNavigator(activity, new MainActivityNavigator());
            BaseActivityInjector.injectSnackbarUtil((BaseAppCompatActivity) activity, (SnackbarUtil) snackbarUtilProvider.get());
            BaseActivityInjector.injectScreenshotTracker((BaseAppCompatActivity) activity, (ScreenshotTracker) screenshotTrackerProvider.get());
            WebActivityMembersInjector.injectActivityAnalytics(activity, hd());
            WebActivityMembersInjector.injectFeatureFlagUtil(activity, (FeatureFlags) parentImpl.g58Provider.get());
            WebActivityMembersInjector.injectRemoteConfig(activity, (RemoteConfig) parentImpl.mdiProvider.get());
            WebActivityMembersInjector.injectDockDeepLinkHandler(activity, fy6());
            WebActivityMembersInjector.injectLaunchProductLandingHelper(activity, (LaunchProductLandingHelper) parentImpl.jqbProvider.get());
            WebActivityMembersInjector.injectMenuManager(activity, (MenuManager) lazyContextHolder2.get());
            WebActivityMembersInjector.injectEt2Scope(activity, (ET2Scope) parentImpl.et2ScopeProvider.get());
            WebActivityMembersInjector.injectAnalyticsClient(activity, (AnalyticsClient) parentImpl.jsProvider.get());
            WebActivityMembersInjector.injectAudioState(activity, (AudioState) parentImpl.audioStateProvider.get());
            return activity;
        }

        @Override
        public void inject(AboutActivity activity) {
            injectAboutActivity(activity);
        }

        public bc9 bc9() {
            // This is built anew per call. It shares the xa9 and sj0 providers with lf9 and the
            // SingleArticleActivity injection.
            return new bc9((xa9) xa9Provider.get(), (ua9) ua9Provider.get(), (sj0) sj0Provider.get(), lwi.a(),
                    mwi.a());
        }

        /**
         * The activity this component was created for is passed in directly, not through a
         * provider. The injected kep is tied to that one activity.
         */
        public final kep injectKep(kep instance) {
            axc.a(instance, activity);
            axc.d(instance, handoffManager());
            axc.b(instance, (fp5) parentImpl.fp5Provider.get());
            axc.e(instance, hybridLinkHandler());
            axc.h(instance, (SnackbarUtil) snackbarUtilProvider.get());
            axc.j(instance, (agp) parentImpl.agpProvider.get());
            axc.i(instance, oep());
            axc.g(instance, (LaunchProductLandingHelper) parentImpl.jqbProvider.get());
            axc.f(instance, (vba) vbaProvider.get());
            axc.c(instance, (ti6) parentImpl.ti6Provider.get());
            return instance;
        }

        @Override
        public void inject(SingleArticleActivity activity) {
            injectSingleArticleActivity(activity);
        }

        public GetAllCookiesCommand getAllCookiesCommand() {
            return new GetAllCookiesCommand((AuthClient) parentImpl.subscriptionRepositoryProvider.get());
        }

        public final WidgetArticleTrampolineActivity injectWidgetArticleTrampolineActivity(
                WidgetArticleTrampolineActivity activity) {
            BaseActivityInjector.injectCompositeDisposable((BaseAppCompatActivity) activity, (CompositeDisposable) compositeDisposableProvider.get());
            BaseActivityInjector.injectLocaleUtils(activity, (LocaleWrapper) parentImpl.localeWrapperProvider.get());
            BaseActivityInjector.injectStamper(activity, (Stamper) parentImpl.stamperProvider.get());
            BaseActivityInjector.injectMediaLifecycleObserver(activity, (MediaLifecycleObserver) b5dProvider.get());
            BaseActivityInjector.injectMainActivityNavigator(activity, new MainActivityNavigator());
            BaseActivityInjector.injectSnackbarUtil((BaseAppCompatActivity) activity, (SnackbarUtil) snackbarUtilProvider.get());
            BaseActivityInjector.injectScreenshotTracker((BaseAppCompatActivity) activity, (ScreenshotTracker) screenshotTrackerProvider.get());
            // Only this activity uses the generated members injector for its extra field. Apart
            // from that, it receives just the shared BaseActivityInjector block.
            WidgetArticleTrampolineActivity_MembersInjector.injectWidgetIntentFactory(activity,
                    (WidgetIntentFactory) parentImpl.widgetIntentFactoryProvider.get());
            return activity;
        }

        /**
         * This returns the app-level wr binding through the parent. Whatever scope that provider
         * has also applies here.
         */
        @Override
        public wr wr() {
            return (wr) parentImpl.wrProvider.get();
        }

        public wd9 wd9() {
            return new wd9((ET2Scope) parentImpl.et2ScopeProvider.get());
        }

        /**
         * The intent is derived from the activity held by this component. It reflects whatever
         * that activity carries at the time of the call.
         */
        public Intent activityIntent() {
            return activity.getIntent();
        }

        /**
         * This delegates to the app-level provider. Repeated calls share an instance only if that
         * provider does.
         */
        @Override
        public FeatureFlags g58() {
            return (FeatureFlags) parentImpl.g58Provider.get();
        }

        @Override
        public oj0 oj0() {
            return j1i();
        }

        public lf9 lf9() {
            return new lf9((xa9) xa9Provider.get());
        }

        // View model lazy class keys mapped to their Hilt key module values.
        public ImmutableMap lazyClassKeyMap() {
            // The expected size of 82 matches the number of put calls below. It only presizes the
            // builder, so a mismatch costs memory or a resize and not correctness. Keep it in step
            // when view models are added or removed.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(82);
            // Guava's builder rejects a null key or value when put is called, so every provide()
            // here must return non-null. A repeated key makes building the immutable map throw.
            // Each view model key may appear only once.
            builder.put(com.peltador.android.features.actionsheet.viewmodel.ActionSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.features.actionsheet.viewmodel.ActionSheetViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.features.you.youtab.activitygrid.ActivityGridViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.features.you.youtab.activitygrid.ActivityGridViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.shows.implementation.allshows.AllShowsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.shows.implementation.allshows.AllShowsViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.features.you.youtab.utility.shared.ArticlesYouSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.features.you.youtab.utility.shared.ArticlesYouSharedViewModel_HiltModules.KeyModule.provide());
            builder.put(AssetCommentsByArticleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    AssetCommentsByArticleViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.fragment.AssetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.fragment.AssetViewModel_HiltModules.KeyModule.provide());
            builder.put(ArticleAudioViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ArticleAudioViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.media.audio.ui.AudioFabAlignmentHandler_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.media.audio.ui.AudioFabAlignmentHandler_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.autoplay.AutoplayPreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.autoplay.AutoplayPreferencesViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.bugreporting.data.BugReportingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.bugreporting.data.BugReportingViewModel_HiltModules.KeyModule.provide());
            builder.put(CommenterAgreementViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    CommenterAgreementViewModel_HiltModules.KeyModule.provide());
            builder.put(CommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    CommentsViewModel_HiltModules.KeyModule.provide());
            builder.put(ConversationsFeedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    ConversationsFeedViewModel_HiltModules.KeyModule.provide());
            builder.put(ConversationsPromoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    ConversationsPromoViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.ribbon.destinations.cooking.CookingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.ribbon.destinations.cooking.CookingViewModel_HiltModules.KeyModule.provide());
            builder.put(DailyGamesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DailyGamesViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.libs.messagingarchitecture.betasettings.DebugViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.libs.messagingarchitecture.betasettings.DebugViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.ribbon.DestinationContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.ribbon.DestinationContentViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.features.discovery.discoverysearch.DiscoverySearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.features.discovery.discoverysearch.DiscoverySearchViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.features.discovery.discoverytab.DiscoverySectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.features.discovery.discoverytab.DiscoverySectionViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.listen.implementation.episodedetails.EpisodeDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.listen.implementation.episodedetails.EpisodeDetailsViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.ExternalPurchaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.ExternalPurchaseViewModel_HiltModules.KeyModule.provide());
            builder.put(FeedbackScreenshotConstants.viewModelClassName, com.peltador.android.feedback.screenshot.FeedbackScreenshotViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.feedback.FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.feedback.FeedbackViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.onboarding.compose.freemonth.FreeMonthNotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.onboarding.compose.freemonth.FreeMonthNotificationsViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.onboarding.compose.freemonth.FreeMonthOnboardingPlaceholderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.onboarding.compose.freemonth.FreeMonthOnboardingPlaceholderViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.onboarding.compose.freemonth.FreeMonthRedemptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.onboarding.compose.freemonth.FreeMonthRedemptionViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.media.audio.ui.fullscreen.FullscreenVideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.media.audio.ui.fullscreen.FullscreenVideoViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.ribbon.destinations.games.GamesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.ribbon.destinations.games.GamesViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.features.giftsharehub.GiftShareHubViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.features.giftsharehub.GiftShareHubViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.gift.GiftShareViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.gift.GiftShareViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.features.you.youtab.history.HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.features.you.youtab.history.HistoryViewModel_HiltModules.KeyModule.provide());
            builder.put(HomeViewModelNames.homeViewModelClassName, com.peltador.android.features.home.ui.HomeViewModel_HiltModules.KeyModule.provide());
            builder.put(OnboardingEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnboardingEntryViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.growthui.landingpage.LandingPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.growthui.landingpage.LandingPageViewModel_HiltModules.KeyModule.provide());
            builder.put(LargeWidgetConfigureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    LargeWidgetConfigureViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.features.settings.legal.LibrariesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.features.settings.legal.LibrariesViewModel_HiltModules.KeyModule.provide());
            builder.put(ListenFeedViewModelClassNames.viewModelClassName, com.peltador.android.listen.implementation.listenfeed.ListenFeedViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.mainactivity.MainBottomNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.mainactivity.MainBottomNavViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.MainViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.features.settings.push.NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.features.settings.push.NotificationsViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.onboarding.compose.newsletters.OnboardingNewslettersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.onboarding.compose.newsletters.OnboardingNewslettersViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.onboarding.compose.notifications.OnboardingNotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.onboarding.compose.notifications.OnboardingNotificationsViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.onboarding.compose.OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.onboarding.compose.OnboardingViewModel_HiltModules.KeyModule.provide());
            builder.put(PageAssetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PageAssetViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.growthui.paywall.PaywallViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.growthui.paywall.PaywallViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.features.games.gameshub.playtab.PlayTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.features.games.gameshub.playtab.PlayTabViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.onboarding.compose.postauth.PostAuthPlaceholderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.onboarding.compose.postauth.PostAuthPlaceholderViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.growthui.postauth.PostAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.growthui.postauth.PostAuthViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelNames.postRegiLoginOfferViewModelName, com.peltador.android.messaging.postloginregioffers.view.PostRegiLoginOfferViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.programmedfeed.ui.devsettings.ProgrammedFeedPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.programmedfeed.ui.devsettings.ProgrammedFeedPreviewViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.ribbon.destinations.programming.ProgrammedFeedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.ribbon.destinations.programming.ProgrammedFeedViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.features.you.youtab.utility.saved.SavedSeeAllViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.features.you.youtab.utility.saved.SavedSeeAllViewModel_HiltModules.KeyModule.provide());
            builder.put(SearchCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    SearchCommentsViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.ads.SectionFrontAdsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.ads.SectionFrontAdsViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.ribbon.destinations.sectionfront.SectionFrontViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.ribbon.destinations.sectionfront.SectionFrontViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.ribbon.destinations.more.MoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.ribbon.destinations.more.MoreViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.features.notifications.push.SettingsNotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.features.notifications.push.SettingsNotificationsViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.share.sheet.ShareSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.share.sheet.ShareSheetViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.listen.implementation.showpage.ShowPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.listen.implementation.showpage.ShowPageViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.shows.implementation.ShowsTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.shows.implementation.ShowsTabViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelClassNames.SINGLE_ARTICLE_VIEW_MODEL_CLASS, com.peltador.android.SingleArticleViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.ads.SlideshowAdsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.ads.SlideshowAdsViewModel_HiltModules.KeyModule.provide());
            builder.put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.features.you.youtab.StatsAndStreaksViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.features.you.youtab.StatsAndStreaksViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.onboarding.compose.subauth.SubauthLoginPlaceholderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.onboarding.compose.subauth.SubauthLoginPlaceholderViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.subauth.ui.purr.tcf.TCFViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.subauth.ui.purr.tcf.TCFViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel_HiltModules.KeyModule.provide());
            builder.put(TextSizeViewModelNames.VIEW_MODEL_CLASS, com.peltador.android.textsize.TextSizeViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.ribbon.destinations.theathletic.TheAthleticViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.ribbon.destinations.theathletic.TheAthleticViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.features.home.ui.today.TodayTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.features.home.ui.today.TodayTabViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.onboarding.compose.userpanels.UserPanelsOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.onboarding.compose.userpanels.UserPanelsOnboardingViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.features.you.youtab.utility.UtilityYouTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.features.you.youtab.utility.UtilityYouTabViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.watch.WatchTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.watch.WatchTabViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.ribbon.destinations.web.WebUrlViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.ribbon.destinations.web.WebUrlViewModel_HiltModules.KeyModule.provide());
            builder.put(WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WelcomeViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.ribbon.destinations.wirecutter.WirecutterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.ribbon.destinations.wirecutter.WirecutterViewModel_HiltModules.KeyModule.provide());
            builder.put(WriteNewCommentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    WriteNewCommentViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.features.you.youtab.YouScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.features.you.youtab.YouScreenViewModel_HiltModules.KeyModule.provide());
            builder.put(com.peltador.android.recommendedNewsletter.RecommendedNewsletterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.peltador.android.recommendedNewsletter.RecommendedNewsletterViewModel_HiltModules.KeyModule.provide());
            // The resulting map keeps insertion order. Lookups use the key only, so the order of
            // the put calls does not change which entry a view model gets.
            return builder.buildOrThrow();
        }

        /**
         * Unlike most methods here, this reads an activity-level provider, the same one used to
         * inject SingleArticleActivity.
         */
        @Override
        public SaveHandler saveHandler() {
            return (SaveHandler) saveHandlerProvider.get();
        }

        @Override
        public void injectET2EventViewerActivity(ET2EventViewerActivity activity) {
            injectET2EventViewerActivity2(activity);
        }

        public nf9 nf9() {
            return new nf9((ET2Scope) parentImpl.et2ScopeProvider.get());
        }

        public MagicLinkManager magicLinkManager() {
            return new MagicLinkManager((Subauth) parentImpl.subauthProvider.get());
        }

        /**
         * This is built fresh on every call from three app-level providers.
         */
        @Override
        public h7g h7g() {
            return new h7g((kyf) parentImpl.kyfProvider.get(), (nb0) parentImpl.nb0Provider.get(),
                    (CoroutineScope) parentImpl.coroutineScopeProvider.get());
        }

        @Override
        public void injectContactUsPreference(ContactUsPreference preference) {
            injectContactUsPreference2(preference);
        }

        public HybridAudioHandler hybridAudioHandler() {
            // uProvider is handed over through DoubleCheck.lazy instead of being resolved with get() like the
            // other arguments. Its lookup is therefore not tied to this constructor call.
            return new HybridAudioHandler(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.o(parentImpl)), (java.util.concurrent.Executor) beProvider.get(),
                    (AudioPlayer) parentImpl.fweProvider.get(), (MediaSessionController) parentImpl.abdProvider.get(),
                    (AudioManager) parentImpl.audioManagerProvider.get(), (NetworkStatus) parentImpl.ggeProvider.get(),
                    DoubleCheck.lazy(uProvider), (FullLengthVideoResolver) parentImpl.fullLengthVideoResolverProvider.get());
        }

        /**
         * This only forwards to dataConfigIdMap, so both names yield the same six entries, freshly
         * built per call.
         */
        public Map dataConfigMap() {
            return dataConfigIdMap();
        }

        @Override
        public TopAppTipEventSender topAppTipEventSender() {
            return (TopAppTipEventSender) parentImpl.topAppTipEventSenderProvider.get();
        }

        @Override
        public void injectNotificationTrampolineActivity(NotificationTrampolineActivity activity) {
            injectNotificationTrampolineMembers(activity);
        }

        /**
         * This is built per call. parentImpl.y1() is evaluated at construction and passed in
         * directly.
         */
        public HybridConfigCommand hybridConfigCommand() {
            return new HybridConfigCommand((ET2Scope) parentImpl.et2ScopeProvider.get(),
                    (HybridConfigBuilder) parentImpl.hybridConfigBuilderProvider.get(), parentImpl.y1());
        }

        public ImmutableMap dataConfigIdMap() {
            // The expected size of 6 matches the six put calls. Like the lazy key map, this is
            // rebuilt on every call, and each config method is invoked each time.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(6);
            builder.put(DataConfigId.GamesV2, gamesV2Config());
            builder.put(DataConfigId.PlayTab, playTabConfig());
            builder.put(DataConfigId.AllAccess, allAccessConfig());
            builder.put(DataConfigId.AllAccessV2, allAccessV2Config());
            builder.put(DataConfigId.AllAccessLandingPageAsPaywall, allAccessLandingPageAsPaywallConfig());
            builder.put(DataConfigId.CompanyPartnership, companyPartnershipConfig());
            return builder.buildOrThrow();
        }

        @Override
        public NetworkStatus gge() {
            return (NetworkStatus) parentImpl.ggeProvider.get();
        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            // The fourth constructor argument is always null here.
            return new FragmentComponentBuilder(parentImpl, parentActivityImpl, self, null);
        }

        public Map postAuthDataConfigMap() {
            // ImmutableMap.of throws on a repeated key, so these four DataConfigId values must
            // stay distinct. All four config methods run on every call, because the map is not
            // cached.
            return ImmutableMap.of(DataConfigId.GamesPostLoginV2, gamesPostLoginV2Config(),
                    DataConfigId.GamesPostRegistrationV2, gamesPostRegistrationV2Config(),
                    DataConfigId.AllAccessPostLogin, allAccessPostLoginConfig(),
                    DataConfigId.AllAccessPostRegistration, allAccessPostRegistrationConfig());
        }

        // The config methods below build a fresh tracker from the config module on each call, as
        // postFreeMonthInterstitialConfig does.
        public HeaderImpressionTracker allAccessLandingPageAsPaywallConfig() {
            return configModule.allAccessLandingPageAsPaywall((AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        public SignInActions gamesPostLoginV2Config() {
            return configModule.gamesPostLoginV2((AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        public SignInActions gamesPostRegistrationV2Config() {
            return configModule.gamesPostRegistrationV2((AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        public SignInActions allAccessPostLoginConfig() {
            return configModule.allAccessPostLogin((AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        public SignInActions allAccessPostRegistrationConfig() {
            return configModule.allAccessPostRegistration((AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        @Override
        public FreeMonthTopOfNavEventSender freeMonthTopOfNavEventSender() {
            return (FreeMonthTopOfNavEventSender) parentImpl.freeMonthTopOfNavEventSenderProvider.get();
        }
        public Provider binding74Provider;
        public Provider binding75Provider;
        public Provider credentialManagerLifecycleObserverProvider;
        public Provider playbackStateManagerProvider;
        public Provider audioControllerFactoryProvider;
        public Provider binding24Provider;
        public Provider binding76Provider;
        public Provider binding77Provider;
        public Provider binding28Provider;
        public Provider binding78Provider;

        public Provider fullscreenVideoFetcherProvider;
        public Provider hybridEventManagerProvider;
        public Provider binding31Provider;
        public Provider snackbarProvider;
        public Provider binding82Provider;
        public Provider binding32Provider;
        public Provider binding37Provider;
        public Provider binding38Provider;
        public Provider binding40Provider;
        public Provider binding39Provider;
        public Provider settingsProvider;
        public Provider feedbackProvider;
        public Provider loginProvider;
        public Provider subscribeProvider;
        public Provider notificationsProvider;
        public Provider saveMenuItemProvider;
        public Provider promoMenuItemProvider;
        public Provider downloadMenuItemProvider;
        public Provider binding44Provider;
        public Provider binding2Provider;
        public Provider binding54Provider;
        public Provider analyticsProvider;
        public Provider lazyContextHolder2;
        public Provider binding56Provider;
        public Provider binding55Provider;
        public Provider binding57Provider;
        public Provider activityControllerProvider;
        public Provider binding58Provider;
        public Provider mSubscribeProvider;
        public Provider binding60Provider;
        public Provider pageViewTrackerProvider;
        public Provider implProvider;
        public Provider binding7Provider;
        public Provider binding61Provider;
        public Provider binding10Provider;
        public Provider binding62Provider;
        public Provider binding11Provider;
        public Provider webViewURLProvider;
        public Provider binding13Provider;
        public Provider savingServiceProvider;
        public Provider webViewProvider;
        public Provider binding64Provider;
        public Provider binding12Provider;
        public Provider binding63Provider;
        public Provider binding67Provider;
        public Provider binding16Provider;
        public Provider firstSubjectProvider;
        public Provider gcProvider;
        public Provider secondSubjectProvider;
        public Provider binding17Provider;
        public Provider thirdSubjectProvider;
        public Provider fieldProvider;
        public Provider statusReporterProvider;
        public Provider lifecycleProvider;
        public Provider screenDelegateProvider;
        public final ConfigModule configModule;

        @Override
        public void inject(ProgrammedFeedPreviewActivity initializer) {}

        /**
         * Builds a new guard on every call, from the parent's iterateConfig cast to
         * FragmentCallbacks and this component's activity.
         */
        public ShowOnceGuard showOnceGuard() {
            return new ShowOnceGuard((FragmentCallbacks) parentComponent.iterateConfig.get(), activity);
        }

        /**
         * Built on each call and holds only the PostFreeMonthInterstitial entry. No other
         * DataConfigId has a config in this map.
         */
        public Map dataConfigs() {
            return ImmutableMap.of(
                    DataConfigId.PostFreeMonthInterstitial,
                    postFreeMonthInterstitialConfig()
            );
        }

        // The post-free-month interstitial's page event tracker, from the config module.
        public ActivityTracker postFreeMonthInterstitialConfig() {
            return configModule.postFreeMonthInterstitial((AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), new ViewModelComponentBuilder(
                    parentComponent, parentFactory, null)
            );
        }

        @Override
        public void inject(ContactNewsroomPreference initializer) {
            injectContactNewsroomPreference(initializer);
        }

        // Each id selects the binding that SwitchingProvider creates.
        public final void initializeBatchOne(FragmentModule module, Activity activityParam) {
            // Field order and id order differ here: 2 comes before 1, 9 before 8, and 14 before
            // 12. The id passed in, not the line's position, decides which binding a field gets.
            // When moving a line, keep the field and its id together.
            this.compositeDisposableProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 0));
            this.binding2Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 2));
            this.mediaBindHelperProvider = this.binding2Provider;
            this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 1));
            this.snackbarUtilProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 3));
            this.screenshotTrackerProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 4));
            this.bitmapProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 5));
            this.fullscreenToolsControllerProvider = this.bitmapProvider;
            this.activityControllerProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 6));
            this.mSubscribeProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 9));
            this.articleStateRepositoryProvider = this.mSubscribeProvider;
            this.pageViewTrackerProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 8));
            // Ids 7, 10 and 11 are bare SwitchingProvider instances and are not passed through
            // DoubleCheck.provider like their neighbours. The wrapping belongs to the line, so swapping ids
            // between lines also swaps how each binding is wrapped.
            this.binding7Provider = new SwitchingProvider(parentComponent, parentFactory, self, 7);
            this.binding10Provider = new SwitchingProvider(parentComponent, parentFactory, self, 10);
            this.binding11Provider = new SwitchingProvider(parentComponent, parentFactory, self, 11);
            // Id 13 goes through LazyProvider.wrap instead of DoubleCheck.provider. Id 76 in batch four is the
            // only other binding wrapped this way.
            this.binding13Provider = LazyProvider.wrap(new SwitchingProvider(parentComponent, parentFactory, self, 13));
            this.fragmentActivityProvider = this.binding13Provider;
            this.webViewProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 14));
            this.binding12Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 12));
            this.lazyContextHolder = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 15));
            this.binding16Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 16));
            this.gcProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 18));
            this.actionSheetHostProvider = this.gcProvider;
            this.binding17Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 17));
            this.fieldProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 21));
            this.gatewayFragmentHostProvider = this.fieldProvider;
            this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 22));
            this.gatewayStateProvider = this.lifecycleProvider;
            this.articleOmaRepository = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 20));
            this.articleOmaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 23));
            this.discoveryTrackerProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 19));
            this.binding24Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 24));
        }

        /**
         * Needs batches two and three to have run. Settings through saveMenuItem come from ids 45
         * to 51, and promo and download come from 52 and 53. The Share, Search, TextSize and Help
         * items are created fresh on every call, while the rest come from provider fields or the
         * parent's menu config.
         */
        public MenuItemRegistry menuItemRegistry() {
            return new MenuItemRegistry(
                    activity,
                    (Settings) settingsProvider.get(),
                    (Feedback) feedbackProvider.get(),
                    (Login) loginProvider.get(),
                    (Subscribe) subscribeProvider.get(),
                    (Notifications) notificationsProvider.get(),
                    (Comments) commentsProvider.get(),
                    new ShareMenuItem(),
                    new SearchMenuItem(),
                    (SaveMenuItem) saveMenuItemProvider.get(),
                    new TextSizeMenuItem(),
                    new HelpMenuItem(),
                    (PromoMenuItem) promoMenuItemProvider.get(),
                    (DownloadMenuItem) downloadMenuItemProvider.get(),
                    (MenuConfig) parentComponent.menuConfigProvider.get()
            );
        }

        @Override
        public BannerSource bannerSource() {
            return (BannerSource) parentComponent.bannerSourceProvider.get();
        }

        /** RibbonEntryPoint: the app's banner controller (DefaultBannerController, case 54). */
        @Override
        public BannerController aboveNavBannerManager() {
            return (BannerController) parentComponent.provider54.get();
        }

        @Override
        public TodayTabJourney todayTabTracing() {
            return (TodayTabJourney) parentComponent.ribbonPreferencesProvider.get();
        }

        @Override
        public DestinationEventTracker destinationEventTracker() {
            return (DestinationEventTracker) parentComponent.destinationEventTrackerProvider.get();
        }

        @Override
        public ActivityLauncher activityLauncher() {
            return new ActivityLauncher(activity);
        }

        /**
         * Continues the id table from 25 to 42 and then 45 to 51. Ids 43 and 44 are skipped here
         * and assigned in batch three. A provider that is still null after this batch alone may
         * simply belong to a later batch.
         */
        public final void initializeBatchTwo(FragmentModule module, Activity activityParam) {
            this.eventTrackerProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 25));
            this.abraProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 27));
            this.hybridAdInitializerProvider = this.abraProvider;
            this.binding28Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 28));
            this.hybridEventListenerProvider = this.binding28Provider;
            // Id 26 is left bare, with no DoubleCheck.provider wrap; hybridEventManager() calls get() on this
            // field directly.
            this.hybridEventManagerProvider = new SwitchingProvider(parentComponent, parentFactory, self, 26);
            this.binding31Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 31));
            this.saveHandlerProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 30));
            this.saveIntentHandlerProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 29));
            this.webViewFactoryProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 33));
            this.consentBannerHelperProvider = this.webViewFactoryProvider;
            this.binding32Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 32));
            this.forcedLogoutProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 34));
            this.freeMonthObserverProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 36));
            this.postFreeMonthLifecycleObserverProvider = this.freeMonthObserverProvider;
            this.binding37Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 37));
            this.fstoLifecycleObserverProvider = this.binding37Provider;
            this.subscriptionCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 35));
            this.binding38Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 38));
            this.omaQueueRefreshObserverProvider = this.binding38Provider;
            this.binding40Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 40));
            this.conversionEventSenderProvider = this.binding40Provider;
            this.binding39Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 39));
            this.screenshotShareProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 41));
            this.notificationPermissionProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 42));
            this.settingsProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 45));
            this.feedbackProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 46));
            this.loginProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 47));
            this.subscribeProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 48));
            this.notificationsProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 49));
            this.commentsProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 50));
            this.saveMenuItemProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 51));
        }

        /**
         * Calls createSaveIntentParser and createSaveIntentTracker on every call rather than
         * reading a provider field.
         */
        public SaveIntentProcessor saveIntentProcessor() {
            return new SaveIntentProcessor(saveIntentParser(), createSaveIntentTracker());
        }

        public SaveEventTracker createSaveIntentTracker() {
            return new SaveEventTracker((ET2Scope) parentComponent.et2ScopeProvider.get());
        }

        /**
         * Member injection of the startup helper and of the hybrid web view configurer, which the
         * module makes: the tree shows no member of either to set.
         */
        public static ActivityStartupHelper injectActivityStartupHelper(ActivityComponentImpl component, ActivityStartupHelper helper) {
            return helper;
        }

        public static HybridWebViewConfigurer injectHybridWebViewConfigurer(ActivityComponentImpl component, HybridWebViewConfigurer configurer) {
            return configurer;
        }

        public FullscreenMediaConfig fullscreenMediaConfig() {
            return new FullscreenMediaConfig();
        }

        @Override
        public void injectDevSettingsXmlActivity(DevSettingsXmlActivity initializer) {
            injectDevSettingsXmlActivity2(initializer);
        }

        @Override
        public WebActivityNavigator webActivityNavigator() {
            return AdapterProvider.provideAdapter();
        }

        /**
         * Assigns 43, 44, 52 to 72, 74 and 75. Id 73 is left for batch four, which also covers 76
         * to 83.
         */
        public final void initializeBatchThree(FragmentModule module, Activity activityParam) {
            this.promoMenuItemProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 52));
            this.downloadMenuItemProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 53));
            this.binding44Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 44));
            this.binding54Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 54));
            this.gatewayStateFlowProvider = this.binding54Provider;
            this.lazyContextHolder2 = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 43));
            this.binding56Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 56));
            this.binding55Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 55));
            this.sharePanelControllerProvider = this.binding55Provider;
            this.binding57Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 57));
            this.binding58Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 58));
            this.binding60Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 60));
            this.implProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 59));
            this.commentsMenuItemPreparerProvider = this.implProvider;
            this.binding61Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 61));
            this.commentHandlerProvider = this.binding61Provider;
            this.binding62Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 62));
            this.webViewURLProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 65));
            this.gatewayAssetHolderProvider = this.webViewURLProvider;
            this.savingServiceProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 66));
            this.binding64Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 64));
            this.binding63Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 63));
            this.binding67Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 67));
            this.articleScreenshotShareImageSaverProvider = this.binding67Provider;
            // Three separate ids, 68, 69 and 70, back the first, second and third PublishSubject.
            // injectBooksBestSellersActivity hands them out in that order, so swapping ids here
            // swaps which subject the activity receives in each slot.
            this.firstSubjectProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 68));
            this.secondSubjectProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 69));
            this.thirdSubjectProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 70));
            this.statusReporterProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 71));
            this.screenDelegateProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 72));
            this.binding74Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 74));
            this.binding75Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 75));
        }

        public PushSubscriptionController pushSubscriptionController() {
            return new PushSubscriptionController(pushSubscriptionHelper());
        }

        @Override
        public void injectConversationsFeedActivity(ConversationsFeedActivity initializer) {
            injectConversationsFeed(initializer);
        }

        @Override
        public void injectLargeWidgetConfigureActivity(LargeWidgetConfigureActivity initializer) {
            injectLargeWidgetConfigureMembers(initializer);
        }

        @Override
        public void injectTextSizeActivity(TextSizeActivity initializer) {
            injectTextSizeActivityMembers(initializer);
        }

        @Override
        public Map viewModelKeys() {
            return LazyClassKeyMap.of(lazyClassKeyMap());
        }

        /**
         * Finishes the table with 73 and 76 to 83. After this batch, every id from 0 to 83 has
         * exactly one field.
         */
        public final void initializeBatchFour(FragmentModule module, Activity activityParam) {
            this.credentialManagerLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 73));
            // The activity's inline playback state (84, scoped) and the base activity's media
            // lifecycle observer over a playback controller of this activity (85, unscoped).
            this.playbackStateManagerProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 84));
            this.b5dProvider = new SwitchingProvider(parentComponent, parentFactory, self, 85);
            // The inline videos' audio setup of this activity (86, scoped), read by the view component.
            this.audioControllerFactoryProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 86));
            // Second LazyProvider.wrap use, matching id 13 in batch one.
            this.binding76Provider = LazyProvider.wrap(new SwitchingProvider(parentComponent, parentFactory, self, 76));
            this.binding77Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 77));
            this.linkHandlerProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 79));
            this.binding78Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 78));
            this.fullscreenVideoFetcherProvider = this.binding78Provider;
            this.hybridConfigProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 80));
            this.snackbarProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 81));
            this.binding82Provider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 82));
            this.playTabProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, parentFactory, self, 83));
        }

        public PushSubscriptionHelper pushSubscriptionHelper() {
            // Takes the application context from the parent's context module, not this component's
            // activity.
            return new PushSubscriptionHelper((PushClientManager) parentComponent.pushClientManagerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.contextModule(parentComponent)));
        }

        // An @Inject class with no dependencies: a new prompt for each injection.
        public NotificationPermissionPrompt notificationPermissionPrompt() {
            return new NotificationPermissionPrompt();
        }

        @Override
        public void inject(MainActivity initializer) {
            injectMainActivityMembers(initializer);
        }

        @Override
        public void inject(PostFreeMonthInterstitialActivity initializer) {
            injectPostFreeMonthInterstitialMembers(initializer);
        }

        /**
         * Every base activity injector starts with the same seven BaseActivityInjector calls in
         * this order, then adds its own fields. Each call creates its own ActivityDecorator rather
         * than reading one from a provider.
         */
        public final AboutActivity injectAboutActivity(AboutActivity injectInstance) {
            BaseActivityInjector.injectCompositeDisposable(injectInstance, (CompositeDisposable) compositeDisposableProvider.get());
            BaseActivityInjector.injectLocaleWrapper(injectInstance, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
            BaseActivityInjector.injectPushPreferences(injectInstance, (PushPreferences) parentComponent.pushPreferencesProvider.get());
            BaseActivityInjector.injectActivityAnalytics(injectInstance, (ActivityAnalytics) analyticsProvider.get());
            BaseActivityInjector.injectActivityDecorator(injectInstance, new ActivityDecorator());
            BaseActivityInjector.injectSnackbarUtil(injectInstance, (SnackbarUtil) snackbarUtilProvider.get());
            BaseActivityInjector.injectScreenshotTracker(injectInstance, (ScreenshotTracker) screenshotTrackerProvider.get());
            // Beyond the base fields, AboutActivity needs statusReporterProvider (id 71, batch
            // three) and the parent's audio state.
            AboutActivityInjector.injectStatusReporter(injectInstance, (StatusReporter) statusReporterProvider.get());
            AboutActivityInjector.injectAudioState(injectInstance, (AudioState) parentComponent.audioStateProvider.get());
            return injectInstance;
        }

        public AbraScopeReporter abraScopeReporter() {
            return new AbraScopeReporter((AbraManager) parentComponent.abraManagerProvider.get(), (ET2Scope) parentComponent.et2ScopeProvider.get());
        }

        @Override
        public void inject(BugReportingActivity initializer) {
            injectBugReportingActivity(initializer);
        }

        /**
         * The AuthClient is read from the parent's appPreferencesStore provider.
         * authInterestsHandler casts the same provider to AuthClient.
         */
        @Override
        public AuthClient authClient() {
            return (AuthClient) parentComponent.appPreferencesStore.get();
        }

        /**
         * Only the shared base fields are set; AccountBenefitsActivity receives nothing beyond
         * what the other base activities get.
         */
        public final AccountBenefitsActivity injectAccountBenefitsActivity(AccountBenefitsActivity injectInstance) {
            BaseActivityInjector.injectCompositeDisposable(injectInstance, (CompositeDisposable) compositeDisposableProvider.get());
            BaseActivityInjector.injectLocaleWrapper(injectInstance, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
            BaseActivityInjector.injectPushPreferences(injectInstance, (PushPreferences) parentComponent.pushPreferencesProvider.get());
            BaseActivityInjector.injectActivityAnalytics(injectInstance, (ActivityAnalytics) analyticsProvider.get());
            BaseActivityInjector.injectActivityDecorator(injectInstance, new ActivityDecorator());
            BaseActivityInjector.injectSnackbarUtil(injectInstance, (SnackbarUtil) snackbarUtilProvider.get());
            BaseActivityInjector.injectScreenshotTracker(injectInstance, (ScreenshotTracker) screenshotTrackerProvider.get());
            return injectInstance;
        }

        /**
         * The app's feature flags (the Play tab's entry point reads them); featureFlags() reads no
         * field of this component.
         */
        @Override
        public FeatureFlags featureFlags() {
            return (FeatureFlags) parentComponent.featureFlagsProvider.get();
        }

        @Override
        public void inject(ManageAccountPreference initializer) {
            injectManageAccountMembers(initializer);
        }

        @Override
        public void inject(NotificationsSettingsActivity initializer) {
            injectNotificationsSettingsMembers(initializer);
        }

        /**
         * Only the shared base fields, the same as AccountBenefitsActivity.
         */
        public final AutoplayPreferencesActivity injectAutoplayPreferencesActivity(AutoplayPreferencesActivity injectInstance) {
            BaseActivityInjector.injectCompositeDisposable(injectInstance, (CompositeDisposable) compositeDisposableProvider.get());
            BaseActivityInjector.injectLocaleWrapper(injectInstance, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
            BaseActivityInjector.injectPushPreferences(injectInstance, (PushPreferences) parentComponent.pushPreferencesProvider.get());
            BaseActivityInjector.injectActivityAnalytics(injectInstance, (ActivityAnalytics) analyticsProvider.get());
            BaseActivityInjector.injectActivityDecorator(injectInstance, new ActivityDecorator());
            BaseActivityInjector.injectSnackbarUtil(injectInstance, (SnackbarUtil) snackbarUtilProvider.get());
            BaseActivityInjector.injectScreenshotTracker(injectInstance, (ScreenshotTracker) screenshotTrackerProvider.get());
            return injectInstance;
        }

        public PlayAudioCommand playAudioCommand() {
            return new PlayAudioCommand(hybridAudioHandler());
        }

        @Override
        public AppService appService() {
            return (AppService) parentComponent.appServiceProvider.get();
        }

        @Override
        public void inject(PoisonPillActivity initializer) {
            injectPoisonPillActivityMembers(initializer);
        }

        /**
         * SnackbarUtil is set twice, once through BaseActivityInjector and once through
         * BestSellersInjector. Both reads go to snackbarUtilProvider, so both fields receive what
         * that provider's get() returns. The subjects depend on ids 68 to 70 from batch three.
         */
        public final BooksBestSellersActivity injectBooksBestSellersActivity2(BooksBestSellersActivity injectInstance) {
            BaseActivityInjector.injectCompositeDisposable(injectInstance, (CompositeDisposable) compositeDisposableProvider.get());
            BaseActivityInjector.injectLocaleWrapper(injectInstance, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
            BaseActivityInjector.injectPushPreferences(injectInstance, (PushPreferences) parentComponent.pushPreferencesProvider.get());
            BaseActivityInjector.injectActivityAnalytics(injectInstance, (ActivityAnalytics) analyticsProvider.get());
            BaseActivityInjector.injectActivityDecorator(injectInstance, new ActivityDecorator());
            BaseActivityInjector.injectSnackbarUtil(injectInstance, (SnackbarUtil) snackbarUtilProvider.get());
            BaseActivityInjector.injectScreenshotTracker(injectInstance, (ScreenshotTracker) screenshotTrackerProvider.get());
            BestSellersInjector.injectBestSellersRepository(injectInstance, (BestSellersRepository) parentComponent.bestSellersRepositoryProvider.get());
            BestSellersInjector.injectFirstPublishSubject(injectInstance, (PublishSubject) firstSubjectProvider.get());
            BestSellersInjector.injectSecondPublishSubject(injectInstance, (PublishSubject) secondSubjectProvider.get());
            BestSellersInjector.injectThirdPublishSubject(injectInstance, (PublishSubject) thirdSubjectProvider.get());
            BestSellersInjector.injectSnackbarUtil(injectInstance, (SnackbarUtil) snackbarUtilProvider.get());
            // The AnalyticsClient is read from parentComponent.firebaseSource;
            // injectComposeNotificationsActivity reads the same source.
            BestSellersInjector.injectAnalyticsClient(injectInstance, (AnalyticsClient) parentComponent.firebaseSource.get());
            BestSellersInjector.injectAudioState(injectInstance, (AudioState) parentComponent.audioStateProvider.get());
            return injectInstance;
        }

        /**
         * Three InterestsHandler variants are built on each call, each by its own factory. The
         * snackbar variant also reads this component's snackbarUtilProvider, so it needs batch
         * one.
         */
        public InterestsHandler snackbarInterestsHandler() {
            return SnackbarInterestsHandlerFactory.create((InterestsManager) parentComponent.interestsManagerProvider.get(), (SnackbarUtil) snackbarUtilProvider.get(), (DeepLinkManager) parentComponent.deepLinkManagerProvider.get());
        }

        @Override
        public void injectBooksBestSellersActivity(BooksBestSellersActivity initializer) {
            injectBooksBestSellersActivity2(initializer);
        }

        @Override
        public PageInfo2 pageInfo() {
            return (PageInfo2) parentComponent.pageInfoProvider.get();
        }

        /**
         * Only the network status is injected. Unlike most activities here, the
         * BaseActivityInjector calls are not applied.
         */
        public final BugReportingActivity injectBugReportingActivity(BugReportingActivity injectInstance) {
            BugReportingInjector.injectNetworkStatus(injectInstance, (NetworkStateReceiver) parentComponent.networkStateReceiverProvider.get());
            return injectInstance;
        }

        public InterestsHandler authInterestsHandler() {
            return AuthInterestsHandlerFactory.create((InterestsManager) parentComponent.interestsManagerProvider.get(), (AuthClient) parentComponent.appPreferencesStore.get());
        }

        @Override
        public HandoffManager handoffManager() {
            return new HandoffManager((DetailNavigator) parentComponent.handoffRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.contextModule(parentComponent)), (DeepLinkManager) parentComponent.deepLinkManagerProvider.get());
        }

        @Override
        public void inject(AutoplayPreferencesActivity initializer) {
            injectAutoplayPreferencesActivity(initializer);
        }

        public final ComposeNotificationsActivity injectComposeNotificationsActivity(ComposeNotificationsActivity injectInstance) {
            BaseActivityInjector.injectCompositeDisposable(injectInstance, (CompositeDisposable) compositeDisposableProvider.get());
            BaseActivityInjector.injectLocaleWrapper(injectInstance, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
            BaseActivityInjector.injectPushPreferences(injectInstance, (PushPreferences) parentComponent.pushPreferencesProvider.get());
            BaseActivityInjector.injectActivityAnalytics(injectInstance, (ActivityAnalytics) analyticsProvider.get());
            BaseActivityInjector.injectActivityDecorator(injectInstance, new ActivityDecorator());
            BaseActivityInjector.injectSnackbarUtil(injectInstance, (SnackbarUtil) snackbarUtilProvider.get());
            BaseActivityInjector.injectScreenshotTracker(injectInstance, (ScreenshotTracker) screenshotTrackerProvider.get());
            ComposeNotificationsInjector.injectAnalyticsClient(injectInstance, (AnalyticsClient) parentComponent.firebaseSource.get());
            return injectInstance;
        }

        public InterestsHandler preferencesInterestsHandler() {
            return PreferencesInterestsHandlerFactory.create((AppPreferences) parentComponent.appPreferencesProvider.get());
        }

        /**
         * Read from this component's own provider (id 72, batch three), unlike the accessors that
         * forward to parentComponent.
         */
        @Override
        public ScreenDelegate screenDelegate() {
            return (ScreenDelegate) screenDelegateProvider.get();
        }

        public final RecommendedNewsletterActivity injectRecommendedNewsletterActivity2(RecommendedNewsletterActivity injectInstance) {
            // The base activity's fields, as for the onboarding activity: the screen has none of its own.
            BaseActivityInjector.injectCompositeDisposable(injectInstance, (CompositeDisposable) compositeDisposableProvider.get());
            BaseActivityInjector.injectLocaleWrapper(injectInstance, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
            BaseActivityInjector.injectPushPreferences(injectInstance, (PushPreferences) parentComponent.pushPreferencesProvider.get());
            BaseActivityInjector.injectActivityAnalytics(injectInstance, (ActivityAnalytics) analyticsProvider.get());
            BaseActivityInjector.injectActivityDecorator(injectInstance, new ActivityDecorator());
            BaseActivityInjector.injectSnackbarUtil(injectInstance, (SnackbarUtil) snackbarUtilProvider.get());
            BaseActivityInjector.injectScreenshotTracker(injectInstance, (ScreenshotTracker) screenshotTrackerProvider.get());
            return injectInstance;
        }

        public final ComposeOnboardingActivity injectComposeOnboardingActivity2(ComposeOnboardingActivity injectInstance) {
            BaseActivityInjector.injectCompositeDisposable(injectInstance, (CompositeDisposable) compositeDisposableProvider.get());
            BaseActivityInjector.injectLocaleWrapper(injectInstance, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
            BaseActivityInjector.injectPushPreferences(injectInstance, (PushPreferences) parentComponent.pushPreferencesProvider.get());
            BaseActivityInjector.injectActivityAnalytics(injectInstance, (ActivityAnalytics) analyticsProvider.get());
            BaseActivityInjector.injectActivityDecorator(injectInstance, new ActivityDecorator());
            BaseActivityInjector.injectSnackbarUtil(injectInstance, (SnackbarUtil) snackbarUtilProvider.get());
            BaseActivityInjector.injectScreenshotTracker(injectInstance, (ScreenshotTracker) screenshotTrackerProvider.get());
            ComposeOnboardingInjector.injectOnboardingController(injectInstance, (OnboardingController) parentComponent.onboardingProvider.get());
            // credentialManagerLifecycleObserverProvider is id 73, assigned in batch four, so this
            // injector needs that batch to have run.
            ComposeOnboardingInjector.injectCredentialManagerLifecycleObserver(injectInstance, (CredentialManagerLifecycleObserver) credentialManagerLifecycleObserverProvider.get());
            return injectInstance;
        }

        /**
         * The five header impression trackers differ only in factory. Each takes configModule and
         * the parent's AnalyticsTracker2, and each call returns what its factory builds. The three
         * SignInActions methods and homeTakeoverListener follow the same pattern.
         */
        public HeaderImpressionTracker firstHeaderImpressionTracker() {
            return FirstHeaderTrackerFactory.provide(configModule, (AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        @Override
        public ActivityRegistry activityRegistry() {
            return (ActivityRegistry) parentComponent.activityRegistryProvider.get();
        }

        @Override
        public void inject(LegalDynamicActivity initializer) {
            injectLegalDynamicMembers(initializer);
        }

        public final ContactNewsroomPreference injectContactNewsroomPreference(ContactNewsroomPreference injectInstance) {
            // ContactNewsroom, ContactUs and FAQ preferences each call
            // AdapterProvider.provideAdapter() directly, the same call webActivityNavigator()
            // makes.
            ContactNewsroomPreferenceInjector.injectWebActivityNavigator(injectInstance, AdapterProvider.provideAdapter());
            return injectInstance;
        }

        public HeaderImpressionTracker secondHeaderImpressionTracker() {
            return SecondHeaderTrackerFactory.provide(configModule, (AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        @Override
        public void injectDevSettingsActivity(DevSettingsActivity initializer) {
            injectDevSettingsActivity2(initializer);
        }

        /**
         * Read from this component's own provider (id 6, batch one).
         */
        @Override
        public ActivityController activityController() {
            return (ActivityController) activityControllerProvider.get();
        }

        public final ContactUsPreference injectContactUsPreference2(ContactUsPreference injectInstance) {
            ContactUsPreferenceInjector.injectWebActivityNavigator(injectInstance, AdapterProvider.provideAdapter());
            return injectInstance;
        }

        public SignInActions firstSignInActions() {
            return FirstSignInActionsFactory.provide(configModule, (AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        @Override
        public void inject(ScoopTokenDetailActivity initializer) {
            injectScoopTokenDetailMembers(initializer);
        }

        @Override
        public void inject(IntentFilterActivity initializer) {
            injectIntentFilterMembers(initializer);
        }

        public final ConversationsFeedActivity injectConversationsFeed(ConversationsFeedActivity injectInstance) {
            ConversationsFeedActivity_MembersInjector.injectFeatureFlagUtil(injectInstance, (FeatureFlags) parentComponent.featureFlagsProvider.get());
            return injectInstance;
        }

        @Override
        public void injectWriteNewCommentActivity(WriteNewCommentActivity initializer) {
            injectWriteNewComment(initializer);
        }

        public final WriteNewCommentActivity injectWriteNewComment(WriteNewCommentActivity injectInstance) {
            WriteNewCommentActivity_MembersInjector.injectFeatureFlagUtil(injectInstance, (FeatureFlags) parentComponent.featureFlagsProvider.get());
            return injectInstance;
        }

        public SignInActions secondSignInActions() {
            return SecondSignInActionsFactory.provide(configModule, (AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        @Override
        public void inject(ComposeNotificationsActivity initializer) {
            injectComposeNotificationsActivity(initializer);
        }

        @Override
        public void inject(SectionActivity initializer) {
            injectSectionMembers(initializer);
        }

        public final DevSettingsActivity injectDevSettingsActivity2(DevSettingsActivity injectInstance) {
            // SnackbarUtil comes from this component's snackbarUtil(), that is from the
            // snackbarUtilProvider that the base activities use. injectDevSettingsXmlActivity
            // takes it the same way.
            DevSettingsActivityInjector.injectSnackbarUtil(injectInstance, snackbarUtil());
            DevSettingsActivityInjector.injectDevSettingsSearchManager(injectInstance, (DevSettingsSearchManager) parentComponent.devSettingsSearchManagerProvider.get());
            return injectInstance;
        }

        public HeaderImpressionTracker thirdHeaderImpressionTracker() {
            return ThirdHeaderTrackerFactory.provide(configModule, (AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        @Override
        public void injectFullscreenVideoActivity(FullscreenVideoActivity initializer) {
            injectFullscreenVideoMembers(initializer);
        }

        @Override
        public void inject(AccountBenefitsActivity initializer) {
            injectAccountBenefitsActivity(initializer);
        }

        public final DevSettingsXmlActivity injectDevSettingsXmlActivity2(DevSettingsXmlActivity injectInstance) {
            DevSettingsXmlActivityInjector.injectSnackbarUtil(injectInstance, snackbarUtil());
            return injectInstance;
        }

        public HeaderImpressionTracker fourthHeaderImpressionTracker() {
            return FourthHeaderTrackerFactory.provide(configModule, (AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        @Override
        public com.peltador.android.utils.TimeStampUtil timeStampUtil() {
            return (com.peltador.android.utils.TimeStampUtil) parentComponent.timeStampUtil.get();
        }

        @Override
        public void inject(LandingPageActivity initializer) {
            injectLandingPageMembers(initializer);
        }

        public final ET2EventViewerActivity injectET2EventViewerActivity2(ET2EventViewerActivity injectInstance) {
            ET2EventViewerInjector.injectEventStore(injectInstance, (EventStore) parentComponent.eventStoreProvider.get());
            return injectInstance;
        }

        public HomeTakeoverListener homeTakeoverListener() {
            return HomeTakeoverListenerFactory.provide(configModule, (AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        /**
         * Read from this component's own provider (id 8, batch one).
         */
        @Override
        public PageViewTracker pageViewTracker() {
            return (PageViewTracker) pageViewTrackerProvider.get();
        }

        @Override
        public void inject(MessagingBetaSettingsActivity initializer) {}

        public final FAQPreference injectFAQPreference(FAQPreference injectInstance) {
            FaqPreferenceInjector.injectWebActivityNavigator(injectInstance, AdapterProvider.provideAdapter());
            return injectInstance;
        }

        public HeaderImpressionTracker fifthHeaderImpressionTracker() {
            return FifthHeaderTrackerFactory.provide(configModule, (AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        @Override
        public HybridEventManager hybridEventManager() {
            return (HybridEventManager) this.hybridEventManagerProvider.get();
        }

        @Override
        public String stringValue() {
            return (String) parentComponent.stringValueProvider.get();
        }

        /**
         * Beyond the base fields, tooltipHelper() is called once per injection, and the app
         * environment comes from the parent component.
         */
        // The feedback screen's tooltip helper, new for each injection, over the application and
        // the app's shared preferences, where it counts the times it was shown.
        public TooltipHelper tooltipHelper() {
            return new TooltipHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(parentComponent)),
                    (SharedPreferences) parentComponent.sharedPreferencesProvider.get());
        }

        public final FeedbackActivity injectFeedbackActivity2(FeedbackActivity injectInstance) {
            BaseActivityInjector.injectCompositeDisposable(injectInstance, (CompositeDisposable) compositeDisposableProvider.get());
            BaseActivityInjector.injectLocaleWrapper(injectInstance, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
            BaseActivityInjector.injectPushPreferences(injectInstance, (PushPreferences) parentComponent.pushPreferencesProvider.get());
            BaseActivityInjector.injectActivityAnalytics(injectInstance, (ActivityAnalytics) analyticsProvider.get());
            BaseActivityInjector.injectActivityDecorator(injectInstance, new ActivityDecorator());
            BaseActivityInjector.injectSnackbarUtil(injectInstance, (SnackbarUtil) snackbarUtilProvider.get());
            BaseActivityInjector.injectScreenshotTracker(injectInstance, (ScreenshotTracker) screenshotTrackerProvider.get());
            FeedbackActivityInjector.injectTooltipHelper(injectInstance, tooltipHelper());
            FeedbackActivityInjector.injectAppEnvironment(injectInstance, (AppEnvironment) parentComponent.appEnvironmentProvider.get());
            return injectInstance;
        }

        public SignInActions thirdSignInActions() {
            return ThirdSignInActionsFactory.provide(configModule, (AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        @Override
        public void inject(PurrUIWebViewActivity initializer) {
            injectPurrUIWebViewMembers(initializer);
        }

    // The piece ActivityCImpl (this component under Hilt's names: its own provider fields, inject
    // methods and the SwitchingProvider the initialize method above builds) follows. Its description:
    // Activity-level component. Singleton bindings are read through singletonCImpl, bindings that
    // outlive configuration changes through activityRetainedCImpl, and this activity's own
    // bindings through the Provider fields below.
        public Provider gatewayFragmentManagerProvider;
        public Provider subauthPreferencesProvider;
        public Provider subauthEventTrackerProvider;
        public Provider hybridAdInitializerProvider;
        public Provider videoLauncherProvider;
        public Provider saveRepositoryProvider;
        public Provider privacyPromptPresenterProvider;
        public Provider consentBannerHelperProvider;
        public Provider fstoLifecycleObserverProvider;
        public Provider conversionEventSenderProvider;
        public Provider conversionTrackerProvider;
        public Provider audioAssetLoaderProvider;
        public Provider menuItemsProvider;
        public Provider mediaBindHelperProvider;
        public Provider gatewayStateFlowProvider;
        public Provider mediaLifecycleProvider;
        public Provider shareTargetsProvider;
        public Provider sharePanelControllerProvider;
        public Provider fullscreenToolsControllerProvider;
        public Provider articleStateRepositoryProvider;
        public Provider menuCommentsViewProvider;
        public Provider articleStateControllerProvider;
        public Provider hybridWebViewHolderProvider;
        public Provider gatewayAssetHolderProvider;
        public Provider gatewayArticleStateProvider;
        public Provider customViewHandlerProvider;
        public Provider embeddedLinkWebChromeClientProvider;
        public Provider audioIndicatorPresenterProvider;
        public Provider actionSheetHostProvider;
        public Provider vrPresenterProvider;
        public Provider gatewayFragmentHostProvider;
        public Provider gatewayStateProvider;
        public Provider dockEventTrackerProvider;
        /**
         * Refers to this instance, so code here and in SwitchingProvider reaches activity bindings
         * through the same name, activityCImpl.
         */
        public final ActivityComponentImpl activityCImpl = this;
        public final AppComponentImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityModule activityModule;

        @Override
        public void injectComposeOnboardingActivity(ComposeOnboardingActivity activity) {
            injectComposeOnboardingActivity2(activity);
        }

        @Override
        public void injectRecommendedNewsletterActivity(RecommendedNewsletterActivity activity) {
            injectRecommendedNewsletterActivity2(activity);
        }

        /**
         * Sets the fields declared by the base activity first, then those of
         * FullscreenMediaActivity, and returns the same instance. snackbarUtilProvider is read
         * once for each level. The two fields hold the same SnackbarUtil only if that provider
         * returns one instance.
         */
        public final FullscreenMediaActivity injectFullscreenMediaActivity(FullscreenMediaActivity activity) {
            BaseActivityInjector.injectCompositeDisposable(activity, (CompositeDisposable) compositeDisposableProvider.get());
            BaseActivityInjector.injectLifecycleTracker(activity, (ActivityLifecycleTracker) singletonCImpl.lifecycleEventTrackerProvider.get());
            BaseActivityInjector.injectRemoteConfig(activity, (RemoteConfig) singletonCImpl.remoteConfigProvider.get());
            BaseActivityInjector.injectMediaLifecycleObserver(activity, (MediaLifecycleObserver) b5dProvider.get());
            // A new ActivityLauncher is created for every injection; it is not taken from any
            // provider.
            BaseActivityInjector.injectActivityLauncher(activity, activityLauncher());
            BaseActivityInjector.injectSnackbarUtil(activity, (SnackbarUtil) snackbarUtilProvider.get());
            BaseActivityInjector.injectScreenshotTracker(activity, (ScreenshotTracker) screenshotTrackerProvider.get());
            // The analytics client and sharing manager go in as lazy wrappers, so injection does
            // not resolve them.
            FullscreenMediaActivityInjector.injectAnalyticsClient(activity, DoubleCheck.lazy(singletonCImpl.analyticsClientProvider));
            FullscreenMediaActivityInjector.injectSharingManager(activity, DoubleCheck.lazy(singletonCImpl.sharingManagerProvider));
            // fullscreenMediaConfig() is called during injection, once per activity instance
            // injected.
            FullscreenMediaActivityInjector.injectFullscreenMediaConfig(activity, fullscreenMediaConfig());
            FullscreenMediaActivityInjector.injectFeatureFlagResolver(activity, (FeatureFlagResolver) singletonCImpl.featureFlagResolverProvider.get());
            FullscreenMediaActivityInjector.injectFullscreenToolsController(activity, (FullscreenToolsController) fullscreenToolsControllerProvider.get());
            FullscreenMediaActivityInjector.injectRecentlyViewedManager(activity, (RecentlyViewedManager) singletonCImpl.recentlyViewedManagerProvider.get());
            FullscreenMediaActivityInjector.injectSnackbarUtil(activity, (SnackbarUtil) snackbarUtilProvider.get());
            FullscreenMediaActivityInjector.injectNetworkStatus(activity, (NetworkStatus) singletonCImpl.networkStatusProvider.get());
            return activity;
        }

        /**
         * Built anew on every call from the activity module and the singleton feature config
         * source; the result is not stored.
         */
        public ActivityFeature activityFeature() {
            return ActivityFeatureModule.provide(activityModule, (FeatureConfigSource) singletonCImpl.featureConfigSourceProvider.get());
        }

        /**
         * One provider class serves every activity-level binding, and the id chooses which. get()
         * keeps nothing between calls: cases that use new or a module provide() build a fresh
         * object each time. Any one-per-activity behaviour has to come from whatever wraps this
         * provider. Callers cast the returned Object, so an id wired to the wrong field fails with
         * a ClassCastException at the first get().
         */
        public static final class SwitchingProvider implements Provider {
            public final AppComponentImpl singletonCImpl;
            public final ActivityRetainedCImpl activityRetainedCImpl;
            public final ActivityComponentImpl activityCImpl;
            public final int id;

            /**
             * Holds all three component levels because the cases reach bindings in the singleton,
             * the retained and the activity component. activityRetainedCImpl is read only by cases
             * 16 and 17.
             */
            public SwitchingProvider(AppComponentImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                    ActivityComponentImpl activityCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.id = id;
            }

            /**
             * Lets the anonymous factory in case 76 reach the singleton component of the provider
             * that created it.
             */
            public static AppComponentImpl singletonComponent(ActivityComponentImpl.SwitchingProvider provider) {
                return provider.singletonCImpl;
            }

            // Builds the dependency bound to this provider's id.
            @Override
            public Object get() {
                // Each id selects exactly one binding. Ids run from 0 to 83; any other value
                // reaches the default branch and throws an AssertionError carrying that id instead
                // of returning null. Adding a binding means adding its case here and building a
                // SwitchingProvider with the matching id.
                int providerId = id;
                switch (providerId) {
                    case 0:
                        return CompositeDisposableModule.provide();
                    case 1:
                        // Read by BaseActivityInjector as each activity's ActivityAnalytics.
                        return new ActivityAnalytics((com.peltador.android.analytics.AnalyticsTracker2) singletonCImpl.analyticsTrackerProvider.get());
                    case 2:
                        return new MediaBindHelper(ActivityComponentImpl.getActivity(activityCImpl),
                                (MediaNotificationHelper) singletonCImpl.mediaNotificationHelperProvider.get(),
                                (MediaServiceConnection) singletonCImpl.mediaServiceConnectionProvider.get());
                    case 3:
                        return new SnackbarUtil(ActivityComponentImpl.getActivity(activityCImpl));
                    case 4:
                        return new ScreenshotTracker(activityCImpl.screenshotListener(),
                                (ET2Scope) singletonCImpl.et2ScopeProvider.get(), ActivityComponentImpl.getActivity(activityCImpl));
                    case 5:
                        return new FullscreenToolsController();
                    case 6:
                        return new ECommPreferences((SharedPreferences) singletonCImpl.sharedPreferencesProvider.get(),
                                (ECommClient) singletonCImpl.eCommClientProvider.get());
                    case 7:
                        // The module supplies the instance, then member injection runs on it
                        // before it is returned. Callers never receive an ActivityStartupHelper
                        // whose injected fields are still unset.
                        return ActivityComponentImpl.injectActivityStartupHelper(activityCImpl, ActivityStartupHelperModule.provide());
                    case 8:
                        // The controller gets its repository through
                        // articleStateRepositoryProvider. It also gets the same network status,
                        // environment and coroutine-scope bindings that case 9 passes to
                        // ArticleStateRepository.
                        return new ArticleStateController((ArticleStateRepository) activityCImpl.articleStateRepositoryProvider.get(),
                                (NetworkStatus) singletonCImpl.networkStatusProvider.get(),
                                (AppEnvironment) singletonCImpl.appEnvironmentProvider.get(),
                                (CoroutineScope) singletonCImpl.coroutineScopeProvider.get());
                    case 9:
                        return new ArticleStateRepository((NetworkStatus) singletonCImpl.networkStatusProvider.get(),
                                (AppEnvironment) singletonCImpl.appEnvironmentProvider.get(),
                                (CoroutineScope) singletonCImpl.coroutineScopeProvider.get());
                    case 10:
                        // Same order as case 7: module instance first, then member injection, then
                        // return.
                        return ActivityComponentImpl.injectHybridWebViewConfigurer(activityCImpl, HybridWebViewConfigurerModule.provide());
                    case 11:
                        return new HybridPageState();
                    case 12:
                        // Both this chrome client and HybridEventManager in case 26 take
                        // hybridWebViewHolderProvider and a hybridLinkHandlerImpl(). They act on
                        // the same holder only if that provider returns one instance.
                        return new EmbeddedLinkWebChromeClient((FragmentActivity) activityCImpl.fragmentActivityProvider.get(),
                                (DeepLinkUtils) singletonCImpl.deepLinkTrackerProvider.get(),
                                (SnackbarUtil) activityCImpl.snackbarUtilProvider.get(), activityCImpl.hybridLinkHandler(),
                                (LabelSource) activityCImpl.hybridWebViewHolderProvider.get(),
                                (FullscreenVideoClient) activityCImpl.customViewHandlerProvider.get());
                    case 13:
                        return ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(ActivityComponentImpl.getActivity(activityCImpl));
                    case 14:
                        return ActivityContextModule.provide(ActivityComponentImpl.getActivity(activityCImpl));
                    case 15:
                        return new AudioIndicatorPresenter(
                                (AudioManager) singletonCImpl.audioManagerProvider.get(),
                                (MediaControl) singletonCImpl.mediaControlProvider.get(),
                                (SnackbarUtil) activityCImpl.snackbarUtilProvider.get(),
                                (NetworkStatus) singletonCImpl.connectivityNotifierProvider.get());
                    case 16:
                        // ActionSheetState comes from the retained component, which in Hilt
                        // outlives configuration changes of the activity. The launcher here and
                        // the command in case 17 read the same provider, so they share one state
                        // only if that provider returns a single instance.
                        return new ActionSheetLauncher();
                    case 17:
                        return new ShowBottomSheetActionsCommand((ActionSheetStateHolder) activityRetainedCImpl.actionSheetStateProvider.get(),
                                (ActionSheetLauncher) activityCImpl.actionSheetHostProvider.get(),
                                (SavedManager) singletonCImpl.savedManagerProvider.get(),
                                (QueueStateStore) singletonCImpl.articleActionsTrackerProvider.get());
                    case 18:
                        return ActionSheetHostModule.provide(ActivityComponentImpl.getActivity(activityCImpl));
                    case 19:
                        // Resolving this binding resolves articleOmaRepository (the GatewayFragmentManager) and
                        // articleOmaRepositoryProvider first, along with everything they depend
                        // on.
                        return new GatewayDependenciesImpl((GatewayFragmentManager) activityCImpl.articleOmaRepository.get(),
                                singletonCImpl.gatewayEventSender(),
                                (ArticleOmaRepository) activityCImpl.articleOmaRepositoryProvider.get(),
                                (ECommClient) singletonCImpl.eCommClientProvider.get(), activityCImpl.assetUrlProvider(),
                                (AbraManager) singletonCImpl.abraManagerProvider.get());
                    case 20:
                        // GatewayFragmentManager receives the mutable gateway state from
                        // gatewayStateProvider. Case 54 builds its flow from the same provider, so
                        // the two agree only while that provider hands out one shared
                        // MutableStateFlow.
                        return new GatewayFragmentManager((DockConfigUpdater) activityCImpl.gatewayFragmentHostProvider.get(),
                                (MeteredAccess) singletonCImpl.subscriberStatusProvider.get(),
                                (AbraManager) singletonCImpl.abraManagerProvider.get(),
                                (MutableStateFlow) activityCImpl.gatewayStateProvider.get());
                    case 21:
                        return new DockConfigUpdater(ActivityComponentImpl.getActivity(activityCImpl));
                    case 22:
                        return GatewayStateModule.provide();
                    case 23:
                        return new ArticleOmaRepository((OMAIntegrationFactory) singletonCImpl.onsiteMessagingRepositoryProvider.get(),
                                singletonCImpl.omaRepositoryConfig(),
                                (AuthClient) singletonCImpl.subscriberStatusProvider.get(),
                                (NetworkStatus) singletonCImpl.connectivityNotifierProvider.get());
                    case 24:
                        return new HybridShareCommand(ActivityComponentImpl.getActivity(activityCImpl),
                                (SharingManager) singletonCImpl.sharingManagerProvider.get(), activityCImpl.shareAssetFetcher());
                    case 25:
                        return new SendAnalyticCommand(PageContextDelegate.INSTANCE.pageContextFor((FragmentActivity) activityCImpl.fragmentActivityProvider.get()));
                    case 26:
                        return new HybridEventManager(ActivityComponentImpl.getActivity(activityCImpl),
                                (HybridAdInitializer) activityCImpl.hybridAdInitializerProvider.get(),
                                (HybridEventListener) activityCImpl.hybridEventListenerProvider.get(),
                                (ET2Scope) singletonCImpl.et2ScopeProvider.get(), activityCImpl.hybridLinkHandler(),
                                (LabelSource) activityCImpl.hybridWebViewHolderProvider.get());
                    case 27:
                        // The ad targeting binding is wrapped with DoubleCheck.lazy rather than
                        // resolved here.
                        return new HybridAdInitializer((AdClient) singletonCImpl.adClientProvider.get(),
                                DoubleCheck.lazy(singletonCImpl.adTargetingProvider), MainDispatcherFactory.provide());
                    case 28:
                        return HybridEventListenerModule.provide((FragmentActivity) activityCImpl.fragmentActivityProvider.get(),
                                (HybridEventHandler) singletonCImpl.hybridEventHandlerProvider.get(), MainDispatcherFactory.provide());
                    case 29:
                        // The save handler, saved manager and asset retriever are passed as lazy
                        // wrappers rather than resolved with get() here. Building
                        // SaveIntentHandler therefore does not build SaveHandler and its own long
                        // list of dependencies at this point.
                        return new SaveIntentHandler(DoubleCheck.lazy(activityCImpl.saveHandlerProvider),
                                DoubleCheck.lazy(singletonCImpl.savedManagerProvider),
                                DoubleCheck.lazy(singletonCImpl.assetRetrieverProvider));
                    case 30:
                        // SaveHandler receives both the IO and the main dispatcher, and a new
                        // LoginFlow for each instance built.
                        return new SaveHandler(ActivityComponentImpl.getActivity(activityCImpl),
                                (SnackbarUtil) activityCImpl.snackbarUtilProvider.get(),
                                (UserState) singletonCImpl.userStateProvider.get(),
                                (SavedManager) singletonCImpl.savedManagerProvider.get(),
                                (SaveTracker) activityCImpl.binding31Provider.get(), new LoginFlow((SubauthClient) singletonCImpl.subauthClientProvider.get(), (UserState) singletonCImpl.userStateProvider.get(), IoDispatcherFactory.provide()),
                                (NetworkStatus) singletonCImpl.connectivityNotifierProvider.get(), IoDispatcherFactory.provide(),
                                MainDispatcherFactory.provide(), activityCImpl.getEventContainer());
                    case 31:
                        return new SaveTracker((ET2Scope) singletonCImpl.et2ScopeProvider.get());
                    case 32:
                        return new PrivacyPromptPresenter(ActivityComponentImpl.getActivity(activityCImpl),
                                (AppPreferences) singletonCImpl.appPreferencesProvider.get(),
                                (ConsentBannerHelper) activityCImpl.consentBannerHelperProvider.get(),
                                (SubscriberStatus) singletonCImpl.subscriberStatusProvider.get(),
                                (PrivacyConfig) singletonCImpl.privacyConfigProvider.get(), activityCImpl.getImageManager(),
                                (GdprRepository) singletonCImpl.gdprRepositoryProvider.get());
                    case 33:
                        return new ConsentBannerHelper(ActivityComponentImpl.getActivity(activityCImpl),
                                (AppConfig) singletonCImpl.appConfigProvider.get());
                    case 34:
                        return new ForcedLogoutAlert(activityCImpl.hostActivity(), (ECommClient) singletonCImpl.eCommClientProvider.get());
                    case 35:
                        // Both observers come from activity-level provider fields. The coordinator
                        // shares them with any other consumer of those fields only if those
                        // providers return single instances.
                        return new SubscriptionSurfaceCoordinator(
                                (PostFreeMonthLifecycleObserver) activityCImpl.postFreeMonthLifecycleObserverProvider.get(),
                                (FSTOLifecycleObserver) activityCImpl.fstoLifecycleObserverProvider.get());
                    case 36:
                        return new PostFreeMonthLifecycleObserver((PostFreeMonthRepository) singletonCImpl.postFreeMonthRepositoryProvider.get(),
                                (MessagingStateStore) singletonCImpl.messagingStateStoreProvider.get());
                    case 37:
                        return new FSTOLifecycleObserver((FSTOOfferController) singletonCImpl.fstoOfferControllerProvider.get(),
                                (BetaSettings) singletonCImpl.fstoEligibilityCheckerProvider.get(),
                                (FstoOmaMigrationGate) singletonCImpl.deeplinkManagerProvider.get(),
                                (MessageQueue) singletonCImpl.launchCounterProvider.get(),
                                (MessageQueueUpdater) singletonCImpl.messageQueueUpdaterProvider.get(),
                                (FstoOmaCopyHolder) singletonCImpl.fstoOmaCopyHolderProvider.get(),
                                singletonCImpl.sessionTracker());
                    case 38:
                        return new OmaQueueRefreshObserver((MessageQueueUpdater) singletonCImpl.messageQueueUpdaterProvider.get(),
                                (OMAFormalMessageProvider) singletonCImpl.omaFormalMessageProviderProvider.get());
                    case 39:
                        return new ConversionTracker(activityCImpl.hostActivity(),
                                (ConversionEventSender) activityCImpl.conversionEventSenderProvider.get());
                    case 40:
                        return new ConversionEventSender((AnalyticsClient) singletonCImpl.analyticsClientProvider.get(),
                                (ET2Scope) singletonCImpl.et2ScopeProvider.get());
                    case 41:
                        return new ScreenshotShareHelper();
                    case 42:
                        return ArticleFooterModule.provide((NetworkStatus) singletonCImpl.connectivityNotifierProvider.get(),
                                (FeatureFlagResolver) singletonCImpl.featureFlagResolverProvider.get(),
                                (SnackbarUtil) activityCImpl.snackbarUtilProvider.get(),
                                (Resources) singletonCImpl.resourcesProvider.get(),
                                (AppPreferences) singletonCImpl.appPreferencesProvider.get(),
                                (com.peltador.android.utils.TimeStampUtil) singletonCImpl.timeStampUtilProvider.get(),
                                (PhotoCropsHelper) singletonCImpl.photoCropsHelperProvider.get(), activityCImpl.footerStyleSettings(),
                                (FooterAnalytics) singletonCImpl.footerAnalyticsProvider.get());
                    case 43:
                        // Every MenuManager gets its own new MenuItemFactory. The menu items
                        // arrive as a raw Map from menuItemsProvider, cast without type arguments.
                        return new MenuManager(ActivityComponentImpl.getActivity(activityCImpl),
                                (Resources) singletonCImpl.resourcesProvider.get(),
                                (ECommClient) singletonCImpl.eCommClientProvider.get(), (Map) activityCImpl.menuItemsProvider.get(),
                                new MenuItemFactory(), (PublishSubject) singletonCImpl.menuEventSubjectProvider.get(),
                                (StateFlow) activityCImpl.gatewayStateFlowProvider.get());
                    case 44:
                        return SectionMenuModule.provide(activityCImpl.sectionMetadataProvider());
                    case 45:
                        return new Settings(ActivityComponentImpl.getActivity(activityCImpl));
                    case 46:
                        return new Feedback((AnalyticsClient) singletonCImpl.analyticsClientProvider.get(),
                                new FeedbackLauncher(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(singletonCImpl))));
                    case 47:
                        return new Login(ActivityComponentImpl.getActivity(activityCImpl), (ECommClient) singletonCImpl.eCommClientProvider.get(),
                                (AccountClient) singletonCImpl.accountClientProvider.get(),
                                (PostLoginRegiOfferManager) singletonCImpl.postLoginRegiOfferManagerProvider.get());
                    case 48:
                        return new Subscribe(ActivityComponentImpl.getActivity(activityCImpl), (ECommClient) singletonCImpl.eCommClientProvider.get(),
                                (AnalyticsClient) singletonCImpl.analyticsClientProvider.get(),
                                (PurchaseLauncher) singletonCImpl.purchaseLauncherProvider.get());
                    case 49:
                        return new Notifications(ActivityComponentImpl.getActivity(activityCImpl));
                    case 50:
                        return new Comments();
                    case 51:
                        return new SaveMenuItem();
                    case 52:
                        return new PromoMenuItem();
                    case 53:
                        return new DownloadMenuItem();
                    case 54:
                        // Built from gatewayStateProvider, the same source that case 20 passes to
                        // GatewayFragmentManager. A separate flow here would leave readers of this
                        // binding cut off from the manager's state.
                        return GatewayStateFlowModule.provide((MutableStateFlow) activityCImpl.gatewayStateProvider.get());
                    case 55:
                        return new SharePanelController(ActivityComponentImpl.getActivity(activityCImpl),
                                (ShareTargets) activityCImpl.shareTargetsProvider.get(), singletonCImpl.shareConfig());
                    case 56:
                        return ActivityMenuModule.provide(ActivityComponentImpl.getActivity(activityCImpl));
                    case 57:
                        return new MenuEventTracker((ET2Scope) singletonCImpl.et2ScopeProvider.get());
                    case 58:
                        return new ShareMenuItem(ActivityComponentImpl.getActivity(activityCImpl),
                                (SharingManager) singletonCImpl.sharingManagerProvider.get());
                    case 59:
                        return new CommentsMenuItemPreparer(activityCImpl.hostActivity(),
                                (MenuCommentsView) activityCImpl.menuCommentsViewProvider.get(),
                                (NetworkStatus) singletonCImpl.connectivityNotifierProvider.get(),
                                (SnackbarUtil) activityCImpl.snackbarUtilProvider.get());
                    case 60:
                        return CommentsActivityModule_Companion_ProvideCommentsViewFactory.provideCommentsView(
                                ActivityComponentImpl.getActivity(activityCImpl));
                    case 61:
                        return new CommentHandler(activityCImpl.hostActivity(),
                                (NetworkStatus) singletonCImpl.connectivityNotifierProvider.get(),
                                (SnackbarUtil) activityCImpl.snackbarUtilProvider.get(),
                                (ECommClient) singletonCImpl.eCommClientProvider.get(), CommentFormatterModule.provide(),
                                IoDispatcherFactory.provide(), MainDispatcherFactory.provide());
                    case 62:
                        return new ShareMenuItemPreparer((SharePanelController) activityCImpl.sharePanelControllerProvider.get(),
                                singletonCImpl.shareConfig());
                    case 63:
                        return new GatewayArticleHandler(activityCImpl.gatewayArticleSource(),
                                (GatewayFragmentManager) activityCImpl.articleOmaRepository.get(),
                                (GatewayArticleState) activityCImpl.gatewayArticleStateProvider.get(),
                                (GatewayAssetHolder) activityCImpl.gatewayAssetHolderProvider.get());
                    // This handler and GatewayArticleHandler in case 63 both read
                    // gatewayAssetHolderProvider and gatewayArticleStateProvider. Case 65 creates
                    // a new GatewayAssetHolder on every call, so the two handlers see one holder
                    // only if that provider field returns the same instance.
                    case 64:
                        return new GatewayRecentlyViewedHandler((GatewayAssetHolder) activityCImpl.gatewayAssetHolderProvider.get(),
                                (RecentlyViewedManager) singletonCImpl.recentlyViewedManagerProvider.get(),
                                (GatewayArticleState) activityCImpl.gatewayArticleStateProvider.get());
                    case 65:
                        // A new holder on every call; sharing depends entirely on the provider
                        // that wraps this case.
                        return new GatewayAssetHolder();
                    case 66:
                        return new GatewayNavigationHandler((GatewayFragmentManager) activityCImpl.articleOmaRepository.get());
                    case 67:
                        // Built on the application context rather than the activity, and given the
                        // IO dispatcher.
                        return new ArticleScreenshotShareImageSaver(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(singletonCImpl)),
                                IoDispatcherFactory.provide());
                    case 68:
                        return BookListSubjectModule.provide();
                    case 69:
                        return OtherListsSubjectModule.provide();
                    case 70:
                        return BookSelectionSubjectModule.provide();
                    case 71:
                        return new StatusEventReporter((AnalyticsClient) singletonCImpl.analyticsClientProvider.get(),
                                (NetworkStatus) singletonCImpl.networkStatusProvider.get());
                    case 72:
                        return new DockEventTracker((ET2Scope) singletonCImpl.et2ScopeProvider.get());
                    case 73:
                        // Subauth itself comes from the singleton component. Its preferences and
                        // event tracker come from this activity component, built by cases 74 and
                        // 75.
                        return SubauthUiModule.provide(ActivityComponentImpl.getActivity(activityCImpl),
                                (Subauth) singletonCImpl.subauthProvider.get(),
                                (AppVersionTracker) activityCImpl.binding74Provider.get(),
                                (CredentialManagerEventTracker) activityCImpl.binding75Provider.get());
                    case 74:
                        return new AppVersionTracker(ActivityComponentImpl.getActivity(activityCImpl),
                                (SharedPreferences) singletonCImpl.sharedPreferencesProvider.get());
                    case 75:
                        return new CredentialManagerEventTracker((ET2Scope) singletonCImpl.et2ScopeProvider.get());
                    case 76:
                        // The factory keeps this provider, not an AppEnvironment. The environment
                        // is fetched again on every create() call, and each call returns a new
                        // ArticleEventLogger for the given name and type.
                        return new ArticleEventLogger.Factory() {
                            @Override
                            public ArticleEventLogger create(String name, String type) {
                                return new ArticleEventLogger(
                                        (AppEnvironment) SwitchingProvider.singletonComponent(SwitchingProvider.this).appEnvironmentProvider.get(),
                                        name, type);
                            }
                        };
                    case 77:
                        return ECommModule.provide((ECommClient) singletonCImpl.eCommClientProvider.get());
                    case 78:
                        // activityIntent() is read when this case runs, so the fetcher holds the
                        // intent the activity had at that moment, not at the time of a later
                        // fetch.
                        return new FullscreenVideoFetcher(activityCImpl.activityIntent(),
                                (SectionFrontProvider) activityCImpl.videoLauncherProvider.get(),
                                (VideoAssetToVideoItemFunc) singletonCImpl.videoAssetToVideoItemFuncProvider.get(),
                                (AssetRetriever) singletonCImpl.assetRetrieverProvider.get(),
                                (SectionFrontRefresher) singletonCImpl.featureFlagResolverProvider.get());
                    case 79:
                        return new VideoLauncherImpl(ActivityComponentImpl.getActivity(activityCImpl));
                    case 80:
                        return new ActivityStateHolder();
                    case 81:
                        return new ArticleActionsHandler(ActivityComponentImpl.getActivity(activityCImpl),
                                (SaveHandler) activityCImpl.saveHandlerProvider.get(),
                                (SnackbarUtil) activityCImpl.snackbarUtilProvider.get(),
                                (SavedManager) singletonCImpl.savedManagerProvider.get(),
                                (SharingManager) singletonCImpl.sharingManagerProvider.get(),
                                (CommentHandler) activityCImpl.commentHandlerProvider.get(),
                                (com.peltador.android.utils.TimeStampUtil) singletonCImpl.timeStampUtilProvider.get());
                    case 82:
                        return new VideoPlaybackState();
                    case 83:
                        return new AudioPlaybackState();
                    case 84:
                        return new PlaybackStateManager();
                    case 85:
                        return new MediaLifecycleObserver(new PlaybackController(ActivityComponentImpl.getActivity(activityCImpl),
                                (PlaybackStateManager) activityCImpl.playbackStateManagerProvider.get()));
                    case 86:
                        return new AudioControllerFactory();
                    default:
                        throw new AssertionError(providerId);
                }
            }
        }
  }


    /**
     * View-level component. Each inject method sets fields on a view that already exists and
     * returns that same view. Activity bindings come through activityCImpl and singleton bindings
     * through singletonCImpl, so every view in one activity reads the same activity-level
     * providers.
     */
    public static final class ViewCImpl extends ActivityViewComponentBase {
        public final ViewCImpl viewCImpl = this;
        public final AppComponentImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityComponentImpl activityCImpl;

        public ViewCImpl(AppComponentImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityComponentImpl activityCImpl, View view) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.appComponent = singletonCImpl;
            this.parentComponent = activityCImpl;
        }

        public final AudioIndicator injectAudioIndicatorMembers(AudioIndicator indicator) {
            // The presenter comes from the activity component rather than being built per view.
            // All audio indicators in one activity read the same provider.
            AudioIndicatorInjector.injectPresenter(indicator, (AudioIndicatorPresenter) activityCImpl.lazyContextHolder.get());
            return indicator;
        }

        public final AudioLayoutFooter injectAudioLayoutFooterMembers(AudioLayoutFooter footer) {
            AudioLayoutFooterInjector.injectSharingManager(footer, (SharingManager) singletonCImpl.sharingManagerProvider.get());
            AudioLayoutFooterInjector.injectDeviceConfig(footer, (DeviceConfig) singletonCImpl.deviceConfigProvider.get());
            AudioLayoutFooterInjector.injectActivity(footer, ActivityComponentImpl.getActivity(activityCImpl));
            return footer;
        }

        public final AudioOnboardingBar injectAudioOnboardingBarMembers(AudioOnboardingBar bar) {
            // audioOnboardingPresenter() is called once per injected bar.
            AudioOnboardingBarInjector.injectPresenter(bar, audioOnboardingPresenter());
            return bar;
        }

        public final BookDialogView injectBookDialogViewMembers(BookDialogView view) {
            BookDialogViewInjector.injectDialogHelper(view, BookDialogHelperModule.provide());
            BookDialogViewInjector.injectBookImageLoader(view, (BookImageLoader) singletonCImpl.bookImageLoaderProvider.get());
            return view;
        }

        public final BookRecyclerView injectBookRecyclerViewMembers(BookRecyclerView view) {
            // Both subjects come from the activity component, not from this view component. They
            // can be shared with other code in the same activity as long as those providers return
            // single instances.
            BookRecyclerView_MembersInjector.injectBookListUpdater(view, (PublishSubject) activityCImpl.bookListUpdaterProvider.get());
            BookRecyclerView_MembersInjector.injectOtherListsUpdater(view, (PublishSubject) activityCImpl.otherListsUpdaterProvider.get());
            // bookListAdapter() is called for each injected view, so every recycler view receives
            // the adapter built by that call.
            BookRecyclerView_MembersInjector.injectAdapter(view, bookListAdapter());
            BookRecyclerView_MembersInjector.injectSnackbarUtil(view, (SnackbarUtil) activityCImpl.snackbarUtilProvider.get());
            return view;
        }

        // A new adapter of the best-seller lists for each injected list view.
        public com.peltador.android.bestsellers.CategoryAdapter bookListAdapter() {
            return new com.peltador.android.bestsellers.CategoryAdapter(new java.util.ArrayList<>());
        }

        public final CaptionsView injectCaptionsViewMembers(CaptionsView view) {
            CaptionsViewInjector.injectAppPreferences(view, (AppPreferences) singletonCImpl.appPreferencesProvider.get());
            CaptionsViewInjector.injectCaptionPrefManager(view, (CaptionPrefManager) singletonCImpl.captionPrefManagerProvider.get());
            return view;
        }

        public final DockView injectDockViewMembers(DockView view) {
            // The presenter comes from the singleton component, so it is not tied to this
            // activity.
            DockView_MembersInjector.injectPresenter(view, (DockPresenter) singletonCImpl.dockPresenterProvider.get());
            DockView_MembersInjector.injectAppPreferences(view, (AppPreferences) singletonCImpl.appPreferencesProvider.get());
            return view;
        }

        public final ExoPlayerView injectExoPlayerViewMembers(ExoPlayerView view) {
            ExoPlayerViewInjector.injectMediaServiceConnection(view, (MediaServiceConnection) singletonCImpl.mediaServiceConnectionProvider.get());
            return view;
        }

        /**
         * The web view client comes from the activity component. The bridge, the navigation
         * handler and the scroll handler come from methods of this view component and are obtained
         * once per injected web view.
         */
        public final HybridWebView injectHybridWebViewMembers(HybridWebView view) {
            HybridWebViewInjector.injectSharedPreferences(view, (SharedPreferences) singletonCImpl.sharedPreferencesProvider.get());
            HybridWebViewInjector.injectHybridBridge(view, activityCImpl.hybridBridge());
            // The web view receives the IO dispatcher, not the main one.
            HybridWebViewInjector.injectDispatcher(view, IoDispatcherFactory.provide());
            HybridWebViewInjector.injectNavigationHandler(view, hybridNavigationHandler());
            HybridWebViewInjector.injectWebViewClient(view, activityCImpl.hybridWebViewClient());
            HybridWebViewInjector.injectScrollHandler(view, hybridScrollHandler());
            HybridWebViewInjector.injectEt2Scope(view, (ET2Scope) singletonCImpl.et2ScopeProvider.get());
            HybridWebViewInjector.injectBridgeConfig(view, activityCImpl.hybridConfigManager());
            HybridWebViewInjector.injectScriptSource(view, (HybridScriptSource) singletonCImpl.hybridScriptSourceProvider.get());
            HybridWebViewInjector.injectUserSettings(view, (com.peltador.android.readerhybrid.WebViewSettingsConfigurator) singletonCImpl.hybridUserSettingsProvider.get());
            HybridWebViewInjector.setDarkModeManager(view, new DarkModeManager());
            // The load's trace spans carry the same event properties as the app's other traces.
            HybridWebViewInjector.setDefaultTracer(view, new DatadogTraceSpan.Factory((EventPropertiesCollector) singletonCImpl.commentThreadFetcher.get()));
            return view;
        }

        // The web view's navigation handler is the activity's hybrid link handler, built anew.
        public HybridLinkHandlerImpl hybridNavigationHandler() {
            return activityCImpl.hybridLinkHandler();
        }

        public final MediaSeekBar injectMediaSeekBarMembers(MediaSeekBar bar) {
            // A new MediaDurationFormatter for each seek bar; formatters are not shared between
            // views.
            MediaSeekBarInjector.injectDurationFormatter(bar, new MediaDurationFormatter());
            MediaSeekBarInjector.injectPresenter(bar, mediaSeekBarPresenter());
            MediaSeekBarInjector.injectMediaControl(bar, (MediaControl) singletonCImpl.mediaControlProvider.get());
            MediaSeekBarInjector.injectMediaServiceConnection(bar, (MediaServiceConnection) singletonCImpl.mediaServiceConnectionProvider.get());
            return bar;
        }

        public final SfAudioControl injectSfAudioControlMembers(SfAudioControl control) {
            SfAudioControlInjector.injectPresenter(control, sfAudioControlPresenter());
            // As in MediaSeekBar, each control gets its own new MediaDurationFormatter.
            SfAudioControlInjector.injectDurationFormatter(control, new MediaDurationFormatter());
            SfAudioControlInjector.injectMediaServiceConnection(control, (MediaServiceConnection) singletonCImpl.mediaServiceConnectionProvider.get());
            SfAudioControlInjector.injectMediaControl(control, (MediaControl) singletonCImpl.mediaControlProvider.get());
            return control;
        }

        public final VideoBottomActionsView injectVideoBottomActionsViewMembers(VideoBottomActionsView view) {
            VideoBottomActionsViewInjector.injectPresenter(view, videoBottomActionsPresenter());
            return view;
        }

        /**
         * A new presenter for each injected bar; the VR presenter it drives is the activity's, so
         * the bar and the player of one activity act on the same one.
         */
        public BottomActionsPresenter videoBottomActionsPresenter() {
            return new BottomActionsPresenter(ActivityComponentImpl.getActivity(activityCImpl),
                    (VrPresenter) activityCImpl.vrPresenterProvider.get(),
                    (SharingManager) singletonCImpl.sharingManagerProvider.get(),
                    (CaptionPrefManager) singletonCImpl.captionPrefManagerProvider.get());
        }

        public final VideoControlView injectVideoControlViewMembers(VideoControlView view) {
            // videoControlPresenter() is called once per injected view, so each control view gets
            // the presenter from that call.
            VideoControlViewInjector.injectPresenter(view, createPresenter());
            VideoControlViewInjector.injectMediaServiceConnection(view, (MediaServiceConnection) singletonCImpl.mediaServiceConnectionProvider.get());
            return view;
        }

        public final VideoCover injectVideoCoverMembers(VideoCover cover) {
            // The cover loader comes straight from CoverLoaderModule.provide(), with no provider
            // field in between.
            VideoCoverInjector.injectCoverLoader(cover, CoverLoaderModule.provide());
            return cover;
        }

        // The piece MediaComponent (this view component's injector entry points and presenter
        // factories, with its own names for the two parent components) follows.
        // Wires media and section-front views. App-wide dependencies come from appComponent and
        // activity-level ones from parentComponent, so any view injected here is tied to the activity
        // behind parentComponent.

    public final AppComponentImpl appComponent;

    /**
     * Supplies the activity, the snackbar util, the publish subject and the
     * FullscreenToolsController for the views built here.
     */
    public final ActivityComponentImpl parentComponent;

    /**
     * Every create* method below builds a new object on each call. Two views therefore never share
     * a presenter, even when their shared collaborators come from the same app-level providers.
     */
    public VideoControlPresenter createPresenter() {
      return new VideoControlPresenter((MediaControllerBridge) appComponent.mediaControllerBridgeProvider.get(), (MediaControl) appComponent.mediaControlProvider.get(), (MediaServiceConnection) appComponent.mediaServiceConnectionProvider.get());
    }

    // The view presenters below are @Inject classes, built new for each view over the app's bindings.
    public AudioOnboardingPresenter audioOnboardingPresenter() {
      return new AudioOnboardingPresenter((AudioManager) appComponent.audioManagerProvider.get(), (AppPreferences) appComponent.appPreferencesProvider.get());
    }

    public com.peltador.android.media.video.MediaSeekBarPresenter mediaSeekBarPresenter() {
      return new com.peltador.android.media.video.MediaSeekBarPresenter((MediaControllerBridge) appComponent.mediaControllerBridgeProvider.get(), (MediaControl) appComponent.mediaControlProvider.get());
    }

    public SfAudioControlPresenter sfAudioControlPresenter() {
      return new SfAudioControlPresenter((AudioManager) appComponent.audioManagerProvider.get(), (MediaControl) appComponent.mediaControlProvider.get());
    }

    public com.peltador.android.readerhybrid.NativeBridgeFactory createAudioTracker() {
      // The tracker gets the default and main dispatchers as separate arguments. Swapping them
      // would move its work onto the other thread pool without any compile error.
      return new com.peltador.android.readerhybrid.NativeBridgeFactory((com.squareup.moshi.Moshi) appComponent.moshiProvider.get(), DefaultDispatcherFactory.provide(), MainDispatcherFactory.provide());
    }

    public AudioControlPresenter createAudioControlPresenter() {
      // A new MediaDurationFormatter is built for every presenter. The snackbar util is the only
      // argument taken from the activity component, not the app component.
      return AudioControlPresenterFactory.create((MediaControllerBridge) appComponent.mediaControllerBridgeProvider.get(), (AudioManager) appComponent.audioManagerProvider.get(), (MediaControl) appComponent.mediaControlProvider.get(), (MediaServiceConnection) appComponent.mediaServiceConnectionProvider.get(), (AudioPrefs) appComponent.audioPrefsProvider.get(), (SnackbarUtil) parentComponent.snackbarUtilProvider.get(), new MediaDurationFormatter(), (NetworkStatus) appComponent.networkMonitorProvider.get());
    }

    public AudioControllerHelper createAudioControllerHelper() {
      return new AudioControllerHelper((MediaControllerBridge) appComponent.mediaControllerBridgeProvider.get(), (MediaControl) appComponent.mediaControlProvider.get());
    }

    public AudioDrawerPresenter createAudioDrawerPresenter() {
      return new AudioDrawerPresenter((AudioManager) appComponent.audioManagerProvider.get(), (MediaControllerBridge) appComponent.mediaControllerBridgeProvider.get(), (MediaControl) appComponent.mediaControlProvider.get(), (MediaServiceConnection) appComponent.mediaServiceConnectionProvider.get());
    }

    public AudioDrawerController createAudioDrawerController() {
      return AudioDrawerControllerFactory.create((AudioManager) appComponent.audioManagerProvider.get(), (AppPreferences) appComponent.appPreferencesProvider.get());
    }

    public VideoPresenter createVideoPresenter() {
      // The built presenter takes no arguments: it reads the aspect ratio from the video size the
      // player reports and hands it to the surface it is bound to; it holds no activity, so it
      // cannot outlive one.
      return new VideoPresenter();
    }

    public SubjectPublisher createPublisher() {
      // Every publisher made here wraps whatever parentComponent.publishSubjectProvider yields.
      // Events sent through one publisher travel on that subject, not on a private one.
      return new SubjectPublisher((PublishSubject) parentComponent.publishSubjectProvider.get());
    }

    public CaptionsPresenter createCaptionsPresenter() {
      // Like the video presenter, this holds the activity from parentComponent along with
      // app-level caption settings and preferences.
      return new CaptionsPresenter(ActivityComponentImpl.activityOf(parentComponent), (MediaControllerBridge) appComponent.mediaControllerBridgeProvider.get(), (MediaControl) appComponent.mediaControlProvider.get(), (SharingManager) appComponent.shareActionsProvider.get(), (CaptionPrefManager) appComponent.captionPrefManagerProvider.get(), (MediaAnalytics) appComponent.mediaAnalyticsProvider.get(), (CaptionsSettings) appComponent.captionsSettingsProvider.get());
    }

    public SectionPresenter createSectionPresenter() {
      // Section preferences are created anew for each presenter, not taken from a provider.
      return new SectionPresenter(appComponent.createSectionPreferences());
    }

    public FooterPresenter createFooterPresenter() {
      return new FooterPresenter((EventCollector) appComponent.eventCollectorProvider.get(), appComponent.createAudioEventsHelper());
    }

    /**
     * Each view gets its own helper from createAudioControllerHelper. Only MediaControl is drawn
     * from the app-level provider.
     */
    public final AudioControlView injectAudioControlView(AudioControlView audioControlView) {
      AudioControlViewInjector.injectAudioControllerHelper(audioControlView, createAudioControllerHelper());
      AudioControlViewInjector.injectMediaControl(audioControlView, (MediaControl) appComponent.mediaControlProvider.get());
      return audioControlView;
    }

    /**
     * The drawer presenter is also built fresh per drawer, so presenter state is never shared
     * between drawers.
     */
    public final AudioDrawer injectAudioDrawerMembers(AudioDrawer audioDrawer) {
      AudioDrawerInjector.injectAudioDrawerPresenter(audioDrawer, this.createAudioDrawerPresenter());
      return audioDrawer;
    }

    public final VideoEndOverlay injectVideoEndOverlay(VideoEndOverlay videoEndOverlay) {
      VideoEndOverlayInjector.injectShareActions(videoEndOverlay, (SharingManager) appComponent.shareActionsProvider.get());
      return videoEndOverlay;
    }

    /**
     * The overrides below satisfy the base-class contract. Each one forwards to an inject method
     * that sets fields on the passed view in place. The returned instance is dropped because the
     * view itself is what gets changed.
     */
    @Override
    public void injectBookDialogView(BookDialogView bookDialogView) {
      injectBookDialogViewMembers(bookDialogView);
    }

    @Override
    public void injectBookRecyclerView(BookRecyclerView bookRecyclerView) {
      injectBookRecyclerViewMembers(bookRecyclerView);
    }

    @Override
    public void injectSfAudioControl(SfAudioControl sfAudioControl) {
      injectSfAudioControlMembers(sfAudioControl);
    }

    /**
     * This forwards to injectAudioControlView defined in this class, while most neighbours forward
     * to inherited *Members methods.
     */
    @Override
    public void injectAudioControl(AudioControlView audioControlView) {
      injectAudioControlView(audioControlView);
    }

    @Override
    public void injectHybridWebView(HybridWebView hybridWebView) {
      injectHybridWebViewMembers(hybridWebView);
    }

    @Override
    public void injectAudioDrawer(AudioDrawer audioDrawer) {
      injectAudioDrawerMembers(audioDrawer);
    }

    @Override
    public void injectVideoCover(VideoCover videoCover) {
      injectVideoCoverMembers(videoCover);
    }

    @Override
    public void injectVideoControlView(VideoControlView videoControlView) {
      injectVideoControlViewMembers(videoControlView);
    }

    @Override
    public void injectExoPlayerView(ExoPlayerView exoPlayerView) {
      injectExoPlayerViewMembers(exoPlayerView);
    }

    @Override
    public void injectVideoBottomActionsView(VideoBottomActionsView videoBottomActionsView) {
      injectVideoBottomActionsViewMembers(videoBottomActionsView);
    }

    @Override
    public void injectVideoEndOverlayView(VideoEndOverlay videoEndOverlay) {
      // The public name differs from the helper it calls. This override is the entry point that
      // reaches injectVideoEndOverlay.
      injectVideoEndOverlay(videoEndOverlay);
    }

    @Override
    public void injectAudioIndicator(AudioIndicator audioIndicator) {
      injectAudioIndicatorMembers(audioIndicator);
    }

    @Override
    public void injectAudioLayoutFooter(AudioLayoutFooter audioLayoutFooter) {
      injectAudioLayoutFooterMembers(audioLayoutFooter);
    }

    @Override
    public void injectAudioOnboardingBar(AudioOnboardingBar audioOnboardingBar) {
      injectAudioOnboardingBarMembers(audioOnboardingBar);
    }

    @Override
    public void injectCaptionsView(CaptionsView captionsView) {
      injectCaptionsViewMembers(captionsView);
    }

    /**
     * Accepts the view and sets nothing on it. Callers get no fields filled by this call.
     */
    @Override
    public void injectDefaultArticleSummary(DefaultArticleSummary defaultArticleSummary) {
    }

    @Override
    public void injectDockView(DockView dockView) {
      injectDockViewMembers(dockView);
    }

    @Override
    public void injectFooterView(FooterView footerView) {
    }

    @Override
    public void injectMediaSeekBar(MediaSeekBar mediaSeekBar) {
      injectMediaSeekBarMembers(mediaSeekBar);
    }

    @Override
    public void injectWrappedSummaryView(WrappedSummaryView wrappedSummaryView) {
    }
    }



  /**
   * The dependency graph for a single fragment. Bindings that need the fragment itself are built
   * through SwitchingProvider.
   */
  public static final class FragmentComponentImpl extends FragmentComponentBase {

    /**
     * These provider fields stay null until initialize runs from the constructor. Nothing may read
     * them earlier.
     */
    public Provider sectionFrontProvider;

    public Provider commentsModule;

    public Provider pageUrl;

    public Provider articleProvider;

    public Provider fullscreenToolsProvider;

    public Provider videoProvider;

    public Provider summaryProvider;

    public Provider sectionFrontSummaryProvider;

    public Provider footerProvider;

    public final AppComponentImpl parentComponent;

    public final ActivityComponentImpl fragmentProvider;


    /**
     * Static accessor that takes the owning component explicitly and returns the module stored at
     * construction.
     */
    public static FragmentModule fragmentModuleOf(FragmentComponentImpl owner) {
      return owner.fragmentModule;
    }

    public static Fragment fragmentOf(FragmentComponentImpl owner) {
      return owner.fragment;
    }

    /**
     * Sets the coalescer's source and returns the same coalescer instance.
     */
    public static SectionFrontCoalescer injectCoalescer(FragmentComponentImpl owner, SectionFrontCoalescer sectionFrontCoalescer) {
      return owner.injectSectionFrontCoalescer(sectionFrontCoalescer);
    }

    public Set createImmutableSet() {
      // The set is rebuilt from createLaunchIntent on every call, so each regiwall presenter gets
      // its own set.
      return ImmutableSet.of(parentComponent.launchIntent());
    }

    public RegiwallPresenter createRegiwallPresenter() {
      // A new presenter is built on each call. Both the settings fragment and any other caller get
      // separate instances.
      return new RegiwallPresenter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getContext(parentComponent)), this.createImmutableSet());
    }

    public DismissibleRegiwallCard createDismissibleRegiwallCard() {
      // The card comes out of the factory and then has its ET2Scope set. Callers receive it ready
      // to use.
      return injectDismissibleRegiwallCard(DismissibleRegiwallCardFactory.newInstance());
    }

    public GetCommentsSummaryDataSource createCommentsSummaryDataSource() {
      // Summary fetching is handed the IO dispatcher, not the main one.
      return new GetCommentsSummaryDataSource(commentsSummaryFetcher(), IoDispatcherFactory.provide());
    }

    public HomeWebViewClient createHomeWebViewClient() {
      // The client needs constructor arguments (this fragment, deep links, home screen state) and
      // also member injection. Both steps are required before it is usable.
      return injectHomeWebViewClient(HomeWebViewClientFactory.newInstance(fragment, (DeepLinkManager) parentComponent.deepLinkManagerProvider.get(), (Navigator) moduleComponent.homeScreenStateProvider.get()));
    }

    // The home fragment's media setup, built new for each injection.
    public MediaSetupFactory mediaSetupFactory() {
      return new MediaSetupFactory();
    }

    // The section front's presenter, built new for each injection.
    public SectionFrontPresenter commentsFactory() {
      return new SectionFrontPresenter();
    }

    public ContentFetcher createFetcher() {
      // The fetcher gets the provider objects themselves, not instances. Each get() it makes goes
      // through the uncached switches 3 and 4.
      return new ContentFetcher(articleProvider, fullscreenToolsProvider);
    }

    /**
     * Only the trailing integer differs between these switches, so it alone selects what each one
     * serves. Keep each index paired with its field.
     */
    public final void initialize(FragmentModule date, Fragment fragment) {
      // Indices 0 to 2 are wrapped in Providers.cached and the rest are bare switches. Moving a
      // binding across that line changes how its consumers see repeated get() calls.
      this.sectionFrontProvider = DoubleCheck.provider(new SwitchingProvider(parentComponent, moduleComponent, fragmentProvider, component, 0));
      this.commentsModule = DoubleCheck.provider(new SwitchingProvider(parentComponent, moduleComponent, fragmentProvider, component, 1));
      this.pageUrl = DoubleCheck.provider(new SwitchingProvider(parentComponent, moduleComponent, fragmentProvider, component, 2));
      // From here on the switches are stored without the cached wrapper.
      this.articleProvider = new SwitchingProvider(parentComponent, moduleComponent, fragmentProvider, component, 3);
      this.fullscreenToolsProvider = new SwitchingProvider(parentComponent, moduleComponent, fragmentProvider, component, 4);
      this.videoProvider = new SwitchingProvider(parentComponent, moduleComponent, fragmentProvider, component, 5);
      this.summaryProvider = new SwitchingProvider(parentComponent, moduleComponent, fragmentProvider, component, 6);
      this.sectionFrontSummaryProvider = new SwitchingProvider(parentComponent, moduleComponent, fragmentProvider, component, 7);
      this.footerProvider = new SwitchingProvider(parentComponent, moduleComponent, fragmentProvider, component, 8);
    }

    /**
     * Every call reads the providers again, so the fragment gets whatever they yield at injection
     * time.
     */
    public final AboutFragment injectAboutFragment(AboutFragment aboutFragment) {
      AboutFragmentInjector.injectSettingsHelper(aboutFragment, parentComponent.getSettingsHelper());
      // The event tracker and the page event tracker are both taken from trackingEventProvider.
      AboutFragmentInjector.injectEventTracker(aboutFragment, (PageTrackerScope) parentComponent.trackingEventProvider.get());
      AboutFragmentInjector.injectPageEventTracker(aboutFragment, (PageTrackerScope) parentComponent.trackingEventProvider.get());
      AboutFragmentInjector.injectSnackbarUtil(aboutFragment, (SnackbarUtil) fragmentProvider.snackbarUtilProvider.get());
      AboutFragmentInjector.injectCollectionStore(aboutFragment, (RemoteConfig) parentComponent.configProvider.get());
      AboutFragmentInjector.injectFirebaseFlow(aboutFragment, parentComponent.firebaseFlow());
      AboutFragmentInjector.injectFeatureFlags(aboutFragment, (FeatureFlags) parentComponent.analyticsProvider.get());
      AboutFragmentInjector.injectAdapter(aboutFragment, AdapterProvider.provideAdapter());
      // The sender comes from switch 1. The notifications fragment reads the same field, so both
      // fragments share this component's cached provider.
      AboutFragmentInjector.injectSettingsPageEventSender(aboutFragment, (SettingsPageEventSender) commentsModule.get());
      AboutFragmentInjector.injectConsentSource(aboutFragment, (ConsentSource) parentComponent.consentSourceProvider.get());
      AboutFragmentInjector.injectAbraManager(aboutFragment, (AbraManager) parentComponent.abraManagerProvider.get());
      AboutFragmentInjector.injectUserStatus(aboutFragment, (SubauthClient) parentComponent.userStatusProvider.get());
      return aboutFragment;
    }

    public final AudioBottomSheetFragment injectAudioBottomSheetFragment(AudioBottomSheetFragment audioBottomSheetFragment) {
      AudioBottomSheetFragmentInjector.injectAudioState(audioBottomSheetFragment, (AudioState) parentComponent.audioStateProvider.get());
      AudioBottomSheetFragmentInjector.injectAudioAnalytics(audioBottomSheetFragment, parentComponent.createAudioPlayerAnalytics());
      AudioBottomSheetFragmentInjector.injectMediaControl(audioBottomSheetFragment, (MediaControl) parentComponent.mediaControlProvider.get());
      AudioBottomSheetFragmentInjector.injectSaveHandler(audioBottomSheetFragment, (SaveHandler) fragmentProvider.saveHandlerProvider.get());
      AudioBottomSheetFragmentInjector.injectAudioEventsHelper(audioBottomSheetFragment, createAudioEventsHelper());
      return audioBottomSheetFragment;
    }

    public final AudioDrawerDialogFragment injectAudioDrawerDialogFragment(
        AudioDrawerDialogFragment audioDrawerDialogFragment) {
      AudioDrawerDialogFragmentInjector.injectAudioManager(audioDrawerDialogFragment, (AudioManager) parentComponent.audioManagerProvider.get());
      AudioDrawerDialogFragmentInjector.injectMediaControl(audioDrawerDialogFragment, (MediaControl) parentComponent.mediaControlProvider.get());
      AudioDrawerDialogFragmentInjector.injectAudioPrefs(audioDrawerDialogFragment, (AudioPrefs) parentComponent.audioPrefsProvider.get());
      AudioDrawerDialogFragmentInjector.injectMediaControllerBridge(audioDrawerDialogFragment, (MediaControllerBridge) parentComponent.mediaControllerBridgeProvider.get());
      return audioDrawerDialogFragment;
    }

    public final DismissibleRegiwallCard injectDismissibleRegiwallCard(DismissibleRegiwallCard dismissibleRegiwallCard) {
      DismissibleRegiwallCardInjector.injectEt2Scope(dismissibleRegiwallCard, (ET2Scope) parentComponent.et2ScopeProvider.get());
      return dismissibleRegiwallCard;
    }

    public final FullScreenImageFragment injectFullScreenImageFragmentMembers(FullScreenImageFragment fullScreenImageFragment) {
      // The ad is not resolved here. The fragment receives a lazy handle and fullscreenAdProvider
      // is queried only when the fragment asks for it.
      FullScreenImageFragmentInjector.injectFullscreenAdLazy(fullScreenImageFragment, DoubleCheck.lazy(parentComponent.fullscreenAdProvider));
      // The tools controller is what fragmentProvider.bitmapProvider yields. The video fragment
      // below uses the same source.
      FullScreenImageFragmentInjector.injectFullscreenToolsController(fullScreenImageFragment, (FullscreenToolsController) fragmentProvider.bitmapProvider.get());
      FullScreenImageFragmentInjector.injectNavigationFactory(fullScreenImageFragment, parentComponent.navigationFactory());
      return fullScreenImageFragment;
    }

    public final FullScreenSaleTakeoverDialogFragment injectFullScreenSaleTakeoverDialogFragment(
        FullScreenSaleTakeoverDialogFragment fullScreenSaleTakeoverDialogFragment) {
      FullScreenSaleTakeoverDialogFragmentInjector.injectSaleManager(fullScreenSaleTakeoverDialogFragment, (DataConfigResolver) parentComponent.saleProvider.get());
      FullScreenSaleTakeoverDialogFragmentInjector.injectSaleTracker(fullScreenSaleTakeoverDialogFragment, (TplTheme) parentComponent.saleTrackerProvider.get());
      FullScreenSaleTakeoverDialogFragmentInjector.injectCoroutineScope(fullScreenSaleTakeoverDialogFragment, (CoroutineScope) parentComponent.coroutineScopeProvider.get());
      FullScreenSaleTakeoverDialogFragmentInjector.injectDataConfigs(fullScreenSaleTakeoverDialogFragment, this.dataConfigMap());
      return fullScreenSaleTakeoverDialogFragment;
    }

    public final FullScreenSlideshowFragment injectFullScreenSlideshowFragment(
        FullScreenSlideshowFragment fullScreenSlideshowFragment) {
      FullScreenSlideshowFragmentInjector.injectFeatureFlags(fullScreenSlideshowFragment, (FeatureFlags) parentComponent.analyticsProvider.get());
      return fullScreenSlideshowFragment;
    }

    public final FullScreenVideoFragment injectFullScreenVideoFragment(
        FullScreenVideoFragment fullScreenVideoFragment) {
      FullScreenVideoFragmentInjector.injectNetworkMonitor(fullScreenVideoFragment, (NetworkStatus) parentComponent.networkMonitorProvider.get());
      FullScreenVideoFragmentInjector.injectVideoUtil(fullScreenVideoFragment, (VideoUtil) parentComponent.videoUtilProvider.get());
      FullScreenVideoFragmentInjector.injectVideoFetcher(fullScreenVideoFragment, (FullscreenVideoFetcher) fragmentProvider.fullscreenVideoFetcherProvider.get());
      FullScreenVideoFragmentInjector.injectCompositeMediaListener(fullScreenVideoFragment, (CompositeMediaListener) parentComponent.mediaAnalyticsProvider.get());
      FullScreenVideoFragmentInjector.injectFullscreenToolsController(fullScreenVideoFragment, (FullscreenToolsController) fragmentProvider.bitmapProvider.get());
      FullScreenVideoFragmentInjector.injectMediaControllerBridge(fullScreenVideoFragment, (MediaControllerBridge) parentComponent.mediaControllerBridgeProvider.get());
      FullScreenVideoFragmentInjector.injectMediaServiceConnection(fullScreenVideoFragment, (MediaServiceConnection) parentComponent.mediaServiceConnectionProvider.get());
      FullScreenVideoFragmentInjector.injectAudioService(fullScreenVideoFragment, (MediaSessionController) parentComponent.mediaServiceControllerProvider.get());
      FullScreenVideoFragmentInjector.injectMediaControl(fullScreenVideoFragment, (MediaControl) parentComponent.mediaControlProvider.get());
      FullScreenVideoFragmentInjector.injectAudioManager(fullScreenVideoFragment, (AudioManager) parentComponent.audioManagerProvider.get());
      return fullScreenVideoFragment;
    }

    public final FullscreenAdFragment injectFullscreenAdFragment(FullscreenAdFragment fullscreenAdFragment) {
      // As with the image fragment, the ad stays unresolved until the lazy handle is used.
      FullscreenAdFragmentInjector.injectFullscreenAdLazy(fullscreenAdFragment, DoubleCheck.lazy(parentComponent.fullscreenAdProvider));
      return fullscreenAdFragment;
    }

    public final GatewayFragmentCard injectGatewayFragmentCard(GatewayFragmentCard gatewayFragmentCard) {
      // Each gateway card gets its own regiwall, offline, dismissible and truncator cards. The
      // dismissible card arrives with its ET2Scope already set.
      GatewayFragmentCardInjector.injectRegiwallCard(gatewayFragmentCard, regiwallCard());
      GatewayFragmentCardInjector.injectOfflineCard(gatewayFragmentCard, offlineCard());
      GatewayFragmentCardInjector.injectDismissibleRegiwallCard(gatewayFragmentCard, this.createDismissibleRegiwallCard());
      // The OMA queue factory is built new for each injection by the activity component.
      GatewayFragmentCardInjector.injectOmaQueueFactory(gatewayFragmentCard, fragmentProvider.newOmaQueueFactory());
      GatewayFragmentCardInjector.injectTruncatorCard(gatewayFragmentCard, truncatorCard());
      GatewayFragmentCardInjector.injectAppPreferences(gatewayFragmentCard, (AppPreferences) parentComponent.appPreferencesProvider.get());
      GatewayFragmentCardInjector.injectEventTrackerStore(gatewayFragmentCard, (EventTrackerStore) parentComponent.eventTrackerStore.get());
      // The GatewayFragmentManager is taken from fragmentProvider.articleOmaRepository.
      GatewayFragmentCardInjector.injectGatewayFragmentManager(gatewayFragmentCard, (GatewayFragmentManager) fragmentProvider.articleOmaRepository.get());
      GatewayFragmentCardInjector.injectOnsiteMessagingTracker(gatewayFragmentCard, (OnsiteMessagingTracker) fragmentProvider.onsiteMessagingTrackerProvider.get());
      GatewayFragmentCardInjector.injectAdapter(gatewayFragmentCard, AdapterProvider.provideAdapter());
      return gatewayFragmentCard;
    }

    public final HomeFragment injectHomeFragmentMembers(HomeFragment homeFragment) {
      HomeFragmentInjector.injectLinkRouter(homeFragment, (LinkRouter) parentComponent.linkRouterProvider.get());
      HomeFragmentInjector.injectSnackbarUtil(homeFragment, (SnackbarUtil) fragmentProvider.snackbarUtilProvider.get());
      HomeFragmentInjector.injectFullscreenVideoClient(homeFragment, (FullscreenVideoClient) fragmentProvider.fullscreenVideoClientProvider.get());
      // The home section front comes from cached switch 0. Repeated injections through this
      // component draw on that one provider.
      HomeFragmentInjector.injectHomeSectionFront(homeFragment, (ScopedPageTracker) sectionFrontProvider.get());
      HomeFragmentInjector.injectHomeTabController(homeFragment, (HomeTabController) fragmentProvider.homeTabControllerProvider.get());
      // The web view client is built and member-injected during this call, before the fragment
      // receives it.
      HomeFragmentInjector.injectHomeWebViewClient(homeFragment, this.createHomeWebViewClient());
      HomeFragmentInjector.injectAuthClient(homeFragment, (AuthClient) parentComponent.appPreferencesStore.get());
      HomeFragmentInjector.injectMediaSetupFactory(homeFragment, mediaSetupFactory());
      HomeFragmentInjector.injectNetworkMonitor(homeFragment, (NetworkStatus) parentComponent.networkMonitorProvider.get());
      HomeFragmentInjector.injectHomeCache(homeFragment, (HomeLoadState) parentComponent.homeCache.get());
      HomeFragmentInjector.injectHomeConfig(homeFragment, (HomeConfig) parentComponent.homeConfigProvider.get());
      HomeFragmentInjector.injectHomeHelper(homeFragment, fragmentProvider.createHomeHelper());
      HomeFragmentInjector.injectTimeStampUtil(homeFragment, (com.peltador.android.utils.TimeStampUtil) parentComponent.timeStampUtil.get());
      HomeFragmentInjector.injectCollectionStore(homeFragment, (RemoteConfig) parentComponent.configProvider.get());
      HomeFragmentInjector.injectFragmentCallbacks(homeFragment, (FragmentCallbacks) parentComponent.fragmentCallbacksProvider.get());
      HomeFragmentInjector.injectAppPreferences(homeFragment, (AppPreferences) parentComponent.appPreferencesProvider.get());
      // The Application is derived from the app component's context on each injection, not taken
      // from a provider.
      HomeFragmentInjector.injectApplication(homeFragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getContext(parentComponent)));
      HomeFragmentInjector.injectFeatureFlags(homeFragment, (FeatureFlags) parentComponent.analyticsProvider.get());
      // HomeDefaults is created inline for each fragment.
      HomeFragmentInjector.injectHomeDefaults(homeFragment, new HomeDefaults());
      HomeFragmentInjector.injectMessageStateFactory(homeFragment, (MessageStateFactory) parentComponent.messageStateFactoryProvider.get());
      HomeFragmentInjector.injectEt2Scope(homeFragment, (ET2Scope) parentComponent.et2ScopeProvider.get());
      HomeFragmentInjector.injectAbraManager(homeFragment, (AbraManager) parentComponent.abraManagerProvider.get());
      return homeFragment;
    }

    public final HomeWebViewClient injectHomeWebViewClient(HomeWebViewClient homeWebViewClient) {
      // The activity comes from fragmentProvider. The client must not be kept beyond that
      // activity's life.
      HomeWebViewClientInjector.injectActivity(homeWebViewClient, ActivityComponentImpl.activityOf(fragmentProvider));
      HomeWebViewClientInjector.injectVideoHelper(homeWebViewClient, fragmentProvider.getVideoHelper());
      HomeWebViewClientInjector.injectLinkRouter(homeWebViewClient, (LinkRouter) parentComponent.linkRouterProvider.get());
      // A new hybrid link handler is created for each client.
      HomeWebViewClientInjector.injectHybridLinkHandler(homeWebViewClient, fragmentProvider.hybridLinkHandler());
      HomeWebViewClientInjector.injectSnackbarUtil(homeWebViewClient, (SnackbarUtil) fragmentProvider.snackbarUtilProvider.get());
      HomeWebViewClientInjector.injectWebViewBridge(homeWebViewClient, (WebViewBridge) parentComponent.webViewBridgeProvider.get());
      HomeWebViewClientInjector.injectMenuManager(homeWebViewClient, fragmentProvider.getMenuManager());
      HomeWebViewClientInjector.injectEventTrackerStore(homeWebViewClient, (EventTrackerStore) parentComponent.eventTrackerStore.get());
      HomeWebViewClientInjector.injectHomeTabController(homeWebViewClient, (HomeTabController) fragmentProvider.homeTabControllerProvider.get());
      HomeWebViewClientInjector.injectPanelManager(homeWebViewClient, (PanelManager) parentComponent.panelManagerProvider.get());
      return homeWebViewClient;
    }

    public final LogOutDialog injectLogOutDialogMembers(LogOutDialog logOutDialog) {
      LogOutDialogInjector.injectChatRepository(logOutDialog, (ECommClient) parentComponent.chatRepositoryProvider.get());
      LogOutDialogInjector.injectFeedStore(logOutDialog, (FeedStore) parentComponent.feedStoreProvider.get());
      LogOutDialogInjector.injectCoroutineScope(logOutDialog, (CoroutineScope) parentComponent.coroutineScopeProvider.get());
      return logOutDialog;
    }

    public final NotificationsFragment injectNotificationsFragment(
        NotificationsFragment notificationsFragment) {
      NotificationsFragmentInjector.injectSnackbarUtil(notificationsFragment, (SnackbarUtil) fragmentProvider.snackbarUtilProvider.get());
      // Same cached switch 1 as in injectAboutFragment.
      NotificationsFragmentInjector.injectSettingsPageEventSender(notificationsFragment, (SettingsPageEventSender) commentsModule.get());
      NotificationsFragmentInjector.injectNotificationsHelper(notificationsFragment, fragmentProvider.pushSubscriptionHelper());
      NotificationsFragmentInjector.injectSharedPreferences(notificationsFragment, (SharedPreferences) parentComponent.sharedPreferencesProvider.get());
      return notificationsFragment;
    }

    public final NotificationsSettingsFragment injectNotificationsSettingsFragment(
        NotificationsSettingsFragment notificationsSettingsFragment) {
      NotificationsSettingsFragmentInjector.injectAppPreferences(notificationsSettingsFragment, (AppPreferences) parentComponent.appPreferencesProvider.get());
      NotificationsSettingsFragmentInjector.injectEventCollector(notificationsSettingsFragment, (EventCollector) parentComponent.eventCollectorProvider.get());
      return notificationsSettingsFragment;
    }

    public final OfflineCard injectOfflineCard(OfflineCard offlineCard) {
      OfflineCardInjector.injectCollectionStore(offlineCard, (RemoteConfig) parentComponent.configProvider.get());
      OfflineCardInjector.injectResources(offlineCard, (Resources) parentComponent.resourcesProvider.get());
      OfflineCardInjector.injectChatRepository(offlineCard, (ECommClient) parentComponent.chatRepositoryProvider.get());
      // The SavedManager comes from parentComponent.s3Environment.
      OfflineCardInjector.injectSavedManager(offlineCard, (SavedManager) parentComponent.s3Environment.get());
      OfflineCardInjector.injectAppPreferences(offlineCard, (AppPreferences) parentComponent.appPreferencesProvider.get());
      return offlineCard;
    }

    public final PaywallDialogFragment injectPaywallDialogFragmentMembers(
        PaywallDialogFragment paywallDialogFragment) {
      PaywallDialogFragmentInjector.injectSaleManager(paywallDialogFragment, (SaleManager) parentComponent.saleProvider.get());
      PaywallDialogFragmentInjector.injectSaleTracker(paywallDialogFragment, (SaleTracker) parentComponent.saleTrackerProvider.get());
      PaywallDialogFragmentInjector.injectCoroutineScope(paywallDialogFragment, (CoroutineScope) parentComponent.coroutineScopeProvider.get());
      return paywallDialogFragment;
    }

    public final RegiwallCard injectRegiwallCard(RegiwallCard regiwallCard) {
      RegiwallCardInjector.injectCollectionStore(regiwallCard, (RemoteConfig) parentComponent.configProvider.get());
      RegiwallCardInjector.injectEt2Scope(regiwallCard, (ET2Scope) parentComponent.et2ScopeProvider.get());
      return regiwallCard;
    }

    public final SectionCoalescerSource injectSectionCoalescerSource(
        SectionCoalescerSource sectionCoalescerSource) {
      SectionCoalescerSourceInjector.injectApplication(sectionCoalescerSource, ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getContext(parentComponent)));
      SectionCoalescerSourceInjector.injectAudioFileVerifier(sectionCoalescerSource, (AudioFileVerifier) parentComponent.audioFileVerifierProvider.get());
      // isSecondaryEnvironment is read once, when the source is injected. Later changes are not
      // pushed into an already injected source.
      SectionCoalescerSourceInjector.injectSecondaryEnvironment(sectionCoalescerSource, parentComponent.isSecondaryEnvironment());
      SectionCoalescerSourceInjector.injectTimeStampUtil(sectionCoalescerSource,
          (com.peltador.android.utils.TimeStampUtil) parentComponent.timeStampUtil.get());
      SectionCoalescerSourceInjector.injectSummaryController(sectionCoalescerSource, (SFSummaryController) parentComponent.sfSummaryControllerProvider.get());
      SectionCoalescerSourceInjector.injectNavigationFactory(sectionCoalescerSource, parentComponent.navigationFactory());
      return sectionCoalescerSource;
    }

    @Override
    public void injectAboutFragmentBinding(AboutFragment aboutFragment) {
      injectAboutFragment(aboutFragment);
    }

    public final SectionFrontCoalescer injectSectionFrontCoalescer(
        SectionFrontCoalescer sectionFrontCoalescer) {
      // sectionCoalescerSource() supplies the source on each injection. The coalescer holds only what
      // that call returned.
      SectionFrontCoalescerInjector.injectCoalescerSource(sectionFrontCoalescer, sectionCoalescerSource());
      return sectionFrontCoalescer;
    }

    @Override
    public void injectSlideshowBinding(FullScreenSlideshowFragment fullScreenSlideshowFragment) {
      injectFullScreenSlideshowFragment(fullScreenSlideshowFragment);
    }

    public final SectionFrontFragment injectSectionFrontFragment(SectionFrontFragment sectionFrontFragment) {
      SectionFrontFragmentInjector.injectRecentlyViewedManager(sectionFrontFragment, (RecentlyViewedManager) parentComponent.recentlyViewedManager.get());
      SectionFrontFragmentInjector.injectNetworkMonitor(sectionFrontFragment, (NetworkStatus) parentComponent.networkMonitorProvider.get());
      SectionFrontFragmentInjector.injectCommentsFactory(sectionFrontFragment, commentsFactory());
      SectionFrontFragmentInjector.injectSnackbarUtil(sectionFrontFragment, (SnackbarUtil) fragmentProvider.snackbarUtilProvider.get());
      SectionFrontFragmentInjector.injectAudioService(sectionFrontFragment, (MediaSessionController) parentComponent.mediaServiceControllerProvider.get());
      SectionFrontFragmentInjector.injectMediaControl(sectionFrontFragment, (MediaControl) parentComponent.mediaControlProvider.get());
      SectionFrontFragmentInjector.injectDetailNavigator(sectionFrontFragment, (DetailNavigator) parentComponent.detailNavigatorProvider.get());
      // The fragment gets these three providers themselves, not instances. It can obtain a fresh
      // summary or footer from the uncached switches 6 to 8 whenever it needs one.
      SectionFrontFragmentInjector.injectSummaryProvider(sectionFrontFragment, summaryProvider);
      SectionFrontFragmentInjector.injectSectionFrontSummaryProvider(sectionFrontFragment, sectionFrontSummaryProvider);
      SectionFrontFragmentInjector.injectFooterProvider(sectionFrontFragment, footerProvider);
      SectionFrontFragmentInjector.injectFeedPerformanceTracker(sectionFrontFragment, (FeedPerformanceTracker) parentComponent.feedPerformanceTrackerProvider.get());
      SectionFrontFragmentInjector.injectRecentlyViewedFactory(sectionFrontFragment, recentlyViewedFactory());
      SectionFrontFragmentInjector.injectRefresher(sectionFrontFragment, (SectionFrontRefresher) parentComponent.sfRefresherProvider.get());
      SectionFrontFragmentInjector.injectFeatureFlags(sectionFrontFragment, (FeatureFlags) parentComponent.analyticsProvider.get());
      SectionFrontFragmentInjector.injectEt2Scope(sectionFrontFragment, (ET2Scope) parentComponent.et2ScopeProvider.get());
      return sectionFrontFragment;
    }

    @Override
    public void injectFullscreenAdBinding(FullscreenAdFragment fullscreenAdFragment) {
      injectFullscreenAdFragment(fullscreenAdFragment);
    }

    public final SettingsFragment injectSettingsFragment(SettingsFragment settingsFragment) {
      SettingsFragmentInjector.injectAdapter(settingsFragment, AdapterProvider.provideAdapter());
      SettingsFragmentInjector.injectAnalyticsClient(settingsFragment, (AnalyticsClient) parentComponent.firebaseSource.get());
      SettingsFragmentInjector.injectEventTracker(settingsFragment, (PageTrackerScope) parentComponent.trackingEventProvider.get());
      SettingsFragmentInjector.injectNetworkMonitor(settingsFragment, (NetworkStatus) parentComponent.networkMonitorProvider.get());
      SettingsFragmentInjector.injectChatRepository(settingsFragment, (ECommClient) parentComponent.chatRepositoryProvider.get());
      SettingsFragmentInjector.injectFeedStore(settingsFragment, (FeedStore) parentComponent.feedStoreProvider.get());
      SettingsFragmentInjector.injectAppPreferences(settingsFragment, (AppPreferences) parentComponent.appPreferencesProvider.get());
      SettingsFragmentInjector.injectSnackbarUtil(settingsFragment, (SnackbarUtil) fragmentProvider.snackbarUtilProvider.get());
      SettingsFragmentInjector.injectEventTrackerStore(settingsFragment, (EventTrackerStore) parentComponent.eventTrackerStore.get());
      SettingsFragmentInjector.injectAccountSettingsPresenter(settingsFragment, (AccountSettingsPresenter) fragmentProvider.accountSettingsPresenterProvider.get());
      // The settings repository and the regiwall presenter below are built new for each fragment.
      // They are not shared across settings screens.
      SettingsFragmentInjector.injectSettingsRepository(settingsFragment, parentComponent.createSettingsRepository());
      SettingsFragmentInjector.injectPostLoginRegiOfferManager(settingsFragment, (PostLoginRegiOfferManager) parentComponent.postLoginRegiOfferProvider.get());
      SettingsFragmentInjector.injectFeatureFlags(settingsFragment, (FeatureFlags) parentComponent.analyticsProvider.get());
      SettingsFragmentInjector.injectRegiwallPresenter(settingsFragment, this.createRegiwallPresenter());
      SettingsFragmentInjector.injectAbraManager(settingsFragment, (AbraManager) parentComponent.abraManagerProvider.get());
      SettingsFragmentInjector.injectSettingsOptions(settingsFragment, (SettingsOptions) parentComponent.settingsOptionsProvider.get());
      // The subscription state is read from parentComponent.commentsRepository.
      SettingsFragmentInjector.injectSubscriptionState(settingsFragment, (SubscriptionState2) parentComponent.commentsRepository.get());
      return settingsFragment;
    }
    public Provider eventTrackerProvider;

    public Provider pageContextIdProvider;

    public Provider fragmentBindingProvider;

    public Provider hybridContentLoaderProvider;

    public Provider webContentLoaderProvider;

    public Provider sectionFrontCoalescerProvider;

    public Provider sectionFrontItemHandlerProvider;

    /**
     * Lets nested providers and builders refer back to this component.
     */
    public final FragmentComponentImpl component = this;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl moduleComponent;

    public final ActivityComponentImpl activityComponent;

    public final Fragment fragment;

    public final FragmentModule fragmentModule;

    public FragmentComponentImpl(AppComponentImpl appComponent, ActivityRetainedCImpl moduleComponent,
        ActivityComponentImpl activityComponent, FragmentModule fragmentModule, Fragment fragment) {
      this.appComponent = appComponent;
      this.moduleComponent = moduleComponent;
      this.activityComponent = activityComponent;
      this.fragmentModule = fragmentModule;
      this.fragment = fragment;
      this.parentComponent = appComponent;
      this.fragmentProvider = activityComponent;
      initialize();
      initialize(fragmentModule, fragment);
    }

    /**
     * Each provider field holds the SwitchingProvider of its id (0 to 6, in the order the fields
     * are declared), cached for the fragment's life.
     */
    public final void initialize() {
      this.eventTrackerProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, activityComponent, component, 0));
      this.pageContextIdProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, activityComponent, component, 1));
      this.fragmentBindingProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, activityComponent, component, 2));
      this.hybridContentLoaderProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, activityComponent, component, 3));
      this.webContentLoaderProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, activityComponent, component, 4));
      this.sectionFrontCoalescerProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, activityComponent, component, 5));
      this.sectionFrontItemHandlerProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, activityComponent, component, 6));
    }

    public static Fragment getFragment(FragmentComponentImpl component) {
      return component.fragment;
    }

    public static FragmentModule getFragmentModule(FragmentComponentImpl component) {
      return component.fragmentModule;
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Views built from here keep this fragment component as their parent, so they can reach its
      // fragment.
      return new ViewComponentBuilder(appComponent, moduleComponent, activityComponent, component);
    }

    /**
     * Provider.get() returns Object, so each cast throws ClassCastException if a provider yields
     * the wrong type.
     */
    public final ShareBottomSheetDialogFragment injectShareBottomSheetDialogFragment(
        ShareBottomSheetDialogFragment fragment) {
      ShareBottomSheetDialogFragmentInjector.injectShareSheetConfig(fragment, (ShareSheetConfig) appComponent.shareSheetConfigProvider.get());
      return fragment;
    }

    @Override
    public void inject(AudioDrawerDialogFragment fragment) {
      injectAudioDrawerDialogFragment(fragment);
    }

    public final WebViewFragment injectWebViewFragment(WebViewFragment fragment) {
      WebViewFragmentInjector.injectHybridPerformanceTracker(fragment, (HybridPerformanceTracker) activityComponent.hybridPerformanceTrackerProvider.get());
      WebViewFragmentInjector.injectPageContextId(fragment, (String) pageContextIdProvider.get());
      WebViewFragmentInjector.injectHasPaywall(fragment, (com.peltador.android.fragment.paywall.PaywallAssetHandler) activityComponent.hasPaywallProvider.get());
      WebViewFragmentInjector.injectMenuManager(fragment, (MenuManager) activityComponent.lazyContextHolder2.get());
      WebViewFragmentInjector.injectEventReporter(fragment, (EventReporter) appComponent.eventReporterProvider.get());
      WebViewFragmentInjector.injectAppLauncher(fragment, activityComponent.handoffManager());
      WebViewFragmentInjector.injectWebViewSupport(fragment, (EmbeddedLinkWebChromeClient) activityComponent.binding12Provider.get());
      // The page loader is wrapped lazily, so it is not created until the fragment first asks for
      // it.
      WebViewFragmentInjector.injectPageLoader(fragment, DoubleCheck.lazy(activityComponent.pageLoaderProvider));
      // webViewSettings() and webShareHandler() build new objects on every injection, so no two
      // fragments share them.
      WebViewFragmentInjector.injectWebViewSettings(fragment, (com.peltador.android.readerhybrid.WebViewSettingsConfigurator) parentComponent.hybridUserSettingsProvider.get());
      WebViewFragmentInjector.injectWebShareHandler(fragment, webShareHandler());
      WebViewFragmentInjector.injectWebViewDelegate(fragment, activityComponent.webViewClientFactory());
      WebViewFragmentInjector.injectDeepLinkUtils(fragment, (DeepLinkUtils) appComponent.deepLinkTrackerProvider.get());
      WebViewFragmentInjector.injectHtmlContentLoaderFactory(fragment, new HtmlContentLoaderFactory(hybridContentLoaderProvider, webContentLoaderProvider));
      return fragment;
    }

    @Override
    public void inject(NotificationsSettingsFragment fragment) {
      injectNotificationsSettingsFragment(fragment);
    }

    public Map dataConfigMap() {
      // Guava's ImmutableMap.of throws on a null value, so fullScreenSaleTakeoverConfig() must not
      // return null or building this map fails. The map holds exactly one entry.
      return ImmutableMap.of(DataConfigId.FullScreenSaleTakeover, activityComponent.fullScreenSaleTakeoverConfig());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponent.getHiltInternalFactoryFactory();
    }

    public VideoAssetConverter videoAssetConverter() {
      return new VideoAssetConverter((VideoAssetToVideoItemFunc) appComponent.videoAssetToVideoItemFuncProvider.get());
    }

    @Override
    public void inject(ShareBottomSheetDialogFragment fragment) {
      injectShareBottomSheetDialogFragment(fragment);
    }

    public OfflineCard offlineCard() {
      return injectOfflineCard(OfflineCardFactory.newInstance());
    }

    @Override
    public void inject(SectionFrontFragment fragment) {
      injectSectionFrontFragment(fragment);
    }

    public RegiwallCard regiwallCard() {
      return injectRegiwallCard(RegiwallCardFactory.newInstance());
    }

    @Override
    public void inject(FullScreenSaleTakeoverDialogFragment fragment) {
      injectFullScreenSaleTakeoverDialogFragment(fragment);
    }

    public SectionCoalescerSource sectionCoalescerSource() {
      return injectSectionCoalescerSource(SectionCoalescerSourceFactory.newInstance());
    }

    @Override
    public void injectFullScreenImageFragment(FullScreenImageFragment fragment) {
      injectFullScreenImageFragmentMembers(fragment);
    }

    public ArticleHybridController articleHybridController() {
      // The content loader is passed lazily, so the HybridContentLoader (provider id 3) is only
      // built if the controller uses it. commentsStore() builds a new store, and fetcher data
      // source, for each controller.
      return new ArticleHybridController(DoubleCheck.lazy(hybridContentLoaderProvider), (CommentsSettings) appComponent.commentsSettingsProvider.get(), commentsStore(), (NetworkStatus) appComponent.networkMonitorProvider.get(), CommentsDefaults.create(), (CoroutineDispatchers) appComponent.coroutineDispatchersProvider.get(),
          (EventReporter) appComponent.eventReporterProvider.get());
    }

    @Override
    public void inject(GatewayFragmentCard card) {
      injectGatewayFragmentCard(card);
    }

    public ActivityNavigator activityNavigator() {
      // A new NavigationOptions is created on each call.
      return new ActivityNavigator(ActivityComponentImpl.getActivity(activityComponent), new NavigationOptions());
    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {
      injectHomeFragmentMembers(fragment);
    }

    public WebShareDelegate webShareDelegate() {
      return new WebShareDelegate(ActivityComponentImpl.getActivity(activityComponent), (ShareTracker) activityComponent.shareTrackerProvider.get(), activityComponent.shareOptions());
    }

    @Override
    public void inject(AudioBottomSheetFragment fragment) {
      injectAudioBottomSheetFragment(fragment);
    }

    public HybridShareCommand webShareHandler() {
      return new HybridShareCommand(ActivityComponentImpl.getActivity(activityComponent), (SharingManager) appComponent.sharingManagerProvider.get(), activityComponent.shareAssetFetcher());
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    public TruncatorCard truncatorCard() {
      return new TruncatorCard((TruncatorConfig) appComponent.truncatorConfigProvider.get(), (AppPreferences) appComponent.appPreferencesProvider.get());
    }

    @Override
    public void inject(FullScreenVideoFragment fragment) {
      injectFullScreenVideoFragment(fragment);
    }

    // The section front's inline-video scroll listener, new for each fragment, with a new
    // registry of its videos; no full-screen ad gate is bound in the graph, so none blocks them.
    public InlineVideoScrollListener recentlyViewedFactory() {
      return new InlineVideoScrollListener(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getApplicationContextModule(parentComponent)),
          (FeatureFlags) parentComponent.featureFlagsProvider.get(),
          new PlaybackController(ActivityComponentImpl.getActivity(fragmentProvider), (PlaybackStateManager) fragmentProvider.playbackStateManagerProvider.get()),
          (RecentlyViewedManager) parentComponent.recentlyViewedManagerProvider.get(), () -> false, new VideoRegistry());
    }

    public RecentlyViewedLoader recentlyViewedLoader() {
      // Uses the application context rather than the activity, while the navigator and playback
      // state still come from the activity component.
      return new RecentlyViewedLoader(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(appComponent)), appComponent.assetRepository(), (FeatureFlags) appComponent.featureFlagsProvider.get(), (RecentlyViewedManager) appComponent.recentlyViewedManagerProvider.get(),
          (AssetNavigator) activityComponent.assetNavigatorProvider.get(), (PlaybackStateManager) activityComponent.playbackStateManagerProvider.get());
    }

    @Override
    public void injectPaywallDialogFragment(PaywallDialogFragment fragment) {
      injectPaywallDialogFragmentMembers(fragment);
    }

    @Override
    public void injectLogOutDialog(LogOutDialog dialog) {
      injectLogOutDialogMembers(dialog);
    }

    @Override
    public void inject(NotificationsFragment fragment) {
      injectNotificationsFragment(fragment);
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    public ResultLauncher resultLauncher() {
      return new ResultLauncher((ResultRegistry) moduleComponent.resultRegistryProvider.get());
    }

    public CommentsStore commentsStore() {
      return new CommentsStore(createCommentsSummaryDataSource());
    }

    public CommentsSummaryFetcher commentsSummaryFetcher() {
      return new CommentsSummaryFetcher((ApolloClient) appComponent.apolloClientProvider.get());
    }

    /**
     * A single Provider implementation that uses its id to choose which binding get() builds.
     */
    public static final class SwitchingProvider implements Provider {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedCImpl moduleComponent;

      public final ActivityComponentImpl activityComponent;

      public final FragmentComponentImpl component;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedCImpl moduleComponent,
          ActivityComponentImpl activityComponent, FragmentComponentImpl component, int id) {
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;
        this.activityComponent = activityComponent;
        this.component = component;
        this.id = id;
      }

      // Creates the binding that belongs to this provider's id.
      @Override
      public Object get() {
        int providerId = id;
        // The id is fixed in the constructor, so a given SwitchingProvider always builds the same
        // kind of object. Ids run from 0 to 8; the fields of FragmentComponentImpl named *Provider
        // hold instances of this class, each with its own id.
        switch (providerId) {
          case 0:
            return new ScopedPageTracker((ET2Scope) appComponent.et2ScopeProvider.get());
          case 1:
            return FragmentScopeModule.provide(FragmentComponentImpl.getFragment(component), (ET2Scope) appComponent.et2ScopeProvider.get());
          case 2:
            // The page context id comes from this component's own FragmentModule, which
            // FragmentComponentBuilder creates fresh for every fragment.
            return FragmentModuleFactory.provide(FragmentComponentImpl.getFragmentModule(component), appComponent.pageContextSource);
          case 3:
            // The loader is given this component's fragment, so it only belongs to that one
            // fragment and must not be shared across fragments.
            return new HybridContentLoader((HybridPerformanceTracker) activityComponent.hybridPerformanceTrackerProvider.get(), (SubauthUserClientImpl) appComponent.subauthUserClientProvider.get(), FragmentComponentImpl.getFragment(component));
          case 4:
            // Like case 3, the loader is tied to this component's fragment.
            return new WebContentLoader((NetworkStatus) appComponent.networkMonitorProvider.get(), (SubauthClient) appComponent.subauthClientProvider.get(), activityComponent.hybridConfig(),
                (SnackbarUtil) activityComponent.snackbarUtilProvider.get(), (HybridPerformanceTracker) activityComponent.hybridPerformanceTrackerProvider.get(), FragmentComponentImpl.getFragment(component));
          case 5:
            // The coalescer is created first and then given its members by the component, so its
            // injected fields are only set once this call returns.
            return FragmentComponentImpl.injectCoalescer(component, SectionFrontCoalescerFactory.newInstance());
          case 6:
            // This and case 7 take nearly the same arguments; case 6 passes an AudioPlayerLauncher
            // where case 7 passes audioAnalytics(). Keep the argument order in step with the
            // constructor when either one changes.
            return new SectionFrontItemHandler(ActivityComponentImpl.getActivity(activityComponent), (NetworkStatus) appComponent.networkMonitorProvider.get(), (EventReporter) appComponent.eventReporterProvider.get(), (MediaControl) appComponent.mediaControlProvider.get(), (PlaybackManager) activityComponent.playbackManagerProvider.get(),
                (RecentlyViewedManager) appComponent.recentlyViewedManagerProvider.get(), (FeatureFlags) appComponent.featureFlagsProvider.get(), (SaveManager) appComponent.saveManagerProvider.get(),
                (MediaControl) appComponent.mediaControlProvider.get(), (com.peltador.android.media.common.MediaManager) appComponent.mediaManagerProvider.get(),
                (AudioFileVerifier) appComponent.audioFileVerifierProvider.get(), (AudioPlayerLauncher) appComponent.audioPlayerLauncherProvider.get(), (FeedStore) appComponent.feedStoreProvider.get(), component.videoAssetConverter(),
                FragmentComponentImpl.getFragment(component));
          case 7:
            // Each call to get() builds a new VideoAssetConverter through
            // component.videoAssetConverter().
            return new HomeItemHandler(ActivityComponentImpl.getActivity(activityComponent), (NetworkStatus) appComponent.networkMonitorProvider.get(), (EventReporter) appComponent.eventReporterProvider.get(), (MediaControl) appComponent.mediaControlProvider.get(), (PlaybackManager) activityComponent.playbackManagerProvider.get(),
                (RecentlyViewedManager) appComponent.recentlyViewedManagerProvider.get(), (FeatureFlags) appComponent.featureFlagsProvider.get(), (SaveManager) appComponent.saveManagerProvider.get(),
                (MediaControl) appComponent.mediaControlProvider.get(), (com.peltador.android.media.common.MediaManager) appComponent.mediaManagerProvider.get(),
                (AudioFileVerifier) appComponent.audioFileVerifierProvider.get(), (FeedStore) appComponent.feedStoreProvider.get(), component.videoAssetConverter(), appComponent.audioAnalytics(), FragmentComponentImpl.getFragment(component));
          case 8:
            return new MediaLaunchHelper(ActivityComponentImpl.getActivity(activityComponent), (EventReporter) appComponent.eventReporterProvider.get(), appComponent.mediaLauncher(), (NetworkStatus) appComponent.networkMonitorProvider.get());
          default:
            // Any id outside 0 to 8 fails here with the id in the message, so a new binding needs
            // a new case as well as a new provider field.
            throw new AssertionError(providerId);
        }
      }
    }
  }

  /**
   * The dependency graph for one view inside a fragment. It keeps the fragment component so
   * injected views can reach the fragment.
   */
  public static final class ViewComponentImpl extends ViewComponentBase {
    public final ViewComponentImpl viewComponent = this;

    public final AppComponentImpl component;

    public final ActivityRetainedCImpl moduleComponent;

    public final ActivityComponentImpl activityComponent;

    public final FragmentComponentImpl fragmentComponent;

    public ViewComponentImpl(AppComponentImpl component, ActivityRetainedCImpl moduleComponent,
        ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent, View view) {
      this.component = component;
      this.moduleComponent = moduleComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public void inject(InlineVideoView view) {
      injectInlineVideoView(view);
    }

    @Override
    public final ComposeViewWithFragment injectComposeViewWithFragment(ComposeViewWithFragment fragment) {
      // The view is given the fragment of its enclosing fragment component, not a fragment of its
      // own.
      ComposeViewWithFragmentInjector.injectFragment(fragment, FragmentComponentImpl.getFragment(fragmentComponent));
      return fragment;
    }

    @Override
    public final InlineVideoView injectInlineVideoView(InlineVideoView view) {
      // Every InlineVideoView gets its own controller, presenter and analytics helper, because
      // inlineVideoController() builds the whole chain on each call.
      InlineVideoViewInjector.injectInlineVideoController(view, inlineVideoController());
      return view;
    }

    public VideoAnalyticsHelper videoAnalyticsHelper() {
      return new VideoAnalyticsHelper(activityComponent.videoTrackingContext(), (MediaAnalytics) component.mediaAnalyticsProvider.get());
    }

    public VideoPresenter videoPresenter() {
      return new VideoPresenter((VideoFetcher) component.videoFetcherProvider.get(), (SnackbarUtil) activityComponent.snackbarUtilProvider.get(), (NetworkStatus) component.networkMonitorProvider.get(), (FeatureFlags) component.featureFlagsProvider.get(),
          (RecentlyViewedManager) component.recentlyViewedManagerProvider.get(), (AutoplayPrefManager) component.autoplaySettingsProvider.get(), (AssetNavigator) activityComponent.assetNavigatorProvider.get(), videoAnalyticsHelper());
    }

    public InlineVideoDelegate inlineVideoController() {
      return new InlineVideoDelegate(videoPresenter(), (AudioControllerFactory) activityComponent.audioControllerFactoryProvider.get(), (FeatureFlags) component.featureFlagsProvider.get(), (AutoplayPrefManager) component.autoplaySettingsProvider.get(),
          (FullscreenToolsController) activityComponent.fullscreenToolsControllerProvider.get(), (PlaybackStateManager) activityComponent.playbackStateManagerProvider.get(), new VideoControlsConfig());
    }
  }

  /**
   * The service component: built for one service by ServiceComponentBuilder. MediaService is the
   * service it injects; every member comes from the app component.
   */
  public static final class ServiceComponentImpl extends ServiceComponentBase {
    public final AppComponentImpl component;

    public ServiceComponentImpl(AppComponentImpl component, Service service) {
      this.component = component;
    }

    @Override
    public void inject(MediaService mediaService) {
      injectMediaService(mediaService);
    }

    public final MediaService injectMediaService(MediaService instance) {
      MediaServiceInjector.setAudioManager(instance, (AudioManager) component.audioManagerProvider.get());
      // A new tracker for each service, as audioPlaybackEventTracker() builds one on every call.
      MediaServiceInjector.setAudioPlaybackEventTracker(instance, component.audioPlaybackEventTracker());
      MediaServiceInjector.setAudioSessionEventTracker(instance, (AudioSessionEventTracker) component.audioSessionEventTrackerProvider.get());
      MediaServiceInjector.setComScoreWrapper(instance, (ComScoreWrapper) component.comScoreWrapperProvider.get());
      MediaServiceInjector.setEventReporter(instance, (EventReporter) component.eventReporterProvider.get());
      MediaServiceInjector.setHistoryWatcher(instance, (HistoryManager) component.historyManagerProvider.get());
      MediaServiceInjector.setInternalPreferences(instance, (AppPreferences) component.appPreferencesProvider.get());
      MediaServiceInjector.setMediaActivityLauncher(instance, (MediaActivityLauncher) component.mediaActivityLauncherProvider.get());
      MediaServiceInjector.setMediaEvents(instance, (MediaControllerBridge) component.mediaControllerBridgeProvider.get());
      MediaServiceInjector.setNetworkStatus(instance, (NetworkStatus) component.networkStatusProvider.get());
      MediaServiceInjector.setNytMediaControl(instance, (MediaControl) component.mediaControlProvider.get());
      MediaServiceInjector.setPlaybackPositionManager(instance, (MediaCompositeTracker) component.mediaCompositeTrackerProvider.get());
      MediaServiceInjector.setPlayer(instance, (MediaPlayer2) component.mediaPlayer2Provider.get());
      MediaServiceInjector.setPodcastSearchResolver(instance, (PodcastSearchResolver) component.podcastSearchResolverProvider.get());
      MediaServiceInjector.setPodcastSource(instance, (PagedSource) component.pagedSourceProvider.get());
      MediaServiceInjector.setStreamIdStateManager(instance, (SessionIdHolder) component.videoQualitySettingsProvider.get());
      MediaServiceInjector.setVideoEventReporter(instance, (MediaAnalytics) component.mediaAnalyticsProvider.get());
      MediaServiceInjector.setVideoViewershipAnalyticsTracker(instance, (VideoSourceLoader) component.videoSourceLoaderProvider.get());
      MediaServiceInjector.setWaitingToPlaySpanTracker(instance, (MediaPlaybackSpans) component.mediaPlaybackSpansProvider.get());
      return instance;
    }
  }

  /**
   * Builds a service component. service(...) must be called before build().
   */
  public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public Service service;

    public final AppComponentImpl component;

    public ServiceComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ServiceComponentBase build() {
      // Throws if service(...) was never called. A null is rejected earlier, in the setter.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(component, service);
    }

    @Override
    public ServiceComponentBuilder service(Service service1) {
      // Rejects null at once, so a null never reaches build(). Calling it again replaces the
      // earlier value.
      this.service = (Service) Preconditions.checkNotNull(service1);
      return this;
    }
  }

  /**
   * Both savedStateHandle(...) and viewModelLifecycle(...) must be set before build(), or it
   * throws.
   */
  public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public final AppComponentImpl component;

    public final ActivityRetainedCImpl moduleComponent;

    public ViewModelComponentBuilder(AppComponentImpl component, ActivityRetainedCImpl moduleComponent) {
      this.component = component;
      this.moduleComponent = moduleComponent;
    }

    // The form the activity component calls, with Dagger's synthetic accessor argument (null).
    public ViewModelComponentBuilder(AppComponentImpl component, ActivityRetainedCImpl moduleComponent, Object accessor) {
      this(component, moduleComponent);
    }

    @Override
    public ViewModelComponentBase build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build creates new binding, data and media modules, so no two view model components
      // share module state.
      return new ViewModelComponentImpl(component, moduleComponent, new ContentFeedModule(), new GrowthUiModule(), new WebFeedModule(), savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle1) {
      this.savedStateHandle = (SavedStateHandle) Preconditions.checkNotNull(savedStateHandle1);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle1) {
      this.viewModelLifecycle = (ViewModelLifecycle) Preconditions.checkNotNull(viewModelLifecycle1);
      return this;
    }
  }

  /**
   * Builds a view component under an activity. view(...) is required.
   */
  public static final class ActivityViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
    public View view;

    public final AppComponentImpl component;

    public final ActivityRetainedCImpl moduleComponent;

    public final ActivityComponentImpl activityComponent;

    public ActivityViewComponentBuilder(AppComponentImpl component, ActivityRetainedCImpl moduleComponent,
        ActivityComponentImpl activityComponent) {
      this.component = component;
      this.moduleComponent = moduleComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ActivityViewComponentBase build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(component, moduleComponent, activityComponent, view);
    }

    @Override
    public ActivityViewComponentBuilder view(View view1) {
      this.view = (View) Preconditions.checkNotNull(view1);
      return this;
    }
  }

  /**
   * Builds a view component under a fragment. view(...) is required, and each build() returns a
   * new component for the same parents.
   */
  public static final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    public View view;

    public final AppComponentImpl component;

    public final ActivityRetainedCImpl moduleComponent;

    public final ActivityComponentImpl activityComponent;

    public final FragmentComponentImpl fragmentComponent;

    public ViewComponentBuilder(AppComponentImpl component, ActivityRetainedCImpl moduleComponent,
        ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
      this.component = component;
      this.moduleComponent = moduleComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public ViewComponentBase build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(component, moduleComponent, activityComponent, fragmentComponent, view);
    }

    @Override
    public ViewComponentBuilder view(View view1) {
      this.view = (View) Preconditions.checkNotNull(view1);
      return this;
    }
  }

  /**
   * Builds a fragment component. fragment(...) must be set, and each build() gets its own
   * FragmentModule.
   */
  public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public Fragment fragment;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl moduleComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentComponentBuilder(AppComponentImpl appComponent, ActivityRetainedCImpl moduleComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.moduleComponent = moduleComponent;
      this.activityComponent = activityComponent;
    }

    // The form the activity component calls, with Dagger's synthetic accessor argument (null).
    public FragmentComponentBuilder(AppComponentImpl appComponent, ActivityRetainedCImpl moduleComponent,
        ActivityComponentImpl activityComponent, Object accessor) {
      this(appComponent, moduleComponent, activityComponent);
    }

    @Override
    public FragmentComponentBase build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponent, moduleComponent, activityComponent, new FragmentModule(), fragment);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment1) {
      this.fragment = (Fragment) Preconditions.checkNotNull(fragment1);
      return this;
    }
  }

  /**
   * Builds an activity component. activity(...) must be set before build().
   */
  public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public Activity activity;

    public final AppComponentImpl component;

    public final ActivityRetainedCImpl moduleComponent;

    public ActivityComponentBuilder(AppComponentImpl component, ActivityRetainedCImpl moduleComponent) {
      this.component = component;
      this.moduleComponent = moduleComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity1) {
      this.activity = (Activity) Preconditions.checkNotNull(activity1);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each activity component gets its own FragmentModule.
      return new ActivityComponentImpl(component, moduleComponent, new FragmentModule(), activity);
    }
  }

  /**
   * Builds a receiver component. receiverModule(...) is required, and the module given is passed
   * through to the component as is.
   */
  /**
   * The activity-retained component (Hilt's ActivityRetainedC), which the activity and view-model
   * components hang under: it holds the retained lifecycle of its activity and hands the app
   * component and itself to the builder of the activity component.
   */
  public static final class ActivityRetainedCImpl extends ReceiverComponentBase {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider provideActivityRetainedLifecycleProvider;

    // The action sheet's state, one for the retained scope: the action-sheet view model and the
    // bottom-sheet command read it under these two names.
    public Provider actionSheetHostProvider;

    public Provider actionSheetStateProvider;

    public Provider actionSheetLauncherProvider;

    public Provider notificationPermissionRequesterProvider;

    // The home screen's navigation state (its web view client's navigator) and the home feed's
    // mapper, one each for the retained scope.
    public Provider homeScreenStateProvider;

    public Provider homeTabFeedMapperProvider;

    // The recently-viewed source the view models' handler reads: the app's RecentlyViewedManager (@Binds).
    public Provider recentlyViewedSourceProvider;

    public Provider resultRegistryProvider;

    public ActivityRetainedCImpl(AppComponentImpl appComponent, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.appComponent = appComponent;
      initialize(savedStateHandleHolderParam);
    }

    public final void initialize(SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, activityRetainedCImpl, 0));
      this.actionSheetHostProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, activityRetainedCImpl, 1));
      this.actionSheetStateProvider = this.actionSheetHostProvider;
      this.actionSheetLauncherProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, activityRetainedCImpl, 3));
      this.notificationPermissionRequesterProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, activityRetainedCImpl, 2));
      this.homeScreenStateProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, activityRetainedCImpl, 4));
      this.homeTabFeedMapperProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, activityRetainedCImpl, 5));
      this.recentlyViewedSourceProvider = appComponent.recentlyViewedManagerProvider;
      this.resultRegistryProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, activityRetainedCImpl, 6));
    }

    // The ad targeting the programmed feed's ad manager takes (a new one on every call).
    public AdTargeting adRequestBuilder() {
      return new AdTargeting();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(appComponent, activityRetainedCImpl);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (dagger.hilt.android.ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    /** The retained component's bindings: the lifecycle Hilt keeps across configuration changes, the action sheet's state and launcher, the notification permission requester. */
    public static final class SwitchingProvider implements Provider {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.appComponent = appComponent;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0:
            return dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
          case 1:
            return new ActionSheetStateHolder();
          case 2:
            return new NotificationPermissionRequester();
          case 3:
            return new ActionSheetLauncher();
          case 4:
            return new HomeScreenState();
          case 5:
            return new HomeTabFeedMapper();
          case 6:
            return new ResultRegistry() {
            };
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ReceiverComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public SavedStateHandleHolder receiverModule;

    public final AppComponentImpl component;

    public ReceiverComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ReceiverComponentBase build() {
      Preconditions.checkBuilderRequirement(receiverModule, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(component, receiverModule);
    }

    @Override
    public ReceiverComponentBuilder savedStateHandleHolder(SavedStateHandleHolder receiverModule1) {
      this.receiverModule = (SavedStateHandleHolder) Preconditions.checkNotNull(receiverModule1);
      return this;
    }
  }

  // The components' bases, which a Hilt build generates beside this class (its _HiltComponents):
  // each implements the Hilt component interface and the entry points and injectors its component
  // serves, and declares the component's other entry methods, written from the overrides below.

  /** Base of the app component (Hilt's SingletonC). */
  public abstract static class SingletonComponentBase implements dagger.hilt.components.SingletonComponent,
      dagger.hilt.internal.GeneratedComponent,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      ApplicationInjector,
      ExperimentsEntryPoint, com.peltador.android.comments.comments.view.SingleArticleActivityNavigatorProvider, com.peltador.android.share.ShareReceiverComponent {
      public abstract ComponentBuilder componentBuilder();
      public abstract CoroutineScope applicationScope();
      public abstract void injectApplication(NYTApplication application);
      public abstract SubauthClient subauthClient();
      public abstract void injectShareReceiver(ShareBroadcastReceiver receiver);
      public abstract ET2SinglePageClient getEt2Client();
      public abstract LocaleWrapper getLocaleWrapper();
      public abstract Set getEmptySet();
      public abstract CoroutineDispatcher getIoDispatcher();
      public abstract void injectInstallReferrerReceiver(InstallReferrerReceiver installReferrerReceiver);
      public abstract void inject(PoisonPill.Factory factory);
      public abstract FeatureFlagPreferences createFeatureFlagPreferences();
      public abstract OmaManualRefresh getOmaManualRefresh();
      public abstract MeterSink getOmaConfig();
      public abstract SubcomponentBuilder createSubcomponentBuilder();
      public abstract SingleArticleActivityNavigator singleArticleActivityNavigator();
      public abstract WidgetConfigStore widgetConfigStore();
      public abstract WidgetFeatureAvailability widgetFeatureAvailability();
      public abstract WidgetGameShortcutsStore widgetGameShortcutsStore();
      public abstract WidgetHeadlinesStore widgetHeadlinesStore();
      public abstract WidgetIntentFactory widgetIntentFactory();
      public abstract WidgetPodcastShortcutsStore widgetPodcastShortcutsStore();
      public abstract WidgetViewModel widgetViewModel();
  }

  /** Base of the activity-retained component (Hilt's ActivityRetainedC). */
  public abstract static class ReceiverComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent,
      dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
  }

  /** Base of the view-model component (Hilt's ViewModelC). */
  public abstract static class ViewModelComponentBase implements dagger.hilt.android.components.ViewModelComponent,
      dagger.hilt.internal.GeneratedComponent,
      dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
      public abstract Map getHiltViewModelMap();
      public abstract Map getHiltViewModelAssistedMap();
  }

  /** Base of the activity component (Hilt's ActivityC). */
  public abstract static class ActivityComponentBase implements dagger.hilt.android.components.ActivityComponent,
      dagger.hilt.internal.GeneratedComponent,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
      dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      com.peltador.android.features.settings.SettingsActivity_GeneratedInjector,
      com.peltador.android.bestsellers.BooksBestSellersInjector,
      com.peltador.android.feedback.FeedbackActivityComponent,
      com.peltador.android.devsettings.home.DevSettingsActivity_GeneratedInjector,
      com.peltador.android.eventtracker.devsettings.logviewer.ET2EventViewerActivity_GeneratedInjector,
      com.peltador.android.features.settings.AboutActivity_GeneratedInjector,
      com.peltador.android.bugreporting.BugReportingActivity_GeneratedInjector,
      com.peltador.android.bugreporting.BugReportingWebViewActivity_GeneratedInjector,
      com.peltador.android.features.settings.push.NotificationsSettingsActivity_GeneratedInjector,
      com.peltador.android.widget.config.LargeWidgetConfigureActivity_GeneratedInjector, com.peltador.android.widget.internal.WidgetArticleTrampolineActivity_GeneratedInjector,
      com.peltador.android.textsize.TextSizeActivity_GeneratedInjector, NotificationTrampolineActivityInjector, FullscreenVideoActivityInjector,
      com.peltador.android.comments.writenewcomment.WriteNewCommentActivity_GeneratedInjector,
      com.peltador.android.comments.conversations.ConversationsFeedActivity_GeneratedInjector,
      PlayTabEntryPoint,
      com.peltador.android.deeplink.NytUriHandlerEntryPoint,
      RibbonEntryPoint,
      WatchTabEntryPoint, ContactUsPreferenceInjector, DevSettingsXmlActivityInjector,
      com.peltador.android.features.discovery.discoverytab.DiscoveryFragmentEntryPoint,
      com.peltador.android.recommendedNewsletter.RecommendedNewsletterActivity_GeneratedInjector {
      public abstract void injectPrivacySettings(PrivacySettingsActivity privacySettingsActivity);
      public abstract void injectFaqPreference(FAQPreference faqPreference);
      public abstract void injectSettings(SettingsActivity settingsActivity);
      public abstract ActivityServices.Factory activityServicesFactory();
      public abstract DiscoveryEventTracker discoveryEventTracker();
      public abstract void injectFullscreenMedia(FullscreenMediaActivity fullscreenMediaActivity);
      public abstract void injectFeedbackActivity(FeedbackActivity feedbackActivity);
      public abstract ViewabilityTracker viewabilityTracker();
      public abstract UriNavigator uriNavigator();
      public abstract void injectNewsUserState(SubauthShowNewsUserStatePreference preference);
      public abstract SubauthClient subauthClient();
      public abstract DevSettingsStore devSettingsStore();
      public abstract HybridConfigManager hybridConfigManager();
      public abstract ActivityNavigator activityNavigator();
      public abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentFactory();
      public abstract HybridCommandRegistry hybridCommandRegistry();
      public abstract PageTrackerScope pageTrackerScope();
      public abstract SnackbarUtil snackbarUtil();
      public abstract void injectBugReportingWebView(BugReportingWebViewActivity bugReportingWebViewActivity);
      public abstract OfflineAssetAccess offlineAssetAccess();
      public abstract AnalyticsClient analyticsClient();
      public abstract PlayTabPreferencesStore playTabPreferencesStore();
      public abstract WebViewClientFactory webViewClientFactory();
      public abstract void onPostAuthComplete(PostAuthActivity postAuthActivity);
      public abstract NytUriHandler nytUriHandler();
      public abstract dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelComponentFactory();
      public abstract LinkOpener linkOpener();
      public abstract DiscoveryLinkOpener discoveryLinkOpener();
      public abstract DeepLinkUtils deepLinkTracker();
      public abstract HybridSettings hybridSettings();
      public abstract AppStateTracker appStateTracker();
      public abstract HistoryManager historyManager();
      public abstract AccountStatusReporter accountStatusReporter();
      public abstract void inject(WebActivity activity);
      public abstract void injectGiftShareHubActivity(GiftShareHubActivity activity);
      public abstract void injectPostRegiLoginOfferBaseActivity(PostRegiLoginOfferBaseActivity activity);
      public abstract void inject(AboutActivity activity);
      public abstract void inject(SingleArticleActivity activity);
      public abstract wr wr();
      public abstract FeatureFlags g58();
      public abstract oj0 oj0();
      public abstract SaveHandler saveHandler();
      public abstract void injectET2EventViewerActivity(ET2EventViewerActivity activity);
      public abstract h7g h7g();
      public abstract void injectContactUsPreference(ContactUsPreference preference);
      public abstract TopAppTipEventSender topAppTipEventSender();
      public abstract void injectNotificationTrampolineActivity(NotificationTrampolineActivity activity);
      public abstract NetworkStatus gge();
      public abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder();
      public abstract FreeMonthTopOfNavEventSender freeMonthTopOfNavEventSender();
      public abstract void inject(ProgrammedFeedPreviewActivity initializer);
      public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();
      public abstract void inject(ContactNewsroomPreference initializer);
      public abstract BannerSource bannerSource();
      public abstract ActivityLauncher activityLauncher();
      public abstract void injectDevSettingsXmlActivity(DevSettingsXmlActivity initializer);
      public abstract WebActivityNavigator webActivityNavigator();
      public abstract void injectConversationsFeedActivity(ConversationsFeedActivity initializer);
      public abstract void injectLargeWidgetConfigureActivity(LargeWidgetConfigureActivity initializer);
      public abstract void injectTextSizeActivity(TextSizeActivity initializer);
      public abstract Map viewModelKeys();
      public abstract void inject(MainActivity initializer);
      public abstract void inject(PostFreeMonthInterstitialActivity initializer);
      public abstract void inject(BugReportingActivity initializer);
      public abstract AuthClient authClient();
      public abstract void inject(ManageAccountPreference initializer);
      public abstract void inject(NotificationsSettingsActivity initializer);
      public abstract AppService appService();
      public abstract void inject(PoisonPillActivity initializer);
      public abstract void injectBooksBestSellersActivity(BooksBestSellersActivity initializer);
      public abstract PageInfo2 pageInfo();
      public abstract HandoffManager handoffManager();
      public abstract void inject(AutoplayPreferencesActivity initializer);
      public abstract ScreenDelegate screenDelegate();
      public abstract ActivityRegistry activityRegistry();
      public abstract void inject(LegalDynamicActivity initializer);
      public abstract void injectDevSettingsActivity(DevSettingsActivity initializer);
      public abstract ActivityController activityController();
      public abstract void inject(ScoopTokenDetailActivity initializer);
      public abstract void inject(IntentFilterActivity initializer);
      public abstract void injectWriteNewCommentActivity(WriteNewCommentActivity initializer);
      public abstract void inject(ComposeNotificationsActivity initializer);
      public abstract void inject(SectionActivity initializer);
      public abstract void injectFullscreenVideoActivity(FullscreenVideoActivity initializer);
      public abstract void inject(AccountBenefitsActivity initializer);
      public abstract com.peltador.android.utils.TimeStampUtil timeStampUtil();
      public abstract void inject(LandingPageActivity initializer);
      public abstract PageViewTracker pageViewTracker();
      public abstract void inject(MessagingBetaSettingsActivity initializer);
      public abstract HybridEventManager hybridEventManager();
      public abstract String stringValue();
      public abstract void inject(PurrUIWebViewActivity initializer);
      public abstract void injectComposeOnboardingActivity(ComposeOnboardingActivity activity);
  }

  /** Base of the activity's view component (Hilt's ViewC). */
  public abstract static class ActivityViewComponentBase implements dagger.hilt.android.components.ViewComponent,
      dagger.hilt.internal.GeneratedComponent,
      com.peltador.android.video.views.VideoBottomActionsView_GeneratedInjector,
      com.peltador.android.sectionfront.ui.VideoEndOverlayInjector,
      com.peltador.android.widget.BookRecyclerView_GeneratedInjector,
      com.peltador.android.bestsellers.BookDialogView_GeneratedInjector,
      com.peltador.android.readerhybrid.HybridWebViewInjector {
      public abstract void injectBookDialogView(BookDialogView bookDialogView);
      public abstract void injectBookRecyclerView(BookRecyclerView bookRecyclerView);
      public abstract void injectSfAudioControl(SfAudioControl sfAudioControl);
      public abstract void injectAudioControl(AudioControlView audioControlView);
      public abstract void injectHybridWebView(HybridWebView hybridWebView);
      public abstract void injectAudioDrawer(AudioDrawer audioDrawer);
      public abstract void injectVideoCover(VideoCover videoCover);
      public abstract void injectVideoControlView(VideoControlView videoControlView);
      public abstract void injectExoPlayerView(ExoPlayerView exoPlayerView);
      public abstract void injectVideoBottomActionsView(VideoBottomActionsView videoBottomActionsView);
      public abstract void injectVideoEndOverlayView(VideoEndOverlay videoEndOverlay);
      public abstract void injectAudioIndicator(AudioIndicator audioIndicator);
      public abstract void injectAudioLayoutFooter(AudioLayoutFooter audioLayoutFooter);
      public abstract void injectAudioOnboardingBar(AudioOnboardingBar audioOnboardingBar);
      public abstract void injectCaptionsView(CaptionsView captionsView);
      public abstract void injectDefaultArticleSummary(DefaultArticleSummary defaultArticleSummary);
      public abstract void injectDockView(DockView dockView);
      public abstract void injectFooterView(FooterView footerView);
      public abstract void injectMediaSeekBar(MediaSeekBar mediaSeekBar);
      public abstract void injectWrappedSummaryView(WrappedSummaryView wrappedSummaryView);
  }

  /** Base of the fragment component (Hilt's FragmentC). */
  public abstract static class FragmentComponentBase implements dagger.hilt.android.components.FragmentComponent,
      dagger.hilt.internal.GeneratedComponent,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
      dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      com.peltador.android.features.settings.push.NotificationsFragment_GeneratedInjector, unnamed.SectionFrontFragmentInjector, LogOutDialogInjector, HomeFragmentInjector,
      com.peltador.android.fragment.fullscreen.ImageFragmentComponent, com.peltador.android.fragment.fullscreen.SlideshowFragmentComponent, com.peltador.android.fragment.fullscreen.AdFragmentComponent,
      com.peltador.android.growthui.paywall.PaywallDialogFragment_GeneratedInjector {
      public abstract dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
      public abstract void inject(AudioDrawerDialogFragment fragment);
      public abstract void inject(NotificationsSettingsFragment fragment);
      public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();
      public abstract void inject(ShareBottomSheetDialogFragment fragment);
      public abstract void inject(SectionFrontFragment fragment);
      public abstract void inject(FullScreenSaleTakeoverDialogFragment fragment);
      public abstract void injectFullScreenImageFragment(FullScreenImageFragment fragment);
      public abstract void inject(GatewayFragmentCard card);
      public abstract void injectHomeFragment(HomeFragment fragment);
      public abstract void inject(AudioBottomSheetFragment fragment);
      public abstract void inject(SettingsFragment fragment);
      public abstract void inject(FullScreenVideoFragment fragment);
      public abstract void injectPaywallDialogFragment(PaywallDialogFragment fragment);
      public abstract void injectLogOutDialog(LogOutDialog dialog);
      public abstract void inject(NotificationsFragment fragment);
      public abstract void inject(WebViewFragment fragment);
      // The FragmentComponent piece's overrides, merged into FragmentComponentImpl.
      public abstract void injectAboutFragmentBinding(AboutFragment aboutFragment);
      public abstract void injectSlideshowBinding(FullScreenSlideshowFragment fullScreenSlideshowFragment);
      public abstract void injectFullscreenAdBinding(FullscreenAdFragment fullscreenAdFragment);
  }

  /** Base of the fragment's view component (Hilt's ViewWithFragmentC). */
  public abstract static class ViewComponentBase implements dagger.hilt.android.components.ViewWithFragmentComponent,
      dagger.hilt.internal.GeneratedComponent,
      ComposeViewWithFragmentInjector,
      InlineVideoViewInjector {
      public abstract void inject(InlineVideoView view);
  }

  /** Base of the service component (Hilt's ServiceC). */
  public abstract static class ServiceComponentBase implements dagger.hilt.android.components.ServiceComponent,
      dagger.hilt.internal.GeneratedComponent,
      MediaService_GeneratedInjector {
      public abstract void inject(MediaService mediaService);
  }
}
