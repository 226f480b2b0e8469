/*
 * Adds a paywall fragment to the screen's activity on request and takes it down when the screen
 * pauses. As a lifecycle observer, onStart keeps the owner as host only when it is an
 * AppCompatActivity. showPaywall reads that host, so onStart must have supplied an activity before
 * any paywall is shown. PaywallFragmentManager tracks whether a paywall exists and also adds and
 * finishes the fragment.
 */
package com.peltador.android.fragment.paywall;

import androidx.fragment.app.Fragment;

import com.peltador.abtests.GrowthUIAllAccessVariants;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.logging.NYTLogger;
import com.peltador.android.paywall.PaywallFragmentManager;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.PaywallHost;
import unnamed.PaywallManager;
import unnamed.ScreenLifecycleObserver;
import unnamed.ScreenLifecycleOwner;

public final class PaywallBindings implements PaywallHost, ScreenLifecycleObserver {

    private final PaywallFragmentManager paywallFragmentManager;
    private PaywallManager paywallManager;
    private AppCompatActivity host;
    private final AbraManager abraManager;

    public PaywallBindings(PaywallFragmentManager paywallFragmentManager, AbraManager abraManager) {
        this.paywallFragmentManager = paywallFragmentManager;
        this.abraManager = abraManager;
    }

    @Override
    public void showPaywall(Asset asset, String source) {
        // Only one paywall is added at a time; a second request just logs a warning.
        if (!paywallFragmentManager.hasPaywall()) {
            Fragment fragment = paywallFragmentManager.createPaywallFragment(asset, source);
            // The fragment has already been created here, but if the activity is finishing it is
            // dropped without being added.
            if (this.host.isFinishing()) {
                return;
            }

            paywallFragmentManager.addPaywallFragment(
                    fragment,
                    this.host.getSupportFragmentManager()
            );
        } else {
            NYTLogger.warn("Not adding PaywallFragment, paywall already exists");
        }
    }

    @Override
    public void setPaywallManager(PaywallManager paywallManager) {
        this.paywallManager = paywallManager;
    }

    @Override
    public void onPause(ScreenLifecycleOwner owner) {
        NYTLogger.debug("finishPaywallFragment onPause");
        // With the all-access variant enabled the paywall stays up across a pause; otherwise it is
        // finished on every pause.
        if (GrowthUIAllAccessVariants.Companion.isEnabled(abraManager)) {
            return;
        } else {
            paywallFragmentManager.finishPaywallFragment(false);
        }
    }

    @Override
    public void onStart(ScreenLifecycleOwner owner) {
        if (owner instanceof AppCompatActivity) {
            this.host = (AppCompatActivity) owner;
        }
    }
}
