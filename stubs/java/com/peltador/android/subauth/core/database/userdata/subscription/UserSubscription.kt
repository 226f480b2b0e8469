// Stand-in for the sign-in SDK's stored subscription record (the SDK is not served by any
// registry). Only the members the app calls.
package com.peltador.android.subauth.core.database.userdata.subscription

class UserSubscription(
    /** The subscription's labels as the service names them, e.g. "FREE_EXPERIENCE". */
    val subscriptionLabels: Set<String>,
)
