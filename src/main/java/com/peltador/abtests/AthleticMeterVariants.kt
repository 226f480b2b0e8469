/*
 * Defines two A/B test variants, each with its own variant name string, and pairs the test name
 * with all of them in testSpec.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class AthleticMeterVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    COUNT_VARIANT("1_countVariant"),
    ;

    companion object {
        val testSpec = TestSpec(
            "APP_2022H2_AthleticMetering",
            values(),
        )
    }
}
