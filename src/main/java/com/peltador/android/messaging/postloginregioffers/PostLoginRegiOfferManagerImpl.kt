package com.peltador.android.messaging.postloginregioffers

import android.app.Activity
import com.peltador.android.abra.AbraManager
import com.peltador.android.utils.NetworkStatus
import unnamed.SubauthClient

/**
 * The app's [PostLoginRegiOfferManager] (the application module's provider builds it over the
 * network status, the sign-in client and the A/B manager): a reader who has just signed in, is
 * online and holds no subscription is shown the post-login offer screen.
 */
class PostLoginRegiOfferManagerImpl(
    private val networkInfo: NetworkStatus,
    private val subauthClient: SubauthClient,
    private val abra: AbraManager,
) : PostLoginRegiOfferManager {

    override fun onLoggedIn(activity: Activity) {
        if (!networkInfo.isConnected() || subauthClient.isSubscriber()) return
        activity.startActivity(PostLoginOfferActivity.createIntent(activity))
    }
}
