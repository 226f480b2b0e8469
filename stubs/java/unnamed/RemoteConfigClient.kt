/*
 * Stand-in for the remote config service's client (Firebase Remote Config), which can't be had
 * here. It holds no remote values: every key reads as absent, so the app's RemoteConfig uses the
 * defaults it names for each key, and a fetch completes at once with nothing new to activate.
 */
package unnamed

import io.reactivex.Completable

class RemoteConfigClient {
    fun getBoolean(key: String): Boolean? = null

    fun getNumber(key: String): Number? = null

    fun getString(key: String): String? = null

    fun fetchAndActivate(): Completable = Completable.complete()
}
