// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdView of the Google Mobile Ads SDK
// (play-services-ads-api is not served by any registry here). Only the members the app calls: the view an
// ad is shown in, its listeners, and its pause, resume and destroy. No ad server can be had, so it loads
// no ad: it stays an empty view, and after destroy it lets its listeners go.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

public final class AdManagerAdView extends FrameLayout {
    private AdListener adListener;
    private AppEventListener appEventListener;
    private boolean paused;
    private boolean destroyed;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAppEventListener(AppEventListener listener) {
        appEventListener = listener;
    }

    public AppEventListener getAppEventListener() {
        return appEventListener;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
        appEventListener = null;
        removeAllViews();
    }
}
