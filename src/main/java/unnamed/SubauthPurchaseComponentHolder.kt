package unnamed

import com.peltador.android.subauth.purchase.debugging.SubauthEnableIntroPricingPreference
import com.peltador.android.subauth.purchase.debugging.SubauthEnableTestStoreFrontPreference

/**
 * The sign-in SDK's purchase component as the purchase dev-settings preferences reach it: it hands
 * them the SDK's debug overrides.
 */
class SubauthPurchaseComponentHolder(private val debugOverrides: SubauthPurchase.DebugOverrides) {

    fun injectIntroPricingPreference(preference: SubauthEnableIntroPricingPreference) {
        preference.subauthPurchase = debugOverrides
    }

    fun injectTestStoreFrontPreference(preference: SubauthEnableTestStoreFrontPreference) {
        preference.subauthPurchase = debugOverrides
    }

    companion object {
        private val holder by lazy { SubauthPurchaseComponentHolder(UnpaidPurchaseDebugOverrides()) }

        /** The SDK's purchase component, over its debug overrides. */
        fun component(): SubauthPurchaseComponentHolder? = holder
    }
}
