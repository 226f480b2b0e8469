/*
 * Nine static setters, each storing one dependency into the matching public field of the given
 * activity. None reads or checks the value, so a null argument leaves that field null. Each
 * touches a different field, so they can run in any order.
 */
package com.peltador.android;

import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.assetretriever.AssetRetriever;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import com.peltador.android.video.FullscreenToolsController;

import dagger.Lazy;
import unnamed.FeatureFlagResolver;
import unnamed.FullscreenMediaConfig;
import unnamed.SharingManager;

/**
 * The members of {@link FullscreenMediaActivity} that the activity component sets after the base
 * activity's; each method only assigns a field.
 */
public abstract class FullscreenMediaActivityInjector {
  /**
   * Stores the wrapper itself, so the analytics client is built only when the activity first calls
   * get, and later calls return that same instance.
   */
  public static void injectAnalyticsClient(FullscreenMediaActivity instance, Lazy<AnalyticsClient> analyticsClient) {
    instance.analyticsClient = analyticsClient;
  }

  /**
   * The sharing manager is handled lazily, like the analytics client.
   */
  public static void injectSharingManager(FullscreenMediaActivity instance, Lazy<SharingManager> sharingManager) {
    instance.sharingManager = sharingManager;
  }

  public static void injectFullscreenToolsController(FullscreenMediaActivity instance, FullscreenToolsController fullscreenToolsController) {
    instance.fullscreenToolsController = fullscreenToolsController;
  }

  public static void injectRecentlyViewedManager(FullscreenMediaActivity instance, RecentlyViewedManager recentlyViewedManager) {
    instance.recentlyViewedManager = recentlyViewedManager;
  }

  public static void injectSnackbarUtil(FullscreenMediaActivity instance, SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }

  public static void injectNetworkStatus(FullscreenMediaActivity instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectFullscreenMediaConfig(FullscreenMediaActivity instance, FullscreenMediaConfig fullscreenMediaConfig) {
    instance.fullscreenMediaConfig = fullscreenMediaConfig;
  }

  public static void injectFeatureFlagResolver(FullscreenMediaActivity instance, FeatureFlagResolver featureFlagResolver) {
    instance.featureFlagResolver = featureFlagResolver;
  }

  /**
   * onCreate passes this retriever to the asset loader when the intent has a URI and no fragment
   * is shown yet, so it must be set before then.
   */
  public static void injectAssetRetriever(FullscreenMediaActivity instance, AssetRetriever assetRetriever) {
    instance.assetRetriever = assetRetriever;
  }
}
