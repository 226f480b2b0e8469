/*
 * Hosts a web view that loads the URL passed in the launching intent, with a loading overlay, up
 * navigation, a share menu item and back-key handling that walks the page history. The intent also
 * carries a SHOWLOADING flag, a Section and an AssetPreview. The flag decides whether the overlay
 * is ever shown, and the asset decides whether and how sharing is offered. The activity registers
 * itself as the web view's listener, so page start, finish and error callbacks drive the overlay
 * and close the screen on errors. Web content is paused and resumed together with the activity.
 */
package com.peltador.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.peltador.android.AppConfig;
import com.peltador.android.R;
import com.peltador.android.persistence.AssetPreview;
import com.peltador.android.persistence.Section;
import com.peltador.android.util.ReportFacade;
import com.peltador.android.util.ToastUtil;
import com.peltador.android.widget.ArticleFrontShareActionProvider;
import com.peltador.android.widget.NYTWebView;
import com.peltador.android.widget.WebViewListener;

public class InteractiveActivity extends NYTActionBarActivity implements WebViewListener {

    private ActionBar actionBar;
    NYTWebView webView;

    /**
     * Starts true, matching the intent default, so the overlay shows unless the launcher passes
     * false.
     */
    private boolean showLoading = true;
    private ArticleFrontShareActionProvider shareProvider;
    private AssetPreview assetPreview;
    private Section section;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String url = intent.getStringExtra("URL");
        showLoading = intent.getBooleanExtra("SHOWLOADING", true);

        setContentView(R.layout.activity_interactive);

        // The layout must be inflated before this lookup. When loading is off, the overlay is
        // hidden from the start, and onPageStarted never shows it again.
        if (!showLoading) {
            View loadingView = findViewById(R.id.loading_screen);
            loadingView.setVisibility(View.GONE);
        }

        section = (Section) intent.getSerializableExtra("SECTION");
        assetPreview = (AssetPreview) intent.getSerializableExtra("ASSET");

        webView = (NYTWebView) findViewById(R.id.webview);
        webView.loadUrl(url);
        webView.addListener(this);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        activityHelper.setupActionBar((FragmentActivity) this);
        // An empty title gives a zero-length styled span, so the bar shows only the logo and the
        // up arrow.
        configureActionBar("");
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseWebView();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeWebView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning false keeps the whole menu from being displayed while sharing is disabled
        // app-wide.
        if (AppConfig.getInstance().isShareMenuDisabled()) {
            return false;
        }

        MenuItem shareItem = menu.findItem(R.id.share_interactive);
        // make share menu item invisible if no tiny url
        if (assetPreview == null || assetPreview.getTinyUrl() == null ||
                assetPreview.getTinyUrl().isEmpty()) {
            shareItem.setVisible(false);
        } else {
            // using the support library share action provider
            shareProvider = (ArticleFrontShareActionProvider) MenuItemCompat
                    .getActionProvider(shareItem);
            // pass the asset to be shared to the share action provider
            if (assetPreview.isInteractive()) {
                // An asset flagged interactive is reported as INTERACTIVE even if it is also a
                // promo; only non-interactive promos get PROMO, and everything else is reported as
                // ARTICLE_FRONT.
                shareProvider.setCurrentArticle(assetPreview, section, ReportFacade.ACTION_SOURCE
                        .INTERACTIVE);
            } else if (assetPreview.isPromo()) {
                shareProvider.setCurrentArticle(assetPreview, section, ReportFacade.ACTION_SOURCE
                        .PROMO);
            } else {
                shareProvider.setCurrentArticle(assetPreview, section, ReportFacade.ACTION_SOURCE
                        .ARTICLE_FRONT);
            }
        }
        return true;
    }

    private void pauseWebView() {
        webView.pauseContent();
    }

    private void resumeWebView() {
        webView.resumeContent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back steps through the web view's own history first and closes the screen only when
            // there is no earlier page.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish(); // close current activity
            }
            return true; // consume back key
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPageStarted(String url) {
        // Guarded so that an overlay hidden at creation stays hidden for every later page load.
        if (showLoading) {
            View loadingView = findViewById(R.id.loading_screen);
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(String url, String status) {
        // Hidden unconditionally, whatever the status string, so the overlay never outlasts a
        // finished load.
        View loadingView = findViewById(R.id.loading_screen);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadError(int errorCode) {
        // Any load error, whatever its code, shows the network-error toast and closes the screen.
        ToastUtil.getInstance().show(R.string.network_error_message);
        finish();
    }
}
