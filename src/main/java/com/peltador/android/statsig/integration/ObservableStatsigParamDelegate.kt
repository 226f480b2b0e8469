/*
 * Wraps an inner parameter delegate so the property yields an ObservableStatsigParam rather than a
 * value. provideDelegate registers the inner delegate for the property, then builds the handle
 * that getValue returns.
 */
package com.peltador.android.statsig.integration

import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty

/**
 * A property delegate that returns an [ObservableStatsigParam].
 */
class ObservableStatsigParamDelegate<T> internal constructor(
    private val inner: BaseStatsigParameterDelegate<T>,
) : ReadOnlyProperty<StatsigStoreIntegration, ObservableStatsigParam<T>> {

    /**
     * Assigned only in provideDelegate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var handle: ObservableStatsigParam<T>

    override fun getValue(
        thisRef: StatsigStoreIntegration,
        property: KProperty<*>,
    ): ObservableStatsigParam<T> = handle

    fun provideDelegate(
        thisRef: StatsigStoreIntegration,
        prop: KProperty<*>,
    ): ReadOnlyProperty<StatsigStoreIntegration, ObservableStatsigParam<T>> {
        inner.provideDelegate(thisRef, prop)
        handle = ObservableStatsigParam { strategy -> inner.observeValue(strategy) }
        return this
    }
}
