package com.peltador.android.statsig.integration

import com.peltador.android.statsig.StatsigKey
import kotlin.reflect.KProperty
import unnamed.Errors

/**
 * Property delegate that reads the parameter key from a [StatsigKey] annotation
 * on the property.
 */
class StatsigParameterDelegateFromAnnotation<T> internal constructor(
    private val initializer: (key: String) -> StatsigStoreParameter<T>,
    isLocked: Boolean,
) : BaseStatsigParameterDelegate<T>(isLocked) {

    override fun resolveParameter(
        thisRef: StatsigStoreIntegration,
        prop: KProperty<*>,
    ): StatsigStoreParameter<T>? {
        val key = prop.annotations.filterIsInstance<StatsigKey>().firstOrNull()?.value
        // Without the annotation, the error is reported and the property name serves as the key.
        key?: run {
            Errors.report("@StatsigKey required for property ", prop.name, " on ", thisRef::class.simpleName ?: "anonymous",)
            return initializer(prop.name)
        }
        // Builds a new parameter on each call, keyed by the annotation's value.
        return initializer(key)
    }
}
