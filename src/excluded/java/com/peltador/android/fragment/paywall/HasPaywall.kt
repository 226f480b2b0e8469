/*
 * Drives the paywall and the article gateway for a host fragment from PaywallStrategy's reactive
 * streams. On start it captures the host and passes the activity's meter-override extra to the
 * strategy. It also registers itself as the asset handler of the PaywallAssetController and adds
 * that controller to the lifecycle. Gateway changes flow from handleAsset to openArticleGateway,
 * and paywall completion flows from applyPaywall to showPaywallIfNeeded. All subscriptions share
 * one CompositeDisposable, which is cleared on destroy.
 */
package com.peltador.android.fragment.paywall

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.api.cms.Asset
import com.peltador.android.paywall.PaywallFragmentManager
import com.peltador.android.paywall.PaywallType
import com.peltador.android.paywall.Releasable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import unnamed.Logger as AppLogger

class HasPaywall(private val strategy: PaywallStrategy,
                 private val paywallFragmentManager: PaywallFragmentManager,
                 private val bindings: PaywallAssetController,
                 private val articleGatewayBinder: ArticleGatewayBinder,
                 private val stateManager: PaywallStateHolder) : DefaultLifecycleObserver, PaywallAssetHandler {

    /**
     * Collects every subscription made by handleAsset and applyPaywall. onDestroy clears it rather
     * than disposing it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set in onStart only when the owner is a Fragment. Showing the gateway before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var host: Fragment
    /**
     * Becomes true once applyPaywall's completable finishes, and nothing in this class resets it.
     */
    private var paywallShown = false
    private var listener: PaywallCloseListener? = null

    override fun handleAsset(asset: Asset, pageType: String?) {
        // Each emission is a Boolean: true shows the gateway for this asset and false hides it.
        // Errors are only logged.
        val disposable = strategy.onPaywallChange(asset, pageType)
                .subscribe({
                    openArticleGateway(it, asset)
                }, ErrorLogger)
        disposables.plusAssign(disposable)
    }

    fun applyPaywall(asset: Asset, pageType: String?) {
        val disposable = strategy.applyPaywallOn(asset, pageType)
                .subscribe(Action {
                    // The listener is set only if the owner implements PaywallCloseListener. It
                    // hears onClose before the paywall is marked shown.
                    listener?.onClose()
                    paywallShown = true
                    showPaywallIfNeeded()
                },
                        ShouldShowPaywallErrorLogger)
        disposables += disposable
    }

    private fun showPaywallIfNeeded() {
        // Prevents a second paywall when the fragment manager already reports one showing.
        if (paywallShown && !paywallFragmentManager.isShowing()) {
            paywallFragmentManager.showPaywall()
        }
    }

    private fun openArticleGateway(paywall: Boolean, asset: Asset) {
        if (paywall) {
            articleGatewayBinder.showGateway(host, asset)
        } else {
            articleGatewayBinder.hideGateway()
        }
    }

    fun getPaywallState(): Int = stateManager.getState()

    fun getPaywallType(): PaywallType = PaywallType.NONE

    override fun setMeterEnabled(enabled: Boolean) {
        paywallFragmentManager.setMeterEnabled(enabled)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (owner is Fragment) {
            host = owner as Fragment
            val meterEnabledInIntent = host.requireActivity()
                    .intent
                    .getBooleanExtra("com.peltador.android.extra.METER_OVERRIDE", false)
            strategy.setMeterOverride(meterEnabledInIntent)
        }
        if (owner is PaywallCloseListener) {
            listener = owner
        }
        // Makes this the controller's asset handler, so that PaywallBindings.onAssetRequested can
        // call back into handleAsset.
        bindings.setAssetHandler(this)
        if (bindings is LifecycleObserver) {
            (owner.lifecycle).a(bindings as LifecycleObserver)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Only owners that implement Releasable are forwarded to the fragment manager's pause and
        // resume.
        if (owner is Releasable) {
            paywallFragmentManager.onPause(owner as Releasable)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (owner is Releasable) {
            paywallFragmentManager.onResume(owner as Releasable)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.clear()
    }

    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            AppLogger.logDebugThrowable(t)
        }
    }

    private object ShouldShowPaywallErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            AppLogger.logDebugWithThrowable(t, "error on shouldShowPaywall event")
        }
    }
}
