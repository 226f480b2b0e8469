package unnamed;

import com.peltador.android.utils.NetworkStatus;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.apollographql.apollo.ApolloClient;
import com.google.common.collect.ImmutableMap;
import com.peltador.android.comments.data.graphql.CommentsSummaryFetcher;
import com.peltador.android.comments.data.store.CommentsStore;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.home.ui.HomeFragment;
import com.peltador.android.features.settings.LogOutDialog;
import com.peltador.android.features.settings.SettingsFragment;
import com.peltador.android.features.settings.push.NotificationsFragment;
import com.peltador.android.features.settings.push.NotificationsSettingsFragment;
import com.peltador.android.fragment.WebViewFragment;
import com.peltador.android.fragment.article.HybridContentLoader;
import com.peltador.android.fragment.article.WebContentLoader;
import com.peltador.android.fragment.fullscreen.FullScreenImageFragment;
import com.peltador.android.fragment.fullscreen.FullScreenVideoFragment;
import com.peltador.android.gateway.GatewayFragmentCard;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverDialogFragment;
import com.peltador.android.growthui.paywall.PaywallDialogFragment;
import com.peltador.android.latestfeed.feed.FeedStore;
import com.peltador.android.media.audio.ui.AudioBottomSheetFragment;
import com.peltador.android.media.audio.views.AudioDrawerDialogFragment;
import com.peltador.android.media.util.AudioFileVerifier;
import com.peltador.android.menu.MenuManager;
import com.peltador.android.messaging.OfflineCard;
import com.peltador.android.messaging.regiwall.RegiwallCard;
import com.peltador.android.messaging.truncator.TruncatorCard;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.sectionfront.SectionFrontFragment;
import com.peltador.android.sectionfront.adapter.model.SectionCoalescerSource;
import com.peltador.android.share.sheet.ShareBottomSheetDialogFragment;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.composeutils.ComposeViewWithFragment;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import com.peltador.android.video.FullscreenToolsController;
import com.peltador.android.video.viewmodels.VideoAssetToVideoItemFunc;
import com.peltador.android.video.views.InlineVideoView;
import java.util.Map;
import javax.inject.Provider;

/**
 * Holds the component and builder classes that wire the app, activity, fragment, view, view model,
 * service and receiver scopes. Each child keeps references to all of its parents.
 */
public abstract class ArticleActivityComponent {

  /**
   * The dependency graph for a single fragment. Bindings that need the fragment itself are built
   * through SwitchingProvider.
   */
  public static final class FragmentComponentImpl extends FragmentComponentBase {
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

    public final ReceiverComponentImpl moduleComponent;

    public final ActivityComponentImpl activityComponent;

    public final Fragment fragment;

    public final FragmentModule fragmentModule;

    @Override
    public InlineViewComponentBuilderBase viewComponentBuilder() {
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
      WebViewFragmentInjector.injectHasPaywall(fragment, (HasPaywall) activityComponent.hasPaywallProvider.get());
      WebViewFragmentInjector.injectMenuManager(fragment, (MenuManager) activityComponent.menuManagerProvider.get());
      WebViewFragmentInjector.injectEventReporter(fragment, (EventReporter) appComponent.eventReporterProvider.get());
      WebViewFragmentInjector.injectAppLauncher(fragment, (AppLauncher) appComponent.appLauncherProvider.get());
      WebViewFragmentInjector.injectWebViewSupport(fragment, activityComponent.webViewSupport());
      // The page loader is wrapped lazily, so it is not created until the fragment first asks for
      // it.
      WebViewFragmentInjector.injectPageLoader(fragment, LazyFactory.lazy(activityComponent.pageLoaderProvider));
      // webViewSettings() and webShareHandler() build new objects on every injection, so no two
      // fragments share them.
      WebViewFragmentInjector.injectWebViewSettings(fragment, webViewSettings());
      WebViewFragmentInjector.injectWebShareHandler(fragment, webShareHandler());
      WebViewFragmentInjector.injectWebViewDelegate(fragment, activityComponent.webViewDelegate());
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
    public ViewModelFactories.InternalFactory viewModelFactories() {
      return activityComponent.viewModelFactories();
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
    public void inject(FullScreenImageFragment fragment) {
      injectFullScreenImageFragment(fragment);
    }

    public ArticleHybridController articleHybridController() {
      // The content loader is passed lazily, so the HybridContentLoader (provider id 3) is only
      // built if the controller uses it. commentsStore() builds a new store, and fetcher data
      // source, for each controller.
      return new ArticleHybridController(LazyFactory.lazy(hybridContentLoaderProvider), (CommentsSettings) appComponent.commentsSettingsProvider.get(), commentsStore(), (NetworkStatus) appComponent.networkMonitorProvider.get(), CommentsDefaults.create(), (CoroutineDispatchers) appComponent.coroutineDispatchersProvider.get(),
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
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    public WebShareDelegate webShareDelegate() {
      return new WebShareDelegate(ActivityComponentImpl.getActivity(activityComponent), (ShareTracker) activityComponent.shareTrackerProvider.get(), activityComponent.shareOptions());
    }

    @Override
    public void inject(AudioBottomSheetFragment fragment) {
      injectAudioBottomSheetFragment(fragment);
    }

    public WebShareHandler webShareHandler() {
      return new WebShareHandler(ActivityComponentImpl.getActivity(activityComponent), webShareDelegate());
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

    public RecentlyViewedLoader recentlyViewedLoader() {
      // Uses the application context rather than the activity, while the navigator and playback
      // state still come from the activity component.
      return new RecentlyViewedLoader(ContextProvides.provideContext(AppComponentImpl.getApplicationContextModule(appComponent)), appComponent.assetRepository(), (FeatureFlagsProvider) appComponent.featureFlagsProvider.get(), (RecentlyViewedManager) appComponent.recentlyViewedManagerProvider.get(),
          (AssetNavigator) activityComponent.assetNavigatorProvider.get(), (PlaybackStateManager) activityComponent.playbackStateManagerProvider.get());
    }

    @Override
    public void inject(PaywallDialogFragment fragment) {
      injectPaywallDialogFragment(fragment);
    }

    @Override
    public void inject(LogOutDialog dialog) {
      injectLogOutDialog(dialog);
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
      return new CommentsStore(commentsSummaryDataSource());
    }

    public CommentsSummaryFetcher commentsSummaryFetcher() {
      return new CommentsSummaryFetcher((ApolloClient) appComponent.apolloClientProvider.get());
    }

    /**
     * A single Provider implementation that uses its id to choose which binding get() builds.
     */
    public static final class SwitchingProvider implements Provider {
      public final AppComponentImpl appComponent;

      public final ReceiverComponentImpl moduleComponent;

      public final ActivityComponentImpl activityComponent;

      public final FragmentComponentImpl component;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent, ReceiverComponentImpl moduleComponent,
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
            return new HybridContentLoader((HybridPerformanceTracker) activityComponent.hybridPerformanceTrackerProvider.get(), appComponent.hybridResourceLoader(), FragmentComponentImpl.getFragment(component));
          case 4:
            // Like case 3, the loader is tied to this component's fragment.
            return new WebContentLoader((NetworkStatus) appComponent.networkMonitorProvider.get(), (SubauthClient) appComponent.subauthClientProvider.get(), activityComponent.hybridConfig(),
                (SnackbarUtil) activityComponent.snackbarUtilProvider.get(), (HybridPerformanceTracker) activityComponent.hybridPerformanceTrackerProvider.get(), FragmentComponentImpl.getFragment(component));
          case 5:
            // The coalescer is created first and then given its members by the component, so its
            // injected fields are only set once this call returns.
            return FragmentComponentImpl.injectSectionFrontCoalescer(component, SectionFrontCoalescerFactory.newInstance());
          case 6:
            // This and case 7 take nearly the same arguments; case 6 passes an AudioPlayerLauncher
            // where case 7 passes audioAnalytics(). Keep the argument order in step with the
            // constructor when either one changes.
            return new SectionFrontItemHandler(ActivityComponentImpl.getActivity(activityComponent), (NetworkStatus) appComponent.networkMonitorProvider.get(), (EventReporter) appComponent.eventReporterProvider.get(), (MediaControl) activityComponent.mediaControlProvider.get(), (PlaybackManager) activityComponent.playbackManagerProvider.get(),
                (RecentlyViewedManager) appComponent.recentlyViewedManagerProvider.get(), (FeatureFlagsProvider) appComponent.featureFlagsProvider.get(), (SaveManager) appComponent.saveManagerProvider.get(),
                (MediaControl) activityComponent.mediaControlProvider.get(), (com.peltador.android.media.common.MediaManager) appComponent.mediaManagerProvider.get(),
                (AudioFileVerifier) appComponent.audioFileVerifierProvider.get(), (AudioPlayerLauncher) appComponent.audioPlayerLauncherProvider.get(), (FeedStore) appComponent.feedStoreProvider.get(), component.videoAssetConverter(),
                FragmentComponentImpl.getFragment(component));
          case 7:
            // Each call to get() builds a new VideoAssetConverter through
            // component.videoAssetConverter().
            return new HomeItemHandler(ActivityComponentImpl.getActivity(activityComponent), (NetworkStatus) appComponent.networkMonitorProvider.get(), (EventReporter) appComponent.eventReporterProvider.get(), (MediaControl) activityComponent.mediaControlProvider.get(), (PlaybackManager) activityComponent.playbackManagerProvider.get(),
                (RecentlyViewedManager) appComponent.recentlyViewedManagerProvider.get(), (FeatureFlagsProvider) appComponent.featureFlagsProvider.get(), (SaveManager) appComponent.saveManagerProvider.get(),
                (MediaControl) activityComponent.mediaControlProvider.get(), (com.peltador.android.media.common.MediaManager) appComponent.mediaManagerProvider.get(),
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

    public final ReceiverComponentImpl moduleComponent;

    public final ActivityComponentImpl activityComponent;

    public final FragmentComponentImpl fragmentComponent;

    public ViewComponentImpl(AppComponentImpl component, ReceiverComponentImpl moduleComponent,
        ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent, View view) {
      this.component = component;
      this.moduleComponent = moduleComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public void inject(ComposeViewWithFragment fragment) {
      injectComposeViewWithFragment(fragment);
    }

    @Override
    public void inject(InlineVideoView view) {
      injectInlineVideoView(view);
    }

    public final ComposeViewWithFragment injectComposeViewWithFragment(ComposeViewWithFragment fragment) {
      // The view is given the fragment of its enclosing fragment component, not a fragment of its
      // own.
      ComposeViewWithFragmentInjector.injectFragment(fragment, FragmentComponentImpl.getFragment(fragmentComponent));
      return fragment;
    }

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
      return new VideoPresenter((VideoFetcher) component.videoFetcherProvider.get(), (SnackbarUtil) activityComponent.snackbarUtilProvider.get(), (NetworkStatus) component.networkMonitorProvider.get(), (FeatureFlagsProvider) component.featureFlagsProvider.get(),
          (RecentlyViewedManager) component.recentlyViewedManagerProvider.get(), (AutoplaySettings) component.autoplaySettingsProvider.get(), (AssetNavigator) activityComponent.assetNavigatorProvider.get(), videoAnalyticsHelper());
    }

    public unnamed.InlineVideoController inlineVideoController() {
      return new unnamed.InlineVideoController(videoPresenter(), (AudioControllerFactory) activityComponent.audioControllerFactoryProvider.get(), (FeatureFlagsProvider) component.featureFlagsProvider.get(), (AutoplaySettings) component.autoplaySettingsProvider.get(),
          (FullscreenToolsController) activityComponent.fullscreenToolsControllerProvider.get(), (PlaybackStateManager) activityComponent.playbackStateManagerProvider.get(), new VideoControlsConfig());
    }
  }

  /**
   * Builds a service component. service(...) must be called before build().
   */
  public static final class ServiceComponentBuilder implements ServiceComponentBuilderBase {
    public Service service;

    public final AppComponentImpl component;

    public ServiceComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ServiceComponentBase build() {
      // Throws if service(...) was never called. A null is rejected earlier, in the setter.
      ComponentPreconditions.requireSet(service, Service.class);
      return new ServiceComponentImpl(component, service);
    }

    @Override
    public ServiceComponentBuilder service(Service service1) {
      // Rejects null at once, so a null never reaches build(). Calling it again replaces the
      // earlier value.
      this.service = (Service) ComponentPreconditions.requireNotNull(service1);
      return this;
    }
  }

  /**
   * Both savedStateHandle(...) and viewModelLifecycle(...) must be set before build(), or it
   * throws.
   */
  public static final class ViewModelComponentBuilder implements ViewModelComponentBuilderBase {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public final AppComponentImpl component;

    public final ReceiverComponentImpl moduleComponent;

    public ViewModelComponentBuilder(AppComponentImpl component, ReceiverComponentImpl moduleComponent) {
      this.component = component;
      this.moduleComponent = moduleComponent;
    }

    @Override
    public ViewModelComponentBase build() {
      ComponentPreconditions.requireSet(savedStateHandle, SavedStateHandle.class);
      ComponentPreconditions.requireSet(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build creates new binding, data and media modules, so no two view model components
      // share module state.
      return new ViewModelComponentImpl(component, moduleComponent, new ViewModelBindingsModule(), new ViewModelDataModule(), new ViewModelMediaModule(), savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle1) {
      this.savedStateHandle = (SavedStateHandle) ComponentPreconditions.requireNotNull(savedStateHandle1);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle1) {
      this.viewModelLifecycle = (ViewModelLifecycle) ComponentPreconditions.requireNotNull(viewModelLifecycle1);
      return this;
    }
  }

  /**
   * Builds a view component under an activity. view(...) is required.
   */
  public static final class ActivityViewComponentBuilder implements ActivityViewComponentBuilderBase {
    public View view;

    public final AppComponentImpl component;

    public final ReceiverComponentImpl moduleComponent;

    public final ActivityComponentImpl activityComponent;

    public ActivityViewComponentBuilder(AppComponentImpl component, ReceiverComponentImpl moduleComponent,
        ActivityComponentImpl activityComponent) {
      this.component = component;
      this.moduleComponent = moduleComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ActivityViewComponentBase build() {
      ComponentPreconditions.requireSet(view, View.class);
      return new ActivityViewComponentImpl(component, moduleComponent, activityComponent, view);
    }

    @Override
    public ActivityViewComponentBuilder view(View view1) {
      this.view = (View) ComponentPreconditions.requireNotNull(view1);
      return this;
    }
  }

  /**
   * Builds a view component under a fragment. view(...) is required, and each build() returns a
   * new component for the same parents.
   */
  public static final class ViewComponentBuilder implements InlineViewComponentBuilderBase {
    public View view;

    public final AppComponentImpl component;

    public final ReceiverComponentImpl moduleComponent;

    public final ActivityComponentImpl activityComponent;

    public final FragmentComponentImpl fragmentComponent;

    public ViewComponentBuilder(AppComponentImpl component, ReceiverComponentImpl moduleComponent,
        ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
      this.component = component;
      this.moduleComponent = moduleComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public ViewComponentBase build() {
      ComponentPreconditions.requireSet(view, View.class);
      return new ViewComponentImpl(component, moduleComponent, activityComponent, fragmentComponent, view);
    }

    @Override
    public ViewComponentBuilder view(View view1) {
      this.view = (View) ComponentPreconditions.requireNotNull(view1);
      return this;
    }
  }

  /**
   * Builds a fragment component. fragment(...) must be set, and each build() gets its own
   * FragmentModule.
   */
  public static final class FragmentComponentBuilder implements FragmentComponentBuilderBase {
    public Fragment fragment;

    public final AppComponentImpl appComponent;

    public final ReceiverComponentImpl moduleComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentComponentBuilder(AppComponentImpl appComponent, ReceiverComponentImpl moduleComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.moduleComponent = moduleComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBase build() {
      ComponentPreconditions.requireSet(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponent, moduleComponent, activityComponent, new FragmentModule(), fragment);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment1) {
      this.fragment = (Fragment) ComponentPreconditions.requireNotNull(fragment1);
      return this;
    }
  }

  /**
   * Builds an activity component. activity(...) must be set before build().
   */
  public static final class ActivityComponentBuilder implements ActivityComponentBuilderBase {
    public Activity activity;

    public final AppComponentImpl component;

    public final ReceiverComponentImpl moduleComponent;

    public ActivityComponentBuilder(AppComponentImpl component, ReceiverComponentImpl moduleComponent) {
      this.component = component;
      this.moduleComponent = moduleComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity1) {
      this.activity = (Activity) ComponentPreconditions.requireNotNull(activity1);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      ComponentPreconditions.requireSet(activity, Activity.class);
      // Each activity component gets its own QualifierResolverFunction.
      return new ActivityComponentImpl(component, moduleComponent, new QualifierResolverFunction(), activity);
    }
  }

  /**
   * Builds a receiver component. receiverModule(...) is required, and the module given is passed
   * through to the component as is.
   */
  public static final class ReceiverComponentBuilder implements ReceiverComponentBuilderBase {
    public ReceiverModule receiverModule;

    public final AppComponentImpl component;

    public ReceiverComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ReceiverComponentBase build() {
      ComponentPreconditions.requireSet(receiverModule, ReceiverModule.class);
      return new ReceiverComponentImpl(component, receiverModule);
    }

    @Override
    public ReceiverComponentBuilder receiverModule(ReceiverModule receiverModule1) {
      this.receiverModule = (ReceiverModule) ComponentPreconditions.requireNotNull(receiverModule1);
      return this;
    }
  }
}
