/*
 * Stand-in for the Statsig client SDK (remote parameter stores), the members the app calls. The served SDK
 * refuses to start without the app's client key, which the tree hides (issue 15: Secrets gives an empty key),
 * and its service can't be had here. This client starts with any key and reaches no server: it keeps the user
 * and options it is given, reports that no values were fetched, and its parameter stores hold no values, so
 * every read gives the caller's default (the app's local overrides are applied before the store is read).
 */
package com.statsig.androidsdk

import android.app.Application
import org.json.JSONObject

object Statsig {
    @Volatile private var initialized = false
    @Volatile private var user: StatsigUser? = null
    @Volatile private var options: StatsigOptions? = null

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
        initialized = true
        // No server is reached, so the start reports that no values came.
        callback?.onStatsigInitialize(InitializationDetails(success = false))
    }

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    @JvmStatic
    @JvmOverloads
    fun getParameterStore(name: String, options: ParameterStoreEvaluationOptions? = null): ParameterStore {
        check(initialized) { "The SDK must be initialized prior to invoking getParameterStore" }
        return ParameterStore(name)
    }

    @JvmStatic
    fun getInitializeResponseJson(): ExternalInitializeResponse =
        ExternalInitializeResponse(null, EvaluationDetails(EvaluationReason.Uninitialized))

    /** Takes the new user; with no server, no values are fetched for it. */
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

/** A named store of parameters; this client's stores hold no values, so each getter gives its default. */
class ParameterStore internal constructor(val name: String) {
    private val values: Map<String, Any> = emptyMap()

    fun getBoolean(paramName: String, fallback: Boolean): Boolean = values[paramName] as? Boolean ?: fallback
    fun getString(paramName: String, fallback: String?): String? = values[paramName] as? String ?: fallback
    fun getDouble(paramName: String, fallback: Double): Double = (values[paramName] as? Number)?.toDouble() ?: fallback
    fun getArray(paramName: String, fallback: Array<*>?): Array<*>? = values[paramName] as? Array<*> ?: fallback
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
