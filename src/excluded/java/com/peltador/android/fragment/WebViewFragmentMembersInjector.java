/*
 * Fills the dependency fields of a WebViewFragment for Dagger. The constructor, or the static
 * create method, keeps eleven providers. injectMembers then takes a value from each provider and
 * hands it to a static inject method that writes the matching field on the fragment. Ten fields
 * receive a resolved object. The hybrid event manager field receives the provider itself, so that
 * manager is only obtained when the fragment calls get on it. The static inject methods need no
 * injector instance and can also set one field on their own.
 */
package com.peltador.android.fragment;

import com.peltador.android.fragment.article.HtmlContentLoaderFactory;
import com.peltador.android.fragment.article.HybridEventManager;
import com.peltador.android.fragment.article.WebViewClientFactory;
import com.peltador.android.fragment.paywall.HasPaywall;
import com.peltador.android.menu.MenuManager;
import com.peltador.android.menu.SaveMenuHelper;
import com.peltador.android.performancetrackerclient.event.ArticlePerformanceTracker;
import com.peltador.android.side.effects.SideEffectOnScrollObserver;
import com.peltador.android.utils.DeepLinkUtils;
import com.peltador.android.utils.FeatureFlagUtil;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class WebViewFragmentMembersInjector implements MembersInjector<WebViewFragment> {
  /**
   * Providers are stored without being called. Each injectMembers run calls get again, so whether
   * two fragments share an object depends on how each provider is bound.
   */
  private final Provider<SaveMenuHelper> saveMenuHelperProvider;
  private final Provider<DeepLinkUtils> deepLinkUtilsProvider;
  private final Provider<HtmlContentLoaderFactory> htmlContentLoaderFactoryProvider;
  private final Provider<WebViewClientFactory> webViewClientFactoryProvider;
  private final Provider<ArticlePerformanceTracker> articlePerformanceTrackerProvider;
  private final Provider<MenuManager> menuManagerProvider;
  private final Provider<HybridEventManager> hybridEventManagerProvider;
  private final Provider<FeatureFlagUtil> featureFlagUtilProvider;
  private final Provider<HasPaywall> hasPaywallProvider;
  private final Provider<SideEffectOnScrollObserver> sideEffectOnScrollObserverProvider;
  private final Provider<String> pageViewIdProvider;

  /**
   * No argument is checked for null here, so a null provider fails only when injectMembers calls
   * get on it. The hybrid event manager provider is passed on without a get call, so a null there
   * reaches the fragment field as is.
   */
  public WebViewFragmentMembersInjector(Provider<SaveMenuHelper> saveMenuHelperProvider,
      Provider<DeepLinkUtils> deepLinkUtilsProvider,
      Provider<HtmlContentLoaderFactory> htmlContentLoaderFactoryProvider,
      Provider<WebViewClientFactory> webViewClientFactoryProvider,
      Provider<ArticlePerformanceTracker> articlePerformanceTrackerProvider,
      Provider<MenuManager> menuManagerProvider,
      Provider<HybridEventManager> hybridEventManagerProvider,
      Provider<FeatureFlagUtil> featureFlagUtilProvider,
      Provider<HasPaywall> hasPaywallProvider,
      Provider<SideEffectOnScrollObserver> sideEffectOnScrollObserverProvider,
      Provider<String> pageViewIdProvider) {
    this.saveMenuHelperProvider = saveMenuHelperProvider;
    this.deepLinkUtilsProvider = deepLinkUtilsProvider;
    this.htmlContentLoaderFactoryProvider = htmlContentLoaderFactoryProvider;
    this.webViewClientFactoryProvider = webViewClientFactoryProvider;
    this.articlePerformanceTrackerProvider = articlePerformanceTrackerProvider;
    this.menuManagerProvider = menuManagerProvider;
    this.hybridEventManagerProvider = hybridEventManagerProvider;
    this.featureFlagUtilProvider = featureFlagUtilProvider;
    this.hasPaywallProvider = hasPaywallProvider;
    this.sideEffectOnScrollObserverProvider = sideEffectOnScrollObserverProvider;
    this.pageViewIdProvider = pageViewIdProvider;
  }

  /**
   * Fields are written in declaration order. If one get call throws, the fields before it are
   * already set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(WebViewFragment instance) {
    injectSaveMenuHelper(instance, saveMenuHelperProvider.get());
    injectDeepLinkUtils(instance, deepLinkUtilsProvider.get());
    injectHtmlContentLoaderFactory(instance, htmlContentLoaderFactoryProvider.get());
    injectWebViewClientFactory(instance, webViewClientFactoryProvider.get());
    injectArticlePerformanceTracker(instance, articlePerformanceTrackerProvider.get());
    injectMenuManager(instance, menuManagerProvider.get());
    // Passes the provider, not a value, because the fragment field is a
    // Provider<HybridEventManager>; no manager is created during injection.
    injectHybridEventManager(instance, hybridEventManagerProvider);
    injectFeatureFlagUtil(instance, featureFlagUtilProvider.get());
    injectHasPaywall(instance, hasPaywallProvider.get());
    injectSideEffectOnScrollObserver(instance, sideEffectOnScrollObserverProvider.get());
    injectPageViewId(instance, pageViewIdProvider.get());
  }

  /**
   * Returns a new injector over the same providers, typed as the MembersInjector interface so
   * callers only see injectMembers.
   */
  public static MembersInjector<WebViewFragment> create(Provider<SaveMenuHelper> saveMenuHelperProvider,
      Provider<DeepLinkUtils> deepLinkUtilsProvider,
      Provider<HtmlContentLoaderFactory> htmlContentLoaderFactoryProvider,
      Provider<WebViewClientFactory> webViewClientFactoryProvider,
      Provider<ArticlePerformanceTracker> articlePerformanceTrackerProvider,
      Provider<MenuManager> menuManagerProvider,
      Provider<HybridEventManager> hybridEventManagerProvider,
      Provider<FeatureFlagUtil> featureFlagUtilProvider,
      Provider<HasPaywall> hasPaywallProvider,
      Provider<SideEffectOnScrollObserver> sideEffectOnScrollObserverProvider,
      Provider<String> pageViewIdProvider) {
    return new WebViewFragmentMembersInjector(saveMenuHelperProvider, deepLinkUtilsProvider, htmlContentLoaderFactoryProvider, webViewClientFactoryProvider, articlePerformanceTrackerProvider, menuManagerProvider, hybridEventManagerProvider, featureFlagUtilProvider, hasPaywallProvider, sideEffectOnScrollObserverProvider, pageViewIdProvider);
  }

  /**
   * Each static inject method assigns one fragment field directly, so that field must be visible
   * from this package. None of them checks for null, so passing null clears the field.
   */
  public static void injectSaveMenuHelper(WebViewFragment instance,
      SaveMenuHelper saveMenuHelper) {
    instance.saveMenuHelper = saveMenuHelper;
  }

  public static void injectDeepLinkUtils(WebViewFragment instance,
      DeepLinkUtils deepLinkUtils) {
    instance.deepLinkUtils = deepLinkUtils;
  }

  public static void injectHtmlContentLoaderFactory(WebViewFragment instance,
      HtmlContentLoaderFactory htmlContentLoaderFactory) {
    instance.htmlContentLoaderFactory = htmlContentLoaderFactory;
  }

  public static void injectWebViewClientFactory(WebViewFragment instance,
      WebViewClientFactory webViewClientFactory) {
    instance.webViewClientFactory = webViewClientFactory;
  }

  public static void injectArticlePerformanceTracker(WebViewFragment instance,
      ArticlePerformanceTracker articlePerformanceTracker) {
    instance.articlePerformanceTracker = articlePerformanceTracker;
  }

  public static void injectMenuManager(WebViewFragment instance, MenuManager menuManager) {
    instance.menuManager = menuManager;
  }

  /**
   * Takes the provider type rather than a value. Each later get on the stored provider may or may
   * not return the same manager, depending on its binding.
   */
  public static void injectHybridEventManager(WebViewFragment instance,
      Provider<HybridEventManager> hybridEventManager) {
    instance.hybridEventManager = hybridEventManager;
  }

  public static void injectFeatureFlagUtil(WebViewFragment instance,
      FeatureFlagUtil featureFlagUtil) {
    instance.featureFlagUtil = featureFlagUtil;
  }

  public static void injectHasPaywall(WebViewFragment instance, HasPaywall hasPaywall) {
    instance.hasPaywall = hasPaywall;
  }

  public static void injectSideEffectOnScrollObserver(WebViewFragment instance,
      SideEffectOnScrollObserver sideEffectOnScrollObserver) {
    instance.sideEffectOnScrollObserver = sideEffectOnScrollObserver;
  }

  /**
   * The id is a plain String written as given; a null from pageViewIdProvider is stored without
   * any check.
   */
  public static void injectPageViewId(WebViewFragment instance, String pageViewId) {
    instance.pageViewId = pageViewId;
  }
}
