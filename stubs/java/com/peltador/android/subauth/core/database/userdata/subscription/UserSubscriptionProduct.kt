// Stand-in for the sign-in SDK's product kinds (the SDK is not served by any registry). Only the
// value the app sets the SDK up with.
package com.peltador.android.subauth.core.database.userdata.subscription

enum class UserSubscriptionProduct {
    /** The app's own subscription product. */
    Default,
}
