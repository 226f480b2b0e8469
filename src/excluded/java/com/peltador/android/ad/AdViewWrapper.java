/*
 * Adapts an AdContainerView to AdResult by returning that same container from getView.
 */
package com.peltador.android.ad;

import android.view.View;

import unnamed.AdContainerView;

public class AdViewWrapper implements AdResult {
    private final AdContainerView view;

    protected AdViewWrapper( AdContainerView adView) {
        this.view = adView;
    }

    @Override
    public View getView() {
        return this.view;
    }
}
