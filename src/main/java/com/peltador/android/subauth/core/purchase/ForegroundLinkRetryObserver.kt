package com.peltador.android.subauth.core.purchase

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import com.peltador.android.subauth.core.api.providers.LinkingMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.PurchaseApi
import unnamed.PurchaseLinkHandler
import timber.log.Timber
/**
 * A [DefaultLifecycleObserver] that re-attempts purchase linking each time the owner starts
 * again after having been stopped (ON_STOP → ON_START cycle).
 *
 * Eligibility is routed through [PurchaseLinkHandler.fetchSubscriptionStatus]:
 *  - [LinkingMethod.SilentLinking]: the retry gate is checked via
 *    [PurchaseApi.isRetryAllowed]. If the gate has elapsed, a linking attempt is made.
 *  - [LinkingMethod.ForceLogin] / [LinkingMethod.None] / [LinkingMethod.NoneNoPurchaseDependency]:
 *    no action is taken.
 *
 * The caller supplies [foregroundAction], which is executed on every ON_START that follows an
 * ON_STOP, before any linking work.
 *
 * @param scope Coroutine scope for launching suspending work.
 * @param foregroundAction Suspending action executed on each start that follows a stop.
 * @param linkingApi Determines the linking method and performs the linking.
 * @param linkingRepository Exposes the retry gate via [PurchaseApi.isRetryAllowed].
 * @param user The [NYTUser] to check linking eligibility for.
 */
internal class ForegroundLinkRetryObserver(
    private val scope: CoroutineScope,
    private val foregroundAction: suspend () -> Unit,
    private val linkingApi: PurchaseLinkHandler,
    private val linkingRepository: PurchaseApi,
    private val user: NYTUser,
) : DefaultLifecycleObserver {
    /**
     * Set by the first ON_STOP and never cleared, so the initial ON_START is skipped and every
     * later start triggers the work.
     */
    private var wasStopped = false

    private suspend fun attemptLinkIfNeeded() {
        // A pending, cancelled or unknown link becomes SilentLinking only when the user is logged
        // in.
        when (val method = linkingApi.fetchSubscriptionStatus(user.isLoggedIn())) {
            LinkingMethod.SilentLinking -> {
                // A closed gate drops this attempt rather than deferring it; the next start after
                // a stop checks the gate again.
                if (!linkingRepository.isRetryAllowed()) {
                    Timber.tag("SUBAUTH").d("ForegroundLinkRetryObserver: retry gate not yet elapsed. Skipping.")
                    return
                }
                Timber.tag("SUBAUTH").d("ForegroundLinkRetryObserver: SilentLinking")
                linkingApi.launchPurchaseLink(PurchaseLinkSource.RE_LINK_ON_APP_OPEN)
            }
            LinkingMethod.ForceLogin, LinkingMethod.None, LinkingMethod.NoneNoPurchaseDependency -> {
                Timber.tag("SUBAUTH").d("ForegroundLinkRetryObserver: no automatic action for $method")
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        wasStopped = true
    }

    override fun onStart(owner: LifecycleOwner) {
        if (!wasStopped) return
        // Both steps share one coroutine, so linking always waits for foregroundAction and is
        // skipped if that action throws.
        scope.launch {
            foregroundAction()
            attemptLinkIfNeeded()
        }
    }
}
