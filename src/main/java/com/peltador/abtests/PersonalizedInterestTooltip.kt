/*
 * The two variants of the personalized interest tooltip test and the spec built from them.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

internal enum class PersonalizedInterestTooltip(
    override val variantName: String,
) : AbraVariant {
    CONTROL("0_control"),
    MESSAGES("1_personalizedTooltip"),
    ;

    companion object {
        /**
         * Unlike the other specs, no default variant is passed to TestSpec here.
         */
        val testSpec =
            TestSpec(
                "APP_TX_Android_personalizedInterestTooltip",
                entries.toTypedArray(),
            )
    }
}
