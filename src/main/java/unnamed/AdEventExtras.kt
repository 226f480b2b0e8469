package unnamed

/**
 * Readers of an ad's extras (its custom targeting as the ad reported it, keyed by targeting key).
 */

/** Whether the ad asked for the maximum size ("ismax" set to true). */
fun Map<*, *>.ismax(): Boolean = this["ismax"]?.toString().toBoolean()

/** The ad's creative id, or null without extras or id. */
fun Map<*, *>?.adId(): String? = this?.get("creativeid")?.toString()

/** The ad's type ("typ"), or null. */
fun Map<*, *>?.adType(): String? = this?.get("typ")?.toString()

/** The ad's size ("sz"), or null. */
fun Map<*, *>?.adSize(): String? = this?.get("sz")?.toString()

/** The extras with string keys and without null values, as a DfpEvent takes them. */
fun Map<*, *>?.dfpExtras(): Map<String, Any>? = this?.entries
    ?.mapNotNull { (key, value) -> if (key == null || value == null) null else key.toString() to value }
    ?.toMap()
