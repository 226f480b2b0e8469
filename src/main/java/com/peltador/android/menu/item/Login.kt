/*
 * Main-menu item that offers sign-in or account creation while nobody is logged in. After a
 * sign-in completes, it hands the activity to the post-login offer manager.
 */
package com.peltador.android.menu.item

import android.app.Activity
import com.peltador.android.R
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.messaging.postloginregioffers.PostLoginRegiOfferManager
import unnamed.AccountClient
import unnamed.MenuItem2

class Login(
    private val activity: Activity,
    private val ecommClient: ECommClient,
    private val accountClient: AccountClient,
    private val postLoginRegiOfferManager: PostLoginRegiOfferManager,
) : MenuItem2(
    R.string.loginOrCreate,
    R.id.login,
    1,
    R.integer.main_menu_order_login,
    false,
    0
) {
    init {
        // Offered only while nobody is signed in.
        setPreparer { param ->
            param.menu.findItem(R.id.login)?.isVisible = !ecommClient.isLoggedIn()
        }
        setHandler {
            // A completed sign-in is followed by the post-login offer check.
            if (accountClient.login(activity)) {
                postLoginRegiOfferManager.onLoggedIn(activity)
            }
            // True is returned whether or not the sign-in completed, so the tap counts as handled
            // in both cases.
            true
        }
    }
}
