package com.peltador.android;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.comments.data.agreement.CommenterAgreementRepository;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.abovenavbanner.freemonth.FreeMonthTopOfNavEventSender;
import com.peltador.android.features.abovenavbanner.tip.TopAppTipEventSender;
import com.peltador.android.fragment.article.hybrid.NotificationPermissionRequester;
import com.peltador.android.hybrid.HybridEventListener;
import com.peltador.android.media.audio.AudioState;
import com.peltador.android.media.audio.hybrid.HybridAudioHandler;
import com.peltador.android.menu.MenuManager;
import com.peltador.android.onboarding.compose.postfreemonth.PostFreeMonthLifecycleObserver;
import com.peltador.android.saved.SaveHandler;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.onsitemessaging.core.OmaQueueRefreshObserver;

import unnamed.AudioPlayer;
import unnamed.FeatureFlags;

/**
 * The members of {@link SingleArticleActivity} that the activity component sets after its base's,
 * in Hilt's generated form: each method only assigns the field. The analytics client, ET2 scope,
 * feature flags and menu manager are the article base's (the graph's xa1, the waiting
 * BaseArticleActivityInjector), kept on the activity while that base waits.
 */
public final class SingleArticleActivity_MembersInjector {
  private SingleArticleActivity_MembersInjector() {
  }

  public static void injectAbraManager(SingleArticleActivity instance, AbraManager abraManager) {
    instance.abraManager = abraManager;
  }

  public static void injectAnalyticsClient(SingleArticleActivity instance, AnalyticsClient analyticsClient) {
    instance.analyticsClient = analyticsClient;
  }

  public static void injectAppPreferences(SingleArticleActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAudioPlayer(SingleArticleActivity instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  public static void injectAudioState(SingleArticleActivity instance, AudioState audioState) {
    instance.audioState = audioState;
  }

  public static void injectCommenterAgreementRepository(SingleArticleActivity instance,
      CommenterAgreementRepository commenterAgreementRepository) {
    instance.commenterAgreementRepository = commenterAgreementRepository;
  }

  public static void injectEt2Scope(SingleArticleActivity instance, ET2Scope et2Scope) {
    instance.et2Scope = et2Scope;
  }

  public static void injectFeatureFlagUtil(SingleArticleActivity instance, FeatureFlags featureFlagUtil) {
    instance.featureFlagUtil = featureFlagUtil;
  }

  public static void injectFreeMonthTopOfNavEventSender(SingleArticleActivity instance,
      FreeMonthTopOfNavEventSender freeMonthTopOfNavEventSender) {
    instance.freeMonthTopOfNavEventSender = freeMonthTopOfNavEventSender;
  }

  public static void injectHybridAudioHandler(SingleArticleActivity instance, HybridAudioHandler hybridAudioHandler) {
    instance.hybridAudioHandler = hybridAudioHandler;
  }

  public static void injectHybridEventListener(SingleArticleActivity instance, HybridEventListener hybridEventListener) {
    instance.hybridEventListener = hybridEventListener;
  }

  public static void injectMenuManager(SingleArticleActivity instance, MenuManager menuManager) {
    instance.menuManager = menuManager;
  }

  public static void injectNetworkStatus(SingleArticleActivity instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectNotificationPermissionRequester(SingleArticleActivity instance,
      NotificationPermissionRequester notificationPermissionRequester) {
    instance.notificationPermissionRequester = notificationPermissionRequester;
  }

  public static void injectOmaQueueRefreshObserver(SingleArticleActivity instance,
      OmaQueueRefreshObserver omaQueueRefreshObserver) {
    instance.omaQueueRefreshObserver = omaQueueRefreshObserver;
  }

  public static void injectPostFreeMonthLifecycleObserver(SingleArticleActivity instance,
      PostFreeMonthLifecycleObserver postFreeMonthLifecycleObserver) {
    instance.postFreeMonthLifecycleObserver = postFreeMonthLifecycleObserver;
  }

  public static void injectSaveHandler(SingleArticleActivity instance, SaveHandler saveHandler) {
    instance.saveHandler = saveHandler;
  }

  public static void injectScreenshotShareImageSaver(SingleArticleActivity instance,
      ArticleScreenshotShareImageSaver screenshotShareImageSaver) {
    instance.screenshotShareImageSaver = screenshotShareImageSaver;
  }

  public static void injectTopAppTipEventSender(SingleArticleActivity instance, TopAppTipEventSender topAppTipEventSender) {
    instance.topAppTipEventSender = topAppTipEventSender;
  }
}
