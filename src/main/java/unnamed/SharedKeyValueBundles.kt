package unnamed

import android.os.Bundle

/**
 * Reads the addressing extras of a shared key-value call ("sharedkv_namespace", "sharedkv_key" and,
 * for writes, "sharedkv_type") and builds the reply for a call that cannot be served.
 */
object SharedKeyValueBundles {

    /** Namespace and key, or null when the extras are missing or either value is absent or blank. */
    @JvmStatic
    fun parsePair(extras: Bundle?): Pair<String, String>? {
        if (extras == null) return null
        val namespace = extras.getString("sharedkv_namespace")
        val key = extras.getString("sharedkv_key")
        if (namespace.isNullOrBlank() || key.isNullOrBlank()) return null
        return namespace to key
    }

    /** Namespace, key and value type, or null when any of them is absent or blank. */
    @JvmStatic
    fun parseTriple(extras: Bundle?): Triple<String, String, String>? {
        val pair = parsePair(extras) ?: return null
        val type = extras!!.getString("sharedkv_type")
        if (type.isNullOrBlank()) return null
        return Triple(pair.first, pair.second, type)
    }

    /** The reply of a call whose extras could not be read. */
    @JvmStatic
    fun failureBundle(): Bundle = Bundle().apply { putBoolean("sharedkv_success", false) }
}
