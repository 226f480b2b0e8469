package unnamed

import java.security.MessageDigest

/**
 * The key a message cap is stored under in the user settings: the SHA-256 of
 * "unit/message/audience" in lowercase hex, its first 50 characters, as MessageCapRepository
 * writes the caps it sends.
 */
object MessageKeys {
    private const val KEY_LENGTH = 50

    /** [build], under the debug screen's name. */
    fun from(unit: String, name: String, audience: String): String = build(unit, name, audience)

    fun build(unit: String, name: String, audience: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("$unit/$name/$audience".toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }.take(KEY_LENGTH)
    }
}
