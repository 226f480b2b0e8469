/*
 * Builds an FCM token provider from the FirebaseMessaging component of a FirebaseApp. A separate
 * app registered under FIREBASE_APP_NAME and built from the given FirebaseConfig is used when a
 * config exists and the supported set contains this factory's settings; otherwise the default app
 * is used.
 */
package unnamed

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.peltador.android.push.FCMTokenProviderImpl
import com.peltador.android.internal.pushmessaging.model.PushMessagingSettings

class FcmTokenProviderFactory(
    private val application: Application,
    private val settings: PushMessagingSettings
) {
    fun createTokenProvider(
        firebaseConfig: FirebaseConfig?,
        supportedPushNotificationSettings: Set<PushMessagingSettings>
    ): FCMTokenProviderImpl {
        // A dedicated app is only set up when a config is given and these settings are supported
        val firebaseApp = if (firebaseConfig != null && supportedPushNotificationSettings.contains(settings)) {
            // Firebase rejects a second app with the same name in one process, so this branch can
            // succeed only once per process while that named app exists.
            FirebaseApp.initializeApp(
                application,
                FirebaseOptions.Builder()
                    .setApplicationId(firebaseConfig.applicationId)
                    .setApiKey(firebaseConfig.apiKey)
                    .setProjectId(firebaseConfig.projectId)
                    .setGcmSenderId(firebaseConfig.gcmSenderId)
                    .setStorageBucket(firebaseConfig.storageBucket)
                    .build(),
                FIREBASE_APP_NAME
            )
        } else {
            // Throws IllegalStateException if the default FirebaseApp has not been initialized in
            // this process.
            FirebaseApp.getInstance()
        }

        val messaging: FirebaseMessaging = firebaseApp.get(FirebaseMessaging::class.java)
        return FCMTokenProviderImpl(messaging)
    }

    companion object {
        const val FIREBASE_APP_NAME = "FirebaseAppFactory.nonDefaultFirebaseApp"
    }
}
