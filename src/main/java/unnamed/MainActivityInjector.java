/*
 * Writes dependencies into MainActivity, one static setter per field: each takes the activity and
 * a single dependency and stores it under the same name. The setters share no state and rely on no
 * order among themselves, so calling one twice just replaces the earlier value. MainActivity sits
 * in another package, so every field written here has to stay public; renaming a field or
 * narrowing its visibility stops this class compiling.
 */
package unnamed;

import com.peltador.android.MainActivity;
import com.peltador.android.analytics.properties.AnalyticsConfig;
import com.peltador.android.entitlements.ECommClient;
import com.peltador.android.media.audio.AudioPipState;
import com.peltador.android.media.audio.AudioState;
import com.peltador.android.media.audio.hybrid.HybridAudioHandler;
import com.peltador.android.notification.SaveIntentHandler;
import com.peltador.android.onboarding.compose.OnboardingActivityManager;
import com.peltador.android.poisonpill.PoisonPill;
import com.peltador.android.ribbon.DestinationDeeplinkHandler;
import com.peltador.android.saved.SaveHandler;
import com.peltador.android.utils.ActivityCallbacks;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.FeatureFlagUtil;
import com.peltador.android.widget.ForcedLogoutAlert;
import com.peltador.android.widget.SubscriptionSurfaceCoordinator;
import com.peltador.onsitemessaging.core.OmaQueueRefreshObserver;

import dagger.Lazy;
import dagger.MembersInjector;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The members of {@link MainActivity} that the activity component sets after the seven of
 * BaseActivityInjector. Each method only assigns a field, with no null check.
 */
public abstract class MainActivityInjector implements MembersInjector<MainActivity> {
  /**
   * The instance argument must be non-null, since assigning to a field of a null reference throws
   * NullPointerException; the same precondition holds for every setter below.
   */
  public static void injectAppPreferences(MainActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAnalyticsConfig(MainActivity instance, AnalyticsConfig analyticsConfig) {
    instance.analyticsConfig = analyticsConfig;
  }

  /**
   * The observer is only stored here; this setter registers it with nothing, so any subscription
   * or start has to happen in the activity itself.
   */
  public static void injectOmaQueueRefreshObserver(MainActivity instance, OmaQueueRefreshObserver omaQueueRefreshObserver) {
    instance.omaQueueRefreshObserver = omaQueueRefreshObserver;
  }

  /**
   * The Lazy wrapper is stored, not an EventSender: the sender is built on the first get() call
   * and that same instance is returned on later calls, so its construction cost is paid only when
   * get() is called.
   */
  public static void injectEventSender(MainActivity instance, Lazy<EventSender> eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectFeatureFlagUtil(MainActivity instance, FeatureFlagUtil featureFlagUtil) {
    instance.featureFlagUtil = featureFlagUtil;
  }

  public static void injectDestinationDeeplinkHandler(MainActivity instance, DestinationDeeplinkHandler destinationDeeplinkHandler) {
    instance.destinationDeeplinkHandler = destinationDeeplinkHandler;
  }

  public static void injectAudioState(MainActivity instance, AudioState audioState) {
    instance.audioState = audioState;
  }

  public static void injectOnboardingActivityManager(MainActivity instance, OnboardingActivityManager onboardingActivityManager) {
    instance.onboardingActivityManager = onboardingActivityManager;
  }

  public static void injectECommClient(MainActivity instance, ECommClient eCommClient) {
    instance.eCommClient = eCommClient;
  }

  public static void injectAudioPipState(MainActivity instance, AudioPipState audioPipState) {
    instance.audioPipState = audioPipState;
  }

  /**
   * Like the observer above, the callbacks object is only assigned; hooking it into any lifecycle
   * is left to the activity.
   */
  public static void injectActivityCallbacks(MainActivity instance, ActivityCallbacks activityCallbacks) {
    instance.activityCallbacks = activityCallbacks;
  }

  public static void injectPoisonPill(MainActivity instance, PoisonPill poisonPill) {
    instance.poisonPill = poisonPill;
  }

  public static void injectSaveHandler(MainActivity instance, SaveHandler saveHandler) {
    instance.saveHandler = saveHandler;
  }

  public static void injectHybridAudioHandler(MainActivity instance, HybridAudioHandler hybridAudioHandler) {
    instance.hybridAudioHandler = hybridAudioHandler;
  }

  /**
   * The dispatcher is stored as given; which dispatcher arrives is decided by the component's
   * binding for this parameter, not by this method.
   */
  public static void injectDefaultDispatcher(MainActivity instance, CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }

  /**
   * MainTabController, like EventSender and the other types here without an import, is declared in
   * this same package; moving one of them means adding an import here.
   */
  public static void injectMainTabController(MainActivity instance, MainTabController mainTabController) {
    instance.mainTabController = mainTabController;
  }

  public static void injectReaderPreferences(MainActivity instance, ReaderPreferences readerPreferences) {
    instance.readerPreferences = readerPreferences;
  }

  public static void injectStartupTasks(MainActivity instance, StartupTasks startupTasks) {
    instance.startupTasks = startupTasks;
  }

  public static void injectEmailPromptController(MainActivity instance, EmailPromptController emailPromptController) {
    instance.emailPromptController = emailPromptController;
  }

  public static void injectSaveIntentHandler(MainActivity instance, SaveIntentHandler saveIntentHandler) {
    instance.saveIntentHandler = saveIntentHandler;
  }

  public static void injectBottomNavigationHelper(MainActivity instance, BottomNavigationHelper bottomNavigationHelper) {
    instance.bottomNavigationHelper = bottomNavigationHelper;
  }

  public static void injectMainActivityHelper(MainActivity instance, MainActivityHelper mainActivityHelper) {
    instance.mainActivityHelper = mainActivityHelper;
  }

  public static void injectForcedLogoutAlert(MainActivity instance, ForcedLogoutAlert forcedLogoutAlert) {
    instance.forcedLogoutAlert = forcedLogoutAlert;
  }

  public static void injectScreenshotShareHelper(MainActivity instance, ScreenshotShareHelper screenshotShareHelper) {
    instance.screenshotShareHelper = screenshotShareHelper;
  }

  public static void injectAppStateTracker(MainActivity instance, AppStateTracker appStateTracker) {
    instance.appStateTracker = appStateTracker;
  }

  public static void injectTabStateStore(MainActivity instance, TabStateStore tabStateStore) {
    instance.tabStateStore = tabStateStore;
  }

  public static void injectNotificationPermissionPrompt(MainActivity instance, NotificationPermissionPrompt notificationPermissionPrompt) {
    instance.notificationPermissionPrompt = notificationPermissionPrompt;
  }

  public static void injectRatingPromptManager(MainActivity instance, RatingPromptManager ratingPromptManager) {
    instance.ratingPromptManager = ratingPromptManager;
  }

  public static void injectPushRegistrar(MainActivity instance, PushRegistrar pushRegistrar) {
    instance.pushRegistrar = pushRegistrar;
  }

  public static void injectWhatsNewPresenter(MainActivity instance, WhatsNewPresenter whatsNewPresenter) {
    instance.whatsNewPresenter = whatsNewPresenter;
  }

  public static void injectRemoteConfigRefresher(MainActivity instance, RemoteConfigRefresher remoteConfigRefresher) {
    instance.remoteConfigRefresher = remoteConfigRefresher;
  }

  public static void injectMeterController(MainActivity instance, MeterController meterController) {
    instance.meterController = meterController;
  }

  public static void injectWidgetUpdater(MainActivity instance, WidgetUpdater widgetUpdater) {
    instance.widgetUpdater = widgetUpdater;
  }

  public static void injectFeatureFlagReporter(MainActivity instance, FeatureFlagReporter featureFlagReporter) {
    instance.featureFlagReporter = featureFlagReporter;
  }

  public static void injectTabVisibilityManager(MainActivity instance, TabVisibilityManager tabVisibilityManager) {
    instance.tabVisibilityManager = tabVisibilityManager;
  }

  /**
   * This is the last setter of the class; a new injected field on MainActivity needs a setter of
   * this same shape and a matching call from the component, or the field stays at whatever value
   * it already held.
   */
  public static void injectSubscriptionSurfaceCoordinator(MainActivity instance, SubscriptionSurfaceCoordinator subscriptionSurfaceCoordinator) {
    instance.subscriptionSurfaceCoordinator = subscriptionSurfaceCoordinator;
  }
}
