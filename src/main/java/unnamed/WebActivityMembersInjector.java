/*
 * Fills a WebActivity's injected dependencies for Dagger members injection, one static method per
 * field, each writing straight to that field. The methods check nothing and do not depend on each
 * other. Any call order works, and a null argument is stored as null.
 */
package unnamed;

import com.peltador.android.WebActivity;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.media.audio.AudioState;
import com.peltador.android.menu.MenuManager;
import dagger.MembersInjector;
import com.peltador.navigation.deeplink.base.DeepLinkHandler;

public abstract class WebActivityMembersInjector implements MembersInjector {
    /**
     * The passed object is stored by reference in the activity's field, replacing whatever the
     * field held before.
     */
    public static void injectActivityAnalytics(WebActivity instance, DockTracker activityAnalytics) {
        instance.activityAnalytics = activityAnalytics;
    }

    public static void injectAnalyticsClient(WebActivity instance, AnalyticsClient analyticsClient) {
        instance.analyticsClient = analyticsClient;
    }

    public static void injectAudioState(WebActivity instance, AudioState audioState) {
        instance.audioState = audioState;
    }

    public static void injectDockDeepLinkHandler(WebActivity instance, DeepLinkHandler dockDeepLinkHandler) {
        instance.dockDeepLinkHandler = dockDeepLinkHandler;
    }

    public static void injectEt2Scope(WebActivity instance, ET2Scope et2Scope) {
        instance.et2Scope = et2Scope;
    }

    /**
     * The FeatureFlags value is stored in featureFlagUtil; field and type names differ, so trace
     * its readers by the field name.
     */
    public static void injectFeatureFlagUtil(WebActivity instance, FeatureFlags featureFlagUtil) {
        instance.featureFlagUtil = featureFlagUtil;
    }

    public static void injectLaunchProductLandingHelper(WebActivity instance, LaunchProductLandingHelper launchProductLandingHelper) {
        instance.launchProductLandingHelper = launchProductLandingHelper;
    }

    public static void injectMenuManager(WebActivity instance, MenuManager menuManager) {
        instance.menuManager = menuManager;
    }

    /**
     * remoteConfig is assigned a RemoteConfig and stored as given.
     */
    public static void injectRemoteConfig(WebActivity instance, RemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }
}
