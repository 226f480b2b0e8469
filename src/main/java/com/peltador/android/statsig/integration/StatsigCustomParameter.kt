/*
 * Resolves a parameter of any type by decoding the override string first, then the store's
 * dictionary serialized to a string.
 */
package com.peltador.android.statsig.integration

import unnamed.serializeDictionary

public class StatsigCustomParameter<T>(
    public override val name: String,
    public override val defaultValue: T,
    private val encoder: (String) -> T?
) : StatsigStoreParameter<T> {

    override fun getValue(
        storeName: String,
        overrideValue: String?,
        logExposures: Boolean
    ): T {
        overrideValue?.let { value ->
            encoder(value)?.let { return it }
        }

        // A missing or empty dictionary, or a decode returning null, yields defaultValue.
        return getParameterStore(storeName, logExposures)
            .getDictionary(name, null)
            ?.takeIf { it.isNotEmpty() }
            ?.serializeDictionary()
            ?.let { encoder(it) }
            ?: defaultValue
    }
}
