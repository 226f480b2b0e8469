/*
 * Turns the link state and linking calls of PurchaseApi into LinkResult and LinkingMethod answers.
 * Each method first reads the state as a status and identifier pair. launchPurchaseLink and
 * fetchEntitlement may then call linkPurchase, while fetchSubscriptionStatus only reads the state.
 */
package com.peltador.android.subauth.core.purchase

import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import com.peltador.android.subauth.core.api.providers.LinkResult
import com.peltador.android.subauth.core.api.providers.LinkingMethod
import unnamed.LinkingStatus
import unnamed.PurchaseApi
import unnamed.PurchaseLinkHandler
import timber.log.Timber
/**
 * Implements [PurchaseLinkHandler] on top of the link state and linking calls of [PurchaseApi].
 */
class SubauthLoginLinkingAPIImpl(
    private val linkingRepository: PurchaseApi
): PurchaseLinkHandler {

    override suspend fun launchPurchaseLink(source: PurchaseLinkSource): LinkResult {
        // The current status is discarded, so a link attempt is made whatever state was stored.
        val (_, internalIdentifier) = linkingRepository.fetchLinkState()
        val result = linkingRepository.linkPurchase(internalIdentifier, source)
        // Success and None pass through unchanged; any other status, such as Failed or Pending,
        // becomes Failure.
        return when (result) {
            is LinkingStatus.Success -> LinkResult.Success
            is LinkingStatus.None -> LinkResult.None
            else -> LinkResult.Failure
        }
    }

    override suspend fun fetchEntitlement(source: Boolean): LinkResult {
        // A false flag skips both the state read and any linking.
        if (!source) return LinkResult.None
        val (linkingStatus, internalIdentifier) = linkingRepository.fetchLinkState()
        // Pending, cancelled, failed or unknown (null) states get one more link attempt; settled
        // states return None without linking.
        return when (linkingStatus) {
            is LinkingStatus.Pending,
            is LinkingStatus.Cancelled,
            LinkingStatus.Failed,
            null,
                -> {
                    Timber.tag("SUBAUTH").d("Re-attempting linking $internalIdentifier to regi after force login")
                    val result = linkingRepository.linkPurchase(
                        internalIdentifier, source = PurchaseLinkSource.LINK_PURCHASE_AFTER_LOGIN
                    )
                    // Only a Success status counts; any other result of the retry becomes Failure.
                    if (result is LinkingStatus.Success) {
                        LinkResult.Success
                    } else {
                        LinkResult.Failure
                    }
                }

            LinkingStatus.Success,
            LinkingStatus.NoneNoPurchase,
            LinkingStatus.None,
                -> LinkResult.None

        }
    }

    override suspend fun fetchSubscriptionStatus(nytUser: Boolean): LinkingMethod {
        val (linkingStatus, internalIdentifier) = linkingRepository.fetchLinkState()
        // With no identifier there is nothing to link, so None. Otherwise nytUser true picks
        // silent linking and false picks forced login, while Failed always needs forced login.
        return when (linkingStatus) {
            is LinkingStatus.Pending,
            is LinkingStatus.Cancelled,
            null,
                -> if (internalIdentifier == null) LinkingMethod.None
            else if(nytUser) LinkingMethod.SilentLinking
            else LinkingMethod.ForceLogin

            is LinkingStatus.Failed -> if(internalIdentifier != null) LinkingMethod.ForceLogin
                else LinkingMethod.None

            LinkingStatus.None,
            LinkingStatus.Success,
            LinkingStatus.NoneNoPurchase,
                -> LinkingMethod.None
        }
    }

}
