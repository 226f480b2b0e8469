package unnamed

import android.content.SharedPreferences

/**
 * The event tracker's store on the device: the shared preferences it is kept in, its name, the
 * version of its format and how many entries it holds at most.
 */
class Store private constructor(
    val preferences: SharedPreferences,
    val name: String,
    val version: Int,
    val capacity: Int,
) {
    companion object {
        fun create(preferences: SharedPreferences, name: String, version: Int, capacity: Int): Store =
            Store(preferences, name, version, capacity)
    }
}
