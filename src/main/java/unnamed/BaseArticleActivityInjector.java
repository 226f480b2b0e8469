/*
 * Static setters that write injected dependencies straight into fields of a BaseArticleActivity.
 * Each setter assigns exactly one field and does nothing else. Those fields must therefore be
 * reachable from this package, and the caller decides the order in which the setters run.
 */
package unnamed;

import com.peltador.android.articlefront.BaseArticleActivity;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.menu.MenuManager;
import com.peltador.navigation.deeplink.base.DeepLinkHandler;
import dagger.MembersInjector;

/**
 * The class is abstract and declares only static methods, so it is used through those methods and
 * not through an instance.
 */
public abstract class BaseArticleActivityInjector implements MembersInjector {
   /**
    * The activityAnalytics field takes a DockTracker.
    */
   public static void setActivityAnalytics(BaseArticleActivity baseArticleActivity, DockTracker activityAnalytics) {
      baseArticleActivity.activityAnalytics = activityAnalytics;
   }

   public static void setAnalyticsClient(BaseArticleActivity baseArticleActivity, AnalyticsClient analyticsClient) {
      baseArticleActivity.analyticsClient = analyticsClient;
   }

   public static void setDockDeepLinkHandler(BaseArticleActivity baseArticleActivity, DeepLinkHandler dockDeepLinkHandler) {
      baseArticleActivity.dockDeepLinkHandler = dockDeepLinkHandler;
   }

   public static void setEt2Scope(BaseArticleActivity baseArticleActivity, ET2Scope et2Scope) {
      baseArticleActivity.et2Scope = et2Scope;
   }

   public static void setFeatureFlagUtil(BaseArticleActivity baseArticleActivity, FeatureFlags featureFlagUtil) {
      baseArticleActivity.featureFlagUtil = featureFlagUtil;
   }

   public static void setMenuManager(BaseArticleActivity baseArticleActivity, MenuManager menuManager) {
      baseArticleActivity.menuManager = menuManager;
   }
}
