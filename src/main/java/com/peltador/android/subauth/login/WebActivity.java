/*
 * Screen that shows a web page in a WebView, with the URL and title taken from intent extras;
 * createIntent fills both from string resources. onCreate injects dependencies, looks up the
 * views, shows the progress bar and loads the URL. The inner client lets the injected WebCallback
 * claim URLs before the WebView follows them, hides the progress bar when a page finishes, and
 * swaps in the empty view on a load error.
 */
package com.peltador.android.subauth.login;

import com.peltador.android.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import io.embrace.android.embracesdk.WebViewClientSwazzledHooks;
import io.reactivex.disposables.CompositeDisposable;

import com.peltador.android.subauth.injection.SubauthComponents;
import unnamed.WebCallback;

public class WebActivity extends AppCompatActivity {

    /**
     * Cleared in onDestroy so any subscriptions added to it end with the activity.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    @Inject
    protected WebCallback webCallback;
    WebView webView;
    private View emptyView;
    private ProgressBar progressBar;

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("EXTRA_URL", context.getString(R.string.ecomm_forgot_password_mobile));
        intent.putExtra("EXTRA_TITLE", context.getString(R.string.ecomm_forgot_password));
        return intent;
    }

    private void setupActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            String title = getIntent().getStringExtra("EXTRA_TITLE");
            // A null or empty title both end as an empty string, so setTitle never receives null.
            if (title == null || title.length() == 0) {
                title = "";
            }
            getSupportActionBar().setTitle(title);
        }
    }

    void showError() {
        emptyView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        hideProgress();
    }

    protected void inject() {
        SubauthComponents.INSTANCE.getComponent().inject(this);
    }

    @SuppressLint("setJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // webCallback is injected before super.onCreate and before the client that calls it is
        // installed.
        inject();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecomm_activity_web);

        // Phones are locked to portrait; when the tablet boolean resource is true, orientation is
        // left free.
        if (!getResources().getBoolean(com.peltador.android.push.ResourceIds.ecomm_is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        progressBar = (ProgressBar) findViewById(R.id.progress);
        emptyView = findViewById(R.id.llEmptyWebViewContainer);

        setupActionBar();
        // The spinner stays visible until onPageFinished or onReceivedError hides it.
        showProgress();

        final String url = getIntent().getStringExtra("EXTRA_URL");

        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl so the first page load already reports to
        // onPageFinished and onReceivedError.
        webView.setWebViewClient(new LoginWebViewClient());
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar Up arrow, enabled in setupActionBar, behaves like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    private class LoginWebViewClient extends WebViewClient {
        // Token compared in onPageStarted to decide whether the Embrace hook runs
        static final long _swazzled_hook_token = 2220817513L;

        /**
         * Returns the same constant the field holds, so with the shown code the comparison in
         * onPageStarted is equal and the hook branch runs.
         */
        public long getHookToken() {
            return _swazzled_hook_token;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // When the callback reports the URL as handled, returning true stops the WebView from
            // loading it; otherwise the default decision applies.
            if (webCallback.handleUrl(url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgress();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Any reported load error hides the WebView and spinner and shows the empty view
            // instead.
            showError();
        }

        @Override
        public void onPageStarted(WebView swazzledInvokeVar0, String swazzledInvokeVar1, Bitmap swazzledInvokeVar2) {
            // Both branches call super.onPageStarted; the token branch first passes the same
            // arguments to the Embrace pre-start hook.
            if (getHookToken() != _swazzled_hook_token) {
                super.onPageStarted(swazzledInvokeVar0, swazzledInvokeVar1, swazzledInvokeVar2);
            } else {
                WebViewClientSwazzledHooks._preOnPageStarted(swazzledInvokeVar0, swazzledInvokeVar1, swazzledInvokeVar2);
                super.onPageStarted(swazzledInvokeVar0, swazzledInvokeVar1, swazzledInvokeVar2);
            }
        }
    }
}
