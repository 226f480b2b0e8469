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


/**
 * Static setters that write straight into WebViewFragment's fields. Those fields must stay
 * non-private and reachable from this package.
 */
public final class WebViewFragmentMembersInjector implements MembersInjector<WebViewFragment> {
  public static void injectSaveMenuHelper(WebViewFragment instance,
      SaveMenuHelper saveMenuHelper) {
    // Each setter stores the given value as is, with no null check, and overwrites whatever was
    // there.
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

  public static void injectHybridEventManager(WebViewFragment instance,
      Provider<HybridEventManager> hybridEventManager) {
    // Stores the provider itself, not a HybridEventManager. The fragment has to ask it for an
    // instance.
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

  public static void injectPageViewId(WebViewFragment instance, String pageViewId) {
    instance.pageViewId = pageViewId;
  }
}
