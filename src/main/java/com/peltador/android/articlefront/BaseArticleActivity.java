package com.peltador.android.articlefront;

import com.peltador.android.BaseAppCompatActivity;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.menu.MenuManager;
import com.peltador.navigation.deeplink.base.DeepLinkHandler;

import unnamed.DockTracker;
import unnamed.FeatureFlags;

/**
 * Base of the article screens: the graph sets BaseAppCompatActivity's members and then these, the
 * ones BaseArticleActivityInjector sets (the dock's tracker and deep-link handler, the analytics
 * client, the page's ET2 scope, the feature flags and the options menu).
 */
public abstract class BaseArticleActivity extends BaseAppCompatActivity {
    public DockTracker activityAnalytics;

    public AnalyticsClient analyticsClient;

    public DeepLinkHandler dockDeepLinkHandler;

    public ET2Scope et2Scope;

    public FeatureFlags featureFlagUtil;

    public MenuManager menuManager;
}
