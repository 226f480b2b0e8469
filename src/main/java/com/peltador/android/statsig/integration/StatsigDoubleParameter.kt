/*
 * Reads a Double store parameter, preferring an override that parses as a number.
 */
package com.peltador.android.statsig.integration

public class StatsigDoubleParameter(
    public override val name: String,
    public override val defaultValue: Double,
) : StatsigStoreParameter<Double> {

    override fun getValue(
        storeName: String,
        overrideValue: String?,
        logExposures: Boolean
    ): Double {
        // An override like "abc" fails to parse and falls through to the store.
        overrideValue?.toDoubleOrNull()?.let { return it }
        return getParameterStore(storeName, logExposures).getDouble(name, defaultValue)
    }
}
