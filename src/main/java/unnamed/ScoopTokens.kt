package unnamed

import com.peltador.android.internal.auth.scoop.GraphQLEnvironment
import com.peltador.android.internal.auth.scoop.ScoopModel
import com.peltador.android.internal.auth.scoop.ScoopOauthToken
import java.text.DateFormat
import java.util.Date

/** The stored model of [env]; models are kept under the environment's key. */
fun findModel(models: Map<String, ScoopModel>, env: GraphQLEnvironment): ScoopModel? = models[env.key]

/** Now, in seconds since the epoch (the unit of OAuth's expires_in). */
fun currentTime(): Long = System.currentTimeMillis() / 1000

/**
 * When [token] expires, as a date and time in this device's locale and time zone; null when the
 * token carries no expiry time.
 */
fun formatExpiryTime(token: ScoopOauthToken): String? {
    val seconds = token.expirationTimestamp
    if (seconds <= 0L) return null
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG).format(Date(seconds * 1000))
}
