package unnamed

/** The device's push registration token; null while there is none. */
interface PushTokenProvider {
    suspend fun getPushToken(): String?
}
