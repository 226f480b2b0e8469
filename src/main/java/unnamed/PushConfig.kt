package unnamed

import com.peltador.android.internal.pushmessaging.model.PushMessagingSettings

/**
 * The push set-up of the app: how its FCM token provider is made.
 */
data class PushConfig(val fcmParams: FcmParams) {

    /**
     * The Firebase project the app's pushes are sent from ([senderId]; null for the app's default
     * Firebase app) and the push set-ups ([scopes]) for which that project is used.
     */
    data class FcmParams(
        val senderId: FirebaseConfig?,
        val scopes: Set<PushMessagingSettings>,
    )
}
