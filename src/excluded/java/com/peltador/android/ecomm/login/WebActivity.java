/*
 * Shows one web page in a WebView. The page address and action-bar title come from intent extras,
 * which the two static factory methods fill from string resources. onCreate injects the GDPR
 * manager, finds the views, shows a progress bar and starts the load. The nested WebViewClient
 * hides the progress bar when the page finishes, or swaps the WebView for an empty view on error.
 * Each finished page also starts an opt-out update on a background scheduler, tracked in a
 * composite disposable that onDestroy clears, and the activity steps back from opt-in or opt-out
 * pages when there is history to return to.
 */
package com.peltador.android.ecomm.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.peltador.android.ecomm.R;

import unnamed.EcommInjector;
import unnamed.GdprManager;
import unnamed.Logger;
import unnamed.UiSchedulers;
import unnamed.BackgroundSchedulers;

public class WebActivity extends AppCompatActivity {
    /**
     * Intent extra keys written by the factory methods and read back by onCreate and
     * setupActionBar.
     */
    private static final String EXTRA_URL = "EXTRA_URL";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    WebView webView;
    private ProgressBar progressBar;
    private View emptyWebViewContainer;
    /**
     * Holds the opt-out subscription started on every finished page; onDestroy clears it so
     * pending updates are disposed with the activity.
     */
    io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Set by injectDependencies, which must run before any page finishes loading because
     * onPageFinished calls it.
     */
    protected GdprManager gdprManager;

    private void setupActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // A missing or empty title extra becomes an empty string, so setTitle always receives
            // a non-null value.
            String title = getIntent().getStringExtra(EXTRA_TITLE);
            if (title == null || title.length() == 0) {
                title = "";
            }
            getSupportActionBar().setTitle(title);
        }
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Both factories build an explicit intent for this activity; changing the target page or title
     * means editing the referenced string resources.
     */
    public static Intent createForgotPasswordIntent(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, context.getString(R.string.ecomm_forgot_password_mobile));
        intent.putExtra(EXTRA_TITLE, context.getString(R.string.ecomm_forgot_password));
        return intent;
    }

    public static Intent createTosIntent(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, context.getString(R.string.ecomm_tos_web_link));
        intent.putExtra(EXTRA_TITLE, context.getString(R.string.ecomm_tos_link));
        return intent;
    }

    /**
     * Fills gdprManager through the injector component; onCreate calls this first, so the field is
     * set before the WebView client can reach it.
     */
    protected void injectDependencies() {
        EcommInjector.INSTANCE.component(this).inject(this);
    }

    /**
     * An inner class, so it reaches the activity's views, gdprManager and compositeDisposable
     * directly.
     */
    class GdprWebViewClient extends WebViewClient {

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgress();

            // The update runs on the io scheduler and reports on the main thread; both success and
            // error are only logged, so a failed update changes nothing on screen.
            compositeDisposable.add(gdprManager.updateOptOut(url)
                    .subscribeOn(BackgroundSchedulers.io())
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe(b -> logOptOutUpdated(b), e1 -> logOptOutError(e1)));

            // Leave pages matched by the GDPR manager when there is history to go back to
            if (gdprManager.isOptOutUrl(url) || gdprManager.isOptInUrl(url)) {
                // The step back happens only when history exists; if the matched page was the
                // first one loaded, it stays on screen.
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        }

        private void logOptOutUpdated(Boolean aBoolean) throws Exception {
            Logger.i("opt out updated");
        }

        private void logOptOutError(Throwable throwable) throws Exception {
            Logger.e(throwable, "error on showOrHide opt out");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // On a load error the empty container replaces the WebView and the spinner stops.
            showEmptyView();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Phone links open the dialer with the number filled in instead of loading in the
            // WebView, and returning true tells the WebView the URL is handled; any other scheme
            // gets the default behaviour.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

    }

    void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Called only from the error callback; nothing in this class makes the WebView visible again
     * afterwards.
     */
    void showEmptyView() {
        emptyWebViewContainer.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecomm_activity_web);
        // Phones are locked to portrait; tablets keep the orientation the system chooses.
        if (!getResources().getBoolean(R.bool.ecomm_is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        progressBar = findViewById(R.id.progress);
        emptyWebViewContainer = findViewById(R.id.llEmptyWebViewContainer);
        setupActionBar();
        // Shown before loadUrl and hidden again by onPageFinished or showEmptyView.
        showProgress();
        String url = getIntent().getStringExtra(EXTRA_URL);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new GdprWebViewClient());
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setupActionBar acts as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
