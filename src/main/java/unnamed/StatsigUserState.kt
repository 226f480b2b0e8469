package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * What the Statsig user is built from, as the sign-in client reports it: the reader's ids, the
 * attributes the SDK targets on, the account's targeting data (raw JSON, "" when there is none) and
 * whether the reader has the free experience.
 */
data class StatsigUserState(
    val identity: RegiUser,
    val attributes: Map<String, String>,
    val rawTargetingData: String,
    val hasFreeExperience: Boolean,
) {
    /** The ids the user carries: the device's agent id, the registration id and the user id. */
    data class RegiUser(
        val agentId: String,
        val regiId: String,
        val experimentationId: String,
    ) {
        fun agentId(): String = agentId

        fun regiId(): String = regiId

        fun experimentationId(): String = experimentationId
    }

    fun regiUser(): RegiUser = identity

    fun openSdkData(): Map<String, String> = attributes

    /** The targeting data as JSON; an empty object when there is none or it does not parse. */
    fun targetingData(): JSONObject = try {
        if (rawTargetingData.isBlank()) JSONObject() else JSONObject(rawTargetingData)
    } catch (e: JSONException) {
        Logger.logError(e, "Statsig user: targeting data does not parse")
        JSONObject()
    }

    fun hasFreeMonth(): Boolean = hasFreeExperience
}

/**
 * The object's values by dotted path ("a.b.c"), nested objects opened; arrays become lists of their
 * values, and JSON nulls are left out.
 */
fun JSONObject.flatten(): Map<String, Any> = flattenInto(null, mutableMapOf())

/** As [flatten], each path under [prefix] ("prefix.a.b"). */
fun JSONObject.flattenNamed(prefix: String): Map<String, Any> = flattenInto(prefix, mutableMapOf())

private fun JSONObject.flattenInto(prefix: String?, into: MutableMap<String, Any>): Map<String, Any> {
    keys().forEach { key ->
        val path = if (prefix == null) key else "$prefix.$key"
        when (val value = opt(key)) {
            null, JSONObject.NULL -> Unit
            is JSONObject -> value.flattenInto(path, into)
            is JSONArray -> into[path] = (0 until value.length()).mapNotNull { index ->
                value.opt(index)?.takeIf { it != JSONObject.NULL }?.let { if (it is JSONObject || it is JSONArray) it.toString() else it }
            }
            else -> into[path] = value
        }
    }
    return into
}
