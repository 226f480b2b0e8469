package com.peltador.android.messaging.postloginregioffers.view

import unnamed.HiltPostRegiLoginOfferActivityBase
import unnamed.SubauthClient

/**
 * The base of the offer screens shown after registration or login (the post-login and
 * post-registration variants extend it); the activity component sets the app's subauth client.
 */
abstract class PostRegiLoginOfferBaseActivity : HiltPostRegiLoginOfferActivityBase() {

    @JvmField
    var subauthClient: SubauthClient? = null
}
