/*
 * Fills the eight package-private dependency fields of an ArticleViewPager from eight providers of
 * type buo. injectMembers reads one value from each provider's get() and passes it to a static
 * setter that assigns the matching field. The static setters can also be called alone to set a
 * single field, and create is a static factory that takes the same providers as the constructor.
 */
package com.peltador.android.widget;

import android.app.Activity;
import android.content.Intent;

import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.utils.ArticleParams;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.ReaderUtils;
import com.peltador.android.utils.ToolbarPresenter;

import unnamed.bsi;
import unnamed.buo;

@SuppressWarnings({
        "cast", 
        "unchecked", 
})
public final class ArticleViewPager_MembersInjector implements bsi<ArticleViewPager> {
  // Each provider is held for the injector's lifetime and queried once for each injectMembers
  // call.
  private final buo<ArticleParams> paramsProvider;

  private final buo<Intent> intentProvider;

  private final buo<Activity> activityProvider;

  private final buo<AnalyticsClient> analyticsClientProvider;

  private final buo<androidx.fragment.app.FragmentManager> fragmentManagerProvider;

  private final buo<ToolbarPresenter> toolbarPresenterProvider;

  private final buo<NetworkStatus> networkStatusProvider;

  private final buo<ReaderUtils> readerUtilsProvider;

  public ArticleViewPager_MembersInjector(buo<ArticleParams> paramsProvider,
      buo<Intent> intentProvider, buo<Activity> activityProvider,
      buo<AnalyticsClient> analyticsClientProvider,
      buo<androidx.fragment.app.FragmentManager> fragmentManagerProvider,
      buo<ToolbarPresenter> toolbarPresenterProvider, buo<NetworkStatus> networkStatusProvider,
      buo<ReaderUtils> readerUtilsProvider) {
    this.paramsProvider = paramsProvider;
    this.intentProvider = intentProvider;
    this.activityProvider = activityProvider;
    this.analyticsClientProvider = analyticsClientProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.readerUtilsProvider = readerUtilsProvider;
  }

  // Builds the injector from the same eight providers in the same order as the constructor.
  public static bsi<ArticleViewPager> create(buo<ArticleParams> paramsProvider,
      buo<Intent> intentProvider, buo<Activity> activityProvider,
      buo<AnalyticsClient> analyticsClientProvider,
      buo<androidx.fragment.app.FragmentManager> fragmentManagerProvider,
      buo<ToolbarPresenter> toolbarPresenterProvider, buo<NetworkStatus> networkStatusProvider,
      buo<ReaderUtils> readerUtilsProvider) {
    return new ArticleViewPager_MembersInjector(paramsProvider, intentProvider, activityProvider, analyticsClientProvider, fragmentManagerProvider, toolbarPresenterProvider, networkStatusProvider, readerUtilsProvider);
  }

  @Override
  public void injectMembers(ArticleViewPager instance) {
    // The pager reads intent and fragmentManager in its constructor right after injecting, so both
    // must be assigned in this method.
    injectParams(instance, paramsProvider.get());
    injectIntent(instance, intentProvider.get());
    injectActivity(instance, activityProvider.get());
    injectAnalyticsClient(instance, analyticsClientProvider.get());
    injectFragmentManager(instance, fragmentManagerProvider.get());
    injectToolbarPresenter(instance, toolbarPresenterProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectReaderUtils(instance, readerUtilsProvider.get());
  }

  // Assigns the field directly, which works only because the pager and this class share a package.
  public static void injectParams(ArticleViewPager instance, ArticleParams params) {
    instance.params = params;
  }

  public static void injectIntent(ArticleViewPager instance, Intent intent) {
    instance.intent = intent;
  }

  public static void injectActivity(ArticleViewPager instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectAnalyticsClient(ArticleViewPager instance, AnalyticsClient analyticsClient) {
    instance.analyticsClient = analyticsClient;
  }

  // Takes the androidx FragmentManager, the type the pager's adapter is built with.
  public static void injectFragmentManager(ArticleViewPager instance,
      androidx.fragment.app.FragmentManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }

  public static void injectToolbarPresenter(ArticleViewPager instance, ToolbarPresenter toolbarPresenter) {
    instance.toolbarPresenter = toolbarPresenter;
  }

  public static void injectNetworkStatus(ArticleViewPager instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectReaderUtils(ArticleViewPager instance, ReaderUtils readerUtils) {
    instance.readerUtils = readerUtils;
  }
}
