// Stand-in for Firebase Cloud Messaging's topic subscriptions (FirebaseMessaging.subscribeToTopic/unsubscribeFromTopic: the push
// vendor can't be reached here, and the default Firebase app needs the google-services config, which isn't here): the topics
// this device is subscribed to are kept in its preferences, as the vendor would keep them for the device's token.
package unnamed

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** The vendor's topic calls behind the push layer's FirebasePushMessaging. */
class LocalFcmTopics(context: Context) {
    private val prefs = context.getSharedPreferences("local_push_topics", Context.MODE_PRIVATE)

    @Synchronized
    fun subscribeToTopic(topic: String): Task<Void?> {
        prefs.edit().putStringSet(KEY, topics() + topic).apply()
        return Tasks.forResult(null)
    }

    @Synchronized
    fun unsubscribeFromTopic(topic: String): Task<Void?> {
        prefs.edit().putStringSet(KEY, topics() - topic).apply()
        return Tasks.forResult(null)
    }

    /** The topics the device is subscribed to. */
    @Synchronized
    fun topics(): Set<String> = prefs.getStringSet(KEY, null).orEmpty().toSet()

    private companion object {
        const val KEY = "topics"
    }
}
