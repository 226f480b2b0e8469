package unnamed;

import com.peltador.android.utils.NetworkStatus;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableSet;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.bestsellers.BookDialogView;
import com.peltador.android.comments.data.remote.getcommentssummary.GetCommentsSummaryDataSource;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.home.ui.HomeFragment;
import com.peltador.android.features.home.ui.HomeWebViewClient;
import com.peltador.android.features.settings.AboutFragment;
import com.peltador.android.features.settings.AccountSettingsPresenter;
import com.peltador.android.features.settings.LogOutDialog;
import com.peltador.android.features.settings.SettingsFragment;
import com.peltador.android.features.settings.SettingsPageEventSender;
import com.peltador.android.features.settings.push.NotificationsFragment;
import com.peltador.android.features.settings.push.NotificationsSettingsFragment;
import com.peltador.android.fragment.fullscreen.FullScreenImageFragment;
import com.peltador.android.fragment.fullscreen.FullScreenSlideshowFragment;
import com.peltador.android.fragment.fullscreen.FullScreenVideoFragment;
import com.peltador.android.fragment.fullscreen.FullscreenAdFragment;
import com.peltador.android.gateway.GatewayFragmentCard;
import com.peltador.android.gateway.GatewayFragmentManager;
import com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverDialogFragment;
import com.peltador.android.growthui.paywall.PaywallDialogFragment;
import com.peltador.android.latestfeed.feed.FeedStore;
import com.peltador.android.libs.messagingarchitecture.core.MessageStateFactory;
import com.peltador.android.media.audio.AudioManager;
import com.peltador.android.media.audio.AudioState;
import com.peltador.android.media.audio.ui.AudioBottomSheetFragment;
import com.peltador.android.media.audio.views.AudioControlView;
import com.peltador.android.media.audio.views.AudioControlViewInjector;
import com.peltador.android.media.audio.views.AudioDrawer;
import com.peltador.android.media.audio.views.AudioDrawerDialogFragment;
import com.peltador.android.media.audio.views.AudioDrawerDialogFragmentInjector;
import com.peltador.android.media.audio.views.AudioDrawerInjector;
import com.peltador.android.media.audio.views.AudioIndicator;
import com.peltador.android.media.audio.views.AudioLayoutFooter;
import com.peltador.android.media.audio.views.AudioOnboardingBar;
import com.peltador.android.media.audio.views.SfAudioControl;
import com.peltador.android.media.common.seekbar.MediaSeekBar;
import com.peltador.android.media.player.VideoAdEvents;
import com.peltador.android.media.util.AudioFileVerifier;
import com.peltador.android.media.util.CaptionPrefManager;
import com.peltador.android.media.util.MediaDurationFormatter;
import com.peltador.android.media.util.VideoUtil;
import com.peltador.android.media.video.presenter.FullscreenVideoFetcher;
import com.peltador.android.messaging.OfflineCard;
import com.peltador.android.messaging.dock.DockView;
import com.peltador.android.messaging.postloginregioffers.PostLoginRegiOfferManager;
import com.peltador.android.messaging.regiwall.DismissibleRegiwallCard;
import com.peltador.android.messaging.regiwall.RegiwallCard;
import com.peltador.android.readerhybrid.HybridWebView;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.saved.SaveHandler;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.sectionfront.SectionFrontFragment;
import com.peltador.android.sectionfront.SectionFrontFragmentInjector;
import com.peltador.android.sectionfront.adapter.model.SFSummaryController;
import com.peltador.android.sectionfront.adapter.model.SectionCoalescerSource;
import com.peltador.android.sectionfront.adapter.model.SectionCoalescerSourceInjector;
import com.peltador.android.sectionfront.adapter.model.SectionFrontCoalescer;
import com.peltador.android.sectionfront.adapter.model.SectionFrontCoalescerInjector;
import com.peltador.android.sectionfront.ui.DefaultArticleSummary;
import com.peltador.android.sectionfront.ui.FooterView;
import com.peltador.android.text.WrappedSummaryView;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import com.peltador.android.video.FullscreenToolsController;
import com.peltador.android.video.sectionfront.ui.VideoCover;
import com.peltador.android.video.sectionfront.ui.VideoEndOverlay;
import com.peltador.android.video.views.CaptionsView;
import com.peltador.android.video.views.ExoPlayerView;
import com.peltador.android.video.views.VideoBottomActionsView;
import com.peltador.android.video.views.VideoControlView;
import com.peltador.android.widget.BookRecyclerView;
import com.peltador.navigation.deeplink.DeepLinkManager;
import io.reactivex.subjects.PublishSubject;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the media-view and fragment components as static nested classes. Neither keeps a reference
 * to an enclosing instance, so this abstract class only groups them and is never instantiated for
 * them to work.
 */
public abstract class ArticleActivityComponent {

  /**
   * Wires media and section-front views. App-wide dependencies come from appComponent and
   * activity-level ones from parentComponent, so any view injected here is tied to the activity
   * behind parentComponent.
   */
  public static final class MediaComponent extends ViewComponentBase {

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

    public AudioTracker createAudioTracker() {
      // The tracker gets the default and main dispatchers as separate arguments. Swapping them
      // would move its work onto the other thread pool without any compile error.
      return new AudioTracker((com.squareup.moshi.e) appComponent.moshiProvider.get(), DefaultDispatcherFactory.provide(), MainDispatcherFactory.provide());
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
      // The activity comes from parentComponent. Presenters made here must not outlive that
      // activity. The last argument is the FullscreenToolsController served by
      // parentComponent.bitmapProvider.
      return new VideoPresenter(ActivityComponentImpl.activityOf(parentComponent), (MediaControllerBridge) appComponent.mediaControllerBridgeProvider.get(), (VideoAdEvents) appComponent.videoAdEventsProvider.get(), (MediaControl) appComponent.mediaControlProvider.get(), (FullscreenToolsController) parentComponent.bitmapProvider.get());
    }

    public SubjectPublisher createPublisher() {
      // Every publisher made here wraps whatever parentComponent.publishSubjectProvider yields.
      // Events sent through one publisher travel on that subject, not on a private one.
      return new SubjectPublisher((PublishSubject) parentComponent.publishSubjectProvider.get());
    }

    public CaptionsPresenter createCaptionsPresenter() {
      // Like the video presenter, this holds the activity from parentComponent along with
      // app-level caption settings and preferences.
      return new CaptionsPresenter(ActivityComponentImpl.activityOf(parentComponent), (MediaControllerBridge) appComponent.mediaControllerBridgeProvider.get(), (MediaControl) appComponent.mediaControlProvider.get(), (ShareActions) appComponent.shareActionsProvider.get(), (CaptionPrefManager) appComponent.captionPrefManagerProvider.get(), (MediaAnalytics) appComponent.mediaAnalyticsProvider.get(), (CaptionsSettings) appComponent.captionsSettingsProvider.get());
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
      VideoEndOverlayInjector.injectShareActions(videoEndOverlay, (ShareActions) appComponent.shareActionsProvider.get());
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
   * Wires one fragment. App-wide bindings come from parentComponent, activity-level ones from
   * fragmentProvider, and home-screen state from moduleComponent.
   */
  public static final class FragmentComponent extends FragmentComponentBase {

    /**
     * These provider fields stay null until initialize runs from the constructor. Nothing may read
     * them earlier.
     */
    public DependencyProvider sectionFrontProvider;

    public DependencyProvider commentsModule;

    public DependencyProvider pageUrl;

    public DependencyProvider articleProvider;

    public DependencyProvider fullscreenToolsProvider;

    public DependencyProvider videoProvider;

    public DependencyProvider summaryProvider;

    public DependencyProvider sectionFrontSummaryProvider;

    public DependencyProvider footerProvider;

    /**
     * A field initializer runs before the constructor body. component is therefore already set
     * when initialize passes it to every ProviderSwitch.
     */
    public final FragmentComponent component = this;

    public final AppComponentImpl parentComponent;

    public final ActivityComponentImpl2 moduleComponent;

    public final ActivityComponentImpl fragmentProvider;

    public final Fragment fragment;

    public final FragmentComponentModule fragmentModule;

    /**
     * The four fields must be assigned before initialize. Each ProviderSwitch captures
     * parentComponent, moduleComponent and fragmentProvider when it is created, and would keep
     * nulls if initialize moved up.
     */
    public FragmentComponent(AppComponentImpl parentComponent, ActivityComponentImpl2 moduleComponent,
        ActivityComponentImpl fragmentProvider, FragmentComponentModule fragmentModule, Fragment fragment) {
      this.parentComponent = parentComponent;
      this.moduleComponent = moduleComponent;
      this.fragmentProvider = fragmentProvider;
      this.fragment = fragment;
      this.fragmentModule = fragmentModule;
      initialize(fragmentModule, fragment);
    }

    /**
     * Static accessor that takes the owning component explicitly and returns the module stored at
     * construction.
     */
    public static FragmentComponentModule fragmentModuleOf(FragmentComponent owner) {
      return owner.fragmentModule;
    }

    public static Fragment fragmentOf(FragmentComponent owner) {
      return owner.fragment;
    }

    /**
     * Sets the coalescer's source and returns the same coalescer instance.
     */
    public static SectionFrontCoalescer injectCoalescer(FragmentComponent owner, SectionFrontCoalescer sectionFrontCoalescer) {
      return owner.injectSectionFrontCoalescer(sectionFrontCoalescer);
    }

    public Set createImmutableSet() {
      // The set is rebuilt from createLaunchIntent on every call, so each regiwall presenter gets
      // its own set.
      return ImmutableSet.z(parentComponent.createLaunchIntent());
    }

    public RegiwallPresenter createRegiwallPresenter() {
      // A new presenter is built on each call. Both the settings fragment and any other caller get
      // separate instances.
      return new RegiwallPresenter(ApplicationFactory.provide(AppComponentImpl.getContext(parentComponent)), this.createImmutableSet());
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
      return injectHomeWebViewClient(HomeWebViewClientFactory.newInstance(fragment, (DeepLinkManager) parentComponent.deepLinkManagerProvider.get(), (HomeScreenState) moduleComponent.homeScreenStateProvider.get()));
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
    public final void initialize(FragmentComponentModule date, Fragment fragment) {
      // Indices 0 to 2 are wrapped in Providers.cached and the rest are bare switches. Moving a
      // binding across that line changes how its consumers see repeated get() calls.
      this.sectionFrontProvider = Providers.cached(new ProviderSwitch(parentComponent, moduleComponent, fragmentProvider, component, 0));
      this.commentsModule = Providers.cached(new ProviderSwitch(parentComponent, moduleComponent, fragmentProvider, component, 1));
      this.pageUrl = Providers.cached(new ProviderSwitch(parentComponent, moduleComponent, fragmentProvider, component, 2));
      // From here on the switches are stored without the cached wrapper.
      this.articleProvider = new ProviderSwitch(parentComponent, moduleComponent, fragmentProvider, component, 3);
      this.fullscreenToolsProvider = new ProviderSwitch(parentComponent, moduleComponent, fragmentProvider, component, 4);
      this.videoProvider = new ProviderSwitch(parentComponent, moduleComponent, fragmentProvider, component, 5);
      this.summaryProvider = new ProviderSwitch(parentComponent, moduleComponent, fragmentProvider, component, 6);
      this.sectionFrontSummaryProvider = new ProviderSwitch(parentComponent, moduleComponent, fragmentProvider, component, 7);
      this.footerProvider = new ProviderSwitch(parentComponent, moduleComponent, fragmentProvider, component, 8);
    }

    /**
     * Every call reads the providers again, so the fragment gets whatever they yield at injection
     * time.
     */
    public final AboutFragment injectAboutFragment(AboutFragment aboutFragment) {
      AboutFragmentInjector.injectSettingsHelper(aboutFragment, parentComponent.getSettingsHelper());
      // The event tracker and the page event tracker are both taken from trackingEventProvider.
      AboutFragmentInjector.injectEventTracker(aboutFragment, (EventTracker) parentComponent.trackingEventProvider.get());
      AboutFragmentInjector.injectPageEventTracker(aboutFragment, (EventTracker) parentComponent.trackingEventProvider.get());
      AboutFragmentInjector.injectSnackbarUtil(aboutFragment, (SnackbarUtil) fragmentProvider.snackbarUtilProvider.get());
      AboutFragmentInjector.injectCollectionStore(aboutFragment, (RemoteConfig) parentComponent.configProvider.get());
      AboutFragmentInjector.injectFirebaseFlow(aboutFragment, parentComponent.provideFirebaseFlow());
      AboutFragmentInjector.injectFeatureFlags(aboutFragment, (FeatureFlags) parentComponent.analyticsProvider.get());
      AboutFragmentInjector.injectAdapter(aboutFragment, AdapterProvider.provideAdapter());
      // The sender comes from switch 1. The notifications fragment reads the same field, so both
      // fragments share this component's cached provider.
      AboutFragmentInjector.injectSettingsPageEventSender(aboutFragment, (SettingsPageEventSender) commentsModule.get());
      AboutFragmentInjector.injectConsentSource(aboutFragment, (ConsentSource) parentComponent.consentSourceProvider.get());
      AboutFragmentInjector.injectAbraManager(aboutFragment, (AbraManager) parentComponent.abraManagerProvider.get());
      AboutFragmentInjector.injectUserStatus(aboutFragment, (UserStatus) parentComponent.userStatusProvider.get());
      return aboutFragment;
    }

    public final AudioBottomSheetFragment injectAudioBottomSheetFragment(AudioBottomSheetFragment audioBottomSheetFragment) {
      AudioBottomSheetFragmentInjector.injectAudioState(audioBottomSheetFragment, (AudioState) parentComponent.audioStateProvider.get());
      AudioBottomSheetFragmentInjector.injectAudioAnalytics(audioBottomSheetFragment, parentComponent.createAudioAnalytics());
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

    public final FullScreenImageFragment injectFullScreenImageFragment(FullScreenImageFragment fullScreenImageFragment) {
      // The ad is not resolved here. The fragment receives a lazy handle and fullscreenAdProvider
      // is queried only when the fragment asks for it.
      FullScreenImageFragmentInjector.injectFullscreenAdLazy(fullScreenImageFragment, Providers.lazy(parentComponent.fullscreenAdProvider));
      // The tools controller is what fragmentProvider.bitmapProvider yields. The video fragment
      // below uses the same source.
      FullScreenImageFragmentInjector.injectFullscreenToolsController(fullScreenImageFragment, (FullscreenToolsController) fragmentProvider.bitmapProvider.get());
      FullScreenImageFragmentInjector.injectNavigationFactory(fullScreenImageFragment, parentComponent.navigationFactory());
      return fullScreenImageFragment;
    }

    public final FullScreenSaleTakeoverDialogFragment injectFullScreenSaleTakeoverDialogFragment(
        FullScreenSaleTakeoverDialogFragment fullScreenSaleTakeoverDialogFragment) {
      FullScreenSaleTakeoverDialogFragmentInjector.injectSaleManager(fullScreenSaleTakeoverDialogFragment, (SaleManager) parentComponent.saleProvider.get());
      FullScreenSaleTakeoverDialogFragmentInjector.injectSaleTracker(fullScreenSaleTakeoverDialogFragment, (SaleTracker) parentComponent.saleTrackerProvider.get());
      FullScreenSaleTakeoverDialogFragmentInjector.injectCoroutineScope(fullScreenSaleTakeoverDialogFragment, (CoroutineScope) parentComponent.coroutineScopeProvider.get());
      FullScreenSaleTakeoverDialogFragmentInjector.injectDataConfigs(fullScreenSaleTakeoverDialogFragment, this.dataConfigs());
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
      FullScreenVideoFragmentInjector.injectAudioService(fullScreenVideoFragment, (AudioService) fragmentProvider.audioServiceProvider.get());
      FullScreenVideoFragmentInjector.injectMediaControl(fullScreenVideoFragment, (MediaControl) parentComponent.mediaControlProvider.get());
      FullScreenVideoFragmentInjector.injectAudioManager(fullScreenVideoFragment, (AudioManager) parentComponent.audioManagerProvider.get());
      return fullScreenVideoFragment;
    }

    public final FullscreenAdFragment injectFullscreenAdFragment(FullscreenAdFragment fullscreenAdFragment) {
      // As with the image fragment, the ad stays unresolved until the lazy handle is used.
      FullscreenAdFragmentInjector.injectFullscreenAdLazy(fullscreenAdFragment, Providers.lazy(parentComponent.fullscreenAdProvider));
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

    public final HomeFragment injectHomeFragment(HomeFragment homeFragment) {
      HomeFragmentInjector.injectLinkRouter(homeFragment, (LinkRouter) parentComponent.linkRouterProvider.get());
      HomeFragmentInjector.injectSnackbarUtil(homeFragment, (SnackbarUtil) fragmentProvider.snackbarUtilProvider.get());
      HomeFragmentInjector.injectFullscreenVideoClient(homeFragment, (FullscreenVideoClient) fragmentProvider.fullscreenVideoClientProvider.get());
      // The home section front comes from cached switch 0. Repeated injections through this
      // component draw on that one provider.
      HomeFragmentInjector.injectHomeSectionFront(homeFragment, (HomeSectionFront) sectionFrontProvider.get());
      HomeFragmentInjector.injectHomeTabController(homeFragment, (HomeTabController) fragmentProvider.homeTabControllerProvider.get());
      // The web view client is built and member-injected during this call, before the fragment
      // receives it.
      HomeFragmentInjector.injectHomeWebViewClient(homeFragment, this.createHomeWebViewClient());
      HomeFragmentInjector.injectAuthClient(homeFragment, (AuthClient) parentComponent.appPreferencesStore.get());
      HomeFragmentInjector.injectMediaSetupFactory(homeFragment, mediaSetupFactory());
      HomeFragmentInjector.injectNetworkMonitor(homeFragment, (NetworkStatus) parentComponent.networkMonitorProvider.get());
      HomeFragmentInjector.injectHomeCache(homeFragment, (HomeCache) parentComponent.homeCache.get());
      HomeFragmentInjector.injectHomeConfig(homeFragment, (HomeConfig) parentComponent.homeConfigProvider.get());
      HomeFragmentInjector.injectHomeHelper(homeFragment, fragmentProvider.createHomeHelper());
      HomeFragmentInjector.injectTimeStampUtil(homeFragment, (com.peltador.android.utils.TimeStampUtil) parentComponent.timeStampUtil.get());
      HomeFragmentInjector.injectCollectionStore(homeFragment, (RemoteConfig) parentComponent.configProvider.get());
      HomeFragmentInjector.injectFragmentCallbacks(homeFragment, (FragmentCallbacks) parentComponent.fragmentCallbacksProvider.get());
      HomeFragmentInjector.injectAppPreferences(homeFragment, (AppPreferences) parentComponent.appPreferencesProvider.get());
      // The Application is derived from the app component's context on each injection, not taken
      // from a provider.
      HomeFragmentInjector.injectApplication(homeFragment, ApplicationFactory.provide(AppComponentImpl.getContext(parentComponent)));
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
      HomeWebViewClientInjector.injectHybridLinkHandler(homeWebViewClient, fragmentProvider.newHybridLinkHandler());
      HomeWebViewClientInjector.injectSnackbarUtil(homeWebViewClient, (SnackbarUtil) fragmentProvider.snackbarUtilProvider.get());
      HomeWebViewClientInjector.injectWebViewBridge(homeWebViewClient, (WebViewBridge) parentComponent.webViewBridgeProvider.get());
      HomeWebViewClientInjector.injectMenuManager(homeWebViewClient, fragmentProvider.getMenuManager());
      HomeWebViewClientInjector.injectEventTrackerStore(homeWebViewClient, (EventTrackerStore) parentComponent.eventTrackerStore.get());
      HomeWebViewClientInjector.injectHomeTabController(homeWebViewClient, (HomeTabController) fragmentProvider.homeTabControllerProvider.get());
      HomeWebViewClientInjector.injectPanelManager(homeWebViewClient, (PanelManager) parentComponent.panelManagerProvider.get());
      return homeWebViewClient;
    }

    public final LogOutDialog injectLogOutDialog(LogOutDialog logOutDialog) {
      LogOutDialogInjector.injectChatRepository(logOutDialog, (ChatRepository) parentComponent.chatRepositoryProvider.get());
      LogOutDialogInjector.injectFeedStore(logOutDialog, (FeedStore) parentComponent.feedStoreProvider.get());
      LogOutDialogInjector.injectCoroutineScope(logOutDialog, (CoroutineScope) parentComponent.coroutineScopeProvider.get());
      return logOutDialog;
    }

    public final NotificationsFragment injectNotificationsFragment(
        NotificationsFragment notificationsFragment) {
      NotificationsFragmentInjector.injectSnackbarUtil(notificationsFragment, (SnackbarUtil) fragmentProvider.snackbarUtilProvider.get());
      // Same cached switch 1 as in injectAboutFragment.
      NotificationsFragmentInjector.injectSettingsPageEventSender(notificationsFragment, (SettingsPageEventSender) commentsModule.get());
      NotificationsFragmentInjector.injectNotificationsHelper(notificationsFragment, fragmentProvider.getNotificationsHelper());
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
      OfflineCardInjector.injectChatRepository(offlineCard, (ChatRepository) parentComponent.chatRepositoryProvider.get());
      // The SavedManager comes from parentComponent.s3Environment.
      OfflineCardInjector.injectSavedManager(offlineCard, (SavedManager) parentComponent.s3Environment.get());
      OfflineCardInjector.injectAppPreferences(offlineCard, (AppPreferences) parentComponent.appPreferencesProvider.get());
      return offlineCard;
    }

    public final PaywallDialogFragment injectPaywallDialogFragment(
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
      SectionCoalescerSourceInjector.injectApplication(sectionCoalescerSource, ApplicationFactory.provide(AppComponentImpl.getContext(parentComponent)));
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
      // sectionCoalescer() supplies the source on each injection. The coalescer holds only what
      // that call returned.
      SectionFrontCoalescerInjector.injectCoalescerSource(sectionFrontCoalescer, sectionCoalescer());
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
      SectionFrontFragmentInjector.injectAudioService(sectionFrontFragment, (AudioService) fragmentProvider.audioServiceProvider.get());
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
      SettingsFragmentInjector.injectEventTracker(settingsFragment, (EventTracker) parentComponent.trackingEventProvider.get());
      SettingsFragmentInjector.injectNetworkMonitor(settingsFragment, (NetworkStatus) parentComponent.networkMonitorProvider.get());
      SettingsFragmentInjector.injectChatRepository(settingsFragment, (ChatRepository) parentComponent.chatRepositoryProvider.get());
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
  }
}
