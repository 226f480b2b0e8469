/*
 * Screen-scoped view model that passes paywall overlay events on to a PaywallAnalytics instance,
 * which it releases when the view model is cleared.
 */
package com.peltador.android.fragment.paywall;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.paywall.PaywallType;

import unnamed.PaywallAnalytics;
import unnamed.PaywallContext;
import unnamed.PaywallEvent;

public final class PaywallOverlayViewModel extends ViewModel {

    private final PaywallAnalytics analytics;

    public PaywallOverlayViewModel(PaywallAnalytics analytics) {
        this.analytics = analytics;
    }

    public final void logIntent(Intent intent) {
        this.analytics.logIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        this.analytics.handleIntent(intent);
    }

    public final void onPaywallDismiss() {
        this.analytics.onPaywallDismiss();
    }

    public final void onPaywallResume() {
        this.analytics.onPaywallResume();
    }

    public final void openPaywall(Asset asset, int i, PaywallType paywallType, String pageViewId, String sourceName, PaywallContext paywallContext, Intent intent) {
        // trackPaywallOpened receives only the intent, so the event describing this paywall is
        // stored on analytics first.
        this.analytics.setPaywallEvent(PaywallEvent.Companion.create(asset, i, paywallType, pageViewId, sourceName, paywallContext));
        this.analytics.trackPaywallOpened(intent);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The analytics object is released once, when the view model is discarded.
        this.analytics.release();
    }
}
