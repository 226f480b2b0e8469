/*
 * Shows one web page, taken from the intent's URL extra, in a WebView with JavaScript enabled. A
 * progress bar stays visible from the start of the load until the page finishes. A load error
 * hides the WebView and shows an empty-state container instead. Callers build the intent with
 * createWebIntent for any URL, or with createForgotPasswordIntent for the URL held in resources.
 */
package com.peltador.android.ecomm.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.peltador.android.ecomm.R;

public class WebActivity extends Activity {

    private WebView webView;
    private ProgressBar progressBar;
    private View emptyContainer;

    @SuppressLint("setJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Portrait is locked when the numeric screen identifier resource is below 600.
        if (Integer.valueOf(getString(R.string.screenIdentifier)) < 600) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        progressBar = (ProgressBar) findViewById(R.id.progress);
        emptyContainer = findViewById(R.id.llEmptyWebViewContainer);
        webView = (WebView) findViewById(R.id.webView);

        //let javascript execute
        webView.getSettings().setJavaScriptEnabled(true);

        //read end point from caller
        final String url = getIntent().getStringExtra(EXTRA_URL);

        showProgress();
        // The client is set before loadUrl so its callbacks see this load.
        webView.setWebViewClient(new PageLoadWebViewClient());
        webView.loadUrl(url);
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Package-private so the inner client can call it.
     */
    void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Replaces the page with the empty container and stops the progress indicator.
     */
    void showErrorState() {
        emptyContainer.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        hideProgress();
    }

    public static Intent createForgotPasswordIntent(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, context.getResources().getString(R.string.forgot_password_mobile));
        return intent;
    }

    public static Intent createWebIntent(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }


    private static final String EXTRA_URL = "EXTRA_URL";

    /**
     * Passes page completion and load errors on to the activity's view state; the URL-loading and
     * resource overrides only defer to the default behaviour.
     */
    private class PageLoadWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgress();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            showErrorState();
        }
    }
}
