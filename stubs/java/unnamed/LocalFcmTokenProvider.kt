// Stand-in for Firebase Cloud Messaging's registration token (the push vendor can't be reached here, and the
// default Firebase app needs the google-services config the tree doesn't hold): the device's token is one made on
// this device and kept in its preferences; register() plays the vendor handing out a new one.
package unnamed

import android.content.Context
import com.peltador.android.push.FCMTokenProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.UUID

/** The push token source of the app's graph (case 140): the current token first, then each new one. */
class LocalFcmTokenProvider(context: Context) : FCMTokenProvider, TokenProvider {
    private val prefs = context.getSharedPreferences("local_push_token", Context.MODE_PRIVATE)
    private val token = MutableStateFlow(prefs.getString(KEY, null) ?: newToken())

    override fun tokenUpdates(): Flow<String> = token

    /** Hands out a new token, as the vendor does when it rotates one. */
    fun register(): String = newToken().also { token.value = it }

    private fun newToken(): String = UUID.randomUUID().toString().also { prefs.edit().putString(KEY, it).apply() }

    private companion object {
        const val KEY = "token"
    }
}
