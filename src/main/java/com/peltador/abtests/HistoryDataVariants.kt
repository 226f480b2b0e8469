/*
 * Defines the two variants of an A/B test and a spec that lists them while marking the test
 * inactive.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class HistoryDataVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    ENABLED("1_enabled")
    ;

    companion object {
        /**
         * The spec takes every enum entry as a variant, so a new entry becomes a variant.
         */
        val testSpec = TestSpec(
            testName = "APP_TX_HistoryData",
            variants = HistoryDataVariants.values(),
            isActive = false
        )
    }
}
