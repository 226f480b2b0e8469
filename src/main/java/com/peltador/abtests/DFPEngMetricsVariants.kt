/*
 * Declares the two variants of one A/B test with their variant name strings; testSpec pairs
 * testNameKey with every enum entry.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class DFPEngMetricsVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_Control"),
    TIMEINVIEW("1_TimeView"),
    ;

    companion object {
        const val testNameKey: String = "DFP_EngMetrics_AND"

        /**
         * Built from entries, so any constant added above joins the spec without further changes.
         */
        val testSpec: TestSpec<DFPEngMetricsVariants> = TestSpec(
            testNameKey,
            DFPEngMetricsVariants.entries.toTypedArray(),
        )
    }
}
