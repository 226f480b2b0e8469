/*
 * Resolves a list parameter by decoding the override string first, then the store's array
 * serialized to a string.
 */
package com.peltador.android.statsig.integration

import unnamed.serializeArray

public class StatsigListParameter<T>(
    public override val name: String,
    public override val defaultValue: List<T>,
    private val encoder: (String) -> List<T>?,
) : StatsigStoreParameter<List<T>> {

    override fun getValue(
        storeName: String,
        overrideValue: String?,
        logExposures: Boolean
    ): List<T> {
        overrideValue?.let { value ->
            encoder(value)?.let { return it }
        }

        // A missing or empty array, or a null decode, returns defaultValue; empty arrays never
        // reach the encoder.
        return getParameterStore(storeName, logExposures)
            .getArray(name, null)
            ?.takeIf { it.isNotEmpty() }
            ?.serializeArray()
            ?.let { encoder(it) }
            ?: defaultValue
    }
}
