/*
 * Implements a read-only property delegate that reads a Statsig store parameter, applies a
 * per-property local override and can freeze the first value it reads. provideDelegate must run
 * before any read: it binds the parameter, the store name and the override key, and registers an
 * override slot for that key. getValue and observeValue both resolve values through resolveValue.
 * The observed flow re-resolves on each config update or each override change for its own key,
 * drops repeated values, and logs an exposure for each new value only while no override is set.
 */
package com.peltador.android.statsig.integration

import com.peltador.android.statsig.StatsigState
import com.peltador.android.statsig.override.OverrideType
import com.peltador.android.statsig.override.StatsigLocalOverrides
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import unnamed.LocalOverride
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import unnamed.StatsigEvent
import unnamed.putOverride

public abstract class BaseStatsigParameterDelegate<T> internal constructor(
    private val isLocked: Boolean,
) : ReadOnlyProperty<StatsigStoreIntegration, T> {

    /**
     * Set only in provideDelegate; if resolveParameter returns null it stays unset, and any later
     * read throws UninitializedPropertyAccessException.
     */
    private lateinit var parameter: StatsigStoreParameter<T>

    // Locked delegates keep the first value resolved once local overrides are initialized.
    @Volatile
    private var lockedValue: LockedValue<T> = LockedValue.NotCaptured
    /**
     * Built in provideDelegate as store name and parameter name joined by a dot, e.g. store "home"
     * and parameter "banner" give "home.banner".
     */
    private var overrideKey: String = ""
    private var storeName: String = ""

    abstract fun resolveParameter(
        thisRef: StatsigStoreIntegration,
        prop: KProperty<*>,
    ): StatsigStoreParameter<T>?

    override fun getValue(thisRef: StatsigStoreIntegration, property: KProperty<*>): T =
        resolveValue(
            logExposures = !StatsigParameterContext.isDisablingExposureForReads(),
            localOverride = StatsigLocalOverrides.overrides[overrideKey]?.stringValue(),
        )

    /**
     * Captures at most once, and only after local overrides are initialized. An override currently
     * in the map takes precedence over the one passed in.
     */
    private fun captureLockedValueIfReady(logExposures: Boolean, localOverride: String?) {
        if (lockedValue is LockedValue.Captured) return
        if (!StatsigLocalOverrides.isInitialized()) return
        val override = StatsigLocalOverrides.overrides[overrideKey]?.stringValue() ?: localOverride
        val value = parameter.getValue(storeName, override, logExposures)
        lockedValue = LockedValue.Captured(value)
    }

    /**
     * The default override is looked up on every call, so a changed override is seen on the next
     * read.
     */
    internal fun resolveValue(
        logExposures: Boolean,
        localOverride: String? = StatsigLocalOverrides.overrides[overrideKey]?.stringValue(),
    ): T {
        // Until a value is captured, a locked delegate falls through and resolves a live value on
        // every read.
        if (isLocked) {
            captureLockedValueIfReady(logExposures, localOverride)
            (lockedValue as? LockedValue.Captured<T>)?.let { return it.value }
        }
        return parameter.getValue(storeName, localOverride, logExposures)
    }

    private fun gatedChangeEvents(strategy: ObserveStrategy): Flow<StatsigEvent> {
        val key = overrideKey
        val relevant: (StatsigEvent) -> Boolean = { event ->
            event is StatsigEvent.ConfigUpdated ||
                (event is StatsigEvent.OverrideChanged && event.key == key)
        }

        fun isFresh(): Boolean =
            StatsigParameterChanges.currentFreshness is StatsigState.Ready

        // AnyData seeds one trigger with the current freshness so collectors get a value at once.
        // FreshOnly applies the same seed but drops every trigger while the state is not Ready.
        return when (strategy) {
            ObserveStrategy.AnyData ->
                StatsigParameterChanges.events
                    .onStart { emit(StatsigEvent.ConfigUpdated(StatsigParameterChanges.currentFreshness)) }
                    .filter(relevant)

            ObserveStrategy.FreshOnly ->
                StatsigParameterChanges.events
                    .onStart { emit(StatsigEvent.ConfigUpdated(StatsigParameterChanges.currentFreshness)) }
                    .filter(relevant)
                    .filter { isFresh() }

            is ObserveStrategy.CachedOnTimeout -> flow {
                // Waits at most strategy.timeout for a ConfigUpdated event seen while fresh, then
                // emits either way, so cached values still flow after a timeout.
                if (!isFresh()) {
                    withTimeoutOrNull(strategy.timeout) {
                        StatsigParameterChanges.events.first { it is StatsigEvent.ConfigUpdated && isFresh() }
                    }
                }
                emit(StatsigEvent.ConfigUpdated(StatsigParameterChanges.currentFreshness))
                emitAll(StatsigParameterChanges.events.filter(relevant))
            }
        }
    }

    /**
     * Passes a null override so the exposure records the store's own value, and skips logging
     * while an override is set.
     */
    private fun logExposure() {
        if (StatsigLocalOverrides.overrides[overrideKey]?.stringValue() == null) {
            parameter.getValue(storeName, null, true)
        }
    }

    /**
     * Resolves with exposures off; because of distinctUntilChanged, logExposure runs once per
     * distinct value rather than once per trigger.
     */
    internal fun observeValue(strategy: ObserveStrategy): Flow<T> =
        gatedChangeEvents(strategy)
            .map { resolveValue(logExposures = false) }
            .distinctUntilChanged()
            .onEach { logExposure() }

    operator fun provideDelegate(
        thisRef: StatsigStoreIntegration,
        prop: KProperty<*>,
    ): ReadOnlyProperty<StatsigStoreIntegration, T> {
        parameter = resolveParameter(thisRef, prop) ?: return this
        storeName = thisRef.storeName
        overrideKey = "$storeName.${parameter.name}"
        // The type of the default value picks the override type, e.g. a Double default gives
        // NUMBER, and any type not listed gives OBJECT.
        val overrideType = when (parameter.defaultValue) {
            is Boolean -> OverrideType.BOOLEAN
            is Double -> OverrideType.NUMBER
            is List<*> -> OverrideType.ARRAY
            is String -> OverrideType.STRING
            else -> OverrideType.OBJECT
        }
        // The slot starts with a null value, so no override applies until one is set.
        putOverride(StatsigLocalOverrides.overrides, overrideKey, LocalOverride(null, overrideType))
        return this
    }
}
