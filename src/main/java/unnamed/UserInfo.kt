/*
 * Holds optional user identity fields and extra properties; a static array names the id, name and
 * email keys.
 */
package unnamed

data class UserInfo(
    val anonymousId: String? = null,
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val additionalProperties: Map<String, Any> = emptyMap()
) {
    companion object {
        @JvmField
        val userInfoKeys = arrayOf("id", "name", "email")
    }
}
