package unnamed;

import com.peltador.android.entitlements.ECommClient;

import com.peltador.android.utils.NetworkStatus;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.peltador.android.ArticleScreenshotShareImageSaver;
import com.peltador.android.FullscreenMediaActivity;
import com.peltador.android.FullscreenMediaActivityInjector;
import com.peltador.android.ScreenshotTracker;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.api.config.model.FstoOmaCopyHolder;
import com.peltador.android.assetretriever.AssetRetriever;
import com.peltador.android.bestsellers.BookDialogView;
import com.peltador.android.bestsellers.BookDialogViewInjector;
import com.peltador.android.comments.di.CommentsActivityModule_Companion_ProvideCommentsViewFactory;
import com.peltador.android.comments.menu.item.CommentHandler;
import com.peltador.android.comments.menu.item.Comments;
import com.peltador.android.comments.menu.item.CommentsMenuItemPreparer;
import com.peltador.android.comments.menu.view.MenuCommentsView;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.actionsheet.bridge.ShowBottomSheetActionsCommand;
import com.peltador.android.fragment.article.HybridEventManager;
import com.peltador.android.fragment.gateway.GatewayDependenciesImpl;
import com.peltador.android.gateway.GatewayFragmentManager;
import com.peltador.android.hybrid.HybridEventListener;
import com.peltador.android.hybrid.ad.HybridAdInitializer;
import com.peltador.android.libs.messagingarchitecture.core.MessageQueueUpdater;
import com.peltador.android.media.audio.AudioManager;
import com.peltador.android.media.audio.views.AudioIndicator;
import com.peltador.android.media.audio.views.AudioIndicatorInjector;
import com.peltador.android.media.audio.views.AudioLayoutFooter;
import com.peltador.android.media.audio.views.AudioLayoutFooterInjector;
import com.peltador.android.media.audio.views.AudioOnboardingBar;
import com.peltador.android.media.audio.views.AudioOnboardingBarInjector;
import com.peltador.android.media.audio.views.SfAudioControl;
import com.peltador.android.media.audio.views.SfAudioControlInjector;
import com.peltador.android.media.common.MediaSource;
import com.peltador.android.media.common.seekbar.MediaSeekBar;
import com.peltador.android.media.common.seekbar.MediaSeekBarInjector;
import com.peltador.android.media.util.CaptionPrefManager;
import com.peltador.android.media.util.MediaDurationFormatter;
import com.peltador.android.media.video.presenter.FullscreenVideoFetcher;
import com.peltador.android.menu.MenuManager;
import com.peltador.android.menu.item.Feedback;
import com.peltador.android.menu.item.Login;
import com.peltador.android.menu.item.Notifications;
import com.peltador.android.menu.item.Settings;
import com.peltador.android.menu.item.Subscribe;
import com.peltador.android.messaging.dock.DockPresenter;
import com.peltador.android.messaging.dock.DockView;
import com.peltador.android.messaging.dock.DockView_MembersInjector;
import com.peltador.android.messaging.fsto.FSTOOfferController;
import com.peltador.android.messaging.postloginregioffers.PostLoginRegiOfferManager;
import com.peltador.android.notification.SaveIntentHandler;
import com.peltador.android.onboarding.compose.ComposeOnboardingActivity;
import com.peltador.android.onboarding.compose.postfreemonth.PostFreeMonthLifecycleObserver;
import com.peltador.android.readerhybrid.HybridWebView;
import com.peltador.android.readerhybrid.HybridWebViewConfigurer;
import com.peltador.android.readerhybrid.widget.EmbeddedLinkWebChromeClient;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.saved.SaveHandler;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.share.HybridShareCommand;
import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import com.peltador.android.video.FullscreenToolsController;
import com.peltador.android.video.sectionfront.ui.VideoCover;
import com.peltador.android.video.viewmodels.VideoAssetToVideoItemFunc;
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
import com.peltador.android.widget.ForcedLogoutAlert;
import com.peltador.android.widget.SubscriptionSurfaceCoordinator;
import com.peltador.onsitemessaging.core.ArticleOmaRepository;
import com.peltador.onsitemessaging.core.OMAFormalMessageProvider;
import com.peltador.onsitemessaging.core.OmaQueueRefreshObserver;
import com.peltador.onsitemessaging.core.OnsiteMessagingRepository;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public abstract class ArticleActivityComponent {

    /**
     * Activity-level component. Singleton bindings are read through singletonCImpl, bindings that
     * outlive configuration changes through activityRetainedCImpl, and this activity's own
     * bindings through the ValueProvider fields below.
     */
    public static final class ActivityCImpl extends HiltActivityComponent {
        public ValueProvider gatewayFragmentManagerProvider;
        public ValueProvider subauthPreferencesProvider;
        public ValueProvider articleOmaRepositoryProvider;
        public ValueProvider subauthEventTrackerProvider;
        public ValueProvider hybridAdInitializerProvider;
        public ValueProvider videoLauncherProvider;
        public ValueProvider hybridEventListenerProvider;
        public ValueProvider saveRepositoryProvider;
        public ValueProvider saveHandlerProvider;
        public ValueProvider privacyPromptPresenterProvider;
        public ValueProvider consentBannerHelperProvider;
        public ValueProvider postFreeMonthLifecycleObserverProvider;
        public ValueProvider fstoLifecycleObserverProvider;
        public ValueProvider conversionEventSenderProvider;
        public ValueProvider conversionTrackerProvider;
        public ValueProvider audioAssetLoaderProvider;
        public ValueProvider menuManagerProvider;
        public ValueProvider compositeDisposableProvider;
        public ValueProvider menuItemsProvider;
        public ValueProvider mediaBindHelperProvider;
        public ValueProvider gatewayStateFlowProvider;
        public ValueProvider mediaLifecycleProvider;
        public ValueProvider snackbarUtilProvider;
        public ValueProvider shareTargetsProvider;
        public ValueProvider screenshotTrackerProvider;
        public ValueProvider sharePanelControllerProvider;
        public ValueProvider fullscreenToolsControllerProvider;
        public ValueProvider articleStateRepositoryProvider;
        public ValueProvider menuCommentsViewProvider;
        public ValueProvider commentsMenuItemPreparerProvider;
        public ValueProvider articleStateControllerProvider;
        public ValueProvider commentHandlerProvider;
        public ValueProvider hybridWebViewHolderProvider;
        public ValueProvider gatewayAssetHolderProvider;
        public ValueProvider fragmentActivityProvider;
        public ValueProvider gatewayArticleStateProvider;
        public ValueProvider customViewHandlerProvider;
        public ValueProvider embeddedLinkWebChromeClientProvider;
        public ValueProvider audioIndicatorPresenterProvider;
        public ValueProvider actionSheetHostProvider;
        public ValueProvider gatewayFragmentHostProvider;
        public ValueProvider gatewayStateProvider;
        public ValueProvider dockEventTrackerProvider;
        /**
         * Refers to this instance, so code here and in SwitchingProvider reaches activity bindings
         * through the same name, activityCImpl.
         */
        public final ActivityCImpl activityCImpl = this;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final Activity activity;
        public final ActivityModule activityModule;

        @Override
        public void inject(ComposeOnboardingActivity activity) {
            injectComposeOnboardingActivity(activity);
        }

        /**
         * Sets the fields declared by the base activity first, then those of
         * FullscreenMediaActivity, and returns the same instance. snackbarUtilProvider is read
         * once for each level. The two fields hold the same SnackbarUtil only if that provider
         * returns one instance.
         */
        public final FullscreenMediaActivity injectFullscreenMediaActivity(FullscreenMediaActivity activity) {
            BaseActivityInjector.injectCompositeDisposable(activity, (CompositeDisposable) compositeDisposableProvider.get());
            BaseActivityInjector.injectLifecycleEventTracker(activity, (LifecycleEventTracker) singletonCImpl.lifecycleEventTrackerProvider.get());
            BaseActivityInjector.injectRemoteConfig(activity, (RemoteConfig) singletonCImpl.remoteConfigProvider.get());
            BaseActivityInjector.injectMediaLifecycle(activity, (MediaLifecycle) mediaLifecycleProvider.get());
            // A new ActivityLauncher is created for every injection; it is not taken from any
            // provider.
            BaseActivityInjector.injectActivityLauncher(activity, new ActivityLauncher());
            BaseActivityInjector.injectSnackbarUtil(activity, (SnackbarUtil) snackbarUtilProvider.get());
            BaseActivityInjector.injectScreenshotTracker(activity, (ScreenshotTracker) screenshotTrackerProvider.get());
            // The analytics client and sharing manager go in as lazy wrappers, so injection does
            // not resolve them.
            FullscreenMediaActivityInjector.injectAnalyticsClient(activity, LazyProviders.lazy(singletonCImpl.analyticsClientProvider));
            FullscreenMediaActivityInjector.injectSharingManager(activity, LazyProviders.lazy(singletonCImpl.sharingManagerProvider));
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
        public static final class SwitchingProvider implements ValueProvider {
            public final SingletonCImpl singletonCImpl;
            public final ActivityRetainedCImpl activityRetainedCImpl;
            public final ActivityCImpl activityCImpl;
            public final int id;

            /**
             * Holds all three component levels because the cases reach bindings in the singleton,
             * the retained and the activity component. activityRetainedCImpl is read only by cases
             * 16 and 17.
             */
            public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                    ActivityCImpl activityCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.id = id;
            }

            /**
             * Lets the anonymous factory in case 76 reach the singleton component of the provider
             * that created it.
             */
            public static SingletonCImpl singletonComponent(ActivityCImpl.SwitchingProvider provider) {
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
                        // Calls mediaBindHelperProvider.get() before constructing. The first
                        // resolution of this binding also resolves the bind helper if that has not
                        // happened yet.
                        return new MediaLifecycleImpl(ActivityCImpl.getActivity(activityCImpl),
                                (MediaServiceConnection) singletonCImpl.mediaServiceConnectionProvider.get(),
                                (MediaControl) singletonCImpl.mediaControlProvider.get(),
                                (MediaBindHelper) activityCImpl.mediaBindHelperProvider.get(),
                                (MediaEventReporter) singletonCImpl.mediaEventReporterProvider.get());
                    case 2:
                        return new MediaBindHelper(ActivityCImpl.getActivity(activityCImpl),
                                (MediaNotificationHelper) singletonCImpl.mediaNotificationHelperProvider.get(),
                                (MediaServiceConnection) singletonCImpl.mediaServiceConnectionProvider.get());
                    case 3:
                        return new SnackbarUtil(ActivityCImpl.getActivity(activityCImpl));
                    case 4:
                        return new ScreenshotTracker(activityCImpl.screenshotListener(),
                                (ET2Scope) singletonCImpl.et2ScopeProvider.get(), ActivityCImpl.getActivity(activityCImpl));
                    case 5:
                        return new FullscreenToolsController();
                    case 6:
                        return new ECommPreferences((SharedPreferences) singletonCImpl.sharedPreferencesProvider.get(),
                                (ECommClient) singletonCImpl.eCommClientProvider.get());
                    case 7:
                        // The module supplies the instance, then member injection runs on it
                        // before it is returned. Callers never receive an ActivityStartupHelper
                        // whose injected fields are still unset.
                        return ActivityCImpl.injectActivityStartupHelper(activityCImpl, ActivityStartupHelperModule.provide());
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
                        return ActivityCImpl.injectHybridWebViewConfigurer(activityCImpl, HybridWebViewConfigurerModule.provide());
                    case 11:
                        return new HybridPageState();
                    case 12:
                        // Both this chrome client and HybridEventManager in case 26 take
                        // hybridWebViewHolderProvider and a hybridLinkHandlerImpl(). They act on
                        // the same holder only if that provider returns one instance.
                        return new EmbeddedLinkWebChromeClient((FragmentActivity) activityCImpl.fragmentActivityProvider.get(),
                                (DeviceConfig) singletonCImpl.deviceConfigProvider.get(),
                                (SnackbarUtil) activityCImpl.snackbarUtilProvider.get(), activityCImpl.hybridLinkHandlerImpl(),
                                (HybridWebViewHolder) activityCImpl.hybridWebViewHolderProvider.get(),
                                (CustomViewHandler) activityCImpl.customViewHandlerProvider.get());
                    case 13:
                        return FragmentActivityModule.provide(ActivityCImpl.getActivity(activityCImpl));
                    case 14:
                        return ActivityContextModule.provide(ActivityCImpl.getActivity(activityCImpl));
                    case 15:
                        return new AudioIndicatorPresenter(activityCImpl.fragmentManager(),
                                (MediaNotificationHelper) singletonCImpl.mediaNotificationHelperProvider.get(),
                                (AudioManager) singletonCImpl.audioManagerProvider.get(),
                                (MediaServiceConnection) singletonCImpl.mediaServiceConnectionProvider.get(),
                                (MediaControl) singletonCImpl.mediaControlProvider.get(),
                                (SnackbarUtil) activityCImpl.snackbarUtilProvider.get(),
                                (ConnectivityNotifier) singletonCImpl.connectivityNotifierProvider.get());
                    case 16:
                        // ActionSheetState comes from the retained component, which in Hilt
                        // outlives configuration changes of the activity. The launcher here and
                        // the command in case 17 read the same provider, so they share one state
                        // only if that provider returns a single instance.
                        return new ActionSheetLauncher((ActionSheetState) activityRetainedCImpl.actionSheetStateProvider.get());
                    case 17:
                        return new ShowBottomSheetActionsCommand((ActionSheetState) activityRetainedCImpl.actionSheetStateProvider.get(),
                                (ActionSheetHost) activityCImpl.actionSheetHostProvider.get(),
                                (SavedManager) singletonCImpl.savedManagerProvider.get(),
                                (ArticleActionsTracker) singletonCImpl.articleActionsTrackerProvider.get());
                    case 18:
                        return ActionSheetHostModule.provide(ActivityCImpl.getActivity(activityCImpl));
                    case 19:
                        // Resolving this binding resolves gatewayFragmentManagerProvider and
                        // articleOmaRepositoryProvider first, along with everything they depend
                        // on.
                        return new GatewayDependenciesImpl((GatewayFragmentManager) activityCImpl.gatewayFragmentManagerProvider.get(),
                                singletonCImpl.gatewayEventSender(),
                                (ArticleOmaRepository) activityCImpl.articleOmaRepositoryProvider.get(),
                                (ECommClient) singletonCImpl.eCommClientProvider.get(), activityCImpl.assetUrlProvider(),
                                (AbraManager) singletonCImpl.abraManagerProvider.get());
                    case 20:
                        // GatewayFragmentManager receives the mutable gateway state from
                        // gatewayStateProvider. Case 54 builds its flow from the same provider, so
                        // the two agree only while that provider hands out one shared
                        // MutableStateFlow.
                        return new GatewayFragmentManager((GatewayFragmentHost) activityCImpl.gatewayFragmentHostProvider.get(),
                                (SubscriberStatus) singletonCImpl.subscriberStatusProvider.get(),
                                (AbraManager) singletonCImpl.abraManagerProvider.get(),
                                (MutableStateFlow) activityCImpl.gatewayStateProvider.get());
                    case 21:
                        return new GatewayFragmentHost(ActivityCImpl.getActivity(activityCImpl));
                    case 22:
                        return GatewayStateModule.provide();
                    case 23:
                        return new ArticleOmaRepository((OnsiteMessagingRepository) singletonCImpl.onsiteMessagingRepositoryProvider.get(),
                                singletonCImpl.omaRepositoryConfig(),
                                (SubscriberStatus) singletonCImpl.subscriberStatusProvider.get(),
                                (ConnectivityNotifier) singletonCImpl.connectivityNotifierProvider.get());
                    case 24:
                        return new HybridShareCommand(ActivityCImpl.getActivity(activityCImpl),
                                (SharingManager) singletonCImpl.sharingManagerProvider.get(), activityCImpl.shareAssetFetcher());
                    case 25:
                        return new HybridMessageQueue();
                    case 26:
                        return new HybridEventManager(ActivityCImpl.getActivity(activityCImpl),
                                (HybridAdInitializer) activityCImpl.hybridAdInitializerProvider.get(),
                                (HybridEventListener) activityCImpl.hybridEventListenerProvider.get(),
                                (ET2Scope) singletonCImpl.et2ScopeProvider.get(), activityCImpl.hybridLinkHandlerImpl(),
                                (HybridWebViewHolder) activityCImpl.hybridWebViewHolderProvider.get());
                    case 27:
                        // The ad targeting binding is wrapped with LazyProviders.lazy rather than
                        // resolved here.
                        return new HybridAdInitializer((AdClient) singletonCImpl.adClientProvider.get(),
                                LazyProviders.lazy(singletonCImpl.adTargetingProvider), MainDispatcherModule.provide());
                    case 28:
                        return HybridEventListenerModule.provide((FragmentActivity) activityCImpl.fragmentActivityProvider.get(),
                                (HybridEventHandler) singletonCImpl.hybridEventHandlerProvider.get(), MainDispatcherModule.provide());
                    case 29:
                        // The save handler, saved manager and asset retriever are passed as lazy
                        // wrappers rather than resolved with get() here. Building
                        // SaveIntentHandler therefore does not build SaveHandler and its own long
                        // list of dependencies at this point.
                        return new SaveIntentHandler(LazyProviders.lazy(activityCImpl.saveHandlerProvider),
                                LazyProviders.lazy(singletonCImpl.savedManagerProvider),
                                LazyProviders.lazy(singletonCImpl.assetRetrieverProvider));
                    case 30:
                        // SaveHandler receives both the IO and the main dispatcher, and a new
                        // SaveItemMapper for each instance built.
                        return new SaveHandler(ActivityCImpl.getActivity(activityCImpl),
                                (SnackbarUtil) activityCImpl.snackbarUtilProvider.get(),
                                (ECommClient) singletonCImpl.eCommClientProvider.get(),
                                (SavedManager) singletonCImpl.savedManagerProvider.get(),
                                (SaveRepository) activityCImpl.saveRepositoryProvider.get(), new SaveItemMapper(),
                                (ConnectivityNotifier) singletonCImpl.connectivityNotifierProvider.get(), IoDispatcherModule.provide(),
                                MainDispatcherModule.provide(), activityCImpl.getEventContainer());
                    case 31:
                        return new SaveRepositoryImpl((SaveApi) singletonCImpl.saveApiProvider.get(), activityCImpl.getSaveProxy());
                    case 32:
                        return new PrivacyPromptPresenter(ActivityCImpl.getActivity(activityCImpl),
                                (AppPreferences) singletonCImpl.appPreferencesProvider.get(),
                                (ConsentBannerHelper) activityCImpl.consentBannerHelperProvider.get(),
                                (SubscriberStatus) singletonCImpl.subscriberStatusProvider.get(),
                                (PrivacyConfig) singletonCImpl.privacyConfigProvider.get(), activityCImpl.getImageManager(),
                                (GdprRepository) singletonCImpl.gdprRepositoryProvider.get());
                    case 33:
                        return new ConsentBannerHelper(ActivityCImpl.getActivity(activityCImpl),
                                (AppConfig) singletonCImpl.appConfigProvider.get());
                    case 34:
                        return new ForcedLogoutAlert(activityCImpl.activityHost(), (ECommClient) singletonCImpl.eCommClientProvider.get());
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
                                (FstoEligibilityChecker) singletonCImpl.fstoEligibilityCheckerProvider.get(),
                                (DeeplinkManager) singletonCImpl.deeplinkManagerProvider.get(),
                                (LaunchCounter) singletonCImpl.launchCounterProvider.get(),
                                (MessageQueueUpdater) singletonCImpl.messageQueueUpdaterProvider.get(),
                                (FstoOmaCopyHolder) singletonCImpl.fstoOmaCopyHolderProvider.get(),
                                (MessagingStateStore) singletonCImpl.messagingStateStoreProvider.get());
                    case 38:
                        return new OmaQueueRefreshObserver((MessageQueueUpdater) singletonCImpl.messageQueueUpdaterProvider.get(),
                                (OMAFormalMessageProvider) singletonCImpl.omaFormalMessageProviderProvider.get());
                    case 39:
                        return new ConversionTracker(activityCImpl.activityHost(),
                                (ConversionEventSender) activityCImpl.conversionEventSenderProvider.get());
                    case 40:
                        return new ConversionEventSender((AnalyticsClient) singletonCImpl.analyticsClientProvider.get(),
                                (ET2Scope) singletonCImpl.et2ScopeProvider.get());
                    case 41:
                        return new AudioAssetLoader((MediaSource) singletonCImpl.mediaSourceProvider.get(),
                                LazyProviders.lazy(singletonCImpl.assetRetrieverProvider), activityCImpl.hybridAudioHandler());
                    case 42:
                        return ArticleFooterModule.provide((ConnectivityNotifier) singletonCImpl.connectivityNotifierProvider.get(),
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
                        return new MenuManager(ActivityCImpl.getActivity(activityCImpl),
                                (Resources) singletonCImpl.resourcesProvider.get(),
                                (ECommClient) singletonCImpl.eCommClientProvider.get(), (Map) activityCImpl.menuItemsProvider.get(),
                                new MenuItemFactory(), (PublishSubject) singletonCImpl.menuEventSubjectProvider.get(),
                                (StateFlow) activityCImpl.gatewayStateFlowProvider.get());
                    case 44:
                        return SectionMenuModule.provide(activityCImpl.sectionMetadataProvider());
                    case 45:
                        return new Settings(ActivityCImpl.getActivity(activityCImpl));
                    case 46:
                        return new Feedback((AnalyticsClient) singletonCImpl.analyticsClientProvider.get(),
                                (FeedbackProvider) singletonCImpl.feedbackProviderProvider.get());
                    case 47:
                        return new Login(ActivityCImpl.getActivity(activityCImpl), (ECommClient) singletonCImpl.eCommClientProvider.get(),
                                (AccountClient) singletonCImpl.accountClientProvider.get(),
                                (PostLoginRegiOfferManager) singletonCImpl.postLoginRegiOfferManagerProvider.get());
                    case 48:
                        return new Subscribe(ActivityCImpl.getActivity(activityCImpl), (ECommClient) singletonCImpl.eCommClientProvider.get(),
                                (AnalyticsClient) singletonCImpl.analyticsClientProvider.get(),
                                (PurchaseLauncher) singletonCImpl.purchaseLauncherProvider.get());
                    case 49:
                        return new Notifications(ActivityCImpl.getActivity(activityCImpl));
                    case 50:
                        return new Comments();
                    case 51:
                        return new DefaultMenuItem();
                    case 52:
                        return new ActivityMenuItem(ActivityCImpl.getActivity(activityCImpl));
                    case 53:
                        return new StaticMenuItem();
                    case 54:
                        // Built from gatewayStateProvider, the same source that case 20 passes to
                        // GatewayFragmentManager. A separate flow here would leave readers of this
                        // binding cut off from the manager's state.
                        return GatewayStateFlowModule.provide((MutableStateFlow) activityCImpl.gatewayStateProvider.get());
                    case 55:
                        return new SharePanelController(ActivityCImpl.getActivity(activityCImpl),
                                (ShareTargets) activityCImpl.shareTargetsProvider.get(), singletonCImpl.shareConfig());
                    case 56:
                        return ActivityMenuModule.provide(ActivityCImpl.getActivity(activityCImpl));
                    case 57:
                        return new MenuEventTracker((ET2Scope) singletonCImpl.et2ScopeProvider.get());
                    case 58:
                        return new ShareMenuItem(ActivityCImpl.getActivity(activityCImpl),
                                (SharingManager) singletonCImpl.sharingManagerProvider.get());
                    case 59:
                        return new CommentsMenuItemPreparer(activityCImpl.activityHost(),
                                (MenuCommentsView) activityCImpl.menuCommentsViewProvider.get(),
                                (ConnectivityNotifier) singletonCImpl.connectivityNotifierProvider.get(),
                                (SnackbarUtil) activityCImpl.snackbarUtilProvider.get());
                    case 60:
                        return CommentsActivityModule_Companion_ProvideCommentsViewFactory.provideCommentsView(
                                ActivityCImpl.getActivity(activityCImpl));
                    case 61:
                        return new CommentHandler(activityCImpl.activityHost(),
                                (ConnectivityNotifier) singletonCImpl.connectivityNotifierProvider.get(),
                                (SnackbarUtil) activityCImpl.snackbarUtilProvider.get(),
                                (ECommClient) singletonCImpl.eCommClientProvider.get(), CommentFormatterModule.provide(),
                                IoDispatcherModule.provide(), MainDispatcherModule.provide());
                    case 62:
                        return new ShareMenuItemPreparer((SharePanelController) activityCImpl.sharePanelControllerProvider.get(),
                                singletonCImpl.shareConfig());
                    case 63:
                        return new GatewayArticleHandler(activityCImpl.gatewayArticleSource(),
                                (GatewayFragmentManager) activityCImpl.gatewayFragmentManagerProvider.get(),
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
                        return new GatewayNavigationHandler((GatewayFragmentManager) activityCImpl.gatewayFragmentManagerProvider.get());
                    case 67:
                        // Built on the application context rather than the activity, and given the
                        // IO dispatcher.
                        return new ArticleScreenshotShareImageSaver(
                                ApplicationContextFactory.provide(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                IoDispatcherModule.provide());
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
                        return SubauthUiModule.provide(ActivityCImpl.getActivity(activityCImpl),
                                (Subauth) singletonCImpl.subauthProvider.get(),
                                (SubauthPreferences) activityCImpl.subauthPreferencesProvider.get(),
                                (SubauthEventTracker) activityCImpl.subauthEventTrackerProvider.get());
                    case 74:
                        return SubauthPreferencesModule.provide(ActivityCImpl.getActivity(activityCImpl),
                                (SharedPreferences) singletonCImpl.sharedPreferencesProvider.get());
                    case 75:
                        return new SubauthEventTrackerImpl((ET2Scope) singletonCImpl.et2ScopeProvider.get());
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
                                (VideoLauncher) activityCImpl.videoLauncherProvider.get(),
                                (VideoAssetToVideoItemFunc) singletonCImpl.videoAssetToVideoItemFuncProvider.get(),
                                (AssetRetriever) singletonCImpl.assetRetrieverProvider.get(),
                                (FeatureFlagResolver) singletonCImpl.featureFlagResolverProvider.get());
                    case 79:
                        return new VideoLauncherImpl(ActivityCImpl.getActivity(activityCImpl));
                    case 80:
                        return new ActivityStateHolder();
                    case 81:
                        return new ArticleActionsHandler(ActivityCImpl.getActivity(activityCImpl),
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
    public static final class ViewCImpl extends HiltViewComponent {
        public final ViewCImpl viewCImpl = this;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, View view) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        public final AudioIndicator injectAudioIndicator(AudioIndicator indicator) {
            // The presenter comes from the activity component rather than being built per view.
            // All audio indicators in one activity read the same provider.
            AudioIndicatorInjector.injectPresenter(indicator, (AudioIndicatorPresenter) activityCImpl.audioIndicatorPresenterProvider.get());
            return indicator;
        }

        public final AudioLayoutFooter injectAudioLayoutFooter(AudioLayoutFooter footer) {
            AudioLayoutFooterInjector.injectSharingManager(footer, (SharingManager) singletonCImpl.sharingManagerProvider.get());
            AudioLayoutFooterInjector.injectDeviceConfig(footer, (DeviceConfig) singletonCImpl.deviceConfigProvider.get());
            AudioLayoutFooterInjector.injectActivity(footer, ActivityCImpl.getActivity(activityCImpl));
            return footer;
        }

        public final AudioOnboardingBar injectAudioOnboardingBar(AudioOnboardingBar bar) {
            // audioOnboardingPresenter() is called once per injected bar.
            AudioOnboardingBarInjector.injectPresenter(bar, audioOnboardingPresenter());
            return bar;
        }

        public final BookDialogView injectBookDialogView(BookDialogView view) {
            BookDialogViewInjector.injectDialogHelper(view, BookDialogHelperModule.provide());
            BookDialogViewInjector.injectBookImageLoader(view, (BookImageLoader) singletonCImpl.bookImageLoaderProvider.get());
            return view;
        }

        public final BookRecyclerView injectBookRecyclerView(BookRecyclerView view) {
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

        public final CaptionsView injectCaptionsView(CaptionsView view) {
            CaptionsViewInjector.injectAppPreferences(view, (AppPreferences) singletonCImpl.appPreferencesProvider.get());
            CaptionsViewInjector.injectCaptionPrefManager(view, (CaptionPrefManager) singletonCImpl.captionPrefManagerProvider.get());
            return view;
        }

        public final DockView injectDockView(DockView view) {
            // The presenter comes from the singleton component, so it is not tied to this
            // activity.
            DockView_MembersInjector.injectPresenter(view, (DockPresenter) singletonCImpl.dockPresenterProvider.get());
            DockView_MembersInjector.injectAppPreferences(view, (AppPreferences) singletonCImpl.appPreferencesProvider.get());
            return view;
        }

        public final ExoPlayerView injectExoPlayerView(ExoPlayerView view) {
            ExoPlayerViewInjector.injectMediaServiceConnection(view, (MediaServiceConnection) singletonCImpl.mediaServiceConnectionProvider.get());
            return view;
        }

        /**
         * The web view client comes from the activity component. The bridge, the navigation
         * handler and the scroll handler come from methods of this view component and are obtained
         * once per injected web view.
         */
        public final HybridWebView injectHybridWebView(HybridWebView view) {
            HybridWebViewInjector.injectSharedPreferences(view, (SharedPreferences) singletonCImpl.sharedPreferencesProvider.get());
            HybridWebViewInjector.injectHybridBridge(view, hybridBridge());
            // The web view receives the IO dispatcher, not the main one.
            HybridWebViewInjector.injectDispatcher(view, IoDispatcherModule.provide());
            HybridWebViewInjector.injectNavigationHandler(view, hybridNavigationHandler());
            HybridWebViewInjector.injectWebViewClient(view, activityCImpl.hybridWebViewClient());
            HybridWebViewInjector.injectScrollHandler(view, hybridScrollHandler());
            HybridWebViewInjector.injectEt2Scope(view, (ET2Scope) singletonCImpl.et2ScopeProvider.get());
            HybridWebViewInjector.injectBridgeConfig(view, singletonCImpl.hybridBridgeConfig());
            HybridWebViewInjector.injectScriptSource(view, (HybridScriptSource) singletonCImpl.hybridScriptSourceProvider.get());
            HybridWebViewInjector.injectUserSettings(view, (HybridUserSettings) singletonCImpl.hybridUserSettingsProvider.get());
            return view;
        }

        public final MediaSeekBar injectMediaSeekBar(MediaSeekBar bar) {
            // A new MediaDurationFormatter for each seek bar; formatters are not shared between
            // views.
            MediaSeekBarInjector.injectDurationFormatter(bar, new MediaDurationFormatter());
            MediaSeekBarInjector.injectPresenter(bar, mediaSeekBarPresenter());
            MediaSeekBarInjector.injectMediaControl(bar, (MediaControl) singletonCImpl.mediaControlProvider.get());
            MediaSeekBarInjector.injectMediaServiceConnection(bar, (MediaServiceConnection) singletonCImpl.mediaServiceConnectionProvider.get());
            return bar;
        }

        public final SfAudioControl injectSfAudioControl(SfAudioControl control) {
            SfAudioControlInjector.injectPresenter(control, sfAudioControlPresenter());
            // As in MediaSeekBar, each control gets its own new MediaDurationFormatter.
            SfAudioControlInjector.injectDurationFormatter(control, new MediaDurationFormatter());
            SfAudioControlInjector.injectMediaServiceConnection(control, (MediaServiceConnection) singletonCImpl.mediaServiceConnectionProvider.get());
            SfAudioControlInjector.injectMediaControl(control, (MediaControl) singletonCImpl.mediaControlProvider.get());
            return control;
        }

        public final VideoBottomActionsView injectVideoBottomActionsView(VideoBottomActionsView view) {
            VideoBottomActionsViewInjector.injectPresenter(view, videoBottomActionsPresenter());
            return view;
        }

        public final VideoControlView injectVideoControlView(VideoControlView view) {
            // videoControlPresenter() is called once per injected view, so each control view gets
            // the presenter from that call.
            VideoControlViewInjector.injectPresenter(view, videoControlPresenter());
            VideoControlViewInjector.injectMediaServiceConnection(view, (MediaServiceConnection) singletonCImpl.mediaServiceConnectionProvider.get());
            return view;
        }

        public final VideoCover injectVideoCover(VideoCover cover) {
            // The cover loader comes straight from CoverLoaderModule.provide(), with no provider
            // field in between.
            VideoCoverInjector.injectCoverLoader(cover, CoverLoaderModule.provide());
            return cover;
        }
    }
}
