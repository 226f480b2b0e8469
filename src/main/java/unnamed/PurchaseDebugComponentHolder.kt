package unnamed

import com.peltador.android.subauth.purchase.debugging.SubauthChooseMockReceiptPreference

/**
 * The sign-in SDK's purchase debug component as the mock-receipt preference reaches it: it hands it
 * the SDK's debug purchase client.
 */
class PurchaseDebugComponentHolder(private val client: SubauthPurchase.Client) {

    fun inject(preference: SubauthChooseMockReceiptPreference) {
        preference.subauthPurchase = client
    }

    companion object {
        private val holder by lazy { PurchaseDebugComponentHolder(NoMockReceiptsPurchaseClient()) }

        /** The SDK's purchase debug component, over its debug purchase client. */
        fun component(): PurchaseDebugComponentHolder? = holder
    }
}
