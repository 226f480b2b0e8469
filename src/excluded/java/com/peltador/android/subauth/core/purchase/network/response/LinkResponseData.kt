package com.peltador.android.subauth.core.purchase.network.response

import unnamed.h6b
import unnamed.l6b

@l6b(generateAdapter = true)
internal class LinkResponseData {
    /**
     * Null by default; isSuccessful requires it to be non-null.
     */
    @h6b(name = "subscription_id") var subscriptionId: String? = null
}
