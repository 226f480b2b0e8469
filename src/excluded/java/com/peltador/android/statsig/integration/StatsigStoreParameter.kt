package com.peltador.android.statsig.integration

/**
 * Because this is sealed, every implementation must live in this module and package.
 */
public sealed interface StatsigStoreParameter<T> {

    public val name: String

    public val defaultValue: T

    public fun getValue(storeName: String, overrideValue: String? = null, logExposures: Boolean = true): T
}
