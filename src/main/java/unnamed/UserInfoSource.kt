package unnamed

/**
 * The signed-in reader's name and email address, null when not known.
 */
interface UserInfoSource {
    suspend fun getName(): String?

    suspend fun getEmail(): String?
}
