package unnamed

/**
 * The feedback service's reads of the signed-in reader and the device: the user id and the
 * subscription level (each null when unknown), the reader's attributes, and the diagnostic fields;
 * and for the feedback form, the account ("" when signed out), the subscription status, the device
 * and the app version.
 */
interface ApiService {
    suspend fun userAccount(): String

    suspend fun status(): String

    fun deviceInfo(): String

    fun versionName(): String

    fun versionCode(): Long

    suspend fun fetchUserId(): String?

    suspend fun fetchSubscriptionLevel(): String?

    suspend fun fetchUserAttributes(): Map<String, String>

    suspend fun fetchDiagnosticFields(): List<DiagnosticField>

    // The feedback report's fields (the feedback field provider's older form).
    fun getAppId(): String

    fun getAppName(): String

    fun getLocale(): String

    suspend fun getStatus(): String

    suspend fun getUserAccount(): String

    suspend fun generateEmailBodyFields(): Map<String, String>

    suspend fun generateFields(): Map<String, String>
}
