package com.peltador.android;

import android.os.Bundle;

import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.media.audio.AudioState;
import com.peltador.android.menu.MenuManager;
import com.peltador.navigation.deeplink.base.DeepLinkHandler;

import unnamed.DockTracker;
import unnamed.FeatureFlags;
import unnamed.LaunchProductLandingHelper;
import unnamed.RemoteConfig;

/**
 * Shows a web page that is not an article of the app; the menu gives it only save, share and
 * open-in-browser.
 */
public class WebActivity extends BaseAppCompatActivity {
    // The members WebActivityMembersInjector sets, after the graph has set BaseAppCompatActivity's.
    public DockTracker activityAnalytics;

    public AnalyticsClient analyticsClient;

    public AudioState audioState;

    public DeepLinkHandler dockDeepLinkHandler;

    public ET2Scope et2Scope;

    public FeatureFlags featureFlagUtil;

    public LaunchProductLandingHelper launchProductLandingHelper;

    public MenuManager menuManager;

    public RemoteConfig remoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
