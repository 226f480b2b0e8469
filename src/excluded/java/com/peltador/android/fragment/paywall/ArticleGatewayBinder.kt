/*
 * Binds a host fragment to the ArticleGatewayView taken from the provider on each call. It passes
 * the view the meter and truncator responses held by PaywallFragmentManager.
 */
package com.peltador.android.fragment.paywall

import androidx.fragment.app.Fragment
import com.peltador.android.api.cms.Asset
import com.peltador.android.meter.ArticleGatewayView
import com.peltador.android.paywall.MeterActivityHandler
import com.peltador.android.paywall.PaywallFragmentManager
import javax.inject.Provider
class ArticleGatewayBinder(private val articleGatewayView: Provider<ArticleGatewayView>,
                           private val activityManager: MeterActivityHandler,
                           private val paywallFragmentManager: PaywallFragmentManager) {

    /**
     * Uses the host's child fragment manager and context. The host must therefore be attached,
     * because requireContext throws otherwise.
     */
    fun showGateway(host: Fragment, asset: Asset) {
        with(articleGatewayView.get()) {
            bind(host.childFragmentManager,
                    activityManager,
                    asset, paywallFragmentManager.getMeterServiceResponse(),
                    paywallFragmentManager.getTruncatorResponse(),
                    host.requireContext())
        }
    }

    /**
     * Unbinds the view. PaywallBindings calls this from onDestroy when the gateway refactor
     * preference is on.
     */
    fun resumeGateway(){
        articleGatewayView.get().unbind()
    }

    fun hideGateway(){
        articleGatewayView.get().hideGateway()
    }

}
