package unnamed

/**
 * The feedback service's reads of the signed-in reader and the device: the user id and the
 * subscription level (each null when unknown), the reader's attributes, and the diagnostic fields.
 */
interface ApiService {
    suspend fun fetchUserId(): String?

    suspend fun fetchSubscriptionLevel(): String?

    suspend fun fetchUserAttributes(): Map<String, String>

    suspend fun fetchDiagnosticFields(): List<DiagnosticField>
}
