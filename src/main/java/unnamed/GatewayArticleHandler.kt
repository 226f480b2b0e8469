package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.api.cms.Asset
import com.peltador.android.fragment.WebViewFragment
import com.peltador.android.fragment.paywall.PaywallAssetHandler
import com.peltador.android.gateway.GatewayFragmentManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The article page's paywall check (the web view fragment's hasPaywall, case 63): it files the page's asset in the
 * activity's gateway asset holder, asks the activity's gateway (the meter, for a metered article) whether the article
 * stands behind the paywall, and then shows the gateway card in the page's paywall container or takes it down.
 */
class GatewayArticleHandler(
    private val gateway: OnsiteMessagingGateway,
    private val gatewayFragmentManager: GatewayFragmentManager,
    private val gatewayArticleState: GatewayArticleState,
    private val gatewayAssetHolder: GatewayAssetHolder,
) : PaywallAssetHandler, DefaultLifecycleObserver {

    private val disposables = CompositeDisposable()
    private var page: WebViewFragment? = null

    override fun onStart(owner: LifecycleOwner) {
        val fragment = owner as? WebViewFragment ?: return
        page = fragment
        // A recreated page gets back the card its fragment manager restored.
        gatewayFragmentManager.restoreFragment(fragment.childFragmentManager)
    }

    override fun handleAsset(asset: Asset, method: String?) {
        val fragment = page ?: return
        gatewayAssetHolder.asset = asset
        @Suppress("UNCHECKED_CAST")
        val paywall = gateway.loadMessages(asset, fragment.pageViewId, asset.url, fragment.assetViewModel().meterAccessException) as Observable<Boolean>
        disposables.add(
            paywall.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ paywalled -> showGateway(fragment, paywalled) }, { e -> Logger.logDebugThrowable(e) }),
        )
    }

    private fun showGateway(fragment: WebViewFragment, paywalled: Boolean) {
        if (!paywalled) {
            gatewayFragmentManager.finishGatewayFragment(false)
        } else if (fragment.isAdded && !gatewayFragmentManager.isFragmentAdded) {
            val card = gatewayFragmentManager.createGatewayFragment(gatewayAssetHolder.asset, null, null)
            gatewayFragmentManager.showFragment(card, fragment.childFragmentManager)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (owner === page) {
            disposables.clear()
            page = null
        }
    }
}
