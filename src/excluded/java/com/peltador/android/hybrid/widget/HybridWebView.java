/*
 * Provides a WebView that shows article assets through an injected presenter and keeps the reading
 * position across state saves. bind or bindWithTouchInterceptor must run first. It injects the
 * collaborators, installs the clients and settings and attaches the presenter. Until then, destroy
 * and the setters that forward to the view client fail on a null client. Scrolling updates
 * scrollY; saving turns it into a fraction of the content height, and restoring stores that
 * fraction for getSavedScrollPosition to map back to pixels. Touch events go to the interceptor,
 * which can fall back to the default handling through callSuperOnTouchEvent.
 */
package com.peltador.android.hybrid.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.peltador.android.api.cms.ArticleAsset;
import com.peltador.android.dimodules.ActivityComponent;
import com.peltador.android.fragment.HybridAssetProvider;
import com.peltador.android.hybrid.HybridPresenter;
import com.peltador.android.hybrid.HybridView;
import com.peltador.android.utils.MediaSettings;
import com.peltador.android.utils.PlaybackPolicy;
import com.peltador.android.widget.EmbeddedLinkWebChromeClient;
import com.peltador.android.widget.ObservableWebView;

import javax.inject.Inject;

import unnamed.HybridWebViewClient;
import unnamed.TimingHelper;

public class HybridWebView extends ObservableWebView implements HybridView {

    @Inject HybridPresenter presenter;

    @Inject EmbeddedLinkWebChromeClient webChromeClient;

    @Inject PlaybackPolicy playbackPolicy;

    @Inject MediaSettings mediaSettings;

    private HybridWebViewClient webViewClient;

    private HybridTouchInterceptor touchInterceptor;

    /**
     * Last vertical scroll offset reported by onScrollChanged; used only when saving state.
     */
    private int scrollY;

    /**
     * Fraction of content height restored from saved state; stays 0 until a HybridSavedState with
     * a position arrives.
     */
    private float scrollPercent;

    private OnSizeChangedListener sizeChangedListener;

    private TimingHelper timingHelper;

    public HybridWebView(Context context) {
        super(context);
    }

    public HybridWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HybridWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Relies on webViewClient and the injected chrome client already being set, which
     * bindWithTouchInterceptor ensures before calling this.
     */
    private void attachWebClients() {
        setWebViewClient(webViewClient);
        setWebChromeClient(webChromeClient);
        setVerticalScrollBarEnabled(true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureSettings() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setLoadsImagesAutomatically(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        getSettings().setDomStorageEnabled(true);
        getSettings().setAppCacheEnabled(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setDisplayZoomControls(false);
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        getSettings().setSupportMultipleWindows(true);
        // Playback without a user gesture is allowed only when both the user's setting and the
        // playback policy permit autoplay; if either refuses, a gesture is required.
        boolean autoplayEnabled = mediaSettings.isAutoPlayEnabled() && playbackPolicy.autoPlayAllowed();
        getSettings().setMediaPlaybackRequiresUserGesture(!autoplayEnabled);
    }

    /**
     * Offset of the scroll position from the view's top, divided by content height. For example,
     * scrollY 600, top 100 and height 1000 give (600 - 100) / 1000 = 0.5.
     */
    private float computeScrollPercent() {
        float cHeight = getContentHeight();
        float top = getTop();
        return ((float)scrollY - top) / cHeight;
    }

    public void bind(ActivityComponent component, HybridWebViewClient newClient) {
        bindWithTouchInterceptor(component, newClient, new HybridTouchInterceptor(this));
    }

    public void bindWithTouchInterceptor(ActivityComponent component, HybridWebViewClient newClient,
            HybridTouchInterceptor interceptor) {
        // Injection comes first because attachWebClients and configureSettings read injected
        // fields, and the presenter is attached last so it sees a fully configured view.
        component.inject(this);
        touchInterceptor = interceptor;
        webViewClient = newClient;
        attachWebClients();
        configureSettings();
        presenter.attachView(this);
    }

    public void showAsset(ArticleAsset assetUrl) {
        presenter.loadAsset(assetUrl);
    }

    @Override
    public void destroy() {
        // Requires a prior bind, since webViewClient is null until then.
        webViewClient.onDestroy();
        presenter.detachView();
        super.destroy();
    }

    public int getSavedScrollPosition() {
        // Maps the saved fraction back to pixels. For example, top 100, height 1000 and fraction
        // 0.5 give 100 + 1000 * 0.5 = 600.
        float cPos = getContentHeight() * scrollPercent;
        return Math.round((float)getTop() + cPos);
    }

    public TimingHelper getTimingHelper() {
        return timingHelper;
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data,
            String mimeType, String encoding, String historyUrl) {
        // The timing helper is optional; without one the load proceeds unmarked.
        if (timingHelper != null) {
            timingHelper.mark("loadDataWithBaseURL() invoked");
        }
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Parcelable superState = state;
        // Only a HybridSavedState is unwrapped; any other state is passed through to the
        // superclass unchanged.
        if (state instanceof HybridSavedState) {
            HybridSavedState hybridState = ((HybridSavedState)state);
            superState = hybridState.getSuperState();
            scrollPercent = hybridState.getPercentScrolled();
            if (scrollPercent > 0) {
                // A positive saved position hides the view; nothing in this class makes it visible
                // again, so whoever restores the scroll position must do so.
                setVisibility(View.INVISIBLE);
            }
        }
        super.onRestoreInstanceState(superState);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        HybridSavedState savedState = new HybridSavedState(superState);
        // The fraction is computed at save time from the latest scrollY, so a later scroll does
        // not affect an already saved state.
        savedState.setPercentScrolled(computeScrollPercent());
        return savedState;
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX,
            int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        this.scrollY = scrollY;
    }

    @Override
    protected void onSizeChanged(int pCurrentWidth, int pCurrentHeight,
            int pOldWidth, int pOldHeight) {
        super.onSizeChanged(pCurrentWidth, pCurrentHeight, pOldWidth,
                pOldHeight);
        if (sizeChangedListener != null) {
            sizeChangedListener.onSizeChanged();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before bind the interceptor is null and the default WebView handling applies.
        return touchInterceptor == null
                ? super.onTouchEvent(event)
                : touchInterceptor.handleTouch(event, this);
    }

    public void setHybridAssetProvider(HybridAssetProvider assetProvider) {
        webViewClient.setHybridAssetProvider(assetProvider);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        sizeChangedListener = listener;
    }

    public void setTimingHelper(TimingHelper timingHelper) {
        this.timingHelper = timingHelper;
        // Requires a prior bind; the helper is shared with the view client so both mark into the
        // same timeline.
        webViewClient.setTimingHelper(timingHelper);
    }

    /**
     * Lets the interceptor reach the default WebView touch handling, which onTouchEvent would
     * otherwise bypass.
     */
    public boolean callSuperOnTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

}
