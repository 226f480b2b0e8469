/*
 * Wraps the Statsig Android SDK and tracks its readiness as a StatsigState flow. The companion
 * start method initializes the SDK early from a cached or default user, a bundled on-device
 * evaluation config and a tier read from preferences. The instance's initialize records a start
 * time, routes the SDK's value-update callbacks to onSdkValuesUpdated, and registers for activity
 * and preference events. The first created activity starts collecting userDataFlow. Each user
 * state then rebuilds the StatsigUser and either marks the state Ready, when it matches the cached
 * user and tier, or calls updateUser and derives freshness from the evaluation reason. State moves
 * through compare-and-set loops that never replace a Ready state, and each real change is reported
 * through StatsigParameterChanges.notifyConfigUpdated.
 */
package com.peltador.android.statsig

import androidx.lifecycle.DefaultLifecycleObserver

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import android.os.SystemClock
import androidx.preference.PreferenceManager
import com.peltador.android.statsig.integration.StatsigParameterChanges
import com.statsig.androidsdk.EvaluationReason
import com.statsig.androidsdk.IStatsigCallback
import com.statsig.androidsdk.InitializationDetails
import com.statsig.androidsdk.OnDeviceEvalAdapter
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import com.statsig.androidsdk.Tier
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.peltador.android.utils.DeviceUtils as DeviceInfo
import com.peltador.android.statsig.override.StatsigLocalOverrides
import androidx.lifecycle.LifecycleOwner
import unnamed.Logger
import unnamed.StatsigDataSource
import unnamed.StatsigSnapshot
import unnamed.StatsigUserCache
import unnamed.SimpleActivityLifecycleCallbacks
import unnamed.StatsigUserState as UserInfo
import unnamed.StatsigUserConverter
import unnamed.flatten
import unnamed.flattenNamed

/**
 * Also observes the process lifecycle, where onStop flushes events and onDestroy shuts the SDK
 * down. environmentTier is matched by name against the tier stored alongside the cached user.
 */
internal class NYTStatsig(
    private val application: Application,
    private val sdkKey: String,
    private val dataSource: StatsigDataSource,
    private val scope: CoroutineScope,
    private val environmentTier: StatsigEnvironmentTier,
    private val userDataFlow: StateFlow<UserInfo>,
) : StatsigStore, DefaultLifecycleObserver, SimpleActivityLifecycleCallbacks {

    /** The module's form: the test ids are the local overrides, by store and parameter. */
    constructor(
        application: Application,
        clientKey: String,
        localOverrides: StatsigLocalOverrides,
        scope: CoroutineScope,
        tier: StatsigEnvironmentTier,
        statsigUserStateUpdates: StateFlow<UserInfo>,
    ) : this(application, clientKey, StatsigDataSource { localOverrides.overridesMap() }, scope, tier, statsigUserStateUpdates)

    /**
     * Null until the first user state arrives while the SDK is initialized, or until the agent
     * override preference changes. Until then createSnapshot reports no current user.
     */
    private var statsigUser: StatsigUser? = null
    /**
     * Written by initialize and read from coroutines, so it is volatile. If initialize never ran,
     * it stays 0 and elapsed times become time since boot.
     */
    @Volatile
    private var initElapsedRealtime: Long = 0L
    /**
     * Starts Idle and moves to Ready or Failed. Every change except those made by
     * onSdkValuesUpdated goes through compare-and-set.
     */
    private val stateFlow = MutableStateFlow<StatsigState>(StatsigState.Idle)
    override fun getStateFlow(): StateFlow<StatsigState> = stateFlow.asStateFlow()

    /**
     * getAndSet flips this once, so userDataFlow is collected a single time however many
     * activities are created.
     */
    private val firstActivityHandled = AtomicBoolean(false)

    private class ActivityStateCollector(private val statsig: NYTStatsig) : FlowCollector<UserInfo> {
        override suspend fun emit(value: UserInfo) {
            // States emitted before the SDK finishes initializing are dropped. Because a StateFlow
            // skips equal values, the user is only applied once a different state is emitted.
            if (Statsig.isInitialized()) {
                statsig.statsigUser = statsig.buildStatsigUser(value)
                StatsigParameterChanges.notifyUserDataChanged()

                // start seeds the SDK with this cached user, so a match means the SDK has already
                // evaluated for the same user and tier.
                val cachedUser = StatsigUserCache.INSTANCE.getCachedUser()
                val cachedTierMatches = StatsigUserCache.INSTANCE.getEnvTier() == statsig.environmentTier.name
                val isSameUser = cachedUser != null && cachedTierMatches
                        && statsig.isSameUser(statsig.statsigUser!!, cachedUser)

                // On a match no updateUser is needed: Idle or Failed becomes Ready with the
                // network flag false, and Ready is kept.
                if (isSameUser) {
                    // Advance the state and report it only if it changed.
                    var changedState: StatsigState? = null
                    // Retries when another writer changes the value between the read and the
                    // compare-and-set.
                    while (true) {
                        val current = statsig.stateFlow.value
                        val next = when (current) {
                            is StatsigState.Idle, is StatsigState.Failed,
                            -> StatsigState.Ready(statsig.getElapsedSinceInit(), System.currentTimeMillis(), false)
                            is StatsigState.Ready -> current
                        }
                        if (next !== current) changedState = next
                        if (statsig.stateFlow.compareAndSet(current, next)) break
                    }
                    changedState?.let { state ->
                        StatsigParameterChanges.notifyConfigUpdated(state)
                    }
                } else {
                    // A different user or tier needs a network-backed updateUser before the state
                    // can advance.
                    statsig.runFirstUpdateUserAndAdvanceFreshness()
                }
            }
        }
    }

    /**
     * The initialize response is read only once the SDK reports itself initialized, and is null
     * otherwise.
     */
    override fun createSnapshot(): StatsigSnapshot = StatsigSnapshot(
        sdkKey = sdkKey,
        initializeResponseJson = if (Statsig.isInitialized()) Statsig.getInitializeResponseJson().getInitializeResponseJSON() else null,
        currentUser = statsigUser?.let { StatsigUserConverter.buildUser(it, environmentTier, false) },
        testIds = dataSource.testIds(),
    )

    /**
     * Kept in a field because SharedPreferences holds its change listeners only weakly, and a
     * lambda passed inline could be collected.
     */
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "statsig_agent_id_override" && Statsig.isInitialized()) {
            statsigUser = buildStatsigUser(userDataFlow.value)
            StatsigParameterChanges.notifyUserDataChanged()
            // Refreshes off the listener thread. A failure is only logged and leaves stateFlow
            // unchanged.
            scope.launch {
                try {
                    refreshStatsigUser()
                } catch (e: Exception) {
                    Logger.logger.error(
                        e,
                        "Statsig refreshStatsigUser failed after agent ID override change"
                    )
                }
            }
        }
    }

    /**
     * The start time is recorded first because every later Ready or Failed state measures its
     * elapsed time from it.
     */
    override fun initialize() {
        initElapsedRealtime = SystemClock.elapsedRealtime()
        // A single global slot. shutdownSdk clears it, and LifetimeCallback invokes it.
        StatsigParameterChanges.sdkValuesUpdatedListener = ::onSdkValuesUpdated
        application.registerActivityLifecycleCallbacks(this)
        PreferenceManager.getDefaultSharedPreferences(application)
            .registerOnSharedPreferenceChangeListener(prefsListener)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only the first activity proceeds, because getAndSet returns true for every later call.
        if (!firstActivityHandled.getAndSet(true)) {
            scope.launch {
                userDataFlow.collect(ActivityStateCollector(this@NYTStatsig))
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Flushes queued events when the process goes to the background.
        scope.launch { Statsig.flush() }
    }

    /**
     * Called only when the user differs from the cached one. If updateUser throws, the state
     * becomes Failed, unless it is already Ready.
     */
    private suspend fun runFirstUpdateUserAndAdvanceFreshness() {
        try {
            refreshStatsigUser()
            var changedState: StatsigState? = null
            while (true) {
                val current = stateFlow.value
                // Idle takes whatever the evaluation reason gives. Failed is replaced only by a
                // Ready result, so a second Failed does not overwrite the first error. Ready is
                // left alone.
                val next = when (current) {
                    is StatsigState.Idle -> buildFreshnessState()
                    is StatsigState.Failed -> {
                        val freshnessState = buildFreshnessState()
                        if (freshnessState is StatsigState.Ready) freshnessState else current
                    }
                    is StatsigState.Ready -> current
                }
                if (next !== current) changedState = next
                if (stateFlow.compareAndSet(current, next)) break
            }
            changedState?.let { state ->
                StatsigParameterChanges.notifyConfigUpdated(state)
            }
        } catch (e: Exception) {
            Logger.logger.error(e, "Statsig first updateUser failed")
            var changedState: StatsigState? = null
            while (true) {
                val current = stateFlow.value
                // Idle or Failed becomes Failed with this exception, and an existing Ready state
                // survives the error.
                val next = when (current) {
                    is StatsigState.Idle, is StatsigState.Failed -> StatsigState.Failed(e, getElapsedSinceInit())
                    is StatsigState.Ready -> current
                }
                if (next !== current) changedState = next
                if (stateFlow.compareAndSet(current, next)) break
            }
            changedState?.let { state ->
                StatsigParameterChanges.notifyConfigUpdated(state)
            }
        }
    }

    /**
     * The user and tier are cached only after updateUser returns without throwing, so the next
     * launch's collector can skip the update.
     */
    private suspend fun refreshStatsigUser() {
        Statsig.updateUser(statsigUser)
        logEvaluationReason()
        statsigUser?.let {
            StatsigUserCache.INSTANCE.cacheUser(it)
            StatsigUserCache.INSTANCE.setEnvTier(environmentTier.name)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        shutdownSdk()
    }

    /**
     * Network and NetworkNotModified are logged as info; every other reason is logged as a
     * warning.
     */
    fun logEvaluationReason() {
        val reason = getEvaluationReason()
        when (reason) {
            EvaluationReason.Network,
            EvaluationReason.NetworkNotModified,
            ->
                Logger.logger.info(
                    "Statsig updateUser — EvaluationReason=%s (network reached)",
                    reason,
                )
            else -> Logger.logger.warn(
                "Statsig updateUser — EvaluationReason=%s (network not reached; values from fallback)",
                reason,
            )
        }
    }

    /**
     * Compares five fields only. For example, a changed timezone inside custom makes the users
     * differ and triggers updateUser.
     */
    private fun isSameUser(left: StatsigUser, right: StatsigUser): Boolean {
        return left.userID == right.userID &&
                left.customIDs == right.customIDs &&
                left.custom == right.custom &&
                left.country == right.country &&
                left.appVersion == right.appVersion
    }

    /**
     * NetworkNotModified yields Ready with the network flag false; only Network sets it true. Any
     * other reason yields Failed.
     */
    private fun buildFreshnessState(): StatsigState {
        val reason = getEvaluationReason()
        return when (reason) {
            EvaluationReason.Network,
            EvaluationReason.NetworkNotModified,
            -> StatsigState.Ready(getElapsedSinceInit(), System.currentTimeMillis(), reason == EvaluationReason.Network)
            else -> StatsigState.Failed(
                RuntimeException(
                    "Statsig updateUser completed with EvaluationReason=$reason; network not reached"
                ),
                getElapsedSinceInit(),
            )
        }
    }

    private fun getEvaluationReason(): EvaluationReason =
        Statsig.getInitializeResponseJson().getEvaluationDetails().reason

    /**
     * For example, if initialize ran at 10000 ms of elapsed realtime and it is now 12500 ms, the
     * result is 2500.
     */
    private fun getElapsedSinceInit(): Long = SystemClock.elapsedRealtime() - initElapsedRealtime

    /**
     * Overwrites the state directly, with no compare-and-set. It reports on every call, even when
     * the state was already Ready.
     */
    private fun onSdkValuesUpdated() {
        val freshnessState = StatsigState.Ready(getElapsedSinceInit(), System.currentTimeMillis(), true)
        stateFlow.value = freshnessState
        StatsigParameterChanges.notifyConfigUpdated(freshnessState)
    }

    private fun shutdownSdk() {
        StatsigParameterChanges.sdkValuesUpdatedListener = null
        Statsig.shutdown()
    }

    /**
     * Keys are written in order: the flattened open-sdk data, then the targeting data, then the
     * device fields. A later key with the same name replaces an earlier one.
     */
    private fun buildStatsigUser(userInfo: UserInfo): StatsigUser {
        val regiUser = userInfo.regiUser()

        val customData = mutableMapOf<String, Any>()

        val opensdkFlat = JSONObject(userInfo.openSdkData()).flatten()
        if (opensdkFlat.isNotEmpty()) customData.putAll(opensdkFlat)

        // Targeting data is flattened under the targeting_api_data prefix.
        val flattenedTargeting = userInfo.targetingData().flattenNamed("targeting_api_data")
        if (flattenedTargeting.isNotEmpty()) customData.putAll(flattenedTargeting)

        customData["timezone"] = TimeZone.getDefault().id
        val viewport = DeviceInfo.viewportSize(application)
        customData["viewport_width"] = viewport.x.toString()
        customData["viewport_height"] = viewport.y.toString()
        // For a 1080 by 2400 viewport this is "1080", whatever the orientation.
        customData["smallest_width"] = minOf(viewport.x, viewport.y).toString()
        customData["device_type"] = if (DeviceInfo.isTablet(application)) "tablet" else "phone"
        customData["has_free_month"] = userInfo.hasFreeMonth().toString()

        // An agent_id override from preferences takes precedence over the user's own agent_id.
        val agentIdOverride = PreferenceManager.getDefaultSharedPreferences(application)
            .getString("statsig_agent_id_override", null)
        // A stored override always wins, and the user's own agent id is used only when no override
        // is saved.
        val effectiveAgentId = agentIdOverride ?: regiUser.agentId()

        return StatsigUser().apply {
            customIDs = mapOf(
                "regi_id" to regiUser.regiId(),
                "agent_id" to effectiveAgentId,
                "experimentation_id" to regiUser.experimentationId(),
            )
            // Taken from the flattened targeting data, and null when that key is absent.
            country = customData["targeting_api_data.regi_data.geo.ip_address.country_code"] as String?
            custom = customData
            appVersion = DeviceInfo.appVersion(application)
        }
    }

    companion object {
        /**
         * Runs independently of any instance. Values it produces reach the instance only through
         * the listener that initialize installs.
         */
        fun start(
            application: Application,
            sdkKey: String,
            onDeviceEvalRawRes: Int,
            syncIntervalSeconds: Double = 60.0,
        ) {
            // Must run before the cached user is read below.
            StatsigUserCache.INSTANCE.init(application)

            val statsigUser = StatsigUserCache.INSTANCE.getCachedUser()
                ?: StatsigUserCache.INSTANCE.createDefaultUser(application)

            // The env tier stored in preferences, falling back to Production.
            val storedEnvTier = PreferenceManager
                .getDefaultSharedPreferences(application)
                .getString("statsig_env_tier", null)
            // With no stored tier, Production is used.
            val environmentTier = storedEnvTier
                ?.let { StatsigEnvironmentTier.valueOf(it) }
                ?: StatsigEnvironmentTier.Production

            // If the bundled config cannot be read, start returns without initializing the SDK.
            // The collector then ignores every emission.
            val configJson = try {
                application.resources.openRawResource(onDeviceEvalRawRes)
                    .bufferedReader()
                    .use { it.readText() }
            } catch (e: Exception) {
                Logger.logger.error(
                    e,
                    "StatsigEarlyInit: failed to read bundled config resource"
                )
                return
            }
            // A config the adapter rejects also leaves the SDK uninitialized.
            val adapter = try {
                OnDeviceEvalAdapter(configJson)
            } catch (e: Exception) {
                Logger.logger.error(
                    e,
                    "StatsigEarlyInit: failed to create OnDeviceEvalAdapter"
                )
                return
            }

            val statsigOptions = StatsigOptions(
                api = "https://www.publisher.example/statsig",
                eventLoggingAPI = "https://www.publisher.example/statsig",
                // SDK 4.44.1: activity capture is its activity logging; it has no automatic metrics
                // events to turn off, and it syncs values by an interval in minutes.
                disableCurrentActivityLogging = true,
                onDeviceEvalAdapter = adapter,
                enableAutoValueUpdate = true,
                autoValueUpdateIntervalMinutes = syncIntervalSeconds / 60.0,
            ).also { options ->
                when (environmentTier) {
                    StatsigEnvironmentTier.Production -> options.setTier(Tier.PRODUCTION)
                    StatsigEnvironmentTier.Development -> options.setTier(Tier.DEVELOPMENT)
                }
            }

            // Returns before initialization completes; LifetimeCallback reports the outcome later.
            Statsig.initializeAsync(application, sdkKey, statsigUser, LifetimeCallback(), statsigOptions)
        }

        /** SDK 4.44.1 tells of new values through its initialize and update-user callbacks. */
        private class LifetimeCallback : IStatsigCallback {
            /**
             * A failed initialization notifies nobody, so the state stays Idle until a user update
             * decides it.
             */
            override fun onStatsigInitialize(initDetails: InitializationDetails) {
                if (initDetails.success) onValuesUpdated()
            }

            override fun onStatsigUpdateUser() = onValuesUpdated()

            fun onValuesUpdated() {
                // The listener is null before initialize and after shutdown, so in those periods
                // callbacks do nothing.
                StatsigParameterChanges.sdkValuesUpdatedListener?.invoke()
            }
        }
    }

}
