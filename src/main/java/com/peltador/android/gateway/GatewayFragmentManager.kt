/*
 * Tracks one gateway fragment shown in the paywall container and publishes its visibility and
 * gateway type as state flows. showFragment stores the fragment and its manager, replaces the
 * container's contents, and marks the gateway visible once the transaction commits.
 * finishGatewayFragment clears that state at once and defers the actual removal until the fragment
 * is resumed. restoreFragment adopts a card already present in the manager, found by tag, and
 * friction supplies the meter values passed into new cards and to dock updates.
 */
package com.peltador.android.gateway

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.peltador.abtests.GraceTruncatorVariants
import com.peltador.android.abra.AbraManager
import com.peltador.android.api.cms.Asset
import com.peltador.onsitemessaging.core.ArticleMeterState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.DockConfigUpdater
import unnamed.GatewayCallback
import unnamed.GatewayController
import unnamed.Logger
import unnamed.MeteredAccess
import com.peltador.android.R.id as ViewIds

class GatewayFragmentManager(
    private val dockConfigUpdater: DockConfigUpdater,
    private val meteredAccess: MeteredAccess,
    private val abraManager: AbraManager,
    private val visibleState: MutableStateFlow<Boolean>,
) : GatewayController {

    private var fragment: Fragment? = null
    private var fragmentManager: FragmentManager? = null
    var suppressed = false

    private val gatewayTypeState = MutableStateFlow(GatewayType.NONE)
    val gatewayTypeFlow: StateFlow<GatewayType> = gatewayTypeState.asStateFlow()

    val visibilityFlow: StateFlow<Boolean> = visibleState.asStateFlow()

    var friction: ArticleMeterState? = null

    private val callbacks = mutableListOf<GatewayCallback>()

    private fun markVisible() {
        // Checked at commit time, so if finishGatewayFragment ran before the commit, visibility
        // stays false.
        if (fragment != null) visibleState.value = true
    }

    override fun finishGatewayFragment(withFriction: Boolean) {
        if (withFriction) showFriction()
        val fm = fragmentManager ?: return
        val frag = fragment ?: return
        // launchWhenResumed holds the removal until the fragment is at least resumed, while the
        // fields below are cleared right away, so this manager reports no fragment before the
        // removal has run.
        frag.lifecycleScope.launchWhenResumed {
            try {
                commitFragmentTransaction(fm) { remove(frag) }
            } catch (e: Exception) {
                Logger.logVerboseMessage("Sorry, we could not remove gateway fragment", e)
            }
        }
        fragment = null
        fragmentManager = null
        visibleState.value = false
    }

    override fun updateGatewayType(type: GatewayType) {
        gatewayTypeState.value = type
        if (type == GatewayType.BLOCKED) {
            // A BLOCKED type updates the dock with both flags false and the current frictionCode.
            dockConfigUpdater.update(false, false, frictionCode)
        }
    }

    fun addCallback(callback: GatewayCallback) {
        callbacks.add(callback)
    }

    fun showFragment(fragment: Fragment, fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
        this.fragment = fragment
        // The tag is the fragment's class simple name, so restoreFragment finds it only if the
        // fragment is a GatewayFragmentCard. commitAllowingStateLoss lets this run after the
        // manager has saved its state.
        fragmentManager.beginTransaction()
            .replace(ViewIds.paywallContainer, fragment, fragment::class.java.simpleName)
            .runOnCommit { markVisible() }
            .commitAllowingStateLoss()
    }

    /**
     * With no friction set, counts default to 0, string fields to empty, the gateway type to
     * PAYWALL, and version to the asset URL or an empty string.
     */
    fun createGatewayFragment(
        asset: Asset?,
        version: String?,
        entityId: String?,
    ): Fragment = GatewayFragmentCard.newInstance(
        asset = asset,
        assetType = friction?.assetType ?: "",
        viewsUsed = friction?.viewsUsed ?: 0,
        viewsAllowed = friction?.total ?: 0,
        entityId = entityId,
        isArticleAccessibleOnDeviceStorage = friction?.granted ?: false,
        isArticleCounted = friction?.counted ?: false,
        deviceOffline = friction?.deviceOffline ?: false,
        gatewayType = friction?.gatewayType ?: "PAYWALL",
        userInGracePeriod = abraManager.getTest(
            GraceTruncatorVariants.defaultVariant().testName,
        )?.variant == GraceTruncatorVariants.USER_IN_GRACE.variantName,
        version = version ?: asset?.url.orEmpty(),
        grantedType = friction?.grantReason ?: "",
        friction = friction?.friction,
    )

    /**
     * -1 when no friction state is present; otherwise the used view count, so 3 views used gives
     * 3.
     */
    val frictionCode: Int get() = friction?.viewsUsed ?: -1

    val isFragmentAdded: Boolean get() = fragment?.isAdded ?: false

    fun showFriction() {
        // Example: not suppressed, metered, no access gives metered false and update(true, false,
        // frictionCode); when suppressed the call is update(false, false, frictionCode).
        val metered = (!meteredAccess.isMetered() || meteredAccess.hasAccess()) && !suppressed
        val meterSuppressed = suppressed
        dockConfigUpdater.update(!meterSuppressed, metered, frictionCode)
    }

    fun removeCallback(callback: GatewayCallback) {
        callbacks.remove(callback)
    }

    fun restoreFragment(fragmentManager: FragmentManager) {
        if (fragment == null) {
            val found = fragmentManager.findFragmentByTag(GatewayFragmentCard::class.java.simpleName)
            // Only a card that is already added is adopted, and visibility is set directly because
            // no commit callback runs here.
            if (found != null && found.isAdded) {
                fragment = found
                this.fragmentManager = fragmentManager
                visibleState.value = true
            }
        }
    }

    fun updateCardState(visible: Boolean) {
        (fragment as? GatewayFragmentCard)?.setCardVisible(visible)
    }

    fun commitFragmentTransaction(
        manager: FragmentManager,
        commitNow: Boolean = false,
        function: FragmentTransaction.() -> Unit,
    ) {
        // commit throws IllegalStateException once the manager has saved its state. The retry
        // builds a fresh transaction, applies function again, and commits allowing state loss.
        try {
            manager.beginTransaction()
                .apply(function)
                .also {
                    if (commitNow) it.commitNow() else it.commit()
                }
        } catch (e: IllegalStateException) {
            // Retry with a new transaction, allowing state loss
            manager.beginTransaction()
                .apply(function)
                .also {
                    if (commitNow) it.commitNowAllowingStateLoss()
                    else it.commitAllowingStateLoss()
                }
        }
    }
}
