/*
 * Assigns SingleArticleActivity's injected members from outside the class. Each static method
 * takes the activity and one dependency, and stores that dependency in the public field it names,
 * with no check and no return value. The methods share no state and do not call one another, so
 * they can run in any order with the same result. A null argument is stored as null, and calling a
 * method again replaces the value set before.
 */
package com.peltador.android;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.comments.menu.item.CommentHandler;
import com.peltador.android.comments.menu.item.CommentsMenuItemPreparer;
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
import com.peltador.navigation.deeplink.base.DeepLinkHandler;
import com.peltador.onsitemessaging.core.OmaQueueRefreshObserver;

import unnamed.AudioPlayer;
import unnamed.DockTracker;
import unnamed.FeatureFlags;
import unnamed.hf2;
import unnamed.dlk;
import unnamed.g1l;
import unnamed.qi0;
import unnamed.pi0;
import unnamed.sj0;
import unnamed.jkn;
import unnamed.r9m;
import unnamed.n67;
import unnamed.hbe;
import unnamed.r2j;
import unnamed.uka;
import unnamed.yba;
import unnamed.jw9;
import unnamed.hhh;
import unnamed.wyl;
import unnamed.x91;

/**
 * The members of {@link SingleArticleActivity} that the activity component sets after its base's,
 * in Hilt's generated form: each method only assigns the field. The dock tracker and deep-link
 * handler, analytics client, ET2 scope, feature flags and menu manager are the article base's (the
 * graph's xa1, BaseArticleActivityInjector), kept on the activity, which stays a BaseActivity (the
 * activity component's ShowOnceGuard takes it as one).
 */
public final class SingleArticleActivity_MembersInjector {
  /**
   * Private and empty, so the class is never instantiated from outside; its methods are reached
   * statically.
   */
  private SingleArticleActivity_MembersInjector() {
  }

  /**
   * The DockTracker goes into the field named activityAnalytics, not a field named after its type,
   * so code that wants the dock tracker reads activityAnalytics.
   */
  public static void injectActivityAnalytics(SingleArticleActivity instance, DockTracker activityAnalytics) {
    instance.activityAnalytics = activityAnalytics;
  }

  public static void injectDockDeepLinkHandler(SingleArticleActivity instance, DeepLinkHandler dockDeepLinkHandler) {
    instance.dockDeepLinkHandler = dockDeepLinkHandler;
  }

  public static void injectCommentHandler(SingleArticleActivity instance, CommentHandler commentHandler) {
    instance.commentHandler = commentHandler;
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

  /**
   * ScreenshotTracker reads trackingContext from an ET2Scope to tag each screenshot event with the
   * page tracked at that moment; this stores the activity's scope of that type.
   */
  public static void injectEt2Scope(SingleArticleActivity instance, ET2Scope et2Scope) {
    instance.et2Scope = et2Scope;
  }

  /**
   * The argument is a FeatureFlags, stored in a field named featureFlagUtil; SectionActivity's
   * field of the same name holds a FeatureFlagUtil, so the two fields differ in type despite the
   * shared name.
   */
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

  /**
   * SectionActivity builds and handles its options menu through this type's addAllItems,
   * prepareMenu and onOptionsItemsSelected; this setter only hands the article activity its own
   * instance.
   */
  public static void injectMenuManager(SingleArticleActivity instance, MenuManager menuManager) {
    instance.menuManager = menuManager;
  }

  /**
   * NetworkStatus is also injected into SectionActivity, and NYTApplication holds one in a field
   * named appLifecycleState.
   */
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

  /**
   * From here to the end, the setters store members whose types are named by two or three letters,
   * each into the field of the same name, except for the one CommentsMenuItemPreparer setter among
   * them.
   */
  public static void injectHf2(SingleArticleActivity instance, hf2 hf2) {
    instance.hf2 = hf2;
  }

  public static void injectDlk(SingleArticleActivity instance, dlk dlk) {
    instance.dlk = dlk;
  }

  public static void injectG1l(SingleArticleActivity instance, g1l g1l) {
    instance.g1l = g1l;
  }

  public static void injectQi0(SingleArticleActivity instance, qi0 qi0) {
    instance.qi0 = qi0;
  }

  public static void injectPi0(SingleArticleActivity instance, pi0 pi0) {
    instance.pi0 = pi0;
  }

  public static void injectSj0(SingleArticleActivity instance, sj0 sj0) {
    instance.sj0 = sj0;
  }

  public static void injectJkn(SingleArticleActivity instance, jkn jkn) {
    instance.jkn = jkn;
  }

  public static void injectR9m(SingleArticleActivity instance, r9m r9m) {
    instance.r9m = r9m;
  }

  /**
   * The one setter among the letter-named ones whose type has a full name; it stores the comments
   * menu item preparer.
   */
  public static void injectCommentsMenuItemPreparer(SingleArticleActivity instance, CommentsMenuItemPreparer commentsMenuItemPreparer) {
    instance.commentsMenuItemPreparer = commentsMenuItemPreparer;
  }

  public static void injectN67(SingleArticleActivity instance, n67 n67) {
    instance.n67 = n67;
  }

  public static void injectHbe(SingleArticleActivity instance, hbe hbe) {
    instance.hbe = hbe;
  }

  public static void injectR2j(SingleArticleActivity instance, r2j r2j) {
    instance.r2j = r2j;
  }

  public static void injectUka(SingleArticleActivity instance, uka uka) {
    instance.uka = uka;
  }

  public static void injectYba(SingleArticleActivity instance, yba yba) {
    instance.yba = yba;
  }

  public static void injectJw9(SingleArticleActivity instance, jw9 jw9) {
    instance.jw9 = jw9;
  }

  public static void injectHhh(SingleArticleActivity instance, hhh hhh) {
    instance.hhh = hhh;
  }

  public static void injectWyl(SingleArticleActivity instance, wyl wyl) {
    instance.wyl = wyl;
  }

  /**
   * Last setter of the activity's members; like the rest it returns nothing, so a caller cannot
   * tell whether a value was already there.
   */
  public static void injectX91(SingleArticleActivity instance, x91 x91) {
    instance.x91 = x91;
  }
}
