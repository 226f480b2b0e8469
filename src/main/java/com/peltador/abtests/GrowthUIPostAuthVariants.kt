/*
 * Declares the post-auth A/B test and a helper that asks an AbraManager for the variant assigned
 * under that test's name.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraManager
import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class GrowthUIPostAuthVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    USE_POSTAUTH_GROWTHUI_LIBRARY("1_growthUI_PostAuth");

    companion object {
        val testSpec: TestSpec<GrowthUIPostAuthVariants> =
            TestSpec(
                testName = "APP_2024H2_GrowthUI_PostAuth_core_and",
                variants = enumValues()
            )

        fun isUsingPostAuthLibrary(manager: AbraManager): Boolean {
            val test = manager.getTest(testSpec.testName)
            // When the test is missing, the variant falls back to the control string, so the
            // helper then returns false.
            val variant = test?.variant ?: CONTROL.variantName
            // Only an exact, case-sensitive match of the variant string returns true.
            return variant == USE_POSTAUTH_GROWTHUI_LIBRARY.variantName
        }
    }
}
