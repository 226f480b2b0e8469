package unnamed

/**
 * The feedback service's reads of the signed-in reader: the user id and the subscription level,
 * each null when unknown.
 */
interface ApiService {
    suspend fun fetchUserId(): String?

    suspend fun fetchSubscriptionLevel(): String?
}
