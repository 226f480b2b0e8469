package com.peltador.android.messaging.postloginregioffers

import android.app.Activity

/**
 * Decides whether a reader who has just signed in or registered gets the post-login offer, and
 * shows it over [Activity] when they do.
 */
interface PostLoginRegiOfferManager {

    /** Called right after a sign-in from [activity]; shows the offer when the reader qualifies. */
    fun onLoggedIn(activity: Activity)
}
