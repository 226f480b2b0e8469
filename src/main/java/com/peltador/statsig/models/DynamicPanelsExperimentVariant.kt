/*
 * Parses string values into variants: any value other than the exact OVERINDEX or VOLUME strings
 * becomes CONTROL, the only disabled variant.
 */
package com.peltador.statsig.models

enum class DynamicPanelsExperimentVariant(val value: String) {
    CONTROL("0_control"),
    OVERINDEX("1_overindex"),
    VOLUME("2_volume");

    fun isEnabled(): Boolean = when (this) {
        CONTROL -> false
        OVERINDEX,
        VOLUME -> true
    }

    companion object DynamicPanelsVariantLookup {
        /** Unknown values fall back to [CONTROL]. */
        fun fromValue(value: String) =
            entries.firstOrNull { it.value == value } ?: CONTROL
    }
}
