/*
 * Declares an A/B test's two variants and lets an AbraManager report whether the treatment variant
 * is assigned, by looking up the spec's test name and comparing names.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraManager
import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class GrowthUIAllAccessVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_Control"),
    USE_GROWTHUI_LIBRARY("1_GrowthUI_AllAccess");

    companion object {
        val testSpec = TestSpec(
            "APP_2024H1_News_GrowthUI_AllAccess",
            GrowthUIAllAccessVariants.values()
        )

        // Falls back to the control variant when the test has no assigned variant.
        fun AbraManager.isGrowthUiLibraryEnabled(): Boolean {
            val variant = getTest(testSpec.testName)?.variant
                ?: GrowthUIAllAccessVariants.CONTROL.variantName
            // Matching is by exact name string, so any other assigned name reads as disabled.
            return variant == USE_GROWTHUI_LIBRARY.variantName
        }
    }
}
