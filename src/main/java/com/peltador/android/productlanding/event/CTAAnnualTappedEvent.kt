/*
 * Contract for events reporting which annual plan tier was tapped.
 */
package com.peltador.android.productlanding.event

interface CTAAnnualTappedEvent {
    enum class CTAAnnualTappedAttribute {
        BASIC,
        ALL_ACCESS;

        /**
         * Locale-independent lowercase of the constant, e.g. ALL_ACCESS gives all_access.
         */
        fun title(): String = this.name.lowercase()
    }

    fun getAttribute(): CTAAnnualTappedAttribute
}
