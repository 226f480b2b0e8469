package unnamed;

import com.peltador.android.utils.NetworkStatus;

import androidx.appcompat.app.AppCompatActivity;
import com.peltador.android.utils.FeatureFlagUtil;
import android.app.Activity;
import android.content.res.Resources;
import com.apollographql.apollo.ApolloClient;
import com.google.common.collect.ImmutableSet;
import com.peltador.android.FullscreenMediaActivity;
import com.peltador.android.IntentFilterActivity;
import com.peltador.android.MainActivity;
import com.peltador.android.ScreenshotTracker;
import com.peltador.android.SectionActivity;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.assetretriever.AssetRetriever;
import com.peltador.android.bugreporting.BugReportingWebViewActivity;
import com.peltador.android.deeplink.NytUriHandler;
import com.peltador.android.entitlements.debugging.SubauthShowNewsUserStatePreference;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.discovery.discoverytab.DiscoveryEventTracker;
import com.peltador.android.features.games.gameshub.PlayTabPreferencesStore;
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
import com.peltador.android.media.audio.AudioPipState;
import com.peltador.android.media.audio.AudioState;
import com.peltador.android.media.audio.ui.fullscreen.FullscreenVideoActivity;
import com.peltador.android.media.common.MediaServiceController;
import com.peltador.android.menu.MenuManager;
import com.peltador.android.messaging.postloginregioffers.view.PostRegiLoginOfferBaseActivity;
import com.peltador.android.notification.NotificationTrampolineActivity;
import com.peltador.android.notification.SaveIntentHandler;
import com.peltador.android.notification.parsing.SaveIntentParser;
import com.peltador.android.poisonpill.PoisonPill;
import com.peltador.android.poisonpill.ui.PoisonPillActivity;
import com.peltador.android.preference.FAQPreference;
import com.peltador.android.preference.ManageAccountPreference;
import com.peltador.android.readerhybrid.HybridConfigBuilder;
import com.peltador.android.readerhybrid.HybridConfigManager;
import com.peltador.android.readerhybrid.HybridWebView;
import com.peltador.android.ribbon.DestinationDeeplinkHandler;
import com.peltador.android.saved.SaveHandler;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.scoop.ScoopTokenDetailActivity;
import com.peltador.android.share.ShareAssetFetcher;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import com.peltador.android.widget.ForcedLogoutAlert;
import com.peltador.android.widget.SubscriptionSurfaceCoordinator;
import com.peltador.android.widget.config.LargeWidgetConfigureActivity;
import com.peltador.android.widget.config.LargeWidgetConfigureActivity_MembersInjector;
import com.peltador.android.widget.domain.WidgetFeatureAvailability;
import com.peltador.navigation.deeplink.DeepLinkManager;
import com.peltador.onsitemessaging.core.OmaQueueRefreshObserver;
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsActivity;
import com.peltador.subauth.ui.purr.webview.PurrUIWebViewActivity;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;

public abstract class ArticleActivityComponent {

  /**
   * Graph of objects for one activity, built on top of the app-level component. Every provider
   * field is a raw Provider, so each get() below is cast to the type its caller expects. If a
   * provider is wired to the wrong type, the failure is a ClassCastException at that get() call,
   * not a compile error. Accessors that use new return a fresh object on every call. Accessors
   * that call get() return whatever that provider yields.
   */
  public static final class ActivityComponentImpl extends TypeProviders {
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
     * The same object as this. It is handed to FragmentComponentFactoryImpl so that fragment
     * components are created against this activity's graph.
     */
    public final ActivityComponentImpl self = this;

    public final AppComponentImpl parentComponent;

    public final ActivityComponentImpl2 parentFactory;

    public final Activity activity;

    public final FragmentModule activityParams;

    public ActivityComponentImpl(AppComponentImpl parentComponent,
        ActivityComponentImpl2 parentFactory, FragmentModule activityParams, Activity activity) {
      this.parentComponent = parentComponent;
      this.parentFactory = parentFactory;
      this.activity = activity;
      this.activityParams = activityParams;
      // The four final fields are assigned before any initialize step, so those steps can already
      // read parentComponent, parentFactory, activity and activityParams. Every Provider field
      // starts out null. Calling an accessor or inject method before all four initialize steps
      // have returned can hit a null provider and throw NullPointerException.
      initialize(activityParams, activity);

      initialize2(activityParams, activity);

      initialize3(activityParams, activity);

      initialize4(activityParams, activity);

    }

    /**
     * Returns the activity the component was built with. The field is final, so this always yields
     * the same instance for a given component.
     */
    public static Activity getActivity(ActivityComponentImpl component) {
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
      injectFaqPreferenceMembers(faqPreference);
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
      // NavigationIntentFactory.
      BaseActivityInjector.injectCompositeDisposable(activity, (CompositeDisposable) compositeDisposableProvider.get());
      BaseActivityInjector.injectThemeManager(activity, (ThemeManager) parentComponent.themeManagerProvider.get());
      BaseActivityInjector.injectLifecycleTracker(activity, (ActivityLifecycleTracker) parentComponent.lifecycleTrackerProvider.get());
      BaseActivityInjector.injectPerformanceTracker(activity, (PerformanceTracker) performanceTrackerProvider.get());
      BaseActivityInjector.injectNavigationIntentFactory(activity, new NavigationIntentFactory());
      BaseActivityInjector.injectSnackbarUtil(activity, (SnackbarUtil) snackbarUtilProvider.get());
      BaseActivityInjector.injectScreenshotTracker(activity, (ScreenshotTracker) screenshotTrackerProvider.get());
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
      injectFullscreenMediaMembers(fullscreenMediaActivity);
    }

    /**
     * Sets eleven members on the view and returns that same view.
     */
    public final HybridWebView injectHybridWebViewMembers(HybridWebView hybridWebView) {
      // The view is bound to this component's activity, meaning the activity whose graph injects
      // it.
      HybridWebViewInjector.injectActivity(hybridWebView, activity);
      HybridWebViewInjector.injectHandoffManager(hybridWebView, handoffManager());
      HybridWebViewInjector.injectDeepLinkTracker(hybridWebView, (DeepLinkTracker) parentComponent.deepLinkTrackerProvider.get());
      HybridWebViewInjector.injectHybridLinkHandler(hybridWebView, hybridLinkHandlerImpl());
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
      return new FeatureFlagReporter((FeatureFlagUtil) parentComponent.featureFlagUtilProvider.get());
    }

    @Override
    public void inject(final FeedbackActivity feedbackActivity) {
      injectFeedbackMembers(feedbackActivity);
    }

    @Override
    public ViewabilityTracker viewabilityTracker() {
      return (ViewabilityTracker) parentComponent.viewabilityTrackerProvider.get();
    }

    public final IntentFilterActivity injectIntentFilterMembers(IntentFilterActivity activity) {
      BaseActivityInjector.injectCompositeDisposable(activity, (CompositeDisposable) compositeDisposableProvider.get());
      BaseActivityInjector.injectThemeManager(activity, (ThemeManager) parentComponent.themeManagerProvider.get());
      BaseActivityInjector.injectLifecycleTracker(activity, (ActivityLifecycleTracker) parentComponent.lifecycleTrackerProvider.get());
      BaseActivityInjector.injectPerformanceTracker(activity, (PerformanceTracker) performanceTrackerProvider.get());
      BaseActivityInjector.injectNavigationIntentFactory(activity, new NavigationIntentFactory());
      BaseActivityInjector.injectSnackbarUtil(activity, (SnackbarUtil) snackbarUtilProvider.get());
      BaseActivityInjector.injectScreenshotTracker(activity, (ScreenshotTracker) screenshotTrackerProvider.get());
      IntentFilterActivityInjector.injectDeepLinkManager(activity, (DeepLinkManager) parentComponent.deepLinkManagerProvider.get());
      // The magic link manager comes from magicLinkManager() on each injection.
      IntentFilterActivityInjector.injectMagicLinkManager(activity, magicLinkManager());
      IntentFilterActivityInjector.injectEventReporter(activity, (EventReporter) parentComponent.eventReporterProvider.get());
      return activity;
    }

    /**
     * Builds its own NytUriHandler, so it shares no handler with uriLinkOpener or
     * discoveryLinkOpener.
     */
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

    @Override
    public HybridLinkHandler hybridLinkHandler() {
      // Same source as the hybrid link handler that injectHybridWebViewMembers sets on each view.
      return hybridLinkHandlerImpl();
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
          (HybridConfigOverrides) parentComponent.hybridConfigOverridesProvider.get(),
          IoDispatcherModule.provideIoDispatcher());
    }

    @Override
    public ActivityNavigator activityNavigator() {
      return (ActivityNavigator) activityNavigatorProvider.get();
    }

    public final LegalDynamicActivity injectLegalDynamicMembers(LegalDynamicActivity activity) {
      BaseActivityInjector.injectCompositeDisposable(activity, (CompositeDisposable) compositeDisposableProvider.get());
      BaseActivityInjector.injectThemeManager(activity, (ThemeManager) parentComponent.themeManagerProvider.get());
      BaseActivityInjector.injectLifecycleTracker(activity, (ActivityLifecycleTracker) parentComponent.lifecycleTrackerProvider.get());
      BaseActivityInjector.injectPerformanceTracker(activity, (PerformanceTracker) performanceTrackerProvider.get());
      BaseActivityInjector.injectNavigationIntentFactory(activity, new NavigationIntentFactory());
      BaseActivityInjector.injectSnackbarUtil(activity, (SnackbarUtil) snackbarUtilProvider.get());
      BaseActivityInjector.injectScreenshotTracker(activity, (ScreenshotTracker) screenshotTrackerProvider.get());
      // Sets the main dispatcher in addition to the BaseActivityInjector members.
      LegalDynamicActivityInjector.injectMainDispatcher(activity, MainDispatcherModule.provideMainDispatcher());
      return activity;
    }

    public SaveIntentParser saveIntentParser() {
      // Takes the application context rather than this activity, so the parser is given no
      // reference to the activity.
      return new SaveIntentParser(AppContextFactory.provideContext(AppComponentImpl.applicationContextModule(parentComponent)),
          (AssetRetriever) parentComponent.assetRetrieverProvider.get(),
          (SavedManager) parentComponent.savedManagerProvider.get(),
          (EventReporter) parentComponent.eventReporterProvider.get(), saveEventTracker(),
          new NavigationIntentFactory());
    }

    @Override
    public FragmentComponentFactory fragmentComponentFactory() {
      // A new factory on every call, carrying the parent component, the parent factory and this
      // component.
      return new FragmentComponentFactoryImpl(parentComponent, parentFactory, self);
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
      BaseActivityInjector.injectCompositeDisposable(activity, (CompositeDisposable) compositeDisposableProvider.get());
      BaseActivityInjector.injectThemeManager(activity, (ThemeManager) parentComponent.themeManagerProvider.get());
      BaseActivityInjector.injectLifecycleTracker(activity, (ActivityLifecycleTracker) parentComponent.lifecycleTrackerProvider.get());
      BaseActivityInjector.injectPerformanceTracker(activity, (PerformanceTracker) performanceTrackerProvider.get());
      BaseActivityInjector.injectNavigationIntentFactory(activity, new NavigationIntentFactory());
      BaseActivityInjector.injectSnackbarUtil(activity, (SnackbarUtil) snackbarUtilProvider.get());
      BaseActivityInjector.injectScreenshotTracker(activity, (ScreenshotTracker) screenshotTrackerProvider.get());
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
      MainActivityInjector.injectDefaultDispatcher(activity, DefaultDispatcherModule.provideDefaultDispatcher());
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

    public final ManageAccountPreference injectManageAccountMembers(ManageAccountPreference preference) {
      // Sets only the main dispatcher.
      ManageAccountPreferenceInjector.injectMainDispatcher(preference, MainDispatcherModule.provideMainDispatcher());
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
      BaseActivityInjector.injectCompositeDisposable(activity, (CompositeDisposable) compositeDisposableProvider.get());
      BaseActivityInjector.injectThemeManager(activity, (ThemeManager) parentComponent.themeManagerProvider.get());
      BaseActivityInjector.injectLifecycleTracker(activity, (ActivityLifecycleTracker) parentComponent.lifecycleTrackerProvider.get());
      BaseActivityInjector.injectPerformanceTracker(activity, (PerformanceTracker) performanceTrackerProvider.get());
      BaseActivityInjector.injectNavigationIntentFactory(activity, new NavigationIntentFactory());
      BaseActivityInjector.injectSnackbarUtil(activity, (SnackbarUtil) snackbarUtilProvider.get());
      BaseActivityInjector.injectScreenshotTracker(activity, (ScreenshotTracker) screenshotTrackerProvider.get());
      // The router comes from notificationRouter() on each injection.
      NotificationTrampolineActivityInjector.injectNotificationRouter(activity, notificationRouter());
      return activity;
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
    public PlayTabPreferencesStore playTabPreferencesStore() {
      return parentComponent.playTabPreferencesStore();
    }

    public final NotificationsSettingsActivity injectNotificationsSettingsMembers(
        NotificationsSettingsActivity activity) {
      BaseActivityInjector.injectCompositeDisposable(activity, (CompositeDisposable) compositeDisposableProvider.get());
      BaseActivityInjector.injectThemeManager(activity, (ThemeManager) parentComponent.themeManagerProvider.get());
      BaseActivityInjector.injectLifecycleTracker(activity, (ActivityLifecycleTracker) parentComponent.lifecycleTrackerProvider.get());
      BaseActivityInjector.injectPerformanceTracker(activity, (PerformanceTracker) performanceTrackerProvider.get());
      BaseActivityInjector.injectNavigationIntentFactory(activity, new NavigationIntentFactory());
      BaseActivityInjector.injectSnackbarUtil(activity, (SnackbarUtil) snackbarUtilProvider.get());
      BaseActivityInjector.injectScreenshotTracker(activity, (ScreenshotTracker) screenshotTrackerProvider.get());
      NotificationsSettingsActivityInjector.injectEventSender(activity, (EventSender) parentComponent.eventSenderProvider.get());
      return activity;
    }

    public ScopedLauncher scopedLauncher() {
      // Uses the app component's CoroutineScope, not a scope owned by this activity.
      return ScopedLauncherModule.provide((CoroutineScope) parentComponent.coroutineScopeProvider.get());
    }

    @Override
    public WebViewClientFactory webViewClientFactory() {
      // The five providers are passed as providers, not as resolved instances. The factory
      // therefore decides when each one is resolved and how many times.
      return new WebViewClientFactory(webViewScopeProvider, webViewVideoProvider, webViewQueueProvider,
          webViewTrackerProvider, webViewSettingsProvider);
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
      // A new handler on every call, bound to this component's host activity and to the main
      // dispatcher.
      return new NytUriHandler(hostActivity(), (DeepLinkManager) parentComponent.deepLinkManagerProvider.get(),
          (DeepLinkTracker) parentComponent.deepLinkTrackerProvider.get(), MainDispatcherModule.provideMainDispatcher());
    }

    @Override
    public ViewModelComponentFactory viewModelComponentFactory() {
      // A new factory on every call. Unlike fragmentComponentFactory, it is not given this
      // component.
      return new ViewModelComponentFactoryImpl(parentComponent, parentFactory);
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
      return new PurchaseStatusSource((PurchaseManager) parentComponent.purchaseManagerProvider.get(),
          (AppStateObserver) parentComponent.appStateObserverProvider.get(),
          (CoroutineScope) parentComponent.coroutineScopeProvider.get());
    }

    @Override
    public DeepLinkTracker deepLinkTracker() {
      return (DeepLinkTracker) parentComponent.deepLinkTrackerProvider.get();
    }

    public final PurrUIWebViewActivity injectPurrUIWebViewMembers(PurrUIWebViewActivity activity) {
      PurrUIWebViewActivityInjector.injectPurrClient(activity, (PurrClient) parentComponent.purrClientProvider.get());
      return activity;
    }

    public Set hybridCommands() {
      // This is Guava's ImmutableSet.of overload with six fixed arguments plus an array, for 23
      // arguments in all. A null element throws NullPointerException, so every command method and
      // every provider listed here must yield a non-null HybridCommand. Elements that are equal
      // under equals collapse to the first one, and iteration follows argument order. The set
      // therefore holds 23 entries only if no two commands are equal.
      return ImmutableSet.of(loggingCommand(), trackingCommand(), toastCommand(), playAudioCommand(),
          (HybridCommand) articleScreenshotCommandProvider.get(), (HybridCommand) adTableCommandProvider.get(),
          new HybridCommand[]{openUrlCommand(), purrCommand(), notificationsCommand(), updateSubscriptionCommand(),
          purchaseCommand(), getAllCookiesCommand(), hybridConfigCommand(), environmentCommand(), abraCommand(),
          readCommand(), writeCommand(), dataCommand(), (HybridCommand) parentComponent.appCommandProvider.get(),
          (HybridCommand) parentComponent.userCommandProvider.get(),
          (HybridCommand) parentComponent.deviceCommandProvider.get(),
          (HybridCommand) discoveryCommandProvider.get(), (HybridCommand) eventTrackerProvider.get()});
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
      BaseActivityInjector.injectCompositeDisposable(activity, (CompositeDisposable) compositeDisposableProvider.get());
      BaseActivityInjector.injectThemeManager(activity, (ThemeManager) parentComponent.themeManagerProvider.get());
      BaseActivityInjector.injectLifecycleTracker(activity, (ActivityLifecycleTracker) parentComponent.lifecycleTrackerProvider.get());
      BaseActivityInjector.injectPerformanceTracker(activity, (PerformanceTracker) performanceTrackerProvider.get());
      BaseActivityInjector.injectNavigationIntentFactory(activity, new NavigationIntentFactory());
      BaseActivityInjector.injectSnackbarUtil(activity, (SnackbarUtil) snackbarUtilProvider.get());
      BaseActivityInjector.injectScreenshotTracker(activity, (ScreenshotTracker) screenshotTrackerProvider.get());
      SectionActivityInjector.injectNetworkStatus(activity, (NetworkStatus) parentComponent.networkStatusProvider.get());
      SectionActivityInjector.injectReaderPreferences(activity, (ReaderPreferences) parentComponent.readerPreferencesProvider.get());
      SectionActivityInjector.injectAdSlotConfig(activity, (AdSlotConfig) parentComponent.adSlotConfigProvider.get());
      SectionActivityInjector.injectSavedManager(activity, (SavedManager) parentComponent.savedManagerProvider.get());
      // The notification permission helper comes from this component's provider, while most other
      // members come from the app component.
      SectionActivityInjector.injectNotificationPermissionHelper(activity, (NotificationPermissionHelper) notificationPermissionProvider.get());
      // A new SectionToolbarHelper is built for every injected activity.
      SectionActivityInjector.injectSectionToolbarHelper(activity, new SectionToolbarHelper());
      SectionActivityInjector.injectMenuManager(activity, (MenuManager) menuManagerProvider.get());
      SectionActivityInjector.injectEventSender(activity, (EventSender) parentComponent.eventSenderProvider.get());
      SectionActivityInjector.injectFeatureFlagUtil(activity, (FeatureFlagUtil) parentComponent.featureFlagUtilProvider.get());
      SectionActivityInjector.injectAudioState(activity, (AudioState) parentComponent.audioStateProvider.get());
      return activity;
    }

    public SaveSyncManager saveSyncManager() {
      // Built on the application context, not on this activity.
      return new SaveSyncManager(AppContextFactory.provideContext(AppComponentImpl.applicationContextModule(parentComponent)),
          (SaveSyncStore) parentComponent.saveSyncStoreProvider.get());
    }

    @Override
    public HistoryManager historyManager() {
      return (HistoryManager) parentComponent.historyManagerProvider.get();
    }

    public AudioSessionHelper audioSessionHelper() {
      // Takes the Application rather than this activity, together with the app-level audio and
      // media objects.
      return new AudioSessionHelper(ApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(parentComponent)),
          (AudioManager) parentComponent.audioManagerProvider.get(),
          (MediaSessionHolder) parentComponent.mediaSessionHolderProvider.get(),
          (MediaServiceController) parentComponent.mediaServiceControllerProvider.get(),
          (AudioEventReporter) parentComponent.audioEventReporterProvider.get(),
          (MediaPlaybackStore) parentComponent.mediaPlaybackStoreProvider.get(),
          (NetworkStatus) parentComponent.networkStatusProvider.get());
    }

    public final SettingsActivity injectSettingsMembers(SettingsActivity activity) {
      BaseActivityInjector.injectCompositeDisposable(activity, (CompositeDisposable) compositeDisposableProvider.get());
      BaseActivityInjector.injectThemeManager(activity, (ThemeManager) parentComponent.themeManagerProvider.get());
      BaseActivityInjector.injectLifecycleTracker(activity, (ActivityLifecycleTracker) parentComponent.lifecycleTrackerProvider.get());
      BaseActivityInjector.injectPerformanceTracker(activity, (PerformanceTracker) performanceTrackerProvider.get());
      BaseActivityInjector.injectNavigationIntentFactory(activity, new NavigationIntentFactory());
      BaseActivityInjector.injectSnackbarUtil(activity, (SnackbarUtil) snackbarUtilProvider.get());
      BaseActivityInjector.injectScreenshotTracker(activity, (ScreenshotTracker) screenshotTrackerProvider.get());
      // The presenter comes from this component's settingsPresenterProvider, not from the app
      // component.
      SettingsActivityInjector.injectSettingsPresenter(activity, (SettingsPresenter) settingsPresenterProvider.get());
      return activity;
    }

    public SectionAssetLoader sectionAssetLoader() {
      // Built on the application context, not on this activity.
      return new SectionAssetLoader(AppContextFactory.provideContext(AppComponentImpl.applicationContextModule(parentComponent)),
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
      return new DialogLauncher(activity, MainDispatcherModule.provideMainDispatcher());
    }
  }
}
