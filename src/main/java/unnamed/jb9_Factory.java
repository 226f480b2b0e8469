/*
 * Builds jb9 objects through one static method, which passes its ten arguments straight to jb9's
 * constructor in the same order; the private constructor means the class is never instantiated
 * itself.
 */
package unnamed;

import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.messaging.postloginregioffers.PostLoginRegiOfferManager;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.onsitemessaging.core.ArticleOmaRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The factory of {@link jb9} in Dagger's generated form; the component calls {@link #newInstance}
 * as jb9's constructor is internal.
 */
public final class jb9_Factory {
  private jb9_Factory() {
  }

  /**
   * Each call returns a new jb9. The io and main dispatchers share the CoroutineDispatcher type,
   * so swapping them would still compile; they must be passed io first, then main.
   */
  public static jb9 newInstance(R2 r2, ArticleOmaRepository articleOmaRepository,
      RecentlyViewedManager recentlyViewedManager, AnalyticsClient analyticsClient, n67 n67,
      LaunchProductLandingHelper launchProductLandingHelper, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher, NetworkStatus networkStatus,
      PostLoginRegiOfferManager postLoginRegiOfferManager) {
    return new jb9(r2, articleOmaRepository, recentlyViewedManager, analyticsClient, n67,
        launchProductLandingHelper, ioDispatcher, mainDispatcher, networkStatus, postLoginRegiOfferManager);
  }
}
