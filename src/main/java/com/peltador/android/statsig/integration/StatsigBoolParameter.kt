/*
 * Reads a Boolean store parameter, preferring an override that parses strictly.
 */
package com.peltador.android.statsig.integration

public class StatsigBoolParameter(
    public override val name: String,
    public override val defaultValue: Boolean,
) : StatsigStoreParameter<Boolean> {

    override fun getValue(
        storeName: String,
        overrideValue: String?,
        logExposures: Boolean
    ): Boolean {
        // Only an exact "true" or "false" wins; "True" or "1" fall through to the store.
        overrideValue?.toBooleanStrictOrNull()?.let { return it }
        return getParameterStore(storeName, logExposures).getBoolean(name, defaultValue)
    }
}
