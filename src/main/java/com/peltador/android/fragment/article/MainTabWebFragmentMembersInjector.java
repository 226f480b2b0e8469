/*
 * Sets eleven dependency fields of a MainTabWebFragment for Dagger: network status, deep links,
 * article event tracking, a cookie manager, performance tracking, navigation intents, a web view
 * client progress wrapper, custom web view headers, snackbars, remote config and a fullscreen
 * chrome client. The injector is created by the constructor or by create, with one provider per
 * field. injectMembers resolves every provider with get in declaration order and passes each value
 * to a static inject method that assigns a single field. All eleven objects therefore exist once
 * injection returns.
 */
package com.peltador.android.fragment.article;

import com.peltador.android.navigation.factory.NavigationIntentFactory;
import com.peltador.android.performancetrackerclient.event.ArticlePerformanceTracker;
import com.peltador.android.readerhybrid.WebViewCustomHeaders;
import com.peltador.android.readerhybrid.widget.FullscreenChromeClient;
import com.peltador.android.subauth.util.SubauthCookieManager;
import com.peltador.android.utils.DeepLinkUtils;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import unnamed.RemoteConfig;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainTabWebFragmentMembersInjector implements MembersInjector<MainTabWebFragment> {
  private final Provider<NetworkStatus> networkStatusProvider;
  private final Provider<DeepLinkUtils> deepLinkUtilsProvider;
  /**
   * ArticleEventTracker and WebViewClientProgressWrapper have no import, so they resolve from this
   * article package.
   */
  private final Provider<ArticleEventTracker> eventTrackerProvider;
  /**
   * Named cookieMonsterProvider but typed SubauthCookieManager; the matching fragment field is
   * cookieMonster.
   */
  private final Provider<SubauthCookieManager> cookieMonsterProvider;
  private final Provider<ArticlePerformanceTracker> articlePerformanceTrackerProvider;
  /**
   * Typed NavigationIntentFactory and stored in the fragment field singleArticleActivityNavigator.
   */
  private final Provider<NavigationIntentFactory> singleArticleActivityNavigatorProvider;
  private final Provider<WebViewClientProgressWrapper> webViewClientProgressWrapperProvider;
  private final Provider<WebViewCustomHeaders> webViewCustomHeadersProvider;
  private final Provider<SnackbarUtil> snackbarUtilProvider;
  private final Provider<RemoteConfig> remoteConfigProvider;
  private final Provider<FullscreenChromeClient> webChromeClientProvider;

  /**
   * Keeps the providers without calling them, so building the injector creates none of the
   * dependencies. Null providers are not rejected here but fail at the first get.
   */
  public MainTabWebFragmentMembersInjector(Provider<NetworkStatus> networkStatusProvider,
      Provider<DeepLinkUtils> deepLinkUtilsProvider,
      Provider<ArticleEventTracker> eventTrackerProvider,
      Provider<SubauthCookieManager> cookieMonsterProvider,
      Provider<ArticlePerformanceTracker> articlePerformanceTrackerProvider,
      Provider<NavigationIntentFactory> singleArticleActivityNavigatorProvider,
      Provider<WebViewClientProgressWrapper> webViewClientProgressWrapperProvider,
      Provider<WebViewCustomHeaders> webViewCustomHeadersProvider,
      Provider<SnackbarUtil> snackbarUtilProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<FullscreenChromeClient> webChromeClientProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.deepLinkUtilsProvider = deepLinkUtilsProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.cookieMonsterProvider = cookieMonsterProvider;
    this.articlePerformanceTrackerProvider = articlePerformanceTrackerProvider;
    this.singleArticleActivityNavigatorProvider = singleArticleActivityNavigatorProvider;
    this.webViewClientProgressWrapperProvider = webViewClientProgressWrapperProvider;
    this.webViewCustomHeadersProvider = webViewCustomHeadersProvider;
    this.snackbarUtilProvider = snackbarUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.webChromeClientProvider = webChromeClientProvider;
  }

  /**
   * Resolves each provider in field order. Every call asks the provider anew, so whether two
   * fragments share an object depends on how that provider is bound.
   */
  @Override
  public void injectMembers(MainTabWebFragment instance) {
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectDeepLinkUtils(instance, deepLinkUtilsProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectCookieMonster(instance, cookieMonsterProvider.get());
    injectArticlePerformanceTracker(instance, articlePerformanceTrackerProvider.get());
    injectSingleArticleActivityNavigator(instance, singleArticleActivityNavigatorProvider.get());
    // Resolved like the others. Per ProgressWrapperFactory, building a
    // WebViewClientProgressWrapper takes a Fragment and an ArticlePerformanceTracker.
    injectWebViewClientProgressWrapper(instance, webViewClientProgressWrapperProvider.get());
    injectWebViewCustomHeaders(instance, webViewCustomHeadersProvider.get());
    injectSnackbarUtil(instance, snackbarUtilProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    // Assigned last. Injection only stores the chrome client and does not attach it to any web
    // view.
    injectWebChromeClient(instance, webChromeClientProvider.get());
  }

  /**
   * Static factory that takes the providers in constructor order and returns a new injector on
   * each call.
   */
  public static MembersInjector<MainTabWebFragment> create(Provider<NetworkStatus> networkStatusProvider,
      Provider<DeepLinkUtils> deepLinkUtilsProvider,
      Provider<ArticleEventTracker> eventTrackerProvider,
      Provider<SubauthCookieManager> cookieMonsterProvider,
      Provider<ArticlePerformanceTracker> articlePerformanceTrackerProvider,
      Provider<NavigationIntentFactory> singleArticleActivityNavigatorProvider,
      Provider<WebViewClientProgressWrapper> webViewClientProgressWrapperProvider,
      Provider<WebViewCustomHeaders> webViewCustomHeadersProvider,
      Provider<SnackbarUtil> snackbarUtilProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<FullscreenChromeClient> webChromeClientProvider) {
    return new MainTabWebFragmentMembersInjector(networkStatusProvider, deepLinkUtilsProvider, eventTrackerProvider, cookieMonsterProvider, articlePerformanceTrackerProvider, singleArticleActivityNavigatorProvider, webViewClientProgressWrapperProvider, webViewCustomHeadersProvider, snackbarUtilProvider, remoteConfigProvider, webChromeClientProvider);
  }

  /**
   * Each static inject method writes one fragment field directly and does no null check, so
   * passing null clears that dependency.
   */
  public static void injectNetworkStatus(MainTabWebFragment instance,
      NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectDeepLinkUtils(MainTabWebFragment instance,
      DeepLinkUtils deepLinkUtils) {
    instance.deepLinkUtils = deepLinkUtils;
  }

  public static void injectEventTracker(MainTabWebFragment instance,
      ArticleEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  /**
   * Stores the SubauthCookieManager under the fragment's cookieMonster field.
   */
  public static void injectCookieMonster(MainTabWebFragment instance,
      SubauthCookieManager cookieMonster) {
    instance.cookieMonster = cookieMonster;
  }

  public static void injectArticlePerformanceTracker(MainTabWebFragment instance,
      ArticlePerformanceTracker articlePerformanceTracker) {
    instance.articlePerformanceTracker = articlePerformanceTracker;
  }

  public static void injectSingleArticleActivityNavigator(MainTabWebFragment instance,
      NavigationIntentFactory singleArticleActivityNavigator) {
    instance.singleArticleActivityNavigator = singleArticleActivityNavigator;
  }

  /**
   * Assigns the wrapper object as given. Any link between it and this fragment comes from how it
   * was built, not from this method.
   */
  public static void injectWebViewClientProgressWrapper(MainTabWebFragment instance,
      WebViewClientProgressWrapper webViewClientProgressWrapper) {
    instance.webViewClientProgressWrapper = webViewClientProgressWrapper;
  }

  public static void injectWebViewCustomHeaders(MainTabWebFragment instance,
      WebViewCustomHeaders webViewCustomHeaders) {
    instance.webViewCustomHeaders = webViewCustomHeaders;
  }

  public static void injectSnackbarUtil(MainTabWebFragment instance,
      SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }

  /**
   * Stores a reference to the resolved RemoteConfig object; nothing is read from it during
   * injection.
   */
  public static void injectRemoteConfig(MainTabWebFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectWebChromeClient(MainTabWebFragment instance,
      FullscreenChromeClient webChromeClient) {
    instance.webChromeClient = webChromeClient;
  }
}
