package com.peltador.android.growthui.postauth

import unnamed.PaywallContent

/**
 * The post-auth screen: loading, hidden (the reader is not to be offered anything; [isAuthType]
 * when the config's product matched the reader), or loaded with its content, whether the offer
 * makes the reader eligible, whether the app-install hint shows, whether the app is installed or
 * the reader subscribed, and whether the loading indicator may show.
 */
sealed class PostAuthUIState {
    data object Loading : PostAuthUIState()

    data class Hidden(val isAuthType: Boolean) : PostAuthUIState()

    data class Loaded(
        val content: PaywallContent,
        val isOfferEligible: Boolean,
        val showAppInstallHint: Boolean,
        val appInstalledOrSubscribed: Boolean,
        val hasLoadingStateEnabled: Boolean = true,
    ) : PostAuthUIState()
}
