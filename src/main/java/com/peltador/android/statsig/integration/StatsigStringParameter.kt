/*
 * A string parameter of a Statsig store: an override wins, else the store's value, else
 * defaultValue.
 */
package com.peltador.android.statsig.integration

public class StatsigStringParameter(
    public override val name: String,
    public override val defaultValue: String,
) : StatsigStoreParameter<String> {

    override fun getValue(
        storeName: String,
        overrideValue: String?,
        logExposures: Boolean
    ): String {
        overrideValue?.let { return it }
        // A null from the store also yields defaultValue.
        return getParameterStore(storeName, logExposures).getString(name, defaultValue) ?: defaultValue
    }
}
