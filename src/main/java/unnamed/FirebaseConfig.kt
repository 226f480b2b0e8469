package unnamed

/**
 * The settings of a Firebase project other than the app's default one, from which a separately
 * named Firebase app is set up.
 */
data class FirebaseConfig(
    val applicationId: String,
    val apiKey: String,
    val projectId: String?,
    val gcmSenderId: String?,
    val storageBucket: String?,
)
