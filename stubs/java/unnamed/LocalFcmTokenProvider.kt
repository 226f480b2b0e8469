// Stand-in for Firebase Cloud Messaging's registration token call (FirebaseMessaging.getToken: the push vendor can't be
// reached here, and the default Firebase app needs the google-services config, which isn't here): the device's
// token is one made on this device and kept in its preferences. A new token reaches the app as the vendor hands it
// over, through the messaging service's onNewToken.
package unnamed

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/** The vendor's token call behind the app's FCMTokenProviderImpl (case 140). */
class LocalFcmTokenProvider(context: Context) {
    private val prefs = context.getSharedPreferences("local_push_token", Context.MODE_PRIVATE)

    /** The device's current token, made and kept on first use. */
    @Synchronized
    fun getToken(): Task<String> = Tasks.forResult(
        prefs.getString(KEY, null) ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY, it).apply() })

    private companion object {
        const val KEY = "token"
    }
}
