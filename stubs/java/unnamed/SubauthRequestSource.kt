// Stand-in for the sign-in SDK's client source (the SDK is not served by any registry). Only the
// members the app's factories call: each client it makes is the signed-out one, so the listeners
// handed over never hear of a sign-in.
package unnamed

import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager

class SubauthRequestSource {

    fun createClient(listenerManager: SubauthListenerManager): SubauthClient = SignedOutSubauthClient()
}
