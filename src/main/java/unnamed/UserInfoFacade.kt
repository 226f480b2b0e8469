package unnamed

/**
 * The reader as a bug report describes them: user id and subscription level, null when unknown.
 */
interface UserInfoFacade {
    suspend fun getUserId(): String?

    suspend fun getSubscriptionLevel(): String?
}
