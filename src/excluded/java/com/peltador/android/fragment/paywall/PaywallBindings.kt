/*
 * Decides how a requested asset is paywalled for the host fragment, switching on the
 * gateway-refactor preference. When it is on, the article gateway is shown and the asset goes to
 * the handler given through setAssetHandler. When it is off, a paywall fragment is created and
 * shown in the host's child fragment manager. Lifecycle callbacks deactivate and resume the
 * paywall fragment manager, and destroy unbinds the gateway.
 */
package com.peltador.android.fragment.paywall

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.api.cms.Asset
import com.peltador.android.paywall.PaywallFragmentManager
import unnamed.Logger as AppLogger

class PaywallBindings(
        private val paywallFragmentManager: PaywallFragmentManager,
        private val prefs: PaywallPreferences,
        private val articleGatewayBinder: ArticleGatewayBinder
) : PaywallAssetController, DefaultLifecycleObserver {

    /**
     * host comes from onStart and manager from setAssetHandler. onAssetRequested reads both
     * without checks, so both must be set first.
     */
    private lateinit var host: Fragment
    private lateinit var manager: PaywallAssetHandler

    override fun onAssetRequested(asset: Asset, pageType: String?) {
        if (prefs.isGatewayRefactorEnabled()) {
            articleGatewayBinder.showGateway(host, asset)
            manager.handleAsset(asset, pageType)
        } else {
            val fragment = paywallFragmentManager.createPaywallFragment(asset, pageType)
            // Skips showing when the activity is gone or finishing, although the fragment has
            // already been created.
            if (host.getLifecycleActivity() != null
                    && host.getLifecycleActivity()?.isFinishing != true) {
                paywallFragmentManager.showPaywall(fragment, host.getChildFragmentManager())
            }
        }
    }

    override fun setAssetHandler(paywallManager: PaywallAssetHandler) {
        manager = paywallManager
    }

    override fun onStart(owner: LifecycleOwner) {
        if (owner is Fragment) {
            host = owner
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        AppLogger.logInfo("finishPaywallFragment onPause")
        paywallFragmentManager.setActive(false)
    }

    override fun onResume(owner: LifecycleOwner) {
        paywallFragmentManager.resume()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if(prefs.isGatewayRefactorEnabled()) {
            articleGatewayBinder.resumeGateway()
        }
    }

}
