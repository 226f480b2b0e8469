package com.peltador.android;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.databinding.WebHolderBinding;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.fragment.AssetArgs;
import com.peltador.android.fragment.WebViewFragment;
import com.peltador.android.media.audio.AudioState;
import com.peltador.android.menu.MenuManager;
import com.peltador.android.navigation.factory.WebActivityIntentFactory;
import com.peltador.android.utils.ShareOrigin;
import com.peltador.navigation.deeplink.base.DeepLinkHandler;

import unnamed.DockTracker;
import unnamed.FeatureFlags;
import unnamed.LaunchProductLandingHelper;
import unnamed.RemoteConfig;
import unnamed.SharingManager;

/**
 * Shows a web page that is not an article of the app (the url of its intent, as
 * {@link WebActivityIntentFactory} puts it) in a web page fragment; the menu gives it only the
 * web page's items and share, whose entry this screen handles by id.
 */
public class WebActivity extends HiltAppCompatActivity {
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
        WebHolderBinding binding = WebHolderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A recreated activity gets its page back from the fragment manager.
        if (savedInstanceState == null) {
            String url = getIntent().getStringExtra(WebActivityIntentFactory.EXTRA_URL);
            // A web page by its address: no asset, not a hybrid body.
            AssetArgs args = new AssetArgs(null, url, null, null, AssetArgs.NO_POSITION, null, null,
                    false, null, null, false, false, false, null);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, WebViewFragment.create(args))
                    .commit();
        }
    }

    /** Share sends the shown page's address through the share sheet (Help's entry opens the help screen itself). */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            WebViewFragment page = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            WebView view = page == null ? null : page.getHybridWebView();
            if (view != null) {
                new SharingManager().share(this, view.getUrl(), view.getTitle(), null, ShareOrigin.ARTICLE_FRONT);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
