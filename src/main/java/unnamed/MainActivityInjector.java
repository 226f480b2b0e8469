package unnamed;

import com.peltador.android.MainActivity;
import com.peltador.android.analytics.properties.AnalyticsConfig;
import com.peltador.android.media.audio.AudioPipState;
import com.peltador.android.media.audio.AudioState;
import com.peltador.android.media.audio.hybrid.HybridAudioHandler;
import com.peltador.android.poisonpill.PoisonPill;
import com.peltador.android.ribbon.DestinationDeeplinkHandler;
import com.peltador.android.saved.SaveHandler;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.FeatureFlagUtil;
import com.peltador.onsitemessaging.core.OmaQueueRefreshObserver;

import dagger.Lazy;
import dagger.MembersInjector;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The members of {@link MainActivity} that the activity component sets after the seven of
 * BaseActivityInjector. Each method only assigns a field, with no null check.
 */
public abstract class MainActivityInjector implements MembersInjector<MainActivity> {
  public static void injectAppPreferences(MainActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAnalyticsConfig(MainActivity instance, AnalyticsConfig analyticsConfig) {
    instance.analyticsConfig = analyticsConfig;
  }

  public static void injectOmaQueueRefreshObserver(MainActivity instance, OmaQueueRefreshObserver omaQueueRefreshObserver) {
    instance.omaQueueRefreshObserver = omaQueueRefreshObserver;
  }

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

  public static void injectAudioPipState(MainActivity instance, AudioPipState audioPipState) {
    instance.audioPipState = audioPipState;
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

  public static void injectDefaultDispatcher(MainActivity instance, CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }

  public static void injectMainTabController(MainActivity instance, MainTabController mainTabController) {
    instance.mainTabController = mainTabController;
  }
}
