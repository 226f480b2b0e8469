package com.peltador.android.statsig.integration

import kotlin.reflect.KProperty

/**
 * Property delegate for statically-declared parameters.
 * The [StatsigStoreParameter] already knows its name from construction.
 */
class StatsigParameterDelegate<T> internal constructor(
    private val parameter: StatsigStoreParameter<T>,
    isLocked: Boolean,
) : BaseStatsigParameterDelegate<T>(isLocked) {

    /**
     * Ignores thisRef and prop, and returns the same non-null parameter on every call.
     */
    override fun resolveParameter(
        thisRef: StatsigStoreIntegration,
        prop: KProperty<*>,
    ): StatsigStoreParameter<T> = parameter
}
