/*
 * Puts a cached ad into an ad view and activates it. If the debugger reported debug mode when the
 * presenter was built, it also logs the ad's size and decorates the view. For that case,
 * bindAdView applies the debugger's yellow and magenta highlights and its green and cyan colours
 * to the container and label. It then installs a debug view made for the ad size and centred in
 * its parent.
 */
package com.peltador.android.ad.ui.presenter;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.e;
import com.peltador.android.ad.cache.SlotCacheParams;

import unnamed.AdView;
import unnamed.Logger;
import unnamed.FlexFrameDebugger;

public class AdPresenter {

    private final FlexFrameDebugger adBuilder;
    /**
     * Read once from isDebugEnabled in the constructor, so a later change to the debugger's
     * setting has no effect on this presenter.
     */
    private final boolean logAdSize;

    public AdPresenter(FlexFrameDebugger adBuilder) {
        this.adBuilder = adBuilder;
        logAdSize = adBuilder.isDebugEnabled();
    }

    private void bindAdView(com.peltador.android.ad.ui.views.AdView adView, AdView ad, e adSize) {
        adBuilder.highlightYellow((View) adView);

        adView.setAdContainerBackground(adBuilder.getGreenColor());
        adView.setAdLabelBackground(adBuilder.getCyanColor());
        adBuilder.highlightMagenta(ad);
        adView.setAdView(createAdView(adSize));
    }


    private View createAdView(e adSize) {
        View view = adBuilder.createDebugView(adSize);
        // Wrap-content params with CENTER_IN_PARENT; they are RelativeLayout params, so the
        // centring rule only takes effect inside a RelativeLayout parent.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(layoutParams);
        return view;
    }

    public void bindAd(SlotCacheParams slotCacheParams, com.peltador.android.ad.ui.views.AdView adView) {
        AdView ad = slotCacheParams.getCache();
        adView.setAd(ad);

        ad.activate();

        // debug mode: log the size and decorate the ad view
        if(logAdSize) {
            e adSize = ad.getAdSize();
            Logger.logInfo("Ad size: " + adSize.a() + " , " + adSize.c());

            bindAdView(adView, ad, adSize);
        }
    }
}
