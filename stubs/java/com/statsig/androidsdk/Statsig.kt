/*
 * Stand-in for the Statsig client SDK (remote parameter stores), the members the app calls. The served SDK
 * refuses to start without the app's client key, which the app doesn't hold (its Secrets give an empty key),
 * and its service can't be had here. This client starts with any key and, as the SDK does when it starts, fetches
 * the initialize response in the background, from the content stand-in (the "content.baseUrl" system property,
 * default http://localhost:8094/) at statsig/initialize, the file statsig/initialize.json of its content directory:
 * {"param_stores": {"<store>": {"<parameter>": {"value": <JSON value>}}}}. Its stores then answer with the served
 * values, reported as fetched from the network; where nothing is served (or it can't be read) the start reports that
 * no values came, and every read gives the caller's default (the app's local overrides are applied before the store is read).
 */
package com.statsig.androidsdk

import android.app.Application
import java.net.URL
import kotlin.concurrent.thread
import org.json.JSONArray
import org.json.JSONObject

object Statsig {
    @Volatile private var initialized = false
    @Volatile private var user: StatsigUser? = null
    @Volatile private var options: StatsigOptions? = null
    /** The served initialize response's text and its stores' values by store and parameter; null and empty until fetched. */
    @Volatile private var response: String? = null
    @Volatile private var stores: Map<String, Map<String, Any?>> = emptyMap()

    @JvmStatic
    fun initializeAsync(
        application: Application,
        sdkKey: String,
        user: StatsigUser?,
        callback: IStatsigCallback?,
        options: StatsigOptions,
    ) {
        this.user = user
        this.options = options
        response = null
        stores = emptyMap()
        initialized = true
        thread(isDaemon = true, name = "statsig-initialize") {
            try {
                val text = URL(URL(System.getProperty("content.baseUrl") ?: "http://localhost:8094/"), "statsig/initialize").readText()
                val served = JSONObject(text).optJSONObject("param_stores") ?: JSONObject()
                stores = served.keys().asSequence().associateWith { store ->
                    served.getJSONObject(store).let { params -> params.keys().asSequence().associateWith { plain(params.getJSONObject(it).opt("value")) } }
                }
                response = text
            } catch (e: Exception) {
                // Nothing served, or not a response: the stores keep no values.
            }
            callback?.onStatsigInitialize(InitializationDetails(success = response != null))
        }
    }

    /** A served JSON value as the SDK gives it: objects as maps, arrays as lists. */
    private fun plain(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { plain(value.get(it)) }
        is JSONArray -> List(value.length()) { plain(value.get(it)) }
        JSONObject.NULL -> null
        else -> value
    }

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    @JvmStatic
    @JvmOverloads
    fun getParameterStore(name: String, options: ParameterStoreEvaluationOptions? = null): ParameterStore {
        check(initialized) { "The SDK must be initialized prior to invoking getParameterStore" }
        return ParameterStore(name, stores[name].orEmpty())
    }

    @JvmStatic
    fun getInitializeResponseJson(): ExternalInitializeResponse =
        response.let { ExternalInitializeResponse(it, EvaluationDetails(if (it != null) EvaluationReason.Network else EvaluationReason.Uninitialized)) }

    /** Takes the new user; the served values are the same for every user, so none are fetched again. */
    suspend fun updateUser(user: StatsigUser?) {
        check(initialized) { "The SDK must be initialized prior to invoking updateUser" }
        this.user = user
    }

    /** Sends the queued events: this client queues none. */
    suspend fun flush() = Unit

    @JvmStatic
    fun shutdown() {
        initialized = false
        user = null
        options = null
    }
}

/** A named store of parameters, with the served values; each getter gives its default where none is served. */
class ParameterStore internal constructor(val name: String, private val values: Map<String, Any?>) {

    fun getBoolean(paramName: String, fallback: Boolean): Boolean = values[paramName] as? Boolean ?: fallback
    fun getString(paramName: String, fallback: String?): String? = values[paramName] as? String ?: fallback
    fun getDouble(paramName: String, fallback: Double): Double = (values[paramName] as? Number)?.toDouble() ?: fallback
    fun getArray(paramName: String, fallback: Array<*>?): Array<*>? = (values[paramName] as? List<*>)?.toTypedArray() ?: fallback
    @Suppress("UNCHECKED_CAST")
    fun getDictionary(paramName: String, fallback: Map<String, Any>?): Map<String, Any>? =
        values[paramName] as? Map<String, Any> ?: fallback
}

class ParameterStoreEvaluationOptions(val disableExposureLog: Boolean = false)

class StatsigUser {
    var userID: String? = null
    var email: String? = null
    var ip: String? = null
    var userAgent: String? = null
    var country: String? = null
    var locale: String? = null
    var appVersion: String? = null
    var custom: Map<String, Any>? = null
    var privateAttributes: Map<String, Any>? = null
    var customIDs: Map<String, String>? = null
}

enum class Tier { PRODUCTION, STAGING, DEVELOPMENT }

class StatsigOptions(
    val api: String,
    val eventLoggingAPI: String,
    val disableCurrentActivityLogging: Boolean = false,
    val onDeviceEvalAdapter: OnDeviceEvalAdapter? = null,
    val enableAutoValueUpdate: Boolean = false,
    val autoValueUpdateIntervalMinutes: Double = 1.0,
) {
    private var selectedTier: Tier? = null

    fun setTier(tier: Tier) {
        selectedTier = tier
    }
}

/** The on-device evaluation config the app bundles; it must be JSON. */
class OnDeviceEvalAdapter(data: String) {
    val config = JSONObject(data)
}

enum class EvaluationReason { Network, NetworkNotModified, Uninitialized }

class EvaluationDetails(val reason: EvaluationReason)

class InitializationDetails(val success: Boolean)

class ExternalInitializeResponse(private val json: String?, private val details: EvaluationDetails) {
    fun getInitializeResponseJSON(): String? = json
    fun getEvaluationDetails(): EvaluationDetails = details
}

interface IStatsigCallback {
    fun onStatsigInitialize(initDetails: InitializationDetails)
    fun onStatsigUpdateUser()
}
