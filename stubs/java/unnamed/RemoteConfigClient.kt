/*
 * Stand-in for the remote config service's client (Firebase Remote Config), which can't be had
 * here. It holds no remote values: every key reads as absent (unless a test sets it with setValue), so
 * the app's RemoteConfig uses the defaults it names for each key, and a fetch completes at once with
 * nothing new to activate.
 */
package unnamed

import io.reactivex.Completable

class RemoteConfigClient {
    private val values = java.util.concurrent.ConcurrentHashMap<String, Any>()

    /** Gives [key] a value, as an activated fetch would (only a test's own call sets one). */
    fun setValue(key: String, value: Any) {
        values[key] = value
    }

    fun getBoolean(key: String): Boolean? = values[key] as? Boolean

    fun getNumber(key: String): Number? = values[key] as? Number

    fun getString(key: String): String? = values[key] as? String

    fun fetchAndActivate(): Completable = Completable.complete()
}
